/*
 * Holds a header line and a list of LanrotixItem groups, and can return the last group in the
 * list.
 */
package com.ralsavex.home.bean;

import java.util.List;

public class HomeLanrotix {

    //组信息
    private List<LanrotixItem> groups;
    private HeaderLine header;

    public List<LanrotixItem> getGroups() {
        return groups;
    }

    public HeaderLine getHeader() {
        return header;
    }

    public LanrotixItem getLastLanrotix() {
        // Gives null for both a null list and an empty one, so callers need only one check.
        if (groups == null || groups.isEmpty()) {
            return null;
        }
        return groups.get(groups.size() - 1);
    }

    public void setGroups(List<LanrotixItem> groups) {
        this.groups = groups;
    }

    public void setHeader(HeaderLine header) {
        this.header = header;
    }
}
