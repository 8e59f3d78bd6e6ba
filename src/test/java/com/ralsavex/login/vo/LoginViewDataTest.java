package com.ralsavex.login.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login data handed to the bind page through a parcel keeps the avatar and the payment state. */
@RunWith(RobolectricTestRunner.class)
public class LoginViewDataTest {

    @Test
    public void avatarAndPaymentSurviveTheParcel() {
        LoginViewData data = new LoginViewData();
        data.setHeaderImage("a.jpg");
        data.setIsPay(true);
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        LoginViewData read = LoginViewData.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("a.jpg", read.getHeaderImage());
        assertTrue(read.isPay());
    }
}
