/*
 * Builds a dialog body with an optional title and up to two action buttons, and reports which
 * button was tapped. The host hands over its IDialogController through setWindow(Object) and then
 * calls initView to inflate the layout and wire the clicks. A button tap stores its position in
 * mPosition (1 for the first, 2 for the second) and calls callBack. callBack closes the window
 * and, from the runnable given to close, passes that position to both callback overloads. A tap on
 * the view a3v closes the window without any report.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZView;

import app.dialog.event.DialogState;

public class LeftAndRightIMenuModule implements IMenuModule, IModule {

    /**
     * Default labels, kept when a constructor receives null actions; this field is set only in
     * constructors, so it is never null in initView.
     */
    private String[] actions = {"取消", "确定"};
    private IDialogController mWindow;
    private View mView;
    private TextView mTitle;
    public MenuModuleCallBack mCallback;
    private String title;
    /**
     * Stays 0 until a button is tapped, then is set to 1 or 2 just before callBack.
     */
    public int mPosition = 0;
    private TextView mFirst;
    private TextView mSecond;
    private ZZView btnMiddleDivider;
    private Spanned titleSpanned;
    /**
     * Passed as the second argument of the two-argument callback; it stays 0 for instances built
     * without it.
     */
    public int token;

    public LeftAndRightIMenuModule(String title, String[] actions, MenuModuleCallBack callback) {
        this.title = title;
        if (actions != null) {
            this.actions = actions;
        }
        this.mCallback = callback;
    }

    public LeftAndRightIMenuModule(String title, String[] actions, MenuModuleCallBack callback,int token) {
        this(title, actions, callback);
        this.token = token;
    }

    /**
     * Only this constructor fills titleSpanned, so title stays null here and initView shows the
     * Spanned text.
     */
    public LeftAndRightIMenuModule(Spanned title, String[] actions, MenuModuleCallBack callback) {
        this.titleSpanned = title;
        if (actions != null) {
            this.actions = actions;
        }
        this.mCallback = callback;
    }



    @Override
    public void callBack() {
        if (mWindow != null) {
            mWindow.close(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {
                        mCallback.callback(MenuCallbackEntity.newInstance(mPosition));
                        mCallback.callback(MenuCallbackEntity.newInstance(mPosition),token);
                    }
                }
            });
            // Clearing the controller turns any later callBack into a no-op, so a second tap
            // cannot close the window or report the position twice.
            mWindow = null;
        }
    }

    @Override
    public void setWindow(PopupWindow window) {
    }

    @Override
    public void setWindow(Object object) {
        // Any other object is ignored and leaves mWindow as it was.
        if (object instanceof IDialogController) {
            mWindow = (IDialogController) object;
        }
    }

    @Override
    public View initView(View parent) {
        // The parent is cast to ViewGroup, so a parent of any other type throws
        // ClassCastException; attachToRoot is false, so the returned view is not added to the
        // parent here.
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ato, (ViewGroup) parent, false);
        mView.findViewById(R.id.a3v).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // While DialogState.isAnimaion is true the tap is ignored; both buttons use the
                // same guard.
                if (DialogState.isAnimaion) {
                    return;
                }
                if (mWindow != null) {
                    mWindow.close(null);
                }
            }
        });
        mTitle = (TextView) mView.findViewById(R.id.title);
        mFirst = (TextView) mView.findViewById(R.id.n0);
        mSecond = (TextView) mView.findViewById(R.id.n1);
        btnMiddleDivider = (ZZView) mView.findViewById(R.id.a4t);

        if (title != null || titleSpanned != null) {
            if (title != null) {
                mTitle.setText(title);
            } else {
                mTitle.setText(titleSpanned);
            }
        } else {
            mTitle.setVisibility(View.GONE);
        }

        if (actions != null && actions.length != 0) {
            mFirst.setText(actions[0]);
            mFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if (DialogState.isAnimaion) {
                        return;
                    }
                    mPosition = 1;
                    callBack();
                }
            });
        } else {
            mFirst.setVisibility(View.GONE);
        }

        // With one label, e.g. actions {"OK"}, the second button and the divider are hidden, the
        // first button gets the x8 background, and tapping it reports position 1; an empty array
        // hides both buttons.
        if (actions != null && actions.length >= 2) {
            mSecond.setText(actions[1]);
            mSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if (DialogState.isAnimaion) {
                        return;
                    }
                    mPosition = 2;
                    callBack();
                }
            });
        } else {
            mSecond.setVisibility(View.GONE);
            btnMiddleDivider.setVisibility(View.GONE);
            mFirst.setBackgroundResource(R.drawable.x8);
        }
        return mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void end() {

    }
}
