/*
 * Defines an immutable Wire protobuf message with sender and receiver user ids, text content, a
 * timestamp, a message id and a client message id, together with its ProtoAdapter and Builder.
 * Decoding fills a Builder tag by tag and then calls buildMessage. Encoding writes the same six
 * tags in order and then appends any unknown fields kept from decoding. Every non-trivial method
 * first asks the Robust PatchProxy hook whether a patch replaces it, and runs its own body only
 * when the result is not supported.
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

import okio.ByteString;

public final class CZZCloudMsgInfo extends Message<CZZCloudMsgInfo, CZZCloudMsgInfo.Builder> {

	/**
	 * Patch hook passed to each PatchProxy.proxy call in the message methods; the adapter and the
	 * builder each declare their own.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * One shared adapter that every instance hands to the Message super constructor for encoding,
	 * decoding and redaction.
	 */
	public static final ProtoAdapter<CZZCloudMsgInfo> ADAPTER = new ProtoAdapter_CZZCloudMsgInfo();

	private static final long serialVersionUID = 0L;

	/**
	 * Neither the decoder nor the builder copies these zero and empty-string defaults in, so a
	 * field absent from the wire reads as null.
	 */
	public static final Long DEFAULT_FROM_UID = 0L;

	public static final Long DEFAULT_TO_UID = 0L;

	public static final String DEFAULT_MSG_CONTENT = "";

	public static final Long DEFAULT_TIMESTAMP = 0L;

	public static final Long DEFAULT_MSG_ID = 0L;

	public static final Long DEFAULT_CLIENT_MSG_ID = 0L;

	/**
	 * 发送者的用户id
	 */
	@WireField(
			tag = 1,
			adapter = "com.squareup.wire.ProtoAdapter#UINT64"
	)
	public final Long from_uid;

	/**
	 * 接收者的用户id
	 */
	@WireField(
			tag = 2,
			adapter = "com.squareup.wire.ProtoAdapter#UINT64"
	)
	public final Long to_uid;

	/**
	 * 消息内容
	 */
	@WireField(
			tag = 3,
			adapter = "com.squareup.wire.ProtoAdapter#STRING"
	)
	public final String msg_content;

	/**
	 * 时间戳
	 */
	@WireField(
			tag = 4,
			adapter = "com.squareup.wire.ProtoAdapter#UINT64"
	)
	public final Long timestamp;

	/**
	 * 消息id
	 */
	@WireField(
			tag = 5,
			adapter = "com.squareup.wire.ProtoAdapter#UINT64"
	)
	public final Long msg_id;

	/**
	 * 客户端msgid
	 */
	@WireField(
			tag = 6,
			adapter = "com.squareup.wire.ProtoAdapter#UINT64"
	)
	public final Long client_msg_id;

	/**
	 * Builds a message with no unknown fields, as for one created locally rather than decoded.
	 */
	public CZZCloudMsgInfo(Long from_uid, Long to_uid, String msg_content, Long timestamp, Long msg_id, Long client_msg_id) {
		this(from_uid, to_uid, msg_content, timestamp, msg_id, client_msg_id, ByteString.EMPTY);
	}

	/**
	 * Keeps unknownFields so that tags this class does not know survive a decode and re-encode
	 * round trip.
	 */
	public CZZCloudMsgInfo(Long from_uid, Long to_uid, String msg_content, Long timestamp, Long msg_id, Long client_msg_id, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.from_uid = from_uid;
		this.to_uid = to_uid;
		this.msg_content = msg_content;
		this.timestamp = timestamp;
		this.msg_id = msg_id;
		this.client_msg_id = client_msg_id;
	}

	@Override
	public Builder newBuilder() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46864, new Class[0], Message.Builder.class);
		return result.isSupported ? (Builder)result.result : newMessageBuilder();
	}

	/**
	 * Copies all six fields and the unknown fields into a fresh Builder, so changing the builder
	 * never changes this immutable message.
	 */
	public Builder newMessageBuilder() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46860, new Class[0], Builder.class);
		if (result.isSupported) {
			return (Builder)result.result;
		} else {
			Builder builder = new Builder();
			builder.from_uid = this.from_uid;
			builder.to_uid = this.to_uid;
			builder.msg_content = this.msg_content;
			builder.timestamp = this.timestamp;
			builder.msg_id = this.msg_id;
			builder.client_msg_id = this.client_msg_id;
			builder.addUnknownFields(this.unknownFields());
			return builder;
		}
	}

	/**
	 * Compares the unknown-field bytes first, then each field with a null-safe check, so two
	 * messages with equal fields but different unknown tags are unequal.
	 */
	public boolean equals(Object other) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 46861, new Class[]{Object.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean)result.result;
		} else if (other == this) {
			return true;
		} else if (!(other instanceof CZZCloudMsgInfo)) {
			return false;
		} else {
			CZZCloudMsgInfo o = (CZZCloudMsgInfo)other;
			return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.from_uid, o.from_uid) && Internal.equals(this.to_uid, o.to_uid) && Internal.equals(this.msg_content, o.msg_content) && Internal.equals(this.timestamp, o.timestamp) && Internal.equals(this.msg_id, o.msg_id) && Internal.equals(this.client_msg_id, o.client_msg_id);
		}
	}

	/**
	 * Caches the result in the inherited hashCode field. A computed value of 0 is
	 * indistinguishable from "not cached" and is recomputed on every call. Example: empty unknown
	 * fields with hash h and only from_uid = 5 set give (h*37 + 5) followed by five more
	 * multiplications by 37, each adding 0.
	 */
	public int hashCode() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46862, new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return (Integer)result.result;
		} else {
			int hashCode = this.hashCode;
			if (hashCode == 0) {
				hashCode = this.unknownFields().hashCode();
				hashCode = hashCode * 37 + (this.from_uid != null ? this.from_uid.hashCode() : 0);
				hashCode = hashCode * 37 + (this.to_uid != null ? this.to_uid.hashCode() : 0);
				hashCode = hashCode * 37 + (this.msg_content != null ? this.msg_content.hashCode() : 0);
				hashCode = hashCode * 37 + (this.timestamp != null ? this.timestamp.hashCode() : 0);
				hashCode = hashCode * 37 + (this.msg_id != null ? this.msg_id.hashCode() : 0);
				hashCode = hashCode * 37 + (this.client_msg_id != null ? this.client_msg_id.hashCode() : 0);
				this.hashCode = hashCode;
			}

			return hashCode;
		}
	}

	public String toString() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46863, new Class[0], String.class);
		if (result.isSupported) {
			return (String)result.result;
		} else {
			// Each field that is set is appended with a leading ", " separator, so the text starts
			// with that separator when any field is present.
			StringBuilder builder = new StringBuilder();
			if (this.from_uid != null) {
				builder.append(", from_uid=").append(this.from_uid);
			}

			if (this.to_uid != null) {
				builder.append(", to_uid=").append(this.to_uid);
			}

			if (this.msg_content != null) {
				builder.append(", msg_content=").append(this.msg_content);
			}

			if (this.timestamp != null) {
				builder.append(", timestamp=").append(this.timestamp);
			}

			if (this.msg_id != null) {
				builder.append(", msg_id=").append(this.msg_id);
			}

			if (this.client_msg_id != null) {
				builder.append(", client_msg_id=").append(this.client_msg_id);
			}

			// Passes offsets 0 and 2, matching the two-character leading separator, along with the
			// type-name prefix and closing brace.
			return StringUtils2.replaceAndAppend(builder, 0, 2, "CZZCloudMsgInfo{", '}');
		}
	}

	/**
	 * Serializes the message as length-delimited protobuf; tags 1 to 6 here must stay in step with
	 * the WireField annotations.
	 */
	public static final class ProtoAdapter_CZZCloudMsgInfo extends ProtoAdapter<CZZCloudMsgInfo> {
		public static ChangeQuickRedirect changeQuickRedirect;

		public ProtoAdapter_CZZCloudMsgInfo() {
			super(FieldEncoding.LENGTH_DELIMITED, CZZCloudMsgInfo.class);
		}

		/**
		 * Sums each tagged field's size plus the raw unknown bytes. A null field contributes 0
		 * because Wire skips absent values, and the sum must match exactly what encode writes.
		 */
		public int encodedSize(CZZCloudMsgInfo value) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46867, new Class[]{CZZCloudMsgInfo.class}, Integer.TYPE);
			return result.isSupported ? (Integer)result.result : ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from_uid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.to_uid) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.msg_content) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.timestamp) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.msg_id) + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.client_msg_id) + value.unknownFields().size();
		}

		/**
		 * Writes fields in tag order and skips null ones. The unknown fields are written last as
		 * raw bytes, already tagged.
		 */
		public void encode(ProtoWriter writer, CZZCloudMsgInfo value) throws IOException {
			if (!PatchProxy.proxy(new Object[]{writer, value}, this, changeQuickRedirect, false, 46868, new Class[]{ProtoWriter.class, CZZCloudMsgInfo.class}, Void.TYPE).isSupported) {
				ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from_uid);
				ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.to_uid);
				ProtoAdapter.STRING.encodeWithTag(writer, 3, value.msg_content);
				ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.timestamp);
				ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.msg_id);
				ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.client_msg_id);
				// Because the unknown bytes are written verbatim, a decoded message re-encodes
				// with its unrecognized fields intact.
				writer.writeBytes(value.unknownFields());
			}
		}

		public CZZCloudMsgInfo decode(ProtoReader reader) throws IOException {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 46869, new Class[]{ProtoReader.class}, CZZCloudMsgInfo.class);
			if (result.isSupported) {
				return (CZZCloudMsgInfo)result.result;
			} else {
				CZZCloudMsgInfo.Builder builder = new CZZCloudMsgInfo.Builder();
				// The token pairs with endMessage so that the reader checks the message ended at
				// its declared length.
				long token = reader.beginMessage();

				while(true) {
					int tag = reader.nextTag();
					// A tag of -1 means the reader has reached the end of this message.
					if (tag == -1) {
						reader.endMessage(token);
						return builder.buildMessage();
					}

					switch(tag) {
						case 1:
							// UINT64 values are held in a signed Long, so values above
							// Long.MAX_VALUE appear negative. If a tag repeats, the later value
							// overwrites the earlier one in the builder.
							builder.from_uid(ProtoAdapter.UINT64.decode(reader));
							break;
						case 2:
							builder.to_uid(ProtoAdapter.UINT64.decode(reader));
							break;
						case 3:
							builder.msg_content(ProtoAdapter.STRING.decode(reader));
							break;
						case 4:
							builder.timestamp(ProtoAdapter.UINT64.decode(reader));
							break;
						case 5:
							builder.msg_id(ProtoAdapter.UINT64.decode(reader));
							break;
						case 6:
							builder.client_msg_id(ProtoAdapter.UINT64.decode(reader));
							break;
						// An unrecognized tag is kept with its wire encoding instead of being
						// dropped, so it is written back out on encode.
						default:
							FieldEncoding fieldEncoding = reader.peekFieldEncoding();
							builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
					}
				}
			}
		}

		/**
		 * No field here is marked redacted, so all six values survive and only the unknown fields
		 * are removed.
		 */
		public CZZCloudMsgInfo redact(CZZCloudMsgInfo value) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46870, new Class[]{CZZCloudMsgInfo.class}, CZZCloudMsgInfo.class);
			if (result.isSupported) {
				return (CZZCloudMsgInfo)result.result;
			} else {
				CZZCloudMsgInfo.Builder builder = value.newMessageBuilder();
				builder.clearUnknownFields();
				return builder.buildMessage();
			}
		}
	}

	/**
	 * Mutable and not thread-safe. Any field left unset stays null in the built message.
	 */
	public static final class Builder extends com.squareup.wire.Message.Builder<CZZCloudMsgInfo, Builder> {
		public static ChangeQuickRedirect changeQuickRedirect;

		public Long from_uid;

		public Long to_uid;

		public String msg_content;

		public Long timestamp;

		public Long msg_id;

		public Long client_msg_id;

		public Builder() {
		}

		public Builder from_uid(Long from_uid) {
			this.from_uid = from_uid;
			return this;
		}

		public Builder to_uid(Long to_uid) {
			this.to_uid = to_uid;
			return this;
		}

		public Builder msg_content(String msg_content) {
			this.msg_content = msg_content;
			return this;
		}

		public Builder timestamp(Long timestamp) {
			this.timestamp = timestamp;
			return this;
		}

		public Builder msg_id(Long msg_id) {
			this.msg_id = msg_id;
			return this;
		}

		public Builder client_msg_id(Long client_msg_id) {
			this.client_msg_id = client_msg_id;
			return this;
		}

		/**
		 * Delegates to buildMessage unless a patch supplies the result.
		 */
		public CZZCloudMsgInfo build() {
			PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46866, new Class[0], Message.class);
			return result.isSupported ? (CZZCloudMsgInfo)result.result : buildMessage();
		}

		public CZZCloudMsgInfo buildMessage() {
			PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46865, new Class[0], CZZCloudMsgInfo.class);
			// super.buildUnknownFields collects what addUnknownField gathered during decode, or
			// what addUnknownFields copied in from newMessageBuilder.
			return result.isSupported ? (CZZCloudMsgInfo)result.result : new CZZCloudMsgInfo(this.from_uid, this.to_uid, this.msg_content, this.timestamp, this.msg_id, this.client_msg_id, super.buildUnknownFields());
		}
	}
}
