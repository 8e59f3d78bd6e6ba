/*
 * Gives home-feed list adapters shared helpers: inflating item views, matching a module by id,
 * routing a URL string, showing toasts and logging tracking events with the current tab id
 * attached. Each method first asks the Robust PatchProxy whether a patch replaces it. When the
 * result is supported, the method returns the patched result instead of running its own body. The
 * constructor starts a login-info request whose listener fills loginInfo. The public pageName and
 * tabId fields are set from outside and read by callers and by trackEvent.
 */
package app.community.home.listener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import app.community.base.adapter.BaseListAdapter;
import app.community.base.track.CommunityTracker;
import app.kit.helper.ViewHelper;
import app.router.RouteHelper;
import app.toast.core.ToastMaker;
import app.toast.ToastStyle;
import app.util.core.UtilExport;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.home.vo.IMultiModule;
import com.ralsavex.module.community.common.utils.CyApiRouterUtil;

public abstract class BaseHomeListAdapter<I extends T, T, VH extends RecyclerView.ViewHolder> extends BaseListAdapter<I, T, VH> {
    /**
     * Robust patch hook shared by all instances; every method passes it to PatchProxy.proxy, and a
     * supported result short-circuits that method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stays null until the login listener below is called, so any reader must allow for a null
     * value.
     */
    public String loginInfo;
    public String pageName;
    /**
     * Added as a tabId pair to every event logged through trackEvent; a null value is passed on as
     * is.
     */
    public String tabId;

    public BaseHomeListAdapter() {
        CyApiRouterUtil.requestLoginInfo(new CyApiRouterUtil.ILoginGetInfoByApiRouterListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLoginInfoComplete(String str) {
                if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 52985, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Writes onto the outer adapter instance, so the login string is visible to
                // everything holding this adapter.
                BaseHomeListAdapter.this.loginInfo = str;
            }
        });
    }

    public View createItemView(@NonNull ViewGroup viewGroup, @LayoutRes int i2) {
        Object[] objArr = {viewGroup, new Integer(i2)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class cls = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 52984, new Class[]{ViewGroup.class, cls}, View.class);
        return proxy.isSupported ? (View) proxy.result : ViewHelper.inflate(viewGroup, i2, viewGroup, false);
    }

    public boolean isModuleMatch(@NonNull IMultiModule iMultiModule, String str) {
        Object[] objArr = {iMultiModule, str};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class cls = Boolean.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 52978, new Class[]{IMultiModule.class, String.class}, cls);
        // True only when the module is non-null, the id passes stringUtil's null-or-empty check
        // and the id equals getModuleId exactly. For example, id "banner" against a module whose
        // id is "banner" gives true, while a null or "" id gives false without reading the module.
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : (iMultiModule == null || UtilExport.stringUtil().isNullOrEmpty(str, true) || !str.equals(iMultiModule.getModuleId())) ? false : true;
    }

    public void routeTo(Context context, String str) {
        if (PatchProxy.proxy(new Object[]{context, str}, this, changeQuickRedirect, false, 52981, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The string is parsed into a route and navigated from the given context.
        RouteHelper.parseRouteBusFromString(str).navigate(context);
    }

    public void showToastById(@StringRes int i2, ToastStyle toastStyle) {
        if (PatchProxy.proxy(new Object[]{new Integer(i2), toastStyle}, this, changeQuickRedirect, false, 52982, new Class[]{Integer.TYPE, ToastStyle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Resolves the string resource first and then hands off to showToast, so both toast paths
        // end in the same ToastMaker call.
        showToast(UtilExport.appUtil().getStringById(i2), toastStyle);
    }

    public void trackEvent(String str, String str2, String... strArr) {
        if (PatchProxy.proxy(new Object[]{str, str2, strArr}, this, changeQuickRedirect, false, 52979, new Class[]{String.class, String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        // the tab id pair is appended after the caller's extra params
        String[] strArr2 = {"tabId", this.tabId};
        // Sized for the extras plus two slots. For example, extras {"type","topic"} give length 4
        // and end as {"type","topic","tabId",tabId}, while null extras give just {"tabId",tabId}.
        String[] strArr3 = new String[(strArr == null ? 0 : strArr.length) + 2];
        if (strArr != null && strArr.length > 0) {
            System.arraycopy(strArr, 0, strArr3, 0, strArr.length);
        }
        // The offset repeats the null check used for sizing, so null extras write the pair at
        // index 0 without a NullPointerException.
        System.arraycopy(strArr2, 0, strArr3, strArr == null ? 0 : strArr.length, 2);
        CommunityTracker.logEvent(str, str2, strArr3);
    }

    public void showToast(String str, ToastStyle toastStyle) {
        if (PatchProxy.proxy(new Object[]{str, toastStyle}, this, changeQuickRedirect, false, 52983, new Class[]{String.class, ToastStyle.class}, Void.TYPE).isSupported) {
            return;
        }
        ToastMaker.makeWithStyle(str, toastStyle).show();
    }
}
