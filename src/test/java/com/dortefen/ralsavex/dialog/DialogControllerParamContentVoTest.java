package com.dortefen.ralsavex.dialog;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogControllerParamContentVoTest {

    @Test
    public void textItemWithEmptyColorKeepsItsText() {
        DialogControllerParamContentVo content = new Gson().fromJson(
                "{\"textItems\":[{\"text\":\"满100\",\"color\":\"\"},{\"text\":\"减10\",\"color\":\"#FF4501\"}]}",
                DialogControllerParamContentVo.class);

        assertEquals("满100减10", content.getTextItemSpan().toString());
    }
}
