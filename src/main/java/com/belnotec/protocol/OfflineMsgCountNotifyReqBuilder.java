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
 * Builder of CMsgOfflineMsgCountNotifyReq, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class OfflineMsgCountNotifyReqBuilder extends GeneratedMessage.Builder<OfflineMsgCountNotifyReqBuilder> implements CMsgOfflineMsgCountNotifyReqOrBuilder {
	private int bitField0_;
	private int opType_ = 0;
	private int opValue_ = 0;

	public static final Descriptors.Descriptor getDescriptor() {
		return CMsgOfflineMsgCountNotifyReq.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return CMsgOfflineMsgCountNotifyReq.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private OfflineMsgCountNotifyReqBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	OfflineMsgCountNotifyReqBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static OfflineMsgCountNotifyReqBuilder create() {
		return new OfflineMsgCountNotifyReqBuilder();
	}

	@Override
	public OfflineMsgCountNotifyReqBuilder clear() {
		super.clear();
		opType_ = 0;
		opValue_ = 0;
		bitField0_ = 0;
		return this;
	}

	@Override
	public OfflineMsgCountNotifyReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return CMsgOfflineMsgCountNotifyReq.getDescriptor();
	}

	@Override
	public CMsgOfflineMsgCountNotifyReq getDefaultInstanceForType() {
		return CMsgOfflineMsgCountNotifyReq.getDefaultInstance();
	}

	@Override
	public CMsgOfflineMsgCountNotifyReq build() {
		CMsgOfflineMsgCountNotifyReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	CMsgOfflineMsgCountNotifyReq buildParsed() throws InvalidProtocolBufferException {
		CMsgOfflineMsgCountNotifyReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public CMsgOfflineMsgCountNotifyReq buildPartial() {
		CMsgOfflineMsgCountNotifyReq result = new CMsgOfflineMsgCountNotifyReq(this);
		result.opType_ = opType_;
		result.opValue_ = opValue_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public OfflineMsgCountNotifyReqBuilder mergeFrom(Message other) {
		if (other instanceof CMsgOfflineMsgCountNotifyReq) {
			return mergeFrom((CMsgOfflineMsgCountNotifyReq) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public OfflineMsgCountNotifyReqBuilder mergeFrom(CMsgOfflineMsgCountNotifyReq other) {
		if (other == CMsgOfflineMsgCountNotifyReq.getDefaultInstance()) {
			return this;
		}
		if (other.hasOpType()) {
			setOpType(other.getOpType());
		}
		if (other.hasOpValue()) {
			setOpValue(other.getOpValue());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public OfflineMsgCountNotifyReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
				opType_ = input.readUInt32();
				break;
			}
			case 16: {
				bitField0_ |= 0x2;
				opValue_ = input.readUInt32();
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

	public boolean hasOpType() {
		return (bitField0_ & 0x1) != 0;
	}

	public int getOpType() {
		return opType_;
	}

	public OfflineMsgCountNotifyReqBuilder setOpType(int value) {
		bitField0_ |= 0x1;
		opType_ = value;
		onChanged();
		return this;
	}

	public OfflineMsgCountNotifyReqBuilder clearOpType() {
		bitField0_ &= ~0x1;
		opType_ = 0;
		onChanged();
		return this;
	}

	public boolean hasOpValue() {
		return (bitField0_ & 0x2) != 0;
	}

	public int getOpValue() {
		return opValue_;
	}

	public OfflineMsgCountNotifyReqBuilder setOpValue(int value) {
		bitField0_ |= 0x2;
		opValue_ = value;
		onChanged();
		return this;
	}

	public OfflineMsgCountNotifyReqBuilder clearOpValue() {
		bitField0_ &= ~0x2;
		opValue_ = 0;
		onChanged();
		return this;
	}
}
