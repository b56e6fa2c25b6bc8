/*
 * Supplies a ViewPager with fragments and tab titles, read by position from two lists the caller
 * owns. The page count follows the fragment list, and no adapter state is saved or restored. Every
 * page is reported as changed, so notifyDataSetChanged makes the ViewPager drop and re-add all
 * pages.
 */
package com.solvalin.noiseeraser.ui_raser.adapter;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {
    /**
     * Both lists are kept as passed, not copied, and titles is read at the same positions as
     * fragments, so each page needs a matching title entry.
     */
    public final List fragments;
    public final List titles;

    public FragmentAdapter(FragmentManager fragmentManager, ArrayList fragments, ArrayList titles) {
        super(fragmentManager);
        this.fragments = fragments;
        this.titles = titles;
    }
    @Override
    public final Parcelable saveState() {
        return null;
    }
    @Override
    public final void restoreState(@Nullable Parcelable parcelable, @Nullable ClassLoader classLoader) {
    }
    @Override
    public final Fragment getItem(int position) {
        return (Fragment)this.fragments.get(position);
    }
    /**
     * POSITION_NONE marks every page as gone on each data change.
     */
    @Override
    public final int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
    @Override
    public final int getCount() {
        return this.fragments.size();
    }
    @Override
    public final CharSequence getPageTitle(int position) {
        return (CharSequence)this.titles.get(position);
    }
}
