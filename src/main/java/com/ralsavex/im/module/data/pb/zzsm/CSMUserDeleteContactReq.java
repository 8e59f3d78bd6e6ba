/*
 * Wraps a single optional contact_uid in an immutable Wire message for a delete-contact request,
 * which can also pass through an Android Parcel via CREATOR. The nested adapter decodes bytes into
 * a Builder and keeps any unknown tags as raw bytes. Its encode writes contact_uid, if present,
 * followed by those bytes. toBuilder and Builder.buildMessage move values between the message and
 * its builder. Each method other than the constructors and the Builder setter first asks
 * PatchProxy for a replacement result and returns it when supported.
 */
package com.ralsavex.im.module.data.pb.zzsm;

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

import app.util.text.StringUtils2;

import java.io.IOException;

import okio.ByteString;

public final class CSMUserDeleteContactReq extends AndroidMessage<CSMUserDeleteContactReq, CSMUserDeleteContactReq.Builder> {
  /**
   * Static hook read by each PatchProxy.proxy call in the outer class. A supported result replaces
   * the method's own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Shared by every instance and by CREATOR, so parcelling uses the same byte format as encode and
   * decodeMessage.
   */
  public static final ProtoAdapter<CSMUserDeleteContactReq> ADAPTER = new ProtoAdapter_CSMUserDeleteContactReq();

  public static final Parcelable.Creator<CSMUserDeleteContactReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Not applied anywhere in this class: a request built or decoded without contact_uid carries
   * null, not 0.
   */
  public static final Long DEFAULT_CONTACT_UID = 0L;

  /**
   * Tag 1 is read as unsigned 64-bit into a signed Long, so ids above Long.MAX_VALUE read as
   * negative. A null value is left off the wire.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @Nullable
  public final Long contact_uid;

  public CSMUserDeleteContactReq(@Nullable Long contact_uid) {
    this(contact_uid, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of tags this class does not know, carried along so that
   * re-encoding reproduces them.
   */
  public CSMUserDeleteContactReq(@Nullable Long contact_uid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.contact_uid = contact_uid;
  }

  /**
   * The Object overloads below only cast and forward to the typed ones, so a value of another type
   * raises ClassCastException.
   */
  public static final class ProtoAdapter_CSMUserDeleteContactReq extends ProtoAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ProtoAdapter_CSMUserDeleteContactReq() {
      super(FieldEncoding.LENGTH_DELIMITED, CSMUserDeleteContactReq.class);
    }

    public int encodedSize(CSMUserDeleteContactReq value) {
      PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 48051, new Class[]{CSMUserDeleteContactReq.class}, Integer.TYPE);
      if (proxyResult.isSupported) {
        return (int) proxyResult.result;
      }
      // A null contact_uid adds 0. For example, contact_uid=1 costs 1 key byte plus 1 varint byte,
      // giving 2, plus the size of any unknown bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.contact_uid)
          + value.unknownFields().size();
    }

    public void encode(ProtoWriter writer, CSMUserDeleteContactReq value) throws IOException {
      if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 48052, new Class[]{ProtoWriter.class, CSMUserDeleteContactReq.class}, Void.TYPE).isSupported) return;
      // Must write exactly the bytes that encodedSize counted, with the unknown bytes following
      // the known field.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.contact_uid);
      writer.writeBytes(value.unknownFields());
    }

    public CSMUserDeleteContactReq decodeMessage(ProtoReader reader) throws IOException {
      PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 48053, new Class[]{ProtoReader.class}, CSMUserDeleteContactReq.class);
      if (proxyResult.isSupported) {
        return (CSMUserDeleteContactReq) proxyResult.result;
      }
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. If tag 1 appears twice, the later value replaces
      // the first.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.contact_uid(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // An unrecognized tag is decoded with the raw adapter for its wire type and stored on
            // the builder, so it is not lost.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the frame opened by beginMessage, using its token, before the instance is built.
      reader.endMessage(token);
      return builder.buildMessage();
    }

    public CSMUserDeleteContactReq redact(CSMUserDeleteContactReq value) {
      PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 48054, new Class[]{CSMUserDeleteContactReq.class}, CSMUserDeleteContactReq.class);
      if (proxyResult.isSupported) {
        return (CSMUserDeleteContactReq) proxyResult.result;
      }
      // Redaction keeps contact_uid and removes only the unknown fields.
      Builder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildMessage();
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 48055, new Class[]{ProtoReader.class}, Object.class);
      if (proxyResult.isSupported) {
        return proxyResult.result;
      }
      return decodeMessage(reader);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 48056, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported) return;
      encode(writer, (CSMUserDeleteContactReq) value);
    }

    @Override
    public int encodedSize(Object value) {
      PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 48057, new Class[]{Object.class}, Integer.TYPE);
      if (proxyResult.isSupported) {
        return (int) proxyResult.result;
      }
      return encodedSize((CSMUserDeleteContactReq) value);
    }

    @Override
    public Object redact(Object value) {
      PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 48058, new Class[]{Object.class}, Object.class);
      if (proxyResult.isSupported) {
        return proxyResult.result;
      }
      return redact((CSMUserDeleteContactReq) value);
    }
  }

  @Override
  public boolean equals(Object other) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 48045, new Class[]{Object.class}, Boolean.TYPE);
    if (proxyResult.isSupported) {
      return (boolean) proxyResult.result;
    }
    if (other == this) return true;
    if (!(other instanceof CSMUserDeleteContactReq)) return false;
    CSMUserDeleteContactReq o = (CSMUserDeleteContactReq) other;
    // Unknown bytes count toward equality, so requests with the same contact_uid but different
    // unrecognized data are unequal. Two null ids compare as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(contact_uid, o.contact_uid);
  }

  @Override
  public int hashCode() {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 48046, new Class[]{}, Integer.TYPE);
    if (proxyResult.isSupported) {
      return (int) proxyResult.result;
    }
    // Cached in the inherited field, with 0 meaning not yet computed. The result is the
    // unknown-fields hash times 37 plus contact_uid's hash, or 0 for null. For example, with an
    // unknown hash of 2 and contact_uid 7, the result is 2*37+7=81.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (contact_uid != null ? contact_uid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 48047, new Class[]{}, String.class);
    if (proxyResult.isSupported) {
      return (String) proxyResult.result;
    }
    // The id is appended only when non-null, prefixed with ", ". The call is given the range 0 to
    // 2 covering that separator, along with the type-name prefix and the closing brace.
    StringBuilder builder = new StringBuilder();
    if (contact_uid != null) builder.append(", contact_uid=").append(contact_uid);
    return StringUtils2.replaceAndAppend(builder, 0, 2, "CSMUserDeleteContactReq{", '}');
  }

  @Override
  public Builder newBuilder() {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 48048, new Class[]{}, Message.Builder.class);
    if (proxyResult.isSupported) {
      return (Builder) proxyResult.result;
    }
    return toBuilder();
  }
  public Builder toBuilder() {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 48044, new Class[]{}, Builder.class);
    if (proxyResult.isSupported) {
      return (Builder) proxyResult.result;
    }
    // A fresh Builder gets the id and the unknown bytes, so later edits to it leave this instance
    // unchanged.
    Builder builder = new Builder();
    builder.contact_uid = contact_uid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Mutable holder for contact_uid and any unknown fields. The setter chains, and build or
   * buildMessage produce the immutable request.
   */
  public static final class Builder extends Message.Builder<CSMUserDeleteContactReq, Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public Long contact_uid;

    @Override
    public CSMUserDeleteContactReq build() {
      PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 48050, new Class[]{}, Message.class);
      if (proxyResult.isSupported) {
        return (CSMUserDeleteContactReq) proxyResult.result;
      }
      return buildMessage();
    }
    public CSMUserDeleteContactReq buildMessage() {
      PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 48049, new Class[]{}, CSMUserDeleteContactReq.class);
      if (proxyResult.isSupported) {
        return (CSMUserDeleteContactReq) proxyResult.result;
      }
      // An unset contact_uid stays null, and the unknown fields collected on the builder become
      // the message's unknownFields.
      return new CSMUserDeleteContactReq(contact_uid, super.buildUnknownFields());
    }

    public Builder contact_uid(Long contact_uid) {
      this.contact_uid = contact_uid;
      return this;
    }
  }
}
