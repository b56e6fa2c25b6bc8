// Stand-in for the bottom navigation bar's tab listener, under the obfuscated name the app calls.
package com.ashokvarma.bottomnavigation;

public interface a {
    void onTabSelected(int position);
}
