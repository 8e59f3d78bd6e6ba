/*
 * Shows one button of a media editing menu: an icon and a text label that can be hidden, filled
 * from a MenuItem2, which reports clicks together with the item's key. All three constructors call
 * initView, which inflates the layout, finds both views and puts one click listener on the whole
 * item. bindItem or setData has to run before a click carries a key; until then itemKey is null. A
 * click is logged for instrumentation and auto-tracking, and then goes to the listener if one is
 * set.
 */
package com.dortefen.ralsavex.media.studio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.ui.common.MenuItem2;

/**
 * 编辑视频页 按钮item
 */
public class MediaEditItemView extends LinearLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    public ImageView icon;
    public TextView label;
    /**
     * Optional; while it is null, clicks are still tracked but reach no callback.
     */
    public OnMediaEditItemClickListener itemClickListener;
    public String itemKey;

    public MediaEditItemView(Context context) {
        super(context);
        initView();
    }

    public MediaEditItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MediaEditItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * final, so no subclass override can run from inside the constructors before the subclass's
     * fields are set.
     */
    public final void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23513, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflates into this LinearLayout itself, so icon and label become its direct children.
        LinearLayout.inflate(getContext(), R.layout.aku, this);
        icon = findViewById(R.id.b8e);
        label = findViewById(R.id.cla);
        // The listener sits on the whole item, so a tap on the label or the padding counts as
        // well.
        setOnClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 23517, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (itemClickListener != null) {
                    // Passes itemKey and this view, so the receiver can tell items apart and
                    // change the clicked view, for example through setIconSelected.
                    itemClickListener.onMediaEditItemClick(itemKey, MediaEditItemView.this);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public void bindItem(MenuItem2 menuItem2, boolean hasList) {
        if (PatchProxy.proxy(new Object[]{menuItem2, new Byte(hasList ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23515, new Class[]{MenuItem2.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The menu tag is the key passed to the click listener, while the label shows the title.
        // menuItem2 must not be null.
        itemKey = menuItem2.tag;
        // true shows the title; false sets the label to GONE, so it takes no space and the item is
        // reduced to its icon.
        if (hasList) {
            label.setText(menuItem2.title);
            label.setVisibility(VISIBLE);
        } else {
            label.setVisibility(GONE);
        }
        icon.setImageDrawable(menuItem2.icon);
    }

    /**
     * Same as bindItem(menuItem2, true), so this path always shows the label.
     */
    public void setData(MenuItem2 menuItem2) {
        if (PatchProxy.proxy(new Object[]{menuItem2}, this, changeQuickRedirect, false, 23514, new Class[]{MenuItem2.class}, Void.TYPE).isSupported) {
            return;
        }
        bindItem(menuItem2, true);
    }

    /**
     * Only the icon's selected state changes; the label is left untouched.
     */
    public void setIconSelected(boolean selected) {
        if (PatchProxy.proxy(new Object[]{new Byte(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23516, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        icon.setSelected(selected);

    }

    public void setMediaEditItemClickListener(OnMediaEditItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnMediaEditItemClickListener {
        /**
         * The first argument receives itemKey, the menu tag, even though the parameter is named
         * title.
         */
        void onMediaEditItemClick(String title, MediaEditItemView itemView);
    }

}
