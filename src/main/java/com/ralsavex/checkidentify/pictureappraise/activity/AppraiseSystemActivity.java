/*
 * Routed page, behind the login-checking base class, that shows AppraiseSystemFragment full-screen
 * and passes it the launching intent's extras as arguments.
 */
package com.ralsavex.checkidentify.pictureappraise.activity;

import com.ralsavex.check.base.page.CheckBusinessCheckLoginBaseActivity;
import com.ralsavex.checkidentify.pictureappraise.fragment.AppraiseSystemFragment;
import com.ralsavex.zzrouter.annotation.Route;

@Route(action = "jump", pageType = "identifyTask", tradeLine = "core")
public class AppraiseSystemActivity extends CheckBusinessCheckLoginBaseActivity {
    private AppraiseSystemFragment fragment;


    @Override
    public void init() {
        super.init();
        // No content view of its own is needed, because the fragment is placed directly into
        // android.R.id.content.
        setmIsNeedSetContentView(false);
    }

    @Override
    public void realOnCreate() {
        super.realOnCreate();
        fragment = new AppraiseSystemFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content,fragment).commitAllowingStateLoss();
    }


}
