/*
 * Shows a row of avatar images whose layout depends on how many URLs it gets: one or two URLs use
 * the two-slot layout, three use the three-slot layout, and four or more use the five-slot layout.
 * Each layout sits in a ViewStub that is inflated on first use and afterwards only made visible
 * again. Every show method hides the other two, so one layout is visible at a time. setUrls is the
 * entry point; it keeps a list from the previous call and skips redrawing when the new array
 * matches it. The three-slot and five-slot layouts share view ids, so the first three slot fields
 * are re-pointed to whichever of those layouts is shown.
 */
package com.dortefen.ralsavex.view.home;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class HomePageHeaderContainer extends FrameLayout {
    /**
     * Every constructor ends in initView, so the three stubs exist before setUrls can run,
     * whichever constructor the inflater or a caller uses.
     */
    public HomePageHeaderContainer(@NonNull Context context) {
        super(context);
        initView(context,null);
    }

    public HomePageHeaderContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public HomePageHeaderContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21, hence the target
     * annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HomePageHeaderContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context,attrs);
    }
    private View mInflate5View; //前五个头像时的Layout
    private View mInflate3View;//前三个头像时的view
    private View mInflate2View;//前两个头像时的view
    /**
     * The fourth and fifth slots exist only in the five-slot layout, so these two fields are
     * looked up once and then kept.
     */
    private SimpleDraweeView friendHeader07;
    private SimpleDraweeView friendHeader06;
    private SimpleDraweeView friendHeader05;
    private SimpleDraweeView friendHeader04;
    private SimpleDraweeView friendHeader03;
    /**
     * The two slots of the two-slot layout; they are also looked up only once, on first use.
     */
    private SimpleDraweeView friendHeader01;
    private SimpleDraweeView friendHeader02;
    //缓存的用来判断当前的数据相同
    private List<String> mUrls;

    /**
     * Used for an empty or null URL array; only layouts that were already inflated need hiding,
     * since a stub that was never inflated draws nothing.
     */
    private void hideIcon() {
        if (WormholeHelper.isTracing(-727437813)) {
            WormholeHelper.trace("dca4e290286441db78b4fe9b6487aa42");
        }
        if (mInflate3View != null)
            mInflate3View.setVisibility(GONE);
        if (mInflate2View != null)
            mInflate2View.setVisibility(GONE);
        if (mInflate5View != null) {
            mInflate5View.setVisibility(GONE);
        }
    }

    private void inflateViewStubFive(String... url) {
        if (WormholeHelper.isTracing(1539094754)) {
            WormholeHelper.trace("4d6c5555dd30314341298494c2b4d630");
        }
        if (mInflate2View != null)
            mInflate2View.setVisibility(GONE);
        if (mInflate3View != null) {
            mInflate3View.setVisibility(GONE);
        }
        // inflate() swaps the stub out of the hierarchy, so a second findViewById on the stub id
        // would find nothing; the inflated view is therefore kept and afterwards only shown again.
        if (mInflate5View == null)
            //还没有被inflate出来
            mInflate5View = ((ViewStub) findViewById(R.id.bsw)).inflate();
        else mInflate5View.setVisibility(VISIBLE); //已经被inflate出来
        // These three ids also exist in the three-slot layout, so the fields are looked up again
        // on every call to point at the layout now on screen instead of a hidden one.
        friendHeader03 = mInflate5View.findViewById(R.id.bss);
        friendHeader04 = mInflate5View.findViewById(R.id.bsr);
        friendHeader05 = mInflate5View.findViewById(R.id.bsq);
        if (friendHeader06 == null) {
            friendHeader06 = mInflate5View.findViewById(R.id.bsp);
        }
        if (friendHeader07 == null) {
            friendHeader07 = mInflate5View.findViewById(R.id.bso);
        }
        // A slot is loaded only when its URL exists and is non-empty. Otherwise the slot keeps
        // whatever image it already shows; with four URLs the fifth slot is hidden.
        if (url != null && url.length > 0 && !StringUtils.isNullOrEmpty(url[0])) {
            friendHeader03.setImageURI(Uri.parse(ImageLoadUtils.convertImageUrl(url[0])));
        }
        if (url != null && url.length > 1 && !StringUtils.isNullOrEmpty(url[1])) {
            friendHeader04.setImageURI(Uri.parse(ImageLoadUtils.convertImageUrl(url[1])));
        }
        if (url != null && url.length > 2 && !StringUtils.isNullOrEmpty(url[2])) {
            friendHeader05.setImageURI(Uri.parse(ImageLoadUtils.convertImageUrl(url[2])));
        }
        if (url != null && url.length > 3 && !StringUtils.isNullOrEmpty(url[3])) {
            friendHeader06.setImageURI(Uri.parse(ImageLoadUtils.convertImageUrl(url[3])));
        }
        // Example: five URLs with a non-empty fifth entry show and load the fifth slot; exactly
        // four URLs hide it; five or more with an empty fifth entry leave its visibility as it
        // was. Entries past the fifth are ignored.
        if (url != null && url.length > 4 && !StringUtils.isNullOrEmpty(url[4])) {
            friendHeader07.setVisibility(VISIBLE);
            friendHeader07.setImageURI(Uri.parse(ImageLoadUtils.convertImageUrl(url[4])));
        }else if (url != null && url.length == 4){
            friendHeader07.setVisibility(GONE);
        }
    }

    /**
     * Shows the three-slot layout and hides the two- and five-slot ones. Only the first three URLs are used,
     * and null or empty entries are skipped.
     */
    private void inflateViewStubThree(String... url) {
        if (WormholeHelper.isTracing(-1463270865)) {
            WormholeHelper.trace("afc035bc9f3e939fe363d5c717ec8ff8");
        }
        if (mInflate2View != null)
            mInflate2View.setVisibility(GONE);
        if (mInflate5View != null)
            mInflate5View.setVisibility(GONE);
        // Same lazy pattern as the other layouts: inflate once, then only toggle visibility.
        if (mInflate3View == null) {
            //还没有被inflate出来
            mInflate3View = ((ViewStub) findViewById(R.id.bsv)).inflate();
        }
        else {
            mInflate3View.setVisibility(VISIBLE); //已经被inflate出来
        }
        friendHeader03 = mInflate3View.findViewById(R.id.bss);
        friendHeader04 = mInflate3View.findViewById(R.id.bsr);
        friendHeader05 = mInflate3View.findViewById(R.id.bsq);
        if (url != null && url.length > 0 && !StringUtils.isNullOrEmpty(url[0])) {
            friendHeader03.setImageURI(Uri.parse(ImageLoadUtils.convertImageUrl(url[0])));
        }
        if (url != null && url.length > 1 && !StringUtils.isNullOrEmpty(url[1])) {
            friendHeader04.setImageURI(Uri.parse(ImageLoadUtils.convertImageUrl(url[1])));
        }
        if (url != null && url.length > 2 && !StringUtils.isNullOrEmpty(url[2])) {
            friendHeader05.setImageURI(Uri.parse(ImageLoadUtils.convertImageUrl(url[2])));
        }
    }

    /**
     * Shows the two-slot layout and hides the three- and five-slot ones. Unlike the other layouts, entries
     * are not checked for being empty before loading.
     */
    private void inflateViewStubTwo(String... url) {
        if (WormholeHelper.isTracing(-236027981)) {
            WormholeHelper.trace("308f1f43c97a864de56ed20c62f6161f");
        }
        if (mInflate3View != null)
            mInflate3View.setVisibility(GONE);
        if (mInflate5View != null)
            mInflate5View.setVisibility(GONE);
        if (mInflate2View == null)
            //还没有被inflate出来
            mInflate2View = ((ViewStub) findViewById(R.id.bsu)).inflate();
        else mInflate2View.setVisibility(VISIBLE); //已经被inflate出来
        // Looked up only once because these ids exist only in the two-slot layout.
        if (friendHeader01 == null) {
            friendHeader01 = mInflate2View.findViewById(R.id.btp);
        }
        if (friendHeader02 == null) {
            friendHeader02 = mInflate2View.findViewById(R.id.btq);
        }
        if (url != null && url.length > 0) {
            ImageLoadUtils.setImageUrl(friendHeader01, ImageLoadUtils.convertImageUrl(url[0]));
        }
        // With two or more URLs the second slot is shown again, since a previous one-URL call may
        // have hidden it; a single URL hides it.
        if (url != null && url.length > 1) {
            friendHeader02.setVisibility(VISIBLE);
            ImageLoadUtils.setImageUrl(friendHeader02, ImageLoadUtils.convertImageUrl(url[1]));
        }else if (url != null && url.length == 1){
            friendHeader02.setVisibility(GONE);
        }
    }

    private void initView(Context context, AttributeSet attrs) {
        if (WormholeHelper.isTracing(777959419)) {
            WormholeHelper.trace("c09b6f3b2adca89d3fa17af87900671e");
        }
        // Inflates the base layout straight into this FrameLayout; that layout holds the three
        // stubs that the show methods inflate later.
        inflate(context, R.layout.vw, this);
    }

    /**
     * Redraws the avatars for the given array unless it matches the previous call. Example: a
     * cached list of three entries and a new array of three whose entries are all found in it
     * leaves the views as they are; a new array of four replaces the cache and shows the five-slot
     * layout with the fifth slot hidden.
     */
    public void setUrls(String[] urls) {
        if (WormholeHelper.isTracing(1130466305)) {
            WormholeHelper.trace("10f4d7dacfb9d538dd8d84cfe2a86ea7");
        }
        // Starts true, so a null array, a first call or a change in count always redraws.
        boolean hasChange = true;
        final int size = urls == null ? 0 : urls.length;
        if(urls != null){
            // This converted list becomes the cache for the next call; the size argument is passed
            // to ImageLoadUtils as it is.
            List<String> urlList = ImageLoadUtils.convertImageUrls(Arrays.asList(urls), 96);
            // Only an equal count leads to an entry check; order is not compared, so the same
            // entries in another order count as unchanged.
            if(mUrls != null && mUrls.size() == urls.length){
                hasChange = false;
                // 比较是否相同
                for(String url : urls){
                    if(!mUrls.contains(url)){
                        hasChange = true;
                        mUrls = urlList;
                        break;
                    }
                }
            }else{
                // Here the cache is replaced because this is the first call or the count differs.
                mUrls = urlList;
            }
        }else{
            // Clearing the cache makes the next non-null array redraw.
            mUrls = null;
        }

        if(hasChange){
            // Size 0 hides everything, 1 and 2 use the two-slot layout, 3 the three-slot layout,
            // and anything larger the five-slot layout.
            switch (size){
                case 0 :
                    hideIcon();
                    break;
                case 1:
                    // A single URL is passed as a one-element array, so the two-slot method hides
                    // its second slot.
                    inflateViewStubTwo(urls[0]);
                    break;
                case 2:
                    inflateViewStubTwo(urls);
                    break;
                case 3:
                    inflateViewStubThree(urls);
                    break;
                case 4:
                case 5:
                    inflateViewStubFive(urls);
                    break;
                default:
                    inflateViewStubFive(urls);
                    break;
            }
        }
    }
}
