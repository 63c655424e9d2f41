// Stand-in for android-image-cropper's CropImage (com.theartofdev.edmodo:android-image-cropper),
// which no registry here serves: builds the intent of the small CropImageActivity and reads back
// the Uri of the cropped image.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    static final String EXTRA_GUIDELINES = "guidelines";
    static final String EXTRA_MIN_SIZE = "minCropWindowSize";
    static final String EXTRA_ASPECT_RATIO = "aspectRatio";
    static final String EXTRA_CORNER_THICKNESS = "borderCornerThickness";
    static final String EXTRA_LINE_THICKNESS = "borderLineThickness";
    static final String EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private CropImage() {
    }

    /** With no image given, the cropper asks the user to pick one. */
    public static ActivityBuilder activity() {
        return new ActivityBuilder(null);
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static ActivityResult getActivityResult(Intent data) {
        return data == null ? null : new ActivityResult((Uri) data.getParcelableExtra(EXTRA_RESULT));
    }

    public static final class ActivityBuilder {

        private final Uri source;
        private final Bundle options = new Bundle();

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            options.putString(EXTRA_GUIDELINES, guidelines.name());
            return this;
        }

        /** In pixels of the screen. */
        public ActivityBuilder setMinCropWindowSize(int minCropWindowWidth, int minCropWindowHeight) {
            options.putIntArray(EXTRA_MIN_SIZE, new int[] {minCropWindowWidth, minCropWindowHeight});
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            options.putIntArray(EXTRA_ASPECT_RATIO, new int[] {aspectRatioX, aspectRatioY});
            return this;
        }

        /** RECTANGLE is the only shape, and the one drawn. */
        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            return this;
        }

        /** In pixels. */
        public ActivityBuilder setBorderCornerThickness(float borderCornerThickness) {
            options.putFloat(EXTRA_CORNER_THICKNESS, borderCornerThickness);
            return this;
        }

        /** In pixels. */
        public ActivityBuilder setBorderLineThickness(float borderLineThickness) {
            options.putFloat(EXTRA_LINE_THICKNESS, borderLineThickness);
            return this;
        }

        public Intent getIntent(Context context) {
            return new Intent(context, CropImageActivity.class).setData(source).putExtras(options);
        }

        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {

        /**
         * Only the Uri is kept; the library's result also holds the error, the original Uri and
         * the crop rectangle.
         */
        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        /** The cropped image, or null when the crop did not finish. */
        public Uri getUri() {
            return uri;
        }
    }
}
