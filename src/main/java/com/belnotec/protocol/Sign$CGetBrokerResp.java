/*
 * Holds a protobuf message whose only known field, number 1, is a repeated list of
 * Sign$CBrokerInfo entries, and gives the usual ways to read, size, write and parse it. Every
 * parse makes a fresh builder from newBuilder, merges the input into it and finishes with
 * buildParsed. writeTo first calls getSerializedSize to fill the size memo. Both methods then walk
 * brokerInfos_ in the same order and add the unknown fields last. One shared default instance,
 * made in the static block, stands for the empty response.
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

public final class Sign$CGetBrokerResp extends LegacyGeneratedMessage implements CGetBrokerRespOrBuilder {
	// Only used to create the default instance.
	private Sign$CGetBrokerResp(final boolean noInit) {
	}

	/**
	 * Unlike the private default-instance path, this constructor does not call initFields.
	 */
	Sign$CGetBrokerResp(final CGetBrokerRespBuilder builder) {
		super(builder);
	}

	/**
	 * Returns the one object built in the static block; its list is Collections.emptyList, so
	 * getBrokerInfosCount gives 0.
	 */
	public static Sign$CGetBrokerResp getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Sign$CGetBrokerResp getDefaultInstanceForType() {
		return defaultInstance;
	}

	/**
	 * The descriptor and the accessor table are both static fields of Sign and back reflective
	 * access to this message type.
	 */
	public static final Descriptor getDescriptor() {
		return Sign.internal_static_GetBrokerResp_descriptor;
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return Sign.internal_static_GetBrokerResp_fieldAccessorTable;
	}

	private static final long serialVersionUID = 0;
	/**
	 * Matches the tag used by writeTo and getSerializedSize; each element starts with key byte (1
	 * << 3) | 2 = 0x0A, a length-delimited field.
	 */
	public static final int BROKER_INFOS_FIELD_NUMBER = 1;
	/**
	 * Package-visible field; the list getters below return this very list object, not a copy.
	 */
	List<Sign$CBrokerInfo> brokerInfos_;

	public List<Sign$CBrokerInfo> getBrokerInfosList() {
		return brokerInfos_;
	}

	public List<? extends BrokerInfoOrBuilder> getBrokerInfosOrBuilderList() {
		return brokerInfos_;
	}

	public int getBrokerInfosCount() {
		return brokerInfos_.size();
	}

	/**
	 * Follows List.get, so an index outside 0 to count - 1 throws IndexOutOfBoundsException.
	 */
	public Sign$CBrokerInfo getBrokerInfos(final int index) {
		return brokerInfos_.get(index);
	}

	public BrokerInfoOrBuilder getBrokerInfosOrBuilder(final int index) {
		return brokerInfos_.get(index);
	}

	private void initFields() {
		brokerInfos_ = Collections.emptyList();
	}

	/**
	 * Tri-state memo: -1 means not yet checked and 1 means initialized; nothing here stores 0.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		final byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		// No field is required, so the check settles on true at once.
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(final CodedOutputStream output) throws java.io.IOException {
		// Called for its side effect: it fills this message's size memo, and computeMessageSize
		// has each entry compute its own size, before any bytes are written.
		getSerializedSize();
		for (int i = 0; i < brokerInfos_.size(); i++) {
			output.writeMessage(1, brokerInfos_.get(i));
		}
		// Unknown fields kept from a parse are written after the known ones, so they survive a
		// parse and rewrite.
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 marks a size not yet computed; once set, the value is returned on every later call.
	 */
	private int memoizedSerializedSize = -1;

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		for (int i = 0; i < brokerInfos_.size(); i++) {
			// Each entry adds key, varint length and body: a 20-byte entry costs 1 + 1 + 20 = 22,
			// and three such entries give 66 before the unknown fields.
			size += CodedOutputStream.computeMessageSize(1,
					brokerInfos_.get(i));
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	/**
	 * Every parseFrom overload follows one pattern: fresh builder, mergeFrom on the input, then
	 * buildParsed; the registry variants pass the extension registry along.
	 */
	public static Sign$CGetBrokerResp parseFrom(final ByteString data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Sign$CGetBrokerResp parseFrom(
			final ByteString data,
			final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return (newBuilder()
				.mergeFrom(data, extensionRegistry)).buildParsed();
	}

	public static Sign$CGetBrokerResp parseFrom(final byte[] data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Sign$CGetBrokerResp parseFrom(
			final byte[] data,
			final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return (newBuilder().mergeFrom(data,
				extensionRegistry)).buildParsed();
	}

	public static Sign$CGetBrokerResp parseFrom(final InputStream input)
			throws java.io.IOException {
		return newBuilder().mergeFrom(input)
				.buildParsed();
	}

	public static Sign$CGetBrokerResp parseFrom(
			final InputStream input,
			final ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return (newBuilder().mergeFrom(input,
				extensionRegistry)).buildParsed();
	}

	public static Sign$CGetBrokerResp parseDelimitedFrom(final InputStream input)
			throws IOException {
		final CGetBrokerRespBuilder builder = newBuilder();
		// mergeDelimitedFrom returns false when the stream ends before a length prefix, so null
		// here means end of stream, not an empty message.
		return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
	}

	public static Sign$CGetBrokerResp parseDelimitedFrom(
			final InputStream input,
			final ExtensionRegistryLite extensionRegistry) throws IOException {
		final CGetBrokerRespBuilder builder = newBuilder();
		return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder
				.buildParsed() : null;
	}

	public static Sign$CGetBrokerResp parseFrom(final CodedInputStream input)
			throws java.io.IOException {
		return newBuilder().mergeFrom(input)
				.buildParsed();
	}

	public static Sign$CGetBrokerResp parseFrom(
			final CodedInputStream input,
			final ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static CGetBrokerRespBuilder newBuilder() {
		return CGetBrokerRespBuilder.create();
	}

	@Override
	public CGetBrokerRespBuilder newBuilderForType() {
		return newBuilder();
	}

	public static CGetBrokerRespBuilder newBuilder(
			final Sign$CGetBrokerResp prototype) {
		// Seeds a fresh builder by merging the prototype into it; toBuilder uses this with the
		// current message.
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public CGetBrokerRespBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected CGetBrokerRespBuilder newBuilderForType(
			final GeneratedMessage.BuilderParent parent) {
		// The parent link lets a builder for a nested message report its edits to the enclosing
		// builder.
		final CGetBrokerRespBuilder builder = new CGetBrokerRespBuilder(
				parent);
		return builder;
	}

	private static final Sign$CGetBrokerResp defaultInstance;
	static {
		// Runs once when the class loads; without initFields the default instance would hold a
		// null list and getBrokerInfosCount would throw.
		defaultInstance = new Sign$CGetBrokerResp(true);
		defaultInstance.initFields();
	}
}
