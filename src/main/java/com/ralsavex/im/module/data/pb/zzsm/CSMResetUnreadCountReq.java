package com.ralsavex.im.module.data.pb.zzsm;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Request to reset the unread count of one chat of the sm channel: the user, the chat's two users
 * (m_uid, s_uid), which side the user is (from_user) and the last message read (msg_id). Fields
 * 1 to 4 follow the other chat requests of this channel (CSMGetMsgReadedReq).
 */
public final class CSMResetUnreadCountReq extends AndroidMessage<CSMResetUnreadCountReq, CSMResetUnreadCountReq.Builder> {

  public static final ProtoAdapter<CSMResetUnreadCountReq> ADAPTER = new ProtoAdapter_CSMResetUnreadCountReq();

  public static final Parcelable.Creator<CSMResetUnreadCountReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @Nullable
  public final Long user_uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @Nullable
  public final Long m_uid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @Nullable
  public final Long s_uid;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @Nullable
  public final Integer from_user;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @Nullable
  public final Long msg_id;

  public CSMResetUnreadCountReq(@Nullable Long user_uid, @Nullable Long m_uid, @Nullable Long s_uid, @Nullable Integer from_user, @Nullable Long msg_id) {
    this(user_uid, m_uid, s_uid, from_user, msg_id, ByteString.EMPTY);
  }

  public CSMResetUnreadCountReq(@Nullable Long user_uid, @Nullable Long m_uid, @Nullable Long s_uid, @Nullable Integer from_user, @Nullable Long msg_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_uid = user_uid;
    this.m_uid = m_uid;
    this.s_uid = s_uid;
    this.from_user = from_user;
    this.msg_id = msg_id;
  }

  public Builder newBuilder_2() {
    Builder builder = new Builder();
    builder.user_uid = user_uid;
    builder.m_uid = m_uid;
    builder.s_uid = s_uid;
    builder.from_user = from_user;
    builder.msg_id = msg_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public Builder newBuilder() {
    return newBuilder_2();
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CSMResetUnreadCountReq)) return false;
    CSMResetUnreadCountReq o = (CSMResetUnreadCountReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_uid, o.user_uid)
        && Internal.equals(m_uid, o.m_uid)
        && Internal.equals(s_uid, o.s_uid)
        && Internal.equals(from_user, o.from_user)
        && Internal.equals(msg_id, o.msg_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_uid != null ? user_uid.hashCode() : 0);
      result = result * 37 + (m_uid != null ? m_uid.hashCode() : 0);
      result = result * 37 + (s_uid != null ? s_uid.hashCode() : 0);
      result = result * 37 + (from_user != null ? from_user.hashCode() : 0);
      result = result * 37 + (msg_id != null ? msg_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_uid != null) builder.append(", user_uid=").append(user_uid);
    if (m_uid != null) builder.append(", m_uid=").append(m_uid);
    if (s_uid != null) builder.append(", s_uid=").append(s_uid);
    if (from_user != null) builder.append(", from_user=").append(from_user);
    if (msg_id != null) builder.append(", msg_id=").append(msg_id);
    return builder.replace(0, Math.min(2, builder.length()), "CSMResetUnreadCountReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CSMResetUnreadCountReq, Builder> {
    public Long user_uid;
    public Long m_uid;
    public Long s_uid;
    public Integer from_user;
    public Long msg_id;
    public Builder() {
    }

    public Builder user_uid(Long user_uid) {
      this.user_uid = user_uid;
      return this;
    }

    public Builder m_uid(Long m_uid) {
      this.m_uid = m_uid;
      return this;
    }

    public Builder s_uid(Long s_uid) {
      this.s_uid = s_uid;
      return this;
    }

    public Builder from_user(Integer from_user) {
      this.from_user = from_user;
      return this;
    }

    public Builder msg_id(Long msg_id) {
      this.msg_id = msg_id;
      return this;
    }

    public CSMResetUnreadCountReq build_2() {
      return new CSMResetUnreadCountReq(user_uid, m_uid, s_uid, from_user, msg_id, super.buildUnknownFields());
    }
    @Override
    public CSMResetUnreadCountReq build() {
      return build_2();
    }
  }

  public static final class ProtoAdapter_CSMResetUnreadCountReq extends ProtoAdapter<CSMResetUnreadCountReq> {
    public ProtoAdapter_CSMResetUnreadCountReq() {
      super(FieldEncoding.LENGTH_DELIMITED, CSMResetUnreadCountReq.class);
    }
    @Override
    public int encodedSize(CSMResetUnreadCountReq value) {
      return 0
          + ProtoAdapter.UINT64.encodedSizeWithTag(1, value.user_uid)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.m_uid)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.s_uid)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.from_user)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.msg_id)
          + value.unknownFields().size();
    }
    @Override
    public void encode(ProtoWriter writer, CSMResetUnreadCountReq value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.user_uid);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.m_uid);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.s_uid);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.from_user);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.msg_id);
      writer.writeBytes(value.unknownFields());
    }
    @Override
    public CSMResetUnreadCountReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.m_uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.s_uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.from_user(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.msg_id(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build_2();
    }
    @Override
    public CSMResetUnreadCountReq redact(CSMResetUnreadCountReq value) {
      Builder builder = value.newBuilder_2();
      builder.clearUnknownFields();
      return builder.build_2();
    }
  }
}
