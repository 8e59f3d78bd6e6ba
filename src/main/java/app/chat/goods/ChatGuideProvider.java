/*
 * Builds one-time guide messages placed under the first received text (type 1), picture (type 2)
 * or video (type 4) message. getGuideMessage dispatches on type. Each branch asks shouldShowGuide
 * whether the client id saved in preferences for that kind is unset or equals this message's
 * client id. It then saves the message's client id and builds a ChatMsgGuide from string
 * resources. A second preference key per kind keeps the guide's own client id, so a rebuilt guide
 * reuses it.
 */
package app.chat.goods;


import com.meituan.robust.ChangeQuickRedirect;
import androidx.annotation.Nullable;

import com.ralsavex.module.im.common.utils.LruHashMap;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgGuide;
import com.ralsavex.util.interf.SharePreferenceUtil;

import app.chat.presenter.ChatPresenter;
import app.im.chat.R;
import app.im.chat.support.TextValidator;
import app.util.impl.UtilRegistry;

/**
 * 提供引导消息
 */
public class ChatGuideProvider extends BasePokePresenter {
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Shared instance created without a presenter.
     */
    public static ChatGuideProvider instance = new ChatGuideProvider(null);

    /**
     * Target uid string to "1"; GuideVisibilityFilter reads and marks it under a lock on this map.
     */
    public static final LruHashMap shownTargets = new LruHashMap();

    public static boolean enabled;

    static {
        new LruHashMap();
        enabled = true;
    }

    public ChatGuideProvider(ChatPresenter presenter) {
        super(presenter);
    }

    /**
     * 创建引导消息
     *
     * @param title 标题
     * @param tips  内容
     * @param sub   在该消息下面生成引导消息
     */
    @Nullable
    public static ChatMsgBase createGuideMessage(String title, String tips, ChatMsgBase sub) {
        ChatMsgBase guide = null;
        // Gives null if any argument is null; the guide takes the uid, info id and lanrotix id of
        // sub.
        if (title != null && tips != null && sub != null) {
            guide = new ChatMsgGuide(sub.getTargetUid(), title, tips, sub);
            guide.setInfoId(sub.getInfoId());
            guide.setLanrotixId(sub.getLanrotixId());
        }
        return guide;
    }

    /**
     * Returns null for a null message, for any type other than 1, 2 or 4, and when the chosen
     * branch declines to build a guide.
     */
    @Nullable
    public ChatMsgBase getGuideMessage(ChatMsgBase msg) {
        if (msg == null) {
            return null;
        }
        switch (msg.getType()) {
            case 1:
                msg = firstReceiveTextGuide(msg);
                break;
            case 2:
                msg = firstReceivePicGuide(msg);
                break;
            case 4:
                msg = firstReceiveVideoGuide(msg);
                break;
            default:
                msg = null;
                break;
        }
        return msg;
    }

    private boolean shouldShowFirstReceiveTextGuide(ChatMsgBase msg) {
        if (msg.isReceived() && msg.getType() == 1) {
            long currentStatus = msg.getClientId();
            long retrieveGuideStatus = UtilRegistry.prefsEnabled.getLong("chat_first_receive_text_guide", 0);

            return shouldShowGuide(currentStatus, retrieveGuideStatus);
        }
        return false;
    }

    private ChatMsgBase firstReceiveTextGuide(final ChatMsgBase msg) {
        ChatMsgBase guide = null;
        if (shouldShowFirstReceiveTextGuide(msg)) {
            // Texts failing TextValidator.isDigitsOrHasLetter get no guide and record nothing, so
            // a later text can still become the first one.
            if (TextValidator.isDigitsOrHasLetter(msg.getTextContent())) {

                SharePreferenceUtil prefs = UtilRegistry.prefsEnabled;
                // Saving this message's client id before building makes every later text with
                // another client id fail shouldShowGuide, while this same message still passes.
                prefs.setLong("chat_first_receive_text_guide", msg.getClientId());

                guide = createGuideMessage(
                        UtilRegistry.getAppUtil().getStringById(R.string.long_press_text_prompt_title),
                        UtilRegistry.getAppUtil().getStringById(R.string.pop_check_url),
                        msg
                );
                // 已记录过引导消息id时沿用该id作为clientId
                if (guide != null) {
                    // A positive saved id means a guide was built before, so it keeps that id;
                    // otherwise the new guide's id is saved for next time.
                    long retrieveClientId = prefs.getLong("chat_first_receive_text_guide_msg_id", 0);
                    if (retrieveClientId > 0) {
                        guide.setClientId(retrieveClientId);
                    } else {
                        prefs.setLong("chat_first_receive_text_guide_msg_id", guide.getClientId());
                    }
                }
                // A single commit covers both the status key and the guide id key.
                prefs.commit();

            }
        }
        return guide;
    }

    private boolean shouldShowFirstReceivePicGuide(ChatMsgBase msg) {
        boolean canShow = false;
        if (msg.isReceived() && msg.getType() == 2) {
            long currentStatus = msg.getClientId();
            long retrieveGuideStatus = UtilRegistry.prefsEnabled.getLong("chat_first_receive_image_guide", 0);
            canShow = shouldShowGuide(currentStatus, retrieveGuideStatus);
        }
        return canShow;
    }

    private ChatMsgBase firstReceivePicGuide(ChatMsgBase msg) {
        ChatMsgBase guide = null;
        if (shouldShowFirstReceivePicGuide(msg)) {

            SharePreferenceUtil prefs = UtilRegistry.prefsEnabled;
            prefs.setLong("chat_first_receive_image_guide", msg.getClientId());
            // The picture status is committed at once; the guide id key is committed separately
            // only when first written.
            prefs.commit();

            guide = createGuideMessage(
                    UtilRegistry.getAppUtil().getStringById(R.string.long_press_pic_prompt_title),
                    UtilRegistry.getAppUtil().getStringById(R.string.pop_check_rc),
                    msg
            );
            // 已记录过引导消息id时沿用该id作为clientId
            if (guide != null) {
                long retrieveClientId = prefs.getLong("chat_first_receive_image_guide_msg_id", 0);
                if (retrieveClientId > 0) {
                    guide.setClientId(retrieveClientId);
                } else {
                    prefs.setLong("chat_first_receive_image_guide_msg_id", guide.getClientId());
                    prefs.commit();
                }
            }


        }
        return guide;
    }

    private boolean shouldShowFirstReceiveVideoGuide(ChatMsgBase msg) {
        boolean canShow = false;
        if (msg.isReceived() && msg.getType() == 4) {
            long currentStatus = msg.getClientId();
            long retrieveGuideStatus = UtilRegistry.prefsEnabled.getLong("chat_first_receive_video_guide", 0);
            canShow = shouldShowGuide(currentStatus, retrieveGuideStatus);
        }
        return canShow;
    }

    private ChatMsgBase firstReceiveVideoGuide(final ChatMsgBase msg) {
        ChatMsgBase guide = null;
        if (shouldShowFirstReceiveVideoGuide(msg)) {

            SharePreferenceUtil prefs = UtilRegistry.prefsEnabled;
            prefs.setLong("chat_first_receive_video_guide", msg.getClientId());

            guide = createGuideMessage(
                    UtilRegistry.getAppUtil().getStringById(R.string.long_press_video_prompt_title),
                    UtilRegistry.getAppUtil().getStringById(R.string.pop_check_video),
                    msg
            );
            // 已记录过引导消息id时沿用该id作为clientId
            if (guide != null) {
                long retrieveClientId = prefs.getLong("chat_first_receive_video_guide_msg_id", 0);
                if (retrieveClientId > 0) {
                    guide.setClientId(retrieveClientId);
                } else {
                    prefs.setLong("chat_first_receive_video_guide_msg_id", guide.getClientId());
                }
            }
            // Video commits both keys together after the guide is built.
            prefs.commit();

        }
        return guide;
    }

    public final boolean shouldShowGuide(long currentStatus, long retrieveGuideStatus) {
        // For example, saved 0 gives true for any message; saved 42 gives true for message 42 and
        // false for message 43.
        return 0 == retrieveGuideStatus || retrieveGuideStatus == currentStatus;
    }

}
