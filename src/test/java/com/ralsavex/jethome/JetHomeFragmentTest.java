package com.ralsavex.jethome;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.google.gson.Gson;
import com.ralsavex.jethome.viewmodel.JetHomeIndexPageViewModel;
import com.ralsavex.jethome.vo.JetHomeIndexPageInfoVo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Jet home tab, added to a host activity (a TempBaseActivity, as the app's main activity is) as a host adds a tab: its module list takes the page info its
 * JetHomeIndexPageViewModel hands it and shows the card module's cards.
 */
@RunWith(RobolectricTestRunner.class)
public class JetHomeFragmentTest {

    /** The generated fragment_jet_home has no list: the tab's home list goes in its root, as the page expects. */
    public static class Tab extends JetHomeFragment {
        @Override
        public RecyclerView findRecyclerView(View rootView) {
            HomeRecyclerView list = new HomeRecyclerView(rootView.getContext());
            ((ViewGroup) rootView).addView(list);
            return list;
        }
    }

    /** Adds the tab to a host activity and hands it the page info as its view model's load does. */
    public static Tab showTab(FragmentActivity host, String pageInfo) {
        Tab tab = new Tab();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        new ViewModelProvider(tab).get(JetHomeIndexPageViewModel.class).getInfoLiveData()
                .setValue(new Gson().fromJson(pageInfo, JetHomeIndexPageInfoVo.class));
        RecyclerView list = tab.getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return tab;
    }

    public static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theTabShowsItsCardModule() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        Tab tab = showTab(host, "{\"cardList\":[{\"postId\":\"1\",\"title\":\"jet card\",\"jumpUrl\":\"ralsavex://jump/core/searchResult/jump?keyword=one\"}]}");

        assertNotNull(findText(tab.getRecyclerView(), "jet card"));
    }
}
