package app.shortvideo.detail.presenter;

import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;

/**
 * What a comment-post callback needs from the detail page: the presenter to report to and the
 * video whose comment count it updates.
 */
public class DetailPresenterHost {
    public final ShortVideoDetailPresenter presenter;
    public final ShortVideoInfo videoInfo;

    public DetailPresenterHost(ShortVideoDetailPresenter presenter, ShortVideoInfo videoInfo) {
        this.presenter = presenter;
        this.videoInfo = videoInfo;
    }
}
