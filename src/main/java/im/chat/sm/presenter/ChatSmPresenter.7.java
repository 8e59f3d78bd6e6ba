package im.chat.sm.presenter;
import android.os.Bundle;
import android.widget.Toast;

import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.base.bean.VillageVo;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.notify.listener.IImLoginListener;
import com.ralsavex.im.sdk.core.notify.listener.IImSmMessageListener;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.im.sdk.db.bean.SmMessageVo;
import com.ralsavex.module.im.business.block.BlockUserCenter;
import com.ralsavex.module.im.business.chat.presenter.IChatPresenterBase;
import com.ralsavex.module.im.business.chatSm.IChatSmView;
import com.ralsavex.module.im.business.chatSm.presenter.IChatSmPresenter;
import com.ralsavex.module.im.common.utils.upload.ChatUploadVideoProxy;
import com.ralsavex.module.im.vo.CreatePokeMessageVo;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.zzrouter.annotation.RouteParam;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import im.sdk.facade.ImFacade;
import app.im.message.build.LocationMessage;
import app.im.message.build.VideoMessage;
import app.base.module.im.R;
import app.chat.goods.ChatPokeModel;
import i.p0.m0.x.r.chatpanel.ChatTrackUtils;
import app.base.module.im.chat.sm.SmChatHelper;
import app.chat.loader.ChatGoodsLoader;
import app.chat.loader.ChatMediaSender;
import app.chat.loader.ChatMessageManager;
import app.chat.loader.LoadMessagesAction;
import app.chat.loader.ServicePromptManager;
import app.chat.loader.UserInfoLoader;
import app.im.chat.support.TextValidator;
import app.im.chat.poke.PokeMsg;
import app.im.chat.poke.PokeReplyMsg;
import app.apirouter.annotation.ApiController;
import app.util.impl.UtilRegistry;
import app.common.shared.helper.CommonHelper;
import app.log.ZLog;

@RouteParam
@ApiController(controller = "notification", module = "main")
public class ChatSmPresenter implements IChatPresenterBase, IChatSmPresenter, BlockUserCenter.IBlockChanged {
    public SmChatHelper smChatHelper;
    public int status;
    public List<ChatMsgBase> msgList;
    public ChatMessageManager chatService;
    public ChatGoodsLoader goodsLoader;
    public ServicePromptManager servicePromptManager;
    public ChatMediaSender contactModel;
    /**
     * The route params mUid and sUid fill these two ids, and every message load passes them to
     * LoadMessagesAction.
     */
    @RouteParam(name = "mUid")
    private long mInputMotherUid;
    @RouteParam(name = "sUid")
    private long mInputSonUid;
    public UserInfoLoader userInfoLoader;
    public boolean isLoadingMore;
    public boolean hasMoreData;
    public IImSmMessageListener smMessageListener;
    public IImLoginListener loginListener;
    public UserBaseVo selfUserInfo = new UserBaseVo();
    public UserBaseVo otherUserInfo = new UserBaseVo();
    public ChatGoodsVo chatGoodsVo = new ChatGoodsVo();
    public boolean hasShownTip = false;
    public IChatSmView view;

    /**
     * 开始发送视频消息
     */
    @Override
    public void sendVideoMessage(VideoVo videoVo) {
        if (isServiceMissing()) {
            return;
        }

        if (isBlockingSendMsg()) {
            // 当前拦截发送消息
            return;
        }

        // The database insert and the upload start run on an io thread; only addMsg and the
        // tracking run on the main thread, so the list is touched from one thread.
        Observable
                .just(videoVo)
                .map(new Func1<VideoVo, ChatMsgBase>() {
                    @Override
                    public ChatMsgBase call(VideoVo videoVo) {
                        ZLog.d("sendVideoMsg:%s", String.valueOf(videoVo));
                        SmMessageVo smMessageVo = null;
                        if (videoVo != null) {
                            VideoMessage message = new VideoMessage();
                            contactModel.fillCommonInfo(message);
                            message.type = 6;
                            message.content = UtilRegistry.app().getStringById(R.string.video_message_content);
                            message.supportedContent = UtilRegistry.app().getStringById(R.string.video_message_content_supported);
                            message.picLocalPath = videoVo.getPicLocalPath();
                            message.videoLocalPath = videoVo.getVideoLocalPath();
                            message.recordTime = UtilRegistry.parse().parseLong(videoVo.getRecordTime(), 0L);
                            message.videoSize = UtilRegistry.parse().parseLong(videoVo.getVideoSize(), 0L);
                            smMessageVo = ImFacade.getInstance().insertMessage(message, true);
                            if (smMessageVo != null) {
                                // 入库成功后开始上传视频
                                ChatUploadVideoProxy.uploadVideo(smMessageVo.getMotherUid(), smMessageVo.getClientId(), message.picLocalPath, message.videoLocalPath, false);
                            }
                        }
                        // The result is null when videoVo is null or the insert returned nothing,
                        // and that null still reaches addMsg below.
                        return ChatMsgBase.convert(smMessageVo);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ChatMsgBase>() {
                               @Override
                               public void call(ChatMsgBase chatMsgBase) {
                                   addMsg(chatMsgBase);

                                   // A null message means nothing was stored, so the failure event
                                   // carries a fixed msgType and no msgId.
                                   if (chatMsgBase != null) {
                                       ChatTrackUtils.trackChatEvent("pageChat", "sendMsg", "msgId", String.valueOf(chatMsgBase.getClientId()), "msgType", String.valueOf(chatMsgBase.getType()), "isResend", "false");
                                   } else {
                                       ChatTrackUtils.trackChatEvent("pageChat", "sendMsg", "msgType", String.valueOf(4), "isResend", "false", "dbException", "insertFail");
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                            }
                        });
    }

    @Override
    public void sendLocationMessage(VillageVo locationVo, int zoomLevel, String mapImg) {
        if (isServiceMissing()) {
            return;
        }

        if (isBlockingSendMsg()) {
            // 当前拦截发送消息
            return;
        }

        // Both coordinates must be non-empty; otherwise the call returns before anything is built
        // or stored.
        if (locationVo == null
                || UtilRegistry.string().isNullOrEmpty(locationVo.getLat(), false)
                || UtilRegistry.string().isNullOrEmpty(locationVo.getLng(), false)) {
            return;
        }

        // The emitted 1 only triggers the chain; the message is built from the captured arguments.
        Observable.just(1)
                .map(new Func1<Integer, ChatMsgBase>() {
                    @Override
                    public ChatMsgBase call(Integer integer) {
                        SmMessageVo smMessageVo = null;
                        if (locationVo != null) {
                            LocationMessage message = new LocationMessage();
                            contactModel.fillCommonInfo(message);
                            message.type = 1;
                            message.content = UtilRegistry.app().getStringById(R.string.location_message_content_supported);
                            message.supportedContent = UtilRegistry.app().getStringById(R.string.location_message_content_supported);
                            message.lat = locationVo.getLat();
                            message.lng = locationVo.getLng();
                            message.zoomLevel = String.valueOf(zoomLevel);
                            message.villageName = locationVo.getVillageName();
                            message.address = locationVo.getAddress();
                            message.mapImg = mapImg;
                            message.villageId = locationVo.getVillageId();
                            smMessageVo = ImFacade.getInstance().insertMessage(message, true);
                            CommonHelper.afterMessageSaved(smMessageVo, contactModel);
                        }
                        return ChatMsgBase.convert(smMessageVo);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ChatMsgBase>() {
                               @Override
                               public void call(ChatMsgBase chatMsgBase) {
                                   addMsg(chatMsgBase);

                                   if (chatMsgBase != null) {
                                       ChatTrackUtils.trackChatEvent("pageChat", "sendMsg", "msgId", String.valueOf(chatMsgBase.getClientId()), "msgType", String.valueOf(chatMsgBase.getType()), "isResend", "false");
                                   } else {
                                       // As with video, a failed insert is tracked with a fixed
                                       // msgType because no stored message exists to read it from.
                                       ChatTrackUtils.trackChatEvent("pageChat", "sendMsg", "msgType", String.valueOf(5), "isResend", "false", "dbException", "insertFail");
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                            }
                        });
    }

    /**
     * 发送快捷消息
     */
    @Override
    public void sendPokeMessage(Bundle pokeBundle) {
        if (isServiceMissing()) {
            return;
        }
        if (pokeBundle == null) {
            return;
        }

        String sceneType = pokeBundle.getString("sceneType");
        String sceneId = pokeBundle.getString("unspecifiedId");

        // A missing or non-numeric id becomes 0, which is then compared against client ids and
        // server ids below.
        long sceneIdLong = UtilRegistry.parse().parseLong(sceneId, 0L);

        // Any sceneType other than null or "0" takes the poke branch and returns; null or "0"
        // falls through to the reply handling.
        if (sceneType != null && !sceneType.equals("0")) {
            //搭讪
            addMsg(ChatPokeModel.createFromBundle(pokeBundle, String.valueOf(otherUserInfo.getUserId()), false));

            //disable the poke request with the same client id
            PokeMsg pokeMsg = null;

            // The scan runs from the end of the list and stops at the first poke whose client id
            // equals sceneIdLong.
            for (int i = UtilRegistry.collection().getSize(msgList) - 1; i >= 0; --i) {
                pokeMsg = PokeMsg.cast(msgList.get(i));
                if (pokeMsg != null && pokeMsg.getClientId() == sceneIdLong) {
                    break;
                }
            }
            if (pokeMsg != null) {
                //restrict
                pokeMsg.canPoke = false;
            }
            return;
        }

        //回复搭讪
        CreatePokeMessageVo createPokeMessageVo = (CreatePokeMessageVo) pokeBundle
                .getParcelable("createPokeMessageVo");
        String time = pokeBundle.getString("notifyTime");
        String replyType = pokeBundle.getString("notifyType");
        UtilRegistry.parse().parseLong(time, 0L);
        UtilRegistry.parse().parseInt(replyType, 0);

        for (int i = UtilRegistry.collection().getSize(msgList) - 1; i >= 0; --i) {
            // A match on the trigger's server id ends the method; the reply handling does not
            // continue past this loop.
            PokeReplyMsg fromChatMsg = PokeReplyMsg.fromChatMsg(msgList.get(i));
            if (fromChatMsg != null && fromChatMsg.getTriggerMsgServerId() == sceneIdLong) {
                return;
            }
        }
    }

    @Override
    public boolean sendTextMessage(int type, final String content) {
        if (isServiceMissing()) {
            return false;
        }

        if (isBlockingSendMsg()) {
            // 当前拦截发送消息
            return false;
        }

        // Blank text gets a toast and still returns true; false is returned only when the service
        // is missing or sending is blocked.
        if (TextValidator.isBlank(content)) {
            Toast.makeText(view.getActivity(), R.string.can_not_send_empty_message, Toast.LENGTH_SHORT).show();
            return true;
        }

        if (!isServiceMissing() && content != null) {
            Observable
                    .just(content)
                    .map(new SendTextMessageFunc(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SendTextMessageAction(this), new SendTextMessageErrorAction(this));
        }

        return true;
    }

    /**
     * 按列表是否停在底部刷新消息列表
     */
    public final void showMessageList(List<ChatMsgBase> list) {
        if (isServiceMissing()) {
            return;
        }
        // The list is scrolled to the bottom only if it was already at the bottom, so a reader
        // scrolled up keeps their place.
        updateMessageList(list, view.isAtListBottom());
    }

    public final void updateMessageList(List<ChatMsgBase> list, boolean scrollToBottom) {
        if (isServiceMissing()) {
            return;
        }
        // The field now points at the given list itself, and later scans in sendPokeMessage and
        // updateData read this same list.
        msgList = list;
        view.refreshList(list, scrollToBottom);
    }

    /**
     * 更新数据
     */
    @Override
    public void updateData(final boolean isFirstShow) {
        // Captured before the load so both callbacks can report timeCost for the first page.
        final long startTime = System.currentTimeMillis();
        if (isFirstShow) {
            ChatTrackUtils.trackChatEvent("PAGECHAT", "msgPerfPullFirstPageStart");
        }
        // This is the time of the first message in the current list, or 0 when the list is empty,
        // and it is passed to LoadMessagesAction with both uids.
        long time = msgList.isEmpty() ? 0 : msgList.get(0).getTime();
        IProxyListener listener = new IProxyListener() {
            @Override
            public void onRespSuccess(Object data) {
                List filledMsgList = (List) data;

                if (isFirstShow) {
                    // The event is tracked before the destroyed check, so loads that finish after
                    // the page closes are still measured and flagged.
                    ChatTrackUtils.trackChatEvent("PAGECHAT", "msgPerfPullFirstPageEnd", "timeCost", String.valueOf(System.currentTimeMillis() - startTime), "isDestroyed", String.valueOf(isPresenterDestroyed(ChatSmPresenter.this)));
                }
                // Once the presenter is destroyed, the result is dropped so the view is not
                // touched.
                if (isPresenterDestroyed(ChatSmPresenter.this)) {
                    return;
                }
                mergeMessages(ChatSmPresenter.this, filledMsgList, isFirstShow);
            }

            @Override
            public void onRespFailed(IException e) {
                if (isFirstShow) {
                    ChatTrackUtils.trackChatEvent("PAGECHAT", "msgPerfPullFirstPageEndFail", "timeCost", String.valueOf(System.currentTimeMillis() - startTime), "isDestroyed", String.valueOf(isPresenterDestroyed(ChatSmPresenter.this)));
                }
                if (isPresenterDestroyed(ChatSmPresenter.this)) {
                    return;
                }
                // On failure the loading state still has to be ended in the view.
                view.updateDataFinish(0);
                if (isFirstShow) {
                    // On the first show, the list already held is still rendered, so the page does
                    // not stay empty when the pull fails.
                    handleMessageList(msgList);
                }
            }
        };

        // 在 io 线程拉取消息
        Observable.just(1)
                .observeOn(Schedulers.io())
                .subscribe(new LoadMessagesAction(chatService, mInputMotherUid, mInputSonUid, time, listener));
    }
}
