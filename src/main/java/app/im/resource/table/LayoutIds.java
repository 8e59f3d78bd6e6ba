package app.im.resource.table;

import com.dortefen.ralsavex.R;

/**
 * The app's layout resource ids under the names these files use: each field is the R value of the same name.
 */
public final class LayoutIds {

    public static final int popup_chat_first_dial_seller = R.layout.popup_chat_first_dial_seller;
    public static final int popup_copy_forbiden_tip = R.layout.popup_copy_forbiden_tip;
    public static final int popup_menu_text_copy = R.layout.popup_menu_text_copy;
    public static final int popup_wx_official_account = R.layout.popup_wx_official_account;

    private LayoutIds() {
    }
}
