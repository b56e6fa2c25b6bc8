// Stand-in for the bar's shifting-mode tab view.
package com.ashokvarma.bottomnavigation;

import android.content.Context;

public class ShiftingBottomNavigationTab extends BottomNavigationTab {
    public ShiftingBottomNavigationTab(Context context) {
        super(context);
    }
}
