/*
 * Feeds a PinnedSectionListView with a mixed list of BrandInfoWrapper entries: header rows, which
 * the list pins while scrolling, and brand rows. getItemViewType sorts each entry into view type 0
 * (header) or 1 (brand). getView then picks getFirstAlphaView or getBrandView from that type, each
 * with its own layout and a WrapperViewHolder cached in the view's tag. As in the other adapters,
 * each method first lets PatchProxy's redirect take over when one is set.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.PinnedSectionListView;
import com.dortefen.ralsavex.vo.publish.BrandInfoWrapper;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.text.StringUtils2;

import java.util.List;

public class PinnedBrandListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
	
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * A null list counts as zero rows.
	 */
	public List<BrandInfoWrapper> brandList;
	
	/**
	 * Type 0, the header type, is the one the list pins.
	 */
	@Override
	public boolean isItemViewTypePinned(int viewType) {
	    return viewType == 0;
	}
	
	@Override
	public int getViewTypeCount() {
		// Two types, so ListView keeps separate recycle pools and getView receives a convertView
		// of the same type it asked for.
		return 2;
	}
	

	@Override
	public int getCount() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2602, new Class[]{}, Integer.TYPE);
		if (result.isSupported){
			return (Integer) result.result;
		}
		return brandList != null ? brandList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2603, new Class[]{Integer.TYPE}, Object.class);
		if (result.isSupported){
			return result.result;
		}
		return ListUtils.getItem(brandList, position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}
	
	@Override
	public int getItemViewType(int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2604, new Class[]{Integer.TYPE}, Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		// A missing entry also maps to the header type 0.
		BrandInfoWrapper brandInfoWrapper = (BrandInfoWrapper) getItem(position);
		if(brandInfoWrapper == null){
			return 0;
		}
		// show type 1 is a pinned header row
		if(1 == brandInfoWrapper.getShowType()){
			return 0;
		}
		return 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position),convertView,parent}, this, changeQuickRedirect, false, 2605, new Class[]{Integer.TYPE,View.class,ViewGroup.class}, View.class);
		if (result.isSupported){
			return (View) result.result;
		}
		if(getItemViewType(position) == 0){
			return getFirstAlphaView(position, convertView, parent);
		} else {
			return getBrandView(position, convertView, parent);
		}
	}

	/**
	 * Brand rows use the layout with a name and a divider; a null item leaves a recycled row
	 * unchanged.
	 */
	private View getBrandView(int position, View convertView, ViewGroup parent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position),convertView,parent}, this, changeQuickRedirect, false, 2609, new Class[]{Integer.TYPE,View.class,ViewGroup.class}, View.class);
		if (result.isSupported){
			return (View) result.result;
		}
		WrapperViewHolder holder;
		if(convertView == null){
			convertView = StringUtils2.inflateViewWithAttach(parent, R.layout.j9, parent, false);
			holder = new WrapperViewHolder();
			holder.nameText = (ZZTextView)convertView.findViewById(R.id.f26);
			holder.divider = convertView.findViewById(R.id.ftt);
			convertView.setTag(holder);
		} else {
			holder = (WrapperViewHolder)convertView.getTag();
		}
		
		BrandInfoWrapper brandInfoWrapper = (BrandInfoWrapper) getItem(position);
		if (holder == null || brandInfoWrapper == null) {
			return convertView;
		}

		holder.nameText.setText(brandInfoWrapper.getName());
		holder.divider.setVisibility(needShowDivider(position) ? View.VISIBLE : View.INVISIBLE);
		
		return convertView;
	}

	/**
	 * The divider is hidden when the next row is a header, so a section ends without a line. For
	 * header A, brand 1, brand 2, header B, brand 1 shows its divider and brand 2 does not.
	 */
	private boolean needShowDivider(int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2610, new Class[]{Integer.TYPE}, Boolean.TYPE);
		if (result.isSupported){
			return (Boolean) result.result;
		}
		return getItemViewType(position + 1) != 0;
	}

	/**
	 * Header rows inflate a layout whose root is itself the ZZTextView, so the holder needs no
	 * lookups and has no divider.
	 */
	private View getFirstAlphaView(int position, View convertView, ViewGroup parent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position),convertView,parent}, this, changeQuickRedirect, false, 2608, new Class[]{Integer.TYPE,View.class,ViewGroup.class}, View.class);
		if (result.isSupported){
			return (View) result.result;
		}
		WrapperViewHolder holder;
		if(convertView == null){
			convertView = StringUtils2.inflateViewWithAttach(parent, R.layout.j8, parent, false);
			holder = new WrapperViewHolder();
			holder.nameText = (ZZTextView)convertView;
			convertView.setTag(holder);
		} else {
			holder = (WrapperViewHolder)convertView.getTag();
		}
		
		BrandInfoWrapper brandInfoWrapper = (BrandInfoWrapper) getItem(position);
		if (holder == null || brandInfoWrapper == null) {
			return convertView;
		}

		holder.nameText.setText(brandInfoWrapper.getName());
		
		return convertView;
	}


	/**
	 * Shared by both row types; divider stays null for headers, whose binding never touches it.
	 */
	private static class WrapperViewHolder {
		public ZZTextView nameText;
		public View divider;
	}
}
