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
 * Builder of ImBase$CProtocolServerResp, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class ProtocolServerRespBuilder extends GeneratedMessage.Builder<ProtocolServerRespBuilder> implements CProtocolServerRespOrBuilder {
	private int bitField0_;
	private Object cmd_ = "";
	private Object subCmd_ = "";
	private Object ver_ = "";
	private int seq_ = 0;
	private int code_ = 0;
	private ImBase$EConstPackTypes type_ = ImBase$EConstPackTypes.PACK_TYPE_REQ;
	private ByteString protocolContent_ = ByteString.EMPTY;
	private ByteString vcodeSession_ = ByteString.EMPTY;
	private ByteString vcodePic_ = ByteString.EMPTY;

	public static final Descriptors.Descriptor getDescriptor() {
		return ImBase$CProtocolServerResp.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return ImBase$CProtocolServerResp.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private ProtocolServerRespBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	ProtocolServerRespBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static ProtocolServerRespBuilder create() {
		return new ProtocolServerRespBuilder();
	}

	@Override
	public ProtocolServerRespBuilder clear() {
		super.clear();
		cmd_ = "";
		subCmd_ = "";
		ver_ = "";
		seq_ = 0;
		code_ = 0;
		type_ = ImBase$EConstPackTypes.PACK_TYPE_REQ;
		protocolContent_ = ByteString.EMPTY;
		vcodeSession_ = ByteString.EMPTY;
		vcodePic_ = ByteString.EMPTY;
		bitField0_ = 0;
		return this;
	}

	@Override
	public ProtocolServerRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return ImBase$CProtocolServerResp.getDescriptor();
	}

	@Override
	public ImBase$CProtocolServerResp getDefaultInstanceForType() {
		return ImBase$CProtocolServerResp.getDefaultInstance();
	}

	@Override
	public ImBase$CProtocolServerResp build() {
		ImBase$CProtocolServerResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	ImBase$CProtocolServerResp buildParsed() throws InvalidProtocolBufferException {
		ImBase$CProtocolServerResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public ImBase$CProtocolServerResp buildPartial() {
		ImBase$CProtocolServerResp result = new ImBase$CProtocolServerResp(this);
		result.cmd_ = cmd_;
		result.subCmd_ = subCmd_;
		result.ver_ = ver_;
		result.seq_ = seq_;
		result.code_ = code_;
		result.type_ = type_;
		result.protocolContent_ = protocolContent_;
		result.vcodeSession_ = vcodeSession_;
		result.vcodePic_ = vcodePic_;
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public ProtocolServerRespBuilder mergeFrom(Message other) {
		if (other instanceof ImBase$CProtocolServerResp) {
			return mergeFrom((ImBase$CProtocolServerResp) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public ProtocolServerRespBuilder mergeFrom(ImBase$CProtocolServerResp other) {
		if (other == ImBase$CProtocolServerResp.getDefaultInstance()) {
			return this;
		}
		if (other.hasCmd()) {
			setCmd(other.getCmd());
		}
		if (other.hasSubCmd()) {
			setSubCmd(other.getSubCmd());
		}
		if (other.hasVer()) {
			setVer(other.getVer());
		}
		if (other.hasSeq()) {
			setSeq(other.getSeq());
		}
		if (other.hasCode()) {
			setCode(other.getCode());
		}
		if (other.hasType()) {
			setType(other.getType());
		}
		if (other.hasProtocolContent()) {
			setProtocolContent(other.getProtocolContent());
		}
		if (other.hasVcodeSession()) {
			setVcodeSession(other.getVcodeSession());
		}
		if (other.hasVcodePic()) {
			setVcodePic(other.getVcodePic());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public ProtocolServerRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
				ver_ = input.readBytes();
				break;
			}
			case 32: {
				bitField0_ |= 0x8;
				seq_ = input.readUInt32();
				break;
			}
			case 40: {
				bitField0_ |= 0x10;
				code_ = input.readUInt32();
				break;
			}
			case 48: {
				int rawValue = input.readEnum();
				ImBase$EConstPackTypes value = ImBase$EConstPackTypes.valueOf(rawValue);
				if (value != null) {
					setType(value);
				} else {
					unknownFields.mergeVarintField(6, rawValue);
				}
				break;
			}
			case 58: {
				bitField0_ |= 0x40;
				protocolContent_ = input.readBytes();
				break;
			}
			case 66: {
				bitField0_ |= 0x80;
				vcodeSession_ = input.readBytes();
				break;
			}
			case 74: {
				bitField0_ |= 0x100;
				vcodePic_ = input.readBytes();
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

	public ProtocolServerRespBuilder setCmd(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x1;
		cmd_ = value;
		onChanged();
		return this;
	}

	public ProtocolServerRespBuilder setCmdBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x1;
		cmd_ = value;
		onChanged();
		return this;
	}

	public ProtocolServerRespBuilder clearCmd() {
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

	public ProtocolServerRespBuilder setSubCmd(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x2;
		subCmd_ = value;
		onChanged();
		return this;
	}

	public ProtocolServerRespBuilder setSubCmdBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x2;
		subCmd_ = value;
		onChanged();
		return this;
	}

	public ProtocolServerRespBuilder clearSubCmd() {
		bitField0_ &= ~0x2;
		subCmd_ = "";
		onChanged();
		return this;
	}

	public boolean hasVer() {
		return (bitField0_ & 0x4) != 0;
	}

	public String getVer() {
		Object ref = ver_;
		if (ref instanceof String) {
			return (String) ref;
		}
		String s = ((ByteString) ref).toStringUtf8();
		ver_ = s;
		return s;
	}

	public ByteString getVerBytes() {
		Object ref = ver_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			ver_ = b;
			return b;
		}
		return (ByteString) ref;
	}

	public ProtocolServerRespBuilder setVer(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x4;
		ver_ = value;
		onChanged();
		return this;
	}

	public ProtocolServerRespBuilder setVerBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x4;
		ver_ = value;
		onChanged();
		return this;
	}

	public ProtocolServerRespBuilder clearVer() {
		bitField0_ &= ~0x4;
		ver_ = "";
		onChanged();
		return this;
	}

	public boolean hasSeq() {
		return (bitField0_ & 0x8) != 0;
	}

	public int getSeq() {
		return seq_;
	}

	public ProtocolServerRespBuilder setSeq(int value) {
		bitField0_ |= 0x8;
		seq_ = value;
		onChanged();
		return this;
	}

	public ProtocolServerRespBuilder clearSeq() {
		bitField0_ &= ~0x8;
		seq_ = 0;
		onChanged();
		return this;
	}

	public boolean hasCode() {
		return (bitField0_ & 0x10) != 0;
	}

	public int getCode() {
		return code_;
	}

	public ProtocolServerRespBuilder setCode(int value) {
		bitField0_ |= 0x10;
		code_ = value;
		onChanged();
		return this;
	}

	public ProtocolServerRespBuilder clearCode() {
		bitField0_ &= ~0x10;
		code_ = 0;
		onChanged();
		return this;
	}

	public boolean hasType() {
		return (bitField0_ & 0x20) != 0;
	}

	public ImBase$EConstPackTypes getType() {
		return type_;
	}

	public ProtocolServerRespBuilder setType(ImBase$EConstPackTypes value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x20;
		type_ = value;
		onChanged();
		return this;
	}

	public ProtocolServerRespBuilder clearType() {
		bitField0_ &= ~0x20;
		type_ = ImBase$EConstPackTypes.PACK_TYPE_REQ;
		onChanged();
		return this;
	}

	public boolean hasProtocolContent() {
		return (bitField0_ & 0x40) != 0;
	}

	public ByteString getProtocolContent() {
		return protocolContent_;
	}

	public ProtocolServerRespBuilder setProtocolContent(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x40;
		protocolContent_ = value;
		onChanged();
		return this;
	}

	public ProtocolServerRespBuilder clearProtocolContent() {
		bitField0_ &= ~0x40;
		protocolContent_ = ByteString.EMPTY;
		onChanged();
		return this;
	}

	public boolean hasVcodeSession() {
		return (bitField0_ & 0x80) != 0;
	}

	public ByteString getVcodeSession() {
		return vcodeSession_;
	}

	public ProtocolServerRespBuilder setVcodeSession(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x80;
		vcodeSession_ = value;
		onChanged();
		return this;
	}

	public ProtocolServerRespBuilder clearVcodeSession() {
		bitField0_ &= ~0x80;
		vcodeSession_ = ByteString.EMPTY;
		onChanged();
		return this;
	}

	public boolean hasVcodePic() {
		return (bitField0_ & 0x100) != 0;
	}

	public ByteString getVcodePic() {
		return vcodePic_;
	}

	public ProtocolServerRespBuilder setVcodePic(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x100;
		vcodePic_ = value;
		onChanged();
		return this;
	}

	public ProtocolServerRespBuilder clearVcodePic() {
		bitField0_ &= ~0x100;
		vcodePic_ = ByteString.EMPTY;
		onChanged();
		return this;
	}
}
