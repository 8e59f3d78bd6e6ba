package app.exposure.layout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;
import app.exposure.ExposureInfo;
import app.track2.ExposureResourceIds;
import com.ralsavex.zpm.IZPMLog2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A tracker made on a list that already shows rows reports the visible rows at once. */
@RunWith(RobolectricTestRunner.class)
public class ExpandableExposureTrackerTest {

    @Test
    public void trackerOnShownListReportsVisibleRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExpandableListView listView = new ExpandableListView(activity);
        List<Map<String, String>> groups = new ArrayList<>();
        groups.add(Collections.singletonMap("name", "group"));
        List<List<Map<String, String>>> children = new ArrayList<>();
        children.add(new ArrayList<>());
        listView.setAdapter(new SimpleExpandableListAdapter(activity,
                groups, android.R.layout.simple_list_item_1, new String[]{"name"}, new int[]{android.R.id.text1},
                children, android.R.layout.simple_list_item_1, new String[]{"name"}, new int[]{android.R.id.text1}));
        activity.setContentView(listView);
        shadowOf(Looper.getMainLooper()).idle();
        View row = listView.getChildAt(0);
        ExposureInfo info = new ExposureInfo("1", "a", null);
        row.setTag(ExposureResourceIds.goods_exposure_data, info);
        IZPMLog2 logger = new IZPMLog2() {
            @Override public void d(String msg) { }
            @Override public void i(String msg) { }
        };
        List<View> exposed = new ArrayList<>();

        new ExpandableExposureTracker(listView, logger, 0.5f, i -> false,
                (view, extra, i) -> { exposed.add(view); return Unit.INSTANCE; },
                () -> Unit.INSTANCE, () -> true);

        assertEquals(Collections.singletonList(row), exposed);
    }
}
