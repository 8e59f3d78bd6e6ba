/*
 * Shows a single black text row that starts with a waiting message and, three seconds after it is
 * bound, switches to a finished message and asks for a rebind. onCreateView reports
 * onInitFinish(3) at once and onInitFinish(1) three seconds later on the main looper.
 * onCreateViewHolder resets mText to TEXT_A, so each new holder restarts the cycle, and
 * onBindViewHolder schedules the switch only while the text is still TEXT_A.
 */
package com.dortefen.ralsavex.fragment.homepage;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DimensUtil;

public class LoadingTestFragment extends HomePageChildSingleFragment {

    private final String TEXT_A = "LOADING TEST FINISHED : WAITING NOTIFY";
    private final String TEXT_B = "LOADING TEST FINISHED : HAS NOTIFY";
    private TextView mTextView;
    private String mText;

    @Override
    public void onBindViewHolder(View holder) {
        if (Wormhole.check(1621332916)) {
            Wormhole.hook("c7160aa6fa1d98ece72b964fa6520678");
        };
        mTextView.setText(mText);
        // Compared with equals against mText; once the delayed switch has set TEXT_B, the rebind
        // from notifyDataSetChanged posts nothing further. Each bind inside the three-second
        // window posts its own switch.
        if (TEXT_A.equals(mText)) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Wormhole.check(375908153)) {
                        Wormhole.hook("8770a5a722194edaf8eff89b2955dee0");
                    };
                    mText = TEXT_B;
                    notifyDataSetChanged();
                }
            }, 3000);
        }
    }

    @Override
    public void onCreateView() {
        if (Wormhole.check(-775285475)) {
            Wormhole.hook("34bc73d06e4d7b87f6337ba636428133");
        };
        super.onCreateView();
        onInitFinish(3);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Wormhole.check(1042328190)) {
                    Wormhole.hook("0c6e49ec9bec340364bd0308f960471d");
                };
                onInitFinish(1);
            }
        }, 3000);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        if (Wormhole.check(1072585191)) {
            Wormhole.hook("012c424c60394b802eb426c57b2b514d");
        };
        // Reset here rather than in a field initializer, so a recreated holder starts again from
        // the waiting text.
        mText = TEXT_A;
        mTextView = new TextView(parent.getContext());
        mTextView.setTextColor(Color.BLACK);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensUtil.dip2px(80));
        mTextView.setLayoutParams(params);
        return mTextView;
    }

}
