package i.n0.d.h1.btndealer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.dortefen.ralsavex.fragment.UserRefundFragmentV2;
import com.dortefen.ralsavex.vo.order.OrderBtnArg;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.baselib.module.order.BaseOrderDealerVo;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An order's refund button: one tap opens one page. */
@RunWith(RobolectricTestRunner.class)
public class RefundDealerTest {

    @Test
    public void aMoneyOnlyRefundWithSubButtonsOpensOnlyTheRefundPage() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        RefundDealer dealer = new RefundDealer();
        dealer.bind(activity);
        BaseOrderDealerVo order = new BaseOrderDealerVo();
        order.setOrderId("1001");
        dealer.mDataSource = order;
        OrderBtnArg arg = new OrderBtnArg();
        arg.setRefundType(2);
        OrderDetailBtnVo button = new OrderDetailBtnVo();
        button.setArg(arg);
        button.setAvailableBtnVos(new ArrayList<>(List.of(new OrderDetailBtnVo())));
        dealer.mOrderDetailBtnVo = button;

        dealer.onDeal();
        Intent refund = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserRefundFragmentV2.class.getCanonicalName(),
                refund.getStringExtra("fragment_class_name"));
        assertEquals("1001", refund.getStringExtra(UserRefundFragmentV2.KEY_FOR_ORDER_ID));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
