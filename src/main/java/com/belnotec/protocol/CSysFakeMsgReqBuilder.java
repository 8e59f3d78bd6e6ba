package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of Msg$CSysFakeMsgReq, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CSysFakeMsgReqBuilder extends GeneratedMessage.Builder<CSysFakeMsgReqBuilder> implements CSysFakeMsgReqOrBuilder {
	private int bitField0_;
	private List<Long> toUid_ = Collections.emptyList();
	private boolean toUidMutable;
	private Object msgData_ = "";
	private int clientType_ = 0;
	private Object msgType_ = "";
	private long fromUid_ = 0L;

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$CSysFakeMsgReq.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$CSysFakeMsgReq.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CSysFakeMsgReqBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CSysFakeMsgReqBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CSysFakeMsgReqBuilder create() {
		return new CSysFakeMsgReqBuilder();
	}

	@Override
	public CSysFakeMsgReqBuilder clear() {
		super.clear();
		toUid_ = Collections.emptyList();
		toUidMutable = false;
		msgData_ = "";
		clientType_ = 0;
		msgType_ = "";
		fromUid_ = 0L;
		bitField0_ = 0;
		return this;
	}

	@Override
	public CSysFakeMsgReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$CSysFakeMsgReq.getDescriptor();
	}

	@Override
	public Msg$CSysFakeMsgReq getDefaultInstanceForType() {
		return Msg$CSysFakeMsgReq.getDefaultInstance();
	}

	@Override
	public Msg$CSysFakeMsgReq build() {
		Msg$CSysFakeMsgReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$CSysFakeMsgReq buildParsed() throws InvalidProtocolBufferException {
		Msg$CSysFakeMsgReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$CSysFakeMsgReq buildPartial() {
		Msg$CSysFakeMsgReq result = new Msg$CSysFakeMsgReq(this);
		result.toUid_ = Collections.unmodifiableList(toUid_);
		toUidMutable = false;
		result.msgData_ = msgData_;
		result.clientType_ = clientType_;
		result.msgType_ = msgType_;
		result.fromUid_ = fromUid_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public CSysFakeMsgReqBuilder mergeFrom(Message other) {
		if (other instanceof Msg$CSysFakeMsgReq) {
			return mergeFrom((Msg$CSysFakeMsgReq) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CSysFakeMsgReqBuilder mergeFrom(Msg$CSysFakeMsgReq other) {
		if (other == Msg$CSysFakeMsgReq.getDefaultInstance()) {
			return this;
		}
		if (!other.toUid_.isEmpty()) {
			ensureToUidIsMutable();
			toUid_.addAll(other.toUid_);
			onChanged();
		}
		if (other.hasMsgData()) {
			setMsgData(other.getMsgData());
		}
		if (other.hasClientType()) {
			setClientType(other.getClientType());
		}
		if (other.hasMsgType()) {
			setMsgType(other.getMsgType());
		}
		if (other.hasFromUid()) {
			setFromUid(other.getFromUid());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public CSysFakeMsgReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				setUnknownFields(unknownFields.build());
				onChanged();
				return this;
			case 8: {
				ensureToUidIsMutable();
				toUid_.add(input.readUInt64());
				break;
			}
			case 10: {
				int limit = input.pushLimit(input.readRawVarint32());
				ensureToUidIsMutable();
				while (input.getBytesUntilLimit() > 0) {
					toUid_.add(input.readUInt64());
				}
				input.popLimit(limit);
				break;
			}
			case 18: {
				bitField0_ |= 0x1;
				msgData_ = input.readBytes();
				break;
			}
			case 24: {
				bitField0_ |= 0x2;
				clientType_ = input.readUInt32();
				break;
			}
			case 34: {
				bitField0_ |= 0x4;
				msgType_ = input.readBytes();
				break;
			}
			case 40: {
				bitField0_ |= 0x8;
				fromUid_ = input.readUInt64();
				break;
			}
			default:
				if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
					setUnknownFields(unknownFields.build());
					onChanged();
					return this;
				}
				break;
			}
		}
	}

	private void ensureToUidIsMutable() {
		if (!toUidMutable) {
			toUid_ = new ArrayList<Long>(toUid_);
			toUidMutable = true;
		}
	}

	public List<Long> getToUidList() {
		return Collections.unmodifiableList(toUid_);
	}

	public int getToUidCount() {
		return toUid_.size();
	}

	public long getToUid(int index) {
		return toUid_.get(index);
	}

	public CSysFakeMsgReqBuilder setToUid(int index, long value) {
		ensureToUidIsMutable();
		toUid_.set(index, value);
		onChanged();
		return this;
	}

	public CSysFakeMsgReqBuilder addToUid(long value) {
		ensureToUidIsMutable();
		toUid_.add(value);
		onChanged();
		return this;
	}

	public CSysFakeMsgReqBuilder addAllToUid(Iterable<? extends Long> values) {
		ensureToUidIsMutable();
		for (Long value : values) {
			if (value == null) {
				throw new NullPointerException();
			}
			toUid_.add(value);
		}
		onChanged();
		return this;
	}

	public CSysFakeMsgReqBuilder clearToUid() {
		toUid_ = Collections.emptyList();
		toUidMutable = false;
		onChanged();
		return this;
	}

	public boolean hasMsgData() {
		return (bitField0_ & 0x1) != 0;
	}

	public String getMsgData() {
		Object ref = msgData_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		msgData_ = s;
		return s;
	}

	public ByteString getMsgDataBytes() {
		Object ref = msgData_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			msgData_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public CSysFakeMsgReqBuilder setMsgData(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x1;
		msgData_ = value;
		onChanged();
		return this;
	}

	public CSysFakeMsgReqBuilder setMsgDataBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x1;
		msgData_ = value;
		onChanged();
		return this;
	}

	public CSysFakeMsgReqBuilder clearMsgData() {
		bitField0_ &= ~0x1;
		msgData_ = "";
		onChanged();
		return this;
	}

	public boolean hasClientType() {
		return (bitField0_ & 0x2) != 0;
	}

	public int getClientType() {
		return clientType_;
	}

	public CSysFakeMsgReqBuilder setClientType(int value) {
		bitField0_ |= 0x2;
		clientType_ = value;
		onChanged();
		return this;
	}

	public CSysFakeMsgReqBuilder clearClientType() {
		bitField0_ &= ~0x2;
		clientType_ = 0;
		onChanged();
		return this;
	}

	public boolean hasMsgType() {
		return (bitField0_ & 0x4) != 0;
	}

	public String getMsgType() {
		Object ref = msgType_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		msgType_ = s;
		return s;
	}

	public ByteString getMsgTypeBytes() {
		Object ref = msgType_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			msgType_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public CSysFakeMsgReqBuilder setMsgType(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x4;
		msgType_ = value;
		onChanged();
		return this;
	}

	public CSysFakeMsgReqBuilder setMsgTypeBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x4;
		msgType_ = value;
		onChanged();
		return this;
	}

	public CSysFakeMsgReqBuilder clearMsgType() {
		bitField0_ &= ~0x4;
		msgType_ = "";
		onChanged();
		return this;
	}

	public boolean hasFromUid() {
		return (bitField0_ & 0x8) != 0;
	}

	public long getFromUid() {
		return fromUid_;
	}

	public CSysFakeMsgReqBuilder setFromUid(long value) {
		bitField0_ |= 0x8;
		fromUid_ = value;
		onChanged();
		return this;
	}

	public CSysFakeMsgReqBuilder clearFromUid() {
		bitField0_ &= ~0x8;
		fromUid_ = 0L;
		onChanged();
		return this;
	}
}
