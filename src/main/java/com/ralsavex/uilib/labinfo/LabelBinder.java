package com.ralsavex.uilib.labinfo;

import java.util.List;

import app.image.NormalLabelController;
import app.image.PhotoLabelController;

/**
 * Fills a label layout from label ids in one chained call:
 * {@code LabelBinder.with(layout).setLabels(ids).setMaxCount(5).show()}. The drawing is done by
 * the label controllers ({@link NormalLabelController}, {@link PhotoLabelController}).
 */
public final class LabelBinder {

    private LabelBinder() {
    }

    public static NormalLabels with(ZZLabelsNormalLayout layout) {
        return new NormalLabels(layout);
    }

    /** Same as {@link #with(ZZLabelsNormalLayout)}. */
    public static NormalLabels bind(ZZLabelsNormalLayout layout) {
        return new NormalLabels(layout);
    }

    public static PhotoLabels with(ZZLabelWithPhotoLayout layout) {
        return new PhotoLabels(layout);
    }

    /** Labels of a plain label layout; at most 8 are shown, fewer when a count is set. */
    public static final class NormalLabels {

        private final NormalLabelController controller;

        NormalLabels(ZZLabelsNormalLayout layout) {
            controller = new NormalLabelController(layout);
        }

        public NormalLabels setLabels(List<String> labelIds) {
            controller.labelNames = labelIds;
            return this;
        }

        public NormalLabels setLabelIds(List<String> labelIds) {
            return setLabels(labelIds);
        }

        public NormalLabels setMaxCount(int count) {
            controller.setMaxCount(count);
            return this;
        }

        public NormalLabels setShowCount(int count) {
            return setMaxCount(count);
        }

        public NormalLabels setLimit(int count) {
            return setMaxCount(count);
        }

        /** The label type the row is shown for. */
        public NormalLabels setShowType(int type) {
            controller.setLabelType(type);
            return this;
        }

        public NormalLabels setStyle(int type) {
            return setShowType(type);
        }

        /** Labels may wrap to more lines; false keeps them on one line. */
        public NormalLabels setAutoWrap(boolean autoWrap) {
            controller.singleLine = !autoWrap;
            return this;
        }

        /** True keeps the labels to one line, dropping those that do not fit. */
        public NormalLabels setAutoFit(boolean autoFit) {
            controller.singleLine = autoFit;
            return this;
        }

        public void show() {
            controller.show();
        }
    }

    /** The first label of the ids next to a portrait on a photo layout. */
    public static final class PhotoLabels {

        private final PhotoLabelController controller;

        PhotoLabels(ZZLabelWithPhotoLayout layout) {
            controller = new PhotoLabelController(layout);
        }

        public PhotoLabels setPortrait(String url) {
            controller.setImageUri(url);
            return this;
        }

        public PhotoLabels setLabels(List<String> labelIds) {
            controller.labelNames = labelIds;
            return this;
        }

        /** The photo layout shows one label in one way; the type is accepted for the callers' chains. */
        public PhotoLabels setShowType(int type) {
            return this;
        }

        public void show() {
            controller.show();
        }
    }
}
