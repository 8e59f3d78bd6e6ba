// Stand-in for the China Mobile one-key login SDK (com.cmic.gen.sdk, not served by any registry).
// The SDK's internal (obfuscated) dialog that shows one clause of the terms on the auth page.
package com.cmic.gen.sdk.view;

import android.app.Dialog;
import android.content.Context;

public class d_2 extends Dialog {

    public d_2(Context context) {
        super(context);
    }
}
