/*
 * Plain search value object carrying one public integer field, maxprice.
 */
package com.dortefen.ralsavex.vo.search;

import com.dortefen.ralsavex.hackdex.Hack;

public class PriceRangeVo {
    public int maxprice;

    public PriceRangeVo() {
        Class<Hack> hackClass = Hack.class;
    }
}
