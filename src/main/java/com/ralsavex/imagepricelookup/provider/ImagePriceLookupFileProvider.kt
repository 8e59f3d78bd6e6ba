/*
 * Subclasses AndroidX FileProvider unchanged, so it inherits all of its content-URI file-sharing
 * behavior.
 */
package com.ralsavex.imagepricelookup.provider

import androidx.core.content.FileProvider

class ImagePriceLookupFileProvider : FileProvider()
