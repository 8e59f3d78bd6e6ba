package com.dortefen.ralsavex.fragment.info.eagle.media;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import com.ralsavex.uilib.vo.MediaVo;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The goods detail's full-screen media pager, given a list the detail page did not build itself. */
@RunWith(RobolectricTestRunner.class)
public class EagleInfoMediaPagerTest {

    @Test
    public void anItemThatIsNeitherVideoNorPictureGetsABlankPage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EagleInfoMediaPager pager = new EagleInfoMediaPager(host);
        List<MediaVo> media = new ArrayList<>();
        media.add(new MediaVo(0, "https://example.com/a.jpg"));
        pager.setMedia(media);
        FrameLayout container = new FrameLayout(host);
        pager.adapter.instantiateItem(container, 0);
        assertEquals(1, container.getChildCount());
    }
}
