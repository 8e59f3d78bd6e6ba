/*
 * Effect carrying a RouteBus that describes a navigation target.
 */
package app.search.action

import com.ralsavex.zzrouter.vo.RouteBus

data class Jump(val routeBus: RouteBus) : BaseEffect()
