package com.ralsavex.module.community.common.base;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A community list whose caller edits the adapter's own list and hands it back keeps its rows. */
@RunWith(RobolectricTestRunner.class)
public class BaseAdapterTest {

    @Test
    public void aListEditedInPlaceAndRefreshedKeepsItsRows() {
        BaseAdapter<String> adapter = new BaseAdapter<String>(RuntimeEnvironment.getApplication(), 0) {
            @Override
            public void bind(BaseViewHolder holder, String item, int position) {
            }
        };
        adapter.refreshAdapter(List.of("a", "b"));
        List<String> rows = adapter.getDataList();
        rows.add("c");
        adapter.refreshAdapter(rows);
        assertEquals(List.of("a", "b", "c"), adapter.getDataList());
    }
}
