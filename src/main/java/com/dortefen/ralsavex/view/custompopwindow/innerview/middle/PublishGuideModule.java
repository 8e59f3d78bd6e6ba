/*
 * Inflates a popup layout with two click targets. When one is hit, it closes the dialog controller
 * given through setWindow(Object) and then reports the chosen position to the MenuModuleCallBack.
 * The afe view reports 2 and the c36 view reports 1, and mPosition carries that choice from the
 * click into the close runnable.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;

public class PublishGuideModule implements IMenuModule, IModule {
    /**
     * Written by each click just before callBack and read only when the close finishes.
     */
    private int mPosition;
    private IDialogController mWindow;
    private MenuModuleCallBack mCallback;
    private View mRootView;
    public PublishGuideModule(MenuModuleCallBack mCallback) {
        this.mCallback = mCallback;
    }

    @Override
    public void callBack() {
        if (WormholeHelper.shouldIntercept(80631159)) {
            WormholeHelper.intercept("091e33b1ccf77e7d05c165e80e9194f8");
        }
        // Does nothing before a controller is set or after a close has started, so each controller
        // yields a single report.
        if (mWindow != null) {
            mWindow.close(new Runnable() {
                @Override
                public void run() {
                    if (WormholeHelper.shouldIntercept(-1457823464)) {
                        WormholeHelper.intercept("befe4ce028cbe0932379414a49fc0bb3");
                    }
                    if (mCallback != null) {
                        mCallback.callback(MenuCallbackEntity.newInstance(mPosition));
                    }
                }
            });
            // Cleared right after the close starts, so a second click during the close finds no
            // controller.
            mWindow = null;
        }
    }

    @Override
    public void end() {
        if (WormholeHelper.shouldIntercept(-960925713)) {
            WormholeHelper.intercept("2936ef5e3846a8bf9de599653cc38c4a");
        }

    }

    @Override
    public View initView(View parent) {
        if (WormholeHelper.shouldIntercept(-1609975498)) {
            WormholeHelper.intercept("5461406763afde7de82ec38a6df39251");
        }
        // Inflated with a null root, so the layout's own root layout_ attributes are not applied;
        // the caller supplies params when it adds the view.
        mRootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.zl, null);
        mRootView.findViewById( R.id.afe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.shouldIntercept(980568321)) {
                    WormholeHelper.intercept("0f5af81e1d93a3152985941e05179397");
                }
                // Only this afe click waits out DialogEntity.isAnimaion; the c36 click below calls
                // callBack without that check.
                if (!DialogEntity.isAnimaion) {
                    mPosition = 2;
                    callBack();
                }
            }
        });
        mRootView.findViewById(R.id.c36).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.shouldIntercept(-889196515)) {
                    WormholeHelper.intercept("d3dc12bf118726edf1fdf8eb739cb480");
                }
                mPosition = 1;
                callBack();
            }
        });
        return mRootView;
    }

    @Override
    public void setWindow(PopupWindow window) {
        if (WormholeHelper.shouldIntercept(-193424134)) {
            WormholeHelper.intercept("6a2c609e5dd92bc42a4b170bc290273f");
        }

    }

    /**
     * Only an IDialogController is kept; any other object leaves the field unchanged and closing
     * stays disabled.
     */
    @Override
    public void setWindow(Object window) {
        if (WormholeHelper.shouldIntercept(1820313188)) {
            WormholeHelper.intercept("ae71e4aa0811819ec36ffe38a29d4b62");
        }
        if (window instanceof IDialogController) {
            mWindow = (IDialogController) window;
        }
    }

    @Override
    public void start() {
        if (WormholeHelper.shouldIntercept(-1558660950)) {
            WormholeHelper.intercept("95751d5f8f83616d6e60914b83d524fc");
        }

    }
}
