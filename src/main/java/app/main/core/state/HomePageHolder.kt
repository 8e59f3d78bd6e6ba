package app.main.core.state

/**
 * Holds the home page that has registered itself as the live one, so code outside it can tell
 * whether such a page exists. Null while none has registered (nothing in this tree registers yet).
 */
object HomePageHolder {
    @JvmStatic
    var instance: Any? = null
}
