/*
 * Shows a horizontal RecyclerView of prompt tips on the publish page. onCreate sets spacing, a
 * layout manager and a PromptInputAdapter whose clicks come back to clickInputNotify, then creates
 * and starts a PromptInputPresenter. The presenter pushes tip lists through showPromptInputTips
 * and handles tip clicks. getAllDescPromptTip and getPromptInputRect let other code read the
 * presenter's tips and the list view. receive, onDestroy and onStop do nothing beyond the trace
 * guard.
 */
package com.dortefen.ralsavex.view.publish;

import android.content.Intent;
import android.graphics.Rect;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.publish.PromptInputAdapter;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.PromptInputPresenter;
import com.dortefen.ralsavex.presentation.presenter.publish.view.PromptInputContract;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.DensityUtils;

import java.util.List;
import java.util.Observable;

public class PublishPromptInputLayout extends PublishAbstractBaseView implements PromptInputAdapter.ClickListener, PromptInputContract.PromptInputView {
    private RecyclerView promptInput;

    private PromptInputAdapter adapter;
    private PromptInputPresenter presenter;

    private RecyclerView.ItemDecoration getItemDecoration() {
        if (WormholeHelper.isEnabled(-1415860508)) {
            WormholeHelper.trace("69c5201d5e92ebb7c82596342effb705");
        }
        return new RecyclerView.ItemDecoration() {
            // 12 dp is converted to pixels once, when the decoration is created.
            final int DIVIDER_LINE_HEIGHT = DensityUtils.dip2px(12.0F);

            @Override
            public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
                if (WormholeHelper.isEnabled(-313331427)) {
                    WormholeHelper.trace("2e49f4ac2c62cb4b507105659913c35e");
                }
                // Until the adapter exists, every item gets zero offsets.
                if (adapter == null || parent == null) {
                    out.set(0, 0, 0, 0);
                    return;
                }
                int h = DIVIDER_LINE_HEIGHT;
                int position = parent.getChildAdapterPosition(view);

                // A view with no adapter position returns without setting any offsets.
                if (-1 == position) {
                    return;
                }
                // Only the first item gets left spacing and every item gets right spacing. With h
                // at 12 dp and three items, the first sits 12 dp from the left edge, items are 12
                // dp apart, and 12 dp follows the last.
                out.set(position == 0 ? h : 0, 0, h, 0);
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (WormholeHelper.isEnabled(-1220745613)) {
            WormholeHelper.trace("0d7186a5c0aae60b62e4e02d5ae54960");
        }
    }

    @Override
    public PublishAbstractBaseView onCreate(View root) {
        if (WormholeHelper.isEnabled(-282528258)) {
            WormholeHelper.trace("c596c9b8c010b74a8f237afad1c33865");
        }
        promptInput = root.findViewById(R.id.b9i);
        promptInput.addItemDecoration(getItemDecoration());
        promptInput.setLayoutManager(new LinearLayoutManager(root.getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new PromptInputAdapter();
        adapter.setClickListener(this);
        promptInput.setAdapter(adapter);
        // The adapter is attached before the presenter starts, so showPromptInputTips finds it if
        // the presenter calls it then.
        presenter = new PromptInputPresenter(this);
        presenter.onStart();
        return this;
    }

    public void receive(Observable observable) {
        receive((PublishSubmitVo) observable);
    }

    @Override
    public void receive(PublishSubmitVo publishSubmitVo) {
        if (WormholeHelper.isEnabled(277753900)) {
            WormholeHelper.trace("a55b94d6db8ba82e5766a908304e4ff0");
        }
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.isEnabled(130011757)) {
            WormholeHelper.trace("a893ed888631d82a21ab624cb79ee986");
        }
    }

    @Override
    public void onStop() {
        if (WormholeHelper.isEnabled(-152044760)) {
            WormholeHelper.trace("2ed197a8233eb3c702b21c0ab859569d");
        }
    }

    @Override
    public void clickInputNotify(String selectPromptTip, int color) {
        if (WormholeHelper.isEnabled(-1904791444)) {
            WormholeHelper.trace("80442fd5081e1a30d952bcc94d4be5e4");
        }
        // presenter is set in onCreate and never cleared in this class, so tip clicks after
        // onCreate always reach it.
        presenter.onPromptTipClick(selectPromptTip, color);
    }

    /**
     * 获取当前描述输入框的tip
     */
    public String getAllDescPromptTip() {
        if (WormholeHelper.isEnabled(-1599416363)) {
            WormholeHelper.trace("dced8e0174ef467a7e88804360795b3d");
        }
        // Returns an empty string rather than null before onCreate has made the presenter.
        return presenter == null ? "" : presenter.getDescTips();
    }

    /**
     * 获取自身的布局
     */
    public View getPromptInputRect() {
        if (WormholeHelper.isEnabled(-152647004)) {
            WormholeHelper.trace("d8bc5f67997967a146c272a1053dd958");
        }
        return promptInput;
    }

    @Override
    public void showPromptInputTips(List<String> promptTips) {
        if (WormholeHelper.isEnabled(444296769)) {
            WormholeHelper.trace("374d7d48843c700620ba7b4932b69071");
        }
        // The tag is a Boolean that is true only when tips exist, so callers of getPromptInputRect
        // can read it; the list itself is passed to the adapter as is, even when empty.
        promptInput.setTag(!ListUtils2.isEmpty(promptTips));
        adapter.setData(promptTips);
    }
}
