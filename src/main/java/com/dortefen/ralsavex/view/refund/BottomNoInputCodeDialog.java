package com.dortefen.ralsavex.view.refund;

/**
 * The bottom dialog that tells the seller a refund needs no verification code
 * (MenuFactory.showBottomNoInputCodeDialog); its confirm button reports to MyOnClickListener.
 */
public class BottomNoInputCodeDialog {

    /**
     * Told when the dialog's confirm button is tapped.
     */
    public interface MyOnClickListener {
        void onSureClicked();
    }
}
