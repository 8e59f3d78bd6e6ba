package com.dortefen.bangbang.im.sdk.utils;

import static org.junit.Assert.assertTrue;

import com.dortefen.bangbang.im.sdk.core.chat.SendMsgParams;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageXMLUtilTest {

    @Test
    public void textMessageEscapesUserDataValues() {
        SendMsgParams params = new SendMsgParams();
        params.setMessageText("hi");
        Map<String, String> userData = new HashMap<String, String>();
        userData.put("k", "a\"b<c>&d");
        params.setUserData(userData);
        String xml = MessageXMLUtil.createTextMessage("me", params);
        assertTrue(xml, xml.contains(" k=\"a&quot;b&lt;c&gt;&amp;d\" "));
    }
}
