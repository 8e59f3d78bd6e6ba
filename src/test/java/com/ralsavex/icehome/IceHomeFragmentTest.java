package com.ralsavex.icehome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.google.gson.Gson;
import com.ralsavex.icehome.request.IceHomeIndexConfigInfoReq;
import com.ralsavex.icehome.vo.IceHomeIndexConfigInfoVo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Ice home tab (nothing built opens it; it is added to an activity as a tab host would): it shows the saved tab
 * config first, so its list holds the section rows the config has (here the people-nearby row, titled from the
 * config) and the feed pager row.
 */
@RunWith(RobolectricTestRunner.class)
public class IceHomeFragmentTest {

    /** The generated u6 layout lacks the tab's list (R.id.ao0): the list goes in it here. */
    public static class Home extends IceHomeFragment {
        @NonNull
        @Override
        public RecyclerView findRecyclerView(View rootView) {
            HomeRecyclerView list = new HomeRecyclerView(rootView.getContext());
            ((ViewGroup) rootView).addView(list);
            return list;
        }
    }

    @Test
    public void theSavedConfigShowsItsSectionRows() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        IceHomeIndexConfigInfoReq.saveCache(new Gson().fromJson("{\"nearbyModule\":{\"title\":\"People near you\","
                + "\"jumpUrl\":\"ralsavex://jump/core/searchResult/jump?keyword=near\"}}", IceHomeIndexConfigInfoVo.class));
        TempBaseActivity host = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        Home home = new Home();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        RecyclerView list = home.getRecyclerView();
        for (int i = 0; i < 100 && (home.getChildren() == null || home.getChildren().isEmpty()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(7, home.getChildren().size());
        assertEquals(2, list.getAdapter().getItemCount());
        TextView title = findText(list, "People near you");
        assertNotNull(title);
        assertTrue(title.isShown());
    }

    @Test
    public void scrollingToTheEndOfAnEmptyListDoesNothing() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        TempBaseActivity host = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        Home home = new Home();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        assertEquals(0, home.getRecyclerView().getAdapter().getItemCount());

        home.scrollToBottom();
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
