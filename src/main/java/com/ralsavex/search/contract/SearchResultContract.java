package com.ralsavex.search.contract;

// The search result list page and its presenter; implemented by NativeSearchResultActivityV2 and SearchResultPresenter.

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.dortefen.ralsavex.vo.search.SearchResultVo;

public interface SearchResultContract {

    interface ResultView {
        FragmentManager getSupportFragmentManager();

        void startActivity(Intent intent);

        String getPackageName();

        String getSearchKeyword();

        String getSearchFrom();

        int getSearchType();

        boolean supportsTranslucentStatus();
    }

    interface Presenter {
        /** Asks (at most once a day) to turn on the location service. */
        void showOpenGpsDialog();

        /** Tells that the location failed and offers the app's settings. */
        void showFailedTipDialog();

        /** A goods row of the list was tapped. */
        void onResultClick(Activity activity, SearchResultVo vo, int position);
    }
}
