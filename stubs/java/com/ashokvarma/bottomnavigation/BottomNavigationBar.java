// Stand-in for BottomNavigationBar with the obfuscated fields and methods MainActivity drives:
// a = mode, b = background style, d = items, e = tab views, f = selected position, g = first
// selected position, h = listener, i / j = active / inactive colour, k = background colour,
// l = background overlay, m = container, n = tab container (also reachable as mTabContainer).
package com.ashokvarma.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class BottomNavigationBar extends FrameLayout {
    public int a;
    public int b;
    public final ArrayList<c> d = new ArrayList<>();
    public final ArrayList<f_2> e = new ArrayList<>();
    public int f = -1;
    public int g;
    public a h;
    public int i;
    public int j;
    public int k;
    public final FrameLayout l;
    public final FrameLayout m;
    public final LinearLayout n;
    private final LinearLayout mTabContainer;

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        m = new FrameLayout(context);
        l = new FrameLayout(context);
        n = new LinearLayout(context);
        mTabContainer = n;
        m.addView(l, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        m.addView(n, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(m, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Adds the tab view for item, sized to inactiveWidth; a tap on it selects it. */
    public void c(boolean shifting, f_2 tab, c item, int inactiveWidth, int activeWidth) {
        tab.title.setText(item.d);
        int position = e.size();
        tab.setOnClickListener(v -> a(position, false, true));
        e.add(tab);
        n.addView(tab, new LinearLayout.LayoutParams(inactiveWidth, LayoutParams.WRAP_CONTENT));
    }

    /** Selects the tab at position, recolours every tab and, when callListener, tells h. */
    public void a(int position, boolean firstTab, boolean callListener) {
        f = position;
        for (int index = 0; index < e.size(); index++) {
            f_2 tab = e.get(index);
            c item = d.get(index);
            boolean selected = index == position;
            tab.title.setTextColor(selected ? i : j);
            if (selected || !item.c) {
                tab.icon.setImageDrawable(getContext().getDrawable(item.a));
            } else {
                tab.icon.setImageDrawable(item.b);
            }
        }
        if (callListener && h != null) {
            h.onTabSelected(position);
        }
    }
}
