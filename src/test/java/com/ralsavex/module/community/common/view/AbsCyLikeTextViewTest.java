package com.ralsavex.module.community.common.view;

import static org.junit.Assert.assertEquals;

import com.ralsavex.module.community.business.home.vo.CyLikeBtnVo;
import com.ralsavex.module.community.business.home.vo.CyRefreshLikeBtnVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A like button bound to a post that has no like count yet shows the count a refresh brings. */
@RunWith(RobolectricTestRunner.class)
public class AbsCyLikeTextViewTest {

    @Test
    public void aRefreshShowsTheNewCountWhenTheBoundOneWasMissing() {
        CyPostLikeTextView view = new CyPostLikeTextView(RuntimeEnvironment.getApplication());
        view.bind(new CyLikeBtnVo("1", "post", null, null), null);
        view.refreshLikeBtn(new CyRefreshLikeBtnVo("1", "3"));
        assertEquals("3", view.getText().toString());
    }
}
