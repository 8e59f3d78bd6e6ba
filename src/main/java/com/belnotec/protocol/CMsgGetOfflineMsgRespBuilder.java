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
 * Builder of Msg$CMsgGetOfflineMsgResp, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CMsgGetOfflineMsgRespBuilder extends GeneratedMessage.Builder<CMsgGetOfflineMsgRespBuilder> implements CMsgGetOfflineMsgRespOrBuilder {
	private int bitField0_;
	private List<Msg$COfflineMsgData> msgs_ = Collections.emptyList();
	private boolean msgsMutable;
	private long lastMsgTime_ = 0L;
	private long lastMsgId_ = 0L;

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$CMsgGetOfflineMsgResp.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$CMsgGetOfflineMsgResp.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CMsgGetOfflineMsgRespBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CMsgGetOfflineMsgRespBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CMsgGetOfflineMsgRespBuilder create() {
		return new CMsgGetOfflineMsgRespBuilder();
	}

	@Override
	public CMsgGetOfflineMsgRespBuilder clear() {
		super.clear();
		msgs_ = Collections.emptyList();
		msgsMutable = false;
		lastMsgTime_ = 0L;
		lastMsgId_ = 0L;
		bitField0_ = 0;
		return this;
	}

	@Override
	public CMsgGetOfflineMsgRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$CMsgGetOfflineMsgResp.getDescriptor();
	}

	@Override
	public Msg$CMsgGetOfflineMsgResp getDefaultInstanceForType() {
		return Msg$CMsgGetOfflineMsgResp.getDefaultInstance();
	}

	@Override
	public Msg$CMsgGetOfflineMsgResp build() {
		Msg$CMsgGetOfflineMsgResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$CMsgGetOfflineMsgResp buildParsed() throws InvalidProtocolBufferException {
		Msg$CMsgGetOfflineMsgResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$CMsgGetOfflineMsgResp buildPartial() {
		Msg$CMsgGetOfflineMsgResp result = new Msg$CMsgGetOfflineMsgResp(this);
		result.msgs_ = Collections.unmodifiableList(msgs_);
		msgsMutable = false;
		result.lastMsgTime_ = lastMsgTime_;
		result.lastMsgId_ = lastMsgId_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public CMsgGetOfflineMsgRespBuilder mergeFrom(Message other) {
		if (other instanceof Msg$CMsgGetOfflineMsgResp) {
			return mergeFrom((Msg$CMsgGetOfflineMsgResp) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CMsgGetOfflineMsgRespBuilder mergeFrom(Msg$CMsgGetOfflineMsgResp other) {
		if (other == Msg$CMsgGetOfflineMsgResp.getDefaultInstance()) {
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
	public CMsgGetOfflineMsgRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				setUnknownFields(unknownFields.build());
				onChanged();
				return this;
			case 10: {
				COfflineMsgDataBuilder subBuilder = Msg$COfflineMsgData.newBuilder();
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
			msgs_ = new ArrayList<Msg$COfflineMsgData>(msgs_);
			msgsMutable = true;
		}
	}

	public List<Msg$COfflineMsgData> getMsgsList() {
		return Collections.unmodifiableList(msgs_);
	}

	public int getMsgsCount() {
		return msgs_.size();
	}

	public Msg$COfflineMsgData getMsgs(int index) {
		return msgs_.get(index);
	}

	public CMsgGetOfflineMsgRespBuilder setMsgs(int index, Msg$COfflineMsgData value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureMsgsIsMutable();
		msgs_.set(index, value);
		onChanged();
		return this;
	}

	public CMsgGetOfflineMsgRespBuilder addMsgs(Msg$COfflineMsgData value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureMsgsIsMutable();
		msgs_.add(value);
		onChanged();
		return this;
	}

	public CMsgGetOfflineMsgRespBuilder addAllMsgs(Iterable<? extends Msg$COfflineMsgData> values) {
		ensureMsgsIsMutable();
		for (Msg$COfflineMsgData value : values) {
			if (value == null) {
				throw new NullPointerException();
			}
			msgs_.add(value);
		}
		onChanged();
		return this;
	}

	public CMsgGetOfflineMsgRespBuilder clearMsgs() {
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

	public CMsgGetOfflineMsgRespBuilder setLastMsgTime(long value) {
		bitField0_ |= 0x1;
		lastMsgTime_ = value;
		onChanged();
		return this;
	}

	public CMsgGetOfflineMsgRespBuilder clearLastMsgTime() {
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

	public CMsgGetOfflineMsgRespBuilder setLastMsgId(long value) {
		bitField0_ |= 0x2;
		lastMsgId_ = value;
		onChanged();
		return this;
	}

	public CMsgGetOfflineMsgRespBuilder clearLastMsgId() {
		bitField0_ &= ~0x2;
		lastMsgId_ = 0L;
		onChanged();
		return this;
	}
}
