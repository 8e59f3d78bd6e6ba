/*
 * Holds an immutable Wire protobuf reply with an optional string token under tag 1 and an optional
 * unsigned 32-bit ttl under tag 2. The nested Builder gathers field values and buildMessage turns
 * them into a message. The nested adapter reads tagged fields from a ProtoReader into a Builder
 * and writes them back through a ProtoWriter, keeping unrecognised tags as unknown fields so they
 * survive a round trip. Each method that calls PatchProxy.proxy first returns the proxy's result
 * when isSupported is true, and otherwise runs its own body.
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

public final class CZZGetVoiceTokenResp extends AndroidMessage<CZZGetVoiceTokenResp, CZZGetVoiceTokenResp.Builder> {
    /**
     * Single adapter passed to every instance's super constructor and to CREATOR; it is declared
     * before CREATOR because static initialisers run in textual order, and newCreator would
     * otherwise receive null.
     */
    public static final ProtoAdapter<CZZGetVoiceTokenResp> ADAPTER = new ProtoAdapter_CZZGetVoiceTokenResp();

    /**
     * Parcels a message by encoding it with ADAPTER, so parcel contents use the protobuf wire
     * format rather than per-field writes.
     */
    public static final Parcelable.Creator<CZZGetVoiceTokenResp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Passed to each PatchProxy.proxy call in this class, which decides from it whether a method's
     * own body is bypassed.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TOKEN = "";

    /**
     * Neither decode nor buildMessage applies this value: an absent ttl stays null, so a caller
     * that needs 0 must substitute this constant itself.
     */
    public static final Integer DEFAULT_TTL = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public final String token;

    /**
     * Unsigned on the wire but held in a signed Integer, so wire values of 2^31 or more read back
     * as negative numbers; null means absent, and encode then writes nothing for tag 2.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @Nullable
    public final Integer ttl;

    public CZZGetVoiceTokenResp(@Nullable String token, @Nullable Integer ttl) {
        this(token, ttl, ByteString.EMPTY);
    }

    /**
     * Main constructor; unknownFields carries raw bytes for tags this class does not model, and
     * they take part in equals, hashCode and re-encoding.
     */
    public CZZGetVoiceTokenResp(@Nullable String token, @Nullable Integer ttl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.token = token;
        this.ttl = ttl;
    }

    /**
     * Seeds a fresh Builder with this message's values and unknown fields, so editing the builder
     * never changes this message; newBuilder and redact both go through here.
     */
    public Builder copyBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47653, new Class[0], Builder.class);
        if (proxyResult.isSupported) {
            return (Builder) proxyResult.result;
        }
        Builder builder = new Builder();
        builder.token = token;
        builder.ttl = ttl;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 47654, new Class[]{Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (o == this) {
            return true;
        }
        if (!(o instanceof CZZGetVoiceTokenResp)) {
            return false;
        }
        CZZGetVoiceTokenResp other = (CZZGetVoiceTokenResp) o;
        // Unknown fields count toward equality, so two replies with the same token and ttl are
        // unequal if only one of them carried extra tags.
        return unknownFields().equals(other.unknownFields())
                && Internal.equals(token, other.token)
                && Internal.equals(ttl, other.ttl);
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47655, new Class[0], int.class);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // The hashCode field is a cache inherited from Message, and 0 marks it as not yet
        // computed, so a message whose hash really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Combines the parts as u*37*37 + t*37 + ttl, with int overflow wrapping; for example,
            // unknown-field hash 1, token hash 2 and ttl 3 give 1369 + 74 + 3 = 1446.
            int m = result * 37;
            result = (m + (token != null ? token.hashCode() : 0)) * 37;
            result += ttl != null ? ttl.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    @Override
    public Builder newBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47657, new Class[0], Message.Builder.class);
        if (proxyResult.isSupported) {
            return (Builder) proxyResult.result;
        }
        return copyBuilder();
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47656, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Each present field appends a leading ", " separator and null fields are skipped;
        // StringUtils2 then gets the range 0 to 2, where the first separator sits, plus the class
        // prefix and the closing brace.
        StringBuilder builder = new StringBuilder();
        if (token != null) {
            builder.append(", token=");
            builder.append(token);
        }
        if (ttl != null) {
            builder.append(", ttl=");
            builder.append(ttl);
        }
        return StringUtils2.replaceAndAppend(builder, 0, 2, "CZZGetVoiceTokenResp{", '}');
    }

    /**
     * Mutable, unsynchronised holder; any field may be left null, and the built message then has
     * that field absent.
     */
    public static final class Builder extends Message.Builder<CZZGetVoiceTokenResp, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String token;
        public Integer ttl;

        public Builder() {
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder ttl(Integer ttl) {
            this.ttl = ttl;
            return this;
        }

        @Override
        public CZZGetVoiceTokenResp build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47659, new Class[0], Message.class);
            if (proxyResult.isSupported) {
                return (CZZGetVoiceTokenResp) proxyResult.result;
            }
            return buildMessage();
        }

        public CZZGetVoiceTokenResp buildMessage() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47658, new Class[0], CZZGetVoiceTokenResp.class);
            if (proxyResult.isSupported) {
                return (CZZGetVoiceTokenResp) proxyResult.result;
            }
            // buildUnknownFields gathers bytes added through addUnknownField or addUnknownFields,
            // so unknown tags from decode or copyBuilder reach the new message.
            return new CZZGetVoiceTokenResp(token, ttl, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_CZZGetVoiceTokenResp extends ProtoAdapter<CZZGetVoiceTokenResp> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZGetVoiceTokenResp() {
            super(FieldEncoding.LENGTH_DELIMITED, CZZGetVoiceTokenResp.class);
        }

        @Override
        public int encodedSize(CZZGetVoiceTokenResp value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47660, new Class[]{CZZGetVoiceTokenResp.class}, int.class);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
            // Null fields add 0 bytes here, matching encode, which writes nothing for them;
            // unknown fields are counted at their raw byte length.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.ttl)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CZZGetVoiceTokenResp value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47661, new Class[]{ProtoWriter.class, CZZGetVoiceTokenResp.class}, void.class).isSupported) {
                return;
            }
            // This write order and the sum in encodedSize must stay in step, because callers size
            // buffers from encodedSize before encoding.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.ttl);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CZZGetVoiceTokenResp decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47662, new Class[]{ProtoReader.class}, CZZGetVoiceTokenResp.class);
            if (proxyResult.isSupported) {
                return (CZZGetVoiceTokenResp) proxyResult.result;
            }
            Builder builder = new Builder();
            // This local named token is the reader's marker for the nested message boundary, not
            // the token field; endMessage needs it to close the message.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // -1 means this message's bytes are exhausted.
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.token(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.ttl(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Any other tag is read raw by its wire encoding and kept, so fields this
                        // class does not know survive a decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        @Override
        public CZZGetVoiceTokenResp redact(CZZGetVoiceTokenResp value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47663, new Class[]{CZZGetVoiceTokenResp.class}, CZZGetVoiceTokenResp.class);
            if (proxyResult.isSupported) {
                return (CZZGetVoiceTokenResp) proxyResult.result;
            }
            // Redaction here only drops unknown fields; token and ttl are copied unchanged.
            Builder builder = value.copyBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
