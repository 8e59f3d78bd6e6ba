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
 * Builder of Sign$CGetNearVilageReq, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CGetNearVilageReqBuilder extends GeneratedMessage.Builder<CGetNearVilageReqBuilder> implements CGetNearVilageReqOrBuilder {
	private int bitField0_;
	private double latitude_ = 0D;
	private double longitude_ = 0D;

	public static final Descriptors.Descriptor getDescriptor() {
		return Sign$CGetNearVilageReq.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Sign$CGetNearVilageReq.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CGetNearVilageReqBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CGetNearVilageReqBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CGetNearVilageReqBuilder create() {
		return new CGetNearVilageReqBuilder();
	}

	@Override
	public CGetNearVilageReqBuilder clear() {
		super.clear();
		latitude_ = 0D;
		longitude_ = 0D;
		bitField0_ = 0;
		return this;
	}

	@Override
	public CGetNearVilageReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Sign$CGetNearVilageReq.getDescriptor();
	}

	@Override
	public Sign$CGetNearVilageReq getDefaultInstanceForType() {
		return Sign$CGetNearVilageReq.getDefaultInstance();
	}

	@Override
	public Sign$CGetNearVilageReq build() {
		Sign$CGetNearVilageReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Sign$CGetNearVilageReq buildParsed() throws InvalidProtocolBufferException {
		Sign$CGetNearVilageReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Sign$CGetNearVilageReq buildPartial() {
		Sign$CGetNearVilageReq result = new Sign$CGetNearVilageReq(this);
		result.latitude_ = latitude_;
		result.longitude_ = longitude_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public CGetNearVilageReqBuilder mergeFrom(Message other) {
		if (other instanceof Sign$CGetNearVilageReq) {
			return mergeFrom((Sign$CGetNearVilageReq) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CGetNearVilageReqBuilder mergeFrom(Sign$CGetNearVilageReq other) {
		if (other == Sign$CGetNearVilageReq.getDefaultInstance()) {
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
	public CGetNearVilageReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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

	public CGetNearVilageReqBuilder setLatitude(double value) {
		bitField0_ |= 0x1;
		latitude_ = value;
		onChanged();
		return this;
	}

	public CGetNearVilageReqBuilder clearLatitude() {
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

	public CGetNearVilageReqBuilder setLongitude(double value) {
		bitField0_ |= 0x2;
		longitude_ = value;
		onChanged();
		return this;
	}

	public CGetNearVilageReqBuilder clearLongitude() {
		bitField0_ &= ~0x2;
		longitude_ = 0D;
		onChanged();
		return this;
	}
}
