/*
 * Base for dialog dealers that turn a JSON parameter into a typed object and then act on it with
 * an activity. A caller runs init first, which parses the JSON through the subclass's convertParam
 * and stores the result with the activity. It then calls the no-argument deal, which hands both
 * stored values to the subclass's deal.
 */
package com.dortefen.ralsavex.function.window.dealers;

import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * 策略模式核心处理类，子类负责处理策略
 */
public abstract class AbsDialogDealer<T> {
    private T mParamObj;
    private BaseActivity mActivity;

    public AbsDialogDealer() {
    }

    /**
     * 初始化操作
     */
    public void init(BaseActivity activity, String paramJson) {
        if (Wormhole.check(-328177253)) {
            Wormhole.hook("f516f92e4b797a971f277b4c0fbfc718");
        }
        T param = convertParam(paramJson);
        mParamObj = param;
        mActivity = activity;
    }

    /**
     * 将json数据装换为pojo
     */
    public abstract T convertParam(String paramJson);

    /**
     * 处理函数
     */
    public abstract void deal(BaseActivity activity, T vo);

    /**
     * 框架调用执行入口
     */
    public void deal() {
        if (Wormhole.check(2005013840)) {
            Wormhole.hook("f0d02ea2185544863e4d4b0923fb4de0");
        }
        // If init was never called, both stored values are null and the subclass receives nulls.
        deal(mActivity, mParamObj);
    }
}
