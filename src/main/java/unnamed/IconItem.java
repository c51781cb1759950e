/*
 * An immutable holder for one frame's drawable resource id.
 */
package unnamed;

/** One frame of the editor's options panel. */
public class IconItem {

    private final int drawableId;

    public IconItem(int drawableId) {
        this.drawableId = drawableId;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
