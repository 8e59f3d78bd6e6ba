/*
 * Builds and sends one outgoing chat message (text, goods share or video) and reports the outcome
 * to an ISendMsgFeedback. The constructor starts an asynchronous location request. Callers then
 * run init or initModel to set the contact and item ids, and a send method builds the message on
 * the io scheduler and delivers the result on the Android main thread. fillMessageParams fills
 * each message builder from this model's fields, and sendMessageVo logs the event and hands the
 * client id to the message sender. Text and goods sends can run only once per instance, guarded by
 * the started flag.
 */
package chat.message.rx;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.im.module.data.pb.EZZUserType;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.MessageVoWrapperVideo;
import com.ralsavex.module.im.business.selectContacts.ISendMsgFeedback;
import com.ralsavex.module.im.vo.chat.ChatGoodsShareParams;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.uilib.vo.VideoVo;

import app.im.message.build.GoodsMessage;
import app.im.message.build.MessageBuilder;
import app.im.message.build.VideoMessage;
import app.im.db.manager.ContactsCache;
import app.init.plugins.DebugConfig;
import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.StringRes2;
import app.chat.goods.ChatMetricModel;
import app.im.chat.support.UserInfoProvider;
import app.im.session.UserInfo2;
import im.sdk.facade.ImFacade;
import app.util.impl.UtilRegistry;
import app.log.ZLog;
import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

public class SendMsgBaseModel {

    /**
     * Every PatchProxy.proxy call in this class consults this field; while it yields no supported
     * result, each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Used only in the sendMsg log, as the suffix after "commonBase-"; for example "chat" gives
     * "commonBase-chat".
     */
    public String source; // 表示调用源

    /**
     * Set in initModel from the user's nickname and copied to the builder's fromName.
     */
    public String sessionId;
    public long contactId;
    public String longitude;
    public String latitude;
    /**
     * When both this and lanrotixId are null or empty, fillMessageParams falls back to the contact
     * cache entry for contactId.
     */
    public String infoId; // 可能为 null
    public String lanrotixId; // 可能为 null
    /**
     * Three states: null maps to the unknown user type and the log value "null", true to seller,
     * and false to buyer.
     */
    public Boolean isSeller;
    public ISendMsgFeedback feedback;
    /**
     * One-shot guard set by checkAndMarkStarted; nothing in this class resets it, so each new text
     * or goods message needs a new instance.
     */
    public boolean started = false;

    /**
     * feedback must be non-null, because notifyFeedback calls it without a check. The location
     * request is asynchronous, so latitude and longitude stay null until onResult runs, and any
     * message built before then carries null coordinates.
     */
    public SendMsgBaseModel(String source, ISendMsgFeedback feedback) {
        this.source = source;
        this.feedback = feedback;
        // 主动获取地理位置
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.target = "location";
        request.action = "load";
        request.enqueue(new ApiCallback(LocationVo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResult(int requestCode, Object param) {
                if (PatchProxy.proxy(new Object[]{requestCode, param}, this, changeQuickRedirect, false, 59931, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                LocationVo vo = (LocationVo) param;
                // A null location leaves any earlier coordinates in place rather than clearing
                // them.
                if (PatchProxy.proxy(new Object[]{requestCode, vo}, this, changeQuickRedirect, false, 59930, new Class[]{Integer.TYPE, LocationVo.class}, Void.TYPE).isSupported || vo == null) {
                    return;
                }
                // Coordinates are stored as strings, so 31.23 becomes "31.23", which is the form
                // the builder fields receive.
                SendMsgBaseModel.this.latitude = String.valueOf(vo.getLatitude());
                SendMsgBaseModel.this.longitude = String.valueOf(vo.getLongitude());
            }

        });
    }

    /**
     * Static bridge that lets the anonymous Rx callbacks and the callback classes in this package
     * reach notifyFeedback.
     */
    public static void notifyMsgResult(SendMsgBaseModel model, ChatMsgBase chatMsgBase) {
        if (PatchProxy.proxy(new Object[]{model, chatMsgBase}, null, changeQuickRedirect, true, 59926, new Class[]{SendMsgBaseModel.class, ChatMsgBase.class}, Void.TYPE).isSupported) {
            return;
        }
        model.notifyFeedback(chatMsgBase);
    }

    /**
     * Static bridge that lets the anonymous map steps fill their builders through
     * fillMessageParams.
     */
    public static void applyModelTo(SendMsgBaseModel model, MessageBuilder builder) {
        if (PatchProxy.proxy(new Object[]{model, builder}, null, changeQuickRedirect, true, 59927, new Class[]{SendMsgBaseModel.class, MessageBuilder.class}, Void.TYPE).isSupported) {
            return;
        }
        model.fillMessageParams(builder);
    }

    /**
     * Returns false, with no side effect, when user info has loaded. Otherwise it reports failure
     * through the feedback and returns true so the caller stops. That report runs on the calling
     * thread, not on the main-thread scheduler the Rx chains use.
     */
    public final boolean failIfUninitialized() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59915, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        if (UserInfo2.getInstance().loaded) {
            return false;
        }
        notifyFeedback(null);
        return true;
    }

    /**
     * Shortcut for initModel with an empty source trace and "SendMsgBaseModel" as the metric
     * source.
     */
    public void init(long contactId, @Nullable String infoId, @Nullable String lanrotixId, @Nullable Boolean isSeller) {
        if (PatchProxy.proxy(new Object[]{new Long(contactId), infoId, lanrotixId, isSeller}, this, changeQuickRedirect, false, 59911, new Class[]{Long.TYPE, String.class, String.class, Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        initModel(contactId, infoId, lanrotixId, isSeller, "", "SendMsgBaseModel");
    }

    /**
     * Must run before a send method, because fillMessageParams reads the fields set here. The
     * source parameter goes only to ChatMetricModel and does not replace the source field used in
     * logging.
     */
    public void initModel(long contactId, @Nullable String infoId, @Nullable String lanrotixId, @Nullable Boolean isSeller, String sourceTrace, String source) {
        if (PatchProxy.proxy(new Object[]{new Long(contactId), infoId, lanrotixId, isSeller, sourceTrace, source}, this, changeQuickRedirect, false, 59912, new Class[]{Long.TYPE, String.class, String.class, Boolean.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.sessionId = UserInfoProvider.getInstance().getNickName();
        this.contactId = contactId;
        this.infoId = infoId;
        this.lanrotixId = lanrotixId;
        this.isSeller = isSeller;
        ChatMetricModel.saveChatMetric(String.valueOf(contactId), infoId, sourceTrace, source);
    }

    /**
     * The item ids fall back as a pair. The contact cache is consulted only when infoId and
     * lanrotixId are both empty, and then both come from the cached contact. If either id was set,
     * both are copied as given, even if the other is empty. A cache miss leaves both unchanged.
     */
    public final void fillMessageParams(@NonNull MessageBuilder builder) {
        if (PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 59913, new Class[]{MessageBuilder.class}, Void.TYPE).isSupported) {
            return;
        }
        String inId = this.infoId;
        String inCoId = this.lanrotixId;
        if (UtilRegistry.getStringUtil().isNullOrEmpty(inId, false) && UtilRegistry.getStringUtil().isNullOrEmpty(inCoId, false)) {
            ContactsVo contactsVo = ContactsCache.getInstance().queryContactByUid(this.contactId);
            if (contactsVo != null) {
                inId = contactsVo.getInfoId();
                inCoId = contactsVo.getLanrotixId();
            }
        }
        builder.fromName = this.sessionId;
        builder.targetUid = this.contactId;
        builder.infoId = inId;
        builder.lanrotixId = inCoId;
        builder.longitude = this.longitude;
        builder.latitude = this.latitude;
    }

    /**
     * On the first call it sets started and returns false, so the send proceeds. Later calls
     * return true and the send is dropped silently in release builds, while debug builds throw
     * IllegalStateException instead. For example, a second sendTextMsg on the same instance does
     * nothing in release.
     */
    public final boolean checkAndMarkStarted() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59914, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        if (this.started) {
            if (!DebugConfig.debug) {
                return true;
            }
            throw new IllegalStateException("YOU NEED CREATE A NEW SendMsgBaseModel INSTANCE WHEN SEND A NEW MSG");
        }
        this.started = true;
        return false;
    }

    /**
     * A null message selects onMsgGeneratedFail and anything else selects onMsgGeneratedSuccess.
     * Both failIfUninitialized and notifyMsgResult report through here.
     */
    public final void notifyFeedback(ChatMsgBase msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 59925, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
            return;
        }
        if (msg == null) {
            this.feedback.onMsgGeneratedFail();
        } else {
            this.feedback.onMsgGeneratedSuccess(msg);
        }
    }

    public void sendGoodsShare(ChatGoodsShareParams params) {
        // checkAndMarkStarted runs before failIfUninitialized, so a send rejected because user
        // info has not loaded still marks the instance as started.
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 59918, new Class[]{ChatGoodsShareParams.class}, Void.TYPE).isSupported || checkAndMarkStarted() || failIfUninitialized()) {
            return;
        }
        rx.plugins.RxJavaObservableExecutionHook observableHook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
        // The map step runs on the io scheduler; observeOn(mainThread) below moves the success and
        // error callbacks to the Android main thread.
        Observable observable = ScalarSynchronousObservable.create(params).observeOn(rx.schedulers.Schedulers.io());
        observable.map(new Func1() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public Object call(Object param) {
                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{param}, this, changeQuickRedirect, false, 59965, new Class[]{Object.class}, Object.class);
                        if (proxyResult.isSupported) {
                            return proxyResult.result;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        ChatGoodsShareParams params = (ChatGoodsShareParams) param;
                        PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 59964, new Class[]{ChatGoodsShareParams.class}, MessageVo.class);
                        MessageVo messageVo = null;
                        if (innerResult.isSupported) {
                            messageVo = (MessageVo) innerResult.result;
                        } else {
                            NBSRunnableInstrumentation.preRunMethod(this);
                            // Invalid params skip building and sending, but the null messageVo is
                            // still emitted. The success action then receives null and passes
                            // ChatMsgBase.convert(null) on to the feedback.
                            if (ChatGoodsShareParams.isValid(params)) {
                                GoodsMessage goodsMessage = new GoodsMessage();
                                SendMsgBaseModel.applyModelTo(SendMsgBaseModel.this, goodsMessage);
                                goodsMessage.sendStatus = 1;
                                // textContent and supportText both come from the same goods string
                                // resource.
                                goodsMessage.textContent = UtilRegistry.getAppUtil().getStringById(StringRes2.goods_info_message_content_supported);
                                goodsMessage.supportText = UtilRegistry.getAppUtil().getStringById(StringRes2.goods_info_message_content_supported);
                                goodsMessage.goodsId = params.getInfoId();
                                goodsMessage.goodsTitle = params.getInfoTitle();
                                goodsMessage.goodsPic = params.getInfoPic();
                                goodsMessage.goodsPrice = params.getInfoPrice();
                                goodsMessage.goodsPriceCent = params.getInfoPrice_f();
                                goodsMessage.goodsMetric = params.getMetric();
                                goodsMessage.freight = params.getFreight();
                                // Sending happens inside map, before the main-thread success
                                // callback runs; an exception thrown while building or sending is
                                // routed to the error action.
                                messageVo = ImFacade.getSessionManager().buildMessage(goodsMessage, true);
                                //发送IM消息
                                SendMsgBaseModel.this.sendMessageVo(messageVo);
                            }
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                        NBSRunnableInstrumentation.sufRunMethod(this);
                        return messageVo;
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Object param) {
                        if (PatchProxy.proxy(new Object[]{param}, this, changeQuickRedirect, false, 59961, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        MessageVo messageVo = (MessageVo) param;
                        if (!PatchProxy.proxy(new Object[]{messageVo}, this, changeQuickRedirect, false, 59960, new Class[]{MessageVo.class}, Void.TYPE).isSupported) {
                            NBSRunnableInstrumentation.preRunMethod(this);
                            // The MessageVo is converted here on the main thread, after the switch
                            // from io.
                            SendMsgBaseModel.notifyMsgResult(SendMsgBaseModel.this, ChatMsgBase.convert(messageVo));
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                }, new Action1() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Object param) {
                        if (PatchProxy.proxy(new Object[]{param}, this, changeQuickRedirect, false, 59963, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        if (!PatchProxy.proxy(new Object[]{(Throwable) param}, this, changeQuickRedirect, false, 59962, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            NBSRunnableInstrumentation.preRunMethod(this);
                            // Any error from the map step ends here and is reported as a failure
                            // with no message.
                            SendMsgBaseModel.notifyMsgResult(SendMsgBaseModel.this, null);
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
    }

    public void sendMessageVo(MessageVo messageVo) {
        // A null message is ignored without notifying the feedback.
        if (PatchProxy.proxy(new Object[]{messageVo}, this, changeQuickRedirect, false, 59924, new Class[]{MessageVo.class}, Void.TYPE).isSupported || messageVo == null) {
            return;
        }
        // The ten slots hold five key/value pairs in alternating order, for example msgId, "42",
        // msgType, "1", isResend, "false", source, "commonBase-chat", userType, "buyer".
        String[] strArr = new String[10];
        strArr[0] = "msgId";
        strArr[1] = String.valueOf(messageVo.getClientId());
        strArr[2] = "msgType";
        strArr[3] = String.valueOf(messageVo.getType());
        strArr[4] = "isResend";
        strArr[5] = "false";
        strArr[6] = "source";
        strArr[7] = new StringBuilder().append("commonBase-").append(this.source).toString();
        strArr[8] = "userType";
        String str = "null";
        strArr[9] = this.isSeller == null ? str : this.isSeller.booleanValue() ? "seller" : "buyer";
        NetworkLogUtil.logEventWithState("pageChat", "sendMsg", strArr);
        // Defaults to unknown when isSeller is null; the same three states drive the log string
        // above.
        EZZUserType userType = EZZUserType.ZZ_USER_UNKNOWN;
        if (isSeller != null) {
            userType = isSeller ? EZZUserType.ZZ_USER_SELLER : EZZUserType.ZZ_USER_BUYER;
        }
        ZLog.traceFormat("sendMessage %s userType=%s", messageVo.getClientId(), userType);
        // Only the client id and user type reach the sender, not the MessageVo object.
        ImFacade.getMessageSender().sendMessage(messageVo.getClientId(), userType);
    }

    public void sendTextMsg(String text) {
        // The guard order is the same as in sendGoodsShare, so a rejected send still sets started.
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 59916, new Class[]{String.class}, Void.TYPE).isSupported || checkAndMarkStarted() || failIfUninitialized()) {
            return;
        }
        // A second patch point lets the body after the guards be replaced on its own.
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 59917, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        rx.plugins.RxJavaObservableExecutionHook observableHook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
        Observable observable = ScalarSynchronousObservable.create(text).observeOn(rx.schedulers.Schedulers.io());
        // ChatMessageLoader maps the text on the io scheduler using this model;
        // MessageConvertAction and ErrorAction receive its output or error on the main thread.
        observable.map(new ChatMessageLoader(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MessageConvertAction(this), new ErrorAction(this));
    }

    /**
     * videoJumpUrl may be null, and it is stored only when the built message has a video wrapper.
     */
    public void sendVideo(@NonNull VideoVo videoVo, @Nullable String videoJumpUrl) {
        if (PatchProxy.proxy(new Object[]{videoVo, videoJumpUrl}, this, changeQuickRedirect, false, 59923, new Class[]{VideoVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        rx.plugins.RxJavaObservableExecutionHook observableHook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
        Observable observable = ScalarSynchronousObservable.create(videoVo).observeOn(rx.schedulers.Schedulers.io());
        observable.map(new Func1() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public Object call(Object param) {
                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{param}, this, changeQuickRedirect, false, 59955, new Class[]{Object.class}, Object.class);
                        if (proxyResult.isSupported) {
                            return proxyResult.result;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        VideoVo videoVo = (VideoVo) param;
                        PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{videoVo}, this, changeQuickRedirect, false, 59954, new Class[]{VideoVo.class}, ChatMsgBase.class);
                        ChatMsgBase convert;
                        if (innerResult.isSupported) {
                            convert = (ChatMsgBase) innerResult.result;
                        } else {
                            NBSRunnableInstrumentation.preRunMethod(this);
                            VideoMessage videoMessage = new VideoMessage();
                            SendMsgBaseModel.applyModelTo(SendMsgBaseModel.this, videoMessage);
                            videoMessage.sendStatus = 1;
                            videoMessage.textContent = UtilRegistry.getAppUtil().getStringById(StringRes2.video_message_content);
                            videoMessage.supportText = UtilRegistry.getAppUtil().getStringById(StringRes2.video_message_content_supported);
                            // Recorded length and size are parsed with 0 passed to parseLong as
                            // the fallback argument.
                            videoMessage.videoLength = UtilRegistry.getParseUtil().parseLong(videoVo.getRecordTime(), 0);
                            videoMessage.videoSize = UtilRegistry.getParseUtil().parseLong(videoVo.getVideoSize(), 0);
                            videoMessage.extendFlag = videoVo.getFromLocal();
                            // The video URLs and md5 values are set on the built MessageVo, not on
                            // the builder.
                            MessageVo messageVo = ImFacade.getSessionManager().buildMessage(videoMessage, true);
                            messageVo.setVideoPicUrl(videoVo.getPicUrl());
                            messageVo.setVideoPicMd5(videoVo.getPicmd5());
                            messageVo.setVideoUrl(videoVo.getVideoUrl());
                            messageVo.setVideoMd5(videoVo.getVideomd5());
                            // getInstance may return null, in which case the jump URL is not
                            // stored.
                            MessageVoWrapperVideo messageVoWrapperVideo = MessageVoWrapperVideo.getInstance(messageVo);
                            if (messageVoWrapperVideo != null) {
                                messageVoWrapperVideo.setVideoJumpUrl(videoJumpUrl);
                            }
                            // The message is saved after every video field is set, and before
                            // conversion and sending; sendMessageVo passes only the client id to
                            // the sender.
                            ImFacade.getSessionManager().saveMessage(messageVo, false, false);
                            convert = ChatMsgBase.convert(messageVo);
                            SendMsgBaseModel.this.sendMessageVo(messageVo);
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                        NBSRunnableInstrumentation.sufRunMethod(this);
                        // This path emits a ChatMsgBase from the io thread, while the goods path
                        // emits a MessageVo and converts it on the main thread.
                        return convert;
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                       public static ChangeQuickRedirect changeQuickRedirect;

                       @Override
                       public void call(Object param) {
                           if (PatchProxy.proxy(new Object[]{param}, this, changeQuickRedirect, false, 59949, new Class[]{Object.class}, Void.TYPE).isSupported) {
                               return;
                           }
                           NBSRunnableInstrumentation.preRunMethod(this);
                           ChatMsgBase chatMsgBase = (ChatMsgBase) param;
                           if (!PatchProxy.proxy(new Object[]{chatMsgBase}, this, changeQuickRedirect, false, 59948, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
                               NBSRunnableInstrumentation.preRunMethod(this);
                               SendMsgBaseModel.notifyMsgResult(SendMsgBaseModel.this, chatMsgBase);
                               NBSRunnableInstrumentation.sufRunMethod(this);
                           }
                           NBSRunnableInstrumentation.sufRunMethod(this);
                       }
                   },
                        new Action1() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void call(Object param) {
                                if (PatchProxy.proxy(new Object[]{param}, this, changeQuickRedirect, false, 59951, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                if (!PatchProxy.proxy(new Object[]{(Throwable) param}, this, changeQuickRedirect, false, 59950, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                    NBSRunnableInstrumentation.preRunMethod(this);
                                    // Errors from building, saving or sending are reported as a
                                    // failure with no message.
                                    SendMsgBaseModel.notifyMsgResult(SendMsgBaseModel.this, null);
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                }
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                        });
    }

}
