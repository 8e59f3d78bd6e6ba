package com.dortefen.ralsavex.adapter;

import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dortefen.ralsavex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The cover flow's default image stays drawable when the item width equals the image's own size.
 */
@RunWith(RobolectricTestRunner.class)
public class TopFriendsCoverFlowAdapterTest {

    @Test
    public void theDefaultImageOfTheDecodedSizeIsNotRecycled() {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap decoded = BitmapFactory.decodeResource(context.getResources(), R.drawable.nm);
        TopFriendsCoverFlowAdapter adapter = new TopFriendsCoverFlowAdapter(null, context, decoded.getWidth());

        assertFalse(adapter.getImage(0).isRecycled());
    }
}
