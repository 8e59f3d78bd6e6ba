/*
 * Drives the publish-time row of a share poster. bindViews looks up the row and its prefix, dot
 * and description views inside a poster layout, and updateTimeDisplay then shows or hides them
 * according to a display type string. Every visibility change goes through setViewVisible, which
 * ignores null views. Calling updateTimeDisplay before bindViews, or without it, therefore changes
 * nothing on screen instead of throwing.
 */
package app.media2;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.common.ZZTextView;

import app.module.share.R;
import app.util.impl.UtilRegistry;

/**
 * @Description 生成分享海报的视频发表时间
 */
public class PosterTimeView {

    public static ChangeQuickRedirect changeQuickRedirect;

    //生成分享海报的视频发表时间布局
    public View createTimeLayout;
    public View createTimePrefix;
    public View createTimeDot;
    public ZZTextView createTimeDesc;

    /**
     * 绑定发视频时间相关控件
     *
     * @param videoPosterLayout 包含发视频时间相关控件的布局
     */
    public void bindViews(View videoPosterLayout) {
        if (PatchProxy.proxy(new Object[]{videoPosterLayout}, this,
                changeQuickRedirect, false,
                38918, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // A null layout leaves every field as it was, which may still be null.
        if (videoPosterLayout != null) {
            createTimeLayout = videoPosterLayout.findViewById(R.id.layout_media_create_time);
            createTimePrefix = videoPosterLayout.findViewById(R.id.tv_media_create_time_prefix);
            createTimeDot = videoPosterLayout.findViewById(R.id.tv_media_create_time_dot);
            createTimeDesc = videoPosterLayout.findViewById(R.id.tv_media_create_time_desc);
        }
    }

    /**
     * Uses GONE rather than INVISIBLE so that hidden parts take no space in the row; a null view
     * is skipped.
     */
    public final void setViewVisible(View view, boolean on) {
        // The boolean is boxed as a Byte of 1 or 0 for the PatchProxy argument array.
        if (PatchProxy.proxy(new Object[]{view, new Byte(on ? (byte) 1 : (byte) 0)},
                PosterTimeView.this, changeQuickRedirect,
                false, 38920,
                new Class[]{View.class, boolean.class},
                void.class).isSupported) {
            return;
        }
        if (view != null) {
            view.setVisibility(on ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 更新视频发布时间
     *
     * @param displayType 0-展示“xx前发布” 1-直接展示描述语 其它-不展示
     * @param timeText 时间文本
     */
    public void updateTimeDisplay(String displayType, String timeText) {
        if (PatchProxy.proxy(new Object[]{displayType, timeText},
                PosterTimeView.this, changeQuickRedirect,
                false, 38919,
                new Class[]{String.class, String.class},
                void.class).isSupported) {
            return;
        }
        // Putting the literal first means a null displayType causes no exception and falls through
        // to the hide-all branch.
        if ("1".equals(displayType)) {
            // For type "1", empty text hides the whole row. With text, only the description is
            // shown and filled, and the prefix and dot stay hidden.
            if (UtilRegistry.getStringUtil().isEmpty(timeText)) {
                setViewVisible(createTimeLayout, false);
            } else {
                setViewVisible(createTimeLayout, true);
                setViewVisible(createTimePrefix, false);
                setViewVisible(createTimeDot, false);
                setViewVisible(createTimeDesc, true);
                if (createTimeDesc != null) {
                    createTimeDesc.setText(timeText);
                }
            }
        } else if ("0".equals(displayType)) {
            // Type "0" always shows the row and the prefix. The dot and description appear
            // together and only when there is text, so the prefix is never followed by a lone dot.
            setViewVisible(createTimeLayout, true);
            setViewVisible(createTimePrefix, true);
            if (UtilRegistry.getStringUtil().isEmpty(timeText)) {
                setViewVisible(createTimeDot, false);
                setViewVisible(createTimeDesc, false);
            } else {
                setViewVisible(createTimeDot, true);
                setViewVisible(createTimeDesc, true);
                if (createTimeDesc != null) {
                    createTimeDesc.setText(timeText);
                }
            }
        } else {
            setViewVisible(createTimeLayout, false);
        }
    }

}
