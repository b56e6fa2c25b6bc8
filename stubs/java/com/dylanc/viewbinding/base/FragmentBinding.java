// Stand-in for ViewBindingKTX's FragmentBinding (not served by any registry reached here): the
// contract the app's BaseBindingFragment implements.
package com.dylanc.viewbinding.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public interface FragmentBinding<VB extends ViewBinding> {
    VB getBinding();

    View createViewWithBinding(Fragment fragment, LayoutInflater inflater, ViewGroup container);
}
