/*
 * Hosts a routed slide captcha screen: onCreate places one SlideCaptchaFragment over the content
 * view, back presses go to that fragment, and transition animations are turned off. Each method
 * first passes its arguments to Wormhole when its check is enabled, then carries on normally.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;

import com.dortefen.ralsavex.fragment.SlideCaptchaFragment;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.wormhole.Wormhole;
import com.ralsavex.zzrouter.annotation.Route;

@Route(action = "jump", pageType = "slideCaptcha", tradeLine = "core")
public class SlideCaptchaActivity extends BaseActivity {

    SlideCaptchaFragment slideCaptchaFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Wormhole.isEnabled(1955710777)) {
            Wormhole.dispatch("042413faf87d03d610ce7864263b7d57", savedInstanceState);
        }
        super.onCreate(savedInstanceState);
        // The tag lookup reuses a fragment the manager restored after recreation, so a second copy
        // is not added.
        slideCaptchaFragment = (SlideCaptchaFragment) getSupportFragmentManager().
                findFragmentByTag("colorEggFragment");
        if (slideCaptchaFragment == null) {
            // commitAllowingStateLoss lets this run even after state is saved, though the change
            // may then be lost.
            slideCaptchaFragment = new SlideCaptchaFragment();
            //Fragment替换完事
            getSupportFragmentManager().
                    beginTransaction().replace(android.R.id.content,
                    slideCaptchaFragment,
                    "colorEggFragment").
                    commitAllowingStateLoss();
        }


    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        if (Wormhole.isEnabled(-144011576)) {
            Wormhole.dispatch("bbc1be41b027bd1aeb6bf543c7f2fa14", enterAnim, exitAnim);
        }
        // The requested animations are dropped; passing 0 for both disables enter and exit
        // animations.
        super.overridePendingTransition(0, 0);
    }

    protected boolean enableBaseFeature() {
        if (Wormhole.isEnabled(142123315)) {
            Wormhole.dispatch("0385995a44ebda6dcc64ae812a3cfa9c");
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (Wormhole.isEnabled(107174318)) {
            Wormhole.dispatch("9b536c7a1fbd088ab9b951ff8ea68378");
        }
        // The activity's own back handling runs only when no fragment is held.
        if (slideCaptchaFragment != null) {
            slideCaptchaFragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
