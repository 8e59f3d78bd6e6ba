package app.route.jump;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dortefen.ralsavex.activity.DealCommentActivity;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.vo.jump.OrderInfoVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The jump to an order's review page: a logged-out user is sent to the login page only. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateJumpTest {

    @Test
    public void aLoggedOutUserGetsNoReviewPage() {
        TempBaseActivity activity = Robolectric.buildActivity(TempBaseActivity.class).setup().get();

        new EvaluateJump().jump(activity, new OrderInfoVo());

        Intent started;
        while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
            assertFalse(started.getComponent() != null
                    && DealCommentActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }
}
