/*
 * Handles the main-thread results of deleting, posting and pinning comments on an info detail
 * page. eventCallBackMainThread sends each event to one handler by its runtime type, and each
 * handler clears the host's busy state through INotify. The handlers keep infoDetail.commentCount
 * in step and change the host's adapter directly or through INotify. A successful delete posts a
 * RefreshEvent, and a successful post adds a locally built comment and then posts a PageEvent.
 * Failures show a toast, though a posting failure that carries an interdiction shows a punishment
 * dialog instead.
 */
package com.dortefen.ralsavex.fragment.info.eagle.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailCommentBaseAdapter;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.view.HandleUserPunishDialog;
import com.dortefen.ralsavex.vo.ErrorMsgVo;
import com.dortefen.ralsavex.vo.goodsdetail.OptInfoCommentsVo;
import com.dortefen.ralsavex.vo.info.InfoCommentVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.uilib.vo.UserPunishVo;

import notification.permission.GrantNotificationPermissionManager;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.eagle.comment.PunishDialogCallback;
import app.request.goods.AddInfoCommentsToGoodsEvent;
import app.request.goods.PageEvent;
import app.request.goods.RefreshEvent;
import app.model.request.CommentParamsVo;
import app.model.request.CommentTypeParams;
import app.util.AppHelper;
import app.main.core.util.LegoUtils;

public class EagleCommentUtils implements IEventCallBack {

    /**
     * Robust redirect hook: when PatchProxy reports a call as supported, each method returns at
     * once with the proxy's result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared detail whose commentCount is changed here; when it is null, deletes stop early and
     * posts skip the count update, the local insert and the PageEvent.
     */
    public InfoDetailVo infoDetail;
    /**
     * Host callback that supplies the adapter, context, request queue and fragment manager used by
     * the handlers.
     */
    public INotify notifier;

    public interface INotify {

        void onTopCommentReturn();

        void deleteLocalComment(String commentId, int page);

        void onSendCommentSuccess();

        void onSendCommentFail(String commentId, String content);

        void setOnBusy(boolean isOnBusy);

        /**
         * A null adapter makes pinning and local insertion return without touching the list.
         */
        EagleInfoDetailCommentBaseAdapter getAdapter();

        RequestQueue getRequestQueue();

        Context getContext();

        long getParentPageId();

        FragmentManager getFragmentManager();
    }

    public EagleCommentUtils(InfoDetailVo infoDetail, @NonNull INotify notifier) {
        this.notifier = notifier;
        this.infoDetail = infoDetail;
    }


    /**
     * Left empty: all event handling happens in eventCallBackMainThread, so the adapter and toasts
     * are touched only on the main thread.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    /**
     * Routes by runtime type to the delete, post or pin handler; any other event type is ignored.
     */
    @Override
    public void eventCallBackMainThread(final CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 19749, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event instanceof CommentParamsVo) {
            showComment((CommentParamsVo) event);
        } else if (event instanceof AddInfoCommentsToGoodsEvent) {
            showAddComment((AddInfoCommentsToGoodsEvent) event);
        } else if (event instanceof CommentTypeParams) {
            showTopComment((CommentTypeParams) event);
        }
    }

    /**
     * 删除评论返回
     *
     * @param event 删评论的返回事件
     */
    private void showComment(final CommentParamsVo event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 19750, new Class[]{CommentParamsVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Busy state is cleared before the result is checked, so the host leaves its loading state
        // on both success and failure.
        notifier.setOnBusy(false);
        // Only type 1 counts as a successful delete; every other value goes to the error toast.
        if (event.type == 1) {
            // 删除评论
            if (infoDetail == null) {
                return;
            }
            //更新评论
            infoDetail.commentCount = Math.max(0, infoDetail.commentCount - 1);
            // The id comes from the original request params and goes with the page, so the host
            // can remove the matching row locally without reloading.
            String commentId = event.params.get("commentId");
            deleteLocalComment(commentId, event.page);

            RefreshCommentList();

        } else {
            String errMsg;
            // A null server message falls back to the fixed delete-failed text.
            if (event.getErrMsg() != null) {
                errMsg = event.getErrMsg();
            } else {
                errMsg = "删除失败";
            }
            Toaster.makeWithStyle(errMsg, ToastStyle.FAIL).isShowing();
        }

    }

    /**
     * 添加评论
     *
     * @param event 添加评论回调事件
     */
    private void showAddComment(final AddInfoCommentsToGoodsEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 19752, new Class[]{AddInfoCommentsToGoodsEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Busy is cleared even when the event turns out to be null.
        notifier.setOnBusy(false);
        if (event == null) {
            return;
        }

        // Error codes 0 and 1 are both successes, -2 is a network failure and -1 is a server
        // rejection; any other code is ignored silently.
        switch (event.getErrCode()) {
            case 0:
            case 1:
                //成功回调
                if (infoDetail != null) {
                    // The count is raised before the PageEvent is posted, so listeners see the new
                    // total, for example 5 becomes 6.
                    infoDetail.commentCount++;
                }
                if (notifier != null) {
                    notifier.onSendCommentSuccess();
                }
                //出入数据
                addLocalComment(event);
                if (infoDetail != null) {
                    RefreshReplyList();
                }
                //权限弹窗
                GrantNotificationPermissionManager.showGrantDialog(notifier.getFragmentManager(), "infoDetailCommentSuccess",
                        StaticConfigDataUtils.INSTANCE.loadStaticConfig().notificationDialog);
                break;
            case -2:
                Toaster.makeWithStyle("网络不好，发送失败", ToastStyle.FAIL).isShowing();
                break;
            case -1:
                // An interdiction dialog replaces the toast and the failure callback; the rest of
                // this case runs only when no dialog was shown.
                if (showHandleUserPunishDialog(event.punishInfo)) {
                    break;
                }
                String errMsg;
                ErrorMsgVo errorMsgVo;
                // The raw error text is parsed into an ErrorMsgVo; when parsing yields null, a
                // generic retry message is shown.
                errorMsgVo = ErrorMsgVo.getErrorMsg(event.errorMsg);
                if (errorMsgVo != null) {
                    errMsg = errorMsgVo.getErrMsg();
                } else {
                    errMsg = "评论失败，请重试";
                }
                Toaster.makeWithStyle(errMsg, ToastStyle.FAIL).isShowing();
                // The failed request's id and text go back to the host, which decides what to do
                // with the unsent comment.
                if (notifier != null && event.params != null) {
                    String requestId = event.params.get("commentId");
                    String content = event.params.get("content");
                    notifier.onSendCommentFail(requestId, content);
                }
            default:
                break;
        }
    }

    /**
     * Returns true only when a context exists and the punishment info says the user is
     * interdicted; it sends a page trace and shows a dialog that the back key cannot close. A
     * false result lets the caller show its normal error.
     */
    private boolean showHandleUserPunishDialog(UserPunishVo punishInfo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{punishInfo}, this, changeQuickRedirect, false, 19756, new Class[]{UserPunishVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (notifier.getContext() != null && punishInfo != null && punishInfo.isInterdicted()) {
            LegoUtils.sendPageTrace("pageGoodsDetail", "sendPunishDialogShow");
            HandleUserPunishDialog.createInstance(notifier.getContext(), punishInfo.getPunishDesc(), punishInfo.getRetButtons()).setDismissByKey(false)
                    .setCallBack(new PunishDialogCallback(this)).showDialog();
            return true;
        }
        return false;
    }

    /**
     * 评论置顶
     *
     * @param event 事件
     */
    private void showTopComment(final CommentTypeParams event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 19757, new Class[]{CommentTypeParams.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null event or notifier ends the call before the busy state is reset.
        if (event == null) {
            return;
        }
        if (notifier == null) {
            return;
        }
        notifier.setOnBusy(false);
        OptInfoCommentsVo respond = event.comments;
        // With no response body, the event's own error message is shown instead.
        if (respond == null) {
            Toaster.makeText(AppHelper.appContext, event.getErrMsg(), ToastStyle.FAIL).isShowing();
            return;
        }
        EagleInfoDetailCommentBaseAdapter adapter = notifier.getAdapter();
        if (adapter == null) {
            return;
        }
        // The host is told the pin request finished before success is checked, so it hears about
        // successes and failures alike.
        notifier.onTopCommentReturn();
        if (event.getErrCode() == 0) {
            // The type "0" request clears the label and the type "1" request sets the pinned
            // label; any other type leaves the label alone but still shows the success toast.
            if ("0".equals(event.params.get("type"))) {
                adapter.setTopLabel(event.params.get("commentId"), "");
            } else if ("1".equals(event.params.get("type"))) {
                adapter.setTopLabel(event.params.get("commentId"), "置顶");
            }
            Toaster.makeText(AppHelper.appContext, respond.getMessage(), ToastStyle.SUCCESS).isShowing();
        } else {
            Toaster.makeText(AppHelper.appContext, respond.getMessage(), ToastStyle.FAIL).isShowing();
        }
    }


    /**
     * 本地删除评论
     *
     * @param commentId 评论id
     * @param page      评论页数
     */
    private void deleteLocalComment(final String commentId, final int page) {
        if (PatchProxy.proxy(new Object[]{commentId, new Integer(page)}, this, changeQuickRedirect, false, 19751, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (notifier != null) {
            notifier.deleteLocalComment(commentId, page);
        }

    }

    /**
     * 本地增加评论
     *
     * @param event 评论回调事件
     */
    private void addLocalComment(AddInfoCommentsToGoodsEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 19753, new Class[]{AddInfoCommentsToGoodsEvent.class}, Void.TYPE).isSupported) {
            return;
        }

        EagleInfoDetailCommentBaseAdapter adapter = notifier.getAdapter();
        if (infoDetail == null || adapter == null) {
            return;
        }
        InfoCommentVo comment = new InfoCommentVo();
        comment.setPortrait(UserUtil.instance.getUserVo().getPortrait());
        comment.setCommenterId(LoginInfo.getInstance().getUid());
        comment.setCommenterName(UserUtil.instance.getUserVo().getNickname());
        comment.setSellerId(String.valueOf(infoDetail.getUid()));
        // A top-level comment targets the info owner's uid, while a reply targets the author of
        // event.comment.
        if (event.position == 1) {
            comment.setToReplyId(String.valueOf(infoDetail.getUid()));
        } else {
            comment.setToReplyName(event.comment.getFromNickName());
            comment.setToReplyId(String.valueOf(event.comment.getFromUid()));
        }
        comment.setInfoId(String.valueOf(infoDetail.getInfoId()));
        // The local timestamp is the current time in milliseconds, stored as a string.
        comment.setTime(String.valueOf(System.currentTimeMillis()));
        comment.setContent(event.params.get("content"));
        // The new row's comment id is taken from event.goodsId.
        comment.setCommentId(String.valueOf(event.goodsId));

        if (event.position == 1) {
            comment.setType(1);
            adapter.addItem(comment, 0);
        } else {
            comment.setType(2);
            boolean needPlaceHolder = false;
            String parentId = "";
            // With no tocommentid param, pos stays 0 and the reply is inserted at the top of the
            // list.
            int pos = 0;
            if (event.params.containsKey("tocommentid")) {
                // If the replied-to comment has a parent, the reply goes right after the parent
                // row, so a parent at index 3 gives pos 4.
                parentId = adapter.findParentId(event.params.get("tocommentid"));
                if (!TextUtils.isEmpty(parentId)) {
                    pos = adapter.findIndexById(parentId) + 1;
                } else {
                    // If the replied-to comment is top-level, the reply goes right after it. A
                    // placeholder follows when the new reply would be last, or when the next row
                    // has view type 1. For example, a target at index 2 of 3 rows gives pos 3, and
                    // 3 >= 3 adds a placeholder.
                    pos = adapter.findIndexById(event.params.get("tocommentid")) + 1;
                    if (pos >= adapter.getItemCount() || 1 == adapter.getItemViewType(pos)) {
                        needPlaceHolder = true;
                    }
                }
            }
            adapter.addItem(comment, pos);
            if (needPlaceHolder) {
                // 在新回复后插入占位项
                InfoCommentVo placeHolderComment = new InfoCommentVo();
                placeHolderComment.setType(10);
                placeHolderComment.setParentCommentId(parentId);
                adapter.addItem(placeHolderComment, pos + 1);
            }
        }
    }

    /**
     * 更新评论
     */
    private void RefreshCommentList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19755, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        RefreshEvent refreshEvent = new RefreshEvent();
        infoDetail.getInfoId();
        int commentCount = infoDetail.commentCount;

        EventProxy.postEvent(refreshEvent);
    }

    /**
     * 更新回复
     */
    private void RefreshReplyList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19754, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        PageEvent pageEvent = new PageEvent();
        // Carries the info id (id) and the already updated comment count (page) to listeners.
        pageEvent.id = infoDetail.getInfoId();
        pageEvent.page = infoDetail.commentCount;

        EventProxy.postEvent(pageEvent);
    }
}
