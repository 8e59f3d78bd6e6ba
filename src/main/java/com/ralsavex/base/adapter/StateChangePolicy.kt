package com.ralsavex.base.adapter

/**
 * How a list adapter applies each new state to its items (see StateModelDiffer).
 */
enum class StateChangePolicy {
    /** Each state is diffed in the background and committed when the diff is done. */
    DEFAULT,

    /**
     * A loading state is shown only when data does not follow it quickly, and once shown it stays
     * a moment, so the list does not flicker between loading and data.
     */
    DELAY_LOADING,

    /** The list is emptied first and then filled again: a full rebind with no diff animations. */
    RESET_LAYOUT,

    /** Each state is diffed on the calling (main) thread and committed at once. */
    DIRECT;

    companion object {
        /** Each state is applied as it comes: the adapters' default, [DEFAULT]. */
        @JvmField
        val IMMEDIATELY = DEFAULT

        /** The diff is computed synchronously on the main thread: [DIRECT]. */
        @JvmField
        val SYNC_DIFF = DIRECT
    }
}
