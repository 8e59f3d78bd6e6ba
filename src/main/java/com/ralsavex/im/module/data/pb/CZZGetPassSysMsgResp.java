/*
 * Holds a protobuf response with one repeated field, a list of CZZCloudMsgInfo entries under tag
 * 1, plus any unknown fields read from the wire. Messages come from the Builder, filled either by
 * code or by the adapter's decode, which reads each tag-1 entry with CZZCloudMsgInfo.ADAPTER and
 * appends it. encode and encodedSize hand the list to that same adapter in repeated form, and
 * redact also redacts each entry. Before its own body, each non-trivial method asks
 * PatchProxy.proxy and returns the proxied result when isSupported is set.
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
import java.util.List;

import okio.ByteString;

public final class CZZGetPassSysMsgResp extends Message<CZZGetPassSysMsgResp, CZZGetPassSysMsgResp.Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final ProtoAdapter<CZZGetPassSysMsgResp> ADAPTER = new ProtoAdapter_CZZGetPassSysMsgResp();
    private static final long serialVersionUID = 0;
    /**
     * toString, equals and hashCode use this list without a null check, so it must never be null.
     */
    @WireField(
            adapter = "CZZCloudMsgInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<CZZCloudMsgInfo> msg_data;

    public CZZGetPassSysMsgResp(List<CZZCloudMsgInfo> msg_data) {
        this(msg_data, ByteString.EMPTY);
    }

    /**
     * The entries pass through Internal.immutableCopyOf instead of being stored as the given list.
     */
    public CZZGetPassSysMsgResp(List<CZZCloudMsgInfo> msg_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.msg_data = Internal.immutableCopyOf("msg_data", msg_data);
    }

    /**
     * The Builder gets the list through Internal.copyOf, along with the unknown fields, so a
     * rebuilt copy keeps both.
     */
    public Builder newBuilder() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46998, new Class[0], Builder.class);
        if (patchProxyResult.isSupported) {
            return (Builder) patchProxyResult.result;
        } else {
            Builder builder = new Builder();
            builder.msg_data = Internal.copyOf("msg_data", this.msg_data);
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    public boolean equals(Object other) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 46999, new Class[]{Object.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (Boolean) patchProxyResult.result;
        } else if (other == this) {
            return true;
        } else if (!(other instanceof CZZGetPassSysMsgResp)) {
            return false;
        } else {
            CZZGetPassSysMsgResp o = (CZZGetPassSysMsgResp) other;
            // Unknown fields take part in equality; the lists are then compared with List.equals,
            // which checks CZZCloudMsgInfo.equals element by element.
            return this.unknownFields().equals(o.unknownFields()) && this.msg_data.equals(o.msg_data);
        }
    }

    public int hashCode() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47000, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return (Integer) patchProxyResult.result;
        } else {
            // Cached in the inherited hashCode field, with 0 meaning not yet computed. The value
            // is u*37 + l, so u=2 and l=5 give 79, and a result of 0 is recomputed on every call.
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode() * 37 + this.msg_data.hashCode();
                this.hashCode = result;
            }

            return result;
        }
    }

    public String toString() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47001, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        } else {
            StringBuilder builder = new StringBuilder();
            // A non-empty list is appended behind ", "; the builder then goes to
            // StringUtils2.replaceAndAppend with 0, 2, the class-name prefix and '}'.
            if (!this.msg_data.isEmpty()) {
                builder.append(", msg_data=");
                builder.append(this.msg_data);
            }

            return StringUtils2.replaceAndAppend(builder, 0, 2, "CZZGetPassSysMsgResp{", '}');
        }
    }

    public static final class Builder extends Message.Builder<CZZGetPassSysMsgResp, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public List<CZZCloudMsgInfo> msg_data = Internal.newMutableList();

        public Builder() {
        }

        /**
         * Keeps the caller's own list once Internal.checkElementsNotNull has seen it, so edits the
         * caller makes afterwards reach the next build.
         */
        public Builder msg_data(List<CZZCloudMsgInfo> msg_data) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{msg_data}, this, changeQuickRedirect, false, 47003, new Class[]{List.class}, Builder.class);
            if (patchProxyResult.isSupported) {
                return (Builder) patchProxyResult.result;
            } else {
                Internal.checkElementsNotNull(msg_data);
                this.msg_data = msg_data;
                return this;
            }
        }

        public CZZGetPassSysMsgResp build() {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47004, new Class[0], CZZGetPassSysMsgResp.class);
            return patchProxyResult.isSupported ? (CZZGetPassSysMsgResp) patchProxyResult.result : new CZZGetPassSysMsgResp(this.msg_data, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_CZZGetPassSysMsgResp extends ProtoAdapter<CZZGetPassSysMsgResp> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZGetPassSysMsgResp() {
            super(FieldEncoding.LENGTH_DELIMITED, CZZGetPassSysMsgResp.class);
        }

        public int encodedSize(CZZGetPassSysMsgResp value) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47006, new Class[]{CZZGetPassSysMsgResp.class}, Integer.TYPE);
            // Sizes every entry, each framed by its tag and length through the repeated adapter,
            // then adds the unknown bytes; this has to agree with encode.
            return patchProxyResult.isSupported ? (Integer) patchProxyResult.result : CZZCloudMsgInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.msg_data) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CZZGetPassSysMsgResp value) throws IOException {
            if (!PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47007, new Class[]{ProtoWriter.class, CZZGetPassSysMsgResp.class}, Void.TYPE).isSupported) {
                // Writes the entries in list order and then the unknown bytes as they were read.
                CZZCloudMsgInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.msg_data);
                writer.writeBytes(value.unknownFields());
            }
        }

        public CZZGetPassSysMsgResp decode(ProtoReader reader) throws IOException {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47008, new Class[]{ProtoReader.class}, CZZGetPassSysMsgResp.class);
            if (patchProxyResult.isSupported) {
                return (CZZGetPassSysMsgResp) patchProxyResult.result;
            } else {
                Builder builder = new Builder();
                // The token from beginMessage goes back to endMessage when nextTag returns -1.
                long token = reader.beginMessage();

                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    if (tag == 1) {
                        // Each tag-1 occurrence decodes one whole CZZCloudMsgInfo and appends it,
                        // keeping wire order.
                        builder.msg_data.add(CZZCloudMsgInfo.ADAPTER.decode(reader));
                    } else {
                        // Any other tag is stored as an unknown field through the raw adapter for
                        // its encoding, so re-encoding writes it back out.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        public CZZGetPassSysMsgResp redact(CZZGetPassSysMsgResp value) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47009, new Class[]{CZZGetPassSysMsgResp.class}, CZZGetPassSysMsgResp.class);
            if (patchProxyResult.isSupported) {
                return (CZZGetPassSysMsgResp) patchProxyResult.result;
            } else {
                com.ralsavex.im.module.data.pb.CZZGetPassSysMsgResp.Builder builder = value.newBuilder();
                // Unlike the request, redaction reaches into the entries: the list is passed with
                // CZZCloudMsgInfo.ADAPTER to Internal.redactElements before the unknown fields are
                // cleared.
                Internal.redactElements(builder.msg_data, CZZCloudMsgInfo.ADAPTER);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
