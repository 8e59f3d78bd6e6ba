/*
 * Models a server response as a Wire protobuf message with ten fields under tags 1 to 10: three
 * strings, two unsigned ints, a pack type, three byte payloads and a repeated list of unsigned
 * ints. Instances are immutable and are made through the nested Builder, either by hand or by the
 * adapter's decode loop, which fills a Builder tag by tag and then calls buildMessage. The
 * adapter's encodedSize and encode walk the same fields in the same tag order. Unknown tags read
 * while decoding are kept in unknownFields, so re-encoding writes them back out. Apart from the
 * constructors and the plain setters, each method first calls PatchProxy.proxy and, when the
 * returned result reports isSupported, uses that result or skips its own body.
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

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * 服务器返回数据协议
 */
public final class CProtocolServerResp extends Message<CProtocolServerResp, CProtocolServerResp.Builder> {
    /**
     * Static, so one value covers all instances; it is handed to every PatchProxy.proxy call in
     * this class together with that method's numeric id.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Single shared adapter that sizes, encodes, decodes and redacts this message; the full
     * constructor passes it to Message through super.
     */
    public static final ProtoAdapter<CProtocolServerResp> ADAPTER = new ProtoAdapter_CProtocolServerResp();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_SEQ = 0;

    public static final Integer DEFAULT_CODE = 0;

    public static final EConstPackTypes DEFAULT_TYPE = EConstPackTypes.PACK_TYPE_REQ;

    public static final ByteString DEFAULT_PROTOCOL_CONTENT = ByteString.EMPTY;

    public static final ByteString DEFAULT_VCODE_SESSION = ByteString.EMPTY;

    public static final ByteString DEFAULT_VCODE_PIC = ByteString.EMPTY;

    public static final String DEFAULT_CMD = "";

    public static final String DEFAULT_SUB_CMD = "";

    public static final String DEFAULT_VER = "";

    /**
     * 命令
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cmd;

    /**
     * 子命令
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sub_cmd;

    /**
     * 版本号
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ver;

    /**
     * 协议序列号
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer seq;

    /**
     * 错误码
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer code;

    /**
     * 包类型，EConstPackTypes
     */
    @WireField(
            tag = 6,
            adapter = "EConstPackTypes#ADAPTER"
    )
    public final EConstPackTypes type;

    /**
     * 协议内容
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString protocol_content;

    /**
     * Opaque bytes under tag 8; this class only carries, compares, hashes, prints and encodes
     * them.
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString vcode_session;

    /**
     * Opaque bytes under tag 9, handled the same way as vcode_session.
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString vcode_pic;

    /**
     * Repeated unsigned 32-bit values under tag 10; decode appends one element per occurrence of
     * the tag, so the order on the wire is kept.
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> sub_source_type;

    /**
     * Convenience form for a message with no unknown fields; it delegates with ByteString.EMPTY.
     */
    public CProtocolServerResp(String cmd, String sub_cmd, String ver, Integer seq, Integer code, EConstPackTypes type, ByteString protocol_content, ByteString vcode_session, ByteString vcode_pic, List<Integer> sub_source_type) {
        this(cmd, sub_cmd, ver, seq, code, type, protocol_content, vcode_session, vcode_pic, sub_source_type, ByteString.EMPTY);
    }

    /**
     * Stores every field exactly as given, nulls included, so a field that never appeared on the
     * wire stays null here rather than taking its DEFAULT_ constant.
     */
    public CProtocolServerResp(String cmd, String sub_cmd, String ver, Integer seq, Integer code, EConstPackTypes type, ByteString protocol_content, ByteString vcode_session, ByteString vcode_pic, List<Integer> sub_source_type, ByteString unknownFields) {
        // The adapter and the unknown bytes go to Message first, because Java requires the super
        // call before any field assignment.
        super(ADAPTER, unknownFields);
        this.cmd = cmd;
        this.sub_cmd = sub_cmd;
        this.ver = ver;
        this.seq = seq;
        this.code = code;
        this.type = type;
        this.protocol_content = protocol_content;
        this.vcode_session = vcode_session;
        this.vcode_pic = vcode_pic;
        // The repeated field is passed through Wire's immutable-copy helper, so the message's list
        // cannot be changed afterwards through this reference.
        this.sub_source_type = Internal.immutableCopyOf("sub_source_type", sub_source_type);
    }

    @Override
    public Builder newBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46819, new Class[0], Message.Builder.class);
        // Delegates to newBuilderCopy, so a builder from an existing message starts with all of
        // its values and unknown fields.
        return proxy.isSupported ? (Builder) proxy.result : newBuilderCopy();
    }

    /**
     * Two responses are equal only when their unknown bytes and all ten fields match; the nine
     * single fields use the null-safe Internal.equals, and the list uses List.equals, which is
     * order-sensitive.
     */
    @Override
    public boolean equals(Object other) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 46816, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof CProtocolServerResp)) {
            return false;
        }
        CProtocolServerResp cProtocolServerResp = (CProtocolServerResp) other;
        return unknownFields().equals(cProtocolServerResp.unknownFields()) && Internal.equals(this.cmd, cProtocolServerResp.cmd) && Internal.equals(this.sub_cmd, cProtocolServerResp.sub_cmd) && Internal.equals(this.ver, cProtocolServerResp.ver) && Internal.equals(this.seq, cProtocolServerResp.seq) && Internal.equals(this.code, cProtocolServerResp.code) && Internal.equals(this.type, cProtocolServerResp.type) && Internal.equals(this.protocol_content, cProtocolServerResp.protocol_content) && Internal.equals(this.vcode_session, cProtocolServerResp.vcode_session) && Internal.equals(this.vcode_pic, cProtocolServerResp.vcode_pic) && this.sub_source_type.equals(cProtocolServerResp.sub_source_type);
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46817, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Message caches the hash in this.hashCode, and zero means not yet computed, so a message
        // whose hash really comes out as zero recomputes it on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Each step multiplies the running value by 37 before adding the next field's hash, with a
        // null field adding 0. For unknown-field hash u and two field hashes a and b, this gives
        // (u*37 + a)*37 + b, so the same value moved to a different field changes the result.
        int hashCode = ((unknownFields().hashCode() * 37) + (this.cmd != null ? this.cmd.hashCode() : 0)) * 37;
        String str = this.sub_cmd;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 37;
        String str2 = this.ver;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 37;
        Integer num = this.seq;
        int hashCode4 = (hashCode3 + (num != null ? num.hashCode() : 0)) * 37;
        Integer num2 = this.code;
        int hashCode5 = (hashCode4 + (num2 != null ? num2.hashCode() : 0)) * 37;
        EConstPackTypes eConstPackTypes = this.type;
        int hashCode6 = (hashCode5 + (eConstPackTypes != null ? eConstPackTypes.hashCode() : 0)) * 37;
        ByteString byteString = this.protocol_content;
        int hashCode7 = (hashCode6 + (byteString != null ? byteString.hashCode() : 0)) * 37;
        ByteString byteString2 = this.vcode_session;
        int hashCode8 = (hashCode7 + (byteString2 != null ? byteString2.hashCode() : 0)) * 37;
        ByteString byteString3 = this.vcode_pic;
        int hashCode9 = ((hashCode8 + (byteString3 != null ? byteString3.hashCode() : 0)) * 37) + this.sub_source_type.hashCode();
        // The fields are final, so the cached value stays valid for the life of the message.
        this.hashCode = hashCode9;
        return hashCode9;
    }

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46818, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Each non-null field is appended with a leading ", " separator, and an empty list is
        // skipped entirely.
        StringBuilder sb = new StringBuilder();
        if (this.cmd != null) {
            sb.append(", cmd=");
            sb.append(this.cmd);
        }
        if (this.sub_cmd != null) {
            sb.append(", sub_cmd=");
            sb.append(this.sub_cmd);
        }
        if (this.ver != null) {
            sb.append(", ver=");
            sb.append(this.ver);
        }
        if (this.seq != null) {
            sb.append(", seq=");
            sb.append(this.seq);
        }
        if (this.code != null) {
            sb.append(", code=");
            sb.append(this.code);
        }
        if (this.type != null) {
            sb.append(", type=");
            sb.append(this.type);
        }
        if (this.protocol_content != null) {
            sb.append(", protocol_content=");
            sb.append(this.protocol_content);
        }
        if (this.vcode_session != null) {
            sb.append(", vcode_session=");
            sb.append(this.vcode_session);
        }
        if (this.vcode_pic != null) {
            sb.append(", vcode_pic=");
            sb.append(this.vcode_pic);
        }
        if (!this.sub_source_type.isEmpty()) {
            sb.append(", sub_source_type=");
            sb.append(this.sub_source_type);
        }
        // Replaces the first two characters, the separator of whichever field came first, with the
        // class name and brace. For example, cmd "a" and seq 3 build ", cmd=a, seq=3", which
        // becomes CProtocolServerResp{cmd=a, seq=3}. If nothing was appended, replace clamps its
        // end to the empty buffer and the result is CProtocolServerResp{}.
        StringBuilder replace = sb.replace(0, 2, "CProtocolServerResp{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Copies every field reference into a fresh Builder, so changes made through the builder leave
     * this message untouched.
     */
    public Builder newBuilderCopy() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46815, new Class[0], Builder.class);
        if (proxy.isSupported) {
            return (Builder) proxy.result;
        }
        Builder builder = new Builder();
        builder.cmd = this.cmd;
        builder.sub_cmd = this.sub_cmd;
        builder.ver = this.ver;
        builder.seq = this.seq;
        builder.code = this.code;
        builder.type = this.type;
        builder.protocol_content = this.protocol_content;
        builder.vcode_session = this.vcode_session;
        builder.vcode_pic = this.vcode_pic;
        // The list is copied into a mutable list, so decode-style appends or edits on the builder
        // do not try to modify the message's immutable list.
        builder.sub_source_type = Internal.copyOf("sub_source_type", this.sub_source_type);
        // Carrying the unknown bytes across keeps tags this class does not model when the builder
        // rebuilds a message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable accumulator for the ten fields. Every field starts null except sub_source_type,
     * which starts as an empty mutable list so that decode can append to it directly.
     */
    public static final class Builder extends Message.Builder<CProtocolServerResp, Builder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String cmd;
        public Integer code;
        public ByteString protocol_content;
        public Integer seq;
        public String sub_cmd;
        public List<Integer> sub_source_type = Internal.newMutableList();
        public EConstPackTypes type;
        public ByteString vcode_pic;
        public ByteString vcode_session;
        public String ver;

        /**
         * Like the other single-field setters, this replaces the value, accepts null and returns
         * the builder for chaining; a null field is left out when the message is encoded.
         */
        public Builder cmd(String cmd2) {
            this.cmd = cmd2;
            return this;
        }

        public Builder sub_cmd(String sub_cmd2) {
            this.sub_cmd = sub_cmd2;
            return this;
        }

        public Builder ver(String ver2) {
            this.ver = ver2;
            return this;
        }

        public Builder seq(Integer seq2) {
            this.seq = seq2;
            return this;
        }

        public Builder code(Integer code2) {
            this.code = code2;
            return this;
        }

        public Builder type(EConstPackTypes type2) {
            this.type = type2;
            return this;
        }

        public Builder protocol_content(ByteString protocol_content2) {
            this.protocol_content = protocol_content2;
            return this;
        }

        public Builder vcode_session(ByteString vcode_session2) {
            this.vcode_session = vcode_session2;
            return this;
        }

        public Builder vcode_pic(ByteString vcode_pic2) {
            this.vcode_pic = vcode_pic2;
            return this;
        }

        /**
         * Unlike the other setters, this one checks its argument and keeps the caller's list
         * itself, so later changes the caller makes to that list reach the builder until the
         * message is built.
         */
        public Builder sub_source_type(List<Integer> sub_source_type2) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{sub_source_type2}, this, changeQuickRedirect, false, 46820, new Class[]{List.class}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            // Rejects a list containing null elements before such a value can reach the message or
            // its encoding.
            Internal.checkElementsNotNull(sub_source_type2);
            this.sub_source_type = sub_source_type2;
            return this;
        }

        /**
         * Passes the current fields, plus the unknown bytes gathered by addUnknownField or
         * addUnknownFields, to the full constructor.
         */
        public CProtocolServerResp buildMessage() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46821, new Class[0], CProtocolServerResp.class);
            return proxy.isSupported ? (CProtocolServerResp) proxy.result : new CProtocolServerResp(this.cmd, this.sub_cmd, this.ver, this.seq, this.code, this.type, this.protocol_content, this.vcode_session, this.vcode_pic, this.sub_source_type, super.buildUnknownFields());
        }

        @Override // com.squareup.wire.Message.Builder
        public CProtocolServerResp build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46822, new Class[0], Message.class);
            return proxy.isSupported ? (CProtocolServerResp) proxy.result : buildMessage();
        }
    }

    public static final class ProtoAdapter_CProtocolServerResp extends ProtoAdapter<CProtocolServerResp> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_CProtocolServerResp() {
            // LENGTH_DELIMITED marks this message as written as a length-prefixed byte run when it
            // is nested in another message.
            super(FieldEncoding.LENGTH_DELIMITED, CProtocolServerResp.class);
        }

        /**
         * Sums each field's tagged size, in the same order encode writes them, and adds the raw
         * unknown bytes. It has to stay in step with encode, because the size is used for the
         * length prefix when the message is nested.
         */
        public int encodedSize(CProtocolServerResp cProtocolServerResp) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cProtocolServerResp}, this, changeQuickRedirect, false, 46823, new Class[]{CProtocolServerResp.class}, Integer.TYPE);
            return proxy.isSupported ? ((Integer) proxy.result).intValue() : ProtoAdapter.STRING.encodedSizeWithTag(1, cProtocolServerResp.cmd) + ProtoAdapter.STRING.encodedSizeWithTag(2, cProtocolServerResp.sub_cmd) + ProtoAdapter.STRING.encodedSizeWithTag(3, cProtocolServerResp.ver) + ProtoAdapter.UINT32.encodedSizeWithTag(4, cProtocolServerResp.seq) + ProtoAdapter.UINT32.encodedSizeWithTag(5, cProtocolServerResp.code) + EConstPackTypes.ADAPTER.encodedSizeWithTag(6, cProtocolServerResp.type) + ProtoAdapter.BYTES.encodedSizeWithTag(7, cProtocolServerResp.protocol_content) + ProtoAdapter.BYTES.encodedSizeWithTag(8, cProtocolServerResp.vcode_session) + ProtoAdapter.BYTES.encodedSizeWithTag(9, cProtocolServerResp.vcode_pic) + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(10, cProtocolServerResp.sub_source_type) + cProtocolServerResp.unknownFields().size();
        }

        /**
         * Writes tags 1 to 10 in ascending order, and Wire's encodeWithTag writes nothing for a
         * null value, so absent fields take no bytes. The unknown bytes are appended last, exactly
         * as they were kept.
         */
        public void encode(ProtoWriter protoWriter, CProtocolServerResp cProtocolServerResp) throws IOException {
            if (!PatchProxy.proxy(new Object[]{protoWriter, cProtocolServerResp}, this, changeQuickRedirect, false, 46824, new Class[]{ProtoWriter.class, CProtocolServerResp.class}, Void.TYPE).isSupported) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, cProtocolServerResp.cmd);
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, cProtocolServerResp.sub_cmd);
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, cProtocolServerResp.ver);
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 4, cProtocolServerResp.seq);
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 5, cProtocolServerResp.code);
                EConstPackTypes.ADAPTER.encodeWithTag(protoWriter, 6, cProtocolServerResp.type);
                ProtoAdapter.BYTES.encodeWithTag(protoWriter, 7, cProtocolServerResp.protocol_content);
                ProtoAdapter.BYTES.encodeWithTag(protoWriter, 8, cProtocolServerResp.vcode_session);
                ProtoAdapter.BYTES.encodeWithTag(protoWriter, 9, cProtocolServerResp.vcode_pic);
                // asRepeated writes each list element with its own tag 10 rather than as a single
                // packed run.
                ProtoAdapter.UINT32.asRepeated().encodeWithTag(protoWriter, 10, cProtocolServerResp.sub_source_type);
                protoWriter.writeBytes(cProtocolServerResp.unknownFields());
            }
        }

        public CProtocolServerResp decode(ProtoReader protoReader) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{protoReader}, this, changeQuickRedirect, false, 46825, new Class[]{ProtoReader.class}, CProtocolServerResp.class);
            if (proxy.isSupported) {
                return (CProtocolServerResp) proxy.result;
            }
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop and must stay paired; nextTag returns
            // -1 once this message's bytes are used up.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                // Single-value setters replace the current value, so when a scalar tag appears
                // twice the later value wins.
                switch (nextTag) {
                    case 1:
                        builder.cmd(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 2:
                        builder.sub_cmd(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 3:
                        builder.ver(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 4:
                        builder.seq(ProtoAdapter.UINT32.decode(protoReader));
                        break;
                    case 5:
                        builder.code(ProtoAdapter.UINT32.decode(protoReader));
                        break;
                    case 6:
                        // An enum number with no EConstPackTypes constant does not fail the
                        // decode. It is kept as a varint unknown field under tag 6, type keeps
                        // whatever it held before (null if tag 6 was not yet seen), and
                        // re-encoding writes the number back out.
                        try {
                            builder.type(EConstPackTypes.ADAPTER.decode(protoReader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 7:
                        builder.protocol_content(ProtoAdapter.BYTES.decode(protoReader));
                        break;
                    case 8:
                        builder.vcode_session(ProtoAdapter.BYTES.decode(protoReader));
                        break;
                    case 9:
                        builder.vcode_pic(ProtoAdapter.BYTES.decode(protoReader));
                        break;
                    case 10:
                        // Appends to the builder's list directly instead of calling the setter, so
                        // each occurrence adds one element.
                        builder.sub_source_type.add(ProtoAdapter.UINT32.decode(protoReader));
                        break;
                    // Any other tag is read with the encoding it declares and kept as an unknown
                    // field, so it survives a decode and re-encode round trip.
                    default:
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
            protoReader.endMessage(beginMessage);
            // Calls buildMessage directly, skipping the patch check in build.
            return builder.buildMessage();
        }

        /**
         * No field of this message is marked for redaction, so redacting only strips the unknown
         * fields. It works on a builder copy, so the original message is left unchanged.
         */
        public CProtocolServerResp redact(CProtocolServerResp cProtocolServerResp) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cProtocolServerResp}, this, changeQuickRedirect, false, 46826, new Class[]{CProtocolServerResp.class}, CProtocolServerResp.class);
            if (proxy.isSupported) {
                return (CProtocolServerResp) proxy.result;
            }
            Builder newBuilderCopy = cProtocolServerResp.newBuilderCopy();
            // Dropping the unknown bytes also removes any tag 6 enum number that decode set aside
            // as unknown.
            newBuilderCopy.clearUnknownFields();
            return newBuilderCopy.buildMessage();
        }
    }
}
