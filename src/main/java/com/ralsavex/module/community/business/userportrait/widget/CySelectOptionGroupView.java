/*
 * Shows one titled group of selectable options as a vertical layout: a bold title row above a
 * wrapping flexbox of option views, and it enforces the group's selection limits when an option is
 * tapped. The group data and collect type are public fields set from outside. onClick reads the
 * tapped view's Integer tag as an index into the group's options, changes the option's selected
 * flag together with the view's selected state, and logs the click. The count, the minimum check
 * and the selected-list methods all read the option objects' flags, not the views, so the data
 * model decides what is chosen.
 */
package com.ralsavex.module.community.business.userportrait.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.userportrait.vo.CollectUserPortraitData;
import com.ralsavex.uilib.common.ZZLinearLayout;

import app.lib.community.module.ColorIds;
import app.ui.ids2.DrawableIds;
import app.lib.community.module.common.track.TrackLogger;
import app.toast.ToastStyle;
import app.lib.ui.toast.Toasts;
import app.lib.util.export.UtilExport;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@NBSInstrumented
public class CySelectOptionGroupView extends ZZLinearLayout implements View.OnClickListener{
    /**
     * Robust hot-patch hook: each method first asks PatchProxy whether a patch handles the call,
     * and if so it returns the patch's result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public TextView titleView;
    public FlexboxLayout optionsLayout;
    public CollectUserPortraitData.OptionGroup optionGroup;
    public int chipHeight;
    public int chipSpacing;
    public String collectType;

    public CySelectOptionGroupView(Context context) {
        super(context);
        initView();
    }

    public CySelectOptionGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Both constructors call this, so every instance has its title and an empty options container
     * before any group is assigned.
     */
    public final void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54835, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setOrientation(VERTICAL);
        titleView = new TextView(getContext());
        titleView.setTextColor(UtilExport.resource().getColorById(ColorIds.colorTextFirst));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UtilExport.math().dp2px(40f)));

        optionsLayout = new FlexboxLayout(getContext());
        // 1: wrap options onto new lines
        optionsLayout.setFlexWrap(1);
        // 0: align options to the start
        optionsLayout.setJustifyContent(0);
        // Options are spaced by the divider drawable, which is drawn only between items and not
        // before the first or after the last.
        optionsLayout.setDividerDrawable(UtilExport.resource().getDrawable(DrawableIds.cy_collect_user_portrait_option_divider));
        optionsLayout.setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = UtilExport.math().dp2px(12f);
        addView(optionsLayout, params);

        setPadding(0, 0, 0, UtilExport.math().dp2px(24f));
        // 40dp and 20dp converted to pixels and kept in public fields for sizing and spacing
        // option views.
        chipHeight = UtilExport.math().dp2px(40f);
        chipSpacing = UtilExport.math().dp2px(20f);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 54838, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter call must be paired with onClickEventExit, which is why every return below
        // calls exit first.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (this.optionGroup == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }

        // Option views must carry their option index as an Integer tag; a view with any other tag,
        // or none, is ignored.
        Object tag = v.getTag();
        if (!(tag instanceof Integer)) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }

        int idx = (Integer) tag;
        CollectUserPortraitData.Option option = UtilExport.array().getItem(optionGroup.getOptions(), idx);

        // A null option at that index ends the click without changing any state or logging.
        if (option == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }

        // Deselecting is always allowed; the limits in the branches below apply only when
        // selecting.
        if (option.isSelected()) {
            option.setSelected(false);
            v.setSelected(false);
        } else if (optionGroup.getMaxSelectNum() <= 0) {
            option.setSelected(true);
            v.setSelected(true);
        } else if (optionGroup.getMaxSelectNum() == 1) {
            // 单选
            int size = UtilExport.array().getSize(optionGroup.getOptions());
            // Clears only the first selected option found, then selects the tapped one; this
            // relies on child i of optionsLayout being the view for option i.
            for (int i = 0; i < size; i++) {
                CollectUserPortraitData.Option tmp = UtilExport.array().getItem(optionGroup.getOptions(), i);
                if (tmp != null && tmp.isSelected()) {
                    tmp.setSelected(false);
                    optionsLayout.getChildAt(i).setSelected(false);
                    break;
                }
            }
            option.setSelected(true);
            v.setSelected(true);
        } else {
            int selectedCount = getSelectedCount();
            // Example: with a maximum of 3 and 3 already selected, tapping a fourth shows the
            // limit toast and leaves it unselected, so the log below records selected as 0.
            if (optionGroup.getMaxSelectNum() <= selectedCount) {
                Toasts.make(String.format(Locale.CHINA, "\u6700\u591a\u53ea\u80fd\u9009\u62e9%d\u9879",
                        optionGroup.getMaxSelectNum()), ToastStyle.DEFAULT).show();
            } else {
                option.setSelected(true);
                v.setSelected(true);
            }
        }

        // Logged for every click that reached an option, including ones refused by the limit, with
        // the option's resulting state.
        TrackLogger.log("userPortraitCollect", "clickItem",
                "collectType", collectType,
                "itemId", option.getItemId(),
                "selected", option.isSelected() ? "1" : "0"
        );
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 获取已选中的选项数量
     * @return 已选中的选项数量
     */
    private int getSelectedCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54839, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Skips null entries; a missing group or option list gives 0.
        int count = 0;
        if (optionGroup != null && optionGroup.getOptions() != null) {
            for (CollectUserPortraitData.Option option : optionGroup.getOptions()) {
                if (option != null && option.isSelected()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * 检查是否满足最少选择要求
     * @return 是否满足要求
     */
    public boolean checkLeastSelect() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54841, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Passes when there is no group or no minimum. For example, a minimum of 2 with 1 selected
        // shows a toast that includes the group tag, and the method returns false.
        if (optionGroup != null && optionGroup.getLeastSelectNum() > 0 && getSelectedCount() < optionGroup.getLeastSelectNum()) {
            Toasts.make(String.format(Locale.CHINA, "%s\u8bf7\u6700\u5c11\u9009\u62e9%d\u9879", optionGroup.getGroupTag(),
                    optionGroup.getLeastSelectNum()), ToastStyle.DEFAULT).show();
            return false;
        }
        return true;
    }

    /**
     * 获取已选中的选项列表
     * @return 已选中的选项列表
     */
    @NonNull
    public List<CollectUserPortraitData.Option> getSelectedOptions() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54840, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // Builds a new list on every call, in option order and never null; it holds the same
        // option objects, so changing one also changes the group.
        ArrayList<CollectUserPortraitData.Option> selectedOptions = new ArrayList<>();
        if (optionGroup != null && optionGroup.getOptions() != null) {
            for (CollectUserPortraitData.Option option : optionGroup.getOptions()) {
                if (option != null && option.isSelected()) {
                    selectedOptions.add(option);
                }
            }
        }
        return selectedOptions;
    }
}
