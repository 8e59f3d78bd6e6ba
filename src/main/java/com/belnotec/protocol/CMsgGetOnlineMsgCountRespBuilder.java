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

/**
 * Builder of Msg$CMsgGetOnlineMsgCountResp, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CMsgGetOnlineMsgCountRespBuilder extends GeneratedMessage.Builder<CMsgGetOnlineMsgCountRespBuilder> implements CMsgGetOnlineMsgCountRespOrBuilder {
	private int bitField0_;
	private int msgCount_ = 0;

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$CMsgGetOnlineMsgCountResp.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$CMsgGetOnlineMsgCountResp.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CMsgGetOnlineMsgCountRespBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CMsgGetOnlineMsgCountRespBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CMsgGetOnlineMsgCountRespBuilder create() {
		return new CMsgGetOnlineMsgCountRespBuilder();
	}

	@Override
	public CMsgGetOnlineMsgCountRespBuilder clear() {
		super.clear();
		msgCount_ = 0;
		bitField0_ = 0;
		return this;
	}

	@Override
	public CMsgGetOnlineMsgCountRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$CMsgGetOnlineMsgCountResp.getDescriptor();
	}

	@Override
	public Msg$CMsgGetOnlineMsgCountResp getDefaultInstanceForType() {
		return Msg$CMsgGetOnlineMsgCountResp.getDefaultInstance();
	}

	@Override
	public Msg$CMsgGetOnlineMsgCountResp build() {
		Msg$CMsgGetOnlineMsgCountResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$CMsgGetOnlineMsgCountResp buildParsed() throws InvalidProtocolBufferException {
		Msg$CMsgGetOnlineMsgCountResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$CMsgGetOnlineMsgCountResp buildPartial() {
		Msg$CMsgGetOnlineMsgCountResp result = new Msg$CMsgGetOnlineMsgCountResp(this);
		result.msgCount_ = msgCount_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public CMsgGetOnlineMsgCountRespBuilder mergeFrom(Message other) {
		if (other instanceof Msg$CMsgGetOnlineMsgCountResp) {
			return mergeFrom((Msg$CMsgGetOnlineMsgCountResp) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CMsgGetOnlineMsgCountRespBuilder mergeFrom(Msg$CMsgGetOnlineMsgCountResp other) {
		if (other == Msg$CMsgGetOnlineMsgCountResp.getDefaultInstance()) {
			return this;
		}
		if (other.hasMsgCount()) {
			setMsgCount(other.getMsgCount());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public CMsgGetOnlineMsgCountRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
				msgCount_ = input.readUInt32();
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

	public boolean hasMsgCount() {
		return (bitField0_ & 0x1) != 0;
	}

	public int getMsgCount() {
		return msgCount_;
	}

	public CMsgGetOnlineMsgCountRespBuilder setMsgCount(int value) {
		bitField0_ |= 0x1;
		msgCount_ = value;
		onChanged();
		return this;
	}

	public CMsgGetOnlineMsgCountRespBuilder clearMsgCount() {
		bitField0_ &= ~0x1;
		msgCount_ = 0;
		onChanged();
		return this;
	}
}
