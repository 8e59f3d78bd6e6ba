/*
 * Models a request for cloud-stored messages of one contact as an immutable protobuf message with
 * four fields: contact uid, message count, start timestamp and a list of message ids, under tags 1
 * to 4. Instances come from the nested Builder, or from ProtoAdapter_CZZGetCloudMsgReq, whose
 * decodeReq feeds each decoded tag into a Builder and finishes with buildReq. encode and
 * encodedSize walk the same four tags in the same order and then add the preserved unknown fields.
 * Most methods first call PatchProxy.proxy, and when its result reports isSupported, that result
 * is returned instead of running the body below.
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
import java.util.List;

import okio.ByteString;

//消息云存储-客户端拉取-云端消息
public final class CZZGetCloudMsgReq extends Message<CZZGetCloudMsgReq, CZZGetCloudMsgReq.Builder> {
	/**
	 * Shared by every PatchProxy.proxy call in the outer class; the Builder and the adapter each
	 * declare their own field of the same name.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Single adapter instance handed to the superclass by the constructor, so all encoding and
	 * decoding of this type goes through ProtoAdapter_CZZGetCloudMsgReq.
	 */
	public static final ProtoAdapter<CZZGetCloudMsgReq> ADAPTER = new ProtoAdapter_CZZGetCloudMsgReq();

	private static final long serialVersionUID = 0L;

	public static final Long DEFAULT_CONTACT_UID = 0L;

	public static final Integer DEFAULT_MSG_COUNT = 0;

	public static final Long DEFAULT_START_TIMESTAMP = 0L;

	/**
	 * A null value means the field is absent: the UINT64 adapter writes nothing for null and
	 * counts it as zero bytes.
	 */
	@WireField(
			tag = 1,
			adapter = "com.squareup.wire.ProtoAdapter#UINT64"
	)
	public final Long contact_uid;

	@WireField(
			tag = 2,
			adapter = "com.squareup.wire.ProtoAdapter#UINT32"
	)
	public final Integer msg_count;

	@WireField(
			tag = 3,
			adapter = "com.squareup.wire.ProtoAdapter#UINT64"
	)
	public final Long start_timestamp;

	/**
	 * Never null once constructed, because the constructor replaces it with an immutable copy; an
	 * empty list encodes to no bytes.
	 */
	@WireField(
			tag = 4,
			adapter = "com.squareup.wire.ProtoAdapter#UINT64",
			label = WireField.Label.REPEATED
	)
	public final List<Long> msg_id;

	/**
	 * Builds a message with no unknown fields carried along.
	 */
	public CZZGetCloudMsgReq(Long contact_uid, Integer msg_count, Long start_timestamp, List<Long> msg_id) {
		this(contact_uid, msg_count, start_timestamp, msg_id, ByteString.EMPTY);
	}

	/**
	 * immutableCopyOf takes a snapshot of msg_id, so later changes to the caller's or a builder's
	 * list do not reach this message, and it rejects a null list.
	 */
	public CZZGetCloudMsgReq(Long contact_uid, Integer msg_count, Long start_timestamp, List<Long> msg_id, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.contact_uid = contact_uid;
		this.msg_count = msg_count;
		this.start_timestamp = start_timestamp;
		this.msg_id = Internal.immutableCopyOf("msg_id", msg_id);
	}

	@Override
	public boolean equals(Object other) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 46951, new Class[]{Object.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		} else if (other == this) {
			return true;
		} else if (!(other instanceof CZZGetCloudMsgReq)) {
			return false;
		} else {
			CZZGetCloudMsgReq o = (CZZGetCloudMsgReq) other;
			// Checks unknown fields first, then each scalar with Internal.equals, which treats two
			// nulls as equal, and finally the id lists element by element in order.
			return (!this.unknownFields().equals(o.unknownFields())) ? false : (!Internal.equals(this.contact_uid, o.contact_uid)) ? false : (!Internal.equals(this.msg_count, o.msg_count)) ? false : (!Internal.equals(this.start_timestamp, o.start_timestamp)) ? false : (!this.msg_id.equals(o.msg_id)) ? false : true;
		}
	}

	@Override
	public int hashCode() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46952, new Class[0], Integer.TYPE);
		if (proxyResult.isSupported) {
			return (Integer) proxyResult.result;
		} else {
			// The hash is computed once and cached in the inherited hashCode field. Example:
			// unknown-field hash 1, contact_uid 5, the other scalars null, empty msg_id (hash 1)
			// gives 1*37+5=42, then 1554, then 57498, then 2127427. A result of exactly 0 is
			// recomputed on every call.
			int result = this.hashCode;
			if (result == 0) {
				result = this.unknownFields().hashCode();
				result = result * 37 + (this.contact_uid != null ? this.contact_uid.hashCode() : 0);
				result = result * 37 + (this.msg_count != null ? this.msg_count.hashCode() : 0);
				result = result * 37 + (this.start_timestamp != null ? this.start_timestamp.hashCode() : 0);
				result = result * 37 + this.msg_id.hashCode();
				this.hashCode = result;
			}

			return result;
		}
	}

	@Override
	public String toString() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46953, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		} else {
			// Each present field is appended with a leading ", ". The leading separator sits at
			// offsets 0 to 2, which are passed to StringUtils2.replaceAndAppend with the type
			// prefix and closing brace.
			StringBuilder builder = new StringBuilder();
			if (this.contact_uid != null) {
				builder.append(", contact_uid=");
				builder.append(this.contact_uid);
			}

			if (this.msg_count != null) {
				builder.append(", msg_count=");
				builder.append(this.msg_count);
			}

			if (this.start_timestamp != null) {
				builder.append(", start_timestamp=");
				builder.append(this.start_timestamp);
			}

			if (!this.msg_id.isEmpty()) {
				builder.append(", msg_id=");
				builder.append(this.msg_id);
			}

			return StringUtils2.replaceAndAppend(builder, 0, 2, "CZZGetCloudMsgReq{", '}');
		}
	}

	@Override
	public Builder newBuilder() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46954, new Class[0], Message.Builder.class);
		if (proxyResult.isSupported) {
			return (Builder) proxyResult.result;
		} else {
			return this.newReqBuilder();
		}
	}

	/**
	 * Copies each field into a fresh Builder. msg_id becomes a mutable copy, so edits through the
	 * builder leave this immutable message unchanged.
	 */
	public Builder newReqBuilder() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46950, new Class[0], Builder.class);
		if (proxyResult.isSupported) {
			return (Builder) proxyResult.result;
		} else {
			Builder builder = new Builder();
			builder.contact_uid = this.contact_uid;
			builder.msg_count = this.msg_count;
			builder.start_timestamp = this.start_timestamp;
			builder.msg_id = Internal.copyOf("msg_id", this.msg_id);
			builder.addUnknownFields(this.unknownFields());
			return builder;
		}
	}

	/**
	 * Mutable staging area for one message. msg_id starts as an empty mutable list so decodeReq
	 * can append ids directly without calling the setter.
	 */
	public static final class Builder extends Message.Builder<CZZGetCloudMsgReq, Builder> {
		public static ChangeQuickRedirect changeQuickRedirect;

		public Long contact_uid;

		public Integer msg_count;

		public Long start_timestamp;

		public List<Long> msg_id = Internal.newMutableList();

		/**
		 * Rejects null elements but keeps the caller's list by reference; the copy is only taken
		 * when buildReq constructs the message.
		 */
		public Builder msg_id(List<Long> msg_id) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{msg_id}, this, changeQuickRedirect, false, 46955, new Class[]{List.class}, Builder.class);
			if (proxyResult.isSupported) {
				return (Builder) proxyResult.result;
			} else {
				Internal.checkElementsNotNull(msg_id);
				this.msg_id = msg_id;
				return this;
			}
		}

		public Builder contact_uid(Long contact_uid) {
			this.contact_uid = contact_uid;
			return this;
		}

		public Builder msg_count(Integer msg_count) {
			this.msg_count = msg_count;
			return this;
		}

		public Builder start_timestamp(Long start_timestamp) {
			this.start_timestamp = start_timestamp;
			return this;
		}

		/**
		 * The unknown fields collected by addUnknownField or addUnknownFields are frozen into the
		 * message here.
		 */
		public CZZGetCloudMsgReq buildReq() {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46956, new Class[0], CZZGetCloudMsgReq.class);
			if (proxyResult.isSupported) {
				return (CZZGetCloudMsgReq) proxyResult.result;
			} else {
				return new CZZGetCloudMsgReq(this.contact_uid, this.msg_count, this.start_timestamp, this.msg_id, super.buildUnknownFields());
			}
		}

		/**
		 * build and buildReq are interchangeable; build exists to satisfy the Message.Builder
		 * contract.
		 */
		@Override
		public CZZGetCloudMsgReq build() {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46957, new Class[0], Message.class);
			if (proxyResult.isSupported) {
				return (CZZGetCloudMsgReq) proxyResult.result;
			} else {
				return this.buildReq();
			}
		}
	}

	/**
	 * Declared LENGTH_DELIMITED because a whole message is written as a length-prefixed byte block
	 * when it is nested inside another message.
	 */
	public static final class ProtoAdapter_CZZGetCloudMsgReq extends ProtoAdapter {
		public static ChangeQuickRedirect changeQuickRedirect;

		public ProtoAdapter_CZZGetCloudMsgReq() {
			super(FieldEncoding.LENGTH_DELIMITED, CZZGetCloudMsgReq.class);
		}

		/**
		 * Sums the tagged size of each field, with null scalars and an empty list contributing 0,
		 * plus the raw unknown-field bytes. It has to stay in step with encode field for field,
		 * since a size prefix computed here precedes the bytes encode writes.
		 */
		public int encodedSize(CZZGetCloudMsgReq value) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46958, new Class[]{CZZGetCloudMsgReq.class}, Integer.TYPE);
			if (proxyResult.isSupported) {
				return (Integer) proxyResult.result;
			} else {
				return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.contact_uid) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.msg_count) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.start_timestamp) + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(4, value.msg_id) + value.unknownFields().size();
			}
		}

		/**
		 * Fields are written in tag order, and the unknown fields are written last as raw bytes,
		 * so data from fields this class does not know survives a decode and re-encode.
		 */
		public void encode(ProtoWriter writer, CZZGetCloudMsgReq resp) throws IOException {
			if (PatchProxy.proxy(new Object[]{writer, resp}, this, changeQuickRedirect, false, 46959, new Class[]{ProtoWriter.class, CZZGetCloudMsgReq.class}, Void.TYPE).isSupported) {
				return;
			} else {
				ProtoAdapter.UINT64.encodeWithTag(writer, 1, resp.contact_uid);
				ProtoAdapter.UINT32.encodeWithTag(writer, 2, resp.msg_count);
				ProtoAdapter.UINT64.encodeWithTag(writer, 3, resp.start_timestamp);
				ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 4, resp.msg_id);
				writer.writeBytes(resp.unknownFields());
			}
		}

		public CZZGetCloudMsgReq decodeReq(ProtoReader reader) throws IOException {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 46960, new Class[]{ProtoReader.class}, CZZGetCloudMsgReq.class);
			if (proxyResult.isSupported) {
				return (CZZGetCloudMsgReq) proxyResult.result;
			} else {
				Builder builder = new Builder();
				// The token from beginMessage must be passed back to endMessage, which closes this
				// message's bounds in the reader.
				long token = reader.beginMessage();

				while (true) {
					int tag = reader.nextTag();
					// nextTag returns -1 once the message's bytes are used up; only then is the
					// builder turned into a message.
					if (tag == -1) {
						reader.endMessage(token);
						return builder.buildReq();
					}

					switch (tag) {
						case 1:
							// A repeated scalar tag overwrites the earlier value, so the last
							// occurrence on the wire wins.
							builder.contact_uid(ProtoAdapter.UINT64.decode(reader));
							break;
						case 2:
							builder.msg_count(ProtoAdapter.UINT32.decode(reader));
							break;
						case 3:
							builder.start_timestamp(ProtoAdapter.UINT64.decode(reader));
							break;
						case 4:
							// Each occurrence of tag 4 appends one id, keeping the wire order.
							builder.msg_id.add(ProtoAdapter.UINT64.decode(reader));
							break;
						default:
							// Unrecognised tags are decoded with the raw adapter for their wire
							// encoding and kept, so they are written back out by encode.
							FieldEncoding fieldEncoding = reader.peekFieldEncoding();
							Object value = fieldEncoding.rawProtoAdapter().decode(reader);
							builder.addUnknownField(tag, fieldEncoding, value);
					}
				}
			}
		}

		/**
		 * Only the unknown fields are dropped; none of the four known fields is marked as
		 * redacted, so all are copied through.
		 */
		public CZZGetCloudMsgReq redact(CZZGetCloudMsgReq value) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46961, new Class[]{CZZGetCloudMsgReq.class}, CZZGetCloudMsgReq.class);
			if (proxyResult.isSupported) {
				return (CZZGetCloudMsgReq) proxyResult.result;
			} else {
				Builder builder = value.newReqBuilder();
				builder.clearUnknownFields();
				return builder.buildReq();
			}
		}

		/**
		 * The adapter is declared with a raw type, so these Object overloads cast and forward to
		 * the typed methods; a value of another type fails with a ClassCastException.
		 */
		@Override
		public Object decode(ProtoReader reader) throws IOException {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 46962, new Class[]{ProtoReader.class}, Object.class);
			if (proxyResult.isSupported) {
				return proxyResult.result;
			} else {
				return this.decodeReq(reader);
			}
		}

		@Override
		public void encode(ProtoWriter writer, Object object) throws IOException {
			if (PatchProxy.proxy(new Object[]{writer, object}, this, changeQuickRedirect, false, 46963, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported) {
				return;
			} else {
				this.encode(writer, (CZZGetCloudMsgReq) object);
			}
		}

		@Override
		public int encodedSize(Object object) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 46964, new Class[]{Object.class}, Integer.TYPE);
			if (proxyResult.isSupported) {
				return (Integer) proxyResult.result;
			} else {
				return this.encodedSize((CZZGetCloudMsgReq) object);
			}
		}

		@Override
		public Object redact(Object object) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 46965, new Class[]{Object.class}, Object.class);
			if (proxyResult.isSupported) {
				return proxyResult.result;
			} else {
				return this.redact((CZZGetCloudMsgReq) object);
			}
		}
	}
}
