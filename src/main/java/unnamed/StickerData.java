/*
 * Holds a fixed array of frame drawable ids.
 */
package unnamed;

import com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.R;

public class StickerData {

    /** The frames the editor offers, in the order of its options panel. */
    public static final int[] stickerIds = {
            R.drawable.frame1,
            R.drawable.frame2,
            R.drawable.frame3,
            R.drawable.frame4,
            R.drawable.frame5,
            R.drawable.frame6
    };
}
