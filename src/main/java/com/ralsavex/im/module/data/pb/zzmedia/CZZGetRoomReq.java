/*
 * Defines an immutable Wire protobuf message carrying one optional unsigned 64-bit uid at tag 1,
 * which can also be parcelled on Android through ADAPTER. The nested adapter decodes by reading
 * tags into a Builder and keeping every tag other than 1 as unknown-field bytes. It encodes the
 * uid followed by those bytes, so a decoded message round-trips intact. newBuilder, redact and
 * decodeMessage all go through the Builder, whose buildMessage is the only place besides the
 * constructors that creates instances. Each method that does real work first asks the Robust
 * PatchProxy and runs its own body only when no patch supplies a result.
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

public final class CZZGetRoomReq extends AndroidMessage<CZZGetRoomReq, CZZGetRoomReq.Builder> {
    /**
     * Hot-patch hook consulted at the start of each method; a supported PatchProxyResult replaces
     * the method's own logic.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared adapter for wire encoding, decoding and sizing; it must be set before CREATOR, which
     * is built from it during static setup.
     */
    public static final ProtoAdapter<CZZGetRoomReq> ADAPTER = new ProtoAdapter_CZZGetRoomReq();

    /**
     * The Parcel carries the message's protobuf encoding, so parcelling and network encoding give
     * the same bytes.
     */
    public static final Parcelable.Creator<CZZGetRoomReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UID = 0L;

    /**
     * A null uid is treated as unset and takes no bytes on the wire; a uid of 0 that is explicitly
     * set is still written.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long uid;

    public CZZGetRoomReq(@Nullable Long uid) {
        this(uid, ByteString.EMPTY);
    }

    /**
     * Keeps bytes for unrecognised tags; the one-argument constructor supplies ByteString.EMPTY.
     */
    public CZZGetRoomReq(@Nullable Long uid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
    }

    /**
     * The new builder starts with this message's uid and unknown fields, so building it without
     * changes gives a message equal to this one.
     */
    public CZZGetRoomReq.Builder newTypedBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47607, new Class[0], CZZGetRoomReq.Builder.class);
        if (proxyResult.isSupported) {
            return (CZZGetRoomReq.Builder)proxyResult.result;
        } else {
            CZZGetRoomReq.Builder builder = new CZZGetRoomReq.Builder();
            builder.uid = this.uid;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47608, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean)result.result;
        } else if (other == this) {
            return true;
        } else if (!(other instanceof CZZGetRoomReq)) {
            return false;
        } else {
            CZZGetRoomReq o = (CZZGetRoomReq)other;
            // Unknown fields take part in equality, so two messages with the same uid differ if
            // one carries extra tags.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.uid, o.uid);
        }
    }

    @Override
    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47609, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer)result.result;
        } else {
            // Cached after first use in the inherited hashCode field; a computed value of 0 is not
            // remembered. With an unknown-fields hash of 1 and uid 5, the result is 1*37 + 5 = 42.
            int result1 = this.hashCode;
            if (result1 == 0) {
                result1 = this.unknownFields().hashCode() * 37;
                result1 += this.uid != null ? this.uid.hashCode() : 0;
                this.hashCode = result1;
            }

            return result1;
        }
    }

    @Override
    public Builder newBuilder() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47611, new Class[0], Message.Builder.class);
        if (result.isSupported) {
            return (Builder)result.result;
        } else {
            return this.newTypedBuilder();
        }
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47610, new Class[0], String.class);
        if (result.isSupported) {
            return (String)result.result;
        } else {
            // Only a non-null uid is appended, so for uid 5 the builder holds ", uid=5", and for a
            // null uid it stays empty.
            StringBuilder builder = new StringBuilder();
            if (this.uid != null) {
                builder.append(", uid=");
                builder.append(this.uid);
            }

            // The 0 and 2 bound the leading ", " written before the uid when it is present.
            return StringUtils2.replaceAndAppend(builder, 0, 2, "CZZGetRoomReq{", '}');
        }
    }

    /**
     * Uses the raw ProtoAdapter type, so the Object-typed overrides cast to CZZGetRoomReq and
     * forward to the typed overloads; any other argument type throws ClassCastException.
     */
    public static final class ProtoAdapter_CZZGetRoomReq extends ProtoAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZGetRoomReq() {
            // Declares length-delimited framing, which a containing message uses when embedding
            // this one.
            super(FieldEncoding.LENGTH_DELIMITED, CZZGetRoomReq.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47618, new Class[]{ProtoReader.class}, Object.class);
            return result.isSupported ? result.result : this.decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object protoAdapter) throws IOException {
            if (!PatchProxy.proxy(new Object[]{writer, protoAdapter}, this, changeQuickRedirect, false, 47619, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported) {
                this.encode(writer, (CZZGetRoomReq) protoAdapter);
            }
        }

        @Override
        public int encodedSize(Object value) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47620, new Class[]{Object.class}, Integer.TYPE);
            return result.isSupported ? (Integer) result.result : this.encodedSize((CZZGetRoomReq)value);
        }

        @Override
        public Object redact(Object o) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 47621, new Class[]{Object.class}, Object.class);
            return result.isSupported ? result.result : this.redact((CZZGetRoomReq)o);
        }

        public CZZGetRoomReq decodeMessage(ProtoReader reader) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47616, new Class[]{ProtoReader.class}, CZZGetRoomReq.class);
            if (result.isSupported) {
                return (CZZGetRoomReq)result.result;
            } else {
                CZZGetRoomReq.Builder builder = new CZZGetRoomReq.Builder();

                // The token from beginMessage must be handed back to endMessage after the loop so
                // that the reader returns to the enclosing bounds.
                long token = reader.beginMessage();
                while (true) {
                    // A tag of -1 marks the end of this message's bytes.
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        break;
                    }

                    if (tag != 1) {
                        // Every tag except 1 is decoded by the raw adapter for its wire encoding
                        // and stored as an unknown field, so data for tags this class does not
                        // model survives a decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.uid(ProtoAdapter.UINT64.decode(reader));
                    }
                }
                reader.endMessage(token);
                return builder.buildMessage();
            }
        }

        public void encode(ProtoWriter writer, CZZGetRoomReq value) throws IOException {
            if (!PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47615, new Class[]{ProtoWriter.class, CZZGetRoomReq.class}, Void.TYPE).isSupported) {
                // The uid is written first and the preserved unknown bytes after it; encodedSize
                // adds the same two parts.
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
                writer.writeBytes(value.unknownFields());
            }
        }

        public int encodedSize(CZZGetRoomReq value) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47614, new Class[]{CZZGetRoomReq.class}, Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            } else {
                // A uid of 5 takes one key byte and one varint byte, giving 2 plus the
                // unknown-field length; a null uid adds nothing.
                int size = ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid);
                size += value.unknownFields().size();
                return size;
            }
        }

        public CZZGetRoomReq redact(CZZGetRoomReq value) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47617, new Class[]{CZZGetRoomReq.class}, CZZGetRoomReq.class);
            if (result.isSupported) {
                return (CZZGetRoomReq)result.result;
            } else {
                // Only the unknown fields are cleared; the uid is copied into the redacted message
                // as is.
                CZZGetRoomReq.Builder builder = value.newTypedBuilder();
                builder.clearUnknownFields();
                return builder.buildMessage();
            }
        }
    }

    /**
     * Holds the uid while decoding or editing; buildMessage turns it into an immutable message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<CZZGetRoomReq, CZZGetRoomReq.Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public Long uid;

        public Builder() {
        }

        @Override
        public CZZGetRoomReq build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47613, new Class[0], Message.class);
            // build and buildMessage give the same result unless a patch intercepts build.
            return proxy.isSupported ? (CZZGetRoomReq)proxy.result : this.buildMessage();
        }

        public CZZGetRoomReq.Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public CZZGetRoomReq buildMessage() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47612, new Class[0], CZZGetRoomReq.class);
            // Joins the current uid with the unknown fields gathered through the inherited builder
            // methods.
            return proxy.isSupported ? (CZZGetRoomReq)proxy.result : new CZZGetRoomReq(this.uid, super.buildUnknownFields());
        }
    }
}
