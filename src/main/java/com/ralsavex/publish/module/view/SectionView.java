package com.ralsavex.publish.module.view;

import android.view.View;
import android.widget.TextView;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.module.base.PublishModule;
import com.ralsavex.publish.vo.GoodInfoWrapper;

/**
 * Section (group) part of the pack-sale publish page: shows the goods' section note; the page
 * shows or hides the whole part.
 */
public class SectionView extends PublishModule {

    private View sectionLayout;
    private TextView noteView;

    /** Finds this section's views under the page root as the page attaches it. */
    @Override
    public PublishModule attachView(View rootView) {
        sectionLayout = rootView.findViewById(R.id.publish_section_layout);
        noteView = (TextView) rootView.findViewById(R.id.publish_section_note);
        return super.attachView(rootView);
    }

    @Override
    protected void onGoodInfo(GoodInfoWrapper goodInfo) {
        if (noteView != null && goodInfo != null) {
            noteView.setText(goodInfo.getSectionNote());
        }
    }

    public void setSectionShown(boolean shown) {
        if (sectionLayout != null) {
            sectionLayout.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }
}
