/*
 * Runs the second step of a publish flow hosted by PublishActivity: a description editor, a
 * category picker with selectable feature labels, and a basic-parameter row. Most state lives in
 * the activity's GoodsVo, which setData reads back for drafts and edits and which category
 * matches, label toggles and nextStep write. A next-step click starts a 500 ms timer and a
 * banned-word check at the same time; the clean-result callback or the timer, whichever comes
 * first, calls nextStep, while a banned-word result cancels the timer and highlights the words.
 * Category recommendations arrive in eventCallBackMainThread after getCategoryFromServer posts an
 * AutoMatchCategoryEvent.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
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
import com.dortefen.ralsavex.event.PublicFragmentChangeEvent;
import com.dortefen.ralsavex.event.publish.AutoMatchCategoryEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.KeyBoardUtil;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.cache.CateDaoUtil;
import com.dortefen.ralsavex.vo.BannedVo;
import com.dortefen.ralsavex.vo.GoodsBasicParamItemVo;
import com.dortefen.ralsavex.vo.GoodsBasicParamVo;
import com.dortefen.ralsavex.vo.publish.CategoryVo;
import com.dortefen.ralsavex.vo.publish.GoodsVo;
import com.dortefen.ralsavex.vo.publish.SelectedBasicParamVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Acts as the click listener for its own buttons, rows and generated label toggles, and as the
 * callback for AutoMatchCategoryEvent. It is registered with EventProxy from onCreate until
 * onDestroy. Every method that dereferences the activity field needs the fragment to be attached,
 * because onDetach sets that field back to null.
 */
@Deprecated
public class PublishStepTwoFragment extends BaseFragment implements View.OnClickListener, IEventCallBack {

    /**
     * Holds a view that only setContent and getContent use; nothing else in the fragment reads or
     * writes it.
     */
    private View content;

    private ZZEditText etSaleContent;

    /**
     * Set by casting in onAttach and cleared in onDetach. It also owns the GoodsVo that every step
     * reads and writes.
     */
    private PublishActivity activity;
    /**
     * Built in initWatcher before initView attaches it to etSaleContent, so onCreateView has to
     * keep that order.
     */
    private TextWatcher etContentWatcher;
    private ZZButton btPreStep;
    private ZZButton btNextStep;
    private ZZTextView tvSaleType;
    private ZZLinearLayout llSaleType, llBottomButton;
    private CategoryVo categoryVo;
    private List<CategoryVo> recommendCategory;
    private ZZRelativeLayout rlType;
    private ZZView divider;
    /**
     * The time of the last next-step click, in milliseconds. Zero means no click is waiting for a
     * banned-word result, so a later result is ignored because it falls far outside the 500 ms
     * window.
     */
    private long clickNextTime = 0;
    /**
     * Set when a banned-word result arrives. It is cleared only when the description's characters
     * actually change, and while it is true the next-step click does nothing.
     */
    private boolean hasBannedWord;
    private Runnable mBannedRunnable;
    private Handler mBannedHandler;
    /**
     * Collects the progress animators started by this fragment so that onEventMainThread can hand
     * them to the activity to end and remove before a new one starts.
     */
    private List<ValueAnimator> valueAnimators;
    private ZZLinearLayout mParamLayout;
    private ZZView mParamPartline;
    private ZZTextView mParamValue;
    /**
     * The category id recorded when a draft or edit is restored. nextStep compares it with the
     * current id to detect a category change.
     */
    private String oldCateId;
    /**
     * The description as of the last nextStep. It starts empty, so the first pass with any text
     * counts as a change.
     */
    private String oldContent = "";
    /**
     * The parameter definitions of the current category. They are replaced only when
     * getBasicParamData finds the category in the cache, and the parameter editor and both restore
     * paths read them.
     */
    private ArrayList<ParamsInfo> paramsInfos;
    /**
     * 禁语检查请求返回的时间
     */
    private long bannedRequestBackTime;
    private FlowLayout flFeature;
    private final String TAG = getClass().getSimpleName();
    /**
     * Bundle key for the category's parameter definitions passed to the basic-parameter editor.
     */
    public static final String PARAM_INFOS = "paramInfos";
    /**
     * Bundle key for the parameter values already chosen, added only when there are some.
     */
    public static final String CHOOSED_PARAM_INFOS = "choosedParamInfos";

    /**
     * 置基本参数编辑完成时的Values组装的String
     */
    public void setParamValuesStr(String paramValuesStr) {
        if (Wormhole.check(911680157)) {
            Wormhole.hook("21a8e0d37cd2e70c0b7b32eb79ad3c55", paramValuesStr);
        }
        // Null or empty input leaves the row text and color as they were, but the button state
        // below is still re-evaluated.
        if (!StringUtils.isNullOrEmpty(paramValuesStr)) {
            mParamValue.setText(paramValuesStr);
            // The two placeholder strings (optional and required) are shown in link blue. A real
            // summary of chosen values turns gray.
            if(paramValuesStr.equals(AppUtils.getString(R.string.option))||paramValuesStr.equals(AppUtils.getString(R.string.not_null))){
                mParamValue.setTextColor(AppUtils.getColor(R.color.zzBlueColorForLink));
            } else {
                mParamValue.setTextColor(AppUtils.getColor(R.color.text_hard_gray_color));
            }
        }
        checkNextBtnEnable();
    }

    /**
     * 获取基本参数编辑页面所编辑完成的ParamValues String
     */
    public String getParamValuesStr() {
        if (Wormhole.check(1436662185)) {
            Wormhole.hook("159757212ff6383d7adb27a890a2fe89");
        }
        String paramValuesStr = null;
        // Returns null when the view has not been created yet or the row is empty. This includes
        // the case where it shows nothing, though a placeholder string is still returned as text.
        if (mParamValue != null) {
            paramValuesStr = mParamValue.getText().toString();
            if (!StringUtils.isNullOrEmpty(paramValuesStr)) {
                return paramValuesStr;
            }
        }
        return null;
    }

    public void checkWords(boolean isNext) {
        if (Wormhole.check(-1979673116)) {
            Wormhole.hook("871d2bccfab7f2a039f384450e0b6732", isNext);
        }

        // An empty description is still sent as an empty string. The 2 tells the activity the
        // check comes from step two, and isNext is passed through unchanged.
        String sendContent = etSaleContent.getText().toString();
        if (TextUtils.isEmpty(sendContent)) {
            sendContent = "";
        }

        activity.checkWords(sendContent, 2, isNext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Wormhole.check(-318656371)) {
            Wormhole.hook("2b88786aa878e1f5d22d0960dc08d415", inflater, container, savedInstanceState);
        }
        // A fresh animator list per view creation. initWatcher must run before initView, because
        // initView attaches etContentWatcher to the edit text.
        valueAnimators = new ArrayList<>();
        View view = inflater.inflate(R.layout.fragment_step_two, container, false);
        initWatcher();
        initView(view);
        return view;
    }

    private void initView(View view) {
        if (Wormhole.check(937729483)) {
            Wormhole.hook("a79381cd7f89b1c355036551a7868536", view);
        }
        // The hint is built from HTML font tags so that the label and the optional marker render
        // in two grays.
        String hintRed = "<font color=\"#333333\">宝贝描述</font><font color=\"#999999\">（选填）</font>";

        etSaleContent = (ZZEditText) view.findViewById(R.id.et_sale_content);
        etSaleContent.addTextChangedListener(etContentWatcher);
        etSaleContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (Wormhole.check(-982276801)) {
                    Wormhole.hook("7879a99374f66928f237b2790d36e39f", view, b);
                }
                // Losing focus starts a banned-word check without advancing. Regaining focus
                // re-sets the text as a plain String, which drops the highlight spans added by
                // findBannedWord.
                if (!b) {// lost focus
                    checkWords(false);
                } else {
                    String str = etSaleContent.getText().toString();
                    // The watcher compares only the characters, so this re-set does not count as
                    // an edit and does not clear hasBannedWord.
                    etSaleContent.setText(str);
                }
            }
        });
        etSaleContent.setHint(Html.fromHtml(hintRed));
        btPreStep = (ZZButton) view.findViewById(R.id.bt_pre_step);
        btPreStep.setOnClickListener(this);
        btNextStep = (ZZButton) view.findViewById(R.id.bt_next_step);
        btNextStep.setOnClickListener(this);
        tvSaleType = (ZZTextView) view.findViewById(R.id.tv_sale_type);
        llSaleType = (ZZLinearLayout) view.findViewById(R.id.ll_sale_type);
        llSaleType.setOnClickListener(this);
        flFeature = (FlowLayout) view.findViewById(R.id.fl_feature);
        rlType = (ZZRelativeLayout) view.findViewById(R.id.rl_type);
        llBottomButton = (ZZLinearLayout) view.findViewById(R.id.ll_bottom_button);
        divider = (ZZView) view.findViewById(R.id.divider);
        //初始化基本参数界面
        mParamLayout = (ZZLinearLayout) view.findViewById(R.id.ll_basic_param);
        mParamValue = (ZZTextView) view.findViewById(R.id.tv_basic_param_value);
        mParamLayout.setOnClickListener(this);
        mParamPartline = (ZZView) view.findViewById(R.id.basic_param_divider);
        // Only draft restores fill the fields at view creation. Other flows call setData
        // themselves.
        if (activity.isSave()) {
            setData();
        }
    }

    /**
     * 输入文字变化时候的监听
     */
    private void initWatcher() {
        if (Wormhole.check(789715898)) {
            Wormhole.hook("7f9afdbb60b7151e6b3076bdc48c8176");
        }
        etContentWatcher = new TextWatcher() {
            // Records the text before each change, so afterTextChanged can ignore changes that
            // only alter spans and not characters.
            private String textBeforeChange;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (Wormhole.check(-1645011269)) {
                    Wormhole.hook("315c004eba07d08389a14a2e81f45196", s, start, count, after);
                }
                textBeforeChange = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (Wormhole.check(-1732607459)) {
                    Wormhole.hook("3d4ad289cc9c893729f8e5a072710c56", s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Wormhole.check(595907699)) {
                    Wormhole.hook("c5943eb9dc803a83a9e350fe5c9bbb39", s);
                }
                // Any real character change clears the banned-word state for step two, both in the
                // activity and locally, and then re-colors the next button.
                if (!textBeforeChange.equals(s.toString())) {
                    activity.resetBannedWordInStep(2);
                    hasBannedWord = false;
                    checkNextBtnEnable();
                }

            }
        };
    }

    private void checkNextBtnEnable() {
        if (Wormhole.check(1885633580)) {
            Wormhole.hook("2ca9203ddf7b6f2fe4470ecdb7786b92");
        }
        // Returns silently until the view and the activity's GoodsVo exist, so it is harmless to
        // call early in the lifecycle.
        if (activity == null || activity.getGoodsVo() == null || etSaleContent == null
                || btNextStep == null) {
            return;
        }
        //如果有个子类分类，就不可以点击下一步
        boolean enableAll;
        // No category, or a category that still has subcategories, blocks the step. Only a leaf
        // category counts as chosen.
        if (TextUtils.isEmpty(activity.getGoodsVo().getCateId())
                || checkCateHasChildCate(activity.getGoodsVo().getCateId())) {
            enableAll = false;
        } else {
            enableAll = true;
        }

        boolean enableBasicParam = false;

        // Blocks only when some parameter of the category is marked necessary and no parameter
        // values have been stored.
        if (needFillBasicParam() && activity.getGoodsVo().getParamVos() == null) {
            enableBasicParam = false;
        } else {
            enableBasicParam = true;
        }

        boolean enableEmoji;
        String content = etSaleContent.getText().toString();
        if (!StringUtils.checkEmoji(content)) {
            enableEmoji = true;
        } else {
            enableEmoji = false;
        }

        // Only the text color shows readiness. The button stays clickable either way, and nextStep
        // repeats these checks with messages. For example, a leaf category, required parameters
        // already chosen, no emoji and no banned word give white text, and any one failure gives
        // the unclickable color.
        if (enableAll && enableBasicParam && enableEmoji && !hasBannedWord) {
            btNextStep.setTextColor(AppUtils.getColor(R.color.zzWhiteColorForButtonText));
        } else {
            btNextStep.setTextColor(AppUtils.getColor(R.color.zzRedColorForButtonTextUnClick));
        }
    }

    /**
     * 找到禁语
     */
    public void findBannedWord(BannedVo bannedVo) {
        if (Wormhole.check(480060625)) {
            Wormhole.hook("2378fdb011315279f501d2ded0804766", bannedVo);
        }
        // The 500 ms window is measured from clickNextTime. For example, a click at t=1000 and a
        // result at t=1300 gives 300, which falls inside the window, so the pending timer is
        // cancelled and the step stays put.
        bannedRequestBackTime = System.currentTimeMillis();
        //立即发布
        if (bannedRequestBackTime - clickNextTime <= 500) {
            removeHandler();
        }
        // Both timestamps are reset, so a duplicate or late result cannot match this click again.
        clickNextTime = 0;
        bannedRequestBackTime = 0;
        String oldContent = etSaleContent.getText().toString();

        // Re-setting the text with highlighted spans fires the watcher. Setting hasBannedWord
        // afterwards keeps it true whatever the watcher did.
        etSaleContent.setText(StringUtils.highlightKeywords(oldContent, bannedVo.getWordsStr(), AppUtils.getColor(R.color.banned_word_color)));
        hasBannedWord = true;
        checkNextBtnEnable();
    }

    /**
     * 禁语未找到
     */
    public void unfindBannedWord() {
        if (Wormhole.check(-1049040030)) {
            Wormhole.hook("b0194b7a15a5247d05925d62a292fc52");
        }
        bannedRequestBackTime = System.currentTimeMillis();
        //立即发布
        if (bannedRequestBackTime - clickNextTime <= 500) {
            nextStep();
            removeHandler();
        }
        clickNextTime = 0;
        bannedRequestBackTime = 0;
    }

    /**
     * 检查当前的类别Id是否是一个有个子集的类别Id
     *
     * @return true 存在， false 不存在
     */
    private boolean checkCateHasChildCate(String cateId) {
        boolean hasChild = false;
        if (Wormhole.check(1031119380)) {
            Wormhole.hook("f0f4dc6244cb605638302c6eabe8d203", cateId);
        }
        // A failed cache lookup is logged and treated as having no subcategories.
        try {
            hasChild = CateDaoUtil.getInstance().hasSubset(cateId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasChild;
    }

    @Override
    public void eventCallBack(BaseEvent busEvent) {
        if (Wormhole.check(-762868379)) {
            Wormhole.hook("4e37747f3c5ac174735b03eb6c091395", busEvent);
        }
    }

    /**
     * 根据标题获取推荐的类别
     */
    @Override
    public void eventCallBackMainThread(BaseEvent busEvent) {
        if (Wormhole.check(563953423)) {
            Wormhole.hook("d9b894d55bd7703ac1d6e8b575f002de", busEvent);
        }
        // Clears the busy state set in getCategoryFromServer before anything else, so that even an
        // empty result ends it.
        if (getActivity() != null) {
            ((PublishActivity) getActivity()).setOnBusy(false);
        }

        // The cast assumes that every event delivered here is an AutoMatchCategoryEvent. A null or
        // empty list leaves the current category untouched, and the first entry is taken as the
        // match.
        if (((AutoMatchCategoryEvent) busEvent).getCategoryVos() != null && ((AutoMatchCategoryEvent) busEvent).getCategoryVos().size() > 0) {
            categoryVo = ((AutoMatchCategoryEvent) busEvent).getCategoryVos().get(0);
            if (categoryVo != null) {
                recommendCategory = ((AutoMatchCategoryEvent) busEvent).getCategoryVos();
                boolean hasChange = false;
                // The GoodsVo is rewritten only when the match differs from the current category,
                // so a user's chosen labels and parameters survive a repeat match of the same
                // category.
                if (!categoryVo.getCateId().equals(activity.getGoodsVo().getCateId())) {
                    hasChange = true;
                }
                if (hasChange) {
                    activity.getGoodsVo().setParamVos(null);
                    activity.getGoodsVo().setLabel("");
                    activity.getGoodsVo().setCateId(categoryVo.getCateId());
                    // When the match still has subcategories, it is stored as the id but shown as
                    // required. No labels are shown and the parameter row is hidden, so the user
                    // must pick a leaf category.
                    if (checkCateHasChildCate(categoryVo.getCateId())) {// 有子类
                        tvSaleType.setText(AppUtils.getString(R.string.not_null));
                        tvSaleType.setTextColor(AppUtils.getColor(R.color.zzBlueColorForLink));
                        generateLabels(null);
                        mParamLayout.setVisibility(View.GONE);
                        mParamPartline.setVisibility(View.GONE);
                    } else {
                        activity.getGoodsVo().setCateName(categoryVo.getCateName());
                        activity.getGoodsVo().setAllLabel(categoryVo.getLabel());
                        tvSaleType.setText(categoryVo.getCateName());
                        tvSaleType.setTextColor(AppUtils.getColor(R.color.text_hard_gray_color));
                        generateLabels(categoryVo.getLabel());
                        // Runs after generateLabels, because it checks the toggles that
                        // generateLabels has just created. Here the label was cleared just above.
                        setSelectLabel();
                        //拉取基本参数信息
                        getBasicParamData(categoryVo.getCateId());
                        activity.setSaleType(true);
                    }
                }
            } else {
                // Reached only when the list is non-empty but its first element is null. Category
                // fields are cleared and the whole type section is hidden.
                recommendCategory = new ArrayList<CategoryVo>();
                tvSaleType.setText(AppUtils.getString(R.string.not_null));
                tvSaleType.setTextColor(AppUtils.getColor(R.color.zzBlueColorForLink));
                activity.getGoodsVo().setCateId("");
                activity.getGoodsVo().setCateName("");
                activity.getGoodsVo().setLabel("");
                rlType.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 给页面设置数据，主要用于编辑页面和草稿编辑的数据恢复
     */
    public void setData() {
        if (Wormhole.check(-2037854086)) {
            Wormhole.hook("f3c4032b16c9163dd8092394bce42b32");
        }
        // Does nothing until the views and the GoodsVo exist.
        if (activity == null || activity.getGoodsVo() == null || tvSaleType == null || etSaleContent == null) {
            return;
        }

        GoodsVo goodsVo = activity.getGoodsVo();
        {
            String cateName = goodsVo.getCateName();
            // When editing with both the parent and the grandparent names known, the parent name
            // is prefixed. For example, a parent "Phones" and a name "Cases" display "Phones
            // Cases".
            if (activity.isEdit() && !StringUtils.isNullOrEmpty(goodsVo.getCateParentName()) && !StringUtils.isNullOrEmpty(goodsVo.getCateGrandName())) {
                cateName = goodsVo.getCateParentName() + " " + goodsVo.getCateName();
            }

            tvSaleType.setText(cateName);
            // Color follows the displayed text. The required placeholder stays link blue and a
            // real name turns gray.
            if (AppUtils.getString(R.string.not_null).equals(tvSaleType.getText().toString())) {
                tvSaleType.setTextColor(AppUtils.getColor(R.color.zzBlueColorForLink));
            } else {
                tvSaleType.setTextColor(AppUtils.getColor(R.color.text_hard_gray_color));
            }
        }
        // Builds the toggles from all labels of the category and then checks those stored in the
        // label field.
        generateLabels(goodsVo.getAllLabel());
        setSelectLabel();

        etSaleContent.setText(goodsVo.getContent());

        //草稿数据或者是编辑时的基本参数
        if (activity.isSave()) {
            oldCateId = goodsVo.getCateId();
            splitDraftsData(goodsVo.getDraftsServiceMap());
        } else if (activity.isEdit()) {
            oldCateId = goodsVo.getCateId();
            splitServerData(goodsVo);
        }

        checkNextBtnEnable();

    }

    /**
     * 拆分草稿数据中的基本参数
     */
    private void splitDraftsData(Map<String, String> mServiceMap) {
        if (Wormhole.check(-804818654)) {
            Wormhole.hook("bcc2152f15dc141330c282cfe4ee5a6d", mServiceMap);
        }
        // Expects the keys "cateId", "basicParamId:" followed by a parameter id, and "basicParam".
        // A null map restores nothing.
        if (mServiceMap != null) {
            //拉取基本参数
            if (mServiceMap.containsKey("cateId")) {
                String cateId = mServiceMap.get("cateId");
                if (!StringUtils.isNullOrEmpty(cateId)) {
                    // Must run before the loop below, because it reloads paramsInfos for that
                    // category, and the loop matches the draft's keys against those definitions.
                    getBasicParamData(cateId);
                }
            }

            ArrayList<GoodsBasicParamVo> paramVos = new ArrayList<>();
            if (paramsInfos == null || paramsInfos.size() == 0) {
                return;
            }
            for (int i = 0; i < paramsInfos.size(); i++) {
                ParamsInfo paramsInfo = paramsInfos.get(i);

                // For example, a map holding "basicParamId:5" mapped to "51", with parameter 5
                // offering values 50 and 51, produces one entry for parameter 5 with the single
                // item 51.
                if (mServiceMap.containsKey("basicParamId:" + paramsInfo.getParamId())) {
                    GoodsBasicParamVo paramVo = new GoodsBasicParamVo();
                    paramVo.setParamId(paramsInfo.getParamId());
                    String paramValueId = mServiceMap.get("basicParamId:" + paramsInfo.getParamId());
                    ArrayList<ValuesInfo> valuesInfos = (ArrayList<ValuesInfo>) paramsInfo.getValues();
                    // The first value whose id matches is kept. A parameter with no values, or
                    // with no match, is still added with no item or an empty item list.
                    if (valuesInfos != null && valuesInfos.size() > 0) {
                        ArrayList<GoodsBasicParamItemVo> paramValueVos = new ArrayList<>();
                        for (int j = 0; j < valuesInfos.size(); j++) {
                            ValuesInfo valuesInfo = valuesInfos.get(j);
                            if (paramValueId.equals(valuesInfo.getVId())) {
                                GoodsBasicParamItemVo paramValueVo = new GoodsBasicParamItemVo();
                                paramValueVo.setValueId(valuesInfo.getVId());
                                paramValueVo.setValueName(valuesInfo.getVName());
                                paramValueVos.add(paramValueVo);
                                break;
                            }
                        }
                        paramVo.setParamItemVos(paramValueVos);
                    }
                    paramVos.add(paramVo);

                }
            }
            // The GoodsVo parameters are replaced only if at least one was restored, so an earlier
            // selection is not wiped by an empty result.
            if (paramVos.size() > 0) {
                activity.getGoodsVo().setParamVos(paramVos);
            }
            // Restores the summary text shown in the parameter row, which also re-evaluates the
            // next button.
            if (mServiceMap.containsKey("basicParam")) {
                String basicParamStr = mServiceMap.get("basicParam");
                if (!StringUtils.isNullOrEmpty(basicParamStr)) {
                    setParamValuesStr(basicParamStr);
                }
            }

        }
    }

    /**
     * 拆分编辑时服务端返回的基本参数
     */
    private void splitServerData(GoodsVo mGoodsVo) {
        if (Wormhole.check(1872849192)) {
            Wormhole.hook("a4fa007a1cc607f12c282ca5f9f65087", mGoodsVo);
        }
        if (mGoodsVo == null) {
            return;
        }

        ArrayList<SelectedBasicParamVo> selectedBasicParamVos = mGoodsVo.getBasicParams();
        // Without selected parameters from the server, the definitions are not reloaded and the
        // parameter row keeps its current state.
        if (selectedBasicParamVos == null || selectedBasicParamVos.size() == 0) {

            return;
        }
        String cateId = mGoodsVo.getCateId();
        if (!StringUtils.isNullOrEmpty(cateId)) {
            getBasicParamData(cateId);
        }

        if (paramsInfos == null || paramsInfos.size() == 0) {
            return;
        }

        ArrayList<GoodsBasicParamVo> paramVos = new ArrayList<>();

        // For each server selection, the inner loop stops at the first definition with the same
        // parameter id. This gives at most one entry per selection, and selections with no
        // matching definition are dropped.
        for (int i = 0; i < selectedBasicParamVos.size(); i++) {
            SelectedBasicParamVo paramVo = selectedBasicParamVos.get(i);

            for (int j = 0; j < paramsInfos.size(); j++) {
                ParamsInfo paramsInfo = paramsInfos.get(j);

                if (!paramsInfo.getParamId().equals(paramVo.getParamId())) {
                    continue;
                }
                GoodsBasicParamVo paramVo1 = new GoodsBasicParamVo();
                paramVo1.setParamId(paramVo.getParamId());
                String paramValueId = paramVo.getValueId();
                ArrayList<ValuesInfo> valuesInfos = (ArrayList<ValuesInfo>) paramsInfo.getValues();
                if (valuesInfos != null && valuesInfos.size() > 0) {
                    ArrayList<GoodsBasicParamItemVo> paramValueVos = new ArrayList<>();
                    for (int k = 0; k < valuesInfos.size(); k++) {
                        ValuesInfo valuesInfo = valuesInfos.get(k);
                        // Only the first value whose id matches is recorded, as one item.
                        if (paramValueId.equals(valuesInfo.getVId())) {
                            GoodsBasicParamItemVo paramValueVo = new GoodsBasicParamItemVo();
                            paramValueVo.setValueId(valuesInfo.getVId());
                            paramValueVo.setValueName(valuesInfo.getVName());
                            paramValueVos.add(paramValueVo);
                            break;
                        }
                    }
                    paramVo1.setParamItemVos(paramValueVos);
                }
                paramVos.add(paramVo1);
                break;
            }


        }
        if (paramVos.size() > 0) {
            activity.getGoodsVo().setParamVos(paramVos);
        }

        if (!StringUtils.isNullOrEmpty(mGoodsVo.getBasicParam())) {
            setParamValuesStr(mGoodsVo.getBasicParam());
        }
    }

    /**
     * 页面切换时播放进度动画，并重新检查禁语
     */
    public void onEventMainThread(PublicFragmentChangeEvent publicFragmentChangeEvent) {
        if (Wormhole.check(1673977395)) {
            Wormhole.hook("1de4806c0b844d4a8cb53516dcd76adc", publicFragmentChangeEvent);
        }
        // Any progress animation still running is ended and removed before the action is handled,
        // so two animations never drive the bar at once.
        activity.end(valueAnimators);
        activity.removeAnimators(valueAnimators);
        // Action 1 plays the forward progress animation and action -1 the reverse one. Actions 1
        // and -2 both re-run a banned-word check on non-empty text when a banned word was flagged,
        // without advancing.
        if (publicFragmentChangeEvent.getActionType() == 1) {
            orderAnimation();
            if (hasBannedWord) {
                String mBannedContent = etSaleContent.getText().toString();

                if (!TextUtils.isEmpty(mBannedContent)) {
                    activity.checkWords(mBannedContent, 2, false);
                }
            }
        } else if (publicFragmentChangeEvent.getActionType() == -1) {
            invertAnimation();
        } else if (publicFragmentChangeEvent.getActionType() == -2) {
            if (hasBannedWord) {
                String mBannedContent = etSaleContent.getText().toString();

                if (!TextUtils.isEmpty(mBannedContent)) {
                    activity.checkWords(mBannedContent, 2, false);
                }
            }
        }
    }

    public ZZTextView getTvSaleType() {
        if (Wormhole.check(1456034487)) {
            Wormhole.hook("db5ad6518ea0611d1881ba37178333f7");
        }
        return tvSaleType;
    }

    public void getCategoryFromServer() {
        if (Wormhole.check(-192947920)) {
            Wormhole.hook("31744284a0fea73626f74874a140a7ea");
        }
        //根据Title填选分类
        AutoMatchCategoryEvent autoMatchCategoryEvent = new AutoMatchCategoryEvent();
        // A missing title is sent as an empty string rather than null.
        if (TextUtils.isEmpty(activity.getGoodsVo().getTitle())) {
            autoMatchCategoryEvent.setTitle("");
        } else {
            autoMatchCategoryEvent.setTitle(activity.getGoodsVo().getTitle());
        }

        autoMatchCategoryEvent.setRequestQueue(getRequestQueue());
        autoMatchCategoryEvent.setCallBack(this);
        ((PublishActivity) getActivity()).setOnBusy(true);
        EventProxy.postEventToModule(autoMatchCategoryEvent);
    }

    /**
     * 存储改动过的值
     */
    private void saveParams() {
        if (Wormhole.check(-415659193)) {
            Wormhole.hook("3edda34cff19bf928bf15c5b5347ee64");
        }
        // Copies only the description. The category, labels and parameters are written into the
        // GoodsVo as they change.
        activity.getGoodsVo().setContent(etSaleContent.getText().toString());
    }

    /**
     * 拉取基本参数信息
     */
    public void getBasicParamData(String cateId) {
        if (Wormhole.check(1109951512)) {
            Wormhole.hook("8e7566259d15e9d4a05091154eadc01a", cateId);
        }
        // Hides the row first, so it stays hidden when the category is not cached or has no
        // parameters.
        mParamLayout.setVisibility(View.GONE);
        mParamPartline.setVisibility(View.GONE);
        CateInfo cateInfo = CateDaoUtil.getInstance().queryCate(cateId);
        if (cateInfo != null) {
            paramsInfos = (ArrayList<ParamsInfo>) cateInfo.getParams();
            if (paramsInfos != null && paramsInfos.size() > 0) {
                mParamLayout.setVisibility(View.VISIBLE);
                mParamPartline.setVisibility(View.VISIBLE);
                // The row reads as required when any parameter is marked necessary, and as
                // optional otherwise. Both placeholders are link blue until setParamValuesStr sets
                // real values.
                if (needFillBasicParam()) {
                    mParamValue.setText(AppUtils.getString(R.string.not_null));
                    mParamValue.setTextColor(AppUtils.getColor(R.color.zzBlueColorForLink));
                } else {
                    mParamValue.setText(AppUtils.getString(R.string.option));
                    mParamValue.setTextColor(AppUtils.getColor(R.color.zzBlueColorForLink));
                }
            }
        }
        checkNextBtnEnable();
    }

    private boolean needFillBasicParam() {
        if (Wormhole.check(1243040332)) {
            Wormhole.hook("30f32d77a62cd712e8fb8a5a6f8fe328");
        }
        // An empty or missing definition list means nothing is required.
        if (paramsInfos != null && paramsInfos.size() > 0) {
            for (int i = 0; i < paramsInfos.size(); i++) {
                ParamsInfo paramsInfo = paramsInfos.get(i);
                if (paramsInfo.getNecessary()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 生成feature标签
     */
    public void generateLabels(String featureStr) {
        if (Wormhole.check(971285936)) {
            Wormhole.hook("65a6a97705819b585342f9515ee286c7", featureStr);
        }
        // Old toggles are always removed, so a null feature string leaves the label area empty and
        // hidden.
        flFeature.removeAllViews();
        String[] features = activity.stringToArray(featureStr, "\\|");
        // Features are split on "|". When the activity's stringToArray returns null, the whole
        // type section and its divider are hidden.
        if (features != null) {
            int wid = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            for (int i = 0; i < features.length; i++) {
                ZZToggleButton toggleButton = new ZZToggleButton(getActivity());
                toggleButton.setOnClickListener(this);
                flFeature.addView(toggleButton);
                toggleButton.setPadding(DimensUtil.dip2px(5), DimensUtil.dip2px(5), DimensUtil.dip2px(5), DimensUtil.dip2px(5));
                toggleButton.setTextOn(null);
                toggleButton.setTextOff(null);
                toggleButton.setText(features[i]);
                toggleButton.setBackgroundResource(R.drawable.toggle_selector_two);
                toggleButton.setTextColor(getResources().getColorStateList(R.color.toggle_tag_text_selector_two));
                toggleButton.setTextSize(14);
                FlowLayout.LayoutParams layoutParams = (FlowLayout.LayoutParams) toggleButton.getLayoutParams();
                // Three buttons fit per row. For example, with a 1080 px wide screen and
                // dip2px(54) at 162 px, each button is (1080 - 162) / 3 = 306 px wide, and 12 dp
                // right and 9 dp bottom margins separate them.
                layoutParams.width = (wid - DimensUtil.dip2px(54)) / 3;
                layoutParams.setMargins(0, 0, DimensUtil.dip2px(12), DimensUtil.dip2px(9));
                toggleButton.setLayoutParams(layoutParams);
            }
            rlType.setVisibility(View.VISIBLE);
            if (!divider.isShown()) {
                divider.setVisibility(View.VISIBLE);
            }
        } else {
            rlType.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

    }

    /**
     * 根据用户的选择生成label
     */
    private List<String> getSelectLabel() {
        if (Wormhole.check(10989860)) {
            Wormhole.hook("2065e3d7b8d57dd1ba79d1f6f18c587e");
        }
        List<String> selectLabels = new ArrayList<>();
        // Collects checked toggles in display order. onClick joins them with "|" into the GoodsVo
        // label.
        for (int i = 0; i < flFeature.getChildCount(); i++) {
            if (((ZZToggleButton) flFeature.getChildAt(i)).isChecked()) {
                selectLabels.add(((ZZToggleButton) flFeature.getChildAt(i)).getText().toString());
            }
        }
        return selectLabels;
    }

    private void setSelectLabel() {
        if (Wormhole.check(-924138806)) {
            Wormhole.hook("835d89ca2831a45a87c386404ad426b6");
        }
        if (activity != null) {
            // Toggles are only ever checked here, never unchecked. For example, a stored label
            // "a|bc" becomes "|a|bc|", which matches the toggle "bc" but not the toggle "b".
            for (int i = 0; i < flFeature.getChildCount(); i++) {
                // Matching is by whole label within the stored "|"-joined label string.
                if (("|" + activity.getGoodsVo().getLabel() + "|").contains("|" + ((ZZToggleButton) flFeature.getChildAt(i)).getText() + "|")) {
                    ((ZZToggleButton) flFeature.getChildAt(i)).setChecked(true);
                }
            }
        }
    }


    /**
     * 进入当前fragment的动画
     */
    private void orderAnimation() {
        if (Wormhole.check(-1369250137)) {
            Wormhole.hook("72135cff84def6b390317e53ae6d655a");
        }

        // Forward entry animates the step progress bar from 3334 to 6666 over one second, after a
        // 500 ms delay.
        ValueAnimator mObjectAnimator2 = ObjectAnimator.ofInt(activity.getPbStep(), "progress", new int[]{3334, 6666});
        mObjectAnimator2.setInterpolator(new AccelerateDecelerateInterpolator());
        mObjectAnimator2.setDuration(1000);
        mObjectAnimator2.setStartDelay(500);
        valueAnimators.add(mObjectAnimator2);

        activity.startAnimators(valueAnimators);
    }

    /**
     * 反转跳回当前fragment的动画
     */
    private void invertAnimation() {
        if (Wormhole.check(745968172)) {
            Wormhole.hook("2ee0261ae9a53a743a6002f15f5412bc");
        }

        // Returning to this step animates the bar from 6666 back to 3333, after a shorter 100 ms
        // delay.
        ValueAnimator mObjectAnimator2 = ObjectAnimator.ofInt(activity.getPbStep(), "progress", new int[]{6666, 3333});
        mObjectAnimator2.setInterpolator(new AccelerateDecelerateInterpolator());
        mObjectAnimator2.setDuration(1000);
        mObjectAnimator2.setStartDelay(100);
        valueAnimators.add(mObjectAnimator2);

        activity.startAnimators(valueAnimators);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Wormhole.check(648873930)) {
            Wormhole.hook("ae360b0918f0610ce498cb0bae8bf66b", savedInstanceState);
        }
        super.onCreate(savedInstanceState);
        // Registration lets this fragment receive events such as PublicFragmentChangeEvent through
        // EventProxy.
        EventProxy.register(this);
    }

    @Override
    public void onDestroy() {
        if (Wormhole.check(-977949069)) {
            Wormhole.hook("b58a5d269498ce06b84899a96cacda48");
        }
        super.onDestroy();
        EventProxy.unregister(this);

        // Cancels a pending next-step timer, so nextStep cannot run after the fragment is
        // destroyed.
        if (mBannedHandler != null) {
            mBannedHandler.removeCallbacks(mBannedRunnable);
            mBannedHandler = null;
            mBannedRunnable = null;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        if (Wormhole.check(1949280044)) {
            Wormhole.hook("5590d3fca676942fc010ef7dccdd248b", activity);
        }
        super.onAttach(activity);
        this.activity = (PublishActivity) activity;

    }

    @Override
    public void onDetach() {
        if (Wormhole.check(-1938010570)) {
            Wormhole.hook("5fe421c227d1dc7fba04fce6d8bd6de8");
        }
        super.onDetach();
        activity = null;
    }

    public ZZEditText getEtSaleContent() {
        if (Wormhole.check(974492971)) {
            Wormhole.hook("a66656f1f58d3f68e5e3934314acc77a");
        }
        return etSaleContent;
    }

    @Override
    public void onClick(View view) {
        if (Wormhole.check(-1937826090)) {
            Wormhole.hook("1d4a25d6d68e0a4affc647284eba7076", view);
        }
        // A label toggle first rewrites the GoodsVo label from all checked toggles, then falls
        // through to the switch.
        if (view instanceof ZZToggleButton) {
            activity.getGoodsVo().setLabel(ListUtils.join(getSelectLabel(), "|"));
        }
        switch (view.getId()) {
            case R.id.bt_pre_step:
                // Going back hides any banned-word tip and the keyboard before switching to step
                // one with action -1.
                if (hasBannedWord) {
                    activity.hideBannedWordTip(0);
                }
                if (activity.getCurrentFocus() != null) {
                    KeyBoardUtil.closeKeyboard(activity.getCurrentFocus());
                }

                activity.switchContent(activity.getPublishStepTwoFragment(), activity.getPublishStepOneFragment(), -1);
                break;
            case R.id.bt_next_step:
                // Does nothing while a banned word is flagged. Otherwise it cancels any earlier
                // timer, records the click time and starts both the 500 ms fallback timer and the
                // banned-word check.
                if (!hasBannedWord) {
                    removeHandler();
                    clickNextTime = System.currentTimeMillis();
                    mBannedHandler = new Handler();
                    mBannedRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (Wormhole.check(689033802)) {
                                Wormhole.hook("3ac6266b27cf631a2b0619f5481d63ad");
                            }
                            // The timer fires only if no banned-word result arrived in time. It
                            // advances anyway and logs a timeout.
                            nextStep();
                            removeHandler();
                            clickNextTime = 0;
                            LegoUtils.trace("PAGEPUBLISH", "PUBLISHBANNEDTIMEOUT", "step", "2");
                        }
                    };
                    mBannedHandler.postDelayed(mBannedRunnable, 500);
                    checkWords(false);
                }
                break;
            case R.id.ll_sale_type:
                LegoUtils.trace("PAGEPUBLISH", "PUBLISHMODIFYCATEGORY");
                Intent intent = new Intent(activity, PublishCategoryActivity.class);
                Bundle bundle = new Bundle();
                // Passes the recommendations from the last match, which are null if no match has
                // arrived yet, along with the current category id so the picker can mark it.
                bundle.putSerializable("recommendCategory", (ArrayList<CategoryVo>) recommendCategory);
                bundle.putString(PublishCategoryFragment.SELECT_CATEGORY_ID, activity.getGoodsVo().getCateId());
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 1006);
                break;

            case R.id.ll_basic_param:
                Intent paramIntent = new Intent(activity, PublishGoodsBasicParamActivity.class);
                Bundle paramBundle = new Bundle();
                // Passes the current definitions and, only when some exist, the values already
                // chosen.
                paramBundle.putParcelableArrayList(PARAM_INFOS, paramsInfos);
                ArrayList<GoodsBasicParamVo> temp = activity.getGoodsVo().getParamVos();
                if (temp != null && temp.size() > 0) {
                    paramBundle.putParcelableArrayList(CHOOSED_PARAM_INFOS, temp);
                }
                paramIntent.putExtras(paramBundle);
                activity.startActivityForResult(paramIntent, 1008);
                break;

        }
    }


    private void removeHandler() {
        if (Wormhole.check(813891179)) {
            Wormhole.hook("81aaa86ba98084519a932b866cc0f2c4");
        }
        // Clears both fields only when both are set, so calling it with no pending timer does
        // nothing.
        if (mBannedHandler != null && mBannedRunnable != null) {
            mBannedHandler.removeCallbacks(mBannedRunnable);
            mBannedHandler = null;
            mBannedRunnable = null;
        }
    }

    private void nextStep() {
        if (Wormhole.check(-320058191)) {
            Wormhole.hook("b3868beea4a39ccee47e8deb165ff1ff");
        }
        // The step-three trace is logged once, on the first pass through this method.
        if (!activity.isStepThree()) {
            LegoUtils.trace("PAGEPUBLISH", "PUBLISHTHREE");
            activity.setStepThree(true);
        }
        if (activity.getCurrentFocus() != null) {
            KeyBoardUtil.closeKeyboard(activity.getCurrentFocus());
        }
        // Checks run in order: a leaf category, then required parameters, then emoji in the
        // description. The first failure shows a message and stops.
        if (TextUtils.isEmpty(activity.getGoodsVo().getCateId()) || checkCateHasChildCate(activity.getGoodsVo().getCateId())) {
            Crouton.makeText("请选择一个分类", Style.INFO).show();
            Map<String, String> message = new HashMap<>();
            message.put("v", "3");
            LegoUtils.trace("PAGEPUBLISH", "PUBLISHERROR", "v0", "3");

            return;
        }else if(needFillBasicParam() && activity.getGoodsVo().getParamVos() == null){
            Crouton.makeText("请选择基本参数", Style.INFO).show();
            return;
        }

        if (StringUtils.checkEmoji(etSaleContent.getText().toString())) {
            Crouton.makeText("描述中有表情或者其他特殊字符，目前我们不能支持哦", Style.INFO).show();
            return;
        }

        // Stores the description before the change checks, which compare against it.
        saveParams();
        // A category change matters only for drafts and edits, because only those record oldCateId
        // in setData.
        if (activity.isEdit() || activity.isSave()) {
            checkCateIdChanged();
        }
        checkContentChanged();
        //获取位置信息
        activity.getPublishStepThreeFragment().getLocation();
        activity.switchContent(activity.getPublishStepTwoFragment(), activity.getPublishStepThreeFragment(), 2);
    }

    private boolean checkContentChanged() {
        boolean isChanged = false;
        if (Wormhole.check(-1181059442)) {
            Wormhole.hook("fae8a548f75bf7d93e803917214362b6");
        }
        // Logs a change only when the text differs from the text at the last nextStep, then
        // records the new text, so repeated passes with the same text log once.
        if (!oldContent.equals(etSaleContent.getText().toString())) {
            isChanged = true;
            logContentChange();
        }
        oldContent = etSaleContent.getText().toString();
        return isChanged;
    }

    private void logContentChange() {
        if (Wormhole.check(1066154945)) {
            Wormhole.hook("0995164bd1aacc3d9b32db7dea7dece6");
        }
        // The trace category depends on the flow: an edit, a draft, or otherwise a new publish.
        if (activity.isEdit()) {
            LegoUtils.trace("EDITPUB", "INFOEDIT");
        } else if (activity.isSave()) {
            LegoUtils.trace("DRAFTPUB", "INFOEDIT");
        } else {
            LegoUtils.trace("CAMERAPUB", "INFOEDIT");
        }
    }

    public ZZLinearLayout getLlBottomButton() {
        if (Wormhole.check(255934905)) {
            Wormhole.hook("ea2b36b23e04fbdbf609866196355064");
        }
        return llBottomButton;
    }

    public View getContent() {
        if (Wormhole.check(-1294032524)) {
            Wormhole.hook("1bdf4d6445f9d252f2a292d7fe74ce5b");
        }
        return content;
    }

    public void setContent(View content) {
        if (Wormhole.check(589996194)) {
            Wormhole.hook("7de86067bcfe698ab501a6861e792d9e", content);
        }
        this.content = content;
    }

    private void checkCateIdChanged() {
        if (Wormhole.check(533652684)) {
            Wormhole.hook("b9cc9dd5d688f01eeda3f7717d0817b4");
        }
        // Skips the check when no original category was recorded, as for a new publish.
        if (StringUtils.isNullOrEmpty(oldCateId) || activity.getGoodsVo() == null) {
            return;
        }
        GoodsVo goodsVo = activity.getGoodsVo();
        // A different category clears the draft's service map and service qualities and flags the
        // activity, since these belonged to the old category.
        if (!oldCateId.equals(goodsVo.getCateId())) {
            goodsVo.setDraftsServiceMap(null);
            goodsVo.setServiceQualitys(null);
            activity.setChangedCateId(true);
        }
    }

    public List<CategoryVo> getRecommendCategory() {
        if (Wormhole.check(1072008032)) {
            Wormhole.hook("198ecd7f7f0fd5724713ceb237762c98");
        }
        return recommendCategory;
    }
}
