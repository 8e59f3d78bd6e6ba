package com.ralsavex.publish.pangu.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;

import app.aspect.lifecycle.FragmentEventDispatcher;
import app.aspect.lifecycle.FragmentLifecycleCallbacks;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.publish.pangu.GoodInfoWrapper2;
import com.ralsavex.publish.pangu.PublishChainManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The one-page publish form: its steps block publishing until the goods carry a description, price and category.
 */
@RunWith(RobolectricTestRunner.class)
public class BearPublishFragmentTest {

    @Test
    public void stepsCheckGoodsBeforePublishing() {
        // As the app's start does (BaseLibInitPlugin): route params reach fragments at creation.
        FragmentEventDispatcher.registerFragmentListener(new FragmentLifecycleCallbacks());
        String chainId = PublishChainManager.getInstance().createChain(null);
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BearPublishFragment fragment = new BearPublishFragment();
        Bundle args = new Bundle();
        args.putString("publishChainId", chainId);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(fragment.checkGoodInfo());

        GoodInfoWrapper2 goods = PublishChainManager.getInstance().getGoodInfo(chainId);
        goods.setDesc("九成新");
        goods.setNowPrice("50");
        goods.setCategoryInfo("101", "手机", null, null, null, null, null, null, null);
        assertTrue(fragment.checkGoodInfo());
    }
}
