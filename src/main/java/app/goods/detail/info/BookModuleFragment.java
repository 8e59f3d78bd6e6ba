/*
 * Shows a titled pager of ISBN book entries from the detail extra data, with a page indicator and
 * a one-time exposure event. onCreateView and refreshArguments decide whether the module joins the
 * main adapter. getItemCount yields one row only when the ISBN list is non-empty, and
 * onBindViewHolder fills that row through refreshBook when the extra data has changed. initViews
 * runs inside onCreateViewHolder and must come before any bind, because refreshBook writes to the
 * views and adapter it creates.
 */
package app.goods.detail.info;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.CamelBookInfosAdapter;
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailBookPageListener;
import com.dortefen.ralsavex.view.IndicatorLayout;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraBookISBNVo;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.text.StringUtils2;
import info.deer.detail.DetailExtraFragment;
import app.util.GoodsDetailHelper;
import app.util.impl.UtilRegistry;

public class BookModuleFragment extends DetailExtraFragment {
	public static ChangeQuickRedirect changeQuickRedirect;
	public ZZTextView titleView;
	public ViewPager viewPager;
	public CamelBookInfosAdapter bookAdapter;
	public IndicatorLayout indicatorLayout;
	public View rootView;
	
	/**
	 * 是否上报过曝光
	 */
	public boolean bookExposureReported;
	
	@Override
	public boolean isChildNecessary() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// When the PatchProxy dispatch reports the call as supported, the body is skipped. Every
		// method below starts with the same guard and returns the proxied result where there is
		// one.
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 17403, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onCreate(savedInstanceState);
		setMark("childrenBook");
	}

	@Override
	public void onCreateView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17404, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onCreateView();
		// The module asks for the main adapter whenever an ISBN block exists, even if its list is
		// empty; getItemCount then reports zero rows.
		setUseMainAdapter(extraVo != null && extraVo.getBookISBN() != null);
	}

	@Override
	public View onCreateViewHolder(ViewGroup parent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 17405, new Class[]{ViewGroup.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		// rootView must be set before initViews, which looks up the title, pager and indicator
		// inside it.
		rootView = StringUtils2.inflateViewGroup(parent, R.layout.a6g, null);
		initViews();
		return rootView;
	}
	
	private void initViews() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17406, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		titleView = (ZZTextView) rootView.findViewById(R.id.epd);
		viewPager = (ViewPager) rootView.findViewById(R.id.fv9);
		indicatorLayout = (IndicatorLayout) rootView.findViewById(R.id.bf5);
		bookAdapter = new CamelBookInfosAdapter();
		bookAdapter.setMoreBookClickListener(new BookMoreClickListener(this));
		viewPager.setAdapter(bookAdapter);
		viewPager.addOnPageChangeListener(new DeerInfoDetailBookPageListener(this));
	}

	@Override
	public void refreshArguments(Object... args) {
		if (PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 17402, new Class[]{Object[].class}, Void.TYPE).isSupported) {
			return;
		}
		super.refreshArguments(args);
		setUseMainAdapter(extraVo != null && extraVo.getBookISBN() != null);
	}
	
	@Override
	public int getItemCount() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17409, new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return ((Integer) result.result).intValue();
		}
		// Example: a block with three ISBNs gives 1, and a null block or an empty list gives 0, so
		// the whole pager is a single row.
		return extraVo != null && extraVo.getBookISBN() != null && !UtilRegistry.getCollectionUtil().isEmpty(extraVo.getBookISBN().getIsbnArr()) ? 1 : 0;
	}

	@Override
	public void onBindViewHolder(View itemView) {
		if (PatchProxy.proxy(new Object[]{itemView}, this, changeQuickRedirect, false, 17407, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		// The flag is cleared before the tag test, so a view tagged "-1" uses up the change
		// without being refreshed, and a bind with no change does no work.
		if (extraChanged && itemView != null) {
			extraChanged = false;
			if (!"-1".equals(itemView.getTag())) {
				refreshBook();
			}
		}
	}

	private void refreshBook() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17408, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (extraVo == null || extraVo.getBookISBN() == null) {
			return;
		}
		InfoDetailExtraBookISBNVo isbn = extraVo.getBookISBN();
		titleView.setText(isbn.getModuleName());
		bookAdapter.setData(isbn.getIsbnArr());
		int size = UtilRegistry.getCollectionUtil().getSize(isbn.getIsbnArr());
		// The indicator appears only for two or more entries, bound at position 0. For example,
		// size 3 binds it to 3 pages starting at the first, and size 1 hides it.
		if(size > 1){
			indicatorLayout.bindView(size, 0);
			indicatorLayout.setVisibility(View.VISIBLE);
		} else {
			indicatorLayout.setVisibility(View.GONE);
		}
		
		if(!bookExposureReported){
			GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "bookModuleShow");
			bookExposureReported = true;
		}
	}
}
