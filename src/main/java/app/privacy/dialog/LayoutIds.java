package app.privacy.dialog;

import com.dortefen.ralsavex.R;

/**
 * Layout resources of the privacy dialogs: the first privacy-policy prompt (PrivacyPolicyDialog)
 * and the plain text dialog (CommonContentDialog, the uilib layout of the shared resource table).
 */
public final class LayoutIds {

    public static final int privacy_dialog_privacy_interrupt = R.layout.privacy_dialog_privacy_interrupt;

    public static final int uilib_common_dialog_layout_content =
            com.ralsavex.module.resources.LayoutIds.Layout.uilib_common_dialog_layout_content;

    private LayoutIds() {
    }
}
