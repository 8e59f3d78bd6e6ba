/*
 * Two-tab header view built from layout_publish_tab, with an optional hint next to the right tab.
 * A tap on an unselected tab asks the PublishTabClickListener first, and the styles switch only
 * when the listener returns true. setTabType sets the selection directly without asking the
 * listener. selectTab and unselectTab always run as a pair, so one tab is styled selected and the
 * other plain.
 */
package com.ralsavex.publish.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.publish.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.util.util.AppUtils;

@NBSInstrumented
public class PublishTabLayout extends ConstraintLayout implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Width and height in pixels of the bar drawn under the selected tab.
     */
    private int DP_15 = AppUtils.dimenUtil().dp2px(15.0F);
    private int DP_3 = AppUtils.dimenUtil().dp2px(3.0F);
    private ZZTextView leftTab;
    private ZZTextView rightTab;
    private ZZTextView rightTabHint;
    private PublishTabClickListener clickListener;
    /**
     * One drawable instance is shared by both tabs. This works because only the selected tab shows
     * it and unselectTab removes it from the other.
     */
    private Drawable tabBackground;
    private int tabType;

    public PublishTabLayout(Context context) {
        this(context, null);
    }

    public PublishTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Runs from the constructor. It inflates the child views into this layout and looks them up
     * before any setter can use leftTab, rightTab or rightTabHint.
     */
    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52380, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tabBackground = AppUtils.resUtil().getDrawable(R.drawable.bg_publish_tab);
        inflate(getContext(), R.layout.layout_publish_tab, this);
        leftTab = (ZZTextView) findViewById(R.id.tab_left);
        leftTab.setOnClickListener(this);
        rightTab = (ZZTextView) findViewById(R.id.tab_right);
        rightTabHint = (ZZTextView) findViewById(R.id.tabRightHint);
        rightTab.setOnClickListener(this);
    }

    /**
     * Restores the plain look: secondary colour, 14dip text, normal weight and no bottom drawable.
     */
    private void unselectTab(TextView tab) {
        if (PatchProxy.proxy(new Object[]{tab}, this, changeQuickRedirect, false, 52381, new Class[]{TextView.class}, Void.TYPE).isSupported) {
            return;
        }
        tab.setSelected(false);
        tab.setTextColor(AppUtils.resUtil().getColor(R.color.colorTextSecond));
        tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
        tab.setCompoundDrawables(null, null, null, null);
        tab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * setCompoundDrawables draws nothing without bounds, so the bar is sized to 15dp by 3dp before
     * it is attached below the text. Selected text is 16dip, bold and in the first text colour.
     */
    private void selectTab(TextView tab) {
        if (PatchProxy.proxy(new Object[]{tab}, this, changeQuickRedirect, false, 52382, new Class[]{TextView.class}, Void.TYPE).isSupported) {
            return;
        }
        tab.setSelected(true);
        tab.setTextColor(AppUtils.resUtil().getColor(R.color.colorTextFirst));
        tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
        tabBackground.setBounds(0, 0, DP_15, DP_3);
        tab.setCompoundDrawables(null, null, null, tabBackground);
        tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * A null or empty hint leaves the hint view unchanged, so a hint shown earlier stays visible.
     */
    public void setTabHint(String rightHint) {
        if (PatchProxy.proxy(new Object[]{rightHint}, this, changeQuickRedirect, false, 52383, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        if (!TextUtils.isEmpty(rightHint)) {
            rightTabHint.setVisibility(VISIBLE);
            rightTabHint.setText(rightHint);
        }
    }

    /**
     * Every return path after onClickEventEnter also calls onClickEventExit, so the
     * instrumentation calls stay paired.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52384, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v, this);

        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int id = v.getId();
        if (id == R.id.tab_left) {
            // Tapping the tab that is already selected returns early, so the listener is not
            // called again for it.
            if (v.isSelected()) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // With no listener set, or when the listener returns false, the click is tracked but
            // the selection stays as it is.
            if (clickListener != null && clickListener.onTabLeftClick(this)) {
                selectTab(leftTab);
                unselectTab(rightTab);
            }
        } else if (id == R.id.tab_right) {
            if (v.isSelected()) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            if (clickListener != null && clickListener.onTabRightClick(this)) {
                selectTab(rightTab);
                unselectTab(leftTab);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public void setTabTitles(String leftTitle, String rightTitle) {
        if (PatchProxy.proxy(new Object[]{leftTitle, rightTitle}, this, changeQuickRedirect, false, 52385, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        leftTab.setText(leftTitle);
        rightTab.setText(rightTitle);
    }

    public void setPublishTabClickListener(PublishTabClickListener publishTabClickListener) {
        this.clickListener = publishTabClickListener;
    }

    /**
     * Applies the selection immediately and then records the value in tabType.
     */
    public void setTabType(int tabType) {
        if (PatchProxy.proxy(new Object[]{tabType}, this, changeQuickRedirect, false, 52386, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // 2 selects the right tab, anything else the left one
        if (2 == tabType) {
            selectTab(rightTab);
            unselectTab(leftTab);
        } else {
            selectTab(leftTab);
            unselectTab(rightTab);
        }
        this.tabType = tabType;
    }

    public interface PublishTabClickListener {
        boolean onTabLeftClick(PublishTabLayout v);

        boolean onTabRightClick(PublishTabLayout v);
    }
}
