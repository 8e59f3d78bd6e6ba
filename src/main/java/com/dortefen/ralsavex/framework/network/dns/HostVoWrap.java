/*
 * Holds a list of HostVo entries as one object; the field is package-private, so same-package code
 * can reach it without the accessors.
 */
package com.dortefen.ralsavex.framework.network.dns;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;

public class HostVoWrap {
    public static ChangeQuickRedirect changeQuickRedirect;
    ArrayList<HostVo> hosts;

    public ArrayList<HostVo> getHosts() {
        return hosts;
    }

    public void setHosts(ArrayList<HostVo> hosts) {
        this.hosts = hosts;
    }
}
