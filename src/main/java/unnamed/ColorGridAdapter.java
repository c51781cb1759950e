/*
 * An adapter that draws each "#hex" string of its list as a 48 dp square filled with that colour
 * inside an ImageView, reusing ImageViews that are recycled. ShadowColorAdapter uses it unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * One square swatch per "#hex" colour. The swatch sets no layout params, so a grid and a
 * horizontal list both take it.
 */
public class ColorGridAdapter extends ArrayAdapter<String> {

    public ColorGridAdapter(Context context, ArrayList<String> colorHexes) {
        super(context, 0, colorHexes);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView swatch = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
        // 48 dp in pixels, for example 144 px at density 3.0.
        int size = (int) (48 * getContext().getResources().getDisplayMetrics().density);
        GradientDrawable square = new GradientDrawable();
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
        // entry must be a valid colour string.
        square.setColor(Color.parseColor(getItem(position)));
        // setSize gives the drawable an intrinsic size, which is the only thing that sizes the
        // ImageView.
        square.setSize(size, size);
        swatch.setImageDrawable(square);
        // Padding is in pixels, not dp.
        swatch.setPadding(4, 4, 4, 4);
        return swatch;
    }
}
