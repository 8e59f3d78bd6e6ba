package com.ralsavex.baselib.interfaces.order;

import android.view.View;

/**
 * One order button: its texts, what it does when pressed (beforeDeal, then dealFunc), and whether
 * its exposure has been reported.
 */
public interface BaseBtnDealer extends View.OnClickListener {

    /** Runs before dealFunc. */
    void beforeDeal();

    /** Does what the button stands for. */
    void dealFunc();

    /** Releases what the dealer holds. */
    void destroy();

    String getBtnText();

    /** The smaller second line under the button text; none by default. */
    default String getBtnSubText() {
        return null;
    }

    /** Whether the button is drawn highlighted (red). */
    boolean needRedHight();

    String getId();

    String getTradeId();

    boolean isReportShowPoint();

    void setReportShowPoint(boolean reportShowPoint);
}
