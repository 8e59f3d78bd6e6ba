/*
 * Provides a popup content module that shows a network image. Tapping the image closes the hosting
 * dialog and, from the runnable handed to that close, opens the activity URL in a web view on the
 * top activity. The close button only closes the dialog. The dialog controller arrives through
 * setWindow(Object), and without it neither button closes anything. Outcomes go to the optional
 * MenuModuleCallBack as CLICK_CLOSE or CLICK_ENTER_ACTIVE. The PopupWindow overload, start, end
 * and both callback methods do nothing here.
 */
package com.dortefen.ralsavex.view.custompopwindow.active;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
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

public class ActiveWithNetPicView implements IMenuModule,MenuModuleCallBack,IModule {

    /**
     * These codes are wrapped in a MenuCallbackEntity for the listener: -1 after the close button,
     * 1 after the web page is opened.
     */
    public static final int CLICK_CLOSE=-1;
    public static final int CLICK_ENTER_ACTIVE=1;
    public static ChangeQuickRedirect changeQuickRedirect;

    private View mView;
    private ZZSimpleDraweeView mNetPic;
    /**
     * Set only by setWindow(Object) when given an IDialogController. callBack clears it, so a
     * second image tap neither closes nor jumps.
     */
    private IDialogController mWindow;

    private String mNetPicPath;
    private String mActiveUrl;

    /**
     * May be null when the two-argument constructor is used, so each use checks it first.
     */
    private MenuModuleCallBack menuModuleCallBack;

    public ActiveWithNetPicView(String netPicPath,String activeUrl){
        this.mNetPicPath=netPicPath;
        this.mActiveUrl=activeUrl;
    }

    public ActiveWithNetPicView(String netPicPath,String activeUrl, MenuModuleCallBack menuModuleCallBack){
        this(netPicPath,activeUrl);
        this.menuModuleCallBack=menuModuleCallBack;
    }


    @Override
    public View initView(View parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 30773, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Inflated with attachToRoot false, so parent only supplies layout params and the returned
        // view is not yet attached to it.
        this.mView= LayoutInflater.from(parent.getContext()).inflate(R.layout.atl,(ViewGroup) parent,false);
        this.mNetPic=mView.findViewById(R.id.cmh);
        // With a null or empty path no URI is set, and the image view keeps whatever its layout
        // gives it.
        if (!TextSpanUtils.isNullOrEmptyString(mNetPicPath)){
            mNetPic.setImageURI(Uri.parse(mNetPicPath));
        }

        mNetPic.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30777, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Taps are ignored while DialogState.isAnimaion is true. The exit hook still runs
                // so the instrumentation enter and exit calls stay paired.
                if(DialogState.isAnimaion){
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                callBack();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mView.findViewById(R.id.a3v).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30778, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Unlike an image tap, this leaves mWindow set. It reports CLICK_CLOSE right after
                // requesting the close, not from a completion runnable.
                close();
                if (menuModuleCallBack!=null){
                    menuModuleCallBack.callback(MenuCallbackEntity.newInstance(CLICK_CLOSE));
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        return mView;
    }

    private void close(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30774, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without a controller the close request is dropped silently.
        if (mWindow!=null){
            mWindow.close(null);
        }
    }

    @Override
    public void callBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30775, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mWindow!=null){
            // The web jump and the CLICK_ENTER_ACTIVE report sit in the runnable given to close,
            // so they run when the controller executes it rather than during this call.
            mWindow.close(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30779, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // The activity on top at that moment hosts the web view, since this module
                    // keeps no Context of its own.
                    WebViewJumpHelper.jumpToWebView(BaseActivity.getTopActivity(),mActiveUrl,null);
                    if (menuModuleCallBack!=null){
                        menuModuleCallBack.callback(MenuCallbackEntity.newInstance(CLICK_ENTER_ACTIVE));
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
        // Cleared even if it was already null, so later taps find no controller until setWindow is
        // called again.
        mWindow=null;
    }

    @Override
    public void setWindow(Object window) {
        // An object of any other type is ignored and the previous controller stays in place.
        if(window instanceof IDialogController){
            this.mWindow = (IDialogController)window;
        }
    }


    @Override
    public void setWindow(PopupWindow popupWindow) {

    }

    @Override
    public void start() {

    }

    @Override
    public void end() {

    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {

    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int requestCode) {

    }


}
