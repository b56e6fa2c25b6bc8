/*
 * Fragment base whose view comes from a BindingDelegate and is read back through getBinding(), and
 * which can ask for storage access. The permission list is fixed in the constructor from the
 * running SDK level. requestStoragePermission passes that list to a PermissionRequester builder
 * with explainReasonBeforeRequest set, an explain callback and a settings callback. The outcome
 * goes to the caller's PermissionCallback through StoragePermissionResult, which shares the lazily
 * built hint with the explain callback.
 */
package com.solvalin.noiseeraser.base_raser;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.callbacks.PermissionExplainCallback;
import app.callbacks.PermissionSettingsCallback;
import androidx.fragment.app.Fragment;
import app.callbacks.StoragePermissionResult;
import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.base.FragmentBinding;

import dialogs.HintDialogFactory;

import delegate.BindingDelegate;

import lazy.LazyValue;

import java.util.ArrayList;

import helpers.FileNameBuilder;

import callback.PermissionCallback;

import permission.PermissionRequester;

import request.PermissionBuilder;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment implements FragmentBinding<VB> {

    public final BindingDelegate bindingDelegate = new BindingDelegate();

    /**
     * Built once per instance: below Android 11 (R) it holds the read and write external storage
     * permissions, and from R on only MANAGE_EXTERNAL_STORAGE.
     */
    public final ArrayList permissions;

    public BaseBindingFragment() {
        ArrayList<String> manifestList = new ArrayList();
        int sdkInt = Build.VERSION.SDK_INT;
        // For example, on SDK 29 the list gets two entries and on SDK 30 it gets one.
        if (sdkInt < Build.VERSION_CODES.R) {
            manifestList.add("android.permission.READ_EXTERNAL_STORAGE");
            manifestList.add("android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
            manifestList.add("android.permission.MANAGE_EXTERNAL_STORAGE");
        }

        this.permissions = manifestList;
    }


    public final void requestStoragePermission(PermissionCallback callback) {
        // 懒加载的值，供说明回调与结果回调共用
        LazyValue lazyHint = FileNameBuilder.lazy(new HintDialogFactory(BaseBindingFragment.this, 1));
        PermissionRequester requester = new PermissionRequester(this);
        PermissionBuilder builder = requester.createBuilder(permissions);

        builder.explainReasonBeforeRequest = true;
        builder.explainCallback = new PermissionExplainCallback(lazyHint, 3);
        builder.forwardCallback = new PermissionSettingsCallback(8);
        builder.build(new StoragePermissionResult(callback, lazyHint));
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The binding is created together with the fragment's view here, so getBinding() has a
        // value only from this point on.
        return this.createViewWithBinding(this, inflater, container);
    }

    @Override
    public final View createViewWithBinding(Fragment fragment, LayoutInflater inflater, ViewGroup container) {
        return this.bindingDelegate.createViewWithBinding(fragment, inflater, container);
    }

    @Override
    public final VB getBinding() {
        return (VB) this.bindingDelegate.getBinding();
    }
}
