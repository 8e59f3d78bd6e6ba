// Stand-in for the OPPO (HeyTap) push SDK (com.heytap, not served by any registry).
package com.heytap.msp.push.callback;

/** Answers the push manager's requests; a code of 0 is success. */
public interface ICallBackResultService {

    void onRegister(int responseCode, String registerID);

    void onUnRegister(int responseCode);

    void onSetPushTime(int responseCode, String pushTime);

    void onGetPushStatus(int responseCode, int status);

    void onGetNotificationStatus(int responseCode, int status);

    void onError(int errorCode, String message);
}
