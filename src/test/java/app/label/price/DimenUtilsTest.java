package app.label.price;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.resources.dimen.DimenUtil;

@RunWith(RobolectricTestRunner.class)
public class DimenUtilsTest {

    @Test
    public void spFollowsTheUsersFontScale() {
        RuntimeEnvironment.setFontScale(2.0f);

        assertEquals(DimenUtil.dpIntToPx(20), DimenUtils.spToPx(10, RuntimeEnvironment.getApplication().getResources()));
    }
}
