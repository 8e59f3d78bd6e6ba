package com.ralsavex.module.community.business.homev2.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.community.business.home.fragment.CyHomeBaseFragment;
import com.ralsavex.module.community.business.home.vo.CyHomeFeedItemVo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The community home feed's cards. */
@RunWith(RobolectricTestRunner.class)
public class CyHomeV2AdapterTest {

    @Test
    public void aBannerCardWithoutItsBannerModuleIsHidden() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CyHomeV2Adapter adapter = new CyHomeV2Adapter(new CyHomeBaseFragment(), "1", null);
        CyHomeFeedItemVo banner = new CyHomeFeedItemVo();
        banner.setModuleId("4018");
        adapter.refreshDataSource(Collections.singletonList(banner));

        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(host), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);

        assertEquals(View.GONE, holder.itemView.getVisibility());
    }
}
