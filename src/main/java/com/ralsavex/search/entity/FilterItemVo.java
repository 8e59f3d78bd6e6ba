/*
 * Describes one search filter: its title, type, id, icon URLs, search type, its selectable
 * FilterValueItemVo values and, for service filters, a list of ServiceInfo entries with Detail
 * rows. Only title and filterType come from the constructor, and only title and valueList have
 * setters; the rest are read through getters. @Keep on each field keeps it through code shrinking.
 * ServiceDisplayAdapter reads ServiceInfo's public title, jumpUrl and detailList fields directly
 * and flattens them for display.
 */
package com.ralsavex.search.entity;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;

public class FilterItemVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
    * 筛选项的标题
    * */
    @Keep
    private String title;
    /**
     * 筛选项所支持的所有选项
     * */
    @Keep
    private List<FilterValueItemVo> valueList;
    /**
     * 筛选项的id
     * */
    @Keep
    private String filterId;
    /**
     * 筛选项的类型
     * */
    @Keep
    private String filterType;
    /**
     * 图标后置文字
     * */
    @Keep
    private String suffixIconUrl;
    /**
     * 图标前置文字
     * */
    @Keep
    private String preIconUrl;
    /**
     * 支持的搜索类型
     * */
    @Keep
    private String searchType;
    /**
     * 商品保障筛选项数据
     * */
    @Keep
    private List<ServiceInfo> serviceInfoList;

    public FilterItemVo(String title, String filterType) {
        this.title = title;
        this.filterType = filterType;
    }
    /**
    * 获取筛选项的标题
    * */
    public String getTitle() {
        return title;
    }
    /**
     * 获取筛选项内所有筛选值
     * */
    public List<FilterValueItemVo> getValueList() {
        return valueList;
    }
    /**
     * 获取筛选项的id
     * */
    public String getFilterId() {
        return filterId;
    }
    /**
    * 获取筛选项类型
     * */
    public String getFilterType() {
        return filterType;
    }
    /**
    * 获取后置icon
    * */
    public String getSuffixIconUrl() {
        return suffixIconUrl;
    }

    public String getPreIconUrl() {
        return preIconUrl;
    }

    /**
    * 获取商品保障项数据
    * */
    public List<ServiceInfo> getServiceInfoList() {
        return serviceInfoList;
    }

    public void setValueList(List<FilterValueItemVo> valueList) {
        this.valueList = valueList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 支持的搜索类型
     * */
    public String getSearchType() {
        return searchType;
    }

    /**
     * Public fields are read and written directly. detailList can be null or hold null entries,
     * and ServiceDisplayAdapter skips both.
     */
    @Keep
    public static class ServiceInfo implements Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * A fixed serialVersionUID keeps serialized instances readable as long as the class stays
         * compatible.
         */
        private static final long serialVersionUID = 7575228356160913520L;


        /** 服务id */
        public String serviceId;
        /** 服务标题 */
        public String title;
        /** 跳转链接 */
        public String jumpUrl;
        /** icon地址 */
        public String iconUrl;
        /** 二级列表 */
        public List<Detail> detailList;
        /**
         * Read only through isZPlusType; nothing in this class assigns it.
         */
        private String zzPlusType;

        /**
         * True only when zzPlusType is exactly "1"; null or any other text gives false, and a
         * supported patch result replaces this check.
         */
        public boolean isZPlusType() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84153, new Class[0], Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
            return "1".equals(zzPlusType);
        }

        /**
         * Serializable because it is held in ServiceInfo.detailList, which travels with a
         * serialized ServiceInfo.
         */
        @Keep
        public static class Detail implements Serializable{
            private static final long serialVersionUID = -363136872597050786L;

            /** 子标题 */
            public String subTitle;
            /** 描述文案 */
            public String subContent;
        }
    }
}
