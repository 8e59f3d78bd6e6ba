/*
 * Defines an immutable protobuf message with an optional unsigned 32-bit result under tag 1 and an
 * optional string resp_msg under tag 2, plus any unrecognized fields.
 * ProtoAdapter_CZZMsgBackwardResp decodes bytes into a Builder and finishes with buildMessage.
 * encode writes tag 1, then tag 2, then the retained unknown bytes, so unfamiliar fields survive a
 * round trip. Most methods first consult the patch proxy and return its result when it reports the
 * call as supported.
 */
package com.ralsavex.im.module.data.pb;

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

public final class CZZMsgBackwardResp extends AndroidMessage<CZZMsgBackwardResp, CZZMsgBackwardResp.Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared codec, declared before CREATOR so it already exists when the Parcelable creator wraps
     * it.
     */
    public static final ProtoAdapter<CZZMsgBackwardResp> ADAPTER = new ProtoAdapter_CZZMsgBackwardResp();

    public static final Parcelable.Creator<CZZMsgBackwardResp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Decode leaves absent fields null rather than filling in these defaults of 0 and the empty
     * string.
     */
    public static final Integer DEFAULT_RESULT = 0;
    public static final String DEFAULT_RESP_MSG = "";

    /**
     * A uint32 on the wire is stored in a signed Integer, so a wire value of 2^31 or more reads
     * back negative. Null means tag 1 was absent.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    @Nullable
    public final Integer result;

    /**
     * Null means tag 2 was absent, which differs from a present but empty string.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    @Nullable
    public final String resp_msg;

    public CZZMsgBackwardResp(@Nullable Integer result, @Nullable String resp_msg) {
        this(result, resp_msg, ByteString.EMPTY);
    }

    /**
     * The unknown bytes are kept verbatim; encode re-emits them, and equals and hashCode compare
     * them.
     */
    public CZZMsgBackwardResp(@Nullable Integer result, @Nullable String resp_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.resp_msg = resp_msg;
    }

    @Override
    public boolean equals(Object other) {
        // When the patch proxy reports support, its Boolean result is unboxed and returned instead
        // of the comparison below.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47120, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof CZZMsgBackwardResp)) {
            return false;
        }
        CZZMsgBackwardResp o = (CZZMsgBackwardResp) other;
        // Unknown bytes are compared first, so equal known fields with different unrecognized data
        // still compare unequal; two nulls count as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(result, o.result)
                && Internal.equals(resp_msg, o.resp_msg);
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47121, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // The local int named result shadows the field, which is why the field is read as
        // this.result. The cache follows the 0-means-unset rule. For example, with unknown-bytes
        // hash U, result 1 and resp_msg null, the hash is (U*37+1)*37, which is U*1369 + 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
            result = result * 37 + (resp_msg != null ? resp_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public Builder newBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47123, new Class[0], Message.Builder.class);
        // Delegates to newTypedBuilder, which copies both fields and the unknown bytes.
        return proxy.isSupported ? (Builder) proxy.result : newTypedBuilder();
    }

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47122, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Only non-null fields are printed, each behind the two-character ", " separator.
        StringBuilder builder = new StringBuilder();
        if (this.result != null) {
            builder.append(", result=");
            builder.append(this.result);
        }
        if (resp_msg != null) {
            builder.append(", resp_msg=");
            builder.append(resp_msg);
        }
        // The offsets 0 and 2 match that leading separator and are passed with the prefix and
        // closing brace to StringUtils2.replaceAndAppend.
        return StringUtils2.replaceAndAppend(builder, 0, 2, "CZZMsgBackwardResp{", '}');
    }

    public Builder newTypedBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47119, new Class[0], Builder.class);
        if (proxy.isSupported) {
            return (Builder) proxy.result;
        }
        Builder builder = new Builder();
        builder.result = this.result;
        builder.resp_msg = resp_msg;
        // Copying the unknown bytes lets a rebuilt message keep them; redact clears them
        // afterwards.
        builder.addUnknownFields(unknownFields());
        return builder;
    }


    // Builder
    public static final class Builder extends Message.Builder<CZZMsgBackwardResp, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Plain mutable staging fields; the setters assign without checks and return this.
         */
        public Integer result;

        public String resp_msg;

        public Builder result(Integer val) {
            this.result = val;
            return this;
        }

        public Builder resp_msg(String val) {
            this.resp_msg = val;
            return this;
        }

        @Override
        public CZZMsgBackwardResp build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47125, new Class[0], Message.class);
            // build adds the proxy check; decode and redact call buildMessage directly.
            return proxy.isSupported ? (CZZMsgBackwardResp) proxy.result : buildMessage();
        }

        public CZZMsgBackwardResp buildMessage() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47124, new Class[0], CZZMsgBackwardResp.class);
            if (proxy.isSupported) {
                return (CZZMsgBackwardResp) proxy.result;
            }
            // Both fields are optional, so a builder with nothing set yields a message with two
            // nulls.
            return new CZZMsgBackwardResp(
                    this.result,
                    this.resp_msg,
                    super.buildUnknownFields()
            );
        }
    }

    public static final class ProtoAdapter_CZZMsgBackwardResp extends ProtoAdapter<CZZMsgBackwardResp> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZMsgBackwardResp() {
            // Length-delimited framing is used when this message is nested inside another.
            super(FieldEncoding.LENGTH_DELIMITED, CZZMsgBackwardResp.class);
        }

        @Override
        public int encodedSize(CZZMsgBackwardResp value) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47126, new Class[]{CZZMsgBackwardResp.class}, Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            // Must match encode exactly. A set result of 0 still costs 2 bytes, because a non-null
            // value is written. resp_msg "ok" costs a 1-byte key, a 1-byte length and 2 bytes of
            // UTF-8, so 4 bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.resp_msg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CZZMsgBackwardResp value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47127, new Class[]{ProtoWriter.class, CZZMsgBackwardResp.class}, Void.TYPE).isSupported) {
                return;
            }
            // Null fields are skipped, and the unknown bytes follow unchanged with their own tags.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.resp_msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CZZMsgBackwardResp decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47128, new Class[]{ProtoReader.class}, CZZMsgBackwardResp.class);
            if (proxy.isSupported) {
                return (CZZMsgBackwardResp) proxy.result;
            }
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A tag repeated in the input
            // overwrites the earlier value through the builder setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.result(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.resp_msg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // An unrecognized tag is decoded with the raw adapter for its wire type
                        // and kept on the builder for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        @Override
        public CZZMsgBackwardResp redact(CZZMsgBackwardResp value) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47129, new Class[]{CZZMsgBackwardResp.class}, CZZMsgBackwardResp.class);
            if (proxy.isSupported) {
                return (CZZMsgBackwardResp) proxy.result;
            }
            // Both fields are kept; only the unknown bytes are dropped.
            Builder builder = value.newTypedBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
