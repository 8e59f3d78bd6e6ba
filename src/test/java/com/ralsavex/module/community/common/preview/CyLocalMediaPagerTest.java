package com.ralsavex.module.community.common.preview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.ralsavex.uilib.vo.MediaVo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The media preview pages through a post whose media is a video without crashing. */
@RunWith(RobolectricTestRunner.class)
public class CyLocalMediaPagerTest {

    @Test
    public void aVideoPageIsBuilt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CyLocalMediaPager pager = new CyLocalMediaPager(activity);
        pager.setMedia(List.of(new MediaVo(1, "video.mp4")));
        View page = (View) pager.adapter.instantiateItem(pager.viewPager, 0);
        assertEquals(0, page.getTag());
    }
}
