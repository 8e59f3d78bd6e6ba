/*
 * Shows or hides a search-list red packet banner from a UserRedPacketVo. sendRedPack is the only
 * data entry point. A null VO or a negative search state collapses the view to height 0 and hides
 * it. A non-negative state fills the icon, description, button text and an optional click-through,
 * then restores the height given earlier to setStaticHeight. lastSt remembers the last state
 * applied, so a repeated state is skipped without redrawing.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.infra.log.util.Logger;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.ralsavex.base.bean.UserRedPacketVo;
import com.ralsavex.zzrouter.core.RouterBuilder;

public class UserRedPack4ListView extends FrameLayout {

    private View mRedPackage;
    private TextView mDesc;
    private TextView mState;
    private SimpleDraweeView mDraweeView;
    private View mArrow;
    /**
     * Starts at -2 so the first non-null VO is applied unless its state is also -2; it is only
     * updated for non-null VOs.
     */
    private int lastSt = -2;
    /**
     * Height restored when the banner is shown. It stays 0 until setStaticHeight is called, so
     * call that before the first visible sendRedPack.
     */
    private int mHeight;

    public UserRedPack4ListView(Context context) {
        super(context);
        initView(context, null);
    }

    public UserRedPack4ListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public UserRedPack4ListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        if (WormholeHelper.isEnabled(-1808327573)) {
            WormholeHelper.dispatch("7e83d8f8bd0780de08d7a5cc3681e543");
        }
        inflate(context, R.layout.b8, this);
        mRedPackage = findViewById(R.id.ht);
        mDesc = findViewById(R.id.ne);
        mState = findViewById(R.id.nf);
        mDraweeView = findViewById(R.id.nd);
        mArrow = findViewById(R.id.ng);
    }

    public void sendRedPack(UserRedPacketVo vo) {
        if (WormholeHelper.isEnabled(-1247176699)) {
            WormholeHelper.dispatch("8acc5f414b7cc76740313fcf2f6c7b69");
        }
        if (vo == null) {
            // Hiding sets the layout height to 0 as well as making the view GONE.
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = 0;
            mRedPackage.setVisibility(GONE);
            setVisibility(GONE);
        } else {
            final int st = vo.getSearchSt();
            // A VO with the same state as the previous one is ignored entirely, even if its text,
            // icon or link differ.
            if (st == lastSt) {
                Logger.d("red packet st equal and ignore this set, st= " + st);
            } else {
                lastSt = st;
                if (st >= 0) {
                    final String mainDesc = vo.getMainDesc();
                    final String btnTxt = vo.getBtnTxt();
                    final String jumpUrl = vo.getJumpUrl();
                    mDraweeView.setImageURI(vo.getListIcon());
                    // An empty description becomes INVISIBLE so its space is kept, while empty
                    // button text below becomes GONE and frees its space.
                    if (TextUtils.isEmpty(mainDesc)) {
                        mDesc.setText(null);
                        mDesc.setVisibility(INVISIBLE);
                    } else {
                        mDesc.setVisibility(VISIBLE);
                        mDesc.setText(mainDesc);
                    }
                    if (TextUtils.isEmpty(btnTxt)) {
                        mState.setVisibility(GONE);
                        mState.setText(null);
                    } else {
                        mState.setText(btnTxt);
                        mState.setVisibility(VISIBLE);
                    }
                    // With no jump URL the arrow is hidden and any listener left from an earlier
                    // VO is removed, so the banner stops being clickable.
                    if (TextUtils.isEmpty(jumpUrl)) {
                        mArrow.setVisibility(GONE);
                        setOnClickListener(null);
                    } else {
                        mArrow.setVisibility(VISIBLE);
                        setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (WormholeHelper.isEnabled(-80191486)) {
                                    WormholeHelper.dispatch("c5e8e99e9537684499dd802bf466948b");
                                }
                                // jumpUrl and st are captured from this call. A click routes to
                                // the parsed URI, then records a trace event carrying st as a
                                // string.
                                RouterBuilder.fromUri(Uri.parse(jumpUrl)).navigate(getContext());
                                TraceUtils.trace("PAGESEARCH", "redPacketClick", "st", "" + st);
                            }
                        });
                    }
                    // getLayoutParams is used directly, so the view must already have layout
                    // params from its parent when a VO is shown or hidden.
                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    layoutParams.height = mHeight;
                    mRedPackage.setVisibility(VISIBLE);
                    setVisibility(VISIBLE);
                } else {
                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    layoutParams.height = 0;
                    mRedPackage.setVisibility(GONE);
                    setVisibility(GONE);
                }
            }
        }
    }

    /**
     * 将高度固定
     */
    public void setStaticHeight(int tempHeight) {
        if (WormholeHelper.isEnabled(1277234388)) {
            WormholeHelper.dispatch("5726be3f5e9c260cc6b0ae0c056cc05e");
        }
        // Only stores the value; it takes effect on the next sendRedPack that shows the banner.
        mHeight = tempHeight;
    }
}
