package app.common.base.pager;

import android.net.Uri;
import android.view.View;

import com.ralsavex.base.preview.OriginalImagePager;
import com.ralsavex.uilib.image.originalimageview.bigimageviewer.view.BigImageView;

/**
 * The "view original" text of an original-image page: loads the full image over the thumbnail
 * shown so far. It serves again as the retry after a failed load.
 */
public class RetryClickListener implements View.OnClickListener {
    private final OriginalImagePager.MediaPagerAdapter adapter;
    private final BigImageView imageView;
    private final Uri imageUri;

    public RetryClickListener(OriginalImagePager.MediaPagerAdapter adapter, BigImageView imageView, Uri imageUri) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.imageUri = imageUri;
    }

    @Override
    public void onClick(View v) {
        if (imageUri == null || Uri.EMPTY.equals(imageUri)) {
            return;
        }
        imageView.loadFullImage(imageUri);
    }
}
