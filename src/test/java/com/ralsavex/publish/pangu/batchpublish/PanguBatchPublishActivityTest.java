package com.ralsavex.publish.pangu.batchpublish;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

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
 * The batch publish page opened with a chain id shows where the chain's goods are published from.
 */
@RunWith(RobolectricTestRunner.class)
public class PanguBatchPublishActivityTest {

    @Test
    public void showsChainLocation() {
        // As the app's start does (BaseLibInitPlugin): route params reach fragments at creation.
        FragmentEventDispatcher.registerFragmentListener(new FragmentLifecycleCallbacks());
        String chainId = PublishChainManager.getInstance().createChain(null);
        PublishChainManager.getInstance().getPublishChain(chainId).setLocation("1", "北京", "2", "朝阳", null, null);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PanguBatchPublishActivity.class)
                .putExtra("publishChainId", chainId);
        PanguBatchPublishActivity activity = Robolectric.buildActivity(PanguBatchPublishActivity.class, intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView location = activity.findViewById(com.ralsavex.module.publish.R.id.location_info);
        assertEquals("北京 朝阳", location.getText().toString());
    }
}
