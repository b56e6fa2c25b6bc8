/*
 * Inflates an activity's view binding through ViewBindingFactory and installs its root as the
 * content view.
 */
package support;

import android.app.Activity;

import androidx.viewbinding.ViewBinding;

import common.ViewBindingFactory;
import functions.LayoutInflaterFunction;

/**
 * Holds an activity's binding: inflated from the activity's ViewBinding type and set as its
 * content view.
 */
public final class ActivityBindingHelper {
    private final int kind;
    private ViewBinding binding;

    public ActivityBindingHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Null until setContentViewWithBinding has run.
     */
    public ViewBinding getBinding() {
        return binding;
    }

    public void setContentViewWithBinding(Activity activity) {
        // kind goes to LayoutInflaterFunction together with the activity's inflater; calling this
        // again inflates a new binding and replaces the content view.
        binding = ViewBindingFactory.inflate(new LayoutInflaterFunction(activity.getLayoutInflater(), kind), activity);
        activity.setContentView(binding.getRoot());
    }
}
