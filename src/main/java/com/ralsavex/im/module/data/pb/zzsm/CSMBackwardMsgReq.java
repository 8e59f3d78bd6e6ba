/*
 * Defines an immutable Wire protobuf message with six optional unsigned-integer fields (tags 1 to
 * 6), a mutable Builder that assembles it, and a ProtoAdapter that converts it to and from
 * protobuf bytes. Decoding fills a Builder tag by tag and calls build(); toBuilder() goes the
 * other way, and redact() uses that round trip. Bytes under tags the adapter does not recognise
 * are kept as unknown fields, so they are written back on encode and count in equals and hashCode.
 * Every overridden or patchable method first asks PatchProxy.proxy; when that reports isSupported,
 * the proxied result is returned and the body below it is skipped.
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

public final class CSMBackwardMsgReq extends AndroidMessage<CSMBackwardMsgReq, CSMBackwardMsgReq.Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final ProtoAdapter<CSMBackwardMsgReq> ADAPTER = new ProtoAdapter_CSMBackwardMsgReq();

    /**
     * Lets the message cross Android Parcels by writing and reading it through ADAPTER, so parcel
     * form and wire form are the same bytes.
     */
    public static final Parcelable.Creator<CSMBackwardMsgReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * These zero constants have the fields' wire types, but the constructor does not apply them: a
     * field that was never set stays null.
     */
    public static final Long DEFAULT_USER_UID = 0L;

    public static final Long DEFAULT_M_UID = 0L;

    public static final Long DEFAULT_S_UID = 0L;

    public static final Integer DEFAULT_FROM_USER = 0;

    public static final Long DEFAULT_CLIENT_MSG_ID = 0L;

    public static final Long DEFAULT_MSG_TIME = 0L;

    /**
     * Unsigned 64-bit values are held in a signed Long, so a wire value of 2^63 or more reads back
     * negative in Java; the same holds for from_user above 2^31 - 1.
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

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @Nullable
    public final Integer from_user;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long client_msg_id;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long msg_time;

    public CSMBackwardMsgReq(@Nullable Long user_uid, @Nullable Long m_uid, @Nullable Long s_uid, @Nullable Integer from_user, @Nullable Long client_msg_id, @Nullable Long msg_time) {
        this(user_uid, m_uid, s_uid, from_user, client_msg_id, msg_time, ByteString.EMPTY);
    }

    /**
     * The six-argument constructor passes ByteString.EMPTY here; decode and build() pass whatever
     * unknown-field bytes they collected.
     */
    public CSMBackwardMsgReq(@Nullable Long user_uid, @Nullable Long m_uid, @Nullable Long s_uid, @Nullable Integer from_user, @Nullable Long client_msg_id, @Nullable Long msg_time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_uid = user_uid;
        this.m_uid = m_uid;
        this.s_uid = s_uid;
        this.from_user = from_user;
        this.client_msg_id = client_msg_id;
        this.msg_time = msg_time;
    }

    @Override
    public Builder newBuilder() {
        // Runs the patch check here and then again inside toBuilder(), so either proxy entry can
        // answer.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47732, new Class[0], Builder.class);
        if (proxy.isSupported) {
            return (Builder) proxy.result;
        }
        return toBuilder();
    }

    /**
     * Copies field references into a fresh Builder, so changing the Builder never alters this
     * message.
     */
    public Builder toBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47728, new Class[0], Builder.class);
        if (proxy.isSupported) {
            return (Builder) proxy.result;
        }
        Builder builder = new Builder();
        builder.user_uid = this.user_uid;
        builder.m_uid = this.m_uid;
        builder.s_uid = this.s_uid;
        builder.from_user = this.from_user;
        builder.client_msg_id = this.client_msg_id;
        builder.msg_time = this.msg_time;
        // Carries preserved unknown tags over, so rebuilding from the Builder keeps them unless
        // they are cleared.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = false;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47729, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof CSMBackwardMsgReq)) {
            return false;
        }
        CSMBackwardMsgReq o = (CSMBackwardMsgReq) other;
        // Internal.equals counts two nulls as equal. Unknown-field bytes must match too, so two
        // messages with the same six values but different unrecognised tags are not equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.user_uid, o.user_uid) && Internal.equals(this.m_uid, o.m_uid) && Internal.equals(this.s_uid, o.s_uid) && Internal.equals(this.from_user, o.from_user) && Internal.equals(this.client_msg_id, o.client_msg_id) && Internal.equals(this.msg_time, o.msg_time)) {
            result = true;
        }
        return result;
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47730, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Caches the hash in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose real hash is 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Each step multiplies by 37 and adds the next field's hash, with null adding 0. If u is
        // the unknown-fields hash and only msg_time = 5 is set, the result is u·37^6 + 5, wrapping
        // on int overflow.
        int hashCode = ((((((((((unknownFields().hashCode() * 37) + (this.user_uid != null ? this.user_uid.hashCode() : 0)) * 37) + (this.m_uid != null ? this.m_uid.hashCode() : 0)) * 37) + (this.s_uid != null ? this.s_uid.hashCode() : 0)) * 37) + (this.from_user != null ? this.from_user.hashCode() : 0)) * 37) + (this.client_msg_id != null ? this.client_msg_id.hashCode() : 0)) * 37;
        Long l = this.msg_time;
        int result = hashCode + (l != null ? l.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47731, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Each present field is appended with a leading ", ". For user_uid=7 and msg_time=9 the
        // text is ", user_uid=7, msg_time=9", which becomes "CSMBackwardMsgReq{user_uid=7,
        // msg_time=9}".
        StringBuilder builder = new StringBuilder();
        if (this.user_uid != null) {
            builder.append(", user_uid=");
            builder.append(this.user_uid);
        }
        if (this.m_uid != null) {
            builder.append(", m_uid=");
            builder.append(this.m_uid);
        }
        if (this.s_uid != null) {
            builder.append(", s_uid=");
            builder.append(this.s_uid);
        }
        if (this.from_user != null) {
            builder.append(", from_user=");
            builder.append(this.from_user);
        }
        if (this.client_msg_id != null) {
            builder.append(", client_msg_id=");
            builder.append(this.client_msg_id);
        }
        if (this.msg_time != null) {
            builder.append(", msg_time=");
            builder.append(this.msg_time);
        }
        // Replacing characters 0 to 2 swaps the first ", " for the class name. When every field is
        // null the buffer is empty, StringBuilder clamps the end index, and the result is
        // "CSMBackwardMsgReq{}".
        return builder.replace(0, 2, "CSMBackwardMsgReq{").append('}').toString();
    }

    /**
     * Setters store values without checks and return this so calls can be chained; passing null
     * leaves the field absent in the built message.
     */
    public static final class Builder extends Message.Builder<CSMBackwardMsgReq, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public Long client_msg_id;
        public Integer from_user;
        public Long m_uid;
        public Long msg_time;
        public Long s_uid;
        public Long user_uid;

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

        public Builder client_msg_id(Long client_msg_id) {
            this.client_msg_id = client_msg_id;
            return this;
        }

        public Builder msg_time(Long msg_time) {
            this.msg_time = msg_time;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public CSMBackwardMsgReq build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47733, new Class[0], CSMBackwardMsgReq.class);
            if (proxy.isSupported) {
                return (CSMBackwardMsgReq) proxy.result;
            }
            // Takes the unknown fields added through addUnknownField during decode, or through
            // addUnknownFields in toBuilder.
            return new CSMBackwardMsgReq(this.user_uid, this.m_uid, this.s_uid, this.from_user, this.client_msg_id, this.msg_time, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_CSMBackwardMsgReq extends ProtoAdapter<CSMBackwardMsgReq> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CSMBackwardMsgReq() {
            // LENGTH_DELIMITED is how a whole message is framed when it is nested as a field of
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, CSMBackwardMsgReq.class);
        }

        @Override
        public int encodedSize(CSMBackwardMsgReq value) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47735, new Class[]{CSMBackwardMsgReq.class}, Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            // Must add up exactly what encode writes, because a writer uses this size as the
            // length prefix when the message is nested. Null fields contribute 0 bytes, since Wire
            // skips null values.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.user_uid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.m_uid) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.s_uid) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.from_user) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.client_msg_id) + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.msg_time) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CSMBackwardMsgReq value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47736, new Class[]{ProtoWriter.class, CSMBackwardMsgReq.class}, Void.TYPE).isSupported) {
                return;
            }
            // Null fields write nothing, so an absent value differs on the wire from an explicit
            // 0, which is still written.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.user_uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.m_uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.s_uid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.from_user);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.client_msg_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.msg_time);
            // Appends the preserved unknown-tag bytes after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CSMBackwardMsgReq decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47737, new Class[]{ProtoReader.class}, CSMBackwardMsgReq.class);
            if (proxy.isSupported) {
                return (CSMBackwardMsgReq) proxy.result;
            }
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage so the reader can check that
            // this message's bounds were consumed.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // nextTag returns -1 once the message's bytes are used up, which ends the loop.
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            // When a tag repeats, the setter overwrites the earlier value, so the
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
                        case 5:
                            builder.client_msg_id(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 6:
                            builder.msg_time(ProtoAdapter.UINT64.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are decoded raw by their wire encoding and stored,
                            // so newer fields pass through unchanged.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        @Override
        public CSMBackwardMsgReq redact(CSMBackwardMsgReq value) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47738, new Class[]{CSMBackwardMsgReq.class}, CSMBackwardMsgReq.class);
            if (proxy.isSupported) {
                return (CSMBackwardMsgReq) proxy.result;
            }
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
