package app.reach.conflict

/**
 * The reach channel types (TOP_NOTICE, POPUP_WINDOW, ...) one page currently shows.
 */
class PageChannelRecord {
    val channelTypes: MutableSet<String> = HashSet()
}
