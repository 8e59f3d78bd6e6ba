/*
 * Carries two optional double fields, latitude as field 1 and longitude as field 2, with a bit in
 * bitField0_ recording whether each was set. The has-methods, getSerializedSize and writeTo all
 * test the same bits, so an unset field is neither counted nor written even though its getter
 * still returns a value. Parsing goes through a fresh builder and buildParsed. The static block
 * builds a shared default instance whose doubles are 0.0 and whose presence bits are clear.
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

public final class Sign$CGetNearVilageReq extends LegacyGeneratedMessage implements CGetNearVilageReqOrBuilder {
	// Only used to create the default instance.
	private Sign$CGetNearVilageReq(final boolean noInit) {
	}

	/**
	 * Takes its state from the builder via the superclass; initFields is not called here.
	 */
	Sign$CGetNearVilageReq(final CGetNearVilageReqBuilder builder) {
		super(builder);
	}

	/**
	 * Returns the shared instance from the static block, with both values 0.0 and no presence bits
	 * set.
	 */
	public static Sign$CGetNearVilageReq getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Sign$CGetNearVilageReq getDefaultInstanceForType() {
		return defaultInstance;
	}

	/**
	 * The descriptor and the accessor table both come from static fields of Sign and back
	 * reflective access to this message type.
	 */
	public static final Descriptor getDescriptor() {
		return Sign.internal_static_GetNearVilageReq_descriptor;
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return Sign.internal_static_GetNearVilageReq_fieldAccessorTable;
	}

	private static final long serialVersionUID = 0;
	/**
	 * Presence bits: 0x1 for latitude and 0x2 for longitude, so a value of 3 means both are set.
	 */
	int bitField0_;
	/**
	 * The key byte on the wire is (1 << 3) | 1 = 0x09, where wire type 1 is a fixed 64-bit value.
	 */
	public static final int LATITUDE_FIELD_NUMBER = 1;
	double latitude_;

	/**
	 * True only when bit 0x1 is set; getLatitude alone cannot tell an unset field from an explicit
	 * 0.0.
	 */
	public boolean hasLatitude() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	public double getLatitude() {
		return latitude_;
	}

	/**
	 * The key byte on the wire is (2 << 3) | 1 = 0x11.
	 */
	public static final int LONGITUDE_FIELD_NUMBER = 2;
	double longitude_;

	/**
	 * Tests bit 0x2; when it is clear, getLongitude still returns the stored value, 0.0 on the
	 * default instance.
	 */
	public boolean hasLongitude() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	public double getLongitude() {
		return longitude_;
	}

	/**
	 * Only the default instance passes through here; bitField0_ stays 0, so both has-methods
	 * report false for it.
	 */
	private void initFields() {
		latitude_ = 0.0D;
		longitude_ = 0.0D;
	}

	/**
	 * -1 means unchecked and 1 means initialized; 0 is never stored.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		final byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		// Both fields are optional, so the check always records true.
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(final CodedOutputStream output) throws java.io.IOException {
		// Fills the size memo before writing, the same first step the other Sign messages take.
		getSerializedSize();
		// Presence, not value, decides what is written: a latitude set to 0.0 is still written,
		// while an unset one is skipped.
		if (((bitField0_ & 0x00000001) == 0x00000001))
			output.writeDouble(1, latitude_);

		if (((bitField0_ & 0x00000002) == 0x00000002))
			output.writeDouble(2, longitude_);

		// Any unknown fields from a parse follow the two doubles, so they survive a parse and
		// rewrite.
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 marks a size not yet computed; later calls return the stored value.
	 */
	private int memoizedSerializedSize = -1;

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		// Each set double costs 1 key byte plus 8 data bytes: with both set the total is 9 + 9 =
		// 18 before unknown fields, and with only longitude it is 9.
		if (((bitField0_ & 0x00000001) == 0x00000001))
			size += CodedOutputStream.computeDoubleSize(1, latitude_);

		if (((bitField0_ & 0x00000002) == 0x00000002))
			size += CodedOutputStream.computeDoubleSize(2, longitude_);

		// With neither bit set and no unknown fields the size is 0, and writeTo writes nothing.
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	/**
	 * Each parseFrom overload makes a new builder, merges the input and returns buildParsed; the
	 * registry variants pass the extension registry through.
	 */
	public static Sign$CGetNearVilageReq parseFrom(final ByteString data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Sign$CGetNearVilageReq parseFrom(
			final ByteString data,
			final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return (newBuilder()
				.mergeFrom(data, extensionRegistry)).buildParsed();
	}

	public static Sign$CGetNearVilageReq parseFrom(final byte[] data)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}

	public static Sign$CGetNearVilageReq parseFrom(
			final byte[] data,
			final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return (newBuilder().mergeFrom(data,
				extensionRegistry)).buildParsed();
	}

	public static Sign$CGetNearVilageReq parseFrom(final InputStream input)
			throws java.io.IOException {
		return newBuilder().mergeFrom(input)
				.buildParsed();
	}

	public static Sign$CGetNearVilageReq parseFrom(
			final InputStream input,
			final ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return (newBuilder().mergeFrom(input,
				extensionRegistry)).buildParsed();
	}

	public static Sign$CGetNearVilageReq parseDelimitedFrom(final InputStream input)
			throws IOException {
		final CGetNearVilageReqBuilder builder = newBuilder();
		// Returns null when mergeDelimitedFrom reports that the stream ended before a length
		// prefix, rather than an empty request.
		return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
	}

	public static Sign$CGetNearVilageReq parseDelimitedFrom(
			final InputStream input,
			final ExtensionRegistryLite extensionRegistry) throws IOException {
		final CGetNearVilageReqBuilder builder = newBuilder();
		return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder
				.buildParsed() : null;
	}

	public static Sign$CGetNearVilageReq parseFrom(final CodedInputStream input)
			throws java.io.IOException {
		return newBuilder().mergeFrom(input)
				.buildParsed();
	}

	public static Sign$CGetNearVilageReq parseFrom(
			final CodedInputStream input,
			final ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static CGetNearVilageReqBuilder newBuilder() {
		return CGetNearVilageReqBuilder.create();
	}

	@Override
	public CGetNearVilageReqBuilder newBuilderForType() {
		return newBuilder();
	}

	public static CGetNearVilageReqBuilder newBuilder(
			final Sign$CGetNearVilageReq prototype) {
		// Seeds a new builder by merging in the prototype; toBuilder uses this with the current
		// message.
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public CGetNearVilageReqBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected CGetNearVilageReqBuilder newBuilderForType(
			final GeneratedMessage.BuilderParent parent) {
		// A builder linked to a parent, so edits made while this message is nested can reach the
		// enclosing builder.
		final CGetNearVilageReqBuilder builder = new CGetNearVilageReqBuilder(
				parent);
		return builder;
	}

	private static final Sign$CGetNearVilageReq defaultInstance;
	static {
		// Runs once at class load, then initFields sets both doubles to 0.0 and leaves the
		// presence bits at 0.
		defaultInstance = new Sign$CGetNearVilageReq(true);
		defaultInstance.initFields();
	}
}
