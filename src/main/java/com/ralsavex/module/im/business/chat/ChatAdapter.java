/*
 * Backs the chat message ListView. Each ChatMsgBase is mapped, by its type and by whether it was
 * received, to one of 50 view types. Most types are created and bound by the ChatItemHolder
 * registered for that type in viewFactories. Sticker rows (types 8 and 9) and plain system rows
 * are inflated and bound here. Sticker rows run a download state machine kept in the shared
 * ChatFaceItemDownloadProxy, where a FaceLoadListener per image view updates the state and calls
 * notifyDataSetChanged so the rows rebind. Long presses open a PopupWindow menu whose items depend
 * on the view type and on goodsVo. Nearly every method first asks a PatchProxy guard and returns
 * the patched result when it reports support.
 */
package com.ralsavex.module.im.business.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.zxing.Result;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.AppUtil;
import com.ralsavex.module.coreutils.interf.StringUtil;
import com.dortefen.ralsavex.view.IListItemListener;
import com.ralsavex.module.im.common.utils.face.ChatFaceItemDownloadProxy;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgFace;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgGoodsInfo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgImage;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVideo;
import com.ralsavex.uilib.common.ZZProgressBar;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.uilib.zzcommand.ZZCommandController;

import app.log.ZLog;
import app.util.impl.UtilRegistry;
import app.activity.tracker.AnimRes;
import app.activity.tracker.ChatColors;
import app.activity.tracker.DimenRes2;
import app.activity.tracker.DrawableIds;
import app.activity.tracker.LayoutRes2;
import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.StringRes2;
import app.activity.tracker.ViewIds;
import chat.listeners.CacheCopyAction;
import chat.listeners.ChatImageProxyListener;
import chat.listeners.ChatWeakProxyListener;
import app.chat.adapter.BackwardMessageItem;
import app.chat.adapter.ChatBackwardItem;
import app.chat.adapter.ChatCommunicationPromptDelegate;
import app.chat.adapter.ChatItemHolder;
import app.chat.adapter.ChatLeftBusinessCardDelegate;
import app.chat.adapter.ChatMiddleCommonDelegate;
import app.chat.adapter.ChatMiddleGuideDelegate;
import app.chat.adapter.ChatRightBusinessCardDelegate;
import app.chat.adapter.ChatRightVoiceDelegate;
import app.chat.adapter.ContactCardPromptAdapter;
import app.chat.adapter.DialAdapter;
import app.chat.adapter.LeftGoodsInfoAdapter;
import app.chat.adapter.LeftGoodsInfoItem;
import app.chat.adapter.LeftImageItem;
import app.chat.adapter.LeftLocationItem;
import app.chat.adapter.LeftModifyEvaluationItem;
import app.chat.adapter.LeftPlainTextItem;
import app.chat.adapter.LeftPlainTextItem2;
import app.chat.adapter.LeftQuickHintItem;
import app.chat.adapter.LeftQuickHintReplyItem;
import app.chat.adapter.LeftVideoAdapter;
import app.chat.adapter.LeftWxCardItem;
import app.chat.adapter.MiddleGoodsAdapter;
import app.chat.adapter.MiddleOrderItem;
import app.chat.adapter.MiddlePromptItem;
import app.chat.adapter.MiddleRiskDialogHolder;
import app.chat.adapter.MiddleServicePromptHolder;
import app.chat.adapter.MsgCardInChatItem;
import app.chat.adapter.MultiClickTipAdapter;
import app.chat.adapter.PlainTextItem;
import app.chat.adapter.PokeReceiveAdapter;
import app.chat.adapter.PokeSendAdapter;
import app.chat.adapter.RightGoodsInfoAdapter;
import app.chat.adapter.RightGoodsInfoItem;
import app.chat.adapter.RightImageItem;
import app.chat.adapter.RightLocationHolder;
import app.chat.adapter.RightModifyEvaluationItem;
import app.chat.adapter.RightPlainTextItem;
import app.chat.adapter.RightQuickHintHolder;
import app.chat.adapter.RightQuickHintReplyItem;
import app.chat.adapter.RightVideoAdapter;
import app.chat.adapter.RightWxCardItem;
import app.chat.adapter.RiskTipAdapter;
import app.chat.adapter.SimpleTextHolder;
import app.chat.adapter.TitleContentAdapter;
import app.chat.adapter.WxCardEditItem;
import app.im.chat.support.FileUtil2;
import app.im.chat.support.TextValidator;
import app.im.chat.support.TimeFormatter;
import app.chat.face.ChatFaceFileUtils;
import app.chat.config.ChatImageSizer;
import app.im.chat.poke.QuickHintMsg2;
import app.router.RouteHelper;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.DialogConfig;
import app.scan.decode.ImageDecoder;
import app.util.text.StringUtils2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * Expected setup is construction, then setData and setGoodsVo with real values, then assigning
 * itemListener. Rows read messages and goodsVo without null checks, so both are given non-null
 * defaults in the constructor. Clicks and long presses on row views come back through this
 * object's onClick and onLongClick. Menu actions and row actions reach the hosting screen as
 * integer action codes passed to itemListener.
 */
@NBSInstrumented
public class ChatAdapter extends BaseAdapter implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Static hook slot read by every PatchProxy guard in this class. Each guard passes its own
     * numeric method id, so a patch can replace any single method without touching the others.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    // 消息列表
    public List<ChatMsgBase> messages;

    /**
     * Horizontal and edge paddings in pixels, resolved once from the dp10 and dp16 dimensions.
     * getView applies them so that only the first row gets top spacing and only the last row gets
     * bottom spacing.
     */
    public final int paddingSmall, paddingLarge;
    public Context context;
    /**
     * Row factories keyed by the value that getItemViewType returns. A key present here means
     * getView delegates both creation and binding to that holder. Types 0, 8 and 9 are absent on
     * purpose and are handled inline in getView.
     */
    public LongSparseArray<ChatItemHolder> viewFactories;
    public ZZCommandController commandController;
    /**
     * A single Animation instance shared by every sent sticker row whose send status is 1. It is
     * started on each of those status icons, and clearAnimation stops it on rows in any other
     * state.
     */
    public Animation loadingAnimation;
    /**
     * The menu currently open, if any. showPopupMenu replaces it on every long press and sets it
     * back to null when nothing is shown. dismissPopup also clears it, so a non-null value means a
     * menu was built and handed to showPopupAt.
     */
    public PopupWindow popupWindow;
    // 记录需要展示时间的消息
    public LongSparseArray<Boolean> timeShown;
    public LongSparseArray<Boolean> flags = new LongSparseArray<>();
    /**
     * Shared download-state store for stickers, keyed by face file name. It holds per-key request
     * states (0 not started, 1 requesting, 2 failed, 3 finished, as the switch in bindFaceMessage
     * reads them), a bitmap cache and the listener attached to each image view.
     */
    public ChatFaceItemDownloadProxy faceDownloadProxy;
    /**
     * Receiver for every row and menu action. It may be null: notifyItemClick, onClick and each
     * menu listener check it before calling.
     */
    public IListItemListener itemListener;
    // 主要是表情和图片消息尺寸计算相关的信息
    public ChatImageSizer faceSizer;
    // 当前会话的商品信息
    public ChatGoodsVo goodsVo;

    /**
     * Resolves paddings, the loading animation and the screen-based sizer first, then registers
     * one holder per view type. Each holder receives this adapter so it can reach shared state
     * such as itemListener, timeShown and goodsVo. The constructor ends by installing empty data
     * and an empty goods object.
     */
    public ChatAdapter(Context context, ZZCommandController commandController) {
        AppUtil appUtil = UtilExport.APP;
        paddingSmall = (int) appUtil.getDimension(DimenRes2.dp10);
        paddingLarge = (int) appUtil.getDimension(DimenRes2.dp16);
        this.context = context;
        this.commandController = commandController;
        loadingAnimation = AnimationUtils.loadAnimation(context, AnimRes.chat_message_loading_animation);
        timeShown = new LongSparseArray<>();
        faceDownloadProxy = new ChatFaceItemDownloadProxy();
        // faceSizer is only built when the patch guard does not take over this block. Sticker
        // sizing and initFaceHolder both dereference it.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56972, new Class[0],
                void.class).isSupported) {
            DisplayMetrics dm = this.context.getResources().getDisplayMetrics();
            // Falls back to a 720x1280 screen when the display metrics report zero or less.
            // Without this, the sizer would produce zero-width stickers. For example, widthPixels
            // 0 becomes 720, giving a face width of 216 in bindFaceMessage.
            int height = dm.heightPixels > 0 ? dm.heightPixels : 1280;
            int width = dm.widthPixels > 0 ? dm.widthPixels : 720;
            faceSizer = new ChatImageSizer(width, height);
        }

        // 按viewType注册各类消息视图
        viewFactories = new LongSparseArray<>();
        // Each key must equal a value returned by getItemViewType and must stay below
        // getViewTypeCount (50). Otherwise ListView cannot recycle the row, or the row falls into
        // the system-view default in getView.
        viewFactories.put(11L, new MiddleOrderItem(this));
        viewFactories.put(12L, new MiddlePromptItem(this));
        viewFactories.put(5L, new DialAdapter(this));
        viewFactories.put(13L, new LeftVideoAdapter(this));
        viewFactories.put(14L, new RightVideoAdapter(this));
        viewFactories.put(3L, new LeftImageItem(this));
        viewFactories.put(4L, new RightImageItem(this));
        viewFactories.put(15L, new MiddleServicePromptHolder(this));
        viewFactories.put(16L, new LeftLocationItem(this));
        viewFactories.put(17L, new RightLocationHolder(this));
        viewFactories.put(18L, new ChatCommunicationPromptDelegate(this));
        viewFactories.put(19L, new SimpleTextHolder(this));
        viewFactories.put(20L, new LeftGoodsInfoItem(this));
        viewFactories.put(21L, new RightGoodsInfoItem(this));
        viewFactories.put(22L, new MiddleGoodsAdapter(this));
        viewFactories.put(23L, new PokeSendAdapter(this));
        viewFactories.put(24L, new PokeReceiveAdapter(this));
        viewFactories.put(25L, new TitleContentAdapter(this));
        viewFactories.put(1L, new LeftPlainTextItem(this));
        viewFactories.put(2L, new RightPlainTextItem(this));
        viewFactories.put(26L, new ChatMiddleCommonDelegate(this));
        viewFactories.put(10L, new RiskTipAdapter(this));
        viewFactories.put(27L, new LeftQuickHintItem(this));
        viewFactories.put(28L, new LeftPlainTextItem2(this));
        viewFactories.put(29L, new RightQuickHintHolder(this));
        viewFactories.put(30L, new LeftQuickHintReplyItem(this));
        viewFactories.put(31L, new RightQuickHintReplyItem(this));
        viewFactories.put(32L, new PlainTextItem(this));
        viewFactories.put(33L, new ChatRightVoiceDelegate(this));
        viewFactories.put(34L, new ChatBackwardItem(this));
        viewFactories.put(35L, new MultiClickTipAdapter(this));
        viewFactories.put(36L, new BackwardMessageItem(this));
        viewFactories.put(37L, new MiddleRiskDialogHolder(this));
        viewFactories.put(38L, new WxCardEditItem(this));
        viewFactories.put(39L, new RightWxCardItem(this));
        viewFactories.put(40L, new LeftWxCardItem(this));
        viewFactories.put(41L, new ChatLeftBusinessCardDelegate(this));
        viewFactories.put(42L, new ChatRightBusinessCardDelegate(this));
        viewFactories.put(43L, new ContactCardPromptAdapter(this));
        viewFactories.put(44L, new LeftModifyEvaluationItem(this));
        viewFactories.put(45L, new RightModifyEvaluationItem(this));
        viewFactories.put(46L, new LeftGoodsInfoAdapter(this));
        viewFactories.put(47L, new RightGoodsInfoAdapter(this));
        viewFactories.put(48L, new MsgCardInChatItem(this));
        viewFactories.put(49L, new ChatMiddleGuideDelegate(this));

        // Passing null installs an empty ArrayList, so getCount and getItem work before the caller
        // supplies messages.
        setData(null);
        // Installs an empty ChatGoodsVo. The popup menu calls goodsVo methods such as
        // canAddTextForPublish without a null check.
        setGoodsVo(null);
    }

    /**
     * Static forwarder to jumpToPublish behind its own patch guard. It gives code that holds only
     * an adapter reference a single entry point to call.
     */
    public static void accessJumpToPublish(ChatAdapter adapter, String photoPath, String goodsId) {
        if (PatchProxy.proxy(new Object[]{adapter, photoPath, goodsId}, null, changeQuickRedirect, true, 57010,
                new Class[]{ChatAdapter.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        adapter.jumpToPublish(photoPath, goodsId);
    }

    /**
     * Static forwarder to scanQrCode behind its own patch guard, used the same way as
     * accessJumpToPublish.
     */
    public static void accessScanQrCode(ChatAdapter adapter, String path) {
        if (PatchProxy.proxy(new Object[]{adapter, path}, null, changeQuickRedirect, true, 57011,
                new Class[]{ChatAdapter.class, String.class}, void.class).isSupported) {
            return;
        }
        adapter.scanQrCode(path);
    }

    /**
     * Views of a plain system row, filled by createSystemView. topDivider and timeLayout are
     * toggled as a pair: one is visible whenever the other is gone.
     */
    public static class SystemMessageHolder {
        public View topDivider;
        public View timeLayout;
        public ZZTextView timeText;
        public ZZTextView contentText;
    }

    /**
     * Views common to message rows that show a sender avatar and an optional timestamp header.
     */
    public static class BaseMessageHolder {
        public SimpleDraweeView avatar;
        public View timeLayout;
        public ZZTextView timeText;
    }

    /**
     * Sticker row views. contentImage is resized on every bind to the computed sticker size, and
     * loadingBar reflects the download state.
     */
    public static class FaceMessageHolder extends BaseMessageHolder {
        public ZZSimpleDraweeView contentImage;
        public ZZProgressBar loadingBar;
    }

    public interface ILeftMessageNotice {
        View getMessageNoticeLayout();

        ZZTextView getMessageNotice();
    }

    /**
     * Lets the send-status logic in getView work with any row holder that exposes a status icon.
     */
    public interface IRightMessageStatus {
        ZZImageView getMessageStatus();
    }

    public interface IRightMessageDeliveryStatus {
        ZZTextView getDeliveryView();
    }

    /**
     * Holder for the user's own sticker row. It adds the tappable status icon, which onClick
     * reports as action 1.
     */
    public static class RightFaceMessageHolder extends FaceMessageHolder implements IRightMessageStatus {
        public static ChangeQuickRedirect changeQuickRedirect;
        public ZZImageView messageStatus;

        @Override
        public ZZImageView getMessageStatus() {
            return messageStatus;
        }
    }

    /**
     * 检测是否显示某条消息的时间
     *
     * @param position 消息的位置
     * @return true-显示，false-不显示
     */
    public boolean shouldShowTime(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this,
                changeQuickRedirect, false, 56980, new Class[]{int.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // An out-of-range position, including any position in an empty list, never shows a time.
        if (position < 0 || position >= getCount()) {
            return false;
        }
        // The first row always shows its time. Its clientId is recorded so the decision survives
        // later inserts above it.
        if (position == 0) {
            timeShown.put(messages.get(position).getClientId(), Boolean.TRUE);
            return true;
        }
        // Once a message has been marked, it keeps its header even if the neighbouring message
        // changes after a reload. This keeps headers stable while scrolling.
        if (timeShown.get(messages.get(position).getClientId(), Boolean.FALSE).booleanValue()) {
            return true;
        }
        // A gap of 600000 ms (ten minutes) or more opens a new time group. For example, a previous
        // message at 1000000 and this one at 1700000 give 700000, so the header is shown and the
        // message is remembered. At 1500000 the gap is 500000, so no header.
        long previousTime = messages.get(position - 1).getTime();
        if (messages.get(position).getTime() - previousTime >= 600000L) {
            timeShown.put(messages.get(position).getClientId(), Boolean.TRUE);
            return true;
        }
        return false;
    }

    /**
     * Binds a system row: a time header when shouldShowTime allows it, otherwise a divider,
     * followed by the message text. A position with no message leaves the recycled views
     * untouched.
     */
    public final void bindSystemMessage(SystemMessageHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 56983,
                new Class[]{SystemMessageHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        ChatMsgBase message = (ChatMsgBase) getItem(position);
        if (message == null) {
            return;
        }
        // The top divider is hidden whenever the time header is shown, so the two never stack.
        if (shouldShowTime(position)) {
            holder.timeText.setText(TimeFormatter.formatChatTime(message.getTime()));
            holder.timeLayout.setVisibility(View.VISIBLE);
            holder.topDivider.setVisibility(View.GONE);
        } else {
            holder.timeLayout.setVisibility(View.GONE);
            holder.topDivider.setVisibility(View.VISIBLE);
        }
        holder.contentText.setText(message.getTextContent());
    }

    /**
     * Binds a sticker row in three steps. It fills the header and avatar, resolves the sticker's
     * local URI and state key, and points the image view's reused FaceLoadListener at this
     * sticker. It then sizes the image and loads it according to the request state. A non-face
     * message stops after the header part.
     */
    public final void bindFaceMessage(FaceMessageHolder holder, ChatMsgBase message, int position) {
        if (PatchProxy.proxy(new Object[]{holder, message, new Integer(position)}, this, changeQuickRedirect, false,
                56986, new Class[]{FaceMessageHolder.class, ChatMsgBase.class, int.class}, void.class).isSupported) {
            return;
        }
        // Inlined base-row binding, behind its own patch guard. It also skips when the holder or
        // message is null, while the sticker part below still runs.
        if (!PatchProxy.proxy(new Object[]{holder, message, new Integer(position)}, this, changeQuickRedirect, false,
                56985, new Class[]{BaseMessageHolder.class, ChatMsgBase.class, int.class}, void.class).isSupported
                && holder != null && message != null) {
            if (shouldShowTime(position)) {
                holder.timeText.setText(TimeFormatter.formatChatTime(message.getTime()));
                holder.timeLayout.setVisibility(View.VISIBLE);
            } else {
                holder.timeLayout.setVisibility(View.GONE);
            }

            final String headUrl = message.getUserPortrait();
            if (!UtilRegistry.string().isNullOrEmpty(headUrl, false)) {
                holder.avatar.setImageURI(Uri.parse(headUrl));
            } else {
                holder.avatar.setImageURI((Uri) null);
            }
            // The position tag is what onClick reads to find the message when the avatar is
            // tapped.
            holder.avatar.setTag(Integer.valueOf(position));
        }
        // check returns null for messages that are not stickers, which ends binding after the
        // header.
        ChatMsgFace face = ChatMsgFace.check(message);
        if (face == null) {
            return;
        }

        // gid and sid become 0 when the stored strings do not parse as numbers. They produce both
        // the local URI and the state key.
        long gid = UtilRegistry.number().parseLong(face.getGid(), 0L);
        long sid = UtilRegistry.number().parseLong(face.getSid(), 0L);
        Uri localUri = ChatFaceFileUtils.getFaceUriForGroup(gid, sid);
        String imageKey = ChatFaceFileUtils.getFaceFileName(gid, sid);
        // With no local URI the url is empty, so it fails the isUrl test and the state is forced
        // to finished below.
        String url = localUri == null ? "" : localUri.toString();

        // 网络地址且未开始下载则标记为下载中，本地地址直接标记为下载完成
        if (UtilRegistry.url().isUrl(url)) {
            // A network URL is only moved to requesting when its state is still 0. This keeps a
            // failed (2) or finished (3) state from being reset by every rebind.
            if (faceDownloadProxy.getRequestState(imageKey) == 0) {
                faceDownloadProxy.setRequesting(imageKey);
            }
        } else {
            faceDownloadProxy.setRequestFinish(imageKey);
        }
        // 取出或创建该图片控件对应的加载监听
        ChatFaceItemDownloadProxy proxy = faceDownloadProxy;
        ZZSimpleDraweeView contentImage = holder.contentImage;
        // Looks up the listener already attached to this image view, so one listener per view is
        // reused across rebinds instead of one being created per bind.
        PatchProxyResult listenerResult = PatchProxy.proxy(new Object[]{contentImage}, proxy,
                ChatFaceItemDownloadProxy.changeQuickRedirect, false, 60930, new Class[]{SimpleDraweeView.class},
                FaceLoadListener.class);
        FaceLoadListener listener;
        if (listenerResult.isSupported) {
            listener = (FaceLoadListener) listenerResult.result;
        } else {
            if (contentImage != null) {
                listener = proxy.viewHolderMap.get(contentImage);
            } else {
                listener = null;
            }
            // A new listener is only stored in the map when the view is not null. With a null
            // view, the listener is used for this bind only.
            if (listener == null) {
                listener = new FaceLoadListener();
                if (!PatchProxy.proxy(new Object[]{contentImage, listener}, proxy,
                        ChatFaceItemDownloadProxy.changeQuickRedirect, false, 60929,
                        new Class[]{SimpleDraweeView.class, FaceLoadListener.class}, void.class).isSupported
                        && contentImage != null) {
                    proxy.viewHolderMap.put(contentImage, listener);
                }
            }
        }
        // The key this view showed before is captured before it is overwritten. The finished-state
        // branch compares it with the new key to decide whether the image must be set again.
        final String key = listener.imageKey;
        listener.imageKey = imageKey;
        listener.imageUrl = url;
        listener.gid = gid;
        listener.sid = sid;
        ChatFaceItemDownloadProxy currentProxy = faceDownloadProxy;
        // The proxy reference is only replaced when it is missing or points at a different proxy.
        // The weak reference keeps the listener from holding the proxy alive.
        if (!PatchProxy.proxy(new Object[]{currentProxy}, listener, FaceLoadListener.changeQuickRedirect, false,
                57033, new Class[]{ChatFaceItemDownloadProxy.class}, void.class).isSupported) {
            WeakReference<ChatFaceItemDownloadProxy> proxyRef = listener.proxyRef;
            if ((proxyRef == null || proxyRef.get() != currentProxy) && currentProxy != null) {
                listener.proxyRef = new WeakReference<>(currentProxy);
            }
        }
        // The same reuse rule applies to the adapter reference. Callbacks later find the adapter
        // through it and skip their work once it has been collected.
        if (!PatchProxy.proxy(new Object[]{this}, listener, FaceLoadListener.changeQuickRedirect, false, 57032,
                new Class[]{ChatAdapter.class}, void.class).isSupported) {
            WeakReference<ChatAdapter> adapterRef = listener.adapterRef;
            if (adapterRef == null || adapterRef.get() != this) {
                listener.adapterRef = new WeakReference<>(this);
            }
        }

        // 按屏幕宽度计算表情的展示尺寸
        int[] displaySize = {240, 240};
        // The sticker display size is computed from a 240x240 source, scaled to 30 percent of the
        // screen width and keeping the aspect ratio.
        ChatImageSizer sizer = faceSizer;
        PatchProxyResult sizeResult = PatchProxy.proxy(new Object[]{displaySize}, sizer,
                ChatImageSizer.changeQuickRedirect, false, 60690, new Class[]{int[].class}, int[].class);
        if (sizeResult.isSupported) {
            displaySize = (int[]) sizeResult.result;
        } else {
            int sourceWidth = displaySize[0];
            int sourceHeight = displaySize[1];
            // A screen width of zero or less would give a zero width, so 240 is used instead.
            int faceWidth = (int) (sizer.screenWidth * 0.3F);
            if (faceWidth <= 0) {
                faceWidth = 240;
            }
            if (sourceHeight > 0 && sourceWidth > 0) {
                displaySize[0] = faceWidth;
                // The height is the source height divided by the scale factor. On a 1080-wide
                // screen, faceWidth is 324 and the ratio is 240/324, so the 240 height becomes 324
                // and the sticker is 324x324.
                displaySize[1] = (int) (sourceHeight / (sourceWidth * 1.0F / faceWidth));
                ZLog.traceMessage("ChatAdapterImageUtils -> ---------------------------------------------------------");
                ZLog.traceMessage("ChatAdapterImageUtils -> getFaceDisplayWidthHeight before:" + sourceWidth + " "
                        + sourceHeight);
                StringUtils2.appendIntAndLog(new StringBuilder()
                        .append("ChatAdapterImageUtils -> getFaceDisplayWidthHeight  after:")
                        .append(displaySize[0]).append(" "), displaySize[1]);
            } else {
                // Without a positive source size, the sticker falls back to a square of faceWidth.
                displaySize[0] = faceWidth;
                displaySize[1] = faceWidth;
            }
        }
        // The state is read again after the update above, so the branch reflects this bind's
        // decision: a local file reads as finished, and a fresh network face reads as requesting.
        switch (faceDownloadProxy.getRequestState(imageKey)) {
            // 直接加载
            case 0:
                holder.loadingBar.setVisibility(View.INVISIBLE);
                // Loads straight from the local URI with the listener attached, so the listener's
                // callbacks can move the state on.
                UIImageUtils.loadUriWithListener(holder.contentImage, localUri, listener);
                break;
            // 正在下载，设置动画和颜色
            case 1:
                holder.loadingBar.setVisibility(View.VISIBLE);
                Drawable preImage = new ColorDrawable(
                        UtilRegistry.app().getColorById(ChatColors.chat_face_downloading_bg));
                // A solid placeholder sized to the display size fills the frame while the download
                // runs. The listener will later mark the request finished or failed.
                preImage.setBounds(0, 0, displaySize[0], displaySize[1]);
                UIImageUtils.setImageWithPlaceholder(holder.contentImage, preImage, localUri, listener);
                break;
            // 下载失败，显示特殊的图
            case 2:
                UIImageUtils.loadUriWithListener(holder.contentImage,
                        Uri.parse(
                                StringUtils2.newBuilderWithString("res:///")
                                        .append(DrawableIds.chat_face_download_fail)
                                        .toString()),
                        null);
                // Re-arms the tap handler that getView cleared after inflation. onClick then
                // resets this face to requesting and rebinds it.
                holder.contentImage.setOnClickListener(this);
                holder.loadingBar.setVisibility(View.INVISIBLE);
                break;
            // 下载完成，先取内存里的，再取磁盘的
            case 3:
                holder.loadingBar.setVisibility(View.INVISIBLE);
                ChatFaceItemDownloadProxy cacheProxy = faceDownloadProxy;
                ZZSimpleDraweeView imageView = holder.contentImage;
                // Resolves the finished image from memory first, then from disk. Any result is
                // sized to the display size before it is shown.
                PatchProxyResult imageResult = PatchProxy.proxy(
                        new Object[]{imageView, imageKey, new Long(gid), new Long(sid)}, cacheProxy,
                        ChatFaceItemDownloadProxy.changeQuickRedirect, false, 60931,
                        new Class[]{SimpleDraweeView.class, String.class, long.class, long.class}, Drawable.class);
                Drawable image;
                if (imageResult.isSupported) {
                    image = (Drawable) imageResult.result;
                } else if (imageView != null && imageKey != null && 2L != gid) {
                    // A memory hit is returned without touching the disk.
                    image = cacheProxy.bitmapCache.get(imageKey);
                    // from disk
                    if (image == null) {
                        // On a memory miss, the file is decoded from the face folder. Only a
                        // successful decode is cached, so a missing file is read again on the next
                        // bind.
                        String filePath = ChatFaceFileUtils.getFaceFilePathByName(gid, ChatFaceFileUtils.getSizeFolder(sid));
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(
                                UtilRegistry.app().getApplicationContext().getResources(),
                                filePath);
                        if (bitmapDrawable.getBitmap() != null) {
                            cacheProxy.bitmapCache.put(imageKey, bitmapDrawable);
                            image = bitmapDrawable;
                        } else {
                            image = null;
                        }
                    }
                } else {
                    image = null;
                }
                // Bounds match the frame size, so the placeholder does not jump when the final
                // image replaces it.
                if (image != null) {
                    image.setBounds(0, 0, displaySize[0], displaySize[1]);
                }
                //防止闪烁
                if (!UtilRegistry.string().isEqual(key, imageKey)) {
                    // The image is only set again when this view previously held a different key.
                    // A repeat bind of the same sticker leaves the current image in place. A null
                    // image still triggers the URI load.
                    UIImageUtils.setImageWithPlaceholder(holder.contentImage, image, localUri, null);
                }
                break;
            default:
                break;
        }
        // 设置框体尺寸
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                holder.contentImage.getLayoutParams();
        // The frame size always follows the computed display size. This overrides whatever size
        // initFaceHolder set at inflation.
        params.width = displaySize[0];
        params.height = displaySize[1];
        holder.contentImage.setLayoutParams(params);
        // The position tag lets onClick map a tap on the sticker back to its message.
        holder.contentImage.setTag(Integer.valueOf(position));
    }

    /**
     * Forwards an action to itemListener when one is set and drops it otherwise. Menu listeners
     * use it for the recall action 28.
     */
    public void notifyItemClick(View v, int action, int position, Object extra) {
        if (PatchProxy.proxy(new Object[]{v, new Integer(action), new Integer(position), extra}, this,
                changeQuickRedirect, false, 57006, new Class[]{View.class, int.class, int.class, Object.class},
                void.class).isSupported) {
            return;
        }
        IListItemListener listener = itemListener;
        if (listener != null) {
            listener.onItemClick(v, action, position, extra);
        }
    }

    /**
     * Builds and shows the long-press menu. It reads the row position from the view tag, accepts
     * only message types 1, 2 and 4, and then picks menu items by view type. Received plain text
     * must first pass a copy check that itemListener performs. showUp turns off when a branch adds
     * no usable item, in which case the menu is discarded.
     */
    public final void showPopupMenu(final View view) {
        boolean showUp = true;
        boolean alignRight = false;
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 56993, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // Long-pressed views carry their row position as an Integer tag. A missing or non-Integer
        // tag ends here without a menu.
        if (view.getTag() == null) {
            return;
        }
        int position = (view.getTag() instanceof Integer) ? (Integer) view.getTag() : -1;
        if (-1 == position) {
            return;
        }
        final ChatMsgBase message = (ChatMsgBase) getItem(position);
        if (message == null) {
            return;
        }
        // Only message types 1, 2 and 4 reach the menu. Through getItemViewType these map to view
        // types 1/2, 3/4 and 13/14, which are the cases handled below.
        if (message.getType() != 1 && message.getType() != 2 && message.getType() != 4) {
            return;
        }

        final String text = message.getTextContent();
        final String targetUid = "" + message.getTargetUid();

        Context context = view.getContext();
        // 对方发来的文字需要先经过复制校验
        if (getItemViewType(position) == 1 && !message.isCopyChecked()) {
            // Received text is not copy-checked yet, so action 43 goes to the listener and no menu
            // is shown. The listener is expected to mark the message checked and long-press it
            // again.
            if (null != itemListener) {
                itemListener.onItemClick(view, 43, position, message);
            }
            return;
        }
        // The menu layout is inflated with no parent because it becomes the content of a new
        // PopupWindow. All items start hidden and are switched on per case.
        View layout = LayoutInflater.from(context).inflate(LayoutRes2.popup_menu_text_copy, null);
        popupWindow = new PopupWindow(layout,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background together with the focusable flag set in the constructor lets
        // touches outside the window dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setTouchable(true);
        // Cases 2, 4 and 14 are the sender's own rows, where isReceived is false. They set
        // alignRight so the menu lines up with the right edge of the pressed view.
        switch (getItemViewType(position)) {
            case 1: {
                // Clears the flag so the next long press on this message goes through the copy
                // check again.
                message.setCopyChecked(false);
                layout.findViewById(ViewIds.tv_text_copy).setVisibility(View.VISIBLE);
                layout.findViewById(ViewIds.tv_text_copy).setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 57012,
                                new Class[]{View.class}, void.class).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        ClipboardManager cm = (ClipboardManager) UtilRegistry.app().getApplicationContext()
                                .getSystemService(Context.CLIPBOARD_SERVICE);
                        // 复制文本
                        if (null != cm) {
                            // Copies the captured message text as plain text with no label. The
                            // menu closes even when the clipboard service is unavailable.
                            cm.setPrimaryClip(ClipData.newPlainText(null, text));
                        }
                        NetworkLogUtil.logEventWithState("PAGECHAT", "CLICKPOPMENUFROMTEXT",
                                "items", String.valueOf(1));
                        dismissPopup();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                // 文字检查功能
                int itemsTrack;
                // The check item is only offered when TextValidator accepts the text. Otherwise
                // the shown-items event logs 1, the value used for copy alone.
                if (TextValidator.isDigitsOrHasLetter(text)) {
                    layout.findViewById(ViewIds.separate3).setVisibility(View.VISIBLE);
                    layout.findViewById(ViewIds.tv_judge_texturl).setVisibility(View.VISIBLE);
                    itemsTrack = 4097;
                    layout.findViewById(ViewIds.tv_judge_texturl).setOnClickListener(new View.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 57024,
                                    new Class[]{View.class}, void.class).isSupported) {
                                return;
                            }
                            NBSActionInstrumentation.onClickEventEnter(v);
                            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                            if (!UtilRegistry.string().isNullOrEmpty(text, true)) {
                                ZZCommandController controller = commandController;
                                if (!PatchProxy.proxy(new Object[]{text, new Integer(1), new Integer(3), targetUid},
                                        controller, ZZCommandController.changeQuickRedirect, false, 93216,
                                        new Class[]{String.class, int.class, int.class, String.class},
                                        void.class).isSupported) {
                                    // toUid must be set before recognize, so the recognition runs
                                    // with this conversation's target uid.
                                    controller.toUid = targetUid;
                                    controller.recognize(text, 1, 3);
                                }
                            }
                            NetworkLogUtil.logEventWithState("PAGECHAT", "CLICKPOPMENUFROMTEXT",
                                    "items", String.valueOf(4096));
                            dismissPopup();
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                } else {
                    itemsTrack = 1;
                }
                NetworkLogUtil.logEventWithState("PAGECHAT", "POPMENUSHOWFROMTEXT", "items",
                        String.valueOf(itemsTrack));
                break;
            }
            case 2: {
                layout.findViewById(ViewIds.tv_text_copy).setVisibility(View.VISIBLE);
                layout.findViewById(ViewIds.tv_text_copy).setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 57025,
                                new Class[]{View.class}, void.class).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        ClipboardManager cm = (ClipboardManager) UtilRegistry.app().getApplicationContext()
                                .getSystemService(Context.CLIPBOARD_SERVICE);
                        // 复制文本
                        if (null != cm) {
                            cm.setPrimaryClip(ClipData.newPlainText(null, text));
                        }
                        NetworkLogUtil.logEventWithState("PAGECHAT", "CLICKPOPMENUFROMTEXT",
                                "items", String.valueOf(1));
                        dismissPopup();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                // 不含emoji的文字可以补充到发布信息中
                int itemsTrack;
                // Adding text to the publish page needs goodsVo to allow it and text without
                // emoji. goodsVo is never null here because setGoodsVo substitutes an empty
                // object.
                if (goodsVo.canAddTextForPublish() && !UtilRegistry.string().checkEmoji(text)) {
                    layout.findViewById(ViewIds.separate1).setVisibility(View.VISIBLE);
                    layout.findViewById(ViewIds.tv_text_addinfo2publish).setVisibility(View.VISIBLE);
                    itemsTrack = 17;
                    layout.findViewById(ViewIds.tv_text_addinfo2publish).setOnClickListener(new View.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 57026,
                                    new Class[]{View.class}, void.class).isSupported) {
                                return;
                            }
                            NBSActionInstrumentation.onClickEventEnter(v);
                            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                            if (!UtilRegistry.string().isNullOrEmpty(text, true)) {
                                // Opens the core publish page with this text as supply description
                                // and the current goods id.
                                RouteHelper.newJumpRouteBus()
                                        .setTradeLine("core")
                                        .setPageType("publish")
                                        .setAction("jump")
                                        .setParam("goodSupplyDesc", text)
                                        .setParam("infoId", String.valueOf(goodsVo.getGoodsId()))
                                        .navigate(ChatAdapter.this.context);
                            }

                            NetworkLogUtil.logEventWithState("PAGECHAT", "CLICKPOPMENUFROMTEXT",
                                    "items", String.valueOf(16));
                            dismissPopup();
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                } else {
                    itemsTrack = 1;
                }
                // The recall item appears only for messages that report canBackward. Its click
                // sends action 28 with position 0 and the message itself as extra.
                if (message.canBackward()) {
                    View backwardOption = layout.findViewById(ViewIds.tv_backward);
                    backwardOption.setVisibility(View.VISIBLE);
                    backwardOption.setOnClickListener(new View.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 57027,
                                    new Class[]{View.class}, void.class).isSupported) {
                                return;
                            }
                            NBSActionInstrumentation.onClickEventEnter(v);
                            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                            NetworkLogUtil.logEventWithState("PAGECHAT", "backwardMsgOptionClick",
                                    "msgType", String.valueOf(message.getType()));
                            //撤回点击事件
                            notifyItemClick(v, 28, 0, message);
                            dismissPopup();
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                    layout.findViewById(ViewIds.separate_backward).setVisibility(View.VISIBLE);
                    NetworkLogUtil.logEventWithState("PAGECHAT", "backwardMsgOptionShow",
                            "msgType", String.valueOf(message.getType()));
                }
                NetworkLogUtil.logEventWithState("PAGECHAT", "POPMENUSHOWFROMTEXT", "items",
                        String.valueOf(itemsTrack));
                // The sender's text menu is right-aligned in showPopupAt.
                alignRight = true;
                break;
            }
            case 3: {
                // The event is logged on every long press of a received image, before it is known
                // whether the message is an image.
                NetworkLogUtil.logEventWithState("qrcodeRecogizePage", "qrcodeRecogizePicNoResult", "from", "3");
                final ChatMsgImage imageMsg = ChatMsgImage.check(message);
                if (imageMsg != null) {
                    // url is captured for the scan handler below, which may look it up in the disk
                    // cache or download it.
                    final String url = imageMsg.getImgUrl();
                    TextView reportView = (TextView) layout.findViewById(ViewIds.tv_report);
                    View judgeView = layout.findViewById(ViewIds.tv_judge_imageurl);
                    reportView.setText(StringRes2.popmenu_report_image);
                    reportView.setVisibility(View.VISIBLE);
                    judgeView.setVisibility(View.VISIBLE);
                    layout.findViewById(ViewIds.separate_report).setVisibility(View.VISIBLE);
                    judgeView.setOnClickListener(new View.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 57028,
                                    new Class[]{View.class}, void.class).isSupported) {
                                return;
                            }
                            NBSActionInstrumentation.onClickEventEnter(v);
                            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                            //扫描二维码，本地有缓存直接扫描，否则先下载
                            ChatAdapter adapter = ChatAdapter.this;
                            if (!PatchProxy.proxy(new Object[]{adapter, url}, null, ChatAdapter.changeQuickRedirect,
                                    true, 57007, new Class[]{ChatAdapter.class, String.class},
                                    void.class).isSupported) {
                                // A cached copy on disk is scanned at once. A network URL is
                                // downloaded first, and the weak-reference listener brings the
                                // file back to scanQrCode if the adapter still exists.
                                if (!PatchProxy.proxy(new Object[]{url}, adapter, ChatAdapter.changeQuickRedirect,
                                        false, 57005, new Class[]{String.class}, void.class).isSupported
                                        && url != null) {
                                    String uriPath = UIImageUtils.getDiskCachePathByString(url);
                                    if (FileUtil2.isFileExists(uriPath)) {
                                        adapter.scanQrCode(uriPath);
                                    } else if (UtilRegistry.url().isUrl(url)) {
                                        // The busy state is only set when the activity has no
                                        // cancel callback. scanQrCode clears it under the same
                                        // condition once the file is ready.
                                        if (adapter.context instanceof BaseActivity
                                                && !((BaseActivity) adapter.context).hasCancelCallback()) {
                                            ((BaseActivity) adapter.context).setOnBusy(true);
                                        }
                                        WeakReference<ChatAdapter> weakReference = new WeakReference<>(adapter);
                                        UIImageUtils.downloadImageToPath(url,
                                                new ChatWeakProxyListener(adapter, weakReference));
                                    }
                                }
                            }
                            NetworkLogUtil.logEventWithState("PAGECHAT", "CLICKPOPMENUFROMIMAGE",
                                    "items", String.valueOf(65536));
                            dismissPopup();
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                    reportView.setOnClickListener(new View.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 57029,
                                    new Class[]{View.class}, void.class).isSupported) {
                                return;
                            }
                            NBSActionInstrumentation.onClickEventEnter(v);
                            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                            // Reporting goes to the listener as action 12 with the image message.
                            // The row position is not passed.
                            if (null != itemListener) {
                                itemListener.onItemClick(v, 12, 0, message);
                            }
                            dismissPopup();
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                    NetworkLogUtil.logEventWithState("PAGECHAT", "POPMENUSHOWFROMIMAGE",
                            "items", String.valueOf(16842752));
                } else {
                    // A received row that is not an image message gets no menu.
                    showUp = false;
                }
                break;
            }
            case 4: {
                ChatMsgImage imageMessage;
                int itemsTrack;
                boolean hasPublish;
                // Adding the picture to publishing needs goodsVo to allow it, an image message,
                // and a send status from 3 to 5, the same range the status icon shows as settled.
                if (goodsVo.canAddImageForPublish() && (imageMessage = ChatMsgImage.check(message)) != null
                        && imageMessage.getSendStatus() >= 3 && imageMessage.getSendStatus() <= 5) {
                    layout.findViewById(ViewIds.tv_add_pic2publish).setVisibility(View.VISIBLE);
                    itemsTrack = 256;
                    layout.findViewById(ViewIds.tv_add_pic2publish).setOnClickListener(new View.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 57030,
                                    new Class[]{View.class}, void.class).isSupported) {
                                return;
                            }
                            NBSActionInstrumentation.onClickEventEnter(v);
                            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                            if (goodsVo.canAddImageForPublish()) {
                                ChatAdapter adapter = ChatAdapter.this;
                                ChatMsgImage image = imageMessage;
                                String goodsId = String.valueOf(adapter.goodsVo.getGoodsId());
                                if (!PatchProxy.proxy(new Object[]{adapter, image, goodsId}, null,
                                        ChatAdapter.changeQuickRedirect, true, 57008,
                                        new Class[]{ChatAdapter.class, ChatMsgImage.class, String.class},
                                        void.class).isSupported) {
                                    if (!PatchProxy.proxy(new Object[]{image, goodsId}, adapter,
                                            ChatAdapter.changeQuickRedirect, false, 57003,
                                            new Class[]{ChatMsgImage.class, String.class}, void.class).isSupported
                                            && image != null && goodsId != null) {
                                        String path;
                                        // The compressed file is preferred. The source file is
                                        // used only when no compressed path was recorded.
                                        if (image.getImgCompressPath() == null) {
                                            path = image.getImgSourcePath();
                                        } else {
                                            path = image.getImgCompressPath();
                                        }
                                        // An existing local file goes straight to the publish
                                        // page. Otherwise a network copy is downloaded and
                                        // ChatImageProxyListener carries the goods id through to
                                        // the publish jump.
                                        if (FileUtil2.isFileExists(path)) {
                                            adapter.jumpToPublish(path, goodsId);
                                        } else if (UtilRegistry.url().isUrl(image.getImgUrl())) {
                                            if (adapter.context instanceof BaseActivity
                                                    && !((BaseActivity) adapter.context).hasCancelCallback()) {
                                                ((BaseActivity) adapter.context).setOnBusy(true);
                                            }
                                            String imgUrl = image.getImgUrl();
                                            WeakReference<ChatAdapter> weakReference = new WeakReference<>(adapter);
                                            UIImageUtils.downloadImageToPath(imgUrl,
                                                    new ChatImageProxyListener(adapter, weakReference, goodsId));
                                        }
                                    }
                                }
                            }
                            NetworkLogUtil.logEventWithState("PAGECHAT", "CLICKPOPMENUFROMIMAGE",
                                    "items", String.valueOf(256));
                            dismissPopup();
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                    hasPublish = true;
                } else {
                    hasPublish = false;
                    itemsTrack = 0;
                }
                boolean hasBackward;
                // The recall item works as in the text case and sends action 28 with the message.
                if (message.canBackward()) {
                    View backwardOption = layout.findViewById(ViewIds.tv_backward);
                    backwardOption.setVisibility(View.VISIBLE);
                    backwardOption.setOnClickListener(new View.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 57031,
                                    new Class[]{View.class}, void.class).isSupported) {
                                return;
                            }
                            NBSActionInstrumentation.onClickEventEnter(v);
                            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                            NetworkLogUtil.logEventWithState("PAGECHAT", "backwardMsgOptionClick",
                                    "msgType", String.valueOf(message.getType()));
                            //撤回点击事件
                            notifyItemClick(v, 28, 0, message);
                            dismissPopup();
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                    layout.findViewById(ViewIds.separate_backward).setVisibility(View.VISIBLE);
                    NetworkLogUtil.logEventWithState("PAGECHAT", "backwardMsgOptionShow",
                            "msgType", String.valueOf(message.getType()));
                    hasBackward = true;
                } else {
                    hasBackward = false;
                }
                // The shown-items event is only logged when at least one item is visible. An image
                // with neither publishing nor recall available gets no menu.
                if (hasPublish || hasBackward) {
                    NetworkLogUtil.logEventWithState("PAGECHAT", "POPMENUSHOWFROMIMAGE",
                            "items", String.valueOf(itemsTrack));
                } else {
                    showUp = false;
                }
                alignRight = true;
                break;
            }
            case 13: {
                // Video menus are only offered for ChatMsgVideo messages without a jump URL.
                // Videos with a jump URL get none.
                if (message instanceof ChatMsgVideo) {
                    StringUtil stringUtil = UtilExport.STRING;
                    final ChatMsgVideo videoMessage = (ChatMsgVideo) message;
                    if (stringUtil.isEmpty(videoMessage.getJumpUrl())) {
                        TextView reportView = (TextView) layout.findViewById(ViewIds.tv_report);
                        View silenceView = layout.findViewById(ViewIds.tv_slience_video);
                        reportView.setText(StringRes2.popmenu_report_video);
                        reportView.setVisibility(View.VISIBLE);
                        silenceView.setVisibility(View.VISIBLE);
                        layout.findViewById(ViewIds.separate_report).setVisibility(View.VISIBLE);
                        View.OnClickListener listener = new View.OnClickListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onClick(View v) {
                                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 57013,
                                        new Class[]{View.class}, void.class).isSupported) {
                                    return;
                                }
                                NBSActionInstrumentation.onClickEventEnter(v);
                                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                                // A single listener serves both items and tells them apart by view
                                // id: report sends action 11 and silence sends action 14, both
                                // with the video message.
                                int id = v.getId();
                                if (id == ViewIds.tv_report) {
                                    if (null != itemListener) {
                                        itemListener.onItemClick(v, 11, 0, videoMessage);
                                    }
                                } else if (id == ViewIds.tv_slience_video) {
                                    if (null != itemListener) {
                                        itemListener.onItemClick(v, 14, 0, videoMessage);
                                    }
                                }
                                dismissPopup();
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        };
                        reportView.setOnClickListener(listener);
                        silenceView.setOnClickListener(listener);
                    } else {
                        showUp = false;
                    }
                } else {
                    showUp = false;
                }
                break;
            }
            case 14: {
                if (message instanceof ChatMsgVideo) {
                    StringUtil stringUtil = UtilExport.STRING;
                    final ChatMsgVideo videoMessage = (ChatMsgVideo) message;
                    if (stringUtil.isEmpty(videoMessage.getJumpUrl())) {
                        View silenceView = layout.findViewById(ViewIds.tv_slience_video);
                        silenceView.setVisibility(View.VISIBLE);
                        silenceView.setOnClickListener(new View.OnClickListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onClick(View v) {
                                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 57014,
                                        new Class[]{View.class}, void.class).isSupported) {
                                    return;
                                }
                                NBSActionInstrumentation.onClickEventEnter(v);
                                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                                if (null != itemListener) {
                                    itemListener.onItemClick(v, 14, 0, videoMessage);
                                }
                                dismissPopup();
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        });
                        int itemsTrack;
                        // Publishing the video uses the same 3 to 5 send-status range as images,
                        // and the event value shows the item was present.
                        if (goodsVo.canAddVideoForPublish() && videoMessage.getSendStatus() >= 3
                                && videoMessage.getSendStatus() <= 5) {
                            View publishView = layout.findViewById(ViewIds.tv_publish_video);
                            publishView.setVisibility(View.VISIBLE);
                            publishView.setOnClickListener(new View.OnClickListener() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void onClick(View v) {
                                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 57015,
                                            new Class[]{View.class}, void.class).isSupported) {
                                        return;
                                    }
                                    NBSActionInstrumentation.onClickEventEnter(v);
                                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                                    NetworkLogUtil.logEventWithState("PAGECHAT", "CLICKPOPMENUFROMVIDEO",
                                            "items", String.valueOf(16777216));
                                    // The message is turned into a VideoVo and passed to the
                                    // publish page as a parcelable, together with the goods id.
                                    VideoVo vo = ((ChatMsgVideo) message).transformVideoVo();
                                    ChatAdapter adapter = ChatAdapter.this;
                                    String goodsId = String.valueOf(adapter.goodsVo.getGoodsId());
                                    if (!PatchProxy.proxy(new Object[]{adapter, vo, goodsId}, null,
                                            ChatAdapter.changeQuickRedirect, true, 57009,
                                            new Class[]{ChatAdapter.class, VideoVo.class, String.class},
                                            void.class).isSupported) {
                                        if (!PatchProxy.proxy(new Object[]{vo, goodsId}, adapter,
                                                ChatAdapter.changeQuickRedirect, false, 57002,
                                                new Class[]{VideoVo.class, String.class}, void.class).isSupported) {
                                            // Navigation only happens when the context is a
                                            // BaseActivity without a cancel callback. Busy is
                                            // cleared first, and a null VideoVo skips the jump.
                                            if (adapter.context instanceof BaseActivity
                                                    && !((BaseActivity) adapter.context).hasCancelCallback()) {
                                                ((BaseActivity) adapter.context).setOnBusy(false);
                                                if (vo != null) {
                                                    RouteHelper.newJumpRouteBus()
                                                            .setTradeLine("core")
                                                            .setPageType("publish")
                                                            .setAction("jump")
                                                            .putParcelable("goodSupplyVideo", vo)
                                                            .setParam("infoId", goodsId)
                                                            .navigate(adapter.context);
                                                }
                                            }
                                        }
                                    }
                                    dismissPopup();
                                    NBSActionInstrumentation.onClickEventExit();
                                }
                            });
                            layout.findViewById(ViewIds.separate_publish_video).setVisibility(View.VISIBLE);
                            itemsTrack = 16777216;
                        } else {
                            itemsTrack = 0;
                        }
                        if (message.canBackward()) {
                            View backwardOption = layout.findViewById(ViewIds.tv_backward);
                            backwardOption.setVisibility(View.VISIBLE);
                            backwardOption.setOnClickListener(new View.OnClickListener() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void onClick(View v) {
                                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 57016,
                                            new Class[]{View.class}, void.class).isSupported) {
                                        return;
                                    }
                                    NBSActionInstrumentation.onClickEventEnter(v);
                                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                                    NetworkLogUtil.logEventWithState("PAGECHAT", "backwardMsgOptionClick",
                                            "msgType", String.valueOf(message.getType()));
                                    //撤回点击事件
                                    notifyItemClick(v, 28, 0, message);
                                    dismissPopup();
                                    NBSActionInstrumentation.onClickEventExit();
                                }
                            });
                            layout.findViewById(ViewIds.separate_backward).setVisibility(View.VISIBLE);
                            NetworkLogUtil.logEventWithState("PAGECHAT", "backwardMsgOptionShow",
                                    "msgType", String.valueOf(message.getType()));
                        }
                        NetworkLogUtil.logEventWithState("PAGECHAT", "POPMENUSHOWFROMVIDEO",
                                "items", String.valueOf(itemsTrack));
                    } else {
                        showUp = false;
                    }
                } else {
                    showUp = false;
                }
                alignRight = true;
                break;
            }
            default:
                showUp = false;
                break;
        }
        // A menu without items is never shown. The field is cleared so dismissPopup has nothing to
        // act on.
        if (showUp) {
            showPopupAt(view, layout, alignRight);
        } else {
            popupWindow = null;
        }
    }

    /**
     * Decodes a QR code from a local image file and hands the text to
     * commandController.judgeContent with source 1. When decoding fails, it shows the unrecognized
     * dialog. It requires both a command controller and a BaseActivity context.
     */
    public final void scanQrCode(String path) {
        if (PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 57004, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        if (commandController == null) {
            return;
        }
        if (context instanceof BaseActivity) {
            // Clears the busy state that the menu's download path may have set. This happens
            // before the null check, so busy is cleared even when path is missing.
            if (!((BaseActivity) context).hasCancelCallback()) {
                ((BaseActivity) context).setOnBusy(false);
            }
            if (path == null) {
                return;
            }
            PatchProxyResult decodeResult = PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false,
                    56992, new Class[]{String.class}, Result.class);
            Result result;
            if (decodeResult.isSupported) {
                result = (Result) decodeResult.result;
            } else {
                result = null;
                // The image is sampled down to about 256x256 before decoding, which keeps the
                // bitmap small. It is converted to YUV420 because that is the input the decoder
                // takes.
                Bitmap bitmap = ImageDecoder.decodeSampledBitmap(path, 256, 256);
                if (bitmap != null) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    if (width > 0 && height > 0) {
                        result = ImageDecoder.decodeQRCode(ImageDecoder.toYuv420(width, height, bitmap), width,
                                height);
                    }
                }
            }
            if (null != result) {
                String resultString = result.getText();
                // The decoded text goes to the command controller, which decides what to do with
                // it.
                commandController.judgeContent(resultString, 1);
            } else {
                // An undecodable image shows the dialog token scanQRDialogUnrecognize, which a
                // touch outside does not close.
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "scanQRDialogUnrecognize";
                DialogConfig config = new DialogConfig();
                config.canceledOnTouch = false;
                config.type = 0;
                launcher.config = config;
                launcher.callback = new DialogCallback() { };
                launcher.show(((BaseActivity) context).getSupportFragmentManager());
            }
        }
    }

    /**
     * Closes the menu only when it is showing, then drops the reference. Every menu item calls
     * this after its action.
     */
    public void dismissPopup() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56995, new Class[0],
                void.class).isSupported) {
            return;
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Opens the core publish page with a local picture path and goods id. It only acts for a
     * BaseActivity without a cancel callback, clears busy first, and skips navigation when the
     * path is null.
     */
    public final void jumpToPublish(String photoPath, String goodsId) {
        if (PatchProxy.proxy(new Object[]{photoPath, goodsId}, this, changeQuickRedirect, false, 57001,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        if (context instanceof BaseActivity && !((BaseActivity) context).hasCancelCallback()) {
            ((BaseActivity) context).setOnBusy(false);
            if (photoPath != null) {
                RouteHelper.newJumpRouteBus()
                        .setTradeLine("core")
                        .setPageType("publish")
                        .setAction("jump")
                        .setParam("goodSupplyPic", photoPath)
                        .setParam("infoId", goodsId).navigate(context);
            }
        }
    }

    /**
     * Places the menu just above the pressed view. It is left-aligned with the view, or
     * right-aligned for the sender's own rows, and uses a background matching that side.
     */
    public final void showPopupAt(@NonNull final View view, @NonNull final View contentView,
                                  final boolean alignRight) {
        if (PatchProxy.proxy(new Object[]{view, contentView, new Byte(alignRight ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 56994, new Class[]{View.class, View.class, boolean.class},
                void.class).isSupported) {
            return;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The content is measured unconstrained so its size is known before the window is placed.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x;
        if (alignRight) {
            contentView.setBackgroundResource(DrawableIds.bg_popup_menu_right);
            // Right alignment subtracts the menu width from the view's right edge. A view at x 100
            // that is 600 wide, with a 200-wide menu, gives x 500.
            x = location[0] + view.getWidth() - contentView.getMeasuredWidth();
        } else {
            contentView.setBackgroundResource(DrawableIds.bg_popup_menu_left);
            x = location[0];
        }
        if (popupWindow != null) {
            // y is the view's top on screen minus the menu height, so the menu sits directly above
            // the row.
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, location[1] - contentView.getMeasuredHeight());
        }
    }

    /**
     * Installs the message list. Null or empty input becomes a fresh empty list. Any other list is
     * kept by reference, so the caller's later changes show after notifyDataSetChanged.
     */
    public void setData(List<ChatMsgBase> messages) {
        if (PatchProxy.proxy(new Object[]{messages}, this, changeQuickRedirect, false, 56973, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        if (UtilRegistry.collection().isNullOrEmpty(messages)) {
            ZLog.traceFormat("%s -> setData empty", "ChatAdapter");
            this.messages = new ArrayList<>();
        } else {
            ZLog.traceFormat("%s -> setData %d", "ChatAdapter", messages.size());
            this.messages = messages;
        }
    }

    /**
     * Installs the conversation's goods object. A non-null object with timestamp 0 gets the
     * current time. Null becomes an empty ChatGoodsVo, so menu code can always call it.
     */
    public void setGoodsVo(ChatGoodsVo goodsVo) {
        if (PatchProxy.proxy(new Object[]{goodsVo}, this, changeQuickRedirect, false, 56974,
                new Class[]{ChatGoodsVo.class}, void.class).isSupported) {
            return;
        }
        boolean hasGoods = goodsVo != null;
        StringUtils2.appendBoolAndLog(StringUtils2.newBuilderWithString("ChatAdapter -> setChatGoodsVo "), hasGoods);
        this.goodsVo = goodsVo;
        if (goodsVo != null) {
            // 时间戳为空时补当前时间
            if (0L == this.goodsVo.getTimestamp()) {
                this.goodsVo.setTimestamp(System.currentTimeMillis());
            }
        } else {
            this.goodsVo = new ChatGoodsVo();
        }
    }

    @Override
    public int getCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56976,
                new Class[0], int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // messages is never null after construction, because setData always installs a list.
        return messages.size();
    }

    @Override
    public Object getItem(int i) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect,
                false, 56977, new Class[]{int.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        // Looks up by position through the collection helper, which getItemId, getItemViewType and
        // the bind methods treat as possibly returning null.
        return UtilRegistry.collection().getDataByPosition(this.messages, i);
    }

    @Override
    public long getItemId(int i) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect,
                false, 56978, new Class[]{int.class}, long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        // Row ids are the message clientId, and a missing message gives 0.
        ChatMsgBase message = (ChatMsgBase) getItem(i);
        return message == null ? 0L : message.getClientId();
    }

    @Override
    public int getViewTypeCount() {
        // Must exceed the largest value getItemViewType returns (49). ListView uses it to keep one
        // recycle pool per type.
        return 50;
    }

    /**
     * Maps a message to its row type. Recalled messages come first. Most content types then split
     * on isReceived, and service types from 993 to 1011 map to fixed types. Any unmatched type
     * falls back to the system row, type 0.
     */
    @Override
    public int getItemViewType(int i) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect,
                false, 56979, new Class[]{int.class}, int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        ChatMsgBase message = (ChatMsgBase) getItem(i);
        if (message == null) {
            return 0;
        }
        // A recalled message always shows the recall row, whatever its original type.
        if (message.isBackward()) {
            return 36;
        }
        int type = message.getType();
        if (type == 101) {
            return 11;
        }
        switch (type) {
            case 1:
                // Received text is 1 and sent text is 2. showPopupMenu relies on these values.
                return message.isReceived() ? 1 : 2;
            case 2:
                return message.isReceived() ? 3 : 4;
            case 3:
                return message.isReceived() ? 8 : 9;
            case 4:
                return message.isReceived() ? 13 : 14;
            case 5:
                return message.isReceived() ? 16 : 17;
            case 6:
                // Goods cards that carry a hunter use 46 or 47 instead of 20 or 21. For example, a
                // received goods message with a hunter gives 46.
                if (ChatMsgGoodsInfo.check(message) != null && ((ChatMsgGoodsInfo) message).getHunter() != null) {
                    return message.isReceived() ? 46 : 47;
                }
                return message.isReceived() ? 20 : 21;
            case 7:
                // A received quick hint picks 27 when its guide flag is the string "1" and 28
                // otherwise. Sent quick hints, and messages that are not QuickHintMsg2, give 29.
                if (message.isReceived() && message instanceof QuickHintMsg2) {
                    QuickHintMsg2 quickHint = (QuickHintMsg2) message;
                    PatchProxyResult guideResult = PatchProxy.proxy(new Object[0], quickHint,
                            QuickHintMsg2.changeQuickRedirect, false, 62594, new Class[0], String.class);
                    String needGuide = guideResult.isSupported ? (String) guideResult.result
                            : quickHint.getMessageVo() == null ? null : quickHint.getMessageVo().getQuickHintNeedGuide();
                    return "1".equals(needGuide) ? 27 : 28;
                }
                return 29;
            case 8:
                return message.isReceived() ? 30 : 31;
            case 9:
                return message.isReceived() ? 32 : 33;
            case 10:
                // This pair runs the other way: received gives 40 and sent gives 39.
                return message.isReceived() ? 40 : 39;
            case 11:
                return message.isReceived() ? 41 : 42;
            case 12:
                return message.isReceived() ? 44 : 45;
            default:
                // Service and prompt messages have no direction and each maps to a single row
                // type.
                switch (type) {
                    case 993:
                        return 49;
                    case 994:
                        return 48;
                    case 995:
                        return 26;
                    case 996:
                        return 24;
                    case 997:
                        return 23;
                    case 998:
                        return 18;
                    case 999:
                        return 15;
                    case 1001:
                        return 12;
                    case 1002:
                        return 5;
                    case 1003:
                        return 10;
                    case 1004:
                        return 19;
                    case 1005:
                        return 22;
                    case 1006:
                        return 25;
                    case 1007:
                        return 34;
                    case 1008:
                        return 35;
                    case 1009:
                        return 37;
                    case 1010:
                        return 38;
                    case 1011:
                        return 43;
                    default:
                        break;
                }
        }
        // Unknown types become row type 0, which getView renders as a system text row.
        return 0;
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows cannot be selected as list items. All interaction goes through the listeners
        // attached to views inside the row.
        return false;
    }

    /**
     * Creates or reuses a row for the position's type, binds it, then sets edge padding.
     * Registered types go entirely through their ChatItemHolder. Types 8 and 9 and the system row
     * are handled here, and a tag of the wrong holder class is logged rather than bound.
     */
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(i), convertView, viewGroup}, this,
                changeQuickRedirect, false, 56981, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        int viewType = getItemViewType(i);
        // A null factory means the row is built and bound inline below.
        ChatItemHolder factory = viewFactories.get(viewType);
        View view;
        // ListView only returns a convertView from the same type's pool, so reuse skips inflation
        // and keeps the holder in the tag.
        if (convertView == null) {
            if (factory != null) {
                view = factory.createView(viewGroup, i);
            } else {
                switch (viewType) {
                    case 8: {
                        PatchProxyResult leftResult = PatchProxy.proxy(new Object[]{viewGroup}, this,
                                changeQuickRedirect, false, 56988, new Class[]{ViewGroup.class}, View.class);
                        if (leftResult.isSupported) {
                            view = (View) leftResult.result;
                        } else {
                            view = LayoutInflater.from(context)
                                    .inflate(LayoutRes2.adapter_chat_left_face, viewGroup, false);
                            FaceMessageHolder leftHolder = new FaceMessageHolder();
                            initFaceHolder(view, leftHolder);
                            // Clears the tap handler that initFaceHolder set, so stickers do
                            // nothing on tap until the failure state attaches the adapter again.
                            leftHolder.contentImage.setOnClickListener(null);
                            view.setTag(leftHolder);
                        }
                        break;
                    }
                    case 9: {
                        PatchProxyResult rightResult = PatchProxy.proxy(new Object[]{viewGroup}, this,
                                changeQuickRedirect, false, 56990, new Class[]{ViewGroup.class}, View.class);
                        if (rightResult.isSupported) {
                            view = (View) rightResult.result;
                        } else {
                            view = LayoutInflater.from(context)
                                    .inflate(LayoutRes2.adapter_chat_right_face, viewGroup, false);
                            RightFaceMessageHolder rightHolder = new RightFaceMessageHolder();
                            initFaceHolder(view, rightHolder);
                            rightHolder.contentImage.setOnClickListener(null);
                            // Only the sent row has a status icon. Tapping it is reported as
                            // action 1.
                            rightHolder.messageStatus = view.findViewById(ViewIds.img_message_status);
                            rightHolder.messageStatus.setOnClickListener(this);
                            view.setTag(rightHolder);
                        }
                        break;
                    }
                    default:
                        // Type 0 and any other type without a factory get a plain system row.
                        view = createSystemView(viewGroup);
                }
            }
        } else {
            view = convertView;
        }

        // Set when a recycled row's tag is not the holder class this type expects. The row is left
        // unbound, and an event is logged after the switch.
        boolean castFailed = false;
        if (factory == null) {
            switch (viewType) {
                case 0:
                    if (view.getTag() instanceof SystemMessageHolder) {
                        bindSystemMessage((SystemMessageHolder) view.getTag(), i);
                    } else {
                        castFailed = true;
                    }
                    break;
                case 8:
                    if (view.getTag() instanceof FaceMessageHolder) {
                        FaceMessageHolder holder = (FaceMessageHolder) view.getTag();
                        if (!PatchProxy.proxy(new Object[]{holder, new Integer(i)}, this, changeQuickRedirect, false,
                                56989, new Class[]{FaceMessageHolder.class, int.class}, void.class).isSupported) {
                            ChatMsgBase message = (ChatMsgBase) getItem(i);
                            if (message != null) {
                                bindFaceMessage(holder, message, i);
                            }
                        }
                    } else {
                        castFailed = true;
                    }
                    break;
                case 9:
                    if (view.getTag() instanceof RightFaceMessageHolder) {
                        RightFaceMessageHolder holder = (RightFaceMessageHolder) view.getTag();
                        if (!PatchProxy.proxy(new Object[]{holder, new Integer(i)}, this, changeQuickRedirect, false,
                                56991, new Class[]{RightFaceMessageHolder.class, int.class}, void.class).isSupported) {
                            ChatMsgBase message = (ChatMsgBase) getItem(i);
                            if (message != null) {
                                bindFaceMessage(holder, message, i);
                                // 发送状态
                                if (!PatchProxy.proxy(new Object[]{holder, message}, this, changeQuickRedirect, false,
                                        56999, new Class[]{IRightMessageStatus.class, ChatMsgBase.class},
                                        void.class).isSupported && holder != null) {
                                    // The status icon follows send status: 1 shows a spinning
                                    // loading icon, 2 a warning, 3 to 5 nothing, and any other
                                    // value also a warning.
                                    switch (message.getSendStatus()) {
                                        case 1:
                                            holder.getMessageStatus().setImageResource(DrawableIds.ic_img_chat_loading);
                                            holder.getMessageStatus().startAnimation(loadingAnimation);
                                            holder.getMessageStatus().setVisibility(View.VISIBLE);
                                            break;
                                        case 2:
                                            holder.getMessageStatus().setImageResource(DrawableIds.ic_img_chat_warning);
                                            holder.getMessageStatus().clearAnimation();
                                            holder.getMessageStatus().setVisibility(View.VISIBLE);
                                            break;
                                        case 3:
                                        case 4:
                                        case 5:
                                            // 不显示任何痕迹
                                            holder.getMessageStatus().setVisibility(View.INVISIBLE);
                                            holder.getMessageStatus().clearAnimation();
                                            break;
                                        // Unknown send states show the warning icon, so they stay
                                        // visible to the user.
                                        default:
                                            holder.getMessageStatus().setImageResource(DrawableIds.ic_img_chat_warning);
                                            holder.getMessageStatus().clearAnimation();
                                            holder.getMessageStatus().setVisibility(View.VISIBLE);
                                            break;
                                    }
                                }
                                // The icon's position tag is what onClick uses for action 1.
                                holder.messageStatus.setTag(Integer.valueOf(i));
                            }
                        }
                    } else {
                        castFailed = true;
                    }
                    break;
                default:
                    // Types without a factory other than 0, 8 and 9 bind as system rows. Their
                    // text is then replaced with the fixed unsupported-type notice.
                    if (view.getTag() instanceof SystemMessageHolder) {
                        SystemMessageHolder holder = (SystemMessageHolder) view.getTag();
                        bindSystemMessage(holder, i);
                        holder.contentText.setText("不支持的消息类型");
                    }
                    break;
            }
        } else {
            // The holder that created this view reads its own tag object.
            factory.bind(view.getTag(), i);
        }
        // The event records the opposite uid, message id, position, type and list size, to help
        // track down mismatched recycled rows.
        if (castFailed) {
            ChatMsgBase message = (ChatMsgBase) getItem(i);
            if (message != null) {
                NetworkLogUtil.logEventWithState("PAGECHAT", "ADAPTERCASTEXCEPTION",
                        "oppositeUid", String.valueOf(message.getUserId()),
                        "msgId", String.valueOf(message.getClientId()), "position", String.valueOf(i),
                        "viewType", String.valueOf(viewType), "listSize", String.valueOf(getCount()));
            }
        }

        // The last row gets bottom padding and the first gets top padding. With a single row,
        // position 0 is also the last, so it gets only bottom padding. With five rows, 0 gets top,
        // 4 gets bottom, and 1 to 3 get none.
        if (i == getCount() - 1) {
            view.setPadding(paddingLarge, 0, paddingLarge, paddingSmall);
        } else if (i == 0) {
            view.setPadding(paddingLarge, paddingSmall, paddingLarge, 0);
        } else {
            view.setPadding(paddingLarge, 0, paddingLarge, 0);
        }

        return view;
    }

    /**
     * 初始化表情消息的holder
     */
    public final void initFaceHolder(View view, FaceMessageHolder holder) {
        if (PatchProxy.proxy(new Object[]{view, holder}, this, changeQuickRedirect, false, 56987,
                new Class[]{View.class, FaceMessageHolder.class}, void.class).isSupported) {
            return;
        }
        // Looks up the sticker row's child views and attaches the adapter to the avatar and
        // content image. The image's starting size comes from faceSizer and is replaced on each
        // bind.
        holder.avatar = view.findViewById(ViewIds.sdv_user_icon);
        holder.timeLayout = view.findViewById(ViewIds.layout_message_time);
        holder.timeText = view.findViewById(ViewIds.tv_message_time);
        holder.contentImage = view.findViewById(ViewIds.sdv_message_content);
        holder.loadingBar = view.findViewById(ViewIds.pb_loading);
        // 调整图像的大小
        ViewGroup.LayoutParams params = holder.contentImage.getLayoutParams();
        // The starting size is derived from 126dp and 96dp. Element 0 of the result is written to
        // the height and element 1 to the width.
        int[] displaySize = faceSizer.getImageDisplaySize(
                UtilRegistry.dimension().dp2px(126.0F),
                UtilRegistry.dimension().dp2px(96.0F));
        params.height = displaySize[0];
        params.width = displaySize[1];
        holder.contentImage.setLayoutParams(params);
        // Avatar taps reach onClick as action 2. The content image listener is cleared again by
        // getView right after this call.
        holder.avatar.setOnClickListener(this);
        holder.contentImage.setOnClickListener(this);
    }

    /**
     * Inflates a system row and stores its holder as the tag, which is what the type 0 and default
     * bind branches check for.
     */
    public final View createSystemView(ViewGroup viewGroup) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewGroup}, this, changeQuickRedirect, false,
                56982, new Class[]{ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        View view;
        view = LayoutInflater.from(context).inflate(LayoutRes2.adapter_chat_system_plain_text, viewGroup, false);
        SystemMessageHolder holder = new SystemMessageHolder();
        holder.topDivider = view.findViewById(ViewIds.layout_top_divider);
        holder.timeLayout = view.findViewById(ViewIds.layout_message_time);
        holder.timeText = view.findViewById(ViewIds.tv_message_time);
        holder.contentText = view.findViewById(ViewIds.tv_message_content);
        view.setTag(holder);
        return view;
    }

    /**
     * Maps a tapped child view to an action code by its id and reports it with the row position
     * from the view's tag. Sticker taps that are not image or video rows retry the download
     * instead. Every return after the enter hook calls the matching exit hook.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 56975, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        ZLog.traceFormat("%s -> onClick", "ChatAdapter");
        // With no listener, no action is delivered, not even the sticker retry. The exit hook
        // still runs.
        if (itemListener == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // The tag must be the Integer position set during binding.
        final int position = (Integer) v.getTag();
        final ChatMsgBase message = (ChatMsgBase) getItem(position);
        int id = v.getId();
        if (id == ViewIds.img_message_status) {
            itemListener.onItemClick(v, 1, position, null);
        } else if (id == ViewIds.sdv_user_icon) {
            itemListener.onItemClick(v, 2, position, null);
        } else if (id == ViewIds.sdv_message_content) {
            if (message == null) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            int viewType = getItemViewType(position);
            // Image rows report action 5, video rows action 13, and any other row with this id is
            // treated as a sticker.
            if (viewType == 3 || viewType == 4) {
                itemListener.onItemClick(v, 5, position, null);
            } else if (viewType == 13 || viewType == 14) {
                itemListener.onItemClick(v, 13, position, null);
            } else {
                // 点击下载失败的表情重新下载
                ChatMsgFace face = ChatMsgFace.check(message);
                if (face != null) {
                    // Resets the face's key to requesting and rebinds. On the rebind the row shows
                    // the placeholder and reloads, and the listener then moves the state on.
                    faceDownloadProxy.setRequesting(ChatFaceFileUtils.buildFileName(face.getGid(),
                            face.getSid()));
                    notifyDataSetChanged();
                }
            }
        } else if (id == ViewIds.layout_location) {
            // Location, service, goods and URL-safety taps report actions 15, 16, 17 and 20.
            itemListener.onItemClick(v, 15, position, null);
        } else if (id == ViewIds.layout_service) {
            itemListener.onItemClick(v, 16, position, null);
        } else if (id == ViewIds.layout_goods_info) {
            itemListener.onItemClick(v, 17, position, null);
        } else if (id == ViewIds.img_message_url_safety) {
            itemListener.onItemClick(v, 20, position, null);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public boolean onLongClick(View v) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 56996,
                new Class[]{View.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        NBSActionInstrumentation.onLongClickEventEnter(v);
        showPopupMenu(v);
        NBSActionInstrumentation.onLongClickEventExit();
        // Returns false, so the long press is not reported as consumed after the menu is built.
        return false;
    }

    /**
     * Tracks one sticker image view's load. The bind sets the key, URL, ids and weak references to
     * the adapter and proxy. The callbacks then record finished or failed in the proxy and rebind
     * the list once per state change.
     */
    public static class FaceLoadListener extends BaseControllerListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Weak references let a pending load complete without keeping the adapter or proxy alive.
         * Each callback checks that both still exist.
         */
        public WeakReference<ChatAdapter> adapterRef;
        public WeakReference<ChatFaceItemDownloadProxy> proxyRef;
        /**
         * The sticker key the view currently shows. bindFaceMessage reads it before overwriting
         * it, to see whether the view changed sticker.
         */
        public String imageKey;
        public String imageUrl;
        /**
         * Parsed face ids. gid 2 skips the cache copy here and the cache lookup in
         * bindFaceMessage.
         */
        public long gid;
        public long sid;

        @Override
        public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
            if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 57036,
                    new Class[]{String.class, Object.class, Animatable.class}, void.class).isSupported) {
                return;
            }
            if (!PatchProxy.proxy(new Object[]{id, (ImageInfo) imageInfo, animatable}, this, changeQuickRedirect,
                    false, 57034, new Class[]{String.class, ImageInfo.class, Animatable.class},
                    void.class).isSupported) {
                // For stickers whose gid is not 2, a single value is emitted on the io scheduler
                // to run CacheCopyAction with this listener. The copy therefore happens off the
                // calling thread.
                if (2L != gid) {
                    Integer value = 0;
                    rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
                    ScalarSynchronousObservable.create(value).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.schedulers.Schedulers.immediate())
                            .subscribe(new CacheCopyAction(this));
                }
                // Nothing happens when the adapter or proxy has been collected.
                if (adapterRef != null && adapterRef.get() != null) {
                    if (proxyRef != null && proxyRef.get() != null) {
                        ChatFaceItemDownloadProxy proxy = proxyRef.get();
                        String key = imageKey;
                        PatchProxyResult finishResult = PatchProxy.proxy(new Object[]{key}, proxy,
                                ChatFaceItemDownloadProxy.changeQuickRedirect, false, 60934,
                                new Class[]{String.class}, boolean.class);
                        boolean requestFinished;
                        if (finishResult.isSupported) {
                            requestFinished = (Boolean) finishResult.result;
                        } else {
                            Integer state = proxy.requestStates.get(key);
                            requestFinished = state != null && 3 == state.intValue();
                        }
                        // Only a change to finished triggers notifyDataSetChanged. Without this
                        // check, each rebind could reload the image and fire this callback again,
                        // looping.
                        if (!requestFinished) {
                            proxyRef.get().setRequestFinish(imageKey);
                            adapterRef.get().notifyDataSetChanged();
                        }
                    }
                }
            }
        }

        /**
         * Marks the sticker failed and rebinds, so the row switches to the failure image with
         * retry on tap. It does nothing if the adapter or proxy has been collected.
         */
        @Override
        public void onFailure(String id, Throwable throwable) {
            if (PatchProxy.proxy(new Object[]{id, throwable}, this, changeQuickRedirect, false, 57035,
                    new Class[]{String.class, Throwable.class}, void.class).isSupported) {
                return;
            }
            if (adapterRef != null && adapterRef.get() != null) {
                if (proxyRef != null && proxyRef.get() != null) {
                    ChatFaceItemDownloadProxy proxy = proxyRef.get();
                    String key = imageKey;
                    PatchProxyResult failResult = PatchProxy.proxy(new Object[]{key}, proxy,
                            ChatFaceItemDownloadProxy.changeQuickRedirect, false, 60933, new Class[]{String.class},
                            boolean.class);
                    boolean requestFailed;
                    if (failResult.isSupported) {
                        requestFailed = (Boolean) failResult.result;
                    } else {
                        Integer state = proxy.requestStates.get(key);
                        requestFailed = state != null && 2 == state.intValue();
                    }
                    // A key already at 2 is left as is, which prevents repeated rebinds for the
                    // same failure.
                    if (!requestFailed) {
                        ChatFaceItemDownloadProxy failProxy = proxyRef.get();
                        String failKey = imageKey;
                        if (!PatchProxy.proxy(new Object[]{failKey}, failProxy,
                                ChatFaceItemDownloadProxy.changeQuickRedirect, false, 60937,
                                new Class[]{String.class}, void.class).isSupported) {
                            // Stores state 2 directly in the proxy's state map and logs it under
                            // the proxy's tag.
                            failProxy.requestStates.put(failKey, 2);
                            StringUtils2.appendStringsAndLog(new StringBuilder(), failProxy.logTag,
                                    " -> setRequestFail ", failKey);
                        }
                        adapterRef.get().notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
