/*
 * Holds a protobuf message with one repeated field, number 1, listing Sign$CVilageInfo entries,
 * along with accessors, size and write logic, and parse entry points. Every parse runs through a
 * new builder that merges the input and returns the message from buildParsed. writeTo first calls
 * getSerializedSize so the size memo is filled. Both methods then go over vilageInfo_ in list
 * order and end with the unknown fields. A default instance built in the static block holds an
 * empty list and stands for a response with no entries.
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

public final class Sign$CGetLastVilageResp extends LegacyGeneratedMessage implements CGetLastVilageRespOrBuilder {
	// Only used to create the default instance.
	private Sign$CGetLastVilageResp(final boolean noInit) {
	}

	/**
	 * Takes its state from the builder through the superclass; initFields is not called on this
	 * path.
	 */
	Sign$CGetLastVilageResp(final CGetLastVilageRespBuilder builder) {
		super(builder);
	}

	/**
	 * Shared empty instance: its list is Collections.emptyList, so getVilageInfoCount returns 0
	 * and getVilageInfo(0) throws.
	 */
	public static Sign$CGetLastVilageResp getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Sign$CGetLastVilageResp getDefaultInstanceForType() {
		return defaultInstance;
	}

	/**
	 * Both the descriptor and the field accessor table are static fields on Sign, used for
	 * reflective access to this message.
	 */
	public static final Descriptor getDescriptor() {
		return Sign.internal_static_GetLastVilageResp_descriptor;
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return Sign.internal_static_GetLastVilageResp_fieldAccessorTable;
	}

	private static final long serialVersionUID = 0;
	/**
	 * The same number is passed to writeMessage and computeMessageSize; each element's key byte is
	 * (1 << 3) | 2 = 0x0A.
	 */
	public static final int VILAGE_INFO_FIELD_NUMBER = 1;
	/**
	 * Package-visible list; the getters return this same list object rather than a copy.
	 */
	List<Sign$CVilageInfo> vilageInfo_;

	public List<Sign$CVilageInfo> getVilageInfoList() {
		return vilageInfo_;
	}

	/**
	 * Same list as getVilageInfoList, seen through the OrBuilder interface.
	 */
	public List<? extends VilageInfoOrBuilder> getVilageInfoOrBuilderList() {
		return vilageInfo_;
	}

	public int getVilageInfoCount() {
		return vilageInfo_.size();
	}

	/**
	 * Uses List.get, so an index below 0 or at least the count throws IndexOutOfBoundsException.
	 */
	public Sign$CVilageInfo getVilageInfo(final int index) {
		return vilageInfo_.get(index);
	}

	public VilageInfoOrBuilder getVilageInfoOrBuilder(final int index) {
		return vilageInfo_.get(index);
	}

	private void initFields() {
		vilageInfo_ = Collections.emptyList();
	}

	/**
	 * -1 means unchecked and 1 means initialized; no path in this class stores 0.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		final byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		// No required field exists, so the first check records true and later calls read the memo.
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(final CodedOutputStream output) throws java.io.IOException {
		// Run for its side effect of caching this message's size and, through computeMessageSize,
		// each entry's size before writing.
		getSerializedSize();
		for (int i = 0; i < vilageInfo_.size(); i++) {
			// Entries go out in list order, each as a length-prefixed nested message under field
			// 1.
			output.writeMessage(1, vilageInfo_.get(i));
		}
		// Unknown fields from an earlier parse are written last, so they are kept across a parse
		// and rewrite.
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 means not yet computed; once stored, the size is reused rather than recomputed.
	 */
	private int memoizedSerializedSize = -1;

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		for (int i = 0; i < vilageInfo_.size(); i++) {
			// Each entry costs key, varint length and body: two entries of 5 and 130 bytes add (1
			// + 1 + 5) + (1 + 2 + 130) = 140, since 130 needs a two-byte varint.
			size += CodedOutputStream.computeMessageSize(1,
					vilageInfo_.get(i));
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
	 * All parseFrom overloads create a builder, merge the input and finish with buildParsed; the
	 * registry forms pass the extension registry to mergeFrom.
	 */
	public static Sign$CGetLastVilageResp parseFrom(final ByteString data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Sign$CGetLastVilageResp parseFrom(
			final ByteString data,
			final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return (newBuilder()
				.mergeFrom(data, extensionRegistry)).buildParsed();
	}

	public static Sign$CGetLastVilageResp parseFrom(final byte[] data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Sign$CGetLastVilageResp parseFrom(
			final byte[] data,
			final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return (newBuilder().mergeFrom(data,
				extensionRegistry)).buildParsed();
	}

	public static Sign$CGetLastVilageResp parseFrom(final InputStream input)
			throws java.io.IOException {
		return newBuilder().mergeFrom(input)
				.buildParsed();
	}

	public static Sign$CGetLastVilageResp parseFrom(
			final InputStream input,
			final ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return (newBuilder().mergeFrom(input,
				extensionRegistry)).buildParsed();
	}

	public static Sign$CGetLastVilageResp parseDelimitedFrom(final InputStream input)
			throws IOException {
		final CGetLastVilageRespBuilder builder = newBuilder();
		// A false return from mergeDelimitedFrom signals that the stream ended before a length
		// prefix, which is reported as null.
		return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
	}

	public static Sign$CGetLastVilageResp parseDelimitedFrom(
			final InputStream input,
			final ExtensionRegistryLite extensionRegistry) throws IOException {
		final CGetLastVilageRespBuilder builder = newBuilder();
		return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder
				.buildParsed() : null;
	}

	public static Sign$CGetLastVilageResp parseFrom(final CodedInputStream input)
			throws java.io.IOException {
		return newBuilder().mergeFrom(input)
				.buildParsed();
	}

	public static Sign$CGetLastVilageResp parseFrom(
			final CodedInputStream input,
			final ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static CGetLastVilageRespBuilder newBuilder() {
		return CGetLastVilageRespBuilder.create();
	}

	@Override
	public CGetLastVilageRespBuilder newBuilderForType() {
		return newBuilder();
	}

	public static CGetLastVilageRespBuilder newBuilder(
			final Sign$CGetLastVilageResp prototype) {
		// Fills a new builder by merging in the prototype's contents; toBuilder calls this with
		// the current message.
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public CGetLastVilageRespBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected CGetLastVilageRespBuilder newBuilderForType(
			final GeneratedMessage.BuilderParent parent) {
		// A parent-linked builder, used when this message is edited as part of an enclosing
		// builder.
		final CGetLastVilageRespBuilder builder = new CGetLastVilageRespBuilder(
				parent);
		return builder;
	}

	private static final Sign$CGetLastVilageResp defaultInstance;
	static {
		defaultInstance = new Sign$CGetLastVilageResp(true);
		// Executes once at class load; initFields must run here or the default instance would hold
		// a null list and its count getter would throw.
		defaultInstance.initFields();
	}
}
