/*
 * Header RelativeLayout that sizes itself from the screen width and shows or hides a single tip
 * text. Every constructor sets the layout height in initView. setUpView has to run once the child
 * views exist, so that tvTipMsg is bound before setData is called.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.vo.home.TopFriendListVo;

public class FriendCirclesHeaderView extends RelativeLayout {

    private TextView tvTipMsg;

    public FriendCirclesHeaderView(Context context) {
        super(context);
        initView(context);
        Class<Hack> c = Hack.class;
    }

    public FriendCirclesHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        Class<Hack> c = Hack.class;
    }

    public FriendCirclesHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        Class<Hack> c = Hack.class;
    }

    public void setUpView() {
        // setData dereferences tvTipMsg, so this lookup has to happen first.
        tvTipMsg = (TextView) findViewById(R.id.a87);
    }

    public void setData(TopFriendListVo vo) {
        // A null vo or an empty tipMsg hides the text with GONE, so it takes up no space.
        if (vo != null && !TextUtils.isEmpty(vo.tipMsg)) {
            tvTipMsg.setVisibility(VISIBLE);
            tvTipMsg.setText(vo.tipMsg);
        } else {
            tvTipMsg.setVisibility(GONE);
        }
    }

    private void initView(Context context) {
        DisplayMetrics metrics = SystemUtil.getDisplayMetrics2();
        // Keeps a 1125:714 width-to-height ratio; a 1080 px wide screen gives 1080*714/1125 =
        // 685.44, truncated to 685.
        int height = (int) ((float) (metrics.widthPixels * 714) / 1125);
        // Replaces any layout params coming from XML with MATCH_PARENT width and the computed
        // height.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }
}
