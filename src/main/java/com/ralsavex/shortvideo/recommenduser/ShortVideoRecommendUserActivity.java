package com.ralsavex.shortvideo.recommenduser;

import android.view.View;

import com.ralsavex.base.page.CheckLoginBaseActivity;
import com.ralsavex.shortvideo.R;
import com.ralsavex.zzrouter.annotation.Route;

/**
 * Reached through the router. This screen does not require login (see shouldCheckLogin).
 */
@Route(action = "jump", pageType = "videoRecommendUser", tradeLine = "shortVideo")
public class ShortVideoRecommendUserActivity extends CheckLoginBaseActivity {

    ShortVideoRecommendUserFragment fragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_short_video_recommend_user;
    }

    @Override
    public void realOnCreate() {
        super.realOnCreate();
        // Reuse the existing fragment if realOnCreate runs again, rather than creating a second one.
        if (fragment == null) {
            fragment = new ShortVideoRecommendUserFragment();
        }
        // commitAllowingStateLoss avoids a crash if this runs after state is saved. The cost is
        // that the transaction may be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.short_video_ru_main, fragment).commitAllowingStateLoss();
    }

    @Override
    public void init() {
        super.init();
        // The login check is read right after init(), so it is switched here.
        enableCheckLogin(shouldCheckLogin());
    }

    protected boolean shouldCheckLogin() {
        return false;
    }

    /**
     * The public (View) signature suits an android:onClick handler declared in the layout.
     */
    public void back(View view) {
        finish();
    }
}
