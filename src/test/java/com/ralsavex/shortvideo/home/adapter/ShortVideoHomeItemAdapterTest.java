package com.ralsavex.shortvideo.home.adapter;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The no-data state shows its empty row even while the list still holds items. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoHomeItemAdapterTest {

    @Test
    public void theNoDataStateShowsTheEmptyRowOverOldItems() {
        ShortVideoHomeItemAdapter<String> adapter = new ShortVideoHomeItemAdapter<String>(
                RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList("a", "b"))) {
            @Override
            public void onCommonBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            }

            @Override
            public RecyclerView.ViewHolder getCommonViewHolder(ViewGroup viewGroup, int i) {
                return null;
            }
        };
        adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_NO_DATA);

        assertEquals(1, adapter.getItemCount());
        assertEquals(104, adapter.getItemViewType(0));   // the empty view, not the first item
    }
}
