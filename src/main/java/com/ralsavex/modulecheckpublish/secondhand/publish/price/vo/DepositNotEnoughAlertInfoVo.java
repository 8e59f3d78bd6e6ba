package com.ralsavex.modulecheckpublish.secondhand.publish.price.vo;

import android.support.annotation.Keep;
import java.util.List;

/**
 * The alert shown when the seller's deposit does not cover a publish: its tip and buttons.
 */
@Keep
public class DepositNotEnoughAlertInfoVo {

    private String tip;
    private List<DepositNotEnoughAlertButtonVo> buttons;

    public String getTip() {
        return tip;
    }

    public List<DepositNotEnoughAlertButtonVo> getButtons() {
        return buttons;
    }

}
