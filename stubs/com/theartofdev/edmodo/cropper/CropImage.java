// Stand-in for the image cropper library's entry point (the library is not served here): it asks
// the system for an image under request code 203 and hands back the picked image's Uri. It does
// not crop.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    public static ActivityBuilder of(Uri uri) {
        return new ActivityBuilder();
    }

    /** The picked image, or null when there is no result data. */
    public static CropImageView.CropResult getActivityResult(Intent data) {
        return data == null ? null : new CropImageView.CropResult(data.getData());
    }

    public static class ActivityBuilder {

        /**
         * Ignored here; in the cropper library this sets when the crop guidelines show.
         */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public void start(Activity activity) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            activity.startActivityForResult(pick, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
