/*
 * Defines a Wire protobuf message with no declared fields, together with its Builder and
 * ProtoAdapter. Decoding stores every tag as an unknown field, and encoding writes those bytes
 * back unchanged, so any content survives a round trip. Size, equality and hashing depend only on
 * those bytes. Most methods first let PatchProxy supply an installed patch's result before running
 * their own body.
 */
package com.ralsavex.im.module.data.pb.zzmedia;

import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class CZZAckRoomResp extends AndroidMessage<CZZAckRoomResp, CZZAckRoomResp.Builder> {
    /**
     * Static hook read by PatchProxy.proxy in this class's methods; the Builder and the adapter
     * hold their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shared adapter, handed to the superclass and used by CREATOR and by redaction.
     */
    public static final ProtoAdapter<CZZAckRoomResp> ADAPTER = new ProtoAdapter_CZZAckRoomResp();
    /**
     * Parcels through ADAPTER, so the parcel holds exactly the unknown-field bytes.
     */
    public static final Parcelable.Creator<CZZAckRoomResp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Empty message with no unknown fields, which encodes to zero bytes.
     */
    public CZZAckRoomResp() {
        this(ByteString.EMPTY);
    }

    public CZZAckRoomResp(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    /**
     * The builder receives only the unknown fields, since this message declares nothing else to
     * copy.
     */
    public Builder newMessageBuilder() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47578, new Class[0], Builder.class);
        if (result.isSupported) {
            return (Builder) result.result;
        } else {
            Builder builder = new Builder();
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }

    }

    @Override
    public boolean equals(Object other) {
        // Two CZZAckRoomResp instances compare equal when their unknown fields are equal.
        // Unlike the other methods, this one makes no PatchProxy check.
        return other instanceof CZZAckRoomResp && this.unknownFields().equals(((CZZAckRoomResp) other).unknownFields());
    }

    @Override
    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47579, new Class[0], Integer.TYPE);
        // Not cached here, unlike the hash of a message with fields; it returns the unknown bytes'
        // hash, so messages that are equal also hash alike.
        return result.isSupported ? (Integer) result.result : this.unknownFields().hashCode();
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47580, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            StringBuilder builder = new StringBuilder();
            // Replacing range 0..2 of the empty builder simply inserts the prefix, so without a
            // patch the output is CZZAckRoomResp{} whatever unknown fields are held.
            return builder.replace(0, 2, "CZZAckRoomResp{").append('}').toString();
        }
    }

    @Override
    public Builder newBuilder() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47581, new Class[0], Message.Builder.class);
        // Returns the same copy as newMessageBuilder.
        return result.isSupported ? (Builder) result.result : this.newMessageBuilder();
    }

    /**
     * Builder that only collects unknown fields and has no setters of its own.
     */
    public static final class Builder extends Message.Builder<CZZAckRoomResp, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Builder() {
        }

        public CZZAckRoomResp buildMessage() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47582, new Class[0], CZZAckRoomResp.class);
            if (result.isSupported) {
                return (CZZAckRoomResp) result.result;
            } else {
                // Builds the message from the unknown fields gathered so far; nothing is required,
                // so an empty builder is accepted.
                return new CZZAckRoomResp(super.buildUnknownFields());
            }
        }

        @Override
        public CZZAckRoomResp build() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47583, new Class[0], Message.class);
            if (result.isSupported) {
                return (CZZAckRoomResp) result.result;
            } else {
                // build forwards to buildMessage.
                return this.buildMessage();
            }

        }
    }

    /**
     * Raw adapter: the Object overloads cast to CZZAckRoomResp and forward, so a value of another
     * type fails with ClassCastException.
     */
    public static final class ProtoAdapter_CZZAckRoomResp extends ProtoAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZAckRoomResp() {
            super(FieldEncoding.LENGTH_DELIMITED, CZZAckRoomResp.class);
        }

        @Override
        public int encodedSize(Object o) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 47590, new Class[]{Object.class}, Integer.TYPE);
            return result.isSupported ? (Integer) result.result : this.encodedSize((CZZAckRoomResp) o);
        }

        public int encodedSize(CZZAckRoomResp value) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47584, new Class[]{CZZAckRoomResp.class}, Integer.TYPE);
            // The size is just the unknown bytes, so an empty message encodes to 0 bytes.
            return result.isSupported ? (Integer) result.result : value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Object o) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{writer, o}, this, changeQuickRedirect, false, 47589, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            if (result.isSupported) {
                return;
            }
            this.encode(writer, (CZZAckRoomResp) o);
        }

        public void encode(ProtoWriter writer, CZZAckRoomResp value) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47585, new Class[]{ProtoWriter.class, CZZAckRoomResp.class}, Void.TYPE);
            if (result.isSupported) {
                return;
            }
            // The stored unknown bytes are already in wire form and are written out unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47588, new Class[]{ProtoReader.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            } else {
                return this.decodeMessage(reader);
            }
        }

        public CZZAckRoomResp decodeMessage(ProtoReader reader) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47586, new Class[]{ProtoReader.class}, CZZAckRoomResp.class);
            if (result.isSupported) {
                return (CZZAckRoomResp) result.result;
            } else {
                Builder builder = new Builder();
                // The token from beginMessage must be passed to endMessage to close this message.
                long token = reader.beginMessage();

                while (true) {
                    int tag = reader.nextTag();
                    // Every tag is unknown here, so each field is decoded by its peeked wire
                    // encoding and kept, until nextTag returns -1 at the end.
                    if (tag != -1) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        continue;
                    }

                    reader.endMessage(token);
                    return builder.buildMessage();
                }
            }

        }

        @Override
        public Object redact(Object o) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 47591, new Class[]{Object.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            } else {
                return this.redact((CZZAckRoomResp) o);
            }
        }

        public CZZAckRoomResp redact(CZZAckRoomResp value) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47587, new Class[]{CZZAckRoomResp.class}, CZZAckRoomResp.class);
            if (result.isSupported) {
                return (CZZAckRoomResp) result.result;
            } else {
                // Because no fields are declared, redaction drops every unknown field and yields
                // an empty message.
                Builder builder = value.newMessageBuilder();
                builder.clearUnknownFields();
                return builder.buildMessage();
            }
        }
    }
}
