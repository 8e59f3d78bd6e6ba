/*
 * Dispatched event reporting how a login attempt ended, as SUCCESS, FAIL or CANCEL in result, plus
 * tokens added through the inherited addToken.
 */
package com.dortefen.ralsavex.event.login.callback;

import com.dortefen.ralsavex.event.dispatch.DispatchBaseEvent;
import com.dortefen.ralsavex.utils.ListUtils;

import java.util.List;

/**
 * 登录结果事件
 * <p/>
 */
public class DispatchLoginResultEvent extends DispatchBaseEvent {

    /**
     * 成功
     */
    public final static int SUCCESS = 1;
    /**
     * 失败
     */
    public final static int FAIL = 2;
    /**
     * 取消登录
     */
    public final static int CANCEL = 3;

    /**
     * 结果
     */
    private int result;

    /**
     * Adds each token of the list in order through the single-token addToken; a list that
     * ListUtils.isEmpty reports empty adds nothing.
     */
    public void addToken(List<String> tokens) {
        if (ListUtils.isEmpty(tokens)) {
            return;
        }

        for (String token : tokens) {
            addToken(token);
        }
    }

    /**
     * 取得结果
     *
     * @return 结果
     */
    public int getResult() {
        return result;
    }

    /**
     * 设置结果
     *
     * @param result 结果
     */
    public void setResult(int result) {
        this.result = result;
    }
}
