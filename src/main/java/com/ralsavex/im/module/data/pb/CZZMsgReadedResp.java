/*
 * Models a protobuf message with no declared fields for the Wire runtime. Its only content is the
 * unknownFields bytes it carries, so equality, hashing, size and encoding all reduce to those
 * bytes. ProtoAdapter_CZZMsgReadedResp reads every tag into a Builder as an unknown field and
 * writes the bytes back unchanged, and Builder turns them into a new instance. Most methods first
 * call PatchProxy.proxy with changeQuickRedirect; when the returned result reports isSupported,
 * that result is returned and the method body is skipped.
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

import java.io.IOException;

import okio.ByteString;

/**
 * 消息已读回复
 */
public final class CZZMsgReadedResp extends Message<CZZMsgReadedResp, CZZMsgReadedResp.Builder> {
  /**
   * Static hook passed to each PatchProxy.proxy call made by this class's own methods; the Builder
   * and the adapter each declare their own.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Shared adapter handed to the superclass by the constructors; it performs all encoding,
   * decoding and redaction of this type.
   */
  public static final ProtoAdapter<CZZMsgReadedResp> ADAPTER = new ProtoAdapter_CZZMsgReadedResp();

  private static final long serialVersionUID = 0L;

  /**
   * Builds an empty message with no fields and no unknown bytes.
   */
  public CZZMsgReadedResp() {
    this(ByteString.EMPTY);
  }

  public CZZMsgReadedResp(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    // With no declared fields, two instances are equal exactly when their retained unknown bytes
    // are equal, which keeps equals consistent with hashCode below.
    return other instanceof CZZMsgReadedResp
        && unknownFields().equals(((CZZMsgReadedResp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47194, new Class[0], Integer.TYPE);
    if(proxyResult.isSupported){ 
      return (int) proxyResult.result; 
    }
    return unknownFields().hashCode();
  }

  @Override
  public Builder newBuilder() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47196, new Class[0], Message.Builder.class);
    if(proxyResult.isSupported){ 
      return (Builder) proxyResult.result; 
    }
    return newTypedBuilder();
  }

  @Override
  public String toString() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47195, new Class[0], String.class);
    if(proxyResult.isSupported){ 
      return (String) proxyResult.result; 
    }
    StringBuilder builder = new StringBuilder();
    // The builder is empty here, so replace(0, 2, ...) has its end clamped to the length of zero
    // and just inserts the prefix, giving "CZZMsgReadedResp{}".
    return builder.replace(0, 2, "CZZMsgReadedResp{").append('}').toString();
  }

  public Builder newTypedBuilder(){
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47193,  new Class[0], Builder.class);
    if(proxyResult.isSupported){ 
      return (Builder) proxyResult.result; 
    }
    Builder builder = new Builder();
    // Carries the unknown bytes across so a message rebuilt from this builder holds the same
    // content as this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<CZZMsgReadedResp, Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public CZZMsgReadedResp build() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47198, new Class[0], Message.class);
      if(proxyResult.isSupported){ 
        return (CZZMsgReadedResp) proxyResult.result; 
      }
      return buildTyped();
    }

    public CZZMsgReadedResp buildTyped() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47197, new Class[0], CZZMsgReadedResp.class);
      if(proxyResult.isSupported){ 
        return (CZZMsgReadedResp) proxyResult.result; 
      }
      // buildUnknownFields gathers whatever addUnknownField or addUnknownFields recorded, which is
      // the entire content of the result.
      return new CZZMsgReadedResp(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CZZMsgReadedResp extends ProtoAdapter<CZZMsgReadedResp> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ProtoAdapter_CZZMsgReadedResp() {
      // LENGTH_DELIMITED lets an instance be nested inside a parent message as a sized field.
      super(FieldEncoding.LENGTH_DELIMITED, CZZMsgReadedResp.class);
    }

    @Override
    public int encodedSize(CZZMsgReadedResp value) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47199, new Class[]{CZZMsgReadedResp.class}, Integer.TYPE);
      if(proxyResult.isSupported){ 
        return (int) proxyResult.result; 
      }
      // Must equal the number of bytes encode writes, which is only the unknown bytes; an empty
      // message encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CZZMsgReadedResp value) throws IOException {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{writer,value}, this, changeQuickRedirect, false, 47200, new Class[]{ProtoWriter.class,CZZMsgReadedResp.class}, Void.TYPE);
      if(proxyResult.isSupported){ 
        return; 
      }
        // Writes the retained bytes verbatim, so tags read by decode are sent back as they were
        // received.
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public CZZMsgReadedResp decode(ProtoReader reader) throws IOException {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47201, new Class[]{ProtoReader.class}, CZZMsgReadedResp.class);
      if(proxyResult.isSupported){ 
        return (CZZMsgReadedResp) proxyResult.result; 
      }
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage to close this message's
      // bounds; nextTag returns -1 once that bound is reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          // Every tag is unknown here: the wire type is peeked first so the matching raw adapter
          // consumes exactly that field's value before it is kept.
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.buildTyped();
    }

    @Override
    public CZZMsgReadedResp redact(CZZMsgReadedResp value) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47202, new Class[]{CZZMsgReadedResp.class}, CZZMsgReadedResp.class);
      if(proxyResult.isSupported){ 
        return (CZZMsgReadedResp) proxyResult.result; 
      }
      Builder builder = value.newTypedBuilder();
      // Drops all unknown bytes, so a redacted instance is always empty.
      builder.clearUnknownFields();
      return builder.buildTyped();
    }
  }
}
