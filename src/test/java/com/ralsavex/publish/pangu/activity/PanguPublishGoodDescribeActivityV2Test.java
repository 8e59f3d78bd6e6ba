package com.ralsavex.publish.pangu.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.aspect.lifecycle.FragmentEventDispatcher;
import app.aspect.lifecycle.FragmentLifecycleCallbacks;
import com.ralsavex.publish.pangu.PublishChainManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The describe step (second version): the keyboard section shows the prompts only while the keyboard is up.
 */
@RunWith(RobolectricTestRunner.class)
public class PanguPublishGoodDescribeActivityV2Test {

    @Test
    public void promptsHiddenUntilKeyboardShows() {
        FragmentEventDispatcher.registerFragmentListener(new FragmentLifecycleCallbacks());
        String chainId = PublishChainManager.getInstance().createChain(null);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PanguPublishGoodDescribeActivityV2.class)
                .putExtra("publishChainId", chainId);
        PanguPublishGoodDescribeActivityV2 activity = Robolectric.buildActivity(PanguPublishGoodDescribeActivityV2.class, intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View prompts = activity.findViewById(com.ralsavex.module.publish.R.id.prompt_rect);
        assertEquals(View.GONE, prompts.getVisibility());
    }
}
