/*
 * Decorates the load-more footer when its view of type 1 is created. It sets a hint followed by a
 * coloured, underlined link and makes the whole text view open subscription editing through
 * SubscriptionClickListener. The patch check goes through the fragment's redirect.
 */
package subscription.ui;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.subscription.MySubscriptionsFragment;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;

import app.util.AppHelper;

public final class FooterViewCreatedListener implements FooterLoadMoreProxy.OnViewCreatedListener {
    public final MySubscriptionsFragment fragment;

    @Override
    public final void onViewCreated(int i, View view) {
        // Only view type 1 is decorated, and only when no patch handles id 21645.
        if (!PatchProxy.proxy(new Object[]{new Integer(i), view}, fragment, MySubscriptionsFragment.changeQuickRedirect,
                false, 21645, new Class[]{int.class, View.class}, void.class).isSupported && i == 1) {
            TextView textView = (TextView) view;
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("适当放宽条件可以浏览更多的宝贝哦~ ");
            builder.append("去修改");
            // colour and underline the link text that follows the 18-character hint
            builder.setSpan(new ForegroundColorSpan(AppHelper.getColor(R.color.ahc)), 18, builder.length(), 33);
            builder.setSpan(new UnderlineSpan(), 18, builder.length(), 33);
            textView.setText(builder);
            // The listener is on the whole footer text, not just the link.
            textView.setOnClickListener(new SubscriptionClickListener(fragment));
        }
    }

    public FooterViewCreatedListener(MySubscriptionsFragment fragment) {
        this.fragment = fragment;
    }
}
