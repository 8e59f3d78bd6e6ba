package app.module.im.res;

import com.dortefen.ralsavex.R;

/**
 * The app's layout resource ids under the names these files use: each field is the R value of the same name.
 */
public final class LayoutRes {

    public static final int adapter_chat_risk_tip = R.layout.adapter_chat_risk_tip;
    public static final int adapter_chat_risk_tip_fixed = R.layout.adapter_chat_risk_tip_fixed;
    public static final int adapter_chat_system_plain_text = R.layout.adapter_chat_system_plain_text;
    public static final int adapter_contacts_list_bravo = R.layout.adapter_contacts_list_bravo;
    public static final int adapter_contacts_list_time_breaker_bravo = R.layout.adapter_contacts_list_time_breaker_bravo;

    private LayoutRes() {
    }
}
