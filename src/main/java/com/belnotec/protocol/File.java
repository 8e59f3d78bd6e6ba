package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class File {

	/**
	 * Message with nine optional fields. Each field's presence bit in bitField0_ is 1 << (field number
	 * - 1); for example, field 8 (file size) uses 128. Only fields whose bit is set are counted or
	 * written.
	 */
	public static final class CFileSendContent extends LegacyGeneratedMessage implements CFileSendContentOrBuilder {
		private static final long serialVersionUID = 0L;

		private int bitField0_;
		public static final int SEND_TYPE_FIELD_NUMBER = 1;
		private int sendType_;

		public boolean hasSendType() {
			return ((bitField0_ & 0x1) == 1);
		}

		public int getSendType() {
			return sendType_;
		}

		public static final int FROM_UID_FIELD_NUMBER = 2;
		private long fromUid_;

		public boolean hasFromUid() {
			return ((bitField0_ & 0x2) == 2);
		}

		public long getFromUid() {
			return fromUid_;
		}

		public static final int TO_UID_FIELD_NUMBER = 3;
		private long toUid_;

		public boolean hasToUid() {
			return ((bitField0_ & 0x4) == 4);
		}

		public long getToUid() {
			return toUid_;
		}

		public static final int TIME_FIELD_NUMBER = 4;
		private long time_;

		public boolean hasTime() {
			return ((bitField0_ & 0x8) == 8);
		}

		public long getTime() {
			return time_;
		}

		public static final int FILE_MD5_FIELD_NUMBER = 5;
		private ByteString fileMd5_;

		public boolean hasFileMd5() {
			return ((bitField0_ & 0x10) == 16);
		}

		public ByteString getFileMd5() {
			return fileMd5_;
		}

		public static final int FILE_NAME_FIELD_NUMBER = 6;
		private Object fileName_;

		public boolean hasFileName() {
			return ((bitField0_ & 0x20) == 32);
		}

		/**
		 * Decodes lazily. Bytes that are not valid UTF-8 still yield a decoded String. The raw
		 * ByteString stays cached in that case, so serialising writes the original bytes unchanged.
		 */
		public String getFileName() {
			Object ref = fileName_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (com.google.protobuf.Internal.isValidUtf8(bs))
					fileName_ = s;
				return s;
			}
		}

		public ByteString getFileNameBytes() {
			Object ref = fileName_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				fileName_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int FILE_TYPE_FIELD_NUMBER = 7;
		private Object fileType_;

		public boolean hasFileType() {
			return ((bitField0_ & 0x40) == 64);
		}

		public String getFileType() {
			Object ref = fileType_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (com.google.protobuf.Internal.isValidUtf8(bs))
					fileType_ = s;
				return s;
			}
		}

		public ByteString getFileTypeBytes() {
			Object ref = fileType_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				fileType_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int FILE_SIZE_FIELD_NUMBER = 8;
		private int fileSize_;

		public boolean hasFileSize() {
			return ((bitField0_ & 0x80) == 128);
		}

		public int getFileSize() {
			return fileSize_;
		}

		public static final int FROM_SOURCE_TYPE_FIELD_NUMBER = 9;
		private int fromSourceType_;

		public boolean hasFromSourceType() {
			return ((bitField0_ & 0x100) == 256);
		}

		public int getFromSourceType() {
			return fromSourceType_;
		}

		// Proto defaults. Getters return these while a field's presence bit is clear.
		private void initFields() {
			sendType_ = 0;
			fromUid_ = 0L;
			toUid_ = 0L;
			time_ = 0L;
			fileMd5_ = ByteString.EMPTY;
			fileName_ = "";
			fileType_ = "";
			fileSize_ = 0;
			fromSourceType_ = 0;
		}

		private int memoizedIsInitialized = -1;

		public final boolean isInitialized() {
			int isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}

			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output) throws IOException {
			// Called first to fill memoizedSerializedSize and to cache the UTF-8 bytes of fileName_
			// and fileType_, which the writes below reuse.
			getSerializedSize();
			if ((bitField0_ & 0x1) == 1) {
				output.writeUInt32(1, sendType_);
			}
			if ((bitField0_ & 0x2) == 2) {
				output.writeUInt64(2, fromUid_);
			}
			if ((bitField0_ & 0x4) == 4) {
				output.writeUInt64(3, toUid_);
			}
			if ((bitField0_ & 0x8) == 8) {
				output.writeUInt64(4, time_);
			}
			if ((bitField0_ & 0x10) == 16) {
				output.writeBytes(5, fileMd5_);
			}
			if ((bitField0_ & 0x20) == 32) {
				output.writeBytes(6, getFileNameBytes());
			}
			if ((bitField0_ & 0x40) == 64) {
				output.writeBytes(7, getFileTypeBytes());
			}
			if ((bitField0_ & 0x80) == 128) {
				output.writeUInt32(8, fileSize_);
			}
			if ((bitField0_ & 0x100) == 256) {
				output.writeUInt32(9, fromSourceType_);
			}
			// Unknown fields from the parsed input are written after the known ones, so a
			// parse-and-write round trip keeps them.
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		/**
		 * Computed once and cached, and nothing here clears the cache, so fields must not change after
		 * the first call. Example: sendType 5 costs 1 tag byte plus 1 value byte, 2 in total. fromUid
		 * 300 costs 1 + 2 = 3. A 16-byte fileMd5 costs 1 tag + 1 length + 16 = 18.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if ((bitField0_ & 0x1) == 1) {
				size += CodedOutputStream.computeUInt32Size(1, sendType_);
			}
			if ((bitField0_ & 0x2) == 2) {
				size += CodedOutputStream.computeUInt64Size(2, fromUid_);
			}
			if ((bitField0_ & 0x4) == 4) {
				size += CodedOutputStream.computeUInt64Size(3, toUid_);
			}
			if ((bitField0_ & 0x8) == 8) {
				size += CodedOutputStream.computeUInt64Size(4, time_);
			}
			if ((bitField0_ & 0x10) == 16) {
				size += CodedOutputStream.computeBytesSize(5, fileMd5_);
			}
			if ((bitField0_ & 0x20) == 32) {
				size += CodedOutputStream.computeBytesSize(6, getFileNameBytes());
			}
			if ((bitField0_ & 0x40) == 64) {
				size += CodedOutputStream.computeBytesSize(7, getFileTypeBytes());
			}
			if ((bitField0_ & 0x80) == 128) {
				size += CodedOutputStream.computeUInt32Size(8, fileSize_);
			}
			if ((bitField0_ & 0x100) == 256) {
				size += CodedOutputStream.computeUInt32Size(9, fromSourceType_);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static CFileSendContent parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static CFileSendContent parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static CFileSendContent parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static CFileSendContent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static CFileSendContent parseFrom(InputStream input) throws IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static CFileSendContent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		// Returns null, not an exception, when mergeDelimitedFrom reports that no message was read.
		// Callers must check for null.
		public static CFileSendContent parseDelimitedFrom(InputStream input) throws IOException {
			Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}

		public static CFileSendContent parseDelimitedFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}

		public static CFileSendContent parseFrom(CodedInputStream input) throws IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static CFileSendContent parseFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(CFileSendContent prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected Builder newBuilderForType(BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		public static final class Builder extends
				GeneratedMessage.Builder<Builder> implements
				CFileSendContentOrBuilder {
			private int bitField0_;
			private int fileSize_;
			private int fromSourceType_;
			private long fromUid_;
			private int sendType_;
			private long time_;
			private long toUid_;
			private ByteString fileMd5_ = ByteString.EMPTY;
			private Object fileName_ = "";
			private Object fileType_ = "";

			public static final Descriptors.Descriptor getDescriptor() {
				return File.internal_static_CFileSendContent_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return File.internal_static_CFileSendContent_fieldAccessorTable;
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
				}
			}

			private static Builder create() {
				return new Builder();
			}

			public Builder clear() {
				super.clear();
				sendType_ = 0;
				bitField0_ = (bitField0_ & ~0x1);
				fromUid_ = 0L;
				bitField0_ = (bitField0_ & ~0x2);
				toUid_ = 0L;
				bitField0_ = (bitField0_ & ~0x4);
				time_ = 0L;
				bitField0_ = (bitField0_ & ~0x8);
				fileMd5_ = ByteString.EMPTY;
				bitField0_ = (bitField0_ & ~0x10);
				fileName_ = "";
				bitField0_ = (bitField0_ & ~0x20);
				fileType_ = "";
				bitField0_ = (bitField0_ & ~0x40);
				fileSize_ = 0;
				bitField0_ = (bitField0_ & ~0x80);
				fromSourceType_ = 0;
				bitField0_ = (bitField0_ & ~0x100);
				return this;
			}

			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return CFileSendContent.getDescriptor();
			}

			public CFileSendContent getDefaultInstanceForType() {
				return CFileSendContent.getDefaultInstance();
			}

			public CFileSendContent build() {
				CFileSendContent result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			private CFileSendContent buildParsed() throws InvalidProtocolBufferException {
				CFileSendContent result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
				}
				return result;
			}

			public CFileSendContent buildPartial() {
				CFileSendContent result = new CFileSendContent(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if ((from_bitField0_ & 0x1) == 1) {
					to_bitField0_ |= 0x1;
				}
				result.sendType_ = sendType_;
				if ((from_bitField0_ & 0x2) == 2) {
					to_bitField0_ |= 0x2;
				}
				result.fromUid_ = fromUid_;
				if ((from_bitField0_ & 0x4) == 4) {
					to_bitField0_ |= 0x4;
				}
				result.toUid_ = toUid_;
				if ((from_bitField0_ & 0x8) == 8) {
					to_bitField0_ |= 0x8;
				}
				result.time_ = time_;
				if ((from_bitField0_ & 0x10) == 16) {
					to_bitField0_ |= 0x10;
				}
				result.fileMd5_ = fileMd5_;
				if ((from_bitField0_ & 0x20) == 32) {
					to_bitField0_ |= 0x20;
				}
				result.fileName_ = fileName_;
				if ((from_bitField0_ & 0x40) == 64) {
					to_bitField0_ |= 0x40;
				}
				result.fileType_ = fileType_;
				if ((from_bitField0_ & 0x80) == 128) {
					to_bitField0_ |= 0x80;
				}
				result.fileSize_ = fileSize_;
				if ((from_bitField0_ & 0x100) == 256) {
					to_bitField0_ |= 0x100;
				}
				result.fromSourceType_ = fromSourceType_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			public Builder mergeFrom(Message other) {
				if (other instanceof CFileSendContent) {
					return mergeFrom((CFileSendContent) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(CFileSendContent other) {
				if (other == CFileSendContent.getDefaultInstance()) {
					return this;
				}
				if (other.hasSendType()) {
					setSendType(other.getSendType());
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
				if (other.hasFileMd5()) {
					setFileMd5(other.getFileMd5());
				}
				if (other.hasFileName()) {
					setFileName(other.getFileName());
				}
				if (other.hasFileType()) {
					setFileType(other.getFileType());
				}
				if (other.hasFileSize()) {
					setFileSize(other.getFileSize());
				}
				if (other.hasFromSourceType()) {
					setFromSourceType(other.getFromSourceType());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			public Builder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry) throws IOException {
				UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0: {
						this.setUnknownFields(unknownFields.build());
						onChanged();
						return this;
					}
					default: {
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							this.setUnknownFields(unknownFields.build());
							onChanged();
							return this;
						}
						break;
					}
					case 8: {
						bitField0_ |= 0x1;
						sendType_ = input.readUInt32();
						break;
					}
					case 16: {
						bitField0_ |= 0x2;
						fromUid_ = input.readUInt64();
						break;
					}
					case 24: {
						bitField0_ |= 0x4;
						toUid_ = input.readUInt64();
						break;
					}
					case 32: {
						bitField0_ |= 0x8;
						time_ = input.readUInt64();
						break;
					}
					case 42: {
						bitField0_ |= 0x10;
						fileMd5_ = input.readBytes();
						break;
					}
					case 50: {
						bitField0_ |= 0x20;
						fileName_ = input.readBytes();
						break;
					}
					case 58: {
						bitField0_ |= 0x40;
						fileType_ = input.readBytes();
						break;
					}
					case 64: {
						bitField0_ |= 0x80;
						fileSize_ = input.readUInt32();
						break;
					}
					case 72: {
						bitField0_ |= 0x100;
						fromSourceType_ = input.readUInt32();
					}
					}
				}
			}

			public boolean hasSendType() {
				return ((bitField0_ & 0x1) == 1);
			}

			public int getSendType() {
				return sendType_;
			}

			public Builder setSendType(int value) {
				bitField0_ |= 0x1;
				sendType_ = value;
				onChanged();
				return this;
			}

			public Builder clearSendType() {
				bitField0_ = (bitField0_ & ~0x1);
				sendType_ = 0;
				onChanged();
				return this;
			}

			public boolean hasFromUid() {
				return ((bitField0_ & 0x2) == 2);
			}

			public long getFromUid() {
				return fromUid_;
			}

			public Builder setFromUid(long value) {
				bitField0_ |= 0x2;
				fromUid_ = value;
				onChanged();
				return this;
			}

			public Builder clearFromUid() {
				bitField0_ = (bitField0_ & ~0x2);
				fromUid_ = 0L;
				onChanged();
				return this;
			}

			public boolean hasToUid() {
				return ((bitField0_ & 0x4) == 4);
			}

			public long getToUid() {
				return toUid_;
			}

			public Builder setToUid(long value) {
				bitField0_ |= 0x4;
				toUid_ = value;
				onChanged();
				return this;
			}

			public Builder clearToUid() {
				bitField0_ = (bitField0_ & ~0x4);
				toUid_ = 0L;
				onChanged();
				return this;
			}

			public boolean hasTime() {
				return ((bitField0_ & 0x8) == 8);
			}

			public long getTime() {
				return time_;
			}

			public Builder setTime(long value) {
				bitField0_ |= 0x8;
				time_ = value;
				onChanged();
				return this;
			}

			public Builder clearTime() {
				bitField0_ = (bitField0_ & ~0x8);
				time_ = 0L;
				onChanged();
				return this;
			}

			public boolean hasFileMd5() {
				return ((bitField0_ & 0x10) == 16);
			}

			public ByteString getFileMd5() {
				return fileMd5_;
			}

			public Builder setFileMd5(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x10;
				fileMd5_ = value;
				onChanged();
				return this;
			}

			public Builder clearFileMd5() {
				bitField0_ = (bitField0_ & ~0x10);
				fileMd5_ = getDefaultInstance().getFileMd5();
				onChanged();
				return this;
			}

			public boolean hasFileName() {
				return ((bitField0_ & 0x20) == 32);
			}

			public String getFileName() {
				Object ref = fileName_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					fileName_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public Builder setFileName(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x20;
				fileName_ = value;
				onChanged();
				return this;
			}

			public Builder clearFileName() {
				bitField0_ = (bitField0_ & ~0x20);
				fileName_ = getDefaultInstance().getFileName();
				onChanged();
				return this;
			}

			void setFileName(ByteString value) {
				bitField0_ |= 0x20;
				fileName_ = value;
				onChanged();
			}

			// The runtime's reflection table looks up these two by name for a string field.
			public ByteString getFileNameBytes() {
				Object ref = fileName_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					fileName_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			public Builder setFileNameBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				setFileName(value);
				return this;
			}

			public boolean hasFileType() {
				return ((bitField0_ & 0x40) == 64);
			}

			public String getFileType() {
				Object ref = fileType_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					fileType_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public Builder setFileType(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x40;
				fileType_ = value;
				onChanged();
				return this;
			}

			public Builder clearFileType() {
				bitField0_ = (bitField0_ & ~0x40);
				fileType_ = getDefaultInstance().getFileType();
				onChanged();
				return this;
			}

			void setFileType(ByteString value) {
				bitField0_ |= 0x40;
				fileType_ = value;
				onChanged();
			}

			// The runtime's reflection table looks up these two by name for a string field.
			public ByteString getFileTypeBytes() {
				Object ref = fileType_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					fileType_ = b;
					return b;
				}
				return (ByteString) ref;
			}

			public Builder setFileTypeBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				setFileType(value);
				return this;
			}

			public boolean hasFileSize() {
				return ((bitField0_ & 0x80) == 128);
			}

			public int getFileSize() {
				return fileSize_;
			}

			public Builder setFileSize(int value) {
				bitField0_ |= 0x80;
				fileSize_ = value;
				onChanged();
				return this;
			}

			public Builder clearFileSize() {
				bitField0_ = (bitField0_ & ~0x80);
				fileSize_ = 0;
				onChanged();
				return this;
			}

			public boolean hasFromSourceType() {
				return ((bitField0_ & 0x100) == 256);
			}

			public int getFromSourceType() {
				return fromSourceType_;
			}

			public Builder setFromSourceType(int value) {
				bitField0_ |= 0x100;
				fromSourceType_ = value;
				onChanged();
				return this;
			}

			public Builder clearFromSourceType() {
				bitField0_ = (bitField0_ & ~0x100);
				fromSourceType_ = 0;
				onChanged();
				return this;
			}
		}

		private CFileSendContent(Builder builder) {
			super(builder);
		}

		private CFileSendContent(boolean noInit) {
		}

		private static final CFileSendContent defaultInstance;

		public static CFileSendContent getDefaultInstance() {
			return defaultInstance;
		}

		public CFileSendContent getDefaultInstanceForType() {
			return defaultInstance;
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return File.internal_static_CFileSendContent_descriptor;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return File.internal_static_CFileSendContent_fieldAccessorTable;
		}

		static {
			defaultInstance = new CFileSendContent(true);
			defaultInstance.initFields();
		}
	}

	public static interface CFileSendContentOrBuilder extends MessageOrBuilder {
		boolean hasSendType();

		int getSendType();

		boolean hasFromUid();

		long getFromUid();

		boolean hasToUid();

		long getToUid();

		boolean hasTime();

		long getTime();

		boolean hasFileMd5();

		ByteString getFileMd5();

		boolean hasFileName();

		String getFileName();

		boolean hasFileType();

		String getFileType();

		boolean hasFileSize();

		int getFileSize();

		boolean hasFromSourceType();

		int getFromSourceType();
	}

	/**
	 * Message with no declared fields. Anything parsed into it lands in unknown fields, which are kept
	 * and written back out unchanged.
	 */
	public static final class CFileSendResp extends LegacyGeneratedMessage implements CFileSendRespOrBuilder {
		private static final long serialVersionUID = 0L;

		private void initFields() {
		}

		private int memoizedIsInitialized = -1;

		public final boolean isInitialized() {
			int isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}

			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output) throws IOException {
			getSerializedSize();
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			// The size is exactly the unknown fields' size, for example 0 for an instance with none.
			size = 0;
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static CFileSendResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static CFileSendResp parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static CFileSendResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static CFileSendResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static CFileSendResp parseFrom(InputStream input) throws IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static CFileSendResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		public static CFileSendResp parseDelimitedFrom(InputStream input) throws IOException {
			Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}

		public static CFileSendResp parseDelimitedFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}

		public static CFileSendResp parseFrom(CodedInputStream input) throws IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static CFileSendResp parseFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(CFileSendResp prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected Builder newBuilderForType(BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		public static final class Builder extends
				GeneratedMessage.Builder<Builder> implements
				CFileSendRespOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return File.internal_static_CFileSendResp_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return File.internal_static_CFileSendResp_fieldAccessorTable;
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
				}
			}

			private static Builder create() {
				return new Builder();
			}

			public Builder clear() {
				super.clear();
				return this;
			}

			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return CFileSendResp.getDescriptor();
			}

			public CFileSendResp getDefaultInstanceForType() {
				return CFileSendResp.getDefaultInstance();
			}

			public CFileSendResp build() {
				CFileSendResp result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			private CFileSendResp buildParsed() throws InvalidProtocolBufferException {
				CFileSendResp result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
				}
				return result;
			}

			public CFileSendResp buildPartial() {
				CFileSendResp result = new CFileSendResp(this);
				onBuilt();
				return result;
			}

			public Builder mergeFrom(Message other) {
				if (other instanceof CFileSendResp) {
					return mergeFrom((CFileSendResp) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(CFileSendResp other) {
				if (other == CFileSendResp.getDefaultInstance()) {
					return this;
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			public Builder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry) throws IOException {
				UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0: {
						this.setUnknownFields(unknownFields.build());
						onChanged();
						return this;
					}
					default: {
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							this.setUnknownFields(unknownFields.build());
							onChanged();
							return this;
						}
						break;
					}
					}
				}
			}
		}

		private CFileSendResp(Builder builder) {
			super(builder);
		}

		private CFileSendResp(boolean noInit) {
		}

		private static final CFileSendResp defaultInstance = new CFileSendResp(true);

		public static CFileSendResp getDefaultInstance() {
			return defaultInstance;
		}

		public CFileSendResp getDefaultInstanceForType() {
			return defaultInstance;
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return File.internal_static_CFileSendResp_descriptor;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return File.internal_static_CFileSendResp_fieldAccessorTable;
		}

		static {
			defaultInstance.initFields();
		}
	}

	public static interface CFileSendRespOrBuilder extends MessageOrBuilder {
	}

	/**
	 * index is the 0-based position in the enum descriptor. value is the number used on the wire.
	 */
	public static enum EConstFileSendTypes implements ProtocolMessageEnum {
		FILE_SEND_ONLINE(0, 1), FILE_SEND_OFFLINE(1, 2),;

		public final int getNumber() {
			return value;
		}

		// Maps a wire number to a constant. Any other number, such as 0 or 3, gives null, so callers
		// must check.
		public static EConstFileSendTypes valueOf(int value) {
			switch (value) {
			case 1:
				return FILE_SEND_ONLINE;
			case 2:
				return FILE_SEND_OFFLINE;
			default:
				return null;
			}
		}

		public static com.google.protobuf.Internal.EnumLiteMap<EConstFileSendTypes> internalGetValueMap() {
			return internalValueMap;
		}

		// Lets the protobuf runtime map numbers read from the wire to EConstFileSendTypes constants.
		private static com.google.protobuf.Internal.EnumLiteMap<EConstFileSendTypes> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<EConstFileSendTypes>() {
			public EConstFileSendTypes findValueByNumber(int number) {
				return EConstFileSendTypes.valueOf(number);
			}
		};

		public final Descriptors.EnumValueDescriptor getValueDescriptor() {
			return getDescriptor().getValues().get(index);
		}

		public final Descriptors.EnumDescriptor getDescriptorForType() {
			return getDescriptor();
		}

		public static final Descriptors.EnumDescriptor getDescriptor() {
			// This enum is entry 0 among the file's enum types.
			return File.getDescriptor().getEnumTypes().get(0);
		}

		private static final EConstFileSendTypes[] VALUES = {
				FILE_SEND_ONLINE, FILE_SEND_OFFLINE, };

		// Looks up by descriptor index, so VALUES must list the constants in the descriptor's order.
		public static EConstFileSendTypes valueOf(
				Descriptors.EnumValueDescriptor desc) {
			if (desc.getType() != getDescriptor()) {
				throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
			}
			return VALUES[desc.getIndex()];
		}

		private final int index;
		private final int value;

		private EConstFileSendTypes(int index, int value) {
			this.index = index;
			this.value = value;
		}

		public static final int FILE_SEND_ONLINE_VALUE = 1;
		public static final int FILE_SEND_OFFLINE_VALUE = 2;
	}

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	private static Descriptors.FileDescriptor descriptor;
	private static Descriptors.Descriptor internal_static_CFileSendContent_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_CFileSendContent_fieldAccessorTable;
	private static Descriptors.Descriptor internal_static_CFileSendResp_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_CFileSendResp_fieldAccessorTable;

	private static final String[] descriptorData = new String[] {
			"\n\nfile.proto\"\u00ba\u0001\n\u0010CFileSendContent"
					+ "\u0012\u0011\n\tsend_type\u0018\u0001 \u0001(\r\u0012\u0010\n"
					+ "\bfrom_uid\u0018\u0002 \u0001(\u0004\u0012\u000e\n\u0006to_uid\u0018\u0003 "
					+ "\u0001(\u0004\u0012\f\n\u0004time\u0018\u0004 \u0001(\u0004\u0012\u0010\n\bfile_md5\u0018\u0005"
					+ " \u0001(\f\u0012\u0011\n\tfile_name\u0018\u0006 "
					+ "\u0001(\t\u0012\u0011\n\tfile_type\u0018\u0007 \u0001(\t\u0012\u0011\n"
					+ "\tfile_size\u0018\b \u0001(\r\u0012\u0018\n\u0010from_source_type\u0018\t "
					+ "\u0001(\r\"\u000f\n\rCFileSendResp*B\n\u0013EConstFile"
					+ "SendTypes\u0012\u0014\n\u0010FILE_SEND_ONLINE\u0010\u0001\u0012\u0015\n\u0011"
					+ "FILE_SEND_OFFLINE\u0010\u0002" };

	private File() {
	}

	public static void registerAllExtensions(ExtensionRegistry registry) {
	}
	static {
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				// Set first, because getDescriptor() reads it back below.
				descriptor = root;
				internal_static_CFileSendContent_descriptor = getDescriptor().getMessageTypes().get(0);
				// The nine names pair, in declaration order, with CFileSendContent's nine fields.
				internal_static_CFileSendContent_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_CFileSendContent_descriptor,
						new String[] { "SendType", "FromUid", "ToUid",
								"Time", "FileMd5", "FileName", "FileType",
								"FileSize", "FromSourceType", },
						CFileSendContent.class, CFileSendContent.Builder.class);
				internal_static_CFileSendResp_descriptor = getDescriptor().getMessageTypes().get(1);
				// CFileSendResp declares no fields, so it gets no names.
				internal_static_CFileSendResp_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_CFileSendResp_descriptor,
						new String[] {}, CFileSendResp.class,
						CFileSendResp.Builder.class);
				return null;
			}
		};
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new Descriptors.FileDescriptor[] {}, assigner);
	}
}
