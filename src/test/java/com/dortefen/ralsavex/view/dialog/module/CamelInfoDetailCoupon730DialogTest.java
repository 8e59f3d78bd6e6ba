package com.dortefen.ralsavex.view.dialog.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.info.InfoDetailCoupon730GroupVo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralsavex.uilib.dialog.page.DialogFragmentV2;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The goods detail coupon dialog, shown under its token as the coupon banner shows it. */
@RunWith(RobolectricTestRunner.class)
public class CamelInfoDetailCoupon730DialogTest {

    @Test
    public void aCouponWithoutAStateIsListedWithoutAStamp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<InfoDetailCoupon730GroupVo> groups = new Gson().fromJson(
                "[{\"groupName\":\"店铺券\",\"couponList\":[{\"amount\":\"5\",\"desc\":\"满50可用\",\"validDate\":\"今日有效\"}]}]",
                new TypeToken<List<InfoDetailCoupon730GroupVo>>() {}.getType());
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "CamelInfoDetailCoupon730Dialog";
        ArgsBuilder args = new ArgsBuilder<>();
        args.data = groups;
        launcher.params = args.putStringExtra("infoId", "1001");
        DialogConfig config = new DialogConfig();
        config.type = 1;
        launcher.config = config;
        launcher.show(activity.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();

        DialogFragmentV2 dialog = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragmentV2) dialog = (DialogFragmentV2) fragment;
        }
        assertNotNull(dialog);
        ViewGroup content = dialog.getDialog().findViewById(R.id.c5h);
        // The group's name row, then its one coupon row.
        assertEquals(2, content.getChildCount());
        assertEquals(View.GONE, content.getChildAt(1).findViewById(R.id.bss).getVisibility());
    }
}
