/*
 * Defines the protobuf response message, which carries a repeated list of ConversationListInfo
 * entries under tag 1, along with its Builder and a Wire ProtoAdapter. Decoding adds one element
 * for each tag-1 record to the builder's list and then builds through buildResponse. Encoding
 * writes every element under tag 1, followed by the unknown bytes. As in the request message, each
 * method first consults PatchProxy and returns the patch result when isSupported is true.
 */
package com.ralsavex.im.module.conversation.dp;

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

import java.io.IOException;
import java.util.List;

import app.util.text.StringUtils2;
import okio.ByteString;

public final class ConversationListResp
  extends AndroidMessage<ConversationListResp, ConversationListResp.Builder>
{
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Repeated field. A decoded message gets an empty list when no tag-1 records were read, because
   * the builder starts with one.
   */
  @WireField(
    adapter="ConversationListInfo#ADAPTER",
    label=WireField.Label.REPEATED,
    tag=1
  )
  public final List<ConversationListInfo> conversation_list_info;
  
  public ConversationListResp(List<ConversationListInfo> conversation_list_info)
  {
    this(conversation_list_info, ByteString.EMPTY);
  }
  
  public ConversationListResp(List<ConversationListInfo> conversation_list_info, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    // The field holds what Internal.immutableCopyOf returns, not the caller's list reference.
    this.conversation_list_info = Internal.immutableCopyOf("conversation_list_info", conversation_list_info);
  }
  
  public boolean equals(Object other)
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { other }, this, changeQuickRedirect, false, 46631, new Class[] { Object.class }, Boolean.TYPE);
    if (result.isSupported) {
      return ((Boolean)result.result).booleanValue();
    }
    if (other == this) {
      return true;
    }
    if (!(other instanceof ConversationListResp)) {
      return false;
    }
    ConversationListResp resp = (ConversationListResp)other;
    // Comparison uses List.equals, so the same entries in a different order are unequal; unknown
    // fields also have to match.
    return (unknownFields().equals(resp.unknownFields())) && (conversation_list_info.equals(resp.conversation_list_info));
  }
  
  public int hashCode()
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46632, new Class[0], Integer.TYPE);
    if (result.isSupported) {
      return ((Integer)result.result).intValue();
    }
    // The inherited cache works as in the request message: 0 means not computed, so a true hash of
    // 0 is recomputed on each call.
    int hash = hashCode;
    if (hash == 0)
    {
      // Example: unknown-field hash U and list hash L give U*37+L.
      hash = unknownFields().hashCode() * 37 + conversation_list_info.hashCode();
      hashCode = hash;
    }
    return hash;
  }
  
  public Builder newBuilder()
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46634, new Class[0], Message.Builder.class);
    if (result.isSupported) {
      return (Builder)result.result;
    }
    return newResponseBuilder();
  }
  
  public String toString()
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46633, new Class[0], String.class);
    if (result.isSupported) {
      return (String)result.result;
    }
    StringBuilder builder = new StringBuilder();
    // An empty list appends nothing, leaving the builder empty before the final call.
    if (!conversation_list_info.isEmpty())
    {
      builder.append(", conversation_list_info=");
      builder.append(conversation_list_info);
    }
    // The range 0 to 2 covers the leading ", " written before the list entry.
    return StringUtils2.replaceAndAppend(builder, 0, 2, "ConversationListResp{", '}');
  }
  
  public static final ProtoAdapter<ConversationListResp> ADAPTER = new Adapter2();
  public static final Parcelable.Creator<ConversationListResp> CREATOR = AndroidMessage.newCreator(ADAPTER);
  private static final long serialVersionUID = 0L;
  
  public ConversationListResp.Builder newResponseBuilder()
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46630, new Class[0], ConversationListResp.Builder.class);
    if (result.isSupported) {
      return (ConversationListResp.Builder)result.result;
    }
    // The new builder is seeded with this message's entries through Internal.copyOf, plus its
    // unknown fields.
    Builder builder = new Builder();
    builder.conversation_list_info = Internal.copyOf("conversation_list_info", conversation_list_info);
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  public static final class Adapter2
    extends ProtoAdapter<ConversationListResp>
  {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public Adapter2()
    {
      super(FieldEncoding.LENGTH_DELIMITED, ConversationListResp.class);
    }
    
    public int encodedSize(ConversationListResp resp)
    {
      // Two patch checks, keyed on Object and on ConversationListResp; the first supported one
      // returns the size.
      PatchProxyResult result = PatchProxy.proxy(new Object[] { resp }, this, changeQuickRedirect, false, 46644, new Class[] { Object.class }, Integer.TYPE);
      if (result.isSupported) {
        return ((Integer)result.result).intValue();
      }
      result = PatchProxy.proxy(new Object[] { resp }, this, changeQuickRedirect, false, 46638, new Class[] { ConversationListResp.class }, Integer.TYPE);
      if (result.isSupported) {
        return ((Integer)result.result).intValue();
      }
      // The total is the repeated adapter's size for all elements under tag 1 plus the unknown
      // bytes, which matches what encode writes.
      return ConversationListInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, resp.conversation_list_info) + resp.unknownFields().size();
    }
    
    public ConversationListResp decode(ProtoReader reader)
      throws IOException
    {
      PatchProxyResult result = PatchProxy.proxy(new Object[] { reader }, this, changeQuickRedirect, false, 46642, new Class[] { ProtoReader.class }, Object.class);
      if (result.isSupported) {
        return (ConversationListResp)result.result;
      }
      result = PatchProxy.proxy(new Object[] { reader }, this, changeQuickRedirect, false, 46640, new Class[] { ProtoReader.class }, ConversationListResp.class);
      if (result.isSupported) {
        return (ConversationListResp)result.result;
      }
      ConversationListResp.Builder builder = new Builder();
      long token = reader.beginMessage();
      for (;;)
      {
        int tag = reader.nextTag();
        if (tag == -1) {
          break;
        }
        // Any tag other than 1 is kept as an unknown field and not dropped.
        if (tag != 1)
        {
          FieldEncoding encoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
        }
        else
        {
          // Each tag-1 record becomes one element, added in arrival order even when other tags
          // come between them.
          builder.conversation_list_info.add(ConversationListInfo.ADAPTER.decode(reader));
        }
      }
      reader.endMessage(token);
      // Unlike the request builder, buildResponse changes nothing before constructing the message.
      return builder.buildResponse();
    }
    
    public void encode(ProtoWriter writer, ConversationListResp resp)
      throws IOException
    {
      if (PatchProxy.proxy(new Object[] { writer, resp }, this, changeQuickRedirect, false, 46643, new Class[] { ProtoWriter.class, Object.class }, Void.TYPE).isSupported) {
        return;
      }
      if (PatchProxy.proxy(new Object[] { writer, resp }, this, changeQuickRedirect, false, 46639, new Class[] { ProtoWriter.class, ConversationListResp.class }, Void.TYPE).isSupported) {
        return;
      }
      // The repeated adapter writes each element as its own tag-1 record, and an empty list writes
      // nothing.
      ConversationListInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, resp.conversation_list_info);
      writer.writeBytes(resp.unknownFields());
    }
    
    public ConversationListResp redact(ConversationListResp resp)
    {
      PatchProxyResult result = PatchProxy.proxy(new Object[] { resp }, this, changeQuickRedirect, false, 46645, new Class[] { Object.class }, Object.class);
      if (result.isSupported) {
        return (ConversationListResp)result.result;
      }
      result = PatchProxy.proxy(new Object[] { resp }, this, changeQuickRedirect, false, 46641, new Class[] { ConversationListResp.class }, ConversationListResp.class);
      if (result.isSupported) {
        return (ConversationListResp)result.result;
      }
      Builder builder = resp.newResponseBuilder();
      // Each entry in the builder's list is replaced by its redacted form from
      // ConversationListInfo.ADAPTER, and then unknown fields are dropped.
      Internal.redactElements(builder.conversation_list_info, ConversationListInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.buildResponse();
    }
  }
  
  public static final class Builder
    extends Message.Builder<ConversationListResp, Builder>
  {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts as an empty mutable list, so decode can add elements without checking for null.
     */
    public List<ConversationListInfo> conversation_list_info = Internal.newMutableList();
    
    public ConversationListResp buildResponse()
    {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46636, new Class[0], ConversationListResp.class);
      if (result.isSupported) {
        return (ConversationListResp)result.result;
      }
      // The builder's list goes through the message constructor, where Internal.immutableCopyOf
      // processes it.
      return new ConversationListResp(conversation_list_info, super.buildUnknownFields());
    }
    
    public ConversationListResp build()
    {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46637, new Class[0], Message.class);
      if (result.isSupported) {
        return (ConversationListResp)result.result;
      }
      return buildResponse();
    }
  }
}
