/*
 * Defines an immutable protobuf message with two optional fields: an unsigned 32-bit result (tag
 * 1) and a string resp_msg (tag 2). It is built through the nested Builder and converted to and
 * from wire bytes by the nested adapter, which ADAPTER and the Parcelable CREATOR share. Decoding
 * fills a Builder tag by tag and then builds the message. Encoding writes the known fields
 * followed by any unknown fields kept from decoding. Each method first asks PatchProxy whether a
 * patch handles the call, returns the patch's result when isSupported is true, and otherwise runs
 * the code shown.
 */
package com.ralsavex.im.module.data.pb.zzsm;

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

public final class CSMBackwardMsgResp extends AndroidMessage<CSMBackwardMsgResp, CSMBackwardMsgResp.Builder> {
    
    /**
     * PatchProxy.proxy receives this as its redirect argument in every method of the outer class;
     * when it is null, the shown code paths run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public static final ProtoAdapter<CSMBackwardMsgResp> ADAPTER = new ProtoAdapter_CSMBackwardMsgResp();
    
    /**
     * Parcels are produced by encoding through ADAPTER, so parceling and the wire format stay in
     * sync.
     */
    public static final Parcelable.Creator<CSMBackwardMsgResp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    
    private static final long serialVersionUID = 0L;
    
    /**
     * Neither default is applied anywhere shown: an absent field stays null after both
     * construction and decoding.
     */
    public static final Integer DEFAULT_RESULT = 0;
    
    public static final String DEFAULT_RESP_MSG = "";
    
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @Nullable
    public final Integer result;
    
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public final String resp_msg;
    
    /**
     * Starts with no unknown fields, so a message made here re-encodes only tags 1 and 2.
     */
    public CSMBackwardMsgResp(@Nullable Integer result, @Nullable String resp_msg) {
        this(result, resp_msg, ByteString.EMPTY);
    }
    
    public CSMBackwardMsgResp(@Nullable Integer result, @Nullable String resp_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.resp_msg = resp_msg;
    }
    
    @Override
    public boolean equals(Object other) {
        
        // The numeric argument differs in each proxied method. A patch that reports isSupported
        // replaces the whole method body.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47744, new Class[]{Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof CSMBackwardMsgResp)) {
            return false;
        }
        CSMBackwardMsgResp o = (CSMBackwardMsgResp) other;
        // Messages with the same field values but different retained unknown fields compare
        // unequal. Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(result, o.result)
                && Internal.equals(resp_msg, o.resp_msg);
    }
    
    @Override
    public int hashCode() {
        
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 47745, new Class[]{}, int.class);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // hashCode is the cache field inherited from the message base class, and 0 means not yet
        // computed. A hash that really is 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Example: with unknown-field hash h, result 5 and resp_msg null, the value is (h*37 +
            // 5)*37 + 0.
            result = result * 37 + ((this.result != null) ? this.result.hashCode() : 0);
            result = result * 37 + ((resp_msg != null) ? resp_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
    
    @Override
    public Builder newBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47747, new Class[0], Message.Builder.class);
        if (proxyResult.isSupported) {
            return (Builder) proxyResult.result;
        }
        return newMessageBuilder();
    }
    
    @Override
    public String toString() {
        
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 47746, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Only non-null fields are appended, each with a leading ", ". With result 5 and resp_msg
        // "ok", the buffer is ", result=5, resp_msg=ok", and its first entry's ", " occupies
        // indices 0 to 2.
        StringBuilder builder = new StringBuilder();
        if (result != null) {
            builder.append(", result=").append(result);
        }
        if (resp_msg != null) {
            builder.append(", resp_msg=").append(resp_msg);
        }
        return StringUtils2.replaceAndAppend(builder, 0, 2, "CSMBackwardMsgResp{", '}');
    }

    /**
     * Copies both fields and the unknown fields, so building the returned Builder unchanged gives
     * an equal message.
     */
    public Builder newMessageBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 47743, new Class[]{}, Builder.class);
        if (proxyResult.isSupported) {
            return (Builder) proxyResult.result;
        }
        com.ralsavex.im.module.data.pb.zzsm.CSMBackwardMsgResp.Builder builder = new com.ralsavex.im.module.data.pb.zzsm.CSMBackwardMsgResp.Builder();
        builder.result = result;
        builder.resp_msg = resp_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * A mutable counterpart of the message. Fields start null, and each setter returns this so
     * calls can chain.
     */
    public static final class Builder extends Message.Builder<CSMBackwardMsgResp, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        
        public Integer result;
        
        public String resp_msg;
        
        public Builder() {
        }
        
        public Builder result(Integer result) {
            this.result = result;
            return this;
        }
        
        public Builder resp_msg(String resp_msg) {
            this.resp_msg = resp_msg;
            return this;
        }
        
        public CSMBackwardMsgResp buildMessage() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47748, new Class[0], CSMBackwardMsgResp.class);
            if (proxyResult.isSupported) {
                return (CSMBackwardMsgResp) proxyResult.result;
            }
            // buildUnknownFields gathers any fields added through addUnknownField, such as those
            // recorded during decoding.
            return new CSMBackwardMsgResp(result, resp_msg, super.buildUnknownFields());
        }

        @Override
        public CSMBackwardMsgResp build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47749, new Class[0], CSMBackwardMsgResp.class);
            if (proxyResult.isSupported) {
                return (CSMBackwardMsgResp) proxyResult.result;
            }
            return buildMessage();
        }
    }

    /**
     * The adapter is declared with a raw ProtoAdapter type, so the Object overloads cast and pass
     * to the typed overloads below. Passing any other type throws ClassCastException.
     */
    public static final class ProtoAdapter_CSMBackwardMsgResp extends ProtoAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;
        
        public ProtoAdapter_CSMBackwardMsgResp() {
            // LENGTH_DELIMITED is the wire type used when this message is nested as a field of
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, CSMBackwardMsgResp.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47754, new Class[]{ProtoReader.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47755, new Class[]{ProtoWriter.class, Object.class}, void.class).isSupported) {
                return;
            }
            encode(writer, (CSMBackwardMsgResp) value);
        }

        @Override
        public int encodedSize(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47756, new Class[]{Object.class}, int.class);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
            return encodedSize((CSMBackwardMsgResp) value);
        }

        @Override
        public Object redact(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47757, new Class[]{Object.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            return redact((CSMBackwardMsgResp) value);
        }

        public int encodedSize(CSMBackwardMsgResp value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47750, new Class[]{CSMBackwardMsgResp.class}, int.class);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
            // A null field adds 0 to the size, because Wire's encodedSizeWithTag counts nothing
            // for null. This keeps the total equal to the bytes that encode writes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.resp_msg)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CSMBackwardMsgResp value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47751, new Class[]{ProtoWriter.class, CSMBackwardMsgResp.class}, void.class).isSupported) {
                return;
            }
            // Known fields are written in tag order, and encodeWithTag skips a null value. The
            // unknown fields come last as the raw bytes that were kept.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.resp_msg);
            writer.writeBytes(value.unknownFields());
        }

        public CSMBackwardMsgResp decodeMessage(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47752, new Class[]{ProtoReader.class}, CSMBackwardMsgResp.class);
            if (proxyResult.isSupported) {
                return (CSMBackwardMsgResp) proxyResult.result;
            }
            Builder builder = new Builder();
            // The token from beginMessage must be returned to endMessage once the loop has used up
            // this message's bytes.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message. If a tag repeats, the later value
            // overwrites the earlier one through the setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.result(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.resp_msg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire encoding
                        // and kept in the Builder, so a later re-encode does not lose them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Fields missing from the input stay null; DEFAULT_RESULT and DEFAULT_RESP_MSG are not
            // filled in.
            return builder.buildMessage();
        }

        public CSMBackwardMsgResp redact(CSMBackwardMsgResp value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47753, new Class[]{CSMBackwardMsgResp.class}, CSMBackwardMsgResp.class);
            if (proxyResult.isSupported) {
                return (CSMBackwardMsgResp) proxyResult.result;
            }
            // Neither field is marked as redacted, so both values pass through unchanged. Only the
            // unknown fields are dropped.
            Builder builder = value.newMessageBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
