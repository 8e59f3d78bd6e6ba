/*
 * Builds a horizontally centred tab for the short-video home page: the constructors read a tab
 * name from XML attributes, then initView inflates a layout holding a text view and an icon and
 * loads the two text colours. updateTabStyle later switches the text between a larger bold
 * selected look and a smaller normal unselected one, changing the colour only when hasTracked is
 * false. setTabName and setTabIconUrl change the label and icon afterwards, and like
 * updateTabStyle they use tabContent and tabIcon, which only initView assigns.
 */
package com.ralsavex.shortvideo.home.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.res2.ColorRes2;
import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.module.resources.StyleableIds;

/**
 * 短视频首页Tab
 *
 */
public class HomeTabItemView extends LinearLayout {

    /**
     * Shared by every instance and passed to each PatchProxy.proxy check below; when that check
     * reports isSupported, the method returns early and its body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ZZTextView tabContent;
    public ZZSimpleDraweeView tabIcon;
    /**
     * Label text taken from the tabName XML attribute, null when the attribute is absent, and
     * replaced by setTabName.
     */
    public String tabName;

    /**
     * 字号
     */
    public int selectedTextSize = 18;
    /**
     * updateTabStyle applies both sizes in dip units, so 18 and 15 scale with screen density but
     * not with the system font scale.
     */
    public int unselectedTextSize = 15;

    /**
     * 字体颜色
     */
    public int selectedTextColor;
    /**
     * Both colours stay 0 until initView resolves them from resources.
     */
    public int unselectedTextColor;

    public HomeTabItemView(@NonNull Context context) {
        this(context, null);
    }

    public HomeTabItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The same defStyleAttr serves as both default style attribute and default style resource;
     * tabName must be read here before initView, which puts it into the text view.
     */
    public HomeTabItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds.HomeTabItemView, defStyleAttr, defStyleAttr);
        tabName = attributes.getString(StyleableIds.HomeTabItemView_tabName);
        attributes.recycle();
        setBackgroundColor(Color.TRANSPARENT);
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        initView();
    }

    private void initView() {
        // When the proxy reports the call as supported, setup is skipped and tabContent and
        // tabIcon stay null.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88160, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        selectedTextColor = getResources().getColor(ColorRes2.colorTextFirst);
        unselectedTextColor = getResources().getColor(ColorRes2.colorTextSecond);
        // Attaches the inflated layout to this view, so the lookups below find tab_name and
        // tab_icon among its children.
        inflate(getContext(), LayoutIds.tab_home_pager_item, this);
        tabContent = (ZZTextView) findViewById(ResourceIds.tab_name);
        tabContent.setGravity(Gravity.CENTER);
        tabContent.setSingleLine();
        tabContent.setFocusable(true);
        tabContent.setText(tabName);
        tabIcon = (ZZSimpleDraweeView) findViewById(ResourceIds.tab_icon);
    }

    /**
     * 更新Tab的样式
     *
     * @param isActive  - Tab Active
     */
    public void updateTabStyle(boolean isActive, boolean hasTracked) {
        if (PatchProxy.proxy(new Object[]{new Byte(isActive ? (byte) 1 : (byte) 0), new Byte(hasTracked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 88161, new Class[]{boolean.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        // Example: isActive true with hasTracked false gives 18dip bold text in colorTextFirst;
        // with hasTracked true only the size and weight change and the current colour is kept.
        if (isActive) {
            tabContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectedTextSize);
            tabContent.setTypeface(null, Typeface.BOLD);
            if(!hasTracked) {
                tabContent.setTextColor(selectedTextColor);
            }
        } else {
            tabContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, unselectedTextSize);
            tabContent.setTypeface(null, Typeface.NORMAL);
            if(!hasTracked) {
                tabContent.setTextColor(unselectedTextColor);
            }
        }
    }

    public ZZTextView getTabContent() {
        return tabContent;
    }

    public ZZSimpleDraweeView getTabIcon() {
        return tabIcon;
    }

    public void setTabIconUrl(String tabIconUrl) {
        if (PatchProxy.proxy(new Object[]{tabIconUrl}, this, changeQuickRedirect, false, 88162, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null or empty URL hides the icon with GONE so it takes no room in the row; otherwise
        // the icon is shown and loaded.
        if (TextUtils.isEmpty(tabIconUrl)) {
            tabIcon.setVisibility(GONE);
        } else {
            tabIcon.setVisibility(VISIBLE);
            UIImageUtils.loadImageNoAutoPlay(tabIcon, tabIconUrl);
        }
    }

    public void setTabName(String tabName) {
        if (PatchProxy.proxy(new Object[]{tabName}, this, changeQuickRedirect, false, 88163, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        // Updates both the field and the text view so that they hold the same name.
        this.tabName = tabName;
        tabContent.setText(tabName);
    }
}
