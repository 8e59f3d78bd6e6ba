package com.dortefen.ralsavex.event.l;

import com.dortefen.ralsavex.vo.search.PriceRangeVo;

import java.util.ArrayList;

/**
 * Asks for the quick price ranges offered by the search price filter; the reply is the list priceRanges,
 * which stays null when none came back.
 */
public class QuickPriceRangeEvent extends com.dortefen.ralsavex.framework.a.LegacyBaseEvent {
    public ArrayList<PriceRangeVo> priceRanges;
}
