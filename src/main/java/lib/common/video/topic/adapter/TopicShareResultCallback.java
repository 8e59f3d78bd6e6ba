package lib.common.video.topic.adapter;

import com.ralsavex.shortvideo.topic.adapter.ShortVideoTopicAsListAdapter;

import app.apirouter.ApiCallback;
import app.toast.ToastStyle;
import app.toast.Toaster;

/**
 * Answer of the common share request sent from a topic video row. The main module answers 0
 * when the share went through; any other answer is left without a message.
 */
public class TopicShareResultCallback extends ApiCallback<Integer> {

    public final ShortVideoTopicAsListAdapter.TopicAsVideoHolder holder;

    public TopicShareResultCallback(ShortVideoTopicAsListAdapter.TopicAsVideoHolder holder, Class cls) {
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
