package com.belnotec.imview;

import com.belnotec.bean.BaseCallbackEntity;

/**
 * 业务逻辑回调接口：成功时给出结果实体，失败时给出错误码。
 */
public interface IMLogicCallbackListener {

    /**
     * @param entity 结果实体，具体类型由请求决定
     */
    void responseCallback(BaseCallbackEntity entity);

    /**
     * @param errorCode 错误码
     */
    void responseErrorCodeCallback(int errorCode);
}
