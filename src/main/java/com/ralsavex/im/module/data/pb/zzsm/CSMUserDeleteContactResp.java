/*
 * A Wire protobuf message that declares no fields, so whatever it carries is kept as unknown
 * fields. Encoding writes those raw bytes, decoding turns every tag into an unknown field, and
 * equality and hashing compare only those bytes. Nearly every method first calls PatchProxy.proxy
 * with the static changeQuickRedirect. When the result's isSupported is true, the patched result
 * is returned as is; otherwise the normal body runs. The adapter, the builder and the message call
 * each other to build, copy and strip instances.
 */
package com.ralsavex.im.module.data.pb.zzsm;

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

public final class CSMUserDeleteContactResp extends AndroidMessage<CSMUserDeleteContactResp, CSMUserDeleteContactResp.Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Must stay above CREATOR, because static fields start up in textual order and CREATOR is
     * built from ADAPTER; if the order is swapped, newCreator would receive null.
     */
    public static final ProtoAdapter<CSMUserDeleteContactResp> ADAPTER = new ProtoAdapter_CSMUserDeleteContactResp();

    public static final Parcelable.Creator<CSMUserDeleteContactResp> CREATOR
            = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * An empty ByteString gives an instance with no unknown fields, which is what redact also
     * produces.
     */
    public CSMUserDeleteContactResp() {
        this(ByteString.EMPTY);
    }

    public CSMUserDeleteContactResp(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        // Goes to typedNewBuilder when no patch takes the call, so both builder paths share one
        // body.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48062, new Class[0], Message.Builder.class);
        if (result.isSupported) {
            return (Builder) result.result;
        }
        return typedNewBuilder();
    }

    public Builder typedNewBuilder() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48059, new Class[0], Builder.class);
        if (result.isSupported) {
            return (Builder) result.result;
        }
        Builder builder = new Builder();
        // Copies the received unknown bytes into the builder, so building again keeps them instead
        // of dropping them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Without declared fields, equality rests only on the unknown bytes, so any two instances
        // decoded from an empty payload are equal.
        return other instanceof CSMUserDeleteContactResp
                && unknownFields().equals(((CSMUserDeleteContactResp) other).unknownFields());
    }

    @Override
    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48060, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Hashes the same bytes that equals compares, which keeps the equals/hashCode contract.
        return this.unknownFields().hashCode();
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48061, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder builder = new StringBuilder();
        // StringBuilder.replace clamps an end past the length, so on the empty builder this just
        // inserts the text, and the result is "CSMUserDeleteContactResp{}".
        builder.replace(0, 2, "CSMUserDeleteContactResp{");
        builder.append('}');
        return builder.toString();
    }

    /**
     * Extends the raw ProtoAdapter, so each override takes Object, casts it, and passes it to a
     * typed overload of the same name.
     */
    public static final class ProtoAdapter_CSMUserDeleteContactResp extends ProtoAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CSMUserDeleteContactResp() {
            // LENGTH_DELIMITED is the wire encoding used when this message is nested in another.
            super(FieldEncoding.LENGTH_DELIMITED, CSMUserDeleteContactResp.class);
        }

        @Override
        public int encodedSize(Object value) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 48071, new Class[]{Object.class}, Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            // A value of another type fails here with ClassCastException.
            return encodedSize((CSMUserDeleteContactResp) value);
        }

        public int encodedSize(CSMUserDeleteContactResp value) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 48065, new Class[]{CSMUserDeleteContactResp.class}, Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            int size = 0;
            // The size is exactly the unknown byte count, for example 5 for a message that arrived
            // with 5 unknown bytes, or 0 for an empty one.
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 48070, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported) {
                return;
            }
            encode(writer, (CSMUserDeleteContactResp) value);
        }

        public void encode(ProtoWriter writer, CSMUserDeleteContactResp value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 48066, new Class[]{ProtoWriter.class, CSMUserDeleteContactResp.class}, Void.TYPE).isSupported) {
                return;
            }

            // Writes the unknown bytes verbatim, so the byte count written matches encodedSize.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 48069, new Class[]{ProtoReader.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            return typedDecode(reader);
        }

        public CSMUserDeleteContactResp typedDecode(ProtoReader reader) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 48067, new Class[]{ProtoReader.class}, CSMUserDeleteContactResp.class);
            if (result.isSupported) {
                return (CSMUserDeleteContactResp) result.result;
            }
            com.ralsavex.im.module.data.pb.zzsm.CSMUserDeleteContactResp.Builder builder = new com.ralsavex.im.module.data.pb.zzsm.CSMUserDeleteContactResp.Builder();
            // The token from beginMessage must be handed back to endMessage, which closes this
            // nested message in the reader.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                switch (tag) {
                    default:
                        // No tag is known, so every field is stored with its own encoding and
                        // re-encoding gives the same bytes back.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        @Override
        public Object redact(Object value) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 48072, new Class[]{Object.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            return redact((CSMUserDeleteContactResp) value);
        }

        public CSMUserDeleteContactResp redact(CSMUserDeleteContactResp value) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 48068, new Class[]{CSMUserDeleteContactResp.class}, CSMUserDeleteContactResp.class);
            if (result.isSupported) {
                return (CSMUserDeleteContactResp) result.result;
            }
            // Starts from a copy that includes the unknown fields, then clears them, so the
            // redacted result always equals a new empty instance.
            Builder builder = value.typedNewBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    /**
     * Gathers unknown fields through the base builder; buildMessage and build both produce the
     * message from them.
     */
    public static final class Builder extends Message.Builder<CSMUserDeleteContactResp, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Builder() {
        }

        public CSMUserDeleteContactResp buildMessage() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48063, new Class[0], CSMUserDeleteContactResp.class);
            if (result.isSupported) {
                return (CSMUserDeleteContactResp) result.result;
            }
            // buildUnknownFields packs everything added through addUnknownField or
            // addUnknownFields into the one ByteString the message keeps.
            return new CSMUserDeleteContactResp(super.buildUnknownFields());
        }

        @Override
        public CSMUserDeleteContactResp build() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48064, new Class[0], Message.class);
            if (result.isSupported) {
                return (CSMUserDeleteContactResp) result.result;
            }
            // Goes through buildMessage, so a patch on either method can take over the build.
            return buildMessage();
        }
    }
}
