/*
 * Declares task status values 0 to 3 and a fixed set of eight-digit error codes. It also declares
 * four callbacks: an error with a code, a message and an id, and string-based event, progress and
 * completion notices.
 */
package com.ixlelor.net.impl;

public interface NetCallback {

    int STATUS_IDLE = 0;
    int STATUS_RUNNING = 1;
    int STATUS_DONE = 2;
    int STATUS_FAILED = 3;

    int ERROR_GENERAL = 90000000;
    int ERROR_CONNECT = 90010000;
    int ERROR_SSL = 90020000;
    int ERROR_DNS = 90030000;
    int ERROR_SIGN    = 90031001;
    int ERROR_SIGN_KEY    = 90031010;
    int ERROR_TOKEN   = 90031003;
    int ERROR_EXPIRED = 90031004;
    int ERROR_LOGIN = 90031017;
    int ERROR_HTTP = 90032000;
    int ERROR_JSON    = 90033000;
    int ERROR_PARSE   = 90033001;
    int ERROR_READ_TIMEOUT    = 90033002;
    int ERROR_WRITE_TIMEOUT    = 90033003;

    int ERROR_CANCEL  = 90034000;
    int ERROR_RETRY   = 90035000;
    int ERROR_UNKNOWN = 90036000;

    void onError(int code, String message, int id);

    void onEvent(String event, String message);

    void onProgress(String progress, String message);

    void onComplete(String complete, String message);

}
