/*
 * Keeps the publish form's list of optional services in step with the shared SpiderPublishInfo
 * that this presenter observes. When the observable publishes a BannerState with reset, reload,
 * refresh or update set, onUpdated builds an InfoServiceListRequest from the form's category,
 * template, brand, series, model, area, price and selected ids, and sends it with a
 * ServiceRequestCallback holding this presenter. applyServices copies a loaded list onto the info,
 * restores remembered toggles and saved qualities, and pushes the list to the view. User toggles
 * arrive through onSwitchStateChange, which records them both here and in the info's serviceIds
 * and service JSON, and onDestroy unregisters from the observable.
 */
package app.publish.spider.location;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.http.HttpRequestBuilder;
import app.publish.core.PublishObserver;
import app.publish.core.PublishData;
import app.publish.core.PublishObservable;
import app.publish.params.PublishLegoLogger;
import app.publish.request2.InfoServiceListRequest;
import app.publish.spider.holder.SpiderPublishInfo;
import publish.spider.base.BannerState;
import app.publish.helper.PublishUtils;
import app.track2.LegoTracker;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.publish.spider.childfragment.SpiderPublishServiceContract$Presenter;
import com.ralsavex.publish.spider.childfragment.SpiderPublishServiceContract$View;
import com.ralsavex.publish.vo.PublishServiceAndSuggestPriceVo;
import com.ralsavex.publish.vo.PublishServiceVo;
import com.ralsavex.publish.vo.SelectedServiceQualityVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 服务项展示Presenter.
 * 维护服务数据源
 *
 */
public class SpiderPublishServicePresenter extends PublishObserver implements SpiderPublishServiceContract$Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Remembers the last toggle for each service id, with true meaning on, so that a reloaded list
     * can restore the user's choices. It is cleared when a reset or null state arrives, and
     * applyServices prunes it to the ids present in the newly loaded list.
     */
    public final HashMap<String, Boolean> selectedStates = new HashMap<>();
    /**
     * Becomes true once the saved service qualities of an edited item or draft have been applied,
     * so later list loads do not apply them again; nothing in this class sets it back to false.
     */
    public boolean defaultsApplied = false;
    public final SpiderPublishServiceContract$View view;

    public SpiderPublishServicePresenter(SpiderPublishServiceContract$View view) {
        this.view = view;
    }

    /**
     * Static entry point that forwards to applyServices on the given presenter unless the redirect
     * reports the call as supported; isClear is boxed as a Byte for the redirect's argument array.
     */
    public static void applyServicesSafely(SpiderPublishServicePresenter presenter, PublishServiceAndSuggestPriceVo serviceVo, boolean isClear) {
        if (!PatchProxy.proxy(new Object[]{presenter, serviceVo, new Byte(isClear ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 81972, new Class[]{SpiderPublishServicePresenter.class, PublishServiceAndSuggestPriceVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            presenter.applyServices(serviceVo, isClear);
        }
    }

    @Override
    public boolean shouldUpdate(@Nullable PublishData observableData) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{observableData}, this, changeQuickRedirect, false, 81970, new Class[]{PublishData.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The cast throws ClassCastException if PublishData of any other type is passed in.
        BannerState bannerState = (BannerState) observableData;
        boolean shouldRefresh;
        PatchProxyResult stateResult = PatchProxy.proxy(new Object[]{bannerState}, this, changeQuickRedirect, false, 81967, new Class[]{BannerState.class}, Boolean.TYPE);
        if (stateResult.isSupported) {
            shouldRefresh = (Boolean) stateResult.result;
        } else {
            shouldRefresh = bannerState != null && (bannerState.reset || bannerState.reload || bannerState.refresh || bannerState.update);
        }
        if (shouldRefresh) {
            return true;
        }
        return false;
    }

    @Override
    public void onUpdated(@Nullable PublishData observableData) {
        if (!PatchProxy.proxy(new Object[]{observableData}, this, changeQuickRedirect, false, 81971, new Class[]{PublishData.class}, Void.TYPE).isSupported) {
            BannerState state = (BannerState) observableData;
            if (!PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 81962, new Class[]{BannerState.class}, Void.TYPE).isSupported) {
                String cateId = ((SpiderPublishInfo) this.observable).getCateId();
                if (state == null || state.update || state.reset || state.reload || state.refresh) {
                    boolean isClear = state != null && state.reset;
                    Object[] objArr = new Object[2];
                    objArr[0] = cateId;
                    objArr[1] = new Byte(isClear ? (byte) 1 : (byte) 0);
                    if (!PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 81963, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                        // Without an activity there is no cancellable to bind a request to, and
                        // without a category id there is nothing to query, so applyServices is
                        // called directly with no data and the view then receives no services.
                        if (this.view.getBaseActivity() == null || TextUtils.isEmpty(cateId)) {
                            applyServices(null, isClear);
                        } else {
                            SpiderPublishInfo info = (SpiderPublishInfo) this.observable;
                            // Every parameter below follows the same pattern: a supported
                            // redirected setter may return a replacement request; otherwise the
                            // value is added directly to the request's entity, and a null entity
                            // silently drops that value.
                            InfoServiceListRequest request = HttpRequestBuilder.create().createDefiner(InfoServiceListRequest.class);

                            PatchProxyResult cateIdResult = PatchProxy.proxy(new Object[]{cateId}, request, InfoServiceListRequest.changeQuickRedirect, false, 81467, new Class[]{String.class}, InfoServiceListRequest.class);
                            if (cateIdResult.isSupported) {
                                request = (InfoServiceListRequest) cateIdResult.result;
                            } else {
                                HttpRequestBuilder entity = request.entity;
                                if (entity != null) {
                                    entity.addParam("cateId", cateId);
                                }
                            }

                            String templateId = info.getPgCateTemplateId();
                            PatchProxyResult templateResult = PatchProxy.proxy(new Object[]{templateId}, request, InfoServiceListRequest.changeQuickRedirect, false, 81468, new Class[]{String.class}, InfoServiceListRequest.class);
                            if (templateResult.isSupported) {
                                request = (InfoServiceListRequest) templateResult.result;
                            } else {
                                HttpRequestBuilder entity = request.entity;
                                if (entity != null) {
                                    entity.addParam("pgcatetemplateid", templateId);
                                }
                            }

                            String brandId = info.getBrandId();
                            PatchProxyResult brandResult = PatchProxy.proxy(new Object[]{brandId}, request, InfoServiceListRequest.changeQuickRedirect, false, 81469, new Class[]{String.class}, InfoServiceListRequest.class);
                            if (brandResult.isSupported) {
                                request = (InfoServiceListRequest) brandResult.result;
                            } else {
                                HttpRequestBuilder entity = request.entity;
                                if (entity != null) {
                                    entity.addParam("pgbrandid", brandId);
                                }
                            }

                            String seriesId = info.getPgSeriesId();
                            PatchProxyResult seriesResult = PatchProxy.proxy(new Object[]{seriesId}, request, InfoServiceListRequest.changeQuickRedirect, false, 81470, new Class[]{String.class}, InfoServiceListRequest.class);
                            if (seriesResult.isSupported) {
                                request = (InfoServiceListRequest) seriesResult.result;
                            } else {
                                HttpRequestBuilder entity = request.entity;
                                if (entity != null) {
                                    entity.addParam("pgseriesid", seriesId);
                                }
                            }

                            String modelId = info.getPgModelId();
                            PatchProxyResult modelResult = PatchProxy.proxy(new Object[]{modelId}, request, InfoServiceListRequest.changeQuickRedirect, false, 81471, new Class[]{String.class}, InfoServiceListRequest.class);
                            if (modelResult.isSupported) {
                                request = (InfoServiceListRequest) modelResult.result;
                            } else {
                                HttpRequestBuilder entity = request.entity;
                                if (entity != null) {
                                    entity.addParam("pgmodelid", modelId);
                                }
                            }

                            // The business id takes precedence over the area. For example, an
                            // empty business id with area "12" sends areaId "12", and when both
                            // are empty "-1" is sent.
                            String areaId = info.getBusiness();
                            String area = info.getArea();
                            PatchProxyResult areaResult = PatchProxy.proxy(new Object[]{areaId, area}, request, InfoServiceListRequest.changeQuickRedirect, false, 81472, new Class[]{String.class, String.class}, InfoServiceListRequest.class);
                            if (areaResult.isSupported) {
                                request = (InfoServiceListRequest) areaResult.result;
                            } else {
                                // fall back to the area, then to "-1" when neither is set
                                if (TextUtils.isEmpty(areaId)) {
                                    areaId = area;
                                }
                                if (TextUtils.isEmpty(areaId)) {
                                    areaId = "-1";
                                }
                                HttpRequestBuilder entity = request.entity;
                                if (entity != null) {
                                    entity.addParam("areaId", areaId);
                                }
                            }

                            String basicParam = info.getBasicParamJsonString();
                            PatchProxyResult basicParamResult = PatchProxy.proxy(new Object[]{basicParam}, request, InfoServiceListRequest.changeQuickRedirect, false, 81473, new Class[]{String.class}, InfoServiceListRequest.class);
                            if (basicParamResult.isSupported) {
                                request = (InfoServiceListRequest) basicParamResult.result;
                            } else {
                                HttpRequestBuilder entity = request.entity;
                                if (entity != null) {
                                    entity.addParam("basicParam", basicParam);
                                }
                            }

                            // Whether the item is being edited is derived only from the presence
                            // of an info id, and it is sent as "1" or "0".
                            boolean isEdit = !TextUtils.isEmpty(info.getInfoId());
                            PatchProxyResult editResult = PatchProxy.proxy(new Object[]{new Byte(isEdit ? (byte) 1 : (byte) 0)}, request, InfoServiceListRequest.changeQuickRedirect, false, 81474, new Class[]{Boolean.TYPE}, InfoServiceListRequest.class);
                            if (editResult.isSupported) {
                                request = (InfoServiceListRequest) editResult.result;
                            } else {
                                HttpRequestBuilder entity = request.entity;
                                if (entity != null) {
                                    entity.addParam("isEdit", isEdit ? "1" : "0");
                                }
                            }

                            // The currently selected service ids are sent as a single string,
                            // joined with "|" as the separator.
                            String selectedService = UtilExport.ARRAY.join(info.serviceIds, "|");
                            PatchProxyResult selectedResult = PatchProxy.proxy(new Object[]{selectedService}, request, InfoServiceListRequest.changeQuickRedirect, false, 81475, new Class[]{String.class}, InfoServiceListRequest.class);
                            if (selectedResult.isSupported) {
                                request = (InfoServiceListRequest) selectedResult.result;
                            } else {
                                HttpRequestBuilder entity = request.entity;
                                if (entity != null) {
                                    entity.addParam("selectedservice", selectedService);
                                }
                            }

                            String nowPrice = info.getNowPrice();
                            PatchProxyResult priceResult = PatchProxy.proxy(new Object[]{nowPrice}, request, InfoServiceListRequest.changeQuickRedirect, false, 81476, new Class[]{String.class}, InfoServiceListRequest.class);
                            if (priceResult.isSupported) {
                                request = (InfoServiceListRequest) priceResult.result;
                            } else {
                                HttpRequestBuilder entity = request.entity;
                                if (entity != null) {
                                    entity.addParam("nowprice", nowPrice);
                                }
                            }

                            String infoId = info.getInfoId();
                            PatchProxyResult infoIdResult = PatchProxy.proxy(new Object[]{infoId}, request, InfoServiceListRequest.changeQuickRedirect, false, 81477, new Class[]{String.class}, InfoServiceListRequest.class);
                            if (infoIdResult.isSupported) {
                                request = (InfoServiceListRequest) infoIdResult.result;
                            } else {
                                HttpRequestBuilder entity = request.entity;
                                if (entity != null) {
                                    entity.addParam("infoid", infoId);
                                }
                            }

                            String usePgParam = info.getUsePgParam();
                            PatchProxyResult pgParamResult = PatchProxy.proxy(new Object[]{usePgParam}, request, InfoServiceListRequest.changeQuickRedirect, false, 81479, new Class[]{String.class}, InfoServiceListRequest.class);
                            if (pgParamResult.isSupported) {
                                request = (InfoServiceListRequest) pgParamResult.result;
                            } else {
                                HttpRequestBuilder entity = request.entity;
                                if (entity != null) {
                                    entity.addParam("usePgParam", usePgParam);
                                }
                            }

                            String fromChannel = info.fromChannel;
                            PatchProxyResult channelResult = PatchProxy.proxy(new Object[]{fromChannel}, request, InfoServiceListRequest.changeQuickRedirect, false, 81480, new Class[]{String.class}, InfoServiceListRequest.class);
                            if (channelResult.isSupported) {
                                request = (InfoServiceListRequest) channelResult.result;
                            } else {
                                HttpRequestBuilder entity = request.entity;
                                if (entity != null) {
                                    entity.addParam("fromChannel", fromChannel);
                                }
                            }

                            String usePgPost = info.getUsePgPost();
                            PatchProxyResult pgPostResult = PatchProxy.proxy(new Object[]{usePgPost}, request, InfoServiceListRequest.changeQuickRedirect, false, 81466, new Class[]{String.class}, InfoServiceListRequest.class);
                            if (pgPostResult.isSupported) {
                                request = (InfoServiceListRequest) pgPostResult.result;
                            } else {
                                HttpRequestBuilder entity = request.entity;
                                if (entity != null) {
                                    entity.addParam("usePgPost", usePgPost);
                                }
                            }

                            // The request is tied to the activity's cancellable, and the callback
                            // receives this presenter together with isClear, so the reset decision
                            // carries over to the response; the clearing below still runs within
                            // this same call, right after sending.
                            request.send(this.view.getBaseActivity().getCancellable(), new ServiceRequestCallback(this, isClear));
                        }
                    }
                }
                // A reset or null state forgets every remembered toggle, and this happens even
                // when the load itself was skipped or redirected.
                if (state == null || state.reset) {
                    this.selectedStates.clear();
                }
            }
        }
    }

    /**
     * Applies a loaded service list in three stages. It first stores the list and the category
     * flags on the shared info, then restores remembered toggles onto matching services, and
     * finally decides whether saved qualities preselect services before handing the list to the
     * view. A null priceVo counts as an empty response for the info, and as no services at all for
     * the view.
     */
    public final void applyServices(PublishServiceAndSuggestPriceVo priceVo, boolean isClear) {
        if (!PatchProxy.proxy(new Object[]{priceVo, new Byte(isClear ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81964, new Class[]{PublishServiceAndSuggestPriceVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            PublishObservable observable = this.observable;
            if (observable != null) {
                SpiderPublishInfo info = (SpiderPublishInfo) observable;
                if (!PatchProxy.proxy(new Object[]{priceVo}, info, SpiderPublishInfo.changeQuickRedirect, false, 81602, new Class[]{PublishServiceAndSuggestPriceVo.class}, Void.TYPE).isSupported) {
                    PublishServiceAndSuggestPriceVo data;
                    // A substitute empty vo lets the info update run on its getters without
                    // dereferencing null.
                    if (priceVo == null) {
                        data = new PublishServiceAndSuggestPriceVo();
                    } else {
                        data = priceVo;
                    }
                    data.getProtocolInfo();
                    ArrayList<PublishServiceVo> newServices = data.getServices();
                    if (!PatchProxy.proxy(new Object[]{newServices}, info, SpiderPublishInfo.changeQuickRedirect, false, 81603, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
                        // Old and new lists are compared by their service ids, so a reload that
                        // returns the same ids keeps the selection already held in the info.
                        List<String> oldIds = info.getServiceIds(info.serviceList);
                        List<String> newIds = info.getServiceIds(newServices);
                        info.serviceList = newServices;
                        // the service list changed: drop the selection and notify observers
                        if (!info.isSameList(oldIds, newIds)) {
                            info.updateSelectedServices(null);
                            info.onServiceListChanged();
                            // This presenter's shouldUpdate accepts the new state only if one of
                            // its four flags is set.
                            info.notifyObservers(new BannerState());
                        }
                    }
                    info.isPhoneCate = data.getIsPhoneCate();
                    boolean purchaseCate = info.isPurchaseCate = data.getIsPurchaseCate();
                    info.logisticsTip = data.getLogisticsTip();
                    // For a purchase category, any stored purchase info is cleared.
                    if (purchaseCate) {
                        info.setPurchaseInfo(null);
                    }
                }
            }
            String featureTip = null;
            ArrayList<PublishServiceVo> list = null;
            if (priceVo != null) {
                list = priceVo.getServices();
                featureTip = priceVo.getFeatureTip();
            }
            ArrayList<PublishServiceVo> services = list;
            // Restoring is skipped on reset, when nothing is remembered, or when there are no
            // services. Otherwise each service whose id was toggled earlier gets that choice as
            // its default, and ids missing from the new list are dropped. For example, remembered
            // {a:true, c:false} with services a and b sets a to "1", leaves b unchanged and keeps
            // only a.
            if (!(isClear || this.selectedStates.isEmpty() || services == null || services.isEmpty())) {
                HashMap<String, Boolean> filteredMap = new HashMap();
                Iterator it = services.iterator();
                while (it.hasNext()) {
                    PublishServiceVo serviceVo = (PublishServiceVo) it.next();
                    if (serviceVo != null) {
                        if (this.selectedStates.containsKey(serviceVo.getServiceId())) {
                            Boolean stateSelected = this.selectedStates.get(serviceVo.getServiceId());
                            filteredMap.put(serviceVo.getServiceId(), stateSelected);
                            // A null remembered value is treated as off.
                            serviceVo.setDefaultSelected(stateSelected != null && stateSelected.booleanValue() ? "1" : "0");
                        }
                    }
                }
                this.selectedStates.clear();
                this.selectedStates.putAll(filteredMap);
            }
            if (!PatchProxy.proxy(new Object[]{services, featureTip}, this, changeQuickRedirect, false, 81965, new Class[]{ArrayList.class, String.class}, Void.TYPE).isSupported) {
                // An empty or missing list hides the service layout and returns before any
                // defaults are applied or the view is updated.
                if (UtilRegistry.collections().isEmpty(services)) {
                    this.view.showServiceLayout(false);
                    return;
                }
                // Saved defaults are applied once, and only when editing an existing item or a
                // draft; a new publish with neither id keeps the default selections that came with
                // the list.
                if (!(this.defaultsApplied || (TextUtils.isEmpty(((SpiderPublishInfo) this.observable).getInfoId()) && TextUtils.isEmpty(((SpiderPublishInfo) this.observable).getDraftId())))) {
                    this.defaultsApplied = true;
                    ArrayList<SelectedServiceQualityVo> qualityVos = ((SpiderPublishInfo) this.observable).getServiceQualities();
                    if (!PatchProxy.proxy(new Object[]{qualityVos, services}, this, changeQuickRedirect, false, 81966, new Class[]{ArrayList.class, ArrayList.class}, Void.TYPE).isSupported && !UtilRegistry.collections().isEmpty(services)) {
                        if (!TextUtils.isEmpty(((SpiderPublishInfo) this.observable).getInfoId()) || !TextUtils.isEmpty(((SpiderPublishInfo) this.observable).getDraftId())) {
                            // When editing and none of the category-changed, price-changed or
                            // dirty flags is set, every incoming default is reset to "0", so that
                            // only the saved qualities below end up selected.
                            if (!(((SpiderPublishInfo) this.observable).categoryChanged || ((SpiderPublishInfo) this.observable).priceChanged || ((SpiderPublishInfo) this.observable).dirtyFlag)) {
                                Iterator it2 = services.iterator();
                                while (it2.hasNext()) {
                                    ((PublishServiceVo) it2.next()).setDefaultSelected("0");
                                }
                            }
                        }
                        // Each service whose id appears among the saved qualities is then marked
                        // "1"; this also happens when the flags above kept the incoming defaults.
                        if (!UtilRegistry.collections().isEmpty(qualityVos)) {
                            List<String> qualityIds = new ArrayList();
                            Iterator it3 = qualityVos.iterator();
                            while (it3.hasNext()) {
                                qualityIds.add(((SelectedServiceQualityVo) it3.next()).getServiceId());
                            }
                            if (!qualityIds.isEmpty()) {
                                Iterator it4 = services.iterator();
                                while (it4.hasNext()) {
                                    PublishServiceVo serviceVo = (PublishServiceVo) it4.next();
                                    if (qualityIds.contains(serviceVo.getServiceId())) {
                                        serviceVo.setDefaultSelected("1");
                                    }
                                }
                            }
                        }
                    }
                }
                // The list is shown only when a category id is set; without one the layout is left
                // as it was, neither shown nor hidden.
                if (!TextUtils.isEmpty(((SpiderPublishInfo) this.observable).getCateId())) {
                    this.view.showServiceLayout(true);
                    this.view.setServiceInfoToView(services, featureTip, ((SpiderPublishInfo) this.observable).getCateId());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81968, new Class[0], Void.TYPE).isSupported && this.observable != null) {
            ((SpiderPublishInfo) this.observable).removeObserver(this);
        }
    }

    @Override
    public void onSwitchStateChange(boolean isClicked, boolean isChecked, PublishServiceVo ob) {
        if (!PatchProxy.proxy(new Object[]{new Byte(isClicked ? (byte) 1 : (byte) 0), new Byte(isChecked ? (byte) 1 : (byte) 0), ob}, this, changeQuickRedirect, false, 81969, new Class[]{Boolean.TYPE, Boolean.TYPE, PublishServiceVo.class}, Void.TYPE).isSupported) {
            if (isClicked) {
                ob.setDefaultSelected(isChecked ? "1" : "0");
                ob.setSelected(isChecked);
                HashMap<String, String> result = new HashMap<>();
                result.put("sortName", "服务项");
                result.put("pgCateId", ((SpiderPublishInfo) this.observable).getCateId());
                result.put("serviceId", ob.getServiceId());
                HashMap<String, String> commonParams = PublishLegoLogger.addCommonParams(result, this.view.getLegoParamVo());
                Map params = StringUtils2.newMapOne("sectionId", "108");
                params.put("sortId", String.valueOf(0));
                if (commonParams != null) {
                    params.putAll(commonParams);
                }
                LegoTracker.INSTANCE.track("zpmclick", "L6393", params);
            }
            String serviceId = ob.getServiceId();
            // Storing the toggle here lets a later reload restore it through applyServices, unless
            // a reset arrives first.
            this.selectedStates.put(serviceId, isChecked);
            SpiderPublishInfo info = (SpiderPublishInfo) this.observable;
            // The service JSON is rebuilt at the end of this method even when this info-level
            // update is redirected.
            if (!PatchProxy.proxy(new Object[]{serviceId, new Byte(isChecked ? (byte) 1 : (byte) 0)}, info, SpiderPublishInfo.changeQuickRedirect, false, 81606, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                // serviceIds is created lazily. Checking adds an id only if it is absent, so each
                // id appears once, and unchecking removes its first occurrence.
                if (info.serviceIds == null) {
                    info.serviceIds = new ArrayList<>(3);
                }
                if (isChecked && !info.serviceIds.contains(serviceId)) {
                    info.serviceIds.add(serviceId);
                } else if (!isChecked) {
                    info.serviceIds.remove(serviceId);
                }
                // updateSelectedServices receives the same list object that is kept in serviceIds.
                info.updateSelectedServices(info.serviceIds);
            }
            ((SpiderPublishInfo) this.observable).setServiceJsonString(PublishUtils.buildServiceJson(((SpiderPublishInfo) this.observable).serviceList));
        }
    }
}
