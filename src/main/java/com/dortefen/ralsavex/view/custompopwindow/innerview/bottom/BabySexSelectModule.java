/*
 * Shows a bottom popup where the user picks one of two options, stored in currentSex as 1 or 2.
 * The choice is shown by the selected state of each option's views, and it is reported through the
 * callback only after the dialog is closed. The module is built with a starting value.
 * setWindow(Object) must be given an IDialogController, or closing does nothing. initView inflates
 * the layout, hooks up the clicks and shows the starting value. Tapping an option changes the
 * value and redraws the selection. Tapping the close button asks the controller to close and then
 * reports the value.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.bottom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;

/**
 * Description: 宝宝性别选择
 */
public class BabySexSelectModule implements View.OnClickListener, IMenuModule, IModule {

    /**
     * 完成弹窗的回调
     */
    private MenuModuleCallBack callBack;

    /**
     * Set only by setWindow(Object), and only when the object is an IDialogController; while it is
     * null, close() does nothing and the callback never fires.
     */
    private IDialogController mWindow;

    /**
     * The option views are stored so refreshView can update them; they stay null until initView
     * runs.
     */
    private View boyLayout, girlLayout;
    private View boyIcon, boyTextView;
    private View girlIcon, girlTextView;
    // 1 = boy, 2 = girl
    private int currentSex;

    /**
     * The value is not checked: anything other than 1 or 2 leaves both options unselected.
     */
    public BabySexSelectModule(MenuModuleCallBack callBack, int currentSex) {
        this.callBack = callBack;
        this.currentSex = currentSex;
    }

    @Override
    public View initView(View rootElement) {
        if (WormholeHelper.shouldIntercept(-1085664732)) {
            WormholeHelper.intercept("064a4f0c9bfee590f6823293799000de");
        }

        // rootElement supplies layout parameters, but the view is not attached to it here; it is
        // only returned.
        View mView = LayoutInflater.from(ResourceUtils.context).inflate(R.layout.gr, (ViewGroup) rootElement, false);
        View closeButton = mView.findViewById(R.id.a_b);
        closeButton.setOnClickListener(this);
        boyLayout = mView.findViewById(R.id.a_k);
        boyIcon = mView.findViewById(R.id.a_3);
        boyTextView = mView.findViewById(R.id.a_5);
        girlLayout = mView.findViewById(R.id.a_l);
        girlIcon = mView.findViewById(R.id.a_6);
        girlTextView = mView.findViewById(R.id.a_8);
        boyLayout.setOnClickListener(this);
        girlLayout.setOnClickListener(this);
        // Called once the views exist so the starting value is highlighted straight away.
        refreshView();
        return mView;
    }

    @Override
    public void start() {
        if (WormholeHelper.shouldIntercept(-1416997147)) {
            WormholeHelper.intercept("f4df4ec25fc334d85dff3d11c82a4b4a");
        }
    }

    @Override
    public void end() {
        if (WormholeHelper.shouldIntercept(-1517373502)) {
            WormholeHelper.intercept("947ddcb212b714f5a42cb7a3a624d42c");
        }
    }

    private void close() {
        if (WormholeHelper.shouldIntercept(-46623389)) {
            WormholeHelper.intercept("d961f4d0c29b3f805829beaa648709cf");
        }
        if (mWindow != null) {
            // The callback is wrapped in the Runnable given to the controller, so it fires only if
            // and when the controller runs it.
            mWindow.close(new Runnable() {
                @Override
                public void run() {
                    if (WormholeHelper.shouldIntercept(1411271401)) {
                        WormholeHelper.intercept("faeb185b42da23021b519666b84c544e");
                    }
                    if (callBack != null) {
                        // Reads currentSex when the Runnable runs, so the latest tap counts; for
                        // example, tapping the second option before closing reports 2.
                        callBack.callback(MenuCallbackEntity.newInstance(currentSex));
                    }
                }
            });
        }
    }

    /**
     * Each view's selected state comes from comparing currentSex: 1 selects the first option's
     * three views and clears the second's, 2 does the reverse, and any other value clears all six.
     * The null checks make a call before initView do nothing.
     */
    private void refreshView() {
        if (WormholeHelper.shouldIntercept(-1668951905)) {
            WormholeHelper.intercept("d6627b5d5c90fd1f524199f17c86bae6");
        }
        if (boyLayout != null) {
            boyLayout.setSelected(currentSex == 1);
        }
        if (boyIcon != null) {
            boyIcon.setSelected(currentSex == 1);
        }
        if (boyTextView != null) {
            boyTextView.setSelected(currentSex == 1);
        }

        if (girlLayout != null) {
            girlLayout.setSelected(currentSex == 2);
        }
        if (girlIcon != null) {
            girlIcon.setSelected(currentSex == 2);
        }
        if (girlTextView != null) {
            girlTextView.setSelected(currentSex == 2);
        }
    }

    @Override
    public void callBack() {
        if (WormholeHelper.shouldIntercept(-12499128)) {
            WormholeHelper.intercept("f94f4c9d810269e54c6208291d2ad55c");
        }
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.shouldIntercept(-1145401486)) {
            WormholeHelper.intercept("43ad1d87e7d59ad16a3c2f6394277bd3");
        }
        // These ids match the views hooked up in initView; choosing an option only changes local
        // state, and the value is reported later, in close().
        switch (v.getId()) {
            case R.id.a_b:
                close();
                break;
            case R.id.a_k:
                currentSex = 1;
                refreshView();
                break;
            case R.id.a_l:
                currentSex = 2;
                refreshView();
                break;
        }
    }

    @Override
    public void setWindow(PopupWindow window) {
        if (WormholeHelper.shouldIntercept(168509342)) {
            WormholeHelper.intercept("03a139604a48916cea4fb81c8d01b3ab");
        }
    }

    @Override
    public void setWindow(Object obj) {
        if (WormholeHelper.shouldIntercept(-1110372187)) {
            WormholeHelper.intercept("6cfca1f8dc87d3de8f8a2784dbce59f5");
        }
        // Objects of other types are ignored and mWindow keeps its current value.
        if (obj instanceof IDialogController) {
            mWindow = (IDialogController) obj;
        }
    }
}
