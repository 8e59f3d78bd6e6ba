/*
 * Declares a class taking start and end milliseconds, with no body.
 */
package app.preload.hit

class HitStatsHolder(startMillis: Long, endMillis: Long)
