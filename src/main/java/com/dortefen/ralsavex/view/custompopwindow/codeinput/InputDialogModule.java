/*
 * Shows a ten-key digit pad with a delete key and reports each press to the callback given at
 * construction. initView inflates the layout, keeps the ten digit TextViews in views and registers
 * this object as their click listener. onClick stores the pressed key's index in mPosition and
 * then calls callBack, which wraps that index in a MenuCallbackEntity. initView must run before
 * any key can be pressed.
 */
package com.dortefen.ralsavex.view.custompopwindow.codeinput;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.text.StringUtils2;

/**
 * 验证码输入dailog
 */
@NBSInstrumented
public class InputDialogModule implements IMenuModule, View.OnClickListener {
    /**
     * Patch redirect that PatchProxy.proxy checks at the top of each method; when a patch reports
     * the call as supported, the method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Digit keys in pad order: the index of each entry is the value reported when that key is
     * pressed.
     */
    private TextView[] views = new TextView[10];

    private View mView;
    private View mDeleteView;

    private MenuModuleCallBack mCallback;

    /**
     * Value of the last key pressed: 0 to 9 for a digit key and -1 for delete. It is written by
     * onClick just before callBack reads it, so it holds no meaning between presses.
     */
    private int mPosition;

    public InputDialogModule(MenuModuleCallBack callback) {
        this.mCallback = callback;
    }

    @Override
    public void start() {

    }

    @Override
    public void end() {

    }

    @Override
    public void callBack() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30811, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no callback the press is dropped without any error.
        if (this.mCallback != null) {
            this.mCallback.callback(MenuCallbackEntity.newInstance(mPosition));
        }
    }

    @Override
    public View initView(View parentView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parentView}, this, changeQuickRedirect, false, 30810, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The inflated root is kept in mView, and the digit and delete keys are looked up inside
        // it.
        mView = StringUtils2.inflateView(parentView, R.layout.atj, null);
        views[0] = (TextView) mView.findViewById(R.id.bho);
        views[1] = (TextView) mView.findViewById(R.id.bhp);
        views[2] = (TextView) mView.findViewById(R.id.bhq);
        views[3] = (TextView) mView.findViewById(R.id.bhr);
        views[4] = (TextView) mView.findViewById(R.id.bhs);
        views[5] = (TextView) mView.findViewById(R.id.bht);
        views[6] = (TextView) mView.findViewById(R.id.bhu);
        views[7] = (TextView) mView.findViewById(R.id.bhv);
        views[8] = (TextView) mView.findViewById(R.id.bhw);
        views[9] = (TextView) mView.findViewById(R.id.bhx);

        // All ten keys share this one listener, and onClick tells them apart by view id.
        for (int i = 0; i < views.length; i++) {
            views[i].setOnClickListener(this);
        }
        mDeleteView = mView.findViewById(R.id.bi2);
        mDeleteView.setOnClickListener(this);
        return mView;
    }

    @Override
    public void setWindow(PopupWindow window) {

    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30812, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Each id maps to its own index in views. For example, pressing R.id.bhr (views[3]) sets
        // mPosition to 3 before callBack. Any other id falls through without a callback, but the
        // click is still tracked.
        switch (v.getId()) {
            case R.id.bho:
                mPosition = 0;
                callBack();
                break;
            case R.id.bhp:
                mPosition = 1;
                callBack();
                break;
            case R.id.bhq:
                mPosition = 2;
                callBack();
                break;
            case R.id.bhr:
                mPosition = 3;
                callBack();
                break;
            case R.id.bhs:
                mPosition = 4;
                callBack();
                break;
            case R.id.bht:
                mPosition = 5;
                callBack();
                break;
            case R.id.bhu:
                mPosition = 6;
                callBack();
                break;
            case R.id.bhv:
                mPosition = 7;
                callBack();
                break;
            case R.id.bhw:
                mPosition = 8;
                callBack();
                break;
            case R.id.bhx:
                mPosition = 9;
                callBack();
                break;
            case R.id.bi2://back
                mPosition = -1;
                callBack();
                break;
        }
        // This closes the onClickEventEnter above on every path through the switch.
        NBSActionInstrumentation.onClickEventExit();
    }
}
