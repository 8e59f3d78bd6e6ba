package im.chat.sm.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.im.sdk.core.notify.listener.IImSmMessageListener;
import com.ralsavex.im.sdk.db.bean.SmMessageVo;
import com.ralsavex.module.im.business.block.BlockUserCenter;
import com.ralsavex.module.im.business.chat.presenter.IChatPresenterBase;
import com.ralsavex.module.im.business.chatSm.IChatSmView;
import com.ralsavex.module.im.business.chatSm.presenter.IChatSmPresenter;
import com.ralsavex.module.im.vo.chat.ChatFaceGroupVo;
import com.ralsavex.module.im.vo.chat.ChatFaceVo;
import com.ralsavex.module.im.vo.chat.ChatGoodsShareParams;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.util.interf.AppUtil;
import com.ralsavex.zzrouter.annotation.RouteParam;
import app.apirouter.annotation.ApiController;
import app.util.impl.UtilRegistry;
import app.core.module.im.R;
import i.p0.m0.x.r.chatpanel.ChatParams;
import i.p0.m0.x.r.chatpanel.ChatTrackUtils;
import app.chat.loader.ChatGoodsLoader;
import app.chat.loader.ChatMediaSender;
import app.chat.loader.ServicePromptManager;
import app.chat.loader.UserInfoLoader;
import app.core.module.im.ui.chat.upload.ImageUploadManager;
import im.sdk.facade.ImFacade;
import app.im.message.build.FaceMessage;
import app.im.message.build.GoodsMessage;
import app.im.message.build.ImageMessage;
import app.support.code.outline.OutlineSupport;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Presenter of the Sm chat page.
 */

@RouteParam
@ApiController(controller = "notification",module = "main")
public class ChatSmPresenter implements IChatPresenterBase, IChatSmPresenter, BlockUserCenter.IBlockChanged {
    /**
     * Every PatchProxy.proxy call in this class passes this field. When a call reports
     * isSupported, its result is used and the rest of that method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public ChatParams chatParams;
    public int inputLob;
    public UserInfoLoader userInfoLoader;
    public ChatGoodsLoader goodsLoader;
    public ChatMediaSender contactModel;
    public ServicePromptManager servicePromptManager;
    public boolean isLoadingMore;
    public boolean isFirstLoad;
    public IImSmMessageListener smMessageListener;
    /**
     * These start as empty objects rather than null. The goods send reads goodsInfo.imSeller()
     * with no null check.
     */
    public UserBaseVo userInfo = new UserBaseVo();
    public UserBaseVo partnerInfo = new UserBaseVo();
    public ChatGoodsVo goodsInfo = new ChatGoodsVo();
    public boolean isDestroyed = false;
    public IChatSmView view;

    /**
     * Builds a face message, stores it, then hands it to addMsg and records a sendMsg event.
     * Storing happens inside the Observable chain, and the result is delivered to the first
     * Action1.
     */
    @Override
    public void sendFaceMessage(ChatFaceGroupVo faceGroup, ChatFaceVo faceVo) {
        if (PatchProxy.proxy(new Object[]{faceGroup, faceVo}, this, changeQuickRedirect, false, 58677, new Class[]{ChatFaceGroupVo.class, ChatFaceVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // If either guard returns true, the send is dropped without any message, callback or
        // tracking event.
        if (isServiceMissing()) {
            return;
        }
        if (isBlockingSendMsg()) {
            return;
        }

        // The emitted 1 is only a trigger. The Integer cast in the patch hook below depends on it,
        // so emitting another type would throw a ClassCastException there.
        Observable.just(1).map(new Func1(){
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public Object call(Object o) {
                // The outer hook takes the raw Object and the inner one takes the typed value.
                // Each one can replace the whole result, and in that case the sender code below
                // never runs.
                PatchProxyResult bridgeResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58874, new Class[]{Object.class}, Object.class);
                if (bridgeResult.isSupported) {
                    return bridgeResult.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{(Integer) o}, this, changeQuickRedirect, false, 58873, new Class[]{Integer.class}, ChatMsgBase.class);
                ChatMsgBase msgBase;
                if (patchProxyResult.isSupported) {
                    msgBase = (ChatMsgBase) patchProxyResult.result;
                } else {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    ChatMediaSender sender = contactModel;
                    // The sender's own patch hook is checked here, so a patch on ChatMediaSender
                    // still replaces the message building below.
                    PatchProxyResult senderResult = PatchProxy.proxy(new Object[]{faceGroup, faceVo}, sender, ChatMediaSender.changeQuickRedirect, false, 58572, new Class[]{ChatFaceGroupVo.class, ChatFaceVo.class}, ChatMsgBase.class);
                    if (senderResult.isSupported) {
                        msgBase = (ChatMsgBase) senderResult.result;
                    } else {
                        SmMessageVo smMessageVo = null;
                        // If faceGroup or faceVo is null, nothing is inserted and smMessageVo
                        // stays null. The subscriber then logs an insert failure.
                        if (faceGroup != null && faceVo != null) {
                            FaceMessage faceMessage = new FaceMessage();
                            sender.initMessage(faceMessage);
                            // This is set after initMessage, so it overrides any status that
                            // initMessage assigned.
                            faceMessage.status = 1;
                            // A face named "smile" gives the content "[smile]".
                            faceMessage.content = "[" + faceVo.getName() + "]";
                            faceMessage.groupId = String.valueOf(faceGroup.getGid());
                            faceMessage.faceId = String.valueOf(faceVo.getSid());
                            smMessageVo = ImFacade.getInstance().insertMessage(faceMessage, true);
                            OutlineSupport.onMessageSaved(smMessageVo, sender);
                        }
                        // convert is called even when smMessageVo is null. The subscriber expects
                        // a possibly null msgBase.
                        msgBase = ChatMsgBase.convert(smMessageVo);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return msgBase;
            }
        })).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void call(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58870, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                ChatMsgBase msgBase = (ChatMsgBase) o;
                if (!PatchProxy.proxy(new Object[]{msgBase}, this, changeQuickRedirect, false, 58869, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // addMsg runs before the null check, so it must accept a null msgBase.
                    addMsg(msgBase);
                    if (msgBase != null) {
                        ChatTrackUtils.trackChatEvent("pageChat", "sendMsg"
                                , "msgId", String.valueOf(msgBase.getClientId())
                                , "msgType", String.valueOf(msgBase.getType()),
                                "isResend", "false");
                    } else {
                        // The type is hard-coded because no message exists to read it from.
                        ChatTrackUtils.trackChatEvent("pageChat", "sendMsg"
                                , "msgType", String.valueOf(3),
                                "isResend", "false",
                                "dbException", "insertFail");

                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, new Action1() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void call(Object throwable) {
                // A thrown error arrives here instead of the first Action1. Unlike a null result,
                // it leads to no addMsg call and no insertFail event.
                if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 58872, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // send errors are ignored
                if (!PatchProxy.proxy(new Object[]{(Throwable) throwable}, this, changeQuickRedirect, false, 58871, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * Builds a goods card message from goodsParams and stores it. It then adds the message and
     * tracks it, tagging the event with whether this user is the seller.
     */
    @Override
    public void sendGoodsInfoMessage(ChatGoodsShareParams goodsParams) {
        if (PatchProxy.proxy(new Object[]{goodsParams}, this, changeQuickRedirect, false, 58669, new Class[]{ChatGoodsShareParams.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isServiceMissing()) {
            return;
        }
        if (isBlockingSendMsg()) {
            return;
        }

        // This is checked before any Observable is built, so invalid params cause neither an
        // insert nor a tracking event.
        if (!ChatGoodsShareParams.isValid(goodsParams)) {
            return;
        }

        // The empty string is only a trigger; the params are captured from the enclosing method.
        // The String cast in the patch hook below depends on this value being a String.
        Observable.just("").map(new Func1(){
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public Object call(Object o) {
                PatchProxyResult bridgeResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58827, new Class[]{Object.class}, Object.class);
                if (bridgeResult.isSupported) {
                    return bridgeResult.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{(String) o}, this, changeQuickRedirect, false, 58826, new Class[]{String.class}, ChatMsgBase.class);
                ChatMsgBase msgBase;
                if (patchProxyResult.isSupported) {
                    msgBase = (ChatMsgBase) patchProxyResult.result;
                } else {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    ChatMediaSender sender = contactModel;
                    PatchProxyResult senderResult = PatchProxy.proxy(new Object[]{goodsParams}, sender, ChatMediaSender.changeQuickRedirect, false, 58573, new Class[]{ChatGoodsShareParams.class}, ChatMsgBase.class);
                    if (senderResult.isSupported) {
                        msgBase = (ChatMsgBase) senderResult.result;
                    } else {
                        SmMessageVo smMessageVo = null;
                        // This repeats the outer check for the path that builds the message. If it
                        // fails, smMessageVo stays null and the subscriber logs an insert failure.
                        if (ChatGoodsShareParams.isValid(goodsParams)) {
                            GoodsMessage goodsMessage = new GoodsMessage();
                            sender.initMessage(goodsMessage);
                            goodsMessage.status = 1;
                            AppUtil appUtil = UtilRegistry.getAppUtil();
                            // Content and digest both come from the same string resource.
                            int contentRes = R.string.goods_info_message_content_supported;
                            goodsMessage.content = appUtil.getStringById(contentRes);
                            goodsMessage.digest = UtilRegistry.getAppUtil().getStringById(contentRes);
                            goodsMessage.infoId = goodsParams.getInfoId();
                            goodsMessage.infoTitle = goodsParams.getInfoTitle();
                            goodsMessage.infoPic = goodsParams.getInfoPic();
                            goodsMessage.infoPrice = goodsParams.getInfoPrice();
                            goodsMessage.infoPriceF = goodsParams.getInfoPrice_f();
                            goodsMessage.metric = goodsParams.getMetric();
                            smMessageVo = ImFacade.getInstance().insertMessage(goodsMessage, true);
                            OutlineSupport.onMessageSaved(smMessageVo, sender);
                        }
                        msgBase = ChatMsgBase.convert(smMessageVo);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return msgBase;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void call(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58823, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                ChatMsgBase msgBase = (ChatMsgBase) o;
                if (!PatchProxy.proxy(new Object[]{msgBase}, this, changeQuickRedirect, false, 58822, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    addMsg(msgBase);
                    if (msgBase != null) {
                        // userType depends on goodsInfo as it stands when the result arrives, not
                        // when the send was requested.
                        ChatTrackUtils.trackChatEvent("pageChat", "sendMsg"
                                , "msgId", String.valueOf(msgBase.getClientId())
                                , "msgType", String.valueOf(msgBase.getType()),
                                "isResend", "false",
                                "userType", goodsInfo.imSeller() ? "seller" : "buyer");
                    } else {
                        // As with faces, the type is hard-coded because no message exists to read
                        // it from.
                        ChatTrackUtils.trackChatEvent("pageChat", "sendMsg"
                                , "msgType", String.valueOf(6),
                                "isResend", "false",
                                "dbException", "insertFail",
                                "userType", goodsInfo.imSeller() ? "seller" : "buyer");

                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, new Action1() {
            // Errors here skip addMsg and tracking, just as in the face send.
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void call(Object throwable) {
                if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 58825, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // send errors are ignored
                if (!PatchProxy.proxy(new Object[]{(Throwable) throwable}, this, changeQuickRedirect, false, 58824, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * Stores an image message for the local path imgLP and queues its upload. This only happens if
     * the path is non-empty and the insert returns a row.
     */
    @Override
    public void sendImageMessage(String imgLP) {
        if (PatchProxy.proxy(new Object[]{imgLP}, this, changeQuickRedirect, false, 58670, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isServiceMissing()) {
            return;
        }
        if (isBlockingSendMsg()) {
            return;
        }
        // Unlike the other sends, the emitted value is the real input here. The path is cast back
        // to String inside the Func1.
        Observable.just(imgLP).j(new r.f.a.x<>(new Func1(){
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public Object call(Object o) {
                PatchProxyResult bridgeResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58833, new Class[]{Object.class}, Object.class);
                if (bridgeResult.isSupported) {
                    return bridgeResult.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                String s = (String) o;
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 58832, new Class[]{String.class}, ChatMsgBase.class);
                ChatMsgBase msgBase;
                if (patchProxyResult.isSupported) {
                    msgBase = (ChatMsgBase) patchProxyResult.result;
                } else {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    ChatMediaSender sender = contactModel;
                    PatchProxyResult senderResult = PatchProxy.proxy(new Object[]{s}, sender, ChatMediaSender.changeQuickRedirect, false, 58565, new Class[]{String.class}, ChatMsgBase.class);
                    if (senderResult.isSupported) {
                        msgBase = (ChatMsgBase) senderResult.result;
                    } else {
                        SmMessageVo smMessageVo = null;
                        // A null or empty path inserts nothing and queues no upload. The
                        // subscriber then logs an insert failure.
                        if (!UtilRegistry.getStringUtil().isNullOrEmpty(s, false)) {
                            ImageMessage imageMessage = new ImageMessage();
                            sender.initMessage(imageMessage);
                            imageMessage.status = 1;
                            imageMessage.content = "[\u56fe\u7247\u6d88\u606f]";
                            imageMessage.digest = "[\u56fe\u7247\u6d88\u606f]";
                            imageMessage.imagePath = s;
                            smMessageVo = ImFacade.getInstance().insertMessage(imageMessage, true);
                            // The upload is keyed by the stored row's client id and mother uid. It
                            // is queued only after the insert succeeds, so a failed insert never
                            // starts an upload.
                            if (smMessageVo != null) {
                                ImageUploadManager.getInstance().addUploadTask(smMessageVo.getClientId(), smMessageVo.getMotherUid(), s, false);
                            }
                        }
                        msgBase = ChatMsgBase.convert(smMessageVo);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return msgBase;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void call(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58829, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                ChatMsgBase msgBase = (ChatMsgBase) o;
                if (!PatchProxy.proxy(new Object[]{msgBase}, this, changeQuickRedirect, false, 58828, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    addMsg(msgBase);
                    if (msgBase != null) {
                        ChatTrackUtils.trackChatEvent("pageChat", "sendMsg"
                                , "msgId", String.valueOf(msgBase.getClientId())
                                , "msgType", String.valueOf(msgBase.getType()),
                                "isResend", "false");
                    } else {
                        // The type is hard-coded for the same reason as in the face and goods
                        // sends.
                        ChatTrackUtils.trackChatEvent("pageChat", "sendMsg"
                                , "msgType", String.valueOf(2),
                                "isResend", "false",
                                "dbException", "insertFail");
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, new Action1() {
            // Errors here skip addMsg, tracking and the upload. An upload task exists only if the
            // insert finished before the error.
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void call(Object throwable) {
                if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 58831, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // send errors are ignored
                if (!PatchProxy.proxy(new Object[]{(Throwable) throwable}, this, changeQuickRedirect, false, 58830, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });

    }

    
}
