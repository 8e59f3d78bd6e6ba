/*
 * Boot unit contract: execute runs with the module config and may throw ShareException.
 */
package com.ralsavex.module.core.boot

import com.ralsavex.module.share.ShareException

import app.boot2.ModuleConfig

interface IBoot {
    @Throws(ShareException::class)
    fun execute(moduleConfig: ModuleConfig)
}
