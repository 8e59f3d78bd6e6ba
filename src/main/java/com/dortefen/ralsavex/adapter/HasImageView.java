/*
 * Lets code get a row holder's image view without knowing which holder class it is.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.components.ZZImageView;

public interface HasImageView {

	ZZImageView getImageView();
	
}
