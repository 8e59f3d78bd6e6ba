/*
 * Builds a plain tips dialog from a fixed layout whose only button closes the dialog. The view is
 * 64/75 of the screen width. Closing works through the IDialogController handed to
 * setWindow(Object), and when the module ends it reports code 0 to the menu callback if one was
 * given.
 */
package com.dortefen.ralsavex.function.command;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;

public class QRCodeTipsDialogModule implements View.OnClickListener, IMenuModule, IModule {
    private MenuModuleCallBack mCallBack;
    private int mWidth ;
    private IDialogController mWindow;
    private View mView;

    public QRCodeTipsDialogModule(MenuModuleCallBack callback){
        mCallBack = callback;
        DisplayMetrics dm = AppUtils.context.getResources().getDisplayMetrics();
        // Same width rule as the judge dialog: a screen 1080 px wide gives 921 px. Display metrics
        // come from AppUtils.context, so no activity is needed to construct the module.
        mWidth = 64 * dm.widthPixels / 75;
    }

    @Override
    public void setWindow(Object window) {
        if (Wormhole.check(-1453201984)) {
            Wormhole.hook("e2959ea4e378382e9bee6e4305446a7a");
        }
        // Objects of other types are ignored, leaving dismiss with nothing to close.
        if((window instanceof IDialogController)){
            mWindow = (IDialogController)window;
        }
    }

    @Override
    public void setWindow(PopupWindow window) {
        if (Wormhole.check(849118534)) {
            Wormhole.hook("a93059d63045d958bfc6826f27107249");
        }
    }

    @Override
    public View initView(View view) {
        if (Wormhole.check(-50465933)) {
            Wormhole.hook("969cd30551c5c9b33c506290ac308619");
        }
        // A null view yields no content; otherwise the view only supplies the context for
        // inflating.
        if(view == null){
            return null;
        }
        mView = LayoutInflater.from(view.getContext()).inflate(R.layout.dialog_qrcode_tips, null);
        // Inflating with a null parent drops the root's layout params, so the width and the
        // wrap-content height are set here.
        mView.setLayoutParams(new ViewGroup.LayoutParams(mWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        mView.findViewById(R.id.dialog_qrcode_tips_single_button).setOnClickListener(this);
        return mView;
    }

    @Override
    public void start() {
        if (Wormhole.check(2009479265)) {
            Wormhole.hook("7ab6b7ee5ef4b7c647f40d0448bbb728");
        }
    }

    @Override
    public void end() {
        if (Wormhole.check(1294545196)) {
            Wormhole.hook("2d7790e4864b8b105d8ae9b2287bd941");
        }
        if(mCallBack != null){
            mCallBack.callback(MenuCallbackEntity.newInstance(0));
        }
    }

    @Override
    public void callBack() {
        if (Wormhole.check(98496512)) {
            Wormhole.hook("06670894eb73c7e765c12e39e4846848");
        }
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(1205994140)) {
            Wormhole.hook("33620e85333fc9501d0e448c4c5d9b3c");
        }
        switch (v.getId()){
            case R.id.dialog_qrcode_tips_single_button:
                dismiss();
                break;
            default:break;
        }
    }

    private void dismiss(){
        if (Wormhole.check(2059416849)) {
            Wormhole.hook("b953036adeaff6a1ed741334df068bb9");
        }
        // Does nothing until setWindow has received an IDialogController.
        if(mWindow != null){
            mWindow.close(null);
        }
    }
}
