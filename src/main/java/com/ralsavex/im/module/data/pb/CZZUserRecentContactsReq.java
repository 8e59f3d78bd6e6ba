/*
 * Represents a recent-contacts request with an optional count (tag 1), an optional start timestamp
 * (tag 2) and a repeated list of message-type numbers (tag 3), all unsigned integers on the wire.
 * The nested adapter writes the three fields in tag order, followed by any unknown fields. It
 * reads them back into a Builder, and buildMessage turns that builder into a message.
 * newTypedBuilder goes the other way, so a message is edited by copying it into a builder and
 * rebuilding. Where a method calls PatchProxy.proxy first, a supported result replaces that
 * method's own body.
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
import java.util.List;

import okio.ByteString;

public final class CZZUserRecentContactsReq extends Message<CZZUserRecentContactsReq, CZZUserRecentContactsReq.Builder> {
    /**
     * Nothing in this class assigns these defaults to a field, so an unset count or
     * start_timestamp stays null in both builder and message.
     */
    public static final Integer DEFAULT_COUNT = 0;
    public static final Long DEFAULT_START_TIMESTAMP = 0L;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final ProtoAdapter<CZZUserRecentContactsReq> ADAPTER = new ProtoAdapter_CZZUserRecentContactsReq();
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer count;
    /**
     * Declaration order differs from tag order; the adapter works by tag number, so it does not
     * depend on where this field sits.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REPEATED, tag = 3)
    public final List<Integer> msg_type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long start_timestamp;

    /**
     * Delegates with empty unknown fields, for requests built from scratch rather than decoded
     * from bytes.
     */
    public CZZUserRecentContactsReq(Integer count, Long start_timestamp, List<Integer> msg_type) {
        this(count, start_timestamp, msg_type, ByteString.EMPTY);
    }

    @Override
    public boolean equals(Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 47462, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CZZUserRecentContactsReq)) {
            return false;
        }
        CZZUserRecentContactsReq other = (CZZUserRecentContactsReq) obj;
        // Unknown fields take part in the comparison, so two requests with the same three fields
        // but different unknown tags are not equal.
        if (!unknownFields().equals(other.unknownFields()) || !Internal.equals(this.count, other.count) || !Internal.equals(this.start_timestamp, other.start_timestamp) || !this.msg_type.equals(other.msg_type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47463, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // hashCode is a cache inherited from Message; 0 means not yet computed, so a hash that
        // really is 0 is recomputed on each call.
        int hash = this.hashCode;
        if (hash != 0) {
            return hash;
        }
        Integer count = this.count;
        int nullHash = 0;
        // Each step multiplies by 37 and adds the next part, and a null field adds 0. For example,
        // with count and start_timestamp both null the result is unknownFields().hashCode() *
        // 50653 + msg_type.hashCode(), because 37 cubed is 50653.
        int result = (((((unknownFields().hashCode() * 37) + (count != null ? count.hashCode() : 0)) * 37) + (this.start_timestamp != null ? this.start_timestamp.hashCode() : nullHash)) * 37) + this.msg_type.hashCode();
        this.hashCode = result;
        return result;
    }

    @Override
    public Message.Builder newBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47465, new Class[0], Message.Builder.class);
        return proxy.isSupported ? (Message.Builder) proxy.result : newTypedBuilder();
    }

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47464, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        StringBuilder sb = new StringBuilder();
        // Each field that is present adds ", name=value", so with only count=5 the buffer holds ",
        // count=5". The 0 and 2 passed below span exactly that leading two-character separator.
        if (this.count != null) {
            sb.append(", count=");
            sb.append(this.count);
        }
        if (this.start_timestamp != null) {
            sb.append(", start_timestamp=");
            sb.append(this.start_timestamp);
        }
        // An empty msg_type list is left out of the text, just as a null scalar is.
        if (!this.msg_type.isEmpty()) {
            sb.append(", msg_type=");
            sb.append(this.msg_type);
        }
        return StringUtils2.replaceAndAppend(sb, 0, 2, "CZZUserRecentContactsReq{", '}');
    }

    public CZZUserRecentContactsReq(Integer count, Long start_timestamp, List<Integer> msg_type, ByteString byteString) {
        super(ADAPTER, byteString);
        this.count = count;
        this.start_timestamp = start_timestamp;
        this.msg_type = Internal.immutableCopyOf("msg_type", msg_type);
    }

    public CZZUserRecentContactsReq.Builder newTypedBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47461, new Class[0], CZZUserRecentContactsReq.Builder.class);
        if (proxy.isSupported) {
            return (CZZUserRecentContactsReq.Builder) proxy.result;
        }
        CZZUserRecentContactsReq.Builder builder = new CZZUserRecentContactsReq.Builder();
        builder.count = this.count;
        builder.start_timestamp = this.start_timestamp;
        // Decode and callers append to builder.msg_type, so the builder gets its own list through
        // Internal.copyOf rather than the message's list.
        builder.msg_type = Internal.copyOf("msg_type", this.msg_type);
        // Unknown fields are carried over too, so rebuilding keeps them unless clearUnknownFields
        // is called, as redact does.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<CZZUserRecentContactsReq, CZZUserRecentContactsReq.Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public Integer count;
        /**
         * Starts as an empty mutable list, which lets decode append tag-3 values directly without
         * going through the setter.
         */
        public List<Integer> msg_type = Internal.newMutableList();
        public Long start_timestamp;

        public Builder count(Integer count) {
            this.count = count;
            return this;
        }

        public Builder msg_type(List<Integer> msg_type) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{msg_type}, this, changeQuickRedirect, false, 47466, new Class[]{List.class}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            // Null elements are rejected before the list is stored. The list is kept by reference,
            // so changes the caller makes to it before build are seen by the builder.
            Internal.checkElementsNotNull(msg_type);
            this.msg_type = msg_type;
            return this;
        }

        public Builder start_timestamp(Long start_timestamp) {
            this.start_timestamp = start_timestamp;
            return this;
        }

        @Override
        public CZZUserRecentContactsReq build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47468, new Class[0], Message.class);
            return proxy.isSupported ? (CZZUserRecentContactsReq) proxy.result : buildMessage();
        }

        public CZZUserRecentContactsReq buildMessage() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47467, new Class[0], CZZUserRecentContactsReq.class);
            // Scalars left unset stay null in the built message, and any unknown fields that
            // addUnknownField collected during decode are attached here.
            return proxy.isSupported ? (CZZUserRecentContactsReq) proxy.result : new CZZUserRecentContactsReq(this.count, this.start_timestamp, this.msg_type, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_CZZUserRecentContactsReq extends ProtoAdapter<CZZUserRecentContactsReq> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZUserRecentContactsReq() {
            super(FieldEncoding.LENGTH_DELIMITED, CZZUserRecentContactsReq.class);
        }

        @Override
        public int encodedSize(CZZUserRecentContactsReq req) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{req}, this, changeQuickRedirect, false, 47469, new Class[]{CZZUserRecentContactsReq.class}, Integer.TYPE);
            // The size sums the three tagged fields and the unknown-field bytes. It must count the
            // same fields and tags that encode writes, or a length prefix computed from it would
            // not match the bytes that follow.
            return proxy.isSupported ? ((Integer) proxy.result).intValue() : ProtoAdapter.UINT32.encodedSizeWithTag(1, req.count) + ProtoAdapter.UINT64.encodedSizeWithTag(2, req.start_timestamp) + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(3, req.msg_type) + req.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, CZZUserRecentContactsReq req) throws IOException {
            if (!PatchProxy.proxy(new Object[]{protoWriter, req}, this, changeQuickRedirect, false, 47470, new Class[]{ProtoWriter.class, CZZUserRecentContactsReq.class}, Void.TYPE).isSupported) {
                // Fields are written in tag order 1, 2, 3 and the unknown fields come last, so
                // decoding and re-encoding a message puts its unknown data at the end.
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 1, req.count);
                ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, req.start_timestamp);
                ProtoAdapter.UINT32.asRepeated().encodeWithTag(protoWriter, 3, req.msg_type);
                protoWriter.writeBytes(req.unknownFields());
            }
        }

        @Override
        public CZZUserRecentContactsReq decode(ProtoReader protoReader) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{protoReader}, this, changeQuickRedirect, false, 47471, new Class[]{ProtoReader.class}, CZZUserRecentContactsReq.class);
            if (proxy.isSupported) {
                return (CZZUserRecentContactsReq) proxy.result;
            }
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // A -1 from nextTag means this message's bytes are used up; endMessage then takes
                // the token from beginMessage to close the message.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.buildMessage();
                } else if (nextTag == 1) {
                    builder.count(ProtoAdapter.UINT32.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.start_timestamp(ProtoAdapter.UINT64.decode(protoReader));
                } else if (nextTag != 3) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Each tag-3 occurrence appends one value, so repeated entries keep their wire
                    // order. A repeated tag 1 or 2 instead overwrites the earlier value through
                    // its setter.
                    builder.msg_type.add(ProtoAdapter.UINT32.decode(protoReader));
                }
            }
        }

        @Override
        public CZZUserRecentContactsReq redact(CZZUserRecentContactsReq req) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{req}, this, changeQuickRedirect, false, 47472, new Class[]{CZZUserRecentContactsReq.class}, CZZUserRecentContactsReq.class);
            if (proxy.isSupported) {
                return (CZZUserRecentContactsReq) proxy.result;
            }
            // Redaction keeps count, start_timestamp and msg_type and drops only the unknown
            // fields.
            CZZUserRecentContactsReq.Builder newBuilder = req.newTypedBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.buildMessage();
        }
    }
}
