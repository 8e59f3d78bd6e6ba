/*
 * Drives the location and "new" label row of the spider publish page from a shared
 * SpiderPublishInfo that it observes. onUpdated builds a location text from the goods' city and
 * area names, then either shows that text, shows a cached business area, or starts
 * requestLocation. requestLocation reads the device location, stores it on the info and sends a
 * business-area request whose BusinessLookupCallback returns through applyBusinessAndVillage.
 * selectLocation opens the city picker with request code 1012, and onActivityResult writes the
 * picked city and area into the info. Address writes go through saveBusinessAddress, which
 * notifies observers only when an id changes.
 */
package app.publish.spider.location;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.CityInfo;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.publish.spider.SpiderPublishUtil;
import com.ralsavex.publish.spider.childfragment.SpiderPublishLocationAndNewLabelContract$Presenter;
import com.ralsavex.publish.spider.childfragment.SpiderPublishLocationAndNewLabelContract$View;
import com.ralsavex.publish.vo.BusinessAndVillageVo;
import com.dortefen.ralsavex.vo.publish.BusinessVo;
import com.ralsavex.zzrouter.vo.RouteBus;
import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import com.dortefen.lego.utils.StringUtils;
import app.util.text.StringUtils2;
import app.net.callback2.RequestDefiner;
import app.http.HttpRequestBuilder;
import app.publish.core.PublishData;
import app.publish.core.PublishObservable;
import app.publish.core.PublishObserver;
import app.publish.params.PublishLegoLogger;
import app.publish.request2.BusinessInfoForInfoRequest;
import app.publish.spider.holder.SpiderPublishInfo;
import publish.spider.base.BannerState;
import app.res.R;
import app.router.RouteHelper;
import app.track2.LegoTracker;
import app.util.core.UtilExport;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpiderPublishLocationPresenter extends PublishObserver implements SpiderPublishLocationAndNewLabelContract$Presenter {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final SpiderPublishLocationAndNewLabelContract$View view;
    /**
     * Last business-area result. applyBusinessAndVillage keeps it in step with
     * SpiderPublishInfo.businessVillage, and onUpdated refills it from there.
     */
    public BusinessAndVillageVo businessVillage;
    /**
     * Text behind the location row; rebuilt in onUpdated, showBusinessAndVillage and
     * onActivityResult.
     */
    public String locationText;

    public SpiderPublishLocationPresenter(SpiderPublishLocationAndNewLabelContract$View view) {
        this.view = view;
    }

    /**
     * Static entry point for BusinessLookupCallback. It stores vo, which is null on failure, on
     * both the presenter and the observed info so a later onUpdated finds it, then renders it. The
     * null check on observable still lets the view update when no observable is set.
     */
    public static void applyBusinessAndVillage(SpiderPublishLocationPresenter presenter, BusinessAndVillageVo vo) {
        if (PatchProxy.proxy(new Object[]{presenter, vo}, null, changeQuickRedirect, true, 81911, new Class[]{SpiderPublishLocationPresenter.class, BusinessAndVillageVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[]{vo}, presenter, changeQuickRedirect, false, 81897, new Class[]{BusinessAndVillageVo.class}, Void.TYPE).isSupported) {
            presenter.businessVillage = vo;
            PublishObservable currentObservable = presenter.observable;
            if (currentObservable != null) {
                ((SpiderPublishInfo) currentObservable).businessVillage = vo;
            }
            presenter.showBusinessAndVillage(vo);
        }
    }

    @Override
    public boolean shouldUpdate(@Nullable PublishData data) {
        // Unless a patch supplies a result, this always answers false.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 81908, new Class[]{PublishData.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return false;
    }

    @Override
    public void onUpdated(@Nullable PublishData data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 81909, new Class[]{PublishData.class}, Void.TYPE).isSupported) {
            return;
        }
        // data is cast to BannerState for this check, so any update passed in must be a
        // BannerState or null; saveBusinessAddress notifies with exactly that type.
        if (PatchProxy.proxy(new Object[]{(BannerState) data}, this, changeQuickRedirect, false, 81893, new Class[]{BannerState.class}, Void.TYPE).isSupported) {
            return;
        }
        // observable is cast to SpiderPublishInfo, so the presenter must be attached to one before
        // updates arrive.
        SpiderPublishInfo info = (SpiderPublishInfo) observable;
        PatchProxyResult cityNameResult = PatchProxy.proxy(new Object[0], info, SpiderPublishInfo.changeQuickRedirect, false, 81533, new Class[0], String.class);
        String cityName = cityNameResult.isSupported ? (String) cityNameResult.result : info.goodsVo.getCityName();
        PatchProxyResult areaNameResult = PatchProxy.proxy(new Object[0], info, SpiderPublishInfo.changeQuickRedirect, false, 81535, new Class[0], String.class);
        String areaName = areaNameResult.isSupported ? (String) areaNameResult.result : info.goodsVo.getAreaName();
        // Example: city "A" with an empty area gives "A " and trims to "A"; both empty gives "",
        // which later counts as no location.
        locationText = new StringBuilder()
                .append(TextUtils.isEmpty(cityName) ? "" : cityName)
                .append(" ")
                .append(TextUtils.isEmpty(areaName) ? "" : areaName)
                .toString().trim();

        // Picks up any business area an earlier lookup cached on the info.
        businessVillage = info.businessVillage;

        // Branch order: with an info id the built text is shown as is; otherwise a city already
        // picked on the selection page wins, then a cached business area, and the device location
        // is requested only when none of these applies.
        if (!TextUtils.isEmpty(info.getInfoId())) {
            // infoId非空：显示地址文字
            showLocationText(locationText);
        } else if (!TextUtils.isEmpty(info.getInfoId())) {
            if (TextUtils.isEmpty(locationText)) {
                // 可能没有地址信息。还需要手动调用定位接口
                requestLocation();
            } else if (businessVillage != null){
                showBusinessAndVillage(businessVillage);
            } else {
                showLocationText(locationText);
            }
        } else if (info.hasPendingFlag){
            // 已在城市选择页选择过城市：显示地址文字
            showLocationText(locationText);
        } else if (businessVillage != null){
            showBusinessAndVillage(businessVillage);
        } else {
            // 可能没有地址信息。还需要手动调用定位接口
            requestLocation();
        }

        PatchProxyResult newLabelResult = PatchProxy.proxy(new Object[0], info, SpiderPublishInfo.changeQuickRedirect, false, 81527, new Class[0], Boolean.TYPE);
        // The goods flag uses 1 for a set new label; any other value shows it unset.
        view.setNewLabelToView(newLabelResult.isSupported ? (Boolean) newLabelResult.result : info.goodsVo.getIsNewLabel() == 1);
    }

    /**
     * Null means the lookup failed and shows the fail text. The goods address is overwritten only
     * when all six business fields are non-empty. A partial BusinessVo still supplies city and
     * area for display.
     */
    public final void showBusinessAndVillage(BusinessAndVillageVo businessVillage) {
        if (PatchProxy.proxy(new Object[]{businessVillage}, this, changeQuickRedirect, false, 81898, new Class[]{BusinessAndVillageVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (businessVillage == null) {
            showLocationText(UtilExport.getAppUtil().getStringById(R.string.fail_location_text));
            return;
        }
        String city = "";
        String area = "";
        BusinessVo businessVo = businessVillage.getBusinessVo();
        if (businessVo != null) {
            String cityId = businessVo.getCityId();
            city = businessVo.getCity();
            String areaId = businessVo.getAreaId();
            area = businessVo.getArea();
            String businessId = businessVo.getBusinessId();
            String businessName = businessVo.getBusinessName();
            if (!StringUtils.isEmpty(cityId) &&
                    !StringUtils.isEmpty(city) &&
                    !StringUtils.isEmpty(areaId) &&
                    !StringUtils.isEmpty(area) &&
                    !StringUtils.isEmpty(businessId) &&
                    !StringUtils.isEmpty(businessName)) {
                saveBusinessAddress(cityId, city, areaId, area,
                        StringUtils.isEmpty(businessId) ? "" : businessId,
                        StringUtils.isEmpty(businessName) ? "" : businessName);
            }
        }

        // The village is cleared on every non-null result, whether or not the address was saved.
        saveVillage("", "");
        String text = "";
        // City and area are joined with a two-space separator. If both are empty, text stays ""
        // and showLocationText turns it into the fail text.
        if (!StringUtils.isEmpty(city) || !StringUtils.isEmpty(area)) {
            text = StringUtils2.concatThreeStrings(
                    city,
                    "  ",
                    area);
        }
        // Stored so the field matches what the row now shows.
        locationText = text;
        showLocationText(text);
    }

    public final void showLocationText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 81907, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Empty text, blank text and the fail string itself all show the fail string in the
        // sub-text color. The equality check keeps the fail string from getting the
        // shipping-location prefix. Any other text gets the prefix and the hard-gray color.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim()) || text.equals(
                UtilExport.getAppUtil().getStringById(R.string.fail_location_text))) {
            String failText = UtilExport.getAppUtil().getStringById(R.string.fail_location_text);
            view.setLocationInfoToView(failText, UtilExport.getAppUtil().getColorById(R.color.colorTextSub));
        } else {
            view.setLocationInfoToView(
                    StringUtils2.concatTwo("发货地：", text),
                    UtilExport.getAppUtil().getColorById(R.color.text_hard_gray_color));
        }
    }

    public final void requestLocation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81894, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Routes main/location/load through the api router with a LocationVo result type; the
        // outcome arrives asynchronously in onResult.
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.target = "location";
        request.action = "load";
        request.enqueue(new ApiCallback(LocationVo.class) {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResult(int errorCode, @Nullable Object data) {
                if (PatchProxy.proxy(new Object[]{errorCode, data}, this, changeQuickRedirect, false, 81913, new Class[]{int.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null vo means no location was obtained.
                LocationVo vo = (LocationVo) data;
                if (PatchProxy.proxy(new Object[]{errorCode, vo}, this, changeQuickRedirect, false, 81912, new Class[]{int.class, LocationVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                SpiderPublishLocationPresenter presenter = SpiderPublishLocationPresenter.this;
                // These proxy checks mirror the presenter-level hooks; any of them can end the
                // callback early.
                if (PatchProxy.proxy(new Object[]{presenter, vo}, null, SpiderPublishLocationPresenter.changeQuickRedirect, true, 81910, new Class[]{SpiderPublishLocationPresenter.class, LocationVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (PatchProxy.proxy(new Object[]{vo}, presenter, SpiderPublishLocationPresenter.changeQuickRedirect, false, 81895, new Class[]{LocationVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Coordinates are written to the info as strings before the lookup, so they are
                // kept even if the lookup is skipped.
                if (vo != null) {
                    ((SpiderPublishInfo) presenter.observable).setLon(String.valueOf(vo.getLongitude()));
                    ((SpiderPublishInfo) presenter.observable).setLat(String.valueOf(vo.getLatitude()));
                    String lat = String.valueOf(vo.getLatitude());
                    String lon = String.valueOf(vo.getLongitude());
                    // 根据定位到的经纬度请求对应的商圈
                    if (!PatchProxy.proxy(new Object[]{lat, lon}, presenter, SpiderPublishLocationPresenter.changeQuickRedirect, false, 81896, new Class[]{String.class, String.class}, Void.TYPE).isSupported
                            && presenter.view.getBaseFragment() != null
                            && !((SpiderPublishInfo) presenter.observable).hasPendingFlag) {
                        // Unless a patch builds the request, the olat and olon params are added
                        // only when the definer has an entity.
                        BusinessInfoForInfoRequest infoRequest = HttpRequestBuilder.create().createDefiner(BusinessInfoForInfoRequest.class);
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{lat, lon}, infoRequest, BusinessInfoForInfoRequest.changeQuickRedirect, false, 81445, new Class[]{String.class, String.class}, BusinessInfoForInfoRequest.class);
                        if (result.isSupported) {
                            infoRequest = (BusinessInfoForInfoRequest) result.result;
                        } else if (infoRequest.entity != null) {
                            HashMap params = StringUtils2.newHashMapTwo("olat", lat, "olon", lon);
                            infoRequest.entity.addParams(params);
                        }
                        // Tied to the fragment's cancellable; the result reaches
                        // applyBusinessAndVillage through BusinessLookupCallback.
                        infoRequest.send(presenter.view.getBaseFragment().getCancellable(), new BusinessLookupCallback(presenter));
                    }
                } else {
                    ((SpiderPublishInfo) presenter.observable).setLon(String.valueOf(0));
                    ((SpiderPublishInfo) presenter.observable).setLat(String.valueOf(0));
                    // 定位失败，显示固定文案
                    presenter.showLocationText(UtilExport.getAppUtil().getStringById(R.string.fail_location_text));
                }
            }
        });
    }

    /**
     * Compares the area, city and business ids with those on the goods. Any difference sets
     * addressChanged, overwrites all six fields and notifies observers with a refresh BannerState.
     * Example: same city and area but business "b2" against "b1" counts as a change. When all
     * three ids match, the names are left untouched and addressChanged is false.
     */
    public void saveBusinessAddress(String cityId, String cityName, String areaId, String areaName, String businessId, String businessName) {
        if (PatchProxy.proxy(new Object[]{cityId, cityName, areaId, areaName, businessId, businessName}, this, changeQuickRedirect, false, 81904, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        PublishObservable currentObservable = observable;
        if (currentObservable != null) {
            SpiderPublishInfo info = (SpiderPublishInfo) currentObservable;
            if (!PatchProxy.proxy(new Object[]{cityId, cityName, areaId, areaName, businessId, businessName}, info, SpiderPublishInfo.changeQuickRedirect, false, 81541, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
                boolean changed = !UtilExport.getStringUtil().isEqual(areaId, info.goodsVo.getArea())
                        || !UtilExport.getStringUtil().isEqual(cityId, info.goodsVo.getCity())
                        || !UtilExport.getStringUtil().isEqual(businessId, info.goodsVo.getBusiness());
                info.addressChanged = changed;
                if (changed) {
                    info.goodsVo.setCity(cityId);
                    info.goodsVo.setCityName(cityName);
                    info.goodsVo.setArea(areaId);
                    info.goodsVo.setAreaName(areaName);
                    info.goodsVo.setBusiness(businessId);
                    info.goodsVo.setBusinessName(businessName);
                    BannerState state = new BannerState();
                    state.refresh = true;
                    // setChanged comes right before notifyObservers so the notification is marked
                    // as a change.
                    info.setChanged();
                    info.notifyObservers(state);
                }
            }
        }
    }

    /**
     * Writes the village id and name onto the goods as given, even null, without notifying
     * observers.
     */
    public void saveVillage(String villageId, String villageName) {
        if (PatchProxy.proxy(new Object[]{villageId, villageName}, this, changeQuickRedirect, false, 81905, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        PublishObservable currentObservable = observable;
        if (currentObservable != null) {
            SpiderPublishInfo info = (SpiderPublishInfo) currentObservable;
            if (!PatchProxy.proxy(new Object[]{villageId, villageName}, info, SpiderPublishInfo.changeQuickRedirect, false, 81540, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                info.goodsVo.setVillage(villageId);
                info.goodsVo.setVillageName(villageName);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 81902, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // 城市选择页返回的结果
        if (data != null && requestCode == 1012 && resultCode == Activity.RESULT_OK && data.hasExtra("RETURN_VALUES") && observable != null) {
            List<CityInfo> lists = data.getParcelableArrayListExtra("RETURN_VALUES");
            String cityId = "";
            String cityName = "";
            String areaId = "";
            String areaName = "";

            // The first entry is the city and the second is the area. One entry leaves the area
            // empty, entries after the second are ignored, and an empty or missing list leaves all
            // four empty. Example: [code 10 "X", code 20 "Y"] gives cityId "10", areaId "20" and
            // text "X  Y".
            int size = UtilExport.getCollectionUtil().getSize(lists);
            if (size == 1) {
                cityId = String.valueOf(lists.get(0).getCode());
                cityName = lists.get(0).getName();
            } else if (size >= 2) {
                cityId = String.valueOf(lists.get(0).getCode());
                cityName = lists.get(0).getName();
                areaId = String.valueOf(lists.get(1).getCode());
                areaName = lists.get(1).getName();
            }
            locationText = StringUtils2.concatThreeStrings(cityName, "  ", areaName);
            // Coordinates are reset to "0" because the address now comes from the picker, not from
            // a location fix.
            if (!PatchProxy.proxy(new Object[]{"0", "0"}, this, changeQuickRedirect, false, 81903, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                if (observable != null) {
                    ((SpiderPublishInfo) observable).setLat("0");
                    ((SpiderPublishInfo) observable).setLon("0");
                }
            }
            // The business id is passed empty, so a goods record that held a business counts as
            // changed even when the city and area match.
            saveBusinessAddress(cityId, cityName, areaId, areaName,"", "");
            saveVillage(null, null);
            // hasPendingFlag marks a manual pick. onUpdated then shows the text, and the location
            // callback skips its business lookup.
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81906, new Class[0], Void.TYPE).isSupported) {
                if (observable != null) {
                    ((SpiderPublishInfo) observable).hasPendingFlag = true;
                }
            }
            showLocationText(locationText);
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81899, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Detaches from the info so later notifications no longer reach this presenter or its
        // view.
        if (observable != null) {
            ((SpiderPublishInfo) observable).removeObserver(this);
        }
    }

    @Override
    public void selectLocation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81901, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Click log: hasLocation is "1" when the info already holds an address, then section 103
        // and sort 0 are merged with the common params.
        HashMap<String, String> hashMap = StringUtils2.newHashMapOne("sortName", "地理位置模块");
        hashMap.put("hasLocation", SpiderPublishUtil.hasAnyAddress((SpiderPublishInfo) observable) ? "1" : "0");
        HashMap<String, String> exportMap = PublishLegoLogger.addCommonParams(hashMap, view.getLegoParamVo());
        Map<String, String> dotLocationMap = StringUtils2.newLinkedMapOne("sectionId", "103");
        dotLocationMap.put("sortId", String.valueOf(0));
        // If no common params come back, only the section and sort keys are logged.
        if (exportMap != null) {
            dotLocationMap.putAll(exportMap);
        }
        LegoTracker.INSTANCE.log("zpmclick", "L6393", dotLocationMap);

        RouteBus routeBus = RouteHelper.newJumpRouteBus().setTradeLine("core")
                .setPageType("cityListSelect")
                .setAction("jump")
                .putInt("location_max_depth", 1)
                .putParcelable("permissionScene", ZZPermissions.Scenes.publish);

        // The request code must match the 1012 that onActivityResult checks.
        routeBus.requestCode = 1012;
        routeBus.enterAnimation = android.R.anim.fade_in;
        routeBus.exitAnimation = android.R.anim.fade_out;
        routeBus.jump2(view.getBaseFragment());
    }

    @Override
    public void selectNewLabel(boolean isNewLabel) {
        if (PatchProxy.proxy(new Object[]{new Byte(isNewLabel ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81900, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Stores the choice on the goods as 1 or 0 unless patched, then mirrors it to the view.
        SpiderPublishInfo info = (SpiderPublishInfo) observable;
        if (!PatchProxy.proxy(new Object[]{new Byte(isNewLabel ? (byte) 1 : (byte) 0)}, info, SpiderPublishInfo.changeQuickRedirect, false, 81528, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            info.goodsVo.setIsNewLabel(isNewLabel ? 1 : 0);
        }
        view.setNewLabelToView(isNewLabel);
    }
}
