/*
 * Holds one product shown in the community detail area and turns its raw fields into display
 * values. getFirstCovertImage asks UIImageUtils for resized copies of the image URL and keeps the
 * first one. getSpanTitle loads label info for labelShowIds through LabelRepository and draws each
 * label as an image span ahead of the title text. Each non-trivial method first hands the call to
 * PatchProxy and returns the proxy's result, skipping its own body, when the proxy reports it as
 * supported.
 */
package com.ralsavex.module.community.business.detail.vo;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.view.home.DraweeSpan;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.image.LabelRepository;
import app.util.impl.UtilRegistry;

import java.util.List;

public class CyProductInfoVo {

    /**
     * Static, so one value is shared by every instance; it is passed to each PatchProxy.proxy call
     * in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String productId;

    private String image;

    private String oriPrice;

    private String nowPrice;

    private String title;

    /**
     * Ids resolved to LabInfo in getSpanTitle; a null or empty list gives a title with no label
     * images.
     */
    private List<String> labelShowIds;

    // 商品跳转url
    private String jumpUrl;

    /**
     * Returns the first URL that UIImageUtils produces for image at the requested pixel size, or
     * an empty string when that list is empty.
     */
    public String getFirstCovertImage(int targetSizePx) {
        // The int is boxed into an Integer and described as Integer.TYPE so the proxy can match
        // the primitive parameter.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(targetSizePx)},
                this, changeQuickRedirect, false, 52879, new Class[]{Integer.TYPE},
                String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        List<String> resizedUrls = UIImageUtils.getResizedUrls(image, targetSizePx);
        if (UtilRegistry.collections().isEmpty(resizedUrls)) {
            return "";
        }
        return resizedUrls.get(0);
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public List<String> getLabelShowIds() {
        return labelShowIds;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public String getOriPrice() {
        return oriPrice;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Builds the label images followed by the title, with one "[img]" placeholder per label
     * carrying its image span.
     */
    public SpannableStringBuilder getSpanTitle() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
                false, 52880, new Class[]{}, SpannableStringBuilder.class);
        if (proxy.isSupported) {
            return (SpannableStringBuilder) proxy.result;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (!UtilRegistry.collections().isEmpty(labelShowIds)) {
            List<LabInfo> labelInfo = LabelRepository.getInstance().loadLabels(labelShowIds, true);
            if (!UtilRegistry.collections().isEmpty(labelInfo)) {
                // Labels are 14dp tall with a 4dp margin, converted to pixels for the current
                // screen density.
                int height = UtilRegistry.math().dp2px(14f);
                int borderSize = UtilRegistry.math().dp2px(4f);
                // Example: width scale 3, height scale 1 and a height of 42px give a width of
                // 126px; the float cast keeps the division from truncating.
                for (LabInfo info : labelInfo) {
                    // label width keeps the label's aspect ratio at the fixed height
                    float width = (float) StringUtils2.labInfoWidthScale(info) * height
                            / StringUtils2.labInfoHeightScale(info);
                    ssb.append("[img]");
                    DraweeSpan labelSpan = new DraweeSpan.Builder(info.getLabelUrl())
                            .setShowAnimaImmediately(true)
                            .setLayout((int) width, height)
                            .setMargin(0, 0, borderSize)
                            .build();
                    // The span covers exactly the five characters of "[img]" just appended, and
                    // EXCLUSIVE_EXCLUSIVE stops the next label or the title from joining it.
                    ssb.setSpan(labelSpan,
                            ssb.length() - 5,
                            ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // The title always comes after every label, so with no title the result holds only labels
        // and may be empty.
        if (!TextUtils.isEmpty(title)) {
            ssb.append(title);
        }
        return ssb;
    }

    public String getTitle() {
        return title;
    }
}
