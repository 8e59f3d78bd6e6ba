/*
 * Shows the message notification settings page, which this class also exposes as a route that
 * opens it inside a host activity without that activity's own head bar. When its view is created,
 * it sets up its own head bar and starts a request for whether the user follows the WeChat
 * account. When the response arrives, it builds the configured popup URL with follow and push
 * query parameters. It then swaps a web container fragment into the layout with that URL. Each
 * method first checks PatchProxy and returns the patch's result instead when a patch supports the
 * call.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.ralsavex.base.page.JumpingEntrancePublicActivity;
import com.ralsavex.base.page.bean.MpwHeadBarVo;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.module.webview.page.WebContainerFragment;
import com.ralsavex.util.interf.IResult;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.AppHelper;
import app.util.UrlUtil;
import app.im.chat.support.FollowWechatManager;
import app.router.RouteHelper;
import app.util.impl.UtilRegistry;

/**
 * 消息提醒 fragment
 */
@Route(
        action = "jump",
        tradeLine = "core",
        pageType = "messageNotifySetting"
)
@NBSInstrumented
public class SettingMsgNotifyFragment extends BaseFragment implements IRouteJumper {
    /**
     * Patch hook shared by every method of this class; the anonymous listeners declare their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 请求 是否关注微信数据
     */
    private void getFollowData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15061, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Busy is turned on before the request and turned off only inside the callback, so the
        // indicator stays up until a response arrives.
        setOnBusy(true);
        FollowWechatManager.getInstance().sendFollowRequest(getCancellable(), new IResult() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // com.ralsavex.util.interf.IResult
            public void onComplete(Object obj) {
                if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 15067, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                Boolean bool = (Boolean) obj;
                // A second patch check, keyed on the Boolean-typed argument, runs after the cast,
                // so a patch can intercept at either signature.
                if (PatchProxy.proxy(new Object[]{bool}, this, changeQuickRedirect, false, 15066, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Busy is cleared before any other check, so even a null result or a missing URL
                // turns the indicator off.
                SettingMsgNotifyFragment.this.setOnBusy(false);
                // A null result counts as not following, which yields follow=0.
                if (bool == null) {
                    bool = false;
                }
                String str = null;
                // Any exception while reading the static config or its popup entry leaves str
                // null, so no web view is shown.
                try {
                    str = StaticConfigDataUtils.INSTANCE.loadStaticConfig().getWxPopupVo().getUrl();
                } catch (Exception unused) {
                }
                if (str != null) {
                    // follow is added only if the URL lacks it; push is then added to the query,
                    // before any fragment, and is "1" when notifications are enabled. For example,
                    // following with notifications off yields "...follow=1&push=0".
                    String appendParamIfAbsent = UrlUtil.appendParamIfAbsent(str, "follow", bool.booleanValue() ? "1" : "0");
                    SettingMsgNotifyFragment.this.showWebview(UrlUtil.appendParam(appendParamIfAbsent, "push=" + (!UtilRegistry.getAppUtil().areNotificationsEnabled() ? "0" : "1")));
                }
            }
        }, "0");
    }

    /**
     * 更新视图
     *
     * @param str webview url
     */
    private void showWebview(String str) {
        // Stops when there is no activity, no cancellable, or the cancellable is already cancelled,
        // so a late response does not replace the view.
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 15062, new Class[]{String.class}, Void.TYPE).isSupported || getActivity() == null || getCancellable() == null || getCancellable().isCancelled()) {
            return;
        }
        // The fragment's own head bar is already drawn, so the web page is told to hide its head
        // through needHideHead=1.
        Fragment webContainerFragment = new WebContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", str);
        bundle.putString("needHideHead", "1");
        webContainerFragment.setArguments(bundle);
        // The state-loss commit lets a response that arrives after the activity saved its state
        // still replace the view, instead of throwing IllegalStateException.
        getFragmentManager().beginTransaction().replace(R.id.a6n, webContainerFragment).commitAllowingStateLoss();
    }

    @Override // com.ralsavex.zzrouter.IRouteJumper
    public Intent jump(Context context, RouteBus routeBus) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 15063, new Class[]{Context.class, RouteBus.class}, Intent.class);
        // The intent targets this fragment class and leaves the login check on, so the page cannot
        // be opened while logged out unless a patch overrides this method.
        return proxy.isSupported ? (Intent) proxy.result : new JumpingEntrancePublicActivity.Builder().setTarget(context, getClass()).setUseHeadBar(false).setIgnoreLogin(false).intent;
    }

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, bundle}, this, changeQuickRedirect, false, 15060, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // The NBSFragmentSession begin and end calls bracket the whole view setup, including the
        // follow request kick-off.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, viewGroup);
        View inflate = layoutInflater.inflate(R.layout.a4i, viewGroup, false);
        MpwHeadBarVo mpwHeadBarVo = new MpwHeadBarVo(inflate);
        if (LoginInfo.getInstance().isLoggedIn()) {
            // Only logged-in users get right-side text on the head bar, together with a different
            // flag set.
            mpwHeadBarVo.setFlags(5);
            mpwHeadBarVo.setTvRightText(AppHelper.getString4(R.string.apv));
        } else {
            // The right text is cleared explicitly for logged-out users.
            mpwHeadBarVo.setTvRightText(null);
            mpwHeadBarVo.setFlags(1);
        }
        mpwHeadBarVo.setTitle(AppHelper.getString4(R.string.bem));
        mpwHeadBarVo.setHeadBarListener(new IMpwItemListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // com.ralsavex.base.page.interfaces.IMpwItemListener
            public void onItemClick(View view, int i, int i2) {
                Object[] objArr = {view, new Integer(i), new Integer(i2)};
                ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
                Class[] clsArr = {View.class, int.class, int.class};
                if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 15065, clsArr, Void.TYPE).isSupported) {
                    return;
                }
                // Item 1 closes the host activity and item 3 routes to the advanced message
                // settings page; every other item index is ignored.
                if (i != 1) {
                    if (i != 3) {
                        return;
                    }
                    RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("messageAdvancedSetting").setAction("jump").jump3(SettingMsgNotifyFragment.this.getActivity());
                } else if (SettingMsgNotifyFragment.this.getActivity() != null) {
                    SettingMsgNotifyFragment.this.getActivity().finish();
                }
            }
        });
        // The fetch runs on every view creation, so recreating the view repeats the request and
        // replaces the web container again.
        getFollowData();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15059, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        // super.onResume runs between the instrumentation begin and end calls, so its time falls
        // inside that span.
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15058, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        // super.onStart is bracketed the same way as onResume.
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
