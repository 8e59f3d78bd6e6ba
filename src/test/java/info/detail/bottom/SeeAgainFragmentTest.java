package info.detail.bottom;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The "see again" section of a detail page that is not hosted by the goods detail activity. */
@RunWith(RobolectricTestRunner.class)
public class SeeAgainFragmentTest {

    @Test
    public void resumingWithoutTheGoodsDetailActivityDoesNotCrash() {
        SeeAgainFragment section = new SeeAgainFragment();
        section.initData();
        section.onResume();
        section.onVisibleChanged();
        assertNull(section.adapter);
    }
}
