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
 * Builder of User.CUserLoginReq (lite): fields and field numbers as its writeTo emits them.
 */
public final class LoginReqBuilder extends AbstractMessageLite.Builder<User.CUserLoginReq, LoginReqBuilder> implements UserLoginReqOrBuilder {
    private String userName_ = "";
    private String password_ = "";
    private String clientVersion_ = "";
    private String pcCode_ = "";
    private int status_ = 0;
    private ByteString session_ = ByteString.EMPTY;
    private ByteString deviceToken_ = ByteString.EMPTY;
    private int sessionTimeout_ = 0;
    private String ppu_ = "";

    private LoginReqBuilder() {
    }

    static LoginReqBuilder create() {
        return new LoginReqBuilder();
    }

    @Override
    public LoginReqBuilder clear() {
        userName_ = "";
        password_ = "";
        clientVersion_ = "";
        pcCode_ = "";
        status_ = 0;
        session_ = ByteString.EMPTY;
        deviceToken_ = ByteString.EMPTY;
        sessionTimeout_ = 0;
        ppu_ = "";
        return this;
    }

    @Override
    public LoginReqBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public User.CUserLoginReq getDefaultInstanceForType() {
        return User.CUserLoginReq.getDefaultInstance();
    }

    @Override
    public User.CUserLoginReq build() {
        User.CUserLoginReq result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * The message as build() makes it; the logic classes call it by this name.
     */
    public User.CUserLoginReq buildMessage() {
        return build();
    }

    @Override
    public User.CUserLoginReq buildPartial() {
        User.CUserLoginReq result = new User.CUserLoginReq();
        result.userName_ = userName_;
        result.password_ = password_;
        result.clientVersion_ = clientVersion_;
        result.pcCode_ = pcCode_;
        result.status_ = status_;
        result.session_ = session_;
        result.deviceToken_ = deviceToken_;
        result.sessionTimeout_ = sessionTimeout_;
        result.ppu_ = ppu_;
        return result;
    }

    @Override
    protected LoginReqBuilder internalMergeFrom(User.CUserLoginReq message) {
        return mergeFrom(message);
    }

    /** Takes over the fields that other sets (differ from their defaults); list entries are appended. */
    public LoginReqBuilder mergeFrom(User.CUserLoginReq other) {
        if (other == User.CUserLoginReq.getDefaultInstance()) {
            return this;
        }
        if (!other.userName_.isEmpty()) {
            userName_ = other.userName_;
        }
        if (!other.password_.isEmpty()) {
            password_ = other.password_;
        }
        if (!other.clientVersion_.isEmpty()) {
            clientVersion_ = other.clientVersion_;
        }
        if (!other.pcCode_.isEmpty()) {
            pcCode_ = other.pcCode_;
        }
        if (other.status_ != 0) {
            status_ = other.status_;
        }
        if (!other.session_.isEmpty()) {
            session_ = other.session_;
        }
        if (!other.deviceToken_.isEmpty()) {
            deviceToken_ = other.deviceToken_;
        }
        if (other.sessionTimeout_ != 0) {
            sessionTimeout_ = other.sessionTimeout_;
        }
        if (!other.ppu_.isEmpty()) {
            ppu_ = other.ppu_;
        }
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public LoginReqBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            case 10:
                userName_ = input.readString();
                break;
            case 18:
                password_ = input.readString();
                break;
            case 26:
                clientVersion_ = input.readString();
                break;
            case 34:
                pcCode_ = input.readString();
                break;
            case 40:
                status_ = input.readUInt32();
                break;
            case 50:
                session_ = input.readBytes();
                break;
            case 58:
                deviceToken_ = input.readBytes();
                break;
            case 64:
                sessionTimeout_ = input.readUInt32();
                break;
            case 74:
                ppu_ = input.readString();
                break;
            default:
                if (!input.skipField(tag)) {
                    return this;
                }
                break;
            }
        }
    }

    public LoginReqBuilder setUserName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        userName_ = value;
        return this;
    }

    public LoginReqBuilder setPassword(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        password_ = value;
        return this;
    }

    public LoginReqBuilder setClientVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        clientVersion_ = value;
        return this;
    }

    public LoginReqBuilder setPcCode(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        pcCode_ = value;
        return this;
    }

    public LoginReqBuilder setStatus(int value) {
        status_ = value;
        return this;
    }

    public LoginReqBuilder setSession(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        session_ = value;
        return this;
    }

    public LoginReqBuilder setDeviceToken(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        deviceToken_ = value;
        return this;
    }

    public LoginReqBuilder setSessionTimeout(int value) {
        sessionTimeout_ = value;
        return this;
    }

    public LoginReqBuilder setPpu(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ppu_ = value;
        return this;
    }
}
