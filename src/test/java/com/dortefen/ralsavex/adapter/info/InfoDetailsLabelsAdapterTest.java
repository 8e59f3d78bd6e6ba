package com.dortefen.ralsavex.adapter.info;

import static org.junit.Assert.assertNotNull;

import android.widget.FrameLayout;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The detail page's service labels are listed one per row. */
@RunWith(RobolectricTestRunner.class)
public class InfoDetailsLabelsAdapterTest {

    @Test
    public void aRowIsCreated() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        assertNotNull(new InfoDetailsLabelsAdapter(new ArrayList<>()).createLabelViewHolder(parent, 0).itemView);
    }
}
