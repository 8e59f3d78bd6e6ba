/*
 * Shows user search results. Each row has an avatar with labels, a nickname with labels, a
 * residence line and an introduction. SearchUserViewHolder finds the four child views once, when a
 * layout is inflated, and is kept in the view tag. On each bind, new label controllers from
 * LabelControllerFactory are filled from the SearchUserVo and shown, and then the two text views
 * are set.
 */
package app.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchUserVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.labinfo.ZZLabelsWithNameLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.image.LabelControllerFactory;
import app.image.NamedLabelController;
import app.image.PhotoLabelController;
import app.util.AppHelper;

import java.util.List;

/**
 * Adapter for listing searched users.
 */
public final class SearchUserAdapter extends BaseListAdapter<SearchUserVo> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public SearchUserAdapter (final Context context, final List<SearchUserVo> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object[] objects = new Object[]{position, convertView, parent};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objects, this, changeQuickRedirect, false, 2706, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (patchProxyResult.isSupported) {
            return (View)patchProxyResult.result;
        } else {
            final SearchUserViewHolder viewHolder;

            // Only a new row inflates the layout and builds a holder; a recycled row reuses the
            // holder from its tag.
            if (convertView == null) {
                // inflate layout
                convertView = LayoutInflater.from(context).inflate(R.layout.b3v, parent, false);

                // new holder
                viewHolder = new SearchUserViewHolder(convertView);
                // set holder
                convertView.setTag(viewHolder);
            } else {
                // get holder
                viewHolder = (SearchUserViewHolder) convertView.getTag();
            }

            // The position must lie within items.
            SearchUserVo userVo = items.get(position);

            // set user photo with labels
            final PhotoLabelController photoController = LabelControllerFactory.createWithPhoto(viewHolder.photoLabels);
            // A null or empty headImg falls back to a drawable resource URI, so imageUri is set in
            // both cases and no earlier user's value carries over.
            if (userVo.headImg != null && userVo.headImg.length() != 0) {
                photoController.imageUri = Uri.parse(UIImageUtils.getAvatarImageUrl(userVo.headImg));
            } else {
                photoController.imageUri = Uri.parse(AppHelper.getResourceUri(R.drawable.b94));
            }
            photoController.labelNames = userVo.getHeadIdLabels();
            // The label corner size is taken from the photo layout's labelPaddingPx constant.
            photoController.cornerSize = ZZLabelWithPhotoLayout.labelPaddingPx;
            photoController.show();

            // set user nick with labels
            final NamedLabelController nameController = LabelControllerFactory.createWithName(viewHolder.nameLabels);
            nameController.text = userVo.nickName;
            nameController.labelList = userVo.getNicknameIdLabels();
            nameController.setMaxCount(2);
            nameController.show();

            // reside
            viewHolder.residenceView.setText(userVo.residence);
            // content
            viewHolder.contentView.setText(userVo.content);

            return convertView;
        }
    }

    /**
     * View holder.
     */
    public final class SearchUserViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * User photo.
         */
        public final ZZLabelWithPhotoLayout photoLabels;

        /**
         * User nick.
         */
        public final ZZLabelsWithNameLayout nameLabels;

        /**
         * User residence.
         */
        public final ZZTextView residenceView;

        /**
         * User introduction.
         */
        public final ZZTextView contentView;

        /**
         * The view must come from the b3v layout so that all four ids exist and the casts succeed.
         */
        public SearchUserViewHolder(View view) {
            photoLabels = (ZZLabelWithPhotoLayout) view.findViewById(R.id.dwr);
            nameLabels = (ZZLabelsWithNameLayout) view.findViewById(R.id.c1e);
            residenceView = (ZZTextView) view.findViewById(R.id.dwp);
            contentView = (ZZTextView) view.findViewById(R.id.dwq);
        }
    }
}
