package app.chat.presenter;

import app.chat.ChatInputParams;
import app.chat.config.SendRateLimiter;
import app.chat.goods.AutoReplyPresenter;
import app.chat.goods.ChatDefaultPresenter;
import app.chat.goods.ChatSendPresenter;
import app.chat.goods.ChatUserInfoModel;
import app.chat.goods.PrivatePhonePresenter;
import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.StringRes2;
import app.apirouter.annotation.ApiController;
import app.im.message.build.FaceMessage;
import app.im.message.build.GoodsMessage;
import app.im.message.build.ImageMessage;
import im.sdk.facade.ImFacade;
import app.toast.CustomToast;
import app.util.helper.CommonHelper;
import app.util.impl.UtilRegistry;
import chat.image.upload.ChatImageUploadProxy;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.business.block.BlockUserCenter;
import com.ralsavex.module.im.business.chat.IChatView;
import com.ralsavex.module.im.business.chat.presenter.IChatPresenter;
import com.ralsavex.module.im.vo.chat.ChatFaceGroupVo;
import com.ralsavex.module.im.vo.chat.ChatFaceVo;
import com.ralsavex.module.im.vo.chat.ChatGoodsShareParams;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zzrouter.annotation.RouteParam;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

@RouteParam
@ApiController(controller = "notification", module = "main")
public class ChatPresenter implements IChatPresenter, BlockUserCenter.IBlockChanged {
    public ChatInputParams chatParams;
    public int pageState;
    public ChatUserInfoModel userInfoModel;
    public ChatSendPresenter msgSender;
    public ChatDefaultPresenter defaultPresenter;
    public AutoReplyPresenter autoReplyPresenter;
    public PrivatePhonePresenter privatePhonePresenter;
    public boolean blocked;
    public boolean blockedSend;
    public UserBaseVo selfUser = new UserBaseVo();
    public UserBaseVo targetUser = new UserBaseVo();
    public ChatGoodsVo goodsInfo = new ChatGoodsVo();
    public boolean loaded = false;
    public SendRateLimiter messageCache = new SendRateLimiter(20);
    public IChatView chatView;

    /**
     * Sends a sticker message. The rate check runs before the null check on faceGroup and face, so
     * a call with either one null still takes a slot in the limiter.
     */
    @Override
    public void sendFaceMessage(final ChatFaceGroupVo faceGroup, final ChatFaceVo face) {
        // These guards run before the rate check, so calls made while the page is closed or
        // sending is blocked are never recorded.
        if (isPageClosed()) return;
        if (isBlockingSendMsg()) return;

        // 一分钟内发送次数达到上限时视为发送过快，否则记录本次发送时间
        long currentTimeMillis = System.currentTimeMillis();
        // A send counts as too fast only when the list already holds maxCount entries and the
        // oldest is under 60000 ms old. With maxCount 20, a 21st tap 59 s after the first is
        // rejected; at 61 s it is accepted. The size check comes first, so getFirst is read only
        // on a list holding at least maxCount entries.
        boolean tooFast = messageCache.sendTimes.size() >= messageCache.maxCount
                && currentTimeMillis - messageCache.sendTimes.getFirst().longValue() < 60000L;
        if (!tooFast) {
            if (messageCache.sendTimes.size() >= messageCache.maxCount) {
                // Trims the oldest entries so the list holds exactly maxCount after the add below.
                // A full list of 20 loses 1 and goes back to 20.
                int removeCount = messageCache.sendTimes.size() - messageCache.maxCount + 1;
                for (int i = 0; i < removeCount && messageCache.sendTimes.size() > 0; i++) {
                    messageCache.sendTimes.removeFirst();
                }
            }
            // Only accepted sends are recorded, so rejected taps do not push the window forward.
            messageCache.sendTimes.add(Long.valueOf(currentTimeMillis));
        }

        if(tooFast){
            // When faceGroup or face is null, the literal key names are logged in place of the
            // ids.
            NetworkLogUtil.logEventWithState("PAGECHAT","sendMsgTooFast",
                    "gid", faceGroup !=null ? String.valueOf(faceGroup.getGid()):"gid",
                    "sid", face !=null ? String.valueOf(face.getSid()):"sid",
                    "msgType",String.valueOf(3));
            CustomToast.makeText(UtilRegistry.appUtil().getApplicationContext(),UtilRegistry.appUtil().getStringById(StringRes2.quick_hint_click_too_fast), 3).show();
            return;
        }

        // Builds and saves the message, then hands it to the subscriber. The result is null when
        // an argument is missing, and the subscriber has a branch for null.
        Observable.just(1).map(new Func1<Integer, ChatMsgBase>() {

            /**
             * Call.
             *
             * @return 这里返回可以为空，null将被类型转换为最终返回类型
             */
            @Override
            public ChatMsgBase call(Integer para) {
                MessageVo messageVo = null;
                if (faceGroup != null && face != null) {
                    FaceMessage faceMessage = new FaceMessage();
                    // Common fields are filled first, and the type-specific fields below are set
                    // after them.
                    msgSender.fillCommonFields(faceMessage);
                    faceMessage.sendStatus = 1;
                    // The sticker name is wrapped in square brackets, so "smile" becomes
                    // "[smile]".
                    faceMessage.content = CommonHelper.newBuilder("[").append(face.getName()).append("]").toString();
                    faceMessage.groupId = String.valueOf(faceGroup.getGid());
                    faceMessage.faceId = String.valueOf(face.getSid());
                    messageVo = ImFacade.getInstance().saveMessage(faceMessage, true);
                    CommonHelper.handleSavedMessage(messageVo, msgSender);
                }
                ChatMsgBase msg = ChatMsgBase.convert(messageVo);
                return msg;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<ChatMsgBase>() {
            @Override
            public void call(ChatMsgBase chatMsgBase) {
                // Called before the null check, so addMessage also receives null when nothing was
                // saved.
                addMessage(chatMsgBase);
                //发送表情
                if (chatMsgBase != null) {
                    NetworkLogUtil.logEventWithState("pageChat","sendMsg",
                            "msgId", String.valueOf(chatMsgBase.getClientId()),
                            "msgType", String.valueOf(chatMsgBase.getType()),
                            "isResend", String.valueOf(false),
                            "metric",inputParams().textValue
                    );
                } else {
                    // There is no message to read a type from here, so the face type 3 is written
                    // as a literal. The goods path uses 6 and the image path uses 2.
                    NetworkLogUtil.logEventWithState("pageChat","sendMsg",
                            "msgType", String.valueOf(3),
                            "isResend", String.valueOf(false),
                            "dbException", "insertFail",
                            "metric",inputParams().textValue
                    );
                }
            }
        }, new Action1<Throwable>() {
            // Errors thrown while saving or adding are dropped, so the send ends with no message
            // shown and nothing logged.
            @Override
            public void call(Throwable e) {
                // 忽略异常
            }
        });
    }

    /**
     * Sends a goods card. Invalid params are rejected here, before any work starts.
     */
    @Override
    public void sendGoodsInfoMessage(final ChatGoodsShareParams goodsParams) {
        if (isPageClosed()) return;
        if (isBlockingSendMsg()) return;

        if (!ChatGoodsShareParams.isValid(goodsParams)) {
            return;
        }
        Observable.just("").map(new Func1<String, ChatMsgBase>() {

            /**
             * Call.
             *
             * @return 这里返回可以为空，null将被类型转换为最终返回类型
             */
            @Override
            public ChatMsgBase call(String para) {
                MessageVo messageVo = null;
                // Checked again when the map runs, and the result is null if the params no longer
                // pass.
                if (ChatGoodsShareParams.isValid(goodsParams)) {
                    GoodsMessage goodsMessage = new GoodsMessage();
                    msgSender.fillCommonFields(goodsMessage);
                    goodsMessage.sendStatus = 1;
                    goodsMessage.content = UtilRegistry.appUtil().getStringById(StringRes2.goods_info_message_content_supported);
                    goodsMessage.summary = UtilRegistry.appUtil().getStringById(StringRes2.goods_info_message_content_supported);
                    goodsMessage.infoId = goodsParams.getInfoId();
                    goodsMessage.infoTitle = goodsParams.getInfoTitle();
                    goodsMessage.infoPic = goodsParams.getInfoPic();
                    goodsMessage.infoPrice = goodsParams.getInfoPrice();
                    goodsMessage.infoPriceF = goodsParams.getInfoPrice_f();
                    goodsMessage.freight = goodsParams.getFreight();
                    goodsMessage.metric = goodsParams.getMetric();
                    // Optional fields are stored as JSON only when present and stay null
                    // otherwise.
                    goodsMessage.comBtn = goodsParams.getComBtn() == null ? null : UtilRegistry.jsonUtil().toJson(goodsParams.getComBtn());
                    goodsMessage.hunter = goodsParams.getHunter() != null ? UtilRegistry.jsonUtil().toJson(goodsParams.getHunter()) : null;
                    messageVo = ImFacade.getInstance().saveMessage(goodsMessage, true);
                    CommonHelper.handleSavedMessage(messageVo, msgSender);
                }
                ChatMsgBase msg = ChatMsgBase.convert(messageVo);
                return msg;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<ChatMsgBase>() {
            @Override
            public void call(ChatMsgBase chatMsgBase) {
                addMessage(chatMsgBase);
                //发送商品信息
                if (chatMsgBase != null) {
                    NetworkLogUtil.logEventWithState("pageChat","sendMsg",
                            "msgId", String.valueOf(chatMsgBase.getClientId()),
                            "msgType", String.valueOf(chatMsgBase.getType()),
                            "isResend", String.valueOf(false),
                            "userType",goodsInfo.imSeller()?"seller":"buyer",
                            "metric",inputParams().textValue
                    );
                } else {
                    NetworkLogUtil.logEventWithState("pageChat","sendMsg",
                            "msgType", String.valueOf(6),
                            "isResend", String.valueOf(false),
                            "dbException", "insertFail",
                            "userType",goodsInfo.imSeller()?"seller":"buyer",
                            "metric",inputParams().textValue
                    );
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                // 忽略异常
            }
        });
    }

    /**
     * Sends a local image. A null or empty path saves nothing and queues no upload.
     */
    @Override
    public void sendImageMessage(final String imgLocalPath) {
        if (isPageClosed()) return;
        if (isBlockingSendMsg()) return;

        Observable.just(imgLocalPath).map(new Func1<String, ChatMsgBase>() {

            /**
             * Call.
             *
             * @return 这里返回可以为空，null将被类型转换为最终返回类型
             */
            @Override
            public ChatMsgBase call(String para) {
                MessageVo messageVo = null;
                if (!UtilRegistry.stringUtil().isNullOrEmpty(para, false)) {
                    ImageMessage imageMessage = new ImageMessage();
                    msgSender.fillCommonFields(imageMessage);
                    imageMessage.sendStatus = 1;
                    imageMessage.content = "[\u56fe\u7247\u6d88\u606f]";
                    imageMessage.summary = "[\u56fe\u7247\u6d88\u606f]";
                    imageMessage.localPath = para;
                    // Index 0 holds the width and index 1 the height.
                    int[] imageSize = UIImageUtils.getImageSize(para);
                    imageMessage.width = imageSize[0];
                    imageMessage.height = imageSize[1];
                    messageVo = ImFacade.getInstance().saveMessage(imageMessage, true);
                    // The upload is queued only after the save returns a row, using that row's
                    // client id and target uid.
                    if (messageVo != null) {
                        ChatImageUploadProxy.getInstance().addUploadTask(messageVo.getClientId(), messageVo.getTargetUid(), para, false);
                    }
                }
                ChatMsgBase msg = ChatMsgBase.convert(messageVo);
                return msg;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<ChatMsgBase>() {
            @Override
            public void call(ChatMsgBase chatMsgBase) {
                addMessage(chatMsgBase);
                //发送图片消息
                if (chatMsgBase != null) {
                    NetworkLogUtil.logEventWithState("pageChat","sendMsg",
                            "msgId", String.valueOf(chatMsgBase.getClientId()),
                            "msgType", String.valueOf(chatMsgBase.getType()),
                            "isResend", String.valueOf(false),
                            "metric",inputParams().textValue
                    );
                } else {
                    NetworkLogUtil.logEventWithState("pageChat","sendMsg",
                            "msgType", String.valueOf(2),
                            "isResend", String.valueOf(false),
                            "dbException", "insertFail",
                            "metric",inputParams().textValue
                    );
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                // 忽略异常
            }
        });

    }
}
