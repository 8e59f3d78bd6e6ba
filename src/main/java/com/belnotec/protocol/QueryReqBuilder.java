package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of User$CUserQueryReq (lite), written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class QueryReqBuilder extends AbstractMessageLite.Builder<User$CUserQueryReq, QueryReqBuilder> implements QueryReqOrBuilder {
	private int bitField0_;
	private List<Long> queryUids_ = Collections.emptyList();
	private boolean queryUidsMutable;
	private List<Integer> queryFields_ = Collections.emptyList();
	private boolean queryFieldsMutable;
	private int queryType_ = 0;
	private LazyStringList queryUidsStr_ = LazyStringArrayList.EMPTY;
	private boolean queryUidsStrMutable;
	private List<Integer> queryUidTimestamp_ = Collections.emptyList();
	private boolean queryUidTimestampMutable;

	private QueryReqBuilder() {
	}

	static QueryReqBuilder create() {
		return new QueryReqBuilder();
	}

	@Override
	public QueryReqBuilder clear() {
		queryUids_ = Collections.emptyList();
		queryUidsMutable = false;
		queryFields_ = Collections.emptyList();
		queryFieldsMutable = false;
		queryType_ = 0;
		queryUidsStr_ = LazyStringArrayList.EMPTY;
		queryUidsStrMutable = false;
		queryUidTimestamp_ = Collections.emptyList();
		queryUidTimestampMutable = false;
		bitField0_ = 0;
		return this;
	}

	@Override
	public QueryReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CUserQueryReq getDefaultInstanceForType() {
		return User$CUserQueryReq.getDefaultInstance();
	}

	@Override
	public User$CUserQueryReq build() {
		User$CUserQueryReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	User$CUserQueryReq buildParsed() throws InvalidProtocolBufferException {
		User$CUserQueryReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public User$CUserQueryReq buildPartial() {
		User$CUserQueryReq result = new User$CUserQueryReq(this);
		result.queryUids_ = Collections.unmodifiableList(queryUids_);
		queryUidsMutable = false;
		result.queryFields_ = Collections.unmodifiableList(queryFields_);
		queryFieldsMutable = false;
		result.queryType_ = queryType_;
		result.queryUidsStr_ = queryUidsStr_.getUnmodifiableView();
		queryUidsStrMutable = false;
		result.queryUidTimestamp_ = Collections.unmodifiableList(queryUidTimestamp_);
		queryUidTimestampMutable = false;
		result.bitField0_ = bitField0_;
		return result;
	}

	@Override
	protected QueryReqBuilder internalMergeFrom(User$CUserQueryReq message) {
		return mergeFrom(message);
	}

	public QueryReqBuilder mergeFrom(User$CUserQueryReq other) {
		if (other == User$CUserQueryReq.getDefaultInstance()) {
			return this;
		}
		if (!other.queryUids_.isEmpty()) {
			ensureQueryUidsIsMutable();
			queryUids_.addAll(other.queryUids_);
			// lite builders keep no change listener
		}
		if (!other.queryFields_.isEmpty()) {
			ensureQueryFieldsIsMutable();
			queryFields_.addAll(other.queryFields_);
			// lite builders keep no change listener
		}
		if (other.hasQueryType()) {
			setQueryType(other.getQueryType());
		}
		if (!other.queryUidsStr_.isEmpty()) {
			ensureQueryUidsStrIsMutable();
			queryUidsStr_.addAll(other.queryUidsStr_);
			// lite builders keep no change listener
		}
		if (!other.queryUidTimestamp_.isEmpty()) {
			ensureQueryUidTimestampIsMutable();
			queryUidTimestamp_.addAll(other.queryUidTimestamp_);
			// lite builders keep no change listener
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
	public User$CUserQueryReq buildMessage() {
		return build();
	}

	@Override
	public QueryReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				return this;
			case 8: {
				ensureQueryUidsIsMutable();
				queryUids_.add(input.readUInt64());
				break;
			}
			case 10: {
				int limit = input.pushLimit(input.readRawVarint32());
				ensureQueryUidsIsMutable();
				while (input.getBytesUntilLimit() > 0) {
					queryUids_.add(input.readUInt64());
				}
				input.popLimit(limit);
				break;
			}
			case 16: {
				ensureQueryFieldsIsMutable();
				queryFields_.add(input.readUInt32());
				break;
			}
			case 18: {
				int limit = input.pushLimit(input.readRawVarint32());
				ensureQueryFieldsIsMutable();
				while (input.getBytesUntilLimit() > 0) {
					queryFields_.add(input.readUInt32());
				}
				input.popLimit(limit);
				break;
			}
			case 24: {
				bitField0_ |= 0x1;
				queryType_ = input.readUInt32();
				break;
			}
			case 34: {
				ensureQueryUidsStrIsMutable();
				queryUidsStr_.add(input.readBytes());
				break;
			}
			case 40: {
				ensureQueryUidTimestampIsMutable();
				queryUidTimestamp_.add(input.readUInt32());
				break;
			}
			case 42: {
				int limit = input.pushLimit(input.readRawVarint32());
				ensureQueryUidTimestampIsMutable();
				while (input.getBytesUntilLimit() > 0) {
					queryUidTimestamp_.add(input.readUInt32());
				}
				input.popLimit(limit);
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

	private void ensureQueryUidsIsMutable() {
		if (!queryUidsMutable) {
			queryUids_ = new ArrayList<Long>(queryUids_);
			queryUidsMutable = true;
		}
	}

	public List<Long> getQueryUidsList() {
		return Collections.unmodifiableList(queryUids_);
	}

	public int getQueryUidsCount() {
		return queryUids_.size();
	}

	public long getQueryUids(int index) {
		return queryUids_.get(index);
	}

	public QueryReqBuilder setQueryUids(int index, long value) {
		ensureQueryUidsIsMutable();
		queryUids_.set(index, value);
		return this;
	}

	public QueryReqBuilder addQueryUids(long value) {
		ensureQueryUidsIsMutable();
		queryUids_.add(value);
		return this;
	}

	public QueryReqBuilder addAllQueryUids(Iterable<? extends Long> values) {
		ensureQueryUidsIsMutable();
		for (Long value : values) {
			if (value == null) {
				throw new NullPointerException();
			}
			queryUids_.add(value);
		}
		return this;
	}

	public QueryReqBuilder clearQueryUids() {
		queryUids_ = Collections.emptyList();
		queryUidsMutable = false;
		return this;
	}

	private void ensureQueryFieldsIsMutable() {
		if (!queryFieldsMutable) {
			queryFields_ = new ArrayList<Integer>(queryFields_);
			queryFieldsMutable = true;
		}
	}

	public List<Integer> getQueryFieldsList() {
		return Collections.unmodifiableList(queryFields_);
	}

	public int getQueryFieldsCount() {
		return queryFields_.size();
	}

	public int getQueryFields(int index) {
		return queryFields_.get(index);
	}

	public QueryReqBuilder setQueryFields(int index, int value) {
		ensureQueryFieldsIsMutable();
		queryFields_.set(index, value);
		return this;
	}

	public QueryReqBuilder addQueryFields(int value) {
		ensureQueryFieldsIsMutable();
		queryFields_.add(value);
		return this;
	}

	public QueryReqBuilder addAllQueryFields(Iterable<? extends Integer> values) {
		ensureQueryFieldsIsMutable();
		for (Integer value : values) {
			if (value == null) {
				throw new NullPointerException();
			}
			queryFields_.add(value);
		}
		return this;
	}

	public QueryReqBuilder clearQueryFields() {
		queryFields_ = Collections.emptyList();
		queryFieldsMutable = false;
		return this;
	}

	public boolean hasQueryType() {
		return (bitField0_ & 0x1) != 0;
	}

	public int getQueryType() {
		return queryType_;
	}

	public QueryReqBuilder setQueryType(int value) {
		bitField0_ |= 0x1;
		queryType_ = value;
		return this;
	}

	public QueryReqBuilder clearQueryType() {
		bitField0_ &= ~0x1;
		queryType_ = 0;
		return this;
	}

	private void ensureQueryUidsStrIsMutable() {
		if (!queryUidsStrMutable) {
			queryUidsStr_ = new LazyStringArrayList(queryUidsStr_);
			queryUidsStrMutable = true;
		}
	}

	public List<String> getQueryUidsStrList() {
		return Collections.unmodifiableList(queryUidsStr_);
	}

	public int getQueryUidsStrCount() {
		return queryUidsStr_.size();
	}

	public String getQueryUidsStr(int index) {
		return queryUidsStr_.get(index);
	}

	public QueryReqBuilder setQueryUidsStr(int index, String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureQueryUidsStrIsMutable();
		queryUidsStr_.set(index, value);
		return this;
	}

	public QueryReqBuilder addQueryUidsStr(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureQueryUidsStrIsMutable();
		queryUidsStr_.add(value);
		return this;
	}

	public QueryReqBuilder addAllQueryUidsStr(Iterable<? extends String> values) {
		ensureQueryUidsStrIsMutable();
		for (String value : values) {
			if (value == null) {
				throw new NullPointerException();
			}
			queryUidsStr_.add(value);
		}
		return this;
	}

	public QueryReqBuilder clearQueryUidsStr() {
		queryUidsStr_ = LazyStringArrayList.EMPTY;
		queryUidsStrMutable = false;
		return this;
	}

	private void ensureQueryUidTimestampIsMutable() {
		if (!queryUidTimestampMutable) {
			queryUidTimestamp_ = new ArrayList<Integer>(queryUidTimestamp_);
			queryUidTimestampMutable = true;
		}
	}

	public List<Integer> getQueryUidTimestampList() {
		return Collections.unmodifiableList(queryUidTimestamp_);
	}

	public int getQueryUidTimestampCount() {
		return queryUidTimestamp_.size();
	}

	public int getQueryUidTimestamp(int index) {
		return queryUidTimestamp_.get(index);
	}

	public QueryReqBuilder setQueryUidTimestamp(int index, int value) {
		ensureQueryUidTimestampIsMutable();
		queryUidTimestamp_.set(index, value);
		return this;
	}

	public QueryReqBuilder addQueryUidTimestamp(int value) {
		ensureQueryUidTimestampIsMutable();
		queryUidTimestamp_.add(value);
		return this;
	}

	public QueryReqBuilder addAllQueryUidTimestamp(Iterable<? extends Integer> values) {
		ensureQueryUidTimestampIsMutable();
		for (Integer value : values) {
			if (value == null) {
				throw new NullPointerException();
			}
			queryUidTimestamp_.add(value);
		}
		return this;
	}

	public QueryReqBuilder clearQueryUidTimestamp() {
		queryUidTimestamp_ = Collections.emptyList();
		queryUidTimestampMutable = false;
		return this;
	}
}
