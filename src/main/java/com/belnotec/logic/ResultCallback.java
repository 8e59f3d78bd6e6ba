/*
 * The outcome interface every response callback here reports to: an entity on success, or the
 * response code on error.
 */
package com.belnotec.logic;

import com.belnotec.bean.BaseCallbackEntity;

/**
 * 响应回调通用接口
 */
public interface ResultCallback {

    public void onSuccess(BaseCallbackEntity response);

    public void onError(int responseCode);
}
