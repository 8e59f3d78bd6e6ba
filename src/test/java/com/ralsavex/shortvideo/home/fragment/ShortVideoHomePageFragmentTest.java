package com.ralsavex.shortvideo.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ralsavex.shortvideo.home.adapter.ShortVideoRecommendAdapter;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The short-video list pages: a tab set up without pull-to-refresh has no refresh view, and a loaded page still
 * shows and ends the loading.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoHomePageFragmentTest {

    @Test
    public void loadedPageShowsOnATabWithoutPullToRefresh() {
        ShortVideoStaggeredGridFragment fragment = new ShortVideoStaggeredGridFragment();
        fragment.mData = new ArrayList<>();
        fragment.adapter = new ShortVideoRecommendAdapter(fragment.mData, RuntimeEnvironment.getApplication());
        fragment.isLoading = true;
        fragment.handleData(Arrays.asList(new ShortVideoItemVo(), new ShortVideoItemVo()), ShortVideoHomePageFragment.INIT_DATA, false);
        assertEquals(2, fragment.mData.size());
        assertFalse(fragment.isLoading);
    }
}
