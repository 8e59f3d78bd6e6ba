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
 * Builder of Sign$CGetBrokerResp, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CGetBrokerRespBuilder extends GeneratedMessage.Builder<CGetBrokerRespBuilder> implements CGetBrokerRespOrBuilder {
	private int bitField0_;
	private List<Sign$CBrokerInfo> brokerInfos_ = Collections.emptyList();
	private boolean brokerInfosMutable;

	public static final Descriptors.Descriptor getDescriptor() {
		return Sign$CGetBrokerResp.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Sign$CGetBrokerResp.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CGetBrokerRespBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CGetBrokerRespBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CGetBrokerRespBuilder create() {
		return new CGetBrokerRespBuilder();
	}

	@Override
	public CGetBrokerRespBuilder clear() {
		super.clear();
		brokerInfos_ = Collections.emptyList();
		brokerInfosMutable = false;
		bitField0_ = 0;
		return this;
	}

	@Override
	public CGetBrokerRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Sign$CGetBrokerResp.getDescriptor();
	}

	@Override
	public Sign$CGetBrokerResp getDefaultInstanceForType() {
		return Sign$CGetBrokerResp.getDefaultInstance();
	}

	@Override
	public Sign$CGetBrokerResp build() {
		Sign$CGetBrokerResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Sign$CGetBrokerResp buildParsed() throws InvalidProtocolBufferException {
		Sign$CGetBrokerResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Sign$CGetBrokerResp buildPartial() {
		Sign$CGetBrokerResp result = new Sign$CGetBrokerResp(this);
		result.brokerInfos_ = Collections.unmodifiableList(brokerInfos_);
		brokerInfosMutable = false;
		onBuilt();
		return result;
	}

	@Override
	public CGetBrokerRespBuilder mergeFrom(Message other) {
		if (other instanceof Sign$CGetBrokerResp) {
			return mergeFrom((Sign$CGetBrokerResp) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CGetBrokerRespBuilder mergeFrom(Sign$CGetBrokerResp other) {
		if (other == Sign$CGetBrokerResp.getDefaultInstance()) {
			return this;
		}
		if (!other.brokerInfos_.isEmpty()) {
			ensureBrokerInfosIsMutable();
			brokerInfos_.addAll(other.brokerInfos_);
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
	public CGetBrokerRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				setUnknownFields(unknownFields.build());
				onChanged();
				return this;
			case 10: {
				BrokerInfoBuilder subBuilder = Sign$CBrokerInfo.newBuilder();
				input.readMessage(subBuilder, extensionRegistry);
				addBrokerInfos(subBuilder.buildPartial());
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

	private void ensureBrokerInfosIsMutable() {
		if (!brokerInfosMutable) {
			brokerInfos_ = new ArrayList<Sign$CBrokerInfo>(brokerInfos_);
			brokerInfosMutable = true;
		}
	}

	public List<Sign$CBrokerInfo> getBrokerInfosList() {
		return Collections.unmodifiableList(brokerInfos_);
	}

	public int getBrokerInfosCount() {
		return brokerInfos_.size();
	}

	public Sign$CBrokerInfo getBrokerInfos(int index) {
		return brokerInfos_.get(index);
	}

	public CGetBrokerRespBuilder setBrokerInfos(int index, Sign$CBrokerInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureBrokerInfosIsMutable();
		brokerInfos_.set(index, value);
		onChanged();
		return this;
	}

	public CGetBrokerRespBuilder addBrokerInfos(Sign$CBrokerInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureBrokerInfosIsMutable();
		brokerInfos_.add(value);
		onChanged();
		return this;
	}

	public CGetBrokerRespBuilder addAllBrokerInfos(Iterable<? extends Sign$CBrokerInfo> values) {
		ensureBrokerInfosIsMutable();
		for (Sign$CBrokerInfo value : values) {
			if (value == null) {
				throw new NullPointerException();
			}
			brokerInfos_.add(value);
		}
		onChanged();
		return this;
	}

	public CGetBrokerRespBuilder clearBrokerInfos() {
		brokerInfos_ = Collections.emptyList();
		brokerInfosMutable = false;
		onChanged();
		return this;
	}

	/**
	 * Present for the runtime's reflection table, which looks it up; entries are edited through
	 * setBrokerInfos and addBrokerInfos here, so no nested builder is handed out.
	 */
	public Message.Builder getBrokerInfosBuilder(int index) {
		throw new UnsupportedOperationException("setBrokerInfos(index, value) instead");
	}
}
