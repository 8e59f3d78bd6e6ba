/*
 * Builds a real-name verification popup with three tappable controls; each one records a choice
 * number and then calls callBack. callBack closes the dialog through the IDialogController given
 * to setWindow(Object). Once closing finishes, it sends the choice, wrapped by
 * MenuCallbackEntity.newInstance, to the MenuModuleCallBack passed to the constructor. callBack
 * clears mWindow, so later taps neither close nor report anything until setWindow is called again.
 * Only the R.id.afe control ignores taps while DialogEntity.isAnimaion is set; the other two
 * always respond.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;

public class RealNameVerifyIMenuModule implements IMenuModule, IModule {
    private IDialogController mWindow;
    private MenuModuleCallBack mCallback;
    private View mRootView;
    /**
     * Holds the last choice: 1 for R.id.c36, 2 for R.id.ca8, 3 for R.id.afe, and 0 before any tap.
     */
    private int mPosition;

    private TextView verifyWx;
    private View verifyZhima;

    public RealNameVerifyIMenuModule(MenuModuleCallBack callback) {
        this.mCallback = callback;
    }

    @Override
    public void callBack() {
        if (WormholeHelper.isHooked(891224495)) {
            WormholeHelper.dispatch("84eb3198bd6f3974dfe39c8399f6f40a");
        }
        if (mWindow != null) {
            // Copied into a final local so the Runnable reports the choice that started this
            // close, fixed now rather than read from the field when closing ends.
            final int position = mPosition;
            mWindow.close(new Runnable() {
                @Override
                public void run() {
                    if (WormholeHelper.isHooked(579274670)) {
                        WormholeHelper.dispatch("2fbbf487efab3fb867aa386e227498d5");
                    }
                    if (mCallback != null) {
                        // For example, a tap on R.id.ca8 sets mPosition to 2, the dialog closes,
                        // and then the callback receives the entity built from 2. If no callback
                        // was given, the dialog still closes but nothing is reported.
                        mCallback.callback(MenuCallbackEntity.newInstance(position));
                    }
                }
            });
            // Cleared right after close, so later taps find no controller and the choice is
            // reported at most once per setWindow.
            this.mWindow = null;
        }
    }

    @Override
    public void end() {
        if (WormholeHelper.isHooked(268062520)) {
            WormholeHelper.dispatch("e2eace2ed6610352b0a7f77108347d9a");
        }
    }

    @Override
    public View initView(View cover) {
        if (WormholeHelper.isHooked(1590517110)) {
            WormholeHelper.dispatch("9f7db7e7b9a8005ce2198a92d0645140");
        }
        mRootView = LayoutInflater.from(cover.getContext()).inflate(R.layout.a2l, null);
        mRootView.findViewById(R.id.afe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isHooked(-886618080)) {
                    WormholeHelper.dispatch("f7553f10c246e5bcc1efc847e138a2d6");
                }
                // Taps on this control are dropped while the dialog is animating, so they cannot
                // start a close in the middle of an animation.
                if (!DialogEntity.isAnimaion) {
                    mPosition = 3;
                    callBack();
                }
            }
        });
        verifyZhima = mRootView.findViewById(R.id.c36);
        verifyZhima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isHooked(227637475)) {
                    WormholeHelper.dispatch("77f99d85440608a3fd60fa71e02bc3d4");
                }
                mPosition = 1;
                callBack();
            }
        });
        // Cast to TextView because the underline below needs its Paint.
        verifyWx = (TextView) mRootView.findViewById(R.id.ca8);
        // setFlags keeps the flags already set on the paint and adds underline to them.
        verifyWx.getPaint().setFlags(verifyWx.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        verifyWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isHooked(-1638812503)) {
                    WormholeHelper.dispatch("189cda3176afafa7a4bf5654a6a4c36e");
                }
                mPosition = 2;
                callBack();
            }
        });
        return mRootView;
    }

    @Override
    public void setWindow(PopupWindow window) {
        if (WormholeHelper.isHooked(485185438)) {
            WormholeHelper.dispatch("51ed413559a3bc2e529ace17b03edc8f");
        }
    }

    @Override
    public void setWindow(Object window) {
        if (WormholeHelper.isHooked(-237908672)) {
            WormholeHelper.dispatch("e271d8ab41bacb395f19a23c943ffbed");
        }
        // Any other type is ignored and the earlier controller is kept, which may be null after a
        // callBack.
        if (window instanceof IDialogController) {
            this.mWindow = (IDialogController) window;
        }
    }

    @Override
    public void start() {
        if (WormholeHelper.isHooked(1581221729)) {
            WormholeHelper.dispatch("d5a01da3d07bd03d057159028e2cd96f");
        }
    }
}
