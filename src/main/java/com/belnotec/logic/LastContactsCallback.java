/*
 * Converts the server's reply to UserLogic.getLastContacts into a UserLastContactsResponse whose
 * mContactInfos holds one ContactInfo per contact, copied field by field in server order, and
 * passes it to the caller's ResultCallback.
 */
package com.belnotec.logic;

import com.belnotec.bean.user.ContactInfo;
import com.belnotec.bean.user.UserLastContactsResponse;
import com.belnotec.imcontrol.ResponseCallback;
import com.belnotec.imsocket.CSHeader;
import com.belnotec.protocol.ImBase$CProtocolServerResp;
import com.belnotec.protocol.User.CContactInfo;
import com.belnotec.protocol.User.CUserLastContactsResp;
import com.belnotec.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

class LastContactsCallback implements ResponseCallback {

    final UserLogic logic;

    final ResultCallback callback;

    LastContactsCallback(UserLogic logic, ResultCallback callback) {
        this.logic = logic;
        this.callback = callback;
    }

    @Override
    public void onResponse(int responseCode, int sequence, CSHeader csHeader,
            ImBase$CProtocolServerResp response) {

        // 返回结果失败
        if (response == null || csHeader == null) {
            // A missing header or response reaches onError, as does a parse failure below.
            callback.onError(responseCode);

        } else {
            try {
                CUserLastContactsResp cUserLastContactsResp = CUserLastContactsResp
                        .parseFrom(response.getProtocolContent());

                // Created before the size check, but delivered only when the list is non-empty.
                UserLastContactsResponse lastContactsResponse = new UserLastContactsResponse();

                List<CContactInfo> contactsList = cUserLastContactsResp.getContactInfosList();

                // An empty contact list is reported as onSuccess(null); a parse failure
                // goes to onError instead.
                if (contactsList.size() > 0) {
                    // Sized to the incoming count, since exactly one entry is added per protobuf
                    // contact.
                    List<ContactInfo> contactsInfos = new ArrayList<ContactInfo>(contactsList.size());

                    for (CContactInfo userContact : contactsList) {
                        // Eight values are passed by position in this order: uid, status, account,
                        // nickname, fromUid, message timestamp, message id, message content.
                        ContactInfo contactInfo = new ContactInfo(
                                userContact.getUid(), userContact.getStatus(),
                                userContact.getAccount(), userContact.getNickname(), userContact.getFromUid(),userContact.getMsgTimestamp(),userContact.getMsgId(),userContact.getMsgContent());
                        contactsInfos.add(contactInfo);
                    }

                    lastContactsResponse.mContactInfos = contactsInfos;
                    // The count is appended to the label with no separator, so three contacts log
                    // "UserLogic_message_list3".
                    LogUtils.logDebug(logic.logTag, "UserLogic_message_list" + contactsList.size());
                    callback.onSuccess(lastContactsResponse);
                } else {
                    callback.onSuccess(null);
                }

            } catch (Exception e) {
                // onError runs before the stack trace is printed, and also for an exception thrown
                // by the caller's own onSuccess inside the try.
                callback.onError(responseCode);
                e.printStackTrace();
            }
        }
    }
}
