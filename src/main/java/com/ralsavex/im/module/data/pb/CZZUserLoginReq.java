/*
 * Defines an immutable protobuf message with two string fields at tags 1 and 2 and one bytes field
 * at tag 3, plus the Wire adapter and builder that create and serialize it. Decoding flows through
 * ProtoAdapter_CZZUserLoginReq.decodeTyped into a Builder and out through buildTyped. Encoding
 * writes the fields in tag order, then any unknown fields kept from the input. Each method with a
 * PatchProxy check asks the proxy first; when the result is marked supported, it returns that
 * result instead of running its own body. newTypedBuilder and buildTyped together let a message be
 * copied, changed and rebuilt with its unknown fields intact.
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

public final class CZZUserLoginReq extends Message<CZZUserLoginReq, CZZUserLoginReq.Builder> {
    /**
     * Static hook read by each PatchProxy.proxy call in this class; the adapter and builder nested
     * below each keep their own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shared adapter passed to the Message superclass by every instance; Wire uses it to encode,
     * decode, size and redact this type.
     */
    public static final ProtoAdapter<CZZUserLoginReq> ADAPTER = new ProtoAdapter_CZZUserLoginReq();

    private static final long serialVersionUID = 0L;

    /**
     * These default constants are separate from the constructors, which store whatever they
     * receive, null included.
     */
    public static final String DEFAULT_PPU = "";

    public static final String DEFAULT_CLIENT_VERSION = "";

    public static final ByteString DEFAULT_DEVICE_ID = ByteString.EMPTY;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ppu;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String client_version;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString device_id;

    /**
     * Builds a message with no unknown fields.
     */
    public CZZUserLoginReq(String ppu, String client_version, ByteString device_id) {
        this(ppu, client_version, device_id, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given, nulls included; unknownFields holds the raw bytes of fields
     * decoded from input under tags other than 1, 2 and 3.
     */
    public CZZUserLoginReq(String ppu, String client_version, ByteString device_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ppu = ppu;
        this.client_version = client_version;
        this.device_id = device_id;
    }

    @Override
    public CZZUserLoginReq.Builder newBuilder() {
        // When the proxy reports the call as supported, its result replaces the body; otherwise
        // control falls through to newTypedBuilder.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47421, new Class[0], Message.Builder.class);
        if(proxyResult.isSupported){
            return (CZZUserLoginReq.Builder)proxyResult.result;
        }
        
        return this.newTypedBuilder();
    }

    /**
     * Copies each field and the unknown field bytes into a fresh Builder, so building it unchanged
     * gives a message equal to this one.
     */
    public CZZUserLoginReq.Builder newTypedBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47417, new Class[0], CZZUserLoginReq.Builder.class);
        if(proxyResult.isSupported){
            return (CZZUserLoginReq.Builder)proxyResult.result;
        }
        
        CZZUserLoginReq.Builder builder = new CZZUserLoginReq.Builder();
        builder.ppu = this.ppu;
        builder.client_version = this.client_version;
        builder.device_id = this.device_id;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only if their unknown field bytes match and each of the three fields
     * matches, with null equal only to null.
     */
    @Override
    public boolean equals(Object other) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47418, new Class[]{Object.class}, Boolean.TYPE);
        if(proxyResult.isSupported){
            return (Boolean)proxyResult.result;
        }
        
        if(other == this) {
            return true;
        } else if(!(other instanceof CZZUserLoginReq)) {
            return false;
        } else {
            CZZUserLoginReq o = (CZZUserLoginReq)other;
            // Unknown fields are compared first, and the first mismatch ends the chain with false.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.ppu, o.ppu)?false:(!Internal.equals(this.client_version, o.client_version)?false:Internal.equals(this.device_id, o.device_id)));
        }
    }

    /**
     * Caches the hash in the inherited hashCode field, where 0 means not yet computed. Each step
     * multiplies by 37 and adds a field's hash, or 0 for null. With unknown field hash u and all
     * fields null, the result is u*37*37*37. A hash that works out to exactly 0 is recomputed on
     * every call.
     */
    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47419, new Class[0], Integer.TYPE);
        if(proxyResult.isSupported){
            return (Integer)proxyResult.result;
        }
        
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.ppu != null?this.ppu.hashCode():0);
            result = result * 37 + (this.client_version != null?this.client_version.hashCode():0);
            result = result * 37 + (this.device_id != null?this.device_id.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47420, new Class[0], String.class);
        if(proxyResult.isSupported){
            return (String)proxyResult.result;
        }
        
        // Lists only non-null fields, each prefixed with ", ". The helper is given the range 0 to
        // 2, the width of that first separator, together with the type name prefix and the closing
        // brace.
        StringBuilder builder = new StringBuilder();
        if(this.ppu != null) {
            builder.append(", ppu=");
            builder.append(this.ppu);
        }

        if(this.client_version != null) {
            builder.append(", client_version=");
            builder.append(this.client_version);
        }

        if(this.device_id != null) {
            builder.append(", device_id=");
            builder.append(this.device_id);
        }

        return StringUtils2.replaceAndAppend(builder, 0, 2, "CZZUserLoginReq{", '}');
    }

    /**
     * Uses length-delimited encoding, as embedded protobuf messages do. The Object overloads cast
     * their argument and forward to the typed ones, so a value of another type fails with
     * ClassCastException.
     */
    public static final class ProtoAdapter_CZZUserLoginReq extends ProtoAdapter {
public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
public ProtoAdapter_CZZUserLoginReq() {
            super(FieldEncoding.LENGTH_DELIMITED, CZZUserLoginReq.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47428, new Class[]{ProtoReader.class}, Object.class);
            if(proxyResult.isSupported){
                return proxyResult.result;
            }
            
            return this.decodeTyped(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if(PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47429, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported){
                return;
            }
            
            this.encode(writer, (CZZUserLoginReq)value);
        }

        @Override
        public int encodedSize(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47430, new Class[]{Object.class}, Integer.TYPE);
            if(proxyResult.isSupported){
                return (Integer)proxyResult.result;
            }
            
            return this.encodedSize((CZZUserLoginReq)value);
        }

        @Override
        public Object redact(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47431, new Class[]{Object.class}, Object.class);
            if(proxyResult.isSupported){
                return proxyResult.result;
            }
            
            return this.redact((CZZUserLoginReq)value);
        }

        /**
         * Must equal the byte count that encode writes, because Wire relies on this size to write
         * length prefixes. Null fields add 0, and unknown fields add their raw byte length.
         */
        public int encodedSize(CZZUserLoginReq value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47424, new Class[]{CZZUserLoginReq.class}, Integer.TYPE);
            if(proxyResult.isSupported){
                return (Integer)proxyResult.result;
            }
            
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.ppu) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.client_version) + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.device_id) + value.unknownFields().size();
        }

        /**
         * Writes tags 1, 2 and 3 in order, skipping null fields, then appends the stored unknown
         * field bytes unchanged, so fields this type does not know survive a decode and re-encode.
         */
        public void encode(ProtoWriter writer, CZZUserLoginReq value) throws IOException {
            if(PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47425, new Class[]{ProtoWriter.class, CZZUserLoginReq.class}, Void.TYPE).isSupported){
                return;
            }
            
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ppu);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.client_version);
            ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.device_id);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1, then closes the message with the token from
         * beginMessage and builds it. A repeated known tag overwrites the earlier value through
         * the builder setter, so the last one wins.
         */
        public CZZUserLoginReq decodeTyped(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47426, new Class[]{ProtoReader.class}, CZZUserLoginReq.class);
            if(proxyResult.isSupported){
                return (CZZUserLoginReq)proxyResult.result;
            }
            
            CZZUserLoginReq.Builder builder = new CZZUserLoginReq.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.buildTyped();
                }

                switch(tag) {
                    case 1:
                        builder.ppu(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.client_version(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.device_id(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Unknown tags are read with the raw adapter for their wire encoding and
                        // kept rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Returns a copy with only the unknown fields removed; all three known fields are carried
         * over as they are.
         */
        public CZZUserLoginReq redact(CZZUserLoginReq value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47427, new Class[]{CZZUserLoginReq.class}, CZZUserLoginReq.class);
            if(proxyResult.isSupported){
                return (CZZUserLoginReq)proxyResult.result;
            }
            
            CZZUserLoginReq.Builder builder = value.newTypedBuilder();
            builder.clearUnknownFields();
            return builder.buildTyped();
        }
    }

    /**
     * Mutable collector for one message. Values can be set directly on the public fields or
     * through the chained setters, and buildTyped captures them along with any unknown fields
     * added.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<CZZUserLoginReq, CZZUserLoginReq.Builder> {
public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
        public String ppu;

        public String client_version;

        public ByteString device_id;

        public Builder() {
        }

        @Override
        public CZZUserLoginReq build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47423, new Class[0], Message.class);
            if(proxyResult.isSupported){
                return (CZZUserLoginReq)proxyResult.result;
            }
            
            return this.buildTyped();
        }

        public CZZUserLoginReq.Builder ppu(String ppu) {
            this.ppu = ppu;
            return this;
        }

        public CZZUserLoginReq.Builder client_version(String client_version) {
            this.client_version = client_version;
            return this;
        }

        public CZZUserLoginReq.Builder device_id(ByteString device_id) {
            this.device_id = device_id;
            return this;
        }

        /**
         * Passes fields as they stand, nulls included, so an empty builder yields a message with
         * all three fields absent.
         */
        public CZZUserLoginReq buildTyped() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47422, new Class[0], CZZUserLoginReq.class);
            if(proxyResult.isSupported){
                return (CZZUserLoginReq)proxyResult.result;
            }
            
            return new CZZUserLoginReq(this.ppu, this.client_version, this.device_id, this.buildUnknownFields());
        }
    }
}
