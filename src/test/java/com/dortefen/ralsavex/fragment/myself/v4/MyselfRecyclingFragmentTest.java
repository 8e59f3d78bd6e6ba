package com.dortefen.ralsavex.fragment.myself.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dortefen.ralsavex.vo.myself.GetMyProfileVo;
import com.ralsavex.myself.vo.MySelfRecyclingVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import child.page.ChildPage;

/** The V4 my page's recycling card has no row until the profile carries recycling info, then shows its title. */
@RunWith(RobolectricTestRunner.class)
public class MyselfRecyclingFragmentTest {

    @Test
    public void showsTheProfilesRecyclingTitle() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyselfFragmentV4 page = new MyselfFragmentV4();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        MyselfRecyclingFragment card = null;
        for (ChildPage child : page.getChildFragments()) {
            if (child instanceof MyselfRecyclingFragment) card = (MyselfRecyclingFragment) child;
        }
        assertNotNull(card);
        assertEquals(0, card.getItemCount());

        // The profile response arrives with recycling info (the request itself is not made in the test).
        GetMyProfileVo profile = new GetMyProfileVo();
        profile.bmNewInfo = new MySelfRecyclingVo(new MySelfRecyclingVo.TitleArea("回收估价", "最高"), null, null, null);
        MyselfViewModel model = new ViewModelProvider(page).get(MyselfViewModel.class);
        Field data = MyselfViewModel.class.getDeclaredField("_myProfileLiveData");
        data.setAccessible(true);
        ((MutableLiveData<GetMyProfileVo>) data.get(model)).setValue(profile);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, card.getItemCount());
        assertEquals(View.VISIBLE, card.viewbinding.titleStyle2.getVisibility());
        assertEquals("回收估价", card.viewbinding.tvTitle2.getText().toString());
    }
}
