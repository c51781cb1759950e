/*
 * A grid adapter that shows each drawable id of its list as a 72 dp square image, reusing
 * ImageViews that are recycled.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/** The sticker picker's grid: one image per sticker drawable id. */
public class StickerGridAdapter extends ArrayAdapter<Integer> {

    public StickerGridAdapter(Context context, ArrayList<Integer> stickerResIds) {
        super(context, 0, stickerResIds);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
        // 72 dp in pixels; for example 216 px at density 3.0.
        int size = (int) (72 * getContext().getResources().getDisplayMetrics().density);
        // AbsListView.LayoutParams because the cells sit in an AdapterView grid.
        image.setLayoutParams(new AbsListView.LayoutParams(size, size));
        image.setImageResource(getItem(position));
        return image;
    }
}
