/*
 * Bottom bar that inflates a fixed layout holding a text button and three LiveBottomItemView
 * slots, kept in order in bottomItems. updateButton sets the button text, stores the jump URL when
 * one is given, and installs a click handler that passes linkMicUrl to the listener last stored by
 * setLinkMicButtonClickListener. The handler reads the listener and URL only at click time, so
 * they can be set in either order, before or after updateButton.
 */
package com.ralsavex.module.live.liveroom.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.live.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 连麦按钮
 */
public class LinkMicBottomWithAnchorLayout extends ZZLinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    public interface OnLinkMicButtonClickListener {
        void onLinkMicBtnClick(String url);
    }
    /**
     * Holds bottom_1, bottom_2 and bottom_3 in that order; the casts assume those ids are
     * LiveBottomItemView in the inflated layout.
     */
    public List<LiveBottomItemView> bottomItems;
    public ZZTextView linkMicButton;
    public String linkMicUrl;
    public OnLinkMicButtonClickListener linkMicListener;
    public LinkMicBottomWithAnchorLayout(Context context) {
        this(context, null);
    }

    public LinkMicBottomWithAnchorLayout(Context context, AttributeSet attrs) {
        // Only this constructor inflates; the one-argument form delegates here with null
        // attributes.
        super(context, attrs);
        inflate(getContext(), R.layout.live_layout_anchor_bottom_identify, this);
        linkMicButton = (ZZTextView) findViewById(R.id.link_mic_btn);
        bottomItems = new ArrayList<>();
        bottomItems.add((LiveBottomItemView) findViewById(R.id.bottom_1));
        bottomItems.add((LiveBottomItemView) findViewById(R.id.bottom_2));
        bottomItems.add((LiveBottomItemView) findViewById(R.id.bottom_3));
    }

    /**
     * 设置连麦按钮
     * @param textValue 文字
     * @param jumpUrl 跳转链接
     */
    public void updateButton(String textValue, String jumpUrl) {
        if (PatchProxy.proxy(new Object[]{textValue, jumpUrl}, this, changeQuickRedirect, false, 59930, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        if (linkMicButton == null) {
            return;
        }
        linkMicButton.setText(textValue);

        // An empty or null jumpUrl keeps the earlier URL: updateButton("A", "u1") followed by
        // updateButton("B", "") still sends "u1" on click. If no URL was ever given, the listener
        // receives null.
        if (!TextUtils.isEmpty(jumpUrl)) {
            linkMicUrl = jumpUrl;
        }

        // Each call replaces the previous click listener, so repeated updates never stack
        // handlers.
        linkMicButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 59931, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The enter and exit calls bracket the click so the tracking hooks see the whole
                // handler.
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);

                // With no listener set, a click only reaches the tracking calls.
                if (null != linkMicListener) {
                    linkMicListener.onLinkMicBtnClick(linkMicUrl);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * 连麦按钮点击监听器
     * @param nopeLinkMicButtonListener 监听器
     */
    public void setLinkMicButtonClickListener(OnLinkMicButtonClickListener nopeLinkMicButtonListener) {
        // Stores the callback read at click time; passing null turns clicks into no-ops beyond
        // tracking.
        this.linkMicListener = nopeLinkMicButtonListener;
    }
}
