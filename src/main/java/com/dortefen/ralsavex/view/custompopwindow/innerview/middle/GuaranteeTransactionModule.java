/*
 * Supplies a dialog module whose view has a single button that closes the hosting dialog. initView
 * builds the view once and reuses it, and setWindow(Object) must be given an IDialogController
 * before the button can close anything.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.view.View;
import android.widget.PopupWindow;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.dialog.event.DialogState;
import app.util.text.StringUtils2;

public class GuaranteeTransactionModule implements IMenuModule, IModule {

    private IDialogController mWindow;
    private View mRootView;


    @Override
    public View initView(View convertView) {
        // The root view is inflated only on the first call and returned again on later calls.
        if(mRootView==null){
            mRootView  = StringUtils2.inflateView(convertView, R.layout.au2, null);
        }
        // The listener is set again on each call, replacing the one set before.
        mRootView.findViewById(R.id.bmr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Taps during the dialog animation are ignored.
                if(DialogState.isAnimaion){
                    NBSActionInstrumentation.onClickEventExit();
                    return ;
                }
                callBack();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return mRootView;
    }

    @Override
    public void callBack() {
        if (this.mWindow != null) {
            // Closes with an empty runnable and then clears mWindow, so later taps do nothing
            // until setWindow is called again.
            this.mWindow.close(new Runnable() {
                @Override
                public void run() {
                }
            });
            this.mWindow = null;
        }
    }

    @Override
    public void setWindow(Object window) {
        if(window instanceof IDialogController){
            this.mWindow = (IDialogController) window;
        }
    }

    /**
     * Ignored; only the Object overload stores a controller.
     */
    @Override
    public void setWindow(PopupWindow window) {

    }

    @Override
    public void start() {

    }

    @Override
    public void end() {

    }
}
