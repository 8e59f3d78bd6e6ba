package lib.modules.search.view;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.searchresult.view.CityListViewV3;

import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import app.toast.ToastStyle;
import app.toast.Toaster;
import location.permission.request.detail.PermissionTextBuilder;

/**
 * A tap on the "开启定位" prompt of the city list (v3): asks for the location permission for the
 * search filter and, once granted, locates again. Outside an activity only a toast is shown.
 */
public class SettingClickListener implements View.OnClickListener {

    private final CityListViewV3 cityListView;

    public SettingClickListener(CityListViewV3 cityListView) {
        this.cityListView = cityListView;
    }

    @Override
    public void onClick(View v) {
        Context context = cityListView.getContext();
        if (context instanceof FragmentActivity) {
            SystemPermissionChecker.instance.requestPermissions(
                    (FragmentActivity) context,
                    RequestParams.obtain()
                            .setUsageScene(ZZPermissions.Scenes.searchFilter)
                            .addPermission(new PermissionInfo2("android.permission.ACCESS_FINE_LOCATION",
                                    PermissionTextBuilder.buildDynamic(ZZPermissions.PermissionDetails.FINE_LOCATION.description, "筛选"))),
                    new OnPermissionResultCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean grantResult) {
                            if (Boolean.TRUE.equals(grantResult)) {
                                CityListViewV3.accessRefreshLocation(cityListView);
                            }
                        }
                    });
        } else {
            Toaster.makeWithStyle("您当前尚未开启定位功能", ToastStyle.DEFAULT).isShowing();
        }
    }
}
