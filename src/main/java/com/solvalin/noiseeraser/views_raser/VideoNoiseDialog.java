/*
 * Binding dialog for the DialogVideonoiseBinding layout; its only constructor hands the base class
 * null and theme 0.
 */
package com.solvalin.noiseeraser.views_raser;

import com.solvalin.noiseeraser.base_raser.BaseBindingDialog;
import com.solvalin.noiseeraser.databinding.DialogVideonoiseBinding;

public final class VideoNoiseDialog extends BaseBindingDialog<DialogVideonoiseBinding> {
    protected VideoNoiseDialog(){
        super(null,0);
    }

}
