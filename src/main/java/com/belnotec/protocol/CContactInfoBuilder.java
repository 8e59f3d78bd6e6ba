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
 * Builder of User.CContactInfo (lite): fields and field numbers as its writeTo emits them.
 */
public final class CContactInfoBuilder extends AbstractMessageLite.Builder<User.CContactInfo, CContactInfoBuilder> implements CContactInfoOrBuilder {
    private long uid_ = 0L;
    private int status_ = 0;
    private String account_ = "";
    private String nickname_ = "";
    private long fromUid_ = 0L;
    private long msgTimestamp_ = 0L;
    private long msgId_ = 0L;
    private String msgContent_ = "";

    private CContactInfoBuilder() {
    }

    static CContactInfoBuilder create() {
        return new CContactInfoBuilder();
    }

    @Override
    public CContactInfoBuilder clear() {
        uid_ = 0L;
        status_ = 0;
        account_ = "";
        nickname_ = "";
        fromUid_ = 0L;
        msgTimestamp_ = 0L;
        msgId_ = 0L;
        msgContent_ = "";
        return this;
    }

    @Override
    public CContactInfoBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public User.CContactInfo getDefaultInstanceForType() {
        return User.CContactInfo.getDefaultInstance();
    }

    @Override
    public User.CContactInfo build() {
        User.CContactInfo result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * The message as build() makes it; the logic classes call it by this name.
     */
    public User.CContactInfo buildMessage() {
        return build();
    }

    @Override
    public User.CContactInfo buildPartial() {
        User.CContactInfo result = new User.CContactInfo();
        result.uid_ = uid_;
        result.status_ = status_;
        result.account_ = account_;
        result.nickname_ = nickname_;
        result.fromUid_ = fromUid_;
        result.msgTimestamp_ = msgTimestamp_;
        result.msgId_ = msgId_;
        result.msgContent_ = msgContent_;
        return result;
    }

    @Override
    protected CContactInfoBuilder internalMergeFrom(User.CContactInfo message) {
        return mergeFrom(message);
    }

    /** Takes over the fields that other sets (differ from their defaults); list entries are appended. */
    public CContactInfoBuilder mergeFrom(User.CContactInfo other) {
        if (other == User.CContactInfo.getDefaultInstance()) {
            return this;
        }
        if (other.uid_ != 0L) {
            uid_ = other.uid_;
        }
        if (other.status_ != 0) {
            status_ = other.status_;
        }
        if (!other.account_.isEmpty()) {
            account_ = other.account_;
        }
        if (!other.nickname_.isEmpty()) {
            nickname_ = other.nickname_;
        }
        if (other.fromUid_ != 0L) {
            fromUid_ = other.fromUid_;
        }
        if (other.msgTimestamp_ != 0L) {
            msgTimestamp_ = other.msgTimestamp_;
        }
        if (other.msgId_ != 0L) {
            msgId_ = other.msgId_;
        }
        if (!other.msgContent_.isEmpty()) {
            msgContent_ = other.msgContent_;
        }
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public CContactInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            case 8:
                uid_ = input.readUInt64();
                break;
            case 16:
                status_ = input.readUInt32();
                break;
            case 26:
                account_ = input.readString();
                break;
            case 34:
                nickname_ = input.readString();
                break;
            case 40:
                fromUid_ = input.readUInt64();
                break;
            case 48:
                msgTimestamp_ = input.readUInt64();
                break;
            case 56:
                msgId_ = input.readUInt64();
                break;
            case 66:
                msgContent_ = input.readString();
                break;
            default:
                if (!input.skipField(tag)) {
                    return this;
                }
                break;
            }
        }
    }

    public CContactInfoBuilder setUid(long value) {
        uid_ = value;
        return this;
    }

    public CContactInfoBuilder setStatus(int value) {
        status_ = value;
        return this;
    }

    public CContactInfoBuilder setAccount(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        account_ = value;
        return this;
    }

    public CContactInfoBuilder setNickname(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        nickname_ = value;
        return this;
    }

    public CContactInfoBuilder setFromUid(long value) {
        fromUid_ = value;
        return this;
    }

    public CContactInfoBuilder setMsgTimestamp(long value) {
        msgTimestamp_ = value;
        return this;
    }

    public CContactInfoBuilder setMsgId(long value) {
        msgId_ = value;
        return this;
    }

    public CContactInfoBuilder setMsgContent(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        msgContent_ = value;
        return this;
    }
}
