package com.dortefen.ralsavex.fragment.order.confirm.module;

import app.order.confirm.view.ProtocolItemDelegate;
import app.util.TextEmptyChecker;

/**
 * The agreement row of the order confirm page (ProtocolItemDelegate), with what the page asks
 * before submitting: whether the buyer left a shown agreement unchecked, and the tip to show then.
 */
public class AgreementModule extends ProtocolItemDelegate {

    /**
     * True when an agreement is shown (it has a non-blank name, as the row requires) and the buyer
     * has not checked it.
     */
    public boolean isProtocolUnchecked() {
        return data != null && TextEmptyChecker.notBlank(data.getName()) && !data.isSelected();
    }

    /** The text asking the buyer to accept the agreement; "" when there is none. */
    public String getProtocolTip() {
        return getAlertText();
    }
}
