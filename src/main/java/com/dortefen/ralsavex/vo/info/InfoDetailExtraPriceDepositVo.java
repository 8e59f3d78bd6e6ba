/*
 * Holds a deposit note for the price area: a description text and a MoreButtonVo holding an icon
 * link and a jump link. All values are strings read through getters. getMoreButton returns null
 * while no button has been set.
 */
package com.dortefen.ralsavex.vo.info;

import com.meituan.robust.ChangeQuickRedirect;

public class InfoDetailExtraPriceDepositVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * desc
     */
    private String desc;
    /**
     * moreButton
     */
    private MoreButtonVo moreButton;

    public String getDesc() {
        return desc;
    }

    public MoreButtonVo getMoreButton() {
        return moreButton;
    }

    public static class MoreButtonVo {
        public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

        public String getIconUrl() {
            return iconUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        /**
         * iconUrl
         */
        private String iconUrl;
        /**
         * jumpUrl
         */
        private String jumpUrl;
    }
}
