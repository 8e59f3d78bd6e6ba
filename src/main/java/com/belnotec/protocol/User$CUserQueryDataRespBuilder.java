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
 * Builder of User$CUserQueryDataResp (lite), written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class User$CUserQueryDataRespBuilder extends AbstractMessageLite.Builder<User$CUserQueryDataResp, User$CUserQueryDataRespBuilder> implements User$CUserQueryDataRespOrBuilder {
	private int bitField0_;
	private List<User$CUserData> userData_ = Collections.emptyList();
	private boolean userDataMutable;

	private User$CUserQueryDataRespBuilder() {
	}

	static User$CUserQueryDataRespBuilder create() {
		return new User$CUserQueryDataRespBuilder();
	}

	@Override
	public User$CUserQueryDataRespBuilder clear() {
		userData_ = Collections.emptyList();
		userDataMutable = false;
		bitField0_ = 0;
		return this;
	}

	@Override
	public User$CUserQueryDataRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CUserQueryDataResp getDefaultInstanceForType() {
		return User$CUserQueryDataResp.getDefaultInstance();
	}

	@Override
	public User$CUserQueryDataResp build() {
		User$CUserQueryDataResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	User$CUserQueryDataResp buildParsed() throws InvalidProtocolBufferException {
		User$CUserQueryDataResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public User$CUserQueryDataResp buildPartial() {
		User$CUserQueryDataResp result = new User$CUserQueryDataResp(this);
		result.userData_ = Collections.unmodifiableList(userData_);
		userDataMutable = false;
		return result;
	}

	@Override
	protected User$CUserQueryDataRespBuilder internalMergeFrom(User$CUserQueryDataResp message) {
		return mergeFrom(message);
	}

	public User$CUserQueryDataRespBuilder mergeFrom(User$CUserQueryDataResp other) {
		if (other == User$CUserQueryDataResp.getDefaultInstance()) {
			return this;
		}
		if (!other.userData_.isEmpty()) {
			ensureUserDataIsMutable();
			userData_.addAll(other.userData_);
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
	public User$CUserQueryDataResp buildMessage() {
		return build();
	}

	@Override
	public User$CUserQueryDataRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				return this;
			case 10: {
				UserDataBuilder subBuilder = User$CUserData.newBuilder();
				input.readMessage(subBuilder, extensionRegistry);
				addUserData(subBuilder.buildPartial());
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

	private void ensureUserDataIsMutable() {
		if (!userDataMutable) {
			userData_ = new ArrayList<User$CUserData>(userData_);
			userDataMutable = true;
		}
	}

	public List<User$CUserData> getUserDataList() {
		return Collections.unmodifiableList(userData_);
	}

	public int getUserDataCount() {
		return userData_.size();
	}

	public User$CUserData getUserData(int index) {
		return userData_.get(index);
	}

	public User$CUserQueryDataRespBuilder setUserData(int index, User$CUserData value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureUserDataIsMutable();
		userData_.set(index, value);
		return this;
	}

	public User$CUserQueryDataRespBuilder addUserData(User$CUserData value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureUserDataIsMutable();
		userData_.add(value);
		return this;
	}

	public User$CUserQueryDataRespBuilder addAllUserData(Iterable<? extends User$CUserData> values) {
		ensureUserDataIsMutable();
		for (User$CUserData value : values) {
			if (value == null) {
				throw new NullPointerException();
			}
			userData_.add(value);
		}
		return this;
	}

	public User$CUserQueryDataRespBuilder clearUserData() {
		userData_ = Collections.emptyList();
		userDataMutable = false;
		return this;
	}
}
