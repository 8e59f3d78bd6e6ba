/*
 * Presenter for a comment screen. It loads pages of first-level comments, loads reply pages under
 * one first-level comment, toggles likes, posts and deletes comments, and routes to the login and
 * personal-home pages. Each network action first checks that the weakly held activity is still
 * alive, sends through that activity's cancellable, and reports back through mView. The logged-in
 * user's uid, nickname and portrait are fetched when the presenter is built. The uid decides
 * whether a tapped comment is the user's own, which opens a reply-or-delete dialog, or someone
 * else's, which opens a reply directly; all three fields fill in the local items built for newly
 * posted comments. Successful likes, deletes and posts set a change flag, and newly posted
 * top-level comments are kept newest first in a list the view can read back.
 */
package com.ralsavex.module.community.business.home.fragment;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.community.business.comment.vo.CyCommentAddRespVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentDeleteRespVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentSecondItemVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentSecondVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentVo;
import com.ralsavex.module.community.business.comment.vo.CyDoLikeRespVo;
import com.ralsavex.module.community.common.utils.CyApiRouterUtil;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.dialog.HandleUserPunishDialog;
import com.ralsavex.uilib.vo.UserPunishVo;

import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import community.comment.request.AddCommentRequest;
import community.comment.request.DeleteCommentRequest;
import community.comment.request.DoLikeRequest;
import community.comment.request.FirstCommentListRequest;
import community.comment.request.SecondCommentListRequest;
import app.community.module.CommunityConfig;
import tracking.PageLogUtils;
import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.router.RouteHelper;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.init.annotation.MainThread2;
import app.util.impl.UtilRegistry;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one screen's state: the view, the weakly held activity, the logged-in user's profile
 * fields, the cursor for reply paging and the change flag. The nested callback interface at the
 * end carries add-comment results back to each kind of post.
 */
public class CyArticleCommentPresenter implements ICyArticleCommentContract.Presenter, Serializable {

    /**
     * Static redirect passed to every PatchProxy guard below, including those in anonymous
     * callbacks, which read this outer field. When a guard reports the call as supported, the
     * method returns at once, or returns the proxied result if the method has a value, and skips
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Receives every result. It is set in the constructor and cleared by detachView.
     */
    private ICyArticleCommentContract.View mView;

    /**
     * Top-level comments posted from this screen, newest first. The list is created on the first
     * post and stays null until then; getAddedFirstCommentList returns that null.
     */
    private List<CyCommentFirstItemVo> mAddedFirstComment;

    /**
     * Set only from the getLoginUserInfo callbacks, so each is null until its lookup answers. The
     * uid is compared with commenter ids to tell the user's own comments from others'. All three
     * are copied into the items built for new posts and replies.
     */
    private String mLoginedUid;
    private String mLoginedNickName;
    private String mLoginedPortrait;

    /**
     * Held weakly so the presenter does not keep the activity reachable. Requests, dialogs and the
     * busy overlay all reach it through getActivity and hasCanceled.
     */
    private final WeakReference<BaseActivity> mActivity;

    /**
     * Offset to send for the next reply page of the first-level comment at mCurrentFirstPosition.
     * "0" means the first page, and the server's "-1" means no further page.
     */
    private String mCurrentSecondOffset = "0";
    /**
     * Adapter position that the reply offset belongs to. It starts at 0, so a first reply load for
     * position 0 keeps the current offset instead of resetting it.
     */
    private int mCurrentFirstPosition;

    /**
     * Set after a successful like, delete or add and never cleared in this class. hasChanged()
     * exposes it.
     */
    private boolean hasChanged;
    /**
     * Source tag passed with the comment-click page-log events.
     */
    private final String mFrom;

    /**
     * Starts the three login-profile lookups during construction. The profile fields are assigned
     * only when those callbacks run, not by the constructor itself.
     */
    public CyArticleCommentPresenter(BaseActivity activity, ICyArticleCommentContract.View view, String from) {
        mActivity = new WeakReference<BaseActivity>(activity);
        this.mView = view;
        mFrom = from;
        getLoginUserInfo();
    }

    /**
     * Returns null once the activity reference has been cleared. Callers that dereference the
     * result directly rely on an earlier hasCanceled or null check in the same method.
     */
    @Nullable
    private BaseActivity getActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53489, new Class[0], BaseActivity.class);
        if (result.isSupported) {
            return (BaseActivity) result.result;
        }
        return mActivity.get();
    }

    /**
     * Loads one page of first-level comments. Besides the message and offset, it sends the page
     * size from CommunityConfig and a first-page flag. On error or failure it passes the failed
     * offset to the view and shows a toast. On success the reply lists of every returned item are
     * prepared before the view is updated.
     */
    @Override
    public void getComments(String emptyMessage, String offset) {
        if (PatchProxy.proxy(new Object[]{emptyMessage, offset}, this, changeQuickRedirect, false, 53490, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (hasCanceled()) {
            //页面不存在时，不需要请求数据
            return;
        }

        // Decides the flag sent with the request: offset "0" sends "1", and any other offset, for
        // example "20", sends "0".
        final boolean isFirstPage = "0".equals(offset);

        HttpRequestBuilder builder = HttpRequestBuilder.create();
        builder.method = ReqMethod.POST;
        // The request is bound to the activity's cancellable, so its lifetime follows the page's.
        // getActivity() is not null here because hasCanceled() passed above.
        builder.createDefiner(FirstCommentListRequest.class).withFirstPageParams(emptyMessage, offset, CommunityConfig.defaultPageSize, isFirstPage ? "1" : "0")
                .send(getActivity().getCancellable(), new IReqWithEntityCaller<CyCommentVo>() {

                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 53527, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Tells the view which page failed before showing the generic
                        // network-error toast.
                        mView.showGetParentVideoCommentsOnFail(offset);
                        Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.ERROR).isShowing();
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 53526, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // reqFail shows the server's message if there is one, and otherwise the
                        // default text given here.
                        mView.showGetParentVideoCommentsOnFail(offset);
                        reqFail(response, "评论获取失败，请稍后重试");
                    }

                    @Override
                    public void onSuccess(CyCommentVo entity, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false, 53528, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        final CyCommentVo respVo = entity;

                        // Second guard on the typed entity. Only when it is not supported does the
                        // body below run.
                        if (!PatchProxy.proxy(new Object[]{respVo, task}, this, changeQuickRedirect, false, 53525, new Class[]{CyCommentVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            // A missing body is reported as a fresh empty CyCommentVo, so the view
                            // is never handed null on the success path.
                            if (respVo == null) {
                                mView.updateCommentsSuccessData(new CyCommentVo());
                                return;
                            }

                            List<CyCommentFirstItemVo> comments = respVo.getComments();
                            List<CyCommentFirstItemVo> peakComments = respVo.getGoodsComments();
                            // With neither regular nor goods comments there is nothing to prepare,
                            // and the response is passed through unchanged.
                            if (UtilRegistry.getCollectionUtil().isEmpty(comments) && UtilRegistry.getCollectionUtil().isEmpty(peakComments)) {
                                //无评论
                                mView.updateCommentsSuccessData(respVo);
                                return;
                            }

                            // Each non-null item builds its second-level list via
                            // makeSecondCommentList before the view sees it. Null entries are
                            // skipped but left in the list.
                            if (!UtilRegistry.getCollectionUtil().isEmpty(comments)) {
                                for (CyCommentFirstItemVo itemVo : comments) {
                                    if (itemVo == null) {
                                        continue;
                                    }
                                    itemVo.makeSecondCommentList();
                                }
                            }

                            // Goods comments get the same preparation as regular comments.
                            if (!UtilRegistry.getCollectionUtil().isEmpty(peakComments)) {
                                for (CyCommentFirstItemVo itemVo : peakComments) {
                                    if (itemVo == null) {
                                        continue;
                                    }
                                    itemVo.makeSecondCommentList();
                                }
                            }

                            // The view receives the same response object, now with every non-null
                            // item prepared.
                            mView.updateCommentsSuccessData(respVo);
                        }

                    }
                });
    }

    /**
     * Loads one page of replies, ten per page, for a first-level comment, using the shared offset
     * cursor. For example, position 3 sends "0". If the reply carries offset "10", the next call
     * for position 3 sends "10". A call for position 5 resets the cursor and sends "0".
     */
    @Override
    public void getSecondComments(String postsId, final CyCommentFirstItemVo itemVo, int firstItemPosition) {
        if (PatchProxy.proxy(new Object[]{postsId, itemVo, firstItemPosition}, this, changeQuickRedirect, false, 53492, new Class[]{String.class, CyCommentFirstItemVo.class, int.class}, Void.TYPE).isSupported) {
            return;
        }

        if (hasCanceled()) {
            //页面不存在时，不需要请求数据
            return;
        }

        // Switching to another first-level comment restarts its replies at the first page. Only
        // one comment's cursor is tracked at a time.
        if (mCurrentFirstPosition != firstItemPosition) {
            //切换到另一条一级评论时，重新从第一页加载
            mCurrentFirstPosition = firstItemPosition;
            mCurrentSecondOffset = "0";
        }

        HttpRequestBuilder builder = HttpRequestBuilder.create();
        builder.method = ReqMethod.POST;
        // Sends the current cursor, the fixed page size "10" and the parent comment's id.
        builder.createDefiner(SecondCommentListRequest.class).withSecondPageParams(postsId, mCurrentSecondOffset, "10", itemVo.getCommentId())
                .send(getActivity().getCancellable(), new IReqWithEntityCaller<CyCommentSecondVo>() {

                    @Override
                    @MainThread2(isMainThread = true)
                    public void onError(ReqError error, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 53554, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Errors and failures leave the cursor alone, so a repeated call asks for
                        // the same page again.
                        Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.ERROR).isShowing();
                    }

                    @Override
                    @MainThread2(isMainThread = true)
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 53553, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        reqFail(response, "评论获取失败，请稍后重试");
                    }

                    @Override
                    public void onSuccess(CyCommentSecondVo entity, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false, 53555, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        final CyCommentSecondVo respVo = entity;

                        // Second guard on the typed entity. If it reports the call as supported,
                        // the cursor and the view are left untouched.
                        if (PatchProxy.proxy(new Object[]{respVo, task}, this, changeQuickRedirect, false, 53552, new Class[]{CyCommentSecondVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        // Leaving early here also leaves the cursor unchanged.
                        if (hasCanceled() || respVo == null) {
                            //页面不存在或无数据时，不更新
                            return;
                        }

                        // Must be read before the cursor is replaced by the response offset.
                        // Otherwise every page would look like a later page.
                        final boolean isFirstPage = "0".equals(mCurrentSecondOffset);

                        //更新偏移量
                        mCurrentSecondOffset = respVo.getOffset();

                        // The server marks the last page with offset "-1". For example, offset
                        // "20" gives hasNext true and "-1" gives false. A null offset also counts
                        // as having a next page, because "-1".equals(null) is false.
                        final boolean hasNext = !"-1".equals(mCurrentSecondOffset);

                        updateChildCommentsView(respVo.getComments(), itemVo, isFirstPage, hasNext);
                    }
                });
    }

    /**
     * 将获取到的二级评论合并到一级评论中，并刷新视图
     */
    private void updateChildCommentsView(List<CyCommentSecondItemVo> subComments, CyCommentFirstItemVo commentItem, boolean isFirstPage, boolean hasNextPage) {
        // Flag outcomes: an empty first page changes nothing on the item. An empty later page
        // turns off load-more and shows the reply list. A non-empty page always shows the reply
        // list, and sets load-more from hasNextPage.
        if (PatchProxy.proxy(new Object[]{subComments, commentItem, new Byte(isFirstPage ? (byte) 1 : (byte) 0), new Byte(hasNextPage ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 53493, new Class[]{List.class, CyCommentFirstItemVo.class, boolean.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        // On a later page, an empty result means the replies are used up.
        if (UtilRegistry.getCollectionUtil().isEmpty(subComments)) {
            if (!isFirstPage) {
                //非第一页无数据，表示已无更多子评论
                commentItem.setNeedLoadMore(false);
                commentItem.setNeedShowChildRV(true);
            }
        } else {
            // A first page replaces whatever replies the item held, including ones inserted
            // locally after a post. Later pages append.
            if (isFirstPage) {
                commentItem.clearAndAddSecondComments(subComments);
            } else {
                commentItem.addSecondComments(subComments);
            }

            // Both branches show the reply list; they differ only in whether a load-more entry is
            // offered.
            if (hasNextPage) {
                //有下一页数据
                commentItem.setNeedLoadMore(true);
                commentItem.setNeedShowChildRV(true);
            } else {
                //无下一页数据
                commentItem.setNeedLoadMore(false);
                commentItem.setNeedShowChildRV(true);
            }
        }

        // The view is refreshed on every path, including an empty first page where nothing
        // changed.
        mView.updateGetChildCommentsSuccessData();
    }

    @Override
    public void getLoginUserInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53491, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Three independent lookups to the same target and module, differing only in action. Their
        // callbacks may arrive in any order, and each fills one field.
        ApiRequest uidRequest = ApiRouter.getInstance().createRequest();
        uidRequest.target = "ApiBradge";
        uidRequest.module = "main";
        uidRequest.action = "getLoginUid";
        uidRequest.enqueue(new ApiCallback(String.class) {
            @Override
            public void onResult(int code, Object result) {
                if (PatchProxy.proxy(new Object[]{code, result}, this, changeQuickRedirect, false, 53547, new Class[]{int.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }

                String uid = (String) result;
                if (!PatchProxy.proxy(new Object[]{code, uid}, this, changeQuickRedirect, false, 53546, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
                    // The uid is stored only when this typed guard is not supported. The nickname
                    // and portrait callbacks below follow the same pattern.
                    mLoginedUid = uid;
                }
            }
        });

        ApiRequest nickNameRequest = ApiRouter.getInstance().createRequest();
        nickNameRequest.target = "ApiBradge";
        nickNameRequest.module = "main";
        nickNameRequest.action = "getLoginNickName";
        nickNameRequest.enqueue(new ApiCallback(String.class) {
            @Override
            public void onResult(int code, Object result) {
                if (PatchProxy.proxy(new Object[]{code, result}, this, changeQuickRedirect, false, 53549, new Class[]{int.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }

                String nickName = (String) result;
                if (!PatchProxy.proxy(new Object[]{code, nickName}, this, changeQuickRedirect, false, 53548, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
                    mLoginedNickName = nickName;
                }
            }
        });

        ApiRequest portraitRequest = ApiRouter.getInstance().createRequest();
        portraitRequest.target = "ApiBradge";
        portraitRequest.module = "main";
        portraitRequest.action = "getLoginUserPortrait";
        portraitRequest.enqueue(new ApiCallback(String.class) {
            @Override
            public void onResult(int code, Object result) {
                if (PatchProxy.proxy(new Object[]{code, result}, this, changeQuickRedirect, false, 53551, new Class[]{int.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }

                String portrait = (String) result;
                if (!PatchProxy.proxy(new Object[]{code, portrait}, this, changeQuickRedirect, false, 53550, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
                    mLoginedPortrait = portrait;
                }
            }
        });
    }

    /**
     * Checks login first and sends users who are not logged in to the login page. For a logged-in
     * user the like request is sent, and the item's like state and count change only after the
     * server reports success.
     */
    @Override
    public void handleFirstCommentLikeClick(final CyCommentFirstItemVo itemVo, int firstItemPosition) {
        if (PatchProxy.proxy(new Object[]{itemVo, firstItemPosition}, this, changeQuickRedirect, false, 53494, new Class[]{CyCommentFirstItemVo.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        CyApiRouterUtil.requestLoginResult(new CyApiRouterUtil.ILoginResultByApiRouterListener() {
            @Override
            public void onLoginResultCompleteNotify(boolean hasLogin) {
                if (PatchProxy.proxy(new Object[]{new Byte(hasLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 53556, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (hasLogin) {
                    // Passes the item's current liked state, which makes handleLikeClickRequest
                    // choose between liking and unliking.
                    handleLikeClickRequest(itemVo.getCommentId(), itemVo.isLiked(), new Runnable() {
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53557, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            // Runs only after a successful request and reads the state at that
                            // moment. For example, a liked item with count "5" becomes isLike "0"
                            // with count "4", and an unliked one with "5" becomes "1" with "6".
                            int likeCount = UtilRegistry.getParseUtil().parseInt(itemVo.getLikeCount());

                            if (itemVo.isLiked()) {
                                itemVo.setIsLike("0");

                                itemVo.setLikeCount(String.valueOf(likeCount - 1));
                            } else {
                                itemVo.setIsLike("1");

                                itemVo.setLikeCount(String.valueOf(likeCount + 1));
                            }

                            // The view receives the item together with its new liked state.
                            mView.updateFirstCommentLikeClickSuccessData(itemVo, itemVo.isLiked());
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
                } else {
                    goLoginActivity();
                }
            }
        });
    }

    /**
     * Like request shared by first- and second-level comments. On error or failure it only shows a
     * toast, so the item is left unchanged. On success it sets hasChanged and then runs
     * afterUiChange, which toggles the item and notifies the view.
     */
    private void handleLikeClickRequest(String commentId, boolean isLiked, final Runnable afterUiChange) {
        if (PatchProxy.proxy(new Object[]{commentId, new Byte(isLiked ? (byte) 1 : (byte) 0), afterUiChange}, this, changeQuickRedirect, false, 53496, new Class[]{String.class, boolean.class, Runnable.class}, Void.TYPE).isSupported) {
            return;
        }
        // Skips the request once the page is gone, so afterUiChange never runs in that case.
        if (hasCanceled()) {
            return;
        }
        //两个命令分别为点赞和取消点赞
        final String likeFlag = isLiked ? "2" : "1";

        HttpRequestBuilder builder = HttpRequestBuilder.create();
        builder.method = ReqMethod.POST;
        // Sends the comment id, the constant "2" and the flag chosen above: "2" when the item is
        // already liked and "1" when it is not.
        builder.createDefiner(DoLikeRequest.class).withLikeParams(commentId, "2", likeFlag)
                .send(getActivity().getCancellable(), new IReqWithEntityCaller<CyDoLikeRespVo>() {

                    @Override
                    @MainThread2(isMainThread = true)
                    public void onError(ReqError error, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 53562, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.ERROR).show();
                    }

                    @Override
                    @MainThread2(isMainThread = true)
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 53561, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Same rule as reqFail: prefer the server's message, otherwise show the
                        // default like-failure text.
                        if (response != null && !UtilRegistry.getStringUtil().isNullOrEmpty(response.respMsg, true)) {
                            Toaster.makeWithStyle(response.respMsg, ToastStyle.FAILURE).show();
                        } else {
                            Toaster.makeWithStyle("点赞失败，请稍后重试", ToastStyle.FAILURE).show();
                        }
                    }

                    @Override
                    public void onSuccess(CyDoLikeRespVo entity, RequestTask task) {

                        if (PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false, 53563, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        CyDoLikeRespVo doLikeRespVo = entity;

                        if (PatchProxy.proxy(new Object[]{doLikeRespVo, task}, this, changeQuickRedirect, false, 53560, new Class[]{CyDoLikeRespVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        // Set before the UI runnable, so the change is recorded even if the view
                        // update does not happen.
                        hasChanged = true;

                        if (doLikeRespVo != null) {
                            UtilRegistry.getStringUtil().isNullOrEmpty(doLikeRespVo.getDesc(), true);
                        }
                        // afterUiChange runs whether or not the response body is null.
                        afterUiChange.run();
                    }
                });
    }

    /**
     * Same flow as handleFirstCommentLikeClick, but it toggles the reply item and reports through
     * the reply-level view callback.
     */
    @Override
    public void handleSecondCommentLikeClick(CyCommentFirstItemVo firstItemVo, final CyCommentSecondItemVo itemVo, int firstItemPosition) {
        if (PatchProxy.proxy(new Object[]{firstItemVo, itemVo, firstItemPosition}, this, changeQuickRedirect, false, 53495, new Class[]{CyCommentFirstItemVo.class, CyCommentSecondItemVo.class, int.class}, Void.TYPE).isSupported) {
            return;
        }

        CyApiRouterUtil.requestLoginResult(new CyApiRouterUtil.ILoginResultByApiRouterListener() {
            @Override
            public void onLoginResultCompleteNotify(boolean hasLogin) {
                if (PatchProxy.proxy(new Object[]{new Byte(hasLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 53558, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                    return;
                }

                if (hasLogin) {
                    handleLikeClickRequest(itemVo.getCommentId(), itemVo.isLiked(), new Runnable() {
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53559, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            // Toggles exactly like the first-level case. For example, an unliked
                            // reply with count "0" becomes isLike "1" with count "1".
                            int likeCount = UtilRegistry.getParseUtil().parseInt(itemVo.getLikeCount());

                            if (itemVo.isLiked()) {
                                itemVo.setIsLike("0");

                                itemVo.setLikeCount(String.valueOf(likeCount - 1));
                            } else {
                                itemVo.setIsLike("1");

                                itemVo.setLikeCount(String.valueOf(likeCount + 1));
                            }

                            mView.updateSecondCommentLikeClickSuccessData(itemVo, itemVo.isLiked());
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
                } else {
                    goLoginActivity();
                }
            }
        });

    }

    /**
     * Tap on a reply. Users who are not logged in go to login. For a logged-in user, a level-"2"
     * click event is logged first. Someone else's reply opens the reply input at once; the user's
     * own reply opens a dialog offering reply or delete.
     */
    @Override
    public void handleSecondCommentItemClick(final CyCommentFirstItemVo firstItemVo, final CyCommentSecondItemVo itemVo) {
        if (PatchProxy.proxy(new Object[]{firstItemVo, itemVo}, this, changeQuickRedirect, false, 53500, new Class[]{CyCommentFirstItemVo.class, CyCommentSecondItemVo.class}, Void.TYPE).isSupported) {
            return;
        }

        CyApiRouterUtil.requestLoginResult(new CyApiRouterUtil.ILoginResultByApiRouterListener() {
            @Override
            public void onLoginResultCompleteNotify(boolean hasLogin) {
                if (PatchProxy.proxy(new Object[]{new Byte(hasLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 53530, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                    return;
                }

                if (!hasLogin) {
                    goLoginActivity();
                    return;
                }

                PageLogUtils.logEventWithSource("pageCommunityComment",
                        "commentClickLevel", mFrom, "level", "2");

                // Ownership is decided by comparing the uid captured by getLoginUserInfo with the
                // reply's commenter id.
                if (!UtilRegistry.getStringUtil().isEqual(mLoginedUid, itemVo.getCommenterId())) {
                    //回复其他人的评论
                    mView.showReplySecondComment(firstItemVo, itemVo);
                    return;
                }

                // The first runnable handles the reply choice and the second the delete choice;
                // showCommentClickDialog maps the dialog's result codes to them.
                showCommentClickDialog(new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53531, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);

                        mView.showReplySecondComment(firstItemVo, itemVo);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                }, new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53532, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);

                        handleCommentSecondItemDelete(firstItemVo, itemVo);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
            }
        });
    }

    /**
     * Shows the reply-or-delete dialog for the user's own comment. It does nothing once the
     * activity is gone. The dialog closes on an outside touch, and result code 1 runs
     * replyFunction while 2 runs deleteFunction.
     */
    private void showCommentClickDialog(final Runnable replyFunction, final Runnable deleteFunction) {
        if (PatchProxy.proxy(new Object[]{replyFunction, deleteFunction}, this, changeQuickRedirect, false, 53499, new Class[]{Runnable.class, Runnable.class}, Void.TYPE).isSupported) {
            return;
        }

        if (getActivity() == null) {
            return;
        }
        // The token selects which registered dialog the launcher shows.
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "CyReplyCommentDialog";

        final DialogConfig dialogConfig = new DialogConfig();

        dialogConfig.canceledOnTouch = true;
        dialogConfig.type = 0;
        launcher.config = dialogConfig;

        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult event) {
                if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 53529, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }

                // A null event, or any code other than 1 or 2, runs neither action.
                if (event == null) {
                    return;
                }

                switch (event.code) {
                    case 1: {
                        //点击回复
                        replyFunction.run();
                        break;
                    }
                    case 2: {
                        //点击删除
                        deleteFunction.run();
                        break;
                    }
                }
            }
        };

        // Shown on the activity's fragment manager; the null check at the top guards this call.
        launcher.show(getActivity().getSupportFragmentManager());
    }

    /**
     * Deletes a reply on the server, then removes it from its parent's reply list, lowers the
     * parent's reply count by one and refreshes the view.
     */
    private void handleCommentSecondItemDelete(final CyCommentFirstItemVo firstItemVo, final CyCommentSecondItemVo secondItemVo) {
        if (PatchProxy.proxy(new Object[]{firstItemVo, secondItemVo}, this, changeQuickRedirect, false, 53502, new Class[]{CyCommentFirstItemVo.class, CyCommentSecondItemVo.class}, Void.TYPE).isSupported) {
            return;
        }

        handleCommentItemDelete(secondItemVo.getCommentId(), new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53534, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);

                // List.remove(Object) drops the first element equal to this reply. If none
                // matches, the list is unchanged, but the count below is still lowered.
                firstItemVo.getSecondComments().remove(secondItemVo);

                // Reply count is stored as a string. For example, "3" is parsed, decremented and
                // stored back as "2".
                int currentCount = UtilRegistry.getParseUtil().parseInt(firstItemVo.getReplyCount()) - 1;

                firstItemVo.setReplyCount(currentCount + "");

                mView.updateChildItemDeleteSuccessData();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * Shared delete request for both levels, sent as GET with only the comment id. Errors and
     * failures show toasts. Success sets hasChanged, shows the server's description if it is
     * non-empty, and then runs afterSuccessUiChange.
     */
    private void handleCommentItemDelete(String cmtId, final Runnable afterSuccessUiChange) {
        if (PatchProxy.proxy(new Object[]{cmtId, afterSuccessUiChange}, this, changeQuickRedirect, false, 53503, new Class[]{String.class, Runnable.class}, Void.TYPE).isSupported) {
            return;
        }

        // Without an activity there is no cancellable to bind, so no request is sent and the
        // runnable never runs.
        if (getActivity() == null) {
            return;
        }

        HttpRequestBuilder builder = HttpRequestBuilder.create();
        builder.method = ReqMethod.GET;
        builder.createDefiner(DeleteCommentRequest.class).withCommentId(cmtId)
                .send(getActivity().getCancellable(), new IReqWithEntityCaller<CyCommentDeleteRespVo>() {

                    @Override
                    @MainThread2(isMainThread = true)
                    public void onError(ReqError error, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 53537, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.ERROR).show();
                    }

                    @Override
                    @MainThread2(isMainThread = true)
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 53536, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        reqFail(response, "删除失败，请稍后重试");
                    }

                    @Override
                    public void onSuccess(CyCommentDeleteRespVo entity, RequestTask task) {

                        if (PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false, 53538, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        CyCommentDeleteRespVo doLikeRespVo = entity;

                        if (PatchProxy.proxy(new Object[]{doLikeRespVo, task}, this, changeQuickRedirect, false, 53535, new Class[]{CyCommentDeleteRespVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        hasChanged = true;

                        // The success toast appears only when the server sent a non-empty
                        // description. The UI runnable below runs either way.
                        if (doLikeRespVo != null && !UtilRegistry.getStringUtil().isNullOrEmpty(doLikeRespVo.getDesc(), true)) {
                            Toaster.makeWithStyle(doLikeRespVo.getDesc(), ToastStyle.SUCCESS).isShowing();
                        }
                        afterSuccessUiChange.run();
                    }
                });
    }

    /**
     * Tap on a first-level comment. A finished page or a null item returns before the login check.
     * Otherwise it follows the same login, logging and ownership flow as the reply tap, with level
     * "1" and the first-level reply input.
     */
    @Override
    public void handleFirstCommentItemClick(final CyCommentFirstItemVo itemVo) {
        if (PatchProxy.proxy(new Object[]{itemVo}, this, changeQuickRedirect, false, 53497, new Class[]{CyCommentFirstItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (hasCanceled() || itemVo == null) {
            return;
        }

        CyApiRouterUtil.requestLoginResult(new CyApiRouterUtil.ILoginResultByApiRouterListener() {
            @Override
            public void onLoginResultCompleteNotify(boolean hasLogin) {
                if (PatchProxy.proxy(new Object[]{new Byte(hasLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 53564, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (!hasLogin) {
                    goLoginActivity();
                    return;
                }

                PageLogUtils.logEventWithSource("pageCommunityComment",
                        "commentClickLevel", mFrom, "level", "1");

                // Someone else's comment goes straight to the reply input. Only the user's own
                // comment reaches the dialog.
                if (!UtilRegistry.getStringUtil().isEqual(mLoginedUid, itemVo.getCommenterId())) {
                    //回复其他人的评论
                    mView.showFirstLevelReplyComment(itemVo);
                    return;
                }

                //自己的评论，弹出对话框选择回复或删除
                showCommentClickDialog(new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53565, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);

                        mView.showFirstLevelReplyComment(itemVo);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                }, new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53566, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);

                        handleCommentFirstItemDelete(itemVo);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
            }
        });
    }

    /**
     * Deletes a first-level comment on the server. The view's updateParentItemDeleteSuccessData is
     * left to remove the item, because this presenter changes no local list for it.
     */
    private void handleCommentFirstItemDelete(final CyCommentFirstItemVo firstItemVo) {
        if (PatchProxy.proxy(new Object[]{firstItemVo}, this, changeQuickRedirect, false, 53501, new Class[]{CyCommentFirstItemVo.class}, Void.TYPE).isSupported) {
            return;
        }

        handleCommentItemDelete(firstItemVo.getCommentId(), new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53533, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);

                mView.updateParentItemDeleteSuccessData(firstItemVo);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * Posts a top-level comment by sending a null parent id. On success a local item is built from
     * the posted text, the logged-in profile and the new id, stored in the added list and shown by
     * the view.
     */
    @Override
    public void handleAddPostsComment(String postsId, final String content) {
        if (PatchProxy.proxy(new Object[]{postsId, content}, this, changeQuickRedirect, false, 53504, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        addCommentRequest(postsId, null, content, new OnAddCommentRequestCallback() {
            @Override
            public void onAddCommentRequestSuccess(CyCommentAddRespVo respVo) {
                if (PatchProxy.proxy(new Object[]{respVo}, this, changeQuickRedirect, false, 53539, new Class[]{CyCommentAddRespVo.class}, Void.TYPE).isSupported) {
                    return;
                }

                // The new item starts with no like, zero likes and zero replies, since nothing has
                // reacted to it yet.
                CyCommentFirstItemVo newParentCommentItem = new CyCommentFirstItemVo();
                newParentCommentItem.setIsLike("0");
                newParentCommentItem.setLikeCount("0");
                newParentCommentItem.setContent(content);
                newParentCommentItem.setPortrait(mLoginedPortrait);
                newParentCommentItem.setCommenterName(mLoginedNickName);
                // The timestamp is the device's current time in milliseconds, written as a decimal
                // string.
                newParentCommentItem.setTime(System.currentTimeMillis() + "");
                // The only server-supplied value on the item. The view and later delete or like
                // requests use it.
                newParentCommentItem.setCommentId(respVo.getCommentId());
                newParentCommentItem.setCommenterId(mLoginedUid);
                newParentCommentItem.setReplyCount("0");

                //缓存最新的评论数据
                addToCommentList(newParentCommentItem);

                //通知View显示刚刚评论的数据
                mView.updateAddComment(newParentCommentItem);
            }
        });
    }

    /**
     * Adds to the front so the list stays newest first. For example, posting A and then B gives
     * [B, A].
     */
    private void addToCommentList(CyCommentFirstItemVo firstVo) {
        if (PatchProxy.proxy(new Object[]{firstVo}, this, changeQuickRedirect, false, 53505, new Class[]{CyCommentFirstItemVo.class}, Void.TYPE).isSupported) {
            return;
        }

        if (mAddedFirstComment == null) {
            mAddedFirstComment = new ArrayList<CyCommentFirstItemVo>();
        }

        mAddedFirstComment.add(0, firstVo);
    }

    /**
     * Returns the live list itself, or null if nothing has been posted from this screen.
     */
    @Override
    public List<CyCommentFirstItemVo> getAddedFirstCommentList() {
        return mAddedFirstComment;
    }

    /**
     * Posts a reply to a reply, sending commentId as the parent id. On success the new reply is
     * inserted just after the reply it answers. The reply names that reply's author as the one
     * being answered, and the parent's count and load-more flag are updated.
     */
    @Override
    public void handleSecondCommentReplyRequest(String postsId, final String commentId,
                                                final String content, final CyCommentFirstItemVo firstItem,
                                                final CyCommentSecondItemVo secondItemToShow) {

        if (PatchProxy.proxy(new Object[]{postsId, commentId, content, firstItem, secondItemToShow}, this, changeQuickRedirect, false, 53507, new Class[]{String.class, String.class, String.class, CyCommentFirstItemVo.class, CyCommentSecondItemVo.class}, Void.TYPE).isSupported) {
            return;
        }

        addCommentRequest(postsId, commentId, content, new OnAddCommentRequestCallback() {
            @Override
            public void onAddCommentRequestSuccess(CyCommentAddRespVo respVo) {
                if (PatchProxy.proxy(new Object[]{respVo}, this, changeQuickRedirect, false, 53541, new Class[]{CyCommentAddRespVo.class}, Void.TYPE).isSupported) {
                    return;
                }

                CyCommentSecondItemVo newSecondItemVo = new CyCommentSecondItemVo();
                newSecondItemVo.setRootCommentId(respVo.getRootCommentId());
                newSecondItemVo.setContent(content);
                newSecondItemVo.setTime(System.currentTimeMillis() + "");
                // The answered reply's author name and id, and its comment id as the parent, link
                // the new reply to what it answers.
                newSecondItemVo.setBeReplyerName(secondItemToShow.getCommenterName());
                newSecondItemVo.setCommenterId(mLoginedUid);
                newSecondItemVo.setParentCommentId(secondItemToShow.getCommentId());
                newSecondItemVo.setCommenterName(mLoginedNickName);
                newSecondItemVo.setBeReplyerId(secondItemToShow.getCommenterId());
                newSecondItemVo.setCommentId(respVo.getCommentId());
                newSecondItemVo.setLikeCount("0");
                newSecondItemVo.setIsLike("0");
                newSecondItemVo.setPortrait(mLoginedPortrait);

                // Inserts right after the answered reply. For example, an answered reply at index
                // 2 puts the new one at index 3.
                int position = firstItem.getSecondItemIndex(secondItemToShow) + 1;

                //若数据不合法，则默认添加在第0个位置
                if (position < 0) {
                    // Any computed position below zero is clamped to the front of the list.
                    position = 0;
                }

                firstItem.addSecondComments(position, newSecondItemVo);

                // Count goes up by one. Load-more stays on while the stored count exceeds the
                // replies held locally. For example, count "7" becomes 8; with 4 replies loaded,
                // load-more is true.
                int currentCount = UtilRegistry.getParseUtil().parseInt(firstItem.getReplyCount()) + 1;

                firstItem.setReplyCount(currentCount + "");
                firstItem.setNeedShowChildRV(true);
                firstItem.setNeedLoadMore(currentCount > firstItem.getSecondItemCount());

                //通知View显示刚刚评论的数据
                mView.updateSecondLevelReplyComment();
            }
        });
    }

    /**
     * Opens a user's home page. A non-empty topicFollowUserUrl takes precedence and is parsed as a
     * route. Otherwise a personHome route is built from uid and jumpFrom. Nothing happens once the
     * page is gone.
     */
    @Override
    public void jumpToHomePage(String topicFollowUserUrl, String uid, String jumpFrom) {
        if (PatchProxy.proxy(new Object[]{topicFollowUserUrl, uid, jumpFrom}, this, changeQuickRedirect, false, 53508, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        if (hasCanceled()) {
            return;
        }
        // When the URL is used, uid and jumpFrom are ignored.
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(topicFollowUserUrl, true)) {
            RouteHelper.parseRouteBusFromString(topicFollowUserUrl).jump(getActivity());
            return;
        }

        RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("personHome")
                .setAction("jump")
                .putParam("uid", uid)
                .putParam("jumpFrom", jumpFrom)
                .jump(getActivity());
    }

    /**
     * Posts a reply directly under a first-level comment, using pid as the parent id. A null item
     * returns before any request is sent. On success the new reply goes to the top of the item's
     * reply list, and the count and load-more flag are updated.
     */
    @Override
    public void handleFirstCommentReplyRequest(String postsId, String pid, final String content, final CyCommentFirstItemVo itemVo) {
        if (PatchProxy.proxy(new Object[]{postsId, pid, content, itemVo}, this, changeQuickRedirect, false, 53506, new Class[]{String.class, String.class, String.class, CyCommentFirstItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (itemVo == null) {
            return;
        }

        addCommentRequest(postsId, pid, content, new OnAddCommentRequestCallback() {
            @Override
            public void onAddCommentRequestSuccess(CyCommentAddRespVo respVo) {
                if (PatchProxy.proxy(new Object[]{respVo}, this, changeQuickRedirect, false, 53540, new Class[]{CyCommentAddRespVo.class}, Void.TYPE).isSupported) {
                    return;
                }

                hasChanged = true;

                CyCommentSecondItemVo newSecondItemVo = new CyCommentSecondItemVo();
                newSecondItemVo.setRootCommentId(respVo.getRootCommentId());
                newSecondItemVo.setContent(content);
                newSecondItemVo.setTime(System.currentTimeMillis() + "");
                newSecondItemVo.setCommenterId(mLoginedUid);
                // The first-level comment is both the parent and the one being answered, so its
                // ids fill both fields.
                newSecondItemVo.setParentCommentId(itemVo.getCommentId());
                newSecondItemVo.setCommenterName(mLoginedNickName);
                newSecondItemVo.setBeReplyerId(itemVo.getCommenterId());
                newSecondItemVo.setCommentId(respVo.getCommentId());
                newSecondItemVo.setLikeCount("0");
                newSecondItemVo.setIsLike("0");
                newSecondItemVo.setPortrait(mLoginedPortrait);

                // Index 0 puts the user's new reply at the top of the list, ahead of loaded pages.
                itemVo.addSecondComments(0, newSecondItemVo);

                // Same rule as for replies to replies. For example, "0" becomes 1; with one reply
                // held, load-more is false.
                int currentCount = UtilRegistry.getParseUtil().parseInt(itemVo.getReplyCount()) + 1;

                itemVo.setReplyCount(currentCount + "");
                itemVo.setNeedShowChildRV(true);
                itemVo.setNeedLoadMore(currentCount > itemVo.getSecondItemCount());

                //通知View显示刚刚评论的数据
                mView.updateFirstLevelReplyComment();
            }

        });
    }

    @Override
    public boolean hasChanged() {
        return this.hasChanged;
    }

    /**
     * Resets the reply cursor only if position is the comment it currently tracks. The next
     * getSecondComments for that position then starts at the first page. For example, tracking 3:
     * reset(3) sets "0", and reset(4) changes nothing.
     */
    @Override
    public void resetCurrentChildCommentOffset(int position) {
        if (mCurrentFirstPosition == position) {
            mCurrentSecondOffset = "0";
        }
    }

    /**
     * Drops the view reference held by this presenter.
     */
    public void detachView() {
        this.mView = null;
    }

    /**
     * Shared post request; a null pid posts a top-level comment. Order: page-alive check, then
     * busy overlay, then the request, and every callback clears the overlay first. The caller's
     * callback runs only for a non-null response that is not a punishment notice.
     */
    private void addCommentRequest(String postsId, String pid, String content, final OnAddCommentRequestCallback callback) {
        if (PatchProxy.proxy(new Object[]{postsId, pid, content, callback}, this, changeQuickRedirect, false, 53509, new Class[]{String.class, String.class, String.class, OnAddCommentRequestCallback.class}, Void.TYPE).isSupported) {
            return;
        }

        if (hasCanceled()) {
            return;
        }
        // The overlay is shown before the activity null check. If that check returns, no request
        // is sent and nothing here clears the overlay.
        setOnBusy(true, "添加评论中...");

        if (getActivity() == null) {
            return;
        }

        HttpRequestBuilder builder = HttpRequestBuilder.create();
        builder.method = ReqMethod.POST;
        builder.createDefiner(AddCommentRequest.class).withPostsComment(postsId, pid, content)
                .send(getActivity().getCancellable(), new IReqWithEntityCaller<CyCommentAddRespVo>() {

                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 53544, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        setOnBusy(false, null);
                        Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.ERROR).show();
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 53543, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        setOnBusy(false, null);
                        reqFail(response, "评论失败，请稍后重试");
                    }

                    @Override
                    public void onSuccess(CyCommentAddRespVo entity, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false, 53545, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        CyCommentAddRespVo respVo = entity;

                        if (PatchProxy.proxy(new Object[]{respVo, task}, this, changeQuickRedirect, false, 53542, new Class[]{CyCommentAddRespVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        // Cleared before any other handling, so each success path below leaves the
                        // overlay off.
                        setOnBusy(false, null);

                        // Set even when the body is null or a punishment dialog is shown below.
                        hasChanged = true;

                        if (respVo == null) {
                            return;
                        }
                        // When the response carries an active punishment, its dialog replaces the
                        // normal success handling and the caller's callback is skipped.
                        if (isInterdicted(respVo.getAlertWinInfo())) {
                            return;
                        }
                        // The success toast depends on a returned comment id, but the callback
                        // below runs even without one.
                        if (!UtilRegistry.getStringUtil().isNullOrEmpty(respVo.getCommentId(), true)) {
                            Toaster.makeWithStyle("评论成功", ToastStyle.SUCCESS).isShowing();
                        }

                        callback.onAddCommentRequestSuccess(respVo);

                    }
                });
    }

    /**
     * Shows or hides the activity's loading overlay with optional text. It does nothing once the
     * page is gone, so a hide arriving after that is skipped.
     */
    private void setOnBusy(boolean onBusy, String loadingText) {
        if (PatchProxy.proxy(new Object[]{new Byte(onBusy ? (byte) 1 : (byte) 0), loadingText}, this, changeQuickRedirect, false, 53510, new Class[]{boolean.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!hasCanceled()) {
            getActivity().setOnBusyWithString(onBusy, loadingText);
        }
    }

    /**
     * True when the activity has been collected or is finishing. Most requests use it as their
     * entry check.
     */
    private boolean hasCanceled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53511, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // getActivity() is read twice. A null on the first read short-circuits, so isFinishing is
        // only called on a non-null reference.
        return getActivity() == null || getActivity().isFinishing();
    }

    /**
     * Returns true only if the page is alive, a punishment object is present and it reports
     * interdiction. In that case it first shows the punishment dialog with the server's text and
     * buttons.
     */
    private boolean isInterdicted(UserPunishVo respVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{respVo}, this, changeQuickRedirect, false, 53512, new Class[]{UserPunishVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (hasCanceled() || respVo == null || !respVo.isInterdicted()) {
            return false;
        }

        HandleUserPunishDialog dialog = HandleUserPunishDialog.createWithButtons(getActivity(), respVo.getPunishDesc(), respVo.getRetButtons());
        // The dialog cannot be dismissed by the user, and no callback is attached to it.
        dialog.cancelable = false; // 不可取消
        dialog.callBack = null;
        dialog.show();

        return true;
    }

    /**
     * Failure toast that prefers the server's message. For example, respMsg "too frequent" shows
     * that text, while a null response or blank message shows defMsg.
     */
    private void reqFail(HttpResponse2 httpResp, String defMsg) {
        if (PatchProxy.proxy(new Object[]{httpResp, defMsg}, this, changeQuickRedirect, false, 53513, new Class[]{HttpResponse2.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (httpResp != null && !UtilRegistry.getStringUtil().isNullOrEmpty(httpResp.respMsg, true)) {
            Toaster.makeWithStyle(httpResp.respMsg, ToastStyle.FAILURE).show();
        } else {
            Toaster.makeWithStyle(defMsg, ToastStyle.FAILURE).show();
        }
    }

    /**
     * Asks another module to open the login page. The request is enqueued with no callback, so its
     * result is not handled here.
     */
    private void goLoginActivity() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53498, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.target = "publishModule";
        request.module = "main";
        request.action = "publishJumpToLogin";
        request.enqueue(null);
    }

    /**
     * Receives the parsed add-comment response after the shared post request has cleared the
     * overlay and passed the null and punishment checks.
     */
    public interface OnAddCommentRequestCallback {
        /**
         * 添加评论请求成功
         */
        void onAddCommentRequestSuccess(CyCommentAddRespVo respVo);
    }
}
