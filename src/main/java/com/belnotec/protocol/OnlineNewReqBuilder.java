package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of Msg$CMsgGetOnlineNewReq, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class OnlineNewReqBuilder extends GeneratedMessage.Builder<OnlineNewReqBuilder> implements CMsgGetOnlineNewReqOrBuilder {
	private int bitField0_;
	private long toUid_ = 0L;
	private int msgCount_ = 0;
	private int startTimestamp_ = 0;
	private LazyStringList msgTimeMsgid_ = LazyStringArrayList.EMPTY;
	private boolean msgTimeMsgidMutable;

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$CMsgGetOnlineNewReq.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$CMsgGetOnlineNewReq.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private OnlineNewReqBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	OnlineNewReqBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static OnlineNewReqBuilder create() {
		return new OnlineNewReqBuilder();
	}

	@Override
	public OnlineNewReqBuilder clear() {
		super.clear();
		toUid_ = 0L;
		msgCount_ = 0;
		startTimestamp_ = 0;
		msgTimeMsgid_ = LazyStringArrayList.EMPTY;
		msgTimeMsgidMutable = false;
		bitField0_ = 0;
		return this;
	}

	@Override
	public OnlineNewReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$CMsgGetOnlineNewReq.getDescriptor();
	}

	@Override
	public Msg$CMsgGetOnlineNewReq getDefaultInstanceForType() {
		return Msg$CMsgGetOnlineNewReq.getDefaultInstance();
	}

	@Override
	public Msg$CMsgGetOnlineNewReq build() {
		Msg$CMsgGetOnlineNewReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$CMsgGetOnlineNewReq buildParsed() throws InvalidProtocolBufferException {
		Msg$CMsgGetOnlineNewReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$CMsgGetOnlineNewReq buildPartial() {
		Msg$CMsgGetOnlineNewReq result = new Msg$CMsgGetOnlineNewReq(this);
		result.toUid_ = toUid_;
		result.msgCount_ = msgCount_;
		result.startTimestamp_ = startTimestamp_;
		result.msgTimeMsgid_ = msgTimeMsgid_.getUnmodifiableView();
		msgTimeMsgidMutable = false;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public OnlineNewReqBuilder mergeFrom(Message other) {
		if (other instanceof Msg$CMsgGetOnlineNewReq) {
			return mergeFrom((Msg$CMsgGetOnlineNewReq) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public OnlineNewReqBuilder mergeFrom(Msg$CMsgGetOnlineNewReq other) {
		if (other == Msg$CMsgGetOnlineNewReq.getDefaultInstance()) {
			return this;
		}
		if (other.hasToUid()) {
			setToUid(other.getToUid());
		}
		if (other.hasMsgCount()) {
			setMsgCount(other.getMsgCount());
		}
		if (other.hasStartTimestamp()) {
			setStartTimestamp(other.getStartTimestamp());
		}
		if (!other.msgTimeMsgid_.isEmpty()) {
			ensureMsgTimeMsgidIsMutable();
			msgTimeMsgid_.addAll(other.msgTimeMsgid_);
			onChanged();
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public OnlineNewReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				setUnknownFields(unknownFields.build());
				onChanged();
				return this;
			case 8: {
				bitField0_ |= 0x1;
				toUid_ = input.readUInt64();
				break;
			}
			case 16: {
				bitField0_ |= 0x2;
				msgCount_ = input.readUInt32();
				break;
			}
			case 24: {
				bitField0_ |= 0x4;
				startTimestamp_ = input.readUInt32();
				break;
			}
			case 34: {
				ensureMsgTimeMsgidIsMutable();
				msgTimeMsgid_.add(input.readBytes());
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

	public boolean hasToUid() {
		return (bitField0_ & 0x1) != 0;
	}

	public long getToUid() {
		return toUid_;
	}

	public OnlineNewReqBuilder setToUid(long value) {
		bitField0_ |= 0x1;
		toUid_ = value;
		onChanged();
		return this;
	}

	public OnlineNewReqBuilder clearToUid() {
		bitField0_ &= ~0x1;
		toUid_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasMsgCount() {
		return (bitField0_ & 0x2) != 0;
	}

	public int getMsgCount() {
		return msgCount_;
	}

	public OnlineNewReqBuilder setMsgCount(int value) {
		bitField0_ |= 0x2;
		msgCount_ = value;
		onChanged();
		return this;
	}

	public OnlineNewReqBuilder clearMsgCount() {
		bitField0_ &= ~0x2;
		msgCount_ = 0;
		onChanged();
		return this;
	}

	public boolean hasStartTimestamp() {
		return (bitField0_ & 0x4) != 0;
	}

	public int getStartTimestamp() {
		return startTimestamp_;
	}

	public OnlineNewReqBuilder setStartTimestamp(int value) {
		bitField0_ |= 0x4;
		startTimestamp_ = value;
		onChanged();
		return this;
	}

	public OnlineNewReqBuilder clearStartTimestamp() {
		bitField0_ &= ~0x4;
		startTimestamp_ = 0;
		onChanged();
		return this;
	}

	private void ensureMsgTimeMsgidIsMutable() {
		if (!msgTimeMsgidMutable) {
			msgTimeMsgid_ = new LazyStringArrayList(msgTimeMsgid_);
			msgTimeMsgidMutable = true;
		}
	}

	public List<String> getMsgTimeMsgidList() {
		return Collections.unmodifiableList(msgTimeMsgid_);
	}

	public int getMsgTimeMsgidCount() {
		return msgTimeMsgid_.size();
	}

	public String getMsgTimeMsgid(int index) {
		return msgTimeMsgid_.get(index);
	}

	public OnlineNewReqBuilder setMsgTimeMsgid(int index, String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureMsgTimeMsgidIsMutable();
		msgTimeMsgid_.set(index, value);
		onChanged();
		return this;
	}

	public OnlineNewReqBuilder addMsgTimeMsgid(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureMsgTimeMsgidIsMutable();
		msgTimeMsgid_.add(value);
		onChanged();
		return this;
	}

	public OnlineNewReqBuilder addAllMsgTimeMsgid(Iterable<? extends String> values) {
		ensureMsgTimeMsgidIsMutable();
		for (String value : values) {
			if (value == null) {
				throw new NullPointerException();
			}
			msgTimeMsgid_.add(value);
		}
		onChanged();
		return this;
	}

	public OnlineNewReqBuilder clearMsgTimeMsgid() {
		msgTimeMsgid_ = LazyStringArrayList.EMPTY;
		msgTimeMsgidMutable = false;
		onChanged();
		return this;
	}
}
