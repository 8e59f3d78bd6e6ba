// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served by any registry).
package com.tencent.imsdk.v2;

public class V2TIMMessageExtensionResult {
    private int resultCode;
    private String resultInfo;
    private V2TIMMessageExtension extension;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    public void setResultInfo(String resultInfo) {
        this.resultInfo = resultInfo;
    }

    public V2TIMMessageExtension getExtension() {
        return extension;
    }

    public void setExtension(V2TIMMessageExtension extension) {
        this.extension = extension;
    }
}
