/*
 * Defines a protobuf response message that declares no fields, so its whole content is whatever
 * unknown fields it carries. The adapter's decode passes every tag to addUnknownField, and encode
 * and encodedSize write back and count exactly those bytes, so a decoded instance re-encodes to
 * the same field set. Builder.build wraps the collected bytes in a new instance, and
 * newTypedBuilder copies them back out. Every method except equals and the constructors first
 * calls PatchProxy.proxy and returns its result when it reports isSupported.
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

public final class CSMReadedMsgResp extends AndroidMessage<CSMReadedMsgResp, CSMReadedMsgResp.Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * Declared before CREATOR so that newCreator receives a non-null adapter during static
     * initialisation.
     */
    public static final ProtoAdapter<CSMReadedMsgResp> ADAPTER = new ProtoAdapter_CSMReadedMsgResp();

    public static final Parcelable.Creator<CSMReadedMsgResp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * An instance made here has no content and encodes to zero bytes.
     */
    public CSMReadedMsgResp() {
        this(ByteString.EMPTY);
    }

    public CSMReadedMsgResp(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    /**
     * The unknown fields are the only state to copy, so building from this builder unchanged gives
     * an instance equal to this one.
     */
    public CSMReadedMsgResp.Builder newTypedBuilder() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47956, new Class[0], CSMReadedMsgResp.Builder.class);
        if (patchProxyResult.isSupported) {
            return (CSMReadedMsgResp.Builder) patchProxyResult.result;
        }
        CSMReadedMsgResp.Builder builder = new CSMReadedMsgResp.Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances compare equal when their unknown fields match; PatchProxy is not consulted
        // here.
        return other instanceof CSMReadedMsgResp && unknownFields().equals(((CSMReadedMsgResp) other).unknownFields());
    }

    @Override
    public int hashCode() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47957, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return (Integer) patchProxyResult.result;
        }
        // Hashes the same unknown-field bytes that equals compares; unlike the request type,
        // nothing is cached, so the hash is recomputed on every call.
        return unknownFields().hashCode();
    }

    @Override
    public Builder newBuilder() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47959, new Class[0], Message.Builder.class);
        if (patchProxyResult.isSupported) {
            return (Builder) patchProxyResult.result;
        }
        return newTypedBuilder();
    }

    @Override
    public String toString() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47958, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        StringBuilder builder = new StringBuilder();
        // The buffer is empty and StringBuilder.replace clamps its end index to the length, so
        // this inserts the prefix and yields "CSMReadedMsgResp{}" whatever unknown fields the
        // instance holds.
        return builder.replace(0, 2, "CSMReadedMsgResp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CSMReadedMsgResp, CSMReadedMsgResp.Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CSMReadedMsgResp build() {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47960, new Class[0], CSMReadedMsgResp.class);
            if (patchProxyResult.isSupported) {
                return (CSMReadedMsgResp) patchProxyResult.result;
            }
            // The unknown fields gathered while decoding form the entire payload of the built
            // message.
            return new CSMReadedMsgResp(super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_CSMReadedMsgResp extends ProtoAdapter<CSMReadedMsgResp> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CSMReadedMsgResp() {
            super(FieldEncoding.LENGTH_DELIMITED, CSMReadedMsgResp.class);
        }

        @Override
        public int encodedSize(CSMReadedMsgResp value) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47962, new Class[]{CSMReadedMsgResp.class}, Integer.TYPE);
            if (patchProxyResult.isSupported) {
                return (Integer) patchProxyResult.result;
            }
            // The size is just the stored unknown bytes; for example, a message decoded from one
            // unknown varint field with tag 1 and value 1 stores 2 bytes and reports 2.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CSMReadedMsgResp value) throws IOException {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47963, new Class[]{ProtoWriter.class, CSMReadedMsgResp.class}, Void.TYPE);
            if (patchProxyResult.isSupported) {
                return;
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CSMReadedMsgResp decode(ProtoReader reader) throws IOException {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47964, new Class[]{ProtoReader.class}, CSMReadedMsgResp.class);
            if (patchProxyResult.isSupported) {
                return (CSMReadedMsgResp) patchProxyResult.result;
            }
            CSMReadedMsgResp.Builder builder = new CSMReadedMsgResp.Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // No tag has a case of its own, so every field lands here, is read with the
                    // raw adapter for its wire encoding, and is stored as unknown.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CSMReadedMsgResp redact(CSMReadedMsgResp value) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47965, new Class[]{CSMReadedMsgResp.class}, CSMReadedMsgResp.class);
            if (patchProxyResult.isSupported) {
                return (CSMReadedMsgResp) patchProxyResult.result;
            }
            // After clearing unknown fields nothing is left, so the redacted copy is an empty
            // message equal to new CSMReadedMsgResp().
            CSMReadedMsgResp.Builder builder = value.newTypedBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
