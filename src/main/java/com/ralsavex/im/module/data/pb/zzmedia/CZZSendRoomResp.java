/*
 * Defines an immutable protobuf message with a single optional unsigned 64-bit field, plus its
 * Wire adapter and builder. Encoding writes tag 1 and then any preserved unknown bytes, while
 * decoding collects tags into a Builder whose buildTyped makes the instance. Unknown tags survive
 * a round trip, and equality and hashing include them. Every method except the constructors and
 * the builder setter first asks PatchProxy.proxy for a replacement result and returns that result
 * when it reports isSupported.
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

/**
 * Instances are never changed after construction; copies with new values come from newBuilder.
 */
public final class CZZSendRoomResp extends AndroidMessage<CZZSendRoomResp, CZZSendRoomResp.Builder> {

    /**
     * Declared before CREATOR so it is already set when CREATOR is built during class
     * initialization.
     */
    public static final ProtoAdapter<CZZSendRoomResp> ADAPTER = new ProtoAdapter_CZZSendRoomResp();

    /**
     * Parcel support reuses ADAPTER, so the parceled form matches the wire encoding.
     */
    public static final Parcelable.Creator<CZZSendRoomResp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Not applied on construction or decode; a missing timestamp stays null.
     */
    public static final Long DEFAULT_ROOM_TIMESTAMP = 0L;

    /**
     * 房间IM消息时间戳
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long room_timestamp;

    /**
     * Builds a message with no unknown fields.
     */
    public CZZSendRoomResp(@Nullable Long room_timestamp) {
        this(room_timestamp, ByteString.EMPTY);
    }

    /**
     * unknownFields is kept by the superclass and written back by encode after the timestamp.
     */
    public CZZSendRoomResp(@Nullable Long room_timestamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.room_timestamp = room_timestamp;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public boolean equals(Object other) {
        // When the proxy reports isSupported its result is returned and the comparison below is
        // skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47699, new Class[]{Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (other == this) return true;
        if (!(other instanceof CZZSendRoomResp)) return false;
        CZZSendRoomResp o = (CZZSendRoomResp) other;
        // Internal.equals treats two nulls as equal, so two messages without a timestamp and with
        // the same unknown bytes are equal.
        return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_timestamp, o.room_timestamp);
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47700, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // A cached 0 means the hash has not been computed yet, so a hash that really comes out as
        // 0 is worked out again on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // With unknown-fields hash h and timestamp 7 this gives h*37+7, because Long's hash of
            // 7 is 7.
            result = result * 37 + (room_timestamp != null ? room_timestamp.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public Builder newBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47702, new Class[0], Message.Builder.class);
        if (proxyResult.isSupported) {
            return (Builder) proxyResult.result;
        }
        return newTypedBuilder();
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47701, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        StringBuilder builder = new StringBuilder();
        if (room_timestamp != null) builder.append(", room_timestamp=").append(room_timestamp);
        // Only the first ", " is covered by the range 0 to 2; with no timestamp the builder holds
        // no text at all.
        return StringUtils2.replaceAndAppend(builder, 0, 2, "CZZSendRoomResp{", '}');
    }

    public Builder newTypedBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47698, new Class[0], Builder.class);
        if (proxyResult.isSupported) {
            return (Builder) proxyResult.result;
        }
        // Copies the value and the unknown bytes into a fresh builder, which may then be changed
        // freely.
        Builder builder = new Builder();
        builder.room_timestamp = room_timestamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Length-delimited framing applies when this message is nested in another.
     */
    public static final class ProtoAdapter_CZZSendRoomResp extends ProtoAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;
        public ProtoAdapter_CZZSendRoomResp() {
            super(FieldEncoding.LENGTH_DELIMITED, CZZSendRoomResp.class);
        }

        public int encodedSize(CZZSendRoomResp value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47705, new Class[]{CZZSendRoomResp.class}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
            // Must match what encode writes; a timestamp of 200 takes 3 bytes (one tag byte plus a
            // two-byte varint), a negative Long takes 11, and null takes 0.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_timestamp)
            + value.unknownFields().size();
        }

        @Override
        public int encodedSize(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47711, new Class[]{Object.class}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
            return encodedSize((CZZSendRoomResp) value);
        }

        public void encode(ProtoWriter writer, CZZSendRoomResp value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47706, new Class[]{ProtoWriter.class, CZZSendRoomResp.class}, Void.TYPE).isSupported) {
                return;
            }
            // A null timestamp writes nothing, so absence survives the round trip as null rather
            // than 0.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_timestamp);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47710, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported) {
                return;
            }
            encode(writer, (CZZSendRoomResp) value);
        }

        public CZZSendRoomResp decodeTyped(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47707, new Class[]{ProtoReader.class}, CZZSendRoomResp.class);
            if (proxyResult.isSupported) {
                return (CZZSendRoomResp) proxyResult.result;
            }
            // The timestamp stays null unless tag 1 appears in the input.
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag 1 overwrites the earlier value, so the last one read is kept.
                    case 1: builder.room_timestamp(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // The wire type of the unknown field picks the raw adapter, so its bytes
                        // are kept unchanged for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            // endMessage must get the token that beginMessage returned for this message.
            reader.endMessage(token);
            return builder.buildTyped();
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47709, new Class[]{ProtoReader.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            return decodeTyped(reader);
        }

        public CZZSendRoomResp redact(CZZSendRoomResp value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47708, new Class[]{CZZSendRoomResp.class}, CZZSendRoomResp.class);
            if (proxyResult.isSupported) {
                return (CZZSendRoomResp) proxyResult.result;
            }
            // The timestamp is kept; redacting only removes the unknown fields.
            Builder builder = value.newTypedBuilder();
            builder.clearUnknownFields();
            return builder.buildTyped();
        }

        @Override
        public Object redact(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47712, new Class[]{Object.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            return redact((CZZSendRoomResp) value);
        }
    }

    /**
     * Setting nothing builds a message with a null timestamp; the builder does not check any
     * values.
     */
    public static final class Builder extends Message.Builder<CZZSendRoomResp, Builder> {

        public Long room_timestamp;

        public Builder() {
        }

        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * 房间IM消息时间戳
         */
        public Builder room_timestamp(Long room_timestamp) {
            // Overwrites any earlier value, including one copied in by newTypedBuilder.
            this.room_timestamp = room_timestamp;
            return this;
        }

        @Override
        public CZZSendRoomResp build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47704, new Class[0], Message.class);
            if (proxyResult.isSupported) {
                return (CZZSendRoomResp) proxyResult.result;
            }
            return buildTyped();
        }

        public CZZSendRoomResp buildTyped() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47703, new Class[0], CZZSendRoomResp.class);
            if (proxyResult.isSupported) {
                return (CZZSendRoomResp) proxyResult.result;
            }
            // Passes on the unknown bytes collected in the builder, so a message rebuilt from
            // newTypedBuilder keeps them.
            return new CZZSendRoomResp(room_timestamp, super.buildUnknownFields());
        }
    }
}
