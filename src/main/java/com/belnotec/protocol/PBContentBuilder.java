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
 * Builder of Msg$CMsgPBContent, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class PBContentBuilder extends GeneratedMessage.Builder<PBContentBuilder> implements PBContentOrBuilder {
	private int bitField0_;
	private long fromUid_ = 0L;
	private long toUid_ = 0L;
	private long time_ = 0L;
	private long msgid_ = 0L;
	private Object msgData_ = "";
	private int msgType_ = 0;
	private int time32_ = 0;
	private int fromSourceType_ = 0;
	private ByteString vcodeSession_ = ByteString.EMPTY;
	private Object vcodeUstring_ = "";
	private Object noticeMsg_ = "";
	private Object toName_ = "";

	public static final Descriptors.Descriptor getDescriptor() {
		return Msg$CMsgPBContent.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg$CMsgPBContent.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private PBContentBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	PBContentBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static PBContentBuilder create() {
		return new PBContentBuilder();
	}

	@Override
	public PBContentBuilder clear() {
		super.clear();
		fromUid_ = 0L;
		toUid_ = 0L;
		time_ = 0L;
		msgid_ = 0L;
		msgData_ = "";
		msgType_ = 0;
		time32_ = 0;
		fromSourceType_ = 0;
		vcodeSession_ = ByteString.EMPTY;
		vcodeUstring_ = "";
		noticeMsg_ = "";
		toName_ = "";
		bitField0_ = 0;
		return this;
	}

	@Override
	public PBContentBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Msg$CMsgPBContent.getDescriptor();
	}

	@Override
	public Msg$CMsgPBContent getDefaultInstanceForType() {
		return Msg$CMsgPBContent.getDefaultInstance();
	}

	@Override
	public Msg$CMsgPBContent build() {
		Msg$CMsgPBContent result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Msg$CMsgPBContent buildParsed() throws InvalidProtocolBufferException {
		Msg$CMsgPBContent result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Msg$CMsgPBContent buildPartial() {
		Msg$CMsgPBContent result = new Msg$CMsgPBContent(this);
		result.fromUid_ = fromUid_;
		result.toUid_ = toUid_;
		result.time_ = time_;
		result.msgid_ = msgid_;
		result.msgData_ = msgData_;
		result.msgType_ = msgType_;
		result.time32_ = time32_;
		result.fromSourceType_ = fromSourceType_;
		result.vcodeSession_ = vcodeSession_;
		result.vcodeUstring_ = vcodeUstring_;
		result.noticeMsg_ = noticeMsg_;
		result.toName_ = toName_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public PBContentBuilder mergeFrom(Message other) {
		if (other instanceof Msg$CMsgPBContent) {
			return mergeFrom((Msg$CMsgPBContent) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public PBContentBuilder mergeFrom(Msg$CMsgPBContent other) {
		if (other == Msg$CMsgPBContent.getDefaultInstance()) {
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
		if (other.hasMsgid()) {
			setMsgid(other.getMsgid());
		}
		if (other.hasMsgData()) {
			setMsgData(other.getMsgData());
		}
		if (other.hasMsgType()) {
			setMsgType(other.getMsgType());
		}
		if (other.hasTime32()) {
			setTime32(other.getTime32());
		}
		if (other.hasFromSourceType()) {
			setFromSourceType(other.getFromSourceType());
		}
		if (other.hasVcodeSession()) {
			setVcodeSession(other.getVcodeSession());
		}
		if (other.hasVcodeUstring()) {
			setVcodeUstring(other.getVcodeUstring());
		}
		if (other.hasNoticeMsg()) {
			setNoticeMsg(other.getNoticeMsg());
		}
		if (other.hasToName()) {
			setToName(other.getToName());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public PBContentBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
				msgid_ = input.readUInt64();
				break;
			}
			case 42: {
				bitField0_ |= 0x10;
				msgData_ = input.readBytes();
				break;
			}
			case 48: {
				bitField0_ |= 0x20;
				msgType_ = input.readUInt32();
				break;
			}
			case 56: {
				bitField0_ |= 0x40;
				time32_ = input.readUInt32();
				break;
			}
			case 64: {
				bitField0_ |= 0x80;
				fromSourceType_ = input.readUInt32();
				break;
			}
			case 74: {
				bitField0_ |= 0x100;
				vcodeSession_ = input.readBytes();
				break;
			}
			case 82: {
				bitField0_ |= 0x200;
				vcodeUstring_ = input.readBytes();
				break;
			}
			case 90: {
				bitField0_ |= 0x400;
				noticeMsg_ = input.readBytes();
				break;
			}
			case 98: {
				bitField0_ |= 0x800;
				toName_ = input.readBytes();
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

	public PBContentBuilder setFromUid(long value) {
		bitField0_ |= 0x1;
		fromUid_ = value;
		onChanged();
		return this;
	}

	public PBContentBuilder clearFromUid() {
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

	public PBContentBuilder setToUid(long value) {
		bitField0_ |= 0x2;
		toUid_ = value;
		onChanged();
		return this;
	}

	public PBContentBuilder clearToUid() {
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

	public PBContentBuilder setTime(long value) {
		bitField0_ |= 0x4;
		time_ = value;
		onChanged();
		return this;
	}

	public PBContentBuilder clearTime() {
		bitField0_ &= ~0x4;
		time_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasMsgid() {
		return (bitField0_ & 0x8) != 0;
	}

	public long getMsgid() {
		return msgid_;
	}

	public PBContentBuilder setMsgid(long value) {
		bitField0_ |= 0x8;
		msgid_ = value;
		onChanged();
		return this;
	}

	public PBContentBuilder clearMsgid() {
		bitField0_ &= ~0x8;
		msgid_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasMsgData() {
		return (bitField0_ & 0x10) != 0;
	}

	public String getMsgData() {
		Object ref = msgData_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		msgData_ = s;
		return s;
	}

	public ByteString getMsgDataBytes() {
		Object ref = msgData_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			msgData_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public PBContentBuilder setMsgData(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x10;
		msgData_ = value;
		onChanged();
		return this;
	}

	public PBContentBuilder setMsgDataBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x10;
		msgData_ = value;
		onChanged();
		return this;
	}

	public PBContentBuilder clearMsgData() {
		bitField0_ &= ~0x10;
		msgData_ = "";
		onChanged();
		return this;
	}

	public boolean hasMsgType() {
		return (bitField0_ & 0x20) != 0;
	}

	public int getMsgType() {
		return msgType_;
	}

	public PBContentBuilder setMsgType(int value) {
		bitField0_ |= 0x20;
		msgType_ = value;
		onChanged();
		return this;
	}

	public PBContentBuilder clearMsgType() {
		bitField0_ &= ~0x20;
		msgType_ = 0;
		onChanged();
		return this;
	}

	public boolean hasTime32() {
		return (bitField0_ & 0x40) != 0;
	}

	public int getTime32() {
		return time32_;
	}

	public PBContentBuilder setTime32(int value) {
		bitField0_ |= 0x40;
		time32_ = value;
		onChanged();
		return this;
	}

	public PBContentBuilder clearTime32() {
		bitField0_ &= ~0x40;
		time32_ = 0;
		onChanged();
		return this;
	}

	public boolean hasFromSourceType() {
		return (bitField0_ & 0x80) != 0;
	}

	public int getFromSourceType() {
		return fromSourceType_;
	}

	public PBContentBuilder setFromSourceType(int value) {
		bitField0_ |= 0x80;
		fromSourceType_ = value;
		onChanged();
		return this;
	}

	public PBContentBuilder clearFromSourceType() {
		bitField0_ &= ~0x80;
		fromSourceType_ = 0;
		onChanged();
		return this;
	}

	public boolean hasVcodeSession() {
		return (bitField0_ & 0x100) != 0;
	}

	public ByteString getVcodeSession() {
		return vcodeSession_;
	}

	public PBContentBuilder setVcodeSession(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x100;
		vcodeSession_ = value;
		onChanged();
		return this;
	}

	public PBContentBuilder clearVcodeSession() {
		bitField0_ &= ~0x100;
		vcodeSession_ = ByteString.EMPTY;
		onChanged();
		return this;
	}

	public boolean hasVcodeUstring() {
		return (bitField0_ & 0x200) != 0;
	}

	public String getVcodeUstring() {
		Object ref = vcodeUstring_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		vcodeUstring_ = s;
		return s;
	}

	public ByteString getVcodeUstringBytes() {
		Object ref = vcodeUstring_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			vcodeUstring_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public PBContentBuilder setVcodeUstring(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x200;
		vcodeUstring_ = value;
		onChanged();
		return this;
	}

	public PBContentBuilder setVcodeUstringBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x200;
		vcodeUstring_ = value;
		onChanged();
		return this;
	}

	public PBContentBuilder clearVcodeUstring() {
		bitField0_ &= ~0x200;
		vcodeUstring_ = "";
		onChanged();
		return this;
	}

	public boolean hasNoticeMsg() {
		return (bitField0_ & 0x400) != 0;
	}

	public String getNoticeMsg() {
		Object ref = noticeMsg_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		noticeMsg_ = s;
		return s;
	}

	public ByteString getNoticeMsgBytes() {
		Object ref = noticeMsg_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			noticeMsg_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public PBContentBuilder setNoticeMsg(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x400;
		noticeMsg_ = value;
		onChanged();
		return this;
	}

	public PBContentBuilder setNoticeMsgBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x400;
		noticeMsg_ = value;
		onChanged();
		return this;
	}

	public PBContentBuilder clearNoticeMsg() {
		bitField0_ &= ~0x400;
		noticeMsg_ = "";
		onChanged();
		return this;
	}

	public boolean hasToName() {
		return (bitField0_ & 0x800) != 0;
	}

	public String getToName() {
		Object ref = toName_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		toName_ = s;
		return s;
	}

	public ByteString getToNameBytes() {
		Object ref = toName_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			toName_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public PBContentBuilder setToName(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x800;
		toName_ = value;
		onChanged();
		return this;
	}

	public PBContentBuilder setToNameBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x800;
		toName_ = value;
		onChanged();
		return this;
	}

	public PBContentBuilder clearToName() {
		bitField0_ &= ~0x800;
		toName_ = "";
		onChanged();
		return this;
	}
}
