/*
 * Represents a protobuf message with no declared fields, so its wire content is only the unknown
 * fields a parse picked up. It offers the same parse, size, write and builder entry points as the
 * other Sign messages, and every parse goes through a fresh builder and buildParsed. The static
 * block builds one shared default instance, which encodes to zero bytes.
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

public final class Sign$CGetLastVilageReq extends LegacyGeneratedMessage implements CGetLastVilageReqOrBuilder {
	// Only used to create the default instance.
	private Sign$CGetLastVilageReq(final boolean noInit) {
	}

	/**
	 * Unlike the private no-argument path, this constructor does not call initFields, which has
	 * nothing to set here anyway.
	 */
	Sign$CGetLastVilageReq(final CGetLastVilageReqBuilder builder) {
		super(builder);
	}

	/**
	 * Returns the single object built in the static block; getDefaultInstanceForType returns the
	 * same one.
	 */
	public static Sign$CGetLastVilageReq getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Sign$CGetLastVilageReq getDefaultInstanceForType() {
		return defaultInstance;
	}

	/**
	 * The descriptor and the accessor table both come from static fields of Sign and serve
	 * reflective access to this type.
	 */
	public static final Descriptor getDescriptor() {
		return Sign.internal_static_GetLastVilageReq_descriptor;
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return Sign.internal_static_GetLastVilageReq_fieldAccessorTable;
	}

	private static final long serialVersionUID = 0;
	/**
	 * Empty because the message declares no fields; the static block still calls it.
	 */
	private void initFields() {
	}

	/**
	 * -1 means not yet checked and 1 means initialized; with nothing required, only those two
	 * values occur.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		final byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		// Nothing can be missing, so the result is always true once this point is reached.
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(final CodedOutputStream output) throws java.io.IOException {
		// Fills the size memo first; with no known fields, the only output is the unknown-field
		// set.
		getSerializedSize();
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 means not computed; after the first call the stored value is returned as is.
	 */
	private int memoizedSerializedSize = -1;

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		// The total is the unknown fields' size alone: a request carrying none measures 0 bytes,
		// and writeTo then writes nothing.
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	/**
	 * Each parseFrom overload creates a new builder, merges the input and ends with buildParsed;
	 * an empty byte array parses to a message with no unknown fields.
	 */
	public static Sign$CGetLastVilageReq parseFrom(final ByteString data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Sign$CGetLastVilageReq parseFrom(
			final ByteString data,
			final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return (newBuilder()
				.mergeFrom(data, extensionRegistry)).buildParsed();
	}

	public static Sign$CGetLastVilageReq parseFrom(final byte[] data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Sign$CGetLastVilageReq parseFrom(
			final byte[] data,
			final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return (newBuilder().mergeFrom(data,
				extensionRegistry)).buildParsed();
	}

	public static Sign$CGetLastVilageReq parseFrom(final InputStream input)
			throws java.io.IOException {
		return newBuilder().mergeFrom(input)
				.buildParsed();
	}

	public static Sign$CGetLastVilageReq parseFrom(
			final InputStream input,
			final ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return (newBuilder().mergeFrom(input,
				extensionRegistry)).buildParsed();
	}

	public static Sign$CGetLastVilageReq parseDelimitedFrom(final InputStream input)
			throws IOException {
		final CGetLastVilageReqBuilder builder = newBuilder();
		// Returns null, not an empty request, when mergeDelimitedFrom reports that the stream
		// ended before a length prefix.
		return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
	}

	public static Sign$CGetLastVilageReq parseDelimitedFrom(
			final InputStream input,
			final ExtensionRegistryLite extensionRegistry) throws IOException {
		final CGetLastVilageReqBuilder builder = newBuilder();
		return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder
				.buildParsed() : null;
	}

	public static Sign$CGetLastVilageReq parseFrom(final CodedInputStream input)
			throws java.io.IOException {
		return newBuilder().mergeFrom(input)
				.buildParsed();
	}

	public static Sign$CGetLastVilageReq parseFrom(
			final CodedInputStream input,
			final ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static CGetLastVilageReqBuilder newBuilder() {
		return CGetLastVilageReqBuilder.create();
	}

	@Override
	public CGetLastVilageReqBuilder newBuilderForType() {
		return newBuilder();
	}

	public static CGetLastVilageReqBuilder newBuilder(
			final Sign$CGetLastVilageReq prototype) {
		// Merging the prototype into a new builder carries over only its unknown fields, since the
		// message has no others.
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public CGetLastVilageReqBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected CGetLastVilageReqBuilder newBuilderForType(
			final GeneratedMessage.BuilderParent parent) {
		// The builder is tied to a parent so its edits can reach an enclosing builder when this
		// message is nested.
		final CGetLastVilageReqBuilder builder = new CGetLastVilageReqBuilder(
				parent);
		return builder;
	}

	private static final Sign$CGetLastVilageReq defaultInstance;
	static {
		// Built once during class loading and shared by every caller of getDefaultInstance.
		defaultInstance = new Sign$CGetLastVilageReq(true);
		defaultInstance.initFields();
	}
}
