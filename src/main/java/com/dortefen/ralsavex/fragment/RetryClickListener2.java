/*
 * Handles clicks on the footer's retry button. It opens the publish menu for the fragment held by
 * the given EmptyViewCallback, passing the fragment and activity as weak references, and records a
 * tracking event.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.publish.PublishEntry;

import java.lang.ref.WeakReference;

class RetryClickListener2 implements View.OnClickListener{

    final EmptyViewCallback emptyCallback;

    RetryClickListener2(EmptyViewCallback emptycallback){
	emptyCallback = emptycallback;
	// 引用 hackdex 的 Hack 类
	Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        // The activity is cast to BaseActivity, so the fragment must be attached to such an
        // activity when the button is tapped.
        PublishEntry.showPublishMenu(new WeakReference<SellingListFragment>(emptyCallback.fragment), new WeakReference<BaseActivity>((BaseActivity)(emptyCallback.fragment.getActivity())), false, 12, null);
        LegoUtils.trackEvent("PAGEPUBLISH", "PUBLISHSENDAGAIN");
    }

};
