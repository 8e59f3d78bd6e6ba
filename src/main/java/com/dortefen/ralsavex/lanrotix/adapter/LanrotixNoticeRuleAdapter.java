/*
 * Shows a list of image URLs in a RecyclerView, one SimpleDraweeView per row, and fits each view's
 * aspect ratio to its image once Fresco reports the image size. setData converts every URL with a
 * size of 500 before storing it and redraws all rows. On each bind, onBindViewHolder builds a new
 * Fresco controller for the row's URL, hands over the view's previous controller, and adjusts the
 * view as intermediate and final images arrive.
 */
package com.dortefen.ralsavex.lanrotix.adapter;

import android.graphics.drawable.Animatable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class LanrotixNoticeRuleAdapter extends RecyclerView.Adapter<LanrotixNoticeRuleAdapter.NoticeRuleViewHolder> {
    /**
     * Holds the converted URLs. It stays null until setData runs, and until then getItemCount
     * reports zero rows.
     */
    private List<String> pics;

    @Override
    public int getItemCount() {
        if (Wormhole.check(-1498993835)) {
            Wormhole.hook("b17ecf5add3f7b11b909323a7e66aab2");
        }
        return pics != null ? pics.size() : 0;
    }

    @Override
    public void onBindViewHolder(final NoticeRuleViewHolder noticeRuleViewHolder, int i) {
        if (Wormhole.check(1619532206)) {
            Wormhole.hook("b612a2901e29ec18af3f590b912dbca9");
        }
        // A new listener is made on every bind and captures this holder, so size updates go to the
        // view being bound. A failed load changes nothing.
        BaseControllerListener listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFailure(String id, Throwable throwable) {
                if (Wormhole.check(-1461095441)) {
                    Wormhole.hook("4227124986bd70933e9f6e9da261774b");
                }
            }

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                if (Wormhole.check(-1358450451)) {
                    Wormhole.hook("c41d65d61b85cd406bcfef71df414778");
                }
                if (imageInfo != null) {
                    // The ratio is width divided by height, which lets the view work out one side
                    // from the other. Example: a 1000 by 500 image gives 2.0.
                    noticeRuleViewHolder.pic.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                }
            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                if (Wormhole.check(1597667844)) {
                    Wormhole.hook("292f4cc386e9679f809bd5b1b61b6615");
                }
                if (imageInfo != null) {
                    // Intermediate images set the ratio early, so the row can take its size before
                    // the final image arrives.
                    noticeRuleViewHolder.pic.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                }
            }
        };

        // setOldController hands Fresco the view's previous controller so it can be reused when
        // the holder is recycled.
        AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setControllerListener(listener)
                .setOldController(noticeRuleViewHolder.pic.getController())
                .setUri(pics.get(i))
                .build();
        noticeRuleViewHolder.pic.setController(draweeController);
    }

    @Override
    public NoticeRuleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (Wormhole.check(870265610)) {
            Wormhole.hook("ca16eb8a917942091218626050ceb5e7");
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.notice_rule_dialog_item,viewGroup,false);
        return new NoticeRuleViewHolder(view);
    }

    class NoticeRuleViewHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView pic;

        public NoticeRuleViewHolder(View itemView) {
            super(itemView);
            pic = (SimpleDraweeView) itemView.findViewById(R.id.sd_pic);
        }
    }

    public void setData(ArrayList<String> pics){
        if (Wormhole.check(66243852)) {
            Wormhole.hook("72759aacadaf35a315ae22787c2615a1");
        }
        // The converted list is stored in place of the passed one, and every row is then redrawn.
        this.pics = ImageUtils.batchConvertImageUrlSpecifiedSize(pics,500);
        notifyDataSetChanged();
    }
}
