// Stand-in for BottomNavigationBar with the fields and methods MainActivity drives: it sets the
// bar up itself, the way the library's own initialise() does.
package com.ashokvarma.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class BottomNavigationBar extends FrameLayout {
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_FIXED = 1;
    public static final int MODE_SHIFTING = 2;
    public static final int MODE_FIXED_NO_TITLE = 3;
    public static final int MODE_SHIFTING_NO_TITLE = 4;
    public static final int BACKGROUND_STYLE_DEFAULT = 0;
    public static final int BACKGROUND_STYLE_STATIC = 1;
    public static final int BACKGROUND_STYLE_RIPPLE = 2;

    public int mMode;
    public int mBackgroundStyle;
    public final ArrayList<BottomNavigationItem> mBottomNavigationItems = new ArrayList<>();
    public final ArrayList<BottomNavigationTab> mBottomNavigationTabs = new ArrayList<>();
    public int mSelectedPosition = -1;
    public int mFirstSelectedPosition;
    public OnTabSelectedListener mTabSelectedListener;
    public int mActiveColor;
    public int mInActiveColor;
    public int mBackgroundColor;
    public final FrameLayout mBackgroundOverlay;
    public final FrameLayout mContainer;
    public final LinearLayout mTabContainer;

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContainer = new FrameLayout(context);
        mBackgroundOverlay = new FrameLayout(context);
        mTabContainer = new LinearLayout(context);
        mContainer.addView(mBackgroundOverlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mContainer.addView(mTabContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Adds the tab view for item, sized to inactiveWidth; a tap on it selects it. */
    public void setUpTab(boolean shifting, BottomNavigationTab tab, BottomNavigationItem item, int inactiveWidth, int activeWidth) {
        tab.title.setText(item.mTitle);
        int position = mBottomNavigationTabs.size();
        tab.setOnClickListener(v -> selectTabInternal(position, false, true));
        mBottomNavigationTabs.add(tab);
        mTabContainer.addView(tab, new LinearLayout.LayoutParams(inactiveWidth, LayoutParams.WRAP_CONTENT));
    }

    /** Selects the tab at position, recolours every tab and, when callListener, tells the listener. */
    public void selectTabInternal(int position, boolean firstTab, boolean callListener) {
        mSelectedPosition = position;
        for (int index = 0; index < mBottomNavigationTabs.size(); index++) {
            BottomNavigationTab tab = mBottomNavigationTabs.get(index);
            BottomNavigationItem item = mBottomNavigationItems.get(index);
            boolean selected = index == position;
            tab.title.setTextColor(selected ? mActiveColor : mInActiveColor);
            if (selected || !item.inActiveIconAvailable) {
                tab.icon.setImageDrawable(getContext().getDrawable(item.mIconResource));
            } else {
                tab.icon.setImageDrawable(item.mInactiveIcon);
            }
        }
        if (callListener && mTabSelectedListener != null) {
            mTabSelectedListener.onTabSelected(position);
        }
    }

    /** The bar's tab listener. */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }
}
