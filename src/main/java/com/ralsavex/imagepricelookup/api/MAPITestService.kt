/*
 * Declares a service whose one call takes a MediaPlaceholder and returns a Boolean.
 */
package com.ralsavex.imagepricelookup.api

import app.media.MediaPlaceholder
import com.ralsavex.alrator.interfaces.IServiceCaller

interface MAPITestService : IServiceCaller {
    fun doSomething(placeholder: MediaPlaceholder): Boolean
}
