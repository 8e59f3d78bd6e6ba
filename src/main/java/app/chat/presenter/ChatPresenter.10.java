package app.chat.presenter;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import androidx.annotation.Nullable;

import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.business.block.BlockUserCenter;
import com.ralsavex.module.im.business.chat.IChatView;
import com.ralsavex.module.im.business.chat.presenter.IChatPresenter;
import com.ralsavex.module.im.common.utils.upload.ChatUploadVideoProxy;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.GetUserWechatResponse;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.apirouter.annotation.ApiController;
import app.apm.log.ApmLog;
import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.StringRes2;
import chat.listeners.ChatSessionInfo;
import app.chat.goods.BasePokePresenter;
import app.chat.goods.ChatDefaultPresenter;
import app.chat.goods.ChatGoodsLoader;
import app.chat.goods.ChatMessagePresenter;
import app.chat.goods.ChatMetricModel;
import app.chat.goods.ChatSendPresenter;
import app.chat.goods.ChatUserInfoModel;
import app.chat.goods.MsgPageQueryAction;
import app.chat.goods.PrivatePhonePresenter;
import app.chat.goods.ServerIdListener;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.im.chat.poke.ChatMsgTypes;
import app.im.message.build.VideoMessage;
import app.log.ZLog;
import app.net.callback2.RequestTask;
import app.shortvideo.util.VideoFileUtil2;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.impl.UtilRegistry;
import im.chat.request.GetUserWechatRequest;
import im.sdk.facade.ImFacade;

import java.io.File;
import java.io.IOException;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Presenter for the chat page. It sends video messages, pages in older messages, and drives the
 * contact card and punish dialogs through chatView.
 */
@ApiController(module = "main", controller = "notification")
@RouteParam
public class ChatPresenter implements IChatPresenter, BlockUserCenter.IBlockChanged {

	public IChatView chatView;

	public ChatSessionInfo params;

	public int msgCount;

	public boolean hasLoaded;

    public boolean initialized;

    public boolean paused = false;

    public UserBaseVo selfUser = new UserBaseVo();

    public UserBaseVo otherUser = new UserBaseVo();

    public ChatGoodsVo goodsInfo = new ChatGoodsVo();
    public List<BasePokePresenter> adapterItemList;

    public ChatUserInfoModel adapter;

	public ChatMetricModel chatSession;

    public ChatGoodsLoader dataLoader;

    public List<ChatMsgBase> messages;

    public ChatMessagePresenter backwardMessageHelper;

    public ChatSendPresenter msgSender;

    public ChatDefaultPresenter chatEventHandler;

    public PrivatePhonePresenter chatDialPopup;

    @Override
    public void sendVideoMessage(VideoVo video, boolean fromCamera) {
        ZLog.traceFormat("ChatFragment sendVideoMessage %s", video);
        // Both checks run before any work, so a closed page or a blocked sender never creates a
        // cover file or a message.
        if (isPageClosed()) {
            return;
        }
        if(isBlockingSendMsg()){
            return;
        }
        // A null video is dropped here, so nothing downstream runs and the captured video is
        // non-null in the subscriber.
        Observable.just(video)
                .filter(new Func1<VideoVo, Boolean>() {
                    @Override
                    public Boolean call(VideoVo video) {
                        return video == null ? false : true;
                    }
                })
                .observeOn(Schedulers.io())
                .map(new Func1<VideoVo, VideoVo>() {
                    @Override
                    public VideoVo call(VideoVo videoVo) {
                        videoVo.getPicLocalPath();
                        // A cover is extracted when there is no cover path or the cover path
                        // points at an .mp4. The extracted frame replaces the cover path before
                        // the message is built.
                        if (UtilRegistry.getStringUtil().isEmpty(videoVo.getPicLocalPath()) || videoVo.getPicLocalPath().endsWith(".mp4")) {
                            MediaMetadataRetriever media = new MediaMetadataRetriever();
                            //根据路径获取视频数据源信息
                            media.setDataSource(videoVo.getVideoLocalPath());
                            //获取第一帧的Bitmap对象
                            Bitmap bitmap = media.getFrameAtTime(-1);
                            //视频封面文件保存路径
                            File pic = VideoFileUtil2.getCoverFile(System.currentTimeMillis(), "im");
                            //把视频截图对象保存为文件
                            UtilRegistry.getBitmapUtil().compressAndSaveBitmap(bitmap, pic, null);
                            // A failure releasing the retriever becomes an unchecked error. It
                            // ends the stream in the empty error callback, so no message is
                            // inserted, uploaded or shown.
                            try {
                                media.release();
                            } catch (IOException e) {
                                throw new RuntimeException(e);
                            }
                            videoVo.setPicLocalPath(pic.getAbsolutePath());
                            ApmLog.logInfoArgs("PAGECHAT", "sendVideoCreateCoverImage", "imagePath", pic.getAbsolutePath(), "imageSize", String.valueOf(pic.length()), "videoPath", videoVo.getVideoLocalPath(), "videoTime", videoVo.getRecordTime(), "videoSize", videoVo.getVideoSize(), "videoUrl", videoVo.getVideoUrl());
                        }
                        // Logging is isolated so that a failure while reading the cover file
                        // cannot abort the send.
                        try {
                            ApmLog.logInfoArgs("PAGECHAT", "sendVideoCoverImage", "imagePath", videoVo.getPicLocalPath(), "imageSize", String.valueOf(new File(videoVo.getPicLocalPath()).length()), "videoPath", videoVo.getVideoLocalPath(), "videoTime", videoVo.getRecordTime(), "videoSize", videoVo.getVideoSize(), "videoUrl", videoVo.getVideoUrl());
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                        return videoVo;
                    }
                })
                .map(new Func1<VideoVo, ChatMsgBase>() {
                    @Override
                    public ChatMsgBase call(VideoVo videoVo) {
                        // A missing, unparsable or non-positive size falls back to the file's
                        // length on disk. A missing file yields 0, which never triggers
                        // compression.
                        long videoSize = UtilRegistry.getParseUtil().parseLong(videoVo.getVideoSize(), 0);
                        if(videoSize <= 0){
                            videoSize = new File(videoVo.getVideoLocalPath()).length();
                        }
                        // videos above 5 MB are compressed before upload
                        boolean videoNeedCompress = videoSize > 5242880L ? true : false;
                        ChatSendPresenter sender = msgSender;
                        ZLog.traceFormat("sendVideoMsg:%s", String.valueOf(videoVo));
                        VideoMessage message = new VideoMessage();
                        sender.fillCommonInfo(message);
                        message.contentType = 6;
                        message.content = UtilRegistry.getAppUtil().getStringById(StringRes2.video_message_content);
                        message.supportedContent = UtilRegistry.getAppUtil().getStringById(StringRes2.video_message_content_supported);
                        message.picLocalPath = videoVo.getPicLocalPath();
                        message.videoLocalPath = videoVo.getVideoLocalPath();
                        message.recordTime = UtilRegistry.getParseUtil().parseLong(videoVo.getRecordTime(), 0L);
                        // When compression is needed the message carries a video size of 0;
                        // otherwise it carries the parsed size string, which can still be 0 even
                        // when the file length was used for the check. For example, "6000000"
                        // gives 0 and "4000000" gives 4000000.
                        message.videoSize = !videoNeedCompress ? UtilRegistry.getParseUtil().parseLong(videoVo.getVideoSize(), 0L) : 0L;
                        message.fromLocal = videoVo.getFromLocal();
                        // Upload starts only after the database insert returns a row, because it
                        // is keyed by that row's target uid and client id. A failed insert still
                        // reaches the subscriber, which logs it as insertFail.
                        MessageVo messageVo = ImFacade.getInstance().insertMessage(message, true);
                        if (messageVo != null) {
                            ChatUploadVideoProxy.startUpload(messageVo.getTargetUid(), messageVo.getClientId(), message.picLocalPath, message.videoLocalPath, videoNeedCompress);
                        }
                        return ChatMsgBase.convert(messageVo);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ChatMsgBase>() {
                    @Override
                    public void call(ChatMsgBase chatMsgBase) {
                        // addMessage receives the converted result before the null check,
                        // including after a failed insert.
                        addMessage(chatMsgBase);
                        if (chatMsgBase != null) {
                            NetworkLogUtil.logEventWithState("pageChat", "sendMsg",
                                    "msgId", String.valueOf(chatMsgBase.getClientId()), "msgType", String.valueOf(chatMsgBase.getType()),
                                    "isResend", "false",
                                    "metric", inputParams().textValue,
                                    "fromLocal", video.getFromLocal()
                            );
                        } else {
                            NetworkLogUtil.logEventWithState("pageChat", "sendMsg",
                                    "msgType", String.valueOf(4),
                                    "isResend", "false",
                                    "dbException", "insertFail",
                                    "metric", inputParams().textValue,
                                    "fromLocal", video.getFromLocal()
                            );
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    @Override
    public void showContactCardEntrance(final String entrance) {
        chatView.showLoading(true);
        HttpRequestBuilder.create().createEntity(GetUserWechatRequest.class)
                .source("newmessage").send(getCancellable(), new IReqWithEntityCaller<GetUserWechatResponse>() {
            @Override
            public void onSuccess(GetUserWechatResponse entity, RequestTask task) {
                // Once the page is closed the response is ignored entirely, and the loading
                // indicator is left as is.
                if (isChatBlocked(ChatPresenter.this)) {
                    return;
                }
                chatView.showLoading(false);
                // A null entity only hides the loading indicator. A non-empty window tip asks for
                // confirmation before the contact card is shown.
                if (entity != null) {
                    String windowTip = entity.getWindowTip();
                    if (!TextUtils.isEmpty(windowTip)) {
                        chatView.showContactCardConfirmDialog("", windowTip, new String[]{"取消", "确认"}, new ContactCardConfirmCallback(this, entity));
                    } else {
                        showContactCardDialog(ChatPresenter.this, entrance, entity);
                    }
                }
            }

            @Override
            public void onError(ReqError e, RequestTask requestQueue) {
                if (isChatBlocked(ChatPresenter.this)) {
                    return;
                }
                chatView.showLoading(false);
                Toaster.makeWithStyle("服务端错误", ToastStyle.NORMAL).show();
            }

            @Override
            public void onFail(HttpResponse2 httpResponse, RequestTask requestQueue) {
                if (isChatBlocked(ChatPresenter.this)) {
                    return;
                }
                chatView.showLoading(false);
                Toaster.makeWithStyle(httpResponse.respMsg, ToastStyle.NORMAL).show();
            }
        });
    }

    public long captchaMsgId = 0;

    /**
     * Walks backwards from the item before position, skipping null and poke-related entries, and
     * returns the nearest real message or null. With [A, poke, B], position 3 gives B and position
     * 2 gives A. A position of 0 or less gives null.
     */
    public final ChatMsgBase getMessageAt(int position) {

        for (int i = position - 1; i >= 0; i--) {
            ChatMsgBase messageItem = UtilRegistry.getCollectionUtil().getItem(messages, i);
            if (messageItem == null) {
                continue;
            }

            int type = messageItem.getType();
            if (!ChatMsgTypes.isPokeRelatedType(type)) {
                return messageItem;
            }
        }

        return null;
    }

    @Nullable
    public final ChatMsgBase findMsgByServerId(long msgId) {
        for (int i = UtilRegistry.getCollectionUtil().getSize(messages) - 1; i >= 0; --i) {
            ChatMsgBase message = UtilRegistry.getCollectionUtil().getItem(messages, i);
            if (message == null) {
                continue;
            }

            int type = message.getType();
            if (!ChatMsgTypes.isPokeRelatedType(type) && message.getServerId() == msgId) {

                return message;
            }
        }
        return null;
    }

    /**
     * Returns true whenever the alert has act type 1. needShow only decides whether the dialog is
     * displayed and logged.
     */
    public boolean checkPunishDialog(boolean needShow) {
        if (goodsInfo.getAlertWinInfo() != null && goodsInfo.getAlertWinInfo().getActType() == 1) {
            if (needShow) {
                chatView.showUserPunishDialog(goodsInfo.getAlertWinInfo());
                NetworkLogUtil.logEventWithState("PAGECHAT", "chatPunishDialogShow");
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void updateData(boolean needScrollToBottom) {
        final boolean finalNeedScrollToBottom = needScrollToBottom;
        long currentTime = System.currentTimeMillis();
        if (finalNeedScrollToBottom){
            NetworkLogUtil.logEventWithState("PAGECHAT" , "msgPerfPullFirstPageStart");
        }
        // The query starts from the time of the first loaded message. An empty list queries from
        // 0. messages must not be null here.
        long sinceTime = messages.isEmpty() ? 0 : messages.get(0).getTime();
        ChatMessagePresenter helper = backwardMessageHelper;
        long userId = otherUser.getUserId();
        IProxyListener listener = new IProxyListener() {
            @Override
            public void onRespSuccess(Object resp) {
                List<ChatMsgBase> list = (List<ChatMsgBase>) resp;
                if (finalNeedScrollToBottom){
                    // The timing is logged before the closed-page check, so late responses still
                    // report their cost together with isDestroyed.
                    NetworkLogUtil.logEventWithState("PAGECHAT" , "msgPerfPullFirstPageEnd",("timeCost") , String.valueOf(System.currentTimeMillis() - currentTime),("isDestroyed") , String.valueOf(isChatBlocked(ChatPresenter.this)));
                }
                if(isChatBlocked(ChatPresenter.this)){
                    return;
                }
                chatDialPopup.reportPhoneTipShown(list);
                mergeAndRefresh(ChatPresenter.this, list, finalNeedScrollToBottom);
            }

            @Override
            public void onRespFailed(IException exception) {
                if (finalNeedScrollToBottom){
                    NetworkLogUtil.logEventWithState("PAGECHAT" , "msgPerfPullFirstPageEndFail",("timeCost") , String.valueOf(System.currentTimeMillis() - currentTime),("isDestroyed") , String.valueOf(isChatBlocked(ChatPresenter.this)));
                }
                if(isChatBlocked(ChatPresenter.this)){
                    return;
                }
                chatView.updateDataFinish(0);
                // A failed first-page load still initializes the view with whatever messages are
                // already held.
                if (finalNeedScrollToBottom) {
                    initMessages(messages);
                }
            }
        };
        // the page of older messages is queried on the io thread
        Observable.just(1)
                .observeOn(Schedulers.io())
                .subscribe(new MsgPageQueryAction(helper, userId, sinceTime, listener));
    }

    @Override
    public void updateIsBlockOpposite(boolean isBlocked) {
        // Guards against a goodsInfo that was replaced with null after construction.
        if (goodsInfo != null) {
            goodsInfo.setBlockOpposite(isBlocked);
        }
    }

    /**
     * Refreshes both users, schedules a load, and queries server ids for the current other user.
     * It then deletes that user's earlier messages, all keyed by otherUser's id at the time of the
     * call.
     */
    public final void releaseResources() {
        adapter.refreshUserInfo(getCancellable(), selfUser);
        adapter.refreshUserInfo(getCancellable(), otherUser);

        backwardMessageHelper.scheduleLoad(otherUser.getUserId());
        ChatMessagePresenter helper = backwardMessageHelper;
        long userId = otherUser.getUserId();
        ImFacade.getInstance().queryServerId(userId, new ServerIdListener(helper, userId));
        backwardMessageHelper
                .deleteMessagesBefore(otherUser.getUserId());
    }

}
