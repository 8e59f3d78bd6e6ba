/*
 * Wraps one integer price mode, meant to be one of the static values 1, 2 or 3. The constructor
 * does not check the value.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.price.mode;

import com.ralsavex.check.base.bean.BaseBean;

public class PriceMode extends BaseBean {

    public static int modeFirst = 1;
    public static int modeSecond = 2;
    public static int modeThird = 3;

    private int mode;

    public PriceMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
