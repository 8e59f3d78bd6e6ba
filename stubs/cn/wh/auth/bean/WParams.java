// Stand-in for the national eID auth SDK (cn.wh.auth, not served by any registry): request params.
package cn.wh.auth.bean;

public class WParams {
    public final String orgID;
    public final String appID;
    public final String bizSeq;
    public final int type;

    public WParams(String orgID, String appID, String bizSeq, int type) {
        this.orgID = orgID;
        this.appID = appID;
        this.bizSeq = bizSeq;
        this.type = type;
    }
}
