package com.ralsavex.module.webview.page;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dortefen.ralsavex.activity.BaseTarget28ScreenOrientationActivity;

/**
 * Base of the activities that host one web page (WebContainerFragment): the plain web container, the
 * web dialog and the pages built on them. The page's address is the intent's "url" extra; the intent's
 * extras become the fragment's arguments.
 * <p>
 * The fragment is created on first use (getFragment, so a subclass can reach it right after
 * super.onCreate) and put into getFragmentContainerViewId() in onPostCreate, after the subclass has
 * set its own content view. A page restored after a process death finds its fragment again by tag.
 */
public class BaseWebContainerActivity extends BaseTarget28ScreenOrientationActivity implements WebContainerFragmentHost {
    private static final String FRAGMENT_TAG = "web_container_fragment";

    private WebContainerFragment fragment;

    /**
     * The view the page is put into; android.R.id.content unless a subclass has a layout of its own.
     */
    public int getFragmentContainerViewId() {
        return android.R.id.content;
    }

    /**
     * The fragment that shows the page; subclasses return their own kind of page.
     */
    public WebContainerFragment createWebContainerFragment() {
        return new WebContainerFragment();
    }

    /**
     * The page's fragment, created with the intent's extras as arguments on first call.
     */
    public WebContainerFragment getFragment() {
        if (fragment == null) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
            if (restored instanceof WebContainerFragment) {
                fragment = (WebContainerFragment) restored;
            } else {
                fragment = createWebContainerFragment();
                if (getIntent() != null && getIntent().getExtras() != null) {
                    fragment.setArguments(new Bundle(getIntent().getExtras()));
                }
            }
        }
        return fragment;
    }

    /**
     * The address of the page (the intent's "url" extra), or null when there is none.
     */
    @Nullable
    public Uri getWebUri() {
        String url = getIntent() == null ? null : getIntent().getStringExtra("url");
        return TextUtils.isEmpty(url) ? null : Uri.parse(url);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        WebContainerFragment page = getFragment();
        if (!page.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .replace(getFragmentContainerViewId(), page, FRAGMENT_TAG)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Back goes to the page first (web history, an open panel); the activity closes only when the page
     * does not take it.
     */
    @Override
    public void onBackPressed() {
        if (fragment != null && fragment.isAdded() && fragment.onBackPressedDispatch()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * A close command for the page (for example from a web dialog) closes the activity.
     */
    @Override
    public void closeWebPage() {
        finish();
    }

    /**
     * Only the web dialog container passes information on; a plain container has nothing to do.
     */
    @Override
    public void transferInfoByWebDialog(@Nullable String invokeRouterUrl) {
    }
}
