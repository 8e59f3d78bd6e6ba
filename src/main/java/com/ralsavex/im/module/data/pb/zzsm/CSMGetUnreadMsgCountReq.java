package com.ralsavex.im.module.data.pb.zzsm;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * Request for the unread message counts of the sm channel. It carries no fields: the server
 * answers for the connection's user (CSMGetUnreadMsgCountResp).
 */
public final class CSMGetUnreadMsgCountReq extends AndroidMessage<CSMGetUnreadMsgCountReq, CSMGetUnreadMsgCountReq.Builder> {

  public static final ProtoAdapter<CSMGetUnreadMsgCountReq> ADAPTER = new ProtoAdapter_CSMGetUnreadMsgCountReq();

  public static final Parcelable.Creator<CSMGetUnreadMsgCountReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public CSMGetUnreadMsgCountReq() {
    this(ByteString.EMPTY);
  }

  public CSMGetUnreadMsgCountReq(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  public Builder newBuilder_2() {
    Builder builder = new Builder();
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
    if (!(other instanceof CSMGetUnreadMsgCountReq)) return false;
    CSMGetUnreadMsgCountReq o = (CSMGetUnreadMsgCountReq) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, Math.min(2, builder.length()), "CSMGetUnreadMsgCountReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CSMGetUnreadMsgCountReq, Builder> {
    public Builder() {
    }

    public CSMGetUnreadMsgCountReq build_2() {
      return new CSMGetUnreadMsgCountReq(super.buildUnknownFields());
    }
    @Override
    public CSMGetUnreadMsgCountReq build() {
      return build_2();
    }
  }

  public static final class ProtoAdapter_CSMGetUnreadMsgCountReq extends ProtoAdapter<CSMGetUnreadMsgCountReq> {
    public ProtoAdapter_CSMGetUnreadMsgCountReq() {
      super(FieldEncoding.LENGTH_DELIMITED, CSMGetUnreadMsgCountReq.class);
    }
    @Override
    public int encodedSize(CSMGetUnreadMsgCountReq value) {
      return 0
          + value.unknownFields().size();
    }
    @Override
    public void encode(ProtoWriter writer, CSMGetUnreadMsgCountReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }
    @Override
    public CSMGetUnreadMsgCountReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public CSMGetUnreadMsgCountReq redact(CSMGetUnreadMsgCountReq value) {
      Builder builder = value.newBuilder_2();
      builder.clearUnknownFields();
      return builder.build_2();
    }
  }
}
