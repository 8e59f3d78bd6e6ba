package app.data.model.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import app.event.ChoiceVo;
import app.event2.EventProxy;
import app.order.button.OrderBtnDealerFactory;
import app.route.RouteInitializer;
import app.route.base.ClassRoute;
import app.router.RouteHelper;
import com.dortefen.ralsavex.activity.PaySuccessActivity;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.AddressVo;
import com.dortefen.ralsavex.vo.PayResultVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.google.gson.Gson;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.vo.RouteBus;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The order pages' pay button ("getPay"), made by OrderBtnDealerFactory from the server's button data: it sends a
 * logged-out buyer to login, asks the modify alert first, starts the pay request and follows its replies; and the
 * address picker's result that the order pages hand it.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPayFragmentTest {

    /** An order page as the app's pages build on BaseActivity; it notes each busy change. */
    public static class OrderPage extends BaseActivity {
        final List<Boolean> busy = new ArrayList<>();

        @Override
        public void setOnBusy(boolean showBusyDialog, boolean canCancelOnClick) {
            busy.add(showBusyDialog);
            super.setOnBusy(showBusyDialog, canCancelOnClick);
        }
    }

    /** Stands at core/login/jump (the login route the pay button asks for) and notes the ask. */
    public static class Login implements IRouteJumper {
        static RouteBus asked;

        @Override
        public Intent jump(Context context, RouteBus routeBus) {
            asked = routeBus;
            return null;
        }
    }

    @Before
    public void start() {
        // As the app's start does (BackgroundInitSubscriber): the event modules that carry the pay requests.
        EventProxy.initModules();
        Login.asked = null;
        LoginInfo.getInstance().removeUserInfo(false);   // an earlier test may have left a login behind
        RouteHelper.init(RuntimeEnvironment.getApplication(), new RouteInitializer() {
            @Override public void initRoutes() {
                ClassRoute login = new ClassRoute().setTradeLine("core").setPageType("login").setAction("jump");
                login.targetClass = Login.class;
                login.routeType = 1;
                routeList.add(login);
            }
            @Override public void initInterceptors() {}
        });
    }

    @After
    public void logOut() {
        LoginInfo.getInstance().removeUserInfo(false);
    }

    private static final String PAY = "{operationId:'getPay',text:'付款',arg:{payInfo:{payActionType:'0',mchId:'m1'}}}";

    @Test
    public void loggedOutBuyerIsSentToLogin() {
        OrderPage page = Robolectric.buildActivity(OrderPage.class).setup().get();
        OrderBtnDealerFactory.dealAll(page, buttons(PAY), null, order(), false);
        assertNotNull(Login.asked);
        assertTrue(page.busy.isEmpty());
    }

    @Test
    public void theModifyAlertComesBeforePaying() {
        OrderPage page = loggedInPage();
        OrderBtnDealerFactory.dealAll(page, buttons("{operationId:'getPay',arg:{payInfo:{payActionType:'0'},"
                + "alertModify:{title:'t',content:'c',btns:[{text:'a'},{text:'b'}]}}}"), null, order(), false);
        // The alert is asked first: no pay starts (the page is not made busy).
        assertTrue(page.busy.isEmpty());
    }

    @Test
    public void aFailedPayRequestClearsBusy() throws Exception {
        OrderPage page = loggedInPage();
        OrderBtnDealerFactory.dealAll(page, buttons(PAY), null, order(), false);
        assertEquals(Collections.singletonList(true), page.busy);
        awaitNotBusy(page);
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void aPayButtonWithoutPayInfoLeavesThePageUsable() {
        OrderPage page = loggedInPage();
        OrderBtnDealerFactory.dealAll(page, buttons("{operationId:'getPay',text:'付款',arg:{}}"), null, order(), false);
        idle();
        // No pay starts, so nothing would ever clear a busy state.
        assertTrue(page.busy.isEmpty());
    }

    @Test
    public void aConfirmedPayOpensTheSuccessScreen() {
        OrderPage page = loggedInPage();
        OrderPayFragment dealer = (OrderPayFragment) OrderBtnDealerFactory.createDealers(page, buttons(PAY), null, order(), false).get(0);
        // The pay status reply (PayStatusTask) of a paid order.
        ChoiceVo reply = new ChoiceVo();
        reply.setData(new PayResultVo());
        dealer.eventCallBackMainThread(reply);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c2", next.getStringExtra("category"));
    }

    @Test
    public void aNewAddressIsSentAndTheSameOneIsNot() throws Exception {
        OrderPage page = loggedInPage();
        Intent picked = new Intent().putExtra(OrderPayFragment.REQUEST_KEY_ORDER_ID, "o1")
                .putExtra(OrderPayFragment.REQUEST_KEY_ADDRESS_ID, "a1").putExtra("resultAddress", address("a1"));
        OrderPayFragment.handleModifyAddressResult(page, OrderPayFragment.REQUEST_CODE_MODIFY_ADDRESS, 1, picked);
        assertTrue(page.busy.isEmpty());
        picked.putExtra("resultAddress", address("a2"));
        OrderPayFragment.handleModifyAddressResult(page, OrderPayFragment.REQUEST_CODE_MODIFY_ADDRESS, 1, picked);
        assertEquals(Collections.singletonList(true), page.busy);
        awaitNotBusy(page);
    }

    private static OrderPage loggedInPage() {
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        assertTrue(LoginInfo.getInstance().haveLogged());
        return Robolectric.buildActivity(OrderPage.class).setup().get();
    }

    private static OrderDetailVo order() {
        OrderDetailVo order = new OrderDetailVo();
        order.setOrderId("o1");
        order.setPayId("p1");
        order.setOrderCategory("c2");
        return order;
    }

    private static ArrayList<OrderDetailBtnVo> buttons(String json) {
        ArrayList<OrderDetailBtnVo> list = new ArrayList<>();
        list.add(new Gson().fromJson(json, OrderDetailBtnVo.class));
        return list;
    }

    private static AddressVo address(String id) {
        AddressVo address = new AddressVo();
        address.setId(id);
        return address;
    }

    /** The request cannot reach its host here: its reply is a network error, which must end the busy state. */
    private static void awaitNotBusy(OrderPage page) throws InterruptedException {
        for (int i = 0; i < 500 && page.busy.size() < 2; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(Arrays.asList(true, false), page.busy);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
