// Stand-in for the bar's shifting-mode tab view, under the obfuscated name the app creates.
package com.ashokvarma.bottomnavigation;

import android.content.Context;

public class h_2 extends f_2 {
    public h_2(Context context) {
        super(context);
    }
}
