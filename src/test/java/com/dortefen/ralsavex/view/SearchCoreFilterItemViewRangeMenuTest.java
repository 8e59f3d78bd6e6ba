package com.dortefen.ralsavex.view;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreRangeGroupVo;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The price menu of the search filter bar, rebound as SearchCoreFilterItemViewRange.refreshMenuViewData does. */
@RunWith(RobolectricTestRunner.class)
public class SearchCoreFilterItemViewRangeMenuTest {

    private static SearchFilterCoreRangeGroupVo group(String... children) {
        String json = "{\"style\":\"32\",\"title\":\"Price\",\"child\":[" + String.join(",", children) + "]}";
        return new SearchFilterCoreRangeGroupVo(new Gson(), JsonParser.parseString(json).getAsJsonObject());
    }

    @Test
    public void aRebindWithoutInputFieldsCanStillBeReset() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SearchCoreFilterItemViewRangeMenu menu = new SearchCoreFilterItemViewRangeMenu(activity);
        menu.setData(group("{\"style\":\"322\",\"minText\":\"10\",\"maxText\":\"90\"}"), (input, button) -> { });
        menu.setData(group(), (input, button) -> { });

        menu.findViewById(R.id.dj9).performClick();   // reset clears both fields
        assertEquals("", ((TextView) menu.findViewById(R.id.a6p)).getText().toString());
    }
}
