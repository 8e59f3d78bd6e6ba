/*
 * Shows a list of address entries in a RecyclerView. onCreateViewHolder and onBindViewHolder hand
 * off to the public createHolder and bindHolder, which inflate one row layout and fill an
 * AddressViewHolder from the AddressVo at that position. Each holder keeps a reference back to
 * this adapter and reads itemListener when a row or its default icon is tapped, so setItemListener
 * must be called before the user can click. The address list and the showCheckbox flag are shared
 * state that every bind reads.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.vo.AddressVo;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressViewHolder> {

    private Context context;
    /**
     * Each constructor and setAddresses replace this outright. The list passed in is kept rather
     * than copied, so changes the caller makes show up on the next bind.
     */
    private List<AddressVo> addresses = new ArrayList<>();
    protected IMpwItemListener itemListener;

	private boolean showCheckbox = true;

    public AddressAdapter(Context context, ArrayList<AddressVo> addresses) {
        this.context = context;
        this.addresses = addresses;
        Class<Hack> hack = Hack.class; // class reference only
    }

	/**
	 * Same as the two-argument form, but lets the caller show or hide the default icon on every
	 * row.
	 */
	public AddressAdapter(Context context, ArrayList<AddressVo> addresses, boolean showCheckbox) {
		this(context, addresses);
		this.showCheckbox = showCheckbox;
		Class<Hack> hack = Hack.class; // class reference only
	}

	/**
	 * Swaps in a new list and redraws every row. The list must not be null, because getItemCount
	 * calls size on it.
	 */
	public void setAddresses(ArrayList<AddressVo> addresses) {
        this.addresses = addresses;
        notifyDataSetChanged();
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public AddressViewHolder createHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.b0, parent, false);
        AddressViewHolder holder = new AddressViewHolder(this, convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(AddressViewHolder holder, int position) {
		// The first row gets a 15 dp top margin, converted to pixels, and every other row gets
		// zero margins. The else branch is needed because holders are recycled: a holder that once
		// showed row 0 would otherwise keep its margin.
		if (position == 0) {
			// The new params are built from the container's current ones, so width and height
			// carry over and only the margins change.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(holder.getContainer().getLayoutParams());
			params.setMargins(0, DensityUtils.dp2px(context, 15.0F), 0, 0);
			holder.getContainer().setLayoutParams(params);
		} else {
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(holder.getContainer().getLayoutParams());
			params.setMargins(0, 0, 0, 0);
			holder.getContainer().setLayoutParams(params);
		}

        AddressVo address = addresses.get(position);

        // GONE rather than INVISIBLE, so an unselected row leaves no space for the check mark.
        holder.getCheckIcon().setVisibility(address.isSelected() ? View.VISIBLE : View.GONE);
        holder.getNameView().setText(address.getName());
        holder.getMobileView().setText(address.getMobile());
        holder.getAddressView().setText(address.getAddressDetails());
        // When hidden, INVISIBLE keeps the icon's space in the row, and the icon is also disabled.
        if(showCheckbox){
	        holder.defaultIcon.setVisibility(View.VISIBLE);
	        holder.defaultIcon.setEnabled(true);
        }else{
			holder.defaultIcon.setVisibility(View.INVISIBLE);
			holder.defaultIcon.setEnabled(false);
        }
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public void setItemListener(IMpwItemListener listener) {
        this.itemListener = listener;
    }

}
