/*
 * Carries a list of content items, each a title with an original and a current price held as
 * strings, and does no price logic; @Keep stops code shrinking from removing or renaming the
 * members.
 */
package com.dortefen.ralsavex.vo.order;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Keep
public class DescriptionInformationVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<ContentItem> contents;

    public List<ContentItem> getContents() {
        return contents;
    }

    public void setContents(List<ContentItem> contents) {
        this.contents = contents;
    }

    /**
     * Has getters only, so nothing in this class sets the title or price fields.
     */
    public static class ContentItem {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String title;
        private String originPriceCent;
        private String nowPriceCent;

        public String getNowPriceCent() {
            return nowPriceCent;
        }

        public String getOriginPriceCent() {
            return originPriceCent;
        }

        public String getTitle() {
            return title;
        }
    }
}
