/*
 * Shows shadow colour choices by reusing ColorGridAdapter's swatches without changes.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

/** The shadow colours: the same swatches as the text colour grid. */
public class ShadowColorAdapter extends ColorGridAdapter {

    public ShadowColorAdapter(Context context, ArrayList<String> colorHexes) {
        super(context, colorHexes);
    }
}
