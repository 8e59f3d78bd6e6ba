package com.ralsavex.modulecheckpublish.secondhand.publish.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.modulecheckpublish.secondhand.publish.state.adapter.SHStateAdapter;
import com.ralsavex.modulecheckpublish.secondhand.publish.state.fragment.SHStateFragment;
import com.ralsavex.modulecheckpublish.secondhand.publish.state.vo.SHStateItemVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.state.vo.SHStateVo;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** secondHand/state through the app's router after consent: once its login succeeds, the goods state page shows. */
@RunWith(RobolectricTestRunner.class)
public class SHStateActivityTest {

    @Test
    public void theStateRouteShowsTheStatePageAfterLogin() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/secondHand/state/jump?spuId=7&size=42").navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(SHStateActivity.class.getName(), next.getComponent().getClassName());
        SHStateActivity page = Robolectric.buildActivity(SHStateActivity.class, next).setup().get();

        // As LoginStateDealer sends it when the page's own login ends.
        LoginResultParams params = new LoginResultParams();
        params.setIsLoginSuccess(true);
        params.setLoginToken(page.getClass().getName() + "@" + Integer.toHexString(page.hashCode()));
        Bundle bundle = new Bundle();
        bundle.putParcelable("loginResultParams", params);
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.target = "notification";
        request.action = "notificationLoginResult";
        request.params = bundle;
        request.dispatch();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment content = page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(SHStateFragment.class, content.getClass());
        assertNotNull(content.getView());
    }

    @Test
    public void anOptionAfterAMissingOneReportsItsOwnIndex() {
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SHStateAdapter adapter = new SHStateAdapter(activity);
        // A radio item whose option list holds a null entry between "new" and "used".
        adapter.setStateVo(new Gson().fromJson(
                "{\"configInfoList\":[{\"type\":1,\"infoList\":[{\"name\":\"new\"},null,{\"name\":\"used\"}]}]}", SHStateVo.class));
        AtomicInteger picked = new AtomicInteger(-1);
        adapter.setListener(new SHStateAdapter.SHStateListener() {
            @Override public void onRadioSelected(int pos, SHStateItemVo itemVo, int optionPos) { picked.set(optionPos); }
            @Override public void onInputChanged(int pos, SHStateItemVo itemVo, String inputStr) { }
            @Override public void onCheckChanged(int pos, SHStateItemVo itemVo, int optionPos) { }
            @Override public void onLinkClick(int pos, SHStateItemVo itemVo) { }
        });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, 1);
        adapter.onBindViewHolder(row, 0);

        // The second option shown is "used", entry 2 of the list.
        FlexboxLayout options = row.itemView.findViewById(com.dortefen.ralsavex.R.id.flexbox_layout);
        options.getChildAt(1).performClick();
        assertEquals(2, picked.get());
    }
}
