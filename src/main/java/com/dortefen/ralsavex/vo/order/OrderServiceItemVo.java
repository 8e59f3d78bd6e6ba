/*
 * Groups order services under a titled section: a group title, a corner badge with its title and
 * link, a group type code and the list of OrderNewServiceVo entries in the group.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class OrderServiceItemVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 分组标题
     */
    private String groupTitle;
    /**
     * 服务角标
     */
    private String descIcon;
    /**
     * 服务角标对应title
     */
    private String descTitle;
    /**
     * 服务角标对应跳转链接
     */
    private String descUrl;

    /**
     * 分组类型{"99":"具体哪个服务group","1":"检测安心结标签","2":"动销计划","3":"转转信赖团队","4":"保障服务","5":"可选服务"},为99，即服务中不存在对应的分组，则服务下单时反馈
     */
    private String type;

    /**
     * Held as the list given to setServices and returned as is; it is null until set, and entry
     * order is the caller's.
     */
    private List<OrderNewServiceVo> services;

    public String getDescIcon() {
        return descIcon;
    }

    public String getDescTitle() {
        return descTitle;
    }

    public String getDescUrl() {
        return descUrl;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public List<OrderNewServiceVo> getServices() {
        return services;
    }

    /**
     * The type code is a String, so group checks such as "99" must compare text.
     */
    public String getType() {
        return type;
    }

    public void setDescIcon(String descIcon) {
        this.descIcon = descIcon;
    }

    public void setDescTitle(String descTitle) {
        this.descTitle = descTitle;
    }

    public void setDescUrl(String descUrl) {
        this.descUrl = descUrl;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public void setServices(List<OrderNewServiceVo> services) {
        this.services = services;
    }

    public void setType(String type) {
        this.type = type;
    }
}
