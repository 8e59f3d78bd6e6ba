/*
 * Holds a live-room operations banner made of a link, text pieces, a background color string and
 * an icon address. Display values are derived when asked for: the text pieces are joined into one
 * Spannable and cached on the first call, and the color string is parsed on demand.
 */
package com.ralsavex.module.live.liveroom.vo.msg;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

/**
 * 直播间运营消息
 *
 */
public class LiveBannerInfo2 {

    // 跳转链接
    public String jumpUrl;

    // 内容
    public List<LiveTextInfo> content;

    // 背景颜色
    private String background;
    private int bgColor;

    // 图标
    private String img;

    private Spannable contentSpannable;

    public String getImg() {
        return ImageLoader.processUrl(img, 0);
    }

    public Spannable getContentSpannable() {
        // Built only once, so later changes to content are not reflected in the returned text.
        if (contentSpannable == null) {
            contentSpannable = new SpannableStringBuilder();
            int count = ServiceRegistry.getCollectionUtils().getSize(content);
            for (int i = 0; i < count; i++) {
                LiveTextInfo textInfo = content.get(i);
                if (textInfo != null && textInfo.getSpannable() != null) {
                    ((SpannableStringBuilder) contentSpannable).append(textInfo.getSpannable());
                }
            }
        }
        return contentSpannable;
    }

    public int getBackgroundColor() {
        // Zero means not yet parsed, so a null or unparsable string is parsed again on every call
        // and still returns 0.
        if (bgColor == 0) {
            try {
                bgColor = Color.parseColor(background);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bgColor;
    }
}
