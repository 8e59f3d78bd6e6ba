package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.function.base.DealerBackedAction;
import i.n0.d.h1.btndealer.CommentDealer;

/**
 * Order action "commentDeal": opens the trade's evaluation.
 * The work is done by CommentDealer, the dealer registered for the same operation id.
 */
public class CommentAction extends DealerBackedAction {

    public CommentAction() {
        super(CommentDealer.class);
    }
}
