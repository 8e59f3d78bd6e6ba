/*
 * Defines an immutable Wire protobuf message with three optional unsigned 64-bit fields (from_uid,
 * to_uid and room_timestamp), together with its Builder and ProtoAdapter. Decoding reads tags 1 to
 * 3 into a Builder, keeps every other tag as unknown fields and then builds the message. Encoding
 * writes the same tags in order and appends the saved unknown bytes, so unrecognised data survives
 * a round trip. newMessageBuilder copies a message into a mutable builder, and redact relies on
 * it. Nearly every method first asks PatchProxy whether an installed patch supplies the result,
 * and runs its own body only when no patch does.
 */
package com.ralsavex.im.module.data.pb.zzmedia;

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

public final class CZZAckRoomReq extends AndroidMessage<CZZAckRoomReq, CZZAckRoomReq.Builder> {
    /**
     * Static hook passed to each PatchProxy.proxy call in the message methods; the Builder and the
     * adapter hold their own separate hooks.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Single shared adapter; the constructors pass it to the superclass, and encoding, decoding,
     * CREATOR and redaction all go through it.
     */
    public static final ProtoAdapter<CZZAckRoomReq> ADAPTER = new ProtoAdapter_CZZAckRoomReq();

    /**
     * Parcels by way of ADAPTER, so a parcelled message carries its protobuf encoding, unknown
     * fields included.
     */
    public static final Parcelable.Creator<CZZAckRoomReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Boxed zero defaults for the three fields; the constructors and builder keep null for an
     * absent field rather than putting these values in.
     */
    public static final Long DEFAULT_FROM_UID = 0L;

    public static final Long DEFAULT_TO_UID = 0L;

    public static final Long DEFAULT_ROOM_TIMESTAMP = 0L;

    /**
     * Tag 1, written as an unsigned varint; null means the field is absent, and Wire writes
     * nothing for it.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long from_uid;

    /**
     * Tag 2, with the same encoding and null rule as from_uid.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long to_uid;

    /**
     * Tag 3, with the same encoding and null rule; the value is stored exactly as given, with no
     * unit conversion.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long room_timestamp;

    /**
     * Convenience form for a message that carries no unknown fields.
     */
    public CZZAckRoomReq(@Nullable Long from_uid, @Nullable Long to_uid, @Nullable Long room_timestamp) {
        this(from_uid, to_uid, room_timestamp, ByteString.EMPTY);
    }

    /**
     * Stores the fields as given, null included; unknownFields holds the raw bytes of tags this
     * message does not declare and is kept for re-encoding.
     */
    public CZZAckRoomReq(@Nullable Long from_uid, @Nullable Long to_uid, @Nullable Long room_timestamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from_uid = from_uid;
        this.to_uid = to_uid;
        this.room_timestamp = room_timestamp;
    }

    /**
     * Returns a fresh Builder holding the same three values and unknown fields, so editing the
     * builder leaves this immutable message unchanged.
     */
    public Builder newMessageBuilder() {
        // PatchProxy.proxy lets an installed patch replace this method; when result.isSupported is
        // true, its value is returned and the body below is skipped. The same guard opens most
        // methods in this file.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47563, new Class[0], Builder.class);
        if (result.isSupported) {
            return (Builder) result.result;
        }
        Builder builder = new Builder();
        builder.from_uid = this.from_uid;
        builder.to_uid = this.to_uid;
        builder.room_timestamp = this.room_timestamp;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47564, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (other == this) {
            return true;
        } else if (!(other instanceof CZZAckRoomReq)) {
            return false;
        } else {
            CZZAckRoomReq o = (CZZAckRoomReq) other;
            // Unknown fields are compared first, then each known field through Internal.equals,
            // which treats two nulls as equal; an absent field and an explicit 0 therefore differ.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.from_uid, o.from_uid) && Internal.equals(this.to_uid, o.to_uid) && Internal.equals(this.room_timestamp, o.room_timestamp);
        }
    }

    @Override
    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47565, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            // The hash is cached in the inherited hashCode field, where 0 means not yet computed,
            // so a message whose hash works out to 0 is recomputed on every call.
            int result1 = this.hashCode;
            if (result1 == 0) {
                result1 = this.unknownFields().hashCode();
                // Each step multiplies by 37 and adds the next field's hash, with null adding 0.
                // For unknown-field hash u, from_uid 5 and the rest null, the result is
                // ((u*37+5)*37+0)*37+0.
                result1 = result1 * 37 + (this.from_uid != null ? this.from_uid.hashCode() : 0);
                result1 = result1 * 37 + (this.to_uid != null ? this.to_uid.hashCode() : 0);
                result1 = result1 * 37 + (this.room_timestamp != null ? this.room_timestamp.hashCode() : 0);
                this.hashCode = result1;
            }

            return result1;
        }
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47566, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            StringBuilder builder = new StringBuilder();
            // Only non-null fields are printed, each led by ", "; when every field is null the
            // builder stays empty.
            if (this.from_uid != null) {
                builder.append(", from_uid=");
                builder.append(this.from_uid);
            }

            if (this.to_uid != null) {
                builder.append(", to_uid=");
                builder.append(this.to_uid);
            }

            if (this.room_timestamp != null) {
                builder.append(", room_timestamp=");
                builder.append(this.room_timestamp);
            }

            // StringUtils2 receives the text, the range 0..2, the prefix "CZZAckRoomReq{" and the
            // closing brace, and forms the final string from them.
            return StringUtils2.replaceAndAppend(builder, 0, 2, "CZZAckRoomReq{", '}');
        }
    }

    @Override
    public Message.Builder newBuilder() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47567, new Class[0], Message.Builder.class);
        if (result.isSupported) {
            return (Message.Builder) result.result;
        } else {
            // Gives the same copy as newMessageBuilder, exposed through the generic
            // Message.Builder type.
            return this.newMessageBuilder();
        }
    }

    /**
     * Mutable holder whose fields can be set directly or through the chained setters, in any
     * order; any field left null stays absent in the built message.
     */
    public static final class Builder extends Message.Builder<CZZAckRoomReq, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public Long from_uid;
        public Long to_uid;
        public Long room_timestamp;

        public Builder() {
        }

        public Builder from_uid(Long from_uid) {
            this.from_uid = from_uid;
            return this;
        }

        public Builder to_uid(Long to_uid) {
            this.to_uid = to_uid;
            return this;
        }

        public Builder room_timestamp(Long room_timestamp) {
            this.room_timestamp = room_timestamp;
            return this;
        }

        public CZZAckRoomReq buildMessage() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47568, new Class[0], CZZAckRoomReq.class);
            if (result.isSupported) {
                return (CZZAckRoomReq) result.result;
            } else {
                // Combines the three values with the unknown fields collected by addUnknownField
                // and addUnknownFields.
                return new CZZAckRoomReq(this.from_uid, this.to_uid, this.room_timestamp, super.buildUnknownFields());
            }
        }

        @Override
        public CZZAckRoomReq build() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47569, new Class[0], CZZAckRoomReq.class);
            if (result.isSupported) {
                return (CZZAckRoomReq) result.result;
            } else {
                // build simply forwards to buildMessage; no field is required, so an empty builder
                // still yields a message.
                return this.buildMessage();
            }
        }
    }

    /**
     * Raw ProtoAdapter subclass, so the framework calls the Object overloads; each one casts and
     * forwards to its typed counterpart, and a value of any other type fails with
     * ClassCastException.
     */
    public static final class ProtoAdapter_CZZAckRoomReq extends ProtoAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZAckRoomReq() {
            // LENGTH_DELIMITED means that, when this message is nested in another, it is written
            // as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, CZZAckRoomReq.class);
        }

        @Override
        public int encodedSize(Object o) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 47576, new Class[]{Object.class}, Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            } else {
                return this.encodedSize((CZZAckRoomReq) o);
            }
        }

        public int encodedSize(CZZAckRoomReq value) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47570, new Class[]{CZZAckRoomReq.class}, Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            } else {
                // Sums the tagged size of each field plus the raw unknown bytes, with a null field
                // adding 0. For example, from_uid 300 alone gives 1 key byte plus 2 varint bytes,
                // so 3.
                return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from_uid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.to_uid) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.room_timestamp) + value.unknownFields().size();
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object o) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{writer, o}, this, changeQuickRedirect, false, 47575, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            if (result.isSupported) {
                return;
            }
            this.encode(writer, (CZZAckRoomReq) o);
        }

        public void encode(ProtoWriter writer, CZZAckRoomReq value) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47571, new Class[]{ProtoWriter.class, CZZAckRoomReq.class}, Void.TYPE);
            if (result.isSupported) {
                return;
            }
            // Fields go out in tag order 1, 2, 3, each skipped when null; the unknown bytes are
            // already in wire form and are copied after them, so the total matches encodedSize.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from_uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.to_uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.room_timestamp);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47574, new Class[]{ProtoReader.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            } else {
                return this.decodeMessage(reader);
            }
        }

        public CZZAckRoomReq decodeMessage(ProtoReader reader) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47572, new Class[]{ProtoReader.class}, CZZAckRoomReq.class);
            if (result.isSupported) {
                return (CZZAckRoomReq) result.result;
            } else {
                Builder builder = new Builder();
                // beginMessage returns a token that endMessage needs in order to close this
                // message's scope.
                long token = reader.beginMessage();

                while (true) {
                    // nextTag yields -1 once the message's bytes are used up, and that is the only
                    // exit from the loop.
                    int tag = reader.nextTag();
                    switch (tag) {
                        case -1:
                            reader.endMessage(token);
                            return builder.buildMessage();
                        case 1:
                            // A repeated tag overwrites the earlier value, so the last occurrence
                            // wins.
                            builder.from_uid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.to_uid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.room_timestamp(ProtoAdapter.UINT64.decode(reader));
                            break;
                        default:
                            // Any other tag is decoded by its own wire encoding and stored as an
                            // unknown field, so encode will emit it again.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        @Override
        public Object redact(Object o) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 47577, new Class[]{Object.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            } else {
                return this.redact((CZZAckRoomReq) o);
            }
        }

        public CZZAckRoomReq redact(CZZAckRoomReq value) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47573, new Class[]{CZZAckRoomReq.class}, CZZAckRoomReq.class);
            if (result.isSupported) {
                return (CZZAckRoomReq) result.result;
            } else {
                // No field here is marked redacted, so redaction only drops the unknown fields and
                // returns the three known values unchanged.
                Builder builder = value.newMessageBuilder();
                builder.clearUnknownFields();
                return builder.buildMessage();
            }
        }
    }
}
