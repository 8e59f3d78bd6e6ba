package com.ralsavex.jethome.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.google.gson.Gson;
import com.ralsavex.home.HomeBaseParentFragment;
import com.ralsavex.jethome.viewmodel.JetHomeIndexPageViewModel;
import com.ralsavex.jethome.vo.JetHomeIndexPageInfoVo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Jet home's sell module (a neko child of the Jet home page; the test page lists it as that page does): page info
 * with the sell info but without the third-party card, which the module needs, keeps the row collapsed. (A full bind
 * sets the price font, AppFonts, whose font assets this tree does not hold, so it cannot run here.)
 */
@RunWith(RobolectricTestRunner.class)
public class JetHomeSellFragmentTest {

    public static class Page extends HomeBaseParentFragment {
        @NonNull
        @Override
        public List<Class> generateChildrenClass() {
            return Collections.singletonList(JetHomeSellFragment.class);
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
    public void withoutTheThirdPartyCardTheSellRowStaysCollapsed() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        new ViewModelProvider(page).get(JetHomeIndexPageViewModel.class).getInfoLiveData().setValue(new Gson().fromJson(
                "{\"sellInfo\":{\"mainInfo\":{\"title\":\"sell fast\",\"tagList\":[\"a\",\"b\"]}}}",
                JetHomeIndexPageInfoVo.class));
        page.initializeChildren();
        RecyclerView list = page.getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals(0, row.getLayoutParams().width);
        assertEquals(1, row.getLayoutParams().height);
        assertEquals("", ((TextView) row.findViewById(R.id.sell_title)).getText().toString());
    }
}
