/*
 * Callback that is told whether a strategy finished with success or not.
 */
package com.ralsavex.module.calladex.api

interface StrategyCallback {

  fun onStrategyComplete(success: Boolean)
}
