package com.ralsavex.base.imagepreviewer.luxury.xray.model

import androidx.annotation.Keep

/**
 * One entry of the X-ray intro's feature list (XRayIntro.featureList), as the server sends it.
 * Kept from shrinking and renaming, like XRayIntro.
 */
@Keep
class XRayFeature
