package com.dortefen.ralsavex.view.coverflowview;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The friends page's cover flow: it gets its adapter while the friend list is still empty, and the friends come later. */
@RunWith(RobolectricTestRunner.class)
public class CoverFlowViewTest {

    /** Square covers, one per friend. */
    static class Covers extends CoverFlowAdapter {
        final List<Bitmap> images = new ArrayList<>();

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Bitmap getImage(int position) {
            return images.get(position);
        }
    }

    @Test
    public void friendsArrivingAfterAnEmptyStartAreDrawn() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CoverFlowView<Covers> coverFlow = new CoverFlowView<>(activity, null);
        final int[] top = {-1};
        coverFlow.setCoverFlowListener(new CoverFlowView.CoverFlowListener<Covers>() {
            @Override public void invalidationCompleted() { }
            @Override public void onItemClicked(CoverFlowView<Covers> view, int position) { }
            @Override public void topImageClicked(CoverFlowView<Covers> view, int position) { }
            @Override public void imageOnTop(CoverFlowView<Covers> view, int position, float l, float t, float r, float b) {
                top[0] = position;
            }
        });
        Covers covers = new Covers();
        coverFlow.setItemWh(60);
        coverFlow.setAdapter(covers);
        for (int i = 0; i < 5; i++) {
            covers.images.add(Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888));
        }
        covers.notifyDataSetChanged();

        coverFlow.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        coverFlow.layout(0, 0, 600, 100);
        coverFlow.draw(new Canvas(Bitmap.createBitmap(600, 100, Bitmap.Config.ARGB_8888)));

        assertEquals(2, top[0]);   // five visible covers at offset 0 centre the third
    }
}
