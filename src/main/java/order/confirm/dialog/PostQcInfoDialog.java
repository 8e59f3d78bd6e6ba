/*
 * Dialog that shows a title and one description image taken from the post QC info it is given.
 * initView sets the root view to four fifths of the screen height and binds the views and the
 * close button. initData relies on those bound views, so it must run after initView. It fills in
 * the title, sizes the image to keep the description's aspect ratio across the screen width minus
 * a margin dimension, and loads the image.
 */
package order.confirm.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.dialog.builder.BaseDialog;
import app.support.ImageLoader2;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.order.OrderFreightVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * @Description: 发货前质检弹框
 */
public class PostQcInfoDialog extends BaseDialog<OrderFreightVo.PostQcInfo> {
    public ZZTextView titleView;
    public ImageView imageView;

    @Override
    public void initData() {
        if (getParams() == null ||getParams().data == null) {
            return;
        }

        OrderFreightVo.PostQcInfo postQcInfo = getParams().data;
        if (postQcInfo == null) {
            return;
        }
        titleView.setText(postQcInfo.getDescriptionTitle());
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Missing or unparseable dimensions fall back to 0. That skips the resize below, so the
        // image keeps its layout height.
        int descriptionHeight = UtilExport.PARSE.parseInt(postQcInfo.getDescriptionHeight(), 0);
        int descriptionWidth = UtilExport.PARSE.parseInt(postQcInfo.getDescriptionWidth(), 0);
        if (descriptionWidth != 0 && descriptionHeight != 0) {
            float currentScreenWidth = UtilExport.DEVICE.getDisplayWidth()
                    - UtilExport.APP.getDimension(R.dimen.a1g);
            // Example: an available width of 1000px with a description 750 tall and 1500 wide
            // gives 1000*750/1500 = 500px. The float result is truncated by the cast.
            layoutParams.height = (int) (currentScreenWidth * descriptionHeight * 1.0f / descriptionWidth);
        }
        imageView.setLayoutParams(layoutParams);
        ImageLoader2.loadImageWithOptions(imageView, postQcInfo.getDescriptionUrl());
    }

    @Override
    public void initView(BaseDialog<OrderFreightVo.PostQcInfo> dialog, @NonNull View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Example: a 2000px display gives 4*2000/5 = 1600px, and the cast truncates any fraction.
        layoutParams.height = (int) (4 * UtilExport.DEVICE.getDisplayHeight() * 1.0f / 5);
        view.requestLayout();
        titleView = view.findViewById(androidx.media.R.id.title);
        imageView = view.findViewById(R.id.dnk);
        // The close button only dismisses the dialog and invokes no callback.
        view.findViewById(R.id.a3r).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.sy;
    }
}
