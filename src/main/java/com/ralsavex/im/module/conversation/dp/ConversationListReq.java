/*
 * Defines a protobuf request message with four optional fields, along with its Builder and a Wire
 * ProtoAdapter that encodes and decodes it. The fields are a string, two unsigned 32-bit integers
 * and an unsigned 64-bit timestamp. Both direct builds and the adapter's decode end in
 * Builder.buildRequest, so every message made through a builder or read from bytes passes the
 * timestamp clamp there. Unrecognised tags are kept in unknownFields, so a decode followed by an
 * encode keeps them. Every method here first asks PatchProxy for a replacement and returns that
 * result instead when isSupported is true.
 */
package com.ralsavex.im.module.conversation.dp;

import android.os.Parcelable;

import androidx.annotation.Nullable;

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
import java.util.Calendar;

import app.util.text.StringUtils2;
import okio.ByteString;

public final class ConversationListReq
  extends AndroidMessage<ConversationListReq, ConversationListReq.Builder>
{
  /**
   * Handle passed to every PatchProxy.proxy call on the message itself; the adapter and builder
   * each have their own.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Tag 1; null means the field is absent, and encode then writes nothing for it.
   */
  @WireField(
    adapter="com.squareup.wire.ProtoAdapter#STRING",
    tag=1
  )
  @Nullable
  public final String business_code;
  /**
   * Tag 2, unsigned 32-bit on the wire but held in a signed Integer, so wire values above 2^31-1
   * read back as negative ints.
   */
  @WireField(
    adapter="com.squareup.wire.ProtoAdapter#UINT32",
    tag=2
  )
  @Nullable
  public final Integer conversation_state;
  /**
   * Tag 3, unsigned 64-bit; any value that arrives through a builder has already been clamped by
   * buildRequest.
   */
  @WireField(
    adapter="com.squareup.wire.ProtoAdapter#UINT64",
    tag=3
  )
  @Nullable
  public final Long timestamp;
  /**
   * Tag 4, unsigned 32-bit like conversation_state and sharing its adapter in encode.
   */
  @WireField(
    adapter="com.squareup.wire.ProtoAdapter#UINT32",
    tag=4
  )
  @Nullable
  public final Integer count;
  
  /**
   * Starts with no unknown fields, so a message made here encodes only its four tags.
   */
  public ConversationListReq(@Nullable String business_code, @Nullable Integer conversation_state, @Nullable Long timestamp, @Nullable Integer count)
  {
    this(business_code, conversation_state, timestamp, count, ByteString.EMPTY);
  }
  
  public ConversationListReq(@Nullable String business_code, @Nullable Integer conversation_state, @Nullable Long timestamp, @Nullable Integer count, ByteString unknownFields)
  {
    // Passing ADAPTER makes the base class encode, size and parcel this message with Adapter2;
    // values are stored as given and no defaults are filled in.
    super(ADAPTER, unknownFields);
    this.business_code = business_code;
    this.conversation_state = conversation_state;
    this.timestamp = timestamp;
    this.count = count;
  }
  
  public boolean equals(Object other)
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { other }, this, changeQuickRedirect, false, 46616, new Class[] { Object.class }, Boolean.TYPE);
    // A supported patch result replaces the whole comparison with its boxed Boolean.
    if (result.isSupported) {
      return ((Boolean)result.result).booleanValue();
    }
    if (other == this) {
      return true;
    }
    if (!(other instanceof ConversationListReq)) {
      return false;
    }
    ConversationListReq req = (ConversationListReq)other;
    // Unknown fields count toward equality, so two requests with equal fields differ if only one
    // carried extra tags; Internal.equals treats two nulls as equal.
    return (unknownFields().equals(req.unknownFields())) && (Internal.equals(business_code, req.business_code)) && (Internal.equals(conversation_state, req.conversation_state)) && (Internal.equals(timestamp, req.timestamp)) && (Internal.equals(count, req.count));
  }
  
  public int hashCode()
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46617, new Class[0], Integer.TYPE);
    if (result.isSupported) {
      return ((Integer)result.result).intValue();
    }
    // hashCode is the base class's cache field; 0 means not yet computed, so a hash that really is
    // 0 is recomputed on every call.
    int hash = hashCode;
    if (hash == 0)
    {
      // Example: with unknown-field hash U, business_code hash B and the other three fields null,
      // the result is (U*37+B)*37*37*37.
      hash = unknownFields().hashCode() * 37;
      hash = (hash + (business_code != null ? business_code.hashCode() : 0)) * 37;
      hash = (hash + (conversation_state != null ? conversation_state.hashCode() : 0)) * 37;
      hash = (hash + (timestamp != null ? timestamp.hashCode() : 0)) * 37;
      hash += (count != null ? count.hashCode() : 0);
      hashCode = hash;
    }
    return hash;
  }
  
  public Builder newBuilder()
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46619, new Class[0], Message.Builder.class);
    if (result.isSupported) {
      return (Builder)result.result;
    }
    // Goes through newRequestBuilder, so the builder starts with this message's values and unknown
    // fields.
    return newRequestBuilder();
  }
  
  public String toString()
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46618, new Class[0], String.class);
    if (result.isSupported) {
      return (String)result.result;
    }
    // Only non-null fields appear, each written as ", name=value".
    StringBuilder builder = new StringBuilder();
    if (business_code != null)
    {
      builder.append(", business_code=");
      builder.append(business_code);
    }
    if (conversation_state != null)
    {
      builder.append(", conversation_state=");
      builder.append(conversation_state);
    }
    if (timestamp != null)
    {
      builder.append(", timestamp=");
      builder.append(timestamp);
    }
    if (count != null)
    {
      builder.append(", count=");
      builder.append(count);
    }
    // The range 0 to 2 covers the leading ", " of the first entry; it is passed along with the
    // class-name prefix and the closing brace.
    return StringUtils2.replaceAndAppend(builder, 0, 2, "ConversationListReq{", '}');
  }
  
  /**
   * Although it is declared after the constructors, it is set during class initialisation, before
   * any instance can pass it to super.
   */
  public static final ProtoAdapter<ConversationListReq> ADAPTER = new Adapter2();
  /**
   * The Parcelable creator is built from ADAPTER, so parcelling uses the same protobuf encoding as
   * the network path.
   */
  public static final Parcelable.Creator<ConversationListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
  private static final long serialVersionUID = 0L;
  public static final Integer DEFAULT_CONVERSATION_STATE = Integer.valueOf(0);
  public static final Long DEFAULT_TIMESTAMP = Long.valueOf(0L);
  /**
   * Shares the boxed 0 object with DEFAULT_CONVERSATION_STATE.
   */
  public static final Integer DEFAULT_COUNT = DEFAULT_CONVERSATION_STATE;
  public static final String DEFAULT_BUSINESS_CODE = "";
  
  public ConversationListReq.Builder newRequestBuilder()
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46615, new Class[0], ConversationListReq.Builder.class);
    if (result.isSupported) {
      return (ConversationListReq.Builder)result.result;
    }
    // A fresh builder gets all four fields and the unknown fields, so changes to it leave this
    // message untouched.
    Builder builder = new Builder();
    builder.business_code = business_code;
    builder.conversation_state = conversation_state;
    builder.timestamp = timestamp;
    builder.count = count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  /**
   * Writes tags 1 to 4 in order, followed by the raw unknown bytes; encodedSize has to add up the
   * same parts so a length prefix matches what encode writes.
   */
  public static final class Adapter2
    extends ProtoAdapter<ConversationListReq>
  {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public Adapter2()
    {
      super(FieldEncoding.LENGTH_DELIMITED, ConversationListReq.class);
    }
    
    public int encodedSize(ConversationListReq req)
    {
      // Two PatchProxy checks run in turn, one keyed on the Object parameter type and one on
      // ConversationListReq; the first supported one supplies the size.
      PatchProxyResult result = PatchProxy.proxy(new Object[] { req }, this, changeQuickRedirect, false, 46628, new Class[] { Object.class }, Integer.TYPE);
      if (result.isSupported) {
        return ((Integer)result.result).intValue();
      }
      result = PatchProxy.proxy(new Object[] { req }, this, changeQuickRedirect, false, 46622, new Class[] { ConversationListReq.class }, Integer.TYPE);
      if (result.isSupported) {
        return ((Integer)result.result).intValue();
      }
      // A null field adds 0 bytes, which matches encode writing nothing for it.
      int i = ProtoAdapter.STRING.encodedSizeWithTag(1, req.business_code);
      ProtoAdapter<Integer> adapter = ProtoAdapter.UINT32;
      int j = adapter.encodedSizeWithTag(2, req.conversation_state);
      int k = ProtoAdapter.UINT64.encodedSizeWithTag(3, req.timestamp);
      int m = adapter.encodedSizeWithTag(4, req.count);
      return req.unknownFields().size() + (i + j + k + m);
    }
    
    public ConversationListReq decode(ProtoReader reader)
      throws IOException
    {
      PatchProxyResult result = PatchProxy.proxy(new Object[] { reader }, this, changeQuickRedirect, false, 46626, new Class[] { ProtoReader.class }, Object.class);
      if (result.isSupported) {
        return (ConversationListReq)result.result;
      }
      result = PatchProxy.proxy(new Object[] { reader }, this, changeQuickRedirect, false, 46624, new Class[] { ProtoReader.class }, ConversationListReq.class);
      if (result.isSupported) {
        return (ConversationListReq)result.result;
      }
      ConversationListReq.Builder builder = new Builder();
      // The token from beginMessage is required by endMessage to close this length-delimited
      // region.
      long token = reader.beginMessage();
      while (true)
      {
        int tag = reader.nextTag();
        // nextTag returns -1 once this message's bytes are used up.
        if (tag == -1) {
          break;
        }
        switch (tag)
        {
        default: 
          // An unknown tag is read with the raw adapter for its wire type and stored, so
          // re-encoding writes it back.
          FieldEncoding encoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
          break;
        case 1: 
          // If a tag repeats, the later value overwrites the earlier one.
          builder.business_code = ProtoAdapter.STRING.decode(reader);
          break;
        case 2: 
          builder.conversation_state = ProtoAdapter.UINT32.decode(reader);
          break;
        case 3: 
          builder.timestamp = ProtoAdapter.UINT64.decode(reader);
          break;
        case 4: 
          builder.count = ProtoAdapter.UINT32.decode(reader);
        }
      }
      reader.endMessage(token);
      // Building through buildRequest means a decoded timestamp beyond the limit gets clamped as
      // well.
      return builder.buildRequest();
    }
    
    public void encode(ProtoWriter writer, ConversationListReq req)
      throws IOException
    {
      // As in encodedSize, either of the two patch checks can take over the whole write.
      if (PatchProxy.proxy(new Object[] { writer, req }, this, changeQuickRedirect, false, 46627, new Class[] { ProtoWriter.class, Object.class }, Void.TYPE).isSupported) {
        return;
      }
      if (PatchProxy.proxy(new Object[] { writer, req }, this, changeQuickRedirect, false, 46623, new Class[] { ProtoWriter.class, ConversationListReq.class }, Void.TYPE).isSupported) {
        return;
      }
      ProtoAdapter.STRING.encodeWithTag(writer, 1, req.business_code);
      ProtoAdapter<Integer> adapter = ProtoAdapter.UINT32;
      adapter.encodeWithTag(writer, 2, req.conversation_state);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, req.timestamp);
      adapter.encodeWithTag(writer, 4, req.count);
      // Unknown fields go after the known ones, whatever their original position.
      writer.writeBytes(req.unknownFields());
    }
    
    public ConversationListReq redact(ConversationListReq req)
    {
      PatchProxyResult result = PatchProxy.proxy(new Object[] { req }, this, changeQuickRedirect, false, 46629, new Class[] { Object.class }, Object.class);
      if (result.isSupported) {
        return (ConversationListReq)result.result;
      }
      result = PatchProxy.proxy(new Object[] { req }, this, changeQuickRedirect, false, 46625, new Class[] { ConversationListReq.class }, ConversationListReq.class);
      if (result.isSupported) {
        return (ConversationListReq)result.result;
      }
      // No field is marked for redaction, so redacting only drops unknown fields and keeps all
      // four values.
      Builder builder = req.newRequestBuilder();
      builder.clearUnknownFields();
      return builder.buildRequest();
    }
  }
  
  public static final class Builder
    extends Message.Builder<ConversationListReq, Builder>
  {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The builder fields are public and mutable; null means the field is not set.
     */
    public String business_code;
    public Integer conversation_state;
    public Long timestamp;
    public Integer count;
    
    public ConversationListReq buildRequest()
    {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46620, new Class[0], ConversationListReq.class);
      if (result.isSupported) {
        return (ConversationListReq)result.result;
      }
      // Timestamps later than 2099-01-01 are clamped to that date.
      Calendar calendar = Calendar.getInstance();
      // Month index 0 is January. The limit comes from Calendar.getInstance, so it follows the
      // default time zone at the moment of the call.
      calendar.set(2099, 0, 1, 0, 0, 0);
      long limit = calendar.getTimeInMillis();
      // The clamp writes into the builder's own field, so a builder reused after this keeps the
      // clamped value; for example, limit+1 becomes limit, and null passes through unchanged.
      if ((timestamp != null) && (timestamp.longValue() > limit)) {
        timestamp = Long.valueOf(limit);
      }
      return new ConversationListReq(business_code, conversation_state, timestamp, count, super.buildUnknownFields());
    }
    
    public ConversationListReq build()
    {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46621, new Class[0], Message.class);
      if (result.isSupported) {
        return (ConversationListReq)result.result;
      }
      // The base-class build entry point takes the same path, so both ways of building apply the
      // clamp.
      return buildRequest();
    }
  }
}
