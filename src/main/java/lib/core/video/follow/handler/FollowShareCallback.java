package lib.core.video.follow.handler;

import com.ralsavex.shortvideo.home.adapter.ShortVideoFollowAdapter;

import app.apirouter.ApiCallback;
import app.toast.ToastStyle;
import app.toast.Toaster;

/**
 * Answer of the common share request sent from a follow-list video row. The main module answers
 * 0 when the share went through; any other answer is left without a message.
 */
public class FollowShareCallback extends ApiCallback<Integer> {

    public final ShortVideoFollowAdapter.FollowVideoHolder holder;

    public FollowShareCallback(ShortVideoFollowAdapter.FollowVideoHolder holder, Class cls) {
        super(cls);
        this.holder = holder;
    }

    @Override
    public void onResult(int code, Integer result) {
        if (result != null && result == 0) {
            Toaster.makeWithStyle("分享成功", ToastStyle.SUCCESS).show();
        }
    }
}
