/*
 * Page ids and levels for the market and community home pages, grouped with the section ids of
 * each page's areas. Market home declares no sections.
 */
package com.ralsavex.module.community.config;

public interface ZPMGlobal {

    interface MarketHomePage {
        String ID = "X1004";
        int LEVEL = 1;

        interface Section {
        }
    }

    interface CommunityHomePage {
        String ID = "S1074";
        int LEVEL = 1;

        /**
         * Section ids are short numeric strings, unique only within the community home page.
         */
        interface Section {
            String TITLE_BAR_RIGHT_BUTTON = "1";
            String HORIZONTAL_BANNER_LIST = "2";
            String VERTICAL_CONTENT_LIST = "3";
        }
    }
}
