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
 * Builder of Msg$CMsgGetOfflineMsgCountResp, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CMsgGetOfflineMsgCountRespBuilder extends GeneratedMessage.Builder<CMsgGetOfflineMsgCountRespBuilder> implements CMsgGetOfflineMsgCountRespOrBuilder {
	private int bitField0_;
	private int msgCount_ = 0;

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$CMsgGetOfflineMsgCountResp.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$CMsgGetOfflineMsgCountResp.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CMsgGetOfflineMsgCountRespBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CMsgGetOfflineMsgCountRespBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CMsgGetOfflineMsgCountRespBuilder create() {
		return new CMsgGetOfflineMsgCountRespBuilder();
	}

	@Override
	public CMsgGetOfflineMsgCountRespBuilder clear() {
		super.clear();
		msgCount_ = 0;
		bitField0_ = 0;
		return this;
	}

	@Override
	public CMsgGetOfflineMsgCountRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$CMsgGetOfflineMsgCountResp.getDescriptor();
	}

	@Override
	public Msg$CMsgGetOfflineMsgCountResp getDefaultInstanceForType() {
		return Msg$CMsgGetOfflineMsgCountResp.getDefaultInstance();
	}

	@Override
	public Msg$CMsgGetOfflineMsgCountResp build() {
		Msg$CMsgGetOfflineMsgCountResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$CMsgGetOfflineMsgCountResp buildParsed() throws InvalidProtocolBufferException {
		Msg$CMsgGetOfflineMsgCountResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$CMsgGetOfflineMsgCountResp buildPartial() {
		Msg$CMsgGetOfflineMsgCountResp result = new Msg$CMsgGetOfflineMsgCountResp(this);
		result.msgCount_ = msgCount_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public CMsgGetOfflineMsgCountRespBuilder mergeFrom(Message other) {
		if (other instanceof Msg$CMsgGetOfflineMsgCountResp) {
			return mergeFrom((Msg$CMsgGetOfflineMsgCountResp) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CMsgGetOfflineMsgCountRespBuilder mergeFrom(Msg$CMsgGetOfflineMsgCountResp other) {
		if (other == Msg$CMsgGetOfflineMsgCountResp.getDefaultInstance()) {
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
	public CMsgGetOfflineMsgCountRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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

	public CMsgGetOfflineMsgCountRespBuilder setMsgCount(int value) {
		bitField0_ |= 0x1;
		msgCount_ = value;
		onChanged();
		return this;
	}

	public CMsgGetOfflineMsgCountRespBuilder clearMsgCount() {
		bitField0_ &= ~0x1;
		msgCount_ = 0;
		onChanged();
		return this;
	}
}
