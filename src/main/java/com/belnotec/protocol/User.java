package com.belnotec.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Messages of user.proto that the logic classes name as User.X (login, recent contacts, set_info, broker
 * filter settings); the other messages of that file stand as top-level User$X classes beside this one.
 * Lite messages on LegacyMessageLite, each with its builder class beside it. Field numbers follow the
 * order of the fields as the callers fill or read them, numbered from 1 (CBrokerParam: the order of
 * User$CSetBrokerParamReq, with the user id first and the filter time last); fields at their default
 * value are not written.
 */
public final class User {

    private User() {
    }

    /**
     * One broker filter setting of a user (get_broker reply, CGetBrokerParamResp.cond_data): the user, broker type, city/area/business district, price range, vip flag and filter time.
     */
    public static final class CBrokerParam extends LegacyMessageLite<CBrokerParam, CBrokerParamBuilder> implements BrokerParamOrBuilder {
        private static final CBrokerParam defaultInstance = new CBrokerParam();
        public static final int USERID_FIELD_NUMBER = 1;
        public static final int CITYID_FIELD_NUMBER = 2;
        public static final int AREAID_FIELD_NUMBER = 3;
        public static final int BIZID_FIELD_NUMBER = 4;
        public static final int BUSINESSNAME_FIELD_NUMBER = 5;
        public static final int PRICEMIN_FIELD_NUMBER = 6;
        public static final int PRICEMAX_FIELD_NUMBER = 7;
        public static final int USERTYPE_FIELD_NUMBER = 8;
        public static final int ISVIP_FIELD_NUMBER = 9;
        public static final int FILTERTIME_FIELD_NUMBER = 10;
        long userid_ = 0L;
        int cityid_ = 0;
        int areaid_ = 0;
        int bizid_ = 0;
        String businessname_ = "";
        int pricemin_ = 0;
        int pricemax_ = 0;
        User$EConstUserBrokerType usertype_ = User$EConstUserBrokerType.valueOf(1);
        boolean isvip_ = false;
        long filtertime_ = 0L;
        private int memoizedSerializedSize = -1;

        CBrokerParam() {
        }

        public static CBrokerParam getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public CBrokerParam getDefaultInstanceForType() {
            return defaultInstance;
        }

        public long getUserid() {
            return userid_;
        }

        public int getCityid() {
            return cityid_;
        }

        public int getAreaid() {
            return areaid_;
        }

        public int getBizid() {
            return bizid_;
        }

        public String getBusinessname() {
            return businessname_;
        }

        public int getPricemin() {
            return pricemin_;
        }

        public int getPricemax() {
            return pricemax_;
        }

        public User$EConstUserBrokerType getUsertype() {
            return usertype_;
        }

        public boolean getIsvip() {
            return isvip_;
        }

        public long getFiltertime() {
            return filtertime_;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /** Writes the fields that differ from their defaults, in field-number order. */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (userid_ != 0L) {
                output.writeUInt64(1, userid_);
            }
            if (cityid_ != 0) {
                output.writeUInt32(2, cityid_);
            }
            if (areaid_ != 0) {
                output.writeUInt32(3, areaid_);
            }
            if (bizid_ != 0) {
                output.writeUInt32(4, bizid_);
            }
            if (!businessname_.isEmpty()) {
                output.writeString(5, businessname_);
            }
            if (pricemin_ != 0) {
                output.writeUInt32(6, pricemin_);
            }
            if (pricemax_ != 0) {
                output.writeUInt32(7, pricemax_);
            }
            if (usertype_ != null) {
                output.writeEnum(8, usertype_.getNumber());
            }
            if (isvip_) {
                output.writeBool(9, isvip_);
            }
            if (filtertime_ != 0L) {
                output.writeUInt64(10, filtertime_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (userid_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(1, userid_);
            }
            if (cityid_ != 0) {
                size += CodedOutputStream.computeUInt32Size(2, cityid_);
            }
            if (areaid_ != 0) {
                size += CodedOutputStream.computeUInt32Size(3, areaid_);
            }
            if (bizid_ != 0) {
                size += CodedOutputStream.computeUInt32Size(4, bizid_);
            }
            if (!businessname_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, businessname_);
            }
            if (pricemin_ != 0) {
                size += CodedOutputStream.computeUInt32Size(6, pricemin_);
            }
            if (pricemax_ != 0) {
                size += CodedOutputStream.computeUInt32Size(7, pricemax_);
            }
            if (usertype_ != null) {
                size += CodedOutputStream.computeEnumSize(8, usertype_.getNumber());
            }
            if (isvip_) {
                size += CodedOutputStream.computeBoolSize(9, isvip_);
            }
            if (filtertime_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(10, filtertime_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static CBrokerParam parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildPartial();
        }

        public static CBrokerParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildPartial();
        }

        public static CBrokerParam parseFrom(InputStream data) throws IOException {
            return newBuilder().mergeFrom(data).buildPartial();
        }

        public static CBrokerParam parseFrom(CodedInputStream data) throws IOException {
            return newBuilder().mergeFrom(data).buildPartial();
        }

        public static CBrokerParamBuilder newBuilder() {
            return CBrokerParamBuilder.create();
        }

        public static CBrokerParamBuilder newBuilder(CBrokerParam prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public CBrokerParamBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public CBrokerParamBuilder toBuilder() {
            return newBuilder(this);
        }
    }

    /**
     * Body of user/login: credentials, client version, pc code, status, session, device token, session timeout and PPU.
     */
    public static final class CUserLoginReq extends LegacyMessageLite<CUserLoginReq, LoginReqBuilder> implements UserLoginReqOrBuilder {
        private static final CUserLoginReq defaultInstance = new CUserLoginReq();
        public static final int USER_NAME_FIELD_NUMBER = 1;
        public static final int PASSWORD_FIELD_NUMBER = 2;
        public static final int CLIENT_VERSION_FIELD_NUMBER = 3;
        public static final int PC_CODE_FIELD_NUMBER = 4;
        public static final int STATUS_FIELD_NUMBER = 5;
        public static final int SESSION_FIELD_NUMBER = 6;
        public static final int DEVICE_TOKEN_FIELD_NUMBER = 7;
        public static final int SESSION_TIMEOUT_FIELD_NUMBER = 8;
        public static final int PPU_FIELD_NUMBER = 9;
        String userName_ = "";
        String password_ = "";
        String clientVersion_ = "";
        String pcCode_ = "";
        int status_ = 0;
        ByteString session_ = ByteString.EMPTY;
        ByteString deviceToken_ = ByteString.EMPTY;
        int sessionTimeout_ = 0;
        String ppu_ = "";
        private int memoizedSerializedSize = -1;

        CUserLoginReq() {
        }

        public static CUserLoginReq getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public CUserLoginReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        public String getUserName() {
            return userName_;
        }

        public String getPassword() {
            return password_;
        }

        public String getClientVersion() {
            return clientVersion_;
        }

        public String getPcCode() {
            return pcCode_;
        }

        public int getStatus() {
            return status_;
        }

        public ByteString getSession() {
            return session_;
        }

        public ByteString getDeviceToken() {
            return deviceToken_;
        }

        public int getSessionTimeout() {
            return sessionTimeout_;
        }

        public String getPpu() {
            return ppu_;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /** Writes the fields that differ from their defaults, in field-number order. */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!userName_.isEmpty()) {
                output.writeString(1, userName_);
            }
            if (!password_.isEmpty()) {
                output.writeString(2, password_);
            }
            if (!clientVersion_.isEmpty()) {
                output.writeString(3, clientVersion_);
            }
            if (!pcCode_.isEmpty()) {
                output.writeString(4, pcCode_);
            }
            if (status_ != 0) {
                output.writeUInt32(5, status_);
            }
            if (!session_.isEmpty()) {
                output.writeBytes(6, session_);
            }
            if (!deviceToken_.isEmpty()) {
                output.writeBytes(7, deviceToken_);
            }
            if (sessionTimeout_ != 0) {
                output.writeUInt32(8, sessionTimeout_);
            }
            if (!ppu_.isEmpty()) {
                output.writeString(9, ppu_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!userName_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, userName_);
            }
            if (!password_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, password_);
            }
            if (!clientVersion_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, clientVersion_);
            }
            if (!pcCode_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, pcCode_);
            }
            if (status_ != 0) {
                size += CodedOutputStream.computeUInt32Size(5, status_);
            }
            if (!session_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(6, session_);
            }
            if (!deviceToken_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(7, deviceToken_);
            }
            if (sessionTimeout_ != 0) {
                size += CodedOutputStream.computeUInt32Size(8, sessionTimeout_);
            }
            if (!ppu_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(9, ppu_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static CUserLoginReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildPartial();
        }

        public static CUserLoginReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildPartial();
        }

        public static CUserLoginReq parseFrom(InputStream data) throws IOException {
            return newBuilder().mergeFrom(data).buildPartial();
        }

        public static CUserLoginReq parseFrom(CodedInputStream data) throws IOException {
            return newBuilder().mergeFrom(data).buildPartial();
        }

        public static LoginReqBuilder newBuilder() {
            return LoginReqBuilder.create();
        }

        public static LoginReqBuilder newBuilder(CUserLoginReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public LoginReqBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public LoginReqBuilder toBuilder() {
            return newBuilder(this);
        }
    }

    /**
     * Reply of user/login: the uid and name, the session, and the verification-code session and picture when a code is asked for.
     */
    public static final class CUserLoginResp extends LegacyMessageLite<CUserLoginResp, LoginRespBuilder> implements UserLoginRespOrBuilder {
        private static final CUserLoginResp defaultInstance = new CUserLoginResp();
        public static final int UID_FIELD_NUMBER = 1;
        public static final int USERNAME_FIELD_NUMBER = 2;
        public static final int SESSION_FIELD_NUMBER = 3;
        public static final int VCODE_SESSION_FIELD_NUMBER = 4;
        public static final int VCODE_PIC_FIELD_NUMBER = 5;
        public static final int PC_CODE_FIELD_NUMBER = 6;
        long uid_ = 0L;
        String username_ = "";
        ByteString session_ = ByteString.EMPTY;
        ByteString vcodeSession_ = ByteString.EMPTY;
        ByteString vcodePic_ = ByteString.EMPTY;
        String pcCode_ = "";
        private int memoizedSerializedSize = -1;

        CUserLoginResp() {
        }

        public static CUserLoginResp getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public CUserLoginResp getDefaultInstanceForType() {
            return defaultInstance;
        }

        public long getUid() {
            return uid_;
        }

        public String getUsername() {
            return username_;
        }

        public ByteString getSession() {
            return session_;
        }

        public ByteString getVcodeSession() {
            return vcodeSession_;
        }

        public ByteString getVcodePic() {
            return vcodePic_;
        }

        public String getPcCode() {
            return pcCode_;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /** Writes the fields that differ from their defaults, in field-number order. */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (uid_ != 0L) {
                output.writeUInt64(1, uid_);
            }
            if (!username_.isEmpty()) {
                output.writeString(2, username_);
            }
            if (!session_.isEmpty()) {
                output.writeBytes(3, session_);
            }
            if (!vcodeSession_.isEmpty()) {
                output.writeBytes(4, vcodeSession_);
            }
            if (!vcodePic_.isEmpty()) {
                output.writeBytes(5, vcodePic_);
            }
            if (!pcCode_.isEmpty()) {
                output.writeString(6, pcCode_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (uid_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(1, uid_);
            }
            if (!username_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, username_);
            }
            if (!session_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(3, session_);
            }
            if (!vcodeSession_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(4, vcodeSession_);
            }
            if (!vcodePic_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(5, vcodePic_);
            }
            if (!pcCode_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, pcCode_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static CUserLoginResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildPartial();
        }

        public static CUserLoginResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildPartial();
        }

        public static CUserLoginResp parseFrom(InputStream data) throws IOException {
            return newBuilder().mergeFrom(data).buildPartial();
        }

        public static CUserLoginResp parseFrom(CodedInputStream data) throws IOException {
            return newBuilder().mergeFrom(data).buildPartial();
        }

        public static LoginRespBuilder newBuilder() {
            return LoginRespBuilder.create();
        }

        public static LoginRespBuilder newBuilder(CUserLoginResp prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public LoginRespBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public LoginRespBuilder toBuilder() {
            return newBuilder(this);
        }
    }

    /**
     * Body of user/last_contacts: which page of the recent-contacts list to send.
     */
    public static final class CUserLastContactsReq extends LegacyMessageLite<CUserLastContactsReq, LastContactsReqBuilder> implements MessageLiteOrBuilder {
        private static final CUserLastContactsReq defaultInstance = new CUserLastContactsReq();
        public static final int PAGE_NUM_FIELD_NUMBER = 1;
        public static final int PAGE_SIZE_FIELD_NUMBER = 2;
        int pageNum_ = 0;
        int pageSize_ = 0;
        private int memoizedSerializedSize = -1;

        CUserLastContactsReq() {
        }

        public static CUserLastContactsReq getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public CUserLastContactsReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        public int getPageNum() {
            return pageNum_;
        }

        public int getPageSize() {
            return pageSize_;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /** Writes the fields that differ from their defaults, in field-number order. */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (pageNum_ != 0) {
                output.writeUInt32(1, pageNum_);
            }
            if (pageSize_ != 0) {
                output.writeUInt32(2, pageSize_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (pageNum_ != 0) {
                size += CodedOutputStream.computeUInt32Size(1, pageNum_);
            }
            if (pageSize_ != 0) {
                size += CodedOutputStream.computeUInt32Size(2, pageSize_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static CUserLastContactsReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildPartial();
        }

        public static CUserLastContactsReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildPartial();
        }

        public static CUserLastContactsReq parseFrom(InputStream data) throws IOException {
            return newBuilder().mergeFrom(data).buildPartial();
        }

        public static CUserLastContactsReq parseFrom(CodedInputStream data) throws IOException {
            return newBuilder().mergeFrom(data).buildPartial();
        }

        public static LastContactsReqBuilder newBuilder() {
            return LastContactsReqBuilder.create();
        }

        public static LastContactsReqBuilder newBuilder(CUserLastContactsReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public LastContactsReqBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public LastContactsReqBuilder toBuilder() {
            return newBuilder(this);
        }
    }

    /**
     * One recent contact: the contact, its status, account and nickname, and the last message (sender, time, id, content).
     */
    public static final class CContactInfo extends LegacyMessageLite<CContactInfo, CContactInfoBuilder> implements CContactInfoOrBuilder {
        private static final CContactInfo defaultInstance = new CContactInfo();
        public static final int UID_FIELD_NUMBER = 1;
        public static final int STATUS_FIELD_NUMBER = 2;
        public static final int ACCOUNT_FIELD_NUMBER = 3;
        public static final int NICKNAME_FIELD_NUMBER = 4;
        public static final int FROM_UID_FIELD_NUMBER = 5;
        public static final int MSG_TIMESTAMP_FIELD_NUMBER = 6;
        public static final int MSG_ID_FIELD_NUMBER = 7;
        public static final int MSG_CONTENT_FIELD_NUMBER = 8;
        long uid_ = 0L;
        int status_ = 0;
        String account_ = "";
        String nickname_ = "";
        long fromUid_ = 0L;
        long msgTimestamp_ = 0L;
        long msgId_ = 0L;
        String msgContent_ = "";
        private int memoizedSerializedSize = -1;

        CContactInfo() {
        }

        public static CContactInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public CContactInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        public long getUid() {
            return uid_;
        }

        public int getStatus() {
            return status_;
        }

        public String getAccount() {
            return account_;
        }

        public String getNickname() {
            return nickname_;
        }

        public long getFromUid() {
            return fromUid_;
        }

        public long getMsgTimestamp() {
            return msgTimestamp_;
        }

        public long getMsgId() {
            return msgId_;
        }

        public String getMsgContent() {
            return msgContent_;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /** Writes the fields that differ from their defaults, in field-number order. */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (uid_ != 0L) {
                output.writeUInt64(1, uid_);
            }
            if (status_ != 0) {
                output.writeUInt32(2, status_);
            }
            if (!account_.isEmpty()) {
                output.writeString(3, account_);
            }
            if (!nickname_.isEmpty()) {
                output.writeString(4, nickname_);
            }
            if (fromUid_ != 0L) {
                output.writeUInt64(5, fromUid_);
            }
            if (msgTimestamp_ != 0L) {
                output.writeUInt64(6, msgTimestamp_);
            }
            if (msgId_ != 0L) {
                output.writeUInt64(7, msgId_);
            }
            if (!msgContent_.isEmpty()) {
                output.writeString(8, msgContent_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (uid_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(1, uid_);
            }
            if (status_ != 0) {
                size += CodedOutputStream.computeUInt32Size(2, status_);
            }
            if (!account_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, account_);
            }
            if (!nickname_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, nickname_);
            }
            if (fromUid_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(5, fromUid_);
            }
            if (msgTimestamp_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(6, msgTimestamp_);
            }
            if (msgId_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(7, msgId_);
            }
            if (!msgContent_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, msgContent_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static CContactInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildPartial();
        }

        public static CContactInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildPartial();
        }

        public static CContactInfo parseFrom(InputStream data) throws IOException {
            return newBuilder().mergeFrom(data).buildPartial();
        }

        public static CContactInfo parseFrom(CodedInputStream data) throws IOException {
            return newBuilder().mergeFrom(data).buildPartial();
        }

        public static CContactInfoBuilder newBuilder() {
            return CContactInfoBuilder.create();
        }

        public static CContactInfoBuilder newBuilder(CContactInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public CContactInfoBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public CContactInfoBuilder toBuilder() {
            return newBuilder(this);
        }
    }

    /**
     * Reply of user/last_contacts: the recent contacts, repeated as field 1.
     */
    public static final class CUserLastContactsResp extends LegacyMessageLite<CUserLastContactsResp, LastContactsRespBuilder> implements MessageLiteOrBuilder {
        private static final CUserLastContactsResp defaultInstance = new CUserLastContactsResp();
        public static final int CONTACT_INFOS_FIELD_NUMBER = 1;
        List<User.CContactInfo> contactInfos_ = Collections.emptyList();
        private int memoizedSerializedSize = -1;

        CUserLastContactsResp() {
        }

        public static CUserLastContactsResp getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public CUserLastContactsResp getDefaultInstanceForType() {
            return defaultInstance;
        }

        public List<User.CContactInfo> getContactInfosList() {
            return contactInfos_;
        }

        public int getContactInfosCount() {
            return contactInfos_.size();
        }

        public User.CContactInfo getContactInfos(int index) {
            return contactInfos_.get(index);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /** Writes the fields that differ from their defaults, in field-number order. */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < contactInfos_.size(); i++) {
                output.writeMessage(1, contactInfos_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < contactInfos_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, contactInfos_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static CUserLastContactsResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildPartial();
        }

        public static CUserLastContactsResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildPartial();
        }

        public static CUserLastContactsResp parseFrom(InputStream data) throws IOException {
            return newBuilder().mergeFrom(data).buildPartial();
        }

        public static CUserLastContactsResp parseFrom(CodedInputStream data) throws IOException {
            return newBuilder().mergeFrom(data).buildPartial();
        }

        public static LastContactsRespBuilder newBuilder() {
            return LastContactsRespBuilder.create();
        }

        public static LastContactsRespBuilder newBuilder(CUserLastContactsResp prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public LastContactsRespBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public LastContactsRespBuilder toBuilder() {
            return newBuilder(this);
        }
    }

    /**
     * Body of user/set_info: the user fields to change, each a CInfoValue, repeated as field 1.
     */
    public static final class CUserSetInfoReq extends LegacyMessageLite<CUserSetInfoReq, UserSetInfoReqBuilder> implements UserSetInfoReqOrBuilder {
        private static final CUserSetInfoReq defaultInstance = new CUserSetInfoReq();
        public static final int SET_VALUES_FIELD_NUMBER = 1;
        List<User$CInfoValue> setValues_ = Collections.emptyList();
        private int memoizedSerializedSize = -1;

        CUserSetInfoReq() {
        }

        public static CUserSetInfoReq getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public CUserSetInfoReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        public List<User$CInfoValue> getSetValuesList() {
            return setValues_;
        }

        public int getSetValuesCount() {
            return setValues_.size();
        }

        public User$CInfoValue getSetValues(int index) {
            return setValues_.get(index);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /** Writes the fields that differ from their defaults, in field-number order. */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < setValues_.size(); i++) {
                output.writeMessage(1, setValues_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < setValues_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, setValues_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static CUserSetInfoReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildPartial();
        }

        public static CUserSetInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildPartial();
        }

        public static CUserSetInfoReq parseFrom(InputStream data) throws IOException {
            return newBuilder().mergeFrom(data).buildPartial();
        }

        public static CUserSetInfoReq parseFrom(CodedInputStream data) throws IOException {
            return newBuilder().mergeFrom(data).buildPartial();
        }

        public static UserSetInfoReqBuilder newBuilder() {
            return UserSetInfoReqBuilder.create();
        }

        public static UserSetInfoReqBuilder newBuilder(CUserSetInfoReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public UserSetInfoReqBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public UserSetInfoReqBuilder toBuilder() {
            return newBuilder(this);
        }
    }
}
