/*
 * Shows up to three friend avatars above the friends feed, using two ViewStubs from layout js: one
 * holds two icons and one holds three. setUrls compares the new urls with the cached mUrls and
 * returns early when nothing changed. Otherwise it picks a layout by the number of urls. Each stub
 * is inflated the first time it is needed. After that only its visibility changes, and the icon
 * views are looked up once and kept in fields.
 */
package com.dortefen.ralsavex.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.StringUtil;
import com.ralsavex.uilib.util.UIImageUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 好友动态头部容器
 */
public class FriendsHeaderContainer extends FrameLayout {

    /**
     * friendHeader01 and 02 live in the two-icon stub, and 03 to 05 live in the three-icon stub.
     * Each stays null until its stub is first shown.
     */
    private SimpleDraweeView friendHeader01;
    private SimpleDraweeView friendHeader02;
    private SimpleDraweeView friendHeader03;
    private SimpleDraweeView friendHeader04;
    private SimpleDraweeView friendHeader05;
    /**
     * These fields stay null until their stub is inflated. A ViewStub can only be inflated once,
     * so later calls toggle the visibility of the inflated view instead.
     */
    private View mInflate2View;
    private View mInflate3View;

    /**
     * Holds the result of resizeUrlList from the last call that counted as a change, or null after
     * setUrls(null).
     */
    private List<String> mUrls;

    public FriendsHeaderContainer(Context context) {
        super(context);

        initView(context, null);

    }

    public FriendsHeaderContainer(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs);
    }

    public FriendsHeaderContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FriendsHeaderContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView(context, attrs);
    }


    private void initView(Context context, AttributeSet attrs) {
        // This inflate attaches layout js directly as children of this container.
        inflate(context, R.layout.js, this);
    }

    /**
     * 设置头部图片
     */
    public void setUrls(String[] urls) {

        boolean isNeedUpdateIcon = false;

        // A null array is counted as 0, so the switch hides the icons without indexing urls. A
        // null array also skips the comparison and clears mUrls, so the next urls redraw.
        int urlLength = urls == null ? 0 : urls.length;

        if (urls != null) {

            // The resized list is built on every non-null call, even when the early return below
            // ends up discarding it.
            List<String> resizeUrls = UIImageUtils.resizeUrlList(Arrays.asList(urls), 96);

            // 判断传入的图像是否有变化
            if (mUrls != null && mUrls.size() == urls.length) {
                // A same-size array counts as unchanged when every entry is found in mUrls, in any
                // order. For example, a cached pair of urls passed again in reverse order does not
                // redraw.
                for (String url : urls) {
                    if (!mUrls.contains(url)) {
                        isNeedUpdateIcon = true;
                        mUrls = resizeUrls;
                        break;
                    }
                }
            } else {
                isNeedUpdateIcon = true;
                // The count differs, so mUrls is replaced. It holds the list returned by
                // UIImageUtils.resizeUrlList(..., 96), not the raw array.
                mUrls = resizeUrls;
            }

            // 只有变化时才刷新
            if (!isNeedUpdateIcon) {
                return;
            }
        } else {
            mUrls = null;
        }

        // Arrays of more than three urls fall to default. They update mUrls but leave the icons
        // exactly as they were.
        switch (urlLength) {
            case 0:
                hideIcon();
                break;
            case 1:
                // The varargs method receives a one-element array here, so the two-icon layout
                // shows one icon and hides its second icon.
                inflateViewStubTwo(urls[0]);
                break;
            case 2:
                inflateViewStubTwo(urls);
                break;
            case 3:
                inflateViewStubThree(urls);
                break;
            default:
                break;
        }

    }

    /**
     * 隐藏icon，都设置不可见
     */
    private void hideIcon() {
        // If a stub was never inflated, it is still an unshown ViewStub, so only views that were
        // already inflated need hiding.
        if (mInflate3View != null) {
            mInflate3View.setVisibility(GONE);
        }
        if (mInflate2View != null) {
            mInflate2View.setVisibility(GONE);
        }
    }

    /**
     * 显示二个Icon
     */
    private void inflateViewStubTwo(String... urls) {
        // Only one layout is visible at a time, so the three-icon view is hidden before the
        // two-icon view is shown.
        if (mInflate3View != null) {
            mInflate3View.setVisibility(GONE);
        }

        if (mInflate2View == null) {
            mInflate2View = ((ViewStub) findViewById(R.id.aiy)).inflate();
        } else {
            mInflate2View.setVisibility(VISIBLE);
        }

        if (friendHeader01 == null) {
            friendHeader01 = (SimpleDraweeView) mInflate2View.findViewById(R.id.ajv);
        }
        if (friendHeader02 == null) {
            friendHeader02 = (SimpleDraweeView) mInflate2View.findViewById(R.id.aju);
        }

        if (urls != null && urls.length > 0) {
            // Unlike inflateViewStubThree, these entries are not checked with
            // StringUtil.isNullOrEmpty before loading.
            UIImageUtils.setImageByString(friendHeader01, UIImageUtils.getAvatarImageUrl(urls[0]));
        }
        if (urls != null && urls.length > 1) {
            friendHeader02.setVisibility(View.VISIBLE);
            UIImageUtils.setImageByString(friendHeader02, UIImageUtils.getAvatarImageUrl(urls[1]));
        } else if (urls != null && urls.length == 1) {
            // 只有一张图时隐藏第二个Icon
            friendHeader02.setVisibility(View.GONE);
        }
    }

    /**
     * 三个Icon
     */
    private void inflateViewStubThree(String... urls) {
        // This mirrors inflateViewStubTwo: the two-icon view is hidden first, then the three-icon
        // view is inflated or shown.
        if (mInflate2View != null) {
            mInflate2View.setVisibility(GONE);
        }

        if (mInflate3View == null) {
            mInflate3View = ((ViewStub) findViewById(R.id.aiz)).inflate();
        } else {
            mInflate3View.setVisibility(VISIBLE);
        }

        if (friendHeader03 == null) {
            friendHeader03 = (SimpleDraweeView) mInflate3View.findViewById(R.id.ajt);
        }
        if (friendHeader04 == null) {
            friendHeader04 = (SimpleDraweeView) mInflate3View.findViewById(R.id.ajs);
        }
        if (friendHeader05 == null) {
            friendHeader05 = (SimpleDraweeView) mInflate3View.findViewById(R.id.ajr);
        }

        // Entries that StringUtil.isNullOrEmpty rejects are skipped, so that icon keeps whatever
        // image it had before.
        if (urls != null && urls.length > 0 && !StringUtil.isNullOrEmpty(urls[0])) {
            friendHeader03.setImageURI(Uri.parse(UIImageUtils.getAvatarImageUrl(urls[0])));
        }
        if (urls != null && urls.length > 1 && !StringUtil.isNullOrEmpty(urls[1])) {
            friendHeader04.setImageURI(Uri.parse(UIImageUtils.getAvatarImageUrl(urls[1])));
        }
        if (urls != null && urls.length > 2 && !StringUtil.isNullOrEmpty(urls[2])) {
            friendHeader05.setImageURI(Uri.parse(UIImageUtils.getAvatarImageUrl(urls[2])));
        }
    }


}
