/*
 * Carries an inspection progress panel: an icon and a title for a service headline, a title for
 * the process section, and its ordered list of items. It is a plain holder with getters and
 * setters and no logic.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class InspectDynamicVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 服务赢图标
     */
    private String serviceWinIcon;
    /**
     * 服务赢title
     */
    private String serviceWinTitle;
    /**
     * 项目title
     */
    private String processTitle;
    /**
     * 项目列表
     */
    private List<InspectDynamicItemVo> processItems;

    /**
     * Returned as stored, so it is null when never set and shared with whoever set it.
     */
    public List<InspectDynamicItemVo> getProcessItems() {
        return processItems;
    }

    public String getProcessTitle() {
        return processTitle;
    }

    public String getServiceWinIcon() {
        return serviceWinIcon;
    }

    public String getServiceWinTitle() {
        return serviceWinTitle;
    }

    public void setProcessItems(List<InspectDynamicItemVo> processItems) {
        this.processItems = processItems;
    }

    public void setProcessTitle(String processTitle) {
        this.processTitle = processTitle;
    }

    public void setServiceWinIcon(String serviceWinIcon) {
        this.serviceWinIcon = serviceWinIcon;
    }

    public void setServiceWinTitle(String serviceWinTitle) {
        this.serviceWinTitle = serviceWinTitle;
    }
}
