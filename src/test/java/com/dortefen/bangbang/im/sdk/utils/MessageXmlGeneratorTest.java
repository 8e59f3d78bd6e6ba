package com.dortefen.bangbang.im.sdk.utils;

import static org.junit.Assert.assertEquals;

import com.dortefen.bangbang.im.sdk.core.chat.SendMsgParams;
import java.util.Collections;
import org.junit.Test;

public class MessageXmlGeneratorTest {

    @Test
    public void userDataIsEscapedLikeTheOtherFields() {
        SendMsgParams params = new SendMsgParams();
        params.setFromName("a");
        params.setUserData(Collections.singletonMap("sid", "1\" x=\"<b>&"));
        String xml = new MessageXmlGenerator(params).build();
        assertEquals("<msg n=\"a\"><userdata  sid=\"1&quot; x=&quot;&lt;b&gt;&amp;\" /></msg>", xml);
    }
}
