/*
 * Adapts LocalMediaView to images given as path strings: each public method turns its String list
 * into MediaVo objects with imageList2MediaList and calls the matching inherited media method.
 * Every converted item carries its index in that list as its position. setRefreshListener goes the
 * other way, wrapping a LocalImagePager.IImageRefresh in an IMediaRefresh that turns MediaVo
 * callbacks back into the String held in each item's content. The wrapper reads
 * mImageRefreshListener each time a callback fires, and every method here first lets PatchProxy
 * take over the call.
 */
package com.ralsavex.base.preview;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.vo.MediaVo;

import java.util.ArrayList;
import java.util.List;

public class LocalImageView extends LocalMediaView {
    public static final String NAME = "LocalImageView";
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read at each callback by the adapter from setRefreshListener; while it is null all four
     * callbacks are dropped.
     */
    public LocalImagePager.IImageRefresh mImageRefreshListener;

    public void setImages(List<String> images) {
        if (PatchProxy.proxy(new Object[]{images}, this, changeQuickRedirect, false, 37708, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null list is ignored, keeping the current media list.
        if (images == null) {
            return;
        }
        setMediaList(imageList2MediaList(images));
    }

    public void setImages(List<String> images, List<String> selectedImages, int selectedPosition) {
        if (PatchProxy.proxy(new Object[]{images, selectedImages, new Integer(selectedPosition)}, this, changeQuickRedirect,
                false, 37707, new Class[]{List.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // imageList2MediaList returns null for a null list, so a null selectedImages reaches
        // setMediaList as null; selectedPosition is passed unchanged.
        setMediaList(imageList2MediaList(images),
                imageList2MediaList(selectedImages),
                selectedPosition);
    }

    //选中改变
    public void setSelectedChange(List<String> images) {
        if (PatchProxy.proxy(new Object[]{images}, this, changeQuickRedirect, false, 37711, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Positions are indexes into this list, not into the one given to setImages: selecting
        // only the third image gives it position 0.
        if (images == null) {
            return;
        }
        setSelectedMediaChange(imageList2MediaList(images));
    }

    public void onImageRefresh(List<String> images, int currentIndex) {
        if (PatchProxy.proxy(new Object[]{images, new Integer(currentIndex)}, this, changeQuickRedirect, false, 37710, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null list is ignored; currentIndex is passed on unchanged.
        if (images == null) {
            return;
        }
        onMediaRefresh(imageList2MediaList(images),currentIndex);
    }

    public void onImageDelete(List<String> images, int currentIndex) {
        if (PatchProxy.proxy(new Object[]{images, new Integer(currentIndex)}, this, changeQuickRedirect, false, 37709, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null list is ignored; currentIndex is passed on unchanged.
        if (images == null) {
            return;
        }
        onMediaDelete(imageList2MediaList(images),currentIndex);
    }

    public void setRefreshListener(LocalImagePager.IImageRefresh refreshListener) {
        if (PatchProxy.proxy(new Object[]{refreshListener}, this, changeQuickRedirect, false, 37712, new Class[]{LocalImagePager.IImageRefresh.class}, Void.TYPE).isSupported) {
            return;
        }
        mImageRefreshListener = refreshListener;
        // Same translation as LocalImagePager.setRefreshListener; each call registers a fresh
        // adapter with the superclass.
        super.setRefreshListener(new LocalMediaPager.IMediaRefresh() {
            @Override
            public void onComplete() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37715, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (null != mImageRefreshListener) {
                    mImageRefreshListener.onComplete();
                }
            }

            @Override
            public void onMediaSelected(MediaVo media, boolean isSelected) {
                if (PatchProxy.proxy(new Object[]{media, new Byte(isSelected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37714, new Class[]{MediaVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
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
                if (PatchProxy.proxy(new Object[]{media, new Integer(position)}, this, changeQuickRedirect, false, 37717, new Class[]{MediaVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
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
                if (PatchProxy.proxy(new Object[]{medias, new Integer(index)}, this, changeQuickRedirect, false, 37716, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (null != mImageRefreshListener) {
                    // Copies the content of each item in order, e.g. items holding "a" and "b"
                    // become ["a", "b"], then forwards index unchanged.
                    ArrayList<String> imageList = new ArrayList<>();
                    for (MediaVo mediaVo : medias) {
                        imageList.add((String)mediaVo.getContent());
                    }
                    mImageRefreshListener.onImageDelete(imageList, index);
                }
            }
        });
    }

    private List<MediaVo> imageList2MediaList(List<String> images) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{images}, this, changeQuickRedirect, false,
                37713, new Class[]{List.class}, List.class);
        // When PatchProxy takes the call, its result is returned in place of the conversion.
        if (proxyResult.isSupported) {
            return (List<MediaVo>) proxyResult.result;
        }
        // Null in gives null out, and an empty list gives an empty list; the other public methods
        // return early on null before reaching here.
        if (images == null) {
            return null;
        }
        List<MediaVo> mediaList = new ArrayList<MediaVo>();
        for (int i = 0; i < images.size(); i++) {
            // Each path is wrapped with 0 as the first constructor argument and given its index as
            // position: ["a", "b"] becomes two MediaVo with positions 0 and 1.
            MediaVo media = new MediaVo(0, images.get(i));
            media.setPosition(i);
            mediaList.add(media);
        }
        return mediaList;
    }
}
