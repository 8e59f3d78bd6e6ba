/*
 * Builds a bottom dialog from a BottomPublishDialogParams object: an optional auto-flipping title
 * row, body text, a top picture, a content picture and one or two configurable action buttons.
 * initView wraps the root view in a ViewHelper, and initData then reads getParams().data and binds
 * every view through that helper. MarqueeAdapter supplies the title rows to an AdapterViewFlipper,
 * and onStart and onPause resume and stop the flipping. Clicks report an event code with the
 * params through callBack, then close the dialog or go through jumpAndClose. Every method first
 * asks PatchProxy.proxy whether the call is supported elsewhere; if it is, the method returns that
 * result and skips its own body.
 */
package com.ralsavex.uilib.dialog.module;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.BaseAdapter;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.view.RoundTextView;

import app.init.plugins.AnimationResIds;
import app.init.plugins.LayoutResourceIds;
import app.init.plugins.ResId;
import app.ui.text.ViewHelper;
import app.dialog.builder.BaseDialog;
import app.dialog.builder.BaseDialog2;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;
import app.log.ZLog;

import java.util.List;

public class BottomPublishDialog extends BaseDialog2<BottomPublishDialog.BottomPublishDialogParams> {
    /**
     * Passed to each PatchProxy.proxy call in this class; when the returned result reports
     * isSupported, the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Created in initView; initData uses it with no null check, so initView must run before
     * initData.
     */
    public ViewHelper viewHelper;
    /**
     * Assigned only when the title row is shown; it stays null otherwise, which is why onStart and
     * onPause check it.
     */
    public AdapterViewFlipper titleFlipper;

    /**
     * Turns the url into a route with RouteHelper, navigates from the dialog's context, then
     * closes the dialog; both the title row click and the "jump" buttons end here.
     */
    private void jumpAndClose(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 90843, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        RouteHelper.parseRouteBusFromString(url).navigate(getContext());
        closeDialog();
    }

    @Override
    public int getLayoutId() {
        return LayoutResourceIds.bottom_publish_dialog_layout;
    }

    @Override
    public void initView(BaseDialog<BottomPublishDialogParams> dialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 90839, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        viewHelper = new ViewHelper(view);
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90842, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no params or no data object the method returns at once: nothing is bound, no
        // listener is set and the layout keeps its defaults.
        if (getParams() == null || getParams().data == null) {
            return;
        }
        BottomPublishDialogParams p = getParams().data;
        String title = p.getTitle();
        final String titleJumpUrl = p.getTitleJumpUrl();
        final List<String> titleList = p.getTitleList();
        // The title row is hidden only when both the single title and the title list are empty;
        // either one is enough to show it.
        if (UtilRegistry.getStringUtil().isEmpty(title) && UtilRegistry.getCollectionUtil().isEmpty(titleList)) {
            viewHelper.setVisible(ResId.af_bottom_publish_dialog_layout_title_container, false);
        } else {
            viewHelper.setVisible(ResId.af_bottom_publish_dialog_layout_title_container, true);
            // The title container itself is the flipper, the same id made visible on the line
            // above.
            titleFlipper = (AdapterViewFlipper) viewHelper.findView(ResId.af_bottom_publish_dialog_layout_title_container);
            MarqueeAdapter adapter = new MarqueeAdapter();
            titleFlipper.setAdapter(adapter);
            adapter.setTitleData(p.getTitleList(), titleJumpUrl, title);
            // The adapter wires this only for the single-title row with a non-empty titleJumpUrl;
            // it reports 1003 with the params, then navigates to titleJumpUrl and closes.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 90852, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    //跳转类型点击
                    callBack(1003, p);
                    jumpAndClose(titleJumpUrl);
                }
            });
            // Each flip fades the current row out and the next one in; with the 3000 ms interval
            // below, a list of three titles returns to the first after 9 seconds.
            titleFlipper.setInAnimation(viewHelper.getContext(), AnimationResIds.marquee_fade_in);
            titleFlipper.setOutAnimation(viewHelper.getContext(), AnimationResIds.marquee_fade_out);
            titleFlipper.setAutoStart(true);
            titleFlipper.setFlipInterval(3000);
            titleFlipper.startFlipping();
        }
        // Content is a CharSequence, so callers can pass styled text as well as plain strings.
        viewHelper.setText(ResId.tv_bottom_publish_dialog_layout_content, p.getContent());
        //图片宽高设置
        int imgWidth = UtilRegistry.getParseUtil().parseInt(p.getImgWidth());
        int imgHeight = UtilRegistry.getParseUtil().parseInt(p.getImgHeight());
        // The size override applies only when both parsed values are positive; otherwise the top
        // picture keeps its layout size. The values are used as pixels with no dp conversion, so
        // "300" and "150" give 300 by 150 px.
        if (imgWidth > 0 && imgHeight > 0) {
            View img = viewHelper.findView(ResId.img_bottom_publish_dialog_layout_top_pic);
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) img.getLayoutParams();
            layoutParams.width = imgWidth;
            layoutParams.height = imgHeight;
            img.setLayoutParams(layoutParams);
        }
        // The top picture is loaded whether or not topPic is set; there is no emptiness check
        // here, unlike the content picture.
        SimpleDraweeView topPicView = (SimpleDraweeView) viewHelper.findView(ResId.img_bottom_publish_dialog_layout_top_pic);
        UIImageUtils.setImageUrl(topPicView, UIImageUtils.getImageUrl(p.getTopPic(), 0));
        ZZSimpleDraweeView img = (ZZSimpleDraweeView) viewHelper.findView(ResId.img_bottom_publish_dialog_layout_content_pic);
        // The content picture spans the display width less 21 dp on each side; on a 1080 px screen
        // at density 3, 21 dp is 63 px, so the width becomes 1080 - 63 - 63 = 954.
        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
        if (layoutParams != null) {
            //减去边距
            layoutParams.width = UtilExport.DEVICE.getDisplayWidth() - UtilExport.MATH.dp2px(21.0f) - UtilExport.MATH.dp2px(21.0f);
        }
        String contentPic = p.getContentPic();
        // An empty contentPic hides the picture; its width was still set above.
        if (!UtilRegistry.getStringUtil().isEmpty(contentPic)) {
            viewHelper.setVisible(ResId.img_bottom_publish_dialog_layout_content_pic, true);
            UIImageUtils.loadImageWithDefaults(img, UIImageUtils.getImageUrl(contentPic, 0));
        } else {
            viewHelper.setVisible(ResId.img_bottom_publish_dialog_layout_content_pic, false);
        }
        // One entry fills only button1 and hides button2, two entries fill both, and an empty or
        // null list hides both and logs a trace. Only lists of one or two entries are configured
        // here.
        final List<BottomPublishDialogParams.Buttons> buttons = p.getButtons();
        if (!UtilRegistry.getCollectionUtil().isEmpty(buttons)) {
            int size = buttons.size();
            if (size == 1) {
                viewHelper.setVisible(ResId.tv_bottom_publish_dialog_layout_button1, true);
                viewHelper.setVisible(ResId.tv_bottom_publish_dialog_layout_button2, false);
                final BottomPublishDialogParams.Buttons button1 = buttons.get(0);
                viewHelper.setBackgroundColor(ResId.tv_bottom_publish_dialog_layout_button1, button1.getButtonColor());
                viewHelper.setText(ResId.tv_bottom_publish_dialog_layout_button1, button1.getButtonText());
                viewHelper.setTextColor(ResId.tv_bottom_publish_dialog_layout_button1, button1.getTextColor());
                RoundTextView btn1 = (RoundTextView) viewHelper.findView(ResId.tv_bottom_publish_dialog_layout_button1);
                // circle is read as dp and converted to pixels for the corner radius, so "8" gives
                // an 8 dp radius.
                btn1.setRoundLayoutRadius(UtilRegistry.getMathUtil().dp2px(UtilRegistry.getParseUtil().parseInt(button1.getCircle())));
                // "close" reports 1000 and closes; "jump" reports 1001 and goes through
                // jumpAndClose. Any other buttonType, including null, does nothing beyond click
                // tracking, and the dialog stays open.
                viewHelper.setOnClickListener(ResId.tv_bottom_publish_dialog_layout_button1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90853, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The enter and exit calls bracket the handler; nothing returns between
                        // them, so exit runs after either branch.
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        if ("close".equals(button1.getButtonType())) {
                            callBack(1000, p);
                            closeDialog();
                        } else if ("jump".equals(button1.getButtonType())) {
                            callBack(1001, p);
                            jumpAndClose(button1.getJumpUrl());
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            } else if (size == 2) {
                // Both buttons report 1000 on close, but a jump reports 1001 for the first button
                // and 1002 for the second, so the receiver can tell them apart.
                viewHelper.setVisible(ResId.tv_bottom_publish_dialog_layout_button1, true);
                viewHelper.setVisible(ResId.tv_bottom_publish_dialog_layout_button2, true);
                final BottomPublishDialogParams.Buttons button1 = buttons.get(0);
                viewHelper.setBackgroundColor(ResId.tv_bottom_publish_dialog_layout_button1, button1.getButtonColor());
                final BottomPublishDialogParams.Buttons button2 = buttons.get(1);
                viewHelper.setBackgroundColor(ResId.tv_bottom_publish_dialog_layout_button2, button2.getButtonColor());
                viewHelper.setText(ResId.tv_bottom_publish_dialog_layout_button1, button1.getButtonText());
                viewHelper.setText(ResId.tv_bottom_publish_dialog_layout_button2, button2.getButtonText());
                viewHelper.setTextColor(ResId.tv_bottom_publish_dialog_layout_button1, button1.getTextColor());
                viewHelper.setTextColor(ResId.tv_bottom_publish_dialog_layout_button2, button2.getTextColor());
                RoundTextView btn1 = (RoundTextView) viewHelper.findView(ResId.tv_bottom_publish_dialog_layout_button1);
                btn1.setRoundLayoutRadius(UtilRegistry.getMathUtil().dp2px(UtilRegistry.getParseUtil().parseInt(button1.getCircle())));
                RoundTextView btn2 = (RoundTextView) viewHelper.findView(ResId.tv_bottom_publish_dialog_layout_button2);
                btn2.setRoundLayoutRadius(UtilRegistry.getMathUtil().dp2px(UtilRegistry.getParseUtil().parseInt(button2.getCircle())));
                viewHelper.setOnClickListener(ResId.tv_bottom_publish_dialog_layout_button1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90854, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        if ("close".equals(button1.getButtonType())) {
                            callBack(1000, p);
                            closeDialog();
                        } else if ("jump".equals(button1.getButtonType())) {
                            callBack(1001, p);
                            jumpAndClose(button1.getJumpUrl());
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });

                viewHelper.setOnClickListener(ResId.tv_bottom_publish_dialog_layout_button2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90855, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        if ("close".equals(button2.getButtonType())) {
                            callBack(1000, p);
                            closeDialog();
                        } else if ("jump".equals(button2.getButtonType())) {
                            callBack(1002, p);
                            jumpAndClose(button2.getJumpUrl());
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                // proportion becomes each button's horizontalWeight; "2" and "1" set weights 2 and
                // 1. If either parsed value is negative the method returns and the layout's own
                // weights stay. This is the last step, so nothing else is skipped.
                int b1Weight = UtilRegistry.getParseUtil().parseInt(button1.getProportion());
                int b2Weight = UtilRegistry.getParseUtil().parseInt(button2.getProportion());
                if (b1Weight < 0 || b2Weight < 0) {
                    return;
                }
                ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) viewHelper.findView(ResId.tv_bottom_publish_dialog_layout_button1).getLayoutParams();
                params1.horizontalWeight = b1Weight;
                viewHelper.findView(ResId.tv_bottom_publish_dialog_layout_button1).setLayoutParams(params1);
                ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) viewHelper.findView(ResId.tv_bottom_publish_dialog_layout_button2).getLayoutParams();
                params2.horizontalWeight = b2Weight;
                viewHelper.findView(ResId.tv_bottom_publish_dialog_layout_button2).setLayoutParams(params2);
            }
        } else {
            // With no buttons, both are hidden so the dialog can only be left by the title jump or
            // by other means the base dialog provides.
            viewHelper.setVisible(ResId.tv_bottom_publish_dialog_layout_button1, false);
            viewHelper.setVisible(ResId.tv_bottom_publish_dialog_layout_button2, false);
            ZLog.traceMessage("buttons == null");
        }
    }

    /**
     * Restarts flipping when the dialog becomes visible again; the isFlipping check leaves an
     * already running flipper alone, and a null flipper means no title row.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90840, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (titleFlipper != null && !titleFlipper.isFlipping()) {
            titleFlipper.startFlipping();
        }
    }

    /**
     * Stops the title animation while the dialog is paused; onStart resumes it.
     */
    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90841, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (titleFlipper != null && titleFlipper.isFlipping()) {
            titleFlipper.stopFlipping();
        }
    }

    @Keep
    public static class BottomPublishDialogParams {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * 标题
         */
        private String title;
        /**
         * 标题跳转链接
         */
        private String titleJumpUrl;
        /**
         * 标题列表（和文案标题二选一，优先使用该项）
         */
        private List<String> titleList;
        /**
         * 弹窗文本正文
         */
        private CharSequence content;
        /**
         * 顶部配图
         */
        private String topPic;
        /**
         * 内容图片链接
         */
        private String contentPic;
        /**
         * 按钮
         */
        private List<Buttons> buttons;
        /**
         * 图片宽度
         */
        private String imgWidth;
        /**
         * 图片高度
         */
        private String imgHeight;
        /**
         * 弹通知相关的图片URL
         */
        private String notifyImgUrl;

        /**
         * Read once in initData; a list longer than two leaves the button views as the layout
         * declares them.
         */
        public List<BottomPublishDialogParams.Buttons> getButtons() {
            return buttons;
        }

        public CharSequence getContent() {
            return content;
        }

        public String getContentPic() {
            return contentPic;
        }

        public String getImgHeight() {
            return imgHeight;
        }

        public String getImgWidth() {
            return imgWidth;
        }

        public String getNotifyImgUrl() {
            return notifyImgUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleJumpUrl() {
            return titleJumpUrl;
        }

        public List<String> getTitleList() {
            return titleList;
        }

        public String getTopPic() {
            return topPic;
        }

        public void setButtons(List<BottomPublishDialogParams.Buttons> buttons) {
            this.buttons = buttons;
        }

        public void setContent(CharSequence content) {
            this.content = content;
        }

        public void setContentPic(String contentPic) {
            this.contentPic = contentPic;
        }

        public void setImgHeight(String imgHeight) {
            this.imgHeight = imgHeight;
        }

        public void setImgWidth(String imgWidth) {
            this.imgWidth = imgWidth;
        }

        public void setNotifyImgUrl(String notifyImgUrl) {
            this.notifyImgUrl = notifyImgUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleJumpUrl(String titleJumpUrl) {
            this.titleJumpUrl = titleJumpUrl;
        }

        public void setTitleList(List<String> titleList) {
            this.titleList = titleList;
        }

        public void setTopPic(String topPic) {
            this.topPic = topPic;
        }

        /**
         * One button's text, colours, action and shape; buttonType is compared exactly against
         * "close" and "jump", so case matters.
         */
        @Keep
        public static class Buttons {
            public static ChangeQuickRedirect changeQuickRedirect;
            /**
             * 按钮文本
             */
            private String buttonText;
            /**
             * 按钮颜色
             */
            private String buttonColor;
            /**
             * 文字颜色
             */
            private String textColor;
            /**
             * 按钮类型，分别为：close：关闭弹窗，jump：跳转页面
             */
            private String buttonType;
            /**
             * 跳转链接
             */
            private String jumpUrl;
            /**
             * 按钮占比(宽)
             */
            private String proportion;
            /**
             * 按钮圆角
             */
            private String circle;

            public String getButtonColor() {
                return buttonColor;
            }

            public String getButtonText() {
                return buttonText;
            }

            public String getButtonType() {
                return buttonType;
            }

            public String getCircle() {
                return circle;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public String getProportion() {
                return proportion;
            }

            public String getTextColor() {
                return textColor;
            }

            public void setButtonColor(String buttonColor) {
                this.buttonColor = buttonColor;
            }

            public void setButtonText(String buttonText) {
                this.buttonText = buttonText;
            }

            public void setButtonType(String buttonType) {
                this.buttonType = buttonType;
            }

            public void setCircle(String circle) {
                this.circle = circle;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            public void setProportion(String proportion) {
                this.proportion = proportion;
            }

            public void setTextColor(String textColor) {
                this.textColor = textColor;
            }
        }
    }

    /**
     * Links a click on a MarqueeAdapter row back to the dialog; position is the adapter index of
     * the clicked row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Feeds the title flipper either one row per titleList entry or a single row built from title,
     * and makes only that single row clickable.
     */
    public static class MarqueeAdapter extends BaseAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Set through setTitleData; public fields, so getView reads whatever values are current
         * when a row is built.
         */
        public List<String> titleList;
        public String title;
        public String titleJumpUrl;
        public OnItemClickListener itemClickListener;

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.itemClickListener = listener;
        }

        /**
         * Stores the title data and calls notifyDataSetChanged so the flipper rebuilds its rows.
         * getView captures the click listener when it builds a row, so the listener must be set
         * before rows are built for the single-title row to become clickable.
         */
        public void setTitleData(List<String> titleList, String titleJumpUrl, String title) {
            if (PatchProxy.proxy(new Object[]{titleList, titleJumpUrl, title}, this, changeQuickRedirect, false, 90856, new Class[]{List.class, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            this.titleList = titleList;
            this.titleJumpUrl = titleJumpUrl;
            this.title = title;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90857, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            // Returns the list size, or 1 when the list is empty so the single title still gets a
            // row; an empty title then shows an empty row.
            return !UtilRegistry.getCollectionUtil().isEmpty(titleList) ? titleList.size() : 1;
        }

        @Override
        public Object getItem(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 90858, new Class[]{Integer.TYPE}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            // Mirrors getCount: a list entry by position, or title for the single row.
            return !UtilRegistry.getCollectionUtil().isEmpty(titleList) ? titleList.get(position) : title;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 90859, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
            if (result.isSupported) {
                return (View) result.result;
            }
            ViewHelper helper;
            // The ViewHelper is kept in the row's tag so a recycled row reuses it instead of
            // building a new one.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(LayoutResourceIds.uilib_item_dialog_marquee, parent, false);
                helper = new ViewHelper(convertView);
                convertView.setTag(helper);
            } else {
                helper = (ViewHelper) convertView.getTag();
            }
            String content = "";
            // List rows never show the jump icon and get no click listener here.
            if (!UtilRegistry.getCollectionUtil().isEmpty(titleList)) {
                //使用动态标题列表
                if (!UtilRegistry.getStringUtil().isEmpty(titleList.get(position))) {
                    content = titleList.get(position);
                }
                helper.setVisible(ResId.img_item_dialog_layout_marquee_jump, false);
            } else {
                if (!UtilRegistry.getStringUtil().isEmpty(title)) {
                    content = title;
                }
                //使用文案标题
                if (!UtilRegistry.getStringUtil().isEmpty(titleJumpUrl)) {
                    helper.setVisible(ResId.img_item_dialog_layout_marquee_jump, true);
                    // Without a listener the jump icon still shows but the row does nothing when
                    // tapped.
                    if (itemClickListener != null) {
                        convertView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90860, new Class[]{View.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                NBSActionInstrumentation.onClickEventEnter(v);
                                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                                itemClickListener.onItemClick(position);
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        });
                    }
                } else {
                    helper.setVisible(ResId.img_item_dialog_layout_marquee_jump, false);
                }
            }
            // Swaps the full-width yen sign for the ordinary one before the HTML is parsed.
            content = content.replace('￥', '¥');
            // Html.fromHtml lets titles carry simple markup; a row with no usable text renders as
            // empty.
            helper.setText(ResId.tv_item_dialog_layout_marquee_title, Html.fromHtml(content));
            return convertView;
        }
    }
}
