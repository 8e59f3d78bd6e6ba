/*
 * Sends user-account and broker-filter requests to the server and turns the replies into bean
 * objects for an IMLogicCallbackListener. Most methods follow the same path. They take a fresh
 * sequence number from GenerateSeq and build a protobuf request from the bean or from fixed
 * values. They serialize it to a ByteString, wrap it with getProtocolClientReq under module "user"
 * with a command name and that sequence number, and hand it to the inherited mControl with an
 * anonymous IControlCallbackLinstener. In each callback, a missing header or server response sends
 * errorCode to responseErrorCodeCallback; otherwise the protocol content is usually parsed and
 * copied into a response bean. doLogin uses sendUserLogin instead of sendCommon, and doLogout only
 * calls sendLogout and registers no callback.
 */
package com.belnotec.imview;

import com.belnotec.protocol.CInfoValueBuilder;
import com.belnotec.protocol.ContactsDeleteReqBuilder;
import com.belnotec.protocol.GetBrokerReqBuilder;
import com.belnotec.protocol.ImBase$CProtocolClientReq;
import com.belnotec.protocol.ImBase$CProtocolServerResp;
import com.belnotec.protocol.User$CGetBrokerParamResp;
import com.belnotec.protocol.User$CGetUserStateReq;
import com.belnotec.protocol.User$CGetUserStateResp;
import com.belnotec.protocol.User$CInfoValue;
import com.belnotec.protocol.User$CSetBrokerParamReq;
import com.belnotec.protocol.LastContactsReqBuilder;
import com.belnotec.protocol.LoginReqBuilder;
import com.belnotec.protocol.QueryReqBuilder;
import com.belnotec.protocol.Sign$CGetBrokerReq;
import com.belnotec.protocol.User$CSetBrokerParamReqBuilder;
import com.belnotec.protocol.User$CUserContactsDeleteReq;
import com.belnotec.protocol.User$CUserContactsDeleteResp;
import com.belnotec.protocol.User$CUserQueryReq;
import com.belnotec.protocol.User$CUserQueryResp;
import com.belnotec.protocol.User$CUserQueryResults;
import com.belnotec.protocol.User$EConstUserBrokerType;
import com.belnotec.protocol.UserSetInfoReqBuilder;
import com.belnotec.bean.BaseCallbackEntity;
import com.belnotec.bean.user.BrokerParam;
import com.belnotec.bean.user.ContactInfo;
import com.belnotec.bean.user.GetBrokerResponse;
import com.belnotec.bean.user.GetUserStateResponse;
import com.belnotec.bean.user.SetBrokerParamRequest;
import com.belnotec.bean.user.UserInfoValue;
import com.belnotec.bean.user.UserLastContactsRequest;
import com.belnotec.bean.user.UserLastContactsResponse;
import com.belnotec.bean.user.UserLoginRequest;
import com.belnotec.bean.user.UserLoginResponse;
import com.belnotec.bean.user.UserQueryRequest;
import com.belnotec.bean.user.UserQueryResponse;
import com.belnotec.bean.user.UserQueryResults;
import com.belnotec.imcontrol.IControlCallbackLinstener;
import com.belnotec.imsocket.CSHeader;
import com.belnotec.protocol.ImBase;
import com.belnotec.protocol.Sign;
import com.belnotec.protocol.User;
import com.belnotec.utils.LogUtil;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/***
 * @description : 关于用户的业务抽象功能封装成的类
 *
 */
public class UserLogic extends BaseLogic {

    /*修改用户信息*/
    public void setUserSetInfo(List<UserInfoValue> setInfo, final IMLogicCallbackListener listener) {
        // The same seq goes both into the wrapped request and into sendCommon, so each call uses
        // one value for both.
        int seq = GenerateSeq.getSeq();

        UserSetInfoReqBuilder userSetInfoReqBuilder = User.CUserSetInfoReq.newBuilder();
        // Each UserInfoValue becomes one CInfoValue holding only field and infoValue; oldInfoValue
        // on the bean is not sent. An empty list still sends a set_info request with no values,
        // and a null list throws at size() before anything is sent.
        int len = setInfo.size();
        for (int i = 0; i < len; i++) {
            CInfoValueBuilder infoValueBuilder = User$CInfoValue.newBuilder();
            infoValueBuilder.setField(setInfo.get(i).getField());
            infoValueBuilder.setInfoValue(setInfo.get(i).getInfoValue());
            userSetInfoReqBuilder.addSetValues(infoValueBuilder.build());
        }

        ByteString bs = userSetInfoReqBuilder.build().toByteString();
        ImBase$CProtocolClientReq clientReq = getProtocolClientReq(bs, "user", "set_info", seq);
        mControl.sendCommon(clientReq, seq, 1, new IControlCallbackLinstener() {
            @Override
            public void responseCallback(int errorCode, int netErrorCode, CSHeader cshDataIn, ImBase$CProtocolServerResp protocolServerResp) {
                // Success here only means a reply arrived: its protocol content is never parsed,
                // so the entity carries just errorCode.
                if(protocolServerResp != null && cshDataIn != null) {
                    BaseCallbackEntity entity = new BaseCallbackEntity();
                    entity.setResponseCode(errorCode);
                    listener.responseCallback(entity);
                }else {
                    listener.responseErrorCodeCallback(errorCode);
                }
            }
        });
    }

    /**
     * 提交过滤条件数据
     * @param request
     * @param listener
     */
    public void setBrokerParam(SetBrokerParamRequest request, final IMLogicCallbackListener listener){
        int seq = GenerateSeq.getSeq();
        User$CSetBrokerParamReqBuilder setReq = User$CSetBrokerParamReq.newBuilder();
        // Each filter value is copied one-to-one from the bean, with the old and new area,
        // business-district and city ids sent side by side in one request.
        setReq.setIsvip(request.isVip());
        setReq.setNewareaid(request.getNewAreaId());
        setReq.setNewbizid(request.getNewBizId());
        setReq.setNewbusinessname(request.getNewBussinessName());
        setReq.setNewcityid(request.getNewCityId());
        setReq.setOldareaid(request.getOldAreaId());
        setReq.setOldbizid(request.getOldBizId());
        setReq.setOldcityid(request.getOldCityId());
        setReq.setPricemax(request.getPriceMax());
        setReq.setPricemin(request.getPriceMin());
        // userType 1 maps to BROKER_TYPE_ZUFANG and 2 to BROKER_TYPE_ERSHOU; for any other value
        // setUsertype is not called, so the request goes out without a user type set by this code.
        if (request.getUserType() == 1){
            setReq.setUsertype(User$EConstUserBrokerType.BROKER_TYPE_ZUFANG);
        }else if (request.getUserType() == 2){
            setReq.setUsertype(User$EConstUserBrokerType.BROKER_TYPE_ERSHOU);
        }

        ByteString bs = setReq.build().toByteString();
        ImBase$CProtocolClientReq clientReq = getProtocolClientReq(bs, "user", "set_broker", seq);

        // The third argument here is 1, the same value passed by set_info, get_userstate,
        // get_broker, delete_contacts and the two-argument doUserQuery.
        mControl.sendCommon(clientReq, seq, 1, new IControlCallbackLinstener() {
            @Override
            public void responseCallback(int errorCode, int netErrorCode, CSHeader cshDataIn,
                                         ImBase$CProtocolServerResp protocolServerResp) {
                // As with set_info, the reply body is not read; only its presence decides between
                // responseCallback and responseErrorCodeCallback.
                if(protocolServerResp != null && cshDataIn != null) {
                    BaseCallbackEntity entity = new BaseCallbackEntity();
                    entity.setResponseCode(errorCode);
                    listener.responseCallback(entity);
                }else {
                    listener.responseErrorCodeCallback(errorCode);
                }
            }
        });
    }

    /**
     * 获取用户目前抢单状态
     * @param listener
     */
    public void getUserState(final IMLogicCallbackListener listener){
        final int seq = GenerateSeq.getSeq();
        User$CGetUserStateReq.Builder getReq = User$CGetUserStateReq.newBuilder();
        // No fields are set on the get_userstate request, so an empty message is serialized.
        ByteString bs = getReq.build().toByteString();
        ImBase$CProtocolClientReq clientReq = getProtocolClientReq(bs, "user", "get_userstate", seq);
        mControl.sendCommon(clientReq, seq, 1, new IControlCallbackLinstener() {
            @Override
            public void responseCallback(int errorCode, int netErrorCode, CSHeader cshDataIn,
                                         ImBase$CProtocolServerResp protocolServerResp) {
                if(protocolServerResp != null && cshDataIn != null) {
                    ByteString respByteString = protocolServerResp.getProtocolContent();
                    // Any exception thrown while parsing or copying is caught. The listener then
                    // gets responseCallback(null) rather than an error code, so callers must treat
                    // a null response as a separate failure case.
                    try {
                        User$CGetUserStateResp resp = User$CGetUserStateResp.parseFrom(respByteString);
                        GetUserStateResponse response = new GetUserStateResponse();
                        // Broker state, max and remaining counts, timestamp, time step and VIP
                        // state are copied field by field, and errorCode is stored alongside them.
                        response.setBrokerState(resp.getBrokerstate());
                        response.setMaxCounts(resp.getMaxcounts());
                        response.setRemaindCounts(resp.getRemaincounts());
                        response.setResponseCode(errorCode);
                        response.setTimestamp(resp.getTimestamp());
                        response.setTimeStep(resp.getTimestep());
                        response.setVipState(resp.getVipstate());

                        listener.responseCallback(response);
                    }catch (Exception e){
                        listener.responseCallback(null);
                        e.printStackTrace();
                    }

                }else {
                    listener.responseErrorCodeCallback(errorCode);
                }

            }
        });
    }

    public void getBroker(final IMLogicCallbackListener listener){
        final int seq = GenerateSeq.getSeq();
        // The request type comes from Sign but is sent under module "user" with command
        // get_broker; like get_userstate it carries no fields.
        GetBrokerReqBuilder getReq = Sign$CGetBrokerReq.newBuilder();
        ByteString bs = getReq.build().toByteString();
        ImBase$CProtocolClientReq clientReq = getProtocolClientReq(bs, "user", "get_broker", seq);
        mControl.sendCommon(clientReq, seq, 1, new IControlCallbackLinstener() {
            @Override
            public void responseCallback(int errorCode, int netErrorCode, CSHeader cshDataIn,
                                         ImBase$CProtocolServerResp protocolServerResp) {
                if(protocolServerResp != null && cshDataIn != null) {
                    ByteString respByteString = protocolServerResp.getProtocolContent();
                    try {
                        GetBrokerResponse response = new GetBrokerResponse();
                        User$CGetBrokerParamResp resp = User$CGetBrokerParamResp.parseFrom(respByteString);
                        List<User.CBrokerParam> list = resp.getCondDataList();
                        int size = list.size();
                        // The map is keyed by user type. Entries whose usertype number is 1 go
                        // under key 1 and those with 2 under key 2, and any other type is dropped.
                        // A later entry of the same type replaces an earlier one: for the list
                        // [type 1 A, type 2 B, type 1 C] the map ends as {1: C, 2: B}, and an
                        // empty list gives an empty map.
                        HashMap<Integer, BrokerParam> map = new HashMap<Integer, BrokerParam>();
                        for (int i = 0; i < size; i++){
                            BrokerParam param = new BrokerParam();
                            User.CBrokerParam cParam = list.get(i);
                            param.setAreaId(cParam.getAreaid());
                            param.setBizId(cParam.getBizid());
                            param.setBussinessName(cParam.getBusinessname());
                            param.setCityId(cParam.getCityid());
                            param.setFilterTime(cParam.getFiltertime());
                            param.setPriceMax(cParam.getPricemax());
                            param.setPriceMin(cParam.getPricemin());
                            param.setUserId(cParam.getUserid());
                            param.setVip(cParam.getIsvip());
                            if (cParam.getUsertype().getNumber() == 1){
                                param.setUserType(1);
                                map.put(1, param);
                            }else if (cParam.getUsertype().getNumber() == 2){
                                param.setUserType(2);
                                map.put(2, param);
                            }
                        }
                        response.setResponseCode(errorCode);
                        response.setMap(map);
                        listener.responseCallback(response);
                    } catch (InvalidProtocolBufferException e) {
                        listener.responseCallback(null);
                        e.printStackTrace();
                    }
                }else {
                    listener.responseErrorCodeCallback(errorCode);
                }
            }
        });
    }

    /*user/login*/
    public void doLogin(UserLoginRequest request, final IMLogicCallbackListener listener) {
        int seq = GenerateSeq.getSeq();

        // Every login field, including password, session, device token, session timeout and PPU,
        // is taken directly from the request bean with no checks here.
        LoginReqBuilder loginInfoBuilder = User.CUserLoginReq.newBuilder();
        loginInfoBuilder.setUserName(request.getUserName());
        loginInfoBuilder.setPassword(request.getPassword());
        loginInfoBuilder.setClientVersion(request.getClientVersion());
        loginInfoBuilder.setPcCode(request.getPcCode());
        loginInfoBuilder.setStatus(request.getStatus());
        loginInfoBuilder.setSession(request.getSession());
        loginInfoBuilder.setDeviceToken(request.getDeviceToken());

        loginInfoBuilder.setSessionTimeout(request.getSessionTimeout());

        loginInfoBuilder.setPpu(request.getPPU());

        ByteString bs = loginInfoBuilder.build().toByteString();

        ImBase$CProtocolClientReq clientReq = getProtocolClientReq(bs, "user", "login", seq);

        // Login goes through sendUserLogin rather than sendCommon and passes 3 as the third
        // argument, the same value used for last_contacts.
        mControl.sendUserLogin(clientReq, seq, 3, new IControlCallbackLinstener() {

            @Override
            public void responseCallback(int errorCode, int netErrorCode, CSHeader cshDataIn,
                                         ImBase$CProtocolServerResp protocolServerResp) {
                // The test is the inverse of the earlier methods, but the outcome matches: a
                // missing header or reply reports errorCode.
                if(protocolServerResp == null || cshDataIn == null) {
                    listener.responseErrorCodeCallback(errorCode);
                }else {
                    ByteString respContent = protocolServerResp.getProtocolContent();
                    try {
                        // The parsed reply yields uid, username, session, verification-code
                        // session and picture, and pcCode. Any exception during parsing or copying
                        // gives responseCallback(null).
                        User.CUserLoginResp resp = User.CUserLoginResp.parseFrom(respContent);
                        UserLoginResponse response = new UserLoginResponse();
                        response.setResponseCode(errorCode);
                        response.setUid(resp.getUid());
                        response.setUsername(resp.getUsername());
                        response.setSession(resp.getSession());
                        response.setVcodeSession(resp.getVcodeSession());
                        response.setVcodePic(resp.getVcodePic());
                        response.setPcCode(resp.getPcCode());

                        listener.responseCallback(response);
                    }catch (Exception e){
                        listener.responseCallback(null);
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /*user/query*/
    public void doUserQuery(UserQueryRequest request, final IMLogicCallbackListener listener) {
        // Delegates to the three-argument overload with priority 1.
        doUserQuery(request, listener, 1);
    }

    /*user/query*/
    public void doUserQuery(UserQueryRequest request, final IMLogicCallbackListener listener,int priority) {
        int seq = GenerateSeq.getSeq();

        QueryReqBuilder userQueryInfoBuilder = User$CUserQueryReq.newBuilder();
        // Uids and field names are appended as given, so the reply may return several results per
        // request. The queryType value is passed through unchanged.
        userQueryInfoBuilder.addAllQueryUids(request.getQueryUids());
        userQueryInfoBuilder.addAllQueryFields(request.getQueryFields());
        userQueryInfoBuilder.setQueryType(request.getQueryType());

        ByteString bs = userQueryInfoBuilder.build().toByteString();

        ImBase$CProtocolClientReq clientReq = getProtocolClientReq(bs, "user", "query", seq);

        // The caller's priority goes straight to sendCommon, which lets callers of this overload
        // choose something other than 1.
        mControl.sendCommon(clientReq, seq, priority, new IControlCallbackLinstener() {

            @Override
            public void responseCallback(int errorCode, int netErrorCode, CSHeader cshDataIn,
                                         ImBase$CProtocolServerResp protocolServerResp) {
                if(protocolServerResp == null || cshDataIn == null) {
                    listener.responseErrorCodeCallback(errorCode);
                }else {
                    ByteString respContent = protocolServerResp.getProtocolContent();
                    try {
                        User$CUserQueryResp resp = User$CUserQueryResp.parseFrom(respContent);

                        // Each CUserQueryResults becomes a UserQueryResults in server order,
                        // holding uid, uidTimestamp and its field values. Here oldInfoValue is
                        // copied too, unlike set_info. For example, two uids with three fields
                        // each give a list of two results, each holding three UserInfoValue
                        // entries.
                        List<User$CUserQueryResults> cQueryResultsList = resp.getUserResultsList();
                        int len = cQueryResultsList.size();
                        UserQueryResponse response = new UserQueryResponse();
                        List<UserQueryResults> list = new ArrayList<UserQueryResults>();
                        for(int i=0; i<len; i++) {
                            User$CUserQueryResults cq = cQueryResultsList.get(i);
                            UserQueryResults cRequest = new UserQueryResults();
                            cRequest.setUid(cq.getUid());
                            cRequest.setUidTimestamp(cq.getUidTimestamp());

                            List<UserInfoValue> fieldResultsList = new ArrayList<UserInfoValue>();
                            int fLen = cq.getFieldResultsCount();
                            for(int ii=0; ii<fLen; ii++) {
                                User$CInfoValue fr = cq.getFieldResults(ii);
                                UserInfoValue r = new UserInfoValue();
                                r.setField(fr.getField());
                                r.setInfoValue(fr.getInfoValue());
                                r.setOldInfoValue(fr.getOldInfoValue());

                                fieldResultsList.add(r);
                            }

                            cRequest.setFieldResults(fieldResultsList);

                            list.add(cRequest);
                        }
                        response.setList(list);
                        response.setResponseCode(errorCode);
                        listener.responseCallback(response);
                    }catch (InvalidProtocolBufferException e) {
                        listener.responseCallback(null);
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /*user/logout*/
    public void doLogout() {//没有任何回调, 就是告诉服务器exit了
        // No sequence number, request body or callback is involved, so the outcome of the logout
        // is never reported to the caller.
        mControl.sendLogout();
    }

    /**
     * 首页获取最近聊天列表信息user/last_contacts
     */
    public void getRecentChats(UserLastContactsRequest request, final IMLogicCallbackListener logicCallback) {
        int seq = GenerateSeq.getSeq();
        LastContactsReqBuilder chatReqBuilder = User.CUserLastContactsReq.newBuilder();

        // If newBuilder returned null, the method would log and return without invoking
        // logicCallback at all.
        if(chatReqBuilder == null) {
            LogUtil.e("UserLogic", "IMSocket Error chatReqBuilder is null!");
            return;
        }
        // Page number and size are read from static fields of UserLastContactsRequest, shared by
        // all callers, not from the request instance passed in.
        chatReqBuilder.setPageNum(UserLastContactsRequest.mPageNum);
        chatReqBuilder.setPageSize(UserLastContactsRequest.mPageSize);


        ByteString bs = chatReqBuilder.build().toByteString();
        ImBase$CProtocolClientReq clientReq = getProtocolClientReq(bs, "user", "last_contacts", seq);

        mControl.sendCommon(clientReq, seq, 3, new IControlCallbackLinstener() {

            @Override
            public void responseCallback(int errorCode, int netErrorCode, CSHeader csHeader,
                                         ImBase$CProtocolServerResp protocolServerResp) {
                if(protocolServerResp == null || csHeader == null) {
                    logicCallback.responseErrorCodeCallback(errorCode);
                }else {
                    ByteString respContent = protocolServerResp.getProtocolContent();
                    try {
                        User.CUserLastContactsResp userLastContactsResp = User.CUserLastContactsResp.parseFrom(respContent);
                        UserLastContactsResponse response = new UserLastContactsResponse();
                        List<User.CContactInfo> list = userLastContactsResp.getContactInfosList();
                        // An empty contact list yields responseCallback(null), the same value the
                        // catch block delivers on failure. No response code is set on the
                        // successful response either.
                        if (list.size()>0) {
                            List<ContactInfo> infos = new ArrayList<ContactInfo>(list.size());
                            for (User.CContactInfo cContactInfo : list) {
                                // The ContactInfo constructor takes uid, status, account,
                                // nickname, fromUid, msgTimestamp, msgId and msgContent in this
                                // order, so both sides must change together.
                                infos.add(new ContactInfo(cContactInfo.getUid(), cContactInfo.getStatus(), cContactInfo.getAccount(),
                                        cContactInfo.getNickname(), cContactInfo.getFromUid(), cContactInfo.getMsgTimestamp(),
                                        cContactInfo.getMsgId(), cContactInfo.getMsgContent()));
                            }
                            response.mContactInfos = infos;
                            // Logs the number of contacts received, using the mTag inherited from
                            // BaseLogic.
                            LogUtil.d(UserLogic.this.mTag, "UserLogic_message_list"+list.size());
                            logicCallback.responseCallback(response);
                        }else{
                            logicCallback.responseCallback(null);
                        }
                    }catch (Exception e) {
                        logicCallback.responseCallback(null);
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 删除最近聊天条目
     * @param delUid
     * @param listener
     */
    public void deleteContacts(long delUid, final IMLogicCallbackListener listener){
        // The request is built before the sequence number is drawn; only the same seq must reach
        // both getProtocolClientReq and sendCommon.
        ContactsDeleteReqBuilder builder = User$CUserContactsDeleteReq.newBuilder();
        builder.setDelUid(delUid);
        User$CUserContactsDeleteReq request = builder.build();
        int seq = GenerateSeq.getSeq();
        ByteString bs = request.toByteString();
        ImBase$CProtocolClientReq clientReq = getProtocolClientReq(bs, "user", "delete_contacts", seq);
        mControl.sendCommon(clientReq, seq, 1, new IControlCallbackLinstener() {
            @Override
            public void responseCallback(int errorCode, int netErrorCode, CSHeader cshDataIn, ImBase$CProtocolServerResp protocolServerResp) {
                if (cshDataIn != null && protocolServerResp !=null) {
                    try {
                        // The reply is parsed only to confirm it is well-formed, and its contents
                        // are discarded. On success the listener gets a bare BaseCallbackEntity
                        // with no response code set. A parse failure reports errorCode through
                        // responseErrorCodeCallback, unlike the other parsers in this class, which
                        // send null.
                        User$CUserContactsDeleteResp.parseFrom(protocolServerResp.getProtocolContent());
                        listener.responseCallback(new BaseCallbackEntity());
                    }catch (Exception e){
                        e.printStackTrace();
                        listener.responseErrorCodeCallback(errorCode);
                    }

                }else{
                    listener.responseErrorCodeCallback(errorCode);
                }
            }
        });
    }

}
