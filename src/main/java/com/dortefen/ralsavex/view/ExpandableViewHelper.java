/*
 * Builds the selection panel for one goods parameter. It inflates an ExpandableLayout and creates
 * one toggle button per ValuesInfo, in list order. The first defaultNum buttons go into
 * defaultFlow and the rest into moreFlow. Each click goes through selectProperty, which updates
 * the ValuesInfo selected flag, the selectNum counter and which buttons are enabled or grayed, and
 * posts a ParamDealClickEvent. getChoosedParam later reads the checked buttons back out. Index i
 * in toggleButtons always matches index i in valuesInfos, because both are filled in the same
 * loop, and every helper relies on that.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZToggleButton;
import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.dao.ValuesInfo;
import com.dortefen.ralsavex.event.publish.ParamDealClickEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.GoodsBasicParamItemVo;
import com.dortefen.ralsavex.vo.GoodsBasicParamVo;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

/**
 * The listener interface serves only the expand toggle, which swaps its arrow icon; value buttons
 * use click listeners instead.
 */
public class ExpandableViewHelper implements CompoundButton.OnCheckedChangeListener {
    private Context context;
    private FlowLayout defaultFlow;
    private FlowLayout moreFlow;
    private ParamsInfo paramsInfo;
    private GoodsBasicParamVo paramVo;
    private ExpandableLayout expandableLayout;
    private TextView paramTitle;
    private ToggleButton expandableToggle;
    private List<ValuesInfo> valuesInfos;
    private int dp2px5;
    private int dp2px31;
    private int dp2px7;
    private int toggleBtnWidth;//toggleButton宽度
    private boolean isNotNull = false; //是否必选
    private String paramName;

    /**
     * With 600 as the limit, moreFlow and the expand button come into use only for parameters with
     * more than 600 values.
     */
    private static final int defaultNum = 600;//默认显示多少个参数
    private boolean multiSelect = true; //是否多选
    /**
     * Holds buttons in the same order as valuesInfos, so a button's position doubles as its
     * ValuesInfo index.
     */
    private ArrayList<ZZToggleButton> toggleButtons = new ArrayList<>();

    private Integer maxNum = null;//多选的最大选择数量,如果为空，表示没有最大数量限制
    boolean paramProperty = false;//规格属性参数的标志位
    /**
     * Counted only when maxNum is greater than 1, in initSelectedButton and the maxNum > 1 branch
     * of selectProperty; in every other mode it stays 0.
     */
    private int selectNum = 0;//已选择item的个数

    public ExpandableViewHelper(Context context, ParamsInfo paramsInfo, GoodsBasicParamVo paramVo) {
        this.context = context;
        this.paramsInfo = paramsInfo;
        this.paramVo = paramVo;
        // With a null paramsInfo no views are built, so getExpandableLayout returns null and
        // setWholeVisible relies on its null checks.
        if (paramsInfo == null) return;

        if (paramsInfo.getMaxSelectNum() != null) {
            maxNum = paramsInfo.getMaxSelectNum();
        }
        if (paramsInfo.getParamProperty() != null) {
            // Only a value of exactly 1 marks a spec parameter; null or any other value leaves the
            // flag false.
            paramProperty = paramsInfo.getParamProperty() == 1;
        }
        multiSelect = paramsInfo.isMultiSelect();
        isNotNull = paramsInfo.getNecessary();
        paramName = paramsInfo.getParamName();

        //非必选的参数默认置为已选
        if (!isNotNull) {
            // This changes the caller's ParamsInfo object, so optional parameters count as already
            // satisfied.
            this.paramsInfo.setSelected(true);
        }

        dp2px5 = DimensUtil.dip2px(5);
        dp2px31 = DimensUtil.dip2px(32);
        dp2px7 = DimensUtil.dip2px(7);
        int displayWidth = DimensUtil.getDisplayWidth(context);
        // Fits three buttons per row; for example, a 1080px-wide screen at density 3 loses 135px
        // to the 45dp, giving (1080 - 135) / 3 = 315px per button.
        toggleBtnWidth = (displayWidth - DimensUtil.dip2px(45)) / 3;

        expandableLayout = (ExpandableLayout) LayoutInflater.from(context).inflate(R.layout.layout_item_params, null);

        paramTitle = (TextView) expandableLayout.findViewById(R.id.header_text);
        defaultFlow = (FlowLayout) expandableLayout.findViewById(R.id.default_flow);
        moreFlow = (FlowLayout) expandableLayout.findViewById(R.id.more_flow);
        expandableToggle = (ToggleButton) expandableLayout.findViewById(R.id.expandable_toggle);
        // The toggle only changes its own icon here; the expand behaviour itself is handed to the
        // layout on the next line.
        expandableToggle.setOnCheckedChangeListener(this);

        //当item个数大于默认个数的时候，展示展示更多按钮
        expandableToggle.setVisibility(ListUtils.getSize(paramsInfo.getValues()) > defaultNum ? View.VISIBLE : View.GONE);
        expandableLayout.setExpandableListener(expandableToggle);

        paramTitle.setText(paramName);

        //创建toggleButton
        defaultFlow.removeAllViews();
        moreFlow.removeAllViews();
        valuesInfos = paramsInfo.getValues();
        if (valuesInfos != null) {
            for (int i = 0; i < ListUtils.getSize(valuesInfos); i++) {
                ValuesInfo vo = valuesInfos.get(i);
                // Indexes 0 to 599 go to defaultFlow, so the 601st value, at index 600, is the
                // first in moreFlow.
                if (i <= defaultNum - 1) {
                    createToggleBtn(i, vo, defaultFlow);
                } else {
                    createToggleBtn(i, vo, moreFlow);
                }
            }
        }

        // This must run after every button exists, because it walks toggleButtons using indexes
        // from valuesInfos.
        initSelectedButton();
    }

    /**
     * 初始化已选择的button的状态
     */
    private void initSelectedButton() {
        // Limits of null, 0 or 1 need no starting enable/gray state, and selectNum stays 0 for
        // them.
        if (valuesInfos == null || maxNum == null || maxNum <= 1) return;

        for (int i = 0; i < valuesInfos.size(); i++) {
            if (valuesInfos.get(i).isSelected()) {
                selectNum++;
            }
        }
        if (paramProperty) {
            //规格参数特殊处理
            if (selectNum == 0) {
                // A spec parameter with nothing selected has all buttons enabled; with selections,
                // only buttons next to a checked one stay usable.
                resetButton();
            } else {
                setHasSelectedData();
            }
        } else {
            // Other parameters first re-enable every unchecked button, then gray them all if the
            // preset selections already reach the limit.
            resetOthers();
            if (maxNum == selectNum) {
                setOthersGray();
            }
        }
        // Runs last, so values that are mutually exclusive with a checked one end up grayed even
        // if the steps above re-enabled them.
        recoverButtons();
    }

    /**
     * 创建toggleButton
     */
    private void createToggleBtn(int i, ValuesInfo vo, FlowLayout flowLayout) {
        ZZToggleButton toggleButton = new ZZToggleButton(context);
        // The value id in the tag identifies the button in the single-select loops, in mutex
        // matching and in getChoosedParam.
        toggleButton.setTag(vo.getVId());
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured index i is the value's position in both lists, which
                // resetContinusOthers needs to find neighbours.
                selectProperty(i, vo, (ZZToggleButton) v);
            }
        });
        flowLayout.addView(toggleButton);
        toggleButtons.add(toggleButton);
        toggleButton.setPadding(dp2px5, dp2px5, dp2px5, dp2px5);
        toggleButton.setTextOn(null);
        toggleButton.setTextOff(null);
        toggleButton.setText(vo.getVName());
        toggleButton.setChecked(vo.isSelected());
        toggleButton.setBackgroundResource(R.drawable.params_toggle_selector);
        toggleButton.setTextColor(AppUtils.getColorStateList(R.color.param_toggle_text_selector));
        toggleButton.setTextSize(14);
        toggleButton.setMaxLines(1);
        toggleButton.setEllipsize(TextUtils.TruncateAt.END);

        // Layout params are read after addView, when the parent has attached its default params;
        // the cast expects them to be FlowLayout.LayoutParams.
        FlowLayout.LayoutParams layoutParams = (FlowLayout.LayoutParams) toggleButton.getLayoutParams();
        layoutParams.width = toggleBtnWidth;
        layoutParams.height = dp2px31;
        layoutParams.setMargins(0, dp2px7, dp2px7, 0);
        toggleButton.setLayoutParams(layoutParams);
    }


    /**
     * 改变toggleButton的状态
     */
    private void selectProperty(int i, ValuesInfo vo, ZZToggleButton toggleButton) {
        // vo.isSelected() still holds the state from before this click, so it decides whether each
        // branch selects or deselects.
        if (maxNum != null) {
            if (maxNum > 1) {
                //如果是可以多选的最大数量的
                if (paramProperty) {
                    //规格参数处理
                    if (vo.isSelected()) {//如果是取消选中状态的属性
                        vo.setSelected(false);
                        selectNum--;
                        // Deselecting a spec value may split the checked run, so
                        // resetContinusOthers decides between clearing everything and recomputing
                        // which neighbours stay enabled.
                        resetContinusOthers(i);
                        recoverButtons();
                    } else {
                        vo.setSelected(true);
                        selectNum++;
                        // After a spec selection, only buttons next to a checked one stay enabled,
                        // and only while selectNum is below maxNum.
                        setHasSelectedData();
                        recoverButtons();
                    }
                } else {
                    //规格参数外的其他参数处理
                    if (vo.isSelected()) {
                        vo.setSelected(false);
                        selectNum--;
                        resetOthers();
                        recoverButtons();
                    } else {
                        vo.setSelected(true);
                        selectNum++;
                        // Once the limit is reached, every unchecked button is grayed; deselecting
                        // one later re-enables them through resetOthers.
                        if (maxNum == selectNum) {
                            setOthersGray();
                        }
                        recoverButtons();
                    }
                }
            } else if (maxNum == 1) {
                //如果最大个数限制为1
                String tag = (String) toggleButton.getTag();
                for (int j = 0; j < valuesInfos.size(); j++) {
                    ValuesInfo valuesInfo1 = valuesInfos.get(j);

                    if (!StringUtils.isNullOrEmpty(tag) && !tag.equals(toggleButtons.get(j).getTag())) {
                        valuesInfo1.setSelected(false);
                        toggleButtons.get(j).setChecked(false);
                    }
                }
                // The clicked value is flipped last, so the loop above never clears it.
                vo.setSelected(vo.isSelected() ? false : true);
            } else if (maxNum == 0) {
                //如果最大个数限制为0
                vo.setSelected(vo.isSelected() ? false : true);
            }
            // The event is posted after every click under a limit, whatever state change the
            // branch made.
            EventProxy.post(new ParamDealClickEvent());
        } else {
            //不限制最大数量
            if (multiSelect) {
                // No limit with multi-select on simply flips the value; no counting or graying
                // takes place.
                vo.setSelected(vo.isSelected() ? false : true);
            } else {
                // Single-select without a limit clears the other values the same way as the maxNum
                // == 1 branch.
                String tag = (String) toggleButton.getTag();
                for (int j = 0; j < valuesInfos.size(); j++) {
                    ValuesInfo valuesInfo1 = valuesInfos.get(j);
                    if (!StringUtils.isNullOrEmpty(tag) && !tag.equals(toggleButtons.get(j).getTag())) {
                        valuesInfo1.setSelected(false);
                        toggleButtons.get(j).setChecked(false);
                    }
                }
                vo.setSelected(vo.isSelected() ? false : true);
            }
            EventProxy.post(new ParamDealClickEvent());
        }
    }

    /**
     * Keeps a spec selection contiguous. With checked 2, 3 and 4, deselecting 3 leaves both
     * neighbours checked, so the run is broken and every selection is cleared. Deselecting an end
     * of the run, or a first or last button, only recomputes the enabled set.
     */
    private void resetContinusOthers(int position) {
        if (selectNum == 0) {
            resetButton();
        } else if (position > 0 && position < toggleButtons.size() - 1) {
            if (toggleButtons.get(position - 1).isChecked() && toggleButtons.get(position + 1).isChecked()) {
                resetButton();
            } else {
                setHasSelectedData();
            }
        } else {
            setHasSelectedData();
        }
    }

    /**
     * Grays each button whose tag matches any id in the array, checking every id against every
     * button.
     */
    private void setButtonsGray(String[] strings) {
        if (strings != null) {
            for (int i = 0; i < strings.length; i++) {
                for (int j = 0; j < toggleButtons.size(); j++) {
                    if (toggleButtons.get(j).getTag().equals(strings[i])) {
                        setButtonGray(toggleButtons.get(j));
                    }
                }
            }
        }
    }

    /**
     * For each checked button, parses the JSON string array in the matching ValuesInfo's
     * mutexItems and grays those values. Malformed JSON is logged and that entry skipped. The
     * method only grays buttons and never re-enables them.
     */
    private void recoverButtons() {
        for (int i = 0; i < toggleButtons.size(); i++) {
            if (toggleButtons.get(i).isChecked()) {
                String mutexItems = valuesInfos.get(i).getMutexItems();
                String[] itemArr = null;
                if (StringUtils.isNotEmpty(mutexItems)) {
                    Gson gson = new Gson();
                    try {
                        itemArr = gson.fromJson(mutexItems, String[].class);
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                        ZLog.w("分类属性互斥关系参数，json解析失败");
                    }
                }
                if (itemArr != null) {
                    setButtonsGray(itemArr);
                }
            }
        }
    }

    /**
     * Grayed buttons are disabled and recoloured but keep their checked state.
     */
    private void setButtonGray(ToggleButton toggleButton) {
        toggleButton.setEnabled(false);
        toggleButton.setTextColor(AppUtils.getColor(R.color.zzLightGrayColorForText));
    }

    private void resetButton(ToggleButton toggleButton) {
        toggleButton.setEnabled(true);
        // Also unchecks the button but leaves its ValuesInfo alone, so callers pass only buttons
        // that are already unchecked.
        toggleButton.setChecked(false);
        toggleButton.setTextColor(AppUtils.getColorStateList(R.color.param_toggle_text_selector));
    }

    /**
     * Recomputes spec buttons. Each unchecked button is enabled only if a neighbour is checked and
     * selectNum is below maxNum; otherwise it is grayed. For example, with five buttons, index 2
     * checked, maxNum 3 and selectNum 1, indexes 1 and 3 are enabled and 0 and 4 are grayed.
     */
    private void setHasSelectedData() {
        for (int i = 0; i < toggleButtons.size(); i++) {
            ToggleButton toggleButton = toggleButtons.get(i);
            if (toggleButton.isChecked()) {
                continue;
            }
            // First and last buttons have a single neighbour to test.
            if (i == 0) {
                if (toggleButtons.get(i + 1).isChecked() && maxNum != null && maxNum > selectNum) {
                    resetButton(toggleButton);
                } else {
                    setButtonGray(toggleButton);
                }
                continue;
            } else if (i == toggleButtons.size() - 1) {
                if (toggleButtons.get(i - 1).isChecked() && maxNum != null && maxNum > selectNum) {
                    resetButton(toggleButton);
                } else {
                    setButtonGray(toggleButton);
                }
                continue;
            }
            if (!toggleButtons.get(i + 1).isChecked() && !toggleButtons.get(i - 1).isChecked()) {
                setButtonGray(toggleButton);
                continue;
            } else if (maxNum != null && maxNum > selectNum) {//如果选中的本按钮前后有一个选中，并且没有达到最大量时
                resetButton(toggleButton);
            } else {
                setButtonGray(toggleButton);
            }
        }
    }

    /**
     * 恢复所有button
     */
    private void resetButton() {
        // Clears both the buttons and the ValuesInfo flags and zeroes selectNum, so the count
        // stays consistent with the data.
        selectNum = 0;
        for (int i = 0; i < toggleButtons.size(); i++) {
            toggleButtons.get(i).setEnabled(true);
            toggleButtons.get(i).setChecked(false);
            toggleButtons.get(i).setTextColor(AppUtils.getColorStateList(R.color.param_toggle_text_selector));
            valuesInfos.get(i).setSelected(false);
        }
    }

    /**
     * Checked buttons keep their state; only the rest become unselectable.
     */
    private void setOthersGray() {
        for (int i = 0; i < toggleButtons.size(); i++) {
            if (!toggleButtons.get(i).isChecked()) {
                setButtonGray(toggleButtons.get(i));
            }
        }
    }

    /**
     * Re-enables every unchecked button, including ones recoverButtons grayed for mutex reasons,
     * so callers run recoverButtons afterwards.
     */
    private void resetOthers() {
        for (int i = 0; i < toggleButtons.size(); i++) {
            if (!toggleButtons.get(i).isChecked()) {
                resetButton(toggleButtons.get(i));
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        Drawable drawable = null;
        // A checked toggle shows the retract icon and an unchecked one the spread icon.
        if (b) {
            drawable = AppUtils.getDrawable(R.drawable.icon_retract);
        } else {
            drawable = AppUtils.getDrawable(R.drawable.icon_spread);
        }
        // Bounds are set because setCompoundDrawables draws the drawable at its own bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        expandableToggle.setCompoundDrawables(null, null, drawable, null);
    }


    /**
     * 返回选中的参数信息
     */
    public GoodsBasicParamVo getChoosedParam() {
        // Builds a new GoodsBasicParamVo from button checked states, not from ValuesInfo flags.
        // Value ids come from tags and names from button text, in display order. Single-select
        // stops at the first checked button, and the result is null when paramsInfo is null.
        if (paramsInfo != null) {
            GoodsBasicParamVo paramVo = new GoodsBasicParamVo();
            paramVo.setParamId(paramsInfo.getParamId());
            ArrayList<GoodsBasicParamItemVo> itemVos = new ArrayList<>();
            for (int i = 0; i < toggleButtons.size(); i++) {
                ZZToggleButton button = toggleButtons.get(i);
                if (button.isChecked()) {
                    GoodsBasicParamItemVo itemVo = new GoodsBasicParamItemVo();
                    itemVo.setValueId((String) button.getTag());
                    itemVo.setValueName(button.getText().toString());
                    itemVos.add(itemVo);
                    if (!multiSelect) {
                        break;
                    }
                }
            }
            paramVo.setParamItemVos(itemVos);
            return paramVo;
        }
        return null;
    }

    public ExpandableLayout getExpandableLayout() {
        return expandableLayout;
    }

    public boolean isNotNull() {
        return isNotNull;
    }

    public String getParamName() {
        return paramName;
    }


    public ParamsInfo getParamsInfo() {
        return paramsInfo;
    }

    /**
     * Only the reference is replaced; existing buttons are not rebuilt, but getChoosedParam reads
     * its param id from the new object.
     */
    public void setParamsInfo(ParamsInfo paramsInfo) {
        this.paramsInfo = paramsInfo;
    }

    /**
     * 隐藏展开按钮并使内容全部可见
     */
    public void setWholeVisible() {
        if (expandableToggle != null) {
            expandableToggle.setVisibility(View.GONE);
        }
        if (expandableLayout != null) {
            expandableLayout.getContentLayout().setVisibility(View.VISIBLE);
        }
    }
}
