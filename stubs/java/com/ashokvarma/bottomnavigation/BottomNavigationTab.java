// Stand-in for the bar's tab view: an icon over a title, with the ids the app looks up in each tab.
package com.ashokvarma.bottomnavigation;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomNavigationTab extends LinearLayout {
    final ImageView icon;
    final TextView title;

    public BottomNavigationTab(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        FrameLayout iconFrame = new FrameLayout(context);
        icon = new ImageView(context);
        icon.setId(R.id.fixed_bottom_navigation_icon);
        iconFrame.addView(icon);
        title = new TextView(context);
        title.setId(R.id.fixed_bottom_navigation_title);
        title.setGravity(Gravity.CENTER);
        addView(iconFrame);
        addView(title);
    }
}
