package com.ralsavex.login.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login result of a kicked-off account, handed on through a parcel, still says it was kicked. */
@RunWith(RobolectricTestRunner.class)
public class LoginTypeInfoVoTest {

    @Test
    public void theKickFlagSurvivesTheParcel() {
        LoginTypeInfoVo info = new LoginTypeInfoVo(true);
        info.setKick(true);
        info.setType(LoginTypeInfoVo.KICK_LOGIN_PAGE_TYPE);
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        LoginTypeInfoVo read = LoginTypeInfoVo.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertTrue(read.isKick());
        assertEquals(LoginTypeInfoVo.KICK_LOGIN_PAGE_TYPE, read.getLoginType());
    }
}
