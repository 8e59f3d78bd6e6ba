package com.ralsavex.modulecheckpublish.secondhand.publishsearchresult.vo;

import android.support.annotation.Keep;

/**
 * One size of a goods (spu) that can be published; showSize is the text shown for it and passed
 * on to the publish page.
 */
@Keep
public class SizeInfo {

    private String showSize;

    public String getShowSize() {
        return showSize;
    }
}
