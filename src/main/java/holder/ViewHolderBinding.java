/*
 * Lets code that expects a ViewBinding take any view; getRoot returns the view it was made with.
 */
package holder;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A binding over a view that has no binding class of its own.
 */
public final class ViewHolderBinding implements ViewBinding {
    private final View root;

    public ViewHolderBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
