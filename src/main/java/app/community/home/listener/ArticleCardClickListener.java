/*
 * Handles taps on a home feed article card. It tells the comment count, the whole card and the
 * like count apart by comparing the clicked view with the holder's views. A comment tap opens the
 * post's jump URL with comment and keyboard flags set. A card tap routes to the post and reports
 * tracking. A like tap first checks login, then sends a like toggle request whose result goes to a
 * LikeRequestCallback.
 */
package app.community.home.listener;

import android.view.View;

import com.ralsavex.module.community.business.home.adapter.CyHomeArticleCardDelegate;
import com.ralsavex.module.community.business.home.vo.CyHomeArticleVo;
import com.ralsavex.module.community.common.utils.CyApiRouterUtil;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.community.R;
import app.http.HttpRequestBuilder;
import app.router.RouteHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import community.comment.request.DoLikeRequest;

public class ArticleCardClickListener implements View.OnClickListener {

    public final CyHomeArticleCardDelegate delegate;
    public final CyHomeArticleCardDelegate.CyHomeArticleCardViewHolder holder;
    public final CyHomeArticleVo.PostBean postBean;
    public final CyHomeArticleVo.HandleBean handleBean;
    public final int position;

    public ArticleCardClickListener(CyHomeArticleCardDelegate delegate, CyHomeArticleCardDelegate.CyHomeArticleCardViewHolder holder, CyHomeArticleVo.PostBean postBean, CyHomeArticleVo.HandleBean handleBean, int position) {
        this.delegate = delegate;
        this.holder = holder;
        this.postBean = postBean;
        this.handleBean = handleBean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity, so a view that is none of these three does nothing.
        if (v == holder.getView(R.id.tv_item_home_feed_article_comment_count)) {
            if (postBean != null) {
                // Adds articleComment=1 and showKeyBoard=1 to the route parsed from the jump URL;
                // without a post bean the tap does nothing.
                RouteHelper.parseRouteBusFromString(postBean.getJumpUrl()).putInt("articleComment", 1).putInt("showKeyBoard", 1).jump3(holder.itemView.getContext());
            }
        } else if (v == holder.itemView) {
            // When the post is missing, the empty-data toast shows instead of routing, but the
            // detail-entry callback and the tracking event below still run in both cases.
            if (postBean != null) {
                delegate.routeTo(holder.itemView.getContext(), postBean.getJumpUrl());
            } else {
                Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.cy_data_empty_prompt), ToastStyle.TOASTER_404).show3();
            }
            delegate.enterDetail.onEnterDetail();
            delegate.trackEvent("pageCommunityHome", "communtiyImgTextPostCardClick");
        } else if (v == holder.getView(R.id.tv_item_home_feed_article_like_count)) {
            //代表点赞
            CyApiRouterUtil.requestLoginResult(new CyApiRouterUtil.ILoginResultByApiRouterListener() {
                @Override
                public void onLoginResultCompleteNotify(boolean isLogin) {
                    if (isLogin) {
                        // The post gives the id and the handle bean gives the current like state,
                        // so if either is null the tap sends nothing.
                        if (handleBean != null && postBean != null) {
                            String postId = postBean.getPostId();
                            // "1" means liked, so the request toggles to "2" and back
                            String likeStatus = "1".equals(handleBean.getLikeStatus()) ? "2" : "1";
                            // The second parameter is always "1"; the callback gets the delegate,
                            // the handle bean, the requested status and the card position.
                            HttpRequestBuilder.getInstance().create(DoLikeRequest.class).withLikeParams(postId, "1", likeStatus)
                                    .send(delegate.feedHelper, new LikeRequestCallback(delegate, handleBean, likeStatus, position));
                        }
                    } else {
                        // When not logged in, this asks the API router to run the
                        // publishJumpToLogin action of the main module's publishModule target,
                        // with no callback.
                        ApiRequest request = ApiRouter.getInstance().createRequest();
                        request.module = "main";
                        request.target = "publishModule";
                        request.action = "publishJumpToLogin";
                        request.enqueue(null);
                    }
                }
            });

        }
    }
}
