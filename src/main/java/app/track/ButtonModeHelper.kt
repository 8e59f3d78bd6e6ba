package app.track

/**
 * Tells how a dialog lays out its buttons from their texts: 0 none, 1 one button, 2 two buttons.
 * More than two texts give their count, which a dialog that knows only 0, 1 and 2 leaves alone.
 */
object ButtonModeHelper {

    @JvmStatic
    fun getButtonMode(buttons: List<String>?): Int = buttons?.size ?: 0
}
