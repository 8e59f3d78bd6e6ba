/*
 * Shows one network image in a dialog. Tapping the image closes the dialog, opens mActiveUrl in a
 * web view over the top activity, and reports CLICK_ENTER_ACTIVE to the optional callback. The
 * host supplies its IDialogController through setWindow(Object) before calling initView. The class
 * also implements MenuModuleCallBack, but both of its callback methods have empty bodies.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.caltania.WebViewJumpHelper;
import app.util.TextSpanUtils;
import app.dialog.event.DialogState;

public class OneNetPicDialog implements IMenuModule, MenuModuleCallBack, IModule {

    /**
     * Value reported through MenuCallbackEntity.newInstance after an image tap.
     */
    public static final int CLICK_ENTER_ACTIVE = 1;
    public static final int CLICK_CLOSE = -1;
    private View mView;
    private IDialogController mWindow;

    private String mNetPicPath;
    private String mActiveUrl;
    private ZZSimpleDraweeView mNetPic;
    /**
     * Stays null with the two-argument constructor, and then the image tap only opens the web
     * view.
     */
    private MenuModuleCallBack menuModuleCallBack;

    public OneNetPicDialog(String netPicPath, String activeUrl) {
        mNetPicPath = netPicPath;
        mActiveUrl = activeUrl;
    }

    public OneNetPicDialog(String netPicPath, String activeUrl, MenuModuleCallBack callBack) {
        this(netPicPath, activeUrl);
        menuModuleCallBack = callBack;
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {

    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int i) {

    }

    @Override
    public void start() {

    }

    @Override
    public void end() {

    }

    @Override
    public void callBack() {
        if (mWindow != null) {
            mWindow.close(new Runnable() {
                @Override
                public void run() {
                    // Runs inside the runnable given to close, so the web view jump and then the
                    // report happen whenever the controller invokes it.
                    WebViewJumpHelper.jumpToWebView(BaseActivity.getTopActivity(), mActiveUrl, null);
                    if (menuModuleCallBack != null) {
                        menuModuleCallBack.callback(MenuCallbackEntity.newInstance(CLICK_ENTER_ACTIVE));
                    }
                }
            });
        }
        // Cleared even when no controller was set; after that, later taps skip the close, the jump
        // and the report.
        mWindow = null;
    }

    @Override
    public void setWindow(PopupWindow window) {
    }

    @Override
    public void setWindow(Object object) {
        if (object instanceof IDialogController) {
            mWindow = (IDialogController) object;
        }
    }

    @Override
    public View initView(View parent) {
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.akw, (ViewGroup) parent, false);
        mNetPic = (ZZSimpleDraweeView) mView.findViewById(R.id.cmh);
        // A null or empty path leaves the image unset, but the click listener is still attached.
        if (!TextSpanUtils.isNullOrEmptyString(mNetPicPath)) {
            mNetPic.setImageURI(Uri.parse(mNetPicPath));
        }
        mNetPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Taps are ignored while DialogState.isAnimaion is true.
                if (DialogState.isAnimaion) {
                    return;
                }
                callBack();
            }
        });
        return mView;
    }
}
