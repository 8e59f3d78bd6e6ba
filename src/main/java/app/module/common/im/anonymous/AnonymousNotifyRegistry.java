package app.module.common.im.anonymous;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.store.KeyedSetter;

/**
 * The notifies registered for an anonymous IM session (reach and command notifies). The first
 * anonymous login sets registered and fills notifies; logoutIm unregisters them and clears both.
 */
public final class AnonymousNotifyRegistry {

    public static final AnonymousNotifyRegistry INSTANCE = new AnonymousNotifyRegistry();
    /** Read by the patch checks in LoginInfo. */
    public static ChangeQuickRedirect changeQuickRedirect;
    /** True while the anonymous notifies are registered. */
    public static final AtomicBoolean registered = new AtomicBoolean(false);
    /** The notifies registered for the anonymous session, or null when none are. */
    public static volatile List<KeyedSetter> notifies;

    private AnonymousNotifyRegistry() {
    }
}
