/*
 * Holds one Gson instance, created on first access of the object, for reuse across the package.
 */
package rn.bundle.metrics

import com.google.gson.Gson

internal object GsonHolder {
    val gson: Gson = Gson()
}
