package com.ralsavex.modulecheckpublish.myselling;

import com.ralsavex.check.base.page.CheckBusinessCheckLoginBaseActivity;
import com.ralsavex.modulecheckpublish.myselling.fragment.MySellingPolymericDetailFragment;
import com.ralsavex.zzrouter.annotation.Route;

/**
 * The page that the selling list's grouped items open (route core/mysellingPolymericDetail with spuId): it hosts
 * MySellingPolymericDetailFragment, as MySellingActivity hosts the list.
 */
@Route(action = "jump", pageType = "mysellingPolymericDetail", tradeLine = "core")
public class MySellingPolymericDetailActivity extends CheckBusinessCheckLoginBaseActivity {

    @Override
    public void init() {
        super.init();
        setmIsNeedSetContentView(false);
    }

    @Override
    public void realOnCreate() {
        super.realOnCreate();
        MySellingPolymericDetailFragment fragment = new MySellingPolymericDetailFragment();
        // The route parameters (spuId) become the fragment's arguments, which its base injects.
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitAllowingStateLoss();
    }
}
