/*
 * Compound view for one share target, a LinearLayout-based row with an icon and a label read from
 * XML attributes. The constructor reads share_icon and share_text, recycles the TypedArray,
 * inflates the child layout into itself, and then shows the icon and text. Each of those two later
 * steps is skipped when its PatchProxy check is supported.
 */
package com.ralsavex.module.live.liveroom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.live.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * 直播间分享到单个平台的view
 */
public class LiveShareItemView extends ZZLinearLayout {

    public static ChangeQuickRedirect changeQuickRedirect;

    public ZZImageView iconView;

    public ZZTextView textView;

    /*  --------------------------------- 初始化 ---------------------------------  */

    public LiveShareItemView(Context context) {
        // Delegates with null attributes, so a view built in code gets a null icon and null text.
        this(context, null);
    }

    public LiveShareItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 初始化属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LiveShareItemView);
        Drawable iconDrawable = ta.getDrawable(R.styleable.LiveShareItemView_share_icon);
        String iconText = ta.getString(R.styleable.LiveShareItemView_share_text);
        // Both values are read before this, because the TypedArray must not be used after recycle.
        ta.recycle();
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60210, new Class[0],
            Void.TYPE).isSupported) {
            LinearLayout.inflate(getContext(), R.layout.layout_live_share_item, this);
            iconView = findViewById(R.id.share_icon);
            textView = findViewById(R.id.share_text);
        }
        // 显示icon和title
        if (!PatchProxy.proxy(new Object[]{iconDrawable, iconText}, this, changeQuickRedirect, false, 60212, new Class[] {
            Drawable.class, String.class}, Void.TYPE).isSupported) {
            textView.setText(iconText);
            iconView.setImageDrawable(iconDrawable);
        }
    }
}
