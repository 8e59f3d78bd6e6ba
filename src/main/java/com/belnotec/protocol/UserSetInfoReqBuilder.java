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
 * Builder of User.CUserSetInfoReq (lite): fields and field numbers as its writeTo emits them.
 */
public final class UserSetInfoReqBuilder extends AbstractMessageLite.Builder<User.CUserSetInfoReq, UserSetInfoReqBuilder> implements UserSetInfoReqOrBuilder {
    private List<User$CInfoValue> setValues_ = new ArrayList<User$CInfoValue>();

    private UserSetInfoReqBuilder() {
    }

    static UserSetInfoReqBuilder create() {
        return new UserSetInfoReqBuilder();
    }

    @Override
    public UserSetInfoReqBuilder clear() {
        setValues_ = new ArrayList<User$CInfoValue>();
        return this;
    }

    @Override
    public UserSetInfoReqBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public User.CUserSetInfoReq getDefaultInstanceForType() {
        return User.CUserSetInfoReq.getDefaultInstance();
    }

    @Override
    public User.CUserSetInfoReq build() {
        User.CUserSetInfoReq result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * The message as build() makes it; the logic classes call it by this name.
     */
    public User.CUserSetInfoReq buildMessage() {
        return build();
    }

    @Override
    public User.CUserSetInfoReq buildPartial() {
        User.CUserSetInfoReq result = new User.CUserSetInfoReq();
        result.setValues_ = Collections.unmodifiableList(new ArrayList<User$CInfoValue>(setValues_));
        return result;
    }

    @Override
    protected UserSetInfoReqBuilder internalMergeFrom(User.CUserSetInfoReq message) {
        return mergeFrom(message);
    }

    /** Takes over the fields that other sets (differ from their defaults); list entries are appended. */
    public UserSetInfoReqBuilder mergeFrom(User.CUserSetInfoReq other) {
        if (other == User.CUserSetInfoReq.getDefaultInstance()) {
            return this;
        }
        setValues_.addAll(other.setValues_);
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public UserSetInfoReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            case 10: {
                CInfoValueBuilder subBuilder = User$CInfoValue.newBuilder();
                input.readMessage(subBuilder, extensionRegistry);
                setValues_.add(subBuilder.buildPartial());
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

    public UserSetInfoReqBuilder addSetValues(User$CInfoValue value) {
        if (value == null) {
            throw new NullPointerException();
        }
        setValues_.add(value);
        return this;
    }
}
