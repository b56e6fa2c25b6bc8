// Stand-in for the bar's fixed-mode tab view.
package com.ashokvarma.bottomnavigation;

import android.content.Context;

public class FixedBottomNavigationTab extends BottomNavigationTab {
    public FixedBottomNavigationTab(Context context) {
        super(context);
    }
}
