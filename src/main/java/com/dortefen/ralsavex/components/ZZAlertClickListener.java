/*
 * A click callback for ZZAlert buttons that carries a data object and hands it to alertClick,
 * which subclasses override, but only while the positive flag is set.
 */
package com.dortefen.ralsavex.components;

import android.view.View;

public class ZZAlertClickListener implements ZZAlert.IOnClickListener, Cloneable{
	private Object data;
	
	private boolean isPositive = false;
	
	public ZZAlertClickListener(boolean isPositive, Object data) {
		this.isPositive = isPositive;
		this.data = data;
	}

	public void setPositive(boolean isPositive) {
		this.isPositive = isPositive;
	}

	public void setData(Object data) {
		this.data = data;
	}

	@Override
	public void onClick(View view, int which) {
		// A false flag turns every click into a no-op.
		if (isPositive) {
			alertClick(view, which, data);
		}		
	}
	
	protected void alertClick(View view, int which, Object data){}

	/**
	 * A shallow copy: the clone shares data.
	 */
	@Override
	public Object clone() {
		ZZAlertClickListener o = null;  
        try {  
            o = (ZZAlertClickListener) super.clone();  
        } catch (CloneNotSupportedException e) {  
            System.out.println(e.toString());  
        }
		return o;
	}
}
