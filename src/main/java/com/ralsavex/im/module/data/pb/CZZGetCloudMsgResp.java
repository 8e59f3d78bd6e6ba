/*
 * Models the response to a cloud message fetch as an immutable protobuf message holding one
 * repeated field, msg_data, a list of CZZCloudMsgInfo records under tag 1.
 * ProtoAdapter_CZZGetCloudMsgResp decodes each tag-1 occurrence with CZZCloudMsgInfo.ADAPTER into
 * a Builder and builds the message with buildResp; encode and encodedSize use the same nested
 * adapter and append any unknown fields. Most methods first call PatchProxy.proxy, and when its
 * result reports isSupported, that result is returned instead of the body below.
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
public final class CZZGetCloudMsgResp extends Message<CZZGetCloudMsgResp, CZZGetCloudMsgResp.Builder> {
	public static ChangeQuickRedirect changeQuickRedirect;
	private static final long serialVersionUID = 0L;

	/**
	 * Passed to the superclass by the constructor, making it the adapter used whenever this
	 * message is encoded.
	 */
	public static final ProtoAdapter<CZZGetCloudMsgResp> ADAPTER = new ProtoAdapter_CZZGetCloudMsgResp();

	/**
	 * Each element is encoded as its own length-delimited CZZCloudMsgInfo record under tag 1; the
	 * list is never null after construction.
	 */
	@WireField(
			tag = 1,
			adapter = "CZZCloudMsgInfo#ADAPTER",
			label = WireField.Label.REPEATED
	)
	public final List<CZZCloudMsgInfo> msg_data;

	public CZZGetCloudMsgResp(List<CZZCloudMsgInfo> msg_data) {
		this(msg_data, ByteString.EMPTY);
	}

	/**
	 * immutableCopyOf takes a snapshot of the list, so later edits to the caller's or builder's
	 * list do not show through, and it rejects a null list.
	 */
	public CZZGetCloudMsgResp(List<CZZCloudMsgInfo> msg_data, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.msg_data = Internal.immutableCopyOf("msg_data", msg_data);
	}

	@Override
	public boolean equals(Object other) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 46967, new Class[]{Object.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		} else if (other == this) {
			return true;
		} else if (!(other instanceof CZZGetCloudMsgResp)) {
			return false;
		} else {
			CZZGetCloudMsgResp o = (CZZGetCloudMsgResp) other;
			// Two responses are equal only when their unknown fields match and their msg_data
			// lists hold equal records in the same order.
			return (!this.unknownFields().equals(o.unknownFields())) ? false : !this.msg_data.equals(o.msg_data) ? false : true;
		}
	}

	@Override
	public int hashCode() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46968, new Class[0], Integer.TYPE);
		if (proxyResult.isSupported) {
			return (Integer) proxyResult.result;
		} else {
			// Computed once and cached in the inherited hashCode field; for example, an
			// unknown-field hash of 3 and an empty list (hash 1) give 3*37+1=112. A result of 0 is
			// recomputed each time.
			int result = this.hashCode;
			if (result == 0) {
				result = this.unknownFields().hashCode();
				result = result * 37 + this.msg_data.hashCode();
				this.hashCode = result;
			}

			return result;
		}
	}

	@Override
	public String toString() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46969, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		} else {
			// An empty list adds nothing, so only the prefix and closing brace are supplied for
			// the result.
			StringBuilder builder = new StringBuilder();
			if (!this.msg_data.isEmpty()) {
				builder.append(", msg_data=");
				builder.append(this.msg_data);
			}

			return StringUtils2.replaceAndAppend(builder, 0, 2, "CZZGetCloudMsgResp{", '}');
		}
	}

	@Override
	public Builder newBuilder() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46970, new Class[0], Message.Builder.class);
		if (proxyResult.isSupported) {
			return (Builder) proxyResult.result;
		} else {
			return this.newRespBuilder();
		}
	}

	/**
	 * msg_data is copied into a mutable list, so a builder derived from this message can add or
	 * remove records without altering it.
	 */
	public Builder newRespBuilder() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46966, new Class[0], Builder.class);
		if (proxyResult.isSupported) {
			return (Builder) proxyResult.result;
		} else {
			Builder builder = new Builder();
			builder.msg_data = Internal.copyOf("msg_data", this.msg_data);
			builder.addUnknownFields(this.unknownFields());
			return builder;
		}
	}

	/**
	 * msg_data starts as an empty mutable list so decodeResp can append records directly.
	 */
	public static final class Builder extends Message.Builder<CZZGetCloudMsgResp, Builder> {
		public static ChangeQuickRedirect changeQuickRedirect;
		public List<CZZCloudMsgInfo> msg_data = Internal.newMutableList();

		/**
		 * Rejects null elements but keeps the given list by reference; it is copied only when
		 * buildResp runs.
		 */
		public Builder msg_data(List<CZZCloudMsgInfo> msg_data) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{msg_data}, this, changeQuickRedirect, false, 46971, new Class[]{List.class}, Builder.class);
			if (proxyResult.isSupported) {
				return (Builder) proxyResult.result;
			} else {
				Internal.checkElementsNotNull(msg_data);
				this.msg_data = msg_data;
				return this;
			}
		}

		/**
		 * Freezes the collected unknown fields into the new message alongside an immutable copy of
		 * msg_data.
		 */
		public CZZGetCloudMsgResp buildResp() {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46972, new Class[0], CZZGetCloudMsgResp.class);
			if (proxyResult.isSupported) {
				return (CZZGetCloudMsgResp) proxyResult.result;
			} else {
				return new CZZGetCloudMsgResp(this.msg_data, super.buildUnknownFields());
			}
		}

		@Override
		public CZZGetCloudMsgResp build() {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46973, new Class[0], Message.class);
			if (proxyResult.isSupported) {
				return (CZZGetCloudMsgResp) proxyResult.result;
			} else {
				return this.buildResp();
			}
		}
	}

	/**
	 * LENGTH_DELIMITED, as for any message type that can be nested as a byte block.
	 */
	public static final class ProtoAdapter_CZZGetCloudMsgResp extends ProtoAdapter {
		public static ChangeQuickRedirect changeQuickRedirect;

		public ProtoAdapter_CZZGetCloudMsgResp() {
			super(FieldEncoding.LENGTH_DELIMITED, CZZGetCloudMsgResp.class);
		}

		/**
		 * Asks the nested adapter for the tagged size of every record, each including its own
		 * length prefix, then adds the unknown-field bytes. It must match what encode writes.
		 */
		public int encodedSize(CZZGetCloudMsgResp value) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46974, new Class[]{CZZGetCloudMsgResp.class}, Integer.TYPE);
			if (proxyResult.isSupported) {
				return (Integer) proxyResult.result;
			} else {
				return CZZCloudMsgInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.msg_data) + value.unknownFields().size();
			}
		}

		/**
		 * Records are written in list order, and the unknown fields are written after them as raw
		 * bytes.
		 */
		public void encode(ProtoWriter writer, CZZGetCloudMsgResp resp) throws IOException {
			if (PatchProxy.proxy(new Object[]{writer, resp}, this, changeQuickRedirect, false, 46975, new Class[]{ProtoWriter.class, CZZGetCloudMsgResp.class}, Void.TYPE).isSupported) {
				return;
			} else {
				CZZCloudMsgInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, resp.msg_data);
				writer.writeBytes(resp.unknownFields());
			}
		}

		public CZZGetCloudMsgResp decodeResp(ProtoReader reader) throws IOException {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 46976, new Class[]{ProtoReader.class}, CZZGetCloudMsgResp.class);
			if (proxyResult.isSupported) {
				return (CZZGetCloudMsgResp) proxyResult.result;
			} else {
				Builder builder = new Builder();
				// The token ties this message's bounds in the reader to the endMessage call made
				// when -1 is reached.
				long token = reader.beginMessage();

				while (true) {
					int tag = reader.nextTag();
					switch (tag) {
						// -1 marks the end of this message's bytes, so the builder is finished
						// only after every tag has been consumed.
						case -1:
							reader.endMessage(token);
							return builder.buildResp();
						case 1:
							// Each tag-1 occurrence decodes one nested record and appends it,
							// keeping the order in which records arrived.
							builder.msg_data.add(CZZCloudMsgInfo.ADAPTER.decode(reader));
							break;
						// Tags this class does not know are kept as unknown fields so a re-encode
						// writes them back unchanged.
						default:
							FieldEncoding fieldEncoding = reader.peekFieldEncoding();
							Object value = fieldEncoding.rawProtoAdapter().decode(reader);
							builder.addUnknownField(tag, fieldEncoding, value);
					}
				}
			}
		}

		public CZZGetCloudMsgResp redact(CZZGetCloudMsgResp value) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 46977, new Class[]{CZZGetCloudMsgResp.class}, CZZGetCloudMsgResp.class);
			if (proxyResult.isSupported) {
				return (CZZGetCloudMsgResp) proxyResult.result;
			} else {
				Builder builder = value.newRespBuilder();
				// Replaces each record in the builder's copy with the nested adapter's redacted
				// form, then drops this message's own unknown fields; the original message is not
				// touched.
				Internal.redactElements(builder.msg_data, CZZCloudMsgInfo.ADAPTER);
				builder.clearUnknownFields();
				return builder.buildResp();
			}
		}

		/**
		 * The Object overloads exist because the adapter has a raw type; they cast and forward, so
		 * a value of another type raises ClassCastException.
		 */
		@Override
		public Object decode(ProtoReader reader) throws IOException {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reader}, this, changeQuickRedirect, false, 46978, new Class[]{ProtoReader.class}, Object.class);
			if (proxyResult.isSupported) {
				return proxyResult.result;
			} else {
				return this.decodeResp(reader);
			}
		}

		@Override
		public void encode(ProtoWriter writer, Object object) throws IOException {
			if (PatchProxy.proxy(new Object[]{writer, object}, this, changeQuickRedirect, false, 46979, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE).isSupported) {
				return;
			} else {
				this.encode(writer, (CZZGetCloudMsgResp) object);
			}
		}

		@Override
		public int encodedSize(Object object) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 46980, new Class[]{Object.class}, Integer.TYPE);
			if (proxyResult.isSupported) {
				return (Integer) proxyResult.result;
			} else {
				return this.encodedSize((CZZGetCloudMsgResp) object);
			}
		}

		@Override
		public Object redact(Object object) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 46981, new Class[]{Object.class}, Object.class);
			if (proxyResult.isSupported) {
				return proxyResult.result;
			} else {
				return this.redact((CZZGetCloudMsgResp) object);
			}
		}
	}
}
