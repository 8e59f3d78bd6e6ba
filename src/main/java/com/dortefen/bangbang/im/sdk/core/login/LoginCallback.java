package com.dortefen.bangbang.im.sdk.core.login;

/**
 * IM SDK用户登录状态回调接口
 * <p>
 * 要进行Login状态回调获取状态码的Activity或Service需实现此接口
 * <p>
 * 可通过如下方法实现不同状态回调
 * <li>onLoginError ： 登录错误回调
 * <li>onLoginStatus ： 登录状态回调
 * <li>onLoginTimeCost ： 连接服务器耗时回调
 *
 * @see com.dortefen.bangbang.im.sdk.core.login.LoginParams
 * @see com.dortefen.bangbang.im.sdk.core.login.LoginException
 */
public interface LoginCallback {

    /**
     * 当登录成功时返回，返回数据为登录结果
     *
     * @param result 登录结果
     */
    void onLoginStatus(LoginResult result);

    /**
     * 当登录失败错误时返回，返回数据为错误消息
     *
     * @param error 错误回调类实例
     * @see com.dortefen.bangbang.im.sdk.core.login.LoginException
     */
    void onLoginError(LoginException error);

    /***
     * 连接服务器成功时的耗时
     * @param TimeCost 总耗时（毫秒）
     */
    void onLoginTimeCost(long TimeCost);
}
