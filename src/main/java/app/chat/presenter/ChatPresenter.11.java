package app.chat.presenter;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.business.block.BlockUserCenter;
import com.ralsavex.module.im.business.chat.IChatView;
import com.ralsavex.module.im.business.chat.presenter.IChatPresenter;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.zzrouter.annotation.RouteParam;
import app.activity.tracker.NetworkLogUtil;
import chat.listeners.ChatSessionInfo;
import app.chat.goods.ChatDefaultPresenter;
import app.chat.goods.ChatMessagePresenter;
import app.chat.goods.ChatMetricModel;
import app.chat.goods.ChatSendPresenter;
import app.chat.goods.ChatUserInfoModel;
import app.chat.goods.PrivatePhonePresenter;
import app.chat.config.RecentIdQueue;
import chat.image.upload.ChatImageUploadProxy;
import im.sdk.facade.ImFacade;
import app.im.message.build.ImageMessage;
import app.im.message.build.MessageBuilder;
import app.apirouter.annotation.ApiController;
import app.toast.CustomToast;
import app.util.impl.UtilRegistry;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * chat presenter
 * 负责处理界面中非UI相关数据、交互逻辑
 *
 */
@RouteParam
@ApiController(controller = "notification", module = "main")
public class ChatPresenter implements IChatPresenter,BlockUserCenter.IBlockChanged {
    public static ChangeQuickRedirect changeQuickRedirect;
    public UserBaseVo selfUser = new UserBaseVo();//自己的数据
    public UserBaseVo otherUser = new UserBaseVo();//对方用户的数据
    //商品的数据
    public ChatGoodsVo goodsInfo = new ChatGoodsVo();
    /**
     * These are the page's input parameters.
     */
    public ChatSessionInfo params;//页面入参
    /**
     * 消息发送的对象
     */
    public ChatSendPresenter msgSender;
    public ChatDefaultPresenter chatEventHandler;
    /**
     * 为空时表示页面已关闭
     */
    public ChatMessagePresenter backwardMessageHelper;
    public ChatMetricModel chatSession;
    /**
     * This cache is created with a size argument of 20.
     */
    public RecentIdQueue messageCache = new RecentIdQueue(20);
    /**
     * 界面的展示逻辑
     */
    public IChatView chatView;
    public int msgCount;

    public ChatUserInfoModel adapter;

    public boolean blocked;

    public boolean hasLoaded;

    //被对方拉黑时返回true，needShow为true时给出提示
    public boolean checkBlockedByOpposite(boolean needShow) {
        // The boolean travels to the patch proxy as a Byte, 1 for true and 0 for false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(needShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 57593, new Class[]{boolean.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Only the goods data decides this. When needShow is true, chatView must already be set.
        if (goodsInfo.isBlockedByOpposite()) {
            if (needShow) {
                chatView.showBlockedByOppositePrompt();
            }
            return true;
        }
        return false;
    }

    /**
     * The page counts as closed as soon as backwardMessageHelper is null. Send paths check this
     * first, so they do nothing after close.
     */
    public final boolean isPageClosed() {
        return backwardMessageHelper == null;
    }

    public boolean checkUserInfoValid(boolean needShow) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(needShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 57595, new Class[]{Boolean.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // The peer is invalid if it is missing, if its id is zero or negative, or if it is the
        // current user. The page cannot send to itself.
        if (otherUser == null
                || otherUser.getUserId() <= 0
                || otherUser.getUserId() == selfUser.getUserId()) {
            if (needShow) {
                CustomToast.make(getActivity(), "账号信息有误，请退出页面后重试", 3).show();
                // The uid is turned into a string by concatenation. "-1" is logged when there is
                // no peer object.
                NetworkLogUtil.trace("PAGECHAT", "sendMsgFailByUserId", "toUid", (otherUser != null ? otherUser.getUserId() : "-1") + "");
            }
            return false;
        }
        // A missing nickname fails the check even when needShow is false. needShow only controls
        // the toast and the trace.
        boolean isUserNameValid = !UtilRegistry.getStringUtil().isNullOrEmpty(selfUser.getUserName(), false);
        if (!isUserNameValid && needShow) {
            CustomToast.make(getActivity(), "昵称不能为空，请到设置-个人资料页中修改昵称", 3).show();
            NetworkLogUtil.trace("PAGECHAT", "sendMsgFailByUserName", "toUid", (otherUser != null ? otherUser.getUserId() : "-1") + "");
        }
        return isUserNameValid;
    }

    @Override
    public void sendImageMessage(List<String> pathList) {
        // When a patch redirect handles this call, its result stands in for the whole method and
        // the body below is skipped. The same guard opens every method and callback in this class.
        if (PatchProxy.proxy(new Object[]{pathList}, this, changeQuickRedirect, false, 57581, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // This returns before msgSender is touched, since its helpers may already be gone.
        if (isPageClosed()) {
            return;
        }
        // Nothing is queued, stored or uploaded while sending is blocked.
        if (isBlockingSendMsg()) {
            return;
        }
        // The whole path list is emitted once as a single item. The mapping below turns it into a
        // list of chat messages in one pass.
        ScalarSynchronousObservable.create(pathList).map(new Func1<List<String>, List<ChatMsgBase>>() {
                    @Override
                    public List<ChatMsgBase> call(List<String> imageVos) {
                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{imageVos}, this, changeQuickRedirect, false, 57791, new Class[]{List.class}, List.class);
                        if (proxyResult.isSupported) {
                            return (List<ChatMsgBase>) proxyResult.result;
                        }
                        ArrayList<ChatMsgBase> msgList = new ArrayList<>();
                        if (!UtilRegistry.getCollectionUtil().isEmpty(imageVos)) {
                            ArrayList<MessageBuilder> builders = new ArrayList<>();
                            for (String path : imageVos) {
                                // Null or empty paths are dropped. Only the remaining paths become
                                // ImageMessage builders, so the stored list can be shorter than
                                // the input.
                                if (!UtilRegistry.getStringUtil().isNullOrEmpty(path, false)) {
                                    ImageMessage imageMessage = new ImageMessage();
                                    msgSender.fillCommonInfo(imageMessage);
                                    imageMessage.sendState = 1;
                                    imageMessage.content = "[图片消息]";
                                    imageMessage.summary = "[图片消息]";
                                    imageMessage.localPath = path;
                                    // This overload tags messages as fromLocal "0". The
                                    // ImageViewVo overload uses "1", and the send log repeats the
                                    // same value.
                                    imageMessage.fromLocal = "0";
                                    // Size is always read from the file here. The array is indexed
                                    // as width at 0 and height at 1.
                                    int[] size = UIImageUtils.getImageSize(path);
                                    imageMessage.width = size[0];
                                    imageMessage.height = size[1];
                                    builders.add(imageMessage);
                                }
                            }
                            //先入库，再上传图片
                            for (MessageVo vo : ImFacade.getInstance().insertMessages(builders)) {
                                if (vo != null) {
                                    ChatImageUploadProxy.getInstance()
                                            .uploadImage(vo.getClientId(), vo.getTargetUid(), vo.getImgLocalPath(), false);
                                }
                                ChatMsgBase msg = ChatMsgBase.convert(vo);
                                // Only converted messages reach the subscriber. A list with no
                                // usable paths yields an empty result, so nothing is added or
                                // logged.
                                if (msg != null) {
                                    msgList.add(msg);
                                }
                            }
                        }
                        return msgList;
                    }
                }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<ChatMsgBase>>() {
                    @Override
                    public void call(List<ChatMsgBase> vos) {
                        if (PatchProxy.proxy(new Object[]{vos}, this, changeQuickRedirect, false, 57787, new Class[]{List.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        for (ChatMsgBase msg : vos) {
                            // Each message is added to the view before its send event is logged,
                            // and logging runs once per message.
                            addMessage(msg);
                            //日志
                            if (msg != null) {
                                NetworkLogUtil.trace(
                                        "pageChat",
                                        "sendMsg",
                                        "msgId",
                                        String.valueOf(msg.getClientId()),
                                        "msgType",
                                        String.valueOf(msg.getType()),
                                        "isResend",
                                        "false",
                                        "metric",
                                        inputParams().textValue,
                                        "fromLocal",
                                        "0");
                            } else {
                                //存数据库失败
                                NetworkLogUtil.trace(
                                        "pageChat",
                                        "sendMsg",
                                        "msgType",
                                        String.valueOf(2),
                                        "isResend",
                                        "false",
                                        "dbException",
                                        "insertFail",
                                        "metric",
                                        inputParams().textValue,
                                        "fromLocal",
                                        "0");
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 57789, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                    }
                });

    }

    @Override
    public void sendImageMessage(final List<ImageViewVo> pathList, final boolean isOriginal) {
        if (PatchProxy.proxy(new Object[]{pathList, new Byte(isOriginal ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 57582, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isPageClosed()) {
            return;
        }
        if (isBlockingSendMsg()) {
            return;
        }
        ScalarSynchronousObservable.create(pathList).map(new Func1<List<ImageViewVo>, List<ChatMsgBase>>() {
            @Override
            public List<ChatMsgBase> call(List<ImageViewVo> imageVos) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{imageVos}, this, changeQuickRedirect, false, 57799, new Class[]{List.class}, List.class);
                if (proxyResult.isSupported) {
                    return (List<ChatMsgBase>) proxyResult.result;
                }
                ArrayList<ChatMsgBase> msgList = new ArrayList<>();
                if (!UtilRegistry.getCollectionUtil().isEmpty(imageVos)) {
                    ArrayList<MessageBuilder> builders = new ArrayList<>();
                    for (ImageViewVo imageVo : imageVos) {
                        // Every ImageViewVo in the list must be non-null. Only an empty actual
                        // path causes an entry to be skipped.
                        if (!UtilRegistry.getStringUtil().isNullOrEmpty(imageVo.getActualPath(), false)) {
                            ImageMessage imageMessage = new ImageMessage();
                            msgSender.fillCommonInfo(imageMessage);
                            imageMessage.sendState = 1;
                            imageMessage.content = "[图片消息]";
                            imageMessage.summary = "[图片消息]";
                            imageMessage.localPath = imageVo.getActualPath();
                            imageMessage.original = isOriginal ? "1" : "0";
                            imageMessage.extraFlag = "0";
                            imageMessage.fromLocal = "1";
                            // Non-positive sizes from the picker are ignored, so the fallback
                            // below can take over.
                            if (imageVo.getWidth() > 0) {
                                imageMessage.width = imageVo.getWidth();
                            }
                            if (imageVo.getHeight() > 0) {
                                imageMessage.height = imageVo.getHeight();
                            }
                            //没有有效宽高时从图片文件读取
                            if (imageMessage.width <= 0 || imageMessage.height <= 0) {
                                int[] size = UIImageUtils.getImageSize(imageMessage.localPath);
                                imageMessage.width = size[0];
                                imageMessage.height = size[1];
                            }
                            builders.add(imageMessage);
                        }
                    }
                    //先入库，再上传图片，非原图时压缩
                    for (MessageVo vo : ImFacade.getInstance().insertMessages(builders)) {
                        if (vo != null) {
                            ChatImageUploadProxy.getInstance()
                                    .uploadImageWithCompress(vo.getClientId(), vo.getTargetUid(), vo.getImgLocalPath(), false,
                                    !isOriginal);
                        }
                        ChatMsgBase msg = ChatMsgBase.convert(vo);
                        if (msg != null) {
                            msgList.add(msg);
                        }
                    }
                }
                return msgList;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<ChatMsgBase>>() {
                    @Override
                    public void call(List<ChatMsgBase> vos) {
                        if (PatchProxy.proxy(new Object[]{vos}, this, changeQuickRedirect, false, 57793, new Class[]{List.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        for (ChatMsgBase msg : vos) {
                            addMessage(msg);
                            //日志
                            if (msg != null) {
                                NetworkLogUtil.trace(
                                        "pageChat",
                                        "sendMsg",
                                        "msgId",
                                        String.valueOf(msg.getClientId()),
                                        "msgType",
                                        String.valueOf(msg.getType()),
                                        "isResend",
                                        "false",
                                        "isOriginal",
                                        String.valueOf(isOriginal),
                                        "metric",
                                        inputParams().textValue,
                                        "fromLocal",
                                        "1");
                            } else {
                                //存数据库失败
                                NetworkLogUtil.trace(
                                        "pageChat",
                                        "sendMsg",
                                        "msgType",
                                        String.valueOf(2),
                                        "isResend",
                                        "false",
                                        "dbException",
                                        "insertFail",
                                        "isOriginal",
                                        String.valueOf(isOriginal),
                                        "metric",
                                        inputParams().textValue,
                                        "fromLocal",
                                        "1");
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 57797, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                    }
                });
    }


    public PrivatePhonePresenter chatDialPopup;

    @Override
    public List<ChatMsgBase> getSendMessageList() {
        return null;
    }

    @Override
    public void reStart(@NonNull UserBaseVo selfUserInfo, @NonNull UserBaseVo otherUser, ChatGoodsVo goodsInfo) {

    }
}
