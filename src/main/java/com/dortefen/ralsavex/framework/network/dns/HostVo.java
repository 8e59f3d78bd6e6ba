/*
 * Serializable pair of a host name and its AddressVo list, the per-host entry refreshAddresses
 * reads; there a null name is skipped and a null list replaced.
 */
package com.dortefen.ralsavex.framework.network.dns;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.ArrayList;

public class HostVo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = -7643819396657027940L;

    private String host;
    private ArrayList<AddressVo> ips;

    public ArrayList<AddressVo> getIps() {
        return ips;
    }

    public void setIps(ArrayList<AddressVo> ips) {
        this.ips = ips;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
