package lib.common.video.topic.adapter;

import android.view.View;

import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.topic.adapter.ShortVideoTopicAsListAdapter;

/**
 * Follow button of one topic video row: hands the item, its author and the bind-time position
 * to the adapter's listener.
 */
public class TopicFollowClickListener implements View.OnClickListener {

    public final ShortVideoTopicAsListAdapter adapter;
    public final ShortVideoItemVo item;
    public final int position;

    public TopicFollowClickListener(ShortVideoTopicAsListAdapter adapter, ShortVideoItemVo item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null && item != null && item.shortVideoInfo != null) {
            adapter.itemClickListener.follow(item, item.shortVideoInfo.userInfo, position);
        }
    }
}
