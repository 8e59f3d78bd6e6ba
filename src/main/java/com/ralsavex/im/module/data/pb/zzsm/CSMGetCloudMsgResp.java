/*
 * Holds a protobuf response whose only field, tag 1, is a repeated list of CSMCloudMsgInfo
 * entries, built on Wire's AndroidMessage so it can be encoded, decoded and passed through an
 * Android Parcel. Instances are immutable; changes go through Builder, obtained from toBuilder or
 * newBuilder, whose buildTyped returns a fresh message. The nested adapter writes the list
 * followed by any unknown fields, decodes by looping over tags until the message ends, and redacts
 * by rewriting each element through CSMCloudMsgInfo.ADAPTER. Most methods first call
 * PatchProxy.proxy and, when its result reports isSupported, return that result instead of running
 * their own body.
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
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import app.util.text.StringUtils2;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class CSMGetCloudMsgResp extends AndroidMessage<CSMGetCloudMsgResp, CSMGetCloudMsgResp.Builder> {
    /**
     * Robust patch hook read by the PatchProxy.proxy calls in this class; the constructors do not
     * consult it, and whenever a proxy result is not supported the method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Single adapter shared by encoding, decoding, redaction, the super constructor and the
     * Parcelable creator; it is declared before CREATOR because the creator reads it during static
     * initialisation and would otherwise see null.
     */
    public static final ProtoAdapter<CSMGetCloudMsgResp> ADAPTER = new ProtoAdapter_CSMGetCloudMsgResp();

    /**
     * Parcel support is built from ADAPTER, so writing to and reading from a Parcel goes through
     * the same protobuf bytes as wire encoding.
     */
    public static final Parcelable.Creator<CSMGetCloudMsgResp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Repeated field: each element is written as its own tag-1 record, and a message with no tag-1
     * records decodes to an empty list rather than null.
     */
    @WireField(
            tag = 1,
            adapter = "CSMCloudMsgInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<CSMCloudMsgInfo> msg_data;

    /**
     * Convenience constructor for a message with no unknown fields.
     */
    public CSMGetCloudMsgResp(List<CSMCloudMsgInfo> msg_data) {
        this(msg_data, ByteString.EMPTY);
    }

    /**
     * Internal.immutableCopyOf gives the message its own unmodifiable list, so later edits to the
     * caller's list, such as a builder's, do not change this message.
     */
    public CSMGetCloudMsgResp(List<CSMCloudMsgInfo> msg_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.msg_data = Internal.immutableCopyOf("msg_data", msg_data);
    }

    /**
     * Internal.copyOf gives the builder a mutable list of its own, which redact relies on when it
     * rewrites elements in place without touching this message; the unknown fields are carried
     * over so they survive a rebuild.
     */
    public Builder toBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47819, new Class[0], Builder.class);
        if (proxyResult.isSupported) {
            return (Builder) proxyResult.result;
        }
        Builder builder = new Builder();
        builder.msg_data = Internal.copyOf("msg_data", this.msg_data);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Two responses are equal only when their unknown-field bytes match and their lists hold equal
     * elements in the same order, since List.equals is order-sensitive.
     */
    public boolean equals(Object o) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 47820, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else if (o == this) {
            return true;
        } else if (!(o instanceof CSMGetCloudMsgResp)) {
            return false;
        } else {
            CSMGetCloudMsgResp other = (CSMGetCloudMsgResp) o;
            return this.unknownFields().equals(other.unknownFields()) && this.msg_data.equals(other.msg_data);
        }
    }

    /**
     * Caches the hash in the inherited hashCode field, where 0 means not yet computed; a hash that
     * really is 0 is recomputed on each call and yields the same value. Example: with
     * unknown-field hash u and list hash m the result is u * 37 + m.
     */
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47821, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        } else {
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode();
                result = result * 37 + this.msg_data.hashCode();
                this.hashCode = result;
            }

            return result;
        }
    }

    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47822, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        } else {
            // The list is appended with a leading ", " only when it is non-empty.
            StringBuilder builder = new StringBuilder();
            if (!this.msg_data.isEmpty()) {
                builder.append(", msg_data=");
                builder.append(this.msg_data);
            }

            // Hands the buffer to StringUtils2.replaceAndAppend with the range 0 to 2, which spans
            // the leading ", " separator, together with the class prefix and a closing brace.
            return StringUtils2.replaceAndAppend(builder, 0, 2, "CSMGetCloudMsgResp{", '}');
        }
    }

    /**
     * Required by Message; it only delegates to toBuilder, so both give the same kind of builder
     * with its own copy of the list.
     */
    @Override
    public Builder newBuilder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47823, new Class[0], Builder.class);
        if (proxyResult.isSupported) {
            return (Builder) proxyResult.result;
        } else {
            return toBuilder();
        }
    }

    /**
     * Mutable staging area for a response; msg_data is a public field, so decodeTyped appends to
     * it directly while callers can replace it through the setter.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<CSMGetCloudMsgResp, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public List<CSMCloudMsgInfo> msg_data;

        public Builder() {
            // Starts from an empty mutable list so decoding can add elements without a prior
            // setter call.
            this.msg_data = Internal.newMutableList();
        }

        /**
         * Sets the value for {@link #msg_data}.
         */
        public Builder msg_data(List<CSMCloudMsgInfo> msg_data) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{msg_data}, this, changeQuickRedirect, false, 47824, new Class[]{List.class}, Builder.class);
            if (proxyResult.isSupported) {
                return (Builder) proxyResult.result;
            } else {
                // Rejects a list holding a null element before storing it; the caller's list
                // object itself is kept, so later changes to it show up in what buildTyped copies.
                Internal.checkElementsNotNull(msg_data);
                this.msg_data = msg_data;
                return this;
            }
        }

        /**
         * Builds through the two-argument constructor, which snapshots msg_data, together with the
         * unknown fields gathered by addUnknownField while decoding or carried over by toBuilder.
         */
        public CSMGetCloudMsgResp buildTyped() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47825, new Class[0], CSMGetCloudMsgResp.class);
            if (proxyResult.isSupported) {
                return (CSMGetCloudMsgResp) proxyResult.result;
            } else {
                return new CSMGetCloudMsgResp(this.msg_data, super.buildUnknownFields());
            }
        }

        /**
         * Message.Builder's build entry point; it only forwards to buildTyped, which decodeTyped
         * and redact call directly.
         */
        @Override
        public CSMGetCloudMsgResp build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47826, new Class[0], Message.class);
            if (proxyResult.isSupported) {
                return (CSMGetCloudMsgResp) proxyResult.result;
            } else {
                return buildTyped();
            }
        }
    }

    /**
     * Raw ProtoAdapter whose typed methods hold the logic; LENGTH_DELIMITED means a response
     * embedded in another message is written as a length-prefixed block of bytes.
     */
    public static final class ProtoAdapter_CSMGetCloudMsgResp extends ProtoAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CSMGetCloudMsgResp() {
            super(FieldEncoding.LENGTH_DELIMITED, CSMGetCloudMsgResp.class);
        }

        /**
         * The size is the tag-1 size of every element plus the raw unknown bytes; an empty list
         * adds 0, so a response with no entries and no unknown fields encodes to 0 bytes.
         */
        public int encodedSize(CSMGetCloudMsgResp value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47827, new Class[]{CSMGetCloudMsgResp.class}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            } else {
                return CSMCloudMsgInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.msg_data) + value.unknownFields().size();
            }
        }

        /**
         * Known fields go out before the preserved unknown bytes, in the same order encodedSize
         * counts them.
         */
        public void encode(ProtoWriter writer, CSMGetCloudMsgResp value) throws IOException {
            if (!PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47828, new Class[]{ProtoWriter.class, CSMGetCloudMsgResp.class}, Void.TYPE).isSupported) {
                CSMCloudMsgInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.msg_data);
                writer.writeBytes(value.unknownFields());
            }
        }

        public CSMGetCloudMsgResp decodeTyped(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47829, new Class[]{ProtoReader.class}, CSMGetCloudMsgResp.class);
            if (proxyResult.isSupported) {
                return (CSMGetCloudMsgResp) proxyResult.result;
            } else {
                Builder builder = new Builder();

                // Reads tags until nextTag returns -1, then closes the message with the token from
                // beginMessage. Each tag-1 record appends one decoded element, so elements keep
                // their wire order and repeated records accumulate. Any other tag is kept as an
                // unknown field with its original encoding, so re-encoding the result writes it
                // back out.
                long token = reader.beginMessage();
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildTyped();
                    }
                    switch (tag) {
                        case 1:
                            builder.msg_data.add(CSMCloudMsgInfo.ADAPTER.decode(reader));
                            break;
                        default:
                            FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                }
            }
        }

        /**
         * Rebuilds the message with each element replaced by its redacted form and all unknown
         * fields dropped; the builder's list from toBuilder is a copy, so the input message is
         * left as it was.
         */
        public CSMGetCloudMsgResp redact(CSMGetCloudMsgResp value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47830, new Class[]{CSMGetCloudMsgResp.class}, CSMGetCloudMsgResp.class);
            if (proxyResult.isSupported) {
                return (CSMGetCloudMsgResp) proxyResult.result;
            } else {
                Builder builder = value.toBuilder();
                Internal.redactElements(builder.msg_data, CSMCloudMsgInfo.ADAPTER);
                builder.clearUnknownFields();
                return builder.buildTyped();
            }
        }

        /**
         * These Object overloads cast to CSMGetCloudMsgResp and forward to the typed methods
         * above, so passing any other type throws ClassCastException.
         */
        @Override
        public int encodedSize(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47833, new Class[]{Object.class}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            } else {
                return this.encodedSize((CSMGetCloudMsgResp) value);
            }
        }

        @Override
        public Object redact(Object value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47834, new Class[]{Object.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            } else {
                return this.redact((CSMGetCloudMsgResp) value);
            }
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47831, new Class[]{ProtoReader.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            } else {
                return this.decodeTyped(reader);
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (!PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47832, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported) {
                this.encode(writer, (CSMGetCloudMsgResp) value);
            }
        }
    }
}
