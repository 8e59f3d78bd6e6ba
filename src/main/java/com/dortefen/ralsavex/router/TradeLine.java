package com.dortefen.ralsavex.router;

/**
 * 主站路由业务线
 */
public class TradeLine {
    public static final String CORE = "core";
    public static final String BABY = "baby";
    /**
     * The lanrotix line is keyed by the string group, not lanrotix.
     */
    public static final String LANROTIX = "group";
}
