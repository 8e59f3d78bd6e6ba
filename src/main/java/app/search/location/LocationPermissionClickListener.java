/*
 * Handles a tap on the location-permission button in the city filter. It asks for fine location
 * permission through SystemPermissionChecker, using the searchFilter scene and a usage text for
 * filtering, and once permission is granted it tells the city list view to fetch the location. The
 * request needs a FragmentActivity context; any other context goes to the warning-toast branch
 * instead.
 */
package app.search.location;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.serachfilter.SearchFilterCityListView;

import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import app.toast.Toaster;
import app.toast.ToastStyle;

/**
 * 定位权限按钮的点击事件处理
 */
@NBSInstrumented
public class LocationPermissionClickListener implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Supplies the context for the request and receives the getLocation call after a grant.
     */
    public final SearchFilterCityListView cityListView;

    public LocationPermissionClickListener(SearchFilterCityListView cityListView) {
        this.cityListView = cityListView;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 86522, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        Context context = this.cityListView.context;
        // The permission request API takes a FragmentActivity, so the view's context is checked
        // before the cast.
        if (context instanceof FragmentActivity) {
            // PermissionTextBuilder combines the FINE_LOCATION description from ZZPermissions with
            // the 筛选 usage label, so the prompt explains why the permission is asked.
            SystemPermissionChecker.instance.requestPermissions((FragmentActivity) context, RequestParams.obtain().setUsageScene(ZZPermissions.Scenes.searchFilter).addPermission(new PermissionInfo2("android.permission.ACCESS_FINE_LOCATION", PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.FINE_LOCATION.description, "筛选"))), new OnPermissionResultCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResult(Object value) {
                    if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 86524, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The callback value is treated as a Boolean grant result. The second
                    // PatchProxy check is a patch point for the typed handler, and getLocation
                    // runs only when that handler is not patched and the result is true.
                    Boolean result = (Boolean) value;
                    if (!PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 86523, new Class[]{Boolean.class}, Void.TYPE).isSupported && result) {
                        LocationPermissionClickListener.this.cityListView.getLocation();
                    }
                }
            });
        } else {
            Toaster.makeWithStyle("您当前尚未开启定位功能", ToastStyle.WARNING).isShowing();
        }
        // Exit is recorded on both branches, matching the enter call at the start of the click.
        NBSActionInstrumentation.onClickEventExit();
    }
}
