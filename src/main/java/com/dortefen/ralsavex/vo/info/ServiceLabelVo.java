package com.dortefen.ralsavex.vo.info;

/**
 * One service label of a goods detail's aggregate labels (AggregateLabelsVo): icon, title, a
 * description line, and an optional url that a tap on the row opens.
 */
public class ServiceLabelVo {
    private String title;
    private String desc;
    private String icon;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
