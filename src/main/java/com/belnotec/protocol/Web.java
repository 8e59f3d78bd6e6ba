package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Outer class of web.proto (a reminder sent from the web side): its file descriptor and, once
 * WebDescriptorAssigner has run, the descriptor and reflection table of its one message,
 * CWebRemindContent. The descriptor is put together here from the fields WebDescriptorAssigner names,
 * numbered from 1 in that order; the types follow the same fields of msg.proto's CMsgPBContent (uids
 * and time uint64, types uint32, texts string).
 */
public final class Web {

	static Descriptors.FileDescriptor fileDescriptor;
	static Descriptors.Descriptor descriptor;
	static GeneratedMessage.FieldAccessorTable fieldAccessorTable;

	private Web() {
	}

	public static Descriptors.FileDescriptor getFileDescriptor() {
		return fileDescriptor;
	}

	/**
	 * The web reminder: who sent it to whom and when, its type and data, the category, the sender's
	 * source type and names. Every field is optional; only the ones set are written.
	 */
	public static final class CWebRemindContent extends LegacyGeneratedMessage implements CWebRemindContentOrBuilder {
		private static final CWebRemindContent defaultInstance;
		private static final long serialVersionUID = 0L;
		/**
		 * Presence bits of the optional fields, in declaration order.
		 */
		int bitField0_;
		public static final int FROM_UID_FIELD_NUMBER = 1;
		long fromUid_;
		public static final int TO_UID_FIELD_NUMBER = 2;
		long toUid_;
		public static final int TIME_FIELD_NUMBER = 3;
		long time_;
		public static final int REMIND_TYPE_FIELD_NUMBER = 4;
		int remindType_;
		public static final int REMIND_DATA_FIELD_NUMBER = 5;
		Object remindData_;
		public static final int CATE_INFO_FIELD_NUMBER = 6;
		Object cateInfo_;
		public static final int FROM_SOURCE_TYPE_FIELD_NUMBER = 7;
		int fromSourceType_;
		public static final int USERNAME_FIELD_NUMBER = 8;
		Object username_;
		public static final int NICKNAME_FIELD_NUMBER = 9;
		Object nickname_;

		CWebRemindContent(CWebRemindContentBuilder builder) {
			super(builder);
		}

		private CWebRemindContent(boolean noInit) {
		}

		public static CWebRemindContent getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public CWebRemindContent getDefaultInstanceForType() {
			return defaultInstance;
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return Web.descriptor;
		}

		@Override
		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return Web.fieldAccessorTable;
		}

		public boolean hasFromUid() {
			return (bitField0_ & 0x1) != 0;
		}

		public long getFromUid() {
			return fromUid_;
		}

		public boolean hasToUid() {
			return (bitField0_ & 0x2) != 0;
		}

		public long getToUid() {
			return toUid_;
		}

		public boolean hasTime() {
			return (bitField0_ & 0x4) != 0;
		}

		public long getTime() {
			return time_;
		}

		public boolean hasRemindType() {
			return (bitField0_ & 0x8) != 0;
		}

		public int getRemindType() {
			return remindType_;
		}

		public boolean hasRemindData() {
			return (bitField0_ & 0x10) != 0;
		}

		public String getRemindData() {
			Object ref = remindData_;
			if (ref instanceof String) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				remindData_ = s;
			}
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

		public boolean hasCateInfo() {
			return (bitField0_ & 0x20) != 0;
		}

		public String getCateInfo() {
			Object ref = cateInfo_;
			if (ref instanceof String) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				cateInfo_ = s;
			}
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

		public boolean hasFromSourceType() {
			return (bitField0_ & 0x40) != 0;
		}

		public int getFromSourceType() {
			return fromSourceType_;
		}

		public boolean hasUsername() {
			return (bitField0_ & 0x80) != 0;
		}

		public String getUsername() {
			Object ref = username_;
			if (ref instanceof String) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				username_ = s;
			}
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

		public boolean hasNickname() {
			return (bitField0_ & 0x100) != 0;
		}

		public String getNickname() {
			Object ref = nickname_;
			if (ref instanceof String) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				nickname_ = s;
			}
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

		private void initFields() {
			fromUid_ = 0L;
			toUid_ = 0L;
			time_ = 0L;
			remindType_ = 0;
			remindData_ = "";
			cateInfo_ = "";
			fromSourceType_ = 0;
			username_ = "";
			nickname_ = "";
		}

		@Override
		public final boolean isInitialized() {
			// No field is required.
			return true;
		}

		private int memoizedSerializedSize = -1;

		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			getSerializedSize();
			if ((bitField0_ & 0x1) != 0) {
				output.writeUInt64(1, fromUid_);
			}
			if ((bitField0_ & 0x2) != 0) {
				output.writeUInt64(2, toUid_);
			}
			if ((bitField0_ & 0x4) != 0) {
				output.writeUInt64(3, time_);
			}
			if ((bitField0_ & 0x8) != 0) {
				output.writeUInt32(4, remindType_);
			}
			if ((bitField0_ & 0x10) != 0) {
				output.writeBytes(5, getRemindDataBytes());
			}
			if ((bitField0_ & 0x20) != 0) {
				output.writeBytes(6, getCateInfoBytes());
			}
			if ((bitField0_ & 0x40) != 0) {
				output.writeUInt32(7, fromSourceType_);
			}
			if ((bitField0_ & 0x80) != 0) {
				output.writeBytes(8, getUsernameBytes());
			}
			if ((bitField0_ & 0x100) != 0) {
				output.writeBytes(9, getNicknameBytes());
			}
			getUnknownFields().writeTo(output);
		}

		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			size = 0;
			if ((bitField0_ & 0x1) != 0) {
				size += CodedOutputStream.computeUInt64Size(1, fromUid_);
			}
			if ((bitField0_ & 0x2) != 0) {
				size += CodedOutputStream.computeUInt64Size(2, toUid_);
			}
			if ((bitField0_ & 0x4) != 0) {
				size += CodedOutputStream.computeUInt64Size(3, time_);
			}
			if ((bitField0_ & 0x8) != 0) {
				size += CodedOutputStream.computeUInt32Size(4, remindType_);
			}
			if ((bitField0_ & 0x10) != 0) {
				size += CodedOutputStream.computeBytesSize(5, getRemindDataBytes());
			}
			if ((bitField0_ & 0x20) != 0) {
				size += CodedOutputStream.computeBytesSize(6, getCateInfoBytes());
			}
			if ((bitField0_ & 0x40) != 0) {
				size += CodedOutputStream.computeUInt32Size(7, fromSourceType_);
			}
			if ((bitField0_ & 0x80) != 0) {
				size += CodedOutputStream.computeBytesSize(8, getUsernameBytes());
			}
			if ((bitField0_ & 0x100) != 0) {
				size += CodedOutputStream.computeBytesSize(9, getNicknameBytes());
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		public static CWebRemindContent parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static CWebRemindContent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static CWebRemindContent parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static CWebRemindContent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static CWebRemindContent parseFrom(InputStream input) throws IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static CWebRemindContent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		public static CWebRemindContent parseFrom(CodedInputStream input) throws IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static CWebRemindContent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		public static CWebRemindContentBuilder newBuilder() {
			return CWebRemindContentBuilder.create();
		}

		@Override
		public CWebRemindContentBuilder newBuilderForType() {
			return newBuilder();
		}

		public static CWebRemindContentBuilder newBuilder(CWebRemindContent prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		@Override
		public CWebRemindContentBuilder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected CWebRemindContentBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
			return new CWebRemindContentBuilder(parent);
		}

		static {
			defaultInstance = new CWebRemindContent(true);
			defaultInstance.initFields();
		}
	}

	static {
		FileDescriptorProto file = FileDescriptorProto.newBuilder()
				.setName("web.proto")
				.addMessageType(DescriptorProto.newBuilder().setName("CWebRemindContent")
						.addField(field("from_uid", 1, FieldDescriptorProto.Type.TYPE_UINT64))
						.addField(field("to_uid", 2, FieldDescriptorProto.Type.TYPE_UINT64))
						.addField(field("time", 3, FieldDescriptorProto.Type.TYPE_UINT64))
						.addField(field("remind_type", 4, FieldDescriptorProto.Type.TYPE_UINT32))
						.addField(field("remind_data", 5, FieldDescriptorProto.Type.TYPE_STRING))
						.addField(field("cate_info", 6, FieldDescriptorProto.Type.TYPE_STRING))
						.addField(field("from_source_type", 7, FieldDescriptorProto.Type.TYPE_UINT32))
						.addField(field("username", 8, FieldDescriptorProto.Type.TYPE_STRING))
						.addField(field("nickname", 9, FieldDescriptorProto.Type.TYPE_STRING))
				)
				.build();
		String[] descriptorData = {file.toByteString().toString(StandardCharsets.ISO_8859_1)};
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0],
				new WebDescriptorAssigner());
	}

	private static FieldDescriptorProto.Builder field(String name, int number, FieldDescriptorProto.Type type) {
		return FieldDescriptorProto.newBuilder().setName(name).setNumber(number)
				.setType(type).setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL);
	}
}
