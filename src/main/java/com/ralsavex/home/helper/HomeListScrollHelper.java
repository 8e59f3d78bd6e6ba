// HomeRefreshHelper (back to the feed when the home page comes back) with an on/off switch and the Callback that HomeFragmentV2 uses.
package com.ralsavex.home.helper;

import android.view.View;

import androidx.fragment.app.Fragment;

public class HomeListScrollHelper extends HomeRefreshHelper {

    public interface Callback {
        void onScrollToBottom();
    }

    private boolean enabled = true;

    public HomeListScrollHelper() {
        super("homePage");
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void attach(Fragment fragment, View rootView, final Callback callback) {
        bind(fragment, rootView, new RefreshListener() {
            @Override
            public void onScrollToEnd() {
                if (enabled && callback != null) {
                    callback.onScrollToBottom();
                }
            }
        });
    }
}
