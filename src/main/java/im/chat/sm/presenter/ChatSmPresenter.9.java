package im.chat.sm.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.im.sdk.core.notify.listener.IImSmMessageListener;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.SmMessageVo;
import com.ralsavex.module.im.business.block.BlockUserCenter;
import com.ralsavex.module.im.business.chat.presenter.IChatPresenterBase;
import com.ralsavex.module.im.business.chatSm.IChatSmView;
import com.ralsavex.module.im.business.chatSm.presenter.IChatSmPresenter;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.message.CheatWarnVo;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.apirouter.core.EventMessage;
import i.p0.m0.x.r.chatpanel.ChatParams;
import i.p0.m0.x.r.chatpanel.ChatTrackUtils;
import app.im.message.build.ImageMessage;
import app.im.message.build.MessageBuilder;
import app.base.imsdk.core.message.SmMessageClient;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogLauncher;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import chat.image.upload.ChatImageUploadProxy2;
import app.route.base.InvokeRoute;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.chat.loader.ChatGoodsLoader;
import app.chat.loader.ChatMediaSender;
import app.chat.loader.ServicePromptManager;
import app.chat.loader.UserInfoLoader;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

@RouteParam
@ApiController(module = "main", controller = "notification")
public class ChatSmPresenter implements IChatPresenterBase, IChatSmPresenter, BlockUserCenter.IBlockChanged {

    public static ChangeQuickRedirect changeQuickRedirect;

    public IChatSmView view;

    public ChatParams chatAdapter;

    public int msgCount;

    public List<ChatMsgBase> chatMsgList;

    public ChatGoodsLoader chatModel;

    public UserInfoLoader chatMsgQueue;

    public ServicePromptManager blockModel;

    public ChatMediaSender contactModel;

    public boolean isBlocked;
    public boolean blocked;

    public IImSmMessageListener smMessageListener;

    /**
     * User and goods fields start as empty instances, so reads before any assignment see objects,
     * not null.
     */
    public UserBaseVo selfUser = new UserBaseVo();

    public UserBaseVo otherUserInfo = new UserBaseVo();

    public ChatGoodsVo goodsInfo = new ChatGoodsVo();

    /**
     * Returns null rather than a list, so callers must handle null.
     */
    @Override
    public List<ChatMsgBase> getSendMessageList() {
        return null;
    }
    
    @Override
    public void sendImageMessage(List<String> imagePaths) {
        // A patch that claims this call replaces the whole body. Both checks after it only return
        // early, so a missing service or a blocked send drops the images without feedback.
        if (PatchProxy.proxy(new Object[]{imagePaths}, this, changeQuickRedirect, false, 58672, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isServiceMissing()) {
            return;
        }
        if (isBlockingSendMsg()) {
            return;
        }

        // Building, inserting and starting uploads run on the scheduler given to subscribeOn. The
        // result is delivered on the main thread, where addMsg runs.
        Observable.just(imagePaths).map(new Func1<List<String>, List<ChatMsgBase>>() {
            @Override
            public List<ChatMsgBase> call(List<String> imagePaths) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{imagePaths}, this, changeQuickRedirect, false, 58847, new Class[]{List.class}, List.class);
                if (result.isSupported) {
                    return (List<ChatMsgBase>) result.result;
                }
                ChatMediaSender sender = contactModel;
                // The sender's own patch hook is checked too, so a patch of ChatMediaSender can
                // replace the whole build-and-insert step with its result.
                PatchProxyResult senderResult = PatchProxy.proxy(new Object[]{imagePaths}, sender, ChatMediaSender.changeQuickRedirect, false, 58566, new Class[]{List.class}, List.class);
                if (senderResult.isSupported) {
                    return (List<ChatMsgBase>) senderResult.result;
                }
                List<ChatMsgBase> insertSendMessageList = new ArrayList<>();
                if (!UtilRegistry.getCollectionUtil().isEmpty(imagePaths)) {
                    ArrayList<MessageBuilder> messageParams = new ArrayList<>();
                    for (String imagePath : imagePaths) {
                        // Null or empty paths are skipped, so a list of only blank paths inserts
                        // nothing and yields an empty result.
                        if (!UtilRegistry.getStringUtil().isNullOrEmpty(imagePath, false)) {
                            ImageMessage imageMessage = new ImageMessage();
                            sender.fillCommonInfo(imageMessage);
                            imageMessage.status = 1;
                            imageMessage.content = "[\u56fe\u7247\u6d88\u606f]";
                            imageMessage.summary = "[\u56fe\u7247\u6d88\u606f]";
                            imageMessage.imagePath = imagePath;
                            messageParams.add(imageMessage);
                        }
                    }
                    // Entries that come back null from the insert start no upload, but still go
                    // through convert; only non-null converted messages reach the list.
                    for (SmMessageVo smMessageVo : SmMessageClient.getInstance().insertMessages(messageParams)) {
                        if (smMessageVo != null) {
                            MessageVo messageVo = smMessageVo.generate();
                            // The upload starts right after the insert and is keyed by the stored
                            // client id and mother uid, before the message is shown, so it does
                            // not wait on the main thread.
                            ChatImageUploadProxy2.getInstance()
                                    .uploadImage(smMessageVo.getClientId(), smMessageVo.getMotherUid(), messageVo.getImgLocalPath(), false);
                        }
                        ChatMsgBase message = ChatMsgBase.convert(smMessageVo);
                        if (message != null) {
                            insertSendMessageList.add(message);
                        }
                    }
                }
                return insertSendMessageList;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<ChatMsgBase>>() {
            @Override
            public void call(List<ChatMsgBase> messageList) {
                if (PatchProxy.proxy(new Object[]{messageList}, this, changeQuickRedirect, false, 58843, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                // An empty result list means nothing is added and nothing is tracked.
                for (ChatMsgBase message : messageList) {
                    addMsg(message);
                    if (message != null) {
                        ChatTrackUtils.trackChatEvent("pageChat", "sendMsg",
                            "msgId", String.valueOf(message.getClientId()),
                            "msgType", String.valueOf(message.getType()), "isResend", "false");
                    } else {
                        ChatTrackUtils.trackChatEvent("pageChat", "sendMsg",
                            "msgType", String.valueOf(2), "isResend", "false", "dbException", "insertFail");
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Any error from the build or insert step ends here, and the view is not updated.
                if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 58845, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
            }
        });
    }

    @Override
    public void sendImageMessage(List<ImageViewVo> imagePaths, boolean isOriginal) {
        // Patch arguments travel as Objects, so the boolean is passed as a Byte of 1 or 0.
        if (PatchProxy.proxy(new Object[]{imagePaths, new Byte(isOriginal ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 58673, new Class[]{List.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isServiceMissing()) {
            return;
        }
        if (isBlockingSendMsg()) {
            return;
        }

        Observable.just(imagePaths).map(new Func1<List<ImageViewVo>, List<ChatMsgBase>>() {
            @Override
            public List<ChatMsgBase> call(List<ImageViewVo> images) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{images}, this, changeQuickRedirect, false, 58853, new Class[]{List.class}, List.class);
                if (result.isSupported) {
                    return (List<ChatMsgBase>) result.result;
                }
                ChatMediaSender sender = contactModel;
                // The boolean is again boxed as a Byte of 1 or 0 to match the sender's patch
                // signature.
                PatchProxyResult senderResult = PatchProxy.proxy(new Object[]{images, new Byte(isOriginal ? (byte) 1 : (byte) 0)}, sender,
                        ChatMediaSender.changeQuickRedirect, false, 58567, new Class[]{List.class, boolean.class}, List.class);
                if (senderResult.isSupported) {
                    return (List<ChatMsgBase>) senderResult.result;
                }
                List<ChatMsgBase> insertSendMessageList = new ArrayList<>();
                if (!UtilRegistry.getCollectionUtil().isEmpty(images)) {
                    ArrayList<MessageBuilder> messageParams = new ArrayList<>();
                    for (ImageViewVo image : images) {
                        // Images whose actual path is null or empty are skipped and produce no
                        // message.
                        if (!UtilRegistry.getStringUtil().isNullOrEmpty(image.getActualPath(), false)) {
                            ImageMessage imageMessage = new ImageMessage();
                            sender.fillCommonInfo(imageMessage);
                            imageMessage.status = 1;
                            imageMessage.content = "[\u56fe\u7247\u6d88\u606f]";
                            imageMessage.summary = "[\u56fe\u7247\u6d88\u606f]";
                            imageMessage.imagePath = image.getActualPath();
                            // The flag is stored as the string "1" or "0", not as a boolean.
                            imageMessage.isOriginal = isOriginal ? "1" : "0";
                            imageMessage.imageStatus = "0";
                            messageParams.add(imageMessage);
                        }
                    }
                    for (SmMessageVo smMessageVo : SmMessageClient.getInstance().insertMessages(messageParams)) {
                        if (smMessageVo != null) {
                            MessageVo messageVo = smMessageVo.generate();
                            // The last flag is the inverse of isOriginal: an original image is
                            // uploaded with it false, any other with it true.
                            ChatImageUploadProxy2.getInstance()
                                    .uploadLocalImage(smMessageVo.getClientId(), smMessageVo.getMotherUid(), messageVo.getImgLocalPath(), false,
                                    !isOriginal);
                        }
                        ChatMsgBase message = ChatMsgBase.convert(smMessageVo);
                        if (message != null) {
                            insertSendMessageList.add(message);
                        }
                    }
                }
                return insertSendMessageList;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<ChatMsgBase>>() {
            @Override
            public void call(List<ChatMsgBase> messageList) {
                if (PatchProxy.proxy(new Object[]{messageList}, this, changeQuickRedirect, false, 58849, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                for (ChatMsgBase message : messageList) {
                    addMsg(message);
                    if (message != null) {
                        ChatTrackUtils.trackChatEvent("pageChat", "sendMsg",
                            "msgId", String.valueOf(message.getClientId()),
                            "msgType", String.valueOf(message.getType()), "isResend", "false", "isOriginal", String.valueOf(isOriginal));
                    } else {
                        ChatTrackUtils.trackChatEvent("pageChat", "sendMsg",
                            "msgType", String.valueOf(2), "isResend", "false", "dbException", "insertFail", "isOriginal", String.valueOf(isOriginal));
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 58851, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
            }
        });
    }

    /**
     * Bound to the "changePhoneSuccess" action with workThread false. The body is empty, so the
     * event changes nothing here.
     */
    @ApiAction(action = "changePhoneSuccess", workThread = false)
    public void onMyselfPhoneChanged(EventMessage message) {}

    @Override
    public void reStart(@NonNull UserBaseVo selfUserVo, @NonNull UserBaseVo otherUserVo, ChatGoodsVo goodsVo) {}

    /**
     * 跟进微信回调
     */

    public class SubWechatMsgHandler extends InvokeRoute {
        /**
         * Registers under "core" / "subWechatMsg". As an inner class it needs an enclosing
         * presenter, whose view it reads.
         */
        private SubWechatMsgHandler() {
            super("core", "subWechatMsg");
        }

        @Override
        public void onInvoked(@NonNull Context context, @NonNull RouteBus request) {
            if (PatchProxy.proxy(new Object[]{context, request}, this, changeQuickRedirect, false, 58901, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
                return;
            }
            // The guide JSON is read from preferences, with "" when the key is absent.
            String guideJson = ((SharePreferenceStore) UtilRegistry.sp).getString("spamMsgSubWechat", "");
            // An empty string stops the chain, so no parse is attempted and no dialog is shown.
            Observable.just(guideJson).filter(new Func1<String, Boolean>() {
                @Override
                public Boolean call(String s) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 58911, new Class[]{String.class}, Boolean.class);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                    return !TextUtils.isEmpty(s);
                }
            }).observeOn(rx.schedulers.Schedulers.io()).map(new Func1<String, CheatWarnVo.Guide>() {
                @Override
                public CheatWarnVo.Guide call(String guideJson) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{guideJson}, this, changeQuickRedirect, false, 58909, new Class[]{String.class}, CheatWarnVo.Guide.class);
                    if (result.isSupported) {
                        return (CheatWarnVo.Guide) result.result;
                    }
                    return UtilRegistry.getGsonUtil().fromJson(guideJson, CheatWarnVo.Guide.class);
                }
            }).filter(new Func1<CheatWarnVo.Guide, Boolean>() {
                @Override
                public Boolean call(CheatWarnVo.Guide guide) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{guide}, this, changeQuickRedirect, false, 58907, new Class[]{CheatWarnVo.Guide.class}, Boolean.class);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                    // A null parse result or a guide without items is dropped, so the dialog is
                    // never shown empty.
                    return guide != null && !UtilRegistry.getCollectionUtil().isEmpty(guide.items);
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<CheatWarnVo.Guide>() {
                @Override
                public void call(CheatWarnVo.Guide guide) {
                    if (PatchProxy.proxy(new Object[]{guide}, this, changeQuickRedirect, false, 58902, new Class[]{CheatWarnVo.Guide.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The view may already be gone when the parsed guide arrives; in that case
                    // nothing is shown or tracked.
                    IChatSmView chatView = view;
                    if (null == chatView) {
                        return;
                    }
                    DialogLauncher launcher = DialogLauncher.create();
                    launcher.dialogType = "followWechatGuide";
                    ArgsBuilder<CheatWarnVo.Guide> args = new ArgsBuilder<>();
                    args.data = guide;
                    launcher.args = args;
                    DialogConfig config = new DialogConfig();
                    // Touching outside dismisses the dialog.
                    config.canceledOnTouch = true;
                    config.type = 0;
                    launcher.config = config;
                    // The callback gets the parsed guide, so it acts on the same items the dialog
                    // shows.
                    launcher.callback = new CheatWarnGuideCallback(this, guide);
                    launcher.show(view.getFragmentManager());
                    // Tracked only after show was called, so the count matches dialogs that had a
                    // view to attach to.
                    ChatTrackUtils.trackChatEvent("PAGECHAT", "subWechatMsgDialogShow");
                }
            });
        }
    }
}
