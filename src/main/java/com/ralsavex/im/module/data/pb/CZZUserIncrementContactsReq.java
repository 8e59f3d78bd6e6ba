/*
 * Defines an immutable protobuf message with three fields, an optional unsigned 32-bit count, an
 * optional unsigned 64-bit end timestamp and a repeated list of unsigned 32-bit numbers, together
 * with its Wire ProtoAdapter and Builder. Decoding goes through the adapter's decodeMessage, which
 * fills a Builder tag by tag and then calls buildMessage; buildMessage calls the constructor,
 * which freezes the list. newMessageBuilder goes the other way, copying a message back into a
 * mutable Builder. Each non-trivial method first asks PatchProxy.proxy whether an installed patch
 * answers the call, and it runs its own body only when the result is not supported.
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

public final class CZZUserIncrementContactsReq extends Message<CZZUserIncrementContactsReq, CZZUserIncrementContactsReq.Builder> {
    /**
     * Read by every PatchProxy.proxy call in the outer class. The nested adapter and Builder each
     * keep their own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared adapter that the constructor hands to the Message superclass; encoding, decoding and
     * redaction of this type all go through it.
     */
    public static final ProtoAdapter<CZZUserIncrementContactsReq> ADAPTER = new ProtoAdapter_CZZUserIncrementContactsReq();
    private static final long serialVersionUID = 0L;
    public static final Integer DEFAULT_COUNT = 0;
    public static final Long DEFAULT_END_TIMESTAMP = 0L;
    /**
     * Field 1 is written as a varint. Null means absent: the adapter skips it on encode, and
     * toString skips it too.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer count;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long end_timestamp;
    /**
     * Field 3 is repeated. Each element is sized and written with its own tag, and an empty list
     * writes nothing.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> msg_type;

    /**
     * Builds a message that carries no unknown fields, by passing ByteString.EMPTY.
     */
    public CZZUserIncrementContactsReq(Integer count, Long end_timestamp, List<Integer> msg_type) {
        this(count, end_timestamp, msg_type, ByteString.EMPTY);
    }

    public CZZUserIncrementContactsReq(Integer count, Long end_timestamp, List<Integer> msg_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.count = count;
        this.end_timestamp = end_timestamp;
        // Copying here means later edits to a Builder's list do not reach a message that has
        // already been built.
        this.msg_type = Internal.immutableCopyOf("msg_type", msg_type);
    }

    /**
     * Returns a Builder preloaded with this message's fields and unknown fields. The list is
     * copied into a mutable list, so the Builder can add or remove elements without touching this
     * message's immutable list.
     */
    public CZZUserIncrementContactsReq.Builder newMessageBuilder() {
        // If an installed patch supports this call, its result is returned and the body below is
        // skipped. The same check opens the other methods in these classes.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47357, new Class[0], CZZUserIncrementContactsReq.Builder.class);
        if (proxyResult.isSupported) {
            return (CZZUserIncrementContactsReq.Builder) proxyResult.result;
        } else {
            CZZUserIncrementContactsReq.Builder builder = new CZZUserIncrementContactsReq.Builder();
            builder.count = this.count;
            builder.end_timestamp = this.end_timestamp;
            builder.msg_type = Internal.copyOf("msg_type", this.msg_type);
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public Message.Builder newBuilder() {
        // Satisfies the base Message contract by delegating to newMessageBuilder, unless a patch
        // answers first.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47361, new Class[0], Message.Builder.class);
        if (proxyResult.isSupported) {
            return (Message.Builder) proxyResult.result;
        } else {
            return this.newMessageBuilder();
        }
    }

    public boolean equals(Object other) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47358, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else if (other == this) {
            return true;
        } else if (!(other instanceof CZZUserIncrementContactsReq)) {
            return false;
        } else {
            CZZUserIncrementContactsReq o = (CZZUserIncrementContactsReq) other;
            // Messages are equal only when the unknown fields, count, end_timestamp and msg_type
            // all match. Internal.equals treats two nulls as equal, so two messages that both lack
            // a count can still be equal.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.count, o.count) || !Internal.equals(this.end_timestamp, o.end_timestamp) || !this.msg_type.equals(o.msg_type) ? false : true;
        }
    }

    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47359, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        } else {
            // The hash is cached in the inherited hashCode field, where 0 means not yet computed.
            // A message whose hash really is 0 recomputes it on each call; the result is the same
            // every time because all fields are final.
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode();
                // A null scalar contributes 0, and the running value is multiplied by 37 between
                // fields, so the order of the fields affects the result.
                result = (result * 37 + (this.count != null ? this.count.hashCode() : 0)) * 37;
                result = (result + (this.end_timestamp != null ? this.end_timestamp.hashCode() : 0)) * 37 + this.msg_type.hashCode();
                this.hashCode = result;
            }

            return result;
        }
    }

    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47360, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        } else {
            // Each present field is appended with a leading ", ". For example, count=5 and
            // msg_type=[1, 2] give ", count=5, msg_type=[1, 2]". Null scalars and an empty list
            // are left out.
            StringBuilder builder = new StringBuilder();
            if (this.count != null) {
                builder.append(", count=");
                builder.append(this.count);
            }

            if (this.end_timestamp != null) {
                builder.append(", end_timestamp=");
                builder.append(this.end_timestamp);
            }

            if (!this.msg_type.isEmpty()) {
                builder.append(", msg_type=");
                builder.append(this.msg_type);
            }

            // The range 0 to 2 covers the leading ", " of the first appended field. The class-name
            // prefix and the closing brace are passed along with it.
            return StringUtils2.replaceAndAppend(builder, 0, 2, "CZZUserIncrementContactsReq{", '}');
        }
    }

    /**
     * Raw-typed adapter. Each Object overload casts its argument and forwards to the typed
     * overload below, so both entry points share one implementation.
     */
    public static final class ProtoAdapter_CZZUserIncrementContactsReq extends ProtoAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZUserIncrementContactsReq() {
            // LENGTH_DELIMITED is the wire type used when this message is nested as a field inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, CZZUserIncrementContactsReq.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47369, new Class[]{ProtoReader.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            } else {
                return this.decodeMessage(reader);
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (!PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47370, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported) {
                this.encode(writer, (CZZUserIncrementContactsReq) value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47371, new Class[]{Object.class}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            } else {
                return this.encodedSize((CZZUserIncrementContactsReq) value);
            }
        }

        @Override
        public Object redact(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47372, new Class[]{Object.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            } else {
                return this.redact((CZZUserIncrementContactsReq) value);
            }
        }

        public int encodedSize(CZZUserIncrementContactsReq value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47365, new Class[]{CZZUserIncrementContactsReq.class}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            } else {
                // The size is the sum of each field's tagged size plus the raw unknown bytes. A
                // null field adds 0, and each list element carries its own tag. For example,
                // count=5, end_timestamp=null and msg_type=[1, 2] give 2 + 0 + 4 = 6 bytes before
                // unknown fields.
                return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.count) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.end_timestamp) + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(3, value.msg_type) + value.unknownFields().size();
            }
        }

        public void encode(ProtoWriter writer, CZZUserIncrementContactsReq value) throws IOException {
            if (!PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47366, new Class[]{ProtoWriter.class, CZZUserIncrementContactsReq.class}, Void.TYPE).isSupported) {
                // Fields are written in tag order and null scalars are skipped. Unknown fields are
                // appended last, so they survive a decode and re-encode.
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.count);
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.end_timestamp);
                ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 3, value.msg_type);
                writer.writeBytes(value.unknownFields());
            }
        }

        public CZZUserIncrementContactsReq decodeMessage(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47367, new Class[]{ProtoReader.class}, CZZUserIncrementContactsReq.class);
            if (proxyResult.isSupported) {
                return (CZZUserIncrementContactsReq) proxyResult.result;
            } else {
                CZZUserIncrementContactsReq.Builder builder = new CZZUserIncrementContactsReq.Builder();
                // The token from beginMessage must be passed to endMessage once nextTag reports
                // the end of the message by returning -1.
                long token = reader.beginMessage();

                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildMessage();
                    }
                    switch (tag) {
                        case 1:
                            // If tag 1 or tag 2 appears more than once, each later value
                            // overwrites the earlier one, so the last occurrence wins.
                            builder.count(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.end_timestamp(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            // Each occurrence of tag 3 appends one element to the Builder's
                            // mutable list. Elements keep their wire order, and duplicates are
                            // kept.
                            builder.msg_type.add(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            // An unrecognised tag is decoded with the raw adapter for its wire
                            // type and kept as an unknown field, so it is not dropped.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        public CZZUserIncrementContactsReq redact(CZZUserIncrementContactsReq value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47368, new Class[]{CZZUserIncrementContactsReq.class}, CZZUserIncrementContactsReq.class);
            if (proxyResult.isSupported) {
                return (CZZUserIncrementContactsReq) proxyResult.result;
            } else {
                // Redaction here only strips unknown fields; count, end_timestamp and msg_type
                // pass through unchanged.
                CZZUserIncrementContactsReq.Builder builder = value.newMessageBuilder();
                builder.clearUnknownFields();
                return builder.buildMessage();
            }
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CZZUserIncrementContactsReq, CZZUserIncrementContactsReq.Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public Integer count;
        public Long end_timestamp;
        public List<Integer> msg_type;

        public Builder() {
            // The Builder starts with an empty mutable list so decodeMessage can add elements
            // directly. The scalar fields start null, which means absent.
            this.msg_type = Internal.newMutableList();
        }

        public CZZUserIncrementContactsReq.Builder count(Integer count) {
            this.count = count;
            return this;
        }

        public CZZUserIncrementContactsReq.Builder end_timestamp(Long end_timestamp) {
            this.end_timestamp = end_timestamp;
            return this;
        }

        /**
         * Rejects null elements but stores the caller's list itself. Changes the caller makes to
         * that list before building are therefore seen, and the copy is made only when the message
         * is built.
         */
        public CZZUserIncrementContactsReq.Builder msg_type(List<Integer> msg_type) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{msg_type}, this, changeQuickRedirect, false, 47362, new Class[]{List.class}, CZZUserIncrementContactsReq.Builder.class);
            if (proxyResult.isSupported) {
                return (CZZUserIncrementContactsReq.Builder) proxyResult.result;
            } else {
                Internal.checkElementsNotNull(msg_type);
                this.msg_type = msg_type;
                return this;
            }
        }

        @Override
        public CZZUserIncrementContactsReq build() {
            // Overrides the base build by deferring to buildMessage. decodeMessage and redact call
            // buildMessage directly.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47364, new Class[0], Message.class);
            return proxyResult.isSupported ? (CZZUserIncrementContactsReq) proxyResult.result : this.buildMessage();
        }

        public CZZUserIncrementContactsReq buildMessage() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47363, new Class[0], CZZUserIncrementContactsReq.class);
            // Passes buildUnknownFields() so that unknown fields gathered during decoding, or
            // copied in by newMessageBuilder, carry over into the new message.
            return proxyResult.isSupported ? (CZZUserIncrementContactsReq) proxyResult.result : new CZZUserIncrementContactsReq(this.count, this.end_timestamp, this.msg_type, this.buildUnknownFields());
        }
    }
}
