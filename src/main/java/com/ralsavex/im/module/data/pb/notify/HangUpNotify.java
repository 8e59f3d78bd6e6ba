/*
 * Defines a protobuf message with a string type at tag 1 and a string message at tag 2, plus the
 * Wire code to build, parcel, encode and decode it. Decoding in ProtoAdapter_HangUpNotify fills a
 * Builder tag by tag. Tags it does not recognise are kept as unknown fields, and encode writes
 * them back after the known fields, so they survive a decode-encode round trip. Instances are
 * immutable, and changes go through newMessageBuilder, which copies both fields and the unknown
 * bytes into a fresh Builder. Each non-trivial method first calls PatchProxy.proxy, and when that
 * reports isSupported it returns the proxy result instead of running its own body.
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

public final class HangUpNotify extends AndroidMessage<HangUpNotify, HangUpNotify.Builder> {
    /**
     * Shared by the PatchProxy.proxy calls of the outer class only; the Builder and the adapter
     * each hold their own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * ADAPTER is declared before CREATOR because static fields initialise in textual order, and
     * newCreator would otherwise receive null.
     */
    public static final ProtoAdapter<HangUpNotify> ADAPTER = new ProtoAdapter_HangUpNotify();

    /**
     * Parcelling goes through ADAPTER, so a parcel holds the same protobuf bytes that encode
     * produces, unknown fields included.
     */
    public static final Parcelable.Creator<HangUpNotify> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * decodeMessage never applies these defaults, so a field missing from the wire stays null.
     * Callers that want 0 or "" must substitute DEFAULT_ROOM_ID or DEFAULT_MESSAGE themselves.
     */
    public static final Integer DEFAULT_ROOM_ID = 0;

    public static final String DEFAULT_MESSAGE = "";

    /**
     * Read as a uint32 into a Java Integer, so wire values above 2147483647 come back negative.
     * Null means the tag was absent.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @Nullable
    public final Integer room_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public final String message;

    /**
     * Starts with no unknown fields, for messages built from scratch rather than from decoded
     * bytes.
     */
    public HangUpNotify(@Nullable Integer room_id, @Nullable String message) {
        this(room_id, message, ByteString.EMPTY);
    }

    /**
     * unknownFields holds tags this class does not model; it is kept so encode can re-emit them
     * and equals can compare them.
     */
    public HangUpNotify(@Nullable Integer room_id, @Nullable String message, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.room_id = room_id;
        this.message = message;
    }

    @Override
    public Builder newBuilder() {
        // Delegates to newMessageBuilder so the copy logic lives in one place that redact can also
        // call directly.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47537, new Class[0], Message.Builder.class);
        if (proxy.isSupported) {
            return (Builder) proxy.result;
        }
        return newMessageBuilder();
    }

    /**
     * Copies both fields and the unknown-field bytes, so calling build() on an unchanged Builder
     * yields a message equal to this one.
     */
    public Builder newMessageBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47533, new Class[0], Builder.class);
        if (proxy.isSupported) {
            return (Builder) proxy.result;
        }
        Builder builder = new Builder();
        builder.room_id = room_id;
        builder.message = message;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        boolean ret;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 47534, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        } else if (o == this) {
            return true;
        } else {
            if (!(o instanceof HangUpNotify)) {
                return false;
            }

            HangUpNotify other = (HangUpNotify) o;
            // Unknown fields take part in equality: two messages with the same room_id and message
            // but different unknown tags are not equal. Internal.equals treats two nulls as equal.
            if (!unknownFields().equals(other.unknownFields())
                    || !Internal.equals(room_id, other.room_id)
                    || !Internal.equals(message, other.message)) {
                ret = false;
            } else {
                ret = true;
            }
            return ret;
        }
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47535, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // message whose hash really is 0 recomputes it on every call, which gives the same answer
        // because the fields never change.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field is folded in with a multiplier of 37, and null counts as 0. For example,
            // from an unknown-fields hash h, room_id 5 and a null message give (h*37+5)*37.
            result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
            result = result * 37 + (message != null ? message.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47536, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        StringBuilder builder = new StringBuilder();
        if (room_id != null) {
            // Each present field gets a leading ", " so that the first separator can be
            // overwritten at the end.
            builder.append(", room_id=").append(room_id);
        }
        if (message != null) {
            builder.append(", message=").append(message);
        }
        // Replacing the first two characters turns ", room_id=5, message=hi" into
        // "HangUpNotify{room_id=5, message=hi}". With both fields null the buffer is empty,
        // replace only inserts the prefix, and the result is "HangUpNotify{}".
        return builder.replace(0, 2, "HangUpNotify{").append('}').toString();
    }

    /**
     * Mutable staging object whose setters return this for chaining and do no checks, so either
     * field may be left null.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<HangUpNotify, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Integer room_id;

        public String message;

        public Builder room_id(Integer room_id) {
            this.room_id = room_id;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        /**
         * Delegates to buildMessage, which decode and redact call directly.
         */
        @Override
        public HangUpNotify build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47539, new Class[0], Message.class);
            if (proxy.isSupported) {
                return (HangUpNotify) proxy.result;
            }
            return buildMessage();
        }

        /**
         * super.buildUnknownFields() gathers whatever addUnknownField or addUnknownFields put on
         * this Builder, which is how decoded or copied unknown tags reach the new message.
         */
        public HangUpNotify buildMessage() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47538, new Class[0], HangUpNotify.class);
            if (proxy.isSupported) {
                return (HangUpNotify) proxy.result;
            }
            return new HangUpNotify(room_id, message, super.buildUnknownFields());
        }
    }

    /**
     * Raw ProtoAdapter subclass: the Object overloads are what the Wire base class calls, and each
     * one casts and forwards to the typed overload of the same name.
     */
    public static final class ProtoAdapter_HangUpNotify extends ProtoAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_HangUpNotify() {
            // LENGTH_DELIMITED because a message is written on the wire as a length-prefixed
            // block.
            super(FieldEncoding.LENGTH_DELIMITED, HangUpNotify.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47544, new Class[]{ProtoReader.class}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object obj) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{writer, obj}, this, changeQuickRedirect, false, 47545, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            if (proxy.isSupported) {
                return;
            }
            // The cast selects the typed encode(ProtoWriter, HangUpNotify) overload; an argument
            // of another type fails here with ClassCastException.
            encode(writer, (HangUpNotify) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 47546, new Class[]{Object.class}, Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            return encodedSize((HangUpNotify) obj);
        }

        @Override
        public Object redact(Object obj) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 47547, new Class[]{Object.class}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            return redact((HangUpNotify) obj);
        }

        public HangUpNotify decodeMessage(ProtoReader reader) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47542, new Class[]{ProtoReader.class}, HangUpNotify.class);
            if (proxy.isSupported) {
                return (HangUpNotify) proxy.result;
            }
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read so the reader knows where this
            // message's bytes stop; nextTag returns -1 at that limit.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                // A repeated tag overwrites the earlier value, so the last occurrence of room_id
                // or message wins.
                switch (tag) {
                    case 1:
                        builder.room_id(UINT32.decode(reader));
                        continue;
                    case 2:
                        builder.message(STRING.decode(reader));
                        continue;
                    // Any other tag is decoded with the raw adapter for its wire type and stored
                    // as an unknown field rather than skipped.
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

        public void encode(ProtoWriter writer, HangUpNotify value) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47541, new Class[]{ProtoWriter.class, HangUpNotify.class}, Void.TYPE);
            if (proxy.isSupported) {
                return;
            }
            // encodeWithTag writes nothing for a null value, so absent fields stay absent on the
            // wire.
            UINT32.encodeWithTag(writer, 1, value.room_id);
            STRING.encodeWithTag(writer, 2, value.message);
            // Unknown fields go last, after tags 1 and 2, as raw bytes that already carry their
            // own tags.
            writer.writeBytes(value.unknownFields());
        }

        public int encodedSize(HangUpNotify value) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47540, new Class[]{HangUpNotify.class}, Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            // This must equal the byte count encode writes: a null field adds 0, and unknown
            // fields add their raw length.
            return UINT32.encodedSizeWithTag(1, value.room_id)
                    + STRING.encodedSizeWithTag(2, value.message) + value.unknownFields().size();
        }

        public HangUpNotify redact(HangUpNotify value) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47543, new Class[]{HangUpNotify.class}, HangUpNotify.class);
            if (proxy.isSupported) {
                return (HangUpNotify) proxy.result;
            }
            Builder builder = value.newMessageBuilder();
            // Only the unknown bytes are dropped; room_id and message pass through unchanged.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
