package com.dortefen.ralsavex.adapter.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.util.LongSparseArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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

import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.zxing.Result;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.chat.strategy.DialSellerController;
import com.dortefen.ralsavex.adapter.chat.strategy.GuideController;
import com.dortefen.ralsavex.adapter.chat.strategy.ImageLeftController;
import com.dortefen.ralsavex.adapter.chat.strategy.ImageRightController;
import com.dortefen.ralsavex.adapter.chat.strategy.OrderMsgController;
import com.dortefen.ralsavex.adapter.chat.strategy.StrategyController;
import com.dortefen.ralsavex.adapter.chat.strategy.VideoLeftController;
import com.dortefen.ralsavex.adapter.chat.strategy.VideoRightController;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZProgressBar;
import com.dortefen.ralsavex.components.ZZTextView;
import com.ralsavex.uilib.emojicon.EmojiconTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.function.command.ZZCommandController;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DateUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.chat.ChatAdapterImageUtils;
import com.dortefen.ralsavex.utils.chat.ChatFaceConfig;
import com.dortefen.ralsavex.utils.chat.ChatFaceItemDownloadProxy;
import com.dortefen.ralsavex.utils.chat.ChatRiskTipsUtils;
import com.dortefen.ralsavex.utils.chat.LongPressListener;
import com.dortefen.ralsavex.view.IListItemListener;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.ChatGoodsVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgBase;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgFace;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgImage;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgOrder;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgRiskTip;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgVideo;
import com.dortefen.ralsavex.vo.message.ChatInfoRiskTipVo;
import com.dortefen.ralsavex.zxing.decoding.QrUtils;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.proxy.callback.ImResultCallback;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChatAdapter extends BaseAdapter implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Codes passed as the second argument of IListItemListener.onItemClick, so one listener can
     * tell which element of which row was tapped; onClick, the risk-tip span and the spam-bell
     * spans choose among them.
     */
    public static final int LISTENER_TYPE_SEND_MESSAGE_STATUS = 1;

    public static final int LISTENER_TYPE_USER_ICON = 2;

    public static final int LISTENER_TYPE_COMPLAIN = 3;

    public static final int LISTENER_TYPE_BLOCK = 4;

    public static final int LISTENER_TYPE_IMAGE = 5;

    public static final int LISTENER_TYPE_DIAL_SELLER = 6;

    public static final int LISTENER_TYPE_RISK_TIP = 7;

    public static final int LISTENER_TYPE_LONG_PRESS_PROMPT_TEXT_AND_PIC = 10;

    /***********Item长按菜单*****************/

    //复制文本
    public static final int POPUP_MENU_COPY_MASK = 0x01;

    //文本补充到帖子
    public static final int POPUP_MENU_ADDTEXT_MASK = 0x10;

    //帖子里补充图片
    public static final int POPUP_MENU_ADDPICS_MASK = 0x100;

    //检测文本里的网址
    public static final int POPUP_MENU_TEXTURL_MASK = 0x1000;

    //识别图片里的二维码
    public static final int POPUP_MENU_QRURL_MASK = 0x10000;

    //选择图片保存到本地
    public static final int POPUP_MENU_SAVEPIC_MASK = 0x100000;
    /**********************************/
    /**举报*/
    public static final int POPUP_MENU_REPORT_MASK = 0x1000000;

    /**
     * Sent from the long-press menu of received image and video rows. Unlike the click codes,
     * these pass position 0 and carry the message itself as the payload.
     */
    public static final int LISTENER_TYPE_REPORT_IMAGE = 12;
    public static final int LISTENER_TYPE_REPORT_VIDEO = 11;

    /**
     * VIDEO comes from onClick on sdv_message_content of a video row; VIDEO_MUTE comes from the
     * mute item of the long-press menu on either side, again with position 0 and the video message
     * as payload.
     */
    public static final int LISTENER_TYPE_VIDEO = 13;
    public static final int LISTENER_TYPE_VIDEO_MUTE = 14;
    private final String TAG = "ChatAdapter";

    /**
     * Ten minutes in milliseconds (10 * 60 * 1000 = 600000). shouldDisplayMessageTime shows a
     * timestamp above a message whose time is at least this far after the previous message's time.
     */
    private final int DISPLAY_TIME_INTERVAL = 10 * 60 * 1000;

    /**
     * BaseAdapter requires every getItemViewType result to be in the range 0 to getViewTypeCount()
     * - 1, so this must stay larger than the largest TYPE_* value, currently 14. Adding a view
     * type above 14 means raising it.
     */
    private final int TYPE_COUNT = 15;

    /**
     * Also the result of getItemViewType for a null item or an unrecognised message type, so those
     * rows use the system text layout.
     */
    private final int TYPE_SYSTEM_MESSAGE = 0;

    private final int TYPE_LEFT_PLAIN_TEXT = 1;

    private final int TYPE_RIGHT_PLAIN_TEXT = 2;

    private final int TYPE_LEFT_IMAGE = 3;

    private final int TYPE_RIGHT_IMAGE = 4;

    private final int TYPE_DIAL_SELLER = 5;

    private final int TYPE_LEFT_FACE = 8;

    private final int TYPE_RIGHT_FACE = 9;

    private final int TYPE_MIDDLE_RISK_TIP = 10;

    private final int TYPE_MIDDLE_ORDER = 11;

    private final int TYPE_MIDDLE_LONG_PRESS_PROMPT = 12;

    private final int TYPE_LEFT_VIDEO = 13;

    private final int TYPE_RIGHT_VIDEO = 14;

    /**
     * Built by getScreenSize from the display size during construction; it must exist before any
     * face holder is created, because onCreateFaceViewHolder and onBindFaceViewHolder size content
     * with it. Controllers reach it through getImageUtils.
     */
    private ChatAdapterImageUtils mImageUtils;
    /**
     * The long-press menu currently open. Every menu item sets it to null after dismissing, and a
     * new long press replaces it with a fresh window.
     */
    private PopupWindow mPopupWindow;
    /**
     * Receives URLs typed in text messages and URLs decoded from QR codes; checkQr does nothing
     * when it is null.
     */
    private ZZCommandController mZZCommandController;
    protected Context mContext;
    /**
     * Goods context for the chat. After construction it is never null, because setChatGoodsVo
     * substitutes an empty ChatGoodsVo, so the long-press menu can read its edit flags and seller
     * id without checks.
     */
    protected ChatGoodsVo mChatGoodsVo;
    protected List<ChatMsgBase> mDataList;
    /**
     * Memo keyed by message client id. Only true values are stored, so once a message has been
     * chosen to show its time it keeps showing it on every later bind.
     */
    protected LongSparseArray<Boolean> mShowMsgTimeMap;
    protected IListItemListener mListener;
    protected LongPressListener mLongPressListener;
    /**
     * A single Animation instance shared by every sending-status icon that is currently spinning.
     */
    private Animation LOAD_ANIMATION;//< 加载消息的菊花动画 >//
    /**
     * Keyed by view type. A type with an entry is created and bound entirely by its controller,
     * and the built-in switch statements in getView are skipped for it.
     */
    private LongSparseArray<StrategyController> mViewControllers;//<控制器 >//

    /**
     * Holder for the system text layout, which also serves as the fallback for view types without
     * a dedicated layout. The top divider and the time bar are shown alternately.
     */
    protected static class SystemPlainTextViewHolder {
        View layoutTopDivider;
        View layoutMessageTime;
        ZZTextView tvMessageTime;
        ZZTextView tvMessageContent;
    }

    /**
     * Closes the menu only when it is showing; after that the field is cleared so the next long
     * press starts with a new window.
     */
    public void dissmissPopMenu() {
        if (Wormhole.check(545041506)) {
            Wormhole.hook("5a60fa335f1c80f47f67d76e3b0c3ea3");
        }
        if (null != mPopupWindow && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }

    /**
     * Fields shared by rows with an avatar. The avatar gets its row position as a tag during
     * binding, which onClick reads to report LISTENER_TYPE_USER_ICON.
     */
    protected static class BaseViewHolder {
        View layoutMessageTime;
        SimpleDraweeView sdvUserIcon;
        ZZTextView tvMessageTime;
    }

    protected static class HelloViewHolder extends BaseViewHolder {
        EmojiconTextView tvMessageContent;
    }

    protected static class PlainTextViewHolder extends BaseViewHolder {
        EmojiconTextView tvMessageContent;
    }

    protected static class LeftPlainTextViewHolder extends PlainTextViewHolder {
    }

    /**
     * Implements both status interfaces so that onBindRightPlainTextViewHolder can hand the same
     * holder to updateRightMessageStatusV2 for the icon and to updateRightMessageDeliveryStatus
     * for the delivered or read text.
     */
    protected static class RightPlainTextViewHolder extends PlainTextViewHolder implements IRightMessageStatus, IRightMessageDeliveryStatus {
        ZZImageView imgMessageStatus;
        ZZTextView tvDelivery;

        @Override
        public ZZImageView getMessageStatus() {
            if (Wormhole.check(-799712231)) {
                Wormhole.hook("82381248166ad7f7639cbbf3da7b0b1d");
            }
            return imgMessageStatus;
        }

        @Override
        public ZZTextView getDeliveryView() {
            if (Wormhole.check(-1968072756)) {
                Wormhole.hook("2adbbd70e47af1c1e288059d360c5356");
            }
            return tvDelivery;
        }
    }

    protected static class LeftHelloViewHolder extends HelloViewHolder {
    }

    /**
     * Sent-side hello row; only the status icon interface is implemented, so it works with
     * updateRightMessageStatus but not with the delivery helper.
     */
    protected static class RightHelloViewHolder extends HelloViewHolder implements IRightMessageStatus {
        ZZImageView imgMessageStatus;

        @Override
        public ZZImageView getMessageStatus() {
            if (Wormhole.check(-681830061)) {
                Wormhole.hook("7ddcc658c6a452b1f235dd8b5eb9cb45");
            }
            return imgMessageStatus;
        }
    }

    /**
     * Holder for face (sticker) rows: sdvMessageContent shows the image and pbLoading is made
     * visible while the face is in the downloading state.
     */
    protected static class LeftFaceViewHolder extends BaseViewHolder {
        ZZSimpleDraweeView sdvMessageContent;
        ZZProgressBar pbLoading;
        ZZTextView tvMessageContentMask;
        View viewMessageMask;
    }

    /**
     * Extends the received-side holder so onCreateFaceViewHolder and onBindFaceViewHolder serve
     * both sides, with the status icon as the only addition.
     */
    protected static class RightFaceViewHolder extends LeftFaceViewHolder implements IRightMessageStatus {
        ZZImageView imgMessageStatus;

        @Override
        public ZZImageView getMessageStatus() {
            if (Wormhole.check(1336553399)) {
                Wormhole.hook("e67e475d59f3287eeeffafb25258786a");
            }
            return imgMessageStatus;
        }
    }

    /**
     * Holder for centred risk-tip rows; the content view shows a Spannable that may contain a
     * clickable keyword.
     */
    private static class RiskTipViewHolder {
        View layoutTopDivider;
        View layoutMessageTime;
        ZZTextView tvMessageTime;
        ZZTextView titleView;
        ZZTextView contentView;
    }

    /**
     * Order of steps matters: getScreenSize must run before any holder is created because face
     * holders are sized with mImageUtils, and the final setData(null) and setChatGoodsVo(null)
     * guarantee a non-null list and goods object for getCount and the menu code. Controllers
     * receive this adapter so they can use its shared helpers, and they take precedence over the
     * built-in layouts for their types: order, guide prompt, dial seller, left and right video,
     * left and right image.
     */
    public ChatAdapter(Context context, ZZCommandController commandController) {
        mContext = context;
        mZZCommandController = commandController;
        LOAD_ANIMATION = AnimationUtils.loadAnimation(mContext, R.anim.chat_message_loading_animation);
        mShowMsgTimeMap = new LongSparseArray<>();
        mFaceItemProxy = new ChatFaceItemDownloadProxy();
        getScreenSize();
        //策略ViewControl
        mViewControllers = new LongSparseArray<>();
        //订单消息
        mViewControllers.put(TYPE_MIDDLE_ORDER, new OrderMsgController(this));
        //智能导购相关问题
        mViewControllers.put(TYPE_MIDDLE_LONG_PRESS_PROMPT, new GuideController(this));
        //智能导购拨打电话
        mViewControllers.put(TYPE_DIAL_SELLER, new DialSellerController(this));
        //视频消息
        mViewControllers.put(TYPE_LEFT_VIDEO, new VideoLeftController(this));
        mViewControllers.put(TYPE_RIGHT_VIDEO, new VideoRightController(this));
        //图片消息
        mViewControllers.put(TYPE_LEFT_IMAGE, new ImageLeftController(this));
        mViewControllers.put(TYPE_RIGHT_IMAGE, new ImageRightController(this));
        // Starts with an empty list, so getCount returns 0 until the caller supplies messages.
        setData(null);
        setChatGoodsVo(null);
    }

    /**
     * Maps message.getType() to a row layout. Codes 1 (text), 2 (image), 3 (face) and 4 (video)
     * split by isReceived into a left, received, type and a right, sent, type; 101, 1001, 1002 and
     * 1003 map to single centred types. For example, a received message of type 2 gives
     * TYPE_LEFT_IMAGE (3), which getView hands to ImageLeftController. A null item or any other
     * code leaves viewType at 0, the system row.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        ChatMsgBase message = (ChatMsgBase) getItem(position);
        if (message != null) {
            switch (message.getType()) {
                case 1:
                    viewType = message.isReceived() ? TYPE_LEFT_PLAIN_TEXT : TYPE_RIGHT_PLAIN_TEXT;
                    break;
                case 2:
                    viewType = message.isReceived() ? TYPE_LEFT_IMAGE : TYPE_RIGHT_IMAGE;
                    break;
                case 1002:
                    viewType = TYPE_DIAL_SELLER;
                    break;
                case 3:
                    viewType = message.isReceived() ? TYPE_LEFT_FACE : TYPE_RIGHT_FACE;
                    break;
                case 1003:
                    viewType = TYPE_MIDDLE_RISK_TIP;
                    break;
                case 101:
                    viewType = TYPE_MIDDLE_ORDER;
                    break;
                case 1001:
                    viewType = TYPE_MIDDLE_LONG_PRESS_PROMPT;
                    break;
                case 4:
                    viewType = message.isReceived() ? TYPE_LEFT_VIDEO : TYPE_RIGHT_VIDEO;
                    break;
            }
        }
        return viewType;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    /**
     * Delegates to ListUtils.getItem; every caller in this file checks the result for null before
     * using it.
     */
    @Override
    public Object getItem(int position) {
        return ListUtils.getItem(mDataList, position);
    }

    /**
     * Uses the message's client id as the row id, or 0 when no message is found.
     */
    @Override
    public long getItemId(int position) {
        ChatMsgBase message = (ChatMsgBase) getItem(position);
        return null == message ? 0 : message.getClientId();
    }

    /**
     * Safe to call at any time because setData never leaves mDataList null.
     */
    @Override
    public int getCount() {
        return mDataList.size();
    }

    /**
     * Returning false makes ListView treat every row as disabled, so taps do not go through its
     * item click handling; all interaction comes from the listeners set on child views.
     */
    @Override
    public boolean isEnabled(int position) {
        if (Wormhole.check(-57877986)) {
            Wormhole.hook("3862a4993e30cd44aaa19cd2f5fdddaf");
        }
        return false;
    }

    /**
     * A goods object whose timestamp is 0 gets the current time written into it, mutating the
     * caller's object. A null argument is replaced by an empty ChatGoodsVo so later reads never
     * meet null.
     */
    public void setChatGoodsVo(ChatGoodsVo chatGoodsVo) {
        if (Wormhole.check(-78436584)) {
            Wormhole.hook("20452d62b5df47c9c702a63fd4add055");
        }
        Logger.d(TAG, "setChatGoodsVo " + (chatGoodsVo != null));
        mChatGoodsVo = chatGoodsVo;
        if (mChatGoodsVo != null) {
            if (0 == mChatGoodsVo.getTimestamp()) {
                mChatGoodsVo.setTimestamp(System.currentTimeMillis());
            }
        } else {
            mChatGoodsVo = new ChatGoodsVo();
        }
    }

    public void setItemListener(IListItemListener listener) {
        if (Wormhole.check(-2078704857)) {
            Wormhole.hook("5bd96870eaf9135ac1705bc60dc67c1d");
        }
        mListener = listener;
    }

    /**
     * A non-empty list is kept by reference, not copied, so the caller's later changes appear at
     * the next notifyDataSetChanged. When ListUtils reports the list empty, a fresh ArrayList is
     * used instead. mShowMsgTimeMap is not cleared here, so time decisions stay attached to their
     * client ids.
     */
    public void setData(List<ChatMsgBase> list) {
        if (Wormhole.check(-544171603)) {
            Wormhole.hook("e8652f19574da1a04d2319c93fde724d");
        }
        if (ListUtils.isEmpty(list)) {
            Logger.d(TAG, "setData empty");
            mDataList = new ArrayList<ChatMsgBase>();
        } else {
            Logger.d(TAG, "setData " + list.size());
            mDataList = list;
        }
    }

    /**
     * Decides whether a row shows its timestamp. Position 0 always does, and that is recorded.
     * Otherwise a recorded true wins; if none, the gap to the previous message is compared with
     * DISPLAY_TIME_INTERVAL. Example: previous at 10:00:00 and this one at 10:09:59 gives 599000
     * ms, below 600000, so false; at 10:10:00 the gap is 600000, so true, and that is recorded.
     * Because only true is recorded, a message keeps its time even if older messages are later
     * inserted before it. Positions outside the list return false.
     */
    public boolean shouldDisplayMessageTime(int position) {
        if (Wormhole.check(1428502682)) {
            Wormhole.hook("2e7ae8a2775011f3fe00efb6e24b1157");
        }
        boolean shouldDisplay = false;

        if (0 <= position && position < getCount()) {

            if (position == 0) {
                shouldDisplay = true;
                mShowMsgTimeMap.put(mDataList.get(position).getClientId(), shouldDisplay);
            } else {
                shouldDisplay = mShowMsgTimeMap.get(mDataList.get(position).getClientId(), false).booleanValue();

                if (!shouldDisplay) {
                    long previousTime = mDataList.get(position - 1).getTime();
                    long displayMills = mDataList.get(position).getTime() - previousTime;
                    shouldDisplay = displayMills >= DISPLAY_TIME_INTERVAL;
                    if (shouldDisplay) {
                        mShowMsgTimeMap.put(mDataList.get(position).getClientId(), shouldDisplay);
                    }
                }
            }
        }
        return shouldDisplay;
    }

    /**
     * Works in two phases: a view is created only when ListView has no recycled view, then the row
     * is bound on every call. Controller types receive the raw tag; built-in types check the tag's
     * holder class before casting and send a trace instead of binding when it does not match.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        StrategyController controller = mViewControllers.get(viewType);
        boolean shouldLog = false;
        // ListView recycles views per view type, so a non-null convertView was created for the
        // same getItemViewType result and already carries the matching holder tag.
        if (convertView == null) {
            //创建View
            if (controller != null) {
                // The controller must return a view whose tag holds its own holder, because the
                // bind step below passes convertView.getTag() back to the same controller.
                convertView = controller.onCreateViewHolder(parent);
            } else {
                switch (viewType) {
                    case TYPE_SYSTEM_MESSAGE:
                        convertView = onCreateSystemPlainTextViewHolder(parent);
                        break;
                    case TYPE_LEFT_PLAIN_TEXT:
                        convertView = onCreateLeftPlainTextViewHolder(parent);
                        break;
                    case TYPE_RIGHT_PLAIN_TEXT:
                        convertView = onCreateRightPlainTextViewHolder(parent);
                        break;
                    case TYPE_LEFT_FACE:
                        convertView = onCreateLeftFaceViewHolder(parent);
                        break;
                    case TYPE_RIGHT_FACE:
                        convertView = onCreateRightFaceViewHolder(parent);
                        break;
                    case TYPE_MIDDLE_RISK_TIP:
                        convertView = onCreateMiddleRiskTipViewHolder(parent);
                        break;
                    // Any type without a controller and without a case here, such as the
                    // unassigned values 6 and 7, gets the system layout.
                    default:
                        convertView = onCreateSystemPlainTextViewHolder(parent);
                        break;
                }
            }
        }

        //绑定数据
        if (controller != null) {
            // For controller types the tag is passed through unchecked; the controller is
            // responsible for interpreting it.
            controller.onBindViewHolder(convertView.getTag(), position);
        } else {
            switch (viewType) {
                case TYPE_SYSTEM_MESSAGE:
                    if (convertView.getTag() instanceof SystemPlainTextViewHolder) {
                        onBindSystemPlainTextViewHolder((SystemPlainTextViewHolder) convertView.getTag(), position);
                    } else {
                        shouldLog = true;
                    }
                    break;
                case TYPE_LEFT_PLAIN_TEXT:
                    if (convertView.getTag() instanceof LeftPlainTextViewHolder) {
                        onBindLeftPlainTextViewHolder((LeftPlainTextViewHolder) convertView.getTag(), position);
                    } else {
                        shouldLog = true;
                    }
                    break;
                case TYPE_RIGHT_PLAIN_TEXT:
                    if (convertView.getTag() instanceof RightPlainTextViewHolder) {
                        onBindRightPlainTextViewHolder((RightPlainTextViewHolder) convertView.getTag(), position);
                    } else {
                        shouldLog = true;
                    }
                    break;
                case TYPE_LEFT_FACE:
                    if (convertView.getTag() instanceof LeftFaceViewHolder) {
                        onBindLeftFaceViewHolder((LeftFaceViewHolder) convertView.getTag(), position);
                    } else {
                        shouldLog = true;
                    }
                    break;
                case TYPE_RIGHT_FACE:
                    if (convertView.getTag() instanceof RightFaceViewHolder) {
                        onBindRightFaceViewHolder((RightFaceViewHolder) convertView.getTag(), position);
                    } else {
                        shouldLog = true;
                    }
                    break;
                case TYPE_MIDDLE_RISK_TIP:
                    if (convertView.getTag() instanceof RiskTipViewHolder) {
                        onBindMiddleRiskTipViewHolder((RiskTipViewHolder) convertView.getTag(), position);
                    } else {
                        shouldLog = true;
                    }
                    break;
            }
        }
        // A tag of the wrong holder class leaves the row unbound; the trace records the opposite
        // user id, message client id, position, view type and list size so such cases can be
        // found.
        if (shouldLog) {
            ChatMsgBase message = (ChatMsgBase) getItem(position);
            if (message != null) {
                LegoUtils.trace("PAGECHAT", "ADAPTERCASTEXCEPTION", "oppositeUid", String.valueOf(message.getUserId()),
                        "msgId", String.valueOf(message.getClientId()), "position", String.valueOf(position),
                        "viewType", String.valueOf(viewType),
                        "listSize", String.valueOf(getCount()));
            }
        }
        return convertView;
    }

    /**
     * Inflated with attachToRoot false, as ListView requires; the holder goes into the root view's
     * tag, which getView checks with instanceof before binding.
     */
    private View onCreateSystemPlainTextViewHolder(ViewGroup parent) {
        if (Wormhole.check(887567126)) {
            Wormhole.hook("6c9a44a8b8dab0e3ab3349d67a762293");
        }
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_chat_system_plain_text, parent, false);
        SystemPlainTextViewHolder holder = new SystemPlainTextViewHolder();
        holder.layoutTopDivider = convertView.findViewById(R.id.layout_top_divider);
        holder.layoutMessageTime = convertView.findViewById(R.id.layout_message_time);
        holder.tvMessageTime = convertView.findViewById(R.id.tv_message_time);
        holder.tvMessageContent = convertView.findViewById(R.id.tv_message_content);
        convertView.setTag(holder);
        return convertView;
    }

    /**
     * Shows either the time bar or the thin top divider, never both. A null message leaves the
     * recycled row as it was.
     */
    private void onBindSystemPlainTextViewHolder(SystemPlainTextViewHolder holder, int position) {
        if (Wormhole.check(889790157)) {
            Wormhole.hook("40ed6f842b4c84fa3bf173edbc514ef3");
        }
        ChatMsgBase message = (ChatMsgBase) getItem(position);
        if (message != null) {
            if (shouldDisplayMessageTime(position)) {
                holder.tvMessageTime.setText(DateUtils.getAbsoluteTimeWithRelativeDate(message.getTime()));
                holder.layoutMessageTime.setVisibility(View.VISIBLE);
                holder.layoutTopDivider.setVisibility(View.GONE);
            } else {
                holder.layoutMessageTime.setVisibility(View.GONE);
                holder.layoutTopDivider.setVisibility(View.VISIBLE);
            }
            holder.tvMessageContent.setText(message.getTextContent());
        }
    }

    /**
     * LinkMovementMethod is set once at creation; without it the ClickableSpan built by
     * getClickableTextSpan would be drawn but would not react to taps.
     */
    private View onCreateMiddleRiskTipViewHolder(ViewGroup parent) {
        if (Wormhole.check(-408863267)) {
            Wormhole.hook("449fab11346b189e942f918f840793eb");
        }
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_chat_middle_risk_tip, parent, false);
        RiskTipViewHolder holder = new RiskTipViewHolder();
        holder.layoutTopDivider = convertView.findViewById(R.id.layout_top_divider);
        holder.layoutMessageTime = convertView.findViewById(R.id.layout_message_time);
        holder.tvMessageTime = convertView.findViewById(R.id.tv_message_time);
        holder.titleView = convertView.findViewById(R.id.tv_risk_tip_title);
        holder.contentView = convertView.findViewById(R.id.tv_risk_tip_content);
        holder.contentView.setMovementMethod(LinkMovementMethod.getInstance());
        convertView.setTag(holder);
        return convertView;
    }

    /**
     * Binds only a ChatMsgRiskTip that carries a risk-tip object; anything else leaves the
     * recycled row untouched. The title view is hidden when the title is empty, and the time bar
     * and top divider alternate as in the system row.
     */
    private void onBindMiddleRiskTipViewHolder(RiskTipViewHolder holder, int position) {
        if (Wormhole.check(1037961600)) {
            Wormhole.hook("265e2e40d774db9dc6d3c8e23cddbe5b");
        }
        ChatMsgBase message = (ChatMsgBase) getItem(position);
        if (message instanceof ChatMsgRiskTip && ((ChatMsgRiskTip) message).getRiskTipVo() != null) {
            ChatInfoRiskTipVo chatInfoRiskTipVo = ((ChatMsgRiskTip) message).getRiskTipVo();

            if (shouldDisplayMessageTime(position)) {
                holder.tvMessageTime.setText(DateUtils.getAbsoluteTimeWithRelativeDate(message.getTime()));
                holder.layoutMessageTime.setVisibility(View.VISIBLE);
                holder.layoutTopDivider.setVisibility(View.GONE);
            } else {
                holder.layoutMessageTime.setVisibility(View.GONE);
                holder.layoutTopDivider.setVisibility(View.VISIBLE);
            }
            holder.titleView.setVisibility(StringUtils.isEmpty(chatInfoRiskTipVo.getTitle()) ? View.GONE : View.VISIBLE);

            holder.titleView.setText(chatInfoRiskTipVo.getTitle());

            // The span is cached on the message, keyed by position, because its ClickableSpan
            // captures the position it reports to the listener. Example: a tip bound at position 5
            // that moves to 8 after earlier messages are inserted has key 5, not 8, so the span is
            // rebuilt. When getClickableTextSpan returns null the cache stays null and the span is
            // rebuilt at each bind; setText then receives null, which TextView shows as empty
            // text.
            if (((ChatMsgRiskTip) message).getSpanCache() == null || ((ChatMsgRiskTip) message).getSpanCacheKey() != position) {
                ((ChatMsgRiskTip) message).setSpanCache(getClickableTextSpan(position, chatInfoRiskTipVo));
                ((ChatMsgRiskTip) message).setSpanCacheKey(position);
            }
            holder.contentView.setText(((ChatMsgRiskTip) message).getSpanCache());
        }
    }

    /**
     * Returns null when the tip object is missing or its text is display-empty. Otherwise wraps
     * the tip text and, when a keyword is given, makes the keyword's last occurrence clickable: a
     * tap reports LISTENER_TYPE_RISK_TIP with the position and the tip object. Example: tip
     * "Beware scams, report here" with keyword "report" gives the range 14 to 20.
     */
    private Spannable getClickableTextSpan(final int position, final ChatInfoRiskTipVo chatInfoRiskTipVo) {
        if (Wormhole.check(583443527)) {
            Wormhole.hook("03cbcb6a2a4beef07b2f892f3d62d469");
        }
        Spannable textSpan = null;
        if (chatInfoRiskTipVo != null && !StringUtils.isDisplayEmpty(chatInfoRiskTipVo.getTip())) {
            textSpan = new SpannableString(chatInfoRiskTipVo.getTip());
            if (!StringUtils.isEmpty(chatInfoRiskTipVo.getKeyword())) {
                int[] indexPosition = getSpanLastIndexPosition(chatInfoRiskTipVo.getTip(), chatInfoRiskTipVo.getKeyword());

                // Start equals end only when lastIndexOf found nothing and both entries are -1, so
                // a keyword missing from the tip leaves plain text with no span.
                if (indexPosition[0] != indexPosition[1]) {
                    textSpan.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (Wormhole.check(-121606345)) {
                                Wormhole.hook("46addd06f0d948ce437ec30885570f8e");
                            }
                            if (mListener != null) {
                                mListener.onItemClick(widget, LISTENER_TYPE_RISK_TIP, position, chatInfoRiskTipVo);
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            if (Wormhole.check(808607971)) {
                                Wormhole.hook("4f61e48fa288b560bf21e5a14b26de27");
                            }
                            ds.setColor(AppUtils.getColor(R.color.zzBlueColorForLink));
                        }

                    }, indexPosition[0], indexPosition[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return textSpan;
    }

    /**
     * Returns the start and exclusive end of the last occurrence of keyWord in string, or {-1, -1}
     * when it does not occur. Both arguments must be non-null; the caller already checks that the
     * keyword is non-empty.
     */
    private int[] getSpanLastIndexPosition(String string, String keyWord) {
        if (Wormhole.check(-1138477278)) {
            Wormhole.hook("b4d55b33057ddc93303d908c325340fd");
        }
        int[] indexPosition = {0, 0};
        indexPosition[0] = string.lastIndexOf(keyWord);
        // End is start plus the keyword length, e.g. start 14 and "report" (6 characters) give 20,
        // which matches the exclusive end that setSpan expects.
        indexPosition[1] = -1 != indexPosition[0] ? indexPosition[0] + keyWord.length() : -1;
        return indexPosition;
    }

    /**
     * Received text rows share their field lookup with the sent side through
     * onCreatePlainTextViewHolder; only the layout and holder class differ.
     */
    private View onCreateLeftPlainTextViewHolder(ViewGroup parent) {
        if (Wormhole.check(1690375245)) {
            Wormhole.hook("56ab4e0d561ff726f55ad5f28032a250");
        }
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_chat_left_plain_text, parent, false);
        LeftPlainTextViewHolder holder = new LeftPlainTextViewHolder();
        onCreatePlainTextViewHolder(convertView, holder);
        convertView.setTag(holder);
        return convertView;
    }

    /**
     * Hello rows use their own layouts but share lookups through onCreateHelloViewHolder and
     * onCreateBaseViewHolder.
     */
    protected View onCreateLeftHelloViewHolder(ViewGroup parent) {
        if (Wormhole.check(-808967778)) {
            Wormhole.hook("f3114df966ccdc2e3d71fb769ff77296");
        }
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_chat_left_hello, parent, false);
        LeftHelloViewHolder holder = new LeftHelloViewHolder();
        onCreateHelloViewHolder(convertView, holder);
        convertView.setTag(holder);
        return convertView;
    }

    /**
     * Registers this adapter on the avatar for clicks and on the text for long clicks. Both
     * handlers read the row position from the view's tag, which onBindPlainTextViewHolder sets, so
     * a holder created here must be bound before it can be tapped.
     */
    protected void onCreatePlainTextViewHolder(View convertView, PlainTextViewHolder holder) {
        if (Wormhole.check(-254439264)) {
            Wormhole.hook("6ddc61d986b9b6476007c11a2ff845c4");
        }
        holder.sdvUserIcon = convertView.findViewById(R.id.sdv_user_icon);
        holder.layoutMessageTime = convertView.findViewById(R.id.layout_message_time);
        holder.tvMessageTime = convertView.findViewById(R.id.tv_message_time);
        holder.tvMessageContent = convertView.findViewById(R.id.tv_message_content);
        holder.sdvUserIcon.setOnClickListener(this);
        holder.tvMessageContent.setOnLongClickListener(this);
    }

    protected void onCreateHelloViewHolder(View convertView, HelloViewHolder holder) {
        if (Wormhole.check(-683260613)) {
            Wormhole.hook("77e44d2718e929e2f033dff10839cf11");
        }
        onCreateBaseViewHolder(convertView, holder);
        holder.tvMessageContent = convertView.findViewById(R.id.tv_message_content);
    }

    /**
     * Returns without change when either argument is null; otherwise it wires the time bar and
     * avatar and makes the avatar report clicks to this adapter.
     */
    protected void onCreateBaseViewHolder(View convertView, BaseViewHolder holder) {
        if (Wormhole.check(396842320)) {
            Wormhole.hook("7e1c5b1893bb758aa9ec5e264d774e4d");
        }
        if (null == convertView || null == holder) {
            return;
        }

        holder.layoutMessageTime = convertView.findViewById(R.id.layout_message_time);
        holder.tvMessageTime = convertView.findViewById(R.id.tv_message_time);
        holder.sdvUserIcon = convertView.findViewById(R.id.sdv_user_icon);
        holder.sdvUserIcon.setOnClickListener(this);
    }

    /**
     * Adds the send-status icon, whose clicks report LISTENER_TYPE_SEND_MESSAGE_STATUS, and the
     * delivery text. If the layout has no delivery view, findViewById yields null, which
     * updateRightMessageDeliveryStatus tolerates.
     */
    protected View onCreateRightPlainTextViewHolder(ViewGroup parent) {
        if (Wormhole.check(1467180670)) {
            Wormhole.hook("728b45dab79fa658ac76e9af40c1d46c");
        }
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_chat_right_plain_text, parent, false);
        RightPlainTextViewHolder holder = new RightPlainTextViewHolder();
        onCreatePlainTextViewHolder(convertView, holder);
        holder.imgMessageStatus = convertView.findViewById(R.id.img_message_status);
        holder.imgMessageStatus.setOnClickListener(this);
        holder.tvDelivery = convertView.findViewById(R.id.tv_message_delivery);
        convertView.setTag(holder);
        return convertView;
    }

    /**
     * Same as the received hello row plus a status icon that reports clicks to this adapter.
     */
    protected View onCreateRightHelloViewHolder(final ViewGroup parent) {
        if (Wormhole.check(-907835520)) {
            Wormhole.hook("885a7e5a887a79f52eb903d48fbac459");
        }
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_chat_right_hello, parent, false);
        RightHelloViewHolder holder = new RightHelloViewHolder();
        onCreateHelloViewHolder(convertView, holder);
        holder.imgMessageStatus = convertView.findViewById(R.id.img_message_status);
        holder.imgMessageStatus.setOnClickListener(this);
        convertView.setTag(holder);
        return convertView;
    }

    protected View onCreateLeftFaceViewHolder(ViewGroup parent) {
        if (Wormhole.check(1300274889)) {
            Wormhole.hook("ede9887c1314e06bd19d8a0d9301fa47");
        }
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_chat_left_face, parent, false);
        LeftFaceViewHolder holder = new LeftFaceViewHolder();
        onCreateFaceViewHolder(convertView, holder);
        // onCreateFaceViewHolder has just registered this adapter on the face image; clearing it
        // makes face images not clickable by default. onBindFaceViewHolder registers it again only
        // for the download-failed state.
        holder.sdvMessageContent.setOnClickListener(null);
        convertView.setTag(holder);
        return convertView;
    }

    protected View onCreateRightFaceViewHolder(ViewGroup parent) {
        if (Wormhole.check(400653600)) {
            Wormhole.hook("a601983e5d20c3e2f9bf6c2451d1c36f");
        }
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_chat_right_face, parent, false);
        RightFaceViewHolder holder = new RightFaceViewHolder();
        onCreateFaceViewHolder(convertView, holder);
        // Same reason as on the received side: the face image stays not clickable until a bind
        // finds the download-failed state.
        holder.sdvMessageContent.setOnClickListener(null);
        holder.imgMessageStatus = convertView.findViewById(R.id.img_message_status);
        holder.imgMessageStatus.setOnClickListener(this);
        convertView.setTag(holder);
        return convertView;
    }

    /**
     * Looks up the shared face fields and gives the image an initial size from
     * getImageDisplayWidthHeight with 126 dp and 96 dp; element 0 goes to the height and element 1
     * to the width. onBindFaceViewHolder later replaces both with the face display size. Requires
     * mImageUtils, which the constructor has already built.
     */
    protected void onCreateFaceViewHolder(View convertView, LeftFaceViewHolder holder) {
        if (Wormhole.check(715951861)) {
            Wormhole.hook("c67632b4d668d76389409108679cbdae");
        }
        holder.sdvUserIcon = convertView.findViewById(R.id.sdv_user_icon);
        holder.layoutMessageTime = convertView.findViewById(R.id.layout_message_time);
        holder.tvMessageTime = convertView.findViewById(R.id.tv_message_time);
        holder.sdvMessageContent = convertView.findViewById(R.id.sdv_message_content);
        holder.pbLoading = convertView.findViewById(R.id.pb_loading);
        ViewGroup.LayoutParams layoutParams = holder.sdvMessageContent.getLayoutParams();
        int[] size = mImageUtils.getImageDisplayWidthHeight(DimensUtil.dip2px(126f), DimensUtil.dip2px(96f));
        layoutParams.height = size[0];
        layoutParams.width = size[1];
        holder.sdvMessageContent.setLayoutParams(layoutParams);
        holder.sdvUserIcon.setOnClickListener(this);
        holder.sdvMessageContent.setOnClickListener(this);
    }

    /**
     * Shared click handler for avatars, face, image and video content, the dial view and the
     * status icon. It does nothing without a listener. The view id picks the LISTENER_TYPE_* code,
     * and for content views the row's view type refines it.
     */
    @Override
    public void onClick(View v) {
        if (Wormhole.check(1894551402)) {
            Wormhole.hook("c2f69c7b6515e87f1fa1025506a41cba");
        }
        Logger.d(TAG, "onClick");
        if (mListener != null) {
            // The tag must be an Integer set by a bind method; every view given this listener
            // receives its row position at binding.
            int position = (Integer) v.getTag();

            ChatMsgBase message = (ChatMsgBase) getItem(position);

            switch (v.getId()) {
                case R.id.sdv_user_icon:

                    mListener.onItemClick(v, LISTENER_TYPE_USER_ICON, position, null);

                    break;
                case R.id.sdv_message_content:
                    if (message != null) {
                        // Image and video rows are reported to the listener. Any other row with
                        // this id is treated as a face: its file is marked as requesting in
                        // mFaceItemProxy and the list is refreshed, so onBindFaceViewHolder
                        // rebinds it from that state.
                        switch (getItemViewType(position)) {
                            case TYPE_LEFT_IMAGE:
                            case TYPE_RIGHT_IMAGE:
                                mListener.onItemClick(v, LISTENER_TYPE_IMAGE, position, null);
                                break;
                            case TYPE_LEFT_VIDEO:
                            case TYPE_RIGHT_VIDEO:
                                mListener.onItemClick(v, LISTENER_TYPE_VIDEO, position, null);
                                break;
                            default:
                                ChatMsgFace face = ChatMsgFace.check(message);
                                if (face != null) {
                                    mFaceItemProxy.setRequesting(ChatFaceConfig.getFaceItemFileName(face.getGid(), face.getSid()));
                                    notifyDataSetChanged();
                                }
                                break;
                        }

                    }

                    break;
                case R.id.layout_dial:
                    mListener.onItemClick(v, LISTENER_TYPE_DIAL_SELLER, position, null);
                    break;
                case R.id.img_message_status:

                    mListener.onItemClick(v, LISTENER_TYPE_SEND_MESSAGE_STATUS, position, null);
                    break;
            }
        }

    }

    @Override
    public boolean onLongClick(View v) {
        if (Wormhole.check(-394140321)) {
            Wormhole.hook("f3ae23f8700522870e02c09311e3c643");
        }
        // Returning false tells the platform the long click was not consumed, so the view's own
        // long-click handling still runs after the menu is shown.
        onLongPress(v);
        return false;
    }

    /**
     * Builds and shows a context menu above the pressed view. The tag must be an Integer position,
     * and only text (1), image (2) and video (4) messages get a menu. The popup layout holds every
     * item hidden; each view-type case reveals its items, wires them, collects their masks in
     * popupflag for tracing and shows the window. Each item action dismisses the window and clears
     * mPopupWindow.
     */
    private void onLongPress(View v) {
        if (Wormhole.check(-280331931)) {
            Wormhole.hook("01758ee29d80bf8ebeb1bade3b909977");
        }
        if (null == v.getTag()) {
            return;
        }
        int position = -1;
        if (v.getTag() instanceof Integer) {
            position = (Integer) v.getTag();
        }
        if (-1 == position) {
            return;
        }

        // A position with no message, or any other message type, ends here before any window is
        // created.
        final ChatMsgBase message = (ChatMsgBase) getItem(position);

        //只有文本、图片和视频消息有长按菜单
        if (message == null || (message.getType() != 1
                && message.getType() != 2
                && message.getType() != 4)) {
            return;
        }

        final String textContent = message.getTextContent();
        Context context = v.getContext();
        View popView = LayoutInflater.from(context).inflate(
                R.layout.popup_menu_text_copy, null);
        // The fourth argument makes the window focusable; together with the transparent
        // ColorDrawable background set next, the window can close on outside touches and the back
        // key.
        mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x0000000));
        mPopupWindow.setTouchable(true);

        // popupflag ORs together the mask of each item shown, for example copy plus add-text gives
        // 0x01 | 0x10 = 0x11, and is sent with the show and click traces. dismissTextflag marks
        // the wider two-item menu.
        int popupflag = 0;
        int dismissTextflag = 0;
        int[] location = new int[2];
        switch (getItemViewType(position)) {
            case TYPE_LEFT_PLAIN_TEXT: {
                popView.findViewById(R.id.tv_text_copy).setVisibility(View.VISIBLE);
                popView.findViewById(R.id.tv_text_copy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Wormhole.check(-810840703)) {
                            Wormhole.hook("9e6c77ba21c4edfa181e984adc777b4b");
                        }
                        // ClipData and the content ClipboardManager exist from API 11; older
                        // platforms fall back to the text-only clipboard. Both branches tolerate a
                        // missing clipboard service.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            ClipboardManager clipboardManager = (ClipboardManager) AppUtils.context.getSystemService(Context.CLIPBOARD_SERVICE);
                            if (clipboardManager != null) {
                                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, textContent));
                            }
                        } else {
                            android.text.ClipboardManager clipboardManager = (android.text.ClipboardManager) AppUtils.context.getSystemService(Context.CLIPBOARD_SERVICE);
                            if (clipboardManager != null) {
                                clipboardManager.setText(textContent);
                            }
                        }
                        LegoUtils.trace("PAGECHAT", "CLICKPOPMENUFROMTEXT", "items", String.valueOf(POPUP_MENU_COPY_MASK));
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                    }
                });
                popupflag |= POPUP_MENU_COPY_MASK;
                // The URL check item appears only when the text is recognised as a network URL
                // even without an http prefix; the action hands the whole text to
                // ZZCommandController.
                if (AppUtils.isNetWorkUrlWithoutHttp(textContent)) {
                    popView.findViewById(R.id.separate3).setVisibility(
                            View.VISIBLE);
                    popView.findViewById(R.id.tv_judge_texturl).setVisibility(
                            View.VISIBLE);
                    popView.findViewById(R.id.tv_judge_texturl)
                            .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Wormhole.check(1409758074)) {
                                Wormhole.hook("09010cceeee52f61b2163be671755d33");
                            }
                            if (!StringUtils.isNullOrEmpty(textContent)) {
                                mZZCommandController.checkUrl(textContent, 1, 3);
                            }
                            LegoUtils.trace("PAGECHAT", "CLICKPOPMENUFROMTEXT", "items", String.valueOf(POPUP_MENU_TEXTURL_MASK));
                            mPopupWindow.dismiss();
                            mPopupWindow = null;

                        }
                    });
                    popupflag |= POPUP_MENU_TEXTURL_MASK;
                }
                v.getLocationOnScreen(location);
                LegoUtils.trace("PAGECHAT", "POPMENUSHOWFROMTEXT", "items", String.valueOf(popupflag));
                // Places the window 10 dp left of the view and 50 dp above its top. getHeight
                // returns the configured height, WRAP_CONTENT (-2), so a view top at 800 px on a
                // 3.0-density screen gives y = 800 + 2 - 150 = 652.
                mPopupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0] - DimensUtil.dip2px(10f),
                        location[1] - mPopupWindow.getHeight() - DimensUtil.dip2px(50f));
                break;
            }
            case TYPE_RIGHT_PLAIN_TEXT: {
                popView.findViewById(R.id.tv_text_copy).setVisibility(View.VISIBLE);
                popView.findViewById(R.id.tv_text_copy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Wormhole.check(1360726718)) {
                            Wormhole.hook("52b4a086b7cb13d4de2b749e62462ee6");
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            ClipboardManager clipboardManager = (ClipboardManager) AppUtils.context.getSystemService(Context.CLIPBOARD_SERVICE);
                            if (clipboardManager != null) {
                                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, textContent));
                            }
                        } else {
                            android.text.ClipboardManager clipboardManager = (android.text.ClipboardManager) AppUtils.context.getSystemService(Context.CLIPBOARD_SERVICE);
                            if (clipboardManager != null) {
                                clipboardManager.setText(textContent);
                            }
                        }
                        LegoUtils.trace("PAGECHAT", "CLICKPOPMENUFROMTEXT", "items", String.valueOf(POPUP_MENU_COPY_MASK));
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                    }
                });
                popupflag |= POPUP_MENU_COPY_MASK;
                // The add-to-post item needs all three conditions: the goods edit flag equals "1",
                // the logged-in user id equals the goods seller id, and the text holds no emoji.
                if ("1".equals(mChatGoodsVo.getIsEdit()) && String.valueOf(mChatGoodsVo.getSellerId()).equals(LoginInfo.getInstance().getUid())
                        && !StringUtils.checkEmoji(textContent)) {
                    popView.findViewById(R.id.separate1).setVisibility(View.VISIBLE);
                    popView.findViewById(R.id.tv_text_addinfo2publish)
                            .setVisibility(View.VISIBLE);
                    popView.findViewById(R.id.tv_text_addinfo2publish)
                            .setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (Wormhole.check(113436338)) {
                                Wormhole.hook("81fca8acf430100e84925c60107ba938");
                            }
                            if (!StringUtils.isNullOrEmpty(textContent)) {
                                // Opens the publish page with the copied text and the goods id so
                                // the text is appended to that post.
                                RouterBuilder.create().setModule("core").setPageType("publish").setAction("jump").putParam("goodSupplyDesc", textContent).putParam("infoId", String.valueOf(mChatGoodsVo.getGoodsId())).navigate(mContext);
                            }
                            LegoUtils.trace("PAGECHAT", "CLICKPOPMENUFROMTEXT", "items", String.valueOf(POPUP_MENU_ADDTEXT_MASK));
                            mPopupWindow.dismiss();
                            mPopupWindow = null;
                        }
                    });
                    popupflag |= POPUP_MENU_ADDTEXT_MASK;
                    dismissTextflag = 1;
                }
                v.getLocationOnScreen(location);
                LegoUtils.trace("PAGECHAT", "POPMENUSHOWFROMTEXT", "items", String.valueOf(popupflag));
                //菜单项多时向左偏移
                if (dismissTextflag != 0) {
                    mPopupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0] - DimensUtil.dip2px(90f),
                            location[1] - mPopupWindow.getHeight() - DimensUtil.dip2px(50f));
                } else {
                    mPopupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0],
                            location[1] - mPopupWindow.getHeight() - DimensUtil.dip2px(50f));
                }
                break;
            }
            case TYPE_RIGHT_IMAGE: {
                // A sent image offers only the add-picture item, and only when the goods allow
                // adding images. If that check fails or the message is not an image, the window is
                // created but never shown.
                if (mChatGoodsVo.canAddImageForPublish()) {
                    final ChatMsgImage imageMsg = ChatMsgImage.check(message);
                    if (imageMsg != null) {
                        popView.findViewById(R.id.tv_add_pic2publish).setVisibility(View.VISIBLE);
                        popView.findViewById(R.id.tv_add_pic2publish)
                                .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Wormhole.check(1461431653)) {
                                    Wormhole.hook("a91c9c58a43bb7e5e5ea222311d84fe9");
                                }
                                // The edit-pictures flag is checked again at tap time; when it is
                                // not "1" the menu closes without saving.
                                if ("1".equals(mChatGoodsVo.getIsEditPics())) {
                                    saveImageForPublish(imageMsg, String.valueOf(mChatGoodsVo.getGoodsId()));
                                }
                                LegoUtils.trace("PAGECHAT", "CLICKPOPMENUFROMIMAGE", "items", String.valueOf(POPUP_MENU_ADDPICS_MASK));
                                mPopupWindow.dismiss();
                                mPopupWindow = null;
                            }
                        });
                        popupflag |= POPUP_MENU_ADDPICS_MASK;
                        v.getLocationOnScreen(location);
                        LegoUtils.trace("PAGECHAT", "POPMENUSHOWFROMIMAGE", "items", String.valueOf(popupflag));
                        mPopupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0],
                                location[1] - mPopupWindow.getHeight() - DimensUtil.dip2px(50f));
                    }
                }
                break;
            }
            case TYPE_LEFT_IMAGE: {
                // This trace is sent on every long press of a received image, before the image and
                // menu are checked.
                LegoUtils.trace("qrcodeRecogizePage", "qrcodeRecogizePicNoResult", "from", "3");
                ChatMsgImage imageMsg = ChatMsgImage.check(message);
                if (imageMsg != null) {
                    final String imgUrl = imageMsg.getImgUrl();
                    ZZTextView report = popView.findViewById(R.id.tv_report);
                    View checkPicUrl = popView.findViewById(R.id.tv_judge_imageurl);
                    report.setText(R.string.popmenu_report_image);
                    report.setVisibility(View.VISIBLE);
                    checkPicUrl.setVisibility(View.VISIBLE);
                    popView.findViewById(R.id.separate_report).setVisibility(
                            View.VISIBLE);
                    checkPicUrl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Wormhole.check(1274388484)) {
                                Wormhole.hook("957762bd86d5cdca5430749fde706101");
                            }
                            saveImageForQrCheck(imgUrl);
                            LegoUtils.trace("PAGECHAT", "CLICKPOPMENUFROMIMAGE", "items", String.valueOf(POPUP_MENU_QRURL_MASK));
                            mPopupWindow.dismiss();
                            mPopupWindow = null;
                        }
                    });

                    report.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Wormhole.check(-336515102)) {
                                Wormhole.hook("fa653b4bd67c3c4581a4520316248809");
                            }
                            if (mListener != null) {
                                // Reports the whole message with position 0; the listener receives
                                // the message through the payload argument.
                                mListener.onItemClick(v, LISTENER_TYPE_REPORT_IMAGE, 0, message);
                            }
                            mPopupWindow.dismiss();
                            mPopupWindow = null;
                        }
                    });

                    // Both masks are set together because the report and QR items are always shown
                    // together for received images.
                    popupflag |= POPUP_MENU_QRURL_MASK | POPUP_MENU_REPORT_MASK;
                    v.getLocationOnScreen(location);
                    LegoUtils.trace("PAGECHAT", "POPMENUSHOWFROMIMAGE", "items", String.valueOf(popupflag));
                    mPopupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0],
                            location[1] - mPopupWindow.getHeight() - DimensUtil.dip2px(50f));
                }
                break;
            }
            case TYPE_LEFT_VIDEO:
                if (message instanceof ChatMsgVideo) {
                    final ChatMsgVideo vmsg = (ChatMsgVideo) message;
                    ZZTextView report1 = popView.findViewById(R.id.tv_report);
                    View muteVideo = popView.findViewById(R.id.tv_slience_video);
                    report1.setText(R.string.popmenu_report_video);
                    report1.setVisibility(View.VISIBLE);
                    muteVideo.setVisibility(View.VISIBLE);
                    popView.findViewById(R.id.separate_report).setVisibility(
                            View.VISIBLE);
                    View.OnClickListener mlistener1 = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Wormhole.check(1645203143)) {
                                Wormhole.hook("ee93d8d55ba87b92e1cf6881c8d85bee");
                            }
                            // Report and mute share one listener, which tells them apart by view
                            // id; both close the menu afterwards.
                            switch (v.getId()) {
                                case R.id.tv_report:
                                    if (mListener != null) {
                                        mListener.onItemClick(v, LISTENER_TYPE_REPORT_VIDEO, 0, vmsg);
                                    }
                                    break;
                                case R.id.tv_slience_video:
                                    if (mListener != null) {
                                        mListener.onItemClick(v, LISTENER_TYPE_VIDEO_MUTE, 0, vmsg);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            mPopupWindow.dismiss();
                            mPopupWindow = null;
                        }
                    };
                    report1.setOnClickListener(mlistener1);
                    muteVideo.setOnClickListener(mlistener1);

                    v.getLocationOnScreen(location);
                    // Video menus are shown with no show trace, unlike the text and image menus.
                    mPopupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0],
                            location[1] - mPopupWindow.getHeight() - DimensUtil.dip2px(50f));
                }
                break;
            case TYPE_RIGHT_VIDEO:
                if (message instanceof ChatMsgVideo) {
                    final ChatMsgVideo vmsgRight = (ChatMsgVideo) message;
                    View muteVideoRight = popView.findViewById(R.id.tv_slience_video);
                    muteVideoRight.setVisibility(View.VISIBLE);
                    // A sent video only offers muting, reported with position 0 and the video
                    // message.
                    muteVideoRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Wormhole.check(1632070158)) {
                                Wormhole.hook("3790dcb92761fa5705a999de2b6dc1a7");
                            }

                            if (mListener != null) {
                                mListener.onItemClick(v, LISTENER_TYPE_VIDEO_MUTE, 0, vmsgRight);
                            }

                            mPopupWindow.dismiss();
                            mPopupWindow = null;

                        }
                    });

                    v.getLocationOnScreen(location);
                    mPopupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0],
                            location[1] - mPopupWindow.getHeight() - DimensUtil.dip2px(50f));
                }
                break;
        }
    }

    /**
     * Finds a local file for the image and opens the publish page with it. The compressed path is
     * preferred and the source path is the fallback. An existing file is published at once;
     * otherwise a network URL is downloaded first; with neither, nothing happens. Returns early
     * when either argument is null.
     */
    private void saveImageForPublish(ChatMsgImage imageMsg, final String infodId) {
        if (Wormhole.check(-1287342400)) {
            Wormhole.hook("9680bd3bed02615a5278266369024ddb");
        }
        if (imageMsg == null || infodId == null) {
            return;
        }
        String path = imageMsg.getImgCompressPath() == null ? imageMsg
                .getImgSourcePath() : imageMsg.getImgCompressPath();
        if (FileUtil.isFileExist(path)) {
            getPictureAndPublish(path, infodId);
        } else if (AppUtils.isNetWorkUrl(imageMsg.getImgUrl())) {
            // The busy indicator is turned on only when the activity has no cancel callback;
            // getPictureAndPublish turns it off under the same condition.
            if (mContext instanceof BaseActivity) {
                if (!((BaseActivity) mContext).hasCancelCallback()) {
                    ((BaseActivity) mContext).setOnBusy(true);
                }
            }
            // The callback holds the adapter weakly, so a download that finishes after the adapter
            // is released does nothing instead of keeping it alive.
            final WeakReference<ChatAdapter> reference = new WeakReference<ChatAdapter>(this);
            ImResultCallback callback = new ImResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    handleDownloadedPath((String) result);
                }

                @Override
                public void onFail(IException e) {
                    if (Wormhole.check(-1916810859)) {
                        Wormhole.hook("27b48a5f597116d28af9f3192c5814e0");
                    }
                    if (reference.get() != null) {
                        // Passing null for both values only clears the busy indicator;
                        // getPictureAndPublish navigates only with a non-null path.
                        reference.get().getPictureAndPublish(null, null);
                    }
                }

                public void handleDownloadedPath(String path) {
                    if (Wormhole.check(1481074618)) {
                        Wormhole.hook("2ef7232b7da2857f9b539c3aefa4c182");
                    }
                    if (reference.get() != null) {
                        reference.get().getPictureAndPublish(path, infodId);
                    }
                }
            };
            // onSuccess casts the callback result to String and treats it as the local path of the
            // downloaded file.
            ImageUtils.downloadImageByFresco(imageMsg.getImgUrl(), callback);
        }
    }

    /**
     * Decodes a QR code from a received image. The image's file in the Fresco cache is used when
     * present; otherwise a network URL is downloaded, with the busy indicator on while it loads. A
     * null URL, or a URL that is neither cached nor a network address, does nothing.
     */
    private void saveImageForQrCheck(final String imgUrl) {
        if (Wormhole.check(358855504)) {
            Wormhole.hook("3cc732f4f462a1cb92a37349aa9d872b");
        }
        if (imgUrl == null) {
            return;
        }
        String path = ImageUtils.getFrescoCachePath(imgUrl);
        if (FileUtil.isFileExist(path)) {
            checkQr(path);
        } else if (AppUtils.isNetWorkUrl(imgUrl)) {
            if (mContext instanceof BaseActivity) {
                if (!((BaseActivity) mContext).hasCancelCallback()) {
                    ((BaseActivity) mContext).setOnBusy(true);
                }
            }
            final WeakReference<ChatAdapter> reference = new WeakReference<ChatAdapter>(this);
            ImResultCallback callback = new ImResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    handleDownloadedPath((String) result);
                }

                @Override
                public void onFail(IException e) {
                    if (Wormhole.check(-1323717193)) {
                        Wormhole.hook("fc333df8f6f4511853e7d7e0c6ec7471");
                    }
                    if (reference.get() != null) {
                        // checkQr with null only clears the busy indicator, so a failed download
                        // ends the wait without a dialog.
                        reference.get().checkQr(null);
                    }
                }

                public void handleDownloadedPath(String path) {
                    if (Wormhole.check(-895461011)) {
                        Wormhole.hook("2264bcb125131b0bf22955002b3f8dd9");
                    }
                    if (reference.get() != null) {
                        reference.get().checkQr(path);
                    }
                }
            };
            ImageUtils.downloadImageByFresco(imgUrl, callback);
        }
    }

    /**
     * Ends the QR flow. It requires a command controller and a BaseActivity context, clears the
     * busy indicator when the activity has no cancel callback, then decodes the file. A decoded
     * text goes to checkUrl; a path with no decodable code shows the scan tips dialog, whose
     * callbacks do nothing. A null path stops after clearing the busy state.
     */
    private void checkQr(String path) {
        if (Wormhole.check(1789587746)) {
            Wormhole.hook("346afbe9f645aad5d57e9e0d2e1284a6");
        }
        if (mZZCommandController == null || !(mContext instanceof BaseActivity)) {
            return;
        }
        if (!((BaseActivity) mContext).hasCancelCallback()) {
            ((BaseActivity) mContext).setOnBusy(false);
        }
        if (path != null) {
            Result detail = decodeImage(path);
            if (detail != null) {
                String str = detail.getText();
                mZZCommandController.checkUrl(str, 1);
            } else {
                MenuFactory.showScanQRCodeTipsDialog((BaseActivity) mContext, new MenuModuleCallBack() {
                    @Override
                    public void callback(MenuCallbackEntity menuCallbackEntity) {
                        if (Wormhole.check(1022783086)) {
                            Wormhole.hook("2e7893f027f6c391b7567303b5668c06");
                        }

                    }

                    @Override
                    public void callback(MenuCallbackEntity menuCallbackEntity, int fromPage) {
                        if (Wormhole.check(1354507870)) {
                            Wormhole.hook("3a4685aa3a12b181b98a3beb3efc9dc7");
                        }

                    }
                });
            }
        }
    }

    private Result decodeImage(String path) {
        if (Wormhole.check(859629600)) {
            Wormhole.hook("9be78c50453a226b84574fe4e316e535");
        }
        // The file is decoded with a requested size of 256 by 256 before conversion, which keeps
        // the YUV array small for large photos.
        Bitmap bitmap = QrUtils.decodeSampledBitmapFromFile(path, 256, 256);
        Result result = null;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (width > 0 && height > 0) {
                // The bitmap is converted to a YUV420sp byte array for the QR decoder; a bitmap of
                // zero width or height is skipped and the result stays null.
                byte[] yuv = QrUtils.getYUV420sp(width, height, bitmap);
                result = QrUtils.decodeImage(yuv, width, height);
            }
        }
        return result;
    }

    /**
     * Ends the publish flow. It acts only for a BaseActivity without a cancel callback: it clears
     * the busy indicator and, when a path is given, opens the publish page with the picture path
     * and the goods id.
     */
    private void getPictureAndPublish(String path, String infoId) {
        if (Wormhole.check(2115631980)) {
            Wormhole.hook("fb3d06bc2ebf5f15539d75e091d29140");
        }
        if (mContext instanceof BaseActivity && !((BaseActivity) mContext).hasCancelCallback()) {
            ((BaseActivity) mContext).setOnBusy(false);
            if (path != null) {
                RouterBuilder.create().setModule("core").setPageType("publish").setAction("jump").putParam("goodSupplyPic", path).putParam("infoId", infoId).navigate(mContext);
            }
        }
    }

    /**
     * Lets the strategy controllers size their content with the same screen-based helper as the
     * built-in face rows.
     */
    public ChatAdapterImageUtils getImageUtils() {
        if (Wormhole.check(1724085452)) {
            Wormhole.hook("cdd396caf65d13790931494cb6ce7c56");
        }
        return mImageUtils;
    }

    /**
     * Builds mImageUtils from the display size, passing the pixel width first and the pixel height
     * second. A dimension reported as 0 falls back to 720 wide or 1280 high. Example: a 1080 by
     * 1920 screen gives new ChatAdapterImageUtils(1080, 1920).
     */
    private void getScreenSize() {
        if (Wormhole.check(622952335)) {
            Wormhole.hook("92fb55fb0b56440080bf3b896d719495");
        }
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        int w_screen = displayMetrics.heightPixels > 0 ? displayMetrics.heightPixels : 1280;
        int h_screen = displayMetrics.widthPixels > 0 ? displayMetrics.widthPixels : 720;
        mImageUtils = new ChatAdapterImageUtils(h_screen, w_screen);
    }

    /**
     * Fresco listener attached to one face view and reconfigured at each bind with that row's key,
     * URL, group id and item id. The adapter and proxy are held weakly so a pending image load
     * does not keep them alive. After a load ends it updates the proxy state for the key and
     * refreshes the list, which moves the row into its finished or failed display.
     */
    public static class FaceLoadingListener extends BaseControllerListener<ImageInfo> {
        WeakReference<ChatAdapter> adapter;
        WeakReference<ChatFaceItemDownloadProxy> proxy;
        String key;
        String url;
        long gid;
        long sid;

        @Override
        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
            if (Wormhole.check(-1599439138)) {
                Wormhole.hook("8d6df08268dbc07381aaaf4e904a0147");
            }
            // For any group id other than 2, the face file just fetched is copied from Fresco's
            // main disk cache into the face directory on an IO thread, unless a file already
            // exists at the destination.
            if (2 != gid) {
                final String faceUrl = url;
                final long faceGid = gid;
                final long faceSid = sid;
                //把缓存中的表情文件复制到表情磁盘目录
                Observable.just(0).
                        subscribeOn(Schedulers.io()).
                        observeOn(Schedulers.io()).
                        subscribe(new Action1<Integer>() {
                            @Override
                            public void call(Integer integer) {
                                if (Wormhole.check(197503480)) {
                                    Wormhole.hook("12531c661586c672a98bfe3441450cbf");
                                }
                                // The cache key is the face URL, the same string
                                // onBindFaceViewHolder gave the listener; a missing cache entry
                                // yields null and the copy is skipped.
                                FileBinaryResource resource = (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache().getResource(new SimpleCacheKey(faceUrl));
                                String dst = ChatFaceConfig.getFaceItemDiskCache(faceGid, faceSid);
                                if (null != resource && !FileUtil.isFileExist(dst)) {
                                    FileUtil.copyFromFileToFile(resource.getFile().getPath(), dst);
                                }
                            }
                        });
            }
            // The state is set and the list refreshed only on the first completion for a key.
            // Without this check each refresh would rebind the face, load it again, and trigger
            // another notifyDataSetChanged.
            if (adapter != null && adapter.get() != null && proxy != null && proxy.get() != null) {
                if (!proxy.get().isRequestFinish(key)) {
                    proxy.get().setRequestFinish(key);
                    adapter.get().notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onFailure(String id, Throwable throwable) {
            if (Wormhole.check(-755728472)) {
                Wormhole.hook("900f43c2e24ebddbfca3d7bf3e4b508f");
            }
            // Same one-time rule for failures: only the first failure for a key refreshes the
            // list, so the rebind shows the failed image without looping.
            if (adapter != null && adapter.get() != null && proxy != null && proxy.get() != null) {
                if (!proxy.get().isRequestFail(key)) {
                    proxy.get().setRequestFail(key);
                    adapter.get().notifyDataSetChanged();
                }
            }
        }

        public void setReference(ChatAdapter adapter) {
            if (Wormhole.check(-851642274)) {
                Wormhole.hook("2259caef7b912cc4e5dee5cb456d0227");
            }
            // The reference is replaced only when the adapter differs; a null argument keeps the
            // old one. setFaceItemProxy follows the same rule.
            if (this.adapter == null || this.adapter.get() != adapter) {
                if (null != adapter) {
                    this.adapter = new WeakReference<>(adapter);
                }
            }
        }

        public void setFaceItemProxy(ChatFaceItemDownloadProxy proxy) {
            if (Wormhole.check(234754080)) {
                Wormhole.hook("6a8e343958078f0e98abfa8515f94944");
            }
            if (this.proxy == null || this.proxy.get() != proxy) {
                if (null != proxy) {
                    this.proxy = new WeakReference<>(proxy);
                }
            }
        }
    }

    /**
     * Per-face-file state read through getRequestType, where onBindFaceViewHolder handles values 0
     * to 3; it also hands out the FaceLoadingListener kept for each face view.
     */
    protected ChatFaceItemDownloadProxy mFaceItemProxy;

    /**
     * Binds the parts every avatar row shares: the time bar from shouldDisplayMessageTime, the
     * portrait, and the position tag onClick reads from the avatar. An empty portrait sets a null
     * URI so a recycled row does not keep the previous sender's picture.
     */
    protected void onBindBaseViewHolder(BaseViewHolder holder, ChatMsgBase message, int position) {
        if (Wormhole.check(1469621222)) {
            Wormhole.hook("b45589c090ec2ba34dc4e499664ad446");
        }
        if (holder == null || message == null) {
            return;
        }

        if (shouldDisplayMessageTime(position)) {
            holder.tvMessageTime.setText(DateUtils.getAbsoluteTimeWithRelativeDate(message.getTime()));
            holder.layoutMessageTime.setVisibility(View.VISIBLE);
        } else {
            holder.layoutMessageTime.setVisibility(View.GONE);
        }

        String uri = message.getUserPortrait();
        if (!StringUtils.isEmpty(uri)) {
            holder.sdvUserIcon.setImageURI(Uri.parse(uri));
        } else {
            holder.sdvUserIcon.setImageURI((Uri) null);
        }

        holder.sdvUserIcon.setTag(position);
    }

    protected void onBindLeftPlainTextViewHolder(LeftPlainTextViewHolder holder, int position) {
        if (Wormhole.check(393600419)) {
            Wormhole.hook("24843621bf8e0301d32eeb5404c20096");
        }
        ChatMsgBase message = (ChatMsgBase) getItem(position);
        if (message != null) {
            onBindPlainTextViewHolder(holder, message, position);
        }
    }

    protected void onBindLeftHelloViewHolder(LeftHelloViewHolder holder, int position) {
        if (Wormhole.check(592674691)) {
            Wormhole.hook("4760d2612c92fe14a4a47dc964b6b9fe");
        }
        ChatMsgBase message = (ChatMsgBase) getItem(position);
        if (message != null) {
            onBindHelloViewHolder(holder, message, position);
        }
    }

    /**
     * Same time and portrait steps as onBindBaseViewHolder, plus the text. The position tag on the
     * text is what onLongPress reads; without it a long press returns at once.
     */
    protected void onBindPlainTextViewHolder(PlainTextViewHolder holder, ChatMsgBase message, int position) {
        if (Wormhole.check(-670505091)) {
            Wormhole.hook("c8dd09e8216cf83d346d588a8192d565");
        }
        if (message == null) {
            return;
        }

        if (shouldDisplayMessageTime(position)) {
            holder.tvMessageTime.setText(DateUtils.getAbsoluteTimeWithRelativeDate(message.getTime()));
            holder.layoutMessageTime.setVisibility(View.VISIBLE);
        } else {
            holder.layoutMessageTime.setVisibility(View.GONE);
        }
        String uri = message.getUserPortrait();
        if (!StringUtils.isEmpty(uri)) {
            holder.sdvUserIcon.setImageURI(Uri.parse(uri));
        } else {
            holder.sdvUserIcon.setImageURI((Uri) null);
        }

        holder.tvMessageContent.setText(message.getTextContent());
        holder.tvMessageContent.setTag(position);
        holder.sdvUserIcon.setTag(position);
    }

    protected void onBindHelloViewHolder(HelloViewHolder holder, ChatMsgBase message, int position) {
        if (Wormhole.check(1322746616)) {
            Wormhole.hook("4a7f2a95ecf11e4f998c4d7a179ceee2");
        }
        if (message == null) {
            return;
        }

        onBindBaseViewHolder(holder, message, position);

        holder.tvMessageContent.setText(message.getTextContent());
    }

    protected void onBindLeftFaceViewHolder(LeftFaceViewHolder holder, int position) {
        if (Wormhole.check(686109089)) {
            Wormhole.hook("22d6c2c1d2f941e65c67adb4c5c38bd7");
        }
        ChatMsgBase message = (ChatMsgBase) getItem(position);
        if (message != null) {
            onBindFaceViewHolder(holder, message, position);
        }
    }

    /**
     * Sent text rows use the newer status icon logic and show delivered or read text. The icon is
     * tagged with the position so onClick can report which message's status was tapped.
     */
    protected void onBindRightPlainTextViewHolder(RightPlainTextViewHolder holder, int position) {
        if (Wormhole.check(197313046)) {
            Wormhole.hook("0098064723c37e8b4752b7c64c48f451");
        }
        ChatMsgBase message = (ChatMsgBase) getItem(position);
        if (message != null) {
            onBindPlainTextViewHolder(holder, message, position);
            updateRightMessageStatusV2(holder, message);
            holder.imgMessageStatus.setTag(position);
            updateRightMessageDeliveryStatus(holder, message);
        }
    }

    /**
     * Sent hello rows use the older status logic, which sets a background resource instead of an
     * image drawable.
     */
    protected void onBindRightHelloViewHolder(RightHelloViewHolder holder, int position) {
        if (Wormhole.check(-754932526)) {
            Wormhole.hook("e93dac0984218b3e486354a88190bb04");
        }
        ChatMsgBase message = (ChatMsgBase) getItem(position);
        if (message != null) {
            onBindHelloViewHolder(holder, message, position);
            updateRightMessageStatus(holder, message);
            holder.getMessageStatus().setTag(position);
        }
    }

    /**
     * Sent face rows also use the older status logic; the icon's tag carries the position for
     * onClick.
     */
    protected void onBindRightFaceViewHolder(RightFaceViewHolder holder, int position) {
        if (Wormhole.check(1437210393)) {
            Wormhole.hook("360948fd87a39882a2c4812086832a55");
        }
        ChatMsgBase message = (ChatMsgBase) getItem(position);
        if (message != null) {
            onBindFaceViewHolder(holder, message, position);
            updateRightMessageStatus(holder, message);
            holder.imgMessageStatus.setTag(position);
        }
    }

    /**
     * Binds a face row. Group and item ids are parsed as longs, defaulting to 0, and give the face
     * URI and file name. A network URI in state 0 is moved to requesting; a local URI is marked
     * finished at once. The per-view listener is reconfigured, then the request state picks the
     * display, and the image is resized to the face display size. A message that is not a face
     * keeps the recycled view's image.
     */
    protected void onBindFaceViewHolder(LeftFaceViewHolder holder, ChatMsgBase message, int position) {
        if (Wormhole.check(-183197158)) {
            Wormhole.hook("eec1f63d8731763240de6f588fc2c8c1");
        }
        onBindBaseViewHolder(holder, message, position);

        ChatMsgFace face = ChatMsgFace.check(message);
        if (face != null) {
            long gid = ParseUtils.parseLong(face.getGid(), 0L);
            long sid = ParseUtils.parseLong(face.getSid(), 0L);
            Uri uri = ChatFaceConfig.getFaceItemUri(gid, sid);
            String fileName = ChatFaceConfig.getFaceItemFileName(gid, sid);
            String uriString = uri == null ? "" : uri.toString();
            if (AppUtils.isNetWorkUrl(uriString)) {
                if (mFaceItemProxy.getRequestType(fileName) == 0) {
                    mFaceItemProxy.setRequesting(fileName);
                }
            } else {
                mFaceItemProxy.setRequestFinish(fileName);
            }
            // The listener belongs to the view, not the message, so its previous key shows which
            // face this recycled view showed last.
            FaceLoadingListener listener = mFaceItemProxy.getSdvListener(holder.sdvMessageContent);
            String before = listener.key;
            listener.key = fileName;
            listener.url = uriString;
            listener.gid = gid;
            listener.sid = sid;
            listener.setFaceItemProxy(mFaceItemProxy);
            listener.setReference(this);

            // Faces are laid out from a 240 by 240 base scaled by mImageUtils; element 0 is used
            // as the width and element 1 as the height.
            int[] sizes = mImageUtils.getFaceDisplayWidthHeight(new int[]{240, 240});

            switch (mFaceItemProxy.getRequestType(fileName)) {
                case 0://设置URI
                    holder.pbLoading.setVisibility(View.INVISIBLE);
                    ImageUtils.setAnimatedImageUriToFrescoView(holder.sdvMessageContent, uri, listener);
                    break;
                case 1://设置Background
                    holder.pbLoading.setVisibility(View.VISIBLE);
                    Drawable drawable = new ColorDrawable(AppUtils.getColor(R.color.chat_face_downloading_bg));
                    drawable.setBounds(0, 0, sizes[0], sizes[1]);
                    ImageUtils.setAnimatedImageUriToFrescoView(holder.sdvMessageContent, drawable, uri, listener);
                    break;
                case 2://设置downloadfail
                    // The failed state shows a local failure image with no listener and makes the
                    // image clickable again; onClick then marks the face as requesting and
                    // refreshes so it loads again.
                    ImageUtils.setAnimatedImageUriToFrescoView(holder.sdvMessageContent, Uri.parse("res:///" + R.drawable.face_download_fail), null);
                    holder.sdvMessageContent.setOnClickListener(this);
                    holder.pbLoading.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    holder.pbLoading.setVisibility(View.INVISIBLE);
                    Drawable drawable1 = mFaceItemProxy.getStaticDrawable(holder.sdvMessageContent, fileName, gid, sid);
                    if (null != drawable1) {
                        drawable1.setBounds(0, 0, sizes[0], sizes[1]);
                    }
                    // In state 3 the image is replaced only when this view last showed a different
                    // face, so repeated refreshes do not reload an unchanged face.
                    if (!StringUtils.isEqual(before, fileName)) {
                        ImageUtils.setAnimatedImageUriToFrescoView(holder.sdvMessageContent, drawable1, uri, null);
                    }
                    break;
            }

            // The cast requires the face image's parent to be a RelativeLayout in both face
            // layouts.
            RelativeLayout.LayoutParams params_content = (RelativeLayout.LayoutParams) holder.sdvMessageContent.getLayoutParams();
            params_content.width = sizes[0];
            params_content.height = sizes[1];
            holder.sdvMessageContent.setLayoutParams(params_content);
            holder.sdvMessageContent.setTag(position);
        }
    }

    /**
     * Shows the sending state as a background resource. Status 1 spins the loading icon with the
     * shared animation, 2 and any unknown value show the warning icon, and 3, 4 and 5 hide the
     * icon while keeping its space.
     */
    protected void updateRightMessageStatus(IRightMessageStatus holder, ChatMsgBase message) {
        if (Wormhole.check(841933748)) {
            Wormhole.hook("431b979e7834a3eca53ff9a9bd8578a7");
        }
        if (holder == null || message == null) {
            return;
        }

        switch (message.getSendStatus()) {
            case 1:
                holder.getMessageStatus().setBackgroundResource(R.drawable.ic_img_chat_loading);
                holder.getMessageStatus().startAnimation(LOAD_ANIMATION);
                holder.getMessageStatus().setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.getMessageStatus().setBackgroundResource(R.drawable.ic_img_chat_warning);
                // The animation is cleared in every non-loading case because a recycled icon may
                // still be spinning from a previous message.
                holder.getMessageStatus().clearAnimation();
                holder.getMessageStatus().setVisibility(View.VISIBLE);
                break;
            case 3:
            case 4:
            case 5:
                holder.getMessageStatus().setVisibility(View.INVISIBLE);
                holder.getMessageStatus().clearAnimation();
                break;
            default:
                holder.getMessageStatus().setBackgroundResource(R.drawable.ic_img_chat_warning);
                holder.getMessageStatus().clearAnimation();
                holder.getMessageStatus().setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * 给新的消息状态指示器赋值
     */
    public void updateRightMessageStatusV2(IRightMessageStatus holder, ChatMsgBase message) {
        if (Wormhole.check(-1745699517)) {
            Wormhole.hook("8ad123395e722e062bb9e0d8b1b90dac");
        }
        if (holder == null || message == null) {
            return;
        }

        // Same status codes as updateRightMessageStatus, but the icon is set as an image drawable,
        // hidden with GONE so it frees its space, and status 6 shows a stop icon.
        switch (message.getSendStatus()) {
            case 1:
                holder.getMessageStatus().setImageDrawable(AppUtils.getDrawable(R.drawable.ic_img_chat_loading));
                holder.getMessageStatus().startAnimation(LOAD_ANIMATION);
                holder.getMessageStatus().setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.getMessageStatus().setImageDrawable(AppUtils.getDrawable(R.drawable.ic_img_chat_warning));
                holder.getMessageStatus().clearAnimation();
                holder.getMessageStatus().setVisibility(View.VISIBLE);
                break;
            case 3:
            case 4:
            case 5:
                // The drawable is removed before hiding so a later VISIBLE state cannot show a
                // stale icon.
                holder.getMessageStatus().setImageDrawable(null);
                holder.getMessageStatus().setVisibility(View.GONE);
                holder.getMessageStatus().clearAnimation();
                break;
            case 6:
                holder.getMessageStatus().setImageDrawable(AppUtils.getDrawable(R.drawable.ic_img_chat_stop));
                holder.getMessageStatus().clearAnimation();
                holder.getMessageStatus().setVisibility(View.VISIBLE);
                break;
            default:
                holder.getMessageStatus().setImageDrawable(AppUtils.getDrawable(R.drawable.ic_img_chat_warning));
                holder.getMessageStatus().clearAnimation();
                holder.getMessageStatus().setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 更新消息发送送达/已读状态
     */
    public void updateRightMessageDeliveryStatus(IRightMessageDeliveryStatus deliveryStatus, ChatMsgBase message) {
        if (Wormhole.check(-29814157)) {
            Wormhole.hook("1bbcf140edf4f1923ae4d8f1df5c8d0a");
        }
        if (deliveryStatus == null || deliveryStatus.getDeliveryView() == null || message == null) {
            return;
        }
        switch (message.getSendStatus()) {
            case 4:
                deliveryStatus.getDeliveryView().setText(R.string.msg_delivery);
                deliveryStatus.getDeliveryView().setTextColor(Color.parseColor("#6da5ff"));
                deliveryStatus.getDeliveryView().setVisibility(View.VISIBLE);
                break;
            case 5:
                deliveryStatus.getDeliveryView().setText(R.string.msg_been_read);
                deliveryStatus.getDeliveryView().setTextColor(AppUtils.getColor(R.color.zzLightGrayColorForText));
                deliveryStatus.getDeliveryView().setVisibility(View.VISIBLE);
                break;
            default:
                deliveryStatus.getDeliveryView().setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Shows the spam-bell notice stored on a message, or hides the notice layout when it is empty.
     * For received messages the text becomes a Spannable in which ChatRiskTipsUtils marks a
     * complain or block link that reports LISTENER_TYPE_COMPLAIN or LISTENER_TYPE_BLOCK with the
     * position. Sent messages show the raw text. The spans react to taps only if the notice view
     * has a movement method such as LinkMovementMethod, which this method does not set.
     */
    public void updateLeftMessageNotice(ILeftMessageNotice holder, ChatMsgBase message, final int position) {
        if (Wormhole.check(-605827003)) {
            Wormhole.hook("4186a8d2e7550b7a145be66c328aa4e3");
        }
        if (holder == null || message == null) {
            return;
        }
        if (StringUtils.isEmpty(message.getSpamBellJson())) {
            holder.getMessageNoticeLayout().setVisibility(View.GONE);
        } else {
            if (message.isReceived()) {
                final String spamBellJsonContent = message.getSpamBellJson();
                SpannableString spannableString = new SpannableString(spamBellJsonContent);
                ClickableSpan clickableSpan;
                // Any type other than COMPLAIN or BLOCK adds no span, and the notice shows as
                // plain text.
                switch (ChatRiskTipsUtils.getClickableTextType(spamBellJsonContent)) {
                    case COMPLAIN:
                        clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (Wormhole.check(1199582799)) {
                                    Wormhole.hook("fbace783caf96a62b80198fc50311dc0");
                                }
                                if (mListener != null) {
                                    mListener.onItemClick(widget, LISTENER_TYPE_COMPLAIN, position, null);
                                }
                            }
                        };
                        ChatRiskTipsUtils.setClickableTextSpan(ChatRiskTipsUtils.ClickableTextType.COMPLAIN, spannableString, clickableSpan);
                        break;
                    case BLOCK:
                        clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (Wormhole.check(839046390)) {
                                    Wormhole.hook("f597775cda0a103bb4c70ee44ef8057d");
                                }
                                if (mListener != null) {
                                    mListener.onItemClick(widget, LISTENER_TYPE_BLOCK, position, null);
                                }
                            }
                        };
                        ChatRiskTipsUtils.setClickableTextSpan(ChatRiskTipsUtils.ClickableTextType.BLOCK, spannableString, clickableSpan);
                        break;
                }
                holder.getMessageNotice().setText(spannableString);
                holder.getMessageNoticeLayout().setVisibility(View.VISIBLE);
            } else {
                holder.getMessageNotice().setText(message.getSpamBellJson());
                holder.getMessageNoticeLayout().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Lets the status and notice helpers work with any holder that exposes these views, including
     * holders owned by the strategy controllers.
     */
    public interface IRightMessageStatus {
        ZZImageView getMessageStatus();
    }

    public interface IRightMessageDeliveryStatus {
        ZZTextView getDeliveryView();
    }

    public interface ILeftMessageNotice {
        ZZTextView getMessageNotice();

        View getMessageNoticeLayout();
    }

    /**
     * Opens the order detail page for an order message, passing its order id and source id, after
     * sending a click trace.
     */
    public void onOrderMsgClick(ChatMsgOrder order) {
        if (Wormhole.check(1105401454)) {
            Wormhole.hook("dcb4591ff83cfd69e66a598317820be9");
        }
        LegoUtils.trace("PAGECHAT", "chatOrderMessageClick");
        RouterBuilder.create().setModule("core").setPageType("orderDetail")
                .setAction("jump")
                .putParam("orderId", order.getOrderId())
                .putParam("orderdetailfrom", order.getFromId())
                .navigate(mContext);
    }
}
