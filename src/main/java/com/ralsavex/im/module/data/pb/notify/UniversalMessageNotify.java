/*
 * Defines a protobuf message of two strings, type at tag 1 and data at tag 2, together with the
 * Wire Builder and adapter that construct, parcel, encode and decode it.
 * ProtoAdapter_UniversalMessageNotify reads fields into a Builder until the message ends, keeping
 * unrecognised tags as unknown fields. Encode writes those unknown fields back after the known
 * fields, so a decode-encode round trip loses nothing. The message itself is immutable, and any
 * change is made by copying it into a Builder with newMessageBuilder and building again. Each
 * non-trivial method first calls PatchProxy.proxy and returns that result instead when it reports
 * isSupported.
 */
package com.ralsavex.im.module.data.pb.notify;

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

import java.io.IOException;

import okio.ByteString;

/**
 * 万能消息
 */
public final class UniversalMessageNotify extends AndroidMessage<UniversalMessageNotify, UniversalMessageNotify.Builder> {
    /**
     * Used only by the outer class's PatchProxy.proxy calls; the nested Builder and adapter
     * declare separate fields of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Declared ahead of CREATOR, since static initialisers run in textual order and newCreator
     * needs a non-null adapter.
     */
    public static final ProtoAdapter<UniversalMessageNotify> ADAPTER = new ProtoAdapter_UniversalMessageNotify();

    /**
     * Parcelling reuses ADAPTER, so a parcel carries exactly the protobuf encoding, unknown fields
     * included.
     */
    public static final Parcelable.Creator<UniversalMessageNotify> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Not applied during decoding: an absent tag leaves type or data null, so a caller needing ""
     * has to fall back to these constants itself.
     */
    public static final String DEFAULT_TYPE = "";

    public static final String DEFAULT_DATA = "";

    /**
     * Null means tag 1 was absent; an empty string means it was present but empty.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public final String type;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public final String data;

    /**
     * Starts with ByteString.EMPTY as the unknown fields, for messages assembled in code rather
     * than decoded.
     */
    public UniversalMessageNotify(@Nullable String type, @Nullable String data) {
        this(type, data, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps tags this class has no field for, so they can be re-encoded and
     * compared.
     */
    public UniversalMessageNotify(@Nullable String type, @Nullable String data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.data = data;
    }

    @Override
    public Builder newBuilder() {
        // Forwards to newMessageBuilder, the single place that copies state into a Builder.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47552, new Class[0], Message.Builder.class);
        if (proxy.isSupported) {
            return (Builder) proxy.result;
        }
        return newMessageBuilder();
    }

    /**
     * Both strings and the unknown bytes are copied, so an untouched Builder rebuilds an equal
     * message; redact depends on this before it clears the unknown part.
     */
    public Builder newMessageBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47548, new Class[0], Builder.class);
        if (proxy.isSupported) {
            return (Builder) proxy.result;
        }
        Builder builder = new Builder();
        builder.type = type;
        builder.data = data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        boolean ret;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 47549, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        } else if (o == this) {
            return true;
        } else {
            if (!(o instanceof UniversalMessageNotify)) {
                return false;
            }

            UniversalMessageNotify other = (UniversalMessageNotify) o;
            // Equality includes the unknown fields as well as type and data, and Internal.equals
            // counts two nulls as equal.
            if (!unknownFields().equals(other.unknownFields())
                    || !Internal.equals(type, other.type)
                    || !Internal.equals(data, other.data)) {
                ret = false;
            } else {
                ret = true;
            }
            return ret;
        }
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47550, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // The inherited hashCode field caches the result, with 0 meaning not computed yet. A
        // genuine hash of 0 is simply recomputed each time, which gives the same value because the
        // fields are final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field's hash, or 0 for null, is added after multiplying the running total by
            // 37. For example, from unknown-fields hash h, a null type and a null data give
            // h*37*37.
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (data != null ? data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47551, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        StringBuilder builder = new StringBuilder();
        // Each present field is written with a leading ", " so the first one can be swapped for
        // the class-name prefix.
        if (type != null) {
            builder.append(", type=").append(type);
        }
        if (data != null) {
            builder.append(", data=").append(data);
        }
        // Overwriting the first two characters turns ", type=a, data=b" into
        // "UniversalMessageNotify{type=a, data=b}". If both fields are null the buffer is empty
        // and the result is "UniversalMessageNotify{}".
        return builder.replace(0, 2, "UniversalMessageNotify{").append('}').toString();
    }

    /**
     * Setters only assign and return this, with no validation, so build can produce a message with
     * either or both fields null.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<UniversalMessageNotify, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public String type;

        public String data;

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder data(String data) {
            this.data = data;
            return this;
        }

        @Override
        public UniversalMessageNotify build() {
            // Delegates to buildMessage, which the adapter's decode and redact call without going
            // through build.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47554, new Class[0], Message.class);
            if (proxy.isSupported) {
                return (UniversalMessageNotify) proxy.result;
            }
            return buildMessage();
        }

        /**
         * buildUnknownFields returns the bytes collected by addUnknownField or addUnknownFields,
         * attaching them to the new message.
         */
        public UniversalMessageNotify buildMessage() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47553, new Class[0], UniversalMessageNotify.class);
            if (proxy.isSupported) {
                return (UniversalMessageNotify) proxy.result;
            }
            return new UniversalMessageNotify(type, data, super.buildUnknownFields());
        }
    }

    /**
     * Raw ProtoAdapter: the Object-typed overrides below are the ones Wire invokes, and each casts
     * its argument and forwards to the typed overload.
     */
    public static final class ProtoAdapter_UniversalMessageNotify extends ProtoAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_UniversalMessageNotify() {
            // LENGTH_DELIMITED because a message is written on the wire as a length-prefixed
            // block.
            super(FieldEncoding.LENGTH_DELIMITED, UniversalMessageNotify.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47559, new Class[]{ProtoReader.class}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object obj) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{writer, obj}, this, changeQuickRedirect, false, 47560, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            if (proxy.isSupported) {
                return;
            }
            // The cast chooses the typed encode overload; passing any other type throws
            // ClassCastException here.
            encode(writer, (UniversalMessageNotify) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 47561, new Class[]{Object.class}, Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            return encodedSize((UniversalMessageNotify) obj);
        }

        @Override
        public Object redact(Object obj) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 47562, new Class[]{Object.class}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            return redact((UniversalMessageNotify) obj);
        }

        public UniversalMessageNotify decodeMessage(ProtoReader reader) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47557, new Class[]{ProtoReader.class}, UniversalMessageNotify.class);
            if (proxy.isSupported) {
                return (UniversalMessageNotify) proxy.result;
            }
            Builder builder = new Builder();
            // The token from beginMessage marks this message's byte limit, and nextTag returns -1
            // once that limit is reached; endMessage must then be given the same token.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                // If a tag repeats, the later value replaces the earlier one in the Builder.
                switch (tag) {
                    case 1:
                        builder.type(STRING.decode(reader));
                        continue;
                    case 2:
                        builder.data(STRING.decode(reader));
                        continue;
                    // Unrecognised tags are read with the raw adapter for their wire type and
                    // stored rather than skipped, so they reappear when the message is encoded
                    // again.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        continue;
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        public void encode(ProtoWriter writer, UniversalMessageNotify value) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47556, new Class[]{ProtoWriter.class, UniversalMessageNotify.class}, Void.TYPE);
            if (proxy.isSupported) {
                return;
            }
            // A null type or data is skipped by encodeWithTag, so nothing is written for it.
            STRING.encodeWithTag(writer, 1, value.type);
            STRING.encodeWithTag(writer, 2, value.data);
            // Unknown fields are appended after tags 1 and 2 as raw bytes that already include
            // their own tags.
            writer.writeBytes(value.unknownFields());
        }

        public int encodedSize(UniversalMessageNotify value) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47555, new Class[]{UniversalMessageNotify.class}, Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            // Must stay in step with encode: null fields count 0 and unknown fields count their
            // byte length, so a change to one method needs the same change in the other.
            return STRING.encodedSizeWithTag(1, value.type)
                    + STRING.encodedSizeWithTag(2, value.data) + value.unknownFields().size();
        }

        public UniversalMessageNotify redact(UniversalMessageNotify value) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47558, new Class[]{UniversalMessageNotify.class}, UniversalMessageNotify.class);
            if (proxy.isSupported) {
                return (UniversalMessageNotify) proxy.result;
            }
            Builder builder = value.newMessageBuilder();
            // Redaction here removes only the unknown bytes; type and data are carried over as
            // they are.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
