// Stand-in for a bottom navigation item, under the obfuscated name and fields the app sets:
// a = active icon, d = title, b = inactive icon (used when c), e / f = active / inactive colour ids.
package com.ashokvarma.bottomnavigation;

import android.graphics.drawable.Drawable;

public class c {
    public final int a;
    public final String d;
    public Drawable b;
    public boolean c;
    public int e;
    public int f;

    public c(int iconRes, String title) {
        this.a = iconRes;
        this.d = title;
    }
}
