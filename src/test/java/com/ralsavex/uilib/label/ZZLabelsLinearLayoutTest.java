package com.ralsavex.uilib.label;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.dortefen.ralsavex.dao.LabInfo;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The label row: which labels it keeps from a list. */
@RunWith(RobolectricTestRunner.class)
public class ZZLabelsLinearLayoutTest {

    private static LabInfo label(String id) {
        LabInfo info = new LabInfo();
        info.setLabelId(id);
        info.setLabelUrl("https://example.com/" + id + ".png");
        info.setWidth(60);
        info.setHeight(30);
        return info;
    }

    @Test
    public void aNullEntryIsLeftOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ZZLabelsLinearLayout layout = new ZZLabelsLinearLayout(activity);

        layout.setLabels(Arrays.asList(null, label("a")));

        assertEquals(1, layout.labels.size());
    }

    @Test
    public void aReusedRowShowsEveryLabelOfTheNewList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ZZLabelsLinearLayout layout = new ZZLabelsLinearLayout(activity);

        layout.setLabels(Arrays.asList(label("a"), label("b")));
        layout.setLabels(Arrays.asList(label("a"), label("b"), label("c"), label("d"), label("e")));

        assertEquals(5, layout.labelCount);
    }
}
