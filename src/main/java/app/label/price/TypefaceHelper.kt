/*
 * Sets a TextView's font weight on Android P and later, keeping the current typeface's italic
 * flag. A weight of -1 resolves to the weight of a freshly created TextView, which is read once
 * and cached.
 */
package app.label.price

import android.graphics.Typeface
import android.os.Build
import android.widget.TextView
import androidx.annotation.RequiresApi

object TypefaceHelper {

    private var cachedDefaultWeight: Int? = null

    /**
     * A weight of -1 applies the default weight of a plain [TextView].
     */
    fun applyWeight(view: TextView, weight: Int) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
        // Explicit weights are clamped to 1..1000, so 1200 becomes 1000 and 0 becomes 1.
        val targetWeight = if (weight == -1) getDefaultWeight(view) else weight.coerceIn(1, 1000)
        val current = view.typeface
        if (current == null) {
            view.setTypeface(Typeface.create(null as Typeface?, targetWeight, false))
            return
        }
        // An unchanged weight leaves the current typeface in place.
        if (current.weight == targetWeight) return

        view.setTypeface(Typeface.create(current, targetWeight, current.isItalic))
    }

    fun weightFromName(name: String?, defaultWeight: Int): Int {
        // Null or unknown names fall back to defaultWeight.
        return when (name) {
            "Light" -> 300
            "Regular" -> 400
            else -> defaultWeight
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    private fun getDefaultWeight(view: TextView): Int {
        cachedDefaultWeight?.let { return it }
        val weight = TextView(view.context).typeface.weight
        cachedDefaultWeight = weight
        return weight
    }
}
