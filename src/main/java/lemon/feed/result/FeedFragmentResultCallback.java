/*
 * Forwards a loaded home feed, which may be null, to the static
 * LemonFeedCommonFragment.handleHomeFeed along with the fragment captured at construction.
 */
package lemon.feed.result;

import com.ralsavex.home.lemon.feedfragment.LemonFeedCommonFragment;
import com.ralsavex.home.lemon.vo.feed.LemonHomeFeedVo;
import com.ralsavex.util.interf.IResult;

public final class FeedFragmentResultCallback implements IResult<LemonHomeFeedVo> {
    public final LemonFeedCommonFragment fragment;

    public FeedFragmentResultCallback(LemonFeedCommonFragment lemonFeedCommonFragment) {
        this.fragment = lemonFeedCommonFragment;
    }

    @Override
    public void onComplete(LemonHomeFeedVo lemonHomeFeedVo) {
        // The captured fragment is passed explicitly because handleHomeFeed is static and takes
        // the fragment as its first argument.
        LemonFeedCommonFragment.handleHomeFeed(this.fragment, lemonHomeFeedVo);
    }
}
