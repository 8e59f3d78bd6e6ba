package shared.app.module.community.business.home.adapter;

import android.view.View;

import com.ralsavex.module.community.business.home.adapter.CyNewHomePostRecommendContentDelegate;
import com.ralsavex.uilib.common.ExpandableTextView;

/**
 * The "expand" hint of a recommended post's text. ExpandableTextView itself flips the text between
 * shrunk and expanded before calling this span, and the span keeps the view's link colour with no
 * underline, so a click needs nothing more here.
 */
public class ContentTouchableSpan extends ExpandableTextView.TouchableSpan {

    public final CyNewHomePostRecommendContentDelegate delegate;

    public ContentTouchableSpan(CyNewHomePostRecommendContentDelegate delegate, ExpandableTextView textView) {
        // TouchableSpan is an inner class of ExpandableTextView, so the text view is its enclosing
        // instance.
        textView.super();
        this.delegate = delegate;
    }

    @Override
    public void onClick(View widget) {
    }
}
