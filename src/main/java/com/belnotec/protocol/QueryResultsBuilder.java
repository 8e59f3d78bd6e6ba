package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of User$CUserQueryResults (lite), written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class QueryResultsBuilder extends AbstractMessageLite.Builder<User$CUserQueryResults, QueryResultsBuilder> implements QueryResultsOrBuilder {
	private int bitField0_;
	private long uid_ = 0L;
	private List<User$CInfoValue> fieldResults_ = Collections.emptyList();
	private boolean fieldResultsMutable;
	private int uidTimestamp_ = 0;

	private QueryResultsBuilder() {
	}

	static QueryResultsBuilder create() {
		return new QueryResultsBuilder();
	}

	@Override
	public QueryResultsBuilder clear() {
		uid_ = 0L;
		fieldResults_ = Collections.emptyList();
		fieldResultsMutable = false;
		uidTimestamp_ = 0;
		bitField0_ = 0;
		return this;
	}

	@Override
	public QueryResultsBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CUserQueryResults getDefaultInstanceForType() {
		return User$CUserQueryResults.getDefaultInstance();
	}

	@Override
	public User$CUserQueryResults build() {
		User$CUserQueryResults result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	User$CUserQueryResults buildParsed() throws InvalidProtocolBufferException {
		User$CUserQueryResults result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public User$CUserQueryResults buildPartial() {
		User$CUserQueryResults result = new User$CUserQueryResults(this);
		result.uid_ = uid_;
		result.fieldResults_ = Collections.unmodifiableList(fieldResults_);
		fieldResultsMutable = false;
		result.uidTimestamp_ = uidTimestamp_;
		result.bitField0_ = bitField0_;
		return result;
	}

	@Override
	protected QueryResultsBuilder internalMergeFrom(User$CUserQueryResults message) {
		return mergeFrom(message);
	}

	public QueryResultsBuilder mergeFrom(User$CUserQueryResults other) {
		if (other == User$CUserQueryResults.getDefaultInstance()) {
			return this;
		}
		if (other.hasUid()) {
			setUid(other.getUid());
		}
		if (!other.fieldResults_.isEmpty()) {
			ensureFieldResultsIsMutable();
			fieldResults_.addAll(other.fieldResults_);
			// lite builders keep no change listener
		}
		if (other.hasUidTimestamp()) {
			setUidTimestamp(other.getUidTimestamp());
		}
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	/**
	 * The message as build() makes it; the logic classes call it by this name.
	 */
	public User$CUserQueryResults buildMessage() {
		return build();
	}

	@Override
	public QueryResultsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				return this;
			case 8: {
				bitField0_ |= 0x1;
				uid_ = input.readUInt64();
				break;
			}
			case 18: {
				CInfoValueBuilder subBuilder = User$CInfoValue.newBuilder();
				input.readMessage(subBuilder, extensionRegistry);
				addFieldResults(subBuilder.buildPartial());
				break;
			}
			case 24: {
				bitField0_ |= 0x2;
				uidTimestamp_ = input.readUInt32();
				break;
			}
			default:
				if (!input.skipField(tag)) {
					return this;
				}
				break;
			}
		}
	}

	public boolean hasUid() {
		return (bitField0_ & 0x1) != 0;
	}

	public long getUid() {
		return uid_;
	}

	public QueryResultsBuilder setUid(long value) {
		bitField0_ |= 0x1;
		uid_ = value;
		return this;
	}

	public QueryResultsBuilder clearUid() {
		bitField0_ &= ~0x1;
		uid_ = 0L;
		return this;
	}

	private void ensureFieldResultsIsMutable() {
		if (!fieldResultsMutable) {
			fieldResults_ = new ArrayList<User$CInfoValue>(fieldResults_);
			fieldResultsMutable = true;
		}
	}

	public List<User$CInfoValue> getFieldResultsList() {
		return Collections.unmodifiableList(fieldResults_);
	}

	public int getFieldResultsCount() {
		return fieldResults_.size();
	}

	public User$CInfoValue getFieldResults(int index) {
		return fieldResults_.get(index);
	}

	public QueryResultsBuilder setFieldResults(int index, User$CInfoValue value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureFieldResultsIsMutable();
		fieldResults_.set(index, value);
		return this;
	}

	public QueryResultsBuilder addFieldResults(User$CInfoValue value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureFieldResultsIsMutable();
		fieldResults_.add(value);
		return this;
	}

	public QueryResultsBuilder addAllFieldResults(Iterable<? extends User$CInfoValue> values) {
		ensureFieldResultsIsMutable();
		for (User$CInfoValue value : values) {
			if (value == null) {
				throw new NullPointerException();
			}
			fieldResults_.add(value);
		}
		return this;
	}

	public QueryResultsBuilder clearFieldResults() {
		fieldResults_ = Collections.emptyList();
		fieldResultsMutable = false;
		return this;
	}

	public boolean hasUidTimestamp() {
		return (bitField0_ & 0x2) != 0;
	}

	public int getUidTimestamp() {
		return uidTimestamp_;
	}

	public QueryResultsBuilder setUidTimestamp(int value) {
		bitField0_ |= 0x2;
		uidTimestamp_ = value;
		return this;
	}

	public QueryResultsBuilder clearUidTimestamp() {
		bitField0_ &= ~0x2;
		uidTimestamp_ = 0;
		return this;
	}
}
