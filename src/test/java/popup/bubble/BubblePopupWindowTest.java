package popup.bubble;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The order page's "more" popup is built from the dealers of its buttons; with none it shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class BubblePopupWindowTest {

    @Test
    public void aPopupWithoutDealersIsNotShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        activity.setContentView(anchor);
        BubblePopupWindow popup = new BubblePopupWindow(activity, new ArrayList<>());
        popup.showAsDropDown(anchor, 0, 0);
        assertFalse(popup.isShowing());
    }
}
