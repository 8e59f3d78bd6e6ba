package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Builder of User$CRecordWltInfoResp (lite), written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class RecordWltInfoRespBuilder extends AbstractMessageLite.Builder<User$CRecordWltInfoResp, RecordWltInfoRespBuilder> implements RecordWltInfoRespOrBuilder {
	private int bitField0_;

	private RecordWltInfoRespBuilder() {
	}

	static RecordWltInfoRespBuilder create() {
		return new RecordWltInfoRespBuilder();
	}

	@Override
	public RecordWltInfoRespBuilder clear() {
		bitField0_ = 0;
		return this;
	}

	@Override
	public RecordWltInfoRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CRecordWltInfoResp getDefaultInstanceForType() {
		return User$CRecordWltInfoResp.getDefaultInstance();
	}

	@Override
	public User$CRecordWltInfoResp build() {
		User$CRecordWltInfoResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	User$CRecordWltInfoResp buildParsed() throws InvalidProtocolBufferException {
		User$CRecordWltInfoResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public User$CRecordWltInfoResp buildPartial() {
		User$CRecordWltInfoResp result = new User$CRecordWltInfoResp(this);
		return result;
	}

	@Override
	protected RecordWltInfoRespBuilder internalMergeFrom(User$CRecordWltInfoResp message) {
		return mergeFrom(message);
	}

	public RecordWltInfoRespBuilder mergeFrom(User$CRecordWltInfoResp other) {
		if (other == User$CRecordWltInfoResp.getDefaultInstance()) {
			return this;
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
	public User$CRecordWltInfoResp buildMessage() {
		return build();
	}

	@Override
	public RecordWltInfoRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				return this;
			default:
				if (!input.skipField(tag)) {
					return this;
				}
				break;
			}
		}
	}
}
