/*
 * Drives the location line of the short-video publish screen: it picks the text and color shown,
 * keeps the city, area, business and village fields of ShortVideoInfoWithPublish in step with what
 * the user picked or the device reported, and opens the pickers. onCreate must run first because
 * it sets view and info, which the other methods use. Data arrives on three paths: a device fix
 * through onLocationResultCompleteNotify, which looks up business and village by coordinates and
 * returns via BusinessVillageCaller to applyBusinessAndVillage; picker results through
 * onActivityResult; and permission answers through LocationPermissionCallback. Each path ends in
 * showLocationText.
 */
package shortvideo.publish.presenter;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.CityInfo;
import com.ralsavex.base.bean.VillageVo;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.shortvideo.publish.fragment.PublishShortVideoFragment;
import com.ralsavex.shortvideo.publish.module.IShortVideoBaseModule;
import com.ralsavex.shortvideo.utils.ApiRouterUtil;
import com.ralsavex.shortvideo.vo.BusinessAndVillageVo;
import com.dortefen.ralsavex.vo.publish.BusinessVo;
import com.ralsavex.shortvideo.vo.ShortVideoInfoWithPublish;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.concat.StringConcatHelper;
import app.http.HttpRequestBuilder;
import app.net.callback2.RequestDefiner;
import app.privacy.PrivacyInitializer;
import app.permission.SystemPermissionChecker;
import app.res2.ColorRes2;
import app.res2.StringRes2;
import app.router.RouteHelper;
import app.shortvideo.api.BusinessInfoRequest;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 展示内容位置
 */
public class LocationPresenter implements IShortVideoBaseModule.Presenter
        , ApiRouterUtil.ILocationResultByApiRouterListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public IShortVideoBaseModule.View view;
    public ShortVideoInfoWithPublish info;
    /**
     * Set only in onCreate's branch with no village and no complete city and area; otherwise it
     * keeps its false default. showLocationText reads it to choose which default prompt to show.
     */
    public boolean hasLocationPermission;
    /**
     * Both colors are resolved once when the class is loaded, so the app utility registry must be
     * ready before LocationPresenter is first used. Gray is for a real location, the other color
     * for a prompt.
     */
    public static final int hardGrayColor = UtilRegistry.getAppUtil().getColorById(ColorRes2.text_hard_gray_color);
    public static final int verifyButtonColor = UtilRegistry.getAppUtil().getColorById(ColorRes2.real_person_verify_dialog_btn_color);

    @Override
    public void onCreate(IShortVideoBaseModule.View view, ShortVideoInfoWithPublish info) {
        if (PatchProxy.proxy(new Object[]{view, info}, this, changeQuickRedirect, false, 88518, new Class[]{IShortVideoBaseModule.View.class, ShortVideoInfoWithPublish.class}, Void.TYPE).isSupported) {
            return;
        }
        this.view = view;
        this.info = info;

        String showText = null;
        String villageName = info.getVillageName();
        String areaName = info.getAreaName();
        String cityName = info.getCityName();
        // Order of what is shown: a stored village name, else city and area joined by one space
        // when both are non-empty, else nothing while a device fix is requested. Example: no
        // village, city "A", area "B" shows "A B".
        if (TextUtils.isEmpty(villageName)) {
            if (TextUtils.isEmpty(areaName) || TextUtils.isEmpty(cityName)) {
                //没有城市和区域时，记录定位权限状态并请求定位
                ChangeQuickRedirect privacyRedirect = PrivacyInitializer.changeQuickRedirect;
                // A fix is requested either way; the permission check only decides which default
                // prompt showLocationText uses while the text is still empty.
                if (SystemPermissionChecker.INSTANCE.isPermissionGranted(view.getBaseActivity(), ZZPermissions.Scenes.shortVideo.sceneId, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    hasLocationPermission = true;
                    ApiRouterUtil.requestLocation(this);
                } else {
                    hasLocationPermission = false;
                    ApiRouterUtil.requestLocation(this);
                }
            } else {
                showText = StringConcatHelper.concat(cityName, " ", areaName);
            }
        } else {
            showText = villageName;
        }
        showLocationText(showText);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 88521, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // A missing intent, or a result arriving before onCreate has set info, is ignored.
        if (data == null || info == null) {
            return;
        }
        switch (requestCode) {
            case 2000:
                handleCityResult(data);
                break;
            // The location picker's result may carry a picked village under "locationInfo" or,
            // instead, a city list under "RETURN_VALUES", which goes through the same city
            // handling as code 2000.
            case 2001:
                if (data.hasExtra("locationInfo")) {
                    VillageVo oneLevelSearchResultVo = (VillageVo) data.getParcelableExtra("locationInfo");
                    // The village's lat and lng strings are parsed into the stored coordinates,
                    // and its business id and name are stored with null passed for the four city
                    // and area arguments; the village name becomes the shown text.
                    info.setLatitude(UtilRegistry.getParseUtil().parseDouble(oneLevelSearchResultVo.getLat()));
                    info.setLongitude(UtilRegistry.getParseUtil().parseDouble(oneLevelSearchResultVo.getLng()));
                    info.setLocation(null, null, null, null, oneLevelSearchResultVo.getBusinessId(), oneLevelSearchResultVo.getBusinessName());
                    info.setVillageInfo(oneLevelSearchResultVo.getVillageId(), oneLevelSearchResultVo.getVillageName());
                    showLocationText(oneLevelSearchResultVo.getVillageName());
                } else if (data.hasExtra("RETURN_VALUES")) {
                    handleCityResult(data);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Applies a city picker list: entry 0 is the city, entry 1 the area, and later entries are
     * ignored. With one entry the area stays empty; with none every field stays an empty string.
     * Example: a two-entry list with codes 10 and 1001 stores cityId "10" and areaId "1001".
     */
    public final void handleCityResult(Intent data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 88522, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (data.hasExtra("RETURN_VALUES")) {
            List<CityInfo> cityInfoList = data.getParcelableArrayListExtra("RETURN_VALUES");
            int size = UtilRegistry.getCollectionUtil().getSize(cityInfoList);
            String cityId = "", cityName = "", areaId = "", areaName = "";
            if (size == 1) {
                cityId = String.valueOf(cityInfoList.get(0).getCode());
                cityName = cityInfoList.get(0).getName();
            } else if (size >= 2) {
                cityId = String.valueOf(cityInfoList.get(0).getCode());
                cityName = cityInfoList.get(0).getName();
                areaId = String.valueOf(cityInfoList.get(1).getCode());
                areaName = cityInfoList.get(1).getName();
            }
            //修改城市时清空商圈和小区
            info.setLatitude(0);
            info.setLongitude(0);
            info.setLocation(cityId, cityName, areaId, areaName, "", "");
            info.setVillageInfo(null, null);
            // Joined with two spaces; for an empty list the text is "  ", which trims to empty and
            // so shows the default prompt.
            showLocationText(cityName + "  " + areaName);
        }
    }

    @Override
    public void onLocationResultCompleteNotify(LocationVo location) {
        if (PatchProxy.proxy(new Object[]{location}, this, changeQuickRedirect, false, 88519, new Class[]{LocationVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A zero in either coordinate counts as no fix: the stored coordinates are zeroed, the
        // default prompt is shown and no lookup is sent.
        if (location == null || location.getLatitude() == 0 || location.getLongitude() == 0) {
            info.setLongitude(0);
            info.setLatitude(0);
            showLocationText(null);
            return;
        }
        info.setLongitude(location.getLongitude());
        info.setLatitude(location.getLatitude());
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        // 按经纬度请求商圈和小区
        if (!PatchProxy.proxy(new Object[]{new Double(latitude), new Double(longitude)}, this, changeQuickRedirect, false, 88523, new Class[]{Double.TYPE, Double.TYPE}, Void.TYPE).isSupported) {
            // The BusinessInfoRequest definer gets the coordinates as the string params "olat" and
            // "olon", so 31.2 becomes "31.2"; params are added only when its entity exists. The
            // reply goes to a new BusinessVillageCaller bound to this presenter, sent with the
            // view's cancellable.
            RequestDefiner request = HttpRequestBuilder.create().createDefiner(BusinessInfoRequest.class);
            Objects.requireNonNull(request);
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Double(latitude), new Double(longitude)}, request, BusinessInfoRequest.changeQuickRedirect, false, 88885, new Class[]{Double.TYPE, Double.TYPE}, BusinessInfoRequest.class);
            if (result.isSupported) {
                // When PatchProxy handles the parameter step, the request it returns replaces the
                // built one and no params are added here.
                request = (BusinessInfoRequest) result.result;
            } else if (request.entity != null) {
                HashMap<String, String> params = new HashMap<>();
                params.put("olat", String.valueOf(latitude));
                params.put("olon", String.valueOf(longitude));
                request.entity.addParams(params);
            }
            request.send(view.getCancellable(), new BusinessVillageCaller(this));
        }
    }

    /**
     * Null, empty or whitespace-only text shows one of two default prompts in the prompt color,
     * chosen by hasLocationPermission; any other text is shown as given in gray.
     */
    public final void showLocationText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 88520, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            if (hasLocationPermission) {
                view.showLocationInfoToView(UtilRegistry.getAppUtil().getStringById(StringRes2.default_location_text), verifyButtonColor);
            } else {
                view.showLocationInfoToView(UtilRegistry.getAppUtil().getStringById(StringRes2.default_not_open_location_permission), verifyButtonColor);
            }
        } else {
            view.showLocationInfoToView(text, hardGrayColor);
        }
    }

    /**
     * 打开城市选择
     */
    public final void openCitySelect(PublishShortVideoFragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 88526, new Class[]{PublishShortVideoFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        // Routes to the core city list page; its result comes back to onActivityResult as request
        // code 2000 and is applied by handleCityResult.
        RouteBus routeBus = RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("cityListSelect")
                .setAction("jump")
                .putInt("location_max_depth", 1);
        routeBus.requestCode = 2000;
        routeBus.jump2(fragment);
    }

    /**
     * 打开小区位置选择
     */
    public final void openLocationSelect(PublishShortVideoFragment fragment, double longitude, double latitude) {
        if (PatchProxy.proxy(new Object[]{fragment, new Double(longitude), new Double(latitude)}, this, changeQuickRedirect, false, 88527, new Class[]{PublishShortVideoFragment.class, Double.TYPE, Double.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The current coordinates are wrapped in a LocationVo and sent as "selectLocation"; the
        // page answers as request code 2001 with either a village or a city list.
        LocationVo location = new LocationVo();
        location.setLatitude(latitude);
        location.setLongitude(longitude);

        RouteBus LimRouteBus = RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("locationSelect")
                .setAction("jump");
        LimRouteBus.requestCode = 2001;
        LimRouteBus.putString("fromSource", "shortVideo")
                .putParcelable("selectLocation", location)
                .putBoolean("isJumpCityPage", true)
                .putString("jumpCityTip", UtilRegistry.getAppUtil().getStringById(StringRes2.select_location_tip))
                .jump2(fragment);
    }

    /**
     * 应用商圈、小区名字
     */
    public static void applyBusinessAndVillage(LocationPresenter presenter, BusinessAndVillageVo vo) {
        // Called by BusinessVillageCaller with null on error or failure and with the response
        // entity on success.
        if (PatchProxy.proxy(new Object[]{presenter, vo}, null, changeQuickRedirect, true, 88529, new Class[]{LocationPresenter.class, BusinessAndVillageVo.class}, Void.TYPE).isSupported) {
            return;
        }
        Objects.requireNonNull(presenter);
        if (PatchProxy.proxy(new Object[]{vo}, presenter, changeQuickRedirect, false, 88524, new Class[]{BusinessAndVillageVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // No response means no new data: info is left as it was and only the default prompt is
        // shown.
        if (vo == null) {
            presenter.showLocationText(null);
            return;
        }
        BusinessVo business = vo.getBusinessVo();
        String villageName = "";
        String cityId = "", cityName = "", areaId = "", areaName = "", businessId = "", businessName = "";
        VillageVo village = vo.getVillageVo();
        // The village is stored only when both its id and name are non-empty.
        if (village != null) {
            String villageId = village.getVillageId();
            villageName = village.getVillageName();
            if (!TextUtils.isEmpty(villageId) && !StringUtils2.isEmpty(villageName)) {
                presenter.info.setVillage(villageId);
                presenter.info.setVillageName(villageName);
            }
        }
        if (business != null) {
            cityId = business.getCityId();
            cityName = business.getCity();
            areaId = business.getAreaId();
            areaName = business.getArea();
            businessId = business.getBusinessId();
            businessName = business.getBusinessName();
            // The six business fields are stored all or nothing: if any one is empty, none of them
            // is written to info.
            if (!StringUtils2.isEmpty(cityId) && !StringUtils2.isEmpty(cityName) &&
                    !StringUtils2.isEmpty(areaId) && !StringUtils2.isEmpty(areaName) &&
                    !StringUtils2.isEmpty(businessId) && !StringUtils2.isEmpty(businessName)) {
                presenter.info.setCity(cityId);
                presenter.info.setCityName(cityName);
                presenter.info.setArea(areaId);
                presenter.info.setAreaName(areaName);
                presenter.info.setBusiness(businessId);
                presenter.info.setBusinessName(businessName);
            }
        }
        // The shown text is built from the fetched names whether or not they were stored: the
        // village name if non-empty, else city and area joined by two spaces when either is
        // non-empty, else an empty string that shows the default prompt. Example: no village, city
        // "A", area "B" shows "A  B".
        String cityAndBusiness = "";
        if (!StringUtils2.isEmpty(cityName) || !StringUtils2.isEmpty(areaName)) {
            cityAndBusiness = StringConcatHelper.concat(cityName, "  ", areaName);
        }
        presenter.showLocationText(TextUtils.isEmpty(villageName) ? cityAndBusiness : villageName);
    }
}
