package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ProtocolMessageEnum;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class Friend {
	static Descriptors.FileDescriptor fileDescriptor;

	static Descriptors.Descriptor blackUnitDescriptor;
	static GeneratedMessage.FieldAccessorTable blackUnitFieldAccessorTable;

	static Descriptors.Descriptor blackReqDescriptor;
	static GeneratedMessage.FieldAccessorTable blackReqFieldAccessorTable;

	static Descriptors.Descriptor blockRespDescriptor;
	static GeneratedMessage.FieldAccessorTable blockRespFieldAccessorTable;

	public static Descriptors.FileDescriptor getDescriptor() {
		return fileDescriptor;
	}

	static {
		String[] descriptorData = new String[] { "\n\ffriend.proto\"-\n\tBlackUnit\u0012\u000b\n\u0003uid\u0018\u0001 \u0001(\u0004\u0012\u0013\n\u000bblock_value\u0018\u0002 \u0001(\r\"2\n\u000fCFriendblackReq\u0012\u001f\n\u000bblack_infos\u0018\u0001 \u0003(\u000b2\n.BlackUnit\"\u0012\n\u0010CFriendBlockResp*D\n\u001cEConstPBFriendBlackRespCodes\u0012$\n\u001ePB_FRINED_BLACK_NOT_BLACK_SELF\u0010\u00eb\u00cc\u0018" };
		FriendDescriptorAssigner assigner = new FriendDescriptorAssigner();
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
				descriptorData, new Descriptors.FileDescriptor[] {}, assigner);
	}

	public static final class BlackUnit extends LegacyGeneratedMessage implements BlackUnitOrBuilder {
		BlackUnit(BlackUnitBuilder builder) {
			super(builder);
		}

		private BlackUnit(boolean noInit) {
		}

		private static final BlackUnit defaultInstance = new BlackUnit(true);

		static {
			defaultInstance.initFields();
		}

		public static BlackUnit getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public BlackUnit getDefaultInstanceForType() {
			return defaultInstance;
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return Friend.blackUnitDescriptor;
		}

		@Override
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return Friend.blackUnitFieldAccessorTable;
		}

		int bitField0_;

		public static final int UID_FIELD_NUMBER = 1;
		long uid_;

		/**
		 * <code>optional uint64 uid = 1;</code>
		 */
		public boolean hasUid() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		/**
		 * <code>optional uint64 uid = 1;</code>
		 */
		public long getUid() {
			return uid_;
		}

		public static final int BLOCK_VALUE_FIELD_NUMBER = 2;
		int blockValue_;

		/**
		 * <code>optional uint32 block_value = 2;</code>
		 */
		public boolean hasBlockValue() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		/**
		 * <code>optional uint32 block_value = 2;</code>
		 */
		public int getBlockValue() {
			return blockValue_;
		}

		private void initFields() {
			uid_ = 0L;
			blockValue_ = 0;
		}

		private byte memoizedIsInitialized = -1;

		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;

			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output) throws java.io.IOException {
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeUInt64(1, uid_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeUInt32(2, blockValue_);
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeUInt64Size(1, uid_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeUInt32Size(2, blockValue_);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		@Override
		protected Object writeReplace() throws java.io.ObjectStreamException {
			return super.writeReplace();
		}

		public static BlackUnit parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static BlackUnit parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static BlackUnit parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static BlackUnit parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static BlackUnit parseFrom(InputStream input) throws java.io.IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static BlackUnit parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		public static BlackUnit parseDelimitedFrom(InputStream input) throws java.io.IOException {
			BlackUnitBuilder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}

		public static BlackUnit parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			BlackUnitBuilder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}

		public static BlackUnit parseFrom(CodedInputStream input) throws java.io.IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static BlackUnit parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		public static BlackUnitBuilder newBuilder() {
			return BlackUnitBuilder.create();
		}

		@Override
		public BlackUnitBuilder newBuilderForType() {
			return newBuilder();
		}

		public static BlackUnitBuilder newBuilder(BlackUnit prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		@Override
		public BlackUnitBuilder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected BlackUnitBuilder newBuilderForType(BuilderParent parent) {
			BlackUnitBuilder builder = new BlackUnitBuilder(parent);
			return builder;
		}
	}

	public static final class CFriendBlockResp extends LegacyGeneratedMessage implements CFriendBlockRespOrBuilder {
		CFriendBlockResp(CFriendBlockRespBuilder builder) {
			super(builder);
		}

		private CFriendBlockResp(boolean noInit) {
		}

		private static final CFriendBlockResp defaultInstance = new CFriendBlockResp(true);

		static {
			defaultInstance.initFields();
		}

		public static CFriendBlockResp getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public CFriendBlockResp getDefaultInstanceForType() {
			return defaultInstance;
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return Friend.blockRespDescriptor;
		}

		@Override
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return Friend.blockRespFieldAccessorTable;
		}

		private void initFields() {
		}

		private byte memoizedIsInitialized = -1;

		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;

			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output) throws java.io.IOException {
			getSerializedSize();
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		@Override
		protected Object writeReplace() throws java.io.ObjectStreamException {
			return super.writeReplace();
		}

		public static CFriendBlockResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static CFriendBlockResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static CFriendBlockResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static CFriendBlockResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static CFriendBlockResp parseFrom(InputStream input) throws java.io.IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static CFriendBlockResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		public static CFriendBlockResp parseDelimitedFrom(InputStream input) throws java.io.IOException {
			CFriendBlockRespBuilder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}

		public static CFriendBlockResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			CFriendBlockRespBuilder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}

		public static CFriendBlockResp parseFrom(CodedInputStream input) throws java.io.IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static CFriendBlockResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		public static CFriendBlockRespBuilder newBuilder() {
			return CFriendBlockRespBuilder.create();
		}

		@Override
		public CFriendBlockRespBuilder newBuilderForType() {
			return newBuilder();
		}

		public static CFriendBlockRespBuilder newBuilder(CFriendBlockResp prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		@Override
		public CFriendBlockRespBuilder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected CFriendBlockRespBuilder newBuilderForType(BuilderParent parent) {
			CFriendBlockRespBuilder builder = new CFriendBlockRespBuilder(parent);
			return builder;
		}
	}

	public static final class CFriendblackReq extends LegacyGeneratedMessage implements CFriendblackReqOrBuilder {
		CFriendblackReq(CFriendblackReqBuilder builder) {
			super(builder);
		}

		private CFriendblackReq(boolean noInit) {
		}

		private static final CFriendblackReq defaultInstance = new CFriendblackReq(true);

		static {
			defaultInstance.initFields();
		}

		public static CFriendblackReq getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public CFriendblackReq getDefaultInstanceForType() {
			return defaultInstance;
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return Friend.blackReqDescriptor;
		}

		@Override
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return Friend.blackReqFieldAccessorTable;
		}

		public static final int BLACK_INFOS_FIELD_NUMBER = 1;
		List<BlackUnit> blackInfos_;

		/**
		 * <code>repeated .BlackUnit black_infos = 1;</code>
		 */
		public List<BlackUnit> getBlackInfosList() {
			return blackInfos_;
		}

		/**
		 * <code>repeated .BlackUnit black_infos = 1;</code>
		 */
		public List<? extends BlackUnitOrBuilder> getBlackInfosOrBuilderList() {
			return blackInfos_;
		}

		/**
		 * <code>repeated .BlackUnit black_infos = 1;</code>
		 */
		public int getBlackInfosCount() {
			return blackInfos_.size();
		}

		/**
		 * <code>repeated .BlackUnit black_infos = 1;</code>
		 */
		public BlackUnit getBlackInfos(int index) {
			return blackInfos_.get(index);
		}

		/**
		 * <code>repeated .BlackUnit black_infos = 1;</code>
		 */
		public BlackUnitOrBuilder getBlackInfosOrBuilder(int index) {
			return blackInfos_.get(index);
		}

		private void initFields() {
			blackInfos_ = Collections.emptyList();
		}

		private byte memoizedIsInitialized = -1;

		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;

			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output) throws java.io.IOException {
			getSerializedSize();
			for (int i = 0; i < blackInfos_.size(); i++) {
				output.writeMessage(1, blackInfos_.get(i));
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			for (int i = 0; i < blackInfos_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(1, blackInfos_.get(i));
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		@Override
		protected Object writeReplace() throws java.io.ObjectStreamException {
			return super.writeReplace();
		}

		public static CFriendblackReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static CFriendblackReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static CFriendblackReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static CFriendblackReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static CFriendblackReq parseFrom(InputStream input) throws java.io.IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static CFriendblackReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		public static CFriendblackReq parseDelimitedFrom(InputStream input) throws java.io.IOException {
			CFriendblackReqBuilder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}

		public static CFriendblackReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			CFriendblackReqBuilder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}

		public static CFriendblackReq parseFrom(CodedInputStream input) throws java.io.IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static CFriendblackReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		public static CFriendblackReqBuilder newBuilder() {
			return CFriendblackReqBuilder.create();
		}

		@Override
		public CFriendblackReqBuilder newBuilderForType() {
			return newBuilder();
		}

		public static CFriendblackReqBuilder newBuilder(CFriendblackReq prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		@Override
		public CFriendblackReqBuilder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected CFriendblackReqBuilder newBuilderForType(BuilderParent parent) {
			CFriendblackReqBuilder builder = new CFriendblackReqBuilder(parent);
			return builder;
		}
	}

	/**
	 * Protobuf enum {@code EConstPBFriendBlackRespCodes}
	 */
	public enum EConstPBFriendBlackRespCodes implements ProtocolMessageEnum {

		PB_FRINED_BLACK_NOT_BLACK_SELF(0, 403051);

		public static final int PB_FRINED_BLACK_NOT_BLACK_SELF_VALUE = 403051;

		@Override
		public final int getNumber() {
			return value;
		}

		public static EConstPBFriendBlackRespCodes valueOf(int value) {
			switch (value) {
			case 403051:
				return PB_FRINED_BLACK_NOT_BLACK_SELF;
			default:
				return null;
			}
		}

		public static Internal.EnumLiteMap<EConstPBFriendBlackRespCodes> internalGetValueMap() {
			return internalValueMap;
		}

		private static Internal.EnumLiteMap<EConstPBFriendBlackRespCodes> internalValueMap = new FriendBlackRespCodesMap();

		public final Descriptors.EnumValueDescriptor getValueDescriptor() {
			return getDescriptor().getValues().get(index);
		}

		public final Descriptors.EnumDescriptor getDescriptorForType() {
			return getDescriptor();
		}

		public static final Descriptors.EnumDescriptor getDescriptor() {
			return Friend.getDescriptor().getEnumTypes().get(0);
		}

		private static final EConstPBFriendBlackRespCodes[] VALUES = { PB_FRINED_BLACK_NOT_BLACK_SELF };

		public static EConstPBFriendBlackRespCodes valueOf(Descriptors.EnumValueDescriptor desc) {
			if (desc.getType() != getDescriptor()) {
				throw new java.lang.IllegalArgumentException("EnumValueDescriptor is not for this type.");
			}
			return VALUES[desc.getIndex()];
		}

		private final int index;
		private final int value;

		private EConstPBFriendBlackRespCodes(int index, int value) {
			this.index = index;
			this.value = value;
		}

	}
}
