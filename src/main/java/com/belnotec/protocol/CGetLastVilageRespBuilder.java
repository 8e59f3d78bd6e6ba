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
 * Builder of Sign$CGetLastVilageResp, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class CGetLastVilageRespBuilder extends GeneratedMessage.Builder<CGetLastVilageRespBuilder> implements CGetLastVilageRespOrBuilder {
	private int bitField0_;
	private List<Sign$CVilageInfo> vilageInfo_ = Collections.emptyList();
	private boolean vilageInfoMutable;

	public static final Descriptors.Descriptor getDescriptor() {
		return Sign$CGetLastVilageResp.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Sign$CGetLastVilageResp.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private CGetLastVilageRespBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	CGetLastVilageRespBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static CGetLastVilageRespBuilder create() {
		return new CGetLastVilageRespBuilder();
	}

	@Override
	public CGetLastVilageRespBuilder clear() {
		super.clear();
		vilageInfo_ = Collections.emptyList();
		vilageInfoMutable = false;
		bitField0_ = 0;
		return this;
	}

	@Override
	public CGetLastVilageRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return Sign$CGetLastVilageResp.getDescriptor();
	}

	@Override
	public Sign$CGetLastVilageResp getDefaultInstanceForType() {
		return Sign$CGetLastVilageResp.getDefaultInstance();
	}

	@Override
	public Sign$CGetLastVilageResp build() {
		Sign$CGetLastVilageResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	Sign$CGetLastVilageResp buildParsed() throws InvalidProtocolBufferException {
		Sign$CGetLastVilageResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public Sign$CGetLastVilageResp buildPartial() {
		Sign$CGetLastVilageResp result = new Sign$CGetLastVilageResp(this);
		result.vilageInfo_ = Collections.unmodifiableList(vilageInfo_);
		vilageInfoMutable = false;
		onBuilt();
		return result;
	}

	@Override
	public CGetLastVilageRespBuilder mergeFrom(Message other) {
		if (other instanceof Sign$CGetLastVilageResp) {
			return mergeFrom((Sign$CGetLastVilageResp) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public CGetLastVilageRespBuilder mergeFrom(Sign$CGetLastVilageResp other) {
		if (other == Sign$CGetLastVilageResp.getDefaultInstance()) {
			return this;
		}
		if (!other.vilageInfo_.isEmpty()) {
			ensureVilageInfoIsMutable();
			vilageInfo_.addAll(other.vilageInfo_);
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
	public CGetLastVilageRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
				addVilageInfo(subBuilder.buildPartial());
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

	private void ensureVilageInfoIsMutable() {
		if (!vilageInfoMutable) {
			vilageInfo_ = new ArrayList<Sign$CVilageInfo>(vilageInfo_);
			vilageInfoMutable = true;
		}
	}

	public List<Sign$CVilageInfo> getVilageInfoList() {
		return Collections.unmodifiableList(vilageInfo_);
	}

	public int getVilageInfoCount() {
		return vilageInfo_.size();
	}

	public Sign$CVilageInfo getVilageInfo(int index) {
		return vilageInfo_.get(index);
	}

	public CGetLastVilageRespBuilder setVilageInfo(int index, Sign$CVilageInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureVilageInfoIsMutable();
		vilageInfo_.set(index, value);
		onChanged();
		return this;
	}

	public CGetLastVilageRespBuilder addVilageInfo(Sign$CVilageInfo value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureVilageInfoIsMutable();
		vilageInfo_.add(value);
		onChanged();
		return this;
	}

	public CGetLastVilageRespBuilder addAllVilageInfo(Iterable<? extends Sign$CVilageInfo> values) {
		ensureVilageInfoIsMutable();
		for (Sign$CVilageInfo value : values) {
			if (value == null) {
				throw new NullPointerException();
			}
			vilageInfo_.add(value);
		}
		onChanged();
		return this;
	}

	public CGetLastVilageRespBuilder clearVilageInfo() {
		vilageInfo_ = Collections.emptyList();
		vilageInfoMutable = false;
		onChanged();
		return this;
	}

	/**
	 * Present for the runtime's reflection table, which looks it up; entries are edited through
	 * setVilageInfo and addVilageInfo here, so no nested builder is handed out.
	 */
	public Message.Builder getVilageInfoBuilder(int index) {
		throw new UnsupportedOperationException("setVilageInfo(index, value) instead");
	}
}
