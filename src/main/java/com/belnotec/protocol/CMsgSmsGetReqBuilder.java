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
 * Builder of Msg$CMsgSmsGetReq, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CMsgSmsGetReqBuilder extends GeneratedMessage.Builder<CMsgSmsGetReqBuilder> implements CMsgSmsGetReqOrBuilder {
	private int bitField0_;
	private Object invokeid_ = "";

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$CMsgSmsGetReq.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$CMsgSmsGetReq.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CMsgSmsGetReqBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CMsgSmsGetReqBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CMsgSmsGetReqBuilder create() {
		return new CMsgSmsGetReqBuilder();
	}

	@Override
	public CMsgSmsGetReqBuilder clear() {
		super.clear();
		invokeid_ = "";
		bitField0_ = 0;
		return this;
	}

	@Override
	public CMsgSmsGetReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$CMsgSmsGetReq.getDescriptor();
	}

	@Override
	public Msg$CMsgSmsGetReq getDefaultInstanceForType() {
		return Msg$CMsgSmsGetReq.getDefaultInstance();
	}

	@Override
	public Msg$CMsgSmsGetReq build() {
		Msg$CMsgSmsGetReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$CMsgSmsGetReq buildParsed() throws InvalidProtocolBufferException {
		Msg$CMsgSmsGetReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$CMsgSmsGetReq buildPartial() {
		Msg$CMsgSmsGetReq result = new Msg$CMsgSmsGetReq(this);
		result.invokeid_ = invokeid_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public CMsgSmsGetReqBuilder mergeFrom(Message other) {
		if (other instanceof Msg$CMsgSmsGetReq) {
			return mergeFrom((Msg$CMsgSmsGetReq) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CMsgSmsGetReqBuilder mergeFrom(Msg$CMsgSmsGetReq other) {
		if (other == Msg$CMsgSmsGetReq.getDefaultInstance()) {
			return this;
		}
		if (other.hasInvokeid()) {
			setInvokeid(other.getInvokeid());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public CMsgSmsGetReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				setUnknownFields(unknownFields.build());
				onChanged();
				return this;
			case 10: {
				bitField0_ |= 0x1;
				invokeid_ = input.readBytes();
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

	public boolean hasInvokeid() {
		return (bitField0_ & 0x1) != 0;
	}

	public String getInvokeid() {
		Object ref = invokeid_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		invokeid_ = s;
		return s;
	}

	public ByteString getInvokeidBytes() {
		Object ref = invokeid_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			invokeid_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public CMsgSmsGetReqBuilder setInvokeid(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x1;
		invokeid_ = value;
		onChanged();
		return this;
	}

	public CMsgSmsGetReqBuilder setInvokeidBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x1;
		invokeid_ = value;
		onChanged();
		return this;
	}

	public CMsgSmsGetReqBuilder clearInvokeid() {
		bitField0_ &= ~0x1;
		invokeid_ = "";
		onChanged();
		return this;
	}
}
