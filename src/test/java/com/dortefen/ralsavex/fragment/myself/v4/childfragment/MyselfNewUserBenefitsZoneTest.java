package com.dortefen.ralsavex.fragment.myself.v4.childfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.myself.v4.MyselfFragmentV4;
import com.dortefen.ralsavex.fragment.myself.v4.MyselfViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Collections;

import app.adapter.state.ModelState;
import child.page.ChildPage;
import home.sell.privilege.NewUserBenefitsZoneV2Model;

/** The V4 my page's new-user benefits zone shows the benefits the page's view model receives. */
@RunWith(RobolectricTestRunner.class)
public class MyselfNewUserBenefitsZoneTest {

    @Test
    public void showsTheReceivedBenefits() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyselfFragmentV4 page = new MyselfFragmentV4();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        MyselfNewUserBenefitsZone zone = null;
        for (ChildPage child : page.getChildFragments()) {
            if (child instanceof MyselfNewUserBenefitsZone) zone = (MyselfNewUserBenefitsZone) child;
        }
        assertNotNull(zone);

        // The benefits response arrives (the request itself is not made in the test).
        NewUserBenefitsZoneV2Model benefits = new NewUserBenefitsZoneV2Model(true, "新人专享", 0L, "",
                Collections.emptyMap(), new NewUserBenefitsZoneV2Model.Pkg("10", "红包", "领取", "", Collections.emptyMap()),
                new ModelState.Success<>(Collections.singletonList(
                        new NewUserBenefitsZoneV2Model.Card("", "包邮", "", Collections.emptyMap(), 0))), "");
        MyselfViewModel model = new ViewModelProvider(page).get(MyselfViewModel.class);
        Field data = MyselfViewModel.class.getDeclaredField("_newUserVo");
        data.setAccessible(true);
        ((MutableLiveData<NewUserBenefitsZoneV2Model>) data.get(model)).setValue(benefits);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, zone.getPageState());
        TextView title = zone.onCreateViewHolder(page.getRecyclerView()).findViewById(R.id.title);
        assertEquals("新人专享", title.getText().toString());
    }
}
