// Stands in for PhotoView 2.x (com.github.chrisbanes.photoview), which no registry serves: the
// served PhotoView 1.2.4 under its own package does the zooming.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Only the 1.2.4 API is inherited; members that exist only in 2.x are absent.
 */
public class PhotoView extends uk.co.senab.photoview.PhotoView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
