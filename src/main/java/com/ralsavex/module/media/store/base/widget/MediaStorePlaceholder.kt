package com.ralsavex.module.media.store.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.RestrictTo
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralsavex.module.media.store.base.databinding.MediaStoreViewPlaceholderBinding

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class MediaStorePlaceholder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Inflated with attachToParent true, so the placeholder views are added as children of this
     * layout itself.
     */
    private val viewPlaceholderBinding =
        MediaStoreViewPlaceholderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Hidden only hides this whole view and leaves child visibility as it was; Loading and Failed
     * set both children again each time. Until first set, the layout's own views show as inflated.
     */
    var state: PlaceholderState = PlaceholderState.Loading
        set(state) {
            field = state
            when (state) {
                PlaceholderState.Hidden -> {
                    visibility = View.GONE
                }

                PlaceholderState.Loading -> {
                    visibility = View.VISIBLE
                    viewPlaceholderBinding.placeholderProgress.visibility = View.VISIBLE
                    viewPlaceholderBinding.placeholderText.visibility = View.VISIBLE
                    viewPlaceholderBinding.placeholderText.text = "加载中..."
                }

                is PlaceholderState.Failed -> {
                    visibility = View.VISIBLE
                    // Failed hides the spinner but keeps the text, so only the message shows.
                    viewPlaceholderBinding.placeholderProgress.visibility = View.GONE
                    viewPlaceholderBinding.placeholderText.visibility = View.VISIBLE
                    viewPlaceholderBinding.placeholderText.text = state.message
                }
            }
        }

    /**
     * Sealed, so the when in the state setter stays exhaustive without an else branch.
     */
    sealed class PlaceholderState {
        object Loading : PlaceholderState()

        object Hidden : PlaceholderState()

        data class Failed(val message: String) : PlaceholderState()
    }
}
