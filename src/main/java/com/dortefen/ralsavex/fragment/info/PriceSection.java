package com.dortefen.ralsavex.fragment.info;

import com.dortefen.ralsavex.view.GDCamelCountDownView;

import info.detail.bottom.InfoDetailTitleHolder;

/**
 * The title and price section of CamelInfoDetailFragment (InfoDetailTitleHolder), with the schedule countdown it binds.
 */
public class PriceSection extends InfoDetailTitleHolder {

    /**
     * Countdown of a scheduled goods; null while the section shows none.
     */
    public GDCamelCountDownView countdownView;
}
