package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The price field of the price edit page: a leading zero is dropped and the text is cut to six characters. */
@RunWith(RobolectricTestRunner.class)
public class PriceEditFragmentTest {

    @Test
    public void aLongPriceWithALeadingZeroIsCutToItsFirstFiveDigits() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PriceEditFragment page = new PriceEditFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        page.priceEdit.setText("01234567");

        assertEquals("12345", page.priceEdit.getText().toString());
    }
}
