/*
 * Sealed root for search effects, all declared within this module.
 */
package app.search.action

import com.ralsavex.base.adapter.Effect

sealed class BaseEffect : Effect
