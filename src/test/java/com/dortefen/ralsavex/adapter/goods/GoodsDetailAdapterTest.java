package com.dortefen.ralsavex.adapter.goods;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A section's item notices reach the goods detail list at the list's own positions. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailAdapterTest {

    @Test
    public void aChangeInTheSecondSectionReachesTheListAfterTheFirstSection() {
        GoodsDetailSingleItemAdapter first = new GoodsDetailSingleItemAdapter(new Creator());
        GoodsDetailSingleItemAdapter second = new GoodsDetailSingleItemAdapter(new Creator());
        GoodsDetailAdapter adapter = new GoodsDetailAdapter();
        adapter.setItemAdapter(Arrays.<GoodsDetailItemAdapter>asList(first, second));
        final List<String> changes = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                changes.add("changed " + positionStart + "+" + itemCount);
            }
        });

        second.notifyItemChanged(0);

        assertEquals(Collections.singletonList("changed 1+1"), changes);
    }

    private static class Creator implements GoodsDetailSingleItemAdapter.ISingleItemCreator {
        @Override
        public View onCreateViewHolder(@NonNull ViewGroup parent) {
            return new View(parent.getContext());
        }

        @Override
        public void onBindViewHolder(View view) {
        }

        @Override
        public int getAdapterType() {
            return 0;
        }
    }
}
