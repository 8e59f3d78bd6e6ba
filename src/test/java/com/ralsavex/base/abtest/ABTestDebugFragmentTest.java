package com.ralsavex.base.abtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.core.base.IdRes2;
import com.ralsavex.base.page.JumpingEntrancePublicActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The ABTest debug page, opened as the debug menu opens it (for the public entrance page, with its label): it lists the mock file's items by key with its switch, and the search keeps
 * the items whose key holds the text.
 */
@RunWith(RobolectricTestRunner.class)
public class ABTestDebugFragmentTest {

    @Test
    public void listsTheMockItemsAndSearchFilters() throws Exception {
        ABTestMockVo mock = new ABTestMockVo();
        mock.setEnabled(true);
        mock.setItemList(Arrays.asList(item("search_bar", "b"), item("home_feed", "a")));
        try (FileOutputStream out = new FileOutputStream(
                new File(UtilExport.APP.getAppCacheDir(), ABTestDebugFragment.ABTEST_MOCK_FILE_NAME))) {
            out.write(com.ralsavex.module.gsonutil.impl.UtilExport.GSON.toJson(mock).getBytes(StandardCharsets.UTF_8));
        }
        FragmentActivity menu = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ABTestDebugFragment.jump(menu);
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(JumpingEntrancePublicActivity.class.getName(), started.getComponent().getClassName());
        // the entrance page started with that intent hosts the fragment
        FragmentActivity page = Robolectric.buildActivity(JumpingEntrancePublicActivity.class, started).setup().get();
        RecyclerView list = page.findViewById(IdRes2.recycler_view);
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() == 0; i++) {   // read off the main thread
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("ABTest 配置", started.getStringExtra("jumping_intent_label"));
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("home_feed", ((TextView) list.getChildAt(0).findViewById(IdRes2.key)).getText().toString());
        assertTrue(((CheckBox) page.findViewById(IdRes2.enableState)).isChecked());

        ((EditText) page.findViewById(IdRes2.et_search)).setText("bar");
        assertEquals(1, list.getAdapter().getItemCount());
    }

    private static ABTestItem item(String key, String mockValue) {
        ABTestItem item = new ABTestItem();
        item.key = key;
        item.mockValue = mockValue;
        return item;
    }
}
