/*
 * Inflates and keeps a fragment's view binding; getBinding returns null until
 * createViewWithBinding has run.
 */
package delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import common.ViewBindingFactory;
import functions.LayoutInflaterFunction;

/**
 * Holds a fragment's binding, inflated from the fragment's ViewBinding type.
 */
public final class BindingDelegate {
    private ViewBinding binding;

    public ViewBinding getBinding() {
        return binding;
    }

    public View createViewWithBinding(Fragment fragment, LayoutInflater inflater, ViewGroup container) {
        // container is not used; the view is inflated without a parent and returned for the
        // fragment to attach.
        binding = ViewBindingFactory.inflate(new LayoutInflaterFunction(inflater, 0), fragment);
        return binding.getRoot();
    }
}
