/*
 * Drives the category and property part of the publish form, keeping the shared PublishSubmitVo
 * from getObservableVo() in step with what the view shows. A category comes from one of three
 * places: the category picker result (request code 1006), the server's auto-match for the title
 * (AutoMatchCategoryEvent), or the category id already in the VO when it is filled without an
 * action flag. Each path funnels into changeCateAfter, which loads the category's parameter list
 * into paramInfos and then checks the category against the group, showing either a red warning or
 * the blue tip. Parameter choices come back from the parameter screen (request code 1008) and are
 * written into the VO as display text, a JSON string and SelectedBasicParamVo entries. Server
 * events are posted with this presenter as callback and handled in eventCallBackMainThread.
 */
package com.dortefen.ralsavex.presentation.presenter.publish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.PublishBrandSelectActivity;
import com.dortefen.ralsavex.activity.PublishCategoryActivity;
import com.dortefen.ralsavex.activity.PublishGoodsBasicParamActivity;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.dao.ValuesInfo;
import com.dortefen.ralsavex.event.publish.AutoMatchCategoryEvent;
import com.dortefen.ralsavex.event.publish.CompareGroupCateEvent;
import com.dortefen.ralsavex.fragment.PublishCategoryFragment;
import com.dortefen.ralsavex.fragment.publish.PublishValuableFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.presentation.data.PsActionDescription;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishClassifyContract;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PublishLegoTrace;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.cache.CateDaoUtil;
import com.dortefen.ralsavex.utils.publish.AESUtil;
import com.dortefen.ralsavex.utils.publish.PublishUtil;
import com.dortefen.ralsavex.view.publish.PublishSwitchParamLayout;
import com.dortefen.ralsavex.vo.publish.CategoryVo;
import com.dortefen.ralsavex.vo.publish.CompareGroupCateVo;
import com.dortefen.ralsavex.vo.publish.PubCateTipWordVo;
import com.dortefen.ralsavex.vo.publish.SelectedBasicParamVo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class PublishClassifyPresenter extends BaseObserver<PublishSubmitVo, PsActionDescription> implements IEventCallBack, PublishClassifyContract.Presenter {

    /**
     * 分类Tip标签
     */
    public static final int KEY_FOR_CATE_TIP = 0;
    /**
     * 分类警告Tip标签显示红色
     */
    public static final int KEY_FOR_WAIN_TIP = 1;
    /**
     * Contract view that receives every display change; most methods call it without a null check,
     * so it must be set from construction on.
     */
    private PublishClassifyContract.View view;

    /**
     * Activity的弱引用
     */
    private WeakReference<TempBaseActivity> activityWeakReference;

    /**
     * 分类Tip数据
     */
    private Map<String, PubCateTipWordVo> map = null;

    /**
     * 商品分类所属的属性列表
     */
    private ArrayList<ParamsInfo> paramInfos;

    /**
     * Holds the activity only weakly, so getActivity() can return null once the activity is gone;
     * every path that needs a request queue or an Intent context checks for that and then does
     * nothing.
     */
    public PublishClassifyPresenter(TempBaseActivity activity, PublishClassifyContract.View view) {
        this.activityWeakReference = new WeakReference<TempBaseActivity>(activity);
        this.view = view;
    }

    /**
     * 组装三级品类下参数数据
     */
    private ArrayList<SelectedBasicParamVo> assembleSelectBasicParamVos() {
        // Null, not an empty list, is returned when the category has no parameters, and that value
        // is stored directly into the VO's basic params.
        if (ListUtils.isEmpty(paramInfos)) {
            return null;
        } else {
            ArrayList<SelectedBasicParamVo> list = new ArrayList<SelectedBasicParamVo>();
            // Both lists are reused across parameters and cleared at the end of each pass, so each
            // SelectedBasicParamVo only carries the values of its own parameter.
            List<String> selectedIdList = new ArrayList<String>();
            List<String> selectedValueNameList = new ArrayList<String>();

            for (int i = 0; i < ListUtils.getSize(paramInfos); i++) {
                ParamsInfo paramInfo = paramInfos.get(i);
                String paramId = paramInfo.getParamId();
                String groupId = paramInfo.getGroupId();
                // Input types 0 and 1 hold a list of selectable values; 2 and 3 hold a single
                // value in getParamValue(), which is taken as the id with no name, so their
                // valueName joins an empty list.
                switch (paramInfo.getInputType()) {
                    case 0:
                    case 1:
                        List<ValuesInfo> valuesInfos = paramInfo.getValues();
                        if (ListUtils.isEmpty(valuesInfos)) {
                            continue;
                        }
                        for (int j = 0; j < ListUtils.getSize(valuesInfos); j++) {
                            ValuesInfo valuesInfo = valuesInfos.get(j);
                            if (valuesInfo.isSelected()) {
                                selectedIdList.add(valuesInfo.getVId());
                                selectedValueNameList.add(valuesInfo.getVName());
                                // For a single-select parameter the scan stops at the first
                                // selected value, so at most one id is kept. For a multi-select
                                // one with v1 and v3 selected, valueId becomes "v1|v3" and
                                // valueName the two names joined with "|".
                                if (!paramInfo.isMultiSelect()) {
                                    break;
                                }
                            }
                        }
                        break;
                    case 2:
                    case 3:
                        selectedIdList.add(paramInfo.getParamValue());
                        break;
                }
                // Parameters with nothing selected produce no entry; any other input type also
                // adds nothing because the id list stays empty.
                if (!ListUtils.isEmpty(selectedIdList)) {
                    SelectedBasicParamVo selectedBasicParamVo = new SelectedBasicParamVo();
                    selectedBasicParamVo.setParamId(paramId);
                    selectedBasicParamVo.setParamGroupId(groupId);
                    selectedBasicParamVo.setValueName(ListUtils.join(selectedValueNameList, "|"));
                    selectedBasicParamVo.setValueId(ListUtils.join(selectedIdList, "|"));
                    list.add(selectedBasicParamVo);
                }
                selectedIdList.clear();
                selectedValueNameList.clear();
            }
            return list;
        }
    }

    /**
     * 据cateId设置商品价值标签。
     */
    private void cateTipLayout(String cateId) {
        // An empty id hides the tip and clears the VO's haveCateTip flag, which onVoUpdated later
        // reads before showing the tip again.
        if (StringUtils.isEmpty(cateId)) {
            view.displayCateTipView(false);
            getObservableVo().setHaveCateTip(false);
            return;
        }
        // The tip map is fetched lazily once; if PublishUtil returns null it stays null and the
        // fetch is tried again on the next call.
        if (map == null) {
            map = PublishUtil.getCateTipWordMap();
        }
        if (map == null || !map.containsKey(cateId)) {
            view.displayCateTipView(false);
            getObservableVo().setHaveCateTip(false);
        } else {
            PublishLegoTrace.trace("pageNewPublish", "publishCateTipShow",
                    "cateId", cateId);
            view.displayCateTipView(true);
            getObservableVo().setHaveCateTip(true);
            PubCateTipWordVo vo = map.get(cateId);
            // The literal 0 matches KEY_FOR_CATE_TIP, and the tip is shown in the link blue with
            // the entry's url, unlike the red warning from dealCompareGroupCateEvent.
            view.setCateTipValue2View(vo.getWording(), 0,
                    AppUtils.getColor(R.color.zzBlueColorForLink), vo.getUrl());
        }
    }

    /**
     * 改变商品品类group
     */
    private void changeCateAfter(String cateId) {
        // Loads the new category's properties first, then runs the group comparison, which ends in
        // either the red warning or the normal category tip.
        getCateProperty(cateId);
        compareGroupCate(getObservableVo().getGroupId(), cateId);
    }

    private void compareGroupCate(String groupId, String cateId) {
        // When no request can be sent (activity gone, empty group or category, or the "-111" group
        // value) the local tip is shown instead of a server comparison.
        if (getActivity() == null || StringUtils.isEmpty(groupId) || "-111".equals(groupId) || StringUtils.isEmpty(cateId)) {
            cateTipLayout(cateId);
            return;
        }
        CompareGroupCateEvent event = new CompareGroupCateEvent();
        event.setCateId(cateId);
        event.setGroupId(groupId);
        event.setRequestQueue(getActivity().getRequestQueue());
        // The response comes back through eventCallBackMainThread and is handled by
        // dealCompareGroupCateEvent.
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    private void dealAutoMatchCategoryEvent(AutoMatchCategoryEvent autoMatchCategoryEvent) {
        final List<CategoryVo> categoryVos = autoMatchCategoryEvent.getCategoryVos();
        // Only the first recommendation is used; a null first entry becomes an empty CategoryVo
        // through getRecommendCateVo, and the later haveCate check decides whether it is applied.
        if (!ListUtils.isEmpty(categoryVos) && view != null) {
            CategoryVo vo = getRecommendCateVo(categoryVos.get(0));
            // A category that still has child categories cannot be published under, so the
            // property panel is hidden and the name and label are blanked. For a leaf category,
            // the old parameters and brand are cleared because they belonged to the previous
            // category.
            if (PublishUtil.checkCateHasChildCate(vo.getCateId())) {
                view.displayCateProperty(false);
                view.display2ClassifyView(null);
                vo.setLabel("");
                vo.setCateName("");
            } else {
                getObservableVo().setParamVos(null);
                getObservableVo().setBrandId(null);
                getObservableVo().setBrandName(null);
                getObservableVo().setBasicParams(null);
            }
            // The recommended category is applied only when PublishUtil knows the id: its name is
            // shown, its properties are loaded and the group is compared, and only then is it
            // stored in the VO.
            if (PublishUtil.haveCate(vo.getCateId())) {
                view.display2ClassifyView(vo.getCateName());
                changeCateAfter(vo.getCateId());
                setClassify(vo);
            }
        }
    }

    private void dealCompareGroupCateEvent(CompareGroupCateEvent event) {
        CompareGroupCateVo vo = (CompareGroupCateVo) event.getData();
        // A non-empty compare text wins over the normal tip: it is shown in red under key 1
        // (KEY_FOR_WAIN_TIP) and kept in the VO; otherwise the VO's compare text is reset to ""
        // and the normal tip logic runs for the event's category.
        if (vo != null && !StringUtils.isEmpty(vo.getCompareText())) {
            view.setCateTipValue2View(vo.getCompareText(), 1,
                    AppUtils.getColor(R.color.zzRedColorForZZ), null);
            view.displayCateTipView(true);
            getObservableVo().setCateCompareText(vo.getCompareText());
            PublishLegoTrace.trace("pageNewPublish", "groupPublishWarningShow");
        } else {
            cateTipLayout(event.getCateId());
            getObservableVo().setCateCompareText("");
        }
    }

    private TempBaseActivity getActivity() {
        return ((activityWeakReference == null) ? null : activityWeakReference.get());
    }

    private void getCateProperty(String cateId) {
        // The parameter list comes from the local category cache. If the category is not cached,
        // the category label is blanked and the property panel is hidden, and paramInfos keeps its
        // earlier value.
        if (view == null || getObservableVo() == null) {
            return;
        }
        CateInfo cateInfo = CateDaoUtil.getInstance().queryCate(cateId);
        if (cateInfo != null) {
            // The cached list is shared by reference: the field, the VO and the view all hold the
            // same ParamsInfo objects, so selections made later through splitSelectedParam are
            // seen by all three.
            paramInfos = (ArrayList<ParamsInfo>) cateInfo.getParams();
            getObservableVo().setParamInfos(paramInfos);
            if (!ListUtils.isEmpty(paramInfos)) {
                // The "propertySelectName" and "propertyUnselectName" extras supply the panel's
                // title and its placeholder text.
                String title = cateInfo.getExtByKey("propertySelectName", String.class);
                getObservableVo().setPropertyName(title);
                view.setCateProperty2View(title, cateInfo.getExtByKey("propertyUnselectName", String.class),
                        paramInfos);
                view.displayCateProperty(true);
            } else {
                view.displayCateProperty(false);
            }
        } else {
            view.display2ClassifyView("");
            view.displayCateProperty(false);
        }
    }

    private void getCategoryFromServer(String title) {
        // Without a live activity there is no request queue, so the auto-match for the title is
        // silently skipped.
        if (getActivity() != null) {
            AutoMatchCategoryEvent event = new AutoMatchCategoryEvent();
            event.setTitle(title);
            event.setRequestQueue(getActivity().getRequestQueue());
            event.setCallBack(this);
            EventProxy.postEventToModule(event);
        }
    }

    private ParamsInfo getParamsInfo(String paramId) {
        // A linear search by id; null is returned for a missing list, an empty id or no match, and
        // null entries in the list are skipped.
        if (paramInfos != null && !StringUtils.isEmpty(paramId)) {
            for (ParamsInfo info : paramInfos) {
                if (info != null && paramId.equals(info.getParamId())) {
                    return info;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * 处理推荐品类 客户端保留cateId 展示cateName 保留label
     */
    private CategoryVo getRecommendCateVo(CategoryVo vo) {
        // A null recommendation becomes a CategoryVo with empty id, name and label, so callers can
        // read fields without null checks. A non-null one records its id in the VO as the
        // recommended category before being returned unchanged.
        if (vo == null) {
            vo = new CategoryVo();
            vo.setCateID("");
            vo.setCateName("");
            vo.setLabel("");
        } else {
            if (!StringUtils.isEmpty(vo.getCateId())) {
                getObservableVo().setRecommendCateId(vo.getCateId());
            }
        }
        return vo;
    }

    /**
     * 返回所有选中参数Name集合
     */
    private ArrayList<String> getSelectParamNames(String brandName) {
        // Collects the names of selected values of input types 0 and 1 only, in list order, with
        // the brand appended last. For example, values "Red" and "64GB" plus brand "Acme" join in
        // getDataFromActivity to "Red•64GB•Acme".
        ArrayList<String> paramNames = new ArrayList<String>();
        if (!ListUtils.isEmpty(paramInfos)) {
            for (int i = 0; i < ListUtils.getSize(paramInfos); i++) {
                ParamsInfo paramInfo = paramInfos.get(i);
                List<ValuesInfo> valuesInfos = paramInfo.getValues();
                switch (paramInfo.getInputType()) {
                    case 0:
                    case 1:
                        if (valuesInfos != null) {
                            for (int j = 0; j < ListUtils.getSize(valuesInfos); j++) {
                                ValuesInfo valuesInfo = valuesInfos.get(j);
                                if (valuesInfo.isSelected()) {
                                    paramNames.add(valuesInfo.getVName());
                                }
                            }
                        }
                        break;
                }
            }
        }
        if (!StringUtils.isEmpty(brandName)) {
            paramNames.add(brandName);
        }
        return paramNames;
    }

    /**
     * 设置品类信息到VO
     */
    private void setClassify(CategoryVo vo) {
        // Stores the category in the VO; the view's label is set separately by the caller.
        if (getObservableVo() != null) {
            getObservableVo().setCategory(vo);
        }
    }

    /**
     * 将草稿的已选的属性进行分拣解析
     * 分别将单选和多选的属性解析出实体类
     * 更新到品牌属性展示部分
     */
    private void splitSelectedParam(ArrayList<SelectedBasicParamVo> params) {
        // Restores draft selections onto paramInfos, so it needs the category's parameters already
        // loaded; onVoUpdated calls splitServerOrDraftData first for that reason.
        if (ListUtils.isEmpty(params) || ListUtils.isEmpty(paramInfos)) {
            return;
        }
        List<String> selectedValueNameList = new ArrayList<String>();
        for (SelectedBasicParamVo param : params) {
            if (param == null || StringUtils.isEmpty(param.getValueId())) {
                continue;
            }
            ParamsInfo paramsInfo = getParamsInfo(param.getParamId());
            // Entries whose parameter id is not in the current category are dropped, which
            // discards draft values left over from another category.
            if (paramsInfo == null || StringUtils.isEmpty(paramsInfo.getParamId()) || !paramsInfo.getParamId().equals(param.getParamId())) {
                continue;
            }
            switch (paramsInfo.getInputType()) {
                case 0:
                case 1:
                    // The stored value ids are split back into a list; a null result skips the
                    // whole entry, and the parameter is only marked selected after a successful
                    // split.
                    String[] array = ImageUtils.splitUrlStringToList(param.getValueId());
                    if(array == null){
                        continue;
                    }
                    List<String> valueIds = Arrays.asList(array);
                    paramsInfo.setSelected(true);
                    ArrayList<ValuesInfo> valuesInfos = (ArrayList<ValuesInfo>) paramsInfo.getValues();
                    // 进入页面前默认选中的参数
                    if (ListUtils.isEmpty(valuesInfos)) {
                        continue;
                    }
                    for (ValuesInfo values : valuesInfos) {
                        for (String valueId : valueIds) {
                            if (!StringUtils.isEmpty(valueId)) {
                                if (valueId.equals(values.getVId())) {
                                    values.setSelected(true);
                                    selectedValueNameList.add(values.getVName());
                                    // For a single-select parameter the inner scan over the draft
                                    // ids stops at the first id that matches this value; the outer
                                    // loop still visits every value.
                                    if (!paramsInfo.isMultiSelect()) {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 2:
                    // Type 2 values may be stored encrypted in the draft and are decrypted only
                    // when the parameter says it needs encryption.
                    paramsInfo.setParamValue(paramsInfo.isNeedEncryption() ? AESUtil.decryptAESForPublish(param.getValueId()) : param.getValueId());
                    break;
                case 3:
                    // An empty type 3 value falls back to PublishSwitchParamLayout.SWITCH_CLOSE so
                    // the switch starts in its closed state.
                    paramsInfo.setParamValue(StringUtils.isEmpty(param.getValueId()) ? PublishSwitchParamLayout.SWITCH_CLOSE : param.getValueId());
                    break;
            }
        }
        // The restored names are joined with a bullet for the summary line; when nothing matched,
        // a fixed string resource is shown instead. The JSON string is rebuilt from the updated
        // paramInfos.
        view.setPropertyValue2View(!ListUtils.isEmpty(selectedValueNameList) ?
                ListUtils.join(selectedValueNameList, "\u2022") : AppUtils.getString(R.string.select_param_completed));
        getObservableVo().setBasicParamJSONArrayString(PublishUtil.assembleParamJsonString(paramInfos));
    }


    /**
     * 根据categoryID，首先判断categoryID是否存在，然后加载分类的属性
     */
    private void splitServerOrDraftData(String categoryID) {
        // Only a known leaf category loads properties and counts as hand-selected, which stops a
        // later title change from replacing it with an auto-matched one. Anything else replaces
        // the VO's category with an empty CategoryVo.
        if (PublishUtil.haveCate(categoryID) && !PublishUtil.checkCateHasChildCate(categoryID)) {
            changeCateAfter(categoryID);
            getObservableVo().setHandSelectClassify(true);
        } else {
            getObservableVo().setCategory(new CategoryVo());
        }
    }


    @Override
    public void clickBrandsLayout(PublishValuableFragment fragment) {
        // Opens brand selection for the current category with request code 1009.
        PublishBrandSelectActivity.jump(fragment, 1009, getObservableVo().getCateId());
    }

    /**
     * Left empty: module events are handled in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(BaseEvent event) {

    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        // Dispatches each server reply to its handler by event type; any other event type is
        // ignored.
        if (event instanceof AutoMatchCategoryEvent) {
            AutoMatchCategoryEvent categoryEvent = (AutoMatchCategoryEvent) event;
            dealAutoMatchCategoryEvent(categoryEvent);
        } else if (event instanceof CompareGroupCateEvent) {
            CompareGroupCateEvent compareGroupCateEvent = (CompareGroupCateEvent) event;
            dealCompareGroupCateEvent(compareGroupCateEvent);
        }
    }

    @Override
    public void getDataFromActivity(Intent data, int requestCode) {
        if (data == null || getObservableVo() == null) {
            return;
        }
        // Handles results from the two screens this presenter starts: 1006 from
        // jump2CategoryActivity and 1008 from jump2BasicParamActivity.
        switch (requestCode) {
            case 1006:
                if (!data.hasExtra("parentCategoryName") || !data.hasExtra("categoryName")) {
                    return;
                }
                String tempCategoryName = data.getStringExtra("parentCategoryName");
                String currentCategoryName = data.getStringExtra("categoryName");
                // Both the parent and the current category name must be non-empty, otherwise the
                // result is ignored and the VO is unchanged.
                if (TextUtils.isEmpty(tempCategoryName) || TextUtils.isEmpty(currentCategoryName)) {
                    return;
                }
                String oldCateId = getObservableVo().getCateId();
                String mCategoryCateId = data.getStringExtra("categoryId");
                //点击后的显示的文本
                view.display2ClassifyView(currentCategoryName);
                CategoryVo vo = new CategoryVo();
                vo.setCateID(mCategoryCateId);
                vo.setCateName(currentCategoryName);
                vo.setLabel(data.getStringExtra("labelOfCategory"));
                vo.setCateParentId(tempCategoryName);
                setClassify(vo);
                getObservableVo().setHandSelectClassify(true);
                // Properties are only reloaded when the id really changes; picking the same
                // category again keeps the current selections. On a change, draft service data and
                // the property summary are cleared because they belong to the old category.
                if (!StringUtils.isEmpty(mCategoryCateId) && !mCategoryCateId.equals(oldCateId)) {
                    //更改品类后重置draftserviceMap数据
                    getObservableVo().setDraftsServiceMap(null);
                    view.setPropertyValue2View("");
                    changeCateAfter(mCategoryCateId);
                }
                break;
            case 1008:
                String brandId = data.hasExtra("brandId") ? data.getStringExtra("brandId") : null;
                String brandName = data.hasExtra("brandName") ? data.getStringExtra("brandName") : null;
                if (data.hasExtra("paramInfos")) {
                    // The parameter screen returns its own copies of the parameter objects, so the
                    // field is replaced and everything derived from it is recomputed below.
                    paramInfos = data.getParcelableArrayListExtra("paramInfos");
                }
                String str = ListUtils.join(getSelectParamNames(brandName), "\u2022");
                if (!StringUtils.isEmpty(str)) {
                    PublishLegoTrace.trace("pageNewPublish", "paramEdit");
                }
                // When neither a value nor a brand is selected, the fixed string resource is shown
                // in place of an empty summary.
                view.setPropertyValue2View((StringUtils.isEmpty(str)) ? AppUtils.getString(R.string.select_param_completed) : str);
                getObservableVo().setParamInfos(paramInfos);
                getObservableVo().setBrandId(brandId);
                getObservableVo().setBrandName(brandName);
                getObservableVo().setBasicParamJSONArrayString(PublishUtil.assembleParamJsonString(paramInfos));
                getObservableVo().setBasicParams(assembleSelectBasicParamVos());
                // Draft service data is cleared after each parameter edit, so the values set here
                // replace it.
                getObservableVo().setDraftsServiceMap(null);
                break;
        }
    }

    @Override
    public void jump2BasicParamActivity(PublishValuableFragment fragment) {
        // Parameters only exist for a loaded leaf category, so without them the screen is not
        // opened.
        if (getActivity() == null || ListUtils.isEmpty(paramInfos)) {
            return;
        }
        Intent intent = new Intent(getActivity(), PublishGoodsBasicParamActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(PublishCategoryFragment.SELECT_CATEGORY_ID, getObservableVo().getCateId());
        bundle.putParcelableArrayList("paramInfos", paramInfos);
        bundle.putString("brandName", getObservableVo().getBrandName());
        bundle.putString("brandId", getObservableVo().getBrandId());
        intent.putExtras(bundle);
        // The result returns through getDataFromActivity under request code 1008.
        fragment.startActivityForResult(intent, 1008);
    }

    @Override
    public void jump2CategoryActivity(PublishValuableFragment fragment) {
        // Records "1" when a category is already chosen and "0" otherwise, before the click is
        // traced.
        PublishLegoTrace.setHaveCateValue((getObservableVo() == null || StringUtils.isEmpty(getObservableVo().getCateId())) ? "0" : "1");
        PublishLegoTrace.trace("pageNewPublish", "newPublishCategoryClick");
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), PublishCategoryActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putString(PublishCategoryFragment.SELECT_CATEGORY_ID, getObservableVo().getCateId());
            intent.putExtras(mBundle);
            fragment.startActivityForResult(intent, 1006);
        }
    }

    @Override
    protected boolean needRefresh(PsActionDescription psActionDescription) {
        // True only for a non-null description that flags a title, goods-value status or group
        // change; the same flags pick the branches of onVoUpdated.
        return psActionDescription != null
                && (psActionDescription.isChangeTitle() || psActionDescription.isChangeGoodValueStatus() ||
                psActionDescription.isChangeGroupId());
    }

    /**
     * The lifecycle hooks below are empty; the presenter holds no resources that need releasing.
     */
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
        if (getObservableVo() == null) {
            return;
        }
        // The names are read before splitServerOrDraftData runs, so the label uses the values the
        // VO held when the update arrived.
        boolean isShow = getObservableVo().isGoodWorth();
        String categoryName = getObservableVo().getCateName();
        String parentCategoryName = getObservableVo().getCateParentName();
        String grandCategoryName = getObservableVo().getCateGrandName();
        //非标记变化更新数据获取
        if (psActionDescription == null) {
            splitServerOrDraftData(getObservableVo().getCateId());
            if (!StringUtils.isEmpty(getObservableVo().getInfoId())) {//如果是手动选择品类，不显示店铺品类
                if (getObservableVo().isHandSelectClassify()) {
                    getObservableVo().setCateGrandName("");
                }
                // When editing an existing item (non-empty info id) with both parent and grand
                // names present, the label is prefixed with the parent name, e.g. parent "Phones"
                // and category "Used" give "Phones Used".
                if (!StringUtils.isNullOrEmpty(parentCategoryName) && !StringUtils.isNullOrEmpty(grandCategoryName)) {
                    categoryName = parentCategoryName + " " + categoryName;
                }
            }
            splitSelectedParam(getObservableVo().getBasicParams());
        } else {
            // A group change only re-runs the group comparison. A title change asks the server for
            // a matching category, but only while the user has not picked one by hand.
            if (psActionDescription.isChangeGroupId()) {
                compareGroupCate(getObservableVo().getGroupId(), getObservableVo().getCateId());
            } else if (psActionDescription.isChangeTitle() && !getObservableVo().isHandSelectClassify()) {
                getCategoryFromServer(getObservableVo().getTitle());
            }
        }
        if (!StringUtils.isEmpty(categoryName)) {
            view.display2ClassifyView(categoryName);
        }
        // The tip visibility follows the goods-value flag, but only when a category label exists
        // and a tip was found for it.
        if (!StringUtils.isEmpty(categoryName) && getObservableVo().isHaveCateTip()) {
            view.displayCateTipView(isShow);
        }

    }

}
