/*
 * Hosts the my-selling list screen: after the base activity's login-checked setup it creates a
 * MySellingContainerFragment, passes it the launching intent's extras and places it in
 * android.R.id.content, so that fragment supplies the whole visible layout.
 */
package com.ralsavex.modulecheckpublish.myselling;

import com.ralsavex.check.base.page.CheckBusinessCheckLoginBaseActivity;
import com.ralsavex.modulecheckpublish.myselling.fragment.MySellingContainerFragment;
import com.ralsavex.zzrouter.annotation.Route;

@Route(action = "jump", pageType = "mysellinglist", tradeLine = "core")
public class MySellingActivity extends CheckBusinessCheckLoginBaseActivity {

    private MySellingContainerFragment containerFragment;

    @Override
    public void init() {
        super.init();
        setmIsNeedSetContentView(false);
    }

    @Override
    public void realOnCreate() {
        super.realOnCreate();
        containerFragment = new MySellingContainerFragment();
        // Copying the extras passes the route's parameters on to the fragment as its arguments.
        containerFragment.setArguments(getIntent().getExtras());
        // commitAllowingStateLoss lets the transaction go through even after the activity's state
        // has been saved, instead of throwing.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, containerFragment).commitAllowingStateLoss();
    }
}
