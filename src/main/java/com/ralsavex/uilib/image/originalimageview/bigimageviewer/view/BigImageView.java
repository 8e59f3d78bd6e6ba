/*
 * Shows one image inside a FrameLayout that holds a SubsamplingScaleImageView (ssiv) plus optional
 * thumbnail, progress and failure views. The ssiv is built in the constructor, or looked up by a
 * custom id once inflation finishes. The load methods send the image Uri to the ImageLoader from
 * ImageLoaderProvider, passing a ThreadedCallbacks proxy built around this view. That proxy's
 * calls reach this class's LoadCallback methods, which show the file in the ssiv, fade out the
 * placeholders or show the failure image, and then forward each event to the user's loadCallback.
 * Files from cache misses are collected and deleted on detach.
 */
package com.ralsavex.uilib.image.originalimageview.bigimageviewer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralsavex.uilib.UiLibResources;
import com.ralsavex.uilib.image.originalimageview.bigimageviewer.ImageLoaderProvider;
import com.ralsavex.uilib.image.originalimageview.bigimageviewer.indicator.ProgressIndicator;
import com.ralsavex.uilib.image.originalimageview.bigimageviewer.loader.ImageLoader;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.ralsavex.uilib.image.zoomable.subscale.ExcellentDraweeView;
import com.ralsavex.uilib.image.zoomable.subscale.PhotoTapListener;
import com.ralsavex.uilib.image.zoomable.subscale.ViewTapListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A simple image view, can perform loading as well as tiled zoomable displays through
 * the {@link SubsamplingScaleImageView}.
 */
public class BigImageView extends FrameLayout implements ImageLoader.LoadCallback {
    private static final String TAG = "BigImageView";
    /**
     * Indexed by the failureImageInitScaleType attribute, so its default of 2 gives FIT_CENTER; a
     * value outside 0 to 6 throws ArrayIndexOutOfBoundsException in the constructor.
     */
    public static final ImageView.ScaleType[] scaleTypes = {
            ImageView.ScaleType.FIT_XY,
            ImageView.ScaleType.FIT_START,
            ImageView.ScaleType.FIT_CENTER,
            ImageView.ScaleType.FIT_END,
            ImageView.ScaleType.CENTER,
            ImageView.ScaleType.CENTER_INSIDE,
            ImageView.ScaleType.CENTER_CROP
    };
    /**
     * Stays null until the constructor creates it or onFinishInflate finds it, so the listener
     * setters and setInitScaleType can only be used after that point.
     */
    private SubsamplingScaleImageView ssiv;
    /**
     * Holds only files reported by onCacheMiss; files from onCacheHit are never added, so
     * detaching never deletes them.
     */
    private final List<File> tempFiles;
    private View progressView;
    private ImageView failureImageView;
    private ImageLoader.LoadCallback loadCallback;
    private ImageLoader.ThumbCallback thumbCallback;
    private ProgressIndicator progressIndicator;
    private final ImageLoader imageLoader;
    /**
     * This is what gets passed to imageLoader.load, and its calls end up in this view's own
     * LoadCallback methods below.
     */
    private final ImageLoader.LoadCallback threadedLoadCallback;
    private File currentImageFile;
    /**
     * The constructor always overwrites this, and the attribute defaults to true, so the fade-out
     * path is the usual one.
     */
    private boolean optimizeDisplay = false;
    private ScaleTypeController scaleTypeController;
    private int initScaleType;
    /**
     * Zero means no custom id was given, and the constructor then creates and adds its own ssiv.
     */
    private int customSsivId;
    private ImageView.ScaleType failureImageScaleType;

    /**
     * The listeners are stored so that thumbnail views created later get the same behaviour as the
     * ssiv.
     */
    private OnClickListener clickListener;
    private OnLongClickListener longClickListener;

    /**
     * Of these events, only onImageLoaded and onImageLoadError have an effect: they end the busy
     * state.
     */
    SubsamplingScaleImageView.OnImageEventListener imageEventListener = new SubsamplingScaleImageView.OnImageEventListener() {
        @Override
        public void onReady() {

        }

        @Override
        public void onImageLoaded() {
            if (busyCallback != null) {
                busyCallback.onFinish();
            }
        }

        @Override
        public void onPreviewLoadError(Exception e) {

        }

        @Override
        public void onImageLoadError(Exception e) {
            if (busyCallback != null) {
                busyCallback.onFinish();
            }
        }

        @Override
        public void onTileLoadError(Exception e) {

        }

        @Override
        public void onPreviewReleased() {

        }
    };
    /**
     * Holds only the most recently created thumbnail view, and fadeOutPlaceholders hides only that
     * one.
     */
    private ExcellentDraweeView imageView;
    private ImageSaveCallback imageSaveCallback;
    /**
     * Holds the last thumbnail Uri passed in; Uri.EMPTY means no thumbnail view was made.
     */
    private Uri currentUri;

    public BigImageView(Context context) {
        this(context, null);
    }

    public BigImageView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public BigImageView(Context context, AttributeSet attr, int i) {
        super(context, attr, i);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attr,
                UiLibResources.Styleable.BigImageView, i, 0);
        initScaleType = typedArray.getInteger(UiLibResources.Styleable.BigImageView_initScaleType, 1);
        if (typedArray.hasValue(UiLibResources.Styleable.BigImageView_failureImage)) {
            // The scale type has to be read before setFailureImage runs, because it is applied
            // only when the failure ImageView is first created.
            int failureInitType = typedArray.getInteger(UiLibResources.Styleable.BigImageView_failureImageInitScaleType, 2);
            failureImageScaleType = scaleTypes[failureInitType];
            setFailureImage(typedArray.getDrawable(UiLibResources.Styleable.BigImageView_failureImage));
        }
        optimizeDisplay = typedArray.getBoolean(UiLibResources.Styleable.BigImageView_optimizeDisplay, true);
        customSsivId = typedArray.getResourceId(UiLibResources.Styleable.BigImageView_customSsivId, 0);
        typedArray.recycle();

        // When the failure image comes from attributes, it is added before the ssiv, so the ssiv
        // draws above it; showFailure hides the ssiv to reveal it.
        if (customSsivId == 0) {
            // The ssiv receives the same AttributeSet, so its own attributes can be set on this
            // tag.
            ssiv = new SubsamplingScaleImageView(context, attr);
            addView(ssiv);
        }
        // In the layout editor preview no loader is fetched from the provider.
        if (isInEditMode()) {
            imageLoader = null;
        } else {
            imageLoader = ImageLoaderProvider.getImageLoader();
        }
        // Proxy all loadCallback methods to user loadCallback object on the main thread
        threadedLoadCallback = ThreadedCallbacks.create(ImageLoader.LoadCallback.class, this);
        tempFiles = new ArrayList<>();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (ssiv == null) {
            // The custom ssiv must be a child inflated from this view's XML, so that findViewById
            // can reach it.
            ssiv = (SubsamplingScaleImageView) findViewById(customSsivId);
        }
        // Makes the ssiv fill this frame no matter what layout params it was given in XML.
        LayoutParams ssivParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        ssiv.setLayoutParams(ssivParam);
        ssiv.setOnImageEventListener(imageEventListener);
        // Applies the stored attribute value again now that an ssiv is certain to exist; this
        // matters for the custom-id case.
        setInitScaleType(initScaleType);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
        ssiv.setOnClickListener(l);
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        longClickListener = l;
        ssiv.setOnLongClickListener(l);
    }

    /**
     * 利用ImageView设置FailureImageInitScaleType。
     */
    public void setFailureImageInitScaleType(ImageView.ScaleType failureImageInitScaleType) {
        // Takes effect only if the failure ImageView has not been created yet; an existing one
        // keeps its scale type.
        failureImageScaleType = failureImageInitScaleType;
    }

    /**
     * Set an image to display when (if) the bitmap fails to load.
     *
     * @param drawable The bitmap to display.
     */
    public void setFailureImage(Drawable drawable) {
        if (drawable != null) {
            if (failureImageView == null) {
                failureImageView = new ImageView(getContext());
                failureImageView.setVisibility(GONE);
                if (failureImageScaleType != null) {
                    failureImageView.setScaleType(failureImageScaleType);
                }
                addView(failureImageView);
            }
            failureImageView.setImageDrawable(drawable);
        }
    }

    /**
     * Sets the minimum scale type of the {@link SubsamplingScaleImageView}.
     *
     * @param initScaleType 2 or 3, anything else is treated as 1
     */
    public void setInitScaleType(int initScaleType) {
        this.initScaleType = initScaleType;
        switch (initScaleType) {
            case 2:
                // For example, a value of 5 reaches the default branch, so ssiv gets 1, while the
                // field and the controller keep the raw 5.
                ssiv.setMinimumScaleType(2);
                break;
            case 3:
                ssiv.setMinimumScaleType(3);
                break;
            case 1:
            default:
                ssiv.setMinimumScaleType(1);
                break;
        }
        // When a controller is present, it receives the raw value, not the mapped one.
        if (scaleTypeController != null) {
            scaleTypeController.setInitScaleType(initScaleType);
        }
    }

    public void setImageSaveCallback(ImageSaveCallback imageSaveCallback) {
        this.imageSaveCallback = imageSaveCallback;
    }

    public void setProgressIndicator(ProgressIndicator progressIndicator) {
        this.progressIndicator = progressIndicator;
    }

    public void setImageLoaderCallback(ImageLoader.LoadCallback callback) {
        this.loadCallback = callback;
    }

    public void setThumbCallback(ImageLoader.ThumbCallback callback) {
        this.thumbCallback = callback;
    }

    /**
     * @return The file for the current image.
     */
    public File getCurrentImageFile() {
        return currentImageFile;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clean up temporary files
        for (int i = 0, size = tempFiles.size(); i < size; i++) {
            tempFiles.get(i).delete();
        }
        tempFiles.clear();
    }

    /**
     * Package-private, and read by imageEventListener and onError to signal the end of a busy
     * period.
     */
    BusyCallback busyCallback;

    public interface BusyCallback {
        void onFinish();
        void onStart();
    }

    public void setBusyCallback (BusyCallback callback) {
        this.busyCallback = callback;
    }

    /**
     * Load an image from a Uri, either from local storage or a remote URL, with no
     * placeholder image.
     */
    public void loadImage(Uri uri) {
        // Marks the view busy. It becomes idle again through imageEventListener or on a load error.
        if (busyCallback != null) {
            busyCallback.onStart();
        }
        // Passing Uri.EMPTY makes loadThumbAndImage skip creating a thumbnail view.
        loadThumbAndImage(Uri.EMPTY, uri);
    }

    /**
     * Load a thumbnail and an image from a Uri, either from local storage or a remote URL.
     *
     * @param thumbUri The thumbnail's Uri.
     * @param imageUri The full size image's Uri.
     */
    public void loadThumbAndImage(final Uri thumbUri, final Uri imageUri) {
        currentUri = thumbUri;
        // This is a reference comparison, so only the Uri.EMPTY instance itself skips the
        // thumbnail; another empty Uri still creates a view.
        if (currentUri != Uri.EMPTY) {
            // Every call adds another child view; earlier thumbnail views are not removed.
            imageView = imageLoader.createView(BigImageView.this, currentUri, thumbCallback);
            imageView.setOnPhotoTapListener(new PhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    // Taps on the thumbnail are passed to the listener given to
                    // setOnClickListener, with the thumbnail as the view argument.
                    clickListener.onClick(view);
                }
            });
            imageView.setOnViewTapListener(new ViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    clickListener.onClick(view);
                }
            });
            imageView.setOnLongClickListener(longClickListener);
            addView(imageView);
        }
        // The result arrives later through threadedLoadCallback, as onStart, onProgress, cache hit
        // or miss, onFinish, onSuccess or onError.
        imageLoader.load(imageUri, threadedLoadCallback);
        if (failureImageView != null) {
            failureImageView.setVisibility(GONE);
            // Tapping the failure image repeats the same load with the same Uris; this retry does
            // not call busyCallback.onStart.
            failureImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadThumbAndImage(thumbUri, imageUri);
                }
            });
        }
    }

    /**
     * Show only the thumbnail from a Uri, without loading the full size image.
     *
     * @param imageUri The thumbnail's Uri.
     */
    public void loadThumb(final Uri imageUri) {
        currentUri = imageUri;
        // With no full load started here, onFinish never comes from this path, so the thumbnail
        // stays visible.
        if (currentUri != Uri.EMPTY) {
            imageView = imageLoader.createView(BigImageView.this, currentUri, thumbCallback);
            imageView.setOnPhotoTapListener(new PhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    clickListener.onClick(view);
                }
            });
            imageView.setOnViewTapListener(new ViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    clickListener.onClick(view);
                }
            });
            imageView.setOnLongClickListener(longClickListener);
            addView(imageView);
        }
        if (failureImageView != null) {
            failureImageView.setVisibility(GONE);
            failureImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadThumb(imageUri);
                }
            });
        }
    }

    public void loadFullImage(Uri imageUri) {
        // Unlike loadThumbAndImage, this neither signals busy nor hides or rewires the failure
        // image.
        imageLoader.load(imageUri, threadedLoadCallback);
    }

    /**
     * @return The inner {@link SubsamplingScaleImageView}.
     */
    public SubsamplingScaleImageView getSSIV() {
        return ssiv;
    }

    @Override
    public void onCacheHit(File imageFile) {
        Log.d(TAG, "onCacheHit " + imageFile);
        // Cached files are shown and remembered, but they are not tracked for deletion.
        this.currentImageFile = imageFile;
        displayImageFile(imageFile);
        if (loadCallback != null) loadCallback.onCacheHit(imageFile);
    }

    @Override
    public void onCacheMiss(File imageFile) {
        Log.d(TAG, "onCacheMiss " + imageFile);
        this.currentImageFile = imageFile;
        // After detach this file is deleted, while currentImageFile still points at it.
        tempFiles.add(currentImageFile);
        displayImageFile(imageFile);
        if (loadCallback != null) loadCallback.onCacheMiss(imageFile);
    }

    @Override
    public void onStart() {
        // Every load start can add a new progress view; the field keeps only the latest one for
        // hiding.
        if (progressIndicator != null) {
            progressView = progressIndicator.createView(this);
            if (progressView != null) {
                addView(progressView);
            }
            progressIndicator.onStart();
        }
        if (loadCallback != null) loadCallback.onStart();
    }

    @Override
    public void onProgress(int progress) {
        if (progressIndicator != null) progressIndicator.onProgress(progress);
        if (loadCallback != null) loadCallback.onProgress(progress);
    }

    @Override
    public void onFinish() {
        // Removes the thumbnail and progress placeholders once the loader is done, whether it
        // succeeded or not.
        fadeOutPlaceholders();
        if (loadCallback != null) loadCallback.onFinish();
        // Busy onFinish is signalled by imageEventListener once ssiv has loaded, or by onError.
    }

    @Override
    public void onSuccess(File image) {
        if (loadCallback != null) loadCallback.onSuccess(image);
    }

    @Override
    public void onError(Exception e) {
        // Order of events: the failure image is shown first, then the user is told, then the busy
        // state ends.
        showFailure();
        if (loadCallback != null) loadCallback.onError(e);
        if (busyCallback != null) {
            busyCallback.onFinish();
        }
    }

    private void fadeOutPlaceholders() {
        if (optimizeDisplay) {
            // The same animation instance runs on both the thumbnail and the progress view, so
            // they fade together over 500 ms.
            AnimationSet animation = new AnimationSet(true);
            AlphaAnimation alpha = new AlphaAnimation(1, 0);
            alpha.setDuration(500);
            // fillAfter keeps the views at alpha 0 after the fade, until the end listener sets
            // them to GONE.
            alpha.setFillAfter(true);
            animation.addAnimation(alpha);
            if (imageView != null) imageView.startAnimation(animation);
            if (progressIndicator != null) progressIndicator.onFinish();
            if (progressView != null) progressView.startAnimation(animation);
            alpha.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (imageView != null) {
                        imageView.setVisibility(GONE);
                    }
                    if (progressView != null) {
                        progressView.setVisibility(GONE);
                    }

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            // Without the display optimisation, the placeholders are hidden at once with no
            // animation.
            if (progressIndicator != null) progressIndicator.onFinish();
            if (imageView != null) {
                imageView.setVisibility(GONE);
            }
            if (progressView != null) progressView.setVisibility(GONE);
        }
    }

    private void displayImageFile(File imageFile) {
        ssiv.setImage(ImageSource.fromUri(Uri.fromFile(imageFile)));
        if (failureImageView != null) failureImageView.setVisibility(GONE);
        ssiv.setVisibility(VISIBLE);
    }

    private void showFailure() {
        // Without a failure view nothing changes here, and the ssiv and progress view stay as they
        // were.
        if (failureImageView != null) {
            failureImageView.setVisibility(VISIBLE);
            ssiv.setVisibility(GONE);
            if (progressView != null) progressView.setVisibility(GONE);
        }
    }
}
