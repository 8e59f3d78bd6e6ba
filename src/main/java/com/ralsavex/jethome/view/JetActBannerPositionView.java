/*
 * Subclasses IceActBannerPositionView and only forwards the three standard view constructors to
 * it, so it draws and lays out exactly like its parent under a name in this package.
 */
package com.ralsavex.jethome.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.ralsavex.icehome.view.IceActBannerPositionView;

public class JetActBannerPositionView extends IceActBannerPositionView {

    public JetActBannerPositionView(Context context) {
        super(context);
    }

    public JetActBannerPositionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public JetActBannerPositionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
