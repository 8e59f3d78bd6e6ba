/*
 * Builds the ordered list of refund action-button controllers for one refund state. The public
 * entry point checks its six arguments and switches on the state. For each button that state
 * offers, it calls a private builder, which constructs the controller and calls init with the same
 * five arguments. Only the cancel builder can produce null: it consults
 * refundInfoVo.isCanCancelRefund(). A final pass strips those null entries before the list is
 * returned. Everything is static, and nothing is shared between calls, so each call yields fresh
 * controllers.
 */
package com.dortefen.ralsavex.view.refund;

import androidx.fragment.app.Fragment;

import com.dortefen.ralsavex.framework.a.LegacyEventCallBack;
import com.dortefen.ralsavex.framework.b.LegacyBaseActivity;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.vo.order.RefundInfoVo;

import java.util.ArrayList;

/**
 * Static-only helper with no fields, so concurrent or repeated calls cannot interfere through
 * shared state.
 */
public class RefundStateControllerMap {

    /**
     * Nine buyer-side and nine seller-side states with matching suffixes. Each side pairs the same
     * refund phase with a different set of buttons. The switch below has a case for every one of
     * the eighteen constants.
     */
    public enum RefundState {

        /**
         * Buyer-side states: the cancel, re-apply, return and arbitration buttons are offered from
         * these.
         */
        BuyerRefundBeforeShip,
        BuyerRefundRefundAfterShip,
        BuyerRefundRefuseRefund,
        BuyerRefundAribrationByCustomer,
        BuyerRefundAribrationBySeller,
        BuyerRefundWaitAribration,
        BuyerRefundAgreeRefundGoodBySeller,
        BuyerRefundDeliverByCustomer,
        BuyerAribrationComplete,

        /**
         * Seller-side states: these offer agree, refuse, send-goods and arbitration buttons
         * instead, and never the gated cancel button.
         */
        SellerRefundBeforeShip,
        SellerRefundRefundAfterShip,
        SellerRefundRefuseRefund,
        SellerRefundAribrationByCustomer,
        SellerRefundAribrationBySeller,
        SellerRefundWaitAribration,
        SellerRefundAgreeRefundGoodBySeller,
        SellerRefundDeliverByCustomer,
        SellerAribrationComplete,
    }

    /**
     * Returns null when any argument is null, which callers must tell apart from an empty list.
     * The result can also be empty: BuyerRefundBeforeShip with isCanCancelRefund false adds one
     * null, and the removal pass takes it out. List order follows the add order in each case, so
     * reordering the add calls reorders what callers receive.
     */
    public static ArrayList<IRefundButtonController> getRefundButtonControllers(RefundState refundState, LegacyBaseActivity basePageFragmentCallBack,
                                                                                RefundInfoVo refundInfoVo, LegacyEventCallBack requestLoadingCenter, Fragment fragment, RequestQueue requestQueue) {

        // All six references are required. Checking them before any builder runs means no init
        // call sees a null argument. It also guarantees refundInfoVo is non-null when the cancel
        // builder dereferences it.
        if (refundState == null || basePageFragmentCallBack == null || refundInfoVo == null || requestLoadingCenter == null || fragment == null ||
                requestQueue == null) {
            return null;
        }
        ArrayList<IRefundButtonController> arrayList = new ArrayList();
        // If a new constant is added to RefundState without a matching case, the switch adds
        // nothing and the method returns an empty list rather than failing.
        switch (refundState) {
            // With isCanCancelRefund true this yields one CancelRefundRequestBtn; with it false
            // the list ends up empty.
            case BuyerRefundBeforeShip:
                arrayList.add(getCancelRefundBtn(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                break;
            case BuyerRefundRefundAfterShip:
                arrayList.add(getCancelRefundBtn(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                arrayList.add(getApplyArbiBtn(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                break;
            // Worked case with isCanCancelRefund false: the list starts as ReApplyRefundBtn, null,
            // ApplyArbiBtn. At i = 1 the null is removed and ApplyArbiBtn shifts into slot 1. The
            // loop moves to i = 2, which equals the new size of 2, so it stops. The skipped entry
            // is non-null, so the result is ReApplyRefundBtn, ApplyArbiBtn.
            case BuyerRefundRefuseRefund:
                arrayList.add(getReApplyRefundBtn(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                arrayList.add(getCancelRefundBtn(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                arrayList.add(getApplyArbiBtn(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                break;
            // This case and BuyerRefundAribrationBySeller add identical lists: gated cancel,
            // arbitration, then cancel-after-deliver. The last one is not gated, so at least two
            // entries always remain.
            case BuyerRefundAribrationByCustomer:
                arrayList.add(getCancelRefundBtn(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                arrayList.add(getApplyArbiBtn(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                arrayList.add(getCancelRefundAfterDeliverBtnController(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                break;
            case BuyerRefundAribrationBySeller:
                arrayList.add(getCancelRefundBtn(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                arrayList.add(getApplyArbiBtn(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                arrayList.add(getCancelRefundAfterDeliverBtnController(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                break;
            // No gated builder is used here, so this state always yields exactly two controllers.
            case BuyerRefundWaitAribration:
                arrayList.add(getApplyArbiBtn(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                arrayList.add(getCancelRefundAfterDeliverBtnController(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                break;
            // Return comes first, then the gated cancel, then arbitration. Without cancel
            // permission the list is return followed by arbitration.
            case BuyerRefundAgreeRefundGoodBySeller:
                arrayList.add(getReturnBtn(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                arrayList.add(getCancelRefundBtn(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                arrayList.add(getApplyArbiBtn(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                break;
            case BuyerRefundDeliverByCustomer:
                arrayList.add(getCancelRefundBtn(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                arrayList.add(getApplyArbiBtn(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                break;
            // Both complete states, buyer and seller, yield a single check-info controller and
            // nothing else.
            case BuyerAribrationComplete:
                arrayList.add(getCheckRefundInfo(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                break;
            // No seller case calls the cancel builder, so seller lists never contain null and the
            // removal pass leaves them unchanged.
            case SellerRefundBeforeShip:
                arrayList.add(getAgreeRefundBtn(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                arrayList.add(getSengGoodsBtn(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                break;
            // The only seller state offering a refuse button; it yields three controllers: agree,
            // refuse, arbitration.
            case SellerRefundRefundAfterShip:
                arrayList.add(getAgreeRefundBtn(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                arrayList.add(getRefuseRefundBtn(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                arrayList.add(getApplyArbiBtn(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                break;
            case SellerRefundRefuseRefund:
                arrayList.add(getAgreeRefundBtn(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                arrayList.add(getApplyArbiBtn(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                break;
            // This case, SellerRefundAribrationBySeller and SellerRefundWaitAribration all add the
            // same two controllers: arbitration, then agree-during-arbitration.
            case SellerRefundAribrationByCustomer:
                arrayList.add(getApplyArbiBtn(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                arrayList.add(getAgreeRefundWhenArbiBtnController(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                break;
            case SellerRefundAribrationBySeller:
                arrayList.add(getApplyArbiBtn(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                arrayList.add(getAgreeRefundWhenArbiBtnController(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                break;
            case SellerRefundWaitAribration:
                arrayList.add(getApplyArbiBtn(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                arrayList.add(getAgreeRefundWhenArbiBtnController(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                break;
            // This case and SellerRefundDeliverByCustomer add the same pair:
            // agree-return-and-refund, then arbitration.
            case SellerRefundAgreeRefundGoodBySeller:
                arrayList.add(getAgreeReturnAndRefundBtn(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                arrayList.add(getApplyArbiBtn(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                break;
            case SellerRefundDeliverByCustomer:
                arrayList.add(getAgreeReturnAndRefundBtn(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                arrayList.add(getApplyArbiBtn(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                break;
            case SellerAribrationComplete:
                arrayList.add(getCheckRefundInfo(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue));
                break;
        }
        // drop buttons that are not available for this refund
        for (int i = 0; i < arrayList.size(); i++) {
            // This pass assumes each case adds at most one null entry, which holds because only
            // the cancel builder can return null and no case uses it twice. After a removal
            // the next element moves into slot i and is skipped, so two nulls in one list would
            // leave one behind.
            if (arrayList.get(i) == null) {
                arrayList.remove(i);
            }
        }
        // Returns the list built in this call. Its controllers were all initialised by the
        // builders before being added.
        return arrayList;
    }

    /**
     * Each builder below creates a new controller and calls init with the same five arguments, in
     * the order the switch passes them. Only the cancel builder can return null.
     */
    private static IRefundButtonController getAgreeReturnAndRefundBtn(LegacyBaseActivity basePageFragmentCallBack, RefundInfoVo refundInfoVo,
                                                                     LegacyEventCallBack requestLoadingCenter, Fragment fragment, RequestQueue requestQueue) {
        // Each builder runs init before returning, so every non-null controller in the list is
        // already initialised. This one serves two seller states: AgreeRefundGoodBySeller and
        // DeliverByCustomer.
        AgreeReturnAndRefundBtn agreeReturnAndRefundBtn = new AgreeReturnAndRefundBtn();
        agreeReturnAndRefundBtn.init(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue);
        return agreeReturnAndRefundBtn;
    }


    /**
     * Creates a RefuseRefundBtn despite the local's name. Only SellerRefundRefundAfterShip calls
     * this builder.
     */
    private static IRefundButtonController getRefuseRefundBtn(LegacyBaseActivity basePageFragmentCallBack, RefundInfoVo refundInfoVo,
                                                              LegacyEventCallBack requestLoadingCenter, Fragment fragment, RequestQueue requestQueue) {
        RefuseRefundBtn agreeReturnAndRefundBtn = new RefuseRefundBtn();
        agreeReturnAndRefundBtn.init(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue);
        return agreeReturnAndRefundBtn;
    }

    /**
     * Creates a SendGoodsBtn; only SellerRefundBeforeShip uses it, placed after the agree button.
     */
    private static IRefundButtonController getSengGoodsBtn(LegacyBaseActivity basePageFragmentCallBack, RefundInfoVo refundInfoVo,
                                                           LegacyEventCallBack requestLoadingCenter, Fragment fragment, RequestQueue requestQueue) {
        SendGoodsBtn sendGoodsBtn = new SendGoodsBtn();
        sendGoodsBtn.init(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue);
        return sendGoodsBtn;
    }

    /**
     * Creates an AgreeRefundBtn for three seller states: BeforeShip, RefundAfterShip and
     * RefuseRefund. In each of them it is added first.
     */
    private static IRefundButtonController getAgreeRefundBtn(LegacyBaseActivity basePageFragmentCallBack, RefundInfoVo refundInfoVo,
                                                             LegacyEventCallBack requestLoadingCenter, Fragment fragment, RequestQueue requestQueue) {
        AgreeRefundBtn cancelRefundRequestBtn = new AgreeRefundBtn();
        cancelRefundRequestBtn.init(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue);
        return cancelRefundRequestBtn;
    }

    /**
     * Creates a ReturnBtn; only BuyerRefundAgreeRefundGoodBySeller uses it, as the first entry.
     */
    private static IRefundButtonController getReturnBtn(LegacyBaseActivity basePageFragmentCallBack, RefundInfoVo refundInfoVo,
                                                        LegacyEventCallBack requestLoadingCenter, Fragment fragment, RequestQueue requestQueue) {
        ReturnBtn returnBtn = new ReturnBtn();
        returnBtn.init(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue);
        return returnBtn;
    }

    /**
     * Creates a ReApplyRefundBtn; only BuyerRefundRefuseRefund uses it, as the first entry.
     */
    private static IRefundButtonController getReApplyRefundBtn(LegacyBaseActivity basePageFragmentCallBack, RefundInfoVo refundInfoVo,
                                                               LegacyEventCallBack requestLoadingCenter, Fragment fragment, RequestQueue requestQueue) {
        ReApplyRefundBtn reApplyRefundBtn = new ReApplyRefundBtn();
        reApplyRefundBtn.init(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue);
        return reApplyRefundBtn;
    }

    /**
     * The most shared builder: fourteen of the eighteen states add it. It is missing only from the
     * two before-ship states and the two complete states.
     */
    private static IRefundButtonController getApplyArbiBtn(LegacyBaseActivity basePageFragmentCallBack, RefundInfoVo refundInfoVo,
                                                           LegacyEventCallBack requestLoadingCenter, Fragment fragment, RequestQueue requestQueue) {
        ApplyArbiBtn applyArbiBtn = new ApplyArbiBtn();
        applyArbiBtn.init(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue);
        return applyArbiBtn;
    }

    /**
     * The only builder that can return null. Seven buyer states call it, and no case calls it
     * twice.
     */
    private static IRefundButtonController getCancelRefundBtn(LegacyBaseActivity basePageFragmentCallBack, RefundInfoVo refundInfoVo,
                                                              LegacyEventCallBack requestLoadingCenter, Fragment fragment, RequestQueue requestQueue) {
        CancelRefundRequestBtn cancelRefundRequestBtn = null;
        // When cancelling is not allowed, no controller is constructed and init is never called.
        // The returned null marks the slot for the removal pass.
        if (!refundInfoVo.isCanCancelRefund()) {
            return cancelRefundRequestBtn;
        } else {
            cancelRefundRequestBtn = new CancelRefundRequestBtn();
            cancelRefundRequestBtn.init(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue);
            return cancelRefundRequestBtn;
        }
    }

    private static IRefundButtonController getCheckRefundInfo(LegacyBaseActivity basePageFragmentCallBack, RefundInfoVo refundInfoVo,
                                                              LegacyEventCallBack requestLoadingCenter, Fragment fragment, RequestQueue requestQueue) {
        // The check button is not gated on isCanCancelRefund, so both complete states always get it.
        CheckRefundInfoBtn cancelRefundRequestBtn = new CheckRefundInfoBtn();
        cancelRefundRequestBtn.init(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue);
        return cancelRefundRequestBtn;
    }

    /**
     * Creates a CancelRefundAfterDeliverBtn for the three buyer arbitration states. Unlike the
     * other cancel builder it ignores isCanCancelRefund, so it is always present in those states.
     */
    private static IRefundButtonController getCancelRefundAfterDeliverBtnController(LegacyBaseActivity basePageFragmentCallBack,
                                                                                    RefundInfoVo refundInfoVo, LegacyEventCallBack requestLoadingCenter, Fragment fragment, RequestQueue requestQueue) {
        CancelRefundAfterDeliverBtn cancelRefundAfterDeliverBtn = new CancelRefundAfterDeliverBtn();
        cancelRefundAfterDeliverBtn.init(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue);
        return cancelRefundAfterDeliverBtn;
    }


    /**
     * Creates an AgreeRefundWhenArbiBtn for the three seller arbitration states. It is always
     * added after the arbitration button.
     */
    private static IRefundButtonController getAgreeRefundWhenArbiBtnController(LegacyBaseActivity basePageFragmentCallBack, RefundInfoVo refundInfoVo,
                                                                               LegacyEventCallBack requestLoadingCenter, Fragment fragment, RequestQueue requestQueue) {
        AgreeRefundWhenArbiBtn cancelRefundAfterDeliverBtn = new AgreeRefundWhenArbiBtn();
        cancelRefundAfterDeliverBtn.init(basePageFragmentCallBack, refundInfoVo, requestLoadingCenter, fragment, requestQueue);
        return cancelRefundAfterDeliverBtn;
    }


}
