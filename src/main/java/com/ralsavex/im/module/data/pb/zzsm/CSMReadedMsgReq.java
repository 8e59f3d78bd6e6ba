/*
 * Defines a protobuf request message with four optional unsigned fields: 64-bit values at tags 1
 * to 3 and a 32-bit value at tag 4. The nested adapter converts between wire bytes and instances.
 * Its decode feeds each tag into the Builder and then calls build, while encode and encodedSize
 * walk the same four tags in the same order and then add the unknown fields. newTypedBuilder and
 * Builder.build copy values in both directions, so an instance can be edited and rebuilt. Each
 * method that calls PatchProxy.proxy returns the proxied result whenever that result reports
 * isSupported, and then skips its own body.
 */
package com.ralsavex.im.module.data.pb.zzsm;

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

import java.io.IOException;

import okio.ByteString;

public final class CSMReadedMsgReq extends AndroidMessage<CSMReadedMsgReq, CSMReadedMsgReq.Builder> {
    /**
     * Static hook read by every PatchProxy.proxy call in this outer class; the nested Builder and
     * adapter each declare their own separate field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * Declared before CREATOR because newCreator receives it during static initialisation;
     * swapping the two declarations would hand newCreator a null adapter.
     */
    public static final ProtoAdapter<CSMReadedMsgReq> ADAPTER = new ProtoAdapter_CSMReadedMsgReq();

    public static final Parcelable.Creator<CSMReadedMsgReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final Long DEFAULT_USER_UID = 0L;

    public static final Long DEFAULT_M_UID = 0L;

    public static final Long DEFAULT_S_UID = 0L;

    public static final Integer DEFAULT_FROM_USER = 0;

    /**
     * Each field is a boxed nullable value; null means the tag was absent, and Wire's
     * encodeWithTag and encodedSizeWithTag write and count nothing for it.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long user_uid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long m_uid;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long s_uid;

    /**
     * UINT32 is carried in a Java Integer, so wire values above Integer.MAX_VALUE show up as
     * negative ints.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @Nullable
    public final Integer from_user;

    public CSMReadedMsgReq(@Nullable Long user_uid, @Nullable Long m_uid, @Nullable Long s_uid,
            @Nullable Integer from_user) {
        // Starts with an empty unknown-field set, which suits a message built from scratch rather
        // than decoded.
        this(user_uid, m_uid, s_uid, from_user, ByteString.EMPTY);
    }

    public CSMReadedMsgReq(@Nullable Long user_uid, @Nullable Long m_uid, @Nullable Long s_uid,
            @Nullable Integer from_user, ByteString unknownFields) {
        // The adapter and unknown fields are kept by the superclass, which also owns the
        // unknownFields() accessor and the hashCode cache used below.
        super(ADAPTER, unknownFields);
        this.user_uid = user_uid;
        this.m_uid = m_uid;
        this.s_uid = s_uid;
        this.from_user = from_user;
    }

    /**
     * Copies all four fields plus the unknown fields, so calling build() on the untouched builder
     * yields an instance equal to this one; redact depends on this full copy before clearing.
     */
    public CSMReadedMsgReq.Builder newTypedBuilder() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47941, new Class[0], CSMReadedMsgReq.Builder.class);
        if (patchProxyResult.isSupported) {
            return (CSMReadedMsgReq.Builder) patchProxyResult.result;
        }
        CSMReadedMsgReq.Builder builder = new CSMReadedMsgReq.Builder();
        builder.user_uid = user_uid;
        builder.m_uid = m_uid;
        builder.s_uid = s_uid;
        builder.from_user = from_user;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47942, new Class[]{Object.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (Boolean) patchProxyResult.result;
        }
        // Unknown fields are compared first, so messages with the same known values but different
        // extra tags are unequal; Internal.equals treats two nulls as equal.
        if (other == this) return true;
        if (!(other instanceof CSMReadedMsgReq)) return false;
        CSMReadedMsgReq o = (CSMReadedMsgReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_uid, o.user_uid)
                && Internal.equals(m_uid, o.m_uid)
                && Internal.equals(s_uid, o.s_uid)
                && Internal.equals(from_user, o.from_user);
    }

    @Override
    public int hashCode() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47943, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return (Integer) patchProxyResult.result;
        }
        // Reuses the value cached in the inherited hashCode field, where 0 means not yet computed;
        // a message whose hash really is 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // For unknown-field hash h with only user_uid set to hash u, the result is (h*37 +
            // u)*37*37*37, because each absent field still multiplies by 37 and adds 0; int
            // overflow wraps silently.
            result = result * 37 + (user_uid != null ? user_uid.hashCode() : 0);
            result = result * 37 + (m_uid != null ? m_uid.hashCode() : 0);
            result = result * 37 + (s_uid != null ? s_uid.hashCode() : 0);
            result = result * 37 + (from_user != null ? from_user.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public Builder newBuilder() {
        // Unless patched, this simply delegates to newTypedBuilder; the proxy call declares the
        // generic Message.Builder as its return type.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47945, new Class[0], Message.Builder.class);
        if (patchProxyResult.isSupported) {
            return (Builder) patchProxyResult.result;
        }
        return newTypedBuilder();
    }

    @Override
    public String toString() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47944, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        StringBuilder builder = new StringBuilder();
        // Only non-null fields are appended, each preceded by ", ". With user_uid=5 and
        // from_user=1 the buffer holds ", user_uid=5, from_user=1" and the result is
        // "CSMReadedMsgReq{user_uid=5, from_user=1}". With no fields set, replace clamps to the
        // empty buffer and yields "CSMReadedMsgReq{}".
        if (user_uid != null) builder.append(", user_uid=").append(user_uid);
        if (m_uid != null) builder.append(", m_uid=").append(m_uid);
        if (s_uid != null) builder.append(", s_uid=").append(s_uid);
        if (from_user != null) builder.append(", from_user=").append(from_user);
        // replace the leading ", " with the type name
        return builder.replace(0, 2, "CSMReadedMsgReq{").append('}').toString();
    }

    /**
     * Mutable accumulator whose public fields can be set directly or through the chainable
     * setters; no value is validated, and leaving a field null keeps it absent in the built
     * message.
     */
    public static final class Builder extends Message.Builder<CSMReadedMsgReq, CSMReadedMsgReq.Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Long user_uid;

        public Long m_uid;

        public Long s_uid;

        public Integer from_user;

        public CSMReadedMsgReq.Builder user_uid(Long user_uid) {
            this.user_uid = user_uid;
            return this;
        }

        public CSMReadedMsgReq.Builder m_uid(Long m_uid) {
            this.m_uid = m_uid;
            return this;
        }

        public CSMReadedMsgReq.Builder s_uid(Long s_uid) {
            this.s_uid = s_uid;
            return this;
        }

        public CSMReadedMsgReq.Builder from_user(Integer from_user) {
            this.from_user = from_user;
            return this;
        }

        @Override
        public CSMReadedMsgReq build() {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47946, new Class[0], CSMReadedMsgReq.class);
            if (patchProxyResult.isSupported) {
                return (CSMReadedMsgReq) patchProxyResult.result;
            }
            // buildUnknownFields carries over anything given to addUnknownField or
            // addUnknownFields, which is how unrecognised tags survive a decode-then-build round
            // trip.
            return new CSMReadedMsgReq(user_uid, m_uid, s_uid, from_user, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_CSMReadedMsgReq extends ProtoAdapter<CSMReadedMsgReq> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CSMReadedMsgReq() {
            // LENGTH_DELIMITED is the wire type used when this message is nested as a field inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, CSMReadedMsgReq.class);
        }

        @Override
        public int encodedSize(CSMReadedMsgReq value) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47948, new Class[]{CSMReadedMsgReq.class}, Integer.TYPE);
            if (patchProxyResult.isSupported) {
                return (Integer) patchProxyResult.result;
            }
            // Must match encode exactly, with the same tags, adapters and field set, or length
            // prefixes written for nested messages will disagree with the bytes actually written.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.user_uid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.m_uid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.s_uid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.from_user)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CSMReadedMsgReq value) throws IOException {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47949, new Class[]{ProtoWriter.class, CSMReadedMsgReq.class}, Void.TYPE);
            if (patchProxyResult.isSupported) {
                return;
            }
            // Known fields are written in ascending tag order and the unknown bytes are appended
            // verbatim afterwards, so on re-encode any unknown tags follow the known ones whatever
            // their original position.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.user_uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.m_uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.s_uid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.from_user);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CSMReadedMsgReq decode(ProtoReader reader) throws IOException {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47950, new Class[]{ProtoReader.class}, CSMReadedMsgReq.class);
            if (patchProxyResult.isSupported) {
                return (CSMReadedMsgReq) patchProxyResult.result;
            }
            CSMReadedMsgReq.Builder builder = new CSMReadedMsgReq.Builder();
            // The token from beginMessage must be passed to endMessage after the loop; nextTag
            // returns -1 once this message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If a tag repeats, each setter call overwrites the earlier value, so the
                        // last occurrence wins.
                        builder.user_uid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.m_uid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.s_uid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.from_user(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire encoding
                        // and kept as unknown fields instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CSMReadedMsgReq redact(CSMReadedMsgReq value) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47951, new Class[]{CSMReadedMsgReq.class}, CSMReadedMsgReq.class);
            if (patchProxyResult.isSupported) {
                return (CSMReadedMsgReq) patchProxyResult.result;
            }
            // Only the unknown fields are cleared; all four known fields are copied unchanged,
            // since none of them is annotated as redacted.
            CSMReadedMsgReq.Builder builder = value.newTypedBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
