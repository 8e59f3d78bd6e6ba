/*
 * Horizontal bar of five equally wide editor entries (filter, music, paster, bubble, cover), each
 * a centred TextView inside its own frame, with a drawable above its label. Every entry sends
 * clicks to one onClick, which reads the view's String tag, debounces at 500 ms and calls the
 * matching OnClickEditorBottomItemListener method. The constructor fills items first and then
 * builds the views from it. itemViews keeps the TextViews so setEnabled can reach them.
 */
package com.ralsavex.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZFrameLayout;

import app.res2.DrawableIds;
import app.res2.StringRes2;
import app.shortvideo.util.TextDrawableUtil;
import app.util.core.UtilExport;
import java.util.ArrayList;
import java.util.List;

/**
 * 底部的编辑选择bar
 */
@NBSInstrumented
public class SVEditorBottomLayout extends LinearLayout implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 32 dp in pixels, passed as both the width and the height of each entry's top drawable.
     */
    public static final int itemSize = UtilExport.math().dp2px(32.0F);

    public List<EditorItem> items;
    /**
     * The TextViews, not their frames, in the same order as items; these are what receive clicks
     * and enabled state.
     */
    public List<View> itemViews;
    public OnClickEditorBottomItemListener listener;
    /**
     * Time of the last accepted click; dropped clicks leave it unchanged.
     */
    public long lastClickTime;

    /**
     * The shorter constructors pass null attrs and a zero style down to the three-argument one, so
     * setup runs once per instance.
     */
    public SVEditorBottomLayout(Context context) {
        this(context, null);
    }

    public SVEditorBottomLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVEditorBottomLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView iterates items, so initData has to run first.
        initData();
        initView();
    }

    /**
     * Each entry holds a string resource first and a drawable id second. The tag is the key
     * onClick switches on; the bubble entry carries "caption".
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89391,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        items = new ArrayList<>();
        items.add(new EditorItem(StringRes2.filter, DrawableIds.icon_sv_filter, "filter"));
        items.add(new EditorItem(StringRes2.music, DrawableIds.icon_select_music, "music"));
        items.add(new EditorItem(StringRes2.paster, DrawableIds.icon_select_paster, "paster"));
        items.add(new EditorItem(StringRes2.bubble, DrawableIds.icon_select_bubble, "caption"));
        items.add(new EditorItem(StringRes2.cover, DrawableIds.icon_select_cover, "cover"));
    }

    /**
     * Zero width with weight 1 gives each frame an equal share; e.g. 1080 px across five entries
     * gives 216 px each.
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89392,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        itemViews = new ArrayList<>();
        for (EditorItem item : items) {
            // 每个按钮Layout
            ZZFrameLayout frameLayout = new ZZFrameLayout(getContext());
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            params.weight = 1;
            frameLayout.setLayoutParams(params);
            addView(frameLayout);
            // 按钮icon+字
            TextView textView = createTextView(item.iconRes, item.colorRes, item.tag);
            frameLayout.addView(textView);
            // 按钮存入list
            itemViews.add(textView);

        }
    }

    /**
     * The first argument is resolved as a string for the label, and the second is handed with
     * itemSize to TextDrawableUtil.setDrawableTop. Each TextView gets the tag and this layout as
     * its click listener.
     */
    private TextView createTextView(int iconRes, int colorRes, String tag) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(iconRes), new Integer(colorRes), tag}, this,
                changeQuickRedirect, false, 89393, new Class[]{Integer.TYPE, Integer.TYPE, String.class},
                TextView.class);
        if (result.isSupported) {
            return (TextView) result.result;
        }
        TextView textView = new TextView(getContext());
        textView.setTag(tag);
        textView.setOnClickListener(SVEditorBottomLayout.this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        textView.setLayoutParams(params);
        String text = UtilExport.app().getStringById(iconRes);
        TextDrawableUtil.setDrawableTop(textView, text, colorRes, itemSize, itemSize);
        return textView;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 89396,
                new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        long current = System.currentTimeMillis();
        // Ignored when the tag is not a String, no listener is set, or fewer than 500 ms have
        // passed since the last accepted click.
        if (!(view.getTag() instanceof String) || listener == null || current - lastClickTime < 500) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // Set before the switch, so a String tag with no matching case still starts a new debounce
        // window.
        lastClickTime = current;
        String tag = (String) view.getTag();
        switch (tag) {
            case "filter":
                listener.onClickFilterItemByBottom();
                break;
            case "cover":
                listener.onClickCoverItemByBottom();
                break;
            case "paster":
                listener.onClickPasterItemByBottom();
                break;
            case "caption":
                listener.onClickCaptionItemByBottom();
                break;
            case "music":
                listener.onClickMusicItemByBottom();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Also applies the flag to each entry's TextView, because enabling or disabling a LinearLayout
     * does not change its children's enabled state.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 89394, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setEnabled(enabled);
        setBottomBarEnabled(enabled);
    }

    /**
     * Uses itemViews, which the constructor has already filled, so each entry's TextView follows
     * the bar.
     */
    private void setBottomBarEnabled(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 89395, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        for (View item : itemViews) {
            item.setEnabled(enabled);
        }
    }

    public void setOnClickEditorBottomItemListener(OnClickEditorBottomItemListener listener) {
        this.listener = listener;
    }


    /**
     * Holds one entry's values exactly as passed; initView reads them in list order.
     */
    public static class EditorItem {
        public int iconRes;
        public int colorRes;
        public String tag;

        public EditorItem(int iconRes, int colorRes, String tag) {
            this.iconRes = iconRes;
            this.colorRes = colorRes;
            this.tag = tag;
        }
    }

    /**
     * One callback per entry tag; onClick calls at most one of these per accepted click.
     */
    public interface OnClickEditorBottomItemListener {
        void onClickFilterItemByBottom();

        void onClickCoverItemByBottom();

        void onClickPasterItemByBottom();

        void onClickCaptionItemByBottom();

        void onClickMusicItemByBottom();
    }
}
