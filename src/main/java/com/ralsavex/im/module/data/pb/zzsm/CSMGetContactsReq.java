/*
 * Holds a protobuf request of five optional unsigned integers on tags 1 to 5: user_uid and s_uid
 * as 64-bit values, from_user and count as 32-bit values, and start_time as a 64-bit value. It is
 * built on Wire's AndroidMessage for encoding, decoding and Parcel transport. Any field may be
 * null, meaning absent: it is left out when encoded and stays null when not found while decoding.
 * Callers fill a Builder through its chained setters and call build; the nested adapter writes set
 * fields in tag order followed by unknown fields and reads them back in any order. Most methods
 * first offer the call to PatchProxy.proxy and return its result when that result reports
 * isSupported.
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

public final class CSMGetContactsReq extends AndroidMessage<CSMGetContactsReq, CSMGetContactsReq.Builder> {
    /**
     * Robust patch hook read by the PatchProxy.proxy calls in this class; the constructors do not
     * consult it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared adapter; it is declared before CREATOR because the creator reads it during static
     * initialisation.
     */
    public static final ProtoAdapter<CSMGetContactsReq> ADAPTER = new ProtoAdapter_CSMGetContactsReq();

    /**
     * Parcel transport goes through ADAPTER, so a parcelled request carries the same protobuf
     * bytes as an encoded one.
     */
    public static final Parcelable.Creator<CSMGetContactsReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Zero defaults for the five fields. The constructor stores whatever it receives, so a field
     * left null stays null rather than taking these values; a null field is omitted on the wire,
     * while an explicit 0 is still written.
     */
    public static final Long DEFAULT_USER_UID = 0L;

    public static final Long DEFAULT_S_UID = 0L;

    public static final Integer DEFAULT_FROM_USER = 0;

    public static final Integer DEFAULT_COUNT = 0;

    public static final Long DEFAULT_START_TIME = 0L;

    /**
     * Unsigned 64-bit field: a Java long is written as its raw bit pattern, so -1L goes out as the
     * largest uint64 value and decodes back to -1L.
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
    public final Long s_uid;

    /**
     * Unsigned 32-bit fields such as this one and count are written as varints, taking 1 byte for
     * values up to 127 and 2 bytes up to 16383.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @Nullable
    public final Integer from_user;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @Nullable
    public final Integer count;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long start_time;

    /**
     * Convenience constructor with no unknown fields; every argument may be null.
     */
    public CSMGetContactsReq(@Nullable Long user_uid, @Nullable Long s_uid, @Nullable Integer from_user, @Nullable Integer count, @Nullable Long start_time) {
        this(user_uid, s_uid, from_user, count, start_time, ByteString.EMPTY);
    }

    /**
     * Stores each value as given, with no defaulting or range check.
     */
    public CSMGetContactsReq(@Nullable Long user_uid, @Nullable Long s_uid, @Nullable Integer from_user, @Nullable Integer count, @Nullable Long start_time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_uid = user_uid;
        this.s_uid = s_uid;
        this.from_user = from_user;
        this.count = count;
        this.start_time = start_time;
    }

    /**
     * Copies the five references and the unknown bytes into a new builder; boxed Long and Integer
     * values cannot change, so the builder and this message never affect each other through them.
     */
    public Builder toBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47835, new Class[0], Builder.class);
        if (proxyResult.isSupported) {
            return (Builder) proxyResult.result;
        } else {
            Builder builder = new Builder();
            builder.user_uid = this.user_uid;
            builder.s_uid = this.s_uid;
            builder.from_user = this.from_user;
            builder.count = this.count;
            builder.start_time = this.start_time;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    /**
     * Internal.equals compares each pair with null handled, so two absent fields are equal while
     * null and 0 are not; the unknown-field bytes must match as well.
     */
    public boolean equals(Object other) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47836, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else if (other == this) {
            return true;
        } else if (!(other instanceof CSMGetContactsReq)) {
            return false;
        } else {
            CSMGetContactsReq o = (CSMGetContactsReq) other;
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.user_uid, o.user_uid) && Internal.equals(this.s_uid, o.s_uid) && Internal.equals(this.from_user, o.from_user) && Internal.equals(this.count, o.count) && Internal.equals(this.start_time, o.start_time);
        }
    }

    /**
     * Caches the hash in the inherited hashCode field, where 0 means not yet computed. Each field
     * is folded in tag order as result * 37 + fieldHash, with 0 for a null field. Example: with
     * unknown-field hash u, user_uid 5L (hash 5) and the rest null, the result is (u * 37 + 5) *
     * 37^4, that is (u * 37 + 5) * 1874161. A null field and a zero field add the same amount here
     * even though equals tells them apart.
     */
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47837, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        } else {
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode();
                result = result * 37 + (this.user_uid != null ? this.user_uid.hashCode() : 0);
                result = result * 37 + (this.s_uid != null ? this.s_uid.hashCode() : 0);
                result = result * 37 + (this.from_user != null ? this.from_user.hashCode() : 0);
                result = result * 37 + (this.count != null ? this.count.hashCode() : 0);
                result = result * 37 + (this.start_time != null ? this.start_time.hashCode() : 0);
                this.hashCode = result;
            }

            return result;
        }
    }

    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47838, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        } else {
            // Only non-null fields are printed, in tag order, each after a leading ", ".
            StringBuilder builder = new StringBuilder();
            if (this.user_uid != null) {
                builder.append(", user_uid=");
                builder.append(this.user_uid);
            }

            if (this.s_uid != null) {
                builder.append(", s_uid=");
                builder.append(this.s_uid);
            }

            if (this.from_user != null) {
                builder.append(", from_user=");
                builder.append(this.from_user);
            }

            if (this.count != null) {
                builder.append(", count=");
                builder.append(this.count);
            }

            if (this.start_time != null) {
                builder.append(", start_time=");
                builder.append(this.start_time);
            }

            // Passes the buffer to StringUtils2.replaceAndAppend with the range 0 to 2, which
            // covers the first printed field's ", " separator, plus the class prefix and a closing
            // brace.
            return StringUtils2.replaceAndAppend(builder, 0, 2, "CSMGetContactsReq{", '}');
        }
    }

    /**
     * Required by Message; it only forwards to toBuilder.
     */
    @Override
    public Builder newBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47839, new Class[0], Builder.class);
        if (proxyResult.isSupported) {
            return (Builder) proxyResult.result;
        } else {
            return this.toBuilder();
        }
    }

    /**
     * Mutable holder whose five fields are all null until set; the setters return this for
     * chaining and accept null to clear a field.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<CSMGetContactsReq, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public Long user_uid;

        public Long s_uid;

        public Integer from_user;

        public Integer count;

        public Long start_time;

        /**
         * Sets the value for {@link #user_uid}.
         */
        public Builder user_uid(Long user_uid) {
            this.user_uid = user_uid;
            return this;
        }

        /**
         * Sets the value for {@link #s_uid}.
         */
        public Builder s_uid(Long s_uid) {
            this.s_uid = s_uid;
            return this;
        }

        /**
         * Sets the value for {@link #from_user}.
         */
        public Builder from_user(Integer from_user) {
            this.from_user = from_user;
            return this;
        }

        /**
         * Sets the value for {@link #count}.
         */
        public Builder count(Integer count) {
            this.count = count;
            return this;
        }

        /**
         * Sets the value for {@link #start_time}.
         */
        public Builder start_time(Long start_time) {
            this.start_time = start_time;
            return this;
        }

        /**
         * Builds through the six-argument constructor with the unknown fields gathered by
         * addUnknownField during decoding or carried over by toBuilder.
         */
        public CSMGetContactsReq buildTyped() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47840, new Class[0], CSMGetContactsReq.class);
            if (proxyResult.isSupported) {
                return (CSMGetContactsReq) proxyResult.result;
            } else {
                return new CSMGetContactsReq(this.user_uid, this.s_uid, this.from_user, this.count, this.start_time, super.buildUnknownFields());
            }
        }

        /**
         * Message.Builder's build entry point; it forwards to buildTyped, which decodeTyped and
         * redact call directly.
         */
        @Override
        public CSMGetContactsReq build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47841, new Class[0], CSMGetContactsReq.class);
            if (proxyResult.isSupported) {
                return (CSMGetContactsReq) proxyResult.result;
            } else {
                return this.buildTyped();
            }
        }
    }

    /**
     * Raw ProtoAdapter whose typed methods hold the logic and whose Object overloads at the end
     * cast and forward to them, so passing another type throws ClassCastException.
     * LENGTH_DELIMITED marks the request as a length-prefixed block when it is embedded in another
     * message.
     */
    public static final class ProtoAdapter_CSMGetContactsReq extends ProtoAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CSMGetContactsReq() {
            super(FieldEncoding.LENGTH_DELIMITED, CSMGetContactsReq.class);
        }

        public int encodedSize(CSMGetContactsReq value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47842, new Class[]{CSMGetContactsReq.class}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            } else {
                // Sums the tag size plus varint size for each non-null field, with a null field
                // adding 0, and then adds the unknown bytes. Example: user_uid 5 and count 300
                // with the rest null gives 1 tag byte and 1 value byte for tag 1, then 1 tag byte
                // and 2 varint bytes for 300 on tag 4, so the size is 5.
                return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.user_uid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.s_uid) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.from_user) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.count) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.start_time) + value.unknownFields().size();
            }
        }

        public void encode(ProtoWriter writer, CSMGetContactsReq value) throws IOException {
            if (!PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47843, new Class[]{ProtoWriter.class, CSMGetContactsReq.class}, Void.TYPE).isSupported) {
                // Fields go out in tag order with the unknown bytes last, matching the order
                // encodedSize counts them; null fields write nothing.
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.user_uid);
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.s_uid);
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.from_user);
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.count);
                ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.start_time);
                writer.writeBytes(value.unknownFields());
            }
        }

        public CSMGetContactsReq decodeTyped(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47844, new Class[]{ProtoReader.class}, CSMGetContactsReq.class);
            if (proxyResult.isSupported) {
                return (CSMGetContactsReq) proxyResult.result;
            } else {
                Builder builder = new Builder();

                // Loops until nextTag returns -1, then ends the message with the token from
                // beginMessage. Tags may arrive in any order; if a tag repeats, the setter
                // overwrites the earlier value, so the last one wins. Unrecognised tags are kept
                // with their original encoding, so re-encoding the result writes them back out.
                long token = reader.beginMessage();
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildTyped();
                    }

                    switch (tag) {
                        case 1:
                            builder.user_uid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.s_uid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.from_user(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 4:
                            builder.count(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 5:
                            builder.start_time(ProtoAdapter.UINT64.decode(reader));
                            break;
                        default:
                            FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                }
            }
        }

        /**
         * None of the five fields is redacted, so redaction only drops the unknown fields and
         * keeps every value.
         */
        public CSMGetContactsReq redact(CSMGetContactsReq value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47845, new Class[]{CSMGetContactsReq.class}, CSMGetContactsReq.class);
            if (proxyResult.isSupported) {
                return (CSMGetContactsReq) proxyResult.result;
            } else {
                Builder builder = value.toBuilder();
                builder.clearUnknownFields();
                return builder.buildTyped();
            }
        }

        @Override
        public int encodedSize(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47848, new Class[]{Object.class}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            } else {
                return this.encodedSize((CSMGetContactsReq) value);
            }
        }

        @Override
        public Object redact(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47849, new Class[]{Object.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            } else {
                return this.redact((CSMGetContactsReq) value);
            }
        }

        /**
         * The untyped decode forwards to decodeTyped, so callers going through ADAPTER get the
         * full tag loop above.
         */
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47846, new Class[]{ProtoReader.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            } else {
                return this.decodeTyped(reader);
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (!PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47847, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported) {
                this.encode(writer, (CSMGetContactsReq) value);
            }
        }
    }
}
