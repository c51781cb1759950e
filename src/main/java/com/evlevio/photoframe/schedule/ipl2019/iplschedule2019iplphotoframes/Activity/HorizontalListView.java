/*
 * A horizontally scrolling single-row list with item clicks, built entirely on the framework
 * Gallery with no added behaviour.
 */
package com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * A list that lays its items out in one row and scrolls sideways, with item clicks: the
 * framework's Gallery does exactly that.
 */
public class HorizontalListView extends Gallery {

    /**
     * The two-argument constructor is the one layout inflation calls, so this view can be declared
     * in XML.
     */
    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
