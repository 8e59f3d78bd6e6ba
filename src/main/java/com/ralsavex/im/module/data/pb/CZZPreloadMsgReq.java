/*
 * Models a Wire protobuf request whose one declared field, contact_infos, is a repeated list of
 * CZZContactPreloadMsgInfo under tag 1, alongside any unknown fields it keeps. A caller fills the
 * Builder's list and buildTyped creates the message; ProtoAdapter_CZZPreloadMsgReq encodes it by
 * writing each list element under tag 1 followed by the unknown bytes. Decoding runs the other
 * way, appending each tag-1 element to a fresh Builder and keeping any other tag as an unknown
 * field. Most methods first call PatchProxy.proxy with changeQuickRedirect and return its result
 * instead of running their body when it reports isSupported.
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

/**
 * 预加载消息请求
 */
public final class CZZPreloadMsgReq extends Message<CZZPreloadMsgReq, CZZPreloadMsgReq.Builder> {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final ProtoAdapter<CZZPreloadMsgReq> ADAPTER = new ProtoAdapter_CZZPreloadMsgReq();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 is the number this list is written and read under in the adapter; REPEATED means one
   * record per element on the wire rather than a single value.
   */
  @WireField(
      tag = 1,
      adapter = "CZZContactPreloadMsgInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CZZContactPreloadMsgInfo> contact_infos;

  /**
   * Convenience form that attaches no unknown bytes.
   */
  public CZZPreloadMsgReq(List<CZZContactPreloadMsgInfo> contact_infos) {
    this(contact_infos, ByteString.EMPTY);
  }

  public CZZPreloadMsgReq(List<CZZContactPreloadMsgInfo> contact_infos, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.contact_infos = Internal.immutableCopyOf("contact_infos", contact_infos);
  }

  @Override
  public boolean equals(Object other) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47208, new Class[]{Object.class}, Boolean.TYPE);
    if(proxyResult.isSupported){ 
      return (Boolean) proxyResult.result; 
    }
    // Identity short-circuit, then a type check; equality then needs both the unknown bytes and
    // the lists to match, and List.equals compares in order, so [a, b] differs from [b, a].
    if (other == this) return true;
    if (!(other instanceof CZZPreloadMsgReq)) return false;
    CZZPreloadMsgReq o = (CZZPreloadMsgReq) other;
    return unknownFields().equals(o.unknownFields())
        && contact_infos.equals(o.contact_infos);
  }

  @Override
  public int hashCode() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47209, new Class[0], Integer.TYPE);
    if(proxyResult.isSupported){ 
      return (int) proxyResult.result; 
    }
    // super.hashCode caches the value, with 0 meaning not yet computed, so a hash that works out
    // to 0 is recomputed on each call. Example: an unknown-bytes hash of 5 and a list hash of 2
    // give 5 * 37 + 2 = 187.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + contact_infos.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public Builder newBuilder() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47211, new Class[0], Message.Builder.class);
    if(proxyResult.isSupported){ 
      return (Builder) proxyResult.result; 
    }
    return newTypedBuilder();
  }

  @Override
  public String toString() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47210, new Class[0], String.class);
    if(proxyResult.isSupported){ 
      return (String) proxyResult.result; 
    }
    StringBuilder builder = new StringBuilder();
    // An empty list adds nothing, leaving only the prefix and closing brace; otherwise the text
    // starts with ", ", the two characters covered by the 0..2 range passed below.
    if (!contact_infos.isEmpty()) builder.append(", contact_infos=").append(contact_infos);
    return StringUtils2.replaceAndAppend(builder, 0,2,"CZZPreloadMsgReq{", '}');
  }

  public Builder newTypedBuilder(){
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47207,  new Class[0], Builder.class);
    if(proxyResult.isSupported){ 
      return (Builder) proxyResult.result; 
    }
    Builder builder = new Builder();
    // The builder gets the list through Internal.copyOf instead of the message's own field
    // reference, and the unknown bytes follow so buildTyped reproduces an equal message.
    builder.contact_infos = Internal.copyOf("contact_infos", contact_infos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<CZZPreloadMsgReq, Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public List<CZZContactPreloadMsgInfo> contact_infos;

    public Builder() {
      // Starts with an empty mutable list so decode can call add on it directly.
      this.contact_infos = Internal.newMutableList();
    }

    public Builder contact_infos(
        List<CZZContactPreloadMsgInfo> contact_infos) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{contact_infos}, this, changeQuickRedirect, false, 47212, new Class[]{List.class}, Builder.class);
      if(proxyResult.isSupported){ 
        return (Builder) proxyResult.result; 
      }
      // Checks the elements for null; the builder then keeps the caller's list reference, so
      // changes made to that list before buildTyped appear in the built message.
      Internal.checkElementsNotNull(contact_infos);
      this.contact_infos = contact_infos;
      return this;
    }

    @Override
    public CZZPreloadMsgReq build() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47214, new Class[0], Message.class);
      if(proxyResult.isSupported){ 
        return (CZZPreloadMsgReq) proxyResult.result; 
      }
      return buildTyped();
    }

    public CZZPreloadMsgReq buildTyped() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47213, new Class[0], CZZPreloadMsgReq.class);
      if(proxyResult.isSupported){ 
        return (CZZPreloadMsgReq) proxyResult.result; 
      }
      // Combines the current list with the unknown bytes gathered by addUnknownField or
      // addUnknownFields.
      return new CZZPreloadMsgReq(contact_infos, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CZZPreloadMsgReq extends ProtoAdapter<CZZPreloadMsgReq> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ProtoAdapter_CZZPreloadMsgReq() {
      super(FieldEncoding.LENGTH_DELIMITED, CZZPreloadMsgReq.class);
    }

    @Override
    public int encodedSize(CZZPreloadMsgReq value) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47215, new Class[]{CZZPreloadMsgReq.class}, Integer.TYPE);
      if(proxyResult.isSupported){ 
        return (int) proxyResult.result; 
      }
      // Must match what encode writes: the tagged size of every list element plus the unknown
      // bytes; an empty list adds nothing beyond the unknown bytes.
      return CZZContactPreloadMsgInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.contact_infos)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CZZPreloadMsgReq value) throws IOException {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{writer,value}, this, changeQuickRedirect, false, 47216, new Class[]{ProtoWriter.class,CZZPreloadMsgReq.class}, Void.TYPE);
      if(proxyResult.isSupported){ 
        return; 
      }
      // The known field is written first and the unknown bytes after it, so unknown tags that
      // arrived before tag 1 are re-emitted after it.
      CZZContactPreloadMsgInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.contact_infos);
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public CZZPreloadMsgReq decode(ProtoReader reader) throws IOException {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47217, new Class[]{ProtoReader.class}, CZZPreloadMsgReq.class);
      if(proxyResult.isSupported){ 
        return (CZZPreloadMsgReq) proxyResult.result; 
      }
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the bound opened by beginMessage, and that token
      // must be passed back to endMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes one nested element and appends it, so three such records
          // yield a three-element list in wire order.
          case 1: builder.contact_infos.add(CZZContactPreloadMsgInfo.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is kept: the wire type is peeked so the matching raw adapter consumes
            // exactly that value, letting the message carry fields it does not declare.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            break;
          }
        }
      }
      reader.endMessage(token);
      return builder.buildTyped();
    }

    @Override
    public CZZPreloadMsgReq redact(CZZPreloadMsgReq value) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47218, new Class[]{CZZPreloadMsgReq.class}, CZZPreloadMsgReq.class);
      if(proxyResult.isSupported){ 
        return (CZZPreloadMsgReq) proxyResult.result; 
      }
      Builder builder = value.newTypedBuilder();
      // Each element is redacted with its own adapter, then the unknown bytes are dropped, so the
      // result keeps only redacted declared data.
      Internal.redactElements(builder.contact_infos, CZZContactPreloadMsgInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.buildTyped();
    }
  }
}
