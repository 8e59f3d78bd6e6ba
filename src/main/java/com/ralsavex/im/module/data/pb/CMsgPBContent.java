/*
 * Defines a protobuf message of ten optional scalar fields on the Wire runtime, with its builder
 * and the adapter that reads and writes it in protobuf wire format. Decoding fills a Builder tag
 * by tag and then calls build. Build passes the builder's fields plus any collected unknown-field
 * bytes to the full constructor. Encoding walks the same fields in tag order, skips nulls and
 * appends the stored unknown bytes, so tags this schema lacks survive a decode/encode round trip.
 * Constructors and builder setters run directly; every other method first asks PatchProxy.proxy
 * for a replacement result and returns it when isSupported is true.
 */
package com.ralsavex.im.module.data.pb;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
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

public final class CMsgPBContent extends Message<CMsgPBContent, CMsgPBContent.Builder> {
    /**
     * Passed to each PatchProxy.proxy call in this class; the redirect is taken only when the
     * returned result reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * One shared adapter, created in the static block; the constructor hands it to Message, so
     * every instance serializes through ProtoAdapter_CMsgPBContent.
     */
    public static final ProtoAdapter<CMsgPBContent> ADAPTER;

    /**
     * Zero-valued constants, one per field, set in the static block; nothing in this class puts
     * them in place of a null field, so a null stays null in equals, toString and encoding.
     */
    public static final Long DEFAULT_FROM_UID;

    public static final Long DEFAULT_TO_UID;

    public static final Long DEFAULT_TIME;

    public static final Long DEFAULT_MSGID;

    public static final String DEFAULT_MSG_DATA;

    public static final Integer DEFAULT_MSG_TYPE;

    public static final Integer DEFAULT_TIME32;

    public static final Long DEFAULT_INFO_ID;

    public static final String DEFAULT_NOTICE_MSG;

    public static final Integer DEFAULT_REQ_USER_TYPE;

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long from_uid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long to_uid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long time;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 4
    )
    public final Long msgid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String msg_data;

    /**
     * The uint32 fields are held as Integer, so values above Integer.MAX_VALUE come back negative.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 6
    )
    public final Integer msg_type;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 7
    )
    public final Integer time32;

    /**
     * Tags jump from 7 to 11 here; tags 8 to 10 have no field, so the decoder keeps them as
     * unknown fields.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 11
    )
    public final String notice_msg;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 12
    )
    public final Long info_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 13
    )
    public final Integer req_user_type;

    /**
     * Convenience form for a message with no unknown fields; it delegates with ByteString.EMPTY.
     */
    public CMsgPBContent(Long from_uid, Long to_uid, Long time, Long msgid, String msg_data, Integer msg_type, Integer time32, String notice_msg, Long info_id, Integer req_user_type) {
        this(from_uid, to_uid, time, msgid, msg_data, msg_type, time32, notice_msg, info_id, req_user_type, ByteString.EMPTY);
    }

    /**
     * Full constructor used by the builder; all ten values are stored as given without null
     * checks, and unknownFields holds the raw encoded bytes of tags this schema lacks.
     */
    public CMsgPBContent(Long from_uid, Long to_uid, Long time, Long msgid, String msg_data, Integer msg_type, Integer time32, String notice_msg, Long info_id, Integer req_user_type, ByteString unknownFields) {
        // Message keeps the adapter and the unknown bytes; unknownFields() later returns those
        // bytes to equals, hashCode, encodedSize and encode.
        super(ADAPTER, unknownFields);
        this.from_uid = from_uid;
        this.to_uid = to_uid;
        this.time = time;
        this.msgid = msgid;
        this.msg_data = msg_data;
        this.msg_type = msg_type;
        this.time32 = time32;
        this.notice_msg = notice_msg;
        this.info_id = info_id;
        this.req_user_type = req_user_type;
    }

    /**
     * Copies every field and the unknown bytes into a fresh builder, so calling build() on it
     * yields a message equal to this one; redact depends on this full copy before it clears the
     * unknown part.
     */
    public CMsgPBContent.Builder newBuilder_2() {
            // When the patch proxy reports isSupported, its result is returned instead of the copy
            // below; the other proxied methods open the same way.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46784, new Class[0], CMsgPBContent.Builder.class);
            if (result.isSupported) {
                return (CMsgPBContent.Builder) result.result;
            }

            CMsgPBContent.Builder builder = new CMsgPBContent.Builder();
            builder.from_uid = this.from_uid;
            builder.to_uid = this.to_uid;
            builder.time = this.time;
            builder.msgid = this.msgid;
            builder.msg_data = this.msg_data;
            builder.msg_type = this.msg_type;
            builder.time32 = this.time32;
            builder.notice_msg = this.notice_msg;
            builder.info_id = this.info_id;
            builder.req_user_type = this.req_user_type;
            builder.addUnknownFields(this.unknownFields());
            return builder;
    }

    /**
     * Two messages are equal only when their unknown bytes and all ten fields match;
     * Internal.equals counts two nulls as equal and a null against a value as different.
     */
    public boolean equals(Object other) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 46785, new Class[]{Object.class}, boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }

            if(other == this) {
                return true;
            } else if(!(other instanceof CMsgPBContent)) {
                return false;
            } else {
                CMsgPBContent o = (CMsgPBContent)other;
                // The chained conditionals stop at the first mismatch: unknown fields first, then
                // tags 1 to 7 and 11 to 13 in declaration order.
                return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.from_uid, o.from_uid) ? false : (!Internal.equals(this.to_uid, o.to_uid) ? false : (!Internal.equals(this.time, o.time) ? false : (!Internal.equals(this.msgid, o.msgid) ? false : (!Internal.equals(this.msg_data, o.msg_data) ? false : (!Internal.equals(this.msg_type, o.msg_type) ? false : (!Internal.equals(this.time32, o.time32) ? false : (!Internal.equals(this.notice_msg, o.notice_msg) ? false : (!Internal.equals(this.info_id, o.info_id) ? false : Internal.equals(this.req_user_type, o.req_user_type))))))))));
            }
    }

    /**
     * Combines the unknown bytes' hash with each field's hash in a chain with multiplier 37, a
     * null field adding 0, and caches the total in the inherited hashCode field.
     */
    public int hashCode() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46786, new Class[0], int.class);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }

            // A cached 0 means not yet computed; if the real hash is 0, it is recomputed on every
            // call and still gives the same answer.
            int result = this.hashCode;
            if(result == 0) {
                result = this.unknownFields().hashCode();
                // Example: with unknown-field hash h and from_uid null, result becomes h*37 + 0;
                // int overflow wraps, so the outcome stays deterministic.
                result = result * 37 + (this.from_uid != null?this.from_uid.hashCode():0);
                result = result * 37 + (this.to_uid != null?this.to_uid.hashCode():0);
                result = result * 37 + (this.time != null?this.time.hashCode():0);
                result = result * 37 + (this.msgid != null?this.msgid.hashCode():0);
                result = result * 37 + (this.msg_data != null?this.msg_data.hashCode():0);
                result = result * 37 + (this.msg_type != null?this.msg_type.hashCode():0);
                result = result * 37 + (this.time32 != null?this.time32.hashCode():0);
                result = result * 37 + (this.notice_msg != null?this.notice_msg.hashCode():0);
                result = result * 37 + (this.info_id != null?this.info_id.hashCode():0);
                result = result * 37 + (this.req_user_type != null?this.req_user_type.hashCode():0);
                // All fields are final, so the cached value stays valid for the life of the
                // object.
                this.hashCode = result;
            }

            return result;

    }

    /**
     * Generic Message override; it returns the same fully populated builder as newBuilder_2, typed
     * as the base Message.Builder.
     */
    public Message.Builder newBuilder() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46788, new Class[0], Message.Builder.class);
            if (result.isSupported) {
                return (Message.Builder) result.result;
            }

            return this.newBuilder_2();

    }

    /**
     * Lists only non-null fields, in tag order, each as a ", name=value" fragment.
     */
    public String toString() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46787, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }

            StringBuilder builder = new StringBuilder();
            if(this.from_uid != null) {
                builder.append(", from_uid=");
                builder.append(this.from_uid);
            }

            if(this.to_uid != null) {
                builder.append(", to_uid=");
                builder.append(this.to_uid);
            }

            if(this.time != null) {
                builder.append(", time=");
                builder.append(this.time);
            }

            if(this.msgid != null) {
                builder.append(", msgid=");
                builder.append(this.msgid);
            }

            if(this.msg_data != null) {
                builder.append(", msg_data=");
                builder.append(this.msg_data);
            }

            if(this.msg_type != null) {
                builder.append(", msg_type=");
                builder.append(this.msg_type);
            }

            if(this.time32 != null) {
                builder.append(", time32=");
                builder.append(this.time32);
            }

            if(this.notice_msg != null) {
                builder.append(", notice_msg=");
                builder.append(this.notice_msg);
            }

            if(this.info_id != null) {
                builder.append(", info_id=");
                builder.append(this.info_id);
            }

            if(this.req_user_type != null) {
                builder.append(", req_user_type=");
                builder.append(this.req_user_type);
            }

            // Every fragment begins with ", ", so the span 0 to 2 passed here covers the separator
            // before the first listed field; the helper also gets the "CMsgPBContent{" prefix and
            // a closing brace. For example, with only msgid=9 set the buffer holds ", msgid=9"
            // before this call.
            return StringUtils2.replaceAndAppend(builder, 0, 2, "CMsgPBContent{", '}');

    }

    static {
        // ADAPTER is assigned before any instance can exist, because the constructors pass it to
        // Message.
        ADAPTER = new CMsgPBContent.ProtoAdapter_CMsgPBContent();
        DEFAULT_FROM_UID = Long.valueOf(0L);
        DEFAULT_TO_UID = Long.valueOf(0L);
        DEFAULT_TIME = Long.valueOf(0L);
        DEFAULT_MSGID = Long.valueOf(0L);
        DEFAULT_MSG_DATA = "";
        DEFAULT_MSG_TYPE = Integer.valueOf(0);
        DEFAULT_TIME32 = Integer.valueOf(0);
        DEFAULT_INFO_ID = Long.valueOf(0L);
        DEFAULT_NOTICE_MSG = "";
        DEFAULT_REQ_USER_TYPE = Integer.valueOf(0);
    }

    /**
     * Mutable holder for the ten fields; setters store values without checks and return this for
     * chaining, and build turns the current state plus any added unknown fields into an immutable
     * message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<CMsgPBContent, CMsgPBContent.Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Public fields start null; any field left null is treated as absent by the built message.
         */
        public Long from_uid;

        public Long to_uid;

        public Long time;

        public Long msgid;

        public String msg_data;

        public Integer msg_type;

        public Integer time32;

        public Long info_id;

        public String notice_msg;

        public Integer req_user_type;

        public Builder() {
        }

        /**
         * A later call overwrites an earlier one, so when a tag repeats in decoded input, its last
         * value is kept.
         */
        public CMsgPBContent.Builder from_uid(Long from_uid) {

            this.from_uid = from_uid;
            return this;
        }

        public CMsgPBContent.Builder to_uid(Long to_uid) {

            this.to_uid = to_uid;
            return this;
        }

        public CMsgPBContent.Builder time(Long time) {

            this.time = time;
            return this;
        }

        public CMsgPBContent.Builder msgid(Long msgid) {

            this.msgid = msgid;
            return this;
        }

        public CMsgPBContent.Builder msg_data(String msg_data) {

            this.msg_data = msg_data;
            return this;
        }

        public CMsgPBContent.Builder msg_type(Integer msg_type) {

            this.msg_type = msg_type;
            return this;
        }

        public CMsgPBContent.Builder time32(Integer time32) {

            this.time32 = time32;
            return this;
        }

        public CMsgPBContent.Builder notice_msg(String notice_msg) {

            this.notice_msg = notice_msg;
            return this;
        }

        public CMsgPBContent.Builder info_id(Long info_id) {

            this.info_id = info_id;
            return this;
        }

        public CMsgPBContent.Builder req_user_type(Integer req_user_type) {

            this.req_user_type = req_user_type;
            return this;
        }

        /**
         * Builds the message from the current builder state; buildUnknownFields supplies the bytes
         * gathered through addUnknownField or addUnknownFields.
         */
        public CMsgPBContent build_2() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46789, new Class[0], CMsgPBContent.class);
            if (result.isSupported) {
                return (CMsgPBContent) result.result;
            }
            return new CMsgPBContent(this.from_uid, this.to_uid, this.time, this.msgid, this.msg_data, this.msg_type, this.time32, this.notice_msg, this.info_id, this.req_user_type, super.buildUnknownFields());

        }

        /**
         * Delegates to build_2 unless the patch proxy supplies a result; both the decoder and
         * redact end with this call.
         */
        public CMsgPBContent build() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46790, new Class[0], Message.class);
            if (result.isSupported) {
                return (CMsgPBContent) result.result;
            }

            return this.build_2();

        }
    }

    /**
     * Converts between CMsgPBContent and protobuf bytes; the object-typed overrides at the end
     * cast and forward to the typed versions, which hold the logic.
     */
    public static final class ProtoAdapter_CMsgPBContent extends ProtoAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CMsgPBContent() {
            // LENGTH_DELIMITED tells Wire that, when nested in another message, this one is
            // written as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, CMsgPBContent.class);
        }

        /**
         * Adds up each non-null field's key-plus-value size and the raw unknown bytes; it must
         * equal exactly what encode writes, because a length prefix for nested use is computed
         * from it.
         */
        public int encodedSize(CMsgPBContent value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46791, new Class[]{CMsgPBContent.class}, int.class);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }

            // Example: from_uid = 5 costs 2 bytes, one for the key (tag 1, varint type) and one
            // for the varint 5; a null field adds 0.
            int result = value.from_uid != null?UINT64.encodedSizeWithTag(1, value.from_uid):0;
            int result1 = result + (value.to_uid != null?UINT64.encodedSizeWithTag(2, value.to_uid):0);
            result1 += value.time != null?UINT64.encodedSizeWithTag(3, value.time):0;
            result1 += value.msgid != null?UINT64.encodedSizeWithTag(4, value.msgid):0;
            result1 += value.msg_data != null?ProtoAdapter.STRING.encodedSizeWithTag(5, value.msg_data):0;
            result1 += value.msg_type != null?UINT32.encodedSizeWithTag(6, value.msg_type):0;
            result1 += value.time32 != null?UINT32.encodedSizeWithTag(7, value.time32):0;
            result1 += value.notice_msg != null?ProtoAdapter.STRING.encodedSizeWithTag(11, value.notice_msg):0;
            result1 += value.info_id != null?UINT64.encodedSizeWithTag(12, value.info_id):0;
            result1 += value.req_user_type != null?UINT32.encodedSizeWithTag(13, value.req_user_type):0;
            // Unknown bytes count at their raw length because encode writes them unchanged.
            return result1 + value.unknownFields().size();

        }

        /**
         * Writes known fields in ascending tag order, skipping nulls, then the stored unknown
         * bytes.
         */
        public void encode(ProtoWriter writer, CMsgPBContent value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 46792, new Class[]{ProtoWriter.class, CMsgPBContent.class}, void.class).isSupported) {
                return;
            }

            if(value.from_uid != null) {
                UINT64.encodeWithTag(writer, 1, value.from_uid);
            }

            if(value.to_uid != null) {
                UINT64.encodeWithTag(writer, 2, value.to_uid);
            }

            if(value.time != null) {
                UINT64.encodeWithTag(writer, 3, value.time);
            }

            if(value.msgid != null) {
                UINT64.encodeWithTag(writer, 4, value.msgid);
            }

            if(value.msg_data != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.msg_data);
            }

            if(value.msg_type != null) {
                UINT32.encodeWithTag(writer, 6, value.msg_type);
            }

            if(value.time32 != null) {
                UINT32.encodeWithTag(writer, 7, value.time32);
            }

            if(value.notice_msg != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.notice_msg);
            }

            if(value.info_id != null) {
                UINT64.encodeWithTag(writer, 12, value.info_id);
            }

            if(value.req_user_type != null) {
                UINT32.encodeWithTag(writer, 13, value.req_user_type);
            }

            // Unknown bytes go last, so tags 8 to 10, or above 13, read earlier come out after tag
            // 13 rather than at their original position.
            writer.writeBytes(value.unknownFields());

        }

        /**
         * Reads tags until nextTag returns -1, sends each known tag to its builder setter, keeps
         * every other tag as an unknown field, then builds the message.
         */
        public CMsgPBContent decode_2(ProtoReader reader) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 46793, new Class[]{ProtoReader.class}, CMsgPBContent.class);
            if (result.isSupported) {
                return (CMsgPBContent) result.result;
            }

            CMsgPBContent.Builder builder = new CMsgPBContent.Builder();
            // beginMessage returns a token that endMessage takes to close the same message scope;
            // the two calls must stay paired around the loop.
            long token = reader.beginMessage();

            while(true) {
                int tag;
                // -1 marks the end of this message's bytes; the outer while(true) runs only once
                // because the return follows the inner loop.
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            builder.from_uid(UINT64.decode(reader));
                            break;
                        case 2:
                            builder.to_uid(UINT64.decode(reader));
                            break;
                        case 3:
                            builder.time(UINT64.decode(reader));
                            break;
                        case 4:
                            builder.msgid(UINT64.decode(reader));
                            break;
                        case 5:
                            builder.msg_data(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 6:
                            builder.msg_type(UINT32.decode(reader));
                            break;
                        case 7:
                            builder.time32(UINT32.decode(reader));
                            break;
                        // Tags 8 to 10 and any unlisted tag go to default: the field's wire
                        // encoding is peeked, its value read with the matching raw adapter, and
                        // stored so encode can write it back.
                        case 8:
                        case 9:
                        case 10:
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                            break;
                        case 11:
                            builder.notice_msg(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 12:
                            builder.info_id(UINT64.decode(reader));
                            break;
                        // As the last case, tag 13 needs no break.
                        case 13:
                            builder.req_user_type(UINT32.decode(reader));
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }

        }

        public CMsgPBContent redact(CMsgPBContent value) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46794, new Class[]{CMsgPBContent.class}, CMsgPBContent.class);
            if (result.isSupported) {
                return (CMsgPBContent) result.result;
            }

            CMsgPBContent.Builder builder = value.newBuilder_2();
            builder.clearUnknownFields();
            return builder.build();

        }

        /**
         * Object-typed bridge for callers using the raw ProtoAdapter type; the cast throws
         * ClassCastException for a value of another class.
         */
        public Object redact(Object value) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46798, new Class[]{Object.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            return redact((CMsgPBContent) value);
        }

        /**
         * Object-typed entry point for decoding; it forwards to decode_2, which does the tag loop.
         */
        public Object decode(ProtoReader reader) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 46795, new Class[]{ProtoReader.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            return decode_2(reader);
        }

        /**
         * Casts and forwards to the typed encode, so the field order and trailing unknown bytes
         * are the same.
         */
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 46796, new Class[]{ProtoWriter.class, Object.class}, void.class).isSupported) {
                return;
            }
            encode(writer, (CMsgPBContent) value);
        }

        /**
         * Casts and forwards to the typed encodedSize, keeping it consistent with the bridged
         * encode.
         */
        public int encodedSize(Object value) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46797, new Class[]{Object.class}, int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            return encodedSize((CMsgPBContent) value);
        }
    }
}
