/*
 * Builds a popup body with an optional title, an optional styled description and up to two text
 * buttons, and reports which button was pressed through MenuModuleCallBack after the window
 * closes. initView hides each part whose text is missing. A button click sets mPosition to 1 or 2
 * before calling callBack; the close control leaves mPosition as it is. callBack closes the
 * IDialogController given to setWindow(Object) and delivers the position only when the close
 * completes, so nothing is reported unless setWindow ran first.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;

/**
 * 标题、内容和左右两个按钮的弹窗
 */
public class TitleContentLeftRightModule implements IMenuModule, IModule {

    private TextView mTitleView;
    private TextView mDescriptionView;
    private TextView mFirstBtnView;
    private TextView mSecondBtnView;
    private MenuModuleCallBack mCallback;
    private View mRootView;

    private String title;
    private String[] actions;
    private SpannableString description;
    /**
     * Last pressed button: 1 for the first, 2 for the second, 0 by default. The close Runnable
     * reads it when it runs, not when callBack is called.
     */
    private int mPosition;
    /**
     * Handed back unchanged, together with the position, to the two-argument callback overload.
     */
    private int mToken;
    private IDialogController mWindow;
    /**
     * When true, initView left-aligns the description; it is false when the five-argument
     * constructor is used.
     */
    private boolean needLeft;

    public TitleContentLeftRightModule(String title, SpannableString description, String[] actions, MenuModuleCallBack callBack, int token) {
        this.title = title;
        this.actions = actions;
        this.mCallback = callBack;
        this.description = description;
        mToken = token;
    }

    /**
     * Same as the five-argument constructor, with the description alignment also chosen.
     */
    public TitleContentLeftRightModule(String title, SpannableString description, String[] actions, MenuModuleCallBack callBack, int token, boolean needLeft){
        this(title, description, actions, callBack, token);
        this.needLeft = needLeft;
    }

    @Override
    public void callBack() {
        if (WormholeHelper.isEnabled(-1058373663)) {
            WormholeHelper.dispatch("c1d96f71463d30b92768bac754ec05f7");
        }
        // Without a window the callback never fires. Clearing mWindow keeps a second click from
        // closing again or reporting twice.
        if (mWindow != null) {
            mWindow.close(new Runnable() {
                @Override
                public void run() {
                    if (WormholeHelper.isEnabled(-629406260)) {
                        WormholeHelper.dispatch("a5cccae02ad4dcb6c6f416bdb3494399");
                    }
                    if (mCallback != null) {
                        // 同时通知带token和不带token的回调
                        mCallback.callback(MenuCallbackEntity.newInstance(mPosition), mToken);
                        mCallback.callback(MenuCallbackEntity.newInstance(mPosition));
                    }
                }
            });
            mWindow = null;
        }
    }

    @Override
    public void start() {
        if (WormholeHelper.isEnabled(211228932)) {
            WormholeHelper.dispatch("da0578b31c6241da22ac514fcd32fc94");
        }
    }

    @Override
    public void setWindow(PopupWindow window) {
        if (WormholeHelper.isEnabled(-484897088)) {
            WormholeHelper.dispatch("1477cfe08d17ade364a01fddf9127a7c");
        }
    }

    @Override
    public void setWindow(Object window) {
        if (WormholeHelper.isEnabled(-1556899111)) {
            WormholeHelper.dispatch("31a62000a0751d8ecde9d21c10cd03be");
        }
        if (window instanceof IDialogController) {
            mWindow = (IDialogController) window;
        }
    }

    @Override
    public void end() {
        if (WormholeHelper.isEnabled(1099498762)) {
            WormholeHelper.dispatch("a4087cad12c21da16014bd9a3ac70e2a");
        }
    }

    @Override
    public View initView(View parent) {
        if (WormholeHelper.isEnabled(-1145305882)) {
            WormholeHelper.dispatch("673dcb5bfabfa5df8864aea3933a59f9");
        }
        mRootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.zd, (ViewGroup) parent, false);
        // The close control does not set mPosition, so if no button was pressed the callback
        // reports 0.
        mRootView.findViewById(R.id.f8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isEnabled(1690890765)) {
                    WormholeHelper.dispatch("5b2c7d9b51db42c1249a6618c97317f0");
                }
                if (!DialogEntity.isAnimaion) {
                    callBack();
                }
            }
        });

        mTitleView = (TextView) mRootView.findViewById(R.id.title);
        mDescriptionView = (TextView) mRootView.findViewById(R.id.description);
        // Only changes gravity when needLeft is true; otherwise the layout's own gravity stays.
        if(needLeft){
            mDescriptionView.setGravity(Gravity.LEFT);
        }
        mFirstBtnView = (TextView) mRootView.findViewById(R.id.c2n);
        mSecondBtnView = (TextView) mRootView.findViewById(R.id.c2o);

        if (StringUtils.isNullOrEmpty(title)) {
            mTitleView.setVisibility(View.GONE);
        } else {
            mTitleView.setText(title);
        }
        // A null description or one whose text is empty hides the description view.
        if (description == null || StringUtils.isNullOrEmpty(description.toString())) {
            mDescriptionView.setVisibility(View.GONE);
        } else {
            mDescriptionView.setVisibility(View.VISIBLE);
            mDescriptionView.setText(description);
        }
        // For example, actions {"Cancel"} shows only the first button, while {"", "OK"} hides the
        // first button and shows the second, which still reports 2.
        if (actions == null || actions.length == 0 || StringUtils.isNullOrEmpty(actions[0])) {
            mFirstBtnView.setVisibility(View.GONE);
        } else {
            mFirstBtnView.setText(actions[0]);
            mFirstBtnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WormholeHelper.isEnabled(-2028873116)) {
                        WormholeHelper.dispatch("a47fb1854f7427bd355e0ef5ecdcb131");
                    }
                    if (!DialogEntity.isAnimaion) {
                        // Set before callBack so the close Runnable reports this button.
                        mPosition = 1;
                        callBack();
                    }
                }
            });
        }
        // The length check comes before actions[1] is read, so a one-element array cannot index
        // out of range.
        if (actions == null || actions.length < 2 || StringUtils.isNullOrEmpty(actions[1])) {
            mSecondBtnView.setVisibility(View.GONE);
        } else {
            mSecondBtnView.setText(actions[1]);
            mSecondBtnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WormholeHelper.isEnabled(871612258)) {
                        WormholeHelper.dispatch("2f4f9947778232a261224876a8ecfb88");
                    }
                    if (!DialogEntity.isAnimaion) {
                        mPosition = 2;
                        callBack();
                    }
                }
            });
        }

        return mRootView;
    }
}
