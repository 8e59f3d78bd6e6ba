package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.im.business.contacts.bravo.ContactsListFragmentBravo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The contacts page as the manifest starts it, logged in: it puts the contacts list into its content frame. */
@RunWith(RobolectricTestRunner.class)
public class ContactsListActivityTest {

    @Test
    public void showsTheContactsList() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        ContactsListActivity page = Robolectric.buildActivity(ContactsListActivity.class).setup().get();
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.hh) instanceof ContactsListFragmentBravo);
        assertFalse(page.isFinishing());
    }

    @After
    public void logOut() {
        LoginInfo.getInstance().removeUserInfo(false);
    }
}
