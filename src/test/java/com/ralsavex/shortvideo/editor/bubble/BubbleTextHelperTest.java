package com.ralsavex.shortvideo.editor.bubble;

import static org.junit.Assert.assertNotNull;

import com.google.gson.Gson;
import com.ralsavex.shortvideo.vo.EffectCaptionVo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A bubble caption renders even before the user has typed any text. */
@RunWith(RobolectricTestRunner.class)
public class BubbleTextHelperTest {

    @Test
    public void anEmptyCaptionStillRenders() {
        EffectCaptionVo caption = new Gson().fromJson("{\"text\":\"\",\"config\":{\"width\":200,\"height\":100,"
                + "\"textSize\":28,\"textLeft\":20,\"textRight\":20,\"textTop\":10,\"textBottom\":10}}", EffectCaptionVo.class);
        BubbleTextHelper helper = new BubbleTextHelper();
        helper.setCaption(caption);

        assertNotNull(helper.renderBitmap());
    }
}
