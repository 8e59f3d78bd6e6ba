package com.ralsavex.shortvideo.view;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The mention input, made from a layout file's attributes as an inflater makes it.
 */
@RunWith(RobolectricTestRunner.class)
public class MentionEditTextTest {

    @Test
    public void aLayoutThatSetsTextIsMade() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "hello @abc")
                .build();
        MentionEditText edit = new MentionEditText(RuntimeEnvironment.getApplication(), attrs);
        assertEquals("hello @abc", edit.getText().toString());
    }
}
