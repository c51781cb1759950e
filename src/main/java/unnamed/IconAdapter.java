/*
 * A RecyclerView adapter for the frame choices. Each cell is an 80 dp ImageView showing a drawable
 * id. Tapping a cell puts that drawable into the shared selectedImage and hides optionsPanel. The
 * adapter holds the caller's list and views and does not copy them, so changes to the list need a
 * notify call.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The frame icons of the editor's options panel. A tap shows that frame in selectedImage, over
 * the photo, and closes the panel.
 */
public class IconAdapter extends RecyclerView.Adapter<IconAdapter.IconHolder> {

    private final ArrayList<IconItem> iconItems;
    /**
     * The view a chosen frame is shown in; every cell's listener writes to it.
     */
    private final ImageView selectedImage;
    /**
     * Hidden with GONE after each choice.
     */
    private final LinearLayout optionsPanel;

    public IconAdapter(ArrayList<IconItem> iconItems, ImageView selectedImage, LinearLayout optionsLayout,
            LinearLayout optionsPanel) {
        this.iconItems = iconItems;
        this.selectedImage = selectedImage;
        this.optionsPanel = optionsPanel;
    }

    public static class IconHolder extends RecyclerView.ViewHolder {
        final ImageView icon;

        IconHolder(ImageView icon) {
            super(icon);
            this.icon = icon;
        }
    }

    @Override
    public IconHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView icon = new ImageView(parent.getContext());
        // 80 dp square cells; at density 2.0 they are 160 × 160 px.
        int size = (int) (80 * parent.getResources().getDisplayMetrics().density);
        icon.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        icon.setPadding(8, 8, 8, 8);
        return new IconHolder(icon);
    }

    @Override
    public void onBindViewHolder(IconHolder holder, int position) {
        // The listener is replaced on each bind, so a recycled holder applies the frame of its
        // current position and not the one it showed before.
        final int frame = iconItems.get(position).getDrawableId();
        holder.icon.setImageResource(frame);
        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedImage.setImageResource(frame);
                optionsPanel.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return iconItems.size();
    }
}
