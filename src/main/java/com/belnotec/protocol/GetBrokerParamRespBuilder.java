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
 * Builder of User$CGetBrokerParamResp (lite), written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class GetBrokerParamRespBuilder extends AbstractMessageLite.Builder<User$CGetBrokerParamResp, GetBrokerParamRespBuilder> implements GetBrokerParamRespOrBuilder {
	private int bitField0_;
	private List<User.CBrokerParam> condData_ = Collections.emptyList();
	private boolean condDataMutable;

	private GetBrokerParamRespBuilder() {
	}

	static GetBrokerParamRespBuilder create() {
		return new GetBrokerParamRespBuilder();
	}

	@Override
	public GetBrokerParamRespBuilder clear() {
		condData_ = Collections.emptyList();
		condDataMutable = false;
		bitField0_ = 0;
		return this;
	}

	@Override
	public GetBrokerParamRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CGetBrokerParamResp getDefaultInstanceForType() {
		return User$CGetBrokerParamResp.getDefaultInstance();
	}

	@Override
	public User$CGetBrokerParamResp build() {
		User$CGetBrokerParamResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	User$CGetBrokerParamResp buildParsed() throws InvalidProtocolBufferException {
		User$CGetBrokerParamResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public User$CGetBrokerParamResp buildPartial() {
		User$CGetBrokerParamResp result = new User$CGetBrokerParamResp(this);
		result.condData_ = Collections.unmodifiableList(condData_);
		condDataMutable = false;
		return result;
	}

	@Override
	protected GetBrokerParamRespBuilder internalMergeFrom(User$CGetBrokerParamResp message) {
		return mergeFrom(message);
	}

	public GetBrokerParamRespBuilder mergeFrom(User$CGetBrokerParamResp other) {
		if (other == User$CGetBrokerParamResp.getDefaultInstance()) {
			return this;
		}
		if (!other.condData_.isEmpty()) {
			ensureCondDataIsMutable();
			condData_.addAll(other.condData_);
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
	public User$CGetBrokerParamResp buildMessage() {
		return build();
	}

	@Override
	public GetBrokerParamRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				return this;
			case 10: {
				CBrokerParamBuilder subBuilder = User.CBrokerParam.newBuilder();
				input.readMessage(subBuilder, extensionRegistry);
				addCondData(subBuilder.buildPartial());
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

	private void ensureCondDataIsMutable() {
		if (!condDataMutable) {
			condData_ = new ArrayList<User.CBrokerParam>(condData_);
			condDataMutable = true;
		}
	}

	public List<User.CBrokerParam> getCondDataList() {
		return Collections.unmodifiableList(condData_);
	}

	public int getCondDataCount() {
		return condData_.size();
	}

	public User.CBrokerParam getCondData(int index) {
		return condData_.get(index);
	}

	public GetBrokerParamRespBuilder setCondData(int index, User.CBrokerParam value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureCondDataIsMutable();
		condData_.set(index, value);
		return this;
	}

	public GetBrokerParamRespBuilder addCondData(User.CBrokerParam value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureCondDataIsMutable();
		condData_.add(value);
		return this;
	}

	public GetBrokerParamRespBuilder addAllCondData(Iterable<? extends User.CBrokerParam> values) {
		ensureCondDataIsMutable();
		for (User.CBrokerParam value : values) {
			if (value == null) {
				throw new NullPointerException();
			}
			condData_.add(value);
		}
		return this;
	}

	public GetBrokerParamRespBuilder clearCondData() {
		condData_ = Collections.emptyList();
		condDataMutable = false;
		return this;
	}
}
