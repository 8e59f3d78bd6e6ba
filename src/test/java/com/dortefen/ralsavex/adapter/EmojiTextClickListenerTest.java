package com.dortefen.ralsavex.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tap on an emoji cell with no adapter position yet reports nothing. */
@RunWith(RobolectricTestRunner.class)
public class EmojiTextClickListenerTest {

    @Test
    public void aTapWithNoAdapterPositionReportsNothing() {
        EmojiAdapter adapter = new EmojiAdapter(new ArrayList<>());
        List<Integer> clicked = new ArrayList<>();
        adapter.itemClickListener = (position, icon) -> clicked.add(position);
        View cell = new View(RuntimeEnvironment.getApplication());
        new EmojiTextViewHolder(adapter, cell);

        cell.performClick();

        assertEquals(0, clicked.size());
    }
}
