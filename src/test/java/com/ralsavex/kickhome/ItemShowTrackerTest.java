package com.ralsavex.kickhome;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The Kick item show tracker reports the visible items of a list whose adapter already held them when it was attached. */
@RunWith(RobolectricTestRunner.class)
public class ItemShowTrackerTest {

    @Test
    public void itemsPresentAtAttachAreReported() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("item " + position);
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        host.setContentView(list);
        ShadowLooper.idleMainLooper();
        List<Integer> shown = new ArrayList<>();
        ItemShowTracker tracker = new ItemShowTracker(list, position -> {
            shown.add(position);
            return kotlin.Unit.INSTANCE;
        });

        tracker.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);

        assertTrue(shown.contains(0));
    }
}
