package app.share.bridge;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A page's share call without share data fails with the no-channel message. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogAbilityTest {

    @Test
    public void aShareWithoutShareDataFailsWithNoChannel() {
        assertEquals("没有任何分享渠道", ShareDialogAbility.prepareShare(null, null, null));
    }
}
