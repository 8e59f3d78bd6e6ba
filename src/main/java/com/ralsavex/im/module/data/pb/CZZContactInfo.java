/*
 * Holds one contact entry for the IM data layer as an immutable Wire protobuf message: two user
 * ids, a timestamp, a client message id, message text, a message type and an unread count under
 * tags 1 to 7. The nested adapter turns instances into protobuf bytes and back, and the nested
 * Builder collects values before build() creates a message. decode fills a Builder field by field
 * and then calls build(). newBuilder() copies a message back into a Builder, which redact uses to
 * strip unknown fields. Every overridden method first asks PatchProxy, and when its result reports
 * isSupported that result is returned in place of the body.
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

/**
 * 联系人信息 协议
 */
public final class CZZContactInfo extends Message<CZZContactInfo, CZZContactInfo.Builder> {
    /**
     * Shared by this class's proxied methods, all of which pass it to PatchProxy.proxy before
     * doing their own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The single adapter for this type, handed to Message through the constructor so that encoding
     * and decoding of any instance go through ProtoAdapter_CZZContactInfo.
     */
    public static final ProtoAdapter<CZZContactInfo> ADAPTER = new ProtoAdapter_CZZContactInfo();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants are zero or empty values for each field; decode and build do not
     * substitute them, so a field absent from the input stays null on the message.
     */
    public static final Long DEFAULT_FROM_UID = 0L;

    public static final Long DEFAULT_TO_UID = 0L;

    public static final Long DEFAULT_MSG_TIMESTAMP = 0L;

    public static final Long DEFAULT_CLIENT_MSG_ID = 0L;

    public static final String DEFAULT_MSG_CONTENT = "";

    public static final Integer DEFAULT_MSG_TYPE = 0;

    public static final Integer DEFAULT_MSG_UNREAD_COUNT = 0;

    /**
     * Each field is nullable and carries its protobuf tag and wire adapter; the tag numbers here
     * must match the numbers used in encode, encodedSize and decode, or data written by one side
     * is misread by the other.
     */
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
    public final Long msg_timestamp;

    /**
     * Read through UINT64 into a signed Long, so an unsigned value above Long.MAX_VALUE appears
     * negative in Java.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 4
    )
    public final Long client_msg_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String msg_content;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 6
    )
    public final Integer msg_type;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 7
    )
    public final Integer msg_unread_count;

    /**
     * Convenience constructor for messages with no unknown fields, delegating with an empty
     * ByteString.
     */
    public CZZContactInfo(Long from_uid, Long to_uid, Long msg_timestamp, Long client_msg_id, String msg_content, Integer msg_type, Integer msg_unread_count) {
        this(from_uid, to_uid, msg_timestamp, client_msg_id, msg_content, msg_type, msg_unread_count, ByteString.EMPTY);
    }

    /**
     * Full constructor used by build(); unknownFields carries tags this type does not know so they
     * survive a decode and re-encode round trip.
     */
    public CZZContactInfo(Long from_uid, Long to_uid, Long msg_timestamp, Long client_msg_id, String msg_content, Integer msg_type, Integer msg_unread_count, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from_uid = from_uid;
        this.to_uid = to_uid;
        this.msg_timestamp = msg_timestamp;
        this.client_msg_id = client_msg_id;
        this.msg_content = msg_content;
        this.msg_type = msg_type;
        this.msg_unread_count = msg_unread_count;
    }

    @Override
    public Builder newBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46875, new Class[0], Builder.class);
        if (proxyResult.isSupported) {
            return (Builder) proxyResult.result;
        }
        // Copies every field and the unknown fields into a fresh Builder, so changes to the
        // builder never touch this immutable message.
        Builder builder = new Builder();
        builder.from_uid = this.from_uid;
        builder.to_uid = this.to_uid;
        builder.msg_timestamp = this.msg_timestamp;
        builder.client_msg_id = this.client_msg_id;
        builder.msg_content = this.msg_content;
        builder.msg_type = this.msg_type;
        builder.msg_unread_count = this.msg_unread_count;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 46876, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else if (other == this) {
            return true;
        } else if (!(other instanceof CZZContactInfo)) {
            return false;
        } else {
            CZZContactInfo o = (CZZContactInfo) other;
            // Compares unknown fields first, then each field in tag order with null-safe equality;
            // a null field and a field set to its default value (for example null versus 0 for
            // msg_type) are not equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.from_uid, o.from_uid) ? false : (!Internal.equals(this.to_uid, o.to_uid) ? false : (!Internal.equals(this.msg_timestamp, o.msg_timestamp) ? false : (!Internal.equals(this.client_msg_id, o.client_msg_id) ? false : (!Internal.equals(this.msg_content, o.msg_content) ? false : (!Internal.equals(this.msg_type, o.msg_type) ? false : Internal.equals(this.msg_unread_count, o.msg_unread_count)))))));
        }
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46877, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        } else {
            // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed,
            // so a hash that truly comes out as 0 is recomputed on every call.
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode();
                // Each step multiplies the running value by 37 and adds the field's hash, or 0 for
                // null; for example a running value of 2 and from_uid of 5L give 2 * 37 + 5 = 79.
                result = result * 37 + (this.from_uid != null ? this.from_uid.hashCode() : 0);
                result = result * 37 + (this.to_uid != null ? this.to_uid.hashCode() : 0);
                result = result * 37 + (this.msg_timestamp != null ? this.msg_timestamp.hashCode() : 0);
                result = result * 37 + (this.client_msg_id != null ? this.client_msg_id.hashCode() : 0);
                result = result * 37 + (this.msg_content != null ? this.msg_content.hashCode() : 0);
                result = result * 37 + (this.msg_type != null ? this.msg_type.hashCode() : 0);
                result = result * 37 + (this.msg_unread_count != null ? this.msg_unread_count.hashCode() : 0);
                this.hashCode = result;
            }

            return result;
        }
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46878, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        } else {
            // Only non-null fields are listed, each prefixed with ", ", so an unset field leaves
            // no trace in the text.
            StringBuilder builder = new StringBuilder();
            if (this.from_uid != null) {
                builder.append(", from_uid=").append(this.from_uid);
            }

            if (this.to_uid != null) {
                builder.append(", to_uid=").append(this.to_uid);
            }

            if (this.msg_timestamp != null) {
                builder.append(", msg_timestamp=").append(this.msg_timestamp);
            }

            if (this.client_msg_id != null) {
                builder.append(", client_msg_id=").append(this.client_msg_id);
            }

            if (this.msg_content != null) {
                builder.append(", msg_content=").append(this.msg_content);
            }

            if (this.msg_type != null) {
                builder.append(", msg_type=").append(this.msg_type);
            }

            if (this.msg_unread_count != null) {
                builder.append(", msg_unread_count=").append(this.msg_unread_count);
            }

            // drops the leading ", " and wraps the fields in the type name and braces
            return StringUtils2.replaceAndAppend(builder, 0, 2, "CZZContactInfo{", '}');
        }
    }

    /**
     * Encodes as a length-delimited value, so when this message is nested inside another it is
     * written with a length prefix.
     */
    public static final class ProtoAdapter_CZZContactInfo extends ProtoAdapter<CZZContactInfo> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZContactInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, CZZContactInfo.class);
        }

        @Override
        public int encodedSize(CZZContactInfo value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46882, new Class[]{CZZContactInfo.class}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            } else {
                // Must sum exactly the same tags and adapters that encode writes, plus the raw
                // unknown bytes; Wire's encodedSizeWithTag counts a null field as 0 bytes,
                // matching encode skipping it, and any field added to encode must be added here
                // too.
                return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from_uid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.to_uid) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.msg_timestamp) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.client_msg_id) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.msg_content) + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.msg_type) + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.msg_unread_count) + value.unknownFields().size();
            }
        }

        @Override
        public void encode(ProtoWriter writer, CZZContactInfo value) throws IOException {
            if (!PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 46883, new Class[]{ProtoWriter.class, CZZContactInfo.class}, Void.TYPE).isSupported) {
                // Fields are written in ascending tag order; a null field produces no bytes at
                // all.
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from_uid);
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.to_uid);
                ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.msg_timestamp);
                ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.client_msg_id);
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.msg_content);
                ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.msg_type);
                ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.msg_unread_count);
                // Unknown fields kept from an earlier decode are written back unchanged after the
                // known fields.
                writer.writeBytes(value.unknownFields());
            }
        }

        @Override
        public CZZContactInfo decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 46884, new Class[]{ProtoReader.class}, CZZContactInfo.class);
            if (proxyResult.isSupported) {
                return (CZZContactInfo) proxyResult.result;
            } else {
                CZZContactInfo.Builder builder = new CZZContactInfo.Builder();
                // The token from beginMessage must be passed to endMessage once all tags are read,
                // so that the reader returns to the enclosing message's position.
                long token = reader.beginMessage();

                while (true) {
                    int tag;
                    // nextTag returns -1 when this message's bytes are used up; if a tag appears
                    // twice, the later value replaces the earlier one through the builder setter.
                    while ((tag = reader.nextTag()) != -1) {
                        switch (tag) {
                            case 1:
                                builder.from_uid(ProtoAdapter.UINT64.decode(reader));
                                break;
                            case 2:
                                builder.to_uid(ProtoAdapter.UINT64.decode(reader));
                                break;
                            case 3:
                                builder.msg_timestamp(ProtoAdapter.UINT64.decode(reader));
                                break;
                            case 4:
                                builder.client_msg_id(ProtoAdapter.UINT64.decode(reader));
                                break;
                            case 5:
                                builder.msg_content(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 6:
                                builder.msg_type(ProtoAdapter.UINT32.decode(reader));
                                break;
                            case 7:
                                builder.msg_unread_count(ProtoAdapter.UINT32.decode(reader));
                                break;
                            default:
                                // Any tag other than 1 to 7 is read with the raw adapter for its
                                // wire encoding and kept as an unknown field rather than dropped,
                                // so newer senders' fields are not lost.
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                                builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }

                    reader.endMessage(token);
                    // The outer while (true) never loops a second time; the method always returns
                    // here after the inner loop ends.
                    return builder.build();
                }
            }
        }

        @Override
        public CZZContactInfo redact(CZZContactInfo value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46885, new Class[]{CZZContactInfo.class}, CZZContactInfo.class);
            if (proxyResult.isSupported) {
                return (CZZContactInfo) proxyResult.result;
            } else {
                // No field of this message is marked for redaction, so every known field is kept
                // and only unknown fields are removed.
                CZZContactInfo.Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

    }

    /**
     * Mutable builder whose public fields start as null; each setter returns the builder so calls
     * can be chained, and build() may be called more than once to create separate messages.
     */
    public static final class Builder extends Message.Builder<CZZContactInfo, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Set either through the chained setters below or directly, since decode and newBuilder
         * assign these fields.
         */
        public Long from_uid;
        public Long to_uid;
        public Long msg_timestamp;
        public Long client_msg_id;
        public String msg_content;
        public Integer msg_type;
        public Integer msg_unread_count;

        public Builder() {
        }

        /**
         * Setters perform no validation; null is accepted and means the field is left out when
         * encoded.
         */
        public CZZContactInfo.Builder from_uid(Long from_uid) {
            this.from_uid = from_uid;
            return this;
        }

        public CZZContactInfo.Builder to_uid(Long to_uid) {
            this.to_uid = to_uid;
            return this;
        }

        public CZZContactInfo.Builder msg_timestamp(Long msg_timestamp) {
            this.msg_timestamp = msg_timestamp;
            return this;
        }

        public CZZContactInfo.Builder client_msg_id(Long client_msg_id) {
            this.client_msg_id = client_msg_id;
            return this;
        }

        public CZZContactInfo.Builder msg_content(String msg_content) {
            this.msg_content = msg_content;
            return this;
        }

        public CZZContactInfo.Builder msg_type(Integer msg_type) {
            this.msg_type = msg_type;
            return this;
        }

        public CZZContactInfo.Builder msg_unread_count(Integer msg_unread_count) {
            this.msg_unread_count = msg_unread_count;
            return this;
        }

        @Override
        public CZZContactInfo build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46880, new Class[0], CZZContactInfo.class);
            if (proxyResult.isSupported) {
                return (CZZContactInfo) proxyResult.result;
            } else {
                // Passes all seven fields in constructor order together with the unknown fields
                // gathered through addUnknownField(s); swapping two arguments of the same type
                // here would silently mix up fields.
                return new CZZContactInfo(this.from_uid, this.to_uid, this.msg_timestamp, this.client_msg_id, this.msg_content, this.msg_type, this.msg_unread_count, this.buildUnknownFields());
            }

        }
    }
}
