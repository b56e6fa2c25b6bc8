// Stand-in for a bottom navigation item, with the fields the app sets.
package com.ashokvarma.bottomnavigation;

import android.graphics.drawable.Drawable;

public class BottomNavigationItem {
    public final int mIconResource;
    public final String mTitle;
    public Drawable mInactiveIcon;
    public boolean inActiveIconAvailable;
    public int mActiveColorResource;
    public int mInActiveColorResource;

    public BottomNavigationItem(int iconResource, String title) {
        this.mIconResource = iconResource;
        this.mTitle = title;
    }
}
