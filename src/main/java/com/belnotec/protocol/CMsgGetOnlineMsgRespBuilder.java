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
 * Builder of Msg$CMsgGetOnlineMsgResp, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CMsgGetOnlineMsgRespBuilder extends GeneratedMessage.Builder<CMsgGetOnlineMsgRespBuilder> implements CMsgGetOnlineMsgRespOrBuilder {
	private int bitField0_;
	private List<Msg$COnlineMsgData> msgs_ = Collections.emptyList();
	private boolean msgsMutable;
	private long lastMsgTime_ = 0L;
	private long lastMsgId_ = 0L;

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$CMsgGetOnlineMsgResp.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$CMsgGetOnlineMsgResp.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CMsgGetOnlineMsgRespBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CMsgGetOnlineMsgRespBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CMsgGetOnlineMsgRespBuilder create() {
		return new CMsgGetOnlineMsgRespBuilder();
	}

	@Override
	public CMsgGetOnlineMsgRespBuilder clear() {
		super.clear();
		msgs_ = Collections.emptyList();
		msgsMutable = false;
		lastMsgTime_ = 0L;
		lastMsgId_ = 0L;
		bitField0_ = 0;
		return this;
	}

	@Override
	public CMsgGetOnlineMsgRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$CMsgGetOnlineMsgResp.getDescriptor();
	}

	@Override
	public Msg$CMsgGetOnlineMsgResp getDefaultInstanceForType() {
		return Msg$CMsgGetOnlineMsgResp.getDefaultInstance();
	}

	@Override
	public Msg$CMsgGetOnlineMsgResp build() {
		Msg$CMsgGetOnlineMsgResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$CMsgGetOnlineMsgResp buildParsed() throws InvalidProtocolBufferException {
		Msg$CMsgGetOnlineMsgResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$CMsgGetOnlineMsgResp buildPartial() {
		Msg$CMsgGetOnlineMsgResp result = new Msg$CMsgGetOnlineMsgResp(this);
		result.msgs_ = Collections.unmodifiableList(msgs_);
		msgsMutable = false;
		result.lastMsgTime_ = lastMsgTime_;
		result.lastMsgId_ = lastMsgId_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public CMsgGetOnlineMsgRespBuilder mergeFrom(Message other) {
		if (other instanceof Msg$CMsgGetOnlineMsgResp) {
			return mergeFrom((Msg$CMsgGetOnlineMsgResp) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CMsgGetOnlineMsgRespBuilder mergeFrom(Msg$CMsgGetOnlineMsgResp other) {
		if (other == Msg$CMsgGetOnlineMsgResp.getDefaultInstance()) {
			return this;
		}
		if (!other.msgs_.isEmpty()) {
			ensureMsgsIsMutable();
			msgs_.addAll(other.msgs_);
			onChanged();
		}
		if (other.hasLastMsgTime()) {
			setLastMsgTime(other.getLastMsgTime());
		}
		if (other.hasLastMsgId()) {
			setLastMsgId(other.getLastMsgId());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public CMsgGetOnlineMsgRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				setUnknownFields(unknownFields.build());
				onChanged();
				return this;
			case 10: {
				COnlineMsgDataBuilder subBuilder = Msg$COnlineMsgData.newBuilder();
				input.readMessage(subBuilder, extensionRegistry);
				addMsgs(subBuilder.buildPartial());
				break;
			}
			case 16: {
				bitField0_ |= 0x1;
				lastMsgTime_ = input.readUInt64();
				break;
			}
			case 24: {
				bitField0_ |= 0x2;
				lastMsgId_ = input.readUInt64();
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

	private void ensureMsgsIsMutable() {
		if (!msgsMutable) {
			msgs_ = new ArrayList<Msg$COnlineMsgData>(msgs_);
			msgsMutable = true;
		}
	}

	public List<Msg$COnlineMsgData> getMsgsList() {
		return Collections.unmodifiableList(msgs_);
	}

	public int getMsgsCount() {
		return msgs_.size();
	}

	public Msg$COnlineMsgData getMsgs(int index) {
		return msgs_.get(index);
	}

	public CMsgGetOnlineMsgRespBuilder setMsgs(int index, Msg$COnlineMsgData value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureMsgsIsMutable();
		msgs_.set(index, value);
		onChanged();
		return this;
	}

	public CMsgGetOnlineMsgRespBuilder addMsgs(Msg$COnlineMsgData value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureMsgsIsMutable();
		msgs_.add(value);
		onChanged();
		return this;
	}

	public CMsgGetOnlineMsgRespBuilder addAllMsgs(Iterable<? extends Msg$COnlineMsgData> values) {
		ensureMsgsIsMutable();
		for (Msg$COnlineMsgData value : values) {
			if (value == null) {
				throw new NullPointerException();
			}
			msgs_.add(value);
		}
		onChanged();
		return this;
	}

	public CMsgGetOnlineMsgRespBuilder clearMsgs() {
		msgs_ = Collections.emptyList();
		msgsMutable = false;
		onChanged();
		return this;
	}

	/**
	 * Present for the runtime's reflection table, which looks it up; entries are edited through
	 * setMsgs and addMsgs here, so no nested builder is handed out.
	 */
	public Message.Builder getMsgsBuilder(int index) {
		throw new UnsupportedOperationException("setMsgs(index, value) instead");
	}

	public boolean hasLastMsgTime() {
		return (bitField0_ & 0x1) != 0;
	}

	public long getLastMsgTime() {
		return lastMsgTime_;
	}

	public CMsgGetOnlineMsgRespBuilder setLastMsgTime(long value) {
		bitField0_ |= 0x1;
		lastMsgTime_ = value;
		onChanged();
		return this;
	}

	public CMsgGetOnlineMsgRespBuilder clearLastMsgTime() {
		bitField0_ &= ~0x1;
		lastMsgTime_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasLastMsgId() {
		return (bitField0_ & 0x2) != 0;
	}

	public long getLastMsgId() {
		return lastMsgId_;
	}

	public CMsgGetOnlineMsgRespBuilder setLastMsgId(long value) {
		bitField0_ |= 0x2;
		lastMsgId_ = value;
		onChanged();
		return this;
	}

	public CMsgGetOnlineMsgRespBuilder clearLastMsgId() {
		bitField0_ &= ~0x2;
		lastMsgId_ = 0L;
		onChanged();
		return this;
	}
}
