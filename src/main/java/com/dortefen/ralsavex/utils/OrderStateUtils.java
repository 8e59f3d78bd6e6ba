package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.constant.ConstantOrderData.OrderState;

/**
 * Order-state tests that take the ordinal of an {@link OrderState}.
 */
public class OrderStateUtils {

    /**
     * Whether the state is one in which a refund application is still open: the refund was asked
     * for (after paying or after sending, status 8) or has gone to arbitration (statuses 9 and 11),
     * on either side. A refused, cancelled or finished refund is not.
     */
    public static boolean isRefundableState(int stateOrdinal) {
        return stateOrdinal == OrderState.BUYER_HAS_PAY_ASK_FOR_REFUND.ordinal()
                || stateOrdinal == OrderState.SELLER_HAS_PAY_ASK_FOR_REFUND.ordinal()
                || stateOrdinal == OrderState.BUYER_HAS_SEND_ASK_FOR_REFUND.ordinal()
                || stateOrdinal == OrderState.SELLER_HAS_SEND_ASK_FOR_REFUND.ordinal()
                || stateOrdinal == OrderState.BUYER_ASK_FOR_ARBITRATION_BY_BUYER.ordinal()
                || stateOrdinal == OrderState.SELLER_ASK_FOR_ARBITRATION_BY_BUYER.ordinal()
                || stateOrdinal == OrderState.BUYER_ASK_FOR_ARBITRATION_BY_SELLER.ordinal()
                || stateOrdinal == OrderState.SELLER_ASK_FOR_ARBITRATION_BY_SELLER.ordinal();
    }
}
