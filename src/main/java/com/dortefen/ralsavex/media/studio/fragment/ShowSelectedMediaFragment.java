/*
 * Shows the user's current picks as a horizontal strip, with a confirm button labelled with the
 * selected count and the maximum. A SelectedMediaPresenter, created in setMediaVo and given this
 * view, owns the selection. The view reads the presenter's list, count and maximum, and the
 * presenter pushes changes back through showSelectedImages and scrollToPosition. setMediaVo must
 * run before the view is inflated, because initView hands the presenter to the adapter and renders
 * the current selection.
 */
package com.dortefen.ralsavex.media.studio.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.media.studio.MediaStudioVo;
import com.dortefen.ralsavex.media.studio.adapter.SelectedMediaAdapter;
import com.dortefen.ralsavex.media.studio.contract.SelectedMediaContract;
import com.dortefen.ralsavex.media.studio.contract.presenter.SelectedMediaPresenter;
import com.dortefen.ralsavex.utils.ActionTracker;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.ScreenUtils;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.util.common.UtilGetter;
import java.util.List;

public class ShowSelectedMediaFragment extends BaseFragment implements View.OnClickListener, SelectedMediaContract.SelectedMediaView {

    private SelectedMediaPresenter presenter;

    private View mContentView;

    private ZZRecyclerView recyclerView;

    private ZZTextView hintView;

    private ZZTextView confirmButton;

    private SelectedMediaAdapter adapter;

    // reported as "from" in the confirm click tracking
    private int position;

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qd, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        mContentView = view.findViewById(R.id.or);
        confirmButton = view.findViewById(R.id.b3e);
        confirmButton.setOnClickListener(this);
        hintView = view.findViewById(R.id.b9l);
        recyclerView = view.findViewById(R.id.b9k);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new SelectedMediaAdapter();
        adapter.setPresenter(presenter);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(getItemDecoration());
        // Renders the selection the presenter already holds, so the strip is correct when it is
        // first shown.
        showSelectedImages(presenter.getSelectedImages());
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            int dp12 = ScreenUtils.dip2px(12);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item gets 12dp on its left, and only the last item also gets 12dp on its
                // right. For example, with 3 items, position 2 gets 12 on both sides, while
                // positions 0 and 1 get 12 on the left only. A position below 0, as for a view not
                // yet laid out, gets no right offset.
                int childAdapterPosition = parent.getChildLayoutPosition(view);
                int maxPosition = parent.getAdapter().getItemCount() - 1;
                outRect.set(dp12, 0, childAdapterPosition < 0 ? 0 : childAdapterPosition == maxPosition ? dp12 : 0, 0);
            }
        };
    }

    @Override
    public void showSelectedImages(final List<ImageViewVo> mediaList) {
        // The strip is hidden for an empty list, while the button and hint below follow the
        // presenter's count rather than the list size.
        mContentView.setVisibility(UtilGetter.getListUtil().isEmpty(mediaList) ? View.GONE : View.VISIBLE);
        int selectedCount = presenter.getSelectedCount();
        if (selectedCount == 0) {
            confirmButton.setEnabled(false);
            confirmButton.setTextColor(ResourceUtils.getColor(R.color.tr));
            hintView.setVisibility(View.VISIBLE);
            // The hint's left margin is 84dp when the presenter still returns a selected-image
            // list, and 12dp when it returns null.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) hintView.getLayoutParams();
            if (presenter.getSelectedImages() != null) {
                params.leftMargin = ScreenUtils.dip2px(84);
            } else {
                params.leftMargin = ScreenUtils.dip2px(12);
            }
            hintView.setVisibility(View.VISIBLE);
        } else {
            // The button is enabled here and disabled above when nothing is selected.
            confirmButton.setEnabled(true);
            confirmButton.setTextColor(ResourceUtils.getColor(R.color.s5));
            hintView.setVisibility(View.GONE);
        }
        // The label format receives the selected count first and the maximum second.
        confirmButton.setText(String.format(ResourceUtils.getString(R.string.ac3), selectedCount, presenter.getMaxCount
                ()));
        // The adapter data is swapped in a posted runnable, so it runs after the current UI pass.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                adapter.setMediaList(mediaList);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void scrollToPosition(int position) {
        // An index past the end is clamped to the last item; for example, 7 with 5 items becomes
        // 4. With an empty adapter it becomes -1, and like any negative index it causes no scroll.
        if (adapter != null && position >= 0 && position >= adapter.getItemCount()) {
            position = adapter.getItemCount() - 1;
        }
        if (recyclerView != null && position >= 0) {
            recyclerView.scrollToPosition(position);
        }
    }

    @Override
    public BaseFragment getBaseFragment() {
        return this;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    public void setMediaVo(MediaStudioVo mediaVo) {
        // The presenter is created once and reused, but every call gives it this view and the new
        // media data.
        if (presenter == null) {
            presenter = new SelectedMediaPresenter();
        }
        presenter.setView(this);
        presenter.setMediaStudioVo(mediaVo);
    }

    @Override
    public void onClick(View v) {
        if (R.id.b3e == v.getId()) {
            // Commits through the presenter, then logs the click with position as its "from"
            // value.
            presenter.commit();
            ActionTracker.trace("newPhotoAlbum", "photoSelectedConfirmClick", "from", String.valueOf(position));
        }
    }
}
