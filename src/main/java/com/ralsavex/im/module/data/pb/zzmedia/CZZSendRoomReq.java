/*
 * Defines an immutable protobuf message with two unsigned 64-bit ids and one string, plus its Wire
 * adapter and a mutable builder. Encoding goes through ADAPTER, which writes tags 1 to 3 in order
 * and then any unknown bytes. Decoding reads tags into a Builder and finishes with buildTyped, so
 * every decoded instance passes through the same constructor. Unrecognized tags are kept as
 * unknown fields, so a decode-then-encode round trip preserves them. Every method other than the
 * constructors and the builder's field setters first calls PatchProxy.proxy and, when the result
 * reports isSupported, returns that result instead of running its own body.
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

/**
 * The fields are final and set only in the constructor, so a change means building a new instance
 * through a Builder.
 */
public final class CZZSendRoomReq extends AndroidMessage<CZZSendRoomReq, CZZSendRoomReq.Builder> {

    /**
     * ADAPTER must stay declared above CREATOR: static initializers run in textual order, and
     * CREATOR reads ADAPTER when it is created.
     */
    public static final ProtoAdapter<CZZSendRoomReq> ADAPTER = new ProtoAdapter_CZZSendRoomReq();

    /**
     * Lets instances travel through Android Parcels using ADAPTER's encoding, so parcel contents
     * follow the same tag layout as the wire form.
     */
    public static final Parcelable.Creator<CZZSendRoomReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Neither the constructors nor the decoder apply these defaults: an absent field stays null.
     */
    public static final Long DEFAULT_FROM_UID = 0L;

    public static final Long DEFAULT_TO_UID = 0L;

    public static final String DEFAULT_ROOM_INFO = "";

    /**
     * Wire carries uint64 in a signed Long, so ids above Long.MAX_VALUE read back as negative
     * numbers; null means absent and nothing is written for it.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long from_uid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long to_uid;

    /**
     * Null, not the empty string, marks the field as absent; an empty string is still written as a
     * tag with zero length.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public final String room_info;

    /**
     * Use this for messages built in code; it records no unknown fields.
     */
    public CZZSendRoomReq(@Nullable Long from_uid, @Nullable Long to_uid, @Nullable String room_info) {
        this(from_uid, to_uid, room_info, ByteString.EMPTY);
    }

    /**
     * The superclass keeps ADAPTER and unknownFields; encode, equals and hashCode all read
     * unknownFields back.
     */
    public CZZSendRoomReq(@Nullable Long from_uid, @Nullable Long to_uid, @Nullable String room_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from_uid = from_uid;
        this.to_uid = to_uid;
        this.room_info = room_info;
    }

    /**
     * Static, so one redirect is shared by all instances; the nested adapter and builder each hold
     * their own separate field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public boolean equals(Object other) {
        // The integer passed here and in the other proxy calls differs per method and must match
        // the entry the patch side expects.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47684, new Class[]{Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // The instanceof test also rejects null.
        if (other == this) return true;
        if (!(other instanceof CZZSendRoomReq)) return false;
        CZZSendRoomReq o = (CZZSendRoomReq) other;
        // Unknown fields take part in equality, so two messages with the same three values but
        // different preserved unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
        && Internal.equals(from_uid, o.from_uid)
        && Internal.equals(to_uid, o.to_uid)
        && Internal.equals(room_info, o.room_info);
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47685, new Class[0], int.class);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed;
        // with unknown-fields hash h, from_uid 5 and the rest null, the result is
        // ((h*37+5)*37+0)*37+0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (from_uid != null ? from_uid.hashCode() : 0);
            result = result * 37 + (to_uid != null ? to_uid.hashCode() : 0);
            result = result * 37 + (room_info != null ? room_info.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public Builder newBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47687, new Class[0], Message.Builder.class);
        if (proxyResult.isSupported) {
            return (Builder) proxyResult.result;
        }
        // Same result as newTypedBuilder, typed as the generic Message.Builder that the override
        // requires.
        return newTypedBuilder();
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47686, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Each present field is appended with a leading ", "; null fields are left out entirely.
        StringBuilder builder = new StringBuilder();
        if (from_uid != null) builder.append(", from_uid=").append(from_uid);
        if (to_uid != null) builder.append(", to_uid=").append(to_uid);
        if (room_info != null) builder.append(", room_info=").append(room_info);
        // The range 0 to 2 covers the first ", " separator, and the prefix and brace frame the
        // field list.
        return StringUtils2.replaceAndAppend(builder, 0, 2, "CZZSendRoomReq{", '}');
    }

    public Builder newTypedBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47683, new Class[0], Builder.class);
        if (proxyResult.isSupported) {
            return (Builder) proxyResult.result;
        }
        // The builder gets copies of the references, so editing it never changes this message.
        Builder builder = new Builder();
        builder.from_uid = from_uid;
        builder.to_uid = to_uid;
        builder.room_info = room_info;
        // Unknown fields are carried over so a rebuilt message re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * LENGTH_DELIMITED is how the whole message is framed when nested inside another message.
     */
    public static final class ProtoAdapter_CZZSendRoomReq extends ProtoAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZSendRoomReq() {
            super(FieldEncoding.LENGTH_DELIMITED, CZZSendRoomReq.class);
        }

        public int encodedSize(CZZSendRoomReq value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47690, new Class[]{CZZSendRoomReq.class}, int.class);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
            // Must add up exactly what encode writes, or any length prefix will be wrong; e.g.
            // from_uid 1 (2 bytes), to_uid 300 (tag plus a 2-byte varint, 3 bytes) and room_info
            // "ab" (tag, length, 2 bytes, 4 bytes) give 9, plus the unknown-field bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from_uid)
            + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.to_uid)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.room_info)
            + value.unknownFields().size();
        }

        @Override
        public int encodedSize(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47696, new Class[]{Object.class}, int.class);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
            return encodedSize((CZZSendRoomReq) value);
        }

        public void encode(ProtoWriter writer, CZZSendRoomReq value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47691, new Class[]{ProtoWriter.class, CZZSendRoomReq.class}, void.class).isSupported) {
                return;
            }
            // The WithTag helpers write nothing for null values, so only present fields reach the
            // output.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from_uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.to_uid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.room_info);
            // Unknown fields go out as the raw bytes kept at decode time, after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47695, new Class[]{ProtoWriter.class, Object.class}, void.class).isSupported) {
                return;
            }
            encode(writer, (CZZSendRoomReq) value);
        }

        public CZZSendRoomReq decodeTyped(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47692, new Class[]{ProtoReader.class}, CZZSendRoomReq.class);
            if (proxyResult.isSupported) {
                return (CZZSendRoomReq) proxyResult.result;
            }
            // Fields absent from the input stay null in the builder and therefore in the result.
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are used up.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag repeats, the setter overwrites the earlier value, so the last
                    // occurrence wins.
                    case 1: builder.from_uid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.to_uid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.room_info(ProtoAdapter.STRING.decode(reader)); break;
                    // Unrecognized tags are read with the raw adapter for their wire encoding and
                    // kept, not dropped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            // Closes the message opened by beginMessage; the token from that call must be passed
            // back here.
            reader.endMessage(token);
            return builder.buildTyped();
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47694, new Class[]{ProtoReader.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            return decodeTyped(reader);
        }

        public CZZSendRoomReq redact(CZZSendRoomReq value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47693, new Class[]{CZZSendRoomReq.class}, CZZSendRoomReq.class);
            if (proxyResult.isSupported) {
                return (CZZSendRoomReq) proxyResult.result;
            }
            // No field here is marked redacted, so the known values stay as they are and only the
            // unknown fields are removed.
            Builder builder = value.newTypedBuilder();
            builder.clearUnknownFields();
            return builder.buildTyped();
        }

        @Override
        public Object redact(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47697, new Class[]{Object.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            return redact((CZZSendRoomReq) value);
        }
    }

    /**
     * Public mutable fields and setters that overwrite; nothing is validated, so a builder with
     * nothing set builds a message whose fields are all null.
     */
    public static final class Builder extends Message.Builder<CZZSendRoomReq, Builder> {

        public Long from_uid;

        public Long to_uid;

        public String room_info;

        public Builder() {
        }

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Returns this so that calls can be chained.
         */
        public Builder from_uid(Long from_uid) {
            this.from_uid = from_uid;
            return this;
        }

        public Builder to_uid(Long to_uid) {
            this.to_uid = to_uid;
            return this;
        }

        public Builder room_info(String room_info) {
            this.room_info = room_info;
            return this;
        }

        @Override
        public CZZSendRoomReq build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47689, new Class[0], Message.class);
            if (proxyResult.isSupported) {
                return (CZZSendRoomReq) proxyResult.result;
            }
            return buildTyped();
        }

        public CZZSendRoomReq buildTyped() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47688, new Class[0], CZZSendRoomReq.class);
            if (proxyResult.isSupported) {
                return (CZZSendRoomReq) proxyResult.result;
            }
            // buildUnknownFields turns the bytes gathered through addUnknownField or
            // addUnknownFields into the ByteString stored on the message.
            return new CZZSendRoomReq(from_uid, to_uid, room_info, super.buildUnknownFields());
        }
    }
}
