package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Builder of User$CReportCoordinateResp (lite), written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class User$CReportCoordinateRespBuilder extends AbstractMessageLite.Builder<User$CReportCoordinateResp, User$CReportCoordinateRespBuilder> implements User$CReportCoordinateRespOrBuilder {
	private int bitField0_;

	private User$CReportCoordinateRespBuilder() {
	}

	static User$CReportCoordinateRespBuilder create() {
		return new User$CReportCoordinateRespBuilder();
	}

	@Override
	public User$CReportCoordinateRespBuilder clear() {
		bitField0_ = 0;
		return this;
	}

	@Override
	public User$CReportCoordinateRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public User$CReportCoordinateResp getDefaultInstanceForType() {
		return User$CReportCoordinateResp.getDefaultInstance();
	}

	@Override
	public User$CReportCoordinateResp build() {
		User$CReportCoordinateResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	User$CReportCoordinateResp buildParsed() throws InvalidProtocolBufferException {
		User$CReportCoordinateResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public User$CReportCoordinateResp buildPartial() {
		User$CReportCoordinateResp result = new User$CReportCoordinateResp(this);
		return result;
	}

	@Override
	protected User$CReportCoordinateRespBuilder internalMergeFrom(User$CReportCoordinateResp message) {
		return mergeFrom(message);
	}

	public User$CReportCoordinateRespBuilder mergeFrom(User$CReportCoordinateResp other) {
		if (other == User$CReportCoordinateResp.getDefaultInstance()) {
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
	public User$CReportCoordinateResp buildMessage() {
		return build();
	}

	@Override
	public User$CReportCoordinateRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
