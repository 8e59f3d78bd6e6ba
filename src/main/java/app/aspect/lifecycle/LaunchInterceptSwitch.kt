/*
 * Empty object with the ABTestSet annotation; it declares no members.
 */
package app.aspect.lifecycle

import com.ralsavex.base.abtest.ABTestSet

@ABTestSet
object LaunchInterceptSwitch
