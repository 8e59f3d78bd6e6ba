/*
 * Wraps an inflated tip bar that holds a text and a close icon. The constructor inflates the bar
 * only when given a container, and the bar starts hidden. bind stores the tip, sets its text and a
 * click handler that opens its URL, then shows the bar; a null tip hides it instead. setVisible
 * can show the children only while a tip is bound.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.vo.GetMyInfosTipVo;

public class TipBanner {

    private View view;
    private ZZTextView textView;
    private ZZImageView closeView;
    private View.OnClickListener listener;
    private GetMyInfosTipVo tipVo;

    public View getView() {
        return view;
    }

    /**
     * With a null container nothing is inflated, so getView returns null; bind and setVisible use
     * the views and so need a non-null container.
     */
    public TipBanner(ViewGroup container, View.OnClickListener listener) {
        this.listener = listener;

        if (container != null) {
            initView(container);
        }
    }

    private void initView(ViewGroup container) {
        view = LayoutInflater.from(container.getContext()).inflate(R.layout.hd, container, false);
        textView = (ZZTextView) view.findViewById(R.id.acj);
        closeView = (ZZImageView) view.findViewById(R.id.acm);
        // The close click goes straight to the caller's listener; the banner does not hide itself.
        closeView.setOnClickListener(listener);

        setVisible(false);
    }

    public void bind(Activity activity, final GetMyInfosTipVo tipVo) {
        this.tipVo = tipVo;
        if (tipVo == null) {
            setVisible(false);
        } else {
            final String url = tipVo.getUrl();
            // Each bind sets a new click listener, which replaces the one for the previous tip.
            view.setOnClickListener(new TipClickListener(this, url, activity));

            textView.setText(tipVo.getContent());
            setVisible(true);
        }
    }


    public void setVisible(boolean visible) {
        // Only the text and close icon change visibility; the root view is left as it is. Even
        // setVisible(true) hides both while no tip is bound.
        int f = (visible && tipVo != null) ? View.VISIBLE : View.GONE;
        textView.setVisibility(f);
        closeView.setVisibility(f);
    }
}
