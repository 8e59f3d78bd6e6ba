// Stand-in for the Tencent COS upload SDK (com.tencent.cos.xml, not served by any registry).
package com.tencent.cos.xml.exception;

/** An error answered by the COS service; errorCode is the service's error code text. */
public class CosXmlServiceException extends Exception {
    private String errorCode;

    public CosXmlServiceException(String message) {
        super(message);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
