package com.dortefen.ralsavex.adapter;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.dortefen.ralsavex.vo.publish.VillageHistoryVo;
import com.dortefen.ralsavex.vo.publish.VillageResultVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Villages added after the first ones reach the village lists as inserted rows. */
@RunWith(RobolectricTestRunner.class)
public class VillageHistoryAdapterTest {

    @Test
    public void addedVillagesAreInsertedAfterTheFirstOnes() {
        VillageHistoryAdapter adapter = new VillageHistoryAdapter();
        adapter.addVillages(Collections.singletonList(new VillageHistoryVo()));
        List<String> changes = record(adapter);

        adapter.addVillages(Collections.nCopies(2, new VillageHistoryVo()));

        assertEquals(Collections.singletonList("inserted 1+2"), changes);
    }

    @Test
    public void aSecondPageOfResultsIsInsertedAfterTheFirst() {
        VillageResultAdapter adapter = new VillageResultAdapter();
        adapter.addVillages(Collections.singletonList(new VillageResultVo()));
        List<String> changes = record(adapter);

        adapter.addVillages(Collections.nCopies(2, new VillageResultVo()));

        assertEquals(Collections.singletonList("inserted 1+2"), changes);
    }

    private static List<String> record(RecyclerView.Adapter<?> adapter) {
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
        return changes;
    }
}
