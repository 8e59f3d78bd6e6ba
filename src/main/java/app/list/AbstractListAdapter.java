package app.list;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;

import app.community.base.adapter.BaseListAdapter;

public abstract class AbstractListAdapter<I extends T, T, VH extends RecyclerView.ViewHolder>
		extends BaseListAdapter<I, T, VH> {

	public static ChangeQuickRedirect changeQuickRedirect;
}
