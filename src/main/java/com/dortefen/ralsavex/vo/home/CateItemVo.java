/*
 * A home category entry with an id, name, image and action string. getEllipsizedName works out a
 * shortened display name that fits a given width. It builds this once and caches it in
 * cateNameSplit.
 */
package com.dortefen.ralsavex.vo.home;

import android.text.TextPaint;

import com.ralsavex.home.util.DisplayUtils;

public class CateItemVo {
    private String goOperation;
    private String cateID;
    private String cateName;
    private String cateImg;

    // 分割好的显示名称
    private String cateNameSplit;

    public String getCateID() {
        return cateID;
    }

    /**
     * Once computed, the cached name is returned for any later paint or width. A null cateName
     * always returns "".
     */
    public String getEllipsizedName(TextPaint paint, int width) {
        if (cateName == null) {
            return "";
        } else if (cateNameSplit != null) {
            return cateNameSplit;
        }
        cateNameSplit = cateName; // 默认的显示名称
        // Tolerance is half the name's length in dp, capped at 5, then converted to px. Example: a
        // 4-character name allows 2 dp of overflow, and a 12-character name allows 5 dp. The name
        // is cut only when it overflows by more than that.
        int tailLength = DisplayUtils.dpToPx(Math.min(5, 0.5f * cateName.length()));
        boolean ellipsized = paint.measureText(cateName) - width > tailLength;
        if (ellipsized) {
            // Reserves room for the "..." suffix before the character widths are summed.
            width -= paint.measureText("...");
            float textWidth = 0;
            int textLength = cateName.length();
            for (int i = 0; i < textLength; ++i) {
                textWidth += paint.measureText(String.valueOf(cateName.charAt(i)));

                // The character that crossed the limit is dropped. If the per-character sum never
                // exceeds width, the full name is kept.
                if (textWidth > width) {
                    cateNameSplit = cateName.substring(0, i) + "...";
                    break;
                }
            }
        }
        return cateNameSplit;
    }

    public String getCateImg() {
        return cateImg;
    }

    public String getGoOperation() {
        return goOperation;
    }
}
