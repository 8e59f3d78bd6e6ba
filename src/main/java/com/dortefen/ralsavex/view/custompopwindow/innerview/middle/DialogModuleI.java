/*
 * Builds a dialog view with an optional title, an optional description and up to two text buttons,
 * and reports which one closed it. initView inflates the layout and wires the listeners.
 * setWindow(Object) must supply an IDialogController before clicks can do anything, because
 * callBack acts only while that controller is held. A button click stores its position (1 or 2)
 * and calls callBack, which asks the controller to close and, in the Runnable it hands over, sends
 * the position to the MenuModuleCallBack. Every click is ignored while the static
 * DialogEntity.isAnimaion flag is set.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.view.LayoutInflater;
import android.view.View;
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
 * 带有标题、描述、单个按钮或者是两个按钮的对话框
 */
public class DialogModuleI implements IMenuModule, IModule {

    /**
     * These views are looked up in initView and stay null until it runs.
     */
    private TextView mTitleView;
    private TextView mDescriptionView;
    private TextView mFirstBtnView;
    private TextView mSecondBtnView;

    private String title;
    private String description;
    /**
     * Button labels: index 0 feeds the first button and index 1 the second, and any further
     * entries are ignored.
     */
    private String[] actions;

    /**
     * Position reported to the callback. It is 0 until a button sets 1 or 2, so the f8 element
     * reports 0 unless a button was pressed earlier.
     */
    private int mPosition;
    private View mRootView;
    private MenuModuleCallBack mCallback;
    private IDialogController mWindow;

    /**
     * Extra value passed to the two-argument callback; it stays 0 when the four-argument
     * constructor is used.
     */
    private int mToken;

    public DialogModuleI(String title, String description, String[] actions, MenuModuleCallBack callback) {
        this.title = title;
        this.actions = actions;
        this.mCallback = callback;
        this.description = description;
    }

    public DialogModuleI(String title, String description, String[] actions, MenuModuleCallBack callback, int token) {
        this(title, description, actions, callback);
        this.mToken = token;
    }

    /**
     * 设置布局，设置按钮的响应事件
     */
    @Override
    public View initView(View container) {
        if (WormholeHelper.shouldTrace(-2119429825)) {
            WormholeHelper.trace("5b93d6f54433db79227f5b134eaa90b3");
        }
        // Inflating with a null parent means the root's layout_ attributes from the layout file
        // are not applied here; the host places the returned view.
        mRootView = LayoutInflater.from(container.getContext()).inflate(R.layout.zu, null);
        // This listener leaves mPosition unchanged, so a dismissal through this element normally
        // reports 0.
        mRootView.findViewById(R.id.f8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.shouldTrace(-606511788)) {
                    WormholeHelper.trace("3a1470d1a3650b32f932e88fa6240b65");
                }
                if (!DialogEntity.isAnimaion) {
                    callBack();
                }
            }
        });
        mTitleView = (TextView) mRootView.findViewById(R.id.title);
        mDescriptionView = (TextView) mRootView.findViewById(R.id.description);
        mFirstBtnView = (TextView) mRootView.findViewById(R.id.c2n);
        mSecondBtnView = (TextView) mRootView.findViewById(R.id.c2o);
        // Unlike the description, the title is never set back to VISIBLE, so a shown title relies
        // on the layout's default visibility.
        if (StringUtils.isNullOrEmpty(title)) {
            mTitleView.setVisibility(View.GONE);
        } else {
            mTitleView.setText(title);
        }
        if (StringUtils.isNullOrEmpty(description)) {
            mDescriptionView.setVisibility(View.GONE);
        } else {
            mDescriptionView.setVisibility(View.VISIBLE);
            mDescriptionView.setText(description);
        }
        // For actions {"OK"} only the first button shows. For {"", "Cancel"} the first button is
        // hidden and the second shows with "Cancel".
        if (actions == null || actions.length == 0 || StringUtils.isNullOrEmpty(actions[0])) {
            mFirstBtnView.setVisibility(View.GONE);
        } else {
            mFirstBtnView.setText(actions[0]);
            mFirstBtnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WormholeHelper.shouldTrace(-501265437)) {
                        WormholeHelper.trace("966b6d0c235cfcf55b0c025be9b95cc9");
                    }
                    if (!DialogEntity.isAnimaion) {
                        mPosition = 1;
                        callBack();
                    }
                }
            });
        }
        // The length check keeps actions[1] from being read on a one-element array.
        if (actions == null || actions.length < 2 || StringUtils.isNullOrEmpty(actions[1])) {
            mSecondBtnView.setVisibility(View.GONE);
        } else {
            mSecondBtnView.setText(actions[1]);
            mSecondBtnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WormholeHelper.shouldTrace(1768769862)) {
                        WormholeHelper.trace("af9681ddd932df4b33c4d20db85a8280");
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

    @Override
    public void callBack() {
        if (WormholeHelper.shouldTrace(1850350558)) {
            WormholeHelper.trace("cdf7875dd2c0d8c3e3872027a20c833c");
        }
        // Without a controller the click neither closes anything nor reports a position.
        if (mWindow != null) {
            mWindow.close(new Runnable() {
                @Override
                public void run() {
                    if (WormholeHelper.shouldTrace(943632638)) {
                        WormholeHelper.trace("6b7de1344a62c2ad1a2ed761bd3af2b2");
                    }
                    if (mCallback != null) {
                        // Both overloads get the same position in this order, and the first also
                        // carries mToken.
                        mCallback.callback(MenuCallbackEntity.newInstance(mPosition), mToken);
                        mCallback.callback(MenuCallbackEntity.newInstance(mPosition));
                    }
                }
            });
            // Clearing the controller makes further calls no-ops, so a second click before the
            // close finishes cannot close or report twice.
            mWindow = null;
        }
    }

    @Override
    public void end() {
        if (WormholeHelper.shouldTrace(-311628773)) {
            WormholeHelper.trace("bf2a9122c284d80fcecd65cfd766ae87");
        }
    }

    /**
     * Only the Object overload stores a controller; this one does nothing beyond tracing.
     */
    @Override
    public void setWindow(PopupWindow popupWindow) {
        if (WormholeHelper.shouldTrace(-1058401298)) {
            WormholeHelper.trace("046a57910323ac4329c401802c976776");
        }
    }

    @Override
    public void setWindow(Object window) {
        if (WormholeHelper.shouldTrace(-1663729526)) {
            WormholeHelper.trace("278b86abfab7026bfbbf99b84cbf0f10");
        }
        // Objects that are not an IDialogController are ignored and leave any earlier controller
        // in place.
        if (window instanceof IDialogController) {
            mWindow = (IDialogController) window;
        }
    }

    @Override
    public void start() {
        if (WormholeHelper.shouldTrace(481335587)) {
            WormholeHelper.trace("76174ffe5134ecd8a8ea892c527090e1");
        }
    }
}
