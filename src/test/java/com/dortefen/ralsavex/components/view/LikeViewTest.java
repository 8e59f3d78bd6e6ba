package com.dortefen.ralsavex.components.view;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import com.dortefen.ralsavex.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The goods page's like (LikeView) and want (SelectView) buttons: the count labels they are given. */
@RunWith(RobolectricTestRunner.class)
public class LikeViewTest {

    @Test
    public void theLikeLabelShowsTheGivenCount() {
        LikeView like = new LikeView(RuntimeEnvironment.getApplication());
        like.setHeartText("12");
        assertEquals("12", ((TextView) like.findViewById(R.id.et5)).getText().toString());
    }

    @Test
    public void theWantLabelShowsTheGivenCount() {
        SelectView want = new SelectView(RuntimeEnvironment.getApplication());
        want.setHeartText("7");
        assertEquals("7", ((TextView) want.findViewById(R.id.et5)).getText().toString());
    }
}
