/*
 * Shows a compact horizontal chip with an icon and a title. SmallAppendageData.bindTo decides
 * visibility: an empty title hides the chip and returns false. Otherwise it binds through the
 * static applyAppendageData into bindAppendageData, shows the chip and returns true. The
 * background and padding are applied at bind time, not at construction.
 */
package com.ralsavex.shortvideo.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.util.impl.UtilRegistry;
import app.res2.DrawableIds;
import app.res2.LayoutIds;
import app.res2.ResourceIds;

public class ShortVideoSmallAppendageLayout extends ZZLinearLayout {

    public static ChangeQuickRedirect changeQuickRedirect;

    public ZZSimpleDraweeView iconView;

    public ZZTextView titleView;

    public int horizontalPadding;
    public int verticalPadding;

    public ShortVideoSmallAppendageLayout(Context context) {
        this(context, null);
    }

    public ShortVideoSmallAppendageLayout(Context context, AttributeSet attrs) {
        // The children from the layout resource are attached directly to this horizontal row,
        // which centers them vertically.
        super(context, attrs);

        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);

        inflate(getContext(), LayoutIds.layout_short_video_small_appendage, this);
        // Padding of 8 dp on the left and 3 dp at top and bottom, applied in bindAppendageData;
        // the right side gets none.
        horizontalPadding = UtilRegistry.getMathUtil().dp2px(8.0F);
        verticalPadding = UtilRegistry.getMathUtil().dp2px(3.0F);

        iconView = (ZZSimpleDraweeView) findViewById(ResourceIds.small_icon);
        titleView = (ZZTextView) findViewById(ResourceIds.small_title);
    }

    /**
     * Static bridge that lets the nested data class call the private bind method.
     */
    static void applyAppendageData(ShortVideoSmallAppendageLayout layout, SmallAppendageData data) {
        if (PatchProxy.proxy(new Object[]{layout, data}, null, changeQuickRedirect, true, 89411, new Class[]{ShortVideoSmallAppendageLayout.class, SmallAppendageData.class},
                Void.TYPE).isSupported) {
            return;
        }
        layout.bindAppendageData(data);
    }

    private void bindAppendageData(SmallAppendageData data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 89410, new Class[]{SmallAppendageData.class},
                Void.TYPE).isSupported) {
            return;
        }
        setBackgroundResource(DrawableIds.bg_short_video_small_appendage);
        setPadding(horizontalPadding, verticalPadding, 0, verticalPadding);

        // Both children are made visible on every bind; when this is reached through bindTo, the
        // title is known to be non-empty.
        titleView.setVisibility(VISIBLE);
        titleView.setText(data.title);

        iconView.setVisibility(VISIBLE);
        // The icon URL is passed as given, without the size adjustment that the big layout applies
        // to its image.
        iconView.setImageURI(data.iconUrl);
    }

    public static class SmallAppendageData {

        public static ChangeQuickRedirect changeQuickRedirect;

        public String title;
        public String iconUrl;

        public boolean bindTo(ShortVideoSmallAppendageLayout layout) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layout}, this, changeQuickRedirect, false, 89412, new Class[]{ShortVideoSmallAppendageLayout.class},
                    Boolean.TYPE);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            }
            if (TextUtils.isEmpty(title)) {
                layout.setVisibility(GONE);
                return false;
            }
            ShortVideoSmallAppendageLayout.applyAppendageData(layout, this);
            // Visibility is set after the data is applied; the return value tells the caller
            // whether the chip is shown.
            layout.setVisibility(VISIBLE);
            return true;
        }
    }
}
