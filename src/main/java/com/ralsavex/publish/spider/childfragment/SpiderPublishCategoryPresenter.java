/*
 * Runs a picker for category, brand, series, model and basic parameters. It watches the
 * SpiderPublishInfo it observes and sends a suggestion request when the content, the cover image
 * or the user's choice changes, then draws the response through the view contract. Clicks and
 * search-dialog results first write the choice into SpiderPublishInfo through its update methods.
 * When those report a change, a new request goes out with RefreshFlags naming the levels to
 * replace. Every response lands in presentSpiderPublishSugCategoryResp, which refreshes each
 * level, re-syncs the selection, rebuilds the parameter grid, notifies other observers and, on a
 * new category token, starts the parameter, price panel and post config requests. Every method
 * except the constructor first offers its call to PatchProxy.
 */
package com.ralsavex.publish.spider.childfragment;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.gsonutil.impl.UtilExport;
import com.ralsavex.module.picservcie.entity.MediaSelectedEntity;
import com.ralsavex.module.web_local_storage.WebLocalStorage;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.request.IGetPricePanelConfigService;
import com.ralsavex.publish.spider.dialog.SpiderPublishSearchParamDialog;
import com.ralsavex.publish.spider.vo.BrandInfo;
import com.ralsavex.publish.spider.vo.CategoryInfo;
import com.ralsavex.publish.spider.vo.CategoryMoreBtnVo;
import com.ralsavex.publish.spider.vo.ModelInfo;
import com.ralsavex.publish.spider.vo.Params;
import com.ralsavex.publish.spider.vo.SearchParamReqVo;
import com.ralsavex.publish.spider.vo.SearchParamVo;
import com.ralsavex.publish.spider.vo.SeriesInfo;
import com.ralsavex.publish.spider.vo.npl.AbsCategoryVo;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishBrandVo;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishCategoryVo;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishModelVo;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishParamVo;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishSeriesVo;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishSugCategoryResp;
import com.ralsavex.publish.spider.vo.npl.valueItem.SpiderPublishBrandItemVo;
import com.ralsavex.publish.spider.vo.npl.valueItem.SpiderPublishCategoryItemVo;
import com.ralsavex.publish.spider.vo.npl.valueItem.SpiderPublishModelItemVo;
import com.ralsavex.publish.spider.vo.npl.valueItem.SpiderPublishSeriesItemVo;
import com.ralsavex.publish.vo.SelectedBasicParamVo;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;

import app.log.ZLog;
import app.abtest2.RemoteConfig;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import network.callback.NetworkHolder;
import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.publish.params.PublishLegoLogger;
import lib.module.publish.common.request.PgParamRequest;
import lib.module.publish.config.PublishAbConfig;
import app.publish.core.PublishData;
import app.publish.core.PublishObserver;
import app.publish.request.PrePostConfigApi;
import app.publish.spider.holder.SpiderPublishInfo;
import app.publish.spider.location.C2BCallback;
import app.publish.spider.location.PostConfigCallback;
import app.publish.spider.location.PricePanelCallback;
import app.publish.spider.search.ui.ExtraBasicParamDialog;
import app.spider.searchparam.SugCategoryRequest;
import publish.spider.base.BannerState;
import app.spider.animation.SpiderParamUtils;
import app.publish.filter.option.FilterOption;
import com.ralsavex.zzrouter.core.RouterBuilder;
import app.util.impl.UtilRegistry;
import app.track2.LegoTracker;
import app.tracking.zpm.ZpmTracker;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * The inherited observable is cast to SpiderPublishInfo in nearly every method, so this presenter
 * only works while it observes an instance of that type.
 */
public class SpiderPublishCategoryPresenter extends PublishObserver implements SpiderPublishCategoryContract$Presenter {
    /**
     * Passed to each PatchProxy.proxy call. When the returned result reports isSupported, the
     * method returns that result, or just returns, and its own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * All UI output goes through this contract. Its activity also supplies the fragment manager
     * for dialogs and the cancellable the suggestion request is sent with.
     */
    public final SpiderPublishCategoryContract$View view;
    /**
     * The category level from the last response that replaced it. It is kept across responses
     * whose flags leave it unchanged, is edited in place by updateCategoryToUI, and is the source
     * of the category search list.
     */
    public SpiderPublishCategoryVo categoryVo;
    /**
     * The brand level, kept and replaced under the same rule as categoryVo, and edited in place by
     * updateBrandToUI.
     */
    public SpiderPublishBrandVo brandVo;
    /**
     * The series level, kept and replaced under the same rule as categoryVo, and edited in place
     * by updateSeriesToUI.
     */
    public SpiderPublishSeriesVo seriesVo;
    /**
     * The model level, kept and replaced under the same rule as categoryVo, and edited in place by
     * updateModelToUI.
     */
    public SpiderPublishModelVo modelVo;
    /**
     * The current parameter groups. Selection states live on its value items, and
     * syncSelectedBasicParams reads them from here, so every selection change must land in this
     * object before a sync.
     */
    public SpiderPublishParamVo paramVo;
    /**
     * Stays true until the first successful response. While it is true, sending a request shows
     * the loading page and a failure shows the error page.
     */
    public boolean firstLoad = true;
    /**
     * Makes the default-category exposure go out once per presenter, however many responses
     * arrive.
     */
    public boolean defaultCateShown = false;
    /**
     * The number of parameter groups shown inline, set by refreshBasicParamView. Groups from this
     * index onward form the folded list used by countSelectedParams and showMoreBasicParams.
     */
    public int visibleParamCount = 0;
    /**
     * The token of the last combination handled. It is null until the first response, so the first
     * token seen records itself without clearing the selected parameters.
     */
    public String lastCategoryToken = null;

    /**
     * Read from the response only while it is zero or below, so the first positive value is kept.
     * It also serves as the default maxRowNum of every level and parameter group.
     */
    public int columnNum;
    /**
     * The total number of picker rows. refreshBasicParamView subtracts the rows taken by the shown
     * levels to find how many parameter groups stay inline.
     */
    public int rowNum;

    /**
     * Saved by requestSugCategory so retryRequest can repeat the last call with the same
     * operateType.
     */
    public String lastOperateType;
    /**
     * The flags of the last request, saved together with lastOperateType for retryRequest.
     */
    public RefreshFlags lastFlags;

    public SpiderPublishCategoryPresenter(SpiderPublishCategoryContract$View view) {
        this.view = view;
    }

    /**
     * 比较是否更新
     * @param value 需要比较的对象
     * @return 如果比较后，满足更新条件，返回 true，否则返回 false
     */
    @Override
    public boolean shouldUpdate(@Nullable PublishData value) {
        // Returns the PatchProxy result when it handles the call. Otherwise the state is checked
        // below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 81770, new Class[]{PublishData.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The value is treated as a BannerState; a null value reaches the test below as null.
        BannerState state = (BannerState)value;

        // A second PatchProxy check, this one keyed on the BannerState signature, runs before the
        // real test.
        PatchProxyResult stateResult = PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 81721, new Class[]{BannerState.class}, Boolean.TYPE);
        if (stateResult.isSupported) {
            return (Boolean) stateResult.result;
        }

        // Only content or image changes wake this observer. A null state, or the categoryChanged
        // and sugInfoChanged states this presenter posts itself, return false.
        if (state != null && (state.contentChanged || state.imageChanged)) {
            return true;
        }
        return false;
    }

    /**
     * 状态发生了更新，如果需要在UI上做一些展示描述，重写这个方法
     * @param value 更新之后的值
     */
    @Override
    public void onUpdated(@Nullable PublishData value) {
        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 81771, new Class[]{PublishData.class}, Void.TYPE).isSupported) {
            return;
        }
        BannerState state = (BannerState)value;

        // The whole decision below runs only when this second PatchProxy check does not handle the
        // call.
        if (!PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 81719, new Class[]{BannerState.class}, Void.TYPE).isSupported) {
            boolean shouldRequest = false;
            // Slot 0 carries the operateType string handed to requestSugCategory; slot 1 is never
            // read.
            Object[] reqParams = new Object[2];
            RefreshFlags refreshFlags = null;

            // With no state object, the decision rests only on what SpiderPublishInfo already
            // holds.
            if (state == null) {
                // Makes sure the JSON form of the selected parameters exists before any request,
                // by serialising the current list when the stored string is empty.
                if (TextUtils.isEmpty(((SpiderPublishInfo) observable).getSelectedBasicParamJson())) {
                    List<SelectedBasicParamVo> selectedList = ((SpiderPublishInfo) observable).getSelectedBasicParamList();
                    String selectedBasicParamJsonString = SelectedBasicParamVo.toJsonArray(selectedList);
                    ((SpiderPublishInfo) observable).setSelectedBasicParams(selectedList, selectedBasicParamJsonString);
                }

                // An existing infoId or draftId takes precedence over text or a category id. It
                // sends "4", marks the choice as user-made so later content changes don't override
                // it, and asks for every level to be replaced.
                if (!TextUtils.isEmpty(((SpiderPublishInfo) observable).getInfoId()) || !TextUtils.isEmpty(((SpiderPublishInfo) observable).getDraftId())) {
                    // 有infoId或draftId
                    shouldRequest = true;
                    reqParams[0] = "4";
                    ((SpiderPublishInfo) observable).userSelected = true;
                    refreshFlags = buildRefreshFlags(true, true, true, true, true);
                } else if (!TextUtils.isEmpty(((SpiderPublishInfo) observable).getContent()) || !TextUtils.isEmpty(((SpiderPublishInfo) observable).getCateId())) {
                    // No flags are built on this path, so the all-false RefreshFlags below is
                    // used. The first response still fills every level because each stored Vo is
                    // still null.
                    shouldRequest = true;
                    // 有文本串或cateId
                    if (!TextUtils.isEmpty(((SpiderPublishInfo) observable).getCateId())) {
                        // A known category id selects "2"; text alone selects "1".
                        reqParams[0] = "2";
                    } else {
                        reqParams[0] = "1";
                    }
                }
            } else if (state.contentChanged && ((SpiderPublishInfo) observable).categoryRequestEnabled) {
                boolean isAllBasicInfoEmpty = isAllBasicInfoEmpty();

                // A new suggestion is requested only when there is text and either nothing beyond
                // the category is chosen yet, or the user has not made their own pick.
                if (!TextUtils.isEmpty(((SpiderPublishInfo) observable).getContent()) && (isAllBasicInfoEmpty || !((SpiderPublishInfo) observable).userSelected)) {
                    shouldRequest = true;
                    reqParams[0] = "1";
                    refreshFlags = buildRefreshFlags(true, true, true, true, true);
                }
            } else if (state.imageChanged && ((SpiderPublishInfo) observable).categoryRequestEnabled) {
                boolean isAllBasicInfoEmpty = isAllBasicInfoEmpty();

                // The same rule as the content branch, keyed on a non-empty cover image url and
                // sending "5".
                if (!TextUtils.isEmpty(((SpiderPublishInfo) observable).coverImageUrl) && (isAllBasicInfoEmpty || !((SpiderPublishInfo) observable).userSelected)) {
                    shouldRequest = true;
                    reqParams[0] = "5";
                    refreshFlags = buildRefreshFlags(true, true, true, true, true);
                }
            }

            // requestSugCategory needs non-null flags. A fresh instance has every flag false,
            // which keeps any stored level data.
            if (refreshFlags == null) {
                refreshFlags = new RefreshFlags();
            }

            if (shouldRequest) {
                // -1 is the change type used when no single level triggered the request; it only
                // appears in the debug log.
                requestSugCategory((String) reqParams[0], -1, refreshFlags);
            }
        }
    }

    /**
     * 从H5选择类目后返回
     * @param categoryId       类目id
     * @param brandId          品牌id
     * @param seriesId         系列id
     * @param modelId          型号id
     */
    @Override
    public void deliverSelectedCategoryInfoFromH5(String categoryId, String brandId,String seriesId,
        String modelId) {
        if (PatchProxy.proxy(new Object[]{categoryId, brandId, seriesId, modelId}, this, changeQuickRedirect, false, 81759, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty category id leaves the state untouched. Names go in as null, so only the ids
        // coming back from H5 are stored.
        if (TextUtils.isEmpty(categoryId)) {
            return;
        }
        ((SpiderPublishInfo) observable).updateSelectedInfo(categoryId, null, null, brandId,null,seriesId, null,modelId,null);
    }

    /**
     * 从H5选择参数后返回
     * @param selectedParamInfoJsonString 选中的基础参数
     * @param breadcrumb      特殊参数文案为空时展示的文案
     * @param specialParamText 特殊参数文案
     * @param pgModelName     型号名
     */
    @Override
    public void deliverSelectedParamInfoFromH5(String selectedParamInfoJsonString, String breadcrumb,
        String specialParamText,
        String pgModelName) {
        if (PatchProxy.proxy(new Object[]{selectedParamInfoJsonString, breadcrumb, specialParamText, pgModelName}, this, changeQuickRedirect, false, 81758, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The raw JSON string is stored beside the parsed list, so later requests and H5 hand-offs
        // reuse the exact text H5 returned.
        List<SelectedBasicParamVo> selectedParamInfo = UtilExport.GSON.fromJsonToList(selectedParamInfoJsonString, SelectedBasicParamVo.class);
        ((SpiderPublishInfo) observable).setSelectedBasicParams(selectedParamInfo, selectedParamInfoJsonString);
        ((SpiderPublishInfo) observable).publishVo.setPgModelName(pgModelName);
        ((SpiderPublishInfo) observable).setParamEntranceName(specialParamText);
        // The special-parameter text wins. When it is empty, the breadcrumb is shown instead.
        if (!TextUtils.isEmpty(specialParamText)) {
            view.setSpecialBasicParamValueToView(specialParamText);
        } else {
            view.setSpecialBasicParamValueToView(breadcrumb);
        }

        // Builds the token for the current combination with the same builder calls
        // requestSugCategory uses. It is stored at the end so that the next response for this
        // combination does not count as a token change and wipe the parameters just set.
        String lastCategoryToken = new SugCategoryRequest.BrandModelSeriesBuilder()
                .setCategory(((SpiderPublishInfo) observable).getCateId())
                .setBrand(((SpiderPublishInfo) observable).getBrandId(), ((SpiderPublishInfo) observable).getBrandName())
                .setSeries(((SpiderPublishInfo) observable).getSeriesId(), ((SpiderPublishInfo) observable).getSeriesName())
                .setModel(((SpiderPublishInfo) observable).getModelId(), ((SpiderPublishInfo) observable).getModelName())
                .build();
        // An empty selection leaves userSelected as it was. Any selected parameter marks the
        // choice as user-made.
        if (!com.ralsavex.module.coreutils.impl.UtilExport.ARRAY.isEmpty(selectedParamInfo)){
            //仅选择了基本信息时，不修改userSelected的值
            ((SpiderPublishInfo) observable).userSelected = true;
        }
        this.lastCategoryToken = lastCategoryToken;
    }

    /**
     * 点击参数的一个选项
     *  @param paramData 参数所在参数组
     * @param item 参数
     */
    @Override
    public void clickBasicParam(@NonNull SpiderPublishParamVo.ParamItem paramData, @NonNull SpiderPublishParamVo.ValueItem item) {
        if (PatchProxy.proxy(new Object[]{paramData, item}, this, changeQuickRedirect, false, 81753, new Class[]{SpiderPublishParamVo.ParamItem.class, SpiderPublishParamVo.ValueItem.class}, Void.TYPE).isSupported) {
            return;
        }
        ((SpiderPublishInfo) observable).userSelected = true;
        // Selection states are read straight from paramVo, so the tapped value's selected flag
        // must already be set when this runs.
        syncSelectedBasicParams();
        // isMore is false because a value was picked directly rather than through the search
        // dialog.
        trackParamClick(paramData.paramId, paramData.paramName, item.valueId, item.valueText, false);
    }

    /**
     * 点击品牌
     * @param brandData 品牌
     */
    @Override
    public void clickBrandItem(@NonNull SpiderPublishBrandItemVo brandData) {
        if (PatchProxy.proxy(new Object[]{brandData}, this, changeQuickRedirect, false, 81744, new Class[]{SpiderPublishBrandItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // isSelected gives the state after the tap: selected picks this brand, unselected clears
        // it. updateBrand returns whether the stored brand changed, so tapping the current choice
        // again sends no request.
        if (brandData.isSelected()) {
            if (((SpiderPublishInfo) observable).updateBrand(brandData.brandId, brandData.brandName)) {
                // A brand change replaces series, model and parameters. The category and brand
                // lists are kept, with only their selection re-read. Change type 2 is for the log
                // only.
                requestSugCategory("2", 2, buildRefreshFlags(false, false, true, true, true));
            }
        } else {
            if (((SpiderPublishInfo) observable).updateBrand(null, null)) {
                requestSugCategory("2", 2, buildRefreshFlags(false, false, true, true, true));
            }
        }
        ((SpiderPublishInfo) observable).userSelected = true;
        // userSelected is set before tracking, even when the stored brand did not change.
        trackBrandClick(brandData.brandId, brandData.brandName, false);
    }
    /**
     * 点击类目
     * @param categoryData 类目
     */
    @Override
    public void clickCategoryItem(@NonNull SpiderPublishCategoryItemVo categoryData) {
        if (PatchProxy.proxy(new Object[]{categoryData}, this, changeQuickRedirect, false, 81741, new Class[]{SpiderPublishCategoryItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same pattern as brands. A category change replaces brand, series, model and parameters
        // and keeps the category list.
        if (categoryData.isSelected()) {
            if (((SpiderPublishInfo) observable).updateCategory(categoryData.cateId, categoryData.cateName, categoryData.cateTemplateId)) {
                requestSugCategory("2", 1, buildRefreshFlags(false, true, true, true, true));
            }
        } else {
            if (((SpiderPublishInfo) observable).updateCategory(null, null, null)) {
                requestSugCategory("2", 1, buildRefreshFlags(false, true, true, true, true));
            }
        }
        // A category tap sends tracking but leaves userSelected unchanged, unlike taps on the
        // brand, series and model levels.
        trackCategoryClick(categoryData.cateId, false);
    }

    /**
     * 点击系列
     * @param seriesData 系列
     */
    @Override
    public void clickSeriesItem(@NonNull SpiderPublishSeriesItemVo seriesData) {
        if (PatchProxy.proxy(new Object[]{seriesData}, this, changeQuickRedirect, false, 81746, new Class[]{SpiderPublishSeriesItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same pattern as brands. A series change replaces only the model level and the
        // parameters.
        if (seriesData.isSelected()) {
            if (((SpiderPublishInfo) observable).updateSeries(seriesData.seriesId, seriesData.seriesName)) {
                requestSugCategory("2", 3, buildRefreshFlags(false, false, false, true, true));
            }
        } else {
            if (((SpiderPublishInfo) observable).updateSeries(null, null)) {
                requestSugCategory("2", 3, buildRefreshFlags(false, false, false, true, true));
            }
        }
        ((SpiderPublishInfo) observable).userSelected = true;
        trackSeriesClick(seriesData.seriesId, seriesData.seriesName, false);
    }

    /**
     * 点击型号
     * @param modelData 型号
     */
    @Override
    public void clickModelItem(@NonNull SpiderPublishModelItemVo modelData) {
        if (PatchProxy.proxy(new Object[]{modelData}, this, changeQuickRedirect, false, 81748, new Class[]{SpiderPublishModelItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A model change replaces only the parameters; the four level lists are kept and
        // re-synced.
        if (modelData.isSelected()) {
            if (((SpiderPublishInfo) observable).updateModel(modelData.modelId, modelData.modelName)) {
                requestSugCategory("2", 4, buildRefreshFlags(false, false, false, false, true));
            }
        } else {
            if (((SpiderPublishInfo) observable).updateModel(null, null)) {
                requestSugCategory("2", 4, buildRefreshFlags(false, false, false, false, true));
            }
        }
        ((SpiderPublishInfo) observable).userSelected = true;
        trackModelClick(modelData.modelId, modelData.modelName, false);
    }

    /**
     * 展示类目、品牌、系列、型号搜索对话框
     */
    @Override
    public void showSearchCategoryDialog(int dataType,  @NonNull CategoryMoreBtnVo moreBtnVo, boolean isShowAll) {
        if (PatchProxy.proxy(new Object[]{new Integer(dataType), moreBtnVo, new Byte(isShowAll ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81756, new Class[]{Integer.TYPE, CategoryMoreBtnVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // dataType uses the same codes as sortId in the track methods: 1 category, 2 brand, 3
        // series, 4 model. Other values skip tracking but still open the dialog.
        if (dataType == 1) {
            trackCategoryClick(null, true);
        } else if (dataType == 2) {
            trackBrandClick(null, null, true);
        } else if (dataType == 3) {
            trackSeriesClick(null, null, true);
        } else if (dataType == 4) {
            trackModelClick(null, null, true);
        }
        showSearchParamDialog(dataType, moreBtnVo, null, isShowAll);
    }

    /**
     * 展示基础参数搜索对话框
     * @param moreBtnVo 更多按钮实例
     */
    @Override
    public void showSearchBasicParamDialog(@NonNull SpiderPublishParamVo.ParamItem paramData, CategoryMoreBtnVo moreBtnVo, boolean isShowAll) {
        if (PatchProxy.proxy(new Object[]{paramData, moreBtnVo, new Byte(isShowAll ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81757, new Class[]{SpiderPublishParamVo.ParamItem.class, CategoryMoreBtnVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Type 5 opens the dialog for one parameter group. Its list is built from that group's
        // values, looked up by paramId.
        showSearchParamDialog(5, moreBtnVo, paramData.paramId, isShowAll);
        trackParamClick(paramData.paramId, paramData.paramName, null, null, true);
    }

    /**
     * 展示搜索对话框
     * @param dataType  搜索对话框的分类：1-分类，2-品牌,3-系列,4-型号,5-基本参数
     * @param moreBtnVo 更多按钮实例
     * @param paramId 参数id
     * @param isShowAll 是否显示全部
     */
    public final void showSearchParamDialog(int dataType, @NonNull CategoryMoreBtnVo moreBtnVo, String paramId, boolean isShowAll) {
        if (PatchProxy.proxy(new Object[]{new Integer(dataType), moreBtnVo, paramId, new Byte(isShowAll ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81766, new Class[]{Integer.TYPE, CategoryMoreBtnVo.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // searchList is null for an unknown dataType, when the level has no data, or when the
        // parameter group has no values. Items that came from a search (SpiderParamUtils.isNotFromSearch
        // false) are left out.
        List<SearchParamVo> searchList = new ArrayList<>();
        // Each branch copies the id and name of the stored level's items into a SearchParamVo with
        // the matching info type. deliverSearchParamSelectedFromH5 reads those back by the same
        // type.
        if (1 == dataType ) {
            // 加载分类
            searchList = null;
            if (categoryVo != null && categoryVo.getCateList() != null) {
                List<SpiderPublishCategoryItemVo> cateList = categoryVo.getCateList();
                searchList = new ArrayList<>(cateList.size());
                for (SpiderPublishCategoryItemVo item : cateList) {
                    if (!SpiderParamUtils.isNotFromSearch(item)) {
                        continue;
                    }
                    SearchParamVo searchParamVo = new SearchParamVo();
                    searchParamVo.setText(item.cateName);
                    searchParamVo.setCategoryInfo(new CategoryInfo(item.cateId, item.cateName, item.cateTemplateId));
                    searchList.add(searchParamVo);
                }
            }
        } else if (2 == dataType) {
            // 加载品牌
            searchList = null;
            if (brandVo != null && brandVo.getBrandList() != null) {
                List<SpiderPublishBrandItemVo> brandList = brandVo.getBrandList();
                searchList = new ArrayList<>(brandList.size());
                for (SpiderPublishBrandItemVo item : brandList) {
                    if (!SpiderParamUtils.isNotFromSearch(item)) {
                        continue;
                    }
                    SearchParamVo searchParamVo = new SearchParamVo();
                    searchParamVo.setText(item.brandName);
                    searchParamVo.setBrandInfo(new BrandInfo(item.brandId, item.brandName));
                    searchList.add(searchParamVo);
                }
            }
        } else if (3 == dataType) {
            // 加载系列
            searchList = null;
            if (seriesVo != null && seriesVo.getSeriesList() != null) {
                List<SpiderPublishSeriesItemVo> seriesList = seriesVo.getSeriesList();
                searchList = new ArrayList<>(seriesList.size());
                for (SpiderPublishSeriesItemVo item : seriesList) {
                    if (!SpiderParamUtils.isNotFromSearch(item)) {
                        continue;
                    }
                    SearchParamVo searchParamVo = new SearchParamVo();
                    searchParamVo.setText(item.seriesName);
                    searchParamVo.setSeriesInfo(new SeriesInfo(item.seriesId, item.seriesName));
                    searchList.add(searchParamVo);
                }
            }
        } else if (4 == dataType) {
            // 加载型号
            searchList = null;
            if (modelVo != null && modelVo.getModelList() != null) {
                List<SpiderPublishModelItemVo> modelList = modelVo.getModelList();
                searchList = new ArrayList<>(modelList.size());
                for (SpiderPublishModelItemVo item : modelList) {
                    if (!SpiderParamUtils.isNotFromSearch(item)) {
                        continue;
                    }
                    SearchParamVo searchParamVo = new SearchParamVo();
                    searchParamVo.setText(item.modelName);
                    searchParamVo.setModelInfo(new ModelInfo(item.modelId, item.modelName));
                    searchList.add(searchParamVo);
                }
            }
        } else if (5 == dataType) {
            // 加载基本参数
            searchList = null;
            if (!TextUtils.isEmpty(paramId) && paramVo != null && paramVo.paramList != null) {
                List<SpiderPublishParamVo.ValueItem> valueList = null;
                // The loop does not stop at a match, so when several groups share this paramId the
                // last one supplies the values.
                for (SpiderPublishParamVo.ParamItem paramItem : paramVo.paramList) {
                    if (paramId.equals(paramItem.paramId)) {
                        valueList = paramItem.valueList;
                    }
                }
                // A group with no values leaves searchList null, the same as an unknown group.
                if (valueList != null && !valueList.isEmpty()) {
                    searchList = new ArrayList<>(valueList.size());
                    for (SpiderPublishParamVo.ValueItem item : valueList) {
                        if (!SpiderParamUtils.isNotFromSearch(item)) {
                            continue;
                        }
                        SearchParamVo searchParamVo = new SearchParamVo();
                        searchParamVo.setText(item.valueText);
                        searchParamVo.setParam(new Params(item.valueId, item.valueText, paramId));
                        searchList.add(searchParamVo);
                    }
                }
            }
        }
        // The request part carries the current category, brand, series and model ids from
        // SpiderPublishInfo, together with paramId and moreBtnVo.type.
        SpiderPublishSearchParamDialog.DialogArgs searchParam = new SpiderPublishSearchParamDialog.DialogArgs(isShowAll, moreBtnVo.searchTitle, moreBtnVo.searchInputHint, moreBtnVo.searchEmptyTip,
                searchList, new SearchParamReqVo(((SpiderPublishInfo) observable).getCateId(), ((SpiderPublishInfo) observable).getBrandId(), ((SpiderPublishInfo) observable).getSeriesId(),((SpiderPublishInfo) observable).getModelId(), paramId, moreBtnVo.type));

        // The remote switch is read once and cached in the static PublishAbConfig field. An empty
        // result means it is read again on the next call.
        if (TextUtils.isEmpty(PublishAbConfig.aiPubSelectCate)) {
            PublishAbConfig.aiPubSelectCate = RemoteConfig.getInstance().getValue("aiPubSelectCate");
        }
        // With the switch at "1", categories, brands and models, and the other types each get
        // their own dialog tag. Otherwise every type uses the plain search dialog tag.
        boolean newCatRank = "1".equals(PublishAbConfig.aiPubSelectCate);
        if (newCatRank) {
            if (1 == dataType) {
                showSearchParamDialogWithTag(dataType, paramId, searchParam, "SpiderPublishCateSelectDialog");
            } else if (2 == dataType || 4 == dataType) {
                showSearchParamDialogWithTag(dataType, paramId, searchParam, "SpiderPublishSearchParamWithGroupDialogV2");
            } else {
                showSearchParamDialogWithTag(dataType, paramId, searchParam, "SpiderPublishSearchParamWithGroupDialog");
            }
        } else {
            showSearchParamDialogWithTag(dataType, paramId, searchParam, "SpiderPublishSearchParamDialog");
        }
    }

    /**
     *
     * @param dataType  搜索对话框的分类：1-分类，2-品牌,3-系列,4-型号,5-基本参数
     * @param paramId 当前选中的规格参数id
     * @param searchParam 搜索dialog的参数
     * @param dialogTag 对话框类型
     */
    public final void showSearchParamDialogWithTag(int dataType, String paramId, SpiderPublishSearchParamDialog.DialogArgs searchParam, String dialogTag) {
        if (PatchProxy.proxy(new Object[]{new Integer(dataType), paramId, searchParam, dialogTag}, this, changeQuickRedirect, false, 81767, new Class[]{Integer.TYPE, String.class, SpiderPublishSearchParamDialog.DialogArgs.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The tag picks which registered dialog the launcher shows. The args carry the DialogArgs
        // the caller built.
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = dialogTag;
        ArgsBuilder argsBuilder = new ArgsBuilder<>();
        argsBuilder.data = searchParam;

        launcher.params = argsBuilder;

        DialogConfig config = new DialogConfig();
        // Touching outside does not cancel the dialog, and a mask is drawn behind it.
        config.canceledOnTouch = false;
        config.showMask = true;
        config.type = 1;
        launcher.config = config;

        launcher.callback = new DialogCallback<DialogResult>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 81823, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.callback(result);
                // dataType and paramId are captured here so the result is applied to the level
                // that opened the dialog.
                SpiderPublishCategoryPresenter.this.deliverSearchParamSelectedFromH5(result, dataType, paramId);
            }
        };

        // The dialog needs the view's activity to be present at this point, because its fragment
        // manager is read directly.
        launcher.show(view.getBaseActivity().getSupportFragmentManager());
    }

    /**
     * 处理搜索对话框的返回结果
     * @param result 对话框返回结果
     * @param dataType 搜索对话框的分类：1-分类，2-品牌,3-系列,4-型号,5-基本参数
     * @param paramId 参数id
     */
    private void deliverSearchParamSelectedFromH5(DialogResult result,int dataType, String paramId) {
        if (PatchProxy.proxy(new Object[]{result, new Integer(dataType), paramId}, this, changeQuickRedirect, false, 81768, new Class[]{DialogResult.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        SearchParamVo selectSearch;
        // Code 1 carries a chosen item, and code 2 carries typed text (the message) with a null id.
        // Anything else, or an unknown dataType, leaves nothing selected.
        if (result.code == 1 && result.data instanceof SearchParamVo) {
            selectSearch = (SearchParamVo) result.data;
        } else if (result.code == 2) {
            // 使用输入的文本
            String inputText = result.message;
            selectSearch = new SearchParamVo();
            if (dataType == 1) {
                selectSearch.setCategoryInfo(new CategoryInfo(null, inputText, null));
            } else if (dataType == 2) {
                selectSearch.setBrandInfo(new BrandInfo(null, inputText));
            } else if (dataType == 3) {
                selectSearch.setSeriesInfo(new SeriesInfo(null, inputText));
            } else if (dataType == 4) {
                selectSearch.setModelInfo(new ModelInfo(null, inputText));
            } else if (dataType == 5) {
                selectSearch.setParam(new Params(null, inputText, paramId));
            } else {
                selectSearch = null;
            }
        } else {
            selectSearch = null;
        }
        // A category result may carry several levels at once. Each present level is written to the
        // UI first and then to SpiderPublishInfo, from category down to model.
        if (1 == dataType) {
            // 类别点击后需要优先更新
            boolean isPgCidChanged = false;
            int callBackType = -1;
            if (selectSearch != null && selectSearch.getCategoryInfo() != null) {
                // 更新品类UI
                String newCateId = selectSearch.getCategoryInfo().getCateId();
                String newCateName = selectSearch.getCategoryInfo().getCateName();
                // Marks or inserts the picked category in the stored list before updateCategory
                // stores it.
                updateCategoryToUI(newCateId, newCateName);
                isPgCidChanged = ((SpiderPublishInfo) observable).updateCategory(newCateId, newCateName, selectSearch.getCategoryInfo().getCateTemplateId());
                if (isPgCidChanged) {
                    callBackType = 1;
                }
            }
            boolean isPgBidChanged = false;
            if (selectSearch != null && selectSearch.getBrandInfo() != null) {
                // 更新品牌UI
                BrandInfo brandInfo = selectSearch.getBrandInfo();
                // updateBrandToUI may copy the id of a matching list entry into brandInfo. A typed
                // name that matches an existing brand is therefore stored with that brand's id.
                updateBrandToUI(brandInfo);
                isPgBidChanged = ((SpiderPublishInfo) observable).updateBrand(brandInfo.getBrandId(), brandInfo.getBrandName());
                // callBackType records the highest level that changed and is used only for
                // logging. Example: category unchanged while brand and model changed gives 2.
                if (isPgBidChanged && callBackType == -1) {
                    callBackType = 2;
                }
            }
            boolean isPgSerieChanged = false;
            if (selectSearch != null && selectSearch.getSeriesInfo() != null) {
                // 更新系列UI
                SeriesInfo seriesInfo = selectSearch.getSeriesInfo();
                updateSeriesToUI(seriesInfo);
                isPgSerieChanged = ((SpiderPublishInfo) observable).updateSeries(seriesInfo.getSeriesId(), seriesInfo.getSeriesName());
                if (isPgSerieChanged && callBackType == -1) {
                    callBackType = 3;
                }
            }
            boolean isPgModelChanged = false;
            if (selectSearch != null && selectSearch.getModelInfo() != null) {
                // 更新型号UI
                ModelInfo modelInfo = selectSearch.getModelInfo();
                updateModelToUI(modelInfo);
                isPgModelChanged = ((SpiderPublishInfo) observable).updateModel(modelInfo.getModelId(), modelInfo.getModelName());
                if (isPgModelChanged && callBackType == -1) {
                    callBackType = 4;
                }
            }

            // One request covers every changed level. Its flags keep the category list and replace
            // brand onward.
            boolean isChangedFinally = isPgCidChanged || isPgBidChanged
                    || isPgSerieChanged ||isPgModelChanged;
            if (isChangedFinally) {
                requestSugCategory("2", callBackType, buildRefreshFlags(false, true, true, true, true));
            }
        } else if (2 == dataType) {
            // The brand, series and model paths each update their own level and send a request
            // only when the stored value changed.
            if (selectSearch != null && selectSearch.getBrandInfo() != null) {
                // 更新品牌UI
                BrandInfo brandInfo = selectSearch.getBrandInfo();
                updateBrandToUI(brandInfo);
                if (((SpiderPublishInfo) observable).updateBrand(brandInfo.getBrandId(), brandInfo.getBrandName())) {
                    requestSugCategory("2", 2, buildRefreshFlags(false, false, true, true, true));
                }
            }
        } else if (3 == dataType) {
            if (selectSearch != null && selectSearch.getSeriesInfo() != null) {
                // 更新系列UI
                SeriesInfo seriesInfo = selectSearch.getSeriesInfo();
                updateSeriesToUI(seriesInfo);
                if (((SpiderPublishInfo) observable).updateSeries(seriesInfo.getSeriesId(), seriesInfo.getSeriesName())) {
                    requestSugCategory("2", 3, buildRefreshFlags(false, false, false, true, true));
                }
            }
        } else if (4 == dataType) {
            if (selectSearch != null && selectSearch.getModelInfo() != null) {
                // 更新型号UI
                ModelInfo modelInfo = selectSearch.getModelInfo();
                updateModelToUI(modelInfo);
                if (((SpiderPublishInfo) observable).updateModel(modelInfo.getModelId(), modelInfo.getModelName())) {
                    requestSugCategory("2", 4, buildRefreshFlags(false, false, false, false, true));
                }
           }
        } else if (5 == dataType) {
            // A searched or typed parameter value only changes the local grid and the synced
            // selection. No new suggestion request is sent.
            if (!TextUtils.isEmpty(paramId) && selectSearch != null && selectSearch.getParam() != null) {
                SpiderPublishParamVo.ParamItem targetParamItem = null;
                if (this.paramVo != null) {
                    List<SpiderPublishParamVo.ParamItem> paramItemList = this.paramVo.paramList;
                    if (paramItemList != null) {
                        // As in showSearchParamDialog, the last group with a matching paramId is
                        // the one updated.
                        for (SpiderPublishParamVo.ParamItem paramItem : paramItemList) {
                            if (paramId.equals(paramItem.paramId)) {
                                targetParamItem = paramItem;
                            }
                        }
                    }
                }
                updateBasicParamToUI(targetParamItem, selectSearch.getParam());
           }
        }
    }
    /**
     * 点击更多基础参数，展示折叠参数对话框
     */
    public void showMoreBasicParams() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81739, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The click and exposure tracking go out even when there are no parameters and the method
        // returns below.
        HashMap<String, String> legoParams = new HashMap<>();
        legoParams.put("sortName", "折叠参数半层的入口");
        legoParams.put("pgCateId", ((SpiderPublishInfo) observable).getCateId());
        ZpmTracker.INSTANCE.trackClick("L6393", "110", 0,
                PublishLegoLogger.addCommonParams(legoParams, view.getLegoParamVo()));
        ZpmTracker.INSTANCE.trackExposure(view.getBaseActivity(),
                new AreaExposureCommonParams()
                        .setSectionId("110"));
        // Without parameter data or an activity there is nothing to show.
        if (paramVo == null) {
            return;
        }
        if (view.getBaseActivity() == null) {
            return;
        }
        List<SpiderPublishParamVo.ParamItem> paramList = paramVo.paramList;
        // The folded groups are the sub list from visibleParamCount onward. As a view of
        // paramVo.paramList it holds the same ParamItem objects, so choices made on them are
        // choices in paramVo.
        List<SpiderPublishParamVo.ParamItem> extraBasicParamList = getExtraBasicParamList(paramList, visibleParamCount);
        // A snapshot of the folded selections, taken before the dialog opens, so the other result
        // branch can restore them.
        List<SelectedBasicParamVo> selectedBasicParamListBackup = SpiderParamUtils.getSelectedParams(extraBasicParamList);
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "SpiderPublishExtraBasicParamDialog";
        ArgsBuilder argsBuilder = new ArgsBuilder<>();
        ExtraBasicParamDialog.ExtraBasicParamDialogParams dialogParams = new ExtraBasicParamDialog.ExtraBasicParamDialogParams();
        dialogParams.title = "更多参数";
        dialogParams.params = extraBasicParamList;
        argsBuilder.data = dialogParams;

        launcher.params = argsBuilder;

        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = false;
        config.showMask = true;
        config.type = 1;
        launcher.config = config;

        launcher.callback = new DialogCallback<DialogResult>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 81818, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.callback(result);
                // Code 1000001 keeps the dialog's choices. They are synced to SpiderPublishInfo
                // and the entry label shows how many folded groups have a pick: 2 groups gives
                // "已填2项", none gives null.
                if (result.code == 1000001) {
                    syncSelectedBasicParams();
                    int selectedCount = countSelectedParams(paramList);
                    view.setSpecialBasicParamValueToView(selectedCount == 0 ? null : "已填" + selectedCount + "项");
                    ((SpiderPublishInfo) observable).userSelected = true;
                } else {
                    // 取消时还原选中状态
                    SpiderParamUtils.mergeSelectedParams(extraBasicParamList, selectedBasicParamListBackup, -1);
                }
            }
        };

        launcher.show(view.getBaseActivity().getSupportFragmentManager());
    }

    /**
     * 重新刷新请求数据
     */
    @Override
    public void retryRequest() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81736, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Repeats the last suggestion request with the same operateType and flags, logged with
        // change type -1. This depends on requestSugCategory having run at least once.
        requestSugCategory(lastOperateType, -1, lastFlags);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81735, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stops this presenter receiving further state notifications. A null observable is
        // skipped.
        if (observable != null) {
            ((SpiderPublishInfo) observable).deleteObserver(this);
        }
    }

    /**
     * 获取发布链路id
     * @return 发布链路id
     */
    @Override
    public String getPublishChainId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81737, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return ((SpiderPublishInfo) observable).publishChainId;
    }

    /**
     * 初始化统一的刷新标记
     * categoryChanged: 是否需要刷新 Category
     * brandChanged: 是否需要刷新 Brand
     * seriesChanged: 是否需要刷新 Series
     * modelChanged: 是否需要刷新 Model
     * paramChanged: 是否需要刷新 Param
     * @return 刷新标记
     */
    public final SpiderPublishCategoryPresenter.RefreshFlags buildRefreshFlags(boolean categoryChanged, boolean brandChanged, boolean seriesChanged, boolean modelChanged, boolean paramChanged) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(categoryChanged ? (byte) 1 : (byte) 0), new Byte(brandChanged ? (byte) 1 : (byte) 0), new Byte(seriesChanged ? (byte) 1 : (byte) 0), new Byte(modelChanged ? (byte) 1 : (byte) 0), new Byte(paramChanged ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81755, new Class[]{Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE}, SpiderPublishCategoryPresenter.RefreshFlags.class);
        if (result.isSupported) {
            return (SpiderPublishCategoryPresenter.RefreshFlags) result.result;
        }
        // Arguments map in order to category, brand, series, model and param. Example: a brand
        // click passes false, false, true, true, true.
        SpiderPublishCategoryPresenter.RefreshFlags flagBuilder = new SpiderPublishCategoryPresenter.RefreshFlags();
        flagBuilder.categoryChanged = categoryChanged;
        flagBuilder.brandChanged = brandChanged;
        flagBuilder.seriesChanged = seriesChanged;
        flagBuilder.modelChanged = modelChanged;
        flagBuilder.paramChanged = paramChanged;
        return flagBuilder;
    }

    /**
     * 通过默认的产品列数来更新CategoryVo内部的产品列数,如果已经设置了直接返回
     *
     * @param categoryVo 类目,品牌,系列,型号的直接父类
     * @param defaultMaxRowNum 默认的最大行数
     * @param <T>  SpiderPublishCategoryVo,SpiderPublishBrandVo,SpiderPublishSeriesVo,SpiderPublishModelVo
     */
    public final <T extends AbsCategoryVo> void applyDefaultMaxRowNum(T categoryVo, int defaultMaxRowNum) {
        if (PatchProxy.proxy(new Object[]{categoryVo, new Integer(defaultMaxRowNum)}, this, changeQuickRedirect, false, 81734, new Class[]{AbsCategoryVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (categoryVo != null) {
            // A row count above zero that the server set is kept. Otherwise the level takes the
            // default, which callers pass as columnNum. A null Vo is ignored.
            if (categoryVo.getMaxRowNum() <=0) {
                categoryVo.setMaxRowNum(defaultMaxRowNum);
            }
        }
    }

    /**
     * 同步选中的基础参数,有参数更新时需要调用该方法同步
     */
    public final void syncSelectedBasicParams() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81754, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no paramVo a null list goes to getSelectedParams, and whatever it returns replaces
        // the stored selection and its JSON.
        List<SelectedBasicParamVo> selectedParamList = SpiderParamUtils.getSelectedParams(paramVo != null ? paramVo.paramList : null);
        String selectedBasicParamJsonString = SelectedBasicParamVo.toJsonArray(selectedParamList);
        ((SpiderPublishInfo) observable).setSelectedBasicParams(selectedParamList, selectedBasicParamJsonString);
        ZLog.debugFormat("[SpiderPublishLog] selectedBasicParamJsonString = %s", selectedBasicParamJsonString);
    }

    /**
     * 请求类目信息接口
     * @param operateType 操作类型
     * @param categoryChangeType 变化的类型，仅用于日志
     * @param refreshFlags 各种信息是否需要刷新
     */
    public final void requestSugCategory(String operateType, int categoryChangeType, @NonNull RefreshFlags refreshFlags) {
        if (PatchProxy.proxy(new Object[]{operateType, new Integer(categoryChangeType), refreshFlags}, this, changeQuickRedirect, false, 81722, new Class[]{String.class, Integer.TYPE, RefreshFlags.class}, Void.TYPE).isSupported) {
            return;
        }
        // Saved before sending, so a retry after a failure repeats exactly this call.
        lastOperateType = operateType;
        lastFlags = refreshFlags;
        // The title area is shown on every request, not only the first.
        view.showViewTitle(true);

        // 首次发出请求展示加载页面
        if (firstLoad) {
            view.setLoadViewStatusView(true, false);
        }

        // builder.params collects the form fields. Content, the cover image url, draftId and
        // infoId go in only when non-empty, while the four level values go through the builder
        // setters.
        SugCategoryRequest.BrandModelSeriesBuilder builder = new SugCategoryRequest.BrandModelSeriesBuilder();
        builder.params.put("operateType", operateType);
        String content = ((SpiderPublishInfo) observable).getContent();
        if (!TextUtils.isEmpty(content)) {
            builder.params.put("content", content);
        }
        // The stored cover image is passed through UIImageUtils.getImageUrl before it is added.
        String imageUrl = UIImageUtils.getImageUrl(((SpiderPublishInfo) observable).coverImageUrl, 0);
        if (!TextUtils.isEmpty(imageUrl)) {
            builder.params.put("url", imageUrl);
        }
        builder = builder
                .setCategory(((SpiderPublishInfo) observable).getCateId())
                .setBrand(((SpiderPublishInfo) observable).getBrandId(), ((SpiderPublishInfo) observable).getBrandName())
                .setSeries(((SpiderPublishInfo) observable).getSeriesId(), ((SpiderPublishInfo) observable).getSeriesName())
                .setModel(((SpiderPublishInfo) observable).getModelId(), ((SpiderPublishInfo) observable).getModelName());
        String draftId = ((SpiderPublishInfo) observable).getDraftId();
        if (!TextUtils.isEmpty(draftId)) {
            builder.params.put("draftId", draftId);
        }
        String infoId = ((SpiderPublishInfo) observable).getInfoId();
        if (!TextUtils.isEmpty(infoId)) {
            builder.params.put("infoId", infoId);
        }

        // Turned into a string once, so every failure report logs the parameters this request was
        // sent with.
        String requestParams = builder.params.toString();
        ZLog.debugFormat("[SpiderPublishLog] sendSugCategoryContentRequest, operateType = %s, categoryChangeType = %s, requestParams = %s",
                operateType, categoryChangeType, requestParams);
        // Failures are routed to reportSugCategoryFailed. A non-null success is handed with the
        // task extras to presentSpiderPublishSugCategoryResp, along with the flags captured for
        // this request.
        IReqWithEntityCaller<SpiderPublishSugCategoryResp> callback = new IReqWithEntityCaller<SpiderPublishSugCategoryResp>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(ReqError error, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 81814, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A transport error is reported with code 400 and message "onError".
                reportSugCategoryFailed(400, "onError", requestParams);
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 81813, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A server failure is reported with the response's own code and message.
                reportSugCategoryFailed(response.respCode, response.respMsg, requestParams);
            }

            @Override
            public void onSuccess(@Nullable SpiderPublishSugCategoryResp response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 81812, new Class[]{SpiderPublishSugCategoryResp.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A success with no body is reported as a failure with code 0.
                if (response == null) {
                    reportSugCategoryFailed(0, "onSuccess", requestParams);
                } else {
                    // The extras hold the operateType and categoryToken added through
                    // addStringExtra below. When the task has no extras a new Bundle is used, so
                    // both values read as null.
                    Bundle bundle = task.getExtras();
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    presentSpiderPublishSugCategoryResp(response, bundle, refreshFlags);
                }
            }
        };

        // The categoryToken is built after the level values are set, so it names the combination
        // this request asked about.
        SugCategoryRequest request = HttpRequestBuilder.create()
                .addStringExtra("operateType", operateType)
                .addStringExtra("categoryToken", builder.build())
                .createEntity(SugCategoryRequest.class);
        // The same param map is also added to the request entity, when both are present.
        HashMap<String, String> requestParamMap = builder.params;
        if (request.entity != null && requestParamMap != null) {
            request.entity.addParams(requestParamMap);
        }
        request.send(view.getBaseActivity().getCancellable(), callback);
    }

    /**
     * 处理请求类目信息失败信息
     * @param errCode 错误码
     * @param errMsg 错误消息
     * @param requestParams 请求参数
     */
    private void reportSugCategoryFailed(int errCode, String errMsg, String requestParams) {
        if (PatchProxy.proxy(new Object[]{new Integer(errCode), errMsg, requestParams}, this, changeQuickRedirect, false, 81723, new Class[]{Integer.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A failure switches to the error page only before the first success. Later failures only
        // log, and the last shown data stays in place.
        if (firstLoad) {
            // 首次请求失败展示错误页面
            view.setLoadViewStatusView(false, true);
        }
        // The error code, message and request parameters go to the publish event log.
        PublishLegoLogger.logEventTo("spiderPublish", "sugCategoryFailed", view.getLegoParamVo(),
                "errorCode", String.valueOf(errCode),
                "errorMsg", errMsg,
                "requestParam", requestParams);
    }

    /**
     * 展示类目回包数据
     * @param categoryResp 回包实体
     * @param bundle 包含了operateType和categoryToken
     * @param refreshFlag 各种信息是否需要刷新
     */
    private void presentSpiderPublishSugCategoryResp(SpiderPublishSugCategoryResp categoryResp, Bundle bundle, RefreshFlags refreshFlag) {
        if (PatchProxy.proxy(new Object[]{categoryResp, bundle, refreshFlag}, this, changeQuickRedirect, false, 81725, new Class[]{SpiderPublishSugCategoryResp.class, Bundle.class, RefreshFlags.class}, Void.TYPE).isSupported) {
            return;
        }
        // These are the values attached to the request in requestSugCategory, read back from the
        // task extras.
        String operateType = bundle.getString("operateType");
        String categoryToken = bundle.getString("categoryToken");
        // Called on every response, but the exposure itself is sent once per presenter.
        showDefaultCateInfo(categoryResp.getDefaultCate());
        // Each metric overwrites the stored one only when present, so an empty value keeps the
        // earlier one.
        if (!TextUtils.isEmpty(categoryResp.getNlpMetric())) {
            ((SpiderPublishInfo) observable).nlpMetric = categoryResp.getNlpMetric();
        }
        if (!TextUtils.isEmpty(categoryResp.getCvMetric())) {
            ((SpiderPublishInfo) observable).cvMetric = categoryResp.getCvMetric();
        }
        // The column and row counts are parsed only while unset, so the first positive values from
        // a response stay for the presenter's lifetime.
        if (columnNum <= 0) {
            columnNum = com.ralsavex.module.coreutils.impl.UtilExport.PARSE.parseInt(categoryResp.getColumnNum(), 10);
        }
        if (rowNum <= 0) {
            rowNum = com.ralsavex.module.coreutils.impl.UtilExport.PARSE.parseInt(categoryResp.getRowNum(), 10);
        }
        // 获得请求结果优先隐藏加载页面
        if (firstLoad) {
            firstLoad = false;
            view.setLoadViewStatusView(false, false);
        }
        // 设置标题
        view.setViewTitle(categoryResp.getViewName());
        // Category is handled first and announced to other observers with categoryChanged, before
        // brand, series and model are processed.
        boolean categoryShown = showCategoryInfoToView(categoryResp.getCategoryInfo(), refreshFlag.categoryChanged);
        if (categoryShown) {
            observable.setChanged();
            BannerState data = new BannerState();
            data.categoryChanged = true;
            observable.notifyObservers(data);
        }
        boolean brandShown = showBrandInfoToView(categoryResp.getBrandInfo(), refreshFlag.brandChanged);
        boolean seriesShown = showSeriesInfoToView(categoryResp.getSeriesInfo(), refreshFlag.seriesChanged);
        boolean modelShown = showModelInfoToView(categoryResp.getModelInfo(), refreshFlag.modelChanged);

        // totalCount is the number of level rows shown, 0 to 4, and is subtracted from rowNum in
        // refreshBasicParamView. Example: rowNum 6 with category, brand and model shown leaves 3
        // parameter groups inline.
        int totalCount = 0;
        if (categoryShown) {
            totalCount += 1;
        }
        if (brandShown) {
            totalCount += 1;
        }
        if (seriesShown) {
            totalCount += 1;
        }
        if (modelShown) {
            totalCount += 1;
        }
        ZLog.debugFormat("[SpiderPublishLog] lastCategoryToken = %s, categoryToken = %s", lastCategoryToken, categoryToken);
        // The first response only records its token and runs the follow-up requests. Later changes
        // also clear the selected parameters and the entrance name before that.
        if (!com.ralsavex.module.coreutils.impl.UtilExport.STRING.isEqual(lastCategoryToken, categoryToken)) {
            // categoryToken变化了，清空已选参数并重新请求相关配置
            if (lastCategoryToken != null) {
                ((SpiderPublishInfo) observable).setSelectedBasicParams(null, null);
                ((SpiderPublishInfo) observable).setParamEntranceName("");
            }
            onCategoryTokenChanged();
            lastCategoryToken = categoryToken;
        }

        boolean shouldUpdateParam = false;
        // The parameter list is replaced when none is stored or the flags ask for it. Each new
        // group's maxRowNum is set to columnNum, which refreshBasicParamView then uses as the
        // limit for moving selected values forward.
        if (paramVo == null || refreshFlag.paramChanged) {
            shouldUpdateParam = true;
            paramVo = categoryResp.getParamInfo();
            if (paramVo != null && paramVo.paramList != null) {
                for (SpiderPublishParamVo.ParamItem paramItem: paramVo.paramList) {
                    paramItem.setMaxRowNum(columnNum);
                }
            }
        }
        // This runs before spiderParamVo is overwritten below, so refreshBasicParamView still sees
        // the previous list as lastParamVo when carrying selections over.
        refreshBasicParamView(paramVo, rowNum, totalCount, columnNum, shouldUpdateParam);

        ((SpiderPublishInfo) observable).spiderParamVo = paramVo;
        // Two sugInfoChanged notifications are sent, one after the parameter list is stored and
        // one after the whole response is stored. shouldUpdate returns false for both in this
        // presenter.
        BannerState paramState = new BannerState();
        paramState.sugInfoChanged = true;
        observable.setChanged();
        observable.notifyObservers(paramState);

        ((SpiderPublishInfo) observable).sugCategoryResp = categoryResp;
        BannerState respState = new BannerState();
        respState.sugInfoChanged = true;
        observable.setChanged();
        observable.notifyObservers(respState);

        // After a text or image suggestion ("1" or "5") the suggested category is recorded and
        // userSelected is reset, so later content or image changes may suggest again.
        if ("1".equals(operateType) || "5".equals(operateType)) {
            ((SpiderPublishInfo) observable).sugCateId = ((SpiderPublishInfo) observable).getCateId();
            ((SpiderPublishInfo) observable).userSelected = false;
        }
    }

    /**
     * categoryToken变化后重新请求参数、价格面板和发布配置
     */
    private void onCategoryTokenChanged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81749, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Three follow-up requests run for the new combination. The post config request is skipped
        // when an infoId exists.
        requestPgParam();
        requestPricePanelConfig();
        if (TextUtils.isEmpty(((SpiderPublishInfo) observable).getInfoId())) {
            requestPostConfig();
        }
    }

    private void requestPgParam() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81769, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PgParamRequest request = HttpRequestBuilder.create().build(PgParamRequest.class);
        // Each value is added even when null, except seriesId, which is skipped when null. source
        // and abtest are constant strings.
        String cateId = ((SpiderPublishInfo) observable).getCateId();
        if (request.entity != null) {
            request.entity.addParam("pgcateid", cateId);
        }
        String cateTemplateId = ((SpiderPublishInfo) observable).getCateTemplateId();
        if (request.entity != null) {
            request.entity.addParam("pgcatetemplateid", cateTemplateId);
        }
        String brandId = ((SpiderPublishInfo) observable).getBrandId();
        if (request.entity != null) {
            request.entity.addParam("pgbrandid", brandId);
        }
        String seriesId = ((SpiderPublishInfo) observable).getSeriesId();
        // The only field guarded against null before it is added.
        if (request.entity != null && seriesId != null) {
            request.entity.addParam("pgseriesid", seriesId);
        }
        String modelId = ((SpiderPublishInfo) observable).getModelId();
        if (request.entity != null) {
            request.entity.addParam("pgmodelid", modelId);
        }
        String usePgParam = ((SpiderPublishInfo) observable).getUsePgParam();
        if (request.entity != null) {
            request.entity.addParam("usePgParam", usePgParam);
        }
        String usePgPost = ((SpiderPublishInfo) observable).getUsePgPost();
        if (request.entity != null) {
            request.entity.addParam("usePgPost", usePgPost);
        }
        if (request.entity != null) {
            request.entity.addParam("source", "info");
        }
        if (request.entity != null) {
            request.entity.addParam("abtest", "B");
        }
        String fromChannel = ((SpiderPublishInfo) observable).fromChannel;
        if (request.entity != null) {
            request.entity.addParam("fromChannel", fromChannel);
        }
        // C2BCallback receives this presenter to handle the reply. This request is sent with the
        // base fragment's cancellable, not the activity's.
        request.send(view.getBaseFragment().getCancellable(), new C2BCallback(this));
    }

    private void requestPricePanelConfig() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81750, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Sends the category id and the price converted to cents by the price util.
        // PricePanelCallback handles the reply.
        NetworkHolder.client.createService(IGetPricePanelConfigService.class)
                .getPricePanelConfig(((SpiderPublishInfo) observable).getCateId(),
                        UtilRegistry.getPriceUtil().getPriceToCent(((SpiderPublishInfo) observable).getPrice()))
                .enqueue(new PricePanelCallback(this));
    }

    private void requestPostConfig() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81751, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ((SpiderPublishInfo) observable).postConfig = null;
        ((SpiderPublishInfo) observable).notifyPostConfigChanged();
        // postConfig was cleared and observers notified just before this, so SpiderPublishInfo
        // holds no post config while the request is in flight.
        PrePostConfigApi request = HttpRequestBuilder.create().build(PrePostConfigApi.class);
        request.entity.addParam("cateId", ((SpiderPublishInfo) observable).getCateId());
        request.entity.addParam("brandId", ((SpiderPublishInfo) observable).getBrandId());
        request.entity.addParam("modelId", ((SpiderPublishInfo) observable).getModelId());
        request.send(view.getBaseFragment().getCancellable(), new PostConfigCallback(this));
    }

    /**
     * 展示类目数据
     * @param categoryVo 回包实体中的类目数据
     * @param isDataChange 数据是否改变，为false则表示数据没有变化，仅是否选中变化了
     *
     * @return 是否展示了类目数据到界面上
     */
    private boolean showCategoryInfoToView(SpiderPublishCategoryVo categoryVo, boolean isDataChange) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{categoryVo, new Byte(isDataChange ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81726, new Class[]{SpiderPublishCategoryVo.class, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The stored list is replaced only when none is held or isDataChange is set. Otherwise the
        // response's category data is ignored, and the stored list, including any locally inserted
        // search items, stays. Exposure tracking runs only when the list is replaced.
        if (this.categoryVo == null || isDataChange) {
            this.categoryVo = categoryVo;
            applyDefaultMaxRowNum(this.categoryVo, columnNum);
            exposeItems(ViewType.VIEW_TYPE_CATEGORY_ITEM, "pgCateId", "cateName", this.categoryVo == null ? null : this.categoryVo.getCateList(), columnNum);
        }
        // SpiderPublishInfo follows the first selected item in the list. With none selected, the
        // stored category is cleared.
        SpiderPublishCategoryItemVo selectedCategory = findSelectedItem(this.categoryVo == null ? null : this.categoryVo.getCateList());
        if (selectedCategory != null) {
            ((SpiderPublishInfo) observable).updateCategory(selectedCategory.cateId, selectedCategory.cateName, selectedCategory.cateTemplateId);
        } else {
            ((SpiderPublishInfo) observable).updateCategory(null, null, null);
        }
        // The category row is shown whenever data exists. The other levels also need a name or a
        // more button, and isDisplayView.
        boolean show = this.categoryVo != null;
        if (show) {
            view.setCategoryViewVisible(true);
            view.showCategoryInfoToView(this.categoryVo, isDataChange);
        } else {
            view.setCategoryViewVisible(false);
        }
        ZLog.debugFormat("[SpiderPublishLog] 分类展示, 选中category = %s", selectedCategory);
        return show;
    }

    /**
     * 曝光默认类目,仅曝光一次
     * @param defaultCate 默认类目
     */
    private void showDefaultCateInfo(String defaultCate) {
        if (PatchProxy.proxy(new Object[]{defaultCate}, this, changeQuickRedirect, false, 81724, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The flag is set before tracking, so even a null defaultCate uses up the single exposure.
        if (!defaultCateShown) {
            defaultCateShown = true;
            HashMap<String, String> params = new HashMap<>();
            params.put("viewType", ViewType.VIEW_TYPE_CATEGORY);
            params.put("defaultCate", defaultCate);
            ZpmTracker.INSTANCE.trackExposure(view.getBaseActivity(),
                    new AreaExposureCommonParams()
                            .setSectionId("104")
                            .setExtraCustomParams(PublishLegoLogger.addCommonParams(params, view.getLegoParamVo())));
        }
    }

    /**
     * 展示品牌数据
     * @param brandVo 回包实体中的品牌数据
     * @param isDataChange 数据是否改变，为false则表示数据没有变化，仅是否选中变化了
     */
    private boolean showBrandInfoToView(SpiderPublishBrandVo brandVo, boolean isDataChange) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{brandVo, new Byte(isDataChange ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81727, new Class[]{SpiderPublishBrandVo.class, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Same replace-or-keep rule as the category level.
        if (this.brandVo == null || isDataChange) {
            this.brandVo = brandVo;
            applyDefaultMaxRowNum(this.brandVo, columnNum);
            exposeItems(ViewType.VIEW_TYPE_BRAND_ITEM, "pgBrandId", "brandName", this.brandVo == null ? null : this.brandVo.getBrandList(), columnNum);
        }
        // The stored brand follows the list's first selected item, or is cleared, on every
        // response.
        SpiderPublishBrandItemVo selected = findSelectedItem(this.brandVo == null ? null : this.brandVo.getBrandList());
        if (selected != null) {
            ((SpiderPublishInfo) observable).updateBrand(selected.brandId, selected.brandName);
        } else {
            ((SpiderPublishInfo) observable).updateBrand(null, null);
        }
        // Visible only with data, a name or a more button, and isDisplayView. The result feeds the
        // row count used for the parameter grid.
        boolean show = this.brandVo != null && (!TextUtils.isEmpty(this.brandVo.getName()) || this.brandVo.getMoreBtn() != null) && this.brandVo.isDisplayView();
        if (show) {
            view.setBrandViewVisible(true);
            view.showBrandInfoToView(this.brandVo, isDataChange);
        } else {
            view.setBrandViewVisible(false);
        }
        ZLog.debugFormat("[SpiderPublishLog] 品牌展示, 选中brand = %s", selected);
        return show;
    }

    /**
     * 展示系列数据
     * @param seriesVo 回包实体中的系列数据
     * @param isDataChange 数据是否改变，为false则表示数据没有变化，仅是否选中变化了
     */
    private boolean showSeriesInfoToView(SpiderPublishSeriesVo seriesVo, boolean isDataChange) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{seriesVo, new Byte(isDataChange ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81728, new Class[]{SpiderPublishSeriesVo.class, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Same replace-or-keep rule as the category level. The stored series follows the list's
        // first selected item.
        if (this.seriesVo == null || isDataChange) {
            this.seriesVo = seriesVo;
            applyDefaultMaxRowNum(this.seriesVo, columnNum);
            exposeItems(ViewType.VIEW_TYPE_SERIES_ITEM, "pgSeriesId", "pgSeriesName", this.seriesVo == null ? null : this.seriesVo.getSeriesList(), columnNum);
        }
        SpiderPublishSeriesItemVo selectedSeries = findSelectedItem(this.seriesVo == null ? null : this.seriesVo.getSeriesList());
        if (selectedSeries != null) {
            ((SpiderPublishInfo) observable).updateSeries(selectedSeries.seriesId, selectedSeries.seriesName);
        } else {
            ((SpiderPublishInfo) observable).updateSeries(null, null);
        }
        // Same visibility rule as the brand level. A hidden series row frees one row for
        // parameters.
        boolean show = this.seriesVo != null && (!TextUtils.isEmpty(this.seriesVo.getName()) || this.seriesVo.getMoreBtn() != null) && this.seriesVo.isDisplayView();
        if (show) {
            view.setSeriesViewVisible(true);
            view.showSeriesInfoToView(this.seriesVo, isDataChange);
        } else {
            view.setSeriesViewVisible(false);
        }
        ZLog.debugFormat("[SpiderPublishLog] 系列展示, 选中series = %s", selectedSeries);
        return show;
    }

    /**
     * 展示型号数据
     * @param modelVo 回包实体中的型号数据
     * @param isDataChange 数据是否改变，为false则表示数据没有变化，仅是否选中变化了
     */
    private boolean showModelInfoToView(SpiderPublishModelVo modelVo, boolean isDataChange) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{modelVo, new Byte(isDataChange ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81729, new Class[]{SpiderPublishModelVo.class, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Same replace-or-keep rule as the category level, applied to models.
        if (this.modelVo == null || isDataChange) {
            this.modelVo = modelVo;
            applyDefaultMaxRowNum(this.modelVo, columnNum);
            exposeItems(ViewType.VIEW_TYPE_MODEL_ITEM, "pgModelId", "modelName", this.modelVo == null ? null : this.modelVo.getModelList(), columnNum);
        }
        SpiderPublishModelItemVo selectedModel = findSelectedItem(this.modelVo == null ? null : this.modelVo.getModelList());
        if (selectedModel != null) {
            ((SpiderPublishInfo) observable).updateModel(selectedModel.modelId, selectedModel.modelName);
        } else {
            ((SpiderPublishInfo) observable).updateModel(null, null);
        }
        // Same visibility rule as the brand level.
        boolean show = this.modelVo != null && (!TextUtils.isEmpty(this.modelVo.getName()) || this.modelVo.getMoreBtn() != null) && this.modelVo.isDisplayView();
        if (show) {
            view.setModelViewVisible(true);
            view.showModelInfoToView(this.modelVo, isDataChange);
        } else {
            view.setModelViewVisible(false);
        }
        ZLog.debugFormat("[SpiderPublishLog] 型号展示, 选中model = %s", selectedModel);
        return show;
    }
    /**
     * 刷新基础参数视图
     * @param paramVo 基础参数的回包实体
     * @param totalLine 总的业务要求显示的行数
     * @param categoryLine 分类，品牌等已经显示的行数
     * @param columnNum 每行有多少列
     * @param isParamDataChange 参数数据是否改变
     */
    public final void refreshBasicParamView(SpiderPublishParamVo paramVo,
            int totalLine,
            int categoryLine, int columnNum, boolean isParamDataChange) {
        if (PatchProxy.proxy(new Object[]{paramVo, new Integer(totalLine), new Integer(categoryLine), new Integer(columnNum), new Byte(isParamDataChange ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81732, new Class[]{SpiderPublishParamVo.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With no special entry and no groups, both the inline grid and the special entry are
        // cleared.
        if (paramVo == null || (paramVo.specialParam == null && com.ralsavex.module.coreutils.impl.UtilExport.ARRAY.isEmpty(paramVo.paramList))) {
            view.showBasicParamToView(null,0);
            view.showSpecialBasicParamToView(null, null);
            return;
        }
        ZLog.debugFormat("[SpiderPublishLog] isParamDataChange = %s, getSelectedBasicParamList = %s", isParamDataChange, ((SpiderPublishInfo) observable).getSelectedBasicParamList());
        // A special parameter entry replaces the inline grid. The grid is cleared below, and the
        // entry opens the url in jumpUrl.
        if (paramVo.specialParam != null) {
            view.showSpecialBasicParamToView(paramVo.specialParam, new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 81816, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // The url is rebuilt on every click, so it always carries the selection
                    // current at that moment.
                    String url = paramVo.specialParam.jumpUrl;
                    // Interaction way 1 passes the context through WebLocalStorage and adds only
                    // its key to the url. Any other value puts every field in the url query. If
                    // the activity is gone on way 1, the url opens without key or context.
                    if (((SpiderPublishInfo) observable).sugCategoryResp != null
                            && ((SpiderPublishInfo) observable).sugCategoryResp.getParamInteractiveWay() == 1) {
                        // 通过WebLocalStorage把参数传给H5
                        if (view.getBaseActivity() != null) {
                            // The key is made once from a fixed prefix and the current time and
                            // kept in the "publish" preferences. Later clicks reuse it and
                            // overwrite the same storage entry.
                            SharedPreferences sharedPreferences = view.getBaseActivity().getSharedPreferences("publish",0);
                            String key = sharedPreferences.getString("key","");
                            if ("".equals(key)) {
                                key = "localStorageParamKey_" + System.currentTimeMillis();
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString("key",key);
                                editor.commit();
                            }
                            JsonObject jsonObject = new JsonObject();

                            try {
                                // A needPic=1 query asks for the picture list: the upload urls of
                                // media entries of type 2 go in as a JSON array. Any exception
                                // here, such as an entry without upload data, skips only the
                                // picture list.
                                boolean needLocalStorage = "1".equals(Uri.parse(url).getQueryParameter("needPic"));
                                if (needLocalStorage) {
                                    List<MediaSelectedEntity> mediaSelectedEntityList = ((SpiderPublishInfo) observable).mediaList;
                                    if (mediaSelectedEntityList != null && !mediaSelectedEntityList.isEmpty()) {
                                        List<String> sortList = new ArrayList<>();
                                        for (MediaSelectedEntity entity : mediaSelectedEntityList) {
                                            if (entity.getMediaType() == 2) {
                                                String sortUrl = entity.getImageUploadEntity().uploadUrl;
                                                sortList.add(sortUrl);
                                            }
                                        }
                                        jsonObject.addProperty("picList", UtilExport.GSON.toJson(sortList));
                                    }
                                }
                            } catch (Exception ignore) {
                            }
                            // These fields match the query fields of the other branch one for one,
                            // with operateType fixed at "3".
                            jsonObject.addProperty("pgCateId", ((SpiderPublishInfo) observable).getCateId());
                            jsonObject.addProperty("pgCateTemplateId", ((SpiderPublishInfo) observable).getCateTemplateId());
                            jsonObject.addProperty("pgBrandId", ((SpiderPublishInfo) observable).getBrandId());
                            jsonObject.addProperty("pgModelId", ((SpiderPublishInfo) observable).getModelId());
                            jsonObject.addProperty("pgSeriesId", ((SpiderPublishInfo) observable).getSeriesId());
                            jsonObject.addProperty("selectedParamInfo", ((SpiderPublishInfo) observable).getSelectedBasicParamJson());
                            jsonObject.addProperty("infoId", ((SpiderPublishInfo) observable).getInfoId());
                            jsonObject.addProperty("operateType", "3");
                            jsonObject.addProperty("fromChannel", ((SpiderPublishInfo) observable).fromChannel);
                            jsonObject.addProperty("publishChainId", ((SpiderPublishInfo) observable).publishChainId);
                            jsonObject.addProperty("modelName", ((SpiderPublishInfo) observable).getModelName());
                            jsonObject.addProperty("paramEntranceName", ((SpiderPublishInfo) observable).getParamEntranceName());

                            // The stored JSON is read on the H5 side by the key appended to the
                            // url.
                            WebLocalStorage.INSTANCE.setItem(key,jsonObject.toString());
                            url = UtilRegistry.getUriUtil().appendGetParamsByKeyValue(url, "localStorageParamKey", key);
                        }
                    } else {
                        try {
                            // Same picture collection as above, except the JSON array is appended
                            // to the url as picList.
                            boolean needLocalStorage = "1".equals(Uri.parse(url).getQueryParameter("needPic"));
                            if (needLocalStorage) {
                                List<MediaSelectedEntity> mediaSelectedEntityList = ((SpiderPublishInfo) observable).mediaList;
                                if (mediaSelectedEntityList != null && !mediaSelectedEntityList.isEmpty()) {
                                    List<String> sortList = new ArrayList<>();
                                    for (MediaSelectedEntity entity : mediaSelectedEntityList) {
                                        if (entity.getMediaType() == 2) {
                                            String sortUrl = entity.getImageUploadEntity().uploadUrl;
                                            sortList.add(sortUrl);
                                        }
                                    }
                                    String picNeedToJSON = UtilExport.GSON.toJson(sortList);
                                    url = UtilRegistry.getUriUtil().appendGetParamsByKeyValue(url, "picList", picNeedToJSON);
                                }
                            }
                        } catch (Exception ignore) {
                        }
                        // All pairs are appended in one call, keys and values alternating.
                        url = UtilRegistry.getUriUtil().appendGetParamsByKeyValue(url,
                                "pgCateId", ((SpiderPublishInfo) observable).getCateId(),
                                "pgCateTemplateId", ((SpiderPublishInfo) observable).getCateTemplateId(),
                                "pgBrandId", ((SpiderPublishInfo) observable).getBrandId(),
                                "pgModelId", ((SpiderPublishInfo) observable).getModelId(),
                                "pgSeriesId", ((SpiderPublishInfo) observable).getSeriesId(),
                                "selectedParamInfo", ((SpiderPublishInfo) observable).getSelectedBasicParamJson(),
                                "infoId", ((SpiderPublishInfo) observable).getInfoId(),
                                "operateType", "3",
                                "fromChannel", ((SpiderPublishInfo) observable).fromChannel,
                                "publishChainId", ((SpiderPublishInfo) observable).publishChainId,
                                "modelName", ((SpiderPublishInfo) observable).getModelName(),
                                "paramEntranceName", ((SpiderPublishInfo) observable).getParamEntranceName());
                    }
                    // Opening the url comes before logging and click tracking, so the tracking
                    // uses the ids as they were when the page opened.
                    RouterBuilder.fromUrl(url).open(v.getContext());
                    ZLog.infoFormat("[SpiderPublishLog] showBasicParamInfoToView，H5参数页 url = %s", url);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("viewType", ViewType.VIEW_TYPE_SPECIAL_BASIC_PARAM_H5);
                    params.put("pgCateId", ((SpiderPublishInfo) observable).getCateId());
                    HashMap<String, String> legoParams = PublishLegoLogger.addCommonParams(params, view.getLegoParamVo());
                    Map<String, String> clickParams = new HashMap<>();
                    clickParams.put("sectionId", "111");
                    clickParams.put("sortId", String.valueOf(0));
                    if (legoParams != null) {
                        clickParams.putAll(legoParams);
                    }
                    LegoTracker.INSTANCE.log("zpmclick", "L6393", clickParams);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // The entrance name returned from H5 wins. Otherwise the count of selected parameters
            // is shown: 3 gives "已填3项", and 0 passes null.
            if (!TextUtils.isEmpty(((SpiderPublishInfo) observable).getParamEntranceName())) {
                view.setSpecialBasicParamValueToView(((SpiderPublishInfo) observable).getParamEntranceName());
            } else {
                List<SelectedBasicParamVo> selectedBasicParamList = ((SpiderPublishInfo) observable).getSelectedBasicParamList();
                String specialParamText = null;
                int count = com.ralsavex.module.coreutils.impl.UtilExport.ARRAY.getSize(selectedBasicParamList);
                if (count != 0) {
                    specialParamText = "已填" + count + "项";
                }
                view.setSpecialBasicParamValueToView(specialParamText);
            }
            // Clears the inline grid, so in this mode parameters are chosen only through the H5
            // page.
            view.showBasicParamToView(null, 0);
            HashMap<String, String> params = new HashMap<>();
            params.put("viewType", ViewType.VIEW_TYPE_SPECIAL_BASIC_PARAM_H5);
            params.put("pgCateId", ((SpiderPublishInfo) observable).getCateId());
            ZpmTracker.INSTANCE.trackExposure(view.getBaseActivity(),
                    new AreaExposureCommonParams()
                            .setSectionId("111")
                            .setExtraCustomParams(PublishLegoLogger.addCommonParams(params, view.getLegoParamVo())));
        } else {
            if (com.ralsavex.module.coreutils.impl.UtilExport.ARRAY.isEmpty(paramVo.paramList)) {
                return;
            }
            List<SpiderPublishParamVo.ParamItem> paramList = paramVo.paramList;
            int paramSize = com.ralsavex.module.coreutils.impl.UtilExport.ARRAY.getSize(paramList);
            // Groups flagged as necessary are counted so the view can style the more entry.
            int paramNecessaryCount = 0;
            for (SpiderPublishParamVo.ParamItem paramItem : paramVo.paramList) {
                if (paramItem.isNecessary()) {
                    paramNecessaryCount++;
                }
            }
            // With a positive totalLine, the inline count is the rows left after the levels;
            // otherwise all groups are inline. Example: totalLine 5 and categoryLine 2 gives 3;
            // totalLine 0 with 8 groups gives 8.
            int visibleCount = 0;
            if (totalLine > 0) {
                visibleCount = totalLine - categoryLine;
            } else {
                visibleCount = paramSize;
            }
            // Stored for the more-parameters dialog and for countSelectedParams. A negative value
            // makes getExtraBasicParamList return an empty list.
            visibleParamCount = visibleCount;

            // Selections held in SpiderPublishInfo are merged into the new groups first, using the
            // inline count.
            SpiderParamUtils.mergeSelectedParams(paramVo.paramList, ((SpiderPublishInfo) observable).getSelectedBasicParamList(), visibleCount);

            // This is still the previous response's list, since
            // presentSpiderPublishSugCategoryResp assigns the new one only after this method
            // returns.
            SpiderPublishParamVo lastParamVo = ((SpiderPublishInfo) observable).spiderParamVo;
            // 沿用上一次参数中已选中的值，并把折叠区之外的选中值移到最前
            if (paramVo.paramList != null && !paramVo.paramList.isEmpty() && lastParamVo != null
                    && lastParamVo.paramList != null && !lastParamVo.paramList.isEmpty()) {
                // Groups are indexed by paramId; when ids repeat, the last group wins.
                HashMap<String, SpiderPublishParamVo.ParamItem> paramItemMap = new HashMap<>();
                List<Pair<SpiderPublishParamVo.ParamItem, SpiderPublishParamVo.ParamItem>> itemPairs = new ArrayList<>();
                for (SpiderPublishParamVo.ParamItem paramItem : paramVo.paramList) {
                    paramItemMap.put(paramItem.paramId, paramItem);
                }
                // Old and new groups are paired only when both sides have values.
                for (SpiderPublishParamVo.ParamItem lastParamItem : lastParamVo.paramList) {
                    SpiderPublishParamVo.ParamItem paramItem = paramItemMap.get(lastParamItem.paramId);
                    if (paramItem != null
                            && paramItem.valueList != null && !paramItem.valueList.isEmpty()
                            && lastParamItem.valueList != null && !lastParamItem.valueList.isEmpty()) {
                        itemPairs.add(TuplesKt.to(paramItem, lastParamItem));
                    }
                }
                for (Pair<SpiderPublishParamVo.ParamItem, SpiderPublishParamVo.ParamItem> itemPair : itemPairs) {
                    SpiderPublishParamVo.ParamItem paramItem = itemPair.getFirst();
                    List<SpiderPublishParamVo.ValueItem> valueList = paramItem.valueList;
                    List<String> selectedValueIds = new ArrayList<>();
                    // Ids selected in the old group become selected in the new one. Nothing is
                    // deselected here.
                    for (SpiderPublishParamVo.ValueItem lastValueItem : itemPair.getSecond().valueList) {
                        if (lastValueItem.isSelected()) {
                            selectedValueIds.add(lastValueItem.valueId);
                        }
                    }
                    for (SpiderPublishParamVo.ValueItem valueItem : valueList) {
                        if (selectedValueIds.contains(valueItem.valueId)) {
                            valueItem.setSelected(true);
                        }
                    }
                    // Each selected value at or beyond maxRowNum is swapped down to index 0,
                    // pushing earlier values back one place. Example: maxRowNum 4 with a selection
                    // at index 6 moves it to 0 and shifts indices 0 to 5 up by one.
                    for (int index = 0; index < valueList.size(); index++) {
                        if (valueList.get(index).isSelected() && index >= paramItem.getMaxRowNum()) {
                            for (int position = index; position > 0; position--) {
                                SpiderPublishParamVo.ValueItem valueItem = valueList.get(position);
                                valueList.set(position, valueList.get(position - 1));
                                valueList.set(position - 1, valueItem);
                            }
                        }
                    }
                }
            }

            // Syncs after the carry-over, so SpiderPublishInfo holds the merged selection before
            // the grid is drawn.
            syncSelectedBasicParams();
            // 更新显示
            view.showBasicParamToView(paramList, visibleParamCount);
            // A more entry appears only when some groups are folded. Example: 8 groups with 3
            // inline folds 5.
            if (visibleParamCount < paramSize) {
                SpiderPublishParamVo.SpecialParam moreParam = new SpiderPublishParamVo.SpecialParam();
                moreParam.name = "更多参数";
                view.showSpecialBasicParamToView(moreParam, new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 81817, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        showMoreBasicParams();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                // The necessary count and inline count let the view treat the entry according to
                // required folded groups.
                view.showSpecialBasicParamToViewByNecessaryParam(moreParam, paramNecessaryCount, visibleParamCount);

                // The label counts folded groups with a pick, not values.
                int selectedCount = countSelectedParams(paramList);
                view.setSpecialBasicParamValueToView(selectedCount == 0 ? null : "已填" + selectedCount + "项");
                HashMap<String, String> params = new HashMap<>();
                params.put("viewType", ViewType.VIEW_TYPE_SPECIAL_BASIC_PARAM_NATIVE);
                params.put("pgCateId", ((SpiderPublishInfo) observable).getCateId());
                ZpmTracker.INSTANCE.trackExposure(view.getBaseActivity(),
                        new AreaExposureCommonParams()
                                .setSectionId("110")
                                .setExtraCustomParams(PublishLegoLogger.addCommonParams(params, view.getLegoParamVo())));
            } else {
                // With every group inline, the special entry is removed.
                view.showSpecialBasicParamToView(null, null);
            }

            // Item exposures go out only when the parameter data was replaced, so selection-only
            // refreshes send none.
            if (isParamDataChange) {
                exposeBasicParamItems(paramList, visibleParamCount, columnNum);
            }
        }
    }

    /**
     * 通过界面最大显示的参数个数来算出需要在额外的页面显示的参数
     * @param paramList 完整的参数
     * @param visibleParamCount 界面上展示的参数个数
     * @return 需要在额外页面展示的参数
     */
    @NonNull
    public final List<SpiderPublishParamVo.ParamItem> getExtraBasicParamList(List<SpiderPublishParamVo.ParamItem> paramList,
            int visibleParamCount) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{paramList, new Integer(visibleParamCount)}, this, changeQuickRedirect, false, 81738, new Class[]{List.class, Integer.TYPE}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<SpiderPublishParamVo.ParamItem> extraBasicParamList = new ArrayList<>();
        // Returns groups from visibleParamCount to the end as a view backed by paramList. When
        // nothing lies past that index, or the count is negative or the list null, an empty list
        // comes back and an event with the current ids is logged. Example: 8 groups and a count of
        // 3 gives groups 3 to 7.
        if (paramList != null && visibleParamCount >= 0 && paramList.size() > visibleParamCount) {
            extraBasicParamList = paramList.subList(visibleParamCount, paramList.size());
        } else {
            PublishLegoLogger.logEvent("extraBasicParamListException", null,
                    "cateId", ((SpiderPublishInfo) observable).getCateId(),
                    "brandId", ((SpiderPublishInfo) observable).getBrandId(),
                    "seriesId", ((SpiderPublishInfo) observable).getSeriesId(),
                    "modelId", ((SpiderPublishInfo) observable).getModelId(),
                    "showBasicParamColumnNumOnPage", String.valueOf(visibleParamCount));
        }
        return extraBasicParamList;
    }

    /**
     * 计算折叠区中有多少个basicParam已经被选择了
     * @param paramList 完整的参数
     * @return 已选择的参数个数
     */
    public final int countSelectedParams(List<SpiderPublishParamVo.ParamItem> paramList) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{paramList}, this, changeQuickRedirect, false, 81740, new Class[]{List.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int selectedCount = 0;
        // Counts folded groups that have at least one selected value. A multi-select group with 3
        // picks counts once.
        List<SpiderPublishParamVo.ParamItem> extraBasicParamList = getExtraBasicParamList(paramList, visibleParamCount);
        for (SpiderPublishParamVo.ParamItem paramData : extraBasicParamList) {
            List<SpiderPublishParamVo.ValueItem> valueList = paramData.valueList;
            int size = com.ralsavex.module.coreutils.impl.UtilExport.ARRAY.getSize(valueList);
            for (int i = 0; i < size; i++) {
                SpiderPublishParamVo.ValueItem item = valueList.get(i);
                // break stops at the group's first selected value, so each group adds at most one.
                if (item.isSelected()) {
                    selectedCount++;
                    break;
                }
            }
        }
        return selectedCount;
    }

    /**
     * 批量埋点曝光基础参数
     * @param paramList 需要埋点的参数数据
     * @param showlLineCount 显示的行数
     * @param columnNum 每行的列数
     */
    private void exposeBasicParamItems(List<SpiderPublishParamVo.ParamItem> paramList, int showlLineCount, int columnNum) {
        if (PatchProxy.proxy(new Object[]{paramList, new Integer(showlLineCount), new Integer(columnNum)}, this, changeQuickRedirect, false, 81730, new Class[]{List.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Exposes the first showlLineCount groups and, in each, the first columnNum values. Groups
        // without a value list are skipped.
        int actuallyLineCount = Math.min(showlLineCount, paramList.size());
        for (int i = 0; i < actuallyLineCount; i++) {
            SpiderPublishParamVo.ParamItem paramData = paramList.get(i);
            List<SpiderPublishParamVo.ValueItem> valueList = paramData.valueList;
            if (valueList == null) {
                continue;
            }
            // Example: columnNum 3 on a group with 5 values exposes values 0 to 2.
            int actuallyColumnCount = Math.min(valueList.size(), columnNum);
            for (int j = 0; j < actuallyColumnCount; j++) {
                SpiderPublishParamVo.ValueItem item = paramData.valueList.get(j);
                HashMap<String, String> params = new HashMap<>();
                params.put("viewType", ViewType.VIEW_TYPE_BASIC_PARAM_ITEM);
                params.put("paramId", paramData.paramId);
                params.put("paramName", paramData.paramName);
                params.put("valueId", item.getId());
                params.put("valueText", item.getName());
                ZpmTracker.INSTANCE.trackExposure(view.getBaseActivity(),
                        new AreaExposureCommonParams()
                                .setSectionId("104")
                                .setExtraCustomParams(PublishLegoLogger.addCommonParams(params, view.getLegoParamVo())));
            }
        }
    }

    /**
     * 批量埋点曝光类目、品牌、系列、型号的选项
     * @param viewType 曝光的类型
     * @param idKey 各种类型的id对应的埋点key
     * @param nameKey 各种类型的name对应的埋点key
     * @param list 需要埋点的选项列表
     * @param count 最大曝光的下标
     */
    public final <T extends FilterOption> void exposeItems(
            String viewType,
            @NonNull String idKey,
            @NonNull String nameKey,
            List<T> list,
            int count) {
        if (PatchProxy.proxy(new Object[]{viewType, idKey, nameKey, list, new Integer(count)}, this, changeQuickRedirect, false, 81731, new Class[]{String.class, String.class, String.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        int size = list.size();
        // The bound i <= count covers indices 0 through count. Example: count 4 on a list of 10
        // sends 5 exposures; on a list of 3 it sends 3.
        for (int i = 0; i < size && i <= count; i++) {
            FilterOption item = list.get(i);
            HashMap<String, String> params = new HashMap<>();
            params.put("viewType", viewType);
            params.put(idKey, item.getId());
            params.put(nameKey, item.getName());
            ZpmTracker.INSTANCE.trackExposure(view.getBaseActivity(),
                    new AreaExposureCommonParams()
                            .setSectionId("104")
                            .setExtraCustomParams(PublishLegoLogger.addCommonParams(params, view.getLegoParamVo())));
        }
    }

    /**
     * 找出列表中被选中的项
     * @param itemList 选项列表
     * @return 选中的项
     */
    public final <T extends FilterOption> T findSelectedItem(List<T> itemList) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{itemList}, this, changeQuickRedirect, false, 81733, new Class[]{List.class}, FilterOption.class);
        if (result.isSupported) {
            return (T) result.result;
        }
        // Returns the first selected item. A null list or no selection gives null.
        T selected = null;
        if (itemList == null) {
            return null;
        }
        for (T item : itemList) {
            if (item.isSelected()) {
                selected = item;
                break;
            }
        }
        return selected;
    }

    /**
     * 更新品类ui
     * @param categoryId 品类Id
     * @param categoryName 品类名称
     */
    private void updateCategoryToUI(String categoryId, String categoryName) {
        if (PatchProxy.proxy(new Object[]{categoryId, categoryName}, this, changeQuickRedirect, false, 81761, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing to draw until a category list has been stored.
        if (categoryVo == null) {
            return;
        }
        List<SpiderPublishCategoryItemVo> cateList = categoryVo.getCateList();
        int index = -1;
        int size = com.ralsavex.module.coreutils.impl.UtilExport.ARRAY.getSize(cateList);
        // Selection is exclusive: the match is selected and all others cleared. With repeated
        // matches, index holds the last one.
        for (int i = 0; i < size; i++) {
            SpiderPublishCategoryItemVo item = cateList.get(i);
            if (isSameOption(item, categoryId, categoryName)) {
                index = i;
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
        }
        int maxRowNum = categoryVo.getMaxRowNum();
        // maxRowNum counts the inline items and is clamped to the list size, so the insert
        // position below stays valid.
        maxRowNum = maxRowNum > size ? size : maxRowNum;
        // A pick not in the list is inserted as a search item right after the inline items, and
        // the inline count grows to include it. Example: maxRowNum 6 on a list of 10 puts the item
        // at index 6 and sets maxRowNum to 7.
        if (index < 0) {
            SpiderPublishCategoryItemVo item = new SpiderPublishCategoryItemVo();
            item.setFromSearch(true);
            item.setSelected(true);
            item.cateId = categoryId;
            item.cateName = categoryName;
            if (cateList == null) {
                cateList = new ArrayList<>();
            }
            cateList.add(maxRowNum, item);
            categoryVo.setCateList(cateList);
            categoryVo.setMaxRowNum(maxRowNum + 1);
            index = cateList.size();
        } else {
            // A match in the folded part is moved to the same position and the inline count grows
            // by one. A match already inline stays where it is.
            if (index >= maxRowNum) {
                categoryVo.setMaxRowNum(maxRowNum + 1);
                SpiderPublishCategoryItemVo item = cateList.remove(index);
                cateList.add(maxRowNum, item);
                index = cateList.size();
            }
        }
        // The view gets the matched index, or the list size when the list was reordered or grew.
        view.notifyCategoryDataSetChange(index);
    }

    /**
     * 更新品牌ui
     * @param brandInfo 品牌信息
     */
    public final void updateBrandToUI(@NonNull BrandInfo brandInfo) {
        if (PatchProxy.proxy(new Object[]{brandInfo}, this, changeQuickRedirect, false, 81762, new Class[]{BrandInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (brandVo == null) {
            return;
        }
        List<SpiderPublishBrandItemVo> brandList = brandVo.getBrandList();
        int index = -1;
        int size = com.ralsavex.module.coreutils.impl.UtilExport.ARRAY.getSize(brandList);
        for (int i = 0; i < size; i++) {
            SpiderPublishBrandItemVo item = brandList.get(i);
            // Unlike the category version, a matching entry's non-empty id is copied into
            // brandInfo, which the caller then stores in SpiderPublishInfo.
            if (isSameOption(item, brandInfo.getBrandId(), brandInfo.getBrandName())) {
                index = i;
                if (!TextUtils.isEmpty(item.brandId)) {
                    brandInfo.setBrandId(item.brandId);
                }
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
        }
        int maxRowNum = brandVo.getMaxRowNum();
        maxRowNum = maxRowNum > size ? size : maxRowNum;
        // A brand not in the list is inserted right after the inline items with the id and name
        // from brandInfo, null id included.
        if (index < 0) {
            SpiderPublishBrandItemVo item = new SpiderPublishBrandItemVo();
            item.setFromSearch(true);
            item.setSelected(true);
            item.brandId = brandInfo.getBrandId();
            item.brandName = brandInfo.getBrandName();
            if (brandList == null) {
                brandList = new ArrayList<>();
            }
            brandList.add(maxRowNum, item);
            brandVo.setBrandList(brandList);
            brandVo.setMaxRowNum(maxRowNum + 1);
            index = brandList.size();
        } else {
            if (index >= maxRowNum) {
                brandVo.setMaxRowNum(maxRowNum + 1);
                SpiderPublishBrandItemVo item = brandList.remove(index);
                brandList.add(maxRowNum, item);
                index = brandList.size();
            }
        }
        // Called with the matched index, or the list size after an insert or move.
        view.notifyBrandDataSetChange(index);
    }

    /**
     * 更新系列ui
     * @param seriesInfo 系列信息
     */
    public final void updateSeriesToUI(@NonNull SeriesInfo seriesInfo) {
        if (PatchProxy.proxy(new Object[]{seriesInfo}, this, changeQuickRedirect, false, 81764, new Class[]{SeriesInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (seriesVo == null) {
            return;
        }
        List<SpiderPublishSeriesItemVo> seriesList = seriesVo.getSeriesList();
        int index = -1;
        int size = com.ralsavex.module.coreutils.impl.UtilExport.ARRAY.getSize(seriesList);
        for (int i = 0; i < size; i++) {
            SpiderPublishSeriesItemVo item = seriesList.get(i);
            // As with brands, a matching entry's non-empty id is copied into seriesInfo before the
            // caller stores it.
            if (isSameOption(item, seriesInfo.getSeriesId(), seriesInfo.getSeriesName())) {
                index = i;
                if (!TextUtils.isEmpty(item.seriesId)) {
                    seriesInfo.setSeriesId(item.seriesId);
                }
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
        }
        int maxRowNum = seriesVo.getMaxRowNum();
        maxRowNum = maxRowNum > size ? size : maxRowNum;
        // Insert and move follow the same inline-count rule as updateCategoryToUI.
        if (index < 0) {
            SpiderPublishSeriesItemVo item = new SpiderPublishSeriesItemVo();
            item.setFromSearch(true);
            item.setSelected(true);
            item.seriesId = seriesInfo.getSeriesId();
            item.seriesName = seriesInfo.getSeriesName();
            if (seriesList == null) {
                seriesList = new ArrayList<>();
            }
            seriesList.add(maxRowNum, item);
            seriesVo.setSeriesList(seriesList);
            seriesVo.setMaxRowNum(maxRowNum + 1);
            index = seriesList.size();
        } else {
            if (index >= maxRowNum) {
                seriesVo.setMaxRowNum(maxRowNum + 1);
                SpiderPublishSeriesItemVo item = seriesList.remove(index);
                seriesList.add(maxRowNum, item);
                index = seriesList.size();
            }
        }
        view.notifySeriesDataSetChange(index);
    }

    /**
     * 更新型号ui
     * @param modelInfo 型号信息
     */
    public final void updateModelToUI(@NonNull ModelInfo modelInfo) {
        if (PatchProxy.proxy(new Object[]{modelInfo}, this, changeQuickRedirect, false, 81765, new Class[]{ModelInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (modelVo == null) {
            return;
        }
        List<SpiderPublishModelItemVo> modelList = modelVo.getModelList();
        int index = -1;
        int size = com.ralsavex.module.coreutils.impl.UtilExport.ARRAY.getSize(modelList);
        for (int i = 0; i < size; i++) {
            SpiderPublishModelItemVo item = modelList.get(i);
            // As with brands, a matching entry's non-empty id is copied into modelInfo before the
            // caller stores it.
            if (isSameOption(item, modelInfo.getModelId(), modelInfo.getModelName())) {
                index = i;
                if (!TextUtils.isEmpty(item.modelId)) {
                    modelInfo.setModelId(item.modelId);
                }
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
        }
        int maxRowNum = modelVo.getMaxRowNum();
        maxRowNum = maxRowNum > size ? size : maxRowNum;
        // Insert and move follow the same inline-count rule as updateCategoryToUI.
        if (index < 0) {
            SpiderPublishModelItemVo item = new SpiderPublishModelItemVo();
            item.setFromSearch(true);
            item.setSelected(true);
            item.modelId = modelInfo.getModelId();
            item.modelName = modelInfo.getModelName();
            if (modelList == null) {
                modelList = new ArrayList<>();
            }
            modelList.add(maxRowNum, item);
            modelVo.setModelList(modelList);
            modelVo.setMaxRowNum(maxRowNum + 1);
            index = modelList.size();
        } else {
            if (index >= maxRowNum) {
                modelVo.setMaxRowNum(maxRowNum + 1);
                SpiderPublishModelItemVo item = modelList.remove(index);
                modelList.add(maxRowNum, item);
                index = modelList.size();
            }
        }
        view.notifyModelDataSetChange(index);
    }

    /**
     * 更新基础参数ui
     * @param paramItem 参数组
     * @param params 选中的参数值
     */
    private void updateBasicParamToUI(SpiderPublishParamVo.ParamItem paramItem, Params params) {
        if (PatchProxy.proxy(new Object[]{paramItem, params}, this, changeQuickRedirect, false, 81763, new Class[]{SpiderPublishParamVo.ParamItem.class, Params.class}, Void.TYPE).isSupported) {
            return;
        }
        // No group matched the paramId, so nothing changes.
        if (paramItem == null) {
            return;
        }
        List<SpiderPublishParamVo.ValueItem> valueList = paramItem.valueList;
        int index = -1;
        int size = com.ralsavex.module.coreutils.impl.UtilExport.ARRAY.getSize(valueList);
        for (int i = 0; i < size; i++) {
            SpiderPublishParamVo.ValueItem item = valueList.get(i);
            if (isSameOption(item, params.getValueId(), params.getValueName())) {
                index = i;
                item.setSelected(true);
            } else {
                // Multi-select groups keep their other picks; single-select groups clear them.
                if (!paramItem.isSupportMultiSelect()) {
                    item.setSelected(false);
                }
            }
        }
        // The group's maxRowNum was set to columnNum when the parameters were stored, so the
        // insert goes right after the first columnNum values.
        int maxRowNum = paramItem.getMaxRowNum();
        maxRowNum = maxRowNum > size ? size : maxRowNum;
        if (index < 0) {
            SpiderPublishParamVo.ValueItem item = new SpiderPublishParamVo.ValueItem();
            item.setFromSearch(true);
            item.setSelected(true);
            item.valueId = params.getValueId();
            item.valueText = params.getValueName();
            if (valueList == null) {
                valueList = new ArrayList<>();
            }
            valueList.add(maxRowNum, item);
            paramItem.valueList = valueList;
            paramItem.setMaxRowNum(maxRowNum + 1);
            index = valueList.size();
        } else {
            if (index >= maxRowNum) {
                paramItem.setMaxRowNum(maxRowNum + 1);
                SpiderPublishParamVo.ValueItem item = valueList.remove(index);
                valueList.add(maxRowNum, item);
                index = valueList.size();
            }
        }
        // Syncing after the view update stores the new selection and its JSON in
        // SpiderPublishInfo.
        view.notifyBasicParamDataSetChange(paramItem.paramId, index);
        syncSelectedBasicParams();
    }

    /**
     * 两个参数是否对应同一个选项
     * @param target 目标选项
     * @param optionId 选项id
     * @param optionName 选项名称
     * @return 两个选项是否表示同一个
     */
    public final boolean isSameOption(@NonNull FilterOption target, String optionId, String optionName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{target, optionId, optionName}, this, changeQuickRedirect, false, 81760, new Class[]{FilterOption.class, String.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // With an id, both id and name must match; without one, the name alone decides. Example:
        // id "" and name "A" matches any item named "A"; id "7" and name "A" needs both.
        if (!TextUtils.isEmpty(optionId)) {
            return com.ralsavex.module.coreutils.impl.UtilExport.STRING.isEqual(optionId, target.getId()) && com.ralsavex.module.coreutils.impl.UtilExport.STRING.isEqual(optionName, target.getName());
        }
        return com.ralsavex.module.coreutils.impl.UtilExport.STRING.isEqual(optionName, target.getName());
    }

    /**
     * 规格参数点击埋点
     * @param paramId 规格参数ID
     * @param paramName 规格参数名称
     * @param valueId 规格参数选项ID
     * @param valueName 规格参数选项名称
     * @param isMore 是否展开更多
     */
    public final void trackParamClick(String paramId, String paramName, String valueId, String valueName, boolean isMore) {
        if (PatchProxy.proxy(new Object[]{paramId, paramName, valueId, valueName, new Byte(isMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81752, new Class[]{String.class, String.class, String.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        HashMap<String, String> legoParams = new HashMap<>();
        // sortId 5 marks parameter clicks. isMore is "1" when the click opened the search dialog
        // instead of picking a value.
        legoParams.put("sortName", "参数");
        legoParams.put("paramId", paramId);
        legoParams.put("paramName", paramName);
        legoParams.put("valueId", valueId);
        legoParams.put("valueText", valueName);
        legoParams.put("isMore", isMore ? "1" : "0");
        legoParams = PublishLegoLogger.addCommonParams(legoParams, view.getLegoParamVo());
        Map<String, String> params = new HashMap<>();
        params.put("sectionId", "104");
        params.put("sortId", String.valueOf(5));
        if (legoParams != null) {
            params.putAll(legoParams);
        }
        LegoTracker.INSTANCE.log("zpmclick", "L6393", params);
    }

    /**
     * 品牌点击埋点
     * @param brandId 品牌ID
     * @param brandName 品牌名称
     * @param isMore 是否展开更多
     */
    public final void trackBrandClick(String brandId, String brandName, boolean isMore) {
        if (PatchProxy.proxy(new Object[]{brandId, brandName, new Byte(isMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81743, new Class[]{String.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // sortId 2 marks brand clicks. A null id and name come from the search dialog path.
        HashMap<String, String> legoParams = new HashMap<>();
        legoParams.put("sortName", "品牌");
        legoParams.put("pgBrandId", brandId);
        legoParams.put("brandName", brandName);
        legoParams.put("isMore", isMore ? "1" : "0");
        legoParams = PublishLegoLogger.addCommonParams(legoParams, view.getLegoParamVo());
        Map<String, String> params = new HashMap<>();
        params.put("sectionId", "104");
        params.put("sortId", String.valueOf(2));
        if (legoParams != null) {
            params.putAll(legoParams);
        }
        LegoTracker.INSTANCE.log("zpmclick", "L6393", params);
    }

    /**
     * 类目点击埋点
     * @param pgCateId 类目ID
     * @param isMore 是否展开更多
     */
    public final void trackCategoryClick(String pgCateId, boolean isMore) {
        if (PatchProxy.proxy(new Object[]{pgCateId, new Byte(isMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81742, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        HashMap<String, String> legoParams = new HashMap<>();
        // sortId 1 marks category clicks, the same code dataType uses for categories.
        legoParams.put("sortName", "品类");
        legoParams.put("pgCateId", pgCateId);
        legoParams.put("isMore", isMore ? "1" : "0");
        legoParams = PublishLegoLogger.addCommonParams(legoParams, view.getLegoParamVo());
        Map<String, String> params = new HashMap<>();
        params.put("sectionId", "104");
        params.put("sortId", String.valueOf(1));
        if (legoParams != null) {
            params.putAll(legoParams);
        }
        LegoTracker.INSTANCE.log("zpmclick", "L6393", params);
    }

    /**
     * 型号点击埋点
     * @param modelId 型号ID
     * @param modelName 型号名称
     * @param isMore 是否展开更多
     */
    public final void trackModelClick(String modelId, String modelName, boolean isMore) {
        if (PatchProxy.proxy(new Object[]{modelId, modelName, new Byte(isMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81747, new Class[]{String.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        HashMap<String, String> legoParams = new HashMap<>();
        // sortId 4 marks model clicks.
        legoParams.put("sortName", "型号");
        legoParams.put("pgModelId", modelId);
        legoParams.put("modelName", modelName);
        legoParams.put("isMore", isMore ? "1" : "0");
        legoParams = PublishLegoLogger.addCommonParams(legoParams, view.getLegoParamVo());
        Map<String, String> params = new HashMap<>();
        params.put("sectionId", "104");
        params.put("sortId", String.valueOf(4));
        if (legoParams != null) {
            params.putAll(legoParams);
        }
        LegoTracker.INSTANCE.log("zpmclick", "L6393", params);
    }

    /**
     * 系列点击埋点
     * @param seriesId 系列ID
     * @param seriesName 系列名称
     * @param isMore 是否展开更多
     */
    public final void trackSeriesClick(String seriesId, String seriesName, boolean isMore) {
        if (PatchProxy.proxy(new Object[]{seriesId, seriesName, new Byte(isMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81745, new Class[]{String.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        HashMap<String, String> legoParams = new HashMap<>();
        // sortId 3 marks series clicks.
        legoParams.put("sortName", "系列");
        legoParams.put("pgSeriesId", seriesId);
        legoParams.put("pgSeriesName", seriesName);
        legoParams.put("isMore", isMore ? "1" : "0");
        legoParams = PublishLegoLogger.addCommonParams(legoParams, view.getLegoParamVo());
        Map<String, String> params = new HashMap<>();
        params.put("sectionId", "104");
        params.put("sortId", String.valueOf(3));
        if (legoParams != null) {
            params.putAll(legoParams);
        }
        LegoTracker.INSTANCE.log("zpmclick", "L6393", params);
    }

    /**
     * 是否全部信息为空
     * @return 品牌、系列、型号、参数都为空时返回true
     */
    public final boolean isAllBasicInfoEmpty() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81720, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The category is not checked. Any brand, series or model id or name, or any selected
        // parameter, makes this false.
        return TextUtils.isEmpty(((SpiderPublishInfo) observable).getBrandId()) && TextUtils.isEmpty(((SpiderPublishInfo) observable).getBrandName()) &&
                TextUtils.isEmpty(((SpiderPublishInfo) observable).getSeriesId()) && TextUtils.isEmpty(((SpiderPublishInfo) observable).getSeriesName()) &&
                TextUtils.isEmpty(((SpiderPublishInfo) observable).getModelId()) && TextUtils.isEmpty(((SpiderPublishInfo) observable).getModelName()) &&
                com.ralsavex.module.coreutils.impl.UtilExport.ARRAY.isEmpty(((SpiderPublishInfo) observable).getSelectedBasicParamList());
    }

    /**
     * 各部分数据是否需要刷新
     */
    public static class RefreshFlags {
        /**
         * A false flag keeps the stored level data and only re-reads its selection, unless nothing
         * is stored yet. A new instance has every flag false.
         */
        public boolean categoryChanged;
        public boolean brandChanged;
        public boolean seriesChanged;
        public boolean modelChanged;
        public boolean paramChanged;
    }

    /**
     * String codes sent as viewType in exposure and click tracking. The presenter only sends these
     * values and never compares them.
     */
    public interface ViewType {
        String VIEW_TYPE_BASIC_PARAM_ITEM = "5";
        String VIEW_TYPE_BRAND_ITEM = "2";
        String VIEW_TYPE_CATEGORY = "0";
        String VIEW_TYPE_CATEGORY_ITEM = "1";
        String VIEW_TYPE_MODEL_ITEM = "4";
        String VIEW_TYPE_SERIES_ITEM = "3";
        String VIEW_TYPE_SPECIAL_BASIC_PARAM_H5 = "7";
        String VIEW_TYPE_SPECIAL_BASIC_PARAM_NATIVE = "6";
    }
}
