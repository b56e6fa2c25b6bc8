// Stand-in for AVLoadingIndicatorView (not served by any registry reached here): a plain view that
// the loading dialog and list rows inflate; it draws nothing of its own.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
