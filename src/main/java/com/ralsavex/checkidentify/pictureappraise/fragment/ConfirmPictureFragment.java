/*
 * Shows the picture whose URL arrives as the "confirmPictureUrl" route parameter and offers two
 * choices. Retake finishes the host activity without setting a result. Use sends the same URL back
 * to the caller under the same extra key, with result code 1, and then finishes.
 */
package com.ralsavex.checkidentify.pictureappraise.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.check.base.util.ImageUrlUtil;
import com.ralsavex.checkidentify.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.util.core.CollectionUtil;
import com.ralsavex.zzrouter.annotation.RouteParam;

@RouteParam
public class ConfirmPictureFragment extends BaseFragment implements View.OnClickListener {

    /**
     * 用户确认的图片
     */
    @RouteParam(name = "confirmPictureUrl")
    private String mConfirmPictureUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = LayoutInflater.from(inflater.getContext()).inflate(R.layout
                .check_identify_fragment_confirm_picture, container, false);
        initView(view);
        return view;
    }

    /**
     * 初始化控件
     *
     * @param view 父布局
     */
    private void initView(View view) {
        ZZSimpleDraweeView sdvPicturePreview = (ZZSimpleDraweeView) view.findViewById(R.id
                .sdv_picture_preview);
        // When the URL is null or blank, loading is skipped and the preview stays empty.
        if (!CollectionUtil.getStringUtil().isEmpty(mConfirmPictureUrl, true)) {
            ImageUrlUtil.setImageUrl(sdvPicturePreview, mConfirmPictureUrl, "");
        }
        view.findViewById(R.id.tv_retake_picture).setOnClickListener(this);
        view.findViewById(R.id.tv_apply_picture).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both buttons act on the host activity, so a click that arrives after the fragment has
        // detached does nothing.
        if (v == null || getActivity() == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_retake_picture) {
            // 重拍
            getActivity().finish();
        } else if (id == R.id.tv_apply_picture) {
            // 使用照片
            Intent intent = new Intent();
            // The key matches the route parameter name, so the caller reads the URL back under the
            // name it passed in.
            intent.putExtra("confirmPictureUrl", mConfirmPictureUrl);
            // The result code is 1, which differs from Activity.RESULT_OK (-1), so the caller must
            // check for 1. Retake sets no result, so the caller then gets the default
            // RESULT_CANCELED.
            getActivity().setResult(1, intent);
            getActivity().finish();
        }
    }
}
