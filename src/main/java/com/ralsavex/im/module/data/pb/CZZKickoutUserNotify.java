/*
 * Holds a three-field protocol-buffer message (uint32 values at tags 1 and 2, a string at tag 3)
 * and converts it to and from the wire format. The nested adapter reads bytes into a Builder and
 * finishes with buildNotify. Its encode and encodedSize walk the same three tags in order and then
 * add any unknown-field bytes kept from the input, so a decode followed by an encode carries
 * unrecognised tags through. Instances are immutable: the Builder is the only mutable path, and
 * newNotifyBuilder copies an instance back into one. Apart from the constructors and the builder
 * setters, each method first asks PatchProxy, and when the call is reported supported it returns
 * that result in place of its own body.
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

public final class CZZKickoutUserNotify
        extends Message<CZZKickoutUserNotify, CZZKickoutUserNotify.Builder> {

    /**
     * Hook passed to every PatchProxy.proxy call on the message itself; the nested Builder and
     * adapter each read their own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set during class initialization, before any instance exists; the constructors hand it to the
     * superclass, so every instance encodes through this adapter.
     */
    public static final ProtoAdapter<CZZKickoutUserNotify> ADAPTER = new ProtoAdapter_CZZKickoutUserNotify();
    /**
     * Zero defaults for the three fields; decode never substitutes them, so a tag missing from the
     * input leaves its field null.
     */
    public static final Integer DEFAULT_REASON = 0;
    public static final Integer DEFAULT_FROM_SOURCE_TYPE = 0;
    public static final String DEFAULT_LOGOUT_DESC = "";
    private static final long serialVersionUID = 0L;

    /**
     * A uint32 held in an Integer, so wire values above 2147483647 read back negative; for example
     * 4294967295 appears as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer reason;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer from_source_type;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String logout_desc;

    /**
     * Same as the four-argument form with empty unknown fields, so it equals a decoded message
     * whose input carried only tags 1 to 3 with the same values.
     */
    public CZZKickoutUserNotify(Integer reason, Integer from_source_type, String logout_desc) {
        this(reason, from_source_type, logout_desc, ByteString.EMPTY);
    }

    /**
     * Each field may be null, which means its tag is left out when encoded; unknownFields holds
     * the raw bytes of unrecognised tags, written back after the known ones.
     */
    public CZZKickoutUserNotify(Integer reason, Integer from_source_type, String logout_desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.reason = reason;
        this.from_source_type = from_source_type;
        this.logout_desc = logout_desc;
    }

    /**
     * Copies the three fields and the unknown-field bytes into a fresh Builder, so building it at
     * once gives an equal message; later builder changes never reach this instance.
     */
    public Builder newNotifyBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47074, new Class[0], Builder.class);
        if (proxy.isSupported) {
            return (Builder) proxy.result;
        }
        Builder builder = new Builder();
        builder.reason = reason;
        builder.from_source_type = from_source_type;
        builder.logout_desc = logout_desc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47075, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        if (other == this) return true;
        if (!(other instanceof CZZKickoutUserNotify)) return false;
        CZZKickoutUserNotify o = (CZZKickoutUserNotify) other;
        // Unknown-field bytes take part, so two messages with equal known fields still differ if
        // only one was decoded with an extra tag.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(reason, o.reason)
                && Internal.equals(from_source_type, o.from_source_type)
                && Internal.equals(logout_desc, o.logout_desc);
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47076, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        // The inherited hashCode field caches the result, with 0 meaning not yet computed; a
        // message whose hash really is 0 is recomputed on each call, which gives the same value
        // because every field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds one field's hash, with null adding 0; with
            // reason 1 and the other two fields null the result is ((h*37+1)*37)*37, where h is
            // the unknown-field hash.
            result = result * 37 + (reason != null ? reason.hashCode() : 0);
            result = result * 37 + (from_source_type != null ? from_source_type.hashCode() : 0);
            result = result * 37 + (logout_desc != null ? logout_desc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47077, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Each present field appends a piece that starts with ", ", so the text begins with a
        // separator; for reason 2 alone it is ", reason=2". The helper receives the range 0 to 2,
        // the span of that leading separator, together with the class-name prefix and the closing
        // brace.
        StringBuilder builder = new StringBuilder();
        if (reason != null) builder.append(", reason=").append(reason);
        if (from_source_type != null) builder.append(", from_source_type=").append(from_source_type);
        if (logout_desc != null) builder.append(", logout_desc=").append(logout_desc);
        return StringUtils2.replaceAndAppend(builder, 0, 2, "CZZKickoutUserNotify{", '}');
    }

    @Override
    public Builder newBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47078, new Class[0], Message.Builder.class);
        if (proxy.isSupported) {
            return (Builder) proxy.result;
        }
        // The Message entry point for copying; it delegates so that both names return the same
        // kind of copy.
        return newNotifyBuilder();
    }

    /**
     * Mutable staging area filled by decode or newNotifyBuilder, with chainable setters; no field
     * is required, so building with nothing set gives a message with three nulls.
     */
    public static final class Builder extends Message.Builder<CZZKickoutUserNotify, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Integer reason;

        public Integer from_source_type;

        public String logout_desc;

        public Builder() {
        }

        public CZZKickoutUserNotify.Builder reason(Integer reason) {
            this.reason = reason;
            return this;
        }

        public CZZKickoutUserNotify.Builder from_source_type(Integer from_source_type) {
            this.from_source_type = from_source_type;
            return this;
        }

        public CZZKickoutUserNotify.Builder logout_desc(String logout_desc) {
            this.logout_desc = logout_desc;
            return this;
        }

        public CZZKickoutUserNotify buildNotify() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47079, new Class[0], CZZKickoutUserNotify.class);
            if (proxy.isSupported) {
                return (CZZKickoutUserNotify) proxy.result;
            }
            // buildUnknownFields gathers the tags added through addUnknownField or
            // addUnknownFields into one ByteString for the new message.
            return new CZZKickoutUserNotify(reason, from_source_type, logout_desc, super.buildUnknownFields());
        }

        @Override
        public CZZKickoutUserNotify build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47080, new Class[0], Message.class);
            if (proxy.isSupported) {
                return (CZZKickoutUserNotify) proxy.result;
            }
            return buildNotify();
        }
    }

    public static final class ProtoAdapter_CZZKickoutUserNotify extends ProtoAdapter<CZZKickoutUserNotify> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CZZKickoutUserNotify() {
            // LENGTH_DELIMITED marks the message as a length-prefixed block when it is nested
            // inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, CZZKickoutUserNotify.class);
        }

        @Override
        public int encodedSize(CZZKickoutUserNotify value) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47081, new Class[]{CZZKickoutUserNotify.class}, Integer.TYPE);
            if (proxy.isSupported) {
                return (int) proxy.result;
            }
            // Must equal the byte count encode writes, since a length prefix is taken from it.
            // Null fields add nothing: reason 1 costs 2 bytes (tag byte 8, value byte 1), and
            // logout_desc "ab" costs 4 (tag byte 26, length byte 2, two text bytes).
            return UINT32.encodedSizeWithTag(1, value.reason)
                    + UINT32.encodedSizeWithTag(2, value.from_source_type)
                    + STRING.encodedSizeWithTag(3, value.logout_desc)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CZZKickoutUserNotify value) throws IOException {
            if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47082, new Class[]{ProtoWriter.class, CZZKickoutUserNotify.class}, Void.TYPE).isSupported) {
                return;
            }
            // Known tags go out in ascending order, then the saved unknown bytes unchanged, so
            // unrecognised fields survive a decode and a re-encode.
            UINT32.encodeWithTag(writer, 1, value.reason);
            UINT32.encodeWithTag(writer, 2, value.from_source_type);
            STRING.encodeWithTag(writer, 3, value.logout_desc);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CZZKickoutUserNotify decode(ProtoReader reader) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47083, new Class[]{ProtoReader.class}, CZZKickoutUserNotify.class);
            if (proxy.isSupported) {
                return (CZZKickoutUserNotify) proxy.result;
            }
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage after the loop, so
            // that the reader ends exactly at this message's boundary.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a tag seen twice keeps its last
            // value, because each case simply calls the setter again.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.reason(UINT32.decode(reader));
                        break;
                    case 2:
                        builder.from_source_type(UINT32.decode(reader));
                        break;
                    case 3:
                        builder.logout_desc(STRING.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored instead of skipped, so encode can write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.buildNotify();
        }

        @Override
        public CZZKickoutUserNotify redact(CZZKickoutUserNotify value) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47084, new Class[]{CZZKickoutUserNotify.class}, CZZKickoutUserNotify.class);
            if (proxy.isSupported) {
                return (CZZKickoutUserNotify) proxy.result;
            }
            // Keeps all three known fields and drops only the unknown fields, since none of the
            // fields is marked for redaction.
            Builder builder = value.newNotifyBuilder();
            builder.clearUnknownFields();
            return builder.buildNotify();
        }
    }
}
