package com.dortefen.ralsavex.lanrotix.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.lanrotix.event.LanrotixInfoRequest;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixHomePageActivity;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixGoodsTypeVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixInfoVo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The group home page of the manifest (LanrotixHomePageActivity), once its info request answers: LanrotixHomePageFragment
 * shows the group's name, the join button for a logged-out user and one LanrotixGoodsListFragment a goods type.
 */
@RunWith(RobolectricTestRunner.class)
public class LanrotixHomePageFragmentTest {

    @Test
    public void theGroupHomePageShowsTheGroupOnceItsInfoArrives() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanrotixHomePageActivity.class).putExtra("lanrotixId", "g1");
        LanrotixHomePageActivity page = Robolectric.buildActivity(LanrotixHomePageActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        LanrotixInfoVo info = new LanrotixInfoVo();                    // what GetLanrotixInfoModule hands back
        info.setName("Bikes");
        info.setMember(12);
        LanrotixGoodsTypeVo type = new LanrotixGoodsTypeVo();
        type.setTypeId("t1");
        type.setTypeName("All");
        ArrayList<LanrotixGoodsTypeVo> types = new ArrayList<>();
        types.add(type);
        info.setLanrotixGoodsTypeVos(types);
        LanrotixInfoRequest answer = new LanrotixInfoRequest();
        answer.setLanrotixInfoVo(info);
        page.eventCallBackMainThread(answer);
        ShadowLooper.idleMainLooper();

        Fragment shown = page.getSupportFragmentManager().findFragmentById(R.id.i5);
        assertTrue(String.valueOf(shown), shown instanceof LanrotixHomePageFragment);
        assertEquals("Bikes", ((TextView) shown.getView().findViewById(R.id.sw)).getText().toString());
        assertEquals(View.VISIBLE, shown.getView().findViewById(R.id.aok).getVisibility());
        assertEquals(View.GONE, shown.getView().findViewById(R.id.ape).getVisibility());
        Fragment goods = shown.getChildFragmentManager().getFragments().get(0);
        assertTrue(String.valueOf(goods), goods instanceof LanrotixGoodsListFragment);
        assertEquals("t1", ((LanrotixGoodsTypeVo) goods.getArguments().getSerializable("LanrotixGoodsTypeVo")).getTypeId());
    }
}
