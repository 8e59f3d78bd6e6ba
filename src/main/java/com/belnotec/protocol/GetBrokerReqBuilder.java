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
 * Builder of Sign$CGetBrokerReq, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class GetBrokerReqBuilder extends GeneratedMessage.Builder<GetBrokerReqBuilder> implements GetBrokerReqOrBuilder {
	private int bitField0_;
	private double latitude_ = 0D;
	private double longitude_ = 0D;

	public static final Descriptors.Descriptor getDescriptor() {
		return Sign$CGetBrokerReq.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Sign$CGetBrokerReq.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private GetBrokerReqBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	GetBrokerReqBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static GetBrokerReqBuilder create() {
		return new GetBrokerReqBuilder();
	}

	@Override
	public GetBrokerReqBuilder clear() {
		super.clear();
		latitude_ = 0D;
		longitude_ = 0D;
		bitField0_ = 0;
		return this;
	}

	@Override
	public GetBrokerReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Sign$CGetBrokerReq.getDescriptor();
	}

	@Override
	public Sign$CGetBrokerReq getDefaultInstanceForType() {
		return Sign$CGetBrokerReq.getDefaultInstance();
	}

	@Override
	public Sign$CGetBrokerReq build() {
		Sign$CGetBrokerReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Sign$CGetBrokerReq buildParsed() throws InvalidProtocolBufferException {
		Sign$CGetBrokerReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Sign$CGetBrokerReq buildPartial() {
		Sign$CGetBrokerReq result = new Sign$CGetBrokerReq(this);
		result.latitude_ = latitude_;
		result.longitude_ = longitude_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public GetBrokerReqBuilder mergeFrom(Message other) {
		if (other instanceof Sign$CGetBrokerReq) {
			return mergeFrom((Sign$CGetBrokerReq) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public GetBrokerReqBuilder mergeFrom(Sign$CGetBrokerReq other) {
		if (other == Sign$CGetBrokerReq.getDefaultInstance()) {
			return this;
		}
		if (other.hasLatitude()) {
			setLatitude(other.getLatitude());
		}
		if (other.hasLongitude()) {
			setLongitude(other.getLongitude());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public GetBrokerReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				setUnknownFields(unknownFields.build());
				onChanged();
				return this;
			case 9: {
				bitField0_ |= 0x1;
				latitude_ = input.readDouble();
				break;
			}
			case 17: {
				bitField0_ |= 0x2;
				longitude_ = input.readDouble();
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

	public boolean hasLatitude() {
		return (bitField0_ & 0x1) != 0;
	}

	public double getLatitude() {
		return latitude_;
	}

	public GetBrokerReqBuilder setLatitude(double value) {
		bitField0_ |= 0x1;
		latitude_ = value;
		onChanged();
		return this;
	}

	public GetBrokerReqBuilder clearLatitude() {
		bitField0_ &= ~0x1;
		latitude_ = 0D;
		onChanged();
		return this;
	}

	public boolean hasLongitude() {
		return (bitField0_ & 0x2) != 0;
	}

	public double getLongitude() {
		return longitude_;
	}

	public GetBrokerReqBuilder setLongitude(double value) {
		bitField0_ |= 0x2;
		longitude_ = value;
		onChanged();
		return this;
	}

	public GetBrokerReqBuilder clearLongitude() {
		bitField0_ &= ~0x2;
		longitude_ = 0D;
		onChanged();
		return this;
	}
}
