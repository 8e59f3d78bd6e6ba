package com.dortefen.ralsavex.share.proxy;

import static org.junit.Assert.assertEquals;

import com.dortefen.ralsavex.vo.MyFriendShareInfoVo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The friend-list share keeps the page and the user it is built for. */
@RunWith(RobolectricTestRunner.class)
public class ShareProxyFactoryTest {

    @Test
    public void friendListShareKeepsItsPageAndUser() {
        MyFriendShareInfoVo vo = new MyFriendShareInfoVo();
        vo.sharePackTitle = "title";
        vo.packUrl = "https://example.com/pack";

        ShareInfoProxy proxy = ShareProxyFactory.getMyFriendListShareProxy(null, vo, "friendList", "1001");

        assertEquals("friendList", proxy.getSharePage());
        assertEquals("1001", proxy.getUser());
    }
}
