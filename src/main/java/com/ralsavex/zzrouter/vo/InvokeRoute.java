/*
 * Abstract route for invoking code: subclasses pass tradeLine and pageType to the constructor and
 * implement onInvoked, which gets a Context and a RouteBus.
 */
package com.ralsavex.zzrouter.vo;

import android.content.Context;

/**
 * 方法调用
 */
public abstract class InvokeRoute extends BaseRoute<InvokeRoute> {

    public InvokeRoute(String tradeLine, String pageType) {
        this.tradeLine = tradeLine;
        this.pageType = pageType;
        // Copies "invoke" into the field, so code reading action directly matches getAction.
        this.action = getAction();
    }

    /** 方法调用路由的 action 固定为 invoke */
    @Override
    public String getAction() {
        return "invoke";
    }

    public abstract void onInvoked(final Context context, final RouteBus routeBus);
}
