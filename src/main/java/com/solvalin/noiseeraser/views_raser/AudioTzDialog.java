/*
 * Binding dialog for the DialogAudiotzBinding layout; its only constructor hands the base class
 * null and theme 0.
 */
package com.solvalin.noiseeraser.views_raser;

import com.solvalin.noiseeraser.base_raser.BaseBindingDialog;
import com.solvalin.noiseeraser.databinding.DialogAudiotzBinding;

public final class AudioTzDialog extends BaseBindingDialog<DialogAudiotzBinding> {


    protected AudioTzDialog(){
        super(null,0);
    }

}
