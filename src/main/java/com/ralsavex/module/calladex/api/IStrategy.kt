/*
 * Strategy bound to one code and run with a StrategyContext through handle.
 */
package com.ralsavex.module.calladex.api

import app.calladex.page.StrategyContext

/**
 * <p>描述：不同code的处理策略《br/>
 */
interface IStrategy {

  val code: Int

  fun handle(context: StrategyContext)

}
