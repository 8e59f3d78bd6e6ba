/*
 * Defines an immutable Wire protobuf message with an optional unsigned 64-bit uid at tag 1 and an
 * optional room_info string at tag 2, and it can be put in an Android Parcel. Instances come from
 * the constructors, from Builder.buildMessage, or from the nested adapter's decodeMessage.
 * decodeMessage reads tags into a Builder and keeps any tag it does not recognise as unknown
 * fields, so a decoded message re-encodes without losing data. encode and encodedSize walk the
 * same two tags in order and then add the unknown-field bytes. Every method that does real work
 * first asks the Robust PatchProxy for a patched result and runs its own body only when none is
 * supported.
 */
package com.ralsavex.im.module.data.pb.zzmedia;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import app.util.text.StringUtils2;

import java.io.IOException;

import okio.ByteString;

public final class CZZCallerRoomInfo extends AndroidMessage<CZZCallerRoomInfo, CZZCallerRoomInfo.Builder> {
    /**
     * Robust hot-patch hook for this class; each method passes it to PatchProxy.proxy with its own
     * distinct constant and returns the patched result only when isSupported is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Single adapter instance used for encoding, decoding, size calculation and parcelling; it is
     * declared before CREATOR because static fields start up in textual order, and CREATOR reads
     * it.
     */
    public static final ProtoAdapter<CZZCallerRoomInfo> ADAPTER = new ProtoAdapter_CZZCallerRoomInfo();

    /**
     * Parcels the message as its protobuf bytes produced by ADAPTER rather than writing it field
     * by field.
     */
    public static final Parcelable.Creator<CZZCallerRoomInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UID = 0L;

    public static final String DEFAULT_ROOM_INFO = "";

    /**
     * Null means the field is absent; Wire's encodeWithTag writes nothing for a null value, and
     * encodedSizeWithTag counts zero bytes for it.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long uid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public final String room_info;

    public CZZCallerRoomInfo(@Nullable Long uid, @Nullable String room_info) {
        this(uid, room_info, ByteString.EMPTY);
    }

    /**
     * The unknownFields bytes hold tags this class does not model, so a decoded message keeps
     * them; the two-argument constructor passes ByteString.EMPTY instead.
     */
    public CZZCallerRoomInfo(@Nullable Long uid, @Nullable String room_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.room_info = room_info;
    }

    /**
     * Copies both fields and the unknown-field bytes into a fresh Builder; the message's fields
     * are final, so later changes to the builder never reach this instance.
     */
    public CZZCallerRoomInfo.Builder newTypedBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47592, new Class[0], CZZCallerRoomInfo.Builder.class);
        if (proxyResult.isSupported) {
            return (CZZCallerRoomInfo.Builder)proxyResult.result;
        } else {
            CZZCallerRoomInfo.Builder builder = new CZZCallerRoomInfo.Builder();
            builder.uid = this.uid;
            builder.room_info = this.room_info;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47593, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean)result.result;
        } else if (other == this) {
            return true;
        } else if (!(other instanceof CZZCallerRoomInfo)) {
            return false;
        } else {
            CZZCallerRoomInfo o = (CZZCallerRoomInfo)other;
            // Equal only when unknown fields, uid and room_info all match; Internal.equals counts
            // two nulls as equal, so two empty messages compare equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.uid, o.uid) && Internal.equals(this.room_info, o.room_info);
        }
    }

    @Override
    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47594, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer)result.result;
        } else {
            // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so
            // a message whose real hash is 0 is hashed again on every call. With an unknown-fields
            // hash of 1, uid 5 and a room_info hash of 2, the result is (1*37 + 5)*37 + 2 = 1556.
            int result1 = this.hashCode;
            if (result1 == 0) {
                result1 = this.unknownFields().hashCode() * 37;
                result1 = (result1 + (this.uid != null ? this.uid.hashCode() : 0)) * 37;
                result1 += this.room_info != null ? this.room_info.hashCode() : 0;
                this.hashCode = result1;
            }

            return result1;
        }
    }

    @Override
    public Builder newBuilder() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47596, new Class[0], Message.Builder.class);
        if (result.isSupported) {
            return (Builder)result.result;
        } else {
            return this.newTypedBuilder();
        }
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47595, new Class[0], String.class);
        if (result.isSupported) {
            return (String)result.result;
        } else {
            // Each present field is appended with a leading ", ", so uid 5 and room_info "ab"
            // leave ", uid=5, room_info=ab" in the builder; null fields are left out entirely.
            StringBuilder builder = new StringBuilder();
            if (this.uid != null) {
                builder.append(", uid=");
                builder.append(this.uid);
            }

            if (this.room_info != null) {
                builder.append(", room_info=");
                builder.append(this.room_info);
            }

            // The bounds 0 and 2 span the first two characters of the builder, which hold the ", "
            // of the first field when any field is present.
            return StringUtils2.replaceAndAppend(builder, 0, 2, "CZZCallerRoomInfo{", '}');
        }
    }

    /**
     * Raw-typed adapter: the Object overrides below cast their argument to CZZCallerRoomInfo and
     * call the typed overloads, so passing any other type throws ClassCastException.
     */
    public static final class ProtoAdapter_CZZCallerRoomInfo extends ProtoAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZCallerRoomInfo() {
            // LENGTH_DELIMITED means that, when this message is nested in another, it is written
            // with a length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, CZZCallerRoomInfo.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47603, new Class[]{ProtoReader.class}, Object.class);
            return result.isSupported ? result.result : this.decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object protoAdapter) throws IOException {
            if (!PatchProxy.proxy(new Object[]{writer, protoAdapter}, this, changeQuickRedirect, false, 47604, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported) {
                this.encode(writer, (CZZCallerRoomInfo) protoAdapter);
            }
        }

        @Override
        public int encodedSize(Object value) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47605, new Class[]{Object.class}, Integer.TYPE);
            return result.isSupported ? (Integer) result.result : this.encodedSize((CZZCallerRoomInfo)value);
        }

        @Override
        public Object redact(Object o) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 47606, new Class[]{Object.class}, Object.class);
            return result.isSupported ? result.result : this.redact((CZZCallerRoomInfo)o);
        }

        public CZZCallerRoomInfo decodeMessage(ProtoReader reader) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47601, new Class[]{ProtoReader.class}, CZZCallerRoomInfo.class);
            if (result.isSupported) {
                return (CZZCallerRoomInfo)result.result;
            } else {
                CZZCallerRoomInfo.Builder builder = new CZZCallerRoomInfo.Builder();

                // beginMessage and endMessage must get the same token so that reads stay within
                // this message's bytes and the reader's earlier limit comes back afterwards.
                long token = reader.beginMessage();
                while (true) {
                    // nextTag returns -1 once this message's bytes are used up, which is the only
                    // exit from the loop.
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        break;
                    }

                    if (tag != 1) {
                        if (tag != 2) {
                            // Any tag other than 1 or 2 is read with the raw adapter for its wire
                            // encoding and kept as an unknown field; if a known tag appears twice,
                            // the later value overwrites the earlier one in the builder.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        } else {
                            builder.room_info(ProtoAdapter.STRING.decode(reader));
                        }
                    } else {
                        builder.uid(ProtoAdapter.UINT64.decode(reader));
                    }
                }
                reader.endMessage(token);
                return builder.buildMessage();
            }
        }

        public void encode(ProtoWriter writer, CZZCallerRoomInfo value) throws IOException {
            if (!PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47600, new Class[]{ProtoWriter.class, CZZCallerRoomInfo.class}, Void.TYPE).isSupported) {
                // Writes fields in tag order and unknown fields last; this must match encodedSize,
                // or a length prefix written by a containing message would be wrong.
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.room_info);
                writer.writeBytes(value.unknownFields());
            }
        }

        public int encodedSize(CZZCallerRoomInfo value) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47599, new Class[]{CZZCallerRoomInfo.class}, Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            } else {
                // For uid 5 and room_info "ab", tag 1 costs one key byte plus one varint byte, and
                // tag 2 costs one key byte, one length byte and two data bytes, so size is 6 plus
                // the unknown-field bytes.
                int size = ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid);
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.room_info);
                size += value.unknownFields().size();
                return size;
            }
        }

        public CZZCallerRoomInfo redact(CZZCallerRoomInfo value) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47602, new Class[]{CZZCallerRoomInfo.class}, CZZCallerRoomInfo.class);
            if (result.isSupported) {
                return (CZZCallerRoomInfo)result.result;
            } else {
                // Redaction here only drops unknown fields; uid and room_info pass through
                // unchanged.
                CZZCallerRoomInfo.Builder builder = value.newTypedBuilder();
                builder.clearUnknownFields();
                return builder.buildMessage();
            }
        }
    }

    /**
     * Mutable collector filled by decodeMessage and newTypedBuilder; the setters return the
     * builder so calls can be chained.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<CZZCallerRoomInfo, CZZCallerRoomInfo.Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public Long uid;
        public String room_info;

        public Builder() {
        }

        @Override
        public CZZCallerRoomInfo build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47598, new Class[0], Message.class);
            // build defers to buildMessage, so both paths attach the same unknown fields.
            return proxy.isSupported ? (CZZCallerRoomInfo)proxy.result : this.buildMessage();
        }

        public CZZCallerRoomInfo.Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public CZZCallerRoomInfo.Builder room_info(String room_info) {
            this.room_info = room_info;
            return this;
        }

        public CZZCallerRoomInfo buildMessage() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47597, new Class[0], CZZCallerRoomInfo.class);
            // buildUnknownFields returns the bytes gathered through addUnknownField and
            // addUnknownFields, which become the message's unknown fields.
            return proxy.isSupported ? (CZZCallerRoomInfo)proxy.result : new CZZCallerRoomInfo(this.uid, this.room_info, super.buildUnknownFields());
        }
    }
}
