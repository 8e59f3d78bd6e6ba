package com.ralsavex.base.page.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortefen.ralsavex.R;

/**
 * The head bar of a page, bound to the views of its layout (img_head_bar_left, tv_head_bar_title,
 * img_head_bar_right under the given root). setFlags decides what shows: FLAG_BACK the left back
 * icon, which closes the page's activity; FLAG_RIGHT the right icon.
 */
public class TitleBar {

    public static final int FLAG_BACK = 1;
    public static final int FLAG_RIGHT = 1 << 1;

    private final ImageView leftImageView;
    private final TextView titleView;
    private final ImageView rightImageView;

    public TitleBar(View rootView) {
        leftImageView = (ImageView) rootView.findViewById(R.id.img_head_bar_left);
        titleView = (TextView) rootView.findViewById(R.id.tv_head_bar_title);
        rightImageView = (ImageView) rootView.findViewById(R.id.img_head_bar_right);
        if (leftImageView != null) {
            leftImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity activity = findActivity(v.getContext());
                    if (activity != null) {
                        activity.finish();
                    }
                }
            });
        }
    }

    public void setTitle(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public ImageView getLeftImageView() {
        return leftImageView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }

    /**
     * Shows or hides the back icon (FLAG_BACK) and the right icon (FLAG_RIGHT); 0 hides both.
     */
    public void setFlags(int flags) {
        if (leftImageView != null) {
            leftImageView.setVisibility((flags & FLAG_BACK) != 0 ? View.VISIBLE : View.GONE);
        }
        if (rightImageView != null) {
            rightImageView.setVisibility((flags & FLAG_RIGHT) != 0 ? View.VISIBLE : View.GONE);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
