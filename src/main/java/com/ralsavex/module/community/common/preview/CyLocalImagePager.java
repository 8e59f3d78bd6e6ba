/*
 * Image-preview pager for local media that adds nothing to CyLocalMediaPager; its three
 * constructors only pass their arguments to the matching superclass constructors.
 */
package com.ralsavex.module.community.common.preview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 本地预览-预览本地图片视图
 */

public class CyLocalImagePager extends CyLocalMediaPager {
    public CyLocalImagePager(Context context) {
        super(context);
    }

    public CyLocalImagePager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CyLocalImagePager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
