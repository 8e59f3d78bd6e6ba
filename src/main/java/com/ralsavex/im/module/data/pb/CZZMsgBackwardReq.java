/*
 * Defines an immutable protobuf message with four optional unsigned 64-bit values under tags 1 to
 * 4, plus any fields it does not recognize. ProtoAdapter_CZZMsgBackwardReq reads bytes into a
 * Builder and finishes with buildMessage. Encoding writes the same tags in ascending order and
 * then appends the retained unknown bytes, so a decode-then-encode round trip keeps fields this
 * class does not know. Most methods first ask the patch proxy whether the call is supported and,
 * if so, return its result instead of running their own body.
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

public final class CZZMsgBackwardReq extends AndroidMessage<CZZMsgBackwardReq, CZZMsgBackwardReq.Builder> {
    /**
     * Static hook passed to every PatchProxy.proxy call in the message class itself; the Builder
     * and the adapter each declare their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Single shared codec that both constructors hand to the superclass. It is declared before
     * CREATOR, so static initialization builds it before the Parcelable creator wraps it.
     */
    public static final ProtoAdapter<CZZMsgBackwardReq> ADAPTER = new ProtoAdapter_CZZMsgBackwardReq();

    /**
     * Parceling goes through ADAPTER, so a parceled message carries its protobuf encoding, unknown
     * fields included.
     */
    public static final Parcelable.Creator<CZZMsgBackwardReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Zero defaults for the four fields. Decode leaves an absent field null rather than applying
     * these, so a caller that needs the zero must substitute it.
     */
    public static final Long DEFAULT_FROM_UID = 0L;
    public static final Long DEFAULT_TO_UID = 0L;
    public static final Long DEFAULT_MSG_ID = 0L;
    public static final Long DEFAULT_TIME = 0L;

    /**
     * A uint64 on the wire is held in a signed Long, so a wire value of 2^63 or more reads back
     * negative. Null means tag 1 was absent.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    @Nullable
    public final Long from_uid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    @Nullable
    public final Long to_uid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    @Nullable
    public final Long msg_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 4
    )
    @Nullable
    public final Long time;

    /**
     * Convenience form for messages built locally, with no unrecognized data attached.
     */
    public CZZMsgBackwardReq(@Nullable Long from_uid, @Nullable Long to_uid, @Nullable Long msg_id, @Nullable Long time) {
        this(from_uid, to_uid, msg_id, time, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw encoded bytes of unrecognized tags. encode re-emits them, and
     * they take part in equals and hashCode.
     */
    public CZZMsgBackwardReq(@Nullable Long from_uid, @Nullable Long to_uid, @Nullable Long msg_id, @Nullable Long time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from_uid = from_uid;
        this.to_uid = to_uid;
        this.msg_id = msg_id;
        this.time = time;
    }

    @Override
    public boolean equals(Object other) {
        // If the patch proxy reports this call as supported, its result replaces the body below;
        // every proxied method here opens with the same check.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47105, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof CZZMsgBackwardReq)) {
            return false;
        }
        CZZMsgBackwardReq o = (CZZMsgBackwardReq) other;
        // Unknown bytes are compared first, so two messages with equal known fields but different
        // unrecognized data are not equal. Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(from_uid, o.from_uid)
                && Internal.equals(to_uid, o.to_uid)
                && Internal.equals(msg_id, o.msg_id)
                && Internal.equals(time, o.time);
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47106, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // hashCode is a cache field inherited from Message, and 0 means not yet computed, so a
        // hash that really sums to 0 is recomputed on every call. For example, with unknown-bytes
        // hash U, from_uid 5 and the rest null, the result is ((U*37+5)*37*37)*37, which is
        // U*1874161 + 253265.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (from_uid != null ? from_uid.hashCode() : 0);
            result = result * 37 + (to_uid != null ? to_uid.hashCode() : 0);
            result = result * 37 + (msg_id != null ? msg_id.hashCode() : 0);
            result = result * 37 + (time != null ? time.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public Builder newBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47108, new Class[0], Message.Builder.class);
        // Delegates to newTypedBuilder, which copies all four fields and the unknown bytes.
        return proxy.isSupported ? (Builder) proxy.result : newTypedBuilder();
    }

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47107, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Only non-null fields are printed, and each one starts with the two-character ", "
        // separator.
        StringBuilder builder = new StringBuilder();
        if (from_uid != null) {
            builder.append(", from_uid=");
            builder.append(from_uid);
        }
        if (to_uid != null) {
            builder.append(", to_uid=");
            builder.append(to_uid);
        }
        if (msg_id != null) {
            builder.append(", msg_id=");
            builder.append(msg_id);
        }
        if (time != null) {
            builder.append(", time=");
            builder.append(time);
        }
        // Passes the builder, the offsets 0 and 2 that span the leading separator, the type-name
        // prefix and the closing brace to StringUtils2.replaceAndAppend, whose return value is the
        // text.
        return StringUtils2.replaceAndAppend(builder, 0, 2, "CZZMsgBackwardReq{", '}');
    }

    /**
     * Copies field references directly; Long is immutable, so the builder and the message can
     * share them.
     */
    public Builder newTypedBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47104, new Class[0], Builder.class);
        if (proxy.isSupported) {
            return (Builder) proxy.result;
        }
        Builder builder = new Builder();
        builder.from_uid = from_uid;
        builder.to_uid = to_uid;
        builder.msg_id = msg_id;
        builder.time = time;
        // Carrying the unknown bytes over keeps them through a rebuild; redact clears them again
        // on its copy.
        builder.addUnknownFields(unknownFields());
        return builder;
    }


    // Builder
    public static final class Builder extends Message.Builder<CZZMsgBackwardReq, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Mutable staging fields with no synchronization. Each setter returns this for chaining
         * and accepts null to clear a field.
         */
        public Long from_uid;

        public Long to_uid;

        public Long msg_id;

        public Long time;

        /**
         * A later call overwrites an earlier one; decode relies on this, so when a tag is repeated
         * the last value wins.
         */
        public Builder from_uid(Long val) {
            this.from_uid = val;
            return this;
        }

        public Builder to_uid(Long val) {
            this.to_uid = val;
            return this;
        }

        public Builder msg_id(Long val) {
            this.msg_id = val;
            return this;
        }

        public Builder time(Long val) {
            this.time = val;
            return this;
        }

        @Override
        public CZZMsgBackwardReq build() {
            // build adds the proxy check and then defers to buildMessage; decode and redact call
            // buildMessage directly.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47110, new Class[0], Message.class);
            return proxy.isSupported ? (CZZMsgBackwardReq) proxy.result : buildMessage();
        }

        public CZZMsgBackwardReq buildMessage() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47109, new Class[0], CZZMsgBackwardReq.class);
            if (proxy.isSupported) {
                return (CZZMsgBackwardReq) proxy.result;
            }
            // No field is required, so any mix of nulls builds. buildUnknownFields collects the
            // bytes added through addUnknownField or addUnknownFields.
            return new CZZMsgBackwardReq(
                    this.from_uid,
                    this.to_uid,
                    this.msg_id,
                    this.time,
                    super.buildUnknownFields()
            );
        }
    }

    public static final class ProtoAdapter_CZZMsgBackwardReq extends ProtoAdapter<CZZMsgBackwardReq> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZMsgBackwardReq() {
            // Marks the message as length-delimited, which is how it is framed when nested inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, CZZMsgBackwardReq.class);
        }

        @Override
        public int encodedSize(CZZMsgBackwardReq value) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47111, new Class[]{CZZMsgBackwardReq.class}, Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            // This must agree byte for byte with encode. Wire counts a null field as 0 bytes, and
            // a set field costs a one-byte key plus a 1 to 10 byte varint; for example, from_uid
            // 300 costs 1 + 2 = 3 bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from_uid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.to_uid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.msg_id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.time)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CZZMsgBackwardReq value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47112, new Class[]{ProtoWriter.class, CZZMsgBackwardReq.class}, Void.TYPE).isSupported) {
                return;
            }
            // Null fields are skipped. Unknown bytes go last, and they are written as-is because
            // they already carry their own tags.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from_uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.to_uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.msg_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.time);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CZZMsgBackwardReq decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47113, new Class[]{ProtoReader.class}, CZZMsgBackwardReq.class);
            if (proxy.isSupported) {
                return (CZZMsgBackwardReq) proxy.result;
            }
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop, and nextTag returns -1 once this
            // message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.from_uid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.to_uid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.msg_id(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.time(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // An unrecognized tag is read with the raw adapter for its wire type and
                        // stored on the builder, so it survives re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        @Override
        public CZZMsgBackwardReq redact(CZZMsgBackwardReq value) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47114, new Class[]{CZZMsgBackwardReq.class}, CZZMsgBackwardReq.class);
            if (proxy.isSupported) {
                return (CZZMsgBackwardReq) proxy.result;
            }
            // All four values are kept; the result differs from the input only by dropping the
            // unknown bytes.
            Builder builder = value.newTypedBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
