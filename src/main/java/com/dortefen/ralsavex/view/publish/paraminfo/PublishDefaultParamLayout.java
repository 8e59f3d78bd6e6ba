/*
 * Renders one publish parameter as a grid of selectable value chips in a FlexboxLayout and
 * enforces how many and which values may be chosen. inflateView sizes the chips: each chip takes a
 * full row when the parameter is single-line or any value has an image, otherwise two chips share
 * a row. settingView then builds one ValueItemView per value, keeping mValueItemViews
 * index-aligned with valuesInfos and tagged with each value's vId. A click goes to selectProperty,
 * which branches on mMaxSelectNum: above 1 is multi-select, either as a contiguous run
 * (paramProperty) or free with a cap, plus mutex graying; exactly 1 is single-select; 0 is an
 * unlimited toggle. Every handled click updates the parameter's selected flag and posts a
 * ParamValueChangedEvent.
 */
package com.dortefen.ralsavex.view.publish.paraminfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.dao.ValuesInfo;
import com.dortefen.ralsavex.event.publish.ParamValueChangedEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.dortefen.ralsavex.presentation.presenter.publish.param.BaseParamLayout;
import com.dortefen.ralsavex.utils.JsonUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.view.publish.ValueItemView;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.util.DimenUtils;
import app.util.core.UtilExport;
import com.ralsavex.publish.pangu.PublishTracker;
import com.ralsavex.util.common.AppUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class PublishDefaultParamLayout extends BaseParamLayout {

    /**
     * Robust hot-patch hook; each method returns the patch's result instead of running its body
     * when PatchProxy reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private TextView paramTitle;
    private FlexboxLayout defaultFlow;
    private TextView queryTitle;

    /**
     * Read from paramsInfo in settingView, where null becomes 1. Values above 1 mean multi-select
     * with a cap, 1 means single-select, and 0 means selections are unlimited.
     */
    private int mMaxSelectNum = 0;
    /**
     * True only when the parameter's property equals 1. In multi-select this means the selected
     * values must form one unbroken run of neighbouring items.
     */
    private boolean paramProperty = false;
    /**
     * Holds one view per entry in valuesInfos in the same order, so index i in both lists refers
     * to the same value. resetButton, setSingleState and recoverButtons rely on this.
     */
    private final ArrayList<ValueItemView> mValueItemViews = new ArrayList<>();
    /**
     * Running count of selected values, kept only in multi-select mode; it is recounted in
     * initSelectedButton and adjusted on each click.
     */
    private int mCurrentSelectNum = 0;
    private static final int ITEM_ROW_COUNT = 2;
    /**
     * Top margin for items in the first row, which is smaller than mItemVerticalSpace.
     */
    private final int dp4 = AppUtils.dimenUtil().dp2px(4.0F);
    private int mItemHorizontalSpace;
    private int mItemVerticalSpace;
    private int itemWidth;
    private int itemHeight;
    private boolean isSingleLine = false;

    /**
     * 参数选项中是否有缩略图类型
     */
    private boolean isHasThumbnail(List<ValuesInfo> valuesInfos) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{valuesInfos}, this, changeQuickRedirect, false, 22775, new Class[]{List.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // 如果有一个参数是缩略图类型，整个参数下的所有选项为一行展示
        int size = UtilExport.LIST.getSize(valuesInfos);
        for (int i = 0; i < size; i++) {
            ValuesInfo valuesInfo = valuesInfos.get(i);
            if (!UtilExport.STRING.isEmpty(valuesInfo.getImgUrl())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public View inflateView(ViewGroup parent, ParamsInfo paramsInfo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, paramsInfo}, this, changeQuickRedirect, false, 22776, new Class[]{ViewGroup.class, ParamsInfo.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The base implementation is called first, but its return value is dropped and this
        // layout's own inflated view is returned.
        super.inflateView(parent, paramsInfo);
        int paddingLeft = DimenUtils.dp2px(16);
        int paddingRight = DimenUtils.dp2px(16);
        mItemHorizontalSpace = DimenUtils.dp2px(6);
        mItemVerticalSpace = DimenUtils.dp2px(12);
        int horizontalSpace = mItemHorizontalSpace;
        isSingleLine = paramsInfo.isSingleLine() || isHasThumbnail(paramsInfo.values);
        if (isSingleLine) {
            itemWidth = DimenUtils.getScreenWidth() - paddingLeft - paddingRight;
        } else {
            // Two items per row share the width minus the padding and one gap, and the extra 1 px
            // is taken off before halving. At 1080 px wide and 3x density this is (1080 - 48 - 48
            // - 18 - 1) / 2 = 482, and 2 × 482 + 18 = 982 fits within the 984 px available.
            int screenWidth = (DimenUtils.getScreenWidth() - paddingLeft - paddingRight - horizontalSpace - 1) / 2;
            itemWidth = screenWidth;
        }
        itemHeight = DimenUtils.dp2px(44);
        // Inflated without attaching; the caller adds the returned view to parent.
        View itemView = LayoutInflater.from(context).inflate(R.layout.a9a, parent, false);
        paramTitle = itemView.findViewById(R.id.aij);
        queryTitle = itemView.findViewById(R.id.c6_);
        defaultFlow = itemView.findViewById(R.id.zg);
        // INVISIBLE keeps the divider's space when showDivider is false, so item heights stay
        // consistent.
        itemView.findViewById(R.id.a3r).setVisibility(showDivider ? View.VISIBLE : View.INVISIBLE);
        // Must run after the view lookups above, because settingView writes into paramTitle,
        // queryTitle and defaultFlow.
        settingView();
        return itemView;
    }

    @Override
    public void settingView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22777, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //加载默认打开得参数的属性
        if (paramsInfo.getMaxSelectNum() != null) {
            mMaxSelectNum = paramsInfo.getMaxSelectNum();
        } else {
            mMaxSelectNum = 1;
        }
        // When the property is null, paramProperty keeps its earlier value, which is false on a
        // fresh instance.
        if (paramsInfo.getParamProperty() != null) {
            paramProperty = paramsInfo.getParamProperty() == 1;
        }
        paramTitle.setText(getParamName());
        //加载查询入口按钮
        if (!AppUtils.stringUtil().isEmpty(getQueryUrl())) {
            queryTitle.setVisibility(View.VISIBLE);
            queryTitle.setTag(getQueryUrl());
            queryTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22794, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    com.ralsavex.publish.utils.PublishTracker.trace("clickMachineParamThumbnail");
                    RouterBuilder.build((String) v.getTag())
                            .navigation(v.getContext());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            queryTitle.setVisibility(View.GONE);
        }
        //添加参数选项Item
        defaultFlow.removeAllViews();
        mValueItemViews.clear();
        for (int k = 0; k < ListUtils.getSize(valuesInfos); k++) {
            ValuesInfo valuesInfo = valuesInfos.get(k);
            defaultFlow.addView(getItemView(k, valuesInfo));
        }
        // Runs after every item exists, because it walks mValueItemViews to gray or enable items.
        initSelectedButton();
    }

    @Override
    public void refreshViewStatus(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 22778, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Counts values that are selected and not disabled, then syncs each value's view, matching
        // it by the vId stored as the view tag.
        int selectCount = 0;
        for (ValuesInfo values : valuesInfos) {
            // A value with status -1 never counts as selected, even if its selected flag is still
            // set.
            if (values.isSelected() && values.status != -1) selectCount++;

            for (ValueItemView valueItemView : mValueItemViews) {
                if (valueItemView.getTag() instanceof String) {
                    String vId = (String) valueItemView.getTag();
                    if (values.getVId().equals(vId)) {
                        // A disabled value is grayed, made unclickable and unselected. In
                        // multi-select its earlier selection is also taken off the running count
                        // so the cap logic stays in step.
                        if (values.status == -1) {
                            valueItemView.setValueTextColor(ResourceUtils.getColor(R.color.a34));
                            valueItemView.setEnabled(false);
                            valueItemView.setSelected(false);
                            if (values.isSelected() && mMaxSelectNum > 1) {
                                mCurrentSelectNum--;
                            }
                            values.setSelected(false);
                        } else {
                            valueItemView.setValueTextColor(ResourceUtils.getColorStateList(R.color.so));
                            valueItemView.setEnabled(true);
                            valueItemView.setSelected(values.isSelected());
                        }
                        // Stops at the first view whose tag matches this value's vId.
                        break;
                    }
                }
            }
        }
        // The parameter counts as selected when at least one enabled value remains selected.
        paramsInfo.setSelected(selectCount > 0);
        EventProxy.post(new ParamValueChangedEvent(true, this.position));
    }

    /**
     * 处理已选情况
     */
    private void initSelectedButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22779, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only multi-select needs restoring here. In single and unlimited modes, getItemView
        // already set each view's selected state from its data.
        if (valuesInfos != null && mMaxSelectNum > 1) {
            // Recounts from the data, since the counter may be stale after a rebuild.
            mCurrentSelectNum = 0;
            for (int i = 0; i < valuesInfos.size(); i++) {
                if (valuesInfos.get(i).isSelected()) {
                    mCurrentSelectNum++;
                }
            }
            //多选处理
            if (paramProperty) {
                // In contiguous mode with no selection, every item is enabled. Otherwise
                // setHasSelectedData enables only the neighbours of the current run.
                if (mCurrentSelectNum == 0) {
                    //没有选中的按钮，全部恢复为默认状态
                    resetButton();
                } else {
                    setHasSelectedData();
                }
            } else {
                // In free multi-select, resetOthers grays the unselected items when the cap is
                // already reached.
                resetOthers();
            }
            //互斥按钮处理
            recoverButtons();
        }
    }

    private ValueItemView getItemView(int position, ValuesInfo valuesInfo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), valuesInfo}, this, changeQuickRedirect, false, 22780, new Class[]{Integer.TYPE, ValuesInfo.class}, ValueItemView.class);
        if (result.isSupported) {
            return (ValueItemView) result.result;
        }
        ValueItemView valueItemView = new ValueItemView(context);
        // The vId tag is how setSingleState, setButtonsGray and refreshViewStatus find this item
        // later.
        valueItemView.setTag(valuesInfo.getVId());
        valueItemView.setValueInfo(valuesInfo);
        valueItemView.setSelected(valuesInfo.isSelected());
        valueItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22795, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // position is this value's index in both valuesInfos and mValueItemViews, captured
                // when the item is created.
                selectProperty(position, valuesInfo, (ValueItemView) v);
                PublishTracker.track("cateParamItemClick", legoParamVo, "paramType", String.valueOf(0));
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mValueItemViews.add(valueItemView);
        valueItemView.setValueTextColor(ResourceUtils.getColorStateList(R.color.so));
        valueItemView.setBackgroundResource(R.drawable.x3);
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(itemWidth, itemHeight);
        if (isSingleLine) {
            // One item per row: the first item gets the small top margin and each later item gets
            // the full vertical gap.
            params.setMargins(0, position < 1 ? dp4 : mItemVerticalSpace, 0, 0);
        } else {
            // Two items per row: odd indices take the horizontal gap as a left margin, and indices
            // 0 and 1 form the first row with the small top margin. For example, index 3 gets left
            // mItemHorizontalSpace and top mItemVerticalSpace.
            params.setMargins(position % 2 == 0 ? 0 : mItemHorizontalSpace, position < ITEM_ROW_COUNT ? dp4 : mItemVerticalSpace, 0, 0);
        }
        valueItemView.setLayoutParams(params);
        return valueItemView;
    }

    /**
     * 选择参数
     */
    private void selectProperty(int position, ValuesInfo info, final ValueItemView valueItemView) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), info, valueItemView}, this, changeQuickRedirect, false, 22781, new Class[]{Integer.TYPE, ValuesInfo.class, ValueItemView.class}, Void.TYPE).isSupported) {
            return;
        }
        // If the parameter's rule is not met, the tapped item is forced unselected. The data, the
        // counter and the event are all left untouched.
        if (!isSatisfyParamRule()) {
            valueItemView.setSelected(false);
            return;
        }
        if (mMaxSelectNum > 1) {
            //多选处理
            if (paramProperty) {
                if (info.isSelected()) {
                    info.setSelected(false);
                    valueItemView.setSelected(false);
                    mCurrentSelectNum--;
                    // Deselecting in contiguous mode lets resetContinuesOthers decide whether the
                    // remaining run is still unbroken.
                    resetContinuesOthers(position);
                } else {
                    info.setSelected(true);
                    valueItemView.setSelected(true);
                    mCurrentSelectNum++;
                    // After a new selection, setHasSelectedData enables only the items next to the
                    // run and grays the rest, or grays them all once the cap is reached.
                    setHasSelectedData();
                }
            } else {
                if (info.isSelected()) {
                    info.setSelected(false);
                    valueItemView.setSelected(false);
                    mCurrentSelectNum--;
                    // Dropping below the cap lets resetOthers re-enable the unselected items. For
                    // example, with max 3 and 3 selected, deselecting one leaves 2 and the grayed
                    // items become clickable again.
                    resetOthers();
                } else {
                    info.setSelected(true);
                    valueItemView.setSelected(true);
                    mCurrentSelectNum++;
                    // For example, with max 2, the second selection brings the count to 2, which
                    // grays every unselected item.
                    if (mMaxSelectNum == mCurrentSelectNum) {
                        //当前最大可选个数等于当前已选个数，将其他按钮置灰
                        setOthersGray();
                    }
                }
            }
            //多选才有可能用到此功能
            recoverButtons();
        } else if (mMaxSelectNum == 1) {
            //单选处理
            setSingleState(info.isSelected() ? null : (String) valueItemView.getTag());
        } else if (mMaxSelectNum == 0) {
            //随便选处理
            boolean toSelected = !info.isSelected();
            info.setSelected(toSelected);
            valueItemView.setSelected(toSelected);
        }
        // Both steps run for every handled click, so listeners always see the parameter's updated
        // selected flag.
        changeParamStatus();
        EventProxy.post(new ParamValueChangedEvent(true, this.position));
    }

    /**
     * 选择单选按钮（选中）
     */
    private void setSingleState(String selectId) {
        if (PatchProxy.proxy(new Object[]{selectId}, this, changeQuickRedirect, false, 22782, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Index i addresses both lists, which relies on them being aligned. For example, with tags
        // a, b, c and selectId b, only index 1 ends up selected.
        for (int i = 0; i < valuesInfos.size(); i++) {
            ValuesInfo valuesInfo = valuesInfos.get(i);
            // 如果selectId为null,全部变为未选中
            valuesInfo.setSelected(!AppUtils.stringUtil().isEmpty(selectId) && selectId.equals(mValueItemViews.get(i).getTag()));
            mValueItemViews.get(i).setSelected(valuesInfo.isSelected());
        }
    }

    /**
     * 修改参数View状态（选中）
     */
    private void changeParamStatus() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22783, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Null entries are skipped, and the loop stops at the first selected value.
        boolean isSelected = false;
        for (ValuesInfo valuesInfo : valuesInfos) {
            if (valuesInfo != null && valuesInfo.isSelected()) {
                isSelected = true;
                break;
            }
        }
        paramsInfo.setSelected(isSelected);
    }

    /**
     * 以postion为参考点，向前向后判断控制最大个数置灰规则
     */
    private void resetContinuesOthers(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 22784, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // After the last selection is removed, the counter is 0 and resetButton clears and enables
        // everything.
        if (mCurrentSelectNum == 0) {
            //没有选中的按钮，全部恢复为默认状态
            resetButton();
            return;
        }

        // Removing an interior item whose two neighbours are both still selected would split the
        // run, so the whole selection is cleared. For example, with 1, 2 and 3 selected,
        // deselecting 2 clears all; deselecting 3 keeps 1 and 2 and re-evaluates their neighbours.
        if (position > 0 && position < mValueItemViews.size() - 1
                && mValueItemViews.get(position - 1).isSelected() && mValueItemViews.get(position + 1).isSelected()) {
            resetButton();
        } else {
            setHasSelectedData();
        }
    }

    /**
     * 重置其他按钮可点击状态（多选，并且没达到最大可选数）
     */
    private void resetOthers() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22785, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Selected items are left as they are; only the unselected ones are grayed or re-enabled.
        for (ValueItemView valueItemView : mValueItemViews) {
            if (valueItemView.isSelected()) {
                continue;
            }
            // Items are grayed at or above the cap and re-enabled below it. The mMaxSelectNum > 1
            // test means single and unlimited modes never gray here.
            if (mMaxSelectNum > 1 && mCurrentSelectNum >= mMaxSelectNum) {
                setButtonGray(valueItemView);
            } else {
                resetButton(valueItemView);
            }
        }
    }

    /**
     * 将其他已选之外的按钮全部置灰（多选）
     */
    private void setOthersGray() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22786, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        for (ValueItemView valueItemView : mValueItemViews) {
            if (valueItemView.isSelected()) {
                continue;
            }
            setButtonGray(valueItemView);
        }
    }

    /**
     * 将已选按钮的互斥按钮置灰
     */
    private void recoverButtons() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22787, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // For each selected item, its mutexItems JSON is parsed as an array of vIds and those
        // items are grayed. A parse failure is logged and that item's mutex list is skipped.
        for (int i = 0; i < mValueItemViews.size(); i++) {
            if (mValueItemViews.get(i).isSelected()) {
                String[] mutexItems = null;
                if (StringUtils.isNotEmpty(valuesInfos.get(i).getMutexItems())) {
                    try {
                        Gson mGson = JsonUtils.getGson();
                        // Both branches parse the same JSON string into a String array; the first
                        // one goes through the monitoring agent's Gson wrapper.
                        mutexItems = mGson instanceof Gson ? NBSGsonInstrumentation.fromJson(mGson, valuesInfos.get(i).getMutexItems(), String[].class) : mGson.fromJson(valuesInfos.get(i).getMutexItems(), String[].class);
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                        AppLogger.w("分类属性互斥关系参数，json解析失败");
                    }
                }
                if (mutexItems != null) {
                    setButtonsGray(mutexItems);
                }
            }
        }
    }

    /**
     * 将指定view置灰（多选）
     */
    private void setButtonGray(ValueItemView valueItemView) {
        if (PatchProxy.proxy(new Object[]{valueItemView}, this, changeQuickRedirect, false, 22788, new Class[]{ValueItemView.class}, Void.TYPE).isSupported) {
            return;
        }
        // Graying only disables the item and changes its text color; its selected state and its
        // ValuesInfo are not changed.
        valueItemView.setEnabled(false);
        valueItemView.setValueTextColor(ResourceUtils.getColor(R.color.a34));
    }

    /**
     * 设置指定tag的按钮置灰 （多选）
     */
    private void setButtonsGray(String[] strings) {
        if (PatchProxy.proxy(new Object[]{strings}, this, changeQuickRedirect, false, 22789, new Class[]{String[].class}, Void.TYPE).isSupported) {
            return;
        }
        if (strings == null) {
            return;
        }
        for (String key : strings) {
            for (int i = 0; i < mValueItemViews.size(); i++) {
                // Matches mutex keys against each view's vId tag, so one key can gray every view
                // that carries that tag.
                if (mValueItemViews.get(i).getTag().equals(key)) {
                    setButtonGray(mValueItemViews.get(i));
                }
            }
        }
    }

    /**
     * 恢复指定View为默认状态（多选）
     */
    private void resetButton(ValueItemView valueItemView) {
        if (PatchProxy.proxy(new Object[]{valueItemView}, this, changeQuickRedirect, false, 22790, new Class[]{ValueItemView.class}, Void.TYPE).isSupported) {
            return;
        }
        // Restores only the view; the matching ValuesInfo keeps its selected flag.
        valueItemView.setEnabled(true);
        valueItemView.setSelected(false);
        valueItemView.setValueTextColor(ResourceUtils.getColorStateList(R.color.so));
    }

    /**
     * 恢复全部为未选状态
     */
    private void resetButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22791, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clears the counter, every view and every ValuesInfo flag together, pairing the two lists
        // by index.
        mCurrentSelectNum = 0;
        for (int i = 0; i < mValueItemViews.size(); i++) {
            mValueItemViews.get(i).setEnabled(true);
            mValueItemViews.get(i).setSelected(false);
            mValueItemViews.get(i).setValueTextColor(ResourceUtils.getColorStateList(R.color.so));
            valuesInfos.get(i).setSelected(false);
        }
    }

    /**
     * 对有已选数据的情况进行处理，跟随顺序，判断相邻选项是否已选
     */
    private void setHasSelectedData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22792, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Enforces the contiguous run: an unselected item is enabled only if a neighbour is
        // selected and the count is still below the cap. For example, with 5 items, index 2
        // selected, max 3 and count 1, indices 1 and 3 are enabled while 0 and 4 are grayed.
        for (int i = 0; i < mValueItemViews.size(); i++) {
            ValueItemView valueItemView = mValueItemViews.get(i);
            if (valueItemView.isSelected()) {
                continue;
            }
            if (i == 0) {
                //第一个按钮，判断后面邻居是否选中
                if (mValueItemViews.get(i + 1).isSelected() && mMaxSelectNum > mCurrentSelectNum) {
                    resetButton(valueItemView);
                } else {
                    setButtonGray(valueItemView);
                }
            } else if (i == mValueItemViews.size() - 1) {
                //最后一个按钮，判断前面邻居是否选中
                if (mValueItemViews.get(i - 1).isSelected() && mMaxSelectNum > mCurrentSelectNum) {
                    resetButton(valueItemView);
                } else {
                    setButtonGray(valueItemView);
                }
            } else {
                //其他按钮，判断前后邻居是否有选中
                if ((mValueItemViews.get(i + 1).isSelected() || mValueItemViews.get(i - 1).isSelected()) && mMaxSelectNum > mCurrentSelectNum) {
                    resetButton(valueItemView);
                } else {
                    setButtonGray(valueItemView);
                }
            }
        }
    }
}
