/*
 * Pairs a filter's display text with a stock value, both kept as strings.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

@Keep
public class FilterItemCountVo {
    public String showText;
    public String stock;
}
