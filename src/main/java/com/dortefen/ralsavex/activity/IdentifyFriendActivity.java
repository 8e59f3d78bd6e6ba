/*
 * Container for IdentifyFriendFragment that forwards activity results and back presses to it. Each
 * onCreate builds a fresh fragment from the intent extras and puts it into android.R.id.content.
 * onActivityResult hands the result to the fragment before calling the base class. onBackPressed
 * lets the fragment handle the press first.
 */
package com.dortefen.ralsavex.activity;

import android.content.Intent;
import android.os.Bundle;

import com.dortefen.ralsavex.fragment.homepage.IdentifyFriendFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.ralsavex.zzrouter.annotation.Route;

@Route(action = "jump", pageType = "inputFriendRecommend", tradeLine = "core")
public class IdentifyFriendActivity extends TempBaseActivity {
    private IdentifyFriendFragment friendFragment;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Wormhole.check(-346199383)) {
            Wormhole.hook("3d8f5c7933b3418baceb3f0ad1eb791d");
        }
        // The fragment receives the result directly, and then the base implementation still runs.
        if (friendFragment != null) {
            friendFragment.onActivityResult(requestCode,resultCode,data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (Wormhole.check(1191710683)) {
            Wormhole.hook("ff4ee6368744e2ceae008e77504c2708");
        }
        //friendFragment不为空，优先询问friendFragment是否处理back事件
        if (friendFragment != null && friendFragment.onBackPressed()) {

        } else {
            // Reached when the fragment is null or returns false. An exception from the default
            // handling is printed and swallowed.
            try {
                super.onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Wormhole.check(1528785326)) {
            Wormhole.hook("8720c871b39401fc6c76e2b975c8a314");
        }
        super.onCreate(savedInstanceState);

        // Because onCreate creates a new instance each time, the field always points at the
        // fragment added most recently.
        friendFragment = new IdentifyFriendFragment();
        friendFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, friendFragment)
                .commitAllowingStateLoss();
    }
}
