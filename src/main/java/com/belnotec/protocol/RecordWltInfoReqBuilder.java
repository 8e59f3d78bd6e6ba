package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Builder of User$CRecordWltInfoReq (lite), written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class RecordWltInfoReqBuilder extends AbstractMessageLite.Builder<User$CRecordWltInfoReq, RecordWltInfoReqBuilder> implements RecordWltInfoReqOrBuilder {
	private int bitField0_;

	private RecordWltInfoReqBuilder() {
	}

	static RecordWltInfoReqBuilder create() {
		return new RecordWltInfoReqBuilder();
	}

	@Override
	public RecordWltInfoReqBuilder clear() {
		bitField0_ = 0;
		return this;
	}

	@Override
	public RecordWltInfoReqBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CRecordWltInfoReq getDefaultInstanceForType() {
		return User$CRecordWltInfoReq.getDefaultInstance();
	}

	@Override
	public User$CRecordWltInfoReq build() {
		User$CRecordWltInfoReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	User$CRecordWltInfoReq buildParsed() throws InvalidProtocolBufferException {
		User$CRecordWltInfoReq result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public User$CRecordWltInfoReq buildPartial() {
		User$CRecordWltInfoReq result = new User$CRecordWltInfoReq(this);
		return result;
	}

	@Override
	protected RecordWltInfoReqBuilder internalMergeFrom(User$CRecordWltInfoReq message) {
		return mergeFrom(message);
	}

	public RecordWltInfoReqBuilder mergeFrom(User$CRecordWltInfoReq other) {
		if (other == User$CRecordWltInfoReq.getDefaultInstance()) {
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
	public User$CRecordWltInfoReq buildMessage() {
		return build();
	}

	@Override
	public RecordWltInfoReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
