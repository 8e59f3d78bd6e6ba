package app.ui.adapter2

import com.ralsavex.base.adapter.view.Placeholder
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback

/**
 * A click on a list's state placeholder: the placeholder's action handler gets the action of the
 * state that was clicked (empty: [PlainAction], error: [SelectAction], loading: [DeleteAction]), as
 * [Placeholder] shows them.
 */
class PlaceholderCallback(private val placeholder: Placeholder) : PlaceHolderCallback {

    override fun onRetry(state: IPlaceHolderLayout.State?) {
        val action = when (state) {
            IPlaceHolderLayout.State.EMPTY -> PlainAction
            IPlaceHolderLayout.State.ERROR -> SelectAction
            IPlaceHolderLayout.State.LOADING -> DeleteAction
            else -> return
        }
        placeholder.actionHandler.dispatch(action)
    }
}
