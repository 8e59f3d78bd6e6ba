/*
 * Renders a clickable filter entry, a label plus an icon, whose colours follow whether an
 * open-drawer VO reports itself selected. Construction inflates the layout into this
 * ConstraintLayout and caches the TextView and ImageView. initData and refreshData both compute
 * the selected flag with vo.isSelected(vo.getState()) and pass it to setFilterSelected, which sets
 * the text colour and the icon tint.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreOpenDrawerVo;
import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;
import com.ralsavex.searchresult.view.CoreFilterView;

public class SearchCoreFilterOpenDrawerItemView extends ConstraintLayout {

	public static ChangeQuickRedirect changeQuickRedirect;

	private TextView mTextView;
	private ImageView mImageView;
	private boolean mFilterSelected;

	public void initData(CoreFilterView coreFilterView, SearchFilterViewVo vo) {
		if (PatchProxy.proxy(new Object[]{coreFilterView, vo}, this, changeQuickRedirect, false, 21069, new Class[]{CoreFilterView.class, SearchFilterViewVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// Cast then forward to the typed overload; passing any other SearchFilterViewVo subtype
		// throws ClassCastException.
		initData(coreFilterView, (SearchFilterCoreOpenDrawerVo) vo);
	}

	public void refreshData(SearchFilterViewVo vo) {
		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 21068, new Class[]{SearchFilterViewVo.class}, Void.TYPE).isSupported) {
			return;
		}
		refreshData((SearchFilterCoreOpenDrawerVo) vo);
	}

	/**
	 * The single-argument constructor passes null attrs, and initView does not read attrs.
	 */
	public SearchCoreFilterOpenDrawerItemView(Context context) {
		super(context);
		initView(context, null);
	}

	public SearchCoreFilterOpenDrawerItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	public SearchCoreFilterOpenDrawerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context, attrs);
	}

	private void initView(Context context, AttributeSet attrs) {
		if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 21064, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
			return;
		}
		// Makes the whole item take taps and focus; no click listener is set here, so the caller
		// must attach one.
		setClickable(true);
		setFocusable(true);
		// inflate attaches the layout's views to this view, which is why findViewById on this view
		// finds the two children next.
		inflate(context, R.layout.anw, this);
		mTextView = findViewById(R.id.dp_);
		mImageView = findViewById(R.id.b2s);
	}

	/**
	 * Selected uses one shared colour for the text and the icon tint; unselected uses separate
	 * colours for each. setColorFilter(int) tints the icon with SRC_ATOP, so the drawable's shape
	 * is kept and only its colour changes.
	 */
	private void setFilterSelected(boolean selected) {
		if (PatchProxy.proxy(new Object[]{selected ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 21065, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (selected) {
			mTextView.setTextColor(0xFFFB5329);
			mImageView.setColorFilter(0xFFFB5329);
		} else {
			mTextView.setTextColor(0xFF111111);
			mImageView.setColorFilter(0xFF8E8E8E);
		}
	}

	/**
	 * Same effect as refreshData: the colour state comes only from the VO's own state.
	 */
	public void initData(CoreFilterView coreFilterView, SearchFilterCoreOpenDrawerVo vo) {
		if (PatchProxy.proxy(new Object[]{coreFilterView, vo}, this, changeQuickRedirect, false, 21066, new Class[]{CoreFilterView.class, SearchFilterCoreOpenDrawerVo.class}, Void.TYPE).isSupported) {
			return;
		}
		setFilterSelected(vo.isSelected(vo.getState()));
	}

	public void refreshData(SearchFilterCoreOpenDrawerVo vo) {
		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 21067, new Class[]{SearchFilterCoreOpenDrawerVo.class}, Void.TYPE).isSupported) {
			return;
		}
		setFilterSelected(vo.isSelected(vo.getState()));
	}
}
