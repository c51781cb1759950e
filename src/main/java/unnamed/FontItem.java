/*
 * An immutable pair of the text a font row shows and the asset path of the font used to draw it.
 */
package unnamed;

/** One row of the font list: the text it shows, in the asset font at fontPath. */
public class FontItem {

    private final String previewText;
    /**
     * Relative to the app's assets folder; FontListAdapter loads it with Typeface.createFromAsset.
     */
    private final String fontPath;

    public FontItem(String previewText, String fontPath) {
        this.previewText = previewText;
        this.fontPath = fontPath;
    }

    public String getPreviewText() {
        return previewText;
    }

    public String getFontPath() {
        return fontPath;
    }
}
