package com.ralsavex.jethome.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.home.HomeBaseParentFragment;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Jet home's search entry row (a neko child of the Jet home page, which is out; the test page lists it as that
 * page does): it stays collapsed until the page sends it an event, then shows at its fixed height when rebound.
 */
@RunWith(RobolectricTestRunner.class)
public class JetHomeOperaSearchFragmentTest {

    /** The Jet home lives in the app's main activity, a BaseActivity (its search layout's views need one). */
    public static class Home extends BaseActivity {
    }

    public static class Page extends HomeBaseParentFragment {
        @NonNull
        @Override
        public List<Class> generateChildrenClass() {
            return Collections.singletonList(JetHomeOperaSearchFragment.class);
        }

        /** The generated fragment_neko is a bare FrameLayout: the page's list goes in it. */
        @Override
        public RecyclerView findRecyclerView(View view) {
            RecyclerView list = new RecyclerView(view.getContext());
            ((ViewGroup) view).addView(list);
            return list;
        }
    }

    @Test
    public void theRowShowsOnceThePageSendsAnEvent() {
        Home host = Robolectric.buildActivity(Home.class).setup().get();
        Page page = new Page();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.initializeChildren();
        RecyclerView list = page.getRecyclerView();
        layout(list);
        assertEquals(1, list.getChildCount());
        assertEquals(1, list.getChildAt(0).getLayoutParams().height);     // collapsed: 0 wide, 1 high

        JetHomeOperaSearchFragment search = (JetHomeOperaSearchFragment) page.getChildFragments().get(0);
        search.onFragmentEvent(page, 1);
        page.mAdapter.notifyDataSetChanged();
        layout(list);
        assertEquals((int) host.getResources().getDimension(R.dimen.lg), list.getChildAt(0).getLayoutParams().height);
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
