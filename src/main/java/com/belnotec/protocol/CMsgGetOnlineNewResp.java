/*
 * Models a protobuf response message holding one repeated field of nested message entries (field
 * 1), with read-only accessors over that list. Every parseFrom and parseDelimitedFrom overload
 * creates a fresh builder, merges the input into it and calls buildParsed. toBuilder and
 * newBuilder(prototype) merge an existing message into a new builder. writeTo and
 * getSerializedSize share one cached size. A static default instance with an empty list is built
 * when the class loads and backs getDefaultInstance, while the descriptor and field accessor table
 * come from the shared Msg holder.
 */
package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

public final class CMsgGetOnlineNewResp extends
	LegacyGeneratedMessage implements
	CMsgGetOnlineNewRespOrBuilder 
	{
	// Use CMsgGetOnlineNewResp.newBuilder() to construct.
	CMsgGetOnlineNewResp(GetOnlineNewRespBuilder builder) {
		super(builder);
	}

	/**
	 * Used only by the static initializer to make the default instance. It sets no fields itself,
	 * so initFields must run after it or msgData_ stays null.
	 */
	private CMsgGetOnlineNewResp(boolean noInit) {
	}

	private static final CMsgGetOnlineNewResp defaultInstance;

	public static CMsgGetOnlineNewResp getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public CMsgGetOnlineNewResp getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptor getDescriptor() {
		return Msg.CMsgGetOnlineNewRespDescriptor;
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return Msg.CMsgGetOnlineNewRespFieldAccessorTable;
	}

	// repeated .COnlineMsgDataNew msg_data = 1;
	public static final int MSG_DATA_FIELD_NUMBER = 1;
	/**
	 * Holds the decoded entries in wire order. The getters hand out this same list object, and for
	 * the default instance it is the empty list set by initFields.
	 */
	List<Msg$COnlineMsgDataNew> msgData_;

	public List<Msg$COnlineMsgDataNew> getMsgDataList() {
		return msgData_;
	}

	/**
	 * Returns the same list as getMsgDataList, only typed as the OrBuilder view, so the entries
	 * are the same message objects.
	 */
	public List<? extends COnlineMsgDataNewOrBuilder> getMsgDataOrBuilderList() {
		return msgData_;
	}

	public int getMsgDataCount() {
		return msgData_.size();
	}

	/**
	 * The index must lie in 0..getMsgDataCount()-1, or List.get throws; for example, index 0 on
	 * the default instance's empty list throws.
	 */
	public Msg$COnlineMsgDataNew getMsgData(int index) {
		return msgData_.get(index);
	}

	public COnlineMsgDataNewOrBuilder getMsgDataOrBuilder(int index) {
		return msgData_.get(index);
	}

	private void initFields() {
		msgData_ = Collections.emptyList();
	}

	/**
	 * Tri-state cache: -1 means not yet checked and 1 means initialized. This message has no
	 * required-field checks, so once computed it holds 1.
	 */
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
	public void writeTo(CodedOutputStream output) throws IOException {
		// Called only to fill memoizedSerializedSize before writing; the returned value is not
		// used here.
		getSerializedSize();

		// Entries are written in list order, each as field 1 with a length prefix, and the unknown
		// fields are appended after them.
		for (int i = 0; i < msgData_.size(); i++) {
			output.writeMessage(1, msgData_.get(i));
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * Cached byte length of the encoding, -1 until first computed. It is never reset, so it relies
	 * on the fields not changing after the message is built.
	 */
	private int memoizedSerializedSize = -1;

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;

		for (int i = 0; i < msgData_.size(); i++) {
			// Each entry costs one tag byte for field 1, a varint length and the entry's own size.
			// An entry whose body is 5 bytes adds 1 + 1 + 5 = 7, and an empty list adds 0 before
			// the unknown fields.
			size += CodedOutputStream
					.computeMessageSize(1, msgData_.get(i));
		}
		size += getUnknownFields().getSerializedSize();

		return memoizedSerializedSize = size;
	}

	@Override
	protected Object writeReplace() throws ObjectStreamException {
		
		return super.writeReplace();
	}

	private static final long serialVersionUID = 0L;

	public static CMsgGetOnlineNewResp parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static CMsgGetOnlineNewResp parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static CMsgGetOnlineNewResp parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static CMsgGetOnlineNewResp parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static CMsgGetOnlineNewResp parseFrom(InputStream input)
			throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static CMsgGetOnlineNewResp parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	/**
	 * Returns null instead of throwing when mergeDelimitedFrom reports false, so callers reading a
	 * stream of messages must check for null. Otherwise the length-prefixed message is built.
	 */
	public static CMsgGetOnlineNewResp parseDelimitedFrom(InputStream input)
			throws IOException {
		GetOnlineNewRespBuilder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}

	public static CMsgGetOnlineNewResp parseDelimitedFrom(
			InputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		GetOnlineNewRespBuilder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}

	public static CMsgGetOnlineNewResp parseFrom(CodedInputStream input)
			throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static CMsgGetOnlineNewResp parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static GetOnlineNewRespBuilder newBuilder() {
		return GetOnlineNewRespBuilder.create();
	}

	@Override
	public GetOnlineNewRespBuilder newBuilderForType() {
		return newBuilder();
	}

	/**
	 * Merges the prototype into an empty builder; toBuilder uses this to start editing from the
	 * current message's values.
	 */
	public static GetOnlineNewRespBuilder newBuilder(CMsgGetOnlineNewResp prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public GetOnlineNewRespBuilder toBuilder() {
		return newBuilder(this);
	}

	/**
	 * Creates a builder linked to a parent builder, for when this message is edited as a nested
	 * field of another message.
	 */
	@Override
	protected GetOnlineNewRespBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		GetOnlineNewRespBuilder builder = new GetOnlineNewRespBuilder(parent);
		return builder;
	}

	static {
		// The default instance is created once at class load. After initFields its list is empty,
		// so getMsgDataCount returns 0.
		defaultInstance = new CMsgGetOnlineNewResp(true);
		defaultInstance.initFields();
	}
}
