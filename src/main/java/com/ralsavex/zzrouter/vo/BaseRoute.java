/*
 * Holds the route fields shared by page, invoke and class routes. Each setter returns the subclass
 * type through the self-referencing generic T, so calls can be chained. getRouteId joins three of
 * the fields into a path.
 */
package com.ralsavex.zzrouter.vo;

public class BaseRoute<T extends BaseRoute> {
    /**
     * 统跳协议
     * ralsavex://[authority]/[part2]/[part3]/[part4]
     */
    protected String authority;
    /**
     * ralsavex://[authority]/[part2]/[part3]/[part4]
     */
    protected String tradeLine;
    /**
     * ralsavex://[authority]/[part2]/[part3]/[part4]
     */
    protected String pageType;
    /**
     * ralsavex://[authority]/[part2]/[part3]/[part4]
     */
    protected String action;

    public String getAuthority() {
        return authority;
    }

    public T setAuthority(String authority) {
        this.authority = authority;
        // This unchecked cast holds only when a subclass passes itself as T, as ClassRoute,
        // PageRoute and InvokeRoute do.
        return (T)this;
    }

    public String getTradeLine() {
        return tradeLine;
    }

    public T setTradeLine(String tradeLine) {
        this.tradeLine = tradeLine;
        return (T)this;
    }

    public String getPageType() {
        return pageType;
    }

    public T setPageType(String pageType) {
        this.pageType = pageType;
        return (T)this;
    }

    public String getAction() {
        return action;
    }

    public T setAction(String action) {
        this.action = action;
        return (T)this;
    }

    public String getRouteId() {
        // Authority is left out of the id. A null field appears as "null". For example, tradeLine
        // "shop", pageType "detail" and action "open" give "/shop/detail/open".
        return "/" + tradeLine + "/" + pageType + "/" + action;
    }
}
