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
 * Builder of Sign$CGetSignHistoryReq, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class GetSignHistoryReqBuilder extends GeneratedMessage.Builder<GetSignHistoryReqBuilder> implements Sign$CGetSignHistoryReqOrBuilder {
	private int bitField0_;
	private int pagenum_ = 0;
	private int pagesize_ = 0;
	private int unique_ = 0;

	public static final Descriptors.Descriptor getDescriptor() {
		return Sign$CGetSignHistoryReq.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Sign$CGetSignHistoryReq.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private GetSignHistoryReqBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	GetSignHistoryReqBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static GetSignHistoryReqBuilder create() {
		return new GetSignHistoryReqBuilder();
	}

	@Override
	public GetSignHistoryReqBuilder clear() {
		super.clear();
		pagenum_ = 0;
		pagesize_ = 0;
		unique_ = 0;
		bitField0_ = 0;
		return this;
	}

	@Override
	public GetSignHistoryReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Sign$CGetSignHistoryReq.getDescriptor();
	}

	@Override
	public Sign$CGetSignHistoryReq getDefaultInstanceForType() {
		return Sign$CGetSignHistoryReq.getDefaultInstance();
	}

	@Override
	public Sign$CGetSignHistoryReq build() {
		Sign$CGetSignHistoryReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Sign$CGetSignHistoryReq buildParsed() throws InvalidProtocolBufferException {
		Sign$CGetSignHistoryReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Sign$CGetSignHistoryReq buildPartial() {
		Sign$CGetSignHistoryReq result = new Sign$CGetSignHistoryReq(this);
		result.pagenum_ = pagenum_;
		result.pagesize_ = pagesize_;
		result.unique_ = unique_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public GetSignHistoryReqBuilder mergeFrom(Message other) {
		if (other instanceof Sign$CGetSignHistoryReq) {
			return mergeFrom((Sign$CGetSignHistoryReq) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public GetSignHistoryReqBuilder mergeFrom(Sign$CGetSignHistoryReq other) {
		if (other == Sign$CGetSignHistoryReq.getDefaultInstance()) {
			return this;
		}
		if (other.hasPagenum()) {
			setPagenum(other.getPagenum());
		}
		if (other.hasPagesize()) {
			setPagesize(other.getPagesize());
		}
		if (other.hasUnique()) {
			setUnique(other.getUnique());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public GetSignHistoryReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
				pagenum_ = input.readUInt32();
				break;
			}
			case 16: {
				bitField0_ |= 0x2;
				pagesize_ = input.readUInt32();
				break;
			}
			case 24: {
				bitField0_ |= 0x4;
				unique_ = input.readUInt32();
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

	public boolean hasPagenum() {
		return (bitField0_ & 0x1) != 0;
	}

	public int getPagenum() {
		return pagenum_;
	}

	public GetSignHistoryReqBuilder setPagenum(int value) {
		bitField0_ |= 0x1;
		pagenum_ = value;
		onChanged();
		return this;
	}

	public GetSignHistoryReqBuilder clearPagenum() {
		bitField0_ &= ~0x1;
		pagenum_ = 0;
		onChanged();
		return this;
	}

	public boolean hasPagesize() {
		return (bitField0_ & 0x2) != 0;
	}

	public int getPagesize() {
		return pagesize_;
	}

	public GetSignHistoryReqBuilder setPagesize(int value) {
		bitField0_ |= 0x2;
		pagesize_ = value;
		onChanged();
		return this;
	}

	public GetSignHistoryReqBuilder clearPagesize() {
		bitField0_ &= ~0x2;
		pagesize_ = 0;
		onChanged();
		return this;
	}

	public boolean hasUnique() {
		return (bitField0_ & 0x4) != 0;
	}

	public int getUnique() {
		return unique_;
	}

	public GetSignHistoryReqBuilder setUnique(int value) {
		bitField0_ |= 0x4;
		unique_ = value;
		onChanged();
		return this;
	}

	public GetSignHistoryReqBuilder clearUnique() {
		bitField0_ &= ~0x4;
		unique_ = 0;
		onChanged();
		return this;
	}
}
