/*
 * A protobuf message built on the Wire library, carrying five optional unsigned integer fields
 * under tags 1 to 5 and keeping any fields it does not recognise as raw bytes. The nested adapter
 * turns bytes into instances through the Builder and instances back into bytes, and the Parcelable
 * creator reuses that adapter. Each method other than the constructors and the builder setters
 * first asks PatchProxy whether a replacement is registered under its own id on
 * changeQuickRedirect. If one is, the method returns that result and skips its own body.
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

public final class CSMBackwardMsgNotify extends AndroidMessage<CSMBackwardMsgNotify, CSMBackwardMsgNotify.Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This must be set up before CREATOR just below, because static fields start in textual order
     * and CREATOR is built from ADAPTER. If the two were swapped, CREATOR would receive null.
     */
    public static final ProtoAdapter<CSMBackwardMsgNotify> ADAPTER = new ProtoAdapter_CSMBackwardMsgNotify();

    public static final Parcelable.Creator<CSMBackwardMsgNotify> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * The decode path never copies these defaults into fields, so a tag missing from the input
     * leaves its field null, not zero.
     */
    public static final Long DEFAULT_USER_UID = 0L;

    public static final Long DEFAULT_M_UID = 0L;

    public static final Long DEFAULT_S_UID = 0L;

    public static final Integer DEFAULT_FROM_USER = 0;

    public static final Long DEFAULT_CLIENT_MSG_ID = 0L;

    /**
     * Wire reads UINT64 into a signed Long, so a wire value above Long.MAX_VALUE shows up here as
     * a negative number.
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
     * UINT32 goes into a signed Integer, so a value above Integer.MAX_VALUE reads as negative.
     */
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

    public CSMBackwardMsgNotify(@Nullable Long user_uid, @Nullable Long m_uid, @Nullable Long s_uid, @Nullable Integer from_user, @Nullable Long client_msg_id) {
        // Starts with no unknown fields, so an instance made here encodes only the five known
        // tags.
        this(user_uid, m_uid, s_uid, from_user, client_msg_id, ByteString.EMPTY);
    }

    public CSMBackwardMsgNotify(@Nullable Long user_uid, @Nullable Long m_uid, @Nullable Long s_uid, @Nullable Integer from_user, @Nullable Long client_msg_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_uid = user_uid;
        this.m_uid = m_uid;
        this.s_uid = s_uid;
        this.from_user = from_user;
        this.client_msg_id = client_msg_id;
    }

    @Override
    public Builder newBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 47717, new Class[0], Message.Builder.class);
        if (proxyResult.isSupported) {
            return (Builder) proxyResult.result;
        }
        // Kept separate so that code needing the concrete Builder type, such as redact, can call
        // newBuilderMessage directly.
        return newBuilderMessage();
    }

    public Builder newBuilderMessage() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 47713, new Class[0], Builder.class);
        if (proxyResult.isSupported) {
            return (Builder) proxyResult.result;
        }
        Builder builder = new Builder();
        builder.user_uid = user_uid;
        builder.m_uid = m_uid;
        builder.s_uid = s_uid;
        builder.from_user = from_user;
        builder.client_msg_id = client_msg_id;
        // Copying the unknown fields lets a message that is rebuilt and re-encoded keep tags this
        // class does not define.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47714, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        if (other == this) return true;
        if (!(other instanceof CSMBackwardMsgNotify)) return false;
        CSMBackwardMsgNotify o = (CSMBackwardMsgNotify) other;
        // Unknown bytes count toward equality, so two messages with the same five fields but
        // different unknown content are not equal. Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_uid, o.user_uid)
                && Internal.equals(m_uid, o.m_uid)
                && Internal.equals(s_uid, o.s_uid)
                && Internal.equals(from_user, o.from_user)
                && Internal.equals(client_msg_id, o.client_msg_id);
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 47715, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // The inherited hashCode field caches the value, and 0 means not yet computed. A message
        // whose hash truly comes out as 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Example with an unknown-field hash h: user_uid=5 with all other fields null gives
            // h*37+5, and each later null field then multiplies by 37 and adds 0.
            result = result * 37 + (user_uid != null ? user_uid.hashCode() : 0);
            result = result * 37 + (m_uid != null ? m_uid.hashCode() : 0);
            result = result * 37 + (s_uid != null ? s_uid.hashCode() : 0);
            result = result * 37 + (from_user != null ? from_user.hashCode() : 0);
            result = result * 37 + (client_msg_id != null ? client_msg_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 47716, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        StringBuilder builder = new StringBuilder();
        if (user_uid != null) builder.append(", user_uid=").append(user_uid);
        if (m_uid != null) builder.append(", m_uid=").append(m_uid);
        if (s_uid != null) builder.append(", s_uid=").append(s_uid);
        if (from_user != null) builder.append(", from_user=").append(from_user);
        if (client_msg_id != null) builder.append(", client_msg_id=").append(client_msg_id);
        // Each present field is prefixed with ", ", and replace swaps the first two characters for
        // the class name. For example, only user_uid=7 gives "CSMBackwardMsgNotify{user_uid=7}".
        // With every field null the buffer is empty, replace clamps its end to the length, and the
        // result is "CSMBackwardMsgNotify{}".
        return builder.replace(0, 2, "CSMBackwardMsgNotify{").append('}').toString();
    }

    public static final class ProtoAdapter_CSMBackwardMsgNotify extends ProtoAdapter<CSMBackwardMsgNotify> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CSMBackwardMsgNotify() {
            // LENGTH_DELIMITED is the encoding used when this message is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, CSMBackwardMsgNotify.class);
        }

        @Override
        public int encodedSize(CSMBackwardMsgNotify value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47720, new Class[]{CSMBackwardMsgNotify.class}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
            // A null field adds 0 bytes. This sum must match exactly what encode writes, or an
            // enclosing message will get a wrong length prefix.
            return UINT64.encodedSizeWithTag(1, value.user_uid)
                    + UINT64.encodedSizeWithTag(2, value.m_uid)
                    + UINT64.encodedSizeWithTag(3, value.s_uid)
                    + UINT32.encodedSizeWithTag(4, value.from_user)
                    + UINT64.encodedSizeWithTag(5, value.client_msg_id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CSMBackwardMsgNotify value) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47721, new Class[]{ProtoWriter.class, CSMBackwardMsgNotify.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
            // Fields are written in tag order and null ones are skipped. The unknown bytes go
            // last, already in wire form.
            UINT64.encodeWithTag(writer, 1, value.user_uid);
            UINT64.encodeWithTag(writer, 2, value.m_uid);
            UINT64.encodeWithTag(writer, 3, value.s_uid);
            UINT32.encodeWithTag(writer, 4, value.from_user);
            UINT64.encodeWithTag(writer, 5, value.client_msg_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CSMBackwardMsgNotify decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47722, new Class[]{ProtoReader.class}, CSMBackwardMsgNotify.class);
            if (proxyResult.isSupported) {
                return (CSMBackwardMsgNotify) proxyResult.result;
            }
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage so the reader can
            // check that the whole message was consumed.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes run out. If a tag appears more than
            // once, the setter overwrites the field, so the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.user_uid(UINT64.decode(reader));
                        break;
                    case 2:
                        builder.m_uid(UINT64.decode(reader));
                        break;
                    case 3:
                        builder.s_uid(UINT64.decode(reader));
                        break;
                    case 4:
                        builder.from_user(UINT32.decode(reader));
                        break;
                    case 5:
                        builder.client_msg_id(UINT64.decode(reader));
                        break;
                    default:
                        // The field encoding is read before decoding so the raw value can be
                        // stored with it. This lets encode write the field back out unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        @Override
        public CSMBackwardMsgNotify redact(CSMBackwardMsgNotify value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47723, new Class[]{CSMBackwardMsgNotify.class}, CSMBackwardMsgNotify.class);
            if (proxyResult.isSupported) {
                return (CSMBackwardMsgNotify) proxyResult.result;
            }
            // Only the unknown fields are removed. No known field is treated as sensitive, so all
            // five values pass through unchanged.
            Builder builder = value.newBuilderMessage();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CSMBackwardMsgNotify, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Builder fields start null and stay null unless a setter or decode assigns them, and
         * buildMessage passes nulls straight into the message.
         */
        public Long user_uid;

        public Long m_uid;

        public Long s_uid;

        public Integer from_user;

        public Long client_msg_id;

        public Builder() {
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

        public Builder client_msg_id(Long client_msg_id) {
            this.client_msg_id = client_msg_id;
            return this;
        }

        @Override
        public CSMBackwardMsgNotify build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 47719, new Class[0], Message.class);
            if (proxyResult.isSupported) {
                return (CSMBackwardMsgNotify) proxyResult.result;
            }
            // Wire's generic code calls build. buildMessage does the same work but returns the
            // concrete type without a cast.
            return buildMessage();
        }

        public CSMBackwardMsgNotify buildMessage() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 47718, new Class[0], CSMBackwardMsgNotify.class);
            if (proxyResult.isSupported) {
                return (CSMBackwardMsgNotify) proxyResult.result;
            }
            // buildUnknownFields gathers the unknown fields added through addUnknownField or
            // addUnknownFields into one ByteString for the new message.
            return new CSMBackwardMsgNotify(user_uid, m_uid, s_uid, from_user, client_msg_id, super.buildUnknownFields());
        }
    }
}
