/*
 * Defines an immutable protobuf message whose only field is a repeated list of CZZContactInfo
 * messages, together with its Wire ProtoAdapter and Builder. The adapter's decodeMessage reads one
 * nested message per tag into a Builder's mutable list and then builds the message, whose
 * constructor freezes a copy of that list. Encoding writes each element back under tag 1, followed
 * by any unknown fields. Each non-trivial method first offers the call to PatchProxy.proxy with
 * the class's static changeQuickRedirect, and it runs its own body only when the patch result is
 * not supported.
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

public final class CZZUserIncrementContactsResp extends Message<CZZUserIncrementContactsResp, CZZUserIncrementContactsResp.Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared adapter that the constructor hands to the Message superclass; encoding, decoding and
     * redaction of this type all go through it.
     */
    public static final ProtoAdapter<CZZUserIncrementContactsResp> ADAPTER = new ProtoAdapter_CZZUserIncrementContactsResp();
    private static final long serialVersionUID = 0L;
    /**
     * Field 1 holds one CZZContactInfo per entry, encoded and decoded through
     * CZZContactInfo.ADAPTER. The constructor always stores a list here, possibly empty.
     */
    @WireField(
            tag = 1,
            adapter = "CZZContactInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<CZZContactInfo> contact_infos;

    public CZZUserIncrementContactsResp(List<CZZContactInfo> contact_infos) {
        // Builds a message that carries no unknown fields, by passing ByteString.EMPTY.
        this(contact_infos, ByteString.EMPTY);
    }

    public CZZUserIncrementContactsResp(List<CZZContactInfo> contact_infos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Storing an immutable copy keeps the message from changing through the caller's list, or
        // through a Builder that goes on editing its own list.
        this.contact_infos = Internal.immutableCopyOf("contact_infos", contact_infos);
    }

    /**
     * Copies the list into a mutable list so the Builder can change it, which redact relies on
     * when it replaces elements in place. The original message's list is left untouched.
     */
    public CZZUserIncrementContactsResp.Builder newMessageBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47373, new Class[0], CZZUserIncrementContactsResp.Builder.class);
        if (proxyResult.isSupported) {
            return (CZZUserIncrementContactsResp.Builder) proxyResult.result;
        } else {
            CZZUserIncrementContactsResp.Builder builder = new CZZUserIncrementContactsResp.Builder();
            builder.contact_infos = Internal.copyOf("contact_infos", this.contact_infos);
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public Message.Builder newBuilder() {
        // Satisfies the base Message contract by delegating to newMessageBuilder, unless a patch
        // answers first.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47377, new Class[0], Message.Builder.class);
        if (proxyResult.isSupported) {
            return (Message.Builder) proxyResult.result;
        } else {
            return this.newMessageBuilder();
        }
    }

    public boolean equals(Object other) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47374, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else if(other == this) {
            return true;
        } else if(!(other instanceof CZZUserIncrementContactsResp)) {
            return false;
        } else {
            CZZUserIncrementContactsResp o = (CZZUserIncrementContactsResp)other;
            // Equal only when the unknown fields and the lists match. List equality compares the
            // contacts pairwise in order, so the same contacts in a different order are not equal.
            return !this.unknownFields().equals(o.unknownFields()) || !this.contact_infos.equals(o.contact_infos)?false:true;
        }
    }

    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47375, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        } else {
            // The hash is cached in the inherited hashCode field, where 0 means not yet computed.
            // A hash that really is 0 is recomputed on each call and gives the same value every
            // time.
            int result = this.hashCode;
            if(result == 0) {
                result = this.unknownFields().hashCode();
                // For an empty contact list, List.hashCode is 1, so the result is 37 times the
                // unknown-fields hash plus 1.
                result = result * 37 + this.contact_infos.hashCode();
                this.hashCode = result;
            }

            return result;
        }
    }

    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47376, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        } else {
            StringBuilder builder = new StringBuilder();
            // Only a non-empty list is shown, and each contact is formatted by its own toString.
            // The leading ", " sits at positions 0 to 2, which is the range passed below together
            // with the prefix and closing brace.
            if(!this.contact_infos.isEmpty()) {
                builder.append(", contact_infos=");
                builder.append(this.contact_infos);
            }

            return StringUtils2.replaceAndAppend(builder, 0, 2, "CZZUserIncrementContactsResp{", '}');
        }
    }

    /**
     * Raw-typed adapter. Each Object overload casts its argument and forwards to the typed
     * overload below.
     */
    public static final class ProtoAdapter_CZZUserIncrementContactsResp extends ProtoAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZUserIncrementContactsResp() {
            super(FieldEncoding.LENGTH_DELIMITED, CZZUserIncrementContactsResp.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47385, new Class[]{ProtoReader.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            } else {
                return this.decodeMessage(reader);
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (!PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47386, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported) {
                this.encode(writer, (CZZUserIncrementContactsResp) value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47387, new Class[]{Object.class}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            } else {
                return this.encodedSize((CZZUserIncrementContactsResp) value);
            }
        }

        @Override
        public Object redact(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47388, new Class[]{Object.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            } else {
                return this.redact((CZZUserIncrementContactsResp) value);
            }
        }

        public int encodedSize(CZZUserIncrementContactsResp value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47381, new Class[]{CZZUserIncrementContactsResp.class}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            } else {
                // Each contact contributes its tag, its length prefix and its encoded bytes, all
                // measured by CZZContactInfo.ADAPTER. An empty list adds 0, and the unknown bytes
                // are added at the end.
                return CZZContactInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.contact_infos) + value.unknownFields().size();
            }
        }

        public void encode(ProtoWriter writer, CZZUserIncrementContactsResp value) throws IOException {
            if (!PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47382, new Class[]{ProtoWriter.class, CZZUserIncrementContactsResp.class}, Void.TYPE).isSupported) {
                // Each contact is written under its own tag 1 entry, in list order, and the
                // unknown fields follow.
                CZZContactInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.contact_infos);
                writer.writeBytes(value.unknownFields());
            }
        }

        public CZZUserIncrementContactsResp decodeMessage(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47383, new Class[]{ProtoReader.class}, CZZUserIncrementContactsResp.class);
            if (proxyResult.isSupported) {
                return (CZZUserIncrementContactsResp) proxyResult.result;
            } else {
                CZZUserIncrementContactsResp.Builder builder = new CZZUserIncrementContactsResp.Builder();
                // The token from beginMessage must be passed to endMessage once nextTag returns -1
                // to mark the end of the message.
                long token = reader.beginMessage();

                while(true) {
                    int tag = reader.nextTag();
                    if(tag == -1) {
                        reader.endMessage(token);
                        return builder.buildMessage();
                    }

                    switch (tag) {
                        case 1:
                            // Each occurrence of tag 1 decodes one nested CZZContactInfo and
                            // appends it. The list keeps wire order, and duplicates are kept.
                            builder.contact_infos.add(CZZContactInfo.ADAPTER.decode(reader));
                            break;
                        default:
                            // Any other tag is decoded with the raw adapter for its wire type and
                            // kept as an unknown field, so it is re-emitted on encode.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        public CZZUserIncrementContactsResp redact(CZZUserIncrementContactsResp value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47384, new Class[]{CZZUserIncrementContactsResp.class}, CZZUserIncrementContactsResp.class);
            if (proxyResult.isSupported) {
                return (CZZUserIncrementContactsResp) proxyResult.result;
            } else {
                // Works on a Builder copy, so the message passed in is not changed.
                CZZUserIncrementContactsResp.Builder builder = value.newMessageBuilder();
                // Each nested contact is replaced by its redacted form from CZZContactInfo.ADAPTER
                // before this message's own unknown fields are cleared.
                Internal.redactElements(builder.contact_infos, CZZContactInfo.ADAPTER);
                builder.clearUnknownFields();
                return builder.buildMessage();
            }
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CZZUserIncrementContactsResp, CZZUserIncrementContactsResp.Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public List<CZZContactInfo> contact_infos;

        public Builder() {
            // Starts with an empty mutable list so decodeMessage can append contacts directly.
            this.contact_infos = Internal.newMutableList();
        }

        /**
         * Rejects null elements but keeps the caller's list itself rather than a copy. The copy is
         * made only when buildMessage runs the constructor.
         */
        public CZZUserIncrementContactsResp.Builder contact_infos(List<CZZContactInfo> contact_infos) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{contact_infos}, this, changeQuickRedirect, false, 47378, new Class[]{List.class}, CZZUserIncrementContactsResp.Builder.class);
            if (proxyResult.isSupported) {
                return (CZZUserIncrementContactsResp.Builder) proxyResult.result;
            } else {
                Internal.checkElementsNotNull(contact_infos);
                this.contact_infos = contact_infos;
                return this;
            }
        }

        @Override
        public CZZUserIncrementContactsResp build() {
            // Overrides the base build by deferring to buildMessage, which decodeMessage and
            // redact call directly.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47380, new Class[0], Message.class);
            return proxyResult.isSupported?(CZZUserIncrementContactsResp)proxyResult.result:this.buildMessage();
        }

        public CZZUserIncrementContactsResp buildMessage() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47379, new Class[0], CZZUserIncrementContactsResp.class);
            // Passes buildUnknownFields() so that unknown fields gathered during decoding, or
            // copied in by newMessageBuilder, carry over into the new message.
            return proxyResult.isSupported?(CZZUserIncrementContactsResp)proxyResult.result:new CZZUserIncrementContactsResp(this.contact_infos, this.buildUnknownFields());
        }
    }
}
