/*
 * Describes a service-information area: a title, a bottom description and a list of services. Each
 * ItemServiceVo entry holds a service name, a jump link and a list of feature strings. All
 * accessors read or write the fields directly, so unset values are null.
 */
package com.dortefen.ralsavex.vo.info;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class ServiceInfoAreaVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 底部文案
     */
    private String desc;
    /**
     * The getter and setter share this list reference, so a list passed in and later changed by
     * the caller changes what getServices returns.
     */
    private List<ItemServiceVo> services;
    private String title;

    public String getDesc() {
        return this.desc;
    }

    public List<ItemServiceVo> getServices() {
        return this.services;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setServices(List<ItemServiceVo> services) {
        this.services = services;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * This class is static, so instances hold no enclosing ServiceInfoAreaVo and can be built
     * without one.
     */
    public static class ItemServiceVo {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Feature strings for one service; the list is stored and returned as given, with no copy
         * or null check.
         */
        private List<String> features;
        private String jumpUrl;
        /**
         * 服务名称
         */
        private String serviceName;

        public ItemServiceVo() {
        }

        public List<String> getFeatures() {
            return this.features;
        }

        public String getJumpUrl() {
            return this.jumpUrl;
        }

        public String getServiceName() {
            return this.serviceName;
        }

        public void setFeatures(List<String> features) {
            this.features = features;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }
    }
}
