/*
 * Builds a lookup array, indexed by ConstantOrderData.OrderState ordinal, that gives five states
 * the values 1 to 5 and leaves every other state at 0.
 */
package com.dortefen.ralsavex.vo.btn.order;

import com.dortefen.ralsavex.constant.ConstantOrderData;
import com.dortefen.ralsavex.hackdex.Hack;

// Maps order states to the cases of ConfirmReceiptController's state switch
class ConfirmReceiptController$4 {
    /**
     * Sized to the number of OrderState constants, so every ordinal is a valid index. For example,
     * the slot for BUYER_HAS_SEND_FACE holds 2.
     */
    static final int[] $SwitchMap$com$wuba$ralsavex$constant$ConstantOrderData$OrderState = new int[ConstantOrderData.OrderState.values().length];

    static {
        // Each assignment has its own try. A state constant absent at run time raises
        // NoSuchFieldError, which leaves only that slot at 0 while the rest are still filled.
        try {
            $SwitchMap$com$wuba$ralsavex$constant$ConstantOrderData$OrderState[ConstantOrderData.OrderState.BUYER_HAS_SEND_LOGISTICS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$wuba$ralsavex$constant$ConstantOrderData$OrderState[ConstantOrderData.OrderState.BUYER_HAS_SEND_FACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$wuba$ralsavex$constant$ConstantOrderData$OrderState[ConstantOrderData.OrderState.BUYER_HAS_SEND_NOT_REFUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$wuba$ralsavex$constant$ConstantOrderData$OrderState[ConstantOrderData.OrderState.BUYER_HAS_PAY_REFUND_FAIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$wuba$ralsavex$constant$ConstantOrderData$OrderState[ConstantOrderData.OrderState.BUYER_HAS_SEND_CANCEL_REFUND_WAIT_CONFIRM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        // Keeps a reference to the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }
}
