/*
 * Holds one shared string constant used to preview fonts.
 */
package unnamed;

public class AppConstants {

    /** The sample each row of the font list shows in its font. */
    public static final String fontPreviewText = "Sample Text";
}
