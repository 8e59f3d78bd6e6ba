package app.subscription.view

import android.view.View

/**
 * Shows the view and lets it be clicked when visible is true; otherwise hides it (GONE) and stops
 * it taking clicks, so a hidden button can never fire.
 */
fun View.setVisibilityAndClick(visible: Boolean) {
    setViewVisibility(visible)
    isClickable = visible
    isEnabled = visible
}
