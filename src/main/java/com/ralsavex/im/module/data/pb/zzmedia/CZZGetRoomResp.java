/*
 * Holds a protobuf response carrying a repeated list of CZZCallerRoomInfo under tag 1, built on
 * Wire's AndroidMessage so it can be encoded, decoded and passed as a Parcelable through CREATOR.
 * A message is read-only once made; edits go through Builder, whose mutable list newMessageBuilder
 * fills from the message and buildMessage turns back into a new message.
 * ProtoAdapter_CZZGetRoomResp writes and reads the wire form and keeps any unrecognized tags as
 * unknownFields, so they survive a decode and encode round trip. Each method other than the
 * constructors first offers the call to PatchProxy through changeQuickRedirect and returns the
 * proxied result when it reports the call supported.
 */
package com.ralsavex.im.module.data.pb.zzmedia;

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

import okio.ByteString;

public final class CZZGetRoomResp extends AndroidMessage<CZZGetRoomResp, CZZGetRoomResp.Builder> {
  /**
   * Static hook handed to PatchProxy at the top of each method below; when PatchProxy reports the
   * call unsupported, the method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Must be declared before CREATOR, which reads it during static initialization; in the other
   * order CREATOR would be built from a null adapter.
   */
  public static final ProtoAdapter<CZZGetRoomResp> ADAPTER = new ProtoAdapter_CZZGetRoomResp();

  public static final Parcelable.Creator<CZZGetRoomResp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Repeated field: an empty list means no rooms and adds nothing to the encoded bytes, since a
   * repeated adapter sizes an empty list as zero.
   */
  @WireField(
      tag = 1,
      adapter = "CZZCallerRoomInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CZZCallerRoomInfo> caller_rooms;

  /**
   * Used for messages built in code, which carry no unknown fields.
   */
  public CZZGetRoomResp(List<CZZCallerRoomInfo> caller_rooms) {
    this(caller_rooms, ByteString.EMPTY);
  }

  public CZZGetRoomResp(List<CZZCallerRoomInfo> caller_rooms, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Passed through Internal.immutableCopyOf so the message's list cannot be changed through the
    // list the caller passed in.
    this.caller_rooms = Internal.immutableCopyOf("caller_rooms", caller_rooms);
  }



  /**
   * Equal only when the unknown fields and the room lists match element by element, so a message
   * with an extra unrecognized tag differs from one without it.
   */
  @Override
  public boolean equals(Object other) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47623, new Class[]{Object.class}, Boolean.TYPE);
    if (proxy.isSupported) {
      return (boolean) proxy.result;
    }
    if (other == this) return true;
    if (!(other instanceof CZZGetRoomResp)) return false;
    CZZGetRoomResp o = (CZZGetRoomResp) other;
    return unknownFields().equals(o.unknownFields())
        && caller_rooms.equals(o.caller_rooms);
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not computed yet. Example:
   * with unknown-fields hash u and list hash r the result is u*37 + r; if that happens to be 0 it
   * is recomputed on every call.
   */
  @Override
  public int hashCode() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47624, new Class[0], Integer.TYPE);
    if (proxy.isSupported) {
      return (int) proxy.result;
    }
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + caller_rooms.hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * Forwards to newMessageBuilder so the typed builder is reachable through Message's API as well
   * as directly.
   */
  @Override
  public Builder newBuilder() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47626, new Class[0], Message.Builder.class);
    if (proxy.isSupported) {
      return (Builder) proxy.result;
    }
    return newMessageBuilder();
  }

  /**
   * Each present field is appended with a leading ", " and replace(0, 2, ...) swaps that first
   * separator for the class name. With an empty list the builder is empty, so replace just inserts
   * the name, giving CZZGetRoomResp{}.
   */
  @Override
  public String toString() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47625, new Class[0], String.class);
    if (proxy.isSupported) {
      return (String) proxy.result;
    }
    StringBuilder builder = new StringBuilder();
    if (!caller_rooms.isEmpty()) builder.append(", caller_rooms=").append(caller_rooms);
    return builder.replace(0, 2, "CZZGetRoomResp{").append('}').toString();
  }

  /**
   * The builder gets a mutable copy of the rooms, so editing it cannot reach this message, and the
   * unknown fields are carried over so a rebuilt message writes them again.
   */
  public Builder newMessageBuilder() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47622, new Class[0], Builder.class);
    if (proxy.isSupported) {
      return (Builder) proxy.result;
    }
    Builder builder = new Builder();
    builder.caller_rooms = Internal.copyOf("caller_rooms", caller_rooms);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Mutable side of the message, filled by decodeMessage and newMessageBuilder; buildMessage turns
   * its list and collected unknown fields into a new message.
   */
  public static final class Builder extends Message.Builder<CZZGetRoomResp, Builder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public List<CZZCallerRoomInfo> caller_rooms;

    public Builder() {
      // Starts with an empty mutable list so decodeMessage can add rooms one at a time as tag 1
      // entries arrive.
      caller_rooms = Internal.newMutableList();
    }

    /**
     * Replaces the whole list instead of appending to it, and stores the argument itself, so later
     * changes to that list show up in the builder until it is built. checkElementsNotNull fails at
     * this point if the list holds a null.
     */
    public Builder caller_rooms(List<CZZCallerRoomInfo> caller_rooms) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{caller_rooms}, this, changeQuickRedirect, false, 47627, new Class[]{List.class}, Builder.class);
      if (proxy.isSupported) {
        return (Builder) proxy.result;
      }
      Internal.checkElementsNotNull(caller_rooms);
      this.caller_rooms = caller_rooms;
      return this;
    }

    /**
     * Both build and buildMessage create a new message on each call, so one builder can produce
     * several messages.
     */
    @Override
    public CZZGetRoomResp build() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47629, new Class[0], Message.class);
      if (proxy.isSupported) {
        return (CZZGetRoomResp) proxy.result;
      }
      return buildMessage();
    }

    public CZZGetRoomResp buildMessage() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47628, new Class[0], CZZGetRoomResp.class);
      if (proxy.isSupported) {
        return (CZZGetRoomResp) proxy.result;
      }
      return new CZZGetRoomResp(caller_rooms, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED because a nested message travels as a length-prefixed block. The untyped
   * overrides only cast and forward to the typed overloads, which hold the logic.
   */
  public static final class ProtoAdapter_CZZGetRoomResp extends ProtoAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ProtoAdapter_CZZGetRoomResp() {
      super(FieldEncoding.LENGTH_DELIMITED, CZZGetRoomResp.class);
    }

    @Override
    public int encodedSize(Object value) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47636, new Class[]{Object.class}, Integer.TYPE);
      if (proxy.isSupported) {
        return (int) proxy.result;
      }
      return encodedSize((CZZGetRoomResp) value);
    }

    /**
     * Size of every room written with tag 1 plus the raw unknown bytes; it has to agree with
     * encode, which writes exactly these two parts.
     */
    public int encodedSize(CZZGetRoomResp value) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47630, new Class[]{CZZGetRoomResp.class}, Integer.TYPE);
      if (proxy.isSupported) {
        return (int) proxy.result;
      }
      return CZZCallerRoomInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.caller_rooms)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47635, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported) {
        return;
      }
      encode(writer, (CZZGetRoomResp) value);
    }

    /**
     * Rooms first, then the unknown fields byte for byte, so tags this class does not know pass
     * through unchanged.
     */
    public void encode(ProtoWriter writer, CZZGetRoomResp value) throws IOException {
      if (PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 47631, new Class[]{ProtoWriter.class, CZZGetRoomResp.class}, Void.TYPE).isSupported) {
        return;
      }
      CZZCallerRoomInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.caller_rooms);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47634, new Class[]{ProtoReader.class}, Object.class);
      if (proxy.isSupported) {
        return proxy.result;
      }
      return decodeMessage(reader);
    }

    /**
     * Reads tags until nextTag returns -1 at the end of this message. Each tag 1 adds one room, so
     * repeated entries accumulate in arrival order; any other tag is read with the raw adapter for
     * its wire encoding and kept as an unknown field. endMessage takes the token from beginMessage
     * to close the same message scope.
     */
    public CZZGetRoomResp decodeMessage(ProtoReader reader) throws IOException {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47632, new Class[]{ProtoReader.class}, CZZGetRoomResp.class);
      if (proxy.isSupported) {
        return (CZZGetRoomResp) proxy.result;
      }
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.caller_rooms.add(CZZCallerRoomInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    @Override
    public Object redact(Object value) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47637, new Class[]{Object.class}, Object.class);
      if (proxy.isSupported) {
        return proxy.result;
      }
      return redact((CZZGetRoomResp) value);
    }

    /**
     * Redacts each room with its own adapter and drops every unknown field, since their contents
     * cannot be inspected; the builder works on a copy of the list, so value itself is left as it
     * was.
     */
    public CZZGetRoomResp redact(CZZGetRoomResp value) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 47633, new Class[]{CZZGetRoomResp.class}, CZZGetRoomResp.class);
      if (proxy.isSupported) {
        return (CZZGetRoomResp) proxy.result;
      }
      Builder builder = value.newMessageBuilder();
      Internal.redactElements(builder.caller_rooms, CZZCallerRoomInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }
}
