package com.dortefen.ralsavex.function.window.dealers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.dialog.JumpEvaluateVo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home page popup's evaluate button. */
@RunWith(RobolectricTestRunner.class)
public class JumpEvaluateDealerTest {

    @Test
    public void aLoggedOutUserGetsOnlyTheLoginPage() {
        LoginInfo.getInstance().setUid("0");
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        new JumpEvaluateDealer().deal(activity, new JumpEvaluateVo());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
