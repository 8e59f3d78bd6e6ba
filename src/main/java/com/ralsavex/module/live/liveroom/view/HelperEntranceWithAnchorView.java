/*
 * Shows a horizontal, vertically centred entrance row with an icon and a line of text for the
 * live-room helper. The one- and two-argument constructors chain to the three-argument one, which
 * sets the background and layout direction and then inflates the child views. setData later fills
 * those children from a LiveHelperEntranceInfo, so it depends on inflate having already assigned
 * entranceIcon and entranceDesc.
 */
package com.ralsavex.module.live.liveroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.live.R;
import com.ralsavex.module.live.liveroom.vo.LiveHelperEntranceInfo;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import com.ralsavex.util.common.AppUtils;

/**
 * 带主播的助手入口View
 */
public class HelperEntranceWithAnchorView extends LinearLayout {
    /**
     * Checked at the start of each method: when the proxy call reports isSupported, the method
     * returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ZZSimpleDraweeView entranceIcon;
    public TextView entranceDesc;
    public HelperEntranceWithAnchorView(Context context) {
        this(context, null);
    }

    public HelperEntranceWithAnchorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HelperEntranceWithAnchorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackground(AppUtils.resources().getDrawable(R.drawable.bg_helper_entrance_with_anchor));
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(LinearLayout.HORIZONTAL);
        inflate();
    }

    /**
     * 初始化
     */
    private void inflate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59926, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Passing this as the root attaches the layout's children directly to this LinearLayout,
        // which is why findViewById on this view finds them right after.
        inflate(getContext(), R.layout.layout_helper_entrance_with_anchor, this);
        entranceIcon = (ZZSimpleDraweeView) findViewById(R.id.entrance_icon);
        entranceDesc = (TextView) findViewById(R.id.entrance_desc);
    }

    /**
     * 设置数据
     * @param currentInfo 数据
     */
    public void setData(LiveHelperEntranceInfo currentInfo) {
        if (PatchProxy.proxy(new Object[]{currentInfo}, this, changeQuickRedirect, false, 59927, new Class[]{LiveHelperEntranceInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null info returns early and leaves the previously shown icon and text unchanged.
        if (currentInfo == null) {
            return;
        }
        // Passing the current controller as the old one lets the new controller reuse it, and
        // auto-play starts animated images as soon as they load.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(currentInfo.getImg())
                .setOldController(entranceIcon.getController())
                .setAutoPlayAnimations(true)
                .build();
        entranceIcon.setController(controller);

        entranceDesc.setText(currentInfo.desc);
    }
}
