/*
 * Drives the comment actions on an info detail page. showCommentMenu builds a bottom single-select
 * menu from the commenter and seller checks, then sends the chosen entry to a delete request, a
 * chat jump or a pin toggle. Delete and pin requests are posted as module events with this object
 * as callback. Their results come back through eventCallBackMainThread, which routes each event by
 * its class to a finish handler. The finish handlers clear the busy flag set before posting,
 * adjust infoDetail.commentCount, edit the list through INotify and post count events.
 */
package com.dortefen.ralsavex.fragment.info.deer.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailCommentBaseAdapter;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.view.HandleUserPunishDialog;
import com.dortefen.ralsavex.vo.ErrorMsgVo;
import com.dortefen.ralsavex.vo.info.InfoCommentVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.base.bean.GoodsBaseVo;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.uilib.vo.UserPunishVo;

import app.comment.CommentUtils;
import deer.detail.video.PunishDialogCallback;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.request.goods.AddInfoCommentsToGoodsEvent;
import app.request.goods.PageEvent;
import app.request.goods.RefreshEvent;
import app.model.request.CommentParamsVo;
import app.model.request.CommentTypeParams;
import app.core.base.util.AppHelper;
import app.util.LegoUtils2;
import app.util.NetworkUtils;
import app.util.StringNumberUtils;
import notification.permission.GrantNotificationPermissionManager;
import app.router.RouteHelper;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.event.DialogResult;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

public class DeerCommentUtils implements IEventCallBack {

    /**
     * Static redirect read by the PatchProxy.proxy guards below; when a guard reports isSupported,
     * the method returns at once and its own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * May be null; the delete and send handlers then skip the count update and the count events,
     * and delete requests pass a null extra param.
     */
    public InfoDetailVo infoDetail;
    /**
     * Host callbacks for busy state, request queue, adapter and context; the constructor marks it
     * non-null, though some handlers still check it for null.
     */
    public INotify notifier;

    public DeerCommentUtils(InfoDetailVo infoDetailVo, @NonNull INotify notify) {
        notifier = notify;
        infoDetail = infoDetailVo;
    }


    public void showCommentMenu(final Context context, FragmentManager fragmentManager, final InfoCommentVo infoCommentVo, int position, boolean isInfoDetail) {
        if (PatchProxy.proxy(new Object[]{context, fragmentManager, infoCommentVo, new Integer(position), new Byte(isInfoDetail ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18163, new Class[]{Context.class, FragmentManager.class, InfoCommentVo.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The labels in content and the action codes in types are added in pairs, so the menu
        // index reported back in result.code selects the matching code.
        boolean hasCommenterId = CommentUtils.hasCommenterId(infoCommentVo);
        boolean sellerLoggedIn = CommentUtils.isSellerLoggedIn(infoCommentVo);
        final List<String> content = new ArrayList<>();
        final List<Integer> types = new ArrayList<>();
        // 此条评论是否由此用户发出
        if (isInfoDetail && sellerLoggedIn && hasCommenterId && infoCommentVo.getType() == 1) {
            if (infoCommentVo.isTop()) {
                content.add(AppHelper.gs(R.string.bm2));
                types.add(4100);
            } else {
                content.add(AppHelper.gs(R.string.bgt));
                types.add(4099);
            }
            content.add(AppHelper.gs(R.string.a0d));
            types.add(4097);
        } else if (hasCommenterId) {
            content.add(AppHelper.gs(R.string.a0d));
            types.add(4097);
        } else {// 不是评论者本人则可以回复评论
            // Otherwise a logged-in seller gets reply (4098, a chat jump) and delete; anyone else
            // gets an empty list and no menu.
            if (sellerLoggedIn) {
                content.add(AppHelper.gs(R.string.bdt));
                types.add(4098);
                content.add(AppHelper.gs(R.string.a0d));
                types.add(4097);
            }
        }

        // With no entries there is nothing to choose, so no dialog is shown.
        if (ListUtils.isEmpty(content)) {
            return;
        }
        String[] selectContent = new String[content.size()];
        content.toArray(selectContent);
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "BottomSingleSelectMenuDialog";
        ArgsBuilder args = new ArgsBuilder<>();
        args.data = selectContent;
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = true;
        config.showMask = true;
        config.type = 1;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 18177, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (result == null) {
                    return;
                }
                // Maps the selected menu index back to its action code; a null result ends the
                // callback with no action.
                Integer type = UtilRegistry
                        .getCollectionUtil()
                        .getItem(types, result.code);
                if (type == null) {
                    return;
                }
                switch (type) {
                    case 4097:
                        deleteInfoComment(infoCommentVo, type);
                        break;
                    case 4098:
                        UserBaseVo userVo = new UserBaseVo();
                        // The commenter id string is parsed to a long with 0 as the fallback
                        // value, and the chat page is opened with that user and the current info
                        // id as its goods id.
                        userVo.setUserId(StringNumberUtils.parseLongOr(infoCommentVo.getCommenterId(), 0L));
                        userVo.setUserIconUrl(infoCommentVo.getPortrait());
                        userVo.setUserName(infoCommentVo.getCommenterName());
                        GoodsBaseVo goodsVo = new GoodsBaseVo();
                        goodsVo.setGoodsId(infoDetail.getInfoId());
                        RouteHelper
                                .create()
                                .setTradeLine("core")
                                .setPageType("chat")
                                .setAction("jump")
                                .putParam("CHAT_USER_INSTANCE", userVo)
                                .putParam("CHAT_GOODS_INSTANCE", goodsVo)
                                .navigate(context);
                        break;
                    // Both pin codes go to the same method, which decides the direction from the
                    // comment's own isTop flag.
                    case 4099:
                    case 4100:
                        commitTopAction(infoCommentVo);
                        break;
                    default:
                        break;
                }
            }
        };
        launcher.show(fragmentManager);
    }

    /**
     * Left empty; request results are handled in the main-thread variant below.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 18167, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Routes each request result by its event class; any other event class is ignored.
        if (event instanceof CommentParamsVo) {
            onDeleteInfoCommentFinish((CommentParamsVo) event);
        } else if (event instanceof AddInfoCommentsToGoodsEvent) {
            onSendCommentFinish((AddInfoCommentsToGoodsEvent) event);
        } else if (event instanceof CommentTypeParams) {
            onTopActionFinish((CommentTypeParams) event);
        }
    }


    /**
     * 删除详情评论
     *
     * @param infoCommentVo 删除信息
     * @param type          删除类型
     */
    private void deleteInfoComment(final InfoCommentVo infoCommentVo, int type) {
        if (PatchProxy.proxy(new Object[]{infoCommentVo, new Integer(type)}, this, changeQuickRedirect, false, 18164, new Class[]{InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (NetworkUtils.isNetworkAvailable()) {
            //先发起删除请求
            notifier.setOnBusy(true);

            //删除详情评论
            CommentParamsVo commentParamsVo = CommentParamsVo.forComment(infoCommentVo.getCommentId(),
                    infoCommentVo.getInfoId(),
                    infoDetail == null ? null : infoDetail.getExtraParam());
            // The page field carries the comment type so onDeleteInfoCommentFinish can pass it
            // back to deleteLocalComment.
            commentParamsVo.page = infoCommentVo.getType();
            commentParamsVo.setRequestQueue(notifier.getRequestQueue());
            // Registering this object as callback is what routes the result back to
            // eventCallBackMainThread.
            commentParamsVo.setCallBack(this);
            EventProxy.postModuleEvent(commentParamsVo);
        } else {
            // Without a network no request is made and the busy flag is left as it was.
            Toaster.makeWithStyle("网络不可用", ToastStyle.WARNING).show();
        }
    }

    private void onDeleteInfoCommentFinish(CommentParamsVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 18168, new Class[]{CommentParamsVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Busy is cleared first, whatever the outcome; vo.type == 1 is treated as success.
        notifier.setOnBusy(false);
        if (vo.type == 1) {

            // With no detail loaded, the local list and the count events are left unchanged as
            // well.
            if (infoDetail == null) {
                return;
            }
            // Clamped at zero: a count of 5 becomes 4, and a count of 0 stays 0.
            infoDetail.commentCount = Math.max(0, infoDetail.commentCount - 1);

            // The id and the type come back from the request's own params map and page field.
            String commentId = vo.params.get("commentId");
            int commentType = vo.page;

            // 删除评论
            deleteLocalComment(commentId, commentType);

            sendRefreshInfoDetailCommentCountEvent();
        } else {
            // Generic message used when the response carries no error text.
            String msg = "删除失败";
            if (vo.getErrMsg() != null) {
                msg = vo.getErrMsg();
            }
            Toaster.makeWithStyle(msg, ToastStyle.ERROR).show();
        }
    }

    private void deleteLocalComment(String commentId, int type) {
        if (PatchProxy.proxy(new Object[]{commentId, new Integer(type)}, this, changeQuickRedirect, false, 18169, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (notifier == null) {
            return;
        }
        notifier.deleteLocalComment(commentId, type);
    }

    /**
     * 评论内容回来以后，更新界面评论列表
     *
     * @param sendEvent 评论内容
     */
    private void onSendCommentFinish(AddInfoCommentsToGoodsEvent sendEvent) {
        if (PatchProxy.proxy(new Object[]{sendEvent}, this, changeQuickRedirect, false, 18170, new Class[]{AddInfoCommentsToGoodsEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Cleared before the null check so the busy state ends even when the event is null.
        notifier.setOnBusy(false);
        if (sendEvent == null) {
            return;
        }

        switch (sendEvent.resultCode) {
            case -2:
                Toaster.makeWithStyle("网络不好，发送失败", ToastStyle.ERROR).show();
                break;
            case -1:
                // A punishment dialog takes precedence; only if none is shown does the error toast
                // appear and the host get the id and content back through onSendCommentFail.
                if (!showPunishDialog(sendEvent.punishInfo)) {
                    // Looks up the error text by error code, falling back to a generic message
                    // when none is found.
                    ErrorMsgVo msgVo = ErrorMsgVo.getErrorMsg(sendEvent.getErrCode());
                    Toaster.makeWithStyle(msgVo == null ? "评论失败，请重试" : msgVo.getErrMsg(), ToastStyle.ERROR).show();

                    if (notifier != null && sendEvent.params != null) {
                        final String commentId = sendEvent.params.get("commentId");
                        final String contents = sendEvent.params.get("content");
                        notifier.onSendCommentFail(commentId, contents);
                    }
                }
                break;
            case 0:
            case 1:
                if (infoDetail != null) {
                    // The count is raised before the local item is added and before the PageEvent
                    // is posted, so the event carries the new total.
                    infoDetail.commentCount++;
                }
                //刷新评论回复缓存
                if (notifier != null) {
                    notifier.onSendCommentSuccess();
                }
                //添加数据
                addCommentData(sendEvent);
                //更新评论数
                if (infoDetail != null) {
                    sendAnswerPageEvent();
                }

                // After a successful send, the notification-permission dialog is offered with the
                // static config's notificationDialog setting.
                GrantNotificationPermissionManager.showGrantDialog(notifier.getFragmentManager(),
                        "infoDetailCommentSuccess", StaticConfigDataUtils
                                .INSTANCE.loadStaticConfig().notificationDialog);
                break;
            default:
                break;
        }
    }

    /**
     * 追加评论
     */
    private void addCommentData(AddInfoCommentsToGoodsEvent sendEvent) {
        if (PatchProxy.proxy(new Object[]{sendEvent}, this, changeQuickRedirect, false, 18171, new Class[]{AddInfoCommentsToGoodsEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        DeerInfoDetailCommentBaseAdapter adapter = notifier.getAdapter();

        if (infoDetail == null || adapter == null) {
            return;
        }

        //添加评论数据
        InfoCommentVo commentVo = new InfoCommentVo();
        commentVo.setPortrait(UserUtil.instance.getUserVo().getPortrait());
        commentVo.setCommenterId(LoginInfo.getInstance().getUid());
        commentVo.setCommenterName(UserUtil.instance.getUserVo().getNickname());
        commentVo.setSellerId(String.valueOf(infoDetail.getUid()));
        // position 1 is a top-level comment addressed to the seller; any other value is a reply
        // addressed to the author of sendEvent.comment.
        if (sendEvent.position == 1) {
            // 评论
            commentVo.setToReplyId(String.valueOf(infoDetail.getUid()));
        } else {// 回复
            commentVo.setToReplyName(sendEvent.comment.getFromNickName());
            commentVo.setToReplyId(String.valueOf(sendEvent.comment.getFromUid()));
        }
        commentVo.setInfoId(String.valueOf(infoDetail.getInfoId()));
        // Timestamp is the current time in milliseconds, as a string.
        commentVo.setTime(String.valueOf(System.currentTimeMillis()));
        commentVo.setContent(sendEvent.params.get("content"));
        commentVo.setCommentId(String.valueOf(sendEvent.goodsId));
        if (sendEvent.position == 1) {
            // 评论类型
            commentVo.setType(1);
            // New top-level comments go to the head of the list.
            adapter.addItem(commentVo, 0);
        } else {// 回复评论
            boolean replyFolded = false;
            int index = 0;
            // Without a "tocommentid" param the reply is inserted at index 0.
            String parentCommentId = "";
            commentVo.setType(2);
            // 如果有，则该回复属于其他回复
            if (sendEvent.params.containsKey("tocommentid")) {
                // If the target comment has a parent, the target is itself a reply, so the new
                // reply goes right after that parent.
                parentCommentId = adapter.findParentId(sendEvent.params.get("tocommentid"));
                if (!TextUtils.isEmpty(parentCommentId)) {
                    // 说明是对二级回复进行了回复
                    index = adapter.findIndexById(parentCommentId) + 1;
                } else {// 说明是对父评论进行回复
                    // Otherwise the target is the parent: the reply goes right after it, and when
                    // that slot is past the end or holds view type 1 a fold marker is added too.
                    // Example: parent at index 3 in a 4-item list gives index 4, which is not
                    // below 4, so the reply lands at 4 and the marker at 5.
                    index = adapter.findIndexById(sendEvent.params.get("tocommentid")) + 1;

                    if (index >= adapter.getItemCount() || 1 == adapter.getItemViewType(index)) {
                        replyFolded = true;
                    }
                }
            }

            adapter.addItem(commentVo, index);

            if (replyFolded) {
                // Type 10 item placed right after the new reply, carrying parentCommentId as
                // computed above.
                InfoCommentVo replyFoldedVo = new InfoCommentVo();
                replyFoldedVo.setType(10);
                replyFoldedVo.setParentCommentId(parentCommentId);
                adapter.addItem(replyFoldedVo, index + 1);
            }
        }
    }

    /**
     * 置顶操作返回
     */
    private void onTopActionFinish(CommentTypeParams topVo) {
        if (PatchProxy.proxy(new Object[]{topVo}, this, changeQuickRedirect, false, 18175, new Class[]{CommentTypeParams.class}, Void.TYPE).isSupported) {
            return;
        }
        if (topVo == null) {
            return;
        }
        if (notifier != null) {
            notifier.setOnBusy(false);
        } else {
            return;
        }
        if (topVo.comments == null) {
            Toaster.makeText(AppHelper.context, topVo.getErrMsg(), ToastStyle.ERROR).show();
        } else {
            DeerInfoDetailCommentBaseAdapter adapter = notifier.getAdapter();
            if (adapter == null) {
                return;
            }
            notifier.onTopCommentReturn();
            // On errCode 0 the "type" param picks the label: "0" clears it and "1" sets it;
            // commitTopAction sends "0" for a pinned comment and "1" otherwise.
            if (topVo.getErrCode() == 0) {
                if ("0".equals(topVo.params.get("type"))) {
                    adapter.setTopLabel(topVo.params.get("commentId"), "");
                } else if ("1".equals(topVo.params.get("type"))) {
                    adapter.setTopLabel(topVo.params.get("commentId"), "置顶");
                }
                Toaster.makeText(AppHelper.context, topVo.comments.getMessage(), ToastStyle.SUCCESS).show();
            } else {
                Toaster.makeText(AppHelper.context, topVo.comments.getMessage(), ToastStyle.ERROR).show();
            }
        }
    }

    /**
     * Toggles the pin: a pinned comment is sent with "0" and an unpinned one with "1". The result
     * returns as CommentTypeParams to onTopActionFinish.
     */
    private void commitTopAction(InfoCommentVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 18166, new Class[]{InfoCommentVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            Toaster.makeWithStyle("网络不可用", ToastStyle.WARNING).show();
            return;
        }

        // Set only after the network check passes, so a failed check leaves the busy state alone.
        notifier.setOnBusy(true);

        /**详情类型置顶*/
        CallbackEvent event = CommentTypeParams.forOptComments(vo.getInfoId(), vo.getCommentId(), vo.isTop() ? "0" : "1");
        event.setRequestQueue(notifier.getRequestQueue());
        event.setCallBack(this);
        EventProxy.postModuleEvent(event);
    }

    /**
     * Returns true only when a context is available and the punish info marks the user as
     * interdicted; the dialog is then traced and shown, and it cannot be dismissed by key. A false
     * result lets the caller fall back to the error toast.
     */
    private boolean showPunishDialog(UserPunishVo userPunishVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{userPunishVo}, this, changeQuickRedirect, false, 18174, new Class[]{UserPunishVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (notifier.getContext() != null
                && userPunishVo != null && userPunishVo.isInterdicted()) {
            LegoUtils2.sendPageTrace("pageGoodsDetail", "sendPunishDialogShow");
            HandleUserPunishDialog
                    .createInstance(notifier.getContext(),
                            userPunishVo.getPunishDesc(),
                            userPunishVo.getRetButtons())
                    .setDismissByKey(false)
                    .setCallBack(new PunishDialogCallback(this))
                    .showDialog();
            return true;
        }
        return false;
    }

    /**
     * 发送刷新评论数事件
     */
    private void sendRefreshInfoDetailCommentCountEvent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18173, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RefreshEvent event = new RefreshEvent();
        infoDetail.getInfoId();
        int commentCount = infoDetail.commentCount;
        EventProxy.postEvent(event);
    }

    /**
     * 通知评论数更新
     */
    private void sendAnswerPageEvent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18172, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PageEvent event = new PageEvent();
        event.id = infoDetail.getInfoId();
        event.page = infoDetail.commentCount;
        EventProxy.postEvent(event);
    }

    /**
     * Implemented by the hosting page so this helper can reach its request queue, list adapter and
     * UI without holding the page itself.
     */
    public interface INotify {
        RequestQueue getRequestQueue();

        DeerInfoDetailCommentBaseAdapter getAdapter();

        Context getContext();

        FragmentManager getFragmentManager();

        void onTopCommentReturn();

        void setOnBusy(boolean onBusy);

        void onSendCommentSuccess();

        void onSendCommentFail(String commentId, String content);

        /**
         * Receives the comment type that the delete request carried in its page field, not a list
         * position.
         */
        void deleteLocalComment(String commentId, int position);

        long getParentPageId();
    }

}
