package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Builder of User$CInfoValue (lite), written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CInfoValueBuilder extends AbstractMessageLite.Builder<User$CInfoValue, CInfoValueBuilder> implements CInfoValueOrBuilder {
	private int bitField0_;
	private int field_ = 0;
	private Object infoValue_ = "";
	private Object oldInfoValue_ = "";

	private CInfoValueBuilder() {
	}

	static CInfoValueBuilder create() {
		return new CInfoValueBuilder();
	}

	@Override
	public CInfoValueBuilder clear() {
		field_ = 0;
		infoValue_ = "";
		oldInfoValue_ = "";
		bitField0_ = 0;
		return this;
	}

	@Override
	public CInfoValueBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CInfoValue getDefaultInstanceForType() {
		return User$CInfoValue.getDefaultInstance();
	}

	@Override
	public User$CInfoValue build() {
		User$CInfoValue result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	User$CInfoValue buildParsed() throws InvalidProtocolBufferException {
		User$CInfoValue result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public User$CInfoValue buildPartial() {
		User$CInfoValue result = new User$CInfoValue(this);
		result.field_ = field_;
		result.infoValue_ = infoValue_;
		result.oldInfoValue_ = oldInfoValue_;
		result.bitField0_ = bitField0_;
		return result;
	}

	@Override
	protected CInfoValueBuilder internalMergeFrom(User$CInfoValue message) {
		return mergeFrom(message);
	}

	public CInfoValueBuilder mergeFrom(User$CInfoValue other) {
		if (other == User$CInfoValue.getDefaultInstance()) {
			return this;
		}
		if (other.hasField()) {
			setField(other.getField());
		}
		if (other.hasInfoValue()) {
			setInfoValue(other.getInfoValue());
		}
		if (other.hasOldInfoValue()) {
			setOldInfoValue(other.getOldInfoValue());
		}
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	/**
	 * Copies the set fields of prototype; the message's newBuilder(prototype) calls it.
	 */
	CInfoValueBuilder mergeFromMessage(User$CInfoValue prototype) {
		return mergeFrom(prototype);
	}

	/**
	 * The message as build() makes it; the logic classes call it by this name.
	 */
	public User$CInfoValue buildMessage() {
		return build();
	}

	@Override
	public CInfoValueBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				return this;
			case 8: {
				bitField0_ |= 0x1;
				field_ = input.readUInt32();
				break;
			}
			case 18: {
				bitField0_ |= 0x2;
				infoValue_ = input.readBytes();
				break;
			}
			case 26: {
				bitField0_ |= 0x4;
				oldInfoValue_ = input.readBytes();
				break;
			}
			default:
				if (!input.skipField(tag)) {
					return this;
				}
				break;
			}
		}
	}

	public boolean hasField() {
		return (bitField0_ & 0x1) != 0;
	}

	public int getField() {
		return field_;
	}

	public CInfoValueBuilder setField(int value) {
		bitField0_ |= 0x1;
		field_ = value;
		return this;
	}

	public CInfoValueBuilder clearField() {
		bitField0_ &= ~0x1;
		field_ = 0;
		return this;
	}

	public boolean hasInfoValue() {
		return (bitField0_ & 0x2) != 0;
	}

	public String getInfoValue() {
		Object ref = infoValue_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		infoValue_ = s;
		return s;
	}

	public ByteString getInfoValueBytes() {
		Object ref = infoValue_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			infoValue_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public CInfoValueBuilder setInfoValue(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x2;
		infoValue_ = value;
		return this;
	}

	public CInfoValueBuilder setInfoValueBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x2;
		infoValue_ = value;
		return this;
	}

	public CInfoValueBuilder clearInfoValue() {
		bitField0_ &= ~0x2;
		infoValue_ = "";
		return this;
	}

	public boolean hasOldInfoValue() {
		return (bitField0_ & 0x4) != 0;
	}

	public String getOldInfoValue() {
		Object ref = oldInfoValue_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		oldInfoValue_ = s;
		return s;
	}

	public ByteString getOldInfoValueBytes() {
		Object ref = oldInfoValue_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			oldInfoValue_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public CInfoValueBuilder setOldInfoValue(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x4;
		oldInfoValue_ = value;
		return this;
	}

	public CInfoValueBuilder setOldInfoValueBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x4;
		oldInfoValue_ = value;
		return this;
	}

	public CInfoValueBuilder clearOldInfoValue() {
		bitField0_ &= ~0x4;
		oldInfoValue_ = "";
		return this;
	}
}
