package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Builder of User$CRecordBrokerInfoResp (lite), written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class RecordBrokerInfoRespBuilder extends AbstractMessageLite.Builder<User$CRecordBrokerInfoResp, RecordBrokerInfoRespBuilder> implements RecordBrokerInfoRespOrBuilder {
	private int bitField0_;

	private RecordBrokerInfoRespBuilder() {
	}

	static RecordBrokerInfoRespBuilder create() {
		return new RecordBrokerInfoRespBuilder();
	}

	@Override
	public RecordBrokerInfoRespBuilder clear() {
		bitField0_ = 0;
		return this;
	}

	@Override
	public RecordBrokerInfoRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CRecordBrokerInfoResp getDefaultInstanceForType() {
		return User$CRecordBrokerInfoResp.getDefaultInstance();
	}

	@Override
	public User$CRecordBrokerInfoResp build() {
		User$CRecordBrokerInfoResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	User$CRecordBrokerInfoResp buildParsed() throws InvalidProtocolBufferException {
		User$CRecordBrokerInfoResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public User$CRecordBrokerInfoResp buildPartial() {
		User$CRecordBrokerInfoResp result = new User$CRecordBrokerInfoResp(this);
		return result;
	}

	@Override
	protected RecordBrokerInfoRespBuilder internalMergeFrom(User$CRecordBrokerInfoResp message) {
		return mergeFrom(message);
	}

	public RecordBrokerInfoRespBuilder mergeFrom(User$CRecordBrokerInfoResp other) {
		if (other == User$CRecordBrokerInfoResp.getDefaultInstance()) {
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
	public User$CRecordBrokerInfoResp buildMessage() {
		return build();
	}

	@Override
	public RecordBrokerInfoRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
