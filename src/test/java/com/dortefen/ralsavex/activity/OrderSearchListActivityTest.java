package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.router.RouteHelper;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.fragment.order.OrderSearchListFragment;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** core/orderSearchList through the app's router after consent: the order search page hosts its result list with the route's order type. */
@RunWith(RobolectricTestRunner.class)
public class OrderSearchListActivityTest {

    @Test
    public void theOrderSearchRouteShowsTheSearchListForTheRoutesOrderType() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/orderSearchList/jump?orderType=2").navigate(from);
        OrderSearchListActivity page = Robolectric.buildActivity(OrderSearchListActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        OrderSearchListFragment list = (OrderSearchListFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("2", list.getArguments().getString(OrderSearchListFragment.ORDER_TYPE));
        RecyclerView results = list.getView().findViewById(R.id.csh);
        assertNotNull(results.getAdapter());
    }
}
