package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of Sign$CGetSignHistoryResp, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class GetSignHistoryRespBuilder extends GeneratedMessage.Builder<GetSignHistoryRespBuilder> implements Sign$CGetSignHistoryRespOrBuilder {
	private int bitField0_;
	private List<Sign$CSignInfo> signInfos_ = Collections.emptyList();
	private boolean signInfosMutable;

	public static final Descriptors.Descriptor getDescriptor() {
		return Sign$CGetSignHistoryResp.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Sign$CGetSignHistoryResp.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private GetSignHistoryRespBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	GetSignHistoryRespBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static GetSignHistoryRespBuilder create() {
		return new GetSignHistoryRespBuilder();
	}

	@Override
	public GetSignHistoryRespBuilder clear() {
		super.clear();
		signInfos_ = Collections.emptyList();
		signInfosMutable = false;
		bitField0_ = 0;
		return this;
	}

	@Override
	public GetSignHistoryRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Sign$CGetSignHistoryResp.getDescriptor();
	}

	@Override
	public Sign$CGetSignHistoryResp getDefaultInstanceForType() {
		return Sign$CGetSignHistoryResp.getDefaultInstance();
	}

	@Override
	public Sign$CGetSignHistoryResp build() {
		Sign$CGetSignHistoryResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Sign$CGetSignHistoryResp buildParsed() throws InvalidProtocolBufferException {
		Sign$CGetSignHistoryResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Sign$CGetSignHistoryResp buildPartial() {
		Sign$CGetSignHistoryResp result = new Sign$CGetSignHistoryResp(this);
		result.signInfos_ = Collections.unmodifiableList(signInfos_);
		signInfosMutable = false;
		onBuilt();
		return result;
	}

	@Override
	public GetSignHistoryRespBuilder mergeFrom(Message other) {
		if (other instanceof Sign$CGetSignHistoryResp) {
			return mergeFrom((Sign$CGetSignHistoryResp) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public GetSignHistoryRespBuilder mergeFrom(Sign$CGetSignHistoryResp other) {
		if (other == Sign$CGetSignHistoryResp.getDefaultInstance()) {
			return this;
		}
		if (!other.signInfos_.isEmpty()) {
			ensureSignInfosIsMutable();
			signInfos_.addAll(other.signInfos_);
			onChanged();
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public GetSignHistoryRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				setUnknownFields(unknownFields.build());
				onChanged();
				return this;
			case 10: {
				CSignInfoBuilder subBuilder = Sign$CSignInfo.newBuilder();
				input.readMessage(subBuilder, extensionRegistry);
				addSignInfos(subBuilder.buildPartial());
				break;
			}
			default:
				if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
					setUnknownFields(unknownFields.build());
					onChanged();
					return this;
				}
				break;
			}
		}
	}

	private void ensureSignInfosIsMutable() {
		if (!signInfosMutable) {
			signInfos_ = new ArrayList<Sign$CSignInfo>(signInfos_);
			signInfosMutable = true;
		}
	}

	public List<Sign$CSignInfo> getSignInfosList() {
		return Collections.unmodifiableList(signInfos_);
	}

	public int getSignInfosCount() {
		return signInfos_.size();
	}

	public Sign$CSignInfo getSignInfos(int index) {
		return signInfos_.get(index);
	}

	public GetSignHistoryRespBuilder setSignInfos(int index, Sign$CSignInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureSignInfosIsMutable();
		signInfos_.set(index, value);
		onChanged();
		return this;
	}

	public GetSignHistoryRespBuilder addSignInfos(Sign$CSignInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureSignInfosIsMutable();
		signInfos_.add(value);
		onChanged();
		return this;
	}

	public GetSignHistoryRespBuilder addAllSignInfos(Iterable<? extends Sign$CSignInfo> values) {
		ensureSignInfosIsMutable();
		for (Sign$CSignInfo value : values) {
			if (value == null) {
				throw new NullPointerException();
			}
			signInfos_.add(value);
		}
		onChanged();
		return this;
	}

	public GetSignHistoryRespBuilder clearSignInfos() {
		signInfos_ = Collections.emptyList();
		signInfosMutable = false;
		onChanged();
		return this;
	}

	/**
	 * Present for the runtime's reflection table, which looks it up; entries are edited through
	 * setSignInfos and addSignInfos here, so no nested builder is handed out.
	 */
	public Message.Builder getSignInfosBuilder(int index) {
		throw new UnsupportedOperationException("setSignInfos(index, value) instead");
	}
}
