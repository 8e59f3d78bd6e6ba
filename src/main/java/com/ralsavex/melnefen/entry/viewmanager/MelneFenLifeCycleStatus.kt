package com.ralsavex.melnefen.entry.viewmanager

/**
 * The lifecycle state of an activity as the float-view manager tracks it.
 */
enum class MelneFenLifeCycleStatus {
    CREATED,
    RESUME,
    STOPPED,
    DESTROYED,
}
