/*
 * Hosts the second-hand publish search result screen without a content view of its own, adding the
 * result fragment into the system content container from both realOnCreate and onLoginSuccess. The
 * fragment receives the saved state captured in onCreate plus the intent extras. Back presses go
 * to the fragment first and fall through to the default behaviour only when there is no fragment
 * or it does not consume the event.
 */
package com.ralsavex.modulecheckpublish.secondhand.publishsearchresult;

import android.os.Bundle;

import com.ralsavex.check.base.fragment.FragmentHelper;
import com.ralsavex.check.base.page.CheckBusinessCheckLoginBaseActivity;
import com.ralsavex.modulecheckpublish.secondhand.publishsearchresult.fragment.SHPublishSearchResultFragment;
import com.ralsavex.zzrouter.annotation.Route;

@Route(action = "jump", pageType = "searchResult", tradeLine = "secondHand")
public class SHPublishSearchResultActivity extends CheckBusinessCheckLoginBaseActivity {
    private SHPublishSearchResultFragment searchResultFragment;
    private Bundle savedInstanceState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Kept so addResultFragment can hand the same saved state to the fragment later.
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        super.init();
        enableCheckLogin(false);
        setmIsNeedSetContentView(false);
    }

    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        addResultFragment();
    }

    @Override
    public void realOnCreate() {
        super.realOnCreate();
        addResultFragment();
    }

    protected void addResultFragment() {
        searchResultFragment = FragmentHelper.addFragment(
                getSupportFragmentManager(),
                android.R.id.content,
                SHPublishSearchResultFragment.class,
                this.savedInstanceState,
                getIntent().getExtras()
        );
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press before either path has added the fragment.
        if (searchResultFragment == null || !searchResultFragment.onBackPressedDispatch()) {
            super.onBackPressed();
        }
    }
}
