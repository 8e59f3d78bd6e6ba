/*
 * Defines an immutable Wire protobuf request message for fetching messages from the cloud. It
 * carries three UINT64 ids, two UINT32 values, a UINT64 start time and a repeated UINT64 msg_id
 * list, plus any unknown fields kept from decoding. Instances come from the nested Builder, either
 * built directly or filled tag by tag by the adapter's decode, which then calls buildRequest. The
 * adapter's encodedSize and encode walk tags 1 to 7 in order and then append the raw unknown
 * fields, so decoding and re-encoding keeps tags this class does not know. Every method here that
 * calls PatchProxy.proxy returns the proxied result whenever isSupported is set, skipping its own
 * body.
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

import app.util.text.StringUtils2;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * description: 客户端从云端获取消息请求
 */
public final class CSMGetCloudMsgReq extends AndroidMessage<CSMGetCloudMsgReq, CSMGetCloudMsgReq.Builder> {
    /**
     * Passed to every PatchProxy.proxy call made by this class, together with the receiver and the
     * call's arguments.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * This single adapter instance is handed to the superclass by the constructor and also backs
     * CREATOR, so parceling and protobuf encoding share one codec.
     */
    public static final ProtoAdapter<CSMGetCloudMsgReq> ADAPTER = new ProtoAdapter_CSMGetCloudMsgReq();

    /**
     * Wire's newCreator parcels a message as its ADAPTER-encoded bytes and rebuilds it by decoding
     * them.
     */
    public static final Parcelable.Creator<CSMGetCloudMsgReq> CREATOR = newCreator(ADAPTER);

    /**
     * Zero defaults for the scalar fields; the constructors never apply them, so an unset field
     * stays null rather than becoming 0.
     */
    public static final Long DEFAULT_USER_UID = 0L;

    public static final Long DEFAULT_M_UID = 0L;

    public static final Long DEFAULT_S_UID = 0L;

    public static final Integer DEFAULT_FROM_USER = 0;

    public static final Integer DEFAULT_MSG_COUNT = 0;

    public static final Long DEFAULT_START_TIME = 0L;

    /**
     * UINT64 is held in a signed Long, so wire values above Long.MAX_VALUE read back as negative
     * numbers.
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
     * UINT32 is held in a signed Integer, so wire values above Integer.MAX_VALUE read back as
     * negative.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @Nullable
    public final Integer from_user;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @Nullable
    public final Integer msg_count;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long start_time;

    /**
     * Never null once constructed and not modifiable, which lets equals, hashCode and toString
     * call it without a null check.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> msg_id;

    public CSMGetCloudMsgReq(@Nullable Long user_uid, @Nullable Long m_uid, @Nullable Long s_uid,
        @Nullable Integer from_user, @Nullable Integer msg_count, @Nullable Long start_time,
        List<Long> msg_id) {
        // A message built without unknown fields gets the empty byte string, so encode appends
        // nothing after tag 7.
        this(user_uid, m_uid, s_uid, from_user, msg_count, start_time, msg_id, ByteString.EMPTY);
    }

    public CSMGetCloudMsgReq(@Nullable Long user_uid, @Nullable Long m_uid, @Nullable Long s_uid,
        @Nullable Integer from_user, @Nullable Integer msg_count, @Nullable Long start_time,
        List<Long> msg_id, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown bytes; unknownFields() returns these
        // later for equals, hashCode, encode and redact.
        super(ADAPTER, unknownFields);
        this.user_uid = user_uid;
        this.m_uid = m_uid;
        this.s_uid = s_uid;
        this.from_user = from_user;
        this.msg_count = msg_count;
        this.start_time = start_time;
        // Copying here means later changes to the caller's or a builder's list cannot alter this
        // message.
        this.msg_id = Internal.immutableCopyOf("msg_id", msg_id);
    }

    /**
     * Copies every field back into a fresh Builder, with msg_id as a mutable copy and the unknown
     * fields carried over, so building it again without edits gives an equal message.
     */
    public Builder newRequestBuilder() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47803,
                new Class[0], Builder.class);
        if (patchResult.isSupported) {
            return (Builder) patchResult.result;
        }
        Builder builder = new Builder();
        builder.user_uid = user_uid;
        builder.m_uid = m_uid;
        builder.s_uid = s_uid;
        builder.from_user = from_user;
        builder.msg_count = msg_count;
        builder.start_time = start_time;
        builder.msg_id = Internal.copyOf("msg_id", msg_id);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47804,
                new Class[]{Object.class}, Boolean.TYPE);
        if (patchResult.isSupported) {
            return (Boolean) patchResult.result;
        }
        if (other == this) return true;
        if (!(other instanceof CSMGetCloudMsgReq)) return false;
        CSMGetCloudMsgReq o = (CSMGetCloudMsgReq) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unknown bytes are unequal; a null field equals only a null field.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_uid, o.user_uid)
                && Internal.equals(m_uid, o.m_uid)
                && Internal.equals(s_uid, o.s_uid)
                && Internal.equals(from_user, o.from_user)
                && Internal.equals(msg_count, o.msg_count)
                && Internal.equals(start_time, o.start_time)
                && msg_id.equals(o.msg_id);
    }

    @Override
    public int hashCode() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47805,
                new Class[0], Integer.TYPE);
        if (patchResult.isSupported) {
            return (Integer) patchResult.result;
        }
        // The hashCode field inherited from Message caches the result, and 0 means not yet
        // computed, so a message whose hash really is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Example with only user_uid = 5 set: Long.hashCode(5) is 5, so result becomes U*37 +
            // 5, where U is the unknown-fields hash; each later null field just multiplies by 37
            // and adds 0.
            result = result * 37 + (user_uid != null ? user_uid.hashCode() : 0);
            result = result * 37 + (m_uid != null ? m_uid.hashCode() : 0);
            result = result * 37 + (s_uid != null ? s_uid.hashCode() : 0);
            result = result * 37 + (from_user != null ? from_user.hashCode() : 0);
            result = result * 37 + (msg_count != null ? msg_count.hashCode() : 0);
            result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
            result = result * 37 + msg_id.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47806,
                new Class[0], String.class);
        if (patchResult.isSupported) {
            return (String) patchResult.result;
        }
        StringBuilder builder = new StringBuilder();
        // Null fields are left out; with user_uid = 5 and msg_count = 20 the builder holds ",
        // user_uid=5, msg_count=20" and the result is "CSMGetCloudMsgReq{user_uid=5,
        // msg_count=20}".
        if (user_uid != null) builder.append(", user_uid=").append(user_uid);
        if (m_uid != null) builder.append(", m_uid=").append(m_uid);
        if (s_uid != null) builder.append(", s_uid=").append(s_uid);
        if (from_user != null) builder.append(", from_user=").append(from_user);
        if (msg_count != null) builder.append(", msg_count=").append(msg_count);
        if (start_time != null) builder.append(", start_time=").append(start_time);
        // An empty msg_id list is omitted just like a null scalar.
        if (!msg_id.isEmpty()) builder.append(", msg_id=").append(msg_id);
        // Replaces the leading ", " with the type name and closes the brace
        return StringUtils2.replaceAndAppend(builder, 0, 2, "CSMGetCloudMsgReq{", '}');
    }

    @Override
    public Builder newBuilder() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47807,
                new Class[0], Message.Builder.class);
        if (patchResult.isSupported) {
            return (Builder) patchResult.result;
        }
        // Delegates so that the framework's newBuilder and the typed newRequestBuilder produce the
        // same copy.
        return newRequestBuilder();
    }

    public static final class Builder extends Message.Builder<CSMGetCloudMsgReq, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Builder fields are nullable, and a null field is left out on encode.
         */
        public Long user_uid;

        public Long m_uid;

        public Long s_uid;

        public Integer from_user;

        public Integer msg_count;

        public Long start_time;

        public List<Long> msg_id;

        public Builder() {
            // Starts with an empty mutable list because decode appends to msg_id directly instead
            // of going through the setter.
            msg_id = Internal.newMutableList();
        }

        public Builder user_uid(Long user_uid) {
            this.user_uid = user_uid;
            return this;
        }

        public Builder m_uid(Long m_uid) {
            this.m_uid = m_uid;
            return this;
        }

        public Builder s_uid(Long s_uid) {
            this.s_uid = s_uid;
            return this;
        }

        public Builder from_user(Integer from_user) {
            this.from_user = from_user;
            return this;
        }

        public Builder msg_count(Integer msg_count) {
            this.msg_count = msg_count;
            return this;
        }

        public Builder start_time(Long start_time) {
            this.start_time = start_time;
            return this;
        }

        /**
         * Rejects a list with null elements but stores the given reference as is; the copy is
         * taken later, when the message is constructed.
         */
        public Builder msg_id(List<Long> msg_id) {
            PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{msg_id}, this, changeQuickRedirect, false,
                    47808, new Class[]{List.class}, Builder.class);
            if (patchResult.isSupported) {
                return (Builder) patchResult.result;
            }
            Internal.checkElementsNotNull(msg_id);
            this.msg_id = msg_id;
            return this;
        }

        public CSMGetCloudMsgReq buildRequest() {
            PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47809,
                    new Class[0], CSMGetCloudMsgReq.class);
            if (patchResult.isSupported) {
                return (CSMGetCloudMsgReq) patchResult.result;
            }
            // The unknown fields gathered through addUnknownField, for example during decode,
            // become the message's unknown bytes.
            return new CSMGetCloudMsgReq(user_uid, m_uid, s_uid, from_user, msg_count, start_time, msg_id, super.buildUnknownFields());
        }

        @Override
        public CSMGetCloudMsgReq build() {
            PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47810,
                    new Class[0], Message.class);
            if (patchResult.isSupported) {
                return (CSMGetCloudMsgReq) patchResult.result;
            }
            // Delegates to buildRequest, so both build paths construct the message the same way.
            return buildRequest();
        }
    }

    public static final class ProtoAdapter_CSMGetCloudMsgReq extends ProtoAdapter<CSMGetCloudMsgReq> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CSMGetCloudMsgReq() {
            // LENGTH_DELIMITED means that when this message is nested inside another, it is
            // written as length-prefixed bytes.
            super(FieldEncoding.LENGTH_DELIMITED, CSMGetCloudMsgReq.class);
        }

        @Override
        public int encodedSize(CSMGetCloudMsgReq value) {
            PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false,
                    47811, new Class[]{CSMGetCloudMsgReq.class}, Integer.TYPE);
            if (patchResult.isSupported) {
                return (Integer) patchResult.result;
            }
            // Null scalars add zero bytes and an empty msg_id list adds none; this sum has to
            // match exactly what encode writes, because an enclosing message writes this size as
            // the length prefix.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.user_uid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.m_uid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.s_uid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.from_user)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.msg_count)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.start_time)
                    + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(7, value.msg_id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CSMGetCloudMsgReq value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47812,
                    new Class[]{ProtoWriter.class, CSMGetCloudMsgReq.class}, Void.TYPE).isSupported) {
                return;
            }
            // Fields are written in ascending tag order, with null ones skipped.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.user_uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.m_uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.s_uid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.from_user);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.msg_count);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.start_time);
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 7, value.msg_id);
            // Unknown bytes are written last, unchanged, so tags this class does not know survive
            // a decode and re-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CSMGetCloudMsgReq decode(ProtoReader reader) throws IOException {
            PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false,
                    47813, new Class[]{ProtoReader.class}, CSMGetCloudMsgReq.class);
            if (patchResult.isSupported) {
                return (CSMGetCloudMsgReq) patchResult.result;
            }
            Builder builder = new Builder();
            // The token from beginMessage has to be passed to endMessage so the reader returns to
            // the enclosing message's bounds.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If a scalar tag occurs more than once, each decode overwrites the previous
                    // value, so the last occurrence wins.
                    case 1: builder.user_uid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.m_uid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.s_uid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.from_user(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.msg_count(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.start_time(ProtoAdapter.UINT64.decode(reader)); break;
                    // Each occurrence of tag 7 appends one element, keeping duplicates and order;
                    // tags 7=10, 7=10, 7=12 yield [10, 10, 12].
                    case 7: builder.msg_id.add(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read raw according to its wire type and stored,
                        // so that encode can write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.buildRequest();
        }

        @Override
        public CSMGetCloudMsgReq redact(CSMGetCloudMsgReq value) {
            PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false,
                    47814, new Class[]{CSMGetCloudMsgReq.class}, CSMGetCloudMsgReq.class);
            if (patchResult.isSupported) {
                return (CSMGetCloudMsgReq) patchResult.result;
            }
            // No field here is marked for redaction, so the result keeps every known field and
            // only the unknown fields are dropped.
            Builder builder = value.newRequestBuilder();
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }
}
