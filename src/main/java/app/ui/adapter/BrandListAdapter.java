/*
 * Supplies ListView rows for a list of BrandInfo, one brand-name row per entry in the public
 * brandList, which callers assign directly. getView hands off to getBrandView, which inflates a
 * row once, caches its text view and divider in a BrandViewHolder kept in the view's tag, and
 * rebinds recycled rows. The divider appears under every row except the last. Each method first
 * asks PatchProxy whether the redirect in changeQuickRedirect takes over; if so, its result is
 * returned and the body is skipped.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.BrandInfo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.text.StringUtils2;

import java.util.List;

public class BrandListAdapter extends BaseAdapter {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * A null list counts as zero rows.
	 */
	public List<BrandInfo> brandList;
	
	@Override
	public int getCount() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2596, new Class[]{}, Integer.TYPE);
		if (result.isSupported){
			return (Integer) result.result;
		}
		return brandList != null ? brandList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2597, new Class[]{Integer.TYPE}, Object.class);
		if (result.isSupported){
			return result.result;
		}
		return ListUtils.getItem(brandList, position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, whatever its position.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position),convertView,parent}, this, changeQuickRedirect, false, 2598, new Class[]{Integer.TYPE,View.class,ViewGroup.class}, View.class);
		if (result.isSupported){
			return (View) result.result;
		}
		return getBrandView(position, convertView, parent);
	}

	/**
	 * The holder in the tag lets a recycled row skip findViewById; a null item leaves the row
	 * showing whatever it was last bound to.
	 */
	private View getBrandView(int position, View convertView, ViewGroup parent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position),convertView,parent}, this, changeQuickRedirect, false, 2600, new Class[]{Integer.TYPE,View.class,ViewGroup.class}, View.class);
		if (result.isSupported){
			return (View) result.result;
		}
		BrandViewHolder holder;
		if(convertView == null){
			convertView = StringUtils2.inflateViewWithAttach(parent, R.layout.j9, parent, false);
			holder = new BrandViewHolder();
			holder.brandNameText = (ZZTextView) convertView.findViewById(R.id.f26);
			holder.divider = convertView.findViewById(R.id.ftt);
			convertView.setTag(holder);
		} else {
			holder = (BrandViewHolder)convertView.getTag();
		}

		BrandInfo brandInfo = (BrandInfo) getItem(position);
		if (holder == null || brandInfo == null) {
			return convertView;
		}

		holder.brandNameText.setText(brandInfo.getBrandName());
		holder.divider.setVisibility(needShowDivider(position) ? View.VISIBLE : View.INVISIBLE);

		return convertView;
	}

	/**
	 * Hides the divider only on the last row: with 5 brands, position 4 equals getCount() - 1 and
	 * gets INVISIBLE, which keeps its space.
	 */
	private boolean needShowDivider(int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2601, new Class[]{Integer.TYPE}, Boolean.TYPE);
		if (result.isSupported){
			return (Boolean) result.result;
		}
		return position != getCount() - 1;
	}

	private static class BrandViewHolder {
		public ZZTextView brandNameText;
		public View divider;
	}
}
