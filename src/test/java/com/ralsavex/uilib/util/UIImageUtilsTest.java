package com.ralsavex.uilib.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Avatar urls of the WeChat image host get their last size segment set to the avatar width. */
@RunWith(RobolectricTestRunner.class)
public class UIImageUtilsTest {

    @Test
    public void avatarUrlChangesOnlyTheSizeSegment() {
        assertEquals("https://wx.qlogo.cn/mmopen/0/abc/96",
                UIImageUtils.getAvatarImageUrl("https://wx.qlogo.cn/mmopen/0/abc/0"));
    }
}
