/*
 * Carries an error code and message from a network call, with an optional HTTP response code,
 * request URL and action/controller context. A force-logout code triggers the configured handler
 * as soon as the exception is built.
 */
package com.ixlelor.net;

public class NetworkException extends RuntimeException {
    //强制退出
    private static final int FORCE_LOGOUT = 10200008;
    /**
     * Shadows the superclass message, which is never set; getMessage and toString read only this
     * field.
     */
    private String message;
    private boolean isShowError;
    private boolean isResponseCodeOk = true;
    private int errorCode;
    /**
     * Stays -1, with isResponseCodeOk true, until setErrorResponseCode is called.
     */
    private int errorResponseCode = -1;
    private String requestUrl = "";
    private String actionAndController = "";

    public NetworkException(int responseCodeError) {
        // The message is looked up from ErrorMessages by the code; the error is shown and no
        // action/controller is recorded.
        this(responseCodeError, ErrorMessages.getMessage(responseCodeError), true, "");
    }


    public NetworkException(int errorCode, String message) {
        this(errorCode, message, true, "");
    }


    public NetworkException(int errorCode, String message, String actionAndController) {
        this(errorCode, message, true, actionAndController);
    }

    /**
     * @param isShowError false: the error code becomes 1999 and the message is empty
     */
    public NetworkException(int errorCode, String message, boolean isShowError, String actionAndController) {
        this.isShowError = isShowError;
        this.actionAndController = (actionAndController == null) ? "":actionAndController;
        // The handler runs during construction, before isShowError can replace the code, so a
        // hidden force-logout still fires it.
        if (errorCode == FORCE_LOGOUT && NetworkConfig.getForceLogoutHandler() != null) {
            NetworkConfig.getForceLogoutHandler().onForceLogout(errorCode, message);
        }
        if (!isShowError) {
            this.errorCode = 1999;
            this.message = "";
        } else {
            this.errorCode = errorCode;
            this.message = message;
        }
    }

    public String getActionAndController() {
        return actionAndController;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getErrorResponseCode() {
        return errorResponseCode;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public String getRequestUrl() {
        return requestUrl == null ? "" : requestUrl;
    }

    public boolean isResponseCodeOk() {
        return isResponseCodeOk;
    }

    public boolean isShowError() {
        return isShowError;
    }

    /**
     * Returns this for chaining; any call, even with a 200 code, marks the response code as not
     * OK.
     */
    public NetworkException setErrorResponseCode(int errorResponseCode) {
        this.isResponseCodeOk = false;
        this.errorResponseCode = errorResponseCode;
        return this;
    }

    public NetworkException setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        return this;
    }

    @Override
    public String toString() {
        // For example, a hidden error prints as [1999] with no text after it.
        return "[" + getErrorCode() + "]" + getMessage();
    }
}
