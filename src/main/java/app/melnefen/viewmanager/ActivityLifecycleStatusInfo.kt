/*
 * Holds the lifecycle state of one activity: whether stop was invoked, its latest status and its
 * name. The no-arg constructor gives false, CREATED and an empty name.
 */
package app.melnefen.viewmanager

import com.ralsavex.melnefen.entry.viewmanager.MelneFenLifeCycleStatus

data class ActivityLifecycleStatusInfo(
        var isInvokeStopMethod: Boolean?,
        var lifeCycleStatus: MelneFenLifeCycleStatus?,
        var activityName: String?
) {
    constructor() : this(
            false,
            MelneFenLifeCycleStatus.CREATED,
            ""
    )
}
