package com.ralsavex.login.api;

import com.ralsavex.alrator.interfaces.IServiceCaller;

import java.util.Map;

/**
 * 用户信息服务实现接口
 */
public interface ILoginInfoService extends IServiceCaller {

    /**
     * @return 是否已经登录状态
     */
    boolean isLogin();

    /**
     * 获取请求头
     */
    Map<String, String> getRequestHeaders();

    /**
     * 获取cookie
     */
    String getCookieStringESC();

}
