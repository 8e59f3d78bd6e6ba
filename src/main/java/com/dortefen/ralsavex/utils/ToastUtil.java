package com.dortefen.ralsavex.utils;

import android.content.Context;
import android.widget.Toast;

import com.dortefen.ralsavex.R;

public class ToastUtil {

    /**
     * Created eagerly, so getInstance never returns null.
     */
    static ToastUtil instance = new ToastUtil();
    
    
    
	/**
	 * @return the instance
	 */
	public static ToastUtil getInstance() {
		return instance;
	}

	/**
	 * Always shows the same string resource, briefly.
	 */
	public void showToast(Context context){
        Toast.makeText(context, R.string.wu, Toast.LENGTH_SHORT).show();
    }

	/**
	 * Shows the given text briefly, with the application's context.
	 */
	public static void showToast(String text) {
		Toast.makeText(AppUtils.getApplicationContent(), text, Toast.LENGTH_SHORT).show();
	}
	
}
