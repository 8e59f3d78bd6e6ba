package com.dortefen.ralsavex.maincate.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.vo.LocationVo;

import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import java.util.Collections;
import java.util.List;

import app.core.main.event.cate.LocationStatusEvent;
import app.neko.page.BaseNekoFragment;
import app.task.network.LocationCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The nearby category strip on a neko page: with a known location it shows its row, and a lost location hides it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserNearGoodsCateFragmentTest {

    public static class Page extends ParentFragment {
        @Override
        public List<BaseNekoFragment> arrangeItemSequence() {
            UserNearGoodsCateFragment module = new UserNearGoodsCateFragment();
            module.initArguments(this, 0);
            module.setModuleType(4);
            return Collections.singletonList(module);
        }

        @Override
        public void onInitFailed() {
        }
    }

    @After
    public void forgetLocation() {
        LocationCache.cachedLocation = null;
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void theStripHidesWhenTheLocationIsLost() {
        LocationVo location = new LocationVo();
        location.setLatitude(31.2);
        location.setLongitude(121.5);
        LocationCache.cachedLocation = location;
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        TempBaseActivity activity = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        Page page = new Page();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.initializeChild();
        RecyclerView list = page.mRecyclerView;
        layout(list);

        assertEquals(1, list.getChildCount());
        assertNotNull(list.getChildAt(0).findViewById(R.id.c1c));

        UserNearGoodsCateFragment module = (UserNearGoodsCateFragment) page.getChildFragmentList().get(0);
        LocationStatusEvent lost = new LocationStatusEvent();
        lost.status = 0;
        module.onEventMainThread(lost);
        layout(list);
        assertEquals(0, list.getChildCount());
    }
}
