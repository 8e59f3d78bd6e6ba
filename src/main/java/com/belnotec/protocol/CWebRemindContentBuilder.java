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
 * Builder of Web.CWebRemindContent: field numbers and wire types as the message's writeTo emits them,
 * presence bits as its has methods read them.
 */
public final class CWebRemindContentBuilder extends GeneratedMessage.Builder<CWebRemindContentBuilder> implements CWebRemindContentOrBuilder {
	private int bitField0_;
	private long fromUid_ = 0L;
	private long toUid_ = 0L;
	private long time_ = 0L;
	private int remindType_ = 0;
	private Object remindData_ = "";
	private Object cateInfo_ = "";
	private int fromSourceType_ = 0;
	private Object username_ = "";
	private Object nickname_ = "";

	public static final Descriptors.Descriptor getDescriptor() {
		return Web.CWebRemindContent.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Web.fieldAccessorTable;
	}

	private CWebRemindContentBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CWebRemindContentBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CWebRemindContentBuilder create() {
		return new CWebRemindContentBuilder();
	}

	@Override
	public CWebRemindContentBuilder clear() {
		super.clear();
		fromUid_ = 0L;
		toUid_ = 0L;
		time_ = 0L;
		remindType_ = 0;
		remindData_ = "";
		cateInfo_ = "";
		fromSourceType_ = 0;
		username_ = "";
		nickname_ = "";
		bitField0_ = 0;
		return this;
	}

	@Override
	public CWebRemindContentBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Web.CWebRemindContent.getDescriptor();
	}

	@Override
	public Web.CWebRemindContent getDefaultInstanceForType() {
		return Web.CWebRemindContent.getDefaultInstance();
	}

	@Override
	public Web.CWebRemindContent build() {
		Web.CWebRemindContent result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Web.CWebRemindContent buildParsed() throws InvalidProtocolBufferException {
		Web.CWebRemindContent result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Web.CWebRemindContent buildPartial() {
		Web.CWebRemindContent result = new Web.CWebRemindContent(this);
		result.fromUid_ = fromUid_;
		result.toUid_ = toUid_;
		result.time_ = time_;
		result.remindType_ = remindType_;
		result.remindData_ = remindData_;
		result.cateInfo_ = cateInfo_;
		result.fromSourceType_ = fromSourceType_;
		result.username_ = username_;
		result.nickname_ = nickname_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public CWebRemindContentBuilder mergeFrom(Message other) {
		if (other instanceof Web.CWebRemindContent) {
			return mergeFrom((Web.CWebRemindContent) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CWebRemindContentBuilder mergeFrom(Web.CWebRemindContent other) {
		if (other == Web.CWebRemindContent.getDefaultInstance()) {
			return this;
		}
		if (other.hasFromUid()) {
			setFromUid(other.getFromUid());
		}
		if (other.hasToUid()) {
			setToUid(other.getToUid());
		}
		if (other.hasTime()) {
			setTime(other.getTime());
		}
		if (other.hasRemindType()) {
			setRemindType(other.getRemindType());
		}
		if (other.hasRemindData()) {
			setRemindDataBytes(other.getRemindDataBytes());
		}
		if (other.hasCateInfo()) {
			setCateInfoBytes(other.getCateInfoBytes());
		}
		if (other.hasFromSourceType()) {
			setFromSourceType(other.getFromSourceType());
		}
		if (other.hasUsername()) {
			setUsernameBytes(other.getUsernameBytes());
		}
		if (other.hasNickname()) {
			setNicknameBytes(other.getNicknameBytes());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public CWebRemindContentBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
				fromUid_ = input.readUInt64();
				break;
			}
			case 16: {
				bitField0_ |= 0x2;
				toUid_ = input.readUInt64();
				break;
			}
			case 24: {
				bitField0_ |= 0x4;
				time_ = input.readUInt64();
				break;
			}
			case 32: {
				bitField0_ |= 0x8;
				remindType_ = input.readUInt32();
				break;
			}
			case 42: {
				bitField0_ |= 0x10;
				remindData_ = input.readBytes();
				break;
			}
			case 50: {
				bitField0_ |= 0x20;
				cateInfo_ = input.readBytes();
				break;
			}
			case 56: {
				bitField0_ |= 0x40;
				fromSourceType_ = input.readUInt32();
				break;
			}
			case 66: {
				bitField0_ |= 0x80;
				username_ = input.readBytes();
				break;
			}
			case 74: {
				bitField0_ |= 0x100;
				nickname_ = input.readBytes();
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

	public boolean hasFromUid() {
		return (bitField0_ & 0x1) != 0;
	}

	public long getFromUid() {
		return fromUid_;
	}

	public CWebRemindContentBuilder setFromUid(long value) {
		bitField0_ |= 0x1;
		fromUid_ = value;
		onChanged();
		return this;
	}

	public CWebRemindContentBuilder clearFromUid() {
		bitField0_ &= ~0x1;
		fromUid_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasToUid() {
		return (bitField0_ & 0x2) != 0;
	}

	public long getToUid() {
		return toUid_;
	}

	public CWebRemindContentBuilder setToUid(long value) {
		bitField0_ |= 0x2;
		toUid_ = value;
		onChanged();
		return this;
	}

	public CWebRemindContentBuilder clearToUid() {
		bitField0_ &= ~0x2;
		toUid_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasTime() {
		return (bitField0_ & 0x4) != 0;
	}

	public long getTime() {
		return time_;
	}

	public CWebRemindContentBuilder setTime(long value) {
		bitField0_ |= 0x4;
		time_ = value;
		onChanged();
		return this;
	}

	public CWebRemindContentBuilder clearTime() {
		bitField0_ &= ~0x4;
		time_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasRemindType() {
		return (bitField0_ & 0x8) != 0;
	}

	public int getRemindType() {
		return remindType_;
	}

	public CWebRemindContentBuilder setRemindType(int value) {
		bitField0_ |= 0x8;
		remindType_ = value;
		onChanged();
		return this;
	}

	public CWebRemindContentBuilder clearRemindType() {
		bitField0_ &= ~0x8;
		remindType_ = 0;
		onChanged();
		return this;
	}

	public boolean hasRemindData() {
		return (bitField0_ & 0x10) != 0;
	}

	public String getRemindData() {
		Object ref = remindData_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		remindData_ = s;
		return s;
	}

	public ByteString getRemindDataBytes() {
		Object ref = remindData_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			remindData_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public CWebRemindContentBuilder setRemindData(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x10;
		remindData_ = value;
		onChanged();
		return this;
	}

	public CWebRemindContentBuilder setRemindDataBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x10;
		remindData_ = value;
		onChanged();
		return this;
	}

	public CWebRemindContentBuilder clearRemindData() {
		bitField0_ &= ~0x10;
		remindData_ = "";
		onChanged();
		return this;
	}

	public boolean hasCateInfo() {
		return (bitField0_ & 0x20) != 0;
	}

	public String getCateInfo() {
		Object ref = cateInfo_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		cateInfo_ = s;
		return s;
	}

	public ByteString getCateInfoBytes() {
		Object ref = cateInfo_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			cateInfo_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public CWebRemindContentBuilder setCateInfo(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x20;
		cateInfo_ = value;
		onChanged();
		return this;
	}

	public CWebRemindContentBuilder setCateInfoBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x20;
		cateInfo_ = value;
		onChanged();
		return this;
	}

	public CWebRemindContentBuilder clearCateInfo() {
		bitField0_ &= ~0x20;
		cateInfo_ = "";
		onChanged();
		return this;
	}

	public boolean hasFromSourceType() {
		return (bitField0_ & 0x40) != 0;
	}

	public int getFromSourceType() {
		return fromSourceType_;
	}

	public CWebRemindContentBuilder setFromSourceType(int value) {
		bitField0_ |= 0x40;
		fromSourceType_ = value;
		onChanged();
		return this;
	}

	public CWebRemindContentBuilder clearFromSourceType() {
		bitField0_ &= ~0x40;
		fromSourceType_ = 0;
		onChanged();
		return this;
	}

	public boolean hasUsername() {
		return (bitField0_ & 0x80) != 0;
	}

	public String getUsername() {
		Object ref = username_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		username_ = s;
		return s;
	}

	public ByteString getUsernameBytes() {
		Object ref = username_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			username_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public CWebRemindContentBuilder setUsername(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x80;
		username_ = value;
		onChanged();
		return this;
	}

	public CWebRemindContentBuilder setUsernameBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x80;
		username_ = value;
		onChanged();
		return this;
	}

	public CWebRemindContentBuilder clearUsername() {
		bitField0_ &= ~0x80;
		username_ = "";
		onChanged();
		return this;
	}

	public boolean hasNickname() {
		return (bitField0_ & 0x100) != 0;
	}

	public String getNickname() {
		Object ref = nickname_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		nickname_ = s;
		return s;
	}

	public ByteString getNicknameBytes() {
		Object ref = nickname_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			nickname_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public CWebRemindContentBuilder setNickname(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x100;
		nickname_ = value;
		onChanged();
		return this;
	}

	public CWebRemindContentBuilder setNicknameBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x100;
		nickname_ = value;
		onChanged();
		return this;
	}

	public CWebRemindContentBuilder clearNickname() {
		bitField0_ &= ~0x100;
		nickname_ = "";
		onChanged();
		return this;
	}
}
