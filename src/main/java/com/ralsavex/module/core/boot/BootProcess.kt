package com.ralsavex.module.core.boot

/**
 * Which processes run a BootTask (BootComponent.process). BootTask.runTask reads the ordinal:
 * 0 every process, 1 the main process only, 2 the other processes only.
 */
enum class BootProcess {
    ALL,
    MAIN,
    OTHER
}
