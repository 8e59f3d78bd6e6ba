package com.dortefen.ralsavex.presentation.presenter.publish;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.CityInfo;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.presentation.data.PsActionDescription;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.view.LocationContract;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.lang.ref.WeakReference;
import java.util.List;

import app.router.RouteHelper;

/**
 * The location row of the publish page: shows the city and area of the goods and lets the user
 * pick them on the city list page (result under REQUEST_CITY). A new city clears the business
 * area and the village.
 */
public class LocationPresenter extends BaseObserver<PublishSubmitVo, PsActionDescription> {

    static final int REQUEST_CITY = 2000;

    private final WeakReference<TempBaseActivity> activityReference;
    private LocationContract.LocationView view;
    private Fragment fragment;

    public LocationPresenter(TempBaseActivity activity, LocationContract.LocationView view) {
        this.activityReference = new WeakReference<>(activity);
        this.view = view;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void bindData(PublishSubmitVo submitVo) {
        refresh(submitVo);
    }

    /** Opens the city list page; the result comes back to onActivityResult. */
    public void selectLocation(Fragment from) {
        Fragment host = from != null ? from : fragment;
        if (host == null) {
            return;
        }
        RouteBus routeBus = RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("cityListSelect")
                .setAction("jump")
                .putInt("location_max_depth", 1);
        routeBus.requestCode = REQUEST_CITY;
        routeBus.jump2(host);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CITY || resultCode != Activity.RESULT_OK || data == null
                || getObservableVo() == null || !data.hasExtra("RETURN_VALUES")) {
            return;
        }
        // Entry 0 is the city and entry 1 the area; further entries are ignored.
        List<CityInfo> cityInfoList = data.getParcelableArrayListExtra("RETURN_VALUES");
        String cityId = "", cityName = "", areaId = "", areaName = "";
        if (cityInfoList != null && cityInfoList.size() >= 1) {
            cityId = String.valueOf(cityInfoList.get(0).getCode());
            cityName = cityInfoList.get(0).getName();
        }
        if (cityInfoList != null && cityInfoList.size() >= 2) {
            areaId = String.valueOf(cityInfoList.get(1).getCode());
            areaName = cityInfoList.get(1).getName();
        }
        getObservableVo().setVillageInfo(null, null);
        getObservableVo().setLocation(cityId, cityName, areaId, areaName, "", "");
    }

    @Override
    protected boolean needRefresh(PsActionDescription description) {
        return description == null || description.isChangeLocation();
    }

    @Override
    protected void onVoUpdated(PsActionDescription description) {
        PublishSubmitVo submitVo = getObservableVo();
        if (view == null || submitVo == null || activityReference.get() == null) {
            return;
        }
        String text = join(submitVo.getCityName(), submitVo.getAreaName());
        if (TextUtils.isEmpty(text)) {
            view.displayLocation2View(ResourceUtils.getString(R.string.default_location_text),
                    ResourceUtils.getColor(R.color.real_person_verify_dialog_btn_color));
        } else {
            view.displayLocation2View(text, ResourceUtils.getColor(R.color.text_hard_gray_color));
        }
    }

    private static String join(String city, String area) {
        String text = (city == null ? "" : city) + "  " + (area == null ? "" : area);
        return text.trim();
    }

    public void onDestroy() {
        view = null;
        fragment = null;
    }
}
