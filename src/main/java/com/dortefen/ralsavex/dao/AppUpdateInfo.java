package com.dortefen.ralsavex.dao;

/**
 * Version of one kind of cached server data (ID names the kind, such as city or category data): the
 * version v the server holds and net, the versions that need network data.
 */
public class AppUpdateInfo {

    private String ID;
    private String v;
    private String net;

    public AppUpdateInfo() {
    }

    public AppUpdateInfo(String ID, String v, String net) {
        this.ID = ID;
        this.v = v;
        this.net = net;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public String getNet() {
        return net;
    }

    public void setNet(String net) {
        this.net = net;
    }

}
