package com.ralsavex.publish.spider;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.publish.spider.childfragment.topicsearch.Topic;
import com.ralsavex.publish.spider.childfragment.topicsearch.TopicsAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Views of the spider publish page.
 */
@RunWith(RobolectricTestRunner.class)
public class SpiderPublishViewsTest {

    @Test
    public void aTopicRowTappedBeforeAShorterListIsShownPicksNothing() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<Topic> picked = new ArrayList<>();
        TopicsAdapter adapter = new TopicsAdapter(topic -> {
            picked.add(topic);
            return Unit.INSTANCE;
        });
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        adapter.submitData(Arrays.asList(topic("a"), topic("b"), topic("c")));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // The search answers with one topic; the third row is tapped before the rows rebind.
        adapter.submitData(Collections.singletonList(topic("d")));
        list.getChildAt(2).performClick();

        assertTrue(picked.isEmpty());
    }

    private static Topic topic(String name) {
        return new Topic(name, name, null, null);
    }
}
