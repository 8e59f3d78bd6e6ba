package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Parcel;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.google.gson.Gson;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** core/infoDetail through the app's router after consent: the goods detail page opens on the listing it is given and shows its container while the detail loads. */
@RunWith(RobolectricTestRunner.class)
public class EagleGoodsDetailActivityRestructureTest {

    @Test
    public void theInfoDetailRouteOpensTheGoodsDetail() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/infoDetail/jump?infoId=1").navigate(from);
        EagleGoodsDetailActivityRestructure page = Robolectric.buildActivity(EagleGoodsDetailActivityRestructure.class, shadowOf(from).getNextStartedActivity()).setup().get();
        assertNotNull(page.findViewById(R.id.ao6));
        assertFalse(page.isFinishing());
    }

    @Test
    public void aDetailWithItsCategoryAndServicesCanBeSaved() {
        // The page hands its detail to its fragment as a Serializable argument; saving the page parcels it.
        InfoDetailVo detail = new Gson().fromJson("{\"infoId\":1,\"pgCate\":{\"pgCateId\":\"2\"},\"serviceInfo\":[{\"title\":\"a\"}]}", InfoDetailVo.class);
        Bundle args = new Bundle();
        args.putSerializable("GOOD_DETAIL_VO", detail);
        Parcel parcel = Parcel.obtain();
        args.writeToParcel(parcel, 0);
        parcel.recycle();
    }
}
