/*
 * Shows friend avatars in a header by inflating one of several avatar layouts from ViewStubs,
 * chosen by how many URLs setUrls receives. setUrls first decides whether the list changed since
 * the last call. It then sends no URLs to hideIcon, one or two to the two-slot layout, and three
 * or more to the three-slot layout. Each inflate method hides the other layouts, inflates its own
 * stub on first use and only toggles its visibility afterwards. The inflated roots and the avatar
 * fields stay null until their stub is first inflated, and are cached from then on.
 */
package com.dortefen.ralsavex.view.home;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.TextEmptyChecker;
import java.util.Arrays;
import java.util.List;

public class MyselfHeaderContainer extends FrameLayout {

    /**
     * Passed to every PatchProxy.proxy call in this class; whenever a call reports isSupported,
     * that method returns at once and its own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // viewstub二
    private View mInflate2View;
    // 头像1
    private SimpleDraweeView friendHeader01;
    // 头像2
    private SimpleDraweeView friendHeader02;

    // viewstub三
    private View mInflate3View;
    // 头像3
    private SimpleDraweeView friendHeader03;
    // 头像4
    private SimpleDraweeView friendHeader04;
    // 头像5
    private SimpleDraweeView friendHeader05;

    // viewstub5
    private View mInflate5View;
    // 头像6
    private SimpleDraweeView friendHeader06;
    // 头像7
    private SimpleDraweeView friendHeader07;

    /**
     * The list stored by the last setUrls call, after resizing to 96, or null after a null call;
     * it is used only to decide whether the next list differs.
     */
    private List<String> mUrls;

    public MyselfHeaderContainer(Context context) {
        super(context);
        initView(context, null);
    }

    public MyselfHeaderContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MyselfHeaderContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MyselfHeaderContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Inflates the container layout straight into this FrameLayout, so the ViewStub ids used by
     * the inflate methods resolve through this view's own findViewById.
     */
    private void initView(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 32076, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        FrameLayout.inflate(context, R.layout.ajo, this);
    }

    /**
     * Only layouts already inflated are hidden; a stub never inflated is still a ViewStub, so its
     * field is null and is skipped rather than inflated.
     */
    private void hideIcon() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32078, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mInflate3View != null) {
            mInflate3View.setVisibility(GONE);
        }
        if (mInflate2View != null) {
            mInflate2View.setVisibility(GONE);
        }
        if (mInflate5View != null) {
            mInflate5View.setVisibility(GONE);
        }
    }

    /**
     * Redraws only when the list differs from the previous one, so repeated calls with the same
     * list do no view work. URLs past the third are never shown, because the three-slot layout
     * reads only indexes 0 to 2.
     */
    public void setUrls(final String[] urls) {
        if (PatchProxy.proxy(new Object[]{urls}, this, changeQuickRedirect, false, 32077, new Class[]{String[].class}, Void.TYPE).isSupported) {
            return;
        }
        int count = urls == null ? 0 : urls.length;
        // A null list always counts as a change, so two null calls in a row both run hideIcon.
        boolean isDifferent = urls == null;
        if (urls != null) {
            // The resized list is what gets stored, while the views below are loaded from the raw
            // urls.
            List<String> compressUrls = UIImageUtils.resizeUrlList(Arrays.asList(urls), 96);
            // If there is no stored list or the length differs, the list counts as changed without
            // comparing entries; for example, 2 stored and 3 incoming stores the new list and
            // redraws.
            if (mUrls == null || mUrls.size() != urls.length) {
                mUrls = compressUrls;
                isDifferent = true;
            } else {
                // For the same length, each raw URL is looked up in the stored list, and the first
                // miss marks a change. Only membership is checked, not order.
                for (String url : urls) {
                    if (!mUrls.contains(url)) {
                        mUrls = compressUrls;
                        isDifferent = true;
                        break;
                    }
                }
            }
        } else {
            mUrls = null;
        }
        if (!isDifferent) {
            return;
        }
        // An empty but non-null array has count 0 and hides the icons, the same as null; 4 or more
        // URLs take the default branch, the same as 3.
        switch (count) {
            case 0:
                hideIcon();
                break;
            case 1:
                inflateViewStubTwo(urls[0]);
                break;
            case 2:
                inflateViewStubTwo(urls);
                break;
            case 3:
                inflateViewStubThree(urls);
                break;
            default:
                inflateViewStubThree(urls);
                break;
        }
    }

    /**
     * Hides the three-slot layout first, so only one avatar layout is visible at a time.
     * ViewStub.inflate replaces the stub in the hierarchy and can run only once, so later calls
     * just make the cached root visible again.
     */
    private void inflateViewStubTwo(String... urls) {
        if (PatchProxy.proxy(new Object[]{urls}, this, changeQuickRedirect, false, 32079, new Class[]{String[].class}, Void.TYPE).isSupported) {
            return;
        }
        if (mInflate3View != null) {
            mInflate3View.setVisibility(GONE);
        }
        if (mInflate2View == null) {
            mInflate2View = ((ViewStub) findViewById(R.id.fys)).inflate();
        } else {
            mInflate2View.setVisibility(VISIBLE);
        }
        if (friendHeader01 == null) {
            friendHeader01 =  mInflate2View.findViewById(R.id.aru);
        }
        if (friendHeader02 == null) {
            friendHeader02 =  mInflate2View.findViewById(R.id.arv);
        }
        // Both slots are reset to GONE before loading, so a slot filled by a longer previous list
        // does not linger; for example, two URLs and then one leaves friendHeader02 hidden.
        friendHeader01.setVisibility(GONE);
        friendHeader02.setVisibility(GONE);
        if (urls != null && urls.length > 0) {
            // Loads through UIImageUtils without auto-play; empty strings are not filtered in this
            // layout.
            UIImageUtils.loadImageNoAutoPlay(friendHeader01, UIImageUtils.getAvatarImageUrl(urls[0]));
            friendHeader01.setVisibility(VISIBLE);
        }
        if (urls != null && urls.length > 1) {
            UIImageUtils.loadImageNoAutoPlay(friendHeader02, UIImageUtils.getAvatarImageUrl(urls[1]));
            friendHeader02.setVisibility(VISIBLE);
        }
    }

    /**
     * Follows the same hide, inflate-once and reset pattern as the two-slot method. Here each
     * image is set through setImageURI, and any entry that TextEmptyChecker finds null or empty
     * leaves its slot hidden.
     */
    private void inflateViewStubThree(String... urls) {
        if (PatchProxy.proxy(new Object[]{urls}, this, changeQuickRedirect, false, 32080, new Class[]{String[].class}, Void.TYPE).isSupported) {
            return;
        }
        if (mInflate2View != null) {
            mInflate2View.setVisibility(GONE);
        }
        if (mInflate3View == null) {
            mInflate3View = ((ViewStub) findViewById(R.id.fyq)).inflate();
        } else {
            mInflate3View.setVisibility(VISIBLE);
        }
        if (friendHeader03 == null) {
            friendHeader03 =mInflate3View.findViewById(R.id.arw);
        }
        if (friendHeader04 == null) {
            friendHeader04 =mInflate3View.findViewById(R.id.arx);
        }
        if (friendHeader05 == null) {
            friendHeader05 =mInflate3View.findViewById(R.id.ary);
        }
        friendHeader03.setVisibility(GONE);
        friendHeader04.setVisibility(GONE);
        friendHeader05.setVisibility(GONE);
        // Example: for [a, "", c], slots 03 and 05 become visible and slot 04 stays GONE.
        if (urls != null && urls.length > 0 && !TextEmptyChecker.isNullOrEmptyString(urls[0])) {
            friendHeader03.setImageURI(Uri.parse(UIImageUtils.getAvatarImageUrl(urls[0])));
            friendHeader03.setVisibility(VISIBLE);
        }
        if (urls != null && urls.length > 1 && !TextEmptyChecker.isNullOrEmptyString(urls[1])) {
            friendHeader04.setImageURI(Uri.parse(UIImageUtils.getAvatarImageUrl(urls[1])));
            friendHeader04.setVisibility(VISIBLE);
        }
        if (urls != null && urls.length > 2 && !TextEmptyChecker.isNullOrEmptyString(urls[2])) {
            friendHeader05.setImageURI(Uri.parse(UIImageUtils.getAvatarImageUrl(urls[2])));
            friendHeader05.setVisibility(VISIBLE);
        }
    }

    /**
     * Hides both other layouts and shows the five-slot layout, filling up to five avatars. Slot
     * visibility is not reset here, so an empty entry leaves whatever image that slot already
     * held.
     */
    private void inflateViewStubFive(String... urls) {
        if (PatchProxy.proxy(new Object[]{urls}, this, changeQuickRedirect, false, 32081, new Class[]{String[].class}, Void.TYPE).isSupported) {
            return;
        }
        if (mInflate2View != null) {
            mInflate2View.setVisibility(GONE);
        }
        if (mInflate3View != null) {
            mInflate3View.setVisibility(GONE);
        }
        if (mInflate5View == null) {
            mInflate5View = ((ViewStub) findViewById(R.id.fy9)).inflate();
        } else {
            mInflate5View.setVisibility(VISIBLE);
        }
        if (friendHeader03 == null) {
            friendHeader03 =mInflate5View.findViewById(R.id.arw);
        }
        if (friendHeader04 == null) {
            friendHeader04 =mInflate5View.findViewById(R.id.arx);
        }
        if (friendHeader05 == null) {
            friendHeader05 =mInflate5View.findViewById(R.id.ary);
        }
        if (friendHeader06 == null) {
            friendHeader06 =mInflate5View.findViewById(R.id.arz);
        }
        if (friendHeader07 == null) {
            friendHeader07 =mInflate5View.findViewById(R.id.as0);
        }
        if (urls != null && urls.length > 0) {
            if (!TextEmptyChecker.isNullOrEmptyString(urls[0])) {
                friendHeader03.setImageURI(Uri.parse(UIImageUtils.getAvatarImageUrl(urls[0])));
            }
        }
        if (urls != null && urls.length > 1) {
            if (!TextEmptyChecker.isNullOrEmptyString(urls[1])) {
                friendHeader04.setImageURI(Uri.parse(UIImageUtils.getAvatarImageUrl(urls[1])));
            }
        }
        if (urls != null && urls.length > 2) {
            if (!TextEmptyChecker.isNullOrEmptyString(urls[2])) {
                friendHeader05.setImageURI(Uri.parse(UIImageUtils.getAvatarImageUrl(urls[2])));
            }
        }
        if (urls != null && urls.length > 3) {
            if (!TextEmptyChecker.isNullOrEmptyString(urls[3])) {
                friendHeader06.setImageURI(Uri.parse(UIImageUtils.getAvatarImageUrl(urls[3])));
            }
        }
        if (urls != null && urls.length > 4) {
            if (!TextEmptyChecker.isNullOrEmptyString(urls[4])) {
                friendHeader07.setImageURI(Uri.parse(UIImageUtils.getAvatarImageUrl(urls[4])));
            }
        }
    }
}
