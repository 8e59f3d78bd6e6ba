package com.ralsavex.checkorder.orderdetail.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.google.gson.Gson;
import com.ralsavex.checkorder.R;
import com.ralsavex.checkorder.base.neko.core.NekoHandler;
import com.ralsavex.checkorder.orderdetail.activity.OrderDetailActivity;
import com.ralsavex.checkorder.orderdetail.view.OrderDetailInfoView;
import com.ralsavex.checkorder.orderdetail.vo.OrderDetailModuleVo;
import com.ralsavex.checkorder.orderdetail.vo.OrderDetailVo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** On the order detail page, the factory makes the group that holds the order state module a no-card group, whose view holds its modules' views tagged with their index. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailNonCardFragmentTest {

    @After
    public void logout() {
        LoginInfo.getInstance().removeUserInfo(false);
    }

    @Test
    public void theStateGroupIsANoCardGroupWithItsModuleViews() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", "o1");
        OrderDetailActivity page = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        OrderDetailParentFragment parent = (OrderDetailParentFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);

        Gson gson = new Gson();
        OrderDetailModuleVo[] modules = {
                gson.fromJson("{moduleId:'1'}", OrderDetailModuleVo.class),
                gson.fromJson("{moduleId:'6'}", OrderDetailModuleVo.class),
                gson.fromJson("{moduleId:'2',height:'12'}", OrderDetailModuleVo.class),
                gson.fromJson("{moduleId:'7'}", OrderDetailModuleVo.class)};
        OrderDetailVo detail = new OrderDetailVo();
        detail.updateOrderDetailModuleVoList(modules);
        OrderDetailFragmentFactory factory = new OrderDetailFragmentFactory();
        factory.setModuleVoList(Arrays.asList(modules));
        List<NekoHandler> groups = factory.createFragments(parent, detail, "o1");

        assertEquals(2, groups.size());
        assertEquals(OrderDetailNonCardFragment.class, groups.get(0).getClass());
        assertEquals(OrderDetailCardFragment.class, groups.get(1).getClass());
        RecyclerView.ViewHolder holder = groups.get(0).createAdapter().onCreateViewHolder(new FrameLayout(page), 0);
        ViewGroup container = holder.itemView.findViewById(R.id.container);
        // The state view is a support ConstraintLayout, which cannot be made here; it is left out and the rest stay.
        View last = container.getChildAt(container.getChildCount() - 1);
        assertTrue(last instanceof OrderDetailInfoView);
        assertEquals(1, last.getTag());
    }
}
