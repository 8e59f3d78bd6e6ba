/*
 * Shows a fixed layout whose one clickable element closes the dialog without reporting a result to
 * anyone. The view is inflated once and kept, so later initView calls reuse it. setWindow(Object)
 * must supply an IDialogController first, otherwise the click has no effect, and clicks are
 * ignored while DialogEntity.isAnimaion is set.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;

public class EvaluationScoreModule implements IMenuModule, IModule {
    private View mRootView;
    private IDialogController mWindow;

    @Override
    public void start() {
        if (WormholeHelper.shouldTrace(2082568220)) {
            WormholeHelper.trace("37fe45af9427537b6194659fd841c6ae");
        }
    }

    @Override
    public View initView(View container) {
        if (WormholeHelper.shouldTrace(1766397220)) {
            WormholeHelper.trace("1c60f0726ee6b306233835622645a587");
        }
        // Keeping the first inflated view means each initView call returns the same instance and
        // only sets its listener again.
        if (mRootView == null) {
            // container must be a ViewGroup or this cast throws ClassCastException. Passing it as
            // parent with attachToRoot false gives the root layout params that suit it without
            // adding the view to it.
            mRootView = LayoutInflater.from(container.getContext()).inflate(R.layout.a4a, (ViewGroup) container, false);
        }
        mRootView.findViewById(R.id.cec).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.shouldTrace(399724311)) {
                    WormholeHelper.trace("2ac4437ec1b12eb2bd821bdbf0d16d71");
                }
                if (!DialogEntity.isAnimaion) {
                    callBack();
                }
            }
        });

        return mRootView;
    }


    @Override
    public void callBack() {
        if (WormholeHelper.shouldTrace(1031866460)) {
            WormholeHelper.trace("ebe51fc5366f7da5365666515237156e");
        }
        if (mWindow != null) {
            // The Runnable has no work to do after closing, since this module holds no result
            // callback.
            mWindow.close(new Runnable() {
                @Override
                public void run() {
                    if (WormholeHelper.shouldTrace(-1725786314)) {
                        WormholeHelper.trace("58a172424b03d3d9e54c58f6a999de9c");
                    }
                }
            });
            // Dropping the controller makes later clicks no-ops.
            mWindow = null;
        }
    }

    @Override
    public void end() {
        if (WormholeHelper.shouldTrace(1456785706)) {
            WormholeHelper.trace("cd0612eb41c6a2820d8773224966aca5");
        }
    }

    @Override
    public void setWindow(PopupWindow popupWindow) {
        if (WormholeHelper.shouldTrace(-909657842)) {
            WormholeHelper.trace("f777fdfb5d853bea54a264d470892a27");
        }
    }

    @Override
    public void setWindow(Object window) {
        if (WormholeHelper.shouldTrace(1012504629)) {
            WormholeHelper.trace("28a3d24fc3ce65462692059a38b91dc4");
        }
        // Objects that are not an IDialogController are ignored.
        if (window instanceof IDialogController) {
            mWindow = (IDialogController) window;
        }
    }
}
