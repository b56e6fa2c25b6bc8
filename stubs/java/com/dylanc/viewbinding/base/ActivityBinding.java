// Stand-in for ViewBindingKTX's ActivityBinding (not served by any registry reached here): the
// contract the app's BaseActivityKt implements.
package com.dylanc.viewbinding.base;

import android.app.Activity;

import androidx.viewbinding.ViewBinding;

public interface ActivityBinding<VB extends ViewBinding> {
    VB getBinding();

    void setContentViewWithBinding(Activity activity);
}
