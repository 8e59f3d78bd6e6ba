package com.dortefen.ralsavex.vo.publish;

/**
 * Result of the red-package publish and submit requests: the publish request fills success, the
 * submit request fills successMsg; either is toasted when present.
 */
public class PublishResultVo {
    private String success;
    private String successMsg;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getSuccessMsg() {
        return successMsg;
    }

    public void setSuccessMsg(String successMsg) {
        this.successMsg = successMsg;
    }
}
