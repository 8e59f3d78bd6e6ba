/*
 * Adapts the media pager to images given as path strings: each public method converts its String
 * lists with MediaUtils.toMediaVoList and hands the MediaVo lists to the inherited LocalMediaPager
 * methods. In the other direction, setRefreshListener wraps an IImageRefresh in an IMediaRefresh,
 * so callbacks raised with MediaVo objects come out with the String held in each item's content.
 * The wrapper reads mImageRefreshListener each time a callback fires rather than capturing the
 * argument. Every method here first lets PatchProxy take over the call.
 */
package com.ralsavex.base.preview;

import android.content.Context;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.vo.MediaVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览 - 本地图片展示
 */
public class LocalImagePager extends LocalMediaPager {
    /**
     * Static hook read by each PatchProxy.proxy call in this class and in its anonymous adapter.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Current string-based listener; the adapter registered by setRefreshListener looks it up at
     * every callback, so while it is null all four callbacks are dropped.
     */
    public IImageRefresh mImageRefreshListener;

    public LocalImagePager(Context context) {
        super(context);
    }

    public LocalImagePager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocalImagePager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * String counterpart of IMediaRefresh: each method receives what the matching media callback
     * gets, with every MediaVo replaced by its content cast to String; LocalImageView uses it as
     * well.
     */
    public interface IImageRefresh {
        void onComplete();
        void onEdit(String img, int index);
        void onImageSelected(String media, boolean isSelected);
        void onImageDelete(List<String> mediaList, int index);
    }

    public void setImages(List<String> images) {
        if (PatchProxy.proxy(new Object[]{images}, this, changeQuickRedirect, false, 37699, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null list is ignored, and the pager keeps its current media.
        if (images == null) {
            return;
        }
        setMedia(MediaUtils.toMediaVoList(images));
    }

    public void setImages(List<String> images, List<String> selectedImages, int selectedPosition) {
        if (PatchProxy.proxy(new Object[]{images, selectedImages, new Integer(selectedPosition)}, this, changeQuickRedirect,
                false, 37700, new Class[]{List.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // This overload has no null check; both lists go to MediaUtils.toMediaVoList as given, and
        // selectedPosition is passed unchanged.
        setMedia(MediaUtils.toMediaVoList(images),
                MediaUtils.toMediaVoList(selectedImages),
                selectedPosition);
    }

    /**
     * 由外部更改选中状态
     */
    public void setSelected(List<String> selected) {
        if (PatchProxy.proxy(new Object[]{selected}, this, changeQuickRedirect, false, 37701, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null list leaves the current selection as it is.
        if (null != selected){
            setSelectedChange(MediaUtils.toMediaVoList(selected));
        }
    }

    public void setRefreshListener(IImageRefresh refreshListener) {
        if (PatchProxy.proxy(new Object[]{refreshListener}, this, changeQuickRedirect, false, 37702, new Class[]{IImageRefresh.class}, Void.TYPE).isSupported) {
            return;
        }
        mImageRefreshListener = refreshListener;
        // Each call registers a new adapter with the superclass; the argument itself is never
        // passed to LocalMediaPager.
        super.setRefreshListener(new IMediaRefresh() {
            @Override
            public void onComplete() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37704, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (null != mImageRefreshListener) {
                    mImageRefreshListener.onComplete();
                }
            }

            @Override
            public void onMediaSelected(MediaVo media, boolean isSelected) {
                if (PatchProxy.proxy(new Object[]{media, new Byte(isSelected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37703, new Class[]{MediaVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (null != mImageRefreshListener) {
                    // A null media is forwarded as a null path; otherwise getContent must hold a
                    // String, or the cast throws ClassCastException.
                    if (media != null) {
                        mImageRefreshListener.onImageSelected((String) media.getContent(), isSelected);
                    } else {
                        mImageRefreshListener.onImageSelected(null, isSelected);
                    }
                }
            }

            @Override
            public void onEdit(MediaVo media, int position) {
                if (PatchProxy.proxy(new Object[]{media, new Integer(position)}, this, changeQuickRedirect, false, 37706, new Class[]{MediaVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Same null handling as onMediaSelected; position is forwarded unchanged.
                if (null != mImageRefreshListener) {
                    if (media != null) {
                        mImageRefreshListener.onEdit((String) media.getContent(), position);
                    } else {
                        mImageRefreshListener.onEdit(null, position);
                    }
                }
            }

            @Override
            public void onMediaDelete(List<MediaVo> medias, int index) {
                if (PatchProxy.proxy(new Object[]{medias, new Integer(index)}, this, changeQuickRedirect, false, 37705, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (null != mImageRefreshListener) {
                    // Builds a new list of paths in the same order as medias, e.g. two items
                    // holding "a" and "b" become ["a", "b"], and forwards index unchanged.
                    ArrayList<String> imageList = new ArrayList<>();
                    for (MediaVo mediaVo : medias) {
                        imageList.add((String)mediaVo.getContent());
                    }
                    mImageRefreshListener.onImageDelete(imageList, index);
                }
            }
        });
    }
}
