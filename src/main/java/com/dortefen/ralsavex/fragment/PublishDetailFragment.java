/*
 * Drives the middle step of a goods-publishing flow: a category, tag toggles, basic parameters and
 * a free-text description, all read from and written into the GoodsVo held by the attached
 * PublishActivity. Category suggestions arrive through a CategoryListEvent dispatched with this
 * fragment as its callback. Parameter definitions come from CateManager's cache for the chosen
 * category, and fillFromGoods replays drafts and edited goods into the views. Tapping Next only
 * schedules a delayed task, and a banned-word result arriving within 500 ms of the tap cancels it.
 * CountEvents posted on the EventBus drive the activity's step progress bar. The activity must be
 * attached before the view is created, because building the views reads it.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.PublishActivity;
import com.dortefen.ralsavex.activity.PublishCategoryActivity;
import com.dortefen.ralsavex.activity.PublishGoodsBasicParamActivity;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.components.ZZEditText;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZToggleButton;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.dao.ValuesInfo;
import com.dortefen.ralsavex.event.CountEvent;
import com.dortefen.ralsavex.event.publish.CategoryListEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.cache.CateManager;
import com.dortefen.ralsavex.vo.BannedVo;
import com.dortefen.ralsavex.vo.GoodsBasicParamItemVo;
import com.dortefen.ralsavex.vo.GoodsBasicParamVo;
import com.dortefen.ralsavex.vo.publish.CategoryVo;
import com.dortefen.ralsavex.vo.publish.GoodsVo;
import com.dortefen.ralsavex.vo.publish.SelectedBasicParamVo;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Handles clicks for its fixed views and for every generated label toggle, and receives the
 * category request's result through EventCallback.
 */
public class PublishDetailFragment extends BaseFragment implements View.OnClickListener, EventCallback {
    public PublishDetailFragment() {
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Head of the most recent suggestion list; a change of category is judged against it.
     */
    private CategoryVo firstCategory;
    private ZZLinearLayout categoryLayout;
    private ZZTextView categoryText;
    private FlowLayout labelFlowLayout;
    private ZZRelativeLayout labelContainer;
    private ZZView labelDivider;
    /**
     * Last suggestion list received, handed to the category picker when the category row is
     * tapped.
     */
    private List<CategoryVo> recommendCategories;
    private final String tag = getClass().getSimpleName();
    /**
     * Set in onAttach and cleared in onDetach; most methods here dereference it without a check,
     * so they rely on the fragment being attached.
     */
    PublishActivity publishActivity;
    private ZZLinearLayout paramsLayout;
    private ZZTextView paramsText;
    private ZZView paramsDivider;
    /**
     * Parameter definitions of the category last loaded by loadCategoryParams; both restore
     * methods and the parameter picker read it.
     */
    private ArrayList<ParamsInfo> params;
    /**
     * Animators started for the step progress bar; each CountEvent ends and removes the running
     * ones before appending a new one.
     */
    private List<ValueAnimator> progressAnimators;
    /**
     * Package-private so DescriptionFocusListener can read and rewrite the field.
     */
    ZZEditText descriptionEdit;
    private ZZButton publishButton;
    /**
     * Set once banned words have been highlighted; while true, Next is drawn disabled and its taps
     * schedule nothing.
     */
    boolean filtered;
    private ZZButton nextButton;
    /**
     * Time of the last Next tap, or 0 when none is pending; compared against pressEndTime to apply
     * the 500 ms window.
     */
    long pressStartTime = 0;
    private long pressEndTime;
    /**
     * Handler and task for a pending deferred publish; both are nulled together once the task is
     * cancelled.
     */
    private Handler pressHandler;
    private Runnable pressRunnable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertView = null;
        this.progressAnimators = new ArrayList();
        convertView = inflater.inflate(R.layout.g1, container, false);
        // The watcher must exist before initViews, since initViews attaches it to the description
        // field.
        initTextWatcher();
        initViews(convertView);
        return convertView;
    }
    private TextWatcher textWatcher;
    private View rootView;
    private void initViews(View convertView) {
        this.descriptionEdit = (ZZEditText) convertView.findViewById(R.id.a6l);
        this.descriptionEdit.addTextChangedListener(this.textWatcher);
        this.descriptionEdit.setOnFocusChangeListener(new DescriptionFocusListener(this));
        // Hint in two colours: a dark "item description" label followed by a lighter "(optional)"
        // marker.
        this.descriptionEdit.setHint(Html.fromHtml("<font color=\"#333333\">" + "宝贝描述" + "</font>" + "<font color=\"#999999\">" + "（选填）" + "</font>"));
        this.publishButton = (ZZButton) convertView.findViewById(R.id.a6d);
        this.publishButton.setOnClickListener(this);
        this.nextButton = (ZZButton) convertView.findViewById(R.id.a61);
        this.nextButton.setOnClickListener(this);
        this.categoryText = (ZZTextView) convertView.findViewById(R.id.a6f);
        this.categoryLayout = (ZZLinearLayout) convertView.findViewById(R.id.a6e);
        this.categoryLayout.setOnClickListener(this);
        this.labelFlowLayout = (FlowLayout) convertView.findViewById(R.id.sy);
        this.labelContainer = (ZZRelativeLayout) convertView.findViewById(R.id.a6j);
        optionalLayout = (ZZLinearLayout) convertView.findViewById(R.id.a6c);
        this.labelDivider = (ZZView) convertView.findViewById(R.id.w2);
        this.paramsLayout = (ZZLinearLayout) convertView.findViewById(R.id.a6g);
        this.paramsText = (ZZTextView) convertView.findViewById(R.id.a6h);
        this.paramsLayout.setOnClickListener(this);
        this.paramsDivider = (ZZView) convertView.findViewById(R.id.a6i);
        // At creation time only a saved draft prefills the views; fillFromGoods also reads the
        // activity, so onAttach must already have run.
        if (this.publishActivity.isSave()) {
            fillFromGoods();
        }
    }
    /**
     * Null or empty text leaves the label as it is, but the Next button is still refreshed. The
     * two prompt strings that loadCategoryParams writes keep the grey-style colour lo, while any
     * real chosen-parameter summary gets k6.
     */
    public void setParamsText(String paramsText) {
        if (!StringUtils.isEmpty(paramsText)) {
            this.paramsText.setText(paramsText);
            if (paramsText.equals(AppUtils.getString(R.string.o2)) || paramsText.equals(AppUtils.getString(R.string.nk))) {
                this.paramsText.setTextColor(AppUtils.getColor(R.color.lo));
            } else {
                this.paramsText.setTextColor(AppUtils.getColor(R.color.k6));
            }
        }
        updateNextButton();
    }
    /**
     * Returns null both when the view has not been created yet and when the label is empty, so
     * callers need only one check.
     */
    public String getParamsText() {
        String t = null;
        if (this.paramsText != null) {
            t = this.paramsText.getText().toString();
            if (!StringUtils.isEmpty(t)) {
                return t;
            }
        }
        return null;
    }
    /**
     * Sends the current description to the activity's word check with kind 2, the same kind used
     * for re-checks on CountEvents.
     */
    public void saveDraft(boolean isServiceEditing) {
        String desc = this.descriptionEdit.getText().toString();
        if (TextUtils.isEmpty(desc)) {
            desc = "";
        }
        this.publishActivity.checkWords(desc, 2, isServiceEditing);
    }
    private void initTextWatcher() {
        this.textWatcher = new SearchTextWatcher(this);
    }
    /**
     * Only recolours the button and does not block taps; validateAndPublish repeats the same
     * checks before moving on. Nothing happens until the activity, its goods and both views exist.
     */
    final void updateNextButton() {
        if (!(this.publishActivity == null || this.publishActivity.getGoodsVo() == null || this.descriptionEdit == null || this.nextButton == null)) {
            // Legal means a non-empty id with no child categories. For example, an id whose
            // category has subcategories counts as not legal and greys the button.
            boolean isCategoryLegal = (TextUtils.isEmpty(this.publishActivity.getGoodsVo().getCateId()) || isForbiddenCategory(this.publishActivity.getGoodsVo().getCateId())) ? false : true;
            // Parameters pass when none is required, or when some choice list, even an empty one,
            // has been stored on the goods.
            boolean isParamValid = (hasRequiredParam() && this.publishActivity.getGoodsVo().getParamVos() == null) ? false : true;
            boolean isDescValid = !StringUtils.containsInvalidXmlChar(this.descriptionEdit.getText().toString());
            if (!isCategoryLegal || !isParamValid || !isDescValid || this.filtered) {
                this.nextButton.setTextColor(AppUtils.getColor(R.color.m5));
            } else {
                this.nextButton.setTextColor(AppUtils.getColor(R.color.m8));
            }
        }
    }
    /**
     * A result arriving within 500 ms of a Next tap cancels the deferred publish. For example, a
     * tap at t=1000 and a result at t=1300 gives 300 ≤ 500, so the task is cancelled. With no
     * pending tap, pressStartTime is 0, the difference is the whole clock value, and nothing is
     * cancelled.
     */
    public void highlightBannedWords(BannedVo bannedVo) {
        this.pressEndTime = System.currentTimeMillis();
        if (this.pressEndTime - this.pressStartTime <= 500) {
            cancelPendingPress();
        }
        // Clearing both times closes the window, so a later onReleaseClick cannot publish for the
        // same tap.
        this.pressStartTime = 0;
        this.pressEndTime = 0;
        // Replaces the text with a version whose banned words are coloured with R.color.s; the
        // spans stay until the field regains focus.
        this.descriptionEdit.setText(StringUtils.highlightKeywords(this.descriptionEdit.getText().toString(), bannedVo.getWordsStr(), AppUtils.getColor(R.color.s)));
        this.filtered = true;
        updateNextButton();
    }
    /**
     * Publishes only while the 500 ms window of the last tap is open. It then cancels the pending
     * task so the publish does not happen a second time. With no tap recorded the start time is 0,
     * the gap is huge, and nothing runs.
     */
    public void onReleaseClick() {
        this.pressEndTime = System.currentTimeMillis();
        if (this.pressEndTime - this.pressStartTime <= 500) {
            validateAndPublish();
            cancelPendingPress();
        }
        this.pressStartTime = 0;
        this.pressEndTime = 0;
    }
    /**
     * True means the category has children, so it is not a final category and cannot be published
     * under. Any exception from the cache yields false, which lets the id pass.
     */
    private boolean isForbiddenCategory(String cateId) {
        boolean value = false;
        try {
            value = CateManager.getInstance().hasChildren(cateId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }
    @Override
    public void eventCallBack(RequestEvent event) {
    }

    /**
     * Category id the goods had when a draft or an edited item was loaded; a different id at
     * publish time clears service data.
     */
    private String originalCateId;
    @Override
    public void eventCallBackMainThread(RequestEvent event) {
        // Clears the busy state that requestCategories turned on.
        if (getActivity() != null) {
            ((PublishActivity) getActivity()).setOnBusy(false);
        }
        // A null or empty suggestion list changes nothing on screen or in the goods.
        if (((CategoryListEvent) event).getCategories() != null && ((CategoryListEvent) event).getCategories().size() > 0) {
            this.firstCategory = ((CategoryListEvent) event).getCategories().get(0);
            if (this.firstCategory != null) {
                this.recommendCategories = ((CategoryListEvent) event).getCategories();
                // Only a suggestion that differs from the current category rewrites anything; an
                // equal one updates just recommendCategories.
                boolean cateChanged = !this.firstCategory.getCateId().equals(this.publishActivity.getGoodsVo().getCateId());
                if (cateChanged) {
                    // Switching category invalidates parameter choices and selected labels that
                    // belonged to the old one.
                    this.publishActivity.getGoodsVo().setParamVos(null);
                    this.publishActivity.getGoodsVo().setLabel("");
                    this.publishActivity.getGoodsVo().setCateId(this.firstCategory.getCateId());
                    // For a non-final suggestion, the id is stored but the name, labels and
                    // parameters are not, and the category-changed flag is left untouched.
                    if (isForbiddenCategory(this.firstCategory.getCateId())) {
                        this.categoryText.setText(AppUtils.getString(R.string.nk));
                        this.categoryText.setTextColor(AppUtils.getColor(R.color.lo));
                        setLabels(null);

                        this.paramsLayout.setVisibility(View.GONE);
                        this.paramsDivider.setVisibility(View.GONE);
                        return;
                    }
                    this.categoryText.setText(this.firstCategory.getCateName());
                    this.categoryText.setTextColor(AppUtils.getColor(R.color.k6));
                    this.publishActivity.getGoodsVo().setCateName(this.firstCategory.getCateName());
                    this.publishActivity.getGoodsVo().setAllLabel(this.firstCategory.getLabel());
                    setLabels(this.firstCategory.getLabel());
                    // setLabels builds the toggles first; checkLabels then ticks those matching
                    // the goods' label, which was cleared just above.
                    checkLabels();
                    // Loads the new category's parameter definitions and shows the parameter row
                    // only if it has any.
                    loadCategoryParams(this.firstCategory.getCateId());
                    this.publishActivity.setChangedCateId(true);
                }
            } else {
                // A null first entry is treated like no suggestion: the category is cleared and
                // the label area hidden.
                this.recommendCategories = new ArrayList();
                this.categoryText.setText(AppUtils.getString(R.string.nk));

                this.categoryText.setTextColor(AppUtils.getColor(R.color.lo));
                this.publishActivity.getGoodsVo().setCateId("");
                this.publishActivity.getGoodsVo().setCateName("");
                this.publishActivity.getGoodsVo().setLabel("");
                this.labelContainer.setVisibility(View.GONE);
                this.labelDivider.setVisibility(View.GONE);
            }
        }
    }
    public void fillFromGoods() {
        // Skips silently until the activity, its goods and the views exist.
        if (!(this.publishActivity == null || this.publishActivity.getGoodsVo() == null || this.categoryText == null || this.descriptionEdit == null)) {
            GoodsVo goodsVo = this.publishActivity.getGoodsVo();
            String cateName = goodsVo.getCateName();
            // For edited goods that have both a parent and a grand name, the parent name is
            // prefixed. For example, parent "Phones" and name "Android" shows "Phones Android".
            if (this.publishActivity.isEdit() && !StringUtils.isEmpty(goodsVo.getCateParentName()) && !StringUtils.isEmpty(goodsVo.getCateGrandName())) {
                cateName = goodsVo.getCateParentName() + " " + goodsVo.getCateName();
            }
            this.categoryText.setText(cateName);
            // A stored name equal to the "choose" prompt keeps the prompt colour instead of the
            // normal text colour.
            if (AppUtils.getString(R.string.nk).equals(this.categoryText.getText().toString())) {
                this.categoryText.setTextColor(AppUtils.getColor(R.color.lo));
            } else {
                this.categoryText.setTextColor(AppUtils.getColor(R.color.k6));
            }

            setLabels(goodsVo.getAllLabel());
            checkLabels();
            this.descriptionEdit.setText(goodsVo.getContent());
            // Drafts restore parameters from the saved key/value map and edited goods from their
            // selected-parameter list; both record the starting category id.
            if (this.publishActivity.isSave()) {
                this.originalCateId = goodsVo.getCateId();
                restoreDraftParams(goodsVo.getDraftsServiceMap());
            } else if (this.publishActivity.isEdit()) {
                this.originalCateId = goodsVo.getCateId();
                restoreParams(goodsVo);
            }
            updateNextButton();
        }
    }
    /**
     * Reads three kinds of keys: "cateId", "basicParamId:<paramId>" holding a chosen value id, and
     * "basicParam" holding the display text. For example, {"cateId":"12","basicParamId:7":"70"},
     * with param 7 offering value 70, yields one choice 7 → [70].
     */
    private void restoreDraftParams(Map<String, String> draftsServiceMap) {
        if (draftsServiceMap != null) {
            if (draftsServiceMap.containsKey("cateId")) {
                String cateId = draftsServiceMap.get("cateId");
                if (!StringUtils.isEmpty(cateId)) {
                    // Must run before the loop because it fills this.params synchronously from the
                    // cache. If the key is missing, the loop uses whatever params were loaded
                    // earlier.
                    loadCategoryParams(cateId);
                }
            }
            ArrayList<GoodsBasicParamVo> basicParamVos = new ArrayList();
            if (!(this.params == null || this.params.size() == 0)) {
                for (int i = 0; i < this.params.size(); i++) {
                    ParamsInfo paramsInfo = this.params.get(i);
                    // 基本参数赋值
                    if (draftsServiceMap.containsKey("basicParamId:" + paramsInfo.getParamId())) {
                        GoodsBasicParamVo basicVo = new GoodsBasicParamVo();
                        basicVo.setParamId(paramsInfo.getParamId());
                        String parmValue = draftsServiceMap.get("basicParamId:" + paramsInfo.getParamId());
                        //如果有值
                        ArrayList<ValuesInfo> valuesInfoArrayList = (ArrayList<ValuesInfo>) paramsInfo.getValues();
                        // A parameter without a value list gets a choice with no item list set. A
                        // value id that matches nothing gets an empty item list, and the choice is
                        // still added.
                        if (valuesInfoArrayList != null && valuesInfoArrayList.size() > 0) {
                            ArrayList<GoodsBasicParamItemVo> itemVos = new ArrayList();
                            for (int j = 0; j < valuesInfoArrayList.size(); j++) {
                                ValuesInfo valuesInfo = valuesInfoArrayList.get(j);
                                // The first value whose id equals the stored one is taken, so each
                                // choice holds at most one item.
                                if (parmValue.equals(valuesInfo.getVId())) {
                                    GoodsBasicParamItemVo itemVo = new GoodsBasicParamItemVo();
                                    itemVo.setValueId(valuesInfo.getVId());
                                    itemVo.setValueName(valuesInfo.getVName());
                                    itemVos.add(itemVo);
                                    break;
                                }
                            }
                            basicVo.setParamItemVos(itemVos);
                        }
                        basicParamVos.add(basicVo);
                    }
                }
                if (basicParamVos.size() > 0) {
                    this.publishActivity.getGoodsVo().setParamVos(basicParamVos);
                }
                // Set after loadCategoryParams so the saved summary replaces the prompt text that
                // call wrote.
                if (draftsServiceMap.containsKey("basicParam")) {
                    String basicParam = draftsServiceMap.get("basicParam");
                    if (!StringUtils.isEmpty(basicParam)) {
                        setParamsText(basicParam);
                    }
                }
            }
        }
    }
    /**
     * Same rebuilding as restoreDraftParams, but the source is the edited goods' selected
     * parameters. Each selection is matched to the first definition with the same id; selections
     * with no matching definition are dropped.
     */
    private void restoreParams(GoodsVo goodsVo) {
        if (goodsVo != null) {
            ArrayList<SelectedBasicParamVo> paramVos = goodsVo.getBasicParams();
            if (!(paramVos == null || paramVos.size() == 0)) {
                String cateId = goodsVo.getCateId();
                if (!StringUtils.isEmpty(cateId)) {
                    // Loaded before matching, so this.params holds the category's definitions.
                    loadCategoryParams(cateId);
                }
                if (!(this.params == null || this.params.size() == 0)) {
                    ArrayList<GoodsBasicParamVo> basicParamVos = new ArrayList();
                    for (int i = 0; i < paramVos.size(); i++) {
                        SelectedBasicParamVo paramVo = paramVos.get(i);
                        for (int j = 0; j < this.params.size(); j++) {
                            ParamsInfo paramsInfo = this.params.get(j);
                            if (paramsInfo.getParamId().equals(paramVo.getParamId())) {
                                GoodsBasicParamVo basicVo = new GoodsBasicParamVo();
                                basicVo.setParamId(paramVo.getParamId());
                                String parmValue = paramVo.getValueId();
                                ArrayList<ValuesInfo> valuesInfoArrayList = (ArrayList<ValuesInfo>) paramsInfo.getValues();
                                if (valuesInfoArrayList != null && valuesInfoArrayList.size() > 0) {
                                    ArrayList<GoodsBasicParamItemVo> itemVos = new ArrayList();
                                    for (int k = 0; k < valuesInfoArrayList.size(); k++) {
                                        ValuesInfo valuesInfo = valuesInfoArrayList.get(k);
                                        if (parmValue.equals(valuesInfo.getVId())) {
                                            GoodsBasicParamItemVo itemVo = new GoodsBasicParamItemVo();
                                            itemVo.setValueId(valuesInfo.getVId());
                                            itemVo.setValueName(valuesInfo.getVName());
                                            itemVos.add(itemVo);
                                            break;
                                        }
                                    }
                                    basicVo.setParamItemVos(itemVos);
                                }
                                basicParamVos.add(basicVo);
                                break;
                            }
                        }
                    }
                    if (basicParamVos.size() > 0) {
                        this.publishActivity.getGoodsVo().setParamVos(basicParamVos);
                    }
                    // Applied last so the saved summary overrides the prompt set by
                    // loadCategoryParams.
                    String basicParam = goodsVo.getBasicParam();
                    if (!StringUtils.isEmpty(basicParam)) {
                        setParamsText(basicParam);
                    }
                }
            }
        }
    }
    /**
     * greenrobot EventBus calls this on the main thread for each posted CountEvent once onCreate
     * has registered the fragment.
     */
    public void onEventMainThread(CountEvent event) {
        // Stops and drops the previous animators first so two animations never drive the bar at
        // once.
        this.publishActivity.end(this.progressAnimators);
        this.publishActivity.removeAnimators(this.progressAnimators);
        // Count 1 runs the forward animation, -1 the reverse one, and -2 only re-checks words.
        // Counts 1 and -2 re-check a non-empty description when words were flagged; any other
        // count just stops the animation.
        if (event.getCount() == 1) {
            startProgressAnimation();
            if (this.filtered) {
                String desc = this.descriptionEdit.getText().toString();
                if (!TextUtils.isEmpty(desc)) {
                    this.publishActivity.checkWords(desc, 2, false);
                }
            }
        } else if (event.getCount() == -1) {
            reverseProgressAnimation();
        } else if (event.getCount() == -2 && this.filtered) {
            String desc = this.descriptionEdit.getText().toString();
            if (!TextUtils.isEmpty(desc)) {
                this.publishActivity.checkWords(desc, 2, false);
            }
        }
    }
    public ZZTextView getCategoryText() {
        return this.categoryText;
    }
    /**
     * Sends the title, or an empty string if there is none, as the lookup name. The activity stays
     * busy until eventCallBackMainThread clears it.
     */
    public void requestCategories() {
        CategoryListEvent event = new CategoryListEvent();
        event.setName(TextUtils.isEmpty(this.publishActivity.getGoodsVo().getTitle()) ? "" : this.publishActivity.getGoodsVo().getTitle());
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        ((PublishActivity) getActivity()).setOnBusy(true);
        EventManager.dispatchEvent(event);
    }
    /**
     * Copies the description into the goods only when publishing moves on, not on each keystroke.
     */
    private void saveContent() {
        this.publishActivity.getGoodsVo().setContent(this.descriptionEdit.getText().toString());
    }
    public void loadCategoryParams(String cateId) {
        // Hidden first, so an unknown category or one without parameters leaves the row hidden.
        this.paramsLayout.setVisibility(View.GONE);
        this.paramsDivider.setVisibility(View.GONE);
        CateInfo info = CateManager.getInstance().getCateInfo(cateId);
        if (info != null) {
            // When the cache has no entry, this.params keeps the previous category's definitions.
            this.params = (ArrayList) info.getParams();
            if (this.params != null && this.params.size() > 0) {
                this.paramsLayout.setVisibility(View.VISIBLE);
                this.paramsDivider.setVisibility(View.VISIBLE);
                // The prompt differs by whether any parameter is required. Both prompts use colour
                // lo, which setParamsText recognises as prompt colouring.
                if (hasRequiredParam()) {
                    this.paramsText.setText(AppUtils.getString(R.string.nk));

                    this.paramsText.setTextColor(AppUtils.getColor(R.color.lo));
                } else {
                    this.paramsText.setText(AppUtils.getString(R.string.o2));

                    this.paramsText.setTextColor(AppUtils.getColor(R.color.lo));
                }
            }
        }
        updateNextButton();
    }
    /**
     * True as soon as any definition is marked necessary; null or empty definitions give false.
     */
    private boolean hasRequiredParam() {
        boolean result = false;
        if (!(this.params == null || this.params.size() <= 0)) {
            for (int i = 0; i < this.params.size(); i++) {
                if (this.params.get(i).getNecessary()) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }
    public void setLabels(String labelsStr) {

        this.labelFlowLayout.removeAllViews();
        // The pattern is the regex form of a literal '|', the separator that checkLabels and
        // onClick also use.
        String[] labels = this.publishActivity.stringToArray(labelsStr, "\\|");
        if (labels != null) {
            ZZToggleButton btn = null;
            // Used to size each toggle so that three fit per row.
            int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            for (int i = 0; i < labels.length; i++) {
                btn = new ZZToggleButton(getActivity());
                btn.setOnClickListener(this);
                // Added before its layout params are read, so the params cast below are the ones
                // the FlowLayout assigned.
                this.labelFlowLayout.addView(btn);
                btn.setPadding(DensityUtils.dpToPx(5.0f), DensityUtils.dpToPx(5.0f), DensityUtils.dpToPx(5.0f), DensityUtils.dpToPx(5.0f));
                // Null on/off texts keep the label text set below when the toggle changes state.
                btn.setTextOn(null);
                btn.setTextOff(null);
                btn.setText(labels[i]);
                btn.setBackgroundResource(R.drawable.gd);
                btn.setTextColor(getResources().getColorStateList(R.color.nk));
                btn.setTextSize(14.0f);
                FlowLayout.LayoutParams params2 = (FlowLayout.LayoutParams) btn.getLayoutParams();
                // Screen width minus 54 dp, split into three. For example, a 1080 px screen at
                // density 3 gives (1080 − 162) / 3 = 306 px per toggle.
                params2.width = (width - DensityUtils.dpToPx(54.0f)) / 3;
                params2.setMargins(0, 0, DensityUtils.dpToPx(12.0f), DensityUtils.dpToPx(9.0f));
                btn.setLayoutParams(params2);
            }
            this.labelContainer.setVisibility(View.VISIBLE);
            if (!this.labelDivider.isShown()) {
                this.labelDivider.setVisibility(View.VISIBLE);
            }
        } else {
            this.labelContainer.setVisibility(View.GONE);
            this.labelDivider.setVisibility(View.GONE);
        }
    }
    /**
     * Collects the text of every checked toggle in display order; every child of the flow layout
     * is assumed to be a toggle.
     */
    private List<String> getCheckedLabels() {
        List<String> checkedList = new ArrayList();
        for (int i = 0; i < this.labelFlowLayout.getChildCount(); i++) {
            if (((ZZToggleButton) this.labelFlowLayout.getChildAt(i)).isChecked()) {
                checkedList.add(((ZZToggleButton) this.labelFlowLayout.getChildAt(i)).getText().toString());
            }
        }
        return checkedList;
    }
    private void checkLabels() {
        if (this.publishActivity != null) {
            for (int i = 0; i < this.labelFlowLayout.getChildCount(); i++) {
                ZZToggleButton btn = (ZZToggleButton) this.labelFlowLayout.getChildAt(i);
                // Wrapping both sides in '|' matches whole labels only. For example, with label
                // "A|BC" the string "|A|BC|" does not contain "|B|", so a toggle "B" stays
                // unchecked.
                if (("|" + this.publishActivity.getGoodsVo().getLabel() + "|").contains("|" + btn.getText() + "|")) {
                    // Only ever checks, never unchecks, so it is meant to run right after
                    // setLabels has built fresh toggles.
                    btn.setChecked(true);
                }
            }
        }
    }
    private void startProgressAnimation() {
        // Animates the activity's step bar "progress" from 3334 to 6666 over 1 s after a 500 ms
        // delay; it is kept in the list so the next CountEvent can end it.
        ValueAnimator progressAnimator = ObjectAnimator.ofInt(this.publishActivity.getPbStep(), "progress", new int[]{3334, 6666});
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.setDuration((long) 1000);
        progressAnimator.setStartDelay((long) 500);
        this.progressAnimators.add(progressAnimator);
        this.publishActivity.startAnimators(this.progressAnimators);
    }
    private void reverseProgressAnimation() {
        // Runs the reverse move from 6666 to 3333, with only a 100 ms delay.
        ValueAnimator progressAnimator = ObjectAnimator.ofInt(this.publishActivity.getPbStep(), "progress", new int[]{6666, 3333});
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.setDuration((long) 1000);
        progressAnimator.setStartDelay((long) 100);
        this.progressAnimators.add(progressAnimator);
        this.publishActivity.startAnimators(this.progressAnimators);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here is what delivers CountEvents to onEventMainThread.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the bus and drops a pending publish task so nothing runs against a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        if (this.pressHandler != null) {
            this.pressHandler.removeCallbacks(this.pressRunnable);
            this.pressHandler = null;
            this.pressRunnable = null;
        }
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a PublishActivity; any other activity fails this cast.
        this.publishActivity = (PublishActivity) activity;
    }
    @Override
    public void onDetach() {
        super.onDetach();
        this.publishActivity = null;
    }
    public ZZEditText getDescriptionEdit() {
        return this.descriptionEdit;
    }
    @Override
    public void onClick(View view) {
        // Any label toggle tap rewrites the goods label as the checked texts joined by '|'. For
        // example, checked "A" and "C" gives "A|C". Generated toggles have no id, so they then
        // fall to the default case.
        if (view instanceof ZZToggleButton) {
            this.publishActivity.getGoodsVo().setLabel(ListUtils.join(getCheckedLabels(), "|"));
        }
        switch (view.getId()) {
            case R.id.a61:
                // publishing is deferred so a quick banned-word result can cancel it
                if (!this.filtered) {
                    cancelPendingPress();
                    this.pressStartTime = System.currentTimeMillis();
                    this.pressHandler = new Handler();
                    this.pressRunnable = new PublishTimeoutTask(this);
                    this.pressHandler.postDelayed(this.pressRunnable, 500);
                }
                break;
            case R.id.a6d:
                if (this.filtered) {
                    // Going back to step one hides a visible banned-word tip and the keyboard
                    // before switching with direction -1.
                    this.publishActivity.hideBannedWordTip(0);
                }
                if (this.publishActivity.getCurrentFocus() != null) {
                    KeyboardUtils.hideKeyboard(this.publishActivity.getCurrentFocus());
                }
                this.publishActivity.switchContent(this.publishActivity.getPublishStepTwoFragment(), this.publishActivity.getPublishStepOneFragment(), -1);
                break;
            case R.id.a6e: {
                LegoUtils.trackEvent("PAGEPUBLISH", "PUBLISHMODIFYCATEGORY");
                Intent intent = new Intent(this.publishActivity, PublishCategoryActivity.class);
                Bundle bundle = new Bundle();
                // The picker receives the last suggestions and the current id; request code 1006
                // identifies its result to the activity.
                bundle.putSerializable("recommendCategory", (ArrayList) this.recommendCategories);
                bundle.putString(PublishCategoryFragment.SELECT_CATEGORY_ID, this.publishActivity.getGoodsVo().getCateId());
                intent.putExtras(bundle);
                this.publishActivity.startActivityForResult(intent, 1006);
                break;
            }
            case R.id.a6g: {
                Intent intent = new Intent(this.publishActivity, PublishGoodsBasicParamActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("paramInfos", this.params);
                ArrayList<GoodsBasicParamVo> paramVos = this.publishActivity.getGoodsVo().getParamVos();
                // Current choices are passed only when there are some; the definitions are always
                // passed, even when null.
                if (paramVos != null && paramVos.size() > 0) {
                    bundle.putParcelableArrayList("choosedParamInfos", paramVos);
                }
                intent.putExtras(bundle);
                this.publishActivity.startActivityForResult(intent, 1008);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Nulling both fields makes repeated calls harmless; the press times are left for the caller
     * to reset.
     */
    final void cancelPendingPress() {
        if (this.pressHandler != null && this.pressRunnable != null) {
            this.pressHandler.removeCallbacks(this.pressRunnable);
            this.pressHandler = null;
            this.pressRunnable = null;
        }
    }

    /**
     * Moves to step three only when the category is a non-empty final one, required parameters
     * have been chosen and the description has no characters invalid in XML. Each failure shows
     * its own notice and leaves the step unchanged. Unlike updateNextButton, the flagged-words
     * state is not checked here.
     */
    final void validateAndPublish() {
        // The first attempt is tracked once and flagged on the activity so later attempts are not
        // counted again.
        if (!this.publishActivity.isServiceChanged()) {
            LegoUtils.trackEvent("PAGEPUBLISH", "PUBLISHTHREE");
            this.publishActivity.setServiceChanged(true);
        }
        if (this.publishActivity.getCurrentFocus() != null) {
            KeyboardUtils.hideKeyboard(this.publishActivity.getCurrentFocus());
        }
        if (TextUtils.isEmpty(this.publishActivity.getGoodsVo().getCateId()) || isForbiddenCategory(this.publishActivity.getGoodsVo().getCateId())) {
            // Notice text: "Please choose a category".
            Crouton.makeText("请选择一个分类", Style.INFO).show();
            Map<String,String> param = new HashMap<String,String>();
            param.put("v", "3");
            LegoUtils.trackEventWithParam("PAGEPUBLISH", "PUBLISHERROR", "v", "3");
        } else if (!hasRequiredParam() || this.publishActivity.getGoodsVo().getParamVos() != null) {
            if (StringUtils.containsInvalidXmlChar(this.descriptionEdit.getText().toString())) {
                // Notice text: "The description has emoji or other special characters, which we
                // can't support yet".
                Crouton.makeText("描述中有表情或者其他特殊字符，目前我们不能支持哦", Style.INFO).show();
            } else {
                saveContent();
                if (this.publishActivity.isEdit() || this.publishActivity.isSave()) {
                    // Only drafts and edited goods record an original category, so only they can
                    // need their service data reset.
                    resetServiceIfCategoryChanged();
                }
                // Step three is asked for the location before it is shown; switchContent receives
                // direction 2 for forward.
                this.publishActivity.getPublishStepThreeFragment().getLocation();
                this.publishActivity.switchContent(this.publishActivity.getPublishStepTwoFragment(), this.publishActivity.getPublishStepThreeFragment(), 2);
            }
        } else {
            // Notice text: "Please choose the basic parameters".
            Crouton.makeText("请选择基本参数", Style.INFO).show();
        }
    }


    public View getRootView() {
        return this.rootView;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    /**
     * When the category differs from the one recorded at load time, the stored service map and
     * service qualities no longer apply and are cleared, and the activity is told the parameters
     * changed. For example, a draft loaded under "12" and published under "34" loses both. With no
     * recorded id, nothing happens.
     */
    private void resetServiceIfCategoryChanged() {
        if (!StringUtils.isEmpty(this.originalCateId)) {
            if (this.publishActivity.getGoodsVo() != null) {
                GoodsVo goodsVo = this.publishActivity.getGoodsVo();
                if (!this.originalCateId.equals(goodsVo.getCateId())) {
                    goodsVo.setDraftsServiceMap(null);
                    goodsVo.setServiceQualitys(null);
                    this.publishActivity.setParamChanged(true);
                }
            }
        }
    }

    private ZZLinearLayout optionalLayout;
}
