package lib.common.video.topic.adapter;

import android.view.View;

import com.ralsavex.shortvideo.R;
import com.ralsavex.shortvideo.home.bean.ShortVideoComment;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.topic.adapter.ShortVideoTopicAsListAdapter;
import com.ralsavex.shortvideo.utils.ApiRouterUtil;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;

/**
 * Comment like of a topic video row, run once login is known. Logged in, the listener is told
 * and the comment's like flips locally; otherwise the main module is asked to open login and
 * nothing is toggled.
 */
public class TopicCommentLikeLoginListener implements ApiRouterUtil.ILoginResultByApiRouterListener {

    public final ShortVideoTopicAsListAdapter.TopicAsVideoHolder holder;
    public final View view;

    public TopicCommentLikeLoginListener(ShortVideoTopicAsListAdapter.TopicAsVideoHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void onLoginResultCompleteNotify(boolean isLogin) {
        if (!isLogin) {
            ApiRequest request = ApiRouter.getInstance().createRequest();
            request.module = "main";
            request.target = "publishModule";
            request.action = "publishJumpToLogin";
            request.enqueue(null);
            return;
        }
        // Both tags are written at bind: the item, and the position under R.string.view_tag.
        Object itemVoObj = view.getTag();
        Object positionObj = view.getTag(R.string.view_tag);
        if (!(itemVoObj instanceof ShortVideoItemVo) || !(positionObj instanceof Integer)) {
            return;
        }
        ShortVideoItemVo item = (ShortVideoItemVo) itemVoObj;
        ShortVideoTopicAsListAdapter adapter = holder.outerAdapter();
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.likeComment(item, (Integer) positionObj);
        }
        ShortVideoInfo info = item.shortVideoInfo;
        if (info != null) {
            ShortVideoComment comment = info.commentInfo;
            if (comment != null) {
                comment.setLike(!comment.isLike());
                holder.bindComment(comment);
            }
        }
    }
}
