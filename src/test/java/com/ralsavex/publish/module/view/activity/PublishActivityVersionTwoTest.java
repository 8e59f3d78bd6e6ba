package com.ralsavex.publish.module.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralsavex.publish.module.view.fragment.PublishPostFragment;
import com.ralsavex.publish.module.view.fragment.PublishValuableFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The publish container page: a new publish shows the valuable-goods form; goods that are not goods-worth get the post form.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishActivityVersionTwoTest {

    @Test
    public void newPublishShowsValuableForm() {
        PublishActivityVersionTwo activity = Robolectric.buildActivity(PublishActivityVersionTwo.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("valuableFragment");
        assertTrue(fragment instanceof PublishValuableFragment);
        View newGoodTip = fragment.getView().findViewById(com.ralsavex.module.publish.R.id.new_good_tv);
        assertEquals(View.GONE, newGoodTip.getVisibility());
    }

    @Test
    public void postDistributorShowsPostForm() {
        PublishActivityVersionTwo activity = Robolectric.buildActivity(PublishActivityVersionTwo.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // As PublishActivityVersionTwoPresenter#updateView does for goods that are not goods-worth.
        activity.showGoodInfo(1, activity.getGoodInfo());
        shadowOf(Looper.getMainLooper()).idle();

        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("postFragment");
        assertTrue(fragment instanceof PublishPostFragment);
        androidx.recyclerview.widget.RecyclerView editor = fragment.getView().findViewById(com.ralsavex.module.publish.R.id.rich_editor);
        assertEquals(1, editor.getAdapter().getItemCount());
        assertEquals(View.GONE, fragment.getView().findViewById(com.ralsavex.module.publish.R.id.banned_word_tip_layout).getVisibility());
    }

    @Test
    public void supplyDescAndPictureAreAddedOnceAcrossStarts() {
        Intent intent = new Intent().putExtra("goodSupplyDesc", "box").putExtra("goodSupplyPic", "https://p.example/1.jpg");
        ActivityController<PublishActivityVersionTwo> controller =
                Robolectric.buildActivity(PublishActivityVersionTwo.class, intent).setup();
        // The running page gets the same route again: the held goods are shown again.
        controller.newIntent(intent);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("box", controller.get().getGoodInfo().getDesc());
        assertEquals(1, controller.get().getGoodInfo().getUploadedImageVo().size());
    }

    @Test
    public void restoredPageKeepsGoodsWorthChoice() {
        ActivityController<PublishActivityVersionTwo> controller = Robolectric.buildActivity(PublishActivityVersionTwo.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        controller.get().getGoodInfo().setGoodWorth(false);

        // The saved state comes back through a Parcel, as after the system stopped the app.
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = parcel.readBundle(PublishActivityVersionTwo.class.getClassLoader());
        parcel.recycle();

        PublishActivityVersionTwo again = Robolectric.buildActivity(PublishActivityVersionTwo.class).setup(restored).get();
        assertFalse(again.getGoodInfo().isGoodWorth());
    }
}
