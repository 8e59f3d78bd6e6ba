/*
 * Login-checked container for FriendShipRestructureFragment. init tells the base class not to set
 * a content view of its own, and realOnCreate then places the fragment directly into
 * android.R.id.content. onCreate applies a window flag after base creation, but only when status
 * bar changes are allowed. Back presses go to the fragment once it exists; otherwise they go to
 * back(), which runs the default handling and catches any exception.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.dortefen.ralsavex.fragment.FriendShipRestructureFragment;
import com.dortefen.ralsavex.framework.view.CheckLoginBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.StatusBarUtils;
import com.ralsavex.zzrouter.annotation.Route;

@Route(action = "jump", pageType = "friendGroup", tradeLine = "core")
public class FriendShipActivity extends CheckLoginBaseActivity {


    /**
     * Stays null until addRestructureFragment runs. onBackPressed uses that null check to choose
     * its path.
     */
    private FriendShipRestructureFragment restructureFragment;


    private void applyStatusBarStyle() {
        if (Wormhole.check(1732125705)) {
            Wormhole.hook("a5251bf33f46f9c2d1efd58a106324b9");
        }
        if (StatusBarUtils.isStatusBarCanChange) {
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // ORs in one window flag and keeps the others. Runs only when
            // StatusBarUtils.isStatusBarCanChange is true.
            params.flags |= 0x04000000;
            window.setAttributes(params);
        }
    }

    public void back() {
        if (Wormhole.check(-2065106687)) {
            Wormhole.hook("329f1dedb08c1bd69a8ffb60071e6ab7");
        }
        // An exception from the default back handling is printed and dropped instead of
        // propagating.
        try {
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init() {
        if (Wormhole.check(135612652)) {
            Wormhole.hook("a3eefaf1de5bae5115e135dd6f04ddaa");
        }
        super.init();
        // Slide-back stays off: needSlideBack() answers false by default.
        // No layout of its own: the fragment replaces android.R.id.content in realOnCreate.
        setmIsNeedSetContentView(false);
    }

    @Override
    public void onBackPressed() {
        if (Wormhole.check(1518123539)) {
            Wormhole.hook("aea02b8355a03428b408cf29551c1626");
        }
        if (restructureFragment != null) {
            // The activity's own back() is not called on this path, so whether the screen closes
            // depends on the fragment's back().
            restructureFragment.back();
        } else {
            back();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Wormhole.check(-401340003)) {
            Wormhole.hook("e288960ac2f11be9a6daa99bab63e612");
        }

        super.onCreate(savedInstanceState);
        //StatusBar
        applyStatusBarStyle();
    }

    @Override
    public void realOnCreate() {
        if (Wormhole.check(-1261675052)) {
            Wormhole.hook("d419ab2b742a277e8b52791888a2a084");
        }
        // The base setup runs before the fragment is added.
        super.realOnCreate();
        addRestructureFragment();
    }

    protected void addRestructureFragment() {
        if (Wormhole.check(597010061)) {
            Wormhole.hook("55670ccc5f479b337eb31199d05a3228");
        }
        // Uses replace, so a repeated call swaps in a fresh instance, and the field then tracks
        // the newest one.
        restructureFragment = new FriendShipRestructureFragment();
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, restructureFragment).commitAllowingStateLoss();
    }
}
