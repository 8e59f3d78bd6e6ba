package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.GoodsAroundMapView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The nearby-goods map page, opened as LocalCityInfoFragment opens it (no map result yet): it shows its map, and its back button closes it. */
@RunWith(RobolectricTestRunner.class)
public class GoodsAroundActivityTest {

    @Test
    public void opensWithItsMapAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsAroundActivity.class);
        intent.putExtra("mapInfovo", (android.os.Parcelable) null);
        GoodsAroundActivity activity = Robolectric.buildActivity(GoodsAroundActivity.class, intent).setup().get();

        assertTrue(activity.findViewById(R.id.bo1) instanceof GoodsAroundMapView);
        activity.findViewById(R.id.b18).performClick();
        assertTrue(activity.isFinishing());
    }
}
