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
 * Builder of User.CUserLastContactsReq (lite): fields and field numbers as its writeTo emits them.
 */
public final class LastContactsReqBuilder extends AbstractMessageLite.Builder<User.CUserLastContactsReq, LastContactsReqBuilder> implements MessageLiteOrBuilder {
    private int pageNum_ = 0;
    private int pageSize_ = 0;

    private LastContactsReqBuilder() {
    }

    static LastContactsReqBuilder create() {
        return new LastContactsReqBuilder();
    }

    @Override
    public LastContactsReqBuilder clear() {
        pageNum_ = 0;
        pageSize_ = 0;
        return this;
    }

    @Override
    public LastContactsReqBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public User.CUserLastContactsReq getDefaultInstanceForType() {
        return User.CUserLastContactsReq.getDefaultInstance();
    }

    @Override
    public User.CUserLastContactsReq build() {
        User.CUserLastContactsReq result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * The message as build() makes it; the logic classes call it by this name.
     */
    public User.CUserLastContactsReq buildMessage() {
        return build();
    }

    @Override
    public User.CUserLastContactsReq buildPartial() {
        User.CUserLastContactsReq result = new User.CUserLastContactsReq();
        result.pageNum_ = pageNum_;
        result.pageSize_ = pageSize_;
        return result;
    }

    @Override
    protected LastContactsReqBuilder internalMergeFrom(User.CUserLastContactsReq message) {
        return mergeFrom(message);
    }

    /** Takes over the fields that other sets (differ from their defaults); list entries are appended. */
    public LastContactsReqBuilder mergeFrom(User.CUserLastContactsReq other) {
        if (other == User.CUserLastContactsReq.getDefaultInstance()) {
            return this;
        }
        if (other.pageNum_ != 0) {
            pageNum_ = other.pageNum_;
        }
        if (other.pageSize_ != 0) {
            pageSize_ = other.pageSize_;
        }
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public LastContactsReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            case 8:
                pageNum_ = input.readUInt32();
                break;
            case 16:
                pageSize_ = input.readUInt32();
                break;
            default:
                if (!input.skipField(tag)) {
                    return this;
                }
                break;
            }
        }
    }

    public LastContactsReqBuilder setPageNum(int value) {
        pageNum_ = value;
        return this;
    }

    public LastContactsReqBuilder setPageSize(int value) {
        pageSize_ = value;
        return this;
    }
}
