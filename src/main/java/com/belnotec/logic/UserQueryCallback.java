/*
 * Rebuilds the protobuf reply to UserLogic.queryUsers as plain beans: one UserQueryResults per
 * result entry, each with its uid timestamp and a list of UserInfoValue entries holding field,
 * value and old value, all collected into a UserQueryResponse. A missing reply goes to onError,
 * while a parse failure is reported as onSuccess(null).
 */
package com.belnotec.logic;

import com.belnotec.bean.user.UserInfoValue;
import com.belnotec.bean.user.UserQueryResponse;
import com.belnotec.bean.user.UserQueryResults;
import com.belnotec.imcontrol.ResponseCallback;
import com.belnotec.imsocket.CSHeader;
import com.belnotec.protocol.ImBase$CProtocolServerResp;
import com.belnotec.protocol.User$CInfoValue;
import com.belnotec.protocol.User$CUserQueryResp;
import com.belnotec.protocol.User$CUserQueryResults;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

class UserQueryCallback implements ResponseCallback {

    final UserLogic logic;

    final ResultCallback callback;

    UserQueryCallback(UserLogic logic, ResultCallback callback) {
        this.logic = logic;
        this.callback = callback;
    }

    @Override
    public void onResponse(int responseCode, int sequence, CSHeader csHeader,
            ImBase$CProtocolServerResp response) {

        if (response == null || csHeader == null) {
            callback.onError(responseCode);
        } else {

            try {
                User$CUserQueryResp cUserQueryResp = User$CUserQueryResp
                        .parseFrom(response.getProtocolContent());

                List <User$CUserQueryResults> userQueryResults = cUserQueryResp.getUserResultsList();
                // The size is read once, and the index walks the list in server order, so the
                // results keep the reply's order.
                int userQueryResultsSize = userQueryResults.size();
                UserQueryResponse userQueryResponse = new UserQueryResponse();

                List <UserQueryResults> userQueryResultsList = new ArrayList<UserQueryResults>();
                for(int i=0;i<userQueryResultsSize;i++){

                    User$CUserQueryResults queryResults = userQueryResults.get(i);
                    UserQueryResults userQueryResult = new UserQueryResults();
                    userQueryResult.setUid(queryResults.getUid());
                    userQueryResult.setUidTimestamp(queryResults.getUidTimestamp());

                    List<UserInfoValue> userInfoValues = new ArrayList<UserInfoValue>();
                    // Field results are read by index using the count and getter pair, so a count
                    // of 2 copies entries 0 and 1.
                    int infoValueSize = queryResults.getFieldResultsCount();
                    for(int j=0;j<infoValueSize;j++){

                        User$CInfoValue infoValue = queryResults.getFieldResults(j);
                        UserInfoValue userInfoValue = new UserInfoValue();
                        userInfoValue.setField(infoValue.getField());
                        userInfoValue.setInfoValue(infoValue.getInfoValue());
                        userInfoValue.setOldInfoValue(infoValue.getOldInfoValue());

                        userInfoValues.add(userInfoValue);
                    }
                    userQueryResult.setFieldResults(userInfoValues);
                    userQueryResultsList.add(userQueryResult);
                }

                // An empty reply still succeeds, with an empty list rather than null.
                userQueryResponse.setList(userQueryResultsList);
                userQueryResponse.setResponseCode(responseCode);
                callback.onSuccess(userQueryResponse);

            } catch (InvalidProtocolBufferException e) {
                // Only InvalidProtocolBufferException is caught and turned into onSuccess(null);
                // any other exception, including one thrown by the caller's onSuccess, propagates
                // to whoever called onResponse.
                callback.onSuccess(null);
                e.printStackTrace();
            }

        }

    }
}
