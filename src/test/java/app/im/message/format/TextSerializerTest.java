package app.im.message.format;

import static org.junit.Assert.assertEquals;

import com.ralsavex.im.sdk.db.bean.MessageVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextSerializerTest {

    @Test
    public void aTextMessageWithoutATypeIsWritten() {
        MessageVo vo = new MessageVo();
        vo.setTextContent("hello");

        assertEquals("<text c=\"hello\"/>", new TextSerializer().toXml(vo));
    }
}
