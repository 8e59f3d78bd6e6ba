/*
 * Defines an immutable protobuf message that holds one repeated list of contact entries, with a
 * mutable Builder and a ProtoAdapter that encodes, decodes, sizes and redacts it. Decoding reads
 * the wire records one tag at a time into a Builder and then builds an immutable message. Each
 * tag-1 record appends one entry, and any other tag is kept as an unknown field so that
 * re-encoding writes it back. Every method first calls PatchProxy.proxy with the static
 * changeQuickRedirect field and returns the proxy's result in place of its own body whenever that
 * result reports isSupported.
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

/**
 * The message is immutable: the list is frozen in the constructor, and changes go through
 * newBuilder() and build().
 */
public final class CSMGetContactsResp extends AndroidMessage<CSMGetContactsResp, CSMGetContactsResp.Builder> {
  /**
   * Passed to PatchProxy.proxy by every method of this class; the numeric ids in those calls
   * differ per method and must stay distinct.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Shared by the superclass constructor, CREATOR and toString-free serialization paths, so it
   * must be initialised before CREATOR, which reads it.
   */
  public static final ProtoAdapter<CSMGetContactsResp> ADAPTER = new ProtoAdapter_CSMGetContactsResp();

  /**
   * Parcelling writes and reads the protobuf encoding through ADAPTER, so a parcel and a wire
   * message hold the same bytes.
   */
  public static final Parcelable.Creator<CSMGetContactsResp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Repeated message field with tag 1, so each contact is written as its own length-delimited
   * record and order is kept.
   */
  @WireField(
      tag = 1,
      adapter = "CSMContactInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CSMContactInfo> contact_infos;

  public CSMGetContactsResp(List<CSMContactInfo> contact_infos) {
    this(contact_infos, ByteString.EMPTY);
  }

  public CSMGetContactsResp(List<CSMContactInfo> contact_infos, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // immutableCopyOf copies the list and rejects a null list or null element, so later changes to
    // the caller's list cannot reach this message.
    this.contact_infos = Internal.immutableCopyOf("contact_infos", contact_infos);
  }

  /**
   * Returns a Builder seeded with this message's data; it is the body behind newBuilder().
   */
  public Builder newBuilder_2() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47850, new Class[0], Builder.class);
    if (proxy.isSupported) {
      return (Builder) proxy.result;
    }
    Builder builder = new Builder();
    // A mutable copy is needed because this message's list is immutable and Builder code such as
    // decode_2 calls add on it.
    builder.contact_infos = Internal.copyOf("contact_infos", contact_infos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47851, new Class[]{Object.class}, Boolean.TYPE);
    if (proxy.isSupported) {
      return (Boolean) proxy.result;
    }
    if (other == this) return true;
    if (!(other instanceof CSMGetContactsResp)) return false;
    CSMGetContactsResp o = (CSMGetContactsResp) other;
    // Order matters in this comparison: two messages with the same contacts in different orders
    // are not equal, and differing unknown fields also make them unequal.
    return unknownFields().equals(o.unknownFields())
        && contact_infos.equals(o.contact_infos);
  }

  @Override
  public int hashCode() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47852, new Class[0], Integer.TYPE);
    if (proxy.isSupported) {
      return (Integer) proxy.result;
    }
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A hash
    // that really equals 0 is therefore recomputed on each call. Example: unknown-field hash u and
    // list hash c give u * 37 + c.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + contact_infos.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47853, new Class[0], String.class);
    if (proxy.isSupported) {
      return (String) proxy.result;
    }
    StringBuilder builder = new StringBuilder();
    // An empty list adds nothing. Each appended field starts with ", ", and the helper is given
    // the range 0 to 2 of that text, the class-name prefix and the closing brace.
    if (!contact_infos.isEmpty()) builder.append(", contact_infos=").append(contact_infos);
    return StringUtils2.replaceRangeAndAppend(builder, 0, 2, "CSMGetContactsResp{", '}');
  }

  @Override
  public Builder newBuilder() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47854, new Class[0], Message.Builder.class);
    if (proxy.isSupported) {
      return (Builder) proxy.result;
    }
    return newBuilder_2();
  }

  /**
   * Collects contacts before build(). The list starts empty and mutable, so decode_2 can append to
   * it one element at a time.
   */
  public static final class Builder extends Message.Builder<CSMGetContactsResp, Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public List<CSMContactInfo> contact_infos;

    public Builder() {
      contact_infos = Internal.newMutableList();
    }

    public Builder contact_infos(List<CSMContactInfo> contact_infos) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{contact_infos}, this, changeQuickRedirect, false, 47855, new Class[]{List.class}, Builder.class);
      if (proxy.isSupported) {
        return (Builder) proxy.result;
      }
      // The setter rejects null elements but stores the caller's list itself. Edits to that list
      // before build() show up in the built message, while edits after build() do not, because the
      // constructor copies the list.
      Internal.checkElementsNotNull(contact_infos);
      this.contact_infos = contact_infos;
      return this;
    }

    public CSMGetContactsResp build_2() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47856, new Class[0], CSMGetContactsResp.class);
      if (proxy.isSupported) {
        return (CSMGetContactsResp) proxy.result;
      }
      // Unknown fields collected through addUnknownField or addUnknownFields are carried into the
      // new message.
      return new CSMGetContactsResp(contact_infos, super.buildUnknownFields());
    }

    @Override
    public CSMGetContactsResp build() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47857, new Class[0], Message.class);
      if (proxy.isSupported) {
        return (CSMGetContactsResp) proxy.result;
      }
      return build_2();
    }
  }

  /**
   * The raw ProtoAdapter overrides cast their Object argument to this message type, so any other
   * type throws ClassCastException.
   */
  public static final class ProtoAdapter_CSMGetContactsResp extends ProtoAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ProtoAdapter_CSMGetContactsResp() {
      super(FieldEncoding.LENGTH_DELIMITED, CSMGetContactsResp.class);
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47862, new Class[]{ProtoReader.class}, Object.class);
      if (proxy.isSupported) {
        return proxy.result;
      }
      return decode_2(reader);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47863, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported) {
        return;
      }
      encode(writer, (CSMGetContactsResp) value);
    }

    @Override
    public int encodedSize(Object value) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47864, new Class[]{Object.class}, Integer.TYPE);
      if (proxy.isSupported) {
        return (Integer) proxy.result;
      }
      return encodedSize((CSMGetContactsResp) value);
    }

    @Override
    public Object redact(Object value) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47865, new Class[]{Object.class}, Object.class);
      if (proxy.isSupported) {
        return proxy.result;
      }
      return redact((CSMGetContactsResp) value);
    }

    public int encodedSize(CSMGetContactsResp value) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47858, new Class[]{CSMGetContactsResp.class}, Integer.TYPE);
      if (proxy.isSupported) {
        return (Integer) proxy.result;
      }
      // Must equal the number of bytes encode writes, since a parent message uses it to write the
      // length prefix. An empty list contributes 0 bytes.
      return CSMContactInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.contact_infos)
          + value.unknownFields().size();
    }

    public void encode(ProtoWriter writer, CSMGetContactsResp value) throws IOException {
      if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47859, new Class[]{ProtoWriter.class, CSMGetContactsResp.class}, Void.TYPE).isSupported) {
        return;
      }
      CSMContactInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.contact_infos);
      // Unknown fields are written after tag 1, so their bytes follow the known field even if they
      // came first on decode.
      writer.writeBytes(value.unknownFields());
    }

    public CSMGetContactsResp decode_2(ProtoReader reader) throws IOException {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47860, new Class[]{ProtoReader.class}, CSMGetContactsResp.class);
      if (proxy.isSupported) {
        return (CSMGetContactsResp) proxy.result;
      }
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop; nextTag returns -1 at the end of this
      // message's bytes, which ends the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one contact, so contacts split across many records are gathered
          // in wire order.
          case 1: builder.contact_infos.add(CSMContactInfo.ADAPTER.decode(reader)); break;
          default: {
            // An unknown tag is read with the raw adapter for its wire encoding and saved as-is
            // instead of being skipped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    public CSMGetContactsResp redact(CSMGetContactsResp value) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47861, new Class[]{CSMGetContactsResp.class}, CSMGetContactsResp.class);
      if (proxy.isSupported) {
        return (CSMGetContactsResp) proxy.result;
      }
      // Starts from a copy so the original is untouched, redacts each contact through its own
      // adapter, and drops all unknown fields.
      Builder builder = value.newBuilder_2();
      Internal.redactElements(builder.contact_infos, CSMContactInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
