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
 * Builder of Sign$CGetNearVilageResp, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class GetNearVilageRespBuilder extends GeneratedMessage.Builder<GetNearVilageRespBuilder> implements Sign$CGetNearVilageRespOrBuilder {
	private int bitField0_;
	private List<Sign$CVilageInfo> vilageInfos_ = Collections.emptyList();
	private boolean vilageInfosMutable;

	public static final Descriptors.Descriptor getDescriptor() {
		return Sign$CGetNearVilageResp.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Sign$CGetNearVilageResp.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private GetNearVilageRespBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	GetNearVilageRespBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static GetNearVilageRespBuilder create() {
		return new GetNearVilageRespBuilder();
	}

	@Override
	public GetNearVilageRespBuilder clear() {
		super.clear();
		vilageInfos_ = Collections.emptyList();
		vilageInfosMutable = false;
		bitField0_ = 0;
		return this;
	}

	@Override
	public GetNearVilageRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Sign$CGetNearVilageResp.getDescriptor();
	}

	@Override
	public Sign$CGetNearVilageResp getDefaultInstanceForType() {
		return Sign$CGetNearVilageResp.getDefaultInstance();
	}

	@Override
	public Sign$CGetNearVilageResp build() {
		Sign$CGetNearVilageResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Sign$CGetNearVilageResp buildParsed() throws InvalidProtocolBufferException {
		Sign$CGetNearVilageResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Sign$CGetNearVilageResp buildPartial() {
		Sign$CGetNearVilageResp result = new Sign$CGetNearVilageResp(this);
		result.vilageInfos_ = Collections.unmodifiableList(vilageInfos_);
		vilageInfosMutable = false;
		onBuilt();
		return result;
	}

	@Override
	public GetNearVilageRespBuilder mergeFrom(Message other) {
		if (other instanceof Sign$CGetNearVilageResp) {
			return mergeFrom((Sign$CGetNearVilageResp) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public GetNearVilageRespBuilder mergeFrom(Sign$CGetNearVilageResp other) {
		if (other == Sign$CGetNearVilageResp.getDefaultInstance()) {
			return this;
		}
		if (!other.vilageInfos_.isEmpty()) {
			ensureVilageInfosIsMutable();
			vilageInfos_.addAll(other.vilageInfos_);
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
	public GetNearVilageRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				setUnknownFields(unknownFields.build());
				onChanged();
				return this;
			case 10: {
				VilageInfoBuilder subBuilder = Sign$CVilageInfo.newBuilder();
				input.readMessage(subBuilder, extensionRegistry);
				addVilageInfos(subBuilder.buildPartial());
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

	private void ensureVilageInfosIsMutable() {
		if (!vilageInfosMutable) {
			vilageInfos_ = new ArrayList<Sign$CVilageInfo>(vilageInfos_);
			vilageInfosMutable = true;
		}
	}

	public List<Sign$CVilageInfo> getVilageInfosList() {
		return Collections.unmodifiableList(vilageInfos_);
	}

	public int getVilageInfosCount() {
		return vilageInfos_.size();
	}

	public Sign$CVilageInfo getVilageInfos(int index) {
		return vilageInfos_.get(index);
	}

	public GetNearVilageRespBuilder setVilageInfos(int index, Sign$CVilageInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureVilageInfosIsMutable();
		vilageInfos_.set(index, value);
		onChanged();
		return this;
	}

	public GetNearVilageRespBuilder addVilageInfos(Sign$CVilageInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureVilageInfosIsMutable();
		vilageInfos_.add(value);
		onChanged();
		return this;
	}

	public GetNearVilageRespBuilder addAllVilageInfos(Iterable<? extends Sign$CVilageInfo> values) {
		ensureVilageInfosIsMutable();
		for (Sign$CVilageInfo value : values) {
			if (value == null) {
				throw new NullPointerException();
			}
			vilageInfos_.add(value);
		}
		onChanged();
		return this;
	}

	public GetNearVilageRespBuilder clearVilageInfos() {
		vilageInfos_ = Collections.emptyList();
		vilageInfosMutable = false;
		onChanged();
		return this;
	}

	/**
	 * Present for the runtime's reflection table, which looks it up; entries are edited through
	 * setVilageInfos and addVilageInfos here, so no nested builder is handed out.
	 */
	public Message.Builder getVilageInfosBuilder(int index) {
		throw new UnsupportedOperationException("setVilageInfos(index, value) instead");
	}
}
