// Stand-in for the image cropper library's crop view types (the library is not served here):
// the guideline options and the crop result, which carries the picked image's Uri.
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

public class CropImageView {

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    /** The crop result. */
    public static class CropResult {
        private final Uri uri;

        public CropResult(Uri uri) {
            // Only the Uri here; the library's result also carries the error and crop rectangle.
            this.uri = uri;
        }

        /** The result image's Uri. */
        public Uri getUri() {
            return uri;
        }
    }
}
