/*
 * Declares the callback interface through which a publish input component reports back to its
 * host: text and price edits, tag taps, tag and image list updates, loading state and the end of
 * input.
 */
package com.ralsavex.publish.pangu.describe;

import android.text.SpannableStringBuilder;

import com.ralsavex.neko.parent.ParentFragment;

import java.util.ArrayList;

public class PublishCallbacks {
    public interface PublishInputListener {
        /**
         * Gives the input component access to the fragment that hosts it.
         */
        ParentFragment getParentFragment();

        void showHighlightedText(String text, SpannableStringBuilder hintText);

        void onDescribeChanged(String text);

        void onTagClicked(String text, int tag);

        void onPriceChanged(String text);

        void onTagsUpdated(String selectedTag, ArrayList<String> titleList);

        void onImagesUpdated(String selectedTag, ArrayList<String> images);

        /**
         * Reports when loading starts or stops, so the host can update its display.
         */
        void onLoadingChanged(boolean isLoading);

        void onInputFinished();
    }
}
