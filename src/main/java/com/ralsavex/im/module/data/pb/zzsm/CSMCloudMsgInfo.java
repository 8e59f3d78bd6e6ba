/*
 * Holds an immutable Wire protobuf message with seven unsigned numeric fields and one string field
 * under tags 1 to 8, plus the raw bytes of any tags it does not recognise. Instances come from the
 * constructors, from Builder.build, or from ProtoAdapter_CSMCloudMsgInfo.decode, which fills a
 * Builder tag by tag; newBuilder copies a message back into a Builder so it can be edited. The
 * adapter's encodedSize and encode use the same null checks in the same tag order, so the size it
 * reports matches the bytes it writes. The static ADAPTER is shared by the constructor, the
 * Parcelable CREATOR and Wire's base class. newBuilder, equals, hashCode, toString, build and each
 * adapter method other than its constructor first call PatchProxy.proxy with changeQuickRedirect
 * and return the proxy's result whenever its isSupported flag is set.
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

public final class CSMCloudMsgInfo extends AndroidMessage<CSMCloudMsgInfo, CSMCloudMsgInfo.Builder> {
    public static final String DEFAULT_MSG_CONTENT = "";
    /**
     * Each Long default below chains back to this value, so all of them equal 0L;
     * DEFAULT_FROM_USER is the Integer 0.
     */
    public static final Long DEFAULT_USER_UID = 0L;
    public static final Long DEFAULT_M_UID = DEFAULT_USER_UID;
    public static final Long DEFAULT_S_UID = DEFAULT_M_UID;
    public static final Integer DEFAULT_FROM_USER = 0;
    public static final Long DEFAULT_MSG_TIME = DEFAULT_S_UID;
    public static final Long DEFAULT_MSG_ID = DEFAULT_MSG_TIME;

    public static final Long DEFAULT_CLIENT_MSG_ID = DEFAULT_MSG_ID;
    /**
     * Passed to every PatchProxy.proxy call in this class; the returned isSupported flag decides
     * whether the proxied result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The single adapter used to encode, decode, size and redact every instance; the constructor
     * hands it to the base class.
     */
    public static final ProtoAdapter<CSMCloudMsgInfo> ADAPTER = new ProtoAdapter_CSMCloudMsgInfo();
    /**
     * Must stay below ADAPTER: static fields initialise in textual order, so moving this line
     * above it would pass null to newCreator.
     */
    public static final Parcelable.Creator<CSMCloudMsgInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Wire maps uint64 onto a signed Long, so a wire value above 2^63-1 reads back as a negative
     * Long; the same holds for every UINT64 field here.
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
     * UINT32 maps onto a signed Integer, so wire values above 2^31-1 read back as negative
     * numbers.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @Nullable
    public final Integer from_user;

    /**
     * Null means absent: encode, encodedSize and toString all skip it, while any non-null value is
     * written under tag 5 as a length-prefixed UTF-8 string.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public final String msg_content;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long msg_time;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long msg_id;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long client_msg_id;

    private static final long serialVersionUID = 0L;

    /**
     * Builds a message with no unknown fields by passing ByteString.EMPTY to the full constructor.
     */
    public CSMCloudMsgInfo(@Nullable Long user_uid, @Nullable Long m_uid, @Nullable Long s_uid, @Nullable Integer from_user, @Nullable String msg_content, @Nullable Long msg_time, @Nullable Long msg_id, @Nullable Long client_msg_id) {
        this(user_uid, m_uid, s_uid, from_user, msg_content, msg_time, msg_id, client_msg_id, ByteString.EMPTY);
    }

    public CSMCloudMsgInfo(@Nullable Long user_uid, @Nullable Long m_uid, @Nullable Long s_uid, @Nullable Integer from_user, @Nullable String msg_content, @Nullable Long msg_time, @Nullable Long msg_id, @Nullable Long client_msg_id, ByteString unknownFields) {
        // The base class keeps ADAPTER and unknownFields; equals, hashCode, encode and newBuilder
        // later read those bytes back through unknownFields().
        super(ADAPTER, unknownFields);
        this.user_uid = user_uid;
        this.m_uid = m_uid;
        this.s_uid = s_uid;
        this.from_user = from_user;
        this.msg_content = msg_content;
        this.msg_time = msg_time;
        this.msg_id = msg_id;
        this.client_msg_id = client_msg_id;
    }

    /**
     * Returns a fresh Builder holding this message's values, so edits to the builder never touch
     * this immutable instance.
     */
    public Builder newBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47758, new Class[0], Builder.class);
        if (proxy.isSupported) {
            return (Builder) proxy.result;
        }
        Builder builder = new Builder();
        builder.user_uid = this.user_uid;
        builder.m_uid = this.m_uid;
        builder.s_uid = this.s_uid;
        builder.from_user = this.from_user;
        builder.msg_content = this.msg_content;
        builder.msg_time = this.msg_time;
        builder.msg_id = this.msg_id;
        builder.client_msg_id = this.client_msg_id;
        // Unknown tags are carried over so that building the copy unchanged yields a message equal
        // to this one, because equals compares unknownFields as well.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47759, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof CSMCloudMsgInfo)) {
                return false;
            } else {
                CSMCloudMsgInfo o = (CSMCloudMsgInfo) other;
                // Unknown fields are compared first, so two messages with identical known fields
                // but different unknown bytes are not equal; Internal.equals treats two nulls as
                // equal.
                return !(!this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.user_uid, o.user_uid) || !Internal.equals(this.m_uid, o.m_uid) || !Internal.equals(this.s_uid, o.s_uid) || !Internal.equals(this.from_user, o.from_user) || !Internal.equals(this.msg_content, o.msg_content) || !Internal.equals(this.msg_time, o.msg_time) || !Internal.equals(this.msg_id, o.msg_id) || !Internal.equals(this.client_msg_id, o.client_msg_id));
            }
        }
    }

    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47760, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        } else {
            // The hashCode field inherited from the Wire base class caches the result; 0 means it
            // has not been computed yet.
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode();
                // Each step folds one field in as result*37+h, with h = 0 for null; for example a
                // running result of 10 and a user_uid of 5 (Long hash 5) gives 375.
                result = result * 37 + (this.user_uid != null ? this.user_uid.hashCode() : 0);
                result = result * 37 + (this.m_uid != null ? this.m_uid.hashCode() : 0);
                result = result * 37 + (this.s_uid != null ? this.s_uid.hashCode() : 0);
                result = result * 37 + (this.from_user != null ? this.from_user.hashCode() : 0);
                result = result * 37 + (this.msg_content != null ? this.msg_content.hashCode() : 0);
                result = result * 37 + (this.msg_time != null ? this.msg_time.hashCode() : 0);
                result = result * 37 + (this.msg_id != null ? this.msg_id.hashCode() : 0);
                result = result * 37 + (this.client_msg_id != null ? this.client_msg_id.hashCode() : 0);
                // A computed result that is itself 0 looks uncached, so such a message recomputes
                // the hash on every call.
                this.hashCode = result;
            }

            return result;
        }
    }

    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47761, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        } else {
            // Each non-null field adds ", name=value" in tag order, and null fields are left out
            // entirely.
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

            if (this.msg_content != null) {
                builder.append(", msg_content=");
                builder.append(this.msg_content);
            }

            if (this.msg_time != null) {
                builder.append(", msg_time=");
                builder.append(this.msg_time);
            }

            if (this.msg_id != null) {
                builder.append(", msg_id=");
                builder.append(this.msg_id);
            }

            if (this.client_msg_id != null) {
                builder.append(", client_msg_id=");
                builder.append(this.client_msg_id);
            }

            // The text always begins with the two-character ", " separator, which the offsets 0
            // and 2 cover, and the call also supplies the class prefix and the closing brace.
            return StringUtils2.replaceAndAppend(builder, 0, 2, "CSMCloudMsgInfo{", '}');
        }
    }

    /**
     * Mutable counterpart of the message; decode and newBuilder fill it, and build produces the
     * immutable result.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<CSMCloudMsgInfo, Builder> {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Public and mutable; build reads these fields exactly as they are, so any field left
         * unset stays null in the built message.
         */
        public Long user_uid;

        public Long m_uid;

        public Long s_uid;

        public Integer from_user;

        public String msg_content;

        public Long msg_time;

        public Long msg_id;

        public Long client_msg_id;

        public Builder() {
        }

        /**
         * Each setter only assigns its field and returns this so calls can be chained; passing
         * null clears the field.
         */
        public Builder user_uid(@Nullable Long user_uid) {
            this.user_uid = user_uid;
            return this;
        }

        public Builder m_uid(@Nullable Long m_uid) {
            this.m_uid = m_uid;
            return this;
        }

        public Builder s_uid(@Nullable Long s_uid) {
            this.s_uid = s_uid;
            return this;
        }

        public Builder from_user(@Nullable Integer from_user) {
            this.from_user = from_user;
            return this;
        }

        public Builder msg_content(@Nullable String msg_content) {
            this.msg_content = msg_content;
            return this;
        }

        public Builder msg_time(@Nullable Long msg_time) {
            this.msg_time = msg_time;
            return this;
        }

        public Builder msg_id(@Nullable Long msg_id) {
            this.msg_id = msg_id;
            return this;
        }

        public Builder client_msg_id(@Nullable Long client_msg_id) {
            this.client_msg_id = client_msg_id;
            return this;
        }

        /**
         * Unknown fields gathered through addUnknownField in decode, or copied in by newBuilder,
         * reach the message through buildUnknownFields.
         */
        public CSMCloudMsgInfo build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47763, new Class[0], CSMCloudMsgInfo.class);
            return proxy.isSupported ? (CSMCloudMsgInfo) proxy.result : new CSMCloudMsgInfo(this.user_uid, this.m_uid, this.s_uid, this.from_user, this.msg_content, this.msg_time, this.msg_id, this.client_msg_id, super.buildUnknownFields());
        }
    }

    /**
     * Serialises the message in protobuf wire format, writing known fields in ascending tag order
     * and keeping unknown fields as raw bytes.
     */
    public static final class ProtoAdapter_CSMCloudMsgInfo extends ProtoAdapter<CSMCloudMsgInfo> {

        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CSMCloudMsgInfo() {
            // LENGTH_DELIMITED means that when this message is nested inside another, it is
            // written as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, CSMCloudMsgInfo.class);
        }

        public int encodedSize(CSMCloudMsgInfo value) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47765, new Class[]{CSMCloudMsgInfo.class}, Integer.TYPE);
            // Sums tag plus value size for each non-null field, plus the raw unknown bytes; for
            // example user_uid = 5 costs 2 bytes (one tag byte, one varint byte) and msg_content
            // "hi" costs 4 (tag, length, two chars).
            return proxy.isSupported ? (Integer) proxy.result : (value.user_uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.user_uid) : 0) + (value.m_uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.m_uid) : 0) + (value.s_uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.s_uid) : 0) + (value.from_user != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.from_user) : 0) + (value.msg_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.msg_content) : 0) + (value.msg_time != null ? ProtoAdapter.UINT64.encodedSizeWithTag(6, value.msg_time) : 0) + (value.msg_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(7, value.msg_id) : 0) + (value.client_msg_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(8, value.client_msg_id) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CSMCloudMsgInfo value) throws IOException {
            if (!PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47766, new Class[]{ProtoWriter.class, CSMCloudMsgInfo.class}, Void.TYPE).isSupported) {
                // The null checks and tags here must match encodedSize, or the length prefix
                // written for a nested message would disagree with the bytes that follow.
                if (value.user_uid != null) {
                    ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.user_uid);
                }

                if (value.m_uid != null) {
                    ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.m_uid);
                }

                if (value.s_uid != null) {
                    ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.s_uid);
                }

                if (value.from_user != null) {
                    ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.from_user);
                }

                if (value.msg_content != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.msg_content);
                }

                if (value.msg_time != null) {
                    ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.msg_time);
                }

                if (value.msg_id != null) {
                    ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.msg_id);
                }

                if (value.client_msg_id != null) {
                    ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.client_msg_id);
                }

                // Unknown fields are written last, after every known field, exactly as they were
                // captured during decode.
                writer.writeBytes(value.unknownFields());
            }
        }

        public CSMCloudMsgInfo decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47767, new Class[]{ProtoReader.class}, CSMCloudMsgInfo.class);
            if (proxy.isSupported) {
                return (CSMCloudMsgInfo) proxy.result;
            } else {
                CSMCloudMsgInfo.Builder builder = new CSMCloudMsgInfo.Builder();
                // The token marks where this message's bytes end, so nextTag stops at this
                // message's boundary rather than at the end of the whole stream.
                long token = reader.beginMessage();

                while (true) {
                    int tag;
                    while (true) {
                        tag = reader.nextTag();
                        // nextTag returns -1 once the message's bytes are used up; endMessage must
                        // be given the same token before the built message is returned.
                        if (tag == -1) {
                            reader.endMessage(token);
                            return builder.build();
                        }

                        switch (tag) {
                            case 1:
                                // If a tag repeats in the input, the setter simply overwrites the
                                // earlier value, so the last occurrence wins.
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
                                builder.msg_content(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 6:
                                builder.msg_time(ProtoAdapter.UINT64.decode(reader));
                                break;
                            case 7:
                                builder.msg_id(ProtoAdapter.UINT64.decode(reader));
                                break;
                            case 8:
                                builder.client_msg_id(ProtoAdapter.UINT64.decode(reader));
                                break;
                            default:
                                // Tags outside 1 to 8 are read with their raw encoding and kept on
                                // the builder, so re-encoding the message writes them back out.
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                                builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                }
            }
        }

        public CSMCloudMsgInfo redact(CSMCloudMsgInfo value) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47768, new Class[]{CSMCloudMsgInfo.class}, CSMCloudMsgInfo.class);
            if (proxy.isSupported) {
                return (CSMCloudMsgInfo) proxy.result;
            } else {
                // Copies every known field and drops only the unknown fields, since none of the
                // eight fields is marked for redaction.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
