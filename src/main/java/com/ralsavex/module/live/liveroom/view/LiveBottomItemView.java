/*
 * Bottom toolbar item that inflates an icon over a label, fills them from a LiveRoomButtonInfo and
 * reports taps on either to a listener. bind is the entry point: it stores the item and listener,
 * shows the item's desc and icon URL, and registers this view as the click handler of both child
 * views, so onClick can hand the stored item back. setIconUrl and getIconView let callers swap or
 * reach the icon after binding.
 */
package com.ralsavex.module.live.liveroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.live.R;
import com.ralsavex.module.live.liveroom.utils.onLiveBottomItemClickListener;
import com.ralsavex.module.live.liveroom.vo.LiveRoomButtonInfo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

/**
 * Function：底部工具栏元素布局
 *
 */
@NBSInstrumented
public class LiveBottomItemView extends ZZLinearLayout implements View.OnClickListener {

    /**
     * Robust patch hook; each method first asks PatchProxy, and when it reports isSupported the
     * patched version has run and the original body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ZZSimpleDraweeView iconView;
    public ZZTextView nameView;
    public onLiveBottomItemClickListener listener;
    public LiveRoomButtonInfo buttonInfo;

    /**
     * 创建构造函数
     *
     * @param context 上下文
     */
    public LiveBottomItemView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * 创建构造函数
     *
     * @param context 上下文
     * @param attrs   属性
     */
    public LiveBottomItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.item_live_room_bottom_with_anchor, this);
        iconView = findViewById(R.id.action_icon);
        nameView = findViewById(R.id.action_name);
    }

    /**
     * Function:绑定数据
     *
     * @param item     数据
     * @param listener 监听器
     */
    public void bind(LiveRoomButtonInfo item, onLiveBottomItemClickListener listener) {
        if (PatchProxy.proxy(new Object[]{item, listener}, this, changeQuickRedirect, false, 59981, new Class[]{LiveRoomButtonInfo.class, onLiveBottomItemClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null item is replaced with an empty LiveRoomButtonInfo, so the reads of desc and
        // getIconUrl below and later click callbacks have an object to use.
        if (item == null) {
            item = new LiveRoomButtonInfo();
        }
        this.buttonInfo = item;
        this.listener = listener;

        nameView.setText(item.desc);
        // Both child views share this click handler; onClick checks their ids only to filter, and
        // passes the same buttonInfo for either.
        nameView.setOnClickListener(this);

        UIImageUtils.setImageUrl(iconView, item.getIconUrl());
        iconView.setOnClickListener(this);
    }

    /**
     * 获取图片控件
     *
     * @return ZZSimpleDraweeView 图片控件
     */
    public ZZSimpleDraweeView getIconView() {
        return iconView;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 59983, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int viewId = v.getId();
        // Clicks arrive here once bind has registered this handler, so buttonInfo is the item from
        // the latest bind call; a null listener drops the click after it has been tracked.
        if (viewId == R.id.action_icon || viewId == R.id.action_name) {
            if (listener!= null) {
                listener.onLiveBottomItemClick(buttonInfo);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Function:设置图标
     *
     * @param iconUrl 图标链接
     */
    public void setIconUrl(String iconUrl) {
        if (PatchProxy.proxy(new Object[]{iconUrl}, this, changeQuickRedirect, false, 59982, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        UIImageUtils.setImageUrl(iconView, iconUrl);
    }
}
