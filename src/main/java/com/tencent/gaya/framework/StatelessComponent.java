package com.tencent.gaya.framework;

import android.content.Context;

/**
 * Base of a component that keeps no state of its own beyond the context it was created in.
 * Subclasses that override the callbacks call super first, so mContext and mBizContext are set.
 */
public abstract class StatelessComponent {

    protected Context mContext;

    protected BizContext mBizContext;

    public void onCreated(SDKContext context) {
        attach(context);
    }

    public void onBizContextChange(SDKContext context) {
        attach(context);
    }

    private void attach(SDKContext context) {
        // A null context keeps the previous one.
        if (context == null) {
            return;
        }
        mContext = context.getContext();
        if (context instanceof BizContext) {
            mBizContext = (BizContext) context;
        }
    }
}
