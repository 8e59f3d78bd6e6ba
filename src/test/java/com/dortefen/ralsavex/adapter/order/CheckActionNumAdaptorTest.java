package com.dortefen.ralsavex.adapter.order;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The check-number grid shows its entries three per row. */
@RunWith(RobolectricTestRunner.class)
public class CheckActionNumAdaptorTest {

    @Test
    public void aTrailingPartialRowIsCounted() {
        ArrayList<String> numbers = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            numbers.add(String.valueOf(i));
        }
        assertEquals(6, new CheckActionNumAdaptor(numbers).getCount());
    }
}
