/*
 * BaseQuickAdapter base whose rows are ViewBindings. onCreateDefViewHolder asks ViewBindingFactory
 * to inflate the item binding for this adapter under the parent. It wraps the result in a
 * BaseBindingHolder, whose item view is the binding root.
 */
package com.solvalin.noiseeraser.base_raser;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import common.ViewBindingFactory;

import holder.ViewHolderBinding;

public abstract class BaseBindingQuickAdapter<T, VB extends ViewBinding> extends BaseQuickAdapter<T, BaseBindingQuickAdapter.BaseBindingHolder> {

    public BaseBindingQuickAdapter() {
        this(-1);
    }

    public BaseBindingQuickAdapter(int layoutResId) {
        // The null passed as data leaves the adapter starting without items until data is
        // supplied.
        super(layoutResId, null);
    }


    @Override
    public final BaseBindingQuickAdapter.BaseBindingHolder onCreateDefViewHolder(ViewGroup parent, int i) {
        return new BaseBindingQuickAdapter.BaseBindingHolder(ViewBindingFactory.inflateItem(parent, this));
    }


    public static final class BaseBindingHolder extends BaseViewHolder {

        public final ViewBinding binding;

        public BaseBindingHolder( ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Wraps a bare view in a ViewHolderBinding, so holders built from a plain view still carry
         * a binding field.
         */
        public BaseBindingHolder( View itemView) {
            this(new ViewHolderBinding(itemView));
        }
    }
}
