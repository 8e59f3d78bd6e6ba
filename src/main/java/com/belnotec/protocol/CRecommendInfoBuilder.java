package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Builder of User$CRecommendInfo (lite). The message declares no fields, so every field read is kept
 * as raw wire bytes and merged entries append theirs.
 */
public final class CRecommendInfoBuilder extends AbstractMessageLite.Builder<User$CRecommendInfo, CRecommendInfoBuilder> implements RecommendInfoOrBuilder {
	private ByteString unknownFields_ = ByteString.EMPTY;

	private CRecommendInfoBuilder() {
	}

	static CRecommendInfoBuilder create() {
		return new CRecommendInfoBuilder();
	}

	@Override
	public CRecommendInfoBuilder clear() {
		unknownFields_ = ByteString.EMPTY;
		return this;
	}

	@Override
	public CRecommendInfoBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CRecommendInfo getDefaultInstanceForType() {
		return User$CRecommendInfo.getDefaultInstance();
	}

	@Override
	public User$CRecommendInfo build() {
		return buildPartial();
	}

	@Override
	public User$CRecommendInfo buildPartial() {
		User$CRecommendInfo result = new User$CRecommendInfo(this);
		result.unknownFields_ = unknownFields_;
		return result;
	}

	@Override
	protected CRecommendInfoBuilder internalMergeFrom(User$CRecommendInfo message) {
		return mergeFrom(message);
	}

	public CRecommendInfoBuilder mergeFrom(User$CRecommendInfo other) {
		if (other != User$CRecommendInfo.getDefaultInstance()) {
			unknownFields_ = unknownFields_.concat(other.unknownFields_);
		}
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public CRecommendInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		ByteString.Output bytes = ByteString.newOutput();
		CodedOutputStream out = CodedOutputStream.newInstance(bytes);
		while (true) {
			int tag = input.readTag();
			// 0 is the end of the entry; an end-group tag ends it as well.
			if (tag == 0 || !input.skipField(tag, out)) {
				break;
			}
		}
		out.flush();
		unknownFields_ = unknownFields_.concat(bytes.toByteString());
		return this;
	}
}
