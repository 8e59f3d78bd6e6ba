/*
 * Holds a protocol-buffer message of three uint64 values at tags 1 to 3 and converts it to and
 * from the wire format; because it extends AndroidMessage it can also travel in an Android Parcel
 * through CREATOR. Decoding runs through the nested adapter into a Builder and ends in
 * buildNotify. Encoding and size go over tags 1, 2 and 3 in order and then add the unknown-field
 * bytes kept from the input. Instances are immutable, and newNotifyBuilder copies one back into a
 * Builder for changes. Apart from the constructors and builder setters, each method first asks
 * PatchProxy and returns its result in place of the body when the call is reported supported.
 */
package com.ralsavex.im.module.data.pb;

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

public final class CZZMsgBackwardNotify extends AndroidMessage<CZZMsgBackwardNotify, CZZMsgBackwardNotify.Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<CZZMsgBackwardNotify> ADAPTER = new ProtoAdapter_CZZMsgBackwardNotify();
    /**
     * Static fields initialise in textual order, so ADAPTER is already set when newCreator
     * receives it; placing this line above ADAPTER would hand it null.
     */
    public static final Parcelable.Creator<CZZMsgBackwardNotify> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * Zero defaults; decode leaves a missing tag null rather than filling in these values.
     */
    public static final Long DEFAULT_FROM_UID = 0L;
    public static final Long DEFAULT_TO_UID = 0L;
    public static final Long DEFAULT_MSG_ID = 0L;
    /**
     * A uint64 held in a Long, so wire values at or above 2^63 read back negative; for example
     * 18446744073709551615 appears as -1.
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
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long msg_id;

    /**
     * Uses empty unknown fields, so the result equals a decoded message with the same three values
     * and no extra tags.
     */
    public CZZMsgBackwardNotify(@Nullable Long from_uid, @Nullable Long to_uid, @Nullable Long msg_id) {
        this(from_uid, to_uid, msg_id, ByteString.EMPTY);
    }

    /**
     * Any of the three ids may be null, meaning its tag is omitted on encode; unknownFields keeps
     * the raw bytes of unrecognised tags for re-encoding.
     */
    public CZZMsgBackwardNotify(@Nullable Long from_uid, @Nullable Long to_uid, @Nullable Long msg_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from_uid = from_uid;
        this.to_uid = to_uid;
        this.msg_id = msg_id;
    }

    /**
     * The copy shares the field values and unknown bytes, but it is a separate builder, so editing
     * it leaves this instance unchanged.
     */
    public Builder newNotifyBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47089, new Class[0], Builder.class);
        if (proxy.isSupported) {
            return (Builder) proxy.result;
        }
        Builder builder = new Builder();
        builder.from_uid = from_uid;
        builder.to_uid = to_uid;
        builder.msg_id = msg_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47090, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        if (other == this) return true;
        if (!(other instanceof CZZMsgBackwardNotify)) return false;
        CZZMsgBackwardNotify o = (CZZMsgBackwardNotify) other;
        // The unknown-field bytes are compared first, so a message decoded with an extra tag is
        // never equal to one built only from the three ids.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(from_uid, o.from_uid)
                && Internal.equals(to_uid, o.to_uid)
                && Internal.equals(msg_id, o.msg_id);
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47091, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        // The hash is cached in the inherited field, with 0 standing for "not computed"; a true
        // hash of 0 is simply recomputed on each call with the same outcome.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field multiplies the running value by 37 before adding its hash, so swapping
            // from_uid and to_uid normally changes the result; a null field adds 0.
            result = result * 37 + (from_uid != null ? from_uid.hashCode() : 0);
            result = result * 37 + (to_uid != null ? to_uid.hashCode() : 0);
            result = result * 37 + (msg_id != null ? msg_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47092, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Only non-null fields are listed, each behind ", "; with only msg_id 7 the buffer is ",
        // msg_id=7", and the helper is given the range 0 to 2 covering that first separator.
        StringBuilder builder = new StringBuilder();
        if (from_uid != null) builder.append(", from_uid=").append(from_uid);
        if (to_uid != null) builder.append(", to_uid=").append(to_uid);
        if (msg_id != null) builder.append(", msg_id=").append(msg_id);
        return StringUtils2.replaceAndAppend(builder, 0, 2, "CZZMsgBackwardNotify{", '}');
    }

    @Override
    public Builder newBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47093, new Class[0], Message.Builder.class);
        if (proxy.isSupported) {
            return (Builder) proxy.result;
        }
        return newNotifyBuilder();
    }

    /**
     * Public fields plus chainable setters; decode fills it one tag at a time, and nothing is
     * checked when it is built.
     */
    public static final class Builder extends Message.Builder<CZZMsgBackwardNotify, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Long from_uid;
        public Long to_uid;
        public Long msg_id;

        public Builder() {
        }

        public Builder from_uid(Long from_uid) {
            this.from_uid = from_uid;
            return this;
        }

        public Builder to_uid(Long to_uid) {
            this.to_uid = to_uid;
            return this;
        }

        public Builder msg_id(Long msg_id) {
            this.msg_id = msg_id;
            return this;
        }

        public CZZMsgBackwardNotify buildNotify() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47094, new Class[0], CZZMsgBackwardNotify.class);
            if (proxy.isSupported) {
                return (CZZMsgBackwardNotify) proxy.result;
            }
            // Freezes the current values together with every unknown field added so far into a new
            // immutable message.
            return new CZZMsgBackwardNotify(from_uid, to_uid, msg_id, super.buildUnknownFields());
        }

        @Override
        public CZZMsgBackwardNotify build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47095, new Class[0], Message.class);
            if (proxy.isSupported) {
                return (CZZMsgBackwardNotify) proxy.result;
            }
            return buildNotify();
        }
    }

    public static final class ProtoAdapter_CZZMsgBackwardNotify extends ProtoAdapter<CZZMsgBackwardNotify> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZMsgBackwardNotify() {
            // Declared length-delimited, so when nested the message is written as a length prefix
            // followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, CZZMsgBackwardNotify.class);
        }

        @Override
        public int encodedSize(CZZMsgBackwardNotify value) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47096, new Class[]{CZZMsgBackwardNotify.class}, Integer.TYPE);
            if (proxy.isSupported) {
                return (int) proxy.result;
            }
            // Has to match encode byte for byte, since the length prefix is taken from it. For
            // example from_uid 300 costs 3 bytes (tag byte 8, then the varint bytes 172 and 2),
            // and a null msg_id costs none.
            return UINT64.encodedSizeWithTag(1, value.from_uid)
                    + UINT64.encodedSizeWithTag(2, value.to_uid)
                    + UINT64.encodedSizeWithTag(3, value.msg_id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CZZMsgBackwardNotify value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47097, new Class[]{ProtoWriter.class, CZZMsgBackwardNotify.class}, Void.TYPE).isSupported) {
                return;
            }
            // Writes tags in ascending order and then copies the unknown bytes unchanged, so
            // fields this class does not know survive a round trip.
            UINT64.encodeWithTag(writer, 1, value.from_uid);
            UINT64.encodeWithTag(writer, 2, value.to_uid);
            UINT64.encodeWithTag(writer, 3, value.msg_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CZZMsgBackwardNotify decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47098, new Class[]{ProtoReader.class}, CZZMsgBackwardNotify.class);
            if (proxy.isSupported) {
                return (CZZMsgBackwardNotify) proxy.result;
            }
            Builder builder = new Builder();
            // beginMessage and endMessage must pair on this token; endMessage runs after the loop
            // to close this message's scope in the reader.
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1; if a tag repeats, the last value read
            // replaces the earlier one in the builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.from_uid(UINT64.decode(reader));
                        break;
                    case 2:
                        builder.to_uid(UINT64.decode(reader));
                        break;
                    case 3:
                        builder.msg_id(UINT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are decoded with the raw adapter matching their wire type
                        // and stored, keeping them available for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.buildNotify();
        }

        @Override
        public CZZMsgBackwardNotify redact(CZZMsgBackwardNotify value) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47099, new Class[]{CZZMsgBackwardNotify.class}, CZZMsgBackwardNotify.class);
            if (proxy.isSupported) {
                return (CZZMsgBackwardNotify) proxy.result;
            }
            // Redaction here only strips unknown fields; from_uid, to_uid and msg_id are all kept,
            // since none is marked for redaction.
            Builder builder = value.newNotifyBuilder();
            builder.clearUnknownFields();
            return builder.buildNotify();
        }
    }
}
