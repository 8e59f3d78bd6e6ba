/*
 * Describes a group of services: title, icon, description, detail image, content info and a list
 * of single services. groupType holds the group's kind as a raw string, and TYPE_MUTUAL names one
 * known value for it. Every field has a getter, and all except description have a setter.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceInfoVo;

import java.util.List;

/**
 * 服务分组数据
 */
public class ChrisOrderGroupServiceVo {

    private ServiceInfoVo content;
    private String icon;
    private String description;
    private String title;
    private String detailImgUrl;
    private List<ChrisOrderSingleServiceVo> services;
    private String groupType;

    /**
     * Nothing in this class compares groupType with this constant. Because groupType may be null,
     * TYPE_MUTUAL.equals(getGroupType()) is the null-tolerant way to test it.
     */
    public static final String TYPE_MUTUAL = "CHOOSE_ONE";

    public ServiceInfoVo getContent() {
        return content;
    }

    public void setContent(ServiceInfoVo content) {
        this.content = content;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public List<ChrisOrderSingleServiceVo> getServices() {
        return services;
    }

    public String getTitle() {
        return title;
    }

    public void setDetailImgUrl(String detailImgUrl) {
        this.detailImgUrl = detailImgUrl;
    }

    public String getDetailImgUrl() {
        return detailImgUrl;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setServices(List<ChrisOrderSingleServiceVo> services) {
        this.services = services;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
