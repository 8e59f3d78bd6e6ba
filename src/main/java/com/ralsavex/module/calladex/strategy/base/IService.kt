/*
 * Service contract whose start takes the ICallback that receives its outcome.
 */
package com.ralsavex.module.calladex.strategy.base

interface IService {
    fun start(callback: ICallback)
}
