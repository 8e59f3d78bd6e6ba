/*
 * Drives the header of a user's home page: two button bars, two stacked cover images, a background
 * view and a floating avatar, which are cross-faded and moved as the page scrolls, plus click
 * handling for back, the more menu, video posting and avatar preview. The constructor finds the
 * views and calls setScrollProgress(0). applyLayoutMode sizes everything for a translucent status
 * bar, initData fills the images from homePageVo, and setScrollProgress blends the two states, so
 * progress p gives alpha 1-p to the left bar and cover A and p to the right bar and cover B. The
 * more button builds its menu lazily from the target user and block state, and each item's operate
 * id picks share, report, block toggle or a route jump. onCreate registers for events and requests
 * menu config, and onDestroy unregisters. Every method first passes its arguments to PatchProxy
 * and returns early, or uses the supplied result, when isSupported is true.
 */
package homepage.actions;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.view.MorePopWindow;
import com.dortefen.ralsavex.lanrotix.vo.PopWindowItemVo;
import com.dortefen.ralsavex.event.dispatch.ITotalUnreadChanged;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.HomePageVo;
import com.dortefen.ralsavex.vo.StaticConfigVo;
import com.dortefen.ralsavex.vo.homepage.HpUserGoodsResultVo;
import com.dortefen.ralsavex.vo.myself.MiniAppShareVo;
import com.dortefen.ralsavex.vo.myself.PostTipsVo;
import com.dortefen.ralsavex.vo.myself.UserVideoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.preview.LocalImageView;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import transfer.CancelBlockUserRequest;
import transfer.MoreItemConfigRequest;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.util.UrlPageHelper;
import app.util.UrlUtil;
import app.util.DisplayUtils;
import app.apibridge.AppConfig;
import app.home.util.ScreenUtils;
import app.ui.text.StatusBarHelper;
import app.image.PhotoLabelController;
import app.image.LabelControllerFactory;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.share.proxy.ShareInfoFactory;
import app.im.chat.support.PushMessageUtils;
import app.router.RouteHelper;
import app.http.HttpRequestBuilder;
import app.event2.EventProxy;
import common.PlaceholderVo;
import common2.DebugLog;
import lib.util.UtilExport;
import ui.popup.FullScreenPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the inherited fragment, homePageVo and tag; the holder classes are inner classes so they
 * can reach headerLeft and fragment of the enclosing header.
 */
@NBSInstrumented
public class UserInfoHeader extends HomePageController implements View.OnClickListener, ITotalUnreadChanged {

    /**
     * Titles for the block-toggle item (index 0, operate id 104) and the report item (index 1,
     * operate id 103); modBlockState fills them just before buildMenuItems reads them.
     */
    public final String[] menuTexts = new String[2];

    /**
     * Hook that PatchProxy.proxy consults at the start of each method of this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Built on the first more-button click and reused on later clicks, so block-state titles are
     * fixed when it is first built.
     */
    public ArrayList<PopWindowItemVo> popWindowItems;
    /**
     * Created on demand; onClick builds a new one when this is null or needRebuildMenu is set.
     */
    public MorePopWindow morePopWindow;
    /**
     * Reset to false by onClick at the moment it forces a new popup.
     */
    public boolean needRebuildMenu;
    /**
     * Created on the first portrait preview and reused for later previews.
     */
    public LocalImageView imagePreview;

    /**
     * Cover A is fully shown at progress 0 and cover B at progress 1; initData only loads images
     * into cover A.
     */
    public CoverImageHolder coverImageA;
    public CoverImageHolder coverImageB;
    /**
     * 当前滚动进度，范围 0~1
     */
    public float scrollProgress = -1F;

    /**
     * Resizes both button bars and both covers and recomputes the avatar's start offset and sizes;
     * with isTranslucent true each gains the status bar height. setAvatarX reads startX, endSize,
     * defaultSize and statusBarPadded set here, so this should run before the avatar first moves.
     */
    public void applyLayoutMode(boolean isTranslucent ,Context activity) {
        if (PatchProxy.proxy(new Object[]{new Byte(isTranslucent ? (byte) 1 : (byte) 0),activity}, this, changeQuickRedirect, false, 16342, new Class[]{boolean.class,Context.class}, Void.TYPE).isSupported) {
            return;
        }
        HeaderButtonHolder.applyTopOffset(headerLeft,isTranslucent,activity);
        HeaderButtonHolder.applyTopOffset(headerRight,isTranslucent,activity);
        CoverImageHolder.applyTopPadding(coverImageA,isTranslucent,activity);
        CoverImageHolder.applyTopPadding(coverImageB,isTranslucent,activity);
        // The avatar's status-bar flag is stored here and read by the first setAvatarX, which
        // caches the start position from it.
        AvatarHolder.applyTopMargin(avatarHolder,isTranslucent,activity);
    }

    /**
     * Wraps one cover image view; each static helper takes the holder first and delegates to a
     * private instance method of the same name.
     */
    public class CoverImageHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public ZZSimpleDraweeView image;

        /**
         * Looks up the image by id under the header root; the holder keeps only this one view.
         */
        CoverImageHolder(View view, int id) {
            image = (ZZSimpleDraweeView) view.findViewById(id);
        }

        /**
         * Static entry used by initData; holder must be non-null because it is dereferenced
         * directly.
         */
        public static void loadImage(CoverImageHolder holder, Uri uri, boolean useBackground, int placeHolder, View bgView) {
            if (PatchProxy.proxy(new Object[]{holder, uri,new Byte(useBackground ? (byte) 1 : (byte) 0),placeHolder,bgView}, null, changeQuickRedirect, true, 16398, new Class[]{CoverImageHolder.class, Uri.class, boolean.class,int.class,View.class}, Void.TYPE).isSupported) {
                return;
            }
            holder.loadImage(uri,useBackground,placeHolder,bgView);
        }

        /**
         * With useBackground the image is loaded blurred with radius 7 and bgView is handed on;
         * otherwise the plain uri is loaded with no listener, and bgView and placeHolder are not
         * used.
         */
        private void loadImage(Uri uri, boolean useBackground, int placeHolder, View bgView){
            if (PatchProxy.proxy(new Object[]{uri,new Byte(useBackground ? (byte) 1 : (byte) 0),placeHolder,bgView}, this, changeQuickRedirect, false, 16396, new Class[]{Uri.class, boolean.class,int.class,View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (useBackground){
                loadBlurFrescoImage(image,uri,7,placeHolder,bgView);
            }else {
                UIImageUtils.loadUriWithoutListener(image,uri);
            }
        }

        /**
         * Builds a request with an IterativeBoxBlurPostProcessor of blurRadio, replaces the view's
         * hierarchy with one whose placeholder is defaultDrawable scaled CENTER_CROP, and installs
         * a new controller. Any exception is printed and swallowed, leaving the view in whatever
         * state it had reached.
         */
        protected void loadBlurFrescoImage(final SimpleDraweeView simpleDraweeView, Uri uri,
                                         int blurRadio, final int defaultDrawable,final View bgView) {
            if (PatchProxy.proxy(new Object[]{simpleDraweeView, uri,blurRadio,defaultDrawable,bgView}, this, changeQuickRedirect, false, 16397, new Class[]{SimpleDraweeView.class, Uri.class, int.class,int.class,View.class}, Void.TYPE).isSupported) {
                return;
            }
            try {

                // bgView is hidden before the request starts; the listener receives both this
                // holder and bgView.
                if (bgView != null){
                    bgView.setVisibility(View.GONE);
                }
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).setPostprocessor(new IterativeBoxBlurPostProcessor(blurRadio)).build();
                // The listener is attached to the controller below, so it sees this request's load
                // events.
                ControllerListener listener = new ShowOnImageLoadedListener(this,bgView);
                GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(simpleDraweeView.getResources())
                        .setPlaceholderImage(defaultDrawable)
                        .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .build();
                simpleDraweeView.setHierarchy(hierarchy);
                // setOldController lets Fresco reuse the view's current controller, and
                // setAutoPlayAnimations(true) plays animated sources such as the video GIF.
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setOldController(simpleDraweeView.getController())
                        .setImageRequest(request)
                        .setAutoPlayAnimations(true)
                        .setControllerListener(listener)
                        .build();
                simpleDraweeView.setController(controller);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Static entry called by setScrollProgress with the already clamped progress or its
         * complement.
         */
        public static void setImageAlpha(CoverImageHolder holder, float value) {
            if (PatchProxy.proxy(new Object[]{holder, value}, null, changeQuickRedirect, true, 16399, new Class[]{CoverImageHolder.class, float.class}, Void.TYPE).isSupported) {
                return;
            }
            holder.setImageAlpha(value);
        }

        /**
         * Sets alpha and derives visibility from it: any positive value gives VISIBLE, zero or
         * less gives INVISIBLE, which keeps the view's layout space.
         */
        private void setImageAlpha(float value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 16392, new Class[]{float.class}, Void.TYPE).isSupported) {
                return;
            }
            image.setAlpha(value);
            boolean visible = value > 0;
            setVisibility(visible);
        }

        private void setVisibility(boolean visible) {
            if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16393, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                return;
            }
            image.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }

        /**
         * Static entry called from applyLayoutMode for both covers.
         */
        public static void applyTopPadding(CoverImageHolder holder, boolean isTranslucent, Context activity) {
            if (PatchProxy.proxy(new Object[]{holder, new Byte(isTranslucent ? (byte) 1 : (byte) 0),activity}, null, changeQuickRedirect, true, 16400, new Class[]{CoverImageHolder.class, boolean.class,Context.class}, Void.TYPE).isSupported) {
                return;
            }
            holder.applyTopPadding(isTranslucent,activity);
        }

        /**
         * Sets the image height to the a9j dimension plus the status bar height when translucent,
         * so the cover extends behind the bar; with isTranslucent false nothing is added.
         */
        private void applyTopPadding(boolean isTranslucent, Context activity) {
            if (PatchProxy.proxy(new Object[]{new Byte(isTranslucent ? (byte) 1 : (byte) 0),activity}, this, changeQuickRedirect, false, 16394, new Class[]{boolean.class,Context.class}, Void.TYPE).isSupported) {
                return;
            }
            ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
            int statusHeight = isTranslucent ? StatusBarHelper.getStatusBarHeight() : 0;
            // Example: if a9j resolves to 300 px and the status bar is 60 px, the translucent
            // height is 360 px and the opaque one 300 px.
            layoutParams.height = ScreenUtils.getDimenPixelSize(activity, R.dimen.a9j) + statusHeight;
            image.setLayoutParams(layoutParams);
        }
    }

    public AvatarHolder avatarHolder;

    /**
     * Holds one header bar: its container, left and right buttons, unread badge and small avatar;
     * the header keeps two of these, one for each end of the scroll.
     */
    public class HeaderButtonHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        public View container;
        public View leftButton;
        public View rightButton;
        public ZZTextView unreadText;
        public SimpleDraweeView avatarImage;

        /**
         * All five ids must exist under view, because the three clickable views get the listener
         * at once; the same listener receives every click and onClick tells them apart by view id.
         */
        HeaderButtonHolder(View view, int container, int left, int right, int unreadTextId, int avatarId, View.OnClickListener listener) {
            this.container = view.findViewById(container);
            leftButton = view.findViewById(left);
            rightButton = view.findViewById(right);
            unreadText = (ZZTextView) view.findViewById(unreadTextId);
            avatarImage = (SimpleDraweeView) view.findViewById(avatarId);
            // The listener is the enclosing header, so back, more and avatar clicks on either bar
            // reach the same onClick.
            leftButton.setOnClickListener(listener);
            rightButton.setOnClickListener(listener);
            avatarImage.setOnClickListener(listener);
        }

        public static void applyTopOffset(HeaderButtonHolder holder, boolean isTranslucent, Context activity) {
            if (PatchProxy.proxy(new Object[]{holder, new Byte(isTranslucent ? (byte) 1 : (byte) 0),activity}, null, changeQuickRedirect, true, 16390, new Class[]{HeaderButtonHolder.class, boolean.class,Context.class}, Void.TYPE).isSupported) {
                return;
            }
            holder.applyTopOffset(isTranslucent,activity);
        }

        /**
         * Grows the container by the status bar height and puts the same amount into its top
         * padding, so the buttons stay below the bar while the background fills behind it; left,
         * right and bottom padding are kept.
         */
        private void applyTopOffset(boolean isTranslucent, Context activity) {
            if (PatchProxy.proxy(new Object[]{new Byte(isTranslucent ? (byte) 1 : (byte) 0),activity}, this, changeQuickRedirect, false, 16387, new Class[]{boolean.class,Context.class}, Void.TYPE).isSupported) {
                return;
            }
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            int statusHeight = isTranslucent ? StatusBarHelper.getStatusBarHeight() : 0;
            layoutParams.height = ScreenUtils.getDimenPixelSize(activity, R.dimen.a9i) + statusHeight;
            // Padding is set before the new layout params are applied, so both changes land in the
            // same layout pass.
            container.setPadding(container.getPaddingLeft(),statusHeight,container.getPaddingRight(),container.getPaddingBottom());
            container.setLayoutParams(layoutParams);
        }

        /**
         * Static entry called by setScrollProgress, with 1-p for the left bar and p for the right
         * bar.
         */
        public static void setButtonAlpha(HeaderButtonHolder holder, float value) {
            if (PatchProxy.proxy(new Object[]{holder, value}, null, changeQuickRedirect, true, 16389, new Class[]{HeaderButtonHolder.class, float.class}, void.class).isSupported) {
                return;
            }
            holder.setButtonAlpha(value);
        }

        /**
         * Same alpha-to-visibility rule as the covers: positive is VISIBLE, otherwise INVISIBLE.
         */
        private void setButtonAlpha(float value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 16385, new Class[]{float.class}, Void.TYPE).isSupported) {
                return;
            }
            container.setAlpha(value);
            boolean visible = value > 0;
            setVisibility(visible);
        }

        private void setVisibility(boolean visible) {
            if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16386, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                return;
            }
            container.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }

        /**
         * A null or empty url hides the avatar with GONE, removing its space. Otherwise the url
         * goes through getImageUrl with 100, is shown, and with blurPic a black SRC_ATOP filter
         * covers the drawable's opaque pixels.
         */
        public void loadAvatar(String url, boolean blurPic) {
            if (PatchProxy.proxy(new Object[]{url, new Byte(blurPic ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16383, new Class[]{String.class, boolean.class}, void.class).isSupported) {
                return;
            }
            if (TextUtils.isEmpty(url)) {
                avatarImage.setVisibility(View.GONE);
            } else {
                avatarImage.setImageURI(UIImageUtils.getImageUrl(url, 100));
                avatarImage.setVisibility(View.VISIBLE);
                if (blurPic) {
                    avatarImage.getDrawable().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
                }
            }
        }
    }

    /**
     * headerLeft is the bar shown at progress 0 and headerRight the one shown at progress 1.
     */
    public HeaderButtonHolder headerLeft;
    public HeaderButtonHolder headerRight;
    /**
     * Fades out as progress grows; initData hides it whenever a cover image is loaded.
     */
    public View backgroundView;

    /**
     * Holders are created before setScrollProgress(0), which touches every holder and the
     * background view and needs all of them to be non-null.
     */
    public UserInfoHeader(View view) {
        UtilExport.math().dp2px(1.0F);
        scrollProgress = -1;
        // The two bars use different ids for the same roles, and onClick pairs bbe/bbd as back,
        // bbj/bbi as more and bek/bej as the video avatar.
        headerLeft = new HeaderButtonHolder(view, R.id.bxw, R.id.bbe, R.id.bbj, R.id.ezl, R.id.bek, this);
        headerRight = new HeaderButtonHolder(view, R.id.bxv, R.id.bbd, R.id.bbi, R.id.ezk, R.id.bej, this);
        backgroundView = view.findViewById(R.id.ced);
        coverImageA = new CoverImageHolder(view, R.id.bof);
        coverImageB = new CoverImageHolder(view, R.id.boe);
        // The floating avatar also sends clicks here, with id duf.
        avatarHolder = new AvatarHolder(view, this);
        setScrollProgress(0);
    }

    /**
     * Clamps value into 0..1, then sets each pair of views to complementary alphas and moves the
     * avatar. Example: 0.3 gives the left bar and cover A alpha 0.7, the right bar and cover B
     * 0.3, and the background 0.7; 1.5 is treated as 1 and -0.2 as 0.
     */
    public void setScrollProgress(float value) {
        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 16341, new Class[]{float.class}, Void.TYPE).isSupported) {
            return;
        }
        if (value < 0){
            value = 0;
        }
        else if (value > 1){
            value = 1;
        }
        // Only a repeat of the fully scrolled state is skipped; repeated 0 or middle values
        // reapply every view.
        if (scrollProgress == value && 1 == value){
            return;
        }
        HeaderButtonHolder.setButtonAlpha(headerLeft, 1-value);
        HeaderButtonHolder.setButtonAlpha(headerRight, value);
        CoverImageHolder.setImageAlpha(coverImageA, 1-value);
        CoverImageHolder.setImageAlpha(coverImageB, value);
        backgroundView.setAlpha(1-value);
        // The avatar moves after the fades; scrollProgress is stored last, so the skip above
        // compares against the last applied value.
        AvatarHolder.setAvatarX(avatarHolder, value);
        scrollProgress = value;
    }

    /**
     * Runs the parent's initData first, then fills the avatar, cover, badge background and post
     * icons from homePageVo; with no page data nothing is changed.
     */
    @Override
    public void initData(ParentFragment fragment, Object... objects) {
        if (PatchProxy.proxy(new Object[]{fragment, objects}, this, changeQuickRedirect, false, 16339, new Class[]{ParentFragment.class, Object[].class}, void.class).isSupported) {
            return;
        }
        super.initData(fragment, objects);
        HomePageVo page = homePageVo;
        if (page == null) {
            return;
        }
        if (avatarHolder != null) {
            // The floating avatar shows the portrait resized to 132 with the border picture in its
            // corner; labelNames is null when the page has no label position.
            PhotoLabelController labelController = LabelControllerFactory.createWithBorder(avatarHolder.avatarView)
                    .setCornerUri(homePageVo.getBorderPic())
                    .setImageUri(UIImageUtils.getResizedImageUrl(homePageVo.getPortrait(), 132));
            labelController.labelNames = (homePageVo.getLabelPosition() == null ? null : homePageVo.getLabelPosition().getHeadIdLabels());
            // The corner starts at the layout's default size; setAvatarX later scales it through
            // cornerRatio.
            labelController.cornerSize = ZZLabelWithPhotoLayout.defaultCornerSizePx;
            labelController.show();
        }
        if (coverImageA != null) {
            UserVideoVo videoVo = page.getUserVideo();
            // Page type 3 selects a different placeholder here and a different bundled default
            // image below.
            int defaultBackground = 3 == page.getPageType() ? R.drawable.b04 : R.drawable.be7;
            // Cover order: video GIF, then video picture, both blurred over the placeholder; then
            // the page background picture, unblurred; then a bundled default. The first non-empty
            // source wins.
            if (videoVo != null && !TextUtils.isEmpty(videoVo.getVideoGif())) {
                CoverImageHolder.loadImage(coverImageA, Uri.parse(UIImageUtils.getImageUrl(videoVo.getVideoGif(), 0)), true, defaultBackground, backgroundView);
            } else if (videoVo != null && !TextUtils.isEmpty(videoVo.getVideoPic())) {
                CoverImageHolder.loadImage(coverImageA,  Uri.parse(UIImageUtils.getImageUrl(videoVo.getVideoPic(), 0)), true, defaultBackground,backgroundView);
            } else {
                // Both remaining branches hide the background view themselves, since they pass no
                // bgView to loadImage.
                if (TextSpanUtils.notBlank(page.getBackgroundPic())) {
                    backgroundView.setVisibility(View.GONE);
                    String url;
                    // A value already in uri or url form is used as it is; anything else is
                    // treated as an image key and expanded by getImageUrl with 0.
                    if (UtilExport.uri().isUri(page.getBackgroundPic()) || UtilExport.uri().isUrl(page.getBackgroundPic())) {
                        url = page.getBackgroundPic();
                    } else {
                        url = UIImageUtils.getImageUrl(page.getBackgroundPic(), 0);
                    }
                    CoverImageHolder.loadImage(coverImageA, Uri.parse(url), false, 0, null);
                } else {
                    backgroundView.setVisibility(View.GONE);
                    String defUrl = 3 == page.getPageType() ? "res:///2131232458" : "res:///2131233063";
                    CoverImageHolder.loadImage(coverImageA, Uri.parse(defUrl), false, 0,null);
                }
            }
        }
        if (headerLeft != null) {
            // Only headerLeft's badge gets this background; the badge step is offered to
            // PatchProxy separately from initData itself.
            int rid = 3 == page.getPageType()?R.drawable.p_ : R.drawable.pg;
            if (!PatchProxy.proxy(new Object[]{rid}, headerLeft, HeaderButtonHolder.changeQuickRedirect, false, 16388, new Class[]{int.class}, void.class).isSupported) {
                headerLeft.unreadText.setBackgroundResource(rid);
            }
        }
        if (headerLeft != null) {
            // Both bars show the same post icon, the right one darkened by the blur flag; a null
            // video or empty icon url hides both.
            String iconUrl = page.getUserVideo() == null ? null : page.getUserVideo().getPostIconUrl();
            headerLeft.loadAvatar(iconUrl, false);
        }
        if (headerRight != null) {
            String iconUrl = page.getUserVideo() == null ? null : page.getUserVideo().getPostIconUrl();
            headerRight.loadAvatar(iconUrl, true);
        }
    }

    /**
     * 头像随滚动从页面中的位置移动并缩放到标题栏
     */
    public class AvatarHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        public static void setAvatarX(AvatarHolder holder, float progress) {
            if (PatchProxy.proxy(new Object[]{holder, progress}, null, changeQuickRedirect, true, 16405, new Class[]{AvatarHolder.class, float.class}, Void.TYPE).isSupported) {
                return;
            }
            holder.setAvatarX(progress);
        }

        /**
         * Does nothing until fragment is set. The first call that finds endX 0 caches geometry:
         * endX is half of headerLeft's container width, iconSize the in-page icon height or
         * defaultSize, plus start and end points from the icon's window location. Later calls
         * reuse these values, so they reflect the layout at that first call.
         */
        private void setAvatarX(float progress) {
            if (PatchProxy.proxy(new Object[]{progress}, this, changeQuickRedirect, false, 16402, new Class[]{float.class}, Void.TYPE).isSupported) {
                return;
            }
            HomePageFragment fragment = UserInfoHeader.this.fragment;
            if (fragment == null){
                return;
            }
            int[] sLocation;
            // The in-page icon comes from the fragment and may be null; then defaultSize and a {0,
            // 0} location are used.
            View userIcon = fragment.getUserIconView();
            // If the container width is 0 or 1 at that moment, endX stays 0 and the caching is
            // tried again on the next call.
            if (endX == 0){
                HeaderButtonHolder header = headerLeft;
                if (header != null) {
                    // The width lookup passes through a static and an instance PatchProxy hook
                    // before falling back to container.getWidth().
                    PatchProxyResult widthResult = PatchProxy.proxy(new Object[]{header}, null, HeaderButtonHolder.changeQuickRedirect, true, 16391, new Class[]{HeaderButtonHolder.class}, int.class);
                    int headerWidth;
                    if (widthResult.isSupported) {
                        headerWidth = (Integer) widthResult.result;
                    } else {
                        PatchProxyResult innerWidthResult = PatchProxy.proxy(new Object[0], header, HeaderButtonHolder.changeQuickRedirect, false, 16384, new Class[0], int.class);
                        headerWidth = innerWidthResult.isSupported ? (Integer) innerWidthResult.result : header.container.getWidth();
                    }
                    int headerMinX = headerWidth / 2;
                    endX = headerMinX;
                    iconSize = (userIcon == null)?defaultSize:userIcon.getHeight();
                    // localtion gives {x, y} in window coordinates, or {0, 0} for a null icon.
                    sLocation = localtion(userIcon);
                    int halfIconSize = iconSize / 2;
                    endY = sLocation[0] + halfIconSize;
                    // The status bar height is subtracted only when applyTopMargin was told the
                    // header is not padded for it.
                    startY = halfIconSize + sLocation[1] - (statusBarPadded?0:StatusBarHelper.getStatusBarHeight());
                    // Keeps the corner badge proportional to the avatar as it shrinks, for example
                    // a default corner of 50 over an icon of 200 gives 0.25.
                    cornerRatio = avatarView.getConnerViewDefaultSize() * 1f / iconSize;
                }
            }
            // Any positive progress hides the in-page icon and shows the floating avatar, so the
            // two never show together; at 0 the reverse holds.
            if (progress > 0){
                if (userIcon != null){
                    userIcon.setVisibility(View.INVISIBLE);
                }
                avatarView.setVisibility(View.VISIBLE);
                // Size shrinks linearly from iconSize to endSize. Example: iconSize 200, endSize
                // 80, progress 0.5 gives 200 - 120 × 0.5 = 140.
                int currentSize = (int) (iconSize - (iconSize - endSize) * progress);
                // currentSize / 2 is integer division, so an odd size loses its half pixel before
                // it becomes a float.
                float halfSize = currentSize / 2;
                int currentX = (int) ((endX - endY) * progress + endY - halfSize);
                int currentY = (int) ((startX - startY) * progress + startY - halfSize);
                // With cornerRatio 0.25 and currentSize 140 the corner becomes 35.
                int cornerSize = (int) (currentSize * cornerRatio);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) avatarView.getLayoutParams();
                // The params are cast to RelativeLayout.LayoutParams, so avatarView's parent must
                // be a RelativeLayout; if they are null the avatar stays visible but is not
                // resized or moved.
                if (layoutParams  != null){
                    layoutParams.width = currentSize;
                    layoutParams.height = currentSize;
                    layoutParams.setMargins(currentX,currentY,0,0);
                    avatarView.setLayoutParams(layoutParams);
                    avatarView.setConnerViewSize(cornerSize);

                }
                // The trace is built only when debug logging is on, so the string concatenation
                // costs nothing otherwise.
                if (DebugLog.enabled){
                    DebugLog.info(tag,"setAlpha currentX="+currentX+" currentY="+currentY+" currentSize="+currentSize+" rate="+progress);
                }
            }else {
                if (userIcon != null){
                    userIcon.setVisibility(View.VISIBLE);
                }
                avatarView.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * startX, endSize and defaultSize are set by applyTopMargin and stay 0 until it runs.
         */
        public int startX = 0;
        public int endX = 0;
        public int endSize = 0;
        public int defaultSize = 0;

        /**
         * Static entry called from applyLayoutMode with its translucent flag.
         */
        public static void applyTopMargin(AvatarHolder holder, boolean statusBarPadding, Context activity) {
            if (PatchProxy.proxy(new Object[]{holder, new Byte(statusBarPadding ? (byte) 1 : (byte) 0), activity}, null, changeQuickRedirect, true, 16406, new Class[]{AvatarHolder.class, boolean.class, Context.class}, Void.TYPE).isSupported) {
                return;
            }
            holder.applyTopMargin(statusBarPadding,activity);
        }

        /**
         * Stores statusBarPadded for the first setAvatarX, which uses it to decide whether to
         * subtract the status bar height.
         */
        private void applyTopMargin(boolean statusBarPadded, Context activity) {
            if (PatchProxy.proxy(new Object[]{new Byte(statusBarPadded ? (byte) 1 : (byte) 0), activity}, this, changeQuickRedirect, false, 16403, new Class[]{boolean.class,Context.class}, Void.TYPE).isSupported) {
                return;
            }
            // Example: with a9i at 100 px and a 60 px status bar, the padded case gives 50 + 60 =
            // 110 and the unpadded case 50.
            this.startX = ScreenUtils.getDimenPixelSize(activity, R.dimen.a9i)/2 + (statusBarPadded?StatusBarHelper.getStatusBarHeight():0);
            this.endSize = ScreenUtils.getDimenPixelSize(activity,R.dimen.a9o);
            this.defaultSize = ScreenUtils.getDimenPixelSize(activity,R.dimen.a9m);
            this.statusBarPadded = statusBarPadded;
        }

        /**
         * Cached by the first setAvatarX that finds endX 0, and not updated after that.
         */
        public int startY = 0;
        public int endY = 0;
        public int iconSize = 0;
        public boolean statusBarPadded;
        public ZZPhotoWithConnerAndBorderLayout avatarView;
        public float cornerRatio = 0;


        /**
         * Clicks on the floating avatar reach the header's onClick with id duf, which opens the
         * portrait preview.
         */
        AvatarHolder(View view, View.OnClickListener listener) {
            avatarView = (ZZPhotoWithConnerAndBorderLayout) view.findViewById(R.id.duf);
            avatarView.setOnClickListener(listener);
        }

        /**
         * Never returns null: a null view gives an array of two zeros.
         */
        private int[] localtion(View view) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 16404, new Class[]{View.class}, int[].class);
            if (proxyResult.isSupported) {
                return (int[]) proxyResult.result;
            }
            int[] location = new int[2];
            if (view != null) {
                view.getLocationInWindow(location);
            }
            return location;
        }
    }

    /**
     * Brackets the handling with the instrumentation enter and exit calls and an auto-track call,
     * then dispatches by view id; each id pair belongs to the left and right bars, so either bar
     * triggers the same action.
     */
    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 16344, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        int rid = view.getId();
        switch (rid){
            case R.id.bbe:
            case R.id.bbd:
                // Back finishes the host activity; with no activity, or when PatchProxy takes this
                // step, nothing happens.
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16356, new Class[0], Void.TYPE).isSupported
                        || getActivity() == null) {
                    break;
                }
                getActivity().finish();
                break;
            case R.id.bbj:
            case R.id.bbi:
                if (popWindowItems == null){
                    // Built once here; later clicks reuse the same list even if the block state
                    // has changed.
                    popWindowItems = buildMenuItems();
                }
                if (morePopWindow == null || needRebuildMenu){
                    if (needRebuildMenu){
                        needRebuildMenu = false;
                    }
                    // Without a live activity no popup is built, morePopWindow may stay null, and
                    // the show step below is skipped.
                    if (getActivity() != null){
                        morePopWindow = new MorePopWindow(getActivity(),popWindowItems, 1);
                        morePopWindow.setOnItemClickListener(new MorePopWindow.OnItemClickListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onItemClick(PopWindowItemVo item) {
                                if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 16366, new Class[]{PopWindowItemVo.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // Goes through the static helper so the anonymous listener reaches
                                // the private onItemClick.
                                UserInfoHeader.onItemClick(UserInfoHeader.this, item);
                            }
                        });
                        morePopWindow.setOnMessageCountChangeListener(new MorePopWindow.OnMessageCountChangeListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void MessageCountChange(boolean hasUnread) {
                                if (PatchProxy.proxy(new Object[]{new Byte(hasUnread ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16367, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // The flag is inverted: nothing unread means isOpen true and both
                                // badges hide, while unread messages make refreshMessageBadge
                                // recheck the counts.
                                refreshMessageBadge(UserInfoHeader.this,!hasUnread);
                            }
                        });
                    }
                }
                // The trace is sent on every more-button click, even when no popup can be shown.
                LegoUtils2.sendPageTrace("PAGEHOMEPAGE","moreButtonClick");
                if (morePopWindow != null) {
                    // Places the popup left of the anchor: x = -popupWidth + buttonWidth/2 + 22dp
                    // and y = -16 - 13dp, in pixels. Example with popup 300, button 40 and 22dp =
                    // 66 px: x = -300 + 20 + 66 = -214.
                    int x = -morePopWindow.getWidth();
                    x += view.getMeasuredWidth() / 2;
                    x += DisplayUtils.dpToPx(22.0F);
                    int y = -16;

                    y -= DisplayUtils.dpToPx(13.0F);

                    // A full-screen backdrop with colour bk is shown on the same anchor before the
                    // menu, so the menu appears above it.
                    FullScreenPopup fullPopup = new FullScreenPopup(getActivity());
                    fullPopup.setBackgroundColor(R.color.bk);
                    fullPopup.showWithDismissListener(view,morePopWindow, null);

                    morePopWindow.showAsDropDown(view, x + 0, y + 0);
                }
                break;
            case R.id.bek:
            case R.id.bej:
                // Video avatar: without post tips the post page opens at once; with tips a
                // two-button dialog is shown first.
                if (null == homePageVo || null == homePageVo.getUserVideo()){
                    break;
                }
                // Declared final so the dialog callback can read it later.
                final UserVideoVo userVideo = homePageVo.getUserVideo();
                PostTipsVo postTips = userVideo.getPostTips();
                if(postTips == null){
                    jumpToVideoPost(userVideo);
                    LegoUtils2.sendTraceWithParam("PAGEHOMEPAGE","takeVideoClick","clickStatus","takeVideo");
                    break;
                }
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "titleContentLeftAndRightTwoBtnType";
                ArgsBuilder args = new ArgsBuilder();
                args.title = postTips.getTitle();
                args.content = postTips.getContent();
                // Button texts come from string resources aao and aap, in left-to-right order.
                args.buttonTexts = new String[]{AppHelper.getString4(R.string.aao), AppHelper.getString4(R.string.aap)};
                launcher.params = args;
                DialogConfig commonDialogConfig =  new DialogConfig();
                commonDialogConfig.type = 0;
                launcher.config = commonDialogConfig;
                launcher.callback = new DialogCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(DialogResult result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 16368, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.callback(result);
                        // Only result code 1002 opens the post page; any other code, or a null
                        // result, is traced as a cancel.
                        if (result != null && result.code == 1002){
                            jumpToVideoPost(userVideo);
                            LegoUtils2.sendTraceWithParam("PAGEHOMEPAGE","takeVideoClick","clickStatus","showAlertAndTakeVideo");
                        }else{
                            LegoUtils2.sendTraceWithParam("PAGEHOMEPAGE","takeVideoClick","clickStatus","showAlertAndCancel");
                        }
                    }
                };
                // With no activity a null manager is passed to show.
                launcher.show(getActivity() == null ? null : getActivity().getSupportFragmentManager());
                break;
            case R.id.duf:
                // Previews homePageVo's portrait; with no page data the click is ignored.
                if (null == homePageVo){
                    break;
                }
                String url = homePageVo.getPortrait();
                preview(url,0);
                LegoUtils2.sendPageTrace("PAGEHOMEPAGE","portraitClick");
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * A blank portrait or missing activity returns before imagePreview is touched. Otherwise one
     * image, the portrait resized to 800, is shown in review mode at position 0, with top
     * status-bar padding only when the fragment supports a translucent status bar.
     */
    private void preview(String portrait, int modType) {
        if (PatchProxy.proxy(new Object[]{portrait,modType}, this, changeQuickRedirect, false, 16346, new Class[]{String.class,int.class}, Void.TYPE).isSupported) {
            return;
        }

        if(TextSpanUtils.isBlankOrNull(portrait, true) || getActivity() == null){
            return;
        }
        // Reused across previews, so settings from an earlier preview are overwritten here.
        if (imagePreview == null) {
            imagePreview = new LocalImageView();
        }
        imagePreview.setFromWhere(tag);
        imagePreview.setMode("REVIEW_MODE");
        ArrayList<String> list = new ArrayList<>();
        list.add(UIImageUtils.getResizedImageUrl(portrait, 800));
        imagePreview.setImages(list);
        imagePreview.setInitPosition(0);
        imagePreview.isNeedSetPaddingTopStatusBarHeight(fragment == null ? false : fragment.isTranslateStatusBarSupported());
        if (getActivity() != null) {
            imagePreview.show(getActivity().getSupportFragmentManager());
        }
    }

    /**
     * Navigates to the route parsed from getPostIconJumpUrl; a null video returns early.
     */
    public void jumpToVideoPost(UserVideoVo userVideo) {
        if (PatchProxy.proxy(new Object[]{userVideo}, this, changeQuickRedirect, false, 16345, new Class[]{UserVideoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (userVideo == null)
            return;
        String jumpUrl = userVideo.getPostIconJumpUrl();
        userVideo.getPostIconTag();
        RouteHelper.parseRouteBusFromString(jumpUrl).navigate(getActivity());
    }

    /**
     * Static bridge used by the popup's item listener.
     */
    protected static void onItemClick(UserInfoHeader header, PopWindowItemVo item) {
        if (PatchProxy.proxy(new Object[]{header,item}, null, changeQuickRedirect, true, 16361, new Class[]{UserInfoHeader.class,PopWindowItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        header.onItemClick(item);
    }

    /**
     * Static bridge used by the popup's message-count listener.
     */
    private static void refreshMessageBadge(UserInfoHeader header,boolean isOpen) {
        if (PatchProxy.proxy(new Object[]{header,new Byte(isOpen ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 16362, new Class[]{UserInfoHeader.class,boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        header.refreshMessageBadge(isOpen);
    }

    /**
     * isOpen true hides both badges whatever the counts. Otherwise both show when the total unread
     * count is positive or a red dot is pending, and both go INVISIBLE when neither holds.
     */
    public final void refreshMessageBadge(boolean isOpen) {
        if (PatchProxy.proxy(new Object[]{new Byte(isOpen ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16348, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isOpen) {
            int totalUnCount = PushMessageUtils.getTotalUnreadCount();
            boolean hasUnreadRedDot = PushMessageUtils.hasUnreadRedDot();
            if (totalUnCount > 0 || hasUnreadRedDot) {
                this.headerLeft.unreadText.setVisibility(View.VISIBLE);
                this.headerRight.unreadText.setVisibility(View.VISIBLE);
            } else {
                this.headerLeft.unreadText.setVisibility(View.INVISIBLE);
                this.headerRight.unreadText.setVisibility(View.INVISIBLE);
            }
        } else {

            this.headerLeft.unreadText.setVisibility(View.INVISIBLE);
            this.headerRight.unreadText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Registers for events before requesting menu config; onDestroy undoes the registration.
     */
    @Override
    public void onCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16340, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        EventProxy.register2(this);
        loadMoreConfig();
    }

    /**
     * Always starts with share (101). The target uid stays 0 if it cannot be parsed, and the self
     * check still runs with it. Report (103) and block toggle (104) are added only when homePageVo
     * exists and the target is not the logged-in user, giving three items instead of one.
     */
    public final ArrayList<PopWindowItemVo> buildMenuItems() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16355, new Class[0], ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList) proxyResult.result;
        }
        ArrayList<PopWindowItemVo> popWindowItems = new ArrayList<>();
        PopWindowItemVo share = new PopWindowItemVo();
        share.setTitle("分享");
        share.setOperateId("101");
        share.setNeedLogin(false);
        popWindowItems.add(share);
        long uid = 0;
        try {
            uid = Long.valueOf(getTargetUid());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (homePageVo == null) {
            return popWindowItems;
        }
        LoginInfo loginInfo = LoginInfo.getInstance();
        PatchProxyResult himselfResult = PatchProxy.proxy(new Object[]{new Long(uid)}, loginInfo, LoginInfo.changeQuickRedirect, false, 28500, new Class[]{long.class}, boolean.class);
        // The self check can also be answered by PatchProxy on LoginInfo before isUserHimself is
        // called.
        boolean isHimself = himselfResult.isSupported ? (Boolean) himselfResult.result : loginInfo.isUserHimself(uid);
        if (!isHimself) {
            PopWindowItemVo report = new PopWindowItemVo();
            report.setNeedLogin(false);
            int blockType = homePageVo.getIsBlock();
            // Must run before the two titles are read, because it fills menuTexts.
            modBlockState(blockType);
            report.setOperateId("103");
            report.setTitle(menuTexts[1]);
            popWindowItems.add(report);
            PopWindowItemVo reportVo = new PopWindowItemVo();
            reportVo.setOperateId("104");
            reportVo.setNeedLogin(false);
            reportVo.setTitle(menuTexts[0]);
            popWindowItems.add(reportVo);
        }
        return popWindowItems;
    }

    /**
     * menuTexts[1] is always string t6. menuTexts[0] is m_ for 0 and nr for 1; any other block
     * type leaves it unchanged, which is null if it was never set.
     */
    private void modBlockState(int blockType) {
        if (PatchProxy.proxy(new Object[]{blockType}, this, changeQuickRedirect, false, 16359, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        menuTexts[1] = AppHelper.getString4(R.string.t6);
        switch (blockType) {
            case 0:
                //未拉黑
                menuTexts[0] = AppHelper.getString4(R.string.m_);
                break;
            case 1:
                //已拉黑
                menuTexts[0] = AppHelper.getString4(R.string.nr);
                break;
        }
    }

    /**
     * Without a fragment no request is made. Otherwise it sends modletype 4 and the target uid,
     * and the response goes to LoadMoreCallback bound to the fragment's cancellable.
     */
    private void loadMoreConfig() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16349, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (fragment == null) {
            return;
        }
        MoreItemConfigRequest request = HttpRequestBuilder.create().createDefiner(MoreItemConfigRequest.class);
        // Each parameter setter can be taken by PatchProxy, which returns the request to use;
        // otherwise the value is added to the request entity when one exists.
        PatchProxyResult typeResult = PatchProxy.proxy(new Object[]{"4"}, request, MoreItemConfigRequest.changeQuickRedirect, false, 16457, new Class[]{String.class}, MoreItemConfigRequest.class);
        if (typeResult.isSupported) {
            request = (MoreItemConfigRequest) typeResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("modletype", "4");
            }
        }
        String userId = getTargetUid();
        PatchProxyResult userResult = PatchProxy.proxy(new Object[]{userId}, request, MoreItemConfigRequest.changeQuickRedirect, false, 16456, new Class[]{String.class}, MoreItemConfigRequest.class);
        if (userResult.isSupported) {
            request = (MoreItemConfigRequest) userResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("userid", userId);
            }
        }
        // Sent on the fragment's cancellable, so it is tied to the fragment's lifetime.
        request.send(fragment.getCancellable(), new LoadMoreCallback(this));
    }

    /**
     * Each event of this type rechecks the badges as if the menu were closed.
     */
    @Override
    public void onEventMainThread(PlaceholderVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 16360, new Class[]{PlaceholderVo.class}, Void.TYPE).isSupported) {
            return;
        }
        refreshMessageBadge(false);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16343, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Pairs with the register2 in onCreate.
        EventProxy.unregister2(this);
    }

    /**
     * Empty operate ids are ignored. 101 shares, 102 opens the personInfo page or login, 104
     * toggles block, 103 reports the user, and any other id with a jump url navigates to it.
     */
    private void onItemClick(PopWindowItemVo item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 16350, new Class[]{PopWindowItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(item.getOperateId())) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 16351, new Class[]{PopWindowItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(item.getOperateId())) {
            return;
        }
        String operateId = item.getOperateId();
        if ("101".equals(operateId)) {
            generateShareInfonUserInfo();
        } else if ("102".equals(operateId)) {
            // 102 needs a login; a logged-out user is sent to the login screen with request code
            // 10.
            if(!LoginInfo.getInstance().isLogin()){
                if (getActivity() != null) {
                    LoginActivity.JumpToLoginActivity(getActivity(), 10);
                }
            }else{
                RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("personInfo").setAction("jump").putString("sourceKey","2").navigate(getActivity());
                LegoUtils2.sendPageTrace("PAGEHOMEPAGE","HOMEPAGECLICKEDITBUTTON");
            }
        } else if ("104".equals(operateId)) {
            cancelBlockUser();
        } else if ("103".equals(operateId)) {
            // Report needs loaded page data and a logged-in user; otherwise the login screen opens
            // when an activity exists.
            if (homePageVo != null && LoginInfo.getInstance().isLogin()) {
                StaticConfigVo configVo = StaticConfigDataUtils.INSTANCE.loadStaticConfig();
                String reportUrl = (configVo == null) ? null : configVo.getMoreItemReportJumpUrl();
                // With no configured report url the native report page gets the uid. A non-network
                // configured uri is treated as a route whose url query parameter gains
                // bereporteduid and from=2; a network url gains them directly and opens in the web
                // page.
                if (TextUtils.isEmpty(reportUrl)) {
                    RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("report")
                            .setAction("jump").putLong("beReportUid",homePageVo.getUid()).navigate(getActivity());
                } else {
                    String uidStr = String.valueOf(homePageVo.getUid());
                    Uri uri = Uri.parse(reportUrl);
                    if(!UriUtil.isNetworkUri(uri)){
                        String minAppUrl=uri.getQueryParameter("url");
                        minAppUrl= UrlUtil.buildUrl(minAppUrl, "bereporteduid", uidStr, "from", "2");
                        RouteHelper.parseRouteBusFromString(reportUrl).putString("url",minAppUrl).navigate(getActivity());
                    }else{
                        String targetUrl = UrlUtil.buildUrl(reportUrl, "bereporteduid", uidStr, "from", "2");
                        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web")
                                .setAction("jump").putString("url",targetUrl).navigate(getActivity());

                    }
                }
                LegoUtils2.sendPageTrace("PAGEHOMEPAGE","HOMEPAGECLICKCOMPLAINBUTTON");
            } else if (getActivity() != null) {
                LoginActivity.JumpToLoginActivity(getActivity(), 10);
            }
        } else if (!TextUtils.isEmpty(item.getJumpUrl())) {
            if (getActivity() != null) {
                Uri uri = Uri.parse(item.getJumpUrl());
                RouteHelper.parseRouteBus(uri).navigate(getActivity());
            }
        }
    }

    /**
     * Needs an activity. Without page data or a login it opens the login screen; block state 1
     * unblocks at once, and any other value asks for confirmation, handled by
     * BlockUserEventCallback.
     */
    private void cancelBlockUser() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16352, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        if (this.homePageVo == null || !LoginInfo.getInstance().isLogin()) {
            LoginActivity.JumpToLoginActivity(getActivity(), 10);
            return;
        }
        boolean isBlock = 1 == homePageVo.getIsBlock();
        if (isBlock) {
            unBlockUser();
            LegoUtils2.sendPageTrace("PAGEHOMEPAGE","UNBLOCKUSERPV");
        } else {
            LegoUtils2.sendPageTrace("PAGEHOMEPAGE","HOMEPAGECLICKBLOCKBUTTON");
            if(getActivity() != null){
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "titleContentLeftAndRightTwoBtnType";
                ArgsBuilder args = new ArgsBuilder();
                args.title = AppHelper.getString4(R.string.aak);
                // Buttons are cancel on the left and confirm on the right.
                args.buttonTexts = new String[]{"取消", "确定"};
                launcher.params = args;
                DialogConfig commonDialogConfig =  new DialogConfig();
                commonDialogConfig.type = 0;
                launcher.config = commonDialogConfig;
                launcher.callback = new BlockUserEventCallback(this);
                launcher.show(getActivity().getSupportFragmentManager());
            }
        }
    }

    /**
     * Sends blockUid for the page user to CancelBlockUserRequest. It is reached only after
     * cancelBlockUser has checked homePageVo and the login; fragment must also be non-null for the
     * send.
     */
    private void unBlockUser() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16354, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CancelBlockUserRequest request = HttpRequestBuilder.create().createDefiner(CancelBlockUserRequest.class);
        String blockUid = String.valueOf(homePageVo.getUid());
        PatchProxyResult blockUidResult = PatchProxy.proxy(new Object[]{blockUid}, request, CancelBlockUserRequest.changeQuickRedirect, false, 16471, new Class[]{String.class}, CancelBlockUserRequest.class);
        if (blockUidResult.isSupported) {
            request = (CancelBlockUserRequest) blockUidResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("blockUid", blockUid);
            }
        }
        request.send(fragment.getCancellable(), new UnblockUserReqCallback(this));
    }

    /**
     * Share defaults are the portrait as cover, empty title and content, and shareEnabled true. A
     * shareParam replaces cover, title and content and turns shareEnabled off; a mini app share
     * below turns it back on.
     */
    private void generateShareInfonUserInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16357, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (homePageVo == null) {
            return;
        }
        String shareUrl = "";
        String coverImageUrl = homePageVo.getPortrait();
        String defaultTitle = "";
        String defaultContent = "";
        boolean shareEnabled = true;
        if (homePageVo.getShareParam() != null) {
            coverImageUrl = homePageVo.getShareParam().getSmallPicUrl();
            defaultTitle = homePageVo.getShareParam().getTitle();
            defaultContent = homePageVo.getShareParam().getContent();
            shareEnabled = false;
        }
        // getActivity must be a TempBaseActivity here, or the cast throws.
        TempBaseActivity activity = (TempBaseActivity) getActivity();
        shareUrl = homePageVo.getShareUrl();

        // ShareInfoFactory can supply the whole proxy through PatchProxy; otherwise one is built
        // below.
        PatchProxyResult factoryResult = PatchProxy.proxy(new Object[]{activity, defaultTitle, defaultContent, coverImageUrl, shareUrl, "personalPage"},
                null, ShareInfoFactory.changeQuickRedirect, true, 27625,
                new Class[]{BaseActivity.class, String.class, String.class, String.class, String.class, String.class},
                ShareInfoProxy.class);
        ShareInfoProxy shareinfoProxy;
        if (factoryResult.isSupported) {
            shareinfoProxy = (ShareInfoProxy) factoryResult.result;
        } else {
            shareinfoProxy = new ShareInfoProxy();
            // An empty title or content falls back to built-in text.
            shareinfoProxy.setTitle(TextSpanUtils.isEmpty(defaultTitle) ? "偷偷分享一个人给你" : defaultTitle, false);
            shareinfoProxy.setContent(TextSpanUtils.isEmpty(defaultContent) ? "我在小集发现一枚闲置达人，快来围观他的主页" : defaultContent);
            shareinfoProxy.setImageUrl(UIImageUtils.getAvatarImageUrl(coverImageUrl));
            PatchProxyResult urlResult = PatchProxy.proxy(new Object[]{shareUrl}, null, UrlPageHelper.changeQuickRedirect, true, 28725,
                    new Class[]{String.class}, String.class);
            String pageUrl;
            if (urlResult.isSupported) {
                pageUrl = (String) urlResult.result;
            } else {
                // The share url is first tagged with share type userpage; the zzpage parameter is
                // appended only after this.
                pageUrl = UrlPageHelper.setShareType(shareUrl, "userpage");
                // 未带来源页参数时补上
                if (!TextUtils.isEmpty(pageUrl) && !pageUrl.contains("zzpage")) {
                    pageUrl = UrlUtil.appendQuery(pageUrl, "zzpage=personalPage");
                }
            }
            shareinfoProxy.setUrl(pageUrl);
            shareinfoProxy.setActivity(activity);
            shareinfoProxy.pageType = "personalPage";
        }
        // Runs on both paths, so a proxy supplied by ShareInfoFactory is also filled from
        // homePageVo.
        generateShareInfo(shareinfoProxy, homePageVo);
        // Set after generateShareInfo and before the mini app branch, which can still turn it back
        // on.
        shareinfoProxy.shareEnabled = shareEnabled;
        shareinfoProxy.shareCategory = 1;
        MiniAppShareVo miniAppShare = homePageVo.getMiniAppShare();
        if (null != miniAppShare) {
            com.ralsavex.base.share.framework.vo.MiniAppShareVo miniAppShareVo = new com.ralsavex.base.share.framework.vo.MiniAppShareVo();
            miniAppShareVo.setAppId(miniAppShare.getAppId());
            miniAppShareVo.setContent(miniAppShare.getContent());
            miniAppShareVo.setTitle(miniAppShare.getTitle());
            miniAppShareVo.setPath(miniAppShare.getPath());
            miniAppShareVo.setPic(miniAppShare.getSharePic());
            shareinfoProxy.miniAppShareVo = miniAppShareVo;
            shareinfoProxy.shareEnabled = true;
        }
        if (getActivity() != null) {
            // Results come back through ShareResultListener; without an activity nothing is shown,
            // but the trace below is still sent.
            MenuFactory.showMiddleSharewindow(getActivity().getSupportFragmentManager(),new ShareResultListener(this), shareinfoProxy);
        }
        LegoUtils2.sendPageTrace("PAGEHOMEPAGE","HOMEPAGECLICKSHAREBUTTON");
    }

    /**
     * 用主页用户的信息填充分享内容
     */
    public void generateShareInfo(ShareInfoProxy shareInfoProxy, HomePageVo homePageVo) {
        if (PatchProxy.proxy(new Object[]{shareInfoProxy, homePageVo}, this, changeQuickRedirect, false, 16358, new Class[]{ShareInfoProxy.class, HomePageVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Fills the proxy's share info vo; title holds the uid, appId the first word of the
        // residence, path the days value, price the info count and content the name.
        ShareInfoProxy.ShareInfoVo vo = shareInfoProxy.getShareInfoVo();
        vo.title = String.valueOf(homePageVo.getUid());
        vo.appId = homePageVo.getResidence();
        if (!TextUtils.isEmpty(vo.appId)) {
            // Example: residence "A B" gives appId "A"; a string of only spaces splits to an empty
            // array, so appId keeps the full value.
            String[] ss = vo.appId.split(" ");
            if (ss.length > 0) {
                vo.appId = ss[0];
            }
        }
        vo.path = String.valueOf(homePageVo.getDays());
        // The list is replaced, so the avatar url is always first, followed by at most four item
        // images.
        vo.imageUrls = new ArrayList<>();
        vo.imageUrls.add(UIImageUtils.getAvatarImageUrl(homePageVo.getPortrait()));
        vo.price = String.valueOf(homePageVo.getInfocount());
        List<HpUserGoodsResultVo> infoList = null;
        if (fragment != null) {
            infoList = fragment.getInfoList();
        }
        // Caps at four items: 6 items give 4, 2 give 2, and a null list gives 0.
        int itemCount = (infoList == null) ? 0 : (infoList.size() > 4) ? 4 : infoList.size();
        for (int i = 0; i < itemCount; i++) {
            HpUserGoodsResultVo item = infoList.get(i);
            // Null items and items without an image add nothing, so fewer than four images can
            // result.
            if (item != null) {
                String infoImage = item.getInfoImage();
                if (!TextUtils.isEmpty(infoImage)) {
                    final int minWidth = 800;
                    // A pipe-separated value with several images is resized to
                    // AppConfig.pageHeight, a single image to 800; only the first resulting url is
                    // kept per item.
                    List<String> list =
                            infoImage.split("\\|").length > 1 ? UIImageUtils.getResizedUrls(infoImage, AppConfig.pageHeight)
                                    : UIImageUtils.getResizedUrls(infoImage, minWidth);
                    if (list != null && !list.isEmpty()) {
                        vo.imageUrls.add(list.get(0));
                    }
                }
            }
        }
        vo.content = homePageVo.getName();
        // name takes the proxy's share content text, read after the vo fields above are set.
        vo.name = shareInfoProxy.getShareContentText();
    }
}
