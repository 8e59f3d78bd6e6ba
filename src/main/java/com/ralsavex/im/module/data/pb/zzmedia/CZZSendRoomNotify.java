/*
 * Holds an immutable Wire protobuf message with four optional fields: unsigned 64-bit values under
 * tags 1, 2 and 4 and a string under tag 3. Values go into the nested Builder, either set by
 * callers or filled by the nested adapter's decode loop, and buildMessage freezes them, together
 * with any unrecognised tags, into a message. The adapter writes the fields back in tag order
 * followed by the kept unknown bytes, so re-encoding preserves tags this class does not model.
 * Each method that calls PatchProxy.proxy first returns the proxy's result when isSupported is
 * true, and otherwise runs its own body.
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

public final class CZZSendRoomNotify extends AndroidMessage<CZZSendRoomNotify, CZZSendRoomNotify.Builder> {
    /**
     * Single adapter shared by every instance's super constructor and by CREATOR; it is declared
     * first because static initialisers run in textual order, and CREATOR needs it non-null.
     */
    public static final ProtoAdapter<CZZSendRoomNotify> ADAPTER = new ProtoAdapter_CZZSendRoomNotify();

    /**
     * Parcels a message by encoding it with ADAPTER, so parcel contents use the protobuf wire
     * format.
     */
    public static final Parcelable.Creator<CZZSendRoomNotify> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Passed to each PatchProxy.proxy call in this class, which decides from it whether a method's
     * own body is bypassed.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants are not applied by decode or buildMessage; a missing field stays
     * null, so callers needing 0 or an empty string must substitute these themselves.
     */
    public static final Long DEFAULT_FROM_UID = 0L;

    public static final Long DEFAULT_TO_UID = 0L;

    public static final String DEFAULT_ROOM_INFO = "";

    public static final Long DEFAULT_ROOM_TIMESTAMP = 0L;

    /**
     * UINT64 is unsigned on the wire but held in a signed Long, so wire values of 2^63 or more
     * read back as negative; null means absent, and encode writes nothing for tag 1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long from_uid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long to_uid;

    /**
     * The only length-delimited field here; null means tag 3 is absent, while an empty string is a
     * present but empty value and is still written.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public final String room_info;

    /**
     * Same unsigned-to-signed rule as from_uid: values of 2^63 or more appear negative, and null
     * skips tag 4 on encode.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long room_timestamp;

    public CZZSendRoomNotify(@Nullable Long from_uid, @Nullable Long to_uid, @Nullable String room_info, @Nullable Long room_timestamp) {
        this(from_uid, to_uid, room_info, room_timestamp, ByteString.EMPTY);
    }

    /**
     * Main constructor; unknownFields holds raw bytes of tags outside 1 to 4 and takes part in
     * equality, hashing and re-encoding.
     */
    public CZZSendRoomNotify(@Nullable Long from_uid, @Nullable Long to_uid, @Nullable String room_info, @Nullable Long room_timestamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from_uid = from_uid;
        this.to_uid = to_uid;
        this.room_info = room_info;
        this.room_timestamp = room_timestamp;
    }

    /**
     * Seeds a fresh Builder with every field and the unknown bytes, so edits to the builder leave
     * this message unchanged; newBuilder and redact both rely on this copy.
     */
    public Builder copyBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47668, new Class[0], Builder.class);
        if (proxyResult.isSupported) {
            return (Builder) proxyResult.result;
        }
        Builder builder = new Builder();
        builder.from_uid = from_uid;
        builder.to_uid = to_uid;
        builder.room_info = room_info;
        builder.room_timestamp = room_timestamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 47669, new Class[]{Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (o == this) {
            return true;
        }
        if (!(o instanceof CZZSendRoomNotify)) {
            return false;
        }
        CZZSendRoomNotify other = (CZZSendRoomNotify) o;
        // Unknown fields are compared first and count toward equality, so messages with identical
        // known fields differ if only one carried extra tags.
        return unknownFields().equals(other.unknownFields())
                && Internal.equals(from_uid, other.from_uid)
                && Internal.equals(to_uid, other.to_uid)
                && Internal.equals(room_info, other.room_info)
                && Internal.equals(room_timestamp, other.room_timestamp);
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47670, new Class[0], int.class);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // The hashCode field is a cache inherited from Message, and 0 means not computed, so a
        // message whose hash really is 0 recomputes on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Folds the parts as u*37^4 + from*37^3 + to*37^2 + info*37 + ts, with int overflow
            // wrapping; with unknown-field hash 0, from_uid 1, to_uid 2, no room_info and
            // room_timestamp 3 (small Longs hash to their own value) this gives 50653 + 2738 + 0 +
            // 3 = 53394.
            int m = result * 37;
            result = (m + (from_uid != null ? from_uid.hashCode() : 0)) * 37;
            result = (result + (to_uid != null ? to_uid.hashCode() : 0)) * 37;
            result = (result + (room_info != null ? room_info.hashCode() : 0)) * 37;
            result += room_timestamp != null ? room_timestamp.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    @Override
    public Builder newBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47672, new Class[0], Message.Builder.class);
        if (proxyResult.isSupported) {
            return (Builder) proxyResult.result;
        }
        return copyBuilder();
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47671, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Each present field adds a leading ", " separator and nulls are skipped entirely;
        // StringUtils2 then gets the range 0 to 2 where the first separator sits, plus the class
        // prefix and closing brace.
        StringBuilder builder = new StringBuilder();
        if (from_uid != null) {
            builder.append(", from_uid=");
            builder.append(from_uid);
        }
        if (to_uid != null) {
            builder.append(", to_uid=");
            builder.append(to_uid);
        }
        if (room_info != null) {
            builder.append(", room_info=");
            builder.append(room_info);
        }
        if (room_timestamp != null) {
            builder.append(", room_timestamp=");
            builder.append(room_timestamp);
        }
        return StringUtils2.replaceAndAppend(builder, 0, 2, "CZZSendRoomNotify{", '}');
    }

    /**
     * Mutable, unsynchronised holder; every setter returns this for chaining, and any field left
     * null yields a message with that field absent.
     */
    public static final class Builder extends Message.Builder<CZZSendRoomNotify, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public Long from_uid;
        public Long to_uid;
        public String room_info;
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

        public Builder room_info(String room_info) {
            this.room_info = room_info;
            return this;
        }

        public Builder room_timestamp(Long room_timestamp) {
            this.room_timestamp = room_timestamp;
            return this;
        }

        /**
         * build and buildMessage give the same result unless patched separately; decode and redact
         * call buildMessage directly, so a patch on build alone does not reach them.
         */
        @Override
        public CZZSendRoomNotify build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47674, new Class[0], Message.class);
            if (proxyResult.isSupported) {
                return (CZZSendRoomNotify) proxyResult.result;
            }
            return buildMessage();
        }

        public CZZSendRoomNotify buildMessage() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47673, new Class[0], CZZSendRoomNotify.class);
            if (proxyResult.isSupported) {
                return (CZZSendRoomNotify) proxyResult.result;
            }
            // buildUnknownFields supplies the bytes added through addUnknownField or
            // addUnknownFields, so tags kept by decode or copied by copyBuilder reach the new
            // message.
            return new CZZSendRoomNotify(from_uid, to_uid, room_info, room_timestamp, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_CZZSendRoomNotify extends ProtoAdapter<CZZSendRoomNotify> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZSendRoomNotify() {
            super(FieldEncoding.LENGTH_DELIMITED, CZZSendRoomNotify.class);
        }

        @Override
        public int encodedSize(CZZSendRoomNotify value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47675, new Class[]{CZZSendRoomNotify.class}, int.class);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
            // Null fields add 0 bytes, matching encode, which skips them; unknown bytes add their
            // raw length; this total must stay in step with what encode writes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from_uid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.to_uid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.room_info)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.room_timestamp)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CZZSendRoomNotify value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47676, new Class[]{ProtoWriter.class, CZZSendRoomNotify.class}, void.class).isSupported) {
                return;
            }
            // Known fields go out in ascending tag order, then the unknown bytes verbatim, so a
            // decoded message re-encodes with its unknown tags intact.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from_uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.to_uid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.room_info);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.room_timestamp);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CZZSendRoomNotify decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47677, new Class[]{ProtoReader.class}, CZZSendRoomNotify.class);
            if (proxyResult.isSupported) {
                return (CZZSendRoomNotify) proxyResult.result;
            }
            Builder builder = new Builder();
            // This local named token is the reader's nested-message marker, unrelated to any
            // field; endMessage needs it to close the message once nextTag returns -1.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        // A repeated tag overwrites the earlier value through the setter, so the
                        // last occurrence on the wire wins.
                        builder.from_uid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.to_uid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.room_info(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.room_timestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Tags other than 1 to 4 are read raw according to their wire encoding and
                        // kept rather than dropped, so fields this class does not know survive a
                        // round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        @Override
        public CZZSendRoomNotify redact(CZZSendRoomNotify value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47678, new Class[]{CZZSendRoomNotify.class}, CZZSendRoomNotify.class);
            if (proxyResult.isSupported) {
                return (CZZSendRoomNotify) proxyResult.result;
            }
            // Redaction only clears unknown fields; both uids, room_info and room_timestamp are
            // copied through unchanged.
            Builder builder = value.copyBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
