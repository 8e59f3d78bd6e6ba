package app.platform.im.chat.rtc.view.floatball;

/**
 * Told by the floating ball's trash target when its show or hide animation has ended.
 */
public interface TrashViewListener {
    void onTrashAnimationEnd();
}
