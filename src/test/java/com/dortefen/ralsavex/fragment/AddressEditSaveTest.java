package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.Collections;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.dortefen.ralsavex.activity.CommonActivity;

/**
 * The address edit page, editing an address, saves it through updateAddress; once the server took it the page
 * hands the address back and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressEditSaveTest {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
        LoginInfo.getInstance().removeUserInfo(false);
    }

    @Test
    public void aSavedAddressClosesThePage() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        // The server's reply by endpoint; any other request fails.
        server = FakeTransfer.install(Map.of("updateAddress", "{\"respCode\":0,\"respData\":{\"state\":\"0\",\"province\":\"Beijing\"}}"));
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");

        com.dortefen.ralsavex.vo.AddressVo address = new com.dortefen.ralsavex.vo.AddressVo();
        address.setId("a1");
        address.setName("Lee");
        address.setMobile("13800000000");
        address.setCity("Beijing");
        address.setDetail("Road 1 Building 2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("ACTION_MODE", "EDIT_MODE").putExtra("ADDRESS_VO", address);
        CommonActivity host = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
        AddressEditFragment edit = new AddressEditFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, edit).commitNow();
        edit.getView().findViewById(R.id.h6).performClick();
        FakeTransfer.await(host::isFinishing);

        assertEquals(1, Collections.frequency(server.asked, "updateAddress"));
        assertTrue(host.isFinishing());
        com.dortefen.ralsavex.vo.AddressVo saved = (com.dortefen.ralsavex.vo.AddressVo) shadowOf(host).getResultIntent().getSerializableExtra("add_address_key");
        assertEquals("a1", saved.getId());
    }
}
