/*
 * Defines an immutable protobuf message holding one unsigned 64-bit integer at tag 1, with the
 * Wire adapter and builder used to create, serialize and parse it. Parsing runs through
 * decodeTyped into a Builder and out through buildTyped. Encoding writes tag 1 and then any
 * unknown field bytes the message carried in. Methods guarded by PatchProxy return the proxy's
 * result whenever it is marked supported and run their own body only otherwise. The shape and flow
 * match CZZUserLoginReq in the same package, reduced to a single field.
 */
package com.ralsavex.im.module.data.pb;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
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

public final class CZZUserLoginResp extends Message<CZZUserLoginResp, CZZUserLoginResp.Builder> {
    /**
     * Static hook read by each PatchProxy.proxy call in this class; the nested adapter and builder
     * have their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shared adapter handed to the Message superclass by every instance and used by Wire for all
     * serialization of this type.
     */
    public static final ProtoAdapter<CZZUserLoginResp> ADAPTER = new ProtoAdapter_CZZUserLoginResp();

    private static final long serialVersionUID = 0L;

    /**
     * The constructors store what they receive, so a uid left unset stays null rather than taking
     * this value.
     */
    public static final Long DEFAULT_UID = 0L;

    /**
     * Declared as UINT64 but held in a signed Long, so wire values above Long.MAX_VALUE read back
     * negative; for example, 2^64 - 1 decodes as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uid;

    /**
     * Builds a message with no unknown fields.
     */
    public CZZUserLoginResp(Long uid) {
        this(uid, ByteString.EMPTY);
    }

    /**
     * unknownFields carries raw bytes of any tags other than 1 seen while decoding.
     */
    public CZZUserLoginResp(Long uid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
    }

    @Override
    public CZZUserLoginResp.Builder newBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47436, new Class[0], Message.Builder.class);
        if(proxyResult.isSupported){
            return (CZZUserLoginResp.Builder)proxyResult.result;
        }
        
        return this.newTypedBuilder();
    }

    /**
     * Copies uid and the unknown field bytes into a fresh Builder, so an unchanged rebuild equals
     * this message.
     */
    public CZZUserLoginResp.Builder newTypedBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47432, new Class[0], CZZUserLoginResp.Builder.class);
        if(proxyResult.isSupported){
            return (CZZUserLoginResp.Builder)proxyResult.result;
        }
        
        CZZUserLoginResp.Builder builder = new CZZUserLoginResp.Builder();
        builder.uid = this.uid;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Equal only when the unknown field bytes match and the uid values match, with null equal only
     * to null.
     */
    @Override
    public boolean equals(Object other) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47433, new Class[]{Object.class}, Boolean.TYPE);
        if(proxyResult.isSupported){
            return (Boolean)proxyResult.result;
        }
        
        if(other == this) {
            return true;
        } else if(!(other instanceof CZZUserLoginResp)) {
            return false;
        } else {
            CZZUserLoginResp o = (CZZUserLoginResp)other;
            return !this.unknownFields().equals(o.unknownFields())?false:Internal.equals(this.uid, o.uid);
        }
    }

    /**
     * Caches the hash in the inherited hashCode field, with 0 meaning not yet computed. With uid 5
     * and unknown field hash u, the result is u*37 + 5, since Long.hashCode(5) is 5; a null uid
     * gives u*37.
     */
    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47434, new Class[0], Integer.TYPE);
        if(proxyResult.isSupported){
            return (Integer)proxyResult.result;
        }
        
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.uid != null?this.uid.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47435, new Class[0], String.class);
        if(proxyResult.isSupported){
            return (String)proxyResult.result;
        }
        
        // Adds ", uid=" and the value only when uid is set. The helper then gets the range 0 to 2
        // for the leading separator, the type name prefix and the closing brace.
        StringBuilder builder = new StringBuilder();
        if(this.uid != null) {
            builder.append(", uid=");
            builder.append(this.uid);
        }

        return StringUtils2.replaceAndAppend(builder, 0, 2, "CZZUserLoginResp{", '}');
    }

    /**
     * Length-delimited, like embedded protobuf messages. The Object overloads cast and forward to
     * the typed methods, so a value of another type fails with ClassCastException.
     */
    public static final class ProtoAdapter_CZZUserLoginResp extends ProtoAdapter {
public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
public ProtoAdapter_CZZUserLoginResp() {
            super(FieldEncoding.LENGTH_DELIMITED, CZZUserLoginResp.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47443, new Class[]{ProtoReader.class}, Object.class);
            if(proxyResult.isSupported){
                return proxyResult.result;
            }
            
            return this.decodeTyped(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if(PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47444, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported){
                return;
            }
            
            this.encode(writer, (CZZUserLoginResp)value);
        }

        @Override
        public int encodedSize(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47445, new Class[]{Object.class}, Integer.TYPE);
            if(proxyResult.isSupported){
                return (Integer)proxyResult.result;
            }
            
            return this.encodedSize((CZZUserLoginResp)value);
        }

        @Override
        public Object redact(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47446, new Class[]{Object.class}, Object.class);
            if(proxyResult.isSupported){
                return proxyResult.result;
            }
            
            return this.redact((CZZUserLoginResp)value);
        }

        /**
         * Must match what encode writes, because Wire uses it for length prefixes. For uid 5, the
         * tag key and the varint take one byte each, so the size is 2 plus the unknown bytes; a
         * null uid adds 0.
         */
        public int encodedSize(CZZUserLoginResp value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47439, new Class[]{CZZUserLoginResp.class}, Integer.TYPE);
            if(proxyResult.isSupported){
                return (Integer)proxyResult.result;
            }
            
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) + value.unknownFields().size();
        }

        /**
         * Writes tag 1 only when uid is non-null, then appends the kept unknown field bytes so
         * they survive a decode and re-encode.
         */
        public void encode(ProtoWriter writer, CZZUserLoginResp value) throws IOException {
            if(PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47440, new Class[]{ProtoWriter.class, CZZUserLoginResp.class}, Void.TYPE).isSupported){
                return;
            }
            
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads until nextTag returns -1, then ends the message with the token from beginMessage
         * and builds. A repeated tag 1 overwrites the earlier value, so the last one wins.
         */
        public CZZUserLoginResp decodeTyped(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47441, new Class[]{ProtoReader.class}, CZZUserLoginResp.class);
            if(proxyResult.isSupported){
                return (CZZUserLoginResp)proxyResult.result;
            }
            
            CZZUserLoginResp.Builder builder = new CZZUserLoginResp.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.buildTyped();
                }

                switch(tag) {
                    case 1:
                        builder.uid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire encoding and
                        // stored as an unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Returns a copy with the unknown fields dropped and uid unchanged.
         */
        public CZZUserLoginResp redact(CZZUserLoginResp value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47442, new Class[]{CZZUserLoginResp.class}, CZZUserLoginResp.class);
            if(proxyResult.isSupported){
                return (CZZUserLoginResp)proxyResult.result;
            }
            
            CZZUserLoginResp.Builder builder = value.newTypedBuilder();
            builder.clearUnknownFields();
            return builder.buildTyped();
        }
    }

    /**
     * Mutable holder for uid and any unknown fields until buildTyped captures them.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<CZZUserLoginResp, CZZUserLoginResp.Builder> {
public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
        public Long uid;

        public Builder() {
        }

        @Override
        public CZZUserLoginResp build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47438, new Class[0], Message.class);
            if(proxyResult.isSupported){
                return (CZZUserLoginResp)proxyResult.result;
            }
            
            return this.buildTyped();
        }

        public CZZUserLoginResp.Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        /**
         * Passes uid as it stands, so a builder with nothing set yields a message whose uid is
         * null.
         */
        public CZZUserLoginResp buildTyped() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47437, new Class[0], CZZUserLoginResp.class);
            if(proxyResult.isSupported){
                return (CZZUserLoginResp)proxyResult.result;
            }
            
            return new CZZUserLoginResp(this.uid, this.buildUnknownFields());
        }
    }
}
