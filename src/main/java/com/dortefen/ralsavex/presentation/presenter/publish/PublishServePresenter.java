/*
 * Loads and shows the service options for a publish whose VO is flagged goodWorth. onVoUpdated
 * posts a GetServiceListEvent built from the VO's category, area, price, parameters and already
 * chosen service IDs, and meanwhile shows any result already stored on the VO.
 * eventCallBackMainThread handles the response: it marks default selections from the edit or draft
 * state, shows the list and stores it on the VO. When the VO has an areaId, the response also
 * triggers a PublishServicePopWinEvent for the first service, whose result is attached to that
 * service and the VO together with the quality entries saved for it. setYoupinPop writes a user's
 * toggle back.
 */
package com.dortefen.ralsavex.presentation.presenter.publish;

import android.text.TextUtils;

import com.dortefen.ralsavex.event.PublishServicePopWinEvent;
import com.dortefen.ralsavex.event.publish.GetServiceListEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.presentation.data.PsActionDescription;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishServeContract;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.publish.PublishUtil;
import com.dortefen.ralsavex.vo.PublishServiceAndSuggestPriceVo;
import com.dortefen.ralsavex.vo.PublishServicePopWindowVo;
import com.dortefen.ralsavex.vo.PublishServiceVo;
import com.dortefen.ralsavex.vo.publish.GoodsVo;
import com.dortefen.ralsavex.vo.publish.SelectedServiceQualityVo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

public class PublishServePresenter extends BaseObserver<PublishSubmitVo, PsActionDescription> implements IEventCallBack, PublishServeContract.Presenter {

    private final String TAG = getClass().getSimpleName();
    private WeakReference<TempBaseActivity> activityWeakReference;
    private PublishServeContract.View view;

    public PublishServePresenter(TempBaseActivity activity, PublishServeContract.View view) {
        this.activityWeakReference = new WeakReference<>(activity);
        this.view = view;
    }

    @Override
    protected void onVoUpdated(PsActionDescription description) {
        if (getObservableVo() != null) {
            // A fetch needs goodWorth plus either a cateId or a price, category or location change
            // in the description; since getServiceDataFromServer also requires a non-empty cateId,
            // a change flag without one posts nothing.
            if (getObservableVo().isGoodWorth() && (!StringUtils.isEmpty(getObservableVo().getCateId()) ||
                    (description != null && (description.isChangePrice() || description.isChangeCategory() ||
                            description.isChangeLocation())))) {
                getServiceDataFromServer();
            }
            // The result already stored on the VO is shown right away, before any new response
            // arrives; when none is stored or goodWorth is off, the section is hidden.
            if (getObservableVo().getServiceAndSuggestPriceVo() != null && getObservableVo().isGoodWorth()) {
                showServiceList(getObservableVo().getServiceAndSuggestPriceVo());
            } else {
                view.isDisplayServeView(false);
            }
        }
    }

    /**
     * 获取服务列表数据
     */
    private void getServiceDataFromServer() {
        if (getActivity() != null && getObservableVo() != null) {
            String categoryId = getObservableVo().getCateId();
            if (!StringUtils.isNullOrEmpty(categoryId)) {
                String areaId = getObservableVo().getBusinessId();
                // The area falls back from businessId to areaId to "-1"; for example, an empty
                // businessId and an empty areaId send "-1".
                if (StringUtils.isNullOrEmpty(areaId)) {
                    areaId = getObservableVo().getAreaId();
                }
                if (StringUtils.isNullOrEmpty(areaId)) {
                    areaId = "-1";
                }
                GetServiceListEvent listEvent = new GetServiceListEvent();
                listEvent.setCallBack(this);
                listEvent.setCateId(categoryId);
                listEvent.setAreaId(areaId);
                listEvent.setHasParams(PublishUtil.isHasParams(categoryId) ? 1 : 0);
                listEvent.setNowPrice(getObservableVo().getNowPrice());
                listEvent.setBasicParam(getObservableVo().getBasicParamJSONArrayString());
                listEvent.setIsEdit(getObservableVo().isEditState() ? "1" : "0");
                listEvent.setSelectedService(getSelectedServiceIds());
                listEvent.setRequestQueue(getActivity().getRequestQueue());
                EventProxy.postEventToModule(listEvent);
            }
        }
    }

    /**
     * Joins the goods VO's selected service IDs with "|", with no separator after the last: IDs
     * "a", "b", "c" give "a|b|c". A null goods VO or a null or empty list gives "". It reads the
     * observable VO without checking it, so it relies on getServiceDataFromServer having checked
     * it.
     */
    private String getSelectedServiceIds() {
        String serviceIds = "";
        GoodsVo goodsVo = getObservableVo().getGoodsVo();
        if (goodsVo != null) {
            ArrayList<SelectedServiceQualityVo> serviceQualitys = goodsVo.getServiceQualitys();
            if (serviceQualitys != null && serviceQualitys.size() > 0) {
                for (int i = 0; i < serviceQualitys.size(); i++) {
                    serviceIds = serviceIds + serviceQualitys.get(i).getServiceId();
                    if (i < (serviceQualitys.size() - 1)) {
                        serviceIds = serviceIds + "|";
                    }
                }
            }
        }
        return serviceIds;
    }

    /**
     * 展示服务列表
     */
    private void showServiceList(PublishServiceAndSuggestPriceVo serverVo) {
        // A null argument changes nothing, not even the section's visibility.
        if (serverVo != null) {
            ArrayList<PublishServiceVo> servicesVos = serverVo.getServices();
            if (ListUtils.isEmpty(servicesVos)) {
                view.isDisplayServeView(false);
            } else {
                if (getObservableVo() != null) {
                    // Edit state takes precedence: a VO that is both in edit state and from a
                    // draft gets only the edit marking.
                    if (getObservableVo().isEditState()) {
                        splitServerData(getObservableVo().getServiceQualitys(), servicesVos);
                    } else if (getObservableVo().isFromDraft()) {
                        splitDraftsData(servicesVos);
                    }
                }
                // With no category name the method returns after marking selections but before
                // anything is displayed, so the section's visibility stays as it was.
                if (getObservableVo() == null || StringUtils.isEmpty(getObservableVo().getCateName())) {
                    return;
                }
                view.displayServe2View(servicesVos);

                view.isDisplayServeView(true);
            }
        }
    }

    /**
     * 对草稿的产品回显作出处理
     *
     * @param serviceVos
     */
    private void splitDraftsData(ArrayList<PublishServiceVo> serviceVos) {
        // Draft choices are keyed as "serviceId:" plus the ID, and the stored value is copied as
        // is. For example, service "7" with the entry "serviceId:7" mapped to "1" gets
        // defaultSelected "1". Services without an entry keep their current value.
        Map<String, String> draftsServiceSelectedMap = getObservableVo().getGoodsVo().getDraftsServiceMap();
        if (draftsServiceSelectedMap == null) {
            return;
        }
        if (serviceVos == null || serviceVos.size() == 0) {
            return;
        }
        for (int i = 0; i < serviceVos.size(); i++) {
            PublishServiceVo tempServiceVo = serviceVos.get(i);
            String serviceId = tempServiceVo.getServiceId();
            if (draftsServiceSelectedMap.containsKey("serviceId:" + serviceId)) {
                String isSelected = draftsServiceSelectedMap.get("serviceId:" + serviceId);
                tempServiceVo.setDefaultSelected(isSelected);
            }
        }
    }

    /**
     * 对编辑产品列表进行的默认处理
     *
     * @param service
     * @param serviceVos
     */
    private void splitServerData(ArrayList<SelectedServiceQualityVo> service, ArrayList<PublishServiceVo> serviceVos) {
        if (ListUtils.isEmpty(serviceVos)) {
            return;
        }

        // 编辑状态、没改价格、分类和位置
        if (getObservableVo().isEditState() && !getObservableVo().isChangeCategory() && !getObservableVo().isChangePrice() && !getObservableVo().isChangeLocation()) {
            // Only when nothing was changed (per the VO's own flags) are all services reset to
            // "0", so the saved set alone decides the marks; after a change, the defaults from the
            // response are kept and the saved services are added as "1". Example: saved service 3
            // and listed services 1, 3, 5 with no change give "0", "1", "0".
            for (int i = 0; i < serviceVos.size(); i++) {
                serviceVos.get(i).setDefaultSelected("0");
            }
        }
        if (service == null || service.size() == 0) {
            return;
        }

        // 分割Service列表选中状态
        for (int i = 0; i < service.size(); i++) {
            SelectedServiceQualityVo selectedService = service.get(i);
            for (int j = 0; j < serviceVos.size(); j++) {
                PublishServiceVo tempServiceVo = serviceVos.get(j);
                // Each saved service marks only the first listed service with the same ID; saved
                // IDs not in the list are ignored.
                boolean isEqual = selectedService.getServiceId().equals(tempServiceVo.getServiceId());
                if (isEqual) {
                    tempServiceVo.setDefaultSelected("1");
                    break;
                }
            }
        }

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
    }

    @Override
    protected boolean needRefresh(PsActionDescription description) {
        return description != null && (description.isChangeCategory() || description.isChangeLocation() ||
                description.isChangeParam() || description.isChangeGoodValueStatus() || description.isChangePrice());
    }

    private TempBaseActivity getActivity() {
        return activityWeakReference == null ? null : activityWeakReference.get();
    }

    /**
     * Does nothing; both request types posted here are handled in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(BaseEvent event) {

    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (event instanceof GetServiceListEvent) {
            PublishServiceAndSuggestPriceVo vo = (PublishServiceAndSuggestPriceVo) (event.getData());
            if (vo != null) {
                // The list is shown from the response itself and then stored on the VO, replacing
                // any earlier result that onVoUpdated would display.
                showServiceList(vo);
                if (getObservableVo() != null) {
                    getObservableVo().setServiceAndSuggestPriceVo(vo);
                }
                // The follow-up request uses areaId only, not businessId, and an empty areaId
                // means no pop-window data is requested. It carries the first listed service, or
                // none when the list is empty, and the response branch reads that service back
                // from the event.
                String areaId = getObservableVo().getAreaId();
                if (!TextUtils.isEmpty(areaId)) {
                    PublishServicePopWinEvent popWinEvent = new PublishServicePopWinEvent();
                    popWinEvent.setCallBack(this);
                    PublishServiceVo popService = null;
                    ArrayList<PublishServiceVo> serviceVos = vo.getServices();
                    if (serviceVos != null && serviceVos.size() > 0) {
                        popService = serviceVos.get(0);
                        popWinEvent.setServiceVo(popService);
                    }
                    popWinEvent.setAreaId(areaId);
                    EventProxy.postEventToModule(popWinEvent);
                }
            } else {
                // A null response clears the stored result but leaves the view as it was.
                getObservableVo().setServiceAndSuggestPriceVo(null);
            }
        } else if (event instanceof PublishServicePopWinEvent) {
            PublishServicePopWindowVo popVo = (PublishServicePopWindowVo) (event.getData());
            if (popVo != null) {
                PublishServicePopWinEvent winEvent = (PublishServicePopWinEvent) event;
                // The pop-window data is attached to the service carried by the event, then the
                // quality entries of each saved service with the same ID are copied onto it; there
                // is no break, so a later match overwrites an earlier one.
                PublishServiceVo serviceVo = winEvent.getServiceVo();
                if (serviceVo != null) {
                    serviceVo.setPopWindowVo(popVo);
                    ArrayList<SelectedServiceQualityVo> serviceQualitys = getObservableVo().getServiceQualitys();
                    int count = (serviceQualitys == null) ? 0 : serviceQualitys.size();
                    for (int j = 0; j < count; j++) {
                        SelectedServiceQualityVo selected = serviceQualitys.get(j);
                        if (!TextUtils.isEmpty(selected.getServiceId()) &&
                                selected.getServiceId().equals(serviceVo.getServiceId())) {
                            serviceVo.setQualityProblemVos(selected.getQualitys());
                        }
                    }
                }
                // The VO keeps the pop-window data even when the event carried no service; a null
                // response clears it.
                getObservableVo().setPublishServicePopWindowVo(popVo);
            } else {
                getObservableVo().setPublishServicePopWindowVo(null);
            }
        }
    }

    @Override
    public void setYoupinPop(boolean isSelected, PublishServiceVo serviceVo) {
        if (getObservableVo() != null) {
            getObservableVo().setYoupinPop(isSelected);
            if (serviceVo != null) {
                if (isSelected) {
                    serviceVo.setDefaultSelected("1");
                } else {
                    serviceVo.setDefaultSelected("0");
                }
                serviceVo.setSelected(isSelected);
            }
        }
    }

}
