package app.module.common.im.chat.support;

import android.media.SoundPool;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.im.sdk.core.notify.listener.IImLoginListener;
import com.ralsavex.im.sdk.core.notify.listener.IImSystemMessageListener;
import com.ralsavex.im.sdk.core.notify.listener.IImVoiceListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.im.chat.support.ChatMessageCallback;
import app.im.chat.support.ChatMessageEventHandler;
import app.im.chat.support.MessageChangedHandler;
import app.module.message.receiver.MessageReceiver;
import app.store.KeyedSetter;

/**
 * What a signed-in IM session registers: the chat listeners, the message receiver, the
 * new-message sound and the notifies. LoginInfo.loginIm fills these once per login (guarded by
 * initialized, under the class lock) and LoginInfo.logoutIm unregisters and clears them.
 */
public final class ChatSupportManager {

    /** Read by the patch checks in LoginInfo. */
    public static ChangeQuickRedirect changeQuickRedirect;
    /** True between a login that registered everything and the logout that undoes it. */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static ChatMessageEventHandler chatMessageEventHandler;
    public static MessageChangedHandler messageChangedHandler;
    public static IImSystemMessageListener systemMessageEventHandler;
    public static IImLoginListener loginEventHandler;
    public static ChatMessageCallback chatMessageCallback;
    public static IImVoiceListener voiceListener;
    public static MessageReceiver messageReceiver;

    /** The pool holding the new-message sound, or null when none is loaded. */
    public static SoundPool soundPool;
    /** The sound id of the new-message sound in soundPool; 0 when none is loaded. */
    public static int soundId;
    /** The sound id the notification path plays; loaded together with soundId. */
    public static int notifySoundId;

    /** The notifies registered for the signed-in session, or null when none are. */
    public static List<KeyedSetter> notifies;

    private ChatSupportManager() {
    }

    /**
     * Forgets the message receiver and the loaded sound ids. The caller has already unregistered
     * the receiver and releases soundPool afterwards.
     */
    public static synchronized void reset() {
        messageReceiver = null;
        soundId = 0;
        notifySoundId = 0;
    }
}
