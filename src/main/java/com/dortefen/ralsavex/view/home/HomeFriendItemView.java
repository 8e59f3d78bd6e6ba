/*
 * Shows one friend entry — nickname, description, avatar and a picture — in child views taken from
 * an inflated XML layout. onFinishInflate runs initView, which looks up the children and replays
 * any HomeFriendVo stored earlier. setHomeFriendVo always stores its value but only fills the
 * views once nameView has been found, so it may be called before or after inflation finishes.
 */
package com.dortefen.ralsavex.view.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.vo.home.HomeFriendVo;
import com.ralsavex.uilib.util.UIImageUtils;

public class HomeFriendItemView extends RelativeLayout {

    /**
     * Kept so that a value set before the children are found can be applied later by initView.
     */
    private HomeFriendVo friendVo;
    private SimpleDraweeView icon;
    private TextView nameView;
    private TextView dynamicView;
    private SimpleDraweeView goodsPic;

    public HomeFriendItemView(Context context) {
        super(context);
    }

    public HomeFriendItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeFriendItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView() {
        if (WormholeHelper.shouldTrace(-2087869894)) {
            WormholeHelper.trace("931c80318b53f956884992cb92c5adb3");
        }
        dynamicView = findViewById(R.id.bjb);
        nameView = findViewById(R.id.bja);
        icon = findViewById(R.id.bj9);
        goodsPic = findViewById(R.id.bj_);
        // Replays a value that arrived before inflation finished.
        if (friendVo != null) {
            setHomeFriendVo(friendVo);
        }
    }

    @Override
    protected void onFinishInflate() {
        if (WormholeHelper.shouldTrace(104747184)) {
            WormholeHelper.trace("cad40ff04bd0ef24b9292f7b56276778");
        }
        super.onFinishInflate();
        initView();
    }

    public void setHomeFriendVo(HomeFriendVo homeFriendVo) {
        if (WormholeHelper.shouldTrace(-725011267)) {
            WormholeHelper.trace("0edd7172e47c6d9250a526f21cccc8f1");
        }
        this.friendVo = homeFriendVo;
        // A null nameView means initView has not run yet; the value is kept and applied then. Once
        // the views exist, homeFriendVo is dereferenced and must be non-null.
        if (nameView != null) {
            nameView.setText(homeFriendVo.getNickName());
            dynamicView.setText(homeFriendVo.getDescribe());
            //展示好友的图片，若无图片，则加载兜底图片
            String pictures = homeFriendVo.getPictures();
            String iconUrl;
            String goodsPicUrl;
            goodsPicUrl = TextUtils.isEmpty(pictures) ? "res:///" + R.drawable.a4o : UIImageUtils.getSizedImageUrl(pictures, AppConfig.imageSize);
            if ("-1".equals(homeFriendVo.getUid())) {
                iconUrl = "res:///2130838456";
            } else {
                iconUrl = UIImageUtils.getPortraitUrl(homeFriendVo.getPortrait());
            }
            UIImageUtils.setImageUrl(icon, iconUrl);
            UIImageUtils.setImageUrl(goodsPic, goodsPicUrl);
        }
    }
}
