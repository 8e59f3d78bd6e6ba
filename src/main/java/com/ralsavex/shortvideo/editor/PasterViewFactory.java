/*
 * Creates a paster operation view by inflating the layout ShortVideoResources provides for it,
 * with no parent, and casting the inflated root to PasterOperationView.
 */
package com.ralsavex.shortvideo.editor;

import android.content.Context;
import android.view.View;

import com.ralsavex.shortvideo.ShortVideoResources;
import com.ralsavex.shortvideo.view.effect.PasterOperationView;

public class PasterViewFactory {

    public static PasterOperationView createPasterOperationView(Context context) {
        PasterOperationView pasterView = (PasterOperationView) View.inflate(
                context,
                ShortVideoResources.LayoutRes.layout_paster_operation_view,
                null
        );
        return pasterView;
    }
}
