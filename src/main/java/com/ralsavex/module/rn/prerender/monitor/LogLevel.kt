/*
 * Severity tags that RNPrerenderLogger attaches to every buffered entry.
 */
package com.ralsavex.module.rn.prerender.monitor

enum class LogLevel {
    DEBUG, INFO, WARN, ERROR
}
