package com.dortefen.ralsavex.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.greendao.CateInfoDao;
import app.abtest.CateInfoCache;
import app.event.BlankVo;
import app.event.SelectableModel;
import app.event2.EventProxy;
import de.greenrobot.event.EventBus;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The category preference panel, shown over an activity as RecommendFragment shows it. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceSettingViewTest {

    /** Receives what the panel posts on the app's event bus. */
    public static class Posts {
        public final List<Object> seen = new ArrayList<>();
        public void onEvent(BlankVo e) { seen.add(e); }
        public void onEvent(SelectableModel e) { seen.add(e); }
    }

    private final Posts posts = new Posts();
    private FragmentActivity activity;
    private PreferenceSettingView panel;

    private static CateInfo cate(String id, String name, String parent, int isUse, int order) {
        CateInfo c = new CateInfo();
        c.setCateId(id);
        c.setCateName(name);
        c.setCateParentId(parent);
        c.setIsUse(isUse);
        c.setCateOrder(order);
        return c;
    }

    @Before
    public void showPanel() {
        CateInfoDao dao = CateInfoCache.getInstance().session.cateInfoDao;
        dao.deleteAll();
        dao.insert(cate("1", "Phones", "0", 0, 2));
        dao.insert(cate("5", "Books", "0", 0, 1));
        dao.insert(cate("3", "Toys", "0", 0, 3));
        dao.insert(cate("9", "Retired", "0", 1, 0));   // not in use
        dao.insert(cate("7", "Cases", "1", 0, 0));     // not a top category
        EventProxy.initModules();                      // as the app's start does (AppInitializer)
        EventBus.getDefault().register(posts);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        panel = new PreferenceSettingView();
        panel.show(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(posts);
        CateInfoCache.getInstance().session.cateInfoDao.deleteAll();   // the session is static: leave no made-up categories
    }

    private View decor() {
        return activity.getWindow().getDecorView();
    }

    private RecyclerView grid() {
        return decor().findViewById(R.id.bik);
    }

    private void closesAfterFade() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(panel.TAG));
        assertNull(decor().findViewById(R.id.bik));
    }

    @Test
    public void showsTheTopCategoriesInUseAndCancelCloses() {
        RecyclerView grid = grid();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(panel.TAG));
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("Books", ((TextView) grid.getChildAt(0)).getText().toString());
        assertEquals("Toys", ((TextView) grid.getChildAt(2)).getText().toString());

        decor().findViewById(R.id.ui).performClick();
        closesAfterFade();
        assertTrue(posts.seen.isEmpty());
    }

    @Test
    public void okWithNothingChosenClosesAndSendsNoRequest() {
        decor().findViewById(R.id.xn).performClick();
        closesAfterFade();
        assertEquals(1, posts.seen.size());
        assertTrue(posts.seen.get(0) instanceof BlankVo);
    }

    @Test
    public void okSendsTheChosenIdsInOrderAndTheAnswerCloses() {
        RecyclerView grid = grid();
        for (int i = 0; i < grid.getChildCount(); i++) {
            grid.getChildAt(i).setId(R.id.t2);   // the id the adapter's click checks; the generated j7.xml lacks it
        }
        grid.getChildAt(1).performClick();   // Phones
        grid.getChildAt(0).performClick();   // Books
        grid.getChildAt(2).performClick();   // Toys
        grid.getChildAt(1).performClick();   // Phones again: unchosen
        decor().findViewById(R.id.xn).performClick();

        SelectableModel sent = (SelectableModel) posts.seen.get(0);
        assertEquals("5|3", sent.label);
        // The request cannot reach its server here; its answer (a failure) still closes the panel.
        long end = System.currentTimeMillis() + 20000;
        while (posts.seen.size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue(posts.seen.get(1) instanceof BlankVo);
        closesAfterFade();
    }
}
