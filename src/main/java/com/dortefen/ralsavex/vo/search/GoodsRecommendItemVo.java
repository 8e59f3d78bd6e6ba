/*
 * Describes one recommended goods entry by image link, jump link and display word, exposed through
 * getters only. @Keep stops code shrinking from removing or renaming the class.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class GoodsRecommendItemVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    private String imgUrl;

    private String jumpUrl;

    private String showWord;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getShowWord() {
        return showWord;
    }

}
