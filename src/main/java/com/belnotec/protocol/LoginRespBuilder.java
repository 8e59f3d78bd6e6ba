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
 * Builder of User.CUserLoginResp (lite): fields and field numbers as its writeTo emits them.
 */
public final class LoginRespBuilder extends AbstractMessageLite.Builder<User.CUserLoginResp, LoginRespBuilder> implements UserLoginRespOrBuilder {
    private long uid_ = 0L;
    private String username_ = "";
    private ByteString session_ = ByteString.EMPTY;
    private ByteString vcodeSession_ = ByteString.EMPTY;
    private ByteString vcodePic_ = ByteString.EMPTY;
    private String pcCode_ = "";

    private LoginRespBuilder() {
    }

    static LoginRespBuilder create() {
        return new LoginRespBuilder();
    }

    @Override
    public LoginRespBuilder clear() {
        uid_ = 0L;
        username_ = "";
        session_ = ByteString.EMPTY;
        vcodeSession_ = ByteString.EMPTY;
        vcodePic_ = ByteString.EMPTY;
        pcCode_ = "";
        return this;
    }

    @Override
    public LoginRespBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public User.CUserLoginResp getDefaultInstanceForType() {
        return User.CUserLoginResp.getDefaultInstance();
    }

    @Override
    public User.CUserLoginResp build() {
        User.CUserLoginResp result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * The message as build() makes it; the logic classes call it by this name.
     */
    public User.CUserLoginResp buildMessage() {
        return build();
    }

    @Override
    public User.CUserLoginResp buildPartial() {
        User.CUserLoginResp result = new User.CUserLoginResp();
        result.uid_ = uid_;
        result.username_ = username_;
        result.session_ = session_;
        result.vcodeSession_ = vcodeSession_;
        result.vcodePic_ = vcodePic_;
        result.pcCode_ = pcCode_;
        return result;
    }

    @Override
    protected LoginRespBuilder internalMergeFrom(User.CUserLoginResp message) {
        return mergeFrom(message);
    }

    /** Takes over the fields that other sets (differ from their defaults); list entries are appended. */
    public LoginRespBuilder mergeFrom(User.CUserLoginResp other) {
        if (other == User.CUserLoginResp.getDefaultInstance()) {
            return this;
        }
        if (other.uid_ != 0L) {
            uid_ = other.uid_;
        }
        if (!other.username_.isEmpty()) {
            username_ = other.username_;
        }
        if (!other.session_.isEmpty()) {
            session_ = other.session_;
        }
        if (!other.vcodeSession_.isEmpty()) {
            vcodeSession_ = other.vcodeSession_;
        }
        if (!other.vcodePic_.isEmpty()) {
            vcodePic_ = other.vcodePic_;
        }
        if (!other.pcCode_.isEmpty()) {
            pcCode_ = other.pcCode_;
        }
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public LoginRespBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            case 8:
                uid_ = input.readUInt64();
                break;
            case 18:
                username_ = input.readString();
                break;
            case 26:
                session_ = input.readBytes();
                break;
            case 34:
                vcodeSession_ = input.readBytes();
                break;
            case 42:
                vcodePic_ = input.readBytes();
                break;
            case 50:
                pcCode_ = input.readString();
                break;
            default:
                if (!input.skipField(tag)) {
                    return this;
                }
                break;
            }
        }
    }

    public LoginRespBuilder setUid(long value) {
        uid_ = value;
        return this;
    }

    public LoginRespBuilder setUsername(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        username_ = value;
        return this;
    }

    public LoginRespBuilder setSession(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        session_ = value;
        return this;
    }

    public LoginRespBuilder setVcodeSession(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        vcodeSession_ = value;
        return this;
    }

    public LoginRespBuilder setVcodePic(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        vcodePic_ = value;
        return this;
    }

    public LoginRespBuilder setPcCode(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        pcCode_ = value;
        return this;
    }
}
