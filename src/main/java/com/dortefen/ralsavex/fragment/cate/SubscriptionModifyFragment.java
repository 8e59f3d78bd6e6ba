/*
 * Builds and submits a form for creating or editing a saved search subscription: keyword, city,
 * category, price range, extra parameters and services. onCreateView fills the form from an
 * existing subscription, from search-page data when fromPage is "fromSearch", or from restored
 * state, then calls requestSearchParams. That request's SearchParamsEvent comes back in
 * eventCallBackMainThread, which runs loadBrandInfo and switches the parameter and service
 * sections on or off. The city, category and parameter pickers are opened with request codes 100,
 * 101 and 102, and onActivityResult applies their results. saveSubscription sends an add or modify
 * event depending on subscriptionId, and the main-thread callback posts SubscribeChangedEvent and
 * finishes the activity on success.
 */
package com.dortefen.ralsavex.fragment.cate;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.reflect.TypeToken;
import com.dortefen.ralsavex.AbTestHelper;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.dao.CateService;
import com.dortefen.ralsavex.dao.CityInfo;
import com.dortefen.ralsavex.dao.SearchBrandInfo;
import com.dortefen.ralsavex.dao.SearchParamsInfo;
import com.dortefen.ralsavex.dao.SearchValuesInfo;
import com.dortefen.ralsavex.dnka.DNKABaseFragment;
import com.dortefen.ralsavex.dnka.DNKAState;
import com.dortefen.ralsavex.event.subscribe.AddSubscriptionEvent;
import com.dortefen.ralsavex.event.subscribe.ModifySubscriptionEvent;
import com.dortefen.ralsavex.event.subscribe.SearchParamsEvent;
import com.dortefen.ralsavex.event.subscribe.SearchRefreshEvent;
import com.dortefen.ralsavex.event.subscribe.SubscribeChangedEvent;
import com.dortefen.ralsavex.event.subscribe.SubscribeClearEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.cache.CateCache;
import com.dortefen.ralsavex.utils.cache.CityCache;
import com.dortefen.ralsavex.utils.data.SearchDataManager;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.NumberParser;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.publish.PublishCateUtil;
import com.dortefen.ralsavex.utils.JsonUtils;
import com.dortefen.ralsavex.view.PriceEditText;
import com.dortefen.ralsavex.view.SubscriptionServiceView;
import com.dortefen.ralsavex.view.search.BaseTextWatcher;
import com.dortefen.ralsavex.vo.cate.CustomParamsVo;
import com.dortefen.ralsavex.vo.cate.MainCategorySubscribeItemVo;
import com.dortefen.ralsavex.vo.cate.ParamMapVo;
import com.dortefen.ralsavex.vo.cate.SearchSubscriptionVo;
import com.dortefen.ralsavex.vo.cate.SubscriptionServiceVo;
import com.dortefen.ralsavex.vo.publish.BrandInfoWrapper;
import com.dortefen.ralsavex.vo.search.SearchParamsResult;
import com.dortefen.ralsavex.components.ZZCustomToast;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 新建或编辑宝贝订阅
 */
@RouteParam
public class SubscriptionModifyFragment extends DNKABaseFragment implements View.OnClickListener, EventCallback {

    private View mView;
    ZZEditText keywordEdit;
    ZZLinearLayout cityLayout;
    ZZTextView cityText;
    ZZLinearLayout cateLayout;
    ZZTextView cateText;
    PriceEditText priceMinEdit;
    PriceEditText priceMaxEdit;
    ZZLinearLayout paramsLayout;
    ZZTextView paramsText;
    ZZLinearLayout serviceLayout;
    View servicesDivider;
    LinearLayout servicesLayout;

    /**
     * Services that showServices draws as checked. It comes from the edited item, from a new empty
     * list on the search path, or from collectSelectedServices when the category changes or state
     * is saved.
     */
    @DNKAState
    List<SubscriptionServiceVo> selectedServices;
    /**
     * Extra parameter selections sent as the subscription's extra. Each entry holds key id, key
     * name, comma-separated value ids and comma-separated value names, and the brand entry uses
     * kid "brand".
     */
    @DNKAState
    List<ParamMapVo> paramMapList;

    /**
     * Receives submit-button toggles. Every call site checks it for null, so a listener set after
     * onCreateView misses the initial disabled and enabled calls made there.
     */
    ModifyStateListener stateListener;

    /**
     * The keyword and price fields mirror the inputs, but they are only refreshed from the views
     * in onSaveInstanceState. requestSearchParams sends priceMin and priceMax from these fields,
     * not from the edit boxes.
     */
    @DNKAState
    String keyword;
    @DNKAState
    String priceMin;
    @DNKAState
    String priceMax;
    /**
     * A city or category id of "-1" is sent as an empty string by requestSearchParams.
     */
    @DNKAState
    String areaId;
    @DNKAState
    String areaName;
    @DNKAState
    String cateId;
    @DNKAState
    String cateName;
    /**
     * An empty value means saving creates a new subscription. In the shown code it is set only
     * from subscribeItem.getId(), and a non-empty value makes saveSubscription modify that item.
     */
    @DNKAState
    String subscriptionId;
    /**
     * Text shown in paramsText: parameter value names joined with "•".
     */
    @DNKAState
    String paramsSummary;

    /**
     * Keyword text captured when the keyword box gains focus. Losing focus with different text
     * re-queries parameters and clears the current selection.
     */
    private String keywordOnFocus;
    /**
     * Category key of the previously chosen category, from PublishCateUtil. A change of key on
     * category selection clears the checked services.
     */
    String previousCateKey;
    /**
     * The existing subscription when editing. saveSubscription also reuses it, or creates it, as
     * the payload it sends.
     */
    @RouteParam(name = "mySubscriptionsInfo")
    MainCategorySubscribeItemVo subscribeItem;
    /**
     * "fromSearch" selects the search prefill path and a search refresh after adding.
     * "MainCategorySubscribeFragment" posts SubscribeClearEvent after adding.
     */
    @RouteParam(name = "fromPage")
    String fromPage;
    /**
     * Prefill source, read only when fromPage is "fromSearch" and no subscribeItem was routed in.
     */
    @RouteParam(name = "subscriptionSearchVo")
    SearchSubscriptionVo searchSubscription;

    /**
     * Parameter and brand ids returned by the last SearchParamsEvent. They feed querySearchParams
     * and are passed to the parameter picker.
     */
    @DNKAState
    private String searchParamIds;
    @DNKAState
    private String searchBrandId;
    /**
     * JSON object from the search page that maps a parameter key to '|'-separated value ids.
     * parseParamsJson turns it into paramMapList.
     */
    String searchParamsJson;
    /**
     * Comma-separated service ids from the search page. showServices checks services whose id
     * appears here.
     */
    private String searchServiceIds;
    /**
     * '|'-separated brand ids. The edit path converts them from the comma-separated vids of the
     * "brand" entry.
     */
    @DNKAState
    private String brandIds;
    /**
     * Names of brands matched during the first brand load. The list is recreated in each
     * onCreateView.
     */
    private List<String> brandNames;
    /**
     * Set when the last SearchParamsEvent returned ids. It keeps servicesLayout visible in
     * showServices even when the category has no services.
     */
    boolean hasParamsSelected = false;
    boolean servicesLoaded = false;


    /**
     * Services of the current category, rebuilt by loadServices. Whether it is empty decides the
     * visibility of servicesLayout and the divider.
     */
    List<SubscriptionServiceVo> allServices = null;

    /**
     * Lets loadBrandInfo match brand names and parse search parameters on its first non-null
     * result only; later results skip that work.
     */
    @DNKAState
    private boolean firstBrandLoad = true;

    /**
     * Used when no parameters are available. It hides the parameter entry and divider, keeps the
     * service container only if the category has services, and clears hasParamsSelected so
     * showServices may hide the container.
     */
    private void hideServices() {
        if (ListUtils2.isEmpty(allServices)) {
            servicesLayout.setVisibility(View.GONE);
        } else {
            servicesLayout.setVisibility(View.VISIBLE);
        }
        paramsLayout.setVisibility(View.GONE);
        servicesDivider.setVisibility(View.GONE);
        hasParamsSelected = false;
    }

    /**
     * Reads the live keyword text, not the keyword field. A category name alone is also enough;
     * when both are empty it shows a warning toast and returns false.
     */
    private boolean validateInput() {
        boolean isValid = false;

        if (!TextUtils.isEmpty(keywordEdit.getText().toString()) || !TextUtils.isEmpty(cateName)) {
            isValid = true;
        } else {
            ZZToast.makeText(ResourceUtils.context, "宝贝关键词和分类至少有一项不能为空", ToastStyle.WARNING).show();
        }

        return isValid;
    }

    /**
     * Caps a price box at six characters. For example, typing "1234567" is cut to "123456" with
     * the cursor at 6. The setText call fires the watcher again, but at length 6 it makes no
     * further change.
     */
    private void addPriceLimitWatcher(PriceEditText priceText) {
        priceText.setPriceTextWatcher(new PriceEditText.PriceTextWatcher() {
            @Override
            public void afterTextChanged(EditText editText, Editable s) {
                if (s.toString().length() > 6) {
                    ZZToast.makeText(String.format(ResourceUtils.getString(R.string.a7x), "999999"), ToastStyle.WARNING).show();
                    editText.setText(s.toString().subSequence(0, 6));
                    editText.setSelection(6);
                }
            }
        });
    }

    /**
     * Replaces the first entry whose kid is "brand", or appends brandParam when none exists, so
     * the list holds at most one brand entry. A null list or null param is ignored.
     */
    private void upsertBrandParam(List<ParamMapVo> list, ParamMapVo brandParam) {
        if (list == null || brandParam == null) {
            return;
        }
        int index = -1;
        for (int i = 0; i < ListUtils2.getSize(list); i++) {
            ParamMapVo paramMapVo = ListUtils2.getItem(list, i);
            if (paramMapVo != null && "brand".equals(paramMapVo.getKid())) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            list.add(brandParam);
        } else {
            list.set(index, brandParam);
        }
    }

    /**
     * Joins each entry's names, with the commas inside a name list also turned into "•". For
     * example, entries with vnames "A,B" and "C" give "A•B•C". Null entries and empty names are
     * skipped, and an empty list gives "".
     */
    private String joinParamNames(List<ParamMapVo> paramMapList) {
        if (ListUtils2.isEmpty(paramMapList)) {
            return "";
        }
        List<String> paramNameList = new ArrayList<>();
        for (ParamMapVo paramMapVo : paramMapList) {
            if (paramMapVo == null || TextUtils.isEmpty(paramMapVo.getVnames())) {
                continue;
            }
            paramNameList.add(paramMapVo.getVnames().replaceAll(",", "•"));
        }
        return ListUtils2.join(paramNameList, "•");
    }

    /**
     * Drops the first "brand" entry whose vids is empty and then stops, so an empty brand
     * selection is not submitted.
     */
    private void removeEmptyBrandParam(List<ParamMapVo> list) {
        for (int i = 0; i < ListUtils2.getSize(list); i++) {
            ParamMapVo paramMapVo = ListUtils2.getItem(list, i);
            if (paramMapVo != null && "brand".equals(paramMapVo.getKid()) && TextUtils.isEmpty(paramMapVo.getVids())) {
                list.remove(paramMapVo);
                break;
            }
        }
    }

    /**
     * The text watcher keeps the keyword at 50 characters or fewer and enables submit when either
     * a category name or keyword text exists. The focus listener re-queries parameters when the
     * text changed while the box had focus.
     */
    private void bindKeywordWatcher(final EditText keywordText) {
        keywordText.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Example: pasting 60 characters keeps the first 50 and puts the cursor at the
                // end. The re-fired watcher then sees length 50 and leaves the text as it is.
                if (s.length() > 50) {
                    ZZToast.makeText(ResourceUtils.getString(R.string.agc), ToastStyle.WARNING).show();
                    keywordText.setText(s.subSequence(0, 50));
                    keywordText.setSelection(50);
                }
                // Enables submit whenever a category name is set, whatever the keyword length.
                // Otherwise submit follows whether the keyword is non-empty.
                if (!TextUtils.isEmpty(cateName)) {
                    if (stateListener != null) {
                        stateListener.setSubmitEnabled(true);
                    }
                } else if (s.length() > 0) {
                    if (stateListener != null) {
                        stateListener.setSubmitEnabled(true);
                    }
                } else {
                    if (stateListener != null) {
                        stateListener.setSubmitEnabled(false);
                    }
                }
            }
        });
        keywordText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    keywordOnFocus = keywordEdit.getText().toString();
                } else {
                    // This local shadows the keyword field, so the field is not updated here.
                    String keyword = keywordEdit.getText().toString();
                    if (!keyword.equals(keywordOnFocus)) {
                        // Parameters depend on the keyword, so the old parameter summary and
                        // selection are cleared once new parameters are requested.
                        requestSearchParams();
                        paramsSummary = "";
                        paramsText.setText(paramsSummary);
                        if (paramMapList != null) {
                            paramMapList.clear();
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds one ParamMapVo per JSON key. For example {"k":"v1|v2"} gives kid "k", kname from the
     * first SearchDataManager info for "k", vids "v1,v2", and vnames made of the names of v1 and
     * v2 found in paramsInfoList. Ids without a name are left out, and null values are skipped.
     * Nothing happens if the JSON or the info list is empty.
     */
    private void parseParamsJson(List<SearchParamsInfo> paramsInfoList, String searchParamsJson) {
        if (TextUtils.isEmpty(searchParamsJson) || ListUtils2.isEmpty(paramsInfoList)) {
            return;
        }
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        // Gson reads the JSON object into a String-to-String map, one entry per parameter key.
        Map<String, String> paramsMap = JsonUtils.getGson().fromJson(searchParamsJson, type);
        Iterator<Map.Entry<String, String>> iterator = paramsMap.entrySet().iterator();

        List<ParamMapVo> paramMapVos = new ArrayList<>();
        while (iterator.hasNext()) {
            ParamMapVo paramMapVo = new ParamMapVo();
            Map.Entry<String, String> entry = iterator.next();
            String key = entry.getKey();
            List<SearchParamsInfo> searchParamsInfos = SearchDataManager.getInstance().getParamsInfoByKey(key);

            String keyName = "";
            // keyName stays "" when SearchDataManager has no info for the key.
            if (!ListUtils2.isEmpty(searchParamsInfos)) {
                keyName = ListUtils2.getItem(searchParamsInfos, 0).getParamName();
            }
            String value = entry.getValue();
            if (value == null) {
                continue;
            }
            List<String> valueList = ListUtils2.split(value, "\\|");
            StringBuilder valueNameSb = new StringBuilder();
            for (int i = 0; i < ListUtils2.getSize(valueList); i++) {
                String valueName = findValueName(paramsInfoList, ListUtils2.getItem(valueList, i));
                if (!TextUtils.isEmpty(valueName)) {
                    valueNameSb.append(valueName);
                    valueNameSb.append(",");
                }
            }
            String valueName;
            // Removes the trailing comma. When no value id had a name, valueName is "".
            if (valueNameSb.toString().endsWith(",")) {
                valueName = valueNameSb.substring(0, valueNameSb.length() - 1);
            } else {
                valueName = "";
            }
            paramMapVo.setKid(key);
            paramMapVo.setKname(keyName);
            paramMapVo.setVids(value.replaceAll("\\|", ","));
            paramMapVo.setVnames(valueName);
            paramMapVos.add(paramMapVo);
        }
        // Replaces paramMapList as a whole and recomputes the summary from it.
        paramMapList = paramMapVos;
        paramsSummary = joinParamNames(paramMapList);
    }

    /**
     * Scans every value of every parameter info and returns the name of the first value whose id
     * equals vid. An empty vid or no match returns "".
     */
    private String findValueName(List<SearchParamsInfo> searchParamsInfoList, String vid) {
        if (TextUtils.isEmpty(vid)) {
            return "";
        }
        for (int i = 0; i < ListUtils2.getSize(searchParamsInfoList); i++) {
            SearchParamsInfo paramsInfo = ListUtils2.getItem(searchParamsInfoList, i);
            if (paramsInfo != null) {
                List<SearchValuesInfo> values = paramsInfo.getValues();
                for (int j = 0; j < ListUtils2.getSize(values); j++) {
                    SearchValuesInfo searchValuesInfo = ListUtils2.getItem(values, j);
                    if (searchValuesInfo != null && vid.equals(searchValuesInfo.getVId())) {
                        return searchValuesInfo.getVName();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Queries parameter data for the ids from the last SearchParamsEvent. A null result hides the
     * services. The first non-null result collects the names of brands listed in brandIds, and on
     * the search path it also parses the search parameters and merges a brand entry into
     * paramMapList.
     */
    private void loadBrandInfo(String brandIds, String currentCateParamIds, String currentCateBrandId) {
        // Splits on a regex pipe, for example "12|34" gives ["12", "34"].
        List<String> brandIdList = ListUtils2.split(brandIds, "\\|");
        SearchDataManager.getInstance().querySearchParams(currentCateParamIds, currentCateBrandId).subscribe(new rx.functions.Action1<SearchParamsResult>() {
            @Override
            public void call(SearchParamsResult searchParamsResult) {
                if (searchParamsResult == null) {
                    hideServices();
                } else {
                    // Cleared before processing, so later results skip this block.
                    if (firstBrandLoad) {
                        firstBrandLoad = false;
                        List<BrandInfoWrapper> brandInfoWrappers = searchParamsResult.getBrandInfos();
                        for (int i = 0; i < ListUtils2.getSize(brandInfoWrappers); i++) {
                            BrandInfoWrapper brandInfoWrapper = ListUtils2.getItem(brandInfoWrappers, i);
                            if (brandInfoWrapper == null) {
                                continue;
                            }
                            SearchBrandInfo brandInfo = brandInfoWrapper.getSearchBrandInfo();
                            if (brandIdList != null && brandIdList.contains(brandInfo.getBrandId())) {
                                brandNames.add(brandInfo.getBrandName());
                            }
                        }
                        // Only the search path carries searchParamsJson. The edit path already
                        // holds its brand entry in paramMapList.
                        if ("fromSearch".equals(fromPage)) {
                            parseParamsJson(searchParamsResult.getParamsInfos(), searchParamsJson);
                            paramsText.setText(paramsSummary);
                            String brandStr = ListUtils2.join(brandNames, ",");
                            if (paramMapList == null) {
                                paramMapList = new ArrayList<>();
                            }
                            // The brand entry stores ids with commas, for example "12|34" gives
                            // vids "12,34", with names such as "Foo,Bar".
                            ParamMapVo brandParam = new ParamMapVo("brand", "品牌", (brandIds == null ? "" : brandIds.replaceAll("\\|", ",")), brandStr);
                            upsertBrandParam(paramMapList, brandParam);

                            String brandNameShow = brandStr.replaceAll(",", "•");
                            // The brand names are appended only when both parts are non-empty.
                            // Otherwise the label keeps the summary set just above.
                            if (!TextUtils.isEmpty(paramsSummary) && !TextUtils.isEmpty(brandNameShow)) {
                                paramsText.setText(paramsSummary + "•" + brandNameShow);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends a SearchParamsEvent only when a category id or keyword exists, with "-1" ids sent as
     * "". The result comes back through eventCallBackMainThread because this fragment is set as
     * the callback.
     */
    public void requestSearchParams() {
        if (!TextUtils.isEmpty(cateId) || !TextUtils.isEmpty(keywordEdit.getText().toString())) {
            SearchParamsEvent searchParamsEvent = new SearchParamsEvent();
            searchParamsEvent.setCateId(("-1".equals(cateId)) ? "" : cateId);
            searchParamsEvent.setKeyword(keywordEdit.getText().toString());
            searchParamsEvent.setAreaId(("-1".equals(areaId)) ? "" : areaId);
            searchParamsEvent.setPriceMin(priceMin);
            searchParamsEvent.setPriceMax(priceMax);
            searchParamsEvent.setCallBack(this);
            EventBus.send(searchParamsEvent);
        }
    }

    /**
     * Casts every child of serviceLayout to SubscriptionServiceView and returns a new list of the
     * checked ones' values. The result therefore reflects whatever showServices last drew.
     */
    public List<SubscriptionServiceVo> collectSelectedServices() {
        List<SubscriptionServiceVo> servicesVo = new ArrayList<>();
        for (int i = 0; i < serviceLayout.getChildCount(); i++) {
            SubscriptionServiceView serviceView = (SubscriptionServiceView) serviceLayout.getChildAt(i);
            if (serviceView.isChecked()) {
                servicesVo.add(serviceView.getVo());
            }
        }
        return servicesVo;
    }

    /**
     * Marks the activity busy, and eventCallBackMainThread clears that flag when the reply
     * arrives. An empty brand entry is removed first, then the form values are copied into
     * subscribeItem and sent as an add or modify event.
     */
    public void saveSubscription() {
        if (validateInput()) {
            if (getActivity() != null) {
                ((TempBaseActivity) getActivity()).setOnBusy(true);
            }
            removeEmptyBrandParam(paramMapList);
            // No id means a new subscription. A routed subscribeItem without an id is reused,
            // otherwise a new one is created.
            if (TextUtils.isEmpty(subscriptionId)) {
                if (subscribeItem == null) {
                    subscribeItem = new MainCategorySubscribeItemVo();
                }
                subscribeItem.setKey(keywordEdit.getText().toString());
                subscribeItem.setCityId(areaId);
                subscribeItem.setCityName(areaName);
                subscribeItem.setCateId(cateId);
                subscribeItem.setCateName(cateName);
                subscribeItem.setExtra(paramMapList);
                subscribeItem.setService(collectSelectedServices());
                // 价格按从小到大排列
                if (TextUtils.isEmpty(priceMinEdit.getText()) || TextUtils.isEmpty(priceMaxEdit.getText())) {
                    subscribeItem.setPriceMin(priceMinEdit.getText());
                    subscribeItem.setPriceMax(priceMaxEdit.getText());
                } else {
                    if (Integer.parseInt(priceMinEdit.getText()) > Integer.parseInt(priceMaxEdit.getText())) {
                        subscribeItem.setPriceMin(priceMaxEdit.getText());
                        subscribeItem.setPriceMax(priceMinEdit.getText());
                    } else {
                        subscribeItem.setPriceMin(priceMinEdit.getText());
                        subscribeItem.setPriceMax(priceMaxEdit.getText());
                    }
                }
                // The add event carries the main fields separately as well as the whole item.
                AddSubscriptionEvent addSubscriptionEvent = new AddSubscriptionEvent();
                addSubscriptionEvent.setPriceMax(subscribeItem.getPriceMax());
                addSubscriptionEvent.setPriceMin(subscribeItem.getPriceMin());
                addSubscriptionEvent.setCityId(subscribeItem.getCityId());
                addSubscriptionEvent.setCityName(subscribeItem.getCityName());
                addSubscriptionEvent.setCateId(subscribeItem.getCateId());
                addSubscriptionEvent.setCateName(subscribeItem.getCateName());
                addSubscriptionEvent.setKey(subscribeItem.getKey());
                addSubscriptionEvent.setSubscribeItem(subscribeItem);
                addSubscriptionEvent.setCallBack(this);
                EventBus.send(addSubscriptionEvent);
            } else {
                // The edit path overwrites the routed item in place, keeping its other properties,
                // and sets the id again from subscriptionId.
                subscribeItem.setId(subscriptionId);
                subscribeItem.setKey(keywordEdit.getText().toString());
                subscribeItem.setCityId(areaId);
                subscribeItem.setCityName(areaName);
                subscribeItem.setCateId(cateId);
                subscribeItem.setCateName(cateName);
                subscribeItem.setExtra(paramMapList);
                subscribeItem.setService(collectSelectedServices());
                // 价格按从小到大排列
                if (TextUtils.isEmpty(priceMinEdit.getText()) || TextUtils.isEmpty(priceMaxEdit.getText())) {
                    subscribeItem.setPriceMin(priceMinEdit.getText());
                    subscribeItem.setPriceMax(priceMaxEdit.getText());
                } else {
                    if (Integer.parseInt(priceMinEdit.getText()) > Integer.parseInt(priceMaxEdit.getText())) {
                        subscribeItem.setPriceMin(priceMaxEdit.getText());
                        subscribeItem.setPriceMax(priceMinEdit.getText());
                    } else {
                        subscribeItem.setPriceMin(priceMinEdit.getText());
                        subscribeItem.setPriceMax(priceMaxEdit.getText());
                    }
                }
                ModifySubscriptionEvent modifySubscriptionEvent = new ModifySubscriptionEvent();
                modifySubscriptionEvent.setSubscribeItem(subscribeItem);
                modifySubscriptionEvent.setCallBack(this);
                EventBus.send(modifySubscriptionEvent);
            }
        }
    }

    /**
     * Call before onCreateView so that the initial submit state set there reaches the listener.
     */
    public void setStateListener(ModifyStateListener listener) {
        stateListener = listener;
    }

    /**
     * Appends one row per service to serviceLayout; loadServices clears the container first. A row
     * is checked if selectedServices contains the service, which relies on SubscriptionServiceVo
     * equality, or if its id is in searchServiceIds, in which case the service is also added to
     * selectedServices. The first row hides its divider.
     */
    public void showServices(List<SubscriptionServiceVo> serviceVoList) {
        if (serviceVoList != null) {
            int size = ListUtils2.getSize(serviceVoList);
            for (int i = 0; i < size; i++) {
                SubscriptionServiceView subscriptionServiceView = new SubscriptionServiceView(getContext(), serviceVoList.get(i));
                if (selectedServices != null && selectedServices.contains(serviceVoList.get(i))) {
                    subscriptionServiceView.setChecked(true);
                } else {
                    List<String> search = ListUtils2.split(searchServiceIds, ",");
                    if (search != null && search.contains(serviceVoList.get(i).getId())) {
                        selectedServices.add(serviceVoList.get(i));
                        subscriptionServiceView.setChecked(true);
                    } else {
                        subscriptionServiceView.setChecked(false);
                    }
                }
                serviceLayout.addView(subscriptionServiceView);
                if (i == 0) {
                    subscriptionServiceView.setDividerVisibility(false);
                }
            }
            servicesLoaded = true;
            // With no services, the service list and divider are hidden, and the container is
            // hidden too unless parameters are available.
            if (ListUtils2.isEmpty(serviceVoList)) {
                serviceLayout.setVisibility(View.GONE);
                if (!hasParamsSelected) {
                    servicesLayout.setVisibility(View.GONE);
                }
                servicesDivider.setVisibility(View.GONE);
            } else {
                serviceLayout.setVisibility(View.VISIBLE);
                servicesLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Nothing is handled off the main thread; all replies are processed in
     * eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(BaseEvent event) {

    }

    /**
     * Clears the busy flag set by saveSubscription for every event type, then handles modify, add
     * or search-params replies.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (getActivity() != null) {
            ((TempBaseActivity) getActivity()).setOnBusy(false);
        }
        if (event instanceof ModifySubscriptionEvent) {
            // On a modify success the title is copied onto the item. SubscribeChangedEvent with
            // type 2 is posted only when that title is non-empty, but the activity finishes either
            // way. On failure, the server message is shown, or a default one if the message is
            // empty.
            if (((ModifySubscriptionEvent) event).isSuccess()) {
                MainCategorySubscribeItemVo vo = ((ModifySubscriptionEvent) event).getSubscribeItem();
                vo.setTitle(((ModifySubscriptionEvent) event).getTitle());
                if (!TextUtils.isEmpty(((ModifySubscriptionEvent) event).getTitle())) {
                    TraceUtils.trace("cateSub", "modifySub", "abtest", AbTestHelper.getAbTestValue());
                    SubscribeChangedEvent subscribeChangedEvent = new SubscribeChangedEvent();
                    subscribeChangedEvent.setType(2);
                    subscribeChangedEvent.setSubscribeItem(vo);
                    EventBus.post(subscribeChangedEvent);
                }
                getActivity().finish();
            } else {
                ZZCustomToast.makeText(ResourceUtils.context, TextUtils.isEmpty(event.getErrMsg()) ? "修改订阅失败" : event.getErrMsg(), 2).show();
            }
        } else if (event instanceof AddSubscriptionEvent) {
            AddSubscriptionEvent addEvent = (AddSubscriptionEvent) event;
            // An add counts as successful only when the reply carries a subscription id. That id
            // and the title are set on the item, type 1 is posted, and the extra event depends on
            // fromPage.
            if (!TextUtils.isEmpty(addEvent.getSubscriptionId())) {
                TraceUtils.trace("cateSub", "addSub", "abtest", AbTestHelper.getAbTestValue());
                MainCategorySubscribeItemVo vo = addEvent.getSubscribeItem();
                vo.setId(addEvent.getSubscriptionId());
                vo.setTitle(((AddSubscriptionEvent) event).getTitle());
                SubscribeChangedEvent subscribeChangedEvent = new SubscribeChangedEvent();
                subscribeChangedEvent.setType(1);
                subscribeChangedEvent.setSubscribeItem(vo);
                EventBus.post(subscribeChangedEvent);
                if ("MainCategorySubscribeFragment".equals(fromPage)) {
                    EventBus.post(new SubscribeClearEvent());
                } else if ("fromSearch".equals(fromPage)) {
                    SearchRefreshEvent searchRefreshEvent = new SearchRefreshEvent();
                    searchRefreshEvent.setRefresh(true);
                    EventBus.post(searchRefreshEvent);
                }
                ZZCustomToast.makeText(ResourceUtils.context, "订阅成功", 1).show();
                getActivity().finish();
            } else {
                ZZCustomToast.makeText(ResourceUtils.context, TextUtils.isEmpty(event.getErrMsg()) ? "订阅失败" : event.getErrMsg(), 2).show();
            }
        } else if (event instanceof SearchParamsEvent) {
            // Stores the ids for the parameter picker and loads brand data with them. Empty ids
            // for both parameters and brands mean there is nothing to choose, so the section is
            // hidden.
            searchParamIds = ((SearchParamsEvent) event).getSearchParamIds();
            searchBrandId = ((SearchParamsEvent) event).getSearchBrandId();
            loadBrandInfo(brandIds, searchParamIds, searchBrandId);

            if (TextUtils.isEmpty(searchParamIds) && TextUtils.isEmpty(searchBrandId)) {
                hideServices();
            } else {
                servicesLayout.setVisibility(View.VISIBLE);
                paramsLayout.setVisibility(View.VISIBLE);
                hasParamsSelected = true;
                // The divider separates parameters from services, so it is shown only when both
                // exist.
                if (!ListUtils2.isEmpty(allServices)) {
                    servicesDivider.setVisibility(View.VISIBLE);
                } else {
                    servicesDivider.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Rebuilds the service rows for a category from CateCache. An unknown category or one without
     * services gives an empty list, which hides the section. allServices is cleared and reused
     * rather than replaced.
     */
    public void loadServices(String cateId) {
        serviceLayout.removeAllViews();
        if (allServices != null) {
            allServices.clear();
        } else {
            allServices = new ArrayList<>();
        }
        CateInfo cate = CateCache.getInstance().getCateInfo(cateId);
        if (cate != null) {
            List<CateService> cateServiceList = cate.getServices();
            if (cateServiceList != null) {
                for (CateService cateService : cateServiceList) {
                    SubscriptionServiceVo vo = new SubscriptionServiceVo(cateService.getServiceId(), cateService.getServiceName());
                    allServices.add(vo);
                }
            }
        }
        showServices(allServices);
    }

    /**
     * Request codes match onClick: 100 is city, 101 is category and 102 is parameters. Results
     * that are not OK, or that carry no data, are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == android.app.Activity.RESULT_OK && data != null) {
            areaId = data.getStringExtra("areaId");
            areaName = data.getStringExtra("areaName");
            cityText.setText(areaName);
        } else if (requestCode == 101 && resultCode == android.app.Activity.RESULT_OK && null != data) {
            // Captures the old category's key lazily, before cateId is overwritten below.
            if (StringUtils.isEmpty(previousCateKey)) {
                previousCateKey = PublishCateUtil.getCateKey(cateId);
            }
            cateId = data.getStringExtra("cateId");
            cateName = data.getStringExtra("cateName");
            cateText.setText(cateName);
            if (stateListener != null) {
                stateListener.setSubmitEnabled(true);
            }
            // A new category invalidates the parameter choices, so they are re-requested and the
            // current selection is cleared.
            requestSearchParams();
            paramsSummary = "";
            paramsText.setText(paramsSummary);
            if (paramMapList != null) {
                paramMapList.clear();
            }
            // Snapshots the checked rows before loadServices removes them. The snapshot is kept
            // unless the category key changed.
            selectedServices = collectSelectedServices();
            String key = PublishCateUtil.getCateKey(cateId);
            if (key != null && !key.equals(previousCateKey)) {
                // 如果修改了分类key,则**清空**用户已经选中的服务列表
                previousCateKey = key;
                if (selectedServices != null) {
                    selectedServices.clear();
                }
            }
            // Rebuilds the rows for the new category; the snapshot decides which ones start
            // checked.
            loadServices(cateId);
        } else if (requestCode == 102 && resultCode == android.app.Activity.RESULT_OK && null != data) {
            // A returned selection replaces both the list and the summary. A null selection clears
            // them.
            CustomParamsVo params = data.getParcelableExtra("selectedParams");
            if (params != null) {
                paramsSummary = params.getSelectedParamsNames();
                paramMapList = params.getParamMapVoList();
            } else {
                if (paramMapList != null) {
                    paramMapList.clear();
                }
                paramsSummary = "";
            }
            paramsText.setText(paramsSummary);
        }
    }

    /**
     * Opens the pickers with the current selection and a request code that onActivityResult
     * matches. The parameter picker also receives the ids from the last SearchParamsEvent, with
     * the current list wrapped in CustomParamsVo.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bcl:
                RouterBuilder.create().setModule("core").setPage("subscribeCitySelect").setAction("jump").putString("selectedCityId", areaId).setRequestCode(100).navigate(this);
                break;
            case R.id.bcn:
                RouterBuilder.create().setModule("core").setPage("categorySelect").setAction("jump").putString("selectedCategoryId", cateId).setRequestCode(101).navigate(this);
                break;
            case R.id.bcs:
                TraceUtils.trace("cateSub", "subOtherClick", "abtest", AbTestHelper.getAbTestValue());
                CustomParamsVo vo = new CustomParamsVo();
                vo.setParamMapVoList(paramMapList);

                RouterBuilder.create().setModule("core").setPage("selectSubscriptionParams").setAction("jump")
                        .putString("allSearchParamIds", searchParamIds)
                        .putString("allSearchBrandId", searchBrandId)
                        .putParcelable("selectedSubscriptionParam", vo)
                        .setRequestCode(102)
                        .navigate(this);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the views and hides the service sections until services and parameters are known.
        // Submit starts disabled, and the form is then filled by one of three paths before focus
        // moves to the keyword box.
        mView = inflater.inflate(R.layout.r1, container, false);
        keywordEdit = mView.findViewById(R.id.bck);
        cityLayout = mView.findViewById(R.id.bcl);
        cityText = mView.findViewById(R.id.bcm);
        cateLayout = mView.findViewById(R.id.bcn);
        cateText = mView.findViewById(R.id.bco);
        priceMinEdit = mView.findViewById(R.id.bcq);
        priceMaxEdit = mView.findViewById(R.id.bcr);
        servicesLayout = mView.findViewById(R.id.b8o);
        paramsLayout = mView.findViewById(R.id.bcs);
        paramsText = mView.findViewById(R.id.bct);
        serviceLayout = mView.findViewById(R.id.qc);
        servicesDivider = mView.findViewById(R.id.bcu);
        servicesLayout.setVisibility(View.GONE);
        serviceLayout.setVisibility(View.GONE);
        if (stateListener != null) {
            stateListener.setSubmitEnabled(false);
        }

        bindKeywordWatcher(keywordEdit);
        addPriceLimitWatcher(priceMinEdit);
        addPriceLimitWatcher(priceMaxEdit);
        cityLayout.setOnClickListener(this);
        cateLayout.setOnClickListener(this);
        paramsLayout.setOnClickListener(this);

        // Recreated with each view so brand matching in loadBrandInfo starts from an empty list.
        brandNames = new ArrayList<>();

        // On a fresh start, a routed subscribeItem (edit) takes precedence over search prefill.
        // With neither, the form stays empty.
        if (savedInstanceState == null) {
            if (subscribeItem != null) {
                subscriptionId = subscribeItem.getId();
                keyword = subscribeItem.getKey();
                keywordEdit.setText(subscribeItem.getKey());
                keywordEdit.setSelection(keywordEdit.getText().length());
                areaId = subscribeItem.getCityId();
                areaName = subscribeItem.getCityName();
                cityText.setText(areaName);
                cateId = subscribeItem.getCateId();
                cateName = subscribeItem.getCateName();
                cateText.setText(cateName);
                priceMinEdit.setText(subscribeItem.getPriceMin());
                priceMaxEdit.setText(subscribeItem.getPriceMax());
                paramMapList = subscribeItem.getExtra();
                if (paramMapList != null) {
                    paramsSummary = joinParamNames(paramMapList);
                } else {
                    paramsSummary = "";
                }
                paramsText.setText(paramsSummary);
                // Finds the brand entry and converts its vids from commas to pipes, for example
                // "12,34" gives "12|34", for the split in loadBrandInfo.
                int index = -1;
                for (int i = 0; i < ListUtils2.getSize(paramMapList); i++) {
                    if ("brand".equals(ListUtils2.getItem(paramMapList, i).getKid())) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    ParamMapVo brandParam = ListUtils2.getItem(paramMapList, index);
                    brandIds = brandParam == null ? "" : brandParam.getVids();
                    brandIds = brandIds.replaceAll(",", "\\|");
                }
                requestSearchParams();

                if (!TextUtils.isEmpty(keywordEdit.getText().toString()) || !TextUtils.isEmpty(cateName)) {
                    if (stateListener != null) {
                        stateListener.setSubmitEnabled(true);
                    }
                }
                // The item's saved services become the checked set for the rows built next.
                selectedServices = subscribeItem.getService();
                loadServices(cateId);
            } else if ("fromSearch".equals(fromPage)) {
                if (searchSubscription != null) {
                    keyword = searchSubscription.getKey();
                    areaId = searchSubscription.getCityID();
                    // "0" stands for all cities or all categories and gets a fixed label. Other
                    // ids are looked up in the caches, and "" is used when not found.
                    if ("0".equals(areaId)) {
                        areaName = "全国";
                    } else {
                        // An id that does not parse becomes 0L before the city lookup.
                        CityInfo city = CityCache.getInstance().getCityInfo(NumberParser.parseLong(areaId, 0L));
                        areaName = city == null ? "" : city.getName();
                    }
                    cateId = searchSubscription.getCateID();
                    if ("0".equals(cateId)) {
                        cateName = "全部分类";
                    } else {
                        CateInfo cate = CateCache.getInstance().getCateInfo(cateId);
                        cateName = cate == null ? "" : cate.getCateName();
                    }
                    priceMin = searchSubscription.getPriceMin();
                    priceMax = searchSubscription.getPriceMax();
                    searchParamsJson = searchSubscription.getParams();
                    searchServiceIds = searchSubscription.getServices();
                    brandIds = searchSubscription.getBrands();
                }
                keywordEdit.setText(keyword);
                keywordEdit.setSelection(keywordEdit.getText().length());
                cityText.setText(areaName);
                cateText.setText(cateName);
                priceMinEdit.setText(priceMin);
                priceMaxEdit.setText(priceMax);
                requestSearchParams();

                if (!TextUtils.isEmpty(keywordEdit.getText().toString()) || !TextUtils.isEmpty(cateName)) {
                    if (stateListener != null) {
                        stateListener.setSubmitEnabled(true);
                    }
                }
                // A fresh list lets showServices add the services preselected by searchServiceIds.
                selectedServices = new ArrayList<>();
                loadServices(cateId);
            }
        } else {
            // Restore path: the fields hold the saved state, so the views are refilled from them
            // and parameters and services are loaded again.
            keywordEdit.setText(keyword);
            keywordEdit.setSelection(keywordEdit.getText().length());
            cityText.setText(areaName);
            cateText.setText(cateName);
            priceMinEdit.setText(priceMin);
            priceMaxEdit.setText(priceMax);
            paramsText.setText(paramsSummary);
            requestSearchParams();
            if (!TextUtils.isEmpty(keywordEdit.getText().toString()) || !TextUtils.isEmpty(cateName)) {
                if (stateListener != null) {
                    stateListener.setSubmitEnabled(true);
                }
            }
            loadServices(cateId);
        }
        // Focusing the keyword box runs the focus listener when focus is gained. It records the
        // prefilled text, so leaving the box unchanged does not re-query.
        keywordEdit.requestFocus();

        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Copies the live inputs and checked services into the fields before the super call, so the
     * restore branch of onCreateView can refill the views from them.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        keyword = keywordEdit.getText().toString();
        priceMin = priceMinEdit.getText();
        priceMax = priceMaxEdit.getText();
        selectedServices = collectSelectedServices();
        super.onSaveInstanceState(outState);
    }

    /**
     * Implemented by the host to enable or disable its submit control. It is enabled when a
     * keyword or category name is present.
     */
    public interface ModifyStateListener {
        void setSubmitEnabled(boolean isEnabled);
    }
}
