/*
 * Supplies the current position as a two-element array, as @Size(2) requires.
 */
package com.ralsavex.module.webview.container.delegate

import androidx.annotation.Size

interface ILocationDelegate {
    @Size(2)
    fun getLatLng(): Array<Double>
}
