// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served by any registry).
package com.tencent.imsdk.v2;

public class V2TIMOfficialAccountInfo {
    private String officialAccountID;
    private String officialAccountName;
    private String faceUrl;

    public String getOfficialAccountID() {
        return officialAccountID;
    }

    public void setOfficialAccountID(String officialAccountID) {
        this.officialAccountID = officialAccountID;
    }

    public String getOfficialAccountName() {
        return officialAccountName;
    }

    public void setOfficialAccountName(String officialAccountName) {
        this.officialAccountName = officialAccountName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
