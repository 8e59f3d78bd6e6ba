/*
 * Sends the post-detail page's network requests for the post whose id CyPostDetailFragment holds:
 * recommendations, deletion, the detail itself and a comment refresh. Each request is created
 * through RequestBuilder, given the fragment's post id, and sent with the fragment's cancellable.
 * Every success, failure or error is routed back into a matching handler method on that fragment.
 * A successful detail load hands its result to the fragment's requestPostComment, so the comment
 * step starts only after the detail has arrived.
 */
package com.ralsavex.module.community.business.detail.fragment;

import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.module.community.business.detail.request.DeletePostRequest;
import com.ralsavex.module.community.business.detail.request.PostDetailRequest;
import com.ralsavex.module.community.business.detail.request.PostRecommendRequest;
import com.ralsavex.module.community.business.detail.vo.CyDeletePostVo;
import com.ralsavex.module.community.business.detail.vo.CyPostDetailVo;
import com.ralsavex.module.community.business.detail.vo.CyPostRecommendVo;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import app.net.callback2.RequestTask;
import com.ralsavex.util.interf.Async;

import java.util.List;

class PostDetailNetRequestManager {
    /**
     * The owning fragment supplies the post id and cancellable for every request and receives
     * every result.
     */
    private final CyPostDetailFragment postFragment;

    PostDetailNetRequestManager(CyPostDetailFragment postFragment) {
        this.postFragment = postFragment;
    }

    /**
     * Requests recommendations for this post, passing the comment order type and uid list through
     * to the request unchanged. The outcome goes to the fragment's handlePostRecommend methods and
     * is also logged.
     */
    void requestRecommend(int commentOrderType, List<String> recommendUidList) {
        PostRecommendRequest req = RequestBuilder.getInstance()
                .create(
                        PostRecommendRequest.class
                )
                .setRecommendParams(commentOrderType, postFragment.getPostId(), recommendUidList);
        // Sending with the fragment's cancellable ties this request to that fragment.
        req.send(postFragment.getCancellable(), new IReqWithEntityCaller<CyPostRecommendVo>() {
            @Override
            @Async(isBlocking = true)
            public void onSuccess(CyPostRecommendVo responseEntity, RequestTask request) {
                postFragment.handlePostRecommendSuccessData(responseEntity);
                Logger.debugFormat("PostDetailNetRequestManager", "CyPostRecommendReq Success");
            }

            @Override
            @Async(isBlocking = true)
            public void onFail(HttpResponse2 requestFailure, RequestTask request) {
                postFragment.handlePostRecommendFailData(requestFailure);
                // respMsg and respCode are read only when the failure object is non-null;
                // otherwise the log shows null.
                Logger.warnFormat("PostDetailNetRequestManager", "CyPostRecommendReq onFail: " + (requestFailure == null ? null : requestFailure.respMsg + "," + requestFailure.respCode));
            }

            @Override
            @Async(isBlocking = true)
            public void onError(ReqError reqError, RequestTask request) {
                postFragment.handlePostRecommendErrorData(reqError);
                // Errors log the request URL rather than the error itself, or null when no task is
                // given.
                Logger.warnFormat("PostDetailNetRequestManager", "CyPostRecommendReq onError: " + (request == null ? null : request.getUrl()));
            }
        });
    }


    void requestDelete() {
        RequestBuilder.getInstance()
                .create(
                        DeletePostRequest.class
                )
                .setPostId(postFragment.getPostId())
                .send(postFragment.getCancellable(), new IReqWithEntityCaller<CyDeletePostVo>() {
                    @Override
                    public void onSuccess(CyDeletePostVo responseEntity, RequestTask request) {
                        postFragment.handleDeletePostSuccessData(responseEntity);
                    }

                    @Override
                    public void onFail(HttpResponse2 requestFailure, RequestTask request) {
                        postFragment.handleDeletePostFailData(requestFailure);
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask request) {
                        postFragment.handleDeletePostErrorData(reqError);
                    }
                });
    }

    /**
     * Loads the post itself. On success, both the detail and the post id are handed to
     * requestPostComment, while failure and error go to the handlePostDetail methods.
     */
    void requestDetail() {
        PostDetailRequest req = RequestBuilder.getInstance()
                .create(
                        PostDetailRequest.class
                )
                .setPostId(postFragment.getPostId());
        req.send(postFragment.getCancellable(), new IReqWithEntityCaller<CyPostDetailVo>() {
            @Override
            @Async(isBlocking = true)
            public void onSuccess(CyPostDetailVo responseEntity, RequestTask request) {
                postFragment.requestPostComment(responseEntity, postFragment.getPostId());
                // The log label here is CyGetRecommendFeedReq, so search for that label when
                // tracing this detail request.
                Logger.debugFormat("PostDetailNetRequestManager", "CyGetRecommendFeedReq Success");
            }

            @Override
            @Async(isBlocking = true)
            public void onFail(HttpResponse2 requestFailure, RequestTask request) {
                postFragment.handlePostDetailFailData(requestFailure);
                Logger.warnFormat("PostDetailNetRequestManager", "CyGetRecommendFeedReq onFail: " + (requestFailure == null ? null : requestFailure.respMsg + "," + requestFailure.respCode));
            }

            @Override
            @Async(isBlocking = true)
            public void onError(ReqError reqError, RequestTask request) {
                postFragment.handlePostDetailErrorData(reqError);
                Logger.warnFormat("PostDetailNetRequestManager", "CyGetRecommendFeedReq onError: " + (request == null ? null : request.getUrl()));
            }
        });
    }

    /**
     * Sends the same PostDetailRequest as requestDetail, but the fresh detail goes to
     * handleRefreshCommentSuccessData so that only the comment part is updated.
     */
    void requestComments() {
        PostDetailRequest req = RequestBuilder.getInstance()
                .create(
                        PostDetailRequest.class
                )
                .setPostId(postFragment.getPostId());
        req.send(postFragment.getCancellable(), new IReqWithEntityCaller<CyPostDetailVo>() {
            @Override
            @Async(isBlocking = true)
            public void onSuccess(CyPostDetailVo responseEntity, RequestTask request) {
                postFragment.handleRefreshCommentSuccessData(responseEntity);
                Logger.debugFormat("PostDetailNetRequestManager", "refreshComment Success");
            }

            // Failures and errors are only logged, so the fragment keeps its current comments when
            // a refresh does not succeed.
            @Override
            @Async(isBlocking = true)
            public void onFail(HttpResponse2 requestFailure, RequestTask request) {
                Logger.warnFormat("PostDetailNetRequestManager", "refreshComment onFail: " + (requestFailure == null ? null : requestFailure.respMsg + "," + requestFailure.respCode));
            }

            @Override
            @Async(isBlocking = true)
            public void onError(ReqError reqError, RequestTask request) {
                Logger.warnFormat("PostDetailNetRequestManager", "refreshComment onError: " + (request == null ? null : request.getUrl()));
            }
        });
    }
}
