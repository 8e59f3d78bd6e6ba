package lib.base.bestchoice.delegate;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.adapter.BaseListAdapter;

/**
 * Base of the delegates of the best-choice feed lists: each one decides per item whether it shows
 * it (isForViewType), creates its holder and binds the item. T is the item type: the feed's InfoDataVo
 * rows, or Any for delegates that cast the item themselves.
 */
public abstract class BestChoiceBaseDelegate<T> extends BaseListAdapter<T, RecyclerView.ViewHolder> {
}
