package common.support.live.room.page.widget;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.live.liveroom.ProfitableLiveContract$Presenter;
import com.ralsavex.module.live.liveroom.view.ILiveBottomViewWrapper;
import com.ralsavex.module.live.liveroom.vo.LiveRoomButtonInfo;
import com.ralsavex.uilib.util.UIImageUtils;

import app.core.router.api.UrlRouter;
import lib.app.live.room.bottom.popup.BottomPopWindow;

/** A bottom-bar button of the live room with a count badge (the interaction/store button); ProfitableLiveFragment clears its count. */
public class InteractionWrapper implements ILiveBottomViewWrapper, View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ProfitableLiveContract$Presenter presenter;
    public FrameLayout rootView;
    public SimpleDraweeView iconView;
    public TextView countView;
    public LiveRoomButtonInfo itemInfo;
    public String jumpUrl;

    public InteractionWrapper(ProfitableLiveContract$Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getType() {
        return itemInfo == null ? null : itemInfo.type;
    }

    @Override
    public void setJumpUrl(String url) {
        jumpUrl = url;
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public View getMainView() {
        return iconView;
    }

    @Override
    public View createView(ViewGroup parent) {
        rootView = new FrameLayout(parent.getContext());
        iconView = new SimpleDraweeView(parent.getContext());
        rootView.addView(iconView);
        countView = new TextView(parent.getContext());
        countView.setVisibility(View.GONE);
        rootView.addView(countView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        rootView.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void setData(LiveRoomButtonInfo itemInfo) {
        this.itemInfo = itemInfo;
        if (itemInfo != null) {
            jumpUrl = itemInfo.jumpUrl;
            UIImageUtils.setImageByString(iconView, itemInfo.img);
        }
    }

    @Override
    public void startAnimation(Animation animation) {
        rootView.startAnimation(animation);
    }

    @Override
    public void clearAnimation() {
        rootView.clearAnimation();
    }

    /** clear true hides the badge; else it shows prefix or the count's text (suffix). */
    @Override
    public void setCount(boolean clear, String prefix, int count, String suffix) {
        if (clear || (TextUtils.isEmpty(prefix) && count <= 0)) {
            countView.setVisibility(View.GONE);
            return;
        }
        countView.setText(!TextUtils.isEmpty(prefix) ? prefix : suffix);
        countView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPopWindow(@NonNull BottomPopWindow popWindow) {
        popWindow.showAsDropDown(iconView);
    }

    @Override
    public void performClick() {
        rootView.performClick();
    }

    @Override
    public void reportLegoShow() {
        presenter.traceLog("bottomButtonShow", "type", getType());
    }

    @Override
    public void onClick(View v) {
        presenter.traceLog("bottomButtonClick", "type", getType());
        if (!TextUtils.isEmpty(jumpUrl)) {
            UrlRouter.of(jumpUrl).open(v.getContext());
        }
    }
}
