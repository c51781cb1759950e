/*
 * Fills a font list with one TextView per FontItem, showing the item's preview text in the font
 * loaded from its asset path. TextViews that are recycled are reused.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** Font list rows: each shows its preview text in its own asset font. */
public class FontListAdapter extends ArrayAdapter<FontItem> {

    public FontListAdapter(Context context, ArrayList<FontItem> fontItems) {
        super(context, 0, fontItems);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
        FontItem item = getItem(position);
        row.setText(item.getPreviewText());
        // 24 with no unit is taken as scaled pixels (sp).
        row.setTextSize(24);
        row.setPadding(24, 16, 24, 16);
        // The typeface is loaded from assets again on every bind, with no cache.
        row.setTypeface(Typeface.createFromAsset(getContext().getAssets(), item.getFontPath()));
        return row;
    }
}
