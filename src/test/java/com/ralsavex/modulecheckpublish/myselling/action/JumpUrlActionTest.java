package com.ralsavex.modulecheckpublish.myselling.action;

import com.ralsavex.modulecheckpublish.myselling.MySellingActivity;
import com.ralsavex.modulecheckpublish.myselling.fragment.MySellingContainerFragment;
import com.ralsavex.modulecheckpublish.myselling.fragment.SellingContentChildFragment;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.SHPublishActivity;
import com.ralsavex.check.base.order.OrderButtonVo;
import com.google.gson.Gson;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import java.util.List;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A goods card's edit button on the my-selling page (core/mysellinglist, after login): its handler opens the button's jump URL, here the edit page. */
@RunWith(RobolectricTestRunner.class)
public class JumpUrlActionTest {

    @Test
    public void theEditButtonOpensItsJumpUrl() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/mysellinglist/jump").navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(MySellingActivity.class.getName(), next.getComponent().getClassName());
        MySellingActivity page = Robolectric.buildActivity(MySellingActivity.class, next).setup().get();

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

        MySellingContainerFragment list = (MySellingContainerFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(list.getView());
        SellingContentChildFragment onSale = (SellingContentChildFragment) list.getChildFragmentManager().getFragments().get(0);

        // A goods card's edit button as the server sends it; its handler comes from the card's factory.
        OrderButtonVo edit = new Gson().fromJson("{name:'编辑',opId:'infoEdit',data:{infoId:'5',"
                + "jumpUrl:'ralsavex://jump/secondHand/edit/jump?infoId=5&editTag=0'}}", OrderButtonVo.class);
        List<OrderButtonClickListener> handlers = OrderButtonListeners.create(onSale, Arrays.asList(edit));
        assertEquals(JumpUrlAction.class, handlers.get(0).getClass());
        handlers.get(0).onClick(onSale.getView());

        Intent editPage = shadowOf(page).getNextStartedActivity();
        assertEquals(SHPublishActivity.class.getName(), editPage.getComponent().getClassName());
    }
}
