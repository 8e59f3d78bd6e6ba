/*
 * Represents a free range input inside a range group (style "113"). Both clone entry points go
 * through cloneInput, which copies via super.clone and returns null if cloning is refused.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;

/**
 * 快速输入Vo，style: 113
 */
@Keep
public class SearchFilterQuickRangeInputVo extends SearchFilterBaseRangeInputVo implements Cloneable {

    public SearchFilterQuickRangeInputVo cloneInput() {
        try {
            return (SearchFilterQuickRangeInputVo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneInput();
    }
}
