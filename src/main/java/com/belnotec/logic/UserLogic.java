/*
 * Builds the user-service requests (login, user query, last contacts and contact deletion), wraps
 * each with BaseLogic.buildRequest and sends it through ImControlManager with its own callback
 * object, which parses the matching reply. Login alone goes through sendLoginRequest, and logout
 * sends no envelope and registers no callback.
 */
package com.belnotec.logic;

import com.belnotec.bean.user.UserLastContactsRequest;
import com.belnotec.bean.user.UserLoginRequest;
import com.belnotec.bean.user.UserQueryRequest;
import com.belnotec.protocol.ContactsDeleteReqBuilder;
import com.belnotec.protocol.ImBase$CProtocolClientReq;
import com.belnotec.protocol.LastContactsReqBuilder;
import com.belnotec.protocol.LoginReqBuilder;
import com.belnotec.protocol.QueryReqBuilder;
import com.belnotec.protocol.User$CUserContactsDeleteReq;
import com.belnotec.protocol.User.CUserLastContactsReq;
import com.belnotec.protocol.User.CUserLoginReq;
import com.belnotec.protocol.User$CUserQueryReq;
import com.belnotec.util.LogUtils;

/**
 * 用户处理类，包括用户登录等
 */
public class UserLogic extends BaseLogic {

	/**
	 * 用于用户登录
	 * @param userLoginRequest
	 */
	public void login(UserLoginRequest userLoginRequest, ResultCallback resultCallback) {

		// The sequence is taken first and used both for the envelope and for matching the reply to
		// LoginCallback.
		int sequence = SequenceIds.nextSequence();
		LoginReqBuilder loginReqBuilder = CUserLoginReq.newBuilder();

		loginReqBuilder.setUserName(userLoginRequest.getUserName());
		loginReqBuilder.setPassword(userLoginRequest.getPassword());
		loginReqBuilder.setClientVersion(userLoginRequest.getClientVersion());
		loginReqBuilder.setPcCode(userLoginRequest.getPcCode());
		loginReqBuilder.setStatus(userLoginRequest.getStatus());
		loginReqBuilder.setSession(userLoginRequest.getSession());
		loginReqBuilder.setDeviceToken(userLoginRequest.getDeviceToken());
		loginReqBuilder.setSessionTimeout(userLoginRequest.getSessionTimeout());
		loginReqBuilder.setPpu(userLoginRequest.getPPU());

		// buildRequest reads the static BaseLogic.uid at this point, so a uid set after login
		// applies only to later requests.
		ImBase$CProtocolClientReq protocolClientReq = this
				.buildRequest(loginReqBuilder.buildMessage().toByteString(), "user",
						"login", sequence);

		// Login uses sendLoginRequest instead of sendRequest, and LoginCallback reports a parse
		// failure as onSuccess(null).
		this.imControl.sendLoginRequest(protocolClientReq, sequence,
				3, new LoginCallback(this,
						resultCallback));
	}


	/**
	 * 查询用户信息(用户详情)
	 * @param queryRequest
	 * @param resultCallback
	 */
	public void queryUsers(UserQueryRequest queryRequest, ResultCallback resultCallback,int priorityType) {

		int sequence = SequenceIds.nextSequence();

		QueryReqBuilder queryReqBuilder = User$CUserQueryReq.newBuilder();
		// Uids and fields go out as two separate lists; the reply lists results per uid, each with
		// its own field values, which UserQueryCallback rebuilds.
		queryReqBuilder.addAllQueryUids(queryRequest.getQueryUids());
		queryReqBuilder.addAllQueryFields(queryRequest.getQueryFields());
		queryReqBuilder.setQueryType(queryRequest.getQueryType());

		ImBase$CProtocolClientReq protocolClientReq = this.buildRequest(queryReqBuilder.buildMessage().toByteString(), "user", "query", sequence);
		// Unlike the other requests, the third sendRequest argument here is chosen by the caller
		// through priorityType.
		this.imControl.sendRequest(protocolClientReq, sequence,priorityType, new UserQueryCallback(this, resultCallback));
	}

	/**
	 * 登出
	 */
	public void logout() {
		// Only asks ImControlManager to send a logout; no sequence, envelope or callback is
		// involved.
		this.imControl.sendLogout();
	}


	/**
	 * 用于获取最新联系人
	 *
	 * @param lastContactsRequest
	 */
	public void getLastContacts(UserLastContactsRequest lastContactsRequest, ResultCallback resultCallback) {

		int sequence = SequenceIds.nextSequence();

		LastContactsReqBuilder chatReqBuilder = CUserLastContactsReq
				.newBuilder();
		// If the builder is null, only an error is logged: no request is sent and resultCallback
		// is never called.
		if (chatReqBuilder == null) {
			LogUtils.logError("UserLogic", "IMSocket Error chatReqBuilder is null!");
		} else {
			// Page size and number come from static fields of UserLastContactsRequest, so the
			// lastContactsRequest argument itself is not read.
			chatReqBuilder.setPageSize(UserLastContactsRequest.mPageSize);
			chatReqBuilder.setPageNum(UserLastContactsRequest.mPageNum);

			ImBase$CProtocolClientReq protocolClientReq = this.buildRequest(
					chatReqBuilder.buildMessage().toByteString(), "user", "last_contacts",
					sequence);

            this.imControl.sendRequest(protocolClientReq, sequence,
                    3, new LastContactsCallback(this,
                    resultCallback));
		}

	}

	/**
	 *
	 * 删除联系人
	 *
	 * @param contact
	 */
	public void deleteContact(long contact, ResultCallback resultCallback) {

		ContactsDeleteReqBuilder contactsDeleteReqBuilder = User$CUserContactsDeleteReq.newBuilder();
		// Each request deletes a single uid.
		contactsDeleteReqBuilder.setDelUid(contact);

		User$CUserContactsDeleteReq contactsDeleteReq = contactsDeleteReqBuilder.buildMessage();
        int sequence = SequenceIds.nextSequence();

        ImBase$CProtocolClientReq protocolClientReq = this.buildRequest(
                contactsDeleteReq.toByteString(), "user", "delete_contacts",
                sequence);

        // DeleteContactsCallback only checks that the reply parses and then reports an empty
        // entity.
        this.imControl.sendRequest(protocolClientReq, sequence,
                1, new DeleteContactsCallback(this,
                resultCallback));

	}

}
