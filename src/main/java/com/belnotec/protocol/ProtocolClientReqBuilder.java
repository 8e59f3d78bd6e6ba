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
 * Builder of ImBase$CProtocolClientReq, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class ProtocolClientReqBuilder extends GeneratedMessage.Builder<ProtocolClientReqBuilder> implements CProtocolClientReqOrBuilder {
	private int bitField0_;
	private Object cmd_ = "";
	private Object subCmd_ = "";
	private Object version_ = "";
	private long uid_ = 0L;
	private int seq_ = 0;
	private int sourceType_ = 0;
	private ByteString protocolContent_ = ByteString.EMPTY;
	private Object sourceDetail_ = "";

	public static final Descriptors.Descriptor getDescriptor() {
		return ImBase$CProtocolClientReq.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return ImBase$CProtocolClientReq.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private ProtocolClientReqBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	ProtocolClientReqBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static ProtocolClientReqBuilder create() {
		return new ProtocolClientReqBuilder();
	}

	@Override
	public ProtocolClientReqBuilder clear() {
		super.clear();
		cmd_ = "";
		subCmd_ = "";
		version_ = "";
		uid_ = 0L;
		seq_ = 0;
		sourceType_ = 0;
		protocolContent_ = ByteString.EMPTY;
		sourceDetail_ = "";
		bitField0_ = 0;
		return this;
	}

	@Override
	public ProtocolClientReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return ImBase$CProtocolClientReq.getDescriptor();
	}

	@Override
	public ImBase$CProtocolClientReq getDefaultInstanceForType() {
		return ImBase$CProtocolClientReq.getDefaultInstance();
	}

	@Override
	public ImBase$CProtocolClientReq build() {
		ImBase$CProtocolClientReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	ImBase$CProtocolClientReq buildParsed() throws InvalidProtocolBufferException {
		ImBase$CProtocolClientReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public ImBase$CProtocolClientReq buildPartial() {
		ImBase$CProtocolClientReq result = new ImBase$CProtocolClientReq(this);
		result.cmd_ = cmd_;
		result.subCmd_ = subCmd_;
		result.version_ = version_;
		result.uid_ = uid_;
		result.seq_ = seq_;
		result.sourceType_ = sourceType_;
		result.protocolContent_ = protocolContent_;
		result.sourceDetail_ = sourceDetail_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public ProtocolClientReqBuilder mergeFrom(Message other) {
		if (other instanceof ImBase$CProtocolClientReq) {
			return mergeFrom((ImBase$CProtocolClientReq) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public ProtocolClientReqBuilder mergeFrom(ImBase$CProtocolClientReq other) {
		if (other == ImBase$CProtocolClientReq.getDefaultInstance()) {
			return this;
		}
		if (other.hasCmd()) {
			setCmd(other.getCmd());
		}
		if (other.hasSubCmd()) {
			setSubCmd(other.getSubCmd());
		}
		if (other.hasVersion()) {
			setVersion(other.getVersion());
		}
		if (other.hasUid()) {
			setUid(other.getUid());
		}
		if (other.hasSeq()) {
			setSeq(other.getSeq());
		}
		if (other.hasSourceType()) {
			setSourceType(other.getSourceType());
		}
		if (other.hasProtocolContent()) {
			setProtocolContent(other.getProtocolContent());
		}
		if (other.hasSourceDetail()) {
			setSourceDetail(other.getSourceDetail());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public ProtocolClientReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
				cmd_ = input.readBytes();
				break;
			}
			case 18: {
				bitField0_ |= 0x2;
				subCmd_ = input.readBytes();
				break;
			}
			case 26: {
				bitField0_ |= 0x4;
				version_ = input.readBytes();
				break;
			}
			case 32: {
				bitField0_ |= 0x8;
				uid_ = input.readUInt64();
				break;
			}
			case 40: {
				bitField0_ |= 0x10;
				seq_ = input.readUInt32();
				break;
			}
			case 48: {
				bitField0_ |= 0x20;
				sourceType_ = input.readUInt32();
				break;
			}
			case 58: {
				bitField0_ |= 0x40;
				protocolContent_ = input.readBytes();
				break;
			}
			case 82: {
				bitField0_ |= 0x80;
				sourceDetail_ = input.readBytes();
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

	public boolean hasCmd() {
		return (bitField0_ & 0x1) != 0;
	}

	public String getCmd() {
		Object ref = cmd_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		cmd_ = s;
		return s;
	}

	public ByteString getCmdBytes() {
		Object ref = cmd_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			cmd_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public ProtocolClientReqBuilder setCmd(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x1;
		cmd_ = value;
		onChanged();
		return this;
	}

	public ProtocolClientReqBuilder setCmdBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x1;
		cmd_ = value;
		onChanged();
		return this;
	}

	public ProtocolClientReqBuilder clearCmd() {
		bitField0_ &= ~0x1;
		cmd_ = "";
		onChanged();
		return this;
	}

	public boolean hasSubCmd() {
		return (bitField0_ & 0x2) != 0;
	}

	public String getSubCmd() {
		Object ref = subCmd_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		subCmd_ = s;
		return s;
	}

	public ByteString getSubCmdBytes() {
		Object ref = subCmd_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			subCmd_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public ProtocolClientReqBuilder setSubCmd(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x2;
		subCmd_ = value;
		onChanged();
		return this;
	}

	public ProtocolClientReqBuilder setSubCmdBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x2;
		subCmd_ = value;
		onChanged();
		return this;
	}

	public ProtocolClientReqBuilder clearSubCmd() {
		bitField0_ &= ~0x2;
		subCmd_ = "";
		onChanged();
		return this;
	}

	public boolean hasVersion() {
		return (bitField0_ & 0x4) != 0;
	}

	public String getVersion() {
		Object ref = version_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		version_ = s;
		return s;
	}

	public ByteString getVersionBytes() {
		Object ref = version_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			version_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public ProtocolClientReqBuilder setVersion(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x4;
		version_ = value;
		onChanged();
		return this;
	}

	public ProtocolClientReqBuilder setVersionBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x4;
		version_ = value;
		onChanged();
		return this;
	}

	public ProtocolClientReqBuilder clearVersion() {
		bitField0_ &= ~0x4;
		version_ = "";
		onChanged();
		return this;
	}

	public boolean hasUid() {
		return (bitField0_ & 0x8) != 0;
	}

	public long getUid() {
		return uid_;
	}

	public ProtocolClientReqBuilder setUid(long value) {
		bitField0_ |= 0x8;
		uid_ = value;
		onChanged();
		return this;
	}

	public ProtocolClientReqBuilder clearUid() {
		bitField0_ &= ~0x8;
		uid_ = 0L;
		onChanged();
		return this;
	}

	public boolean hasSeq() {
		return (bitField0_ & 0x10) != 0;
	}

	public int getSeq() {
		return seq_;
	}

	public ProtocolClientReqBuilder setSeq(int value) {
		bitField0_ |= 0x10;
		seq_ = value;
		onChanged();
		return this;
	}

	public ProtocolClientReqBuilder clearSeq() {
		bitField0_ &= ~0x10;
		seq_ = 0;
		onChanged();
		return this;
	}

	public boolean hasSourceType() {
		return (bitField0_ & 0x20) != 0;
	}

	public int getSourceType() {
		return sourceType_;
	}

	public ProtocolClientReqBuilder setSourceType(int value) {
		bitField0_ |= 0x20;
		sourceType_ = value;
		onChanged();
		return this;
	}

	public ProtocolClientReqBuilder clearSourceType() {
		bitField0_ &= ~0x20;
		sourceType_ = 0;
		onChanged();
		return this;
	}

	public boolean hasProtocolContent() {
		return (bitField0_ & 0x40) != 0;
	}

	public ByteString getProtocolContent() {
		return protocolContent_;
	}

	public ProtocolClientReqBuilder setProtocolContent(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x40;
		protocolContent_ = value;
		onChanged();
		return this;
	}

	public ProtocolClientReqBuilder clearProtocolContent() {
		bitField0_ &= ~0x40;
		protocolContent_ = ByteString.EMPTY;
		onChanged();
		return this;
	}

	public boolean hasSourceDetail() {
		return (bitField0_ & 0x80) != 0;
	}

	public String getSourceDetail() {
		Object ref = sourceDetail_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		sourceDetail_ = s;
		return s;
	}

	public ByteString getSourceDetailBytes() {
		Object ref = sourceDetail_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			sourceDetail_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public ProtocolClientReqBuilder setSourceDetail(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x80;
		sourceDetail_ = value;
		onChanged();
		return this;
	}

	public ProtocolClientReqBuilder setSourceDetailBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x80;
		sourceDetail_ = value;
		onChanged();
		return this;
	}

	public ProtocolClientReqBuilder clearSourceDetail() {
		bitField0_ &= ~0x80;
		sourceDetail_ = "";
		onChanged();
		return this;
	}

	/** Service name of the request; the envelope's cmd field. */
	public ProtocolClientReqBuilder setServiceName(String value) {
		return setCmd(value);
	}

	/** Protocol name of the request; the envelope's sub_cmd field. */
	public ProtocolClientReqBuilder setProtocolName(String value) {
		return setSubCmd(value);
	}

	/** Extra data of the request; the envelope's source_detail field. */
	public ProtocolClientReqBuilder setExtra(String value) {
		return setSourceDetail(value);
	}
}
