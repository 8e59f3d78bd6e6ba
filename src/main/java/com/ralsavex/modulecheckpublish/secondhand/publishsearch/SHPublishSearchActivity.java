package com.ralsavex.modulecheckpublish.secondhand.publishsearch;

import android.os.Bundle;

import gson.bundle.FragmentUtils;
import com.ralsavex.check.base.page.CheckBusinessCheckLoginBaseActivity;
import com.ralsavex.modulecheckpublish.secondhand.publishsearch.fragment.SHPublishSearchFragment;
import com.ralsavex.zzrouter.annotation.Route;

@Route(action = "jump", pageType = "search", tradeLine = "secondHand")
public class SHPublishSearchActivity extends CheckBusinessCheckLoginBaseActivity {

    private SHPublishSearchFragment searchFragment;
    private Bundle savedState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate so the state is already set at whatever point
        // addSearchFragment is reached; it is passed on to FragmentUtils.
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        super.init();
        // Login is not required on this page. The fragment fills android.R.id.content.
        // onLoginSuccess and realOnCreate both attach the same fragment.
        enableCheckLogin(false);
        setmIsNeedSetContentView(false);
    }

    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        addSearchFragment();
    }

    @Override
    public void realOnCreate() {
        super.realOnCreate();
        addSearchFragment();
    }

    protected void addSearchFragment() {
        searchFragment = FragmentUtils.obtainFragment(getSupportFragmentManager(), android.R.id
                .content, SHPublishSearchFragment.class, savedState, getIntent().getExtras());
    }

    @Override
    public void onBackPressed() {
        // The fragment handles back first. searchFragment is null until it has been attached.
        if (searchFragment == null || !searchFragment.onBackPressedDispatch()) {
            super.onBackPressed();
        }
    }
}
