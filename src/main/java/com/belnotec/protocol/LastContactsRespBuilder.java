package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of User.CUserLastContactsResp (lite): fields and field numbers as its writeTo emits them.
 */
public final class LastContactsRespBuilder extends AbstractMessageLite.Builder<User.CUserLastContactsResp, LastContactsRespBuilder> implements MessageLiteOrBuilder {
    private List<User.CContactInfo> contactInfos_ = new ArrayList<User.CContactInfo>();

    private LastContactsRespBuilder() {
    }

    static LastContactsRespBuilder create() {
        return new LastContactsRespBuilder();
    }

    @Override
    public LastContactsRespBuilder clear() {
        contactInfos_ = new ArrayList<User.CContactInfo>();
        return this;
    }

    @Override
    public LastContactsRespBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public User.CUserLastContactsResp getDefaultInstanceForType() {
        return User.CUserLastContactsResp.getDefaultInstance();
    }

    @Override
    public User.CUserLastContactsResp build() {
        User.CUserLastContactsResp result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * The message as build() makes it; the logic classes call it by this name.
     */
    public User.CUserLastContactsResp buildMessage() {
        return build();
    }

    @Override
    public User.CUserLastContactsResp buildPartial() {
        User.CUserLastContactsResp result = new User.CUserLastContactsResp();
        result.contactInfos_ = Collections.unmodifiableList(new ArrayList<User.CContactInfo>(contactInfos_));
        return result;
    }

    @Override
    protected LastContactsRespBuilder internalMergeFrom(User.CUserLastContactsResp message) {
        return mergeFrom(message);
    }

    /** Takes over the fields that other sets (differ from their defaults); list entries are appended. */
    public LastContactsRespBuilder mergeFrom(User.CUserLastContactsResp other) {
        if (other == User.CUserLastContactsResp.getDefaultInstance()) {
            return this;
        }
        contactInfos_.addAll(other.contactInfos_);
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public LastContactsRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            case 10: {
                CContactInfoBuilder subBuilder = User.CContactInfo.newBuilder();
                input.readMessage(subBuilder, extensionRegistry);
                contactInfos_.add(subBuilder.buildPartial());
                break;
            }
            default:
                if (!input.skipField(tag)) {
                    return this;
                }
                break;
            }
        }
    }

    public LastContactsRespBuilder addContactInfos(User.CContactInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        contactInfos_.add(value);
        return this;
    }
}
