package com.dortefen.ralsavex.adapter.publish;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.view.publish.RichEditItemVo;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The title row writes what is typed into the item it shows. */
@RunWith(RobolectricTestRunner.class)
public class ZZRichEditorAdapterTest {

    @Test
    public void rebindingTheTitleLeavesTheEarlierItemAlone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppUtils.context = activity.getApplication();
        ZZRichEditorAdapter adapter = new ZZRichEditorAdapter(activity);
        RichEditItemVo first = new RichEditItemVo();
        first.setContent("first title");
        RichEditItemVo second = new RichEditItemVo();
        second.setContent("second title");
        adapter.setData(Collections.singletonList(first));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);

        adapter.setData(Collections.singletonList(second));
        adapter.onBindViewHolder(holder, 0);

        assertEquals("first title", first.getContent());
        assertEquals("second title", second.getContent());
    }
}
