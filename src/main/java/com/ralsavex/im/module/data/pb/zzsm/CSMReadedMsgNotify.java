/*
 * Defines an immutable protobuf message with five optional unsigned numeric fields, plus a mutable
 * Builder and a ProtoAdapter that read and write it. Decoding goes through
 * ProtoAdapter_CSMReadedMsgNotify.decode_2, which fills a Builder tag by tag and then builds the
 * message. Encoding writes each non-null field under its tag, followed by any unknown bytes kept
 * from decoding. Apart from the constructors and builder setters, each method first calls
 * PatchProxy with the shared changeQuickRedirect field and a fixed id. When the returned result
 * reports isSupported, the method returns that result instead of running its own body.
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

import okio.ByteString;

public final class CSMReadedMsgNotify extends AndroidMessage<CSMReadedMsgNotify, CSMReadedMsgNotify.Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 is read and written as an unsigned 64-bit varint held in a signed Long, so wire values
     * above Long.MAX_VALUE show up as negative numbers. Null means the field was absent.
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
     * Tag 4 is an unsigned 32-bit varint held in a signed Integer, so wire values above
     * Integer.MAX_VALUE show up as negative.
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
    public final Long read_time;

    /**
     * The single adapter instance that the message, its Parcelable creator and the builders all
     * use for encoding and decoding.
     */
    public static final ProtoAdapter<CSMReadedMsgNotify> ADAPTER = new ProtoAdapter_CSMReadedMsgNotify();

    /**
     * Parcels the message as its protobuf bytes, encoded and decoded through ADAPTER.
     */
    public static final Parcelable.Creator<CSMReadedMsgNotify> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Neither the constructors nor decoding apply these defaults, so a field that was never set
     * stays null rather than becoming zero.
     */
    public static final Long DEFAULT_USER_UID = 0L;

    public static final Long DEFAULT_M_UID = 0L;

    public static final Long DEFAULT_S_UID = 0L;

    public static final Integer DEFAULT_FROM_USER = 0;

    public static final Long DEFAULT_READ_TIME = 0L;

    public CSMReadedMsgNotify(@Nullable Long user_uid, @Nullable Long m_uid, @Nullable Long s_uid, @Nullable Integer from_user, @Nullable Long read_time) {
        // Messages built this way carry no unknown fields.
        this(user_uid, m_uid, s_uid, from_user, read_time, ByteString.EMPTY);
    }

    public CSMReadedMsgNotify(@Nullable Long user_uid, @Nullable Long m_uid, @Nullable Long s_uid, @Nullable Integer from_user, @Nullable Long read_time, ByteString unknownFields) {
        // The superclass keeps the unknown fields, and unknownFields() returns them to equals,
        // hashCode, encode and the builder copy.
        super(ADAPTER, unknownFields);
        this.user_uid = user_uid;
        this.m_uid = m_uid;
        this.s_uid = s_uid;
        this.from_user = from_user;
        this.read_time = read_time;
    }

    @Override
    public Message.Builder newBuilder() {
        // Delegates to newBuilder_2, which returns the typed Builder rather than the generic
        // Message.Builder.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47930, new Class[0], Message.Builder.class);
        if (result.isSupported){
            return (Message.Builder) result.result;
        }
        return newBuilder_2();
    }

    public Builder newBuilder_2() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47926, new Class[0], Builder.class);
        if (result.isSupported){
            return (Builder)result.result;
        }
        Builder builder = new Builder();
        builder.user_uid = user_uid;
        builder.m_uid = m_uid;
        builder.s_uid = s_uid;
        builder.from_user = from_user;
        builder.read_time = read_time;
        // Copies the unknown fields too, so a message that is edited and rebuilt still carries
        // tags this class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47927, new Class[]{Object.class}, boolean.class);
        if (result.isSupported){
            return (boolean) result.result;
        }
        if (other == this) return true;
        if (!(other instanceof CSMReadedMsgNotify)) return false;
        CSMReadedMsgNotify o = (CSMReadedMsgNotify) other;
        // Unknown fields take part in equality, so two messages with the same five values but
        // different unknown bytes are not equal. Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_uid, o.user_uid)
                && Internal.equals(m_uid, o.m_uid)
                && Internal.equals(s_uid, o.s_uid)
                && Internal.equals(from_user, o.from_user)
                && Internal.equals(read_time, o.read_time);
    }

    @Override
    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47928, new Class[0], int.class);
        if (result.isSupported){
            return (int) result.result;
        }
        // The inherited hashCode field caches the result, and 0 means not yet computed. A hash
        // that really is 0 is therefore recomputed on every call. Example: with unknown-field hash
        // h, user_uid = 1 and every other field null, the result is h*37^5 + 37^4.
        int result_2 = hashCode;
        if (result_2 == 0) {
            result_2 = unknownFields().hashCode();
            result_2 = result_2 * 37 + (user_uid != null ? user_uid.hashCode() : 0);
            result_2 = result_2 * 37 + (m_uid != null ? m_uid.hashCode() : 0);
            result_2 = result_2 * 37 + (s_uid != null ? s_uid.hashCode() : 0);
            result_2 = result_2 * 37 + (from_user != null ? from_user.hashCode() : 0);
            result_2 = result_2 * 37 + (read_time != null ? read_time.hashCode() : 0);
            hashCode = result_2;
        }
        return result_2;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47929, new Class[0], String.class);
        if (result.isSupported){
            return (String) result.result;
        }
        StringBuilder builder = new StringBuilder();
        // Each present field is added with a leading ", " separator, and null fields are left out
        // entirely. The final call passes this text, with the type-name prefix and the closing
        // brace, to StringUtils2 to finish the string.
        if (user_uid != null) builder.append(", user_uid=").append(user_uid);
        if (m_uid != null) builder.append(", m_uid=").append(m_uid);
        if (s_uid != null) builder.append(", s_uid=").append(s_uid);
        if (from_user != null) builder.append(", from_user=").append(from_user);
        if (read_time != null) builder.append(", read_time=").append(read_time);
        return StringUtils2.replaceAndAppend(builder, 0, 2, "CSMReadedMsgNotify{", '}');
    }

    /**
     * Mutable and unvalidated. Any field may be left null, and build() copies the current values
     * as they are.
     */
    public static final class Builder extends Message.Builder<CSMReadedMsgNotify, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Long user_uid;

        public Long m_uid;

        public Long s_uid;

        public Integer from_user;

        public Long read_time;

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

        public Builder read_time(Long read_time) {
            this.read_time = read_time;
            return this;
        }

        @Override
        public CSMReadedMsgNotify build() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47932, new Class[0], Message.class);
            if (result.isSupported){
                return (CSMReadedMsgNotify) result.result;
            }
            return build_2();
        }

        public CSMReadedMsgNotify build_2() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47931, new Class[0], CSMReadedMsgNotify.class);
            if (result.isSupported){
                return (CSMReadedMsgNotify) result.result;
            }
            // buildUnknownFields() gathers whatever was passed to addUnknownField during decoding,
            // or copied by newBuilder_2.
            return new CSMReadedMsgNotify(user_uid, m_uid, s_uid, from_user, read_time, super.buildUnknownFields());
        }
    }

    /**
     * Extends the raw ProtoAdapter type, so the Object-typed overrides below cast their argument
     * and pass it to the typed overloads. An argument of another type fails with a
     * ClassCastException.
     */
    public static final class ProtoAdapter_CSMReadedMsgNotify extends ProtoAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CSMReadedMsgNotify() {
            // LENGTH_DELIMITED means this message is written with a length prefix when it is
            // embedded inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, CSMReadedMsgNotify.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47937, new Class[]{ProtoReader.class}, Object.class);
            if (result.isSupported){
                return result.result;
            }
            return decode_2(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object objectVal) throws IOException {
            if(PatchProxy.proxy(new Object[]{writer, objectVal}, this, changeQuickRedirect, false, 47938, new Class[]{ProtoWriter.class, Object.class}, void.class).isSupported){
                return;
            }
            // The cast makes Java pick the typed encode overload. Without it, this method would
            // call itself.
            encode(writer, (CSMReadedMsgNotify) objectVal);
        }

        @Override
        public int encodedSize(Object objectVal) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{objectVal}, this, changeQuickRedirect, false, 47939, new Class[]{Object.class}, int.class);
            if(result.isSupported){
                return (int)result.result;
            }
            return encodedSize((CSMReadedMsgNotify) objectVal);
        }

        @Override
        public Object redact(Object objectVal) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{objectVal}, this, changeQuickRedirect, false, 47940, new Class[]{Object.class}, Object.class);
            if(result.isSupported){
                return result.result;
            }
            return redact((CSMReadedMsgNotify) objectVal);
        }

        public CSMReadedMsgNotify decode_2(ProtoReader reader) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47935, new Class[]{ProtoReader.class}, CSMReadedMsgNotify.class);
            if (result.isSupported){
                return (CSMReadedMsgNotify) result.result;
            }
            Builder builder = new Builder();
            // The token returned here must be passed back to endMessage once all fields have been
            // read.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message. If a tag appears twice, the later
            // value replaces the earlier one in the builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.user_uid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.m_uid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.s_uid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.from_user(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.read_time(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // Tags 1 to 5 are handled above. Any other tag is read with the raw
                        // adapter for its wire encoding and kept, so it can be written out again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Checks that reading ended exactly at the message boundary recorded by beginMessage.
            reader.endMessage(token);
            return builder.build();
        }

        public void encode(ProtoWriter writer, CSMReadedMsgNotify value) throws IOException {
            if(PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47934, new Class[]{ProtoWriter.class, CSMReadedMsgNotify.class}, void.class).isSupported){
                return;
            }
            // In the Wire library, encodeWithTag writes nothing for a null value, so absent fields
            // cost no bytes.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.user_uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.m_uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.s_uid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.from_user);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.read_time);
            // Unknown fields are written after the known ones, as the raw bytes kept from
            // decoding.
            writer.writeBytes(value.unknownFields());
        }

        public int encodedSize(CSMReadedMsgNotify value) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47933, new Class[]{CSMReadedMsgNotify.class}, int.class);
            if (result.isSupported){
                return (int) result.result;
            }
            // Must add up the same fields and tags as encode, because writers use this size as the
            // length prefix. Null fields count 0 bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.user_uid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.m_uid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.s_uid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.from_user)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.read_time)
                    + value.unknownFields().size();
        }

        public CSMReadedMsgNotify redact(CSMReadedMsgNotify value) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47936, new Class[]{CSMReadedMsgNotify.class}, CSMReadedMsgNotify.class);
            if (result.isSupported){
                return (CSMReadedMsgNotify) result.result;
            }
            // No field here is marked redacted, so redaction only drops the unknown fields from a
            // copy and keeps all five values.
            Builder builder = value.newBuilder_2();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
