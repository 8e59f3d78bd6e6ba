/*
 * Fills in the location on the publish form: city, area, business district and residential
 * village. A refresh shows a stored area at once. If none is stored and the user has not picked
 * one by hand, it posts a GetLocationEvent. That reply writes the coordinates into the shared
 * submit object and posts a BusinessAndVillageEvent for them. The second reply fills the village
 * and the city/area/business fields and sets the text shown; a gap at any step ends with the
 * failure text. Picking by hand sets a flag that stops later refreshes from requesting the
 * location.
 */
package com.dortefen.ralsavex.presentation.presenter.publish;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.GetLocationEvent;
import com.dortefen.ralsavex.event.publish.BusinessAndVillageEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.presentation.data.PsActionDescription;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishLocationContract;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.publish.BusinessAndVillageVo;
import com.dortefen.ralsavex.vo.publish.BusinessVo;
import com.ralsavex.base.bean.VillageVo;

import java.lang.ref.WeakReference;

/**
 * <p>发布商品选择城区和位置功能实现presenter
 *
 */
public class PublishLocationPresenter extends BaseObserver<PublishSubmitVo, PsActionDescription>
        implements IEventCallBack, PublishLocationContract.Presenter {

    private static final String TAG = "PublishLocationPresenter";
    /**依附在页面上的引用，在使用之前需要判空**/
    private WeakReference<BaseActivity> activityWeakReference;
    /** 选择城区和位置功能实现view */
    private PublishLocationContract.View view;


    /**
     * 使用依附页面｜构造器
     *
     * @param baseActivity          依附在页面上的引用  不可以传空
     * @param publishLocationView 发布商品选择城区和位置功能实现view  不可以传空
     */
    public PublishLocationPresenter(BaseActivity baseActivity, PublishLocationContract.View publishLocationView) {
        this.activityWeakReference = new WeakReference<>(baseActivity);
        this.view = publishLocationView;
    }

    /**
     * 在使用另外一个对象前，请先检查{@link #activityWeakReference}是否存在
     *
     * @return 当前activity的引用，如果不存在将会返回null，否则返回对应的引用
     */
    private BaseActivity getActivity() {
        return activityWeakReference == null ? null : activityWeakReference.get();
    }

    /**
     * 从接口获取定位信息
     */
    private void getLocationFromServer() {
        // Without the activity there is no request queue, so nothing is posted.
        if (getActivity() == null) {
            return;
        }
        GetLocationEvent locationEvent = new GetLocationEvent(AppUtils.getApplicationContent());
        locationEvent.setCallBack(this);
        EventProxy.postEventToModule(locationEvent);
        locationEvent.setRequestQueue(getActivity().getRequestQueue());
        locationEvent.setCallBack(this);
    }
    @Override
    public void eventCallBack(BaseEvent baseEvent) {}

    @Override
    public void eventCallBackMainThread(BaseEvent baseEvent) {

        if (baseEvent instanceof GetLocationEvent) {
            // The location reply carries the coordinates as its data; null means the lookup
            // failed.
            LocationVo location = (LocationVo) ((GetLocationEvent) baseEvent).getData();
            if (location != null) {
                Logger.e(TAG,"GetLocationEvent----->定位成功！");
                if (getObservableVo() != null) {
                    // Coordinates are stored as strings on the submit object.
                    getObservableVo().setLon(String.valueOf(location.getLongitude()));
                    getObservableVo().setLat(String.valueOf(location.getLatitude()));
                }
                // The second request needs the activity's queue. If the activity is gone, the
                // coordinates are kept but no location text is shown.
                if (getActivity() != null) {
                    BusinessAndVillageEvent getBusinessAndVillageEvent = new BusinessAndVillageEvent();
                    getBusinessAndVillageEvent.setLatitude(location.getLatitude());
                    getBusinessAndVillageEvent.setLongitude(location.getLongitude());
                    getBusinessAndVillageEvent.setRequestQueue(getActivity().getRequestQueue());
                    getBusinessAndVillageEvent.setCallBack(this);
                    EventProxy.postEventToModule(getBusinessAndVillageEvent);
                }
            } else {
                if (getObservableVo() != null){
                    // On failure both coordinates are stored as "0", the failure text is shown,
                    // and no second request is made.
                    getObservableVo().setLon(String.valueOf(0));
                    getObservableVo().setLat(String.valueOf(0));
                }
                view.displayLocation2View(AppUtils.getString(R.string.fail_location_text));
            }
        }
        /** 商圈与住宅区信息回调 */
        else if (baseEvent instanceof BusinessAndVillageEvent) {
            BusinessAndVillageVo businessAndVillageVo = ((BusinessAndVillageEvent) baseEvent).getBusinessAndVillageVo();
            String tips;
            if (businessAndVillageVo != null) {
                BusinessVo businessVo = businessAndVillageVo.getBusinessVo();
                VillageVo villageVo = businessAndVillageVo.getVillageVo();
                if (villageVo != null) {
                    String zhuZhaiId = villageVo.getVillageId();
                    String zhuZhaiName = villageVo.getVillageName();
                    // The village is stored only when both its id and name are non-empty; it never
                    // changes the text shown.
                    if (!StringUtils.isEmpty(zhuZhaiId) && !StringUtils.isEmpty(zhuZhaiName)) {
                        setVillage(zhuZhaiId, zhuZhaiName);
                    }
                }
                if (businessVo != null) {
                    String cityId = businessVo.getCityId();
                    String cityName = businessVo.getCity();
                    String areaId = businessVo.getAreaId();
                    String areaName = businessVo.getArea();
                    String businessId = businessVo.getBusinessId();
                    String businessName = businessVo.getBusinessName();
                    // All six values are needed. Example: with a city and area but no business
                    // name, nothing is stored and the failure text is shown. On success the text
                    // is "city  area" with two spaces, the same format onVoUpdated uses.
                    if (!StringUtils.isEmpty(cityId) && !StringUtils.isEmpty(cityName) && !StringUtils.isEmpty(areaId)
                            && !StringUtils.isEmpty(areaName) && !StringUtils.isEmpty(businessId) && !StringUtils.isEmpty(businessName)) {
                        setCityAndAreaName(cityId, cityName, areaId, areaName, StringUtils.isEmpty(businessId) ? "" : businessId, StringUtils.isEmpty(businessName) ? "" : businessName);
                        tips = cityName + "  " + areaName;
                    } else {
                        tips = AppUtils.getString(R.string.fail_location_text);
                    }
                } else {
                    tips = AppUtils.getString(R.string.fail_location_text);
                }
            } else {
                tips = AppUtils.getString(R.string.fail_location_text);
            }
            view.displayLocation2View(tips);
        }
    }

    @Override
    protected boolean needRefresh(PsActionDescription psActionDescription) {
        // True only for a non-null description that flags a goods value status change.
        return  psActionDescription != null && psActionDescription.isChangeGoodValueStatus();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    protected void onVoUpdated(PsActionDescription psActionDescription) {
        if (getObservableVo() != null) {
            if (!StringUtils.isEmpty(getObservableVo().getAreaId())) {
                // A non-empty area id counts as a known location; a null city name is shown as "".
                view.displayLocation2View((getObservableVo().getCityName() == null ? "" : getObservableVo().getCityName()) + "  " + getObservableVo().getAreaName());
            } else if (!getObservableVo().isHandSelectLocation()) {
                //如果获取不到，再去主动从接口去获取
                getLocationFromServer();
            }
        }
    }

    @Override
    public void setCityAndAreaName(String cityId, String cityName, String areaId, String areaName, String businessId, String businessName) {
        if (getObservableVo() != null){
            // All six values go to the submit object in one call.
            getObservableVo().setLocation(cityId, cityName, areaId, areaName, businessId, businessName);
        }
    }

    //手动选择城区时，将isHandSelectLocation属性设为true
    @Override
    public void setHandSelectLocationFlag() {
        if (getObservableVo() != null){
            // Once set, a refresh without an area id no longer requests the location.
            getObservableVo().setHandSelectLocation(true);
        }
    }

    public void setVillage(String zhuZhaiId, String zhuZhaiName) {
        if (getObservableVo() != null){
            // Stores the village id and name together on the submit object.
            getObservableVo().setVillageInfo(zhuZhaiId, zhuZhaiName);
        }
    }

}
