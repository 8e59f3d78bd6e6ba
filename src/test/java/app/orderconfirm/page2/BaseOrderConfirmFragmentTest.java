package app.orderconfirm.page2;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Hiding a child view of the order confirm page zeroes its height; showing it restores the height.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseOrderConfirmFragmentTest {

    @Test
    public void aViewHiddenTwiceGetsItsHeightBackWhenShown() {
        BaseOrderConfirmFragment page = new BaseOrderConfirmFragment() {
            @Override
            public boolean isChildNecessary() {
                return true;
            }

            @Override
            public View onCreateViewHolder(ViewGroup parent) {
                return null;
            }

            @Override
            public void onBindViewHolder(View holder) {
            }
        };
        View child = new View(RuntimeEnvironment.getApplication());
        child.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));

        page.setFragmentViewVisible(child, false);
        page.setFragmentViewVisible(child, false);
        page.setFragmentViewVisible(child, true);

        assertEquals(120, child.getLayoutParams().height);
        assertEquals(View.VISIBLE, child.getVisibility());
    }
}
