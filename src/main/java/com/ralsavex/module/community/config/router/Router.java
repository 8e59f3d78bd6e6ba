package com.ralsavex.module.community.config.router;

/**
 * Trade line names and actions used to build route links.
 */
public interface Router {

    // 业务线名称定义
    interface TradeLine {
        // TradeLine 市场主站
        String MARKET = "market";
        // TradeLine 社区
        String COMMUNITY = "community";
        // TradeLine 核心功能
        String CORE = "core";
    }

    // action定义
    interface Action {
        // action 跳转
        String JUMP = "jump";
    }
}
