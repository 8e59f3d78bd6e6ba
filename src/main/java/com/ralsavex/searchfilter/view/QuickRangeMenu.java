/*
 * Shows one quick range filter group as preset range buttons in a three-column flexbox plus an
 * optional min/max input pair, keeping both in step with the group VO. setData keeps the live
 * group plus a cloneGroup snapshot, then setViewData splits the children into button VOs and one
 * input VO and rebuilds every button view; refreshView repeats that rebuild. A button tap selects
 * it alone and copies its range into the input VO, while typing runs RangeTextWatcher, which
 * stores the text and selects the buttons whose range matches exactly.
 */
package com.ralsavex.searchfilter.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.FixColumnsFlexboxLayout;
import com.dortefen.ralsavex.view.edittext.TextChangedListenerHolderEditText;
import com.ralsavex.searchfilter.view.drawer.IQuickFilterMenu;
import com.ralsavex.searchfilter.vo.SearchFilterBaseRangeInputVo;
import com.ralsavex.searchfilter.vo.SearchFilterQuickRangeButtonVo;
import com.ralsavex.searchfilter.vo.SearchFilterQuickRangeGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterQuickRangeInputVo;
import com.ralsavex.searchfilter.vo.SearchFilterViewVo;

import com.ralsavex.module.coreutils.impl.UtilExport;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷筛选中的范围选择菜单视图
 */
public class QuickRangeMenu extends LinearLayout implements IQuickFilterMenu {

    public static ChangeQuickRedirect changeQuickRedirect; // Robust 热修复补丁入口


    /**
     * Snapshot taken in setData; setToOrigin restores the live children from it and then re-takes
     * it.
     */
    public SearchFilterQuickRangeGroupVo originGroup;
    /**
     * The live group that views and watchers edit; refreshView, reset and setToOrigin read it, so
     * setData must run before them.
     */
    public SearchFilterQuickRangeGroupVo groupVo;
    public LinearLayout inputContainer;
    public TextChangedListenerHolderEditText minInput;
    public TextChangedListenerHolderEditText maxInput;
    public FixColumnsFlexboxLayout buttonContainer; // 存放按钮的容器view
    /**
     * Rebuilt on each setViewData in child order, so entry i matches child view i of
     * buttonContainer, which clearSelection relies on.
     */
    public List<SearchFilterQuickRangeButtonVo> buttonVos;
    /**
     * The group's range input child, or null when it has none; the text watcher writes the typed
     * values into it.
     */
    public SearchFilterQuickRangeInputVo inputVo;
    public IQuickFilterView quickFilterView;

    public QuickRangeMenu(Context context) {
        super(context);
        init(context);
    }

    public QuickRangeMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QuickRangeMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 60732, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Fills the parent's width and stacks the inflated input area and button area vertically.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        View v = inflate(getContext(), R.layout.layout_quick_range_menu, this);
        inputContainer = v.findViewById(R.id.range_input_layout);
        minInput = v.findViewById(R.id.range_min_input);
        maxInput = v.findViewById(R.id.range_max_input);
        buttonContainer = v.findViewById(R.id.range_button_container);
        // Buttons sit three per row with 12dp between rows and columns.
        buttonContainer.setRowsMargin(UtilExport.MATH.dp2px(12.0F));
        buttonContainer.setColumnsMargin(UtilExport.MATH.dp2px(12.0F));
        buttonContainer.setColumnsNumber(3);
    }

    public void setQuickFilterView(IQuickFilterView quickFilterView) {
        this.quickFilterView = quickFilterView;
    }

    /**
     * 设置输入按钮数据（初始化数据时调该方法）
     * @param groupVO 范围选项数据VO
     */
    public void setData(SearchFilterQuickRangeGroupVo groupVO) {
        if (PatchProxy.proxy(new Object[]{groupVO}, this, changeQuickRedirect, false, 60733, new Class[]{SearchFilterQuickRangeGroupVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.groupVo = groupVO;
        // The snapshot is taken before any view is built, so it holds the state as supplied by the
        // caller.
        originGroup = groupVO.cloneGroup();
        setViewData(groupVO);
    }

    private void setViewData(SearchFilterQuickRangeGroupVo groupVO) {
        if (PatchProxy.proxy(new Object[]{groupVO}, this, changeQuickRedirect, false, 60734, new Class[]{SearchFilterQuickRangeGroupVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // 分组子数据列表
        List<SearchFilterViewVo> childList = groupVO.getChild();
        // The group must have a non-null child list; an empty one simply yields no buttons and no
        // input area.
        int size = childList.size();

        // Cleared first so a group without an input child leaves it null; if several input
        // children exist, the last one is kept.
        inputVo = null;
        buttonVos = new ArrayList<>(size);
        // 遍历子数据，获得按钮数据和输入数据
        for (int i = 0; i < size; i++) {
            SearchFilterViewVo viewVo = childList.get(i);
            if (viewVo instanceof SearchFilterQuickRangeButtonVo) {
                buttonVos.add((SearchFilterQuickRangeButtonVo) viewVo);
            } else if (viewVo instanceof SearchFilterQuickRangeInputVo) {
                inputVo = (SearchFilterQuickRangeInputVo) viewVo;
            }
        }

        // 更新按钮数据，每个按钮都新建
        buttonContainer.removeAllViews();
        for (int i = 0; i < buttonVos.size(); i++) {
            ViewGroup container = this.buttonContainer;
            SearchFilterQuickRangeButtonVo buttonVO = buttonVos.get(i);
            // A patch may supply the button view; otherwise one is built, tagged and wired here.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{buttonVO, new Integer(i)}, this, changeQuickRedirect, false, 60738, new Class[]{SearchFilterQuickRangeButtonVo.class, Integer.TYPE}, SearchFilterTwoLineButton.class);
            SearchFilterTwoLineButton view;
            if (result.isSupported) {
                view = (SearchFilterTwoLineButton) result.result;
            } else {
                view = new SearchFilterTwoLineButton(getContext());
                // The tag lets RangeTextWatcher map a button view back to its VO.
                view.setTag(buttonVO);
                view.setSelected(buttonVO.isSelected());
                view.setData(buttonVO.getText(), buttonVO.getSubText(), buttonVO.isEnabled(), buttonVO.isSelected());
                view.setOnClickListener(v -> {
                    // For example, tapping a selected button with range 0–100 deselects it and
                    // clears the input VO's min and max to null.
                    if (buttonVO.isSelected()) { // 已选中，则取消选中并清空输入
                        buttonVO.setSelected(false);
                        if (inputVo != null) {
                            inputVo.setToUnselected(null);
                            inputVo.setMinText(null);
                            inputVo.setMaxText(null);
                        }
                    } else { // 未选中，则设置此项选中，其他项目未选中
                        // Selecting deselects every other button first, so at most one button is
                        // selected by a tap, then its range is copied into the input VO.
                        for (SearchFilterQuickRangeButtonVo v1 : buttonVos) {
                            v1.setSelected(false);
                        }
                        buttonVO.setSelected(true);
                        if (inputVo != null) {
                            inputVo.setMinText(buttonVO.getMinValue());
                            inputVo.setMaxText(buttonVO.getMaxValue());
                        }
                    }
                    // The full rebuild shows the new selection and writes the copied range into
                    // the input fields.
                    refreshView();
                });
            }
            container.addView(view);
        }

        // 更新输入数据
        SearchFilterBaseRangeInputVo inputVO = this.inputVo;
        if (!PatchProxy.proxy(new Object[]{inputVO}, this, changeQuickRedirect, false, 60742, new Class[]{SearchFilterQuickRangeInputVo.class}, Void.TYPE).isSupported) {
            // With no input VO the fields are hidden and any earlier watcher is removed, so it
            // cannot fire against the null input VO.
            if (inputVO == null) { // 如果没有输入的数据，则隐藏输入区域
                inputContainer.setVisibility(GONE);
                this.maxInput.clearTextChangedListener();
                this.minInput.clearTextChangedListener();
            } else { // 更新输入数据
                inputContainer.setVisibility(VISIBLE);

                // Listeners are removed before setText, so filling the fields from the VO does not
                // run the watcher and overwrite the VO or button states.
                this.maxInput.clearTextChangedListener();
                this.minInput.clearTextChangedListener();
                this.maxInput.setHint(inputVO.getMaxHintText());
                this.minInput.setHint(inputVO.getMinHintText());
                this.maxInput.setText(inputVO.getMaxText());
                this.minInput.setText(inputVO.getMinText());

                // One watcher serves both fields because it reads both fields on every change.
                RangeTextWatcher rangeTextWatcher = new RangeTextWatcher();
                this.maxInput.addTextChangedListener(rangeTextWatcher);
                this.minInput.addTextChangedListener(rangeTextWatcher);
            }
        }
    }

    /**
     * 获取MixEdit的文字
     * @return 文字
     */
    private String getMixText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60740, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Returns the min field's text as a string, or null when the field has none.
        return minInput.getText() == null ? null : minInput.getText().toString();
    }

    /**
     * 获取MaxEdit的文字
     * @return 文字
     */
    private String getMaxText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60739, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return maxInput.getText() == null ? null : maxInput.getText().toString();
    }

    /**
     * 更新数据
     */
    @Override
    public void refreshView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60737, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Rebuilds the whole view from the live group, including new button views and listeners.
        setViewData(groupVo);
    }

    @Override
    public void reset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60735, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The text watcher is still attached here, so the two setText calls below run it; if max
        // holds 100, clearing min first stores min 0 and max 100, then clearing max stores both as
        // empty strings.
        groupVo.setToUnselected(null);
        clearSelection();
        if (inputVo != null) {
            inputVo.setToUnselected(null);
        }
        minInput.setText(null);
        maxInput.setText(null);
    }

    /**
     * 取消所有按钮的选择
     */
    public final void clearSelection() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60741, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Child i and buttonVos entry i refer to the same button because setViewData adds the
        // views in list order to an emptied container.
        for (int i = 0; i < buttonContainer.getChildCount(); i++) {
            buttonContainer.getChildAt(i).setSelected(false);
            SearchFilterQuickRangeButtonVo buttonVO = buttonVos.get(i);
            buttonVO.setToUnselected(null);
        }
    }

    @Override
    public void setToOrigin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60736, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The live child list is refilled in place with the snapshot's children, and nothing is
        // redrawn until refreshView runs.
        List<SearchFilterViewVo> children = groupVo.getChild();
        children.clear();
        children.addAll(originGroup.getChild());
        // The snapshot is taken again from the restored group, so a later setToOrigin starts from
        // this state.
        originGroup = groupVo.cloneGroup();
    }

    public class RangeTextWatcher implements TextWatcher {
        public static ChangeQuickRedirect changeQuickRedirect; // Robust 热修复补丁入口

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 60747, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                return;
            }
            // Both fields are read on every change, whichever one was edited.
            String minText = minInput.getText().toString();
            String maxText = maxInput.getText().toString();

            // An empty min with a filled max counts as min 0; for example, max 100 with no min
            // matches a button whose range is 0 to 100, although the min field itself stays empty.
            if (TextUtils.isEmpty(minText) && !TextUtils.isEmpty(maxText)) {
                minText = "0";
            }

            inputVo.setMinText(minText);
            inputVo.setMaxText(maxText);
            // 遍历所有的按钮，以更新选择状态
            for (int i = 0; i < buttonContainer.getChildCount(); i++) {
                View view = buttonContainer.getChildAt(i);
                if (view instanceof SearchFilterTwoLineButton) {
                    Object tag = view.getTag();
                    if (tag instanceof SearchFilterQuickRangeButtonVo) {
                        SearchFilterQuickRangeButtonVo buttonVO = (SearchFilterQuickRangeButtonVo) tag;
                        // The comparison is exact string equality, so typing 100.0 does not match
                        // a button whose max is 100.
                        if (minText.equals(buttonVO.getMinValue()) && maxText.equals(buttonVO.getMaxValue())) {
                            // Only buttons not already selected are switched on; buttons that
                            // don't match are switched off, and nothing is rebuilt.
                            if (!buttonVO.isSelected()) {
                                view.setSelected(true);
                                buttonVO.setSelected(true);
                            }
                        } else {
                            view.setSelected(false);
                            buttonVO.setSelected(false);
                        }
                    }
                }
            }
        }
    }
}
