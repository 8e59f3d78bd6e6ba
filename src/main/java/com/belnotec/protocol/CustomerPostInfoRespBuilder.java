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
 * Builder of User$CCustomerPostInfoResp (lite), written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CustomerPostInfoRespBuilder extends AbstractMessageLite.Builder<User$CCustomerPostInfoResp, CustomerPostInfoRespBuilder> implements CustomerPostInfoRespOrBuilder {
	private int bitField0_;
	private List<User$CRecommendInfo> infos_ = Collections.emptyList();
	private boolean infosMutable;

	private CustomerPostInfoRespBuilder() {
	}

	static CustomerPostInfoRespBuilder create() {
		return new CustomerPostInfoRespBuilder();
	}

	@Override
	public CustomerPostInfoRespBuilder clear() {
		infos_ = Collections.emptyList();
		infosMutable = false;
		bitField0_ = 0;
		return this;
	}

	@Override
	public CustomerPostInfoRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CCustomerPostInfoResp getDefaultInstanceForType() {
		return User$CCustomerPostInfoResp.getDefaultInstance();
	}

	@Override
	public User$CCustomerPostInfoResp build() {
		User$CCustomerPostInfoResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	User$CCustomerPostInfoResp buildParsed() throws InvalidProtocolBufferException {
		User$CCustomerPostInfoResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public User$CCustomerPostInfoResp buildPartial() {
		User$CCustomerPostInfoResp result = new User$CCustomerPostInfoResp(this);
		result.infos_ = Collections.unmodifiableList(infos_);
		infosMutable = false;
		return result;
	}

	@Override
	protected CustomerPostInfoRespBuilder internalMergeFrom(User$CCustomerPostInfoResp message) {
		return mergeFrom(message);
	}

	public CustomerPostInfoRespBuilder mergeFrom(User$CCustomerPostInfoResp other) {
		if (other == User$CCustomerPostInfoResp.getDefaultInstance()) {
			return this;
		}
		if (!other.infos_.isEmpty()) {
			ensureInfosIsMutable();
			infos_.addAll(other.infos_);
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
	public User$CCustomerPostInfoResp buildMessage() {
		return build();
	}

	@Override
	public CustomerPostInfoRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				return this;
			case 10: {
				CRecommendInfoBuilder subBuilder = User$CRecommendInfo.newBuilder();
				input.readMessage(subBuilder, extensionRegistry);
				addInfos(subBuilder.buildPartial());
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

	private void ensureInfosIsMutable() {
		if (!infosMutable) {
			infos_ = new ArrayList<User$CRecommendInfo>(infos_);
			infosMutable = true;
		}
	}

	public List<User$CRecommendInfo> getInfosList() {
		return Collections.unmodifiableList(infos_);
	}

	public int getInfosCount() {
		return infos_.size();
	}

	public User$CRecommendInfo getInfos(int index) {
		return infos_.get(index);
	}

	public CustomerPostInfoRespBuilder setInfos(int index, User$CRecommendInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureInfosIsMutable();
		infos_.set(index, value);
		return this;
	}

	public CustomerPostInfoRespBuilder addInfos(User$CRecommendInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureInfosIsMutable();
		infos_.add(value);
		return this;
	}

	public CustomerPostInfoRespBuilder addAllInfos(Iterable<? extends User$CRecommendInfo> values) {
		ensureInfosIsMutable();
		for (User$CRecommendInfo value : values) {
			if (value == null) {
				throw new NullPointerException();
			}
			infos_.add(value);
		}
		return this;
	}

	public CustomerPostInfoRespBuilder clearInfos() {
		infos_ = Collections.emptyList();
		infosMutable = false;
		return this;
	}
}
