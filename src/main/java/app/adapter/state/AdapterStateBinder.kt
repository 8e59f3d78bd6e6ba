package app.adapter.state

import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.base.adapter.MultipleModelAdapter

/**
 * Binds a [ModelState] to a [RecyclerView].
 *
 * Submits the state when the adapter is a [MultipleModelAdapter]. No-op otherwise.
 */
fun RecyclerView.bindState(state: ModelState<List<IdentifiedModel>>) {
    (this.adapter as? MultipleModelAdapter)?.submitState(state)
}
