/*
 * Builds one category parameter's row of toggle buttons inside a collapsible section and keeps the
 * buttons, the ValuesInfo list and the selection rules in step. inflateView inflates the layout
 * and then calls settingView, which creates one button per value: the first 600 go in the
 * always-shown flow and the rest in the expandable one. Every click goes through selectProperty.
 * It updates the model, selectNum and the enabled state of neighbouring or mutually exclusive
 * buttons, then sets the parameter's selected flag and posts ParamValueChangedEvent. toggleButtons
 * and valuesInfos share indexes, so button i stands for value i.
 */
package com.dortefen.ralsavex.view.publish;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZToggleButton;
import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.dao.ValuesInfo;
import com.dortefen.ralsavex.event.publish.ParamValueChangedEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.lib.log.core.Logger;
import com.dortefen.ralsavex.presentation.presenter.publish.view.BasePublishParamLayout;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.view.ExpandableLayout;

import java.util.ArrayList;
import java.util.Iterator;

import org.apmem.tools.layouts.FlowLayout;

/**
 * 分类属性项
 */
public class PublishDefaultParamLayout extends BasePublishParamLayout implements CompoundButton.OnCheckedChangeListener {
    //默认直接展示的属性按钮数量，其余放入更多区域
    private static final int defaultNum = 60000000 / 100000;
    /**
     * Holds the first defaultNum (600) buttons; moreFlow holds the rest and sits inside
     * expandableLayout.
     */
    private FlowLayout defaultFlow;
    private FlowLayout moreFlow;
    /**
     * Arrow toggle that opens and closes expandableLayout; onCheckedChanged swaps its arrow icon.
     */
    private ToggleButton expandableToggle;
    private ExpandableLayout expandableLayout;
    private TextView paramTitle;
    /**
     * Pixel width shared by every value button, computed in inflateView so that three fit across
     * the screen.
     */
    private int toggleBtnWidth;
    /**
     * Maximum selectable count from paramsInfo. Null means no limit is given and selection falls
     * back to multiSelect. 1 means single choice, 0 means free toggling, and above 1 means counted
     * multi-choice.
     */
    private Integer maxNum = null;
    /**
     * True when paramsInfo's property flag is 1; in counted multi-choice the chosen values must
     * then form a run of adjacent buttons.
     */
    private boolean paramProperty = false;
    private boolean multiSelect = true;
    private int dp2px5 = DensityUtils.dip2px(5);
    /**
     * Button height: 32dp converted to pixels.
     */
    private int dp2px31 = DensityUtils.dip2px(32);
    private int dp2px7 = DensityUtils.dip2px(7);
    /**
     * One button per entry of valuesInfos, in the same order, so index i in both lists refers to
     * the same value.
     */
    private ArrayList<ZZToggleButton> toggleButtons = new ArrayList<>();
    /**
     * Count of selected values, kept only in counted multi-choice (maxNum above 1) and compared
     * with maxNum to decide which buttons to disable.
     */
    private int selectNum = 0;

    @Override
    public View inflateView(ViewGroup viewGroup, ParamsInfo paramsInfo) {
        if (WormholeHelper.isEnabled(-1295810251)) {
            WormholeHelper.trace("ecadbc41e335426fc77cbd2ffa8bb2f3");
        }
        super.inflateView(viewGroup, paramsInfo);
        // Screen width minus 45dp, split in three; e.g. a 1080px screen at density 3 gives (1080 -
        // 135) / 3 = 315px per button.
        toggleBtnWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dip2px(45)) / 3;
        View valueView = LayoutInflater.from(context).inflate(R.layout.w9, viewGroup, false);
        expandableLayout = valueView.findViewById(R.id.bud);
        paramTitle = expandableLayout.findViewById(R.id.bwp);
        defaultFlow = expandableLayout.findViewById(R.id.c9m);
        moreFlow = expandableLayout.findViewById(R.id.c9k);
        expandableToggle = expandableLayout.findViewById(R.id.c9l);
        expandableToggle.setOnCheckedChangeListener(this);
        // The expand toggle only appears when paramsInfo has more than 600 values, which is when
        // settingView puts buttons in moreFlow.
        expandableToggle.setVisibility(ListUtils2.getSize(paramsInfo.getValues()) > defaultNum ? View.VISIBLE : View.GONE);
        expandableLayout.setExpandableListener(expandableToggle);
        // settingView needs the views found above, so it runs last.
        settingView();
        return valueView;
    }

    @Override
    public void settingView() {
        if (WormholeHelper.isEnabled(-1112950656)) {
            WormholeHelper.trace("68a9a5aa1320c8ef15d7e567598a8c73");
        }
        // A null max count keeps whatever maxNum already held rather than clearing it.
        if (paramsInfo.getMaxSelectNum() != null) {
            maxNum = paramsInfo.getMaxSelectNum();
        }
        if (paramsInfo.getParamProperty() != null) {
            paramProperty = paramsInfo.getParamProperty() == 1;
        }
        multiSelect = paramsInfo.isMultiSelect();
        paramTitle.setText(paramName);
        // Clearing both flows and the button list lets this method run again without duplicating
        // buttons or breaking the index match between toggleButtons and valuesInfos.
        defaultFlow.removeAllViews();
        moreFlow.removeAllViews();
        toggleButtons.clear();
        int valueSize = ListUtils2.getSize(valuesInfos);
        // With 600 values or fewer every button goes in defaultFlow. Otherwise indexes 0 to 599 go
        // to defaultFlow and index 600 onward to moreFlow; e.g. 650 values put 50 buttons behind
        // the expand toggle.
        if (valueSize <= defaultNum) {
            //少于600个属性熟悉，展示全部
            for (int i = 0; i < valueSize; i++) {
                ValuesInfo valuesInfo = valuesInfos.get(i);
                createToggleBtn(i, valuesInfo, defaultFlow);
            }
        } else {
            //大于600个属性熟悉，展示600个，更多
            for (int i = 0; i < valueSize; i++) {
                ValuesInfo valuesInfo = valuesInfos.get(i);
                if (i <= defaultNum - 1) {
                    createToggleBtn(i, valuesInfo, defaultFlow);
                } else {
                    createToggleBtn(i, valuesInfo, moreFlow);
                }
            }
        }
        // Runs after all buttons exist because it reads and changes their checked and enabled
        // state.
        initSelectedButton();
    }

    /**
     * callPosition is the value's index in valuesInfos; the click listener captures it for the
     * adjacency rules in resetContinuesOthers.
     */
    private void createToggleBtn(int callPosition, ValuesInfo valuesInfo, FlowLayout flowLayout) {
        if (WormholeHelper.isEnabled(-1190669909)) {
            WormholeHelper.trace("dc4ebe5429b299dde01cb67e67dd2323");
        }
        ZZToggleButton button = new ZZToggleButton(context);
        //给按钮加标记，方便属性值id传值
        button.setTag(valuesInfo.getVId());
        //监听选定事件
        button.setOnClickListener(v -> {
            if (WormholeHelper.isEnabled(-1669128973)) {
                WormholeHelper.trace("ebb8b2373bffda711f02f9ec99632542");
            }
            // By the time this listener runs, the ToggleButton has already flipped its own checked
            // state. selectProperty therefore sees the new state on the button but the old one in
            // valuesInfo.
            selectProperty(callPosition, valuesInfo, button);
        });
        // The button is added before its layout params are read because addView gives it default
        // params from the FlowLayout, and the cast below relies on them.
        flowLayout.addView(button);
        toggleButtons.add(button);
        //设置继承与ToggleButton按钮的属性
        button.setPadding(dp2px5, dp2px5, dp2px5, dp2px5);
        // Null on and off texts stop ToggleButton from replacing the label with its own on/off
        // text when the checked state changes.
        button.setTextOn(null);
        button.setTextOff(null);
        button.setText(valuesInfo.getVName());
        // The initial checked state mirrors the model, so values chosen earlier show as selected.
        button.setChecked(valuesInfo.isSelected());
        button.setBackgroundResource(R.drawable.l1);
        button.setTextColor(ResourceUtils.getColorStateList(R.color.s3));
        button.setTextSize(14);
        //限制按钮显示省略号
        button.setMaxLines(1);
        button.setEllipsize(TextUtils.TruncateAt.END);
        //设置按钮属性
        FlowLayout.LayoutParams lp = (FlowLayout.LayoutParams) button.getLayoutParams();
        lp.width = toggleBtnWidth;
        lp.height = dp2px31;
        // 7dp gap above and to the right of each button, none on the left or bottom.
        lp.setMargins(0, dp2px7, dp2px7, 0);
        button.setLayoutParams(lp);
    }

    private void selectProperty(int callPosition, ValuesInfo valuesInfo, ZZToggleButton button) {
        if (WormholeHelper.isEnabled(1916195801)) {
            WormholeHelper.trace("b8a80b439e5a754eba4f8dafefe931ba");
        }
        // When the rule check fails, the click is undone on the button; the model has not been
        // touched yet, so nothing else needs reverting.
        if (!isSatisfyParamRule()) {
            button.setChecked(false);
            return;
        }
        //属性部分选择逻辑，存在两种，一种规格属性，一种非规格属性
        if (maxNum != null) {
            if (maxNum > 1) {
                //多选状态
                if (paramProperty) {
                    //规格属性
                    if (valuesInfo.isSelected()) {
                        // The value was selected before the click, so this is a deselect;
                        // selectNum must drop before resetContinuesOthers, which tests it for
                        // zero.
                        valuesInfo.setSelected(false);
                        selectNum -= 1;
                        resetContinuesOthers(callPosition);
                        // recoverButtons comes last in every branch here because the reset and
                        // enable steps before it would otherwise undo the graying of mutually
                        // exclusive values.
                        recoverButtons();
                    } else {
                        valuesInfo.setSelected(true);
                        selectNum += 1;
                        // Enables only the unchecked neighbours of the selection, and only while
                        // selectNum is below maxNum.
                        setHasSelectedData();
                        recoverButtons();
                    }
                } else {
                    //非规格属性
                    if (valuesInfo.isSelected()) {
                        valuesInfo.setSelected(false);
                        selectNum -= 1;
                        // Re-enables every unchecked button, since the count is now below maxNum.
                        resetOthers();
                        recoverButtons();
                    } else {
                        valuesInfo.setSelected(true);
                        selectNum += 1;
                        // Reaching the limit disables the rest; e.g. with maxNum 3 the third
                        // selection disables every unchecked button.
                        if (maxNum == selectNum) {
                            setOthersGray();
                        }
                        recoverButtons();
                    }
                }
            } else if (maxNum == 1) {
                //单选状态，相当于单选按钮
                String vId = (String) button.getTag();
                // Single choice: every other value and button is cleared by comparing tags with
                // the clicked button's vId, and an empty vId skips the clearing. The loop uses the
                // valuesInfos index on toggleButtons, which relies on both lists sharing order.
                for (int k = 0; k < valuesInfos.size(); k++) {
                    ValuesInfo valuesInfo1 = valuesInfos.get(k);
                    if (!StringUtils.isNullOrEmpty(vId) && !vId.equals(toggleButtons.get(k).getTag())) {
                        valuesInfo1.setSelected(false);
                        toggleButtons.get(k).setChecked(false);
                    }
                }
                // Flips the clicked value, so clicking the value that is already chosen leaves
                // nothing selected.
                valuesInfo.setSelected(!valuesInfo.isSelected());
            } else if (maxNum == 0) {
                //不限制选择最大数量，只选择不互斥
                valuesInfo.setSelected(!valuesInfo.isSelected());
            }
            // A negative maxNum matches no branch above; the model is left as it was, but this
            // refresh and the event still happen.
            changeParamStatus();
            EventBus.post(new ParamValueChangedEvent(true, position));
        } else {
            //没有最大限制，只判断是否是单选多选
            if (multiSelect) {
                // No limit given: multi-select simply toggles; otherwise the same single-choice
                // clearing as for maxNum 1 applies.
                valuesInfo.setSelected(!valuesInfo.isSelected());
            } else {
                String vId = (String) button.getTag();
                for (int k = 0; k < valuesInfos.size(); k++) {
                    ValuesInfo valuesInfo1 = valuesInfos.get(k);
                    if (!StringUtils.isNullOrEmpty(vId) && !vId.equals(toggleButtons.get(k).getTag())) {
                        valuesInfo1.setSelected(false);
                        toggleButtons.get(k).setChecked(false);
                    }
                }
                valuesInfo.setSelected(!valuesInfo.isSelected());
            }
            changeParamStatus();
            EventBus.post(new ParamValueChangedEvent(true, position));
        }
    }

    private void changeParamStatus() {
        if (WormholeHelper.isEnabled(-1043170663)) {
            WormholeHelper.trace("6067866e46047cf851f1e6366d7b7c5b");
        }
        // Marks the whole parameter as selected when at least one value is selected; null entries
        // are skipped and the scan stops at the first hit.
        boolean hasSelected = false;
        Iterator<ValuesInfo> iterator = valuesInfos.iterator();
        while (iterator.hasNext()) {
            ValuesInfo info = iterator.next();
            if (info != null && info.isSelected()) {
                hasSelected = true;
                break;
            }
        }
        paramsInfo.setSelected(hasSelected);
    }

    private void initSelectedButton() {
        if (WormholeHelper.isEnabled(-1095558369)) {
            WormholeHelper.trace("7b549993cdc9e81871a662cde503fd8e");
        }
        // Only counted multi-choice (maxNum above 1) needs button states restored; other modes
        // keep the checked state set by createToggleBtn.
        if (valuesInfos == null || maxNum == null || maxNum <= 1) {
            return;
        }
        // selectNum is recounted from the model because the buttons were just rebuilt.
        selectNum = 0;
        for (int i = 0; i < valuesInfos.size(); i++) {
            if (valuesInfos.get(i).isSelected()) {
                selectNum += 1;
            }
        }
        if (paramProperty) {
            //规格属性
            if (selectNum == 0) {
                // No value chosen yet: every button is enabled and unchecked.
                resetButton();
            } else {
                setHasSelectedData();
            }
        } else {
            //非规格属性
            resetOthers();
            // All unchecked buttons were enabled first and are disabled again if the limit is
            // already reached; e.g. maxNum 2 with two preselected values leaves only those two
            // enabled.
            if (maxNum == selectNum) {
                setOthersGray();
            }
        }
        recoverButtons();
    }

    //遍历所有已经选定的属性项，将与其互斥的属性按钮置为不可选
    private void recoverButtons() {
        if (WormholeHelper.isEnabled(-1587419214)) {
            WormholeHelper.trace("689a635346a8349712175bee43fced28");
        }
        for (int i = 0; i < toggleButtons.size(); i++) {
            if (toggleButtons.get(i).isChecked()) {
                String[] array = null;
                // mutexItems is read as a JSON array of vId strings whose buttons must be disabled
                // while this value is checked.
                String mutexItems = valuesInfos.get(i).getMutexItems();
                if (StringUtils.isNotEmpty(mutexItems)) {
                    Gson gson = new Gson();
                    try {
                        array = gson.fromJson(mutexItems, String[].class);
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                        Logger.w("分类属性互斥关系参数，json解析失败");
                    }
                }

                if (array != null) {
                    setButtonsGray(array);
                }
            }
        }
    }

    //reset单个按钮为可选未选中状态
    private void resetButton(ToggleButton button) {
        if (WormholeHelper.isEnabled(-1124978148)) {
            WormholeHelper.trace("4f3827b209153fd582f47784e9fd429d");
        }
        button.setEnabled(true);
        button.setChecked(false);
        // Restores the state-list color that setButtonGray replaced with a fixed color.
        button.setTextColor(ResourceUtils.getColorStateList(R.color.s3));
    }

    //规格属性reset持续的按钮
    private void resetContinuesOthers(int callPosition) {
        if (WormholeHelper.isEnabled(-2132328930)) {
            WormholeHelper.trace("880708aa64f6135cac194f27b3a44b86");
        }
        // Called after a deselect has already lowered selectNum, so zero means the last chosen
        // value was removed.
        if (selectNum == 0) {
            resetButton();
        } else if (callPosition > 0 && callPosition < toggleButtons.size() - 1 && (toggleButtons
                .get(callPosition - 1).isChecked()) && (
                toggleButtons.get(callPosition + 1).isChecked())) {
            //如果移除的按钮前后都是有选择的,则移除当前按钮需要重置其它
            resetButton();
        } else {
            // Otherwise the run stays whole and only neighbour enabling is redone. E.g. with 2, 3
            // and 4 checked and maxNum 3, removing 3 leaves both neighbours checked and clears
            // everything. Removing 4 instead keeps 2 and 3 and enables 1 and 4.
            setHasSelectedData();
        }
    }

    //非规格属性reset其它按钮，因为可以一直选择
    private void resetOthers() {
        if (WormholeHelper.isEnabled(-1620658357)) {
            WormholeHelper.trace("2ac66c380d0f4a7170f9b93e7fdc2126");
        }
        // Only unchecked buttons are touched, so chosen values stay selected.
        for (int i = 0; i < toggleButtons.size(); i++) {
            if (!toggleButtons.get(i).isChecked()) {
                resetButton(toggleButtons.get(i));
            }
        }
    }

    //规格属性reset所有按钮，包括已经选择的
    private void resetButton() {
        if (WormholeHelper.isEnabled(-1931162417)) {
            WormholeHelper.trace("a8343a5dc3b3c6c2de7878ace1b5bd1b");
        }
        // Also clears every value in the model; valuesInfos.get(i) assumes both lists have the
        // same size.
        selectNum = 0;
        for (int i = 0; i < toggleButtons.size(); i++) {
            toggleButtons.get(i).setEnabled(true);
            toggleButtons.get(i).setChecked(false);
            toggleButtons.get(i).setTextColor(ResourceUtils.getColorStateList(R.color.s3));
            valuesInfos.get(i).setSelected(false);
        }
    }

    //设置其它按钮为不可选状态
    private void setOthersGray() {
        if (WormholeHelper.isEnabled(-15395786)) {
            WormholeHelper.trace("39be6e358a64c8d9d0f732074f5b50c1");
        }
        // Checked buttons stay enabled so they can still be deselected.
        for (int i = 0; i < toggleButtons.size(); i++) {
            if (!toggleButtons.get(i).isChecked()) {
                setButtonGray(toggleButtons.get(i));
            }
        }
    }

    //规格属性：只有与已选项相邻的未选按钮可选，其它置为不可选状态
    private void setHasSelectedData() {
        if (WormholeHelper.isEnabled(-971727686)) {
            WormholeHelper.trace("9c48e6a3eaa8a312536291f9c44ceded");
        }
        // Checked buttons are left alone. Each unchecked one is enabled only if an adjacent button
        // is checked and selectNum is below maxNum; e.g. maxNum 3 with only index 4 checked
        // enables 3 and 5 and disables the rest.
        for (int i = 0; i < toggleButtons.size(); i++) {
            ToggleButton button = toggleButtons.get(i);
            if (!button.isChecked()) {
                // The first and last buttons each have a single neighbour to check.
                if (i == 0) {
                    if ((toggleButtons.get(i + 1).isChecked()) && maxNum != null
                            && maxNum > selectNum) {
                        resetButton(button);
                    } else {
                        setButtonGray(button);
                    }
                } else if (i == toggleButtons.size() - 1) {
                    if ((toggleButtons.get(i - 1).isChecked()) && maxNum != null
                            && maxNum > selectNum) {
                        resetButton(button);
                    } else {
                        setButtonGray(button);
                    }
                } else {
                    if ((toggleButtons.get(i + 1).isChecked() || toggleButtons.get(i - 1)
                            .isChecked()) && maxNum != null && maxNum > selectNum) {
                        resetButton(button);
                    } else {
                        setButtonGray(button);
                    }
                }
            }
        }
    }

    //设置按钮为不可选状态
    private void setButtonGray(ToggleButton button) {
        if (WormholeHelper.isEnabled(-2050170018)) {
            WormholeHelper.trace("fcfbb57af1589c65567864184692eb4f");
        }
        // Disabled buttons ignore clicks, so this value cannot be chosen until one of the reset
        // methods re-enables it.
        button.setEnabled(false);
        button.setTextColor(ResourceUtils.getColor(R.color.q9));
    }

    //批量设置按钮不可用状态
    private void setButtonsGray(String[] array) {
        if (WormholeHelper.isEnabled(404922714)) {
            WormholeHelper.trace("20cfc1977aa13a20a855625a062a0b12");
        }
        if (array != null) {
            for (String vId : array) {
                for (int i = 0; i < toggleButtons.size(); i++) {
                    // Each id is matched against every button tag, so an id with no matching
                    // button is simply ignored.
                    if (toggleButtons.get(i).getTag().equals(vId)) {
                        setButtonGray(toggleButtons.get(i));
                    }
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (WormholeHelper.isEnabled(1077118633)) {
            WormholeHelper.trace("1d4bb6ba40ee30c19ae1d663ba4161a5");
        }
        // Only expandableToggle registers this listener, so this only swaps its arrow icon between
        // the expanded and collapsed states.
        Drawable drawable;
        if (isChecked) {
            drawable = ResourceUtils.getDrawable(R.drawable.a67);
        } else {
            drawable = ResourceUtils.getDrawable(R.drawable.a6f);
        }
        // setCompoundDrawables draws with the drawable's current bounds, so they are set first;
        // otherwise the icon would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        expandableToggle.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void refreshViewStatus(int errCode) {
        if (WormholeHelper.isEnabled(757210964)) {
            WormholeHelper.trace("9f2859acf318ddb8aedb910c3d16d365");
        }
        // Counts chosen values that are still available (status other than -1), which decides the
        // parameter's selected flag.
        int selectedNum = 0;
        for (ValuesInfo info : valuesInfos) {
            if (info.isSelected() && info.status != -1) {
                selectedNum += 1;
            }
            for (ZZToggleButton btn : toggleButtons) {
                // Finds the button whose tag equals this value's id and stops at the first match.
                if (btn.getTag() instanceof String && info.getVId().equals(btn.getTag())) {
                    // A value with status -1 is disabled and deselected on both the button and the
                    // model.
                    if (info.status == -1) {
                        btn.setTextColor(ResourceUtils.getColor(R.color.q9));
                        btn.setEnabled(false);
                        btn.setChecked(false);
                        // selectNum is only kept in counted multi-choice, so it is lowered only
                        // there and only for a value that was selected.
                        if (info.isSelected() && maxNum != null && maxNum > 1) {
                            selectNum -= 1;
                        }
                        info.setSelected(false);
                    } else {
                        btn.setTextColor(ResourceUtils.getColorStateList(R.color.s3));
                        btn.setEnabled(true);
                        // Available values are re-enabled and show the model's selection.
                        btn.setChecked(info.isSelected());
                    }
                    break;
                }
            }
        }
        // The flag and the event come after the loop, so listeners see the final state.
        paramsInfo.setSelected(selectedNum > 0);
        EventBus.post(new ParamValueChangedEvent(true, position));
    }

    //设置ToggleButton全部显示状态
    public void setWholeVisible() {
        if (WormholeHelper.isEnabled(568927480)) {
            WormholeHelper.trace("d0ec125a0102a4ef6d66ba3cc9df7a9d");
        }
        // Hides the expand toggle and forces expandableLayout's content visible; the null checks
        // allow a call before inflateView has run.
        if (expandableToggle != null) {
            expandableToggle.setVisibility(View.GONE);
        }
        if (expandableLayout != null) {
            expandableLayout.getContentLayout().setVisibility(View.VISIBLE);
        }
    }
}
