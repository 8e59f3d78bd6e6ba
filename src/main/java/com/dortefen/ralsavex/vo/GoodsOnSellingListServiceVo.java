/*
 * Service entry data for one list row: title, icon, content, jump URL, style, tag and button text,
 * a list of service labels and an optional status label. The label getters read only the first
 * element of labels, and only after hasLabel confirms it is there, while getLabelWidth,
 * getLabelHeight and getStatusLabel call initLabel to resolve statusLabel into a LabInfo through
 * LabelRepository. The title span, the label background drawable and the resolved LabInfo are
 * transient fields built on first use and reused afterwards. Changing title, iconUrl or labels
 * after that first use therefore does not rebuild them. Each non-trivial method first lets the
 * patch proxy answer.
 */
package com.dortefen.ralsavex.vo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.ralsavex.home.view.drawee.textview.DraweeSpanStringBuilder;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.AppHelper;
import app.home.util.ScreenUtils;
import app.image.LabelRepository;

import java.util.List;

/**
 * 服务标签的信息
 */

public class GoodsOnSellingListServiceVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String iconUrl;
    private String style;

    private String title;
    private String content;
    private String jumpUrl;

    private String tagText;
    private String btnTitle;

    /**
     * Only element 0 is ever read; any further labels are ignored, and a null first element counts
     * the same as no label at all.
     */
    private List<GoodsOnSellingListServiceLabelVo> labels;

    /**
     * 额外的状态标签
     */
    private LabelModelVo statusLabel;

    /**
     * Resolved status label cached by initLabel; marked transient, so Java serialization leaves it
     * out.
     */
    public transient LabInfo labInfo;

    /**
     * Built once by getTitleSpan and returned as-is on later calls, even when a different Context
     * is passed in.
     */
    public transient DraweeSpanStringBuilder titleStringSpan;

    /**
     * Built once by getLabelBgDrawable from the first label's background color, then reused.
     */
    public transient Drawable labelBgDrawable;

    private void initLabel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32663, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Looks up only while labInfo is unset; with no statusLabel or an empty result, labInfo
        // stays null and the lookup runs again on the next call.
        if (labInfo == null && statusLabel != null) {
            List<LabInfo> labInfos = LabelRepository.getInstance().loadLabels(statusLabel.getInfoIdLabels(), true);
            if (labInfos != null && labInfos.size() > 0) {
                // Only the first LabInfo the repository returns is kept; any others are dropped.
                labInfo = labInfos.get(0);
            }
        }
    }

    public String getBtnTitle() {
        return btnTitle;
    }

    public String getContent() {
        return content;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public Drawable getLabelBgDrawable() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32669, new Class[0], Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }

        // Without a usable first label, null is returned and nothing is cached, so a later call
        // can still build once labels is filled.
        if (!hasLabel()) {
            return null;
        }

        if (labelBgDrawable == null) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            // The fill comes from the first label's getLabelBgColor, which is 0 (transparent) when
            // its color string fails to parse; the corners are rounded by 2dp converted to pixels.
            gradientDrawable.setColor(labels.get(0).getLabelBgColor());
            gradientDrawable.setCornerRadius(ScreenUtils.dipToPx(2.0F));
            labelBgDrawable = gradientDrawable;
        }
        return labelBgDrawable;
    }

    public int getLabelHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32661, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        initLabel();
        // Reports 0 when no status label resolves, so callers cannot tell "no label" from a label
        // with zero height.
        return labInfo != null ? labInfo.getHeight() : 0;
    }

    public String getLabelText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32667, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return !hasLabel() ? null : labels.get(0).getLabelText();
    }

    public int getLabelTextColor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32668, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        if (!hasLabel()) {
            // With no label, the fallback is R.color.f9, the same color the label's own getter
            // falls back to on a bad color string.
            return AppHelper.getColor2(R.color.f9);
        }

        return labels.get(0).getLabelTextColor();
    }

    public String getLabelUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32670, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return !hasLabel() ? null : labels.get(0).getLabelUrl();
    }

    public int getLabelWidth() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32660, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        initLabel();

        // Same as the height: 0 whenever initLabel leaves labInfo null.
        return labInfo != null ? labInfo.getWidth() : 0;
    }

    public LabInfo getStatusLabel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32662, new Class[0], LabInfo.class);
        if (result.isSupported) {
            return (LabInfo) result.result;
        }

        // Returns null when statusLabel is null or the repository finds nothing for its id labels.
        initLabel();

        return labInfo;
    }

    public String getStyle() {
        return style;
    }

    public String getTagText() {
        return tagText;
    }

    public String getTitle() {
        return title;
    }

    public DraweeSpanStringBuilder getTitleSpan(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 32659, new Class[]{Context.class}, DraweeSpanStringBuilder.class);
        if (result.isSupported) {
            return (DraweeSpanStringBuilder) result.result;
        }
        // A cached span is returned before the context is used, so the context matters only on the
        // first build.
        if (titleStringSpan != null) {
            return titleStringSpan;
        }

        // Returns null without caching anything, so a later call made after title or iconUrl is
        // set will still build the span.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(iconUrl)) {
            // 不包携带数据不初始化
            return null;
        }

        DraweeSpanStringBuilder titleSpan = new DraweeSpanStringBuilder();

        if (!TextUtils.isEmpty(iconUrl)) {
            // The "# " prefix is written only when an icon URL exists, and the image span is
            // attached right after it, so any title always follows this two-character prefix.
            titleSpan.append("# ");

            // The icon URL is requested at the 14dp width converted to pixels, and FIT_CENTER
            // scales the image to fit the 14 by 13 dp box without changing its aspect ratio.
            float width = ScreenUtils.dipToPx(14.0F);
            float height = ScreenUtils.dipToPx(13.0F);
            GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(context.getResources()).
                    setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER).
                    build();
            PipelineDraweeControllerBuilder builder =
                    Fresco.newDraweeControllerBuilder().
                            setUri(UIImageUtils.getImageUrl(iconUrl, (int) width));
            DraweeController draweeController = builder.build();
            titleSpan.setImageSpan(context, hierarchy, draweeController, 0, (int) width, (int) height, false,
                    2);
        }

        if (!TextUtils.isEmpty(title)) {
            titleSpan.append(title);
        }

        // Cached only after a build that had an icon or a title.
        titleStringSpan = titleSpan;

        return titleSpan;
    }

    /**
     * 是否有服务tip的信息标签
     */
    public boolean hasLabel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32664, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // Checks the size before calling get(0), so an empty list returns false instead of
        // throwing.
        return labels != null && labels.size() > 0 && labels.get(0) != null;
    }

    public boolean isHttpLabel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32665, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // True when the first label's icon URL is non-empty after passing through getImageUrl;
        // this check is independent of isTextLabel, so both can be true together.
        return !hasLabel() ? false : !TextUtils.isEmpty(labels.get(0).getLabelUrl());
    }

    public boolean isTextLabel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32666, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // True when the first label has non-empty text, whatever its icon URL holds.
        return !hasLabel() ? false : !TextUtils.isEmpty(labels.get(0).getLabelText());
    }

    public void setBtnTitle(String btnTitle) {
        this.btnTitle = btnTitle;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
