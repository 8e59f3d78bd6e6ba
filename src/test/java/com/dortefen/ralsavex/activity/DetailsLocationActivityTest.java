package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import com.dortefen.ralsavex.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The goods' map page, opened as GoodsDetailFragment's map row opens it (the goods' latitude and longitude): it shows its title, and its back button closes it. */
@RunWith(RobolectricTestRunner.class)
public class DetailsLocationActivityTest {

    @Test
    public void opensOnTheGoodsPlaceAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsLocationActivity.class)
                .putExtra("latitude", 39.9).putExtra("longitude", 116.4);
        DetailsLocationActivity page = Robolectric.buildActivity(DetailsLocationActivity.class, intent).setup().get();
        assertEquals("地图位置", ((TextView) page.findViewById(R.id.ie)).getText().toString());
        assertFalse(page.isFinishing());

        page.findViewById(2131755347).performClick();
        assertTrue(page.isFinishing());
    }
}
