package com.dortefen.ralsavex.adapter;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.dortefen.ralsavex.vo.publish.VillageResultVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A second page of search results reaches the list as inserted rows. */
@RunWith(RobolectricTestRunner.class)
public class VillageResultAdapterTest {

    @Test
    public void aSecondPageOfResultsIsInsertedAfterTheFirst() {
        VillageResultAdapter adapter = new VillageResultAdapter();
        adapter.addVillages(Collections.singletonList(new VillageResultVo()));
        final List<String> changes = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                changes.add("inserted " + positionStart + "+" + itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                changes.add("changed " + positionStart + "+" + itemCount);
            }
        });

        adapter.addVillages(Collections.nCopies(2, new VillageResultVo()));

        assertEquals(Collections.singletonList("inserted 1+2"), changes);
    }
}
