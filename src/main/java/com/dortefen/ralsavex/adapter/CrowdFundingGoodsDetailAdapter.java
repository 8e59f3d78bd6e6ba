/*
 * Lists a crowdfunding item's detail pictures inside a swipe-menu list, one image per row. Each
 * row loads its URL through a Fresco controller. The controller's listener sets the view's aspect
 * ratio from the decoded image when the intermediate and final images arrive, so the row height
 * follows the picture's proportions. setData swaps in a new URL list and refreshes the rows.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.swipemenulistview.SwipeAdapter;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.ArrayList;
import java.util.List;

public class CrowdFundingGoodsDetailAdapter extends SwipeAdapter {

    private Context context;
    /**
     * Starts empty, so the count is 0 until setData supplies a list.
     */
    private List<String> pics = new ArrayList<String>();

    public CrowdFundingGoodsDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return pics.size();
    }

    @Override
    public Object getItem(int position) {
        return pics.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final GoodsImageHolder holder;
        if (convertView == null) {
            holder = new GoodsImageHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.goods_detail_crowdfunding_item,
                    parent, false);
            holder.sdImage = (SimpleDraweeView) convertView.findViewById(R.id.sd_image);
            convertView.setTag(holder);
        } else {
            holder = (GoodsImageHolder) convertView.getTag();
        }

        // Null or empty entries are normalized to "" inside the list itself, so setUri never gets
        // null; because setData stores the caller's list, the caller's list is changed too.
        if (TextUtils.isEmpty(pics.get(position))) {
            pics.set(position, "");
        }

        // A new listener is built on every bind and captures this holder; the controller built
        // below replaces whatever controller the recycled view had.
        BaseControllerListener listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {

                if(Wormhole.check(1007374382)){
                    Wormhole.hook("1920852caacc129c244e6c45475ab88a");
                }

				if (imageInfo != null) {
					// The ratio is width over height; for example, an 800x600 image gives 1.333,
					// so the view's height becomes three quarters of its width.
					holder.sdImage.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
				}
			}

			@Override
			public void onFailure(String id, Throwable throwable) {

			    if(Wormhole.check(40940360)){
                    Wormhole.hook("a1134692575afc9b9afa374fe78c5d13");
                }
			}

			@Override
			public void onIntermediateImageSet(String id, ImageInfo imageInfo) {

                if(Wormhole.check(-125984853)){
                    Wormhole.hook("9f89635cde2145f76bb1a5f65b684f88");
                }

				if (imageInfo != null) {
					holder.sdImage.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
				}
			}
		};

        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(listener)
                .setUri(pics.get(position))
                .build();
        holder.sdImage.setController(controller);

        return convertView;
    }

    class GoodsImageHolder {
        private SimpleDraweeView sdImage;
    }

    public void setData(List<String> pics) {
        if(Wormhole.check(-744822100)){
            Wormhole.hook("a29db8491d8e2628444304685a716655");
        }
        // A null list is ignored and the previous pictures stay.
        if (null == pics)
            return;
        this.pics = pics;
        notifyDataSetChanged();
    }
}
