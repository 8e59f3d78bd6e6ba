/*
 * Binds company entries into RecyclerView rows showing a logo, a name and a status label. The
 * first holder created records the layout's own status text, icon visibility and status drawables.
 * Binding then either switches a row to the status-"1" look or restores those recorded defaults,
 * so a recycled row does not keep another entry's look. Taps on the status label reach the
 * listener set through setItemClickListener via the view holder.
 */
package com.dortefen.ralsavex.adapter;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.SendCompanyVo;

import java.util.List;

public class SendCompanyAdapter extends RecyclerView.Adapter<SendCompanyViewHolder> {
	private List<SendCompanyVo> companies;
	/**
	 * Package-private so SendCompanyViewHolder can read it when a tap happens; null means taps are
	 * dropped.
	 */
	ItemClickListener itemClickListener;
	private CharSequence defaultStatusText;
	private int defaultIconVisibility;
	private Drawable[] defaultStatusDrawables;

	public SendCompanyAdapter(List<SendCompanyVo> companies) {
		this.companies = companies;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public SendCompanyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	public SendCompanyViewHolder createHolder(ViewGroup parent, int viewType) {
		View view;

		view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ck, parent, false);
		SendCompanyViewHolder holder = new SendCompanyViewHolder(this, view);
		// Defaults are taken once, from a freshly inflated layout that no binding has changed yet;
		// a non-null defaultStatusDrawables marks them as taken.
		if (defaultStatusDrawables == null) {
			defaultStatusText = holder.statusView.getText();
			defaultIconVisibility = holder.iconView.getVisibility();
			defaultStatusDrawables = holder.statusView.getCompoundDrawables();
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(SendCompanyViewHolder holder, int position) {
		bindHolder(holder, position);
	}

	public void bindHolder(SendCompanyViewHolder holder, int position) {
		final SendCompanyVo company;

		company = companies.get(position);

		holder.logoView.setImageURI(Uri.parse(company.getCompanyLogoUrl()));
		holder.nameView.setText(company.getCompanyName());
		// Only the exact string "1" selects this branch; null, "0" or any other value restores the
		// defaults.
		if (company.getStatus() != null && company.getStatus().equals("1")) {
			holder.statusView.setText(AppUtils.appContext.getString(R.string.nx));
			holder.iconView.setVisibility(View.VISIBLE);
			Drawable drawable = AppUtils.getDrawable(R.drawable.mv);
			// setCompoundDrawables draws with the drawable's existing bounds, so they are set to
			// its minimum size first.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			holder.statusView.setCompoundDrawables(drawable, null, null, null);
		} else {
			holder.statusView.setText(defaultStatusText);
			holder.iconView.setVisibility(defaultIconVisibility);
			// The four entries are left, top, right and bottom as getCompoundDrawables returned
			// them in createHolder, which RecyclerView runs before any bind.
			holder.statusView.setCompoundDrawables(defaultStatusDrawables[0], defaultStatusDrawables[1],
					defaultStatusDrawables[2], defaultStatusDrawables[3]);
		}
	}

	@Override
	public int getItemCount() {
		return companies.size();
	}

	public void setItemClickListener(ItemClickListener listener) {
		this.itemClickListener = listener;
	}
}
