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
 * Builder of User$CUserQueryResp (lite), written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class QueryRespBuilder extends AbstractMessageLite.Builder<User$CUserQueryResp, QueryRespBuilder> implements QueryRespOrBuilder {
	private int bitField0_;
	private List<User$CUserQueryResults> userResults_ = Collections.emptyList();
	private boolean userResultsMutable;

	private QueryRespBuilder() {
	}

	static QueryRespBuilder create() {
		return new QueryRespBuilder();
	}

	@Override
	public QueryRespBuilder clear() {
		userResults_ = Collections.emptyList();
		userResultsMutable = false;
		bitField0_ = 0;
		return this;
	}

	@Override
	public QueryRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CUserQueryResp getDefaultInstanceForType() {
		return User$CUserQueryResp.getDefaultInstance();
	}

	@Override
	public User$CUserQueryResp build() {
		User$CUserQueryResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	User$CUserQueryResp buildParsed() throws InvalidProtocolBufferException {
		User$CUserQueryResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public User$CUserQueryResp buildPartial() {
		User$CUserQueryResp result = new User$CUserQueryResp(this);
		result.userResults_ = Collections.unmodifiableList(userResults_);
		userResultsMutable = false;
		return result;
	}

	@Override
	protected QueryRespBuilder internalMergeFrom(User$CUserQueryResp message) {
		return mergeFrom(message);
	}

	public QueryRespBuilder mergeFrom(User$CUserQueryResp other) {
		if (other == User$CUserQueryResp.getDefaultInstance()) {
			return this;
		}
		if (!other.userResults_.isEmpty()) {
			ensureUserResultsIsMutable();
			userResults_.addAll(other.userResults_);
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
	public User$CUserQueryResp buildMessage() {
		return build();
	}

	@Override
	public QueryRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				return this;
			case 10: {
				QueryResultsBuilder subBuilder = User$CUserQueryResults.newBuilder();
				input.readMessage(subBuilder, extensionRegistry);
				addUserResults(subBuilder.buildPartial());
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

	private void ensureUserResultsIsMutable() {
		if (!userResultsMutable) {
			userResults_ = new ArrayList<User$CUserQueryResults>(userResults_);
			userResultsMutable = true;
		}
	}

	public List<User$CUserQueryResults> getUserResultsList() {
		return Collections.unmodifiableList(userResults_);
	}

	public int getUserResultsCount() {
		return userResults_.size();
	}

	public User$CUserQueryResults getUserResults(int index) {
		return userResults_.get(index);
	}

	public QueryRespBuilder setUserResults(int index, User$CUserQueryResults value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureUserResultsIsMutable();
		userResults_.set(index, value);
		return this;
	}

	public QueryRespBuilder addUserResults(User$CUserQueryResults value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureUserResultsIsMutable();
		userResults_.add(value);
		return this;
	}

	public QueryRespBuilder addAllUserResults(Iterable<? extends User$CUserQueryResults> values) {
		ensureUserResultsIsMutable();
		for (User$CUserQueryResults value : values) {
			if (value == null) {
				throw new NullPointerException();
			}
			userResults_.add(value);
		}
		return this;
	}

	public QueryRespBuilder clearUserResults() {
		userResults_ = Collections.emptyList();
		userResultsMutable = false;
		return this;
	}
}
