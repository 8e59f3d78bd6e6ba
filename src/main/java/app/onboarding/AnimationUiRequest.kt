package app.onboarding

/**
 * What the new-user interest guide asks the home page to animate: the toast text with its icons,
 * and per home tab id the icons that fly to that tab (in tab order). Icons are base64 images.
 * Passed between pages as JSON.
 */
data class AnimationUiRequest(
    val toastText: String,
    val toastIconBase64List: List<String>,
    val imgBase64Map: LinkedHashMap<String, List<String>>
)
