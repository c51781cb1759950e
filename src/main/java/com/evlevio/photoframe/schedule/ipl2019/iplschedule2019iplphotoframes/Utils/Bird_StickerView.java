/*
 * An empty View subclass used as the base type for the editor's stickers; StickerView supplies all
 * of their behaviour.
 */
package com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Utils;

import android.content.Context;
import android.view.View;

/**
 * Base type of the editor's image stickers. Interface.StickerView extends it and holds their
 * drawing and touch handling.
 */
public class Bird_StickerView extends View {

    public Bird_StickerView(Context context) {
        super(context);
    }
}
