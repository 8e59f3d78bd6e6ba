/*
 * Hosts the private message list. After the base class's setup, it swaps a new
 * PrivateMessageFragmentV2 into the fragment_container view.
 */
package com.dortefen.ralsavex.activity;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.PrivateMessageFragmentV2;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class PrivateMessageActivity extends MpwHeadBarBaseActivity {

    @Override
    public void realOnCreate() {
        if (Wormhole.check(1230375330)) {
            Wormhole.hook("5fadde2b12d9fa5987ea21164162d851");
        }
        super.realOnCreate();
        // Committing with state loss allowed means the transaction does not throw if the
        // activity's state was already saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new PrivateMessageFragmentV2()).commitAllowingStateLoss();
    }
}
