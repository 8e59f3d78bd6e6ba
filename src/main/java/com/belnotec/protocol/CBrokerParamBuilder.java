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
 * Builder of User.CBrokerParam (lite): fields and field numbers as its writeTo emits them.
 */
public final class CBrokerParamBuilder extends AbstractMessageLite.Builder<User.CBrokerParam, CBrokerParamBuilder> implements BrokerParamOrBuilder {
    private long userid_ = 0L;
    private int cityid_ = 0;
    private int areaid_ = 0;
    private int bizid_ = 0;
    private String businessname_ = "";
    private int pricemin_ = 0;
    private int pricemax_ = 0;
    private User$EConstUserBrokerType usertype_ = User$EConstUserBrokerType.valueOf(1);
    private boolean isvip_ = false;
    private long filtertime_ = 0L;

    private CBrokerParamBuilder() {
    }

    static CBrokerParamBuilder create() {
        return new CBrokerParamBuilder();
    }

    @Override
    public CBrokerParamBuilder clear() {
        userid_ = 0L;
        cityid_ = 0;
        areaid_ = 0;
        bizid_ = 0;
        businessname_ = "";
        pricemin_ = 0;
        pricemax_ = 0;
        usertype_ = User$EConstUserBrokerType.valueOf(1);
        isvip_ = false;
        filtertime_ = 0L;
        return this;
    }

    @Override
    public CBrokerParamBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public User.CBrokerParam getDefaultInstanceForType() {
        return User.CBrokerParam.getDefaultInstance();
    }

    @Override
    public User.CBrokerParam build() {
        User.CBrokerParam result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * The message as build() makes it; the logic classes call it by this name.
     */
    public User.CBrokerParam buildMessage() {
        return build();
    }

    @Override
    public User.CBrokerParam buildPartial() {
        User.CBrokerParam result = new User.CBrokerParam();
        result.userid_ = userid_;
        result.cityid_ = cityid_;
        result.areaid_ = areaid_;
        result.bizid_ = bizid_;
        result.businessname_ = businessname_;
        result.pricemin_ = pricemin_;
        result.pricemax_ = pricemax_;
        result.usertype_ = usertype_;
        result.isvip_ = isvip_;
        result.filtertime_ = filtertime_;
        return result;
    }

    @Override
    protected CBrokerParamBuilder internalMergeFrom(User.CBrokerParam message) {
        return mergeFrom(message);
    }

    /** Takes over the fields that other sets (differ from their defaults); list entries are appended. */
    public CBrokerParamBuilder mergeFrom(User.CBrokerParam other) {
        if (other == User.CBrokerParam.getDefaultInstance()) {
            return this;
        }
        if (other.userid_ != 0L) {
            userid_ = other.userid_;
        }
        if (other.cityid_ != 0) {
            cityid_ = other.cityid_;
        }
        if (other.areaid_ != 0) {
            areaid_ = other.areaid_;
        }
        if (other.bizid_ != 0) {
            bizid_ = other.bizid_;
        }
        if (!other.businessname_.isEmpty()) {
            businessname_ = other.businessname_;
        }
        if (other.pricemin_ != 0) {
            pricemin_ = other.pricemin_;
        }
        if (other.pricemax_ != 0) {
            pricemax_ = other.pricemax_;
        }
        if (other.usertype_ != User$EConstUserBrokerType.valueOf(1)) {
            usertype_ = other.usertype_;
        }
        if (other.isvip_) {
            isvip_ = other.isvip_;
        }
        if (other.filtertime_ != 0L) {
            filtertime_ = other.filtertime_;
        }
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public CBrokerParamBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            case 8:
                userid_ = input.readUInt64();
                break;
            case 16:
                cityid_ = input.readUInt32();
                break;
            case 24:
                areaid_ = input.readUInt32();
                break;
            case 32:
                bizid_ = input.readUInt32();
                break;
            case 42:
                businessname_ = input.readString();
                break;
            case 48:
                pricemin_ = input.readUInt32();
                break;
            case 56:
                pricemax_ = input.readUInt32();
                break;
            case 64: {
                User$EConstUserBrokerType value = User$EConstUserBrokerType.valueOf(input.readEnum());
                if (value != null) {
                    usertype_ = value;
                }
                break;
            }
            case 72:
                isvip_ = input.readBool();
                break;
            case 80:
                filtertime_ = input.readUInt64();
                break;
            default:
                if (!input.skipField(tag)) {
                    return this;
                }
                break;
            }
        }
    }

    public CBrokerParamBuilder setUserid(long value) {
        userid_ = value;
        return this;
    }

    public CBrokerParamBuilder setCityid(int value) {
        cityid_ = value;
        return this;
    }

    public CBrokerParamBuilder setAreaid(int value) {
        areaid_ = value;
        return this;
    }

    public CBrokerParamBuilder setBizid(int value) {
        bizid_ = value;
        return this;
    }

    public CBrokerParamBuilder setBusinessname(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        businessname_ = value;
        return this;
    }

    public CBrokerParamBuilder setPricemin(int value) {
        pricemin_ = value;
        return this;
    }

    public CBrokerParamBuilder setPricemax(int value) {
        pricemax_ = value;
        return this;
    }

    public CBrokerParamBuilder setUsertype(User$EConstUserBrokerType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        usertype_ = value;
        return this;
    }

    public CBrokerParamBuilder setIsvip(boolean value) {
        isvip_ = value;
        return this;
    }

    public CBrokerParamBuilder setFiltertime(long value) {
        filtertime_ = value;
        return this;
    }
}
