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
 * Builder of CMsgGetOnlineNewResp, written from the message: field numbers and wire types as its writeTo
 * emits them, presence bits as its has methods read them.
 */
public final class GetOnlineNewRespBuilder extends GeneratedMessage.Builder<GetOnlineNewRespBuilder> implements CMsgGetOnlineNewRespOrBuilder {
	private int bitField0_;
	private List<Msg$COnlineMsgDataNew> msgData_ = Collections.emptyList();
	private boolean msgDataMutable;

	public static final Descriptors.Descriptor getDescriptor() {
		return CMsgGetOnlineNewResp.getDescriptor();
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return CMsgGetOnlineNewResp.getDefaultInstance().internalGetFieldAccessorTable();
	}

	private GetOnlineNewRespBuilder() {
	}

	/**
	 * Nested builder; parent is the GeneratedMessage.BuilderParent the message hands in.
	 */
	GetOnlineNewRespBuilder(Object parent) {
		super(BuilderParents.of(parent));
	}

	static GetOnlineNewRespBuilder create() {
		return new GetOnlineNewRespBuilder();
	}

	@Override
	public GetOnlineNewRespBuilder clear() {
		super.clear();
		msgData_ = Collections.emptyList();
		msgDataMutable = false;
		bitField0_ = 0;
		return this;
	}

	@Override
	public GetOnlineNewRespBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return CMsgGetOnlineNewResp.getDescriptor();
	}

	@Override
	public CMsgGetOnlineNewResp getDefaultInstanceForType() {
		return CMsgGetOnlineNewResp.getDefaultInstance();
	}

	@Override
	public CMsgGetOnlineNewResp build() {
		CMsgGetOnlineNewResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	CMsgGetOnlineNewResp buildParsed() throws InvalidProtocolBufferException {
		CMsgGetOnlineNewResp result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	@Override
	public CMsgGetOnlineNewResp buildPartial() {
		CMsgGetOnlineNewResp result = new CMsgGetOnlineNewResp(this);
		result.msgData_ = Collections.unmodifiableList(msgData_);
		msgDataMutable = false;
		onBuilt();
		return result;
	}

	@Override
	public GetOnlineNewRespBuilder mergeFrom(Message other) {
		if (other instanceof CMsgGetOnlineNewResp) {
			return mergeFrom((CMsgGetOnlineNewResp) other);
		}
		super.mergeFrom(other);
		return this;
	}

	public GetOnlineNewRespBuilder mergeFrom(CMsgGetOnlineNewResp other) {
		if (other == CMsgGetOnlineNewResp.getDefaultInstance()) {
			return this;
		}
		if (!other.msgData_.isEmpty()) {
			ensureMsgDataIsMutable();
			msgData_.addAll(other.msgData_);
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
	public GetOnlineNewRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				setUnknownFields(unknownFields.build());
				onChanged();
				return this;
			case 10: {
				COnlineMsgDataNewBuilder subBuilder = Msg$COnlineMsgDataNew.newBuilder();
				input.readMessage(subBuilder, extensionRegistry);
				addMsgData(subBuilder.buildPartial());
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

	private void ensureMsgDataIsMutable() {
		if (!msgDataMutable) {
			msgData_ = new ArrayList<Msg$COnlineMsgDataNew>(msgData_);
			msgDataMutable = true;
		}
	}

	public List<Msg$COnlineMsgDataNew> getMsgDataList() {
		return Collections.unmodifiableList(msgData_);
	}

	public int getMsgDataCount() {
		return msgData_.size();
	}

	public Msg$COnlineMsgDataNew getMsgData(int index) {
		return msgData_.get(index);
	}

	public GetOnlineNewRespBuilder setMsgData(int index, Msg$COnlineMsgDataNew value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureMsgDataIsMutable();
		msgData_.set(index, value);
		onChanged();
		return this;
	}

	public GetOnlineNewRespBuilder addMsgData(Msg$COnlineMsgDataNew value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureMsgDataIsMutable();
		msgData_.add(value);
		onChanged();
		return this;
	}

	public GetOnlineNewRespBuilder addAllMsgData(Iterable<? extends Msg$COnlineMsgDataNew> values) {
		ensureMsgDataIsMutable();
		for (Msg$COnlineMsgDataNew value : values) {
			if (value == null) {
				throw new NullPointerException();
			}
			msgData_.add(value);
		}
		onChanged();
		return this;
	}

	public GetOnlineNewRespBuilder clearMsgData() {
		msgData_ = Collections.emptyList();
		msgDataMutable = false;
		onChanged();
		return this;
	}

	/**
	 * Present for the runtime's reflection table, which looks it up; entries are edited through
	 * setMsgData and addMsgData here, so no nested builder is handed out.
	 */
	public Message.Builder getMsgDataBuilder(int index) {
		throw new UnsupportedOperationException("setMsgData(index, value) instead");
	}
}
