package app.track2.zpm

/**
 * The zpm tracker under the package some pages import it from: the same object as
 * [app.tracking.zpm.ZpmTracker] (trackSearch, trackExposure, ...).
 */
typealias ZpmTracker = app.tracking.zpm.ZpmTracker
