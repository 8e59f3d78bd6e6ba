/*
 * Shows up to five avatar images by choosing one of three ViewStub layouts from the number of URLs
 * given. setUrls is the only public entry: it decides whether the URL set changed and, if it did,
 * routes by count to hideIcon or to one of the three inflateViewStub methods. Each of those hides
 * the other two layouts, inflates its own stub on first use or makes it visible again, then binds
 * the image views inside it. The inflated roots are kept in fields, so each stub is inflated at
 * most once per container.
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
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.StringUtils;
import com.ralsavex.uilib.image.ImageLoadUtils;

import java.util.Arrays;
import java.util.List;

public class FriendsHeaderContainer extends FrameLayout {
    /**
     * Roots returned by inflating each ViewStub; each stays null until its layout is first needed,
     * after which only its visibility is toggled.
     */
    private View mInflate2View;
    private View mInflate3View;
    private View mInflate5View;

    /**
     * Slots 01 and 02 live in the two-slot layout, 03 to 05 are rebound to whichever of the three-
     * or five-slot layouts is showing, and 06 and 07 exist only in the five-slot layout.
     */
    private SimpleDraweeView friendHeader01;
    private SimpleDraweeView friendHeader02;
    private SimpleDraweeView friendHeader03;
    private SimpleDraweeView friendHeader04;
    private SimpleDraweeView friendHeader05;
    private SimpleDraweeView friendHeader06;
    private SimpleDraweeView friendHeader07;

    /**
     * Holds the previous call's URLs after ImageLoadUtils.convertImageUrls with 96, or null after
     * a null call; setUrls reads it for its change check.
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
        // When WormholeHelper reports this method's key as hooked, the key string is dispatched
        // first; the rest of the method runs either way.
        if (WormholeHelper.isHooked(-1455993668)) {
            WormholeHelper.dispatch("6501c3413d9de3ecedb05c030ba9f6a0");
        }
        // Called from every constructor; attaches R.layout.vm to this container so the ViewStubs
        // can later be found by id.
        inflate(context, R.layout.vm, this);
    }


    public void setUrls(String[] imageUrls) {
        if (WormholeHelper.isHooked(-934838203)) {
            WormholeHelper.dispatch("b631ec9fc9a3d1fac49ea1703144e834");
        }
        // A null array counts as zero URLs and is routed to hideIcon.
        int newCount = imageUrls == null ? 0 : imageUrls.length;
        // Starts true, so the first call, a null array or a different count always redraws.
        boolean isUrlsChanged = true;

        if (imageUrls != null) {

            // When the counts match, the stored list is checked for membership. mUrls is then
            // replaced with the new list.
            List<String> urls = ImageLoadUtils.convertImageUrls(Arrays.asList(imageUrls),96);
            // Redrawing is skipped only when the stored list has the same size and holds every new
            // URL. Example: three stored, three passed, all contained, so nothing is rebound.
            if (mUrls != null && mUrls.size() == imageUrls.length) {
                isUrlsChanged = false;
                for (String url : imageUrls) {

                    if (!mUrls.contains(url)) {
                        isUrlsChanged = true;
                        break;
                    }
                }
            }
            mUrls = urls;
        } else {
            mUrls = null;
        }

        if (isUrlsChanged) {
            // Routing: 0 hides every layout, 1 or 2 use the two-slot layout, 3 the three-slot, and
            // 4 or more the five-slot, where only the first five URLs are shown.
            switch (newCount) {
                case 0: {
                    hideIcon();
                    break;
                }
                case 1:
                case 2: {
                    inflateViewStubTwo(imageUrls);
                    break;
                }
                case 3: {
                    inflateViewStubThree(imageUrls);
                    break;
                }
                case 4:
                case 5:
                default: {
                    inflateViewStubFive(imageUrls);
                    break;
                }
            }
        }
    }

    /**
     * Only hides layouts already inflated; before any stub has been inflated it changes nothing.
     */
    private void hideIcon() {
        if (WormholeHelper.isHooked(1104868487)) {
            WormholeHelper.dispatch("148d44219f6eba3e1f87ab0163a296e0");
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

    private void inflateViewStubFive(String[] imageUrls) {
        if (WormholeHelper.isHooked(-286260260)) {
            WormholeHelper.dispatch("698c7f9dd749ab6c55fc971c1832fa55");
        }
        if (mInflate2View != null) {
            mInflate2View.setVisibility(GONE);
        }
        if (mInflate3View != null) {
            mInflate3View.setVisibility(GONE);
        }
        // A ViewStub inflates once and then leaves the hierarchy, so later calls reuse the stored
        // root rather than looking the stub up again.
        if (mInflate5View == null) {
            mInflate5View = ((ViewStub) findViewById(R.id.bsw)).inflate();
        } else {
            mInflate5View.setVisibility(VISIBLE);
        }
        // The three-slot and five-slot layouts share these ids, so each shared field is looked up
        // again from the layout being shown.
        friendHeader03 = mInflate5View.findViewById(R.id.bss);

        friendHeader04 = mInflate5View.findViewById(R.id.bsr);
        friendHeader05 = mInflate5View.findViewById(R.id.bsq);
        // Slots 06 and 07 belong to this layout alone, so they are looked up only on the first
        // call.
        if (friendHeader06 == null) {
            friendHeader06 = mInflate5View.findViewById(R.id.bsp);
        }
        if (friendHeader07 == null) {
            friendHeader07 = mInflate5View.findViewById(R.id.bso);
        }

        // Each slot is set only when its index exists and the URL is non-empty; an empty URL
        // leaves that slot with its previous image.
        if (imageUrls != null && imageUrls.length > 0 && !StringUtils.isNullOrEmpty(imageUrls[0])) {
            friendHeader03.setImageURI(Uri.parse(ImageLoadUtils.convertImageUrl(imageUrls[0])));
        }
        if (imageUrls != null && imageUrls.length > 1 && !StringUtils.isNullOrEmpty(imageUrls[1])) {
            friendHeader04.setImageURI(Uri.parse(ImageLoadUtils.convertImageUrl(imageUrls[1])));
        }
        if (imageUrls != null && imageUrls.length > 2 && !StringUtils.isNullOrEmpty(imageUrls[2])) {
            friendHeader05.setImageURI(Uri.parse(ImageLoadUtils.convertImageUrl(imageUrls[2])));
        }
        if (imageUrls != null && imageUrls.length > 3 && !StringUtils.isNullOrEmpty(imageUrls[3])) {
            friendHeader06.setImageURI(Uri.parse(ImageLoadUtils.convertImageUrl(imageUrls[3])));
        }
        // Example: four URLs fill slots 03 to 06 and hide 07; a non-empty fifth URL shows it
        // again, while an empty fifth leaves its visibility unchanged.
        if (imageUrls != null && imageUrls.length > 4 && !StringUtils.isNullOrEmpty(imageUrls[4])) {
            friendHeader07.setVisibility(VISIBLE);
            friendHeader07.setImageURI(Uri.parse(ImageLoadUtils.convertImageUrl(imageUrls[4])));
        } else if (imageUrls != null && imageUrls.length == 4) {
            friendHeader07.setVisibility(GONE);
        }
    }

    /**
     * Same pattern as the five-slot method, binding the first three URLs to slots 03 to 05 of the
     * three-slot layout.
     */
    private void inflateViewStubThree(String[] imageUrls) {
        if (WormholeHelper.isHooked(1241430391)) {
            WormholeHelper.dispatch("bce27e8d8c31789d44aecac101e05795");
        }
        if (mInflate2View != null) {
            mInflate2View.setVisibility(GONE);
        }
        if (mInflate5View != null) {
            mInflate5View.setVisibility(GONE);
        }
        if (mInflate3View == null) {
            mInflate3View = ((ViewStub) findViewById(R.id.bsv)).inflate();
        } else {
            mInflate3View.setVisibility(VISIBLE);
        }
        // Rebound on every call because the five-slot layout may have been bound to these fields
        // last.
        friendHeader03 = mInflate3View.findViewById(R.id.bss);
        friendHeader04 = mInflate3View.findViewById(R.id.bsr);
        friendHeader05 = mInflate3View.findViewById(R.id.bsq);

        if (imageUrls != null && imageUrls.length > 0 && !StringUtils.isNullOrEmpty(imageUrls[0])) {
            friendHeader03.setImageURI(Uri.parse(ImageLoadUtils.convertImageUrl(imageUrls[0])));
        }
        if (imageUrls != null && imageUrls.length > 1 && !StringUtils.isNullOrEmpty(imageUrls[1])) {
            friendHeader04.setImageURI(Uri.parse(ImageLoadUtils.convertImageUrl(imageUrls[1])));
        }
        if (imageUrls != null && imageUrls.length > 2 && !StringUtils.isNullOrEmpty(imageUrls[2])) {
            friendHeader05.setImageURI(Uri.parse(ImageLoadUtils.convertImageUrl(imageUrls[2])));
        }

    }

    /**
     * Shows the two-slot layout for one or two URLs, caching slots 01 and 02 on first use.
     */
    private void inflateViewStubTwo(String[] imageUrls) {
        if (WormholeHelper.isHooked(855331960)) {
            WormholeHelper.dispatch("efcdce1be834764791ebaa974443291e");
        }
        if (mInflate3View != null) {
            mInflate3View.setVisibility(GONE);
        }
        if (mInflate5View != null) {
            mInflate5View.setVisibility(GONE);
        }
        if (mInflate2View == null) {
            mInflate2View = ((ViewStub) findViewById(R.id.bsu)).inflate();
        } else {
            mInflate2View.setVisibility(VISIBLE);
        }
        if (friendHeader01 == null) {
            friendHeader01 = mInflate2View.findViewById(R.id.btp);
        }
        if (friendHeader02 == null) {
            friendHeader02 = mInflate2View.findViewById(R.id.btq);
        }

        // Unlike the other layouts, there is no empty-string check here; the converted URL goes
        // straight to ImageLoadUtils.setImageUrl.
        if (imageUrls != null && imageUrls.length > 0) {
            ImageLoadUtils.setImageUrl(friendHeader01, ImageLoadUtils.convertImageUrl(imageUrls[0]));
        }

        // Only counts of one or two reach this method, so exactly one branch runs: two URLs show
        // the second slot, one URL hides it.
        if (imageUrls != null && imageUrls.length > 1) {
            friendHeader02.setVisibility(VISIBLE);
            ImageLoadUtils.setImageUrl(friendHeader02, ImageLoadUtils.convertImageUrl(imageUrls[1]));
        } else if (imageUrls != null && imageUrls.length == 1) {
            friendHeader02.setVisibility(GONE);
        }

    }
}
