/*
 * Holds one contact entry of nine optional numeric and text fields and converts it to and from
 * protobuf wire bytes, and to Android Parcel form through CREATOR. The nested ProtoAdapter reads
 * tags 1 to 9 into a Builder, and build() turns the Builder into an immutable instance. encode and
 * encodedSize walk the same tags in the same order, then append any unknown fields kept from
 * decoding. newBuilder copies an instance back into a Builder so it can be changed. Every
 * overriding method first calls PatchProxy.proxy and, when that result reports isSupported,
 * returns the result instead of running its own body.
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

import java.io.IOException;

import okio.ByteString;

public final class CSMContactInfo extends AndroidMessage<CSMContactInfo, CSMContactInfo.Builder> {
   /**
    * Shared codec for this type. The static block creates it before CREATOR, which is built from
    * it, and every constructor passes it to the superclass.
    */
   public static final ProtoAdapter<CSMContactInfo> ADAPTER;
   public static final Parcelable.Creator<CSMContactInfo> CREATOR;
   /**
    * The DEFAULT_* constants hold zero values, but the constructors never apply them: a field
    * absent from the input stays null in the instance.
    */
   public static final Long DEFAULT_CLIENT_MSG_ID;
   public static final Integer DEFAULT_FROM_USER;
   public static final Long DEFAULT_M_UID;
   public static final String DEFAULT_MSG_CONTENT = "";
   public static final Long DEFAULT_MSG_TIME;
   public static final Integer DEFAULT_MSG_TYPE;
   public static final Integer DEFAULT_MSG_UNREAD_COUNT;
   public static final Long DEFAULT_S_UID;
   public static final Long DEFAULT_USER_UID;
   /**
    * Read by each PatchProxy.proxy call in this class; the Builder and the adapter each declare
    * their own field of this kind.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   private static final long serialVersionUID = 0L;
   /**
    * The tag numbers in these WireField annotations match the case labels in decode and the tags
    * in encode and encodedSize, so changing one without the others breaks round trips.
    */
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 6
   )
   @Nullable
   public final Long client_msg_id;
   /**
    * UINT32 values are held in a signed Integer, so a wire value above 2147483647 reads back as
    * negative; UINT64 values in Long behave the same way above Long.MAX_VALUE.
    */
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
   )
   @Nullable
   public final Integer from_user;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 2
   )
   @Nullable
   public final Long m_uid;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
   )
   @Nullable
   public final String msg_content;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 5
   )
   @Nullable
   public final Long msg_time;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 8
   )
   @Nullable
   public final Integer msg_type;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 9
   )
   @Nullable
   public final Integer msg_unread_count;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 3
   )
   @Nullable
   public final Long s_uid;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 1
   )
   @Nullable
   public final Long user_uid;

   static {
      ADAPTER = new CSMContactInfo.ProtoAdapter_CSMContactInfo();
      CREATOR = AndroidMessage.newCreator(ADAPTER);
      DEFAULT_USER_UID = 0L;
      DEFAULT_M_UID = 0L;
      DEFAULT_S_UID = 0L;
      DEFAULT_FROM_USER = 0;
      DEFAULT_MSG_TIME = 0L;
      DEFAULT_CLIENT_MSG_ID = 0L;
      DEFAULT_MSG_TYPE = 0;
      DEFAULT_MSG_UNREAD_COUNT = 0;
   }

   /**
    * Convenience form with no unknown fields, equivalent to passing ByteString.EMPTY as the last
    * argument.
    */
   public CSMContactInfo(@Nullable Long user_uid, @Nullable Long m_uid, @Nullable Long s_uid, @Nullable Integer from_user, @Nullable Long msg_time, @Nullable Long client_msg_id, @Nullable String msg_content, @Nullable Integer msg_type, @Nullable Integer msg_unread_count) {
      this(user_uid, m_uid, s_uid, from_user, msg_time, client_msg_id, msg_content, msg_type, msg_unread_count, ByteString.EMPTY);
   }

   /**
    * Stores every argument as given, including null, without validating it or substituting a
    * default.
    */
   public CSMContactInfo(@Nullable Long user_uid, @Nullable Long m_uid, @Nullable Long s_uid, @Nullable Integer from_user, @Nullable Long msg_time, @Nullable Long client_msg_id, @Nullable String msg_content, @Nullable Integer msg_type, @Nullable Integer msg_unread_count, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.user_uid = user_uid;
      this.m_uid = m_uid;
      this.s_uid = s_uid;
      this.from_user = from_user;
      this.msg_time = msg_time;
      this.client_msg_id = client_msg_id;
      this.msg_content = msg_content;
      this.msg_type = msg_type;
      this.msg_unread_count = msg_unread_count;
   }

   @Override
   public boolean equals(Object other) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 47774, new Class[]{Object.class}, Boolean.TYPE);
      if (result.isSupported) {
         return (Boolean) result.result;
      }
      // A same-reference check returns before any field is compared.
      if (other == this) {
         return true;
      }
      // instanceof also rejects null.
      if (!(other instanceof CSMContactInfo)) {
         return false;
      }
      CSMContactInfo info = (CSMContactInfo) other;
      // Unknown fields take part in the comparison, so two instances with the same nine values
      // differ when one kept extra tags from decoding. Internal.equals treats two nulls as equal.
      if (!this.unknownFields().equals(info.unknownFields()) || !Internal.equals(this.user_uid, info.user_uid) || !Internal.equals(this.m_uid, info.m_uid) || !Internal.equals(this.s_uid, info.s_uid) || !Internal.equals(this.from_user, info.from_user) || !Internal.equals(this.msg_time, info.msg_time) || !Internal.equals(this.client_msg_id, info.client_msg_id) || !Internal.equals(this.msg_content, info.msg_content) || !Internal.equals(this.msg_type, info.msg_type) || !Internal.equals(this.msg_unread_count, info.msg_unread_count)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47775, new Class[0], Integer.TYPE);
      if (result.isSupported) {
         return (Integer) result.result;
      }
      // hashCode is a cache field inherited from Message, where zero means not yet computed; a
      // hash that really comes out as zero is recomputed on every call.
      int hash = this.hashCode;
      if (hash == 0) {
         // Each step adds one field's hash, using 0 for null, then multiplies by 37. For example,
         // with unknown-field hash U, user_uid hash A and every other field null, the result is
         // U*37^9 + A*37^8, wrapping on int overflow.
         hash = this.unknownFields().hashCode() * 37;
         hash = (hash + (this.user_uid != null ? this.user_uid.hashCode() : 0)) * 37;
         hash = (hash + (this.m_uid != null ? this.m_uid.hashCode() : 0)) * 37;
         hash = (hash + (this.s_uid != null ? this.s_uid.hashCode() : 0)) * 37;
         hash = (hash + (this.from_user != null ? this.from_user.hashCode() : 0)) * 37;
         hash = (hash + (this.msg_time != null ? this.msg_time.hashCode() : 0)) * 37;
         hash = (hash + (this.client_msg_id != null ? this.client_msg_id.hashCode() : 0)) * 37;
         hash = (hash + (this.msg_content != null ? this.msg_content.hashCode() : 0)) * 37;
         hash = (hash + (this.msg_type != null ? this.msg_type.hashCode() : 0)) * 37;
         hash = hash + (this.msg_unread_count != null ? this.msg_unread_count.hashCode() : 0);
         this.hashCode = hash;
      }
      return hash;
   }

   @Override
   public CSMContactInfo.Builder newBuilder() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47773, new Class[0], CSMContactInfo.Builder.class);
      if (result.isSupported) {
         return (CSMContactInfo.Builder) result.result;
      }
      // Copies the field references and the unknown fields into a fresh Builder, so later setter
      // calls on the Builder leave this instance unchanged.
      CSMContactInfo.Builder builder = new CSMContactInfo.Builder();
      builder.user_uid = this.user_uid;
      builder.m_uid = this.m_uid;
      builder.s_uid = this.s_uid;
      builder.from_user = this.from_user;
      builder.msg_time = this.msg_time;
      builder.client_msg_id = this.client_msg_id;
      builder.msg_content = this.msg_content;
      builder.msg_type = this.msg_type;
      builder.msg_unread_count = this.msg_unread_count;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public String toString() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47776, new Class[0], String.class);
      if (result.isSupported) {
         return (String) result.result;
      }
      // Lists only the non-null fields, each prefixed by ", ".
      StringBuilder builder = new StringBuilder();
      if (this.user_uid != null) {
         builder.append(", user_uid=");
         builder.append(this.user_uid);
      }

      if (this.m_uid != null) {
         builder.append(", m_uid=");
         builder.append(this.m_uid);
      }

      if (this.s_uid != null) {
         builder.append(", s_uid=");
         builder.append(this.s_uid);
      }

      if (this.from_user != null) {
         builder.append(", from_user=");
         builder.append(this.from_user);
      }

      if (this.msg_time != null) {
         builder.append(", msg_time=");
         builder.append(this.msg_time);
      }

      if (this.client_msg_id != null) {
         builder.append(", client_msg_id=");
         builder.append(this.client_msg_id);
      }

      if (this.msg_content != null) {
         builder.append(", msg_content=");
         builder.append(this.msg_content);
      }

      if (this.msg_type != null) {
         builder.append(", msg_type=");
         builder.append(this.msg_type);
      }

      if (this.msg_unread_count != null) {
         builder.append(", msg_unread_count=");
         builder.append(this.msg_unread_count);
      }

      // replaces the leading ", " with the message name
      builder.replace(0, 2, "CSMContactInfo{");
      // With user_uid 5 and msg_type 2 the text becomes "CSMContactInfo{user_uid=5, msg_type=2}".
      // With every field null the buffer is empty, replace clamps its end to the length, and the
      // result is "CSMContactInfo{}".
      builder.append('}');
      return builder.toString();
   }

   /**
    * Mutable, unsynchronized collector of field values. Each setter returns the Builder for
    * chaining and accepts null to clear that field.
    */
   public static final class Builder extends Message.Builder<CSMContactInfo, CSMContactInfo.Builder> {
      public static ChangeQuickRedirect changeQuickRedirect;
      public Long client_msg_id;
      public Integer from_user;
      public Long m_uid;
      public String msg_content;
      public Long msg_time;
      public Integer msg_type;
      public Integer msg_unread_count;
      public Long s_uid;
      public Long user_uid;

      public CSMContactInfo.Builder client_msg_id(Long client_msg_id) {
         this.client_msg_id = client_msg_id;
         return this;
      }

      @Override
      public CSMContactInfo build() {
         PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47778, new Class[0], CSMContactInfo.class);
         if (result.isSupported) {
            return (CSMContactInfo) result.result;
         }
         // Hands the current values and the bytes gathered by addUnknownField or addUnknownFields
         // to the full constructor, so each call returns a new instance.
         return new CSMContactInfo(this.user_uid, this.m_uid, this.s_uid, this.from_user, this.msg_time, this.client_msg_id, this.msg_content, this.msg_type, this.msg_unread_count, super.buildUnknownFields());
      }

      public CSMContactInfo.Builder from_user(Integer from_user) {
         this.from_user = from_user;
         return this;
      }

      public CSMContactInfo.Builder m_uid(Long m_uid) {
         this.m_uid = m_uid;
         return this;
      }

      public CSMContactInfo.Builder msg_content(String msg_content) {
         this.msg_content = msg_content;
         return this;
      }

      public CSMContactInfo.Builder msg_time(Long msg_time) {
         this.msg_time = msg_time;
         return this;
      }

      public CSMContactInfo.Builder msg_type(Integer msg_type) {
         this.msg_type = msg_type;
         return this;
      }

      public CSMContactInfo.Builder msg_unread_count(Integer msg_unread_count) {
         this.msg_unread_count = msg_unread_count;
         return this;
      }

      public CSMContactInfo.Builder s_uid(Long s_uid) {
         this.s_uid = s_uid;
         return this;
      }

      public CSMContactInfo.Builder user_uid(Long user_uid) {
         this.user_uid = user_uid;
         return this;
      }
   }

   public static final class ProtoAdapter_CSMContactInfo extends ProtoAdapter<CSMContactInfo> {
      public static ChangeQuickRedirect changeQuickRedirect;

      public ProtoAdapter_CSMContactInfo() {
         // LENGTH_DELIMITED makes an instance nested inside another message go on the wire as a
         // length-prefixed block of bytes.
         super(FieldEncoding.LENGTH_DELIMITED, CSMContactInfo.class);
      }

      @Override
      public CSMContactInfo decode(ProtoReader reader) throws IOException {
         PatchProxyResult result = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 47782, new Class[]{ProtoReader.class}, CSMContactInfo.class);
         if (result.isSupported) {
            return (CSMContactInfo) result.result;
         } else {
            CSMContactInfo.Builder builder = new CSMContactInfo.Builder();
            // The token returned here is passed to endMessage once nextTag reports the end, which
            // closes this message's read.
            long token = reader.beginMessage();

            while(true) {
               // A value of -1 means no tags remain. A tag that appears twice overwrites its
               // earlier value, so the last occurrence wins.
               int tag = reader.nextTag();
               if (tag == -1) {
                  reader.endMessage(token);
                  return builder.build();
               }

               switch(tag) {
               case 1:
                  builder.user_uid(ProtoAdapter.UINT64.decode(reader));
                  break;
               case 2:
                  builder.m_uid(ProtoAdapter.UINT64.decode(reader));
                  break;
               case 3:
                  builder.s_uid(ProtoAdapter.UINT64.decode(reader));
                  break;
               case 4:
                  builder.from_user(ProtoAdapter.UINT32.decode(reader));
                  break;
               case 5:
                  builder.msg_time(ProtoAdapter.UINT64.decode(reader));
                  break;
               case 6:
                  builder.client_msg_id(ProtoAdapter.UINT64.decode(reader));
                  break;
               case 7:
                  builder.msg_content(ProtoAdapter.STRING.decode(reader));
                  break;
               case 8:
                  builder.msg_type(ProtoAdapter.UINT32.decode(reader));
                  break;
               case 9:
                  builder.msg_unread_count(ProtoAdapter.UINT32.decode(reader));
                  break;
               default:
                  // An unrecognized tag is read raw according to its peeked wire encoding and kept
                  // on the Builder, so it survives a decode and re-encode.
                  FieldEncoding encoding = reader.peekFieldEncoding();
                  builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
               }
            }
         }
      }

      @Override
      public void encode(ProtoWriter writer, CSMContactInfo info) throws IOException {
         PatchProxyResult result = PatchProxy.proxy(new Object[]{writer, info}, this, changeQuickRedirect, false, 47781, new Class[]{ProtoWriter.class, CSMContactInfo.class}, Void.TYPE);
         // When a patch handles the call, nothing is written here.
         if (!result.isSupported) {
            // encodeWithTag writes nothing for a null value, so only set fields reach the output,
            // in tag order, with any kept unknown bytes appended after them.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, info.user_uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, info.m_uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, info.s_uid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, info.from_user);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, info.msg_time);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, info.client_msg_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, info.msg_content);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, info.msg_type);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, info.msg_unread_count);
            writer.writeBytes(info.unknownFields());
         }
      }

      @Override
      public int encodedSize(CSMContactInfo info) {
         PatchProxyResult result = PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 47780, new Class[]{CSMContactInfo.class}, Integer.TYPE);
         // Must add up to exactly the bytes that encode writes: each set field's tag plus value
         // size, zero for null, plus the raw length of the unknown fields. A mismatch with encode
         // would give a wrong length prefix when this message is nested in another.
         return result.isSupported ? (Integer) result.result : ProtoAdapter.UINT64.encodedSizeWithTag(1, info.user_uid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, info.m_uid) + ProtoAdapter.UINT64.encodedSizeWithTag(3, info.s_uid) + ProtoAdapter.UINT32.encodedSizeWithTag(4, info.from_user) + ProtoAdapter.UINT64.encodedSizeWithTag(5, info.msg_time) + ProtoAdapter.UINT64.encodedSizeWithTag(6, info.client_msg_id) + ProtoAdapter.STRING.encodedSizeWithTag(7, info.msg_content) + ProtoAdapter.UINT32.encodedSizeWithTag(8, info.msg_type) + ProtoAdapter.UINT32.encodedSizeWithTag(9, info.msg_unread_count) + info.unknownFields().size();
      }

      @Override
      public CSMContactInfo redact(CSMContactInfo info) {
         PatchProxyResult result = PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 47783, new Class[]{CSMContactInfo.class}, CSMContactInfo.class);
         if (result.isSupported) {
            return (CSMContactInfo) result.result;
         } else {
            // Redaction only drops the unknown fields; all nine known fields, msg_content
            // included, are copied through unchanged.
            CSMContactInfo.Builder builder = info.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
         }
      }
   }
}
