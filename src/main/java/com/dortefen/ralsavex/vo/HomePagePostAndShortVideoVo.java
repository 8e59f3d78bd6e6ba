/*
 * Holds one page of post entries and an offset string through getters only; @Keep stops code
 * shrinking from removing or renaming the class.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Keep
public class HomePagePostAndShortVideoVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The offset is kept as a string, and nothing in this class parses it.
     */
    private String offset;
    private List<HpPostInfoVo> postInfoList;

    public String getOffset() {
        return offset;
    }

    public List<HpPostInfoVo> getPostInfoList() {
        return postInfoList;
    }
}
