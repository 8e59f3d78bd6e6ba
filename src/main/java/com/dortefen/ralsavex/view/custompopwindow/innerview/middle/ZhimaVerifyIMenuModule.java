/*
 * Shows a popup layer with two choices and reports the one picked to the MenuModuleCallBack from
 * the constructor. Each click stores a position in mPosition, 2 for one control and 1 for the
 * other, and then calls callBack. callBack takes a copy of that position and asks the controller
 * from setWindow(Object) to close. The close Runnable then delivers a MenuCallbackEntity built
 * from the copy. mWindow is cleared after the request, so only the first click after setWindow
 * leads to a callback.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;

/**
 * 芝麻认证弹框选择框
 */
public class ZhimaVerifyIMenuModule implements IMenuModule,IModule {
    private MenuModuleCallBack mCallback;
    private View mRootView;
    private View verifyZhima;
    /**
     * Stays 0 until a click sets it; callBack reads it only at the moment it requests the close.
     */
    private int mPosition;
    private IDialogController mWindow;

    public ZhimaVerifyIMenuModule(MenuModuleCallBack callBack) {
        mCallback = callBack;
    }

    @Override
    public void callBack() {
        if (Wormhole.check(863152043)) {
            Wormhole.hook("54c47a4ebdd1358bb68138c59dd3bc06");
        }
        if (mWindow != null) {
            // The Runnable reports this copy, so a later change to mPosition before the close
            // finishes does not change the result.
            final int position = mPosition;
            mWindow.close(new Runnable() {
                @Override
                public void run() {
                    if (Wormhole.check(-1905336663)) {
                        Wormhole.hook("f340dad695de53fe9c66adfbe2758b81");
                    }
                    if (mCallback != null) {
                        // Runs after the controller has handled the close; if the callback is
                        // null, the choice is dropped without any error.
                        mCallback.callback(MenuCallbackEntity.newInstance(position));
                    }
                }
            });
            // After this, callBack and both click handlers still run but cannot close or report
            // anything until setWindow(Object) is called again.
            mWindow = null;
        }
    }

    @Override
    public void end() {
        if (Wormhole.check(276011015)) {
            Wormhole.hook("5695e177db6f80a5428ab1dfd5ff9983");
        }
    }

    @Override
    public View initView(View mainView) {
        if (Wormhole.check(456282923)) {
            Wormhole.hook("d3f905aa8f5c2f8fcd5ae31e7d077516");
        }
        mRootView = LayoutInflater.from(mainView.getContext())
                .inflate(R.layout.a6u, null);
        mRootView.findViewById(R.id.afe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(1157914675)) {
                    Wormhole.hook("954af8db6445ba629a1294aa0ff7ad1c");
                }
                if (!DialogEntity.isAnimaion) {
                    // Set before callBack, because callBack reads the value when it requests the
                    // close.
                    mPosition = 2;
                    callBack();
                }
            }
        });
        verifyZhima = mRootView.findViewById(R.id.c36);
        // Unlike the other control, this handler does not check DialogEntity.isAnimaion, so it
        // acts even while an animation is running.
        verifyZhima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(-1376245787)) {
                    Wormhole.hook("38f0254892ff610ae553ca6a38a5b716");
                }
                // Same sequence with position 1.
                mPosition = 1;
                callBack();
            }
        });

        return mRootView;
    }

    @Override
    public void setWindow(PopupWindow window) {
        if (Wormhole.check(-527961308)) {
            Wormhole.hook("fd6354cda8332ad4367941613217104f");
        }
    }

    @Override
    public void setWindow(Object object) {
        if (Wormhole.check(-1125953056)) {
            Wormhole.hook("a6534d2fb67856dbb778321032e32f11");
        }
        // Objects that are not an IDialogController leave the current controller unchanged.
        if (object instanceof IDialogController) {
            mWindow = (IDialogController) object;
        }
    }

    @Override
    public void start() {
        if (Wormhole.check(-742882572)) {
            Wormhole.hook("a198982e655a0658c331164652c15422");
        }
    }
}
