/*
 * Fragment base that carries its hidden or shown state across recreation. onSaveInstanceState
 * stores isHidden() under STATE_SAVE_IS_HIDDEN. When a saved bundle exists, onCreate reads it back
 * and commits a transaction that hides or shows this fragment to match. Every override here is
 * final, so subclasses cannot replace this behaviour.
 */
package com.solvalin.noiseeraser.base_raser;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class BaseFragment extends Fragment {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the bundle is null, and the fragment keeps its default visibility with
        // no transaction.
        if (savedInstanceState != null) {
            // 恢複保存的状態
            boolean isSupportHidden = savedInstanceState.getBoolean("STATE_SAVE_IS_HIDDEN");
            FragmentManager mFragmentManager = this.getFragmentManager();
            FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
            if (isSupportHidden) {
                mTransaction.hide(this);
            } else {
                mTransaction.show(this);
            }

            mTransaction.commit();
        }

    }


    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // 保存状態
        outState.putBoolean("STATE_SAVE_IS_HIDDEN", this.isHidden());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //判断用户可见状态
        getUserVisibleHint();
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            getUserVisibleHint();
        }
    }


    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public final void onAttach( Context context) {
        super.onAttach(context);
    }



    @Override
    public final void onDestroyView() {
        super.onDestroyView();

    }

}
