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
 * Builder of Sign$CGetVilageRankReq, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class Sign$CGetVilageRankReqBuilder extends GeneratedMessage.Builder<Sign$CGetVilageRankReqBuilder> implements Sign$CGetVilageRankReqOrBuilder {
	private int bitField0_;
	private int vilageId_ = 0;

	public static final Descriptors.Descriptor getDescriptor() {
		return Sign$CGetVilageRankReq.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Sign$CGetVilageRankReq.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private Sign$CGetVilageRankReqBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	Sign$CGetVilageRankReqBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static Sign$CGetVilageRankReqBuilder create() {
		return new Sign$CGetVilageRankReqBuilder();
	}

	@Override
	public Sign$CGetVilageRankReqBuilder clear() {
		super.clear();
		vilageId_ = 0;
		bitField0_ = 0;
		return this;
	}

	@Override
	public Sign$CGetVilageRankReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Sign$CGetVilageRankReq.getDescriptor();
	}

	@Override
	public Sign$CGetVilageRankReq getDefaultInstanceForType() {
		return Sign$CGetVilageRankReq.getDefaultInstance();
	}

	@Override
	public Sign$CGetVilageRankReq build() {
		Sign$CGetVilageRankReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Sign$CGetVilageRankReq buildParsed() throws InvalidProtocolBufferException {
		Sign$CGetVilageRankReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Sign$CGetVilageRankReq buildPartial() {
		Sign$CGetVilageRankReq result = new Sign$CGetVilageRankReq(this);
		result.vilageId_ = vilageId_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public Sign$CGetVilageRankReqBuilder mergeFrom(Message other) {
		if (other instanceof Sign$CGetVilageRankReq) {
			return mergeFrom((Sign$CGetVilageRankReq) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public Sign$CGetVilageRankReqBuilder mergeFrom(Sign$CGetVilageRankReq other) {
		if (other == Sign$CGetVilageRankReq.getDefaultInstance()) {
			return this;
		}
		if (other.hasVilageId()) {
			setVilageId(other.getVilageId());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public Sign$CGetVilageRankReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
				vilageId_ = input.readUInt32();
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

	public boolean hasVilageId() {
		return (bitField0_ & 0x1) != 0;
	}

	public int getVilageId() {
		return vilageId_;
	}

	public Sign$CGetVilageRankReqBuilder setVilageId(int value) {
		bitField0_ |= 0x1;
		vilageId_ = value;
		onChanged();
		return this;
	}

	public Sign$CGetVilageRankReqBuilder clearVilageId() {
		bitField0_ &= ~0x1;
		vilageId_ = 0;
		onChanged();
		return this;
	}
}
