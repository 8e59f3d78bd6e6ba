/*
 * Builds a dialog body with a title and a single action label, and reports 0 to the callback when
 * the action is tapped. The host passes its IDialogController through setWindow(Object) and then
 * calls initView. Tapping the action runs callBack, which closes the window and sends the report
 * from the runnable given to close. Tapping the view a3v closes the window with no report.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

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

import app.dialog.event.DialogState;

public class MiddleSingleDialogModule implements IMenuModule, IModule {

    private final String title;
    private String actions;
    private IDialogController mWindow;
    private View mView;
    private MenuModuleCallBack mCallback;
    private TextView mFirst;
    private TextView mSecond;

    public MiddleSingleDialogModule(String title, String actions, MenuModuleCallBack callback) {
        this.title = title;
        if (actions != null) {
            this.actions = actions;
        }
        this.mCallback = callback;
    }


    @Override
    public void callBack() {
        // The check on mWindow, which is cleared right after close, means repeated taps on the
        // action report 0 at most once per controller.
        if (mWindow != null) {
            mWindow.close(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {
                        mCallback.callback(MenuCallbackEntity.newInstance(0));
                    }
                }
            });
            mWindow = null;
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void end() {

    }

    @Override
    public void setWindow(PopupWindow window) {
    }

    @Override
    public void setWindow(Object object) {
        // Other objects leave mWindow unchanged; with no controller set, taps on a3v and on the
        // action do nothing.
        if (object instanceof IDialogController) {
            mWindow = (IDialogController) object;
        }
    }

    @Override
    public View initView(View parent) {
        // The parent must be a ViewGroup or the cast throws; the inflated view is not attached
        // here.
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.atu, (ViewGroup) parent, false);
        mView.findViewById(R.id.a3v).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (DialogState.isAnimaion) {
                    return;
                }
                if (mWindow != null) {
                    mWindow.close(null);
                }
            }
        });
        TextView titleView = (TextView) mView.findViewById(R.id.fjz);
        TextView actionView = (TextView) mView.findViewById(R.id.en3);
        titleView.setText(title);
        actionView.setText(actions);
        // This listener calls callBack without the DialogState.isAnimaion check used on a3v.
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                callBack();
            }
        });
        return mView;
    }
}
