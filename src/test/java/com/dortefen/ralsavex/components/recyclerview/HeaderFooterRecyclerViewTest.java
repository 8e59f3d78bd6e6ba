package com.dortefen.ralsavex.components.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A list with a header: the base adapter's own item notify updates its row, not the header. */
@RunWith(RobolectricTestRunner.class)
public class HeaderFooterRecyclerViewTest {

    @Test
    public void baseItemChangeRebindsThatItemBelowTheHeader() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HeaderFooterRecyclerView list = new HeaderFooterRecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        Rows rows = new Rows(new ArrayList<>(Arrays.asList("a", "b")));
        list.setAdapter(rows);
        list.addHeader(new TextView(host));
        host.setContentView(list, new ViewGroup.LayoutParams(480, 800));
        shadowOf(Looper.getMainLooper()).idle();
        rows.bound.clear();

        rows.items.set(0, "a2");
        rows.notifyItemChanged(0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(0), rows.bound);
        assertEquals("a2", ((TextView) list.getChildAt(1)).getText().toString());
    }

    private static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<String> items;
        final List<Integer> bound = new ArrayList<>();

        Rows(List<String> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bound.add(position);
            ((TextView) holder.itemView).setText(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
