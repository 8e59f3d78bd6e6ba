package com.ralsavex.module.core.boot

/**
 * Where a BootTask runs (BootComponent.dispatcher): MAIN on the main thread, waiting for the task;
 * POOL on the shared background pool and IO on the IO pool, without waiting.
 */
enum class BootDispatcher {
    MAIN,
    POOL,
    IO
}
