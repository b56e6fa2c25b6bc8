/*
 * Hosts the home screen: a tab strip over a pager that holds an audio list page and a video list
 * page, plus three entry buttons. The pages and their tab titles are built as two parallel lists
 * when the view is created. Index 0 is audio and index 1 is video in the pager, in the tabs and in
 * the tab listener alike. Choosing a tab posts a message on that page's LiveDataBus channel, which
 * the list fragments observe. The fragment also listens to its confirm dialog, whose button opens
 * the system all-files-access settings screen for this app.
 */
package com.solvalin.noiseeraser.ui_raser.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import listener.OtherConfirmListener
import app.listeners.HomeStartActivityCallback
import com.google.android.material.tabs.TabLayout
import com.solvalin.noiseeraser.base_raser.BaseBindingFragment
import com.solvalin.noiseeraser.databinding.HomeLayoutBinding
import com.solvalin.noiseeraser.ui_raser.adapter.FragmentAdapter
import com.solvalin.noiseeraser.utils_raser.LiveDataBus
import com.solvalin.noiseeraser.views_raser.HintDialog
import com.solvalin.noiseeraser.views_raser.OtherConfimDialog
import java.util.ArrayList

class HomeFragment: BaseBindingFragment<HomeLayoutBinding>(), OtherConfirmListener {
    /**
     * Both dialogs are built on the first read of value, and requireActivity throws if the
     * fragment is not attached at that moment, so they should only be touched from attached
     * callbacks such as click handlers.
     */
    private val hintDialog: Lazy<HintDialog> = lazy { HintDialog(requireActivity(), this) }
    private val otherConfirmDialog = lazy { OtherConfimDialog(requireActivity(), this) }

    private var fragments: ArrayList<Fragment>? = null
    private var titles: ArrayList<String>? = null
  
    override fun dismissOtherConfirm() {
        otherConfirmDialog.value.dismiss()
    }
    override fun onOtherConfirm() {
        // Opens the system screen where all-files access is granted, and the package: URI points
        // it at this app's own entry.
        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
        intent.data = Uri.parse("package:${requireActivity().packageName}")
        // A negative request code means no result is delivered back to onActivityResult.
        startActivityForResult(intent,-1)
    }
  
  
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
      
        // Pages and titles are matched by index, so a new page needs its title at the same
        // position and, if it must refresh, a branch in onTabSelected.
        fragments = ArrayList()
        titles = ArrayList()
        (fragments as ArrayList<Fragment>).add(MediaListFragment())
        (fragments as ArrayList<Fragment>).add(VideoListFragment())
        // 标签数据
        (titles as ArrayList<String>).add("音频列表")
        (titles as ArrayList<String>).add("视频列表")
        
        binding.allClearLay.setOnClickListener{
            // The dialog only explains why all-files access is needed; the settings screen opens
            // from onOtherConfirm when its button is pressed.
            otherConfirmDialog.value.show("温馨提示","需要开启所有文件访问权限才能读取本地所有媒体文件",null,null,"去开启",0)
        }
      
        // The audio entry opens the audio noise tool once storage access is there.
        binding.audioClearLay.setOnClickListener {
            requestStoragePermission { granted -> HomeStartActivityCallback(this, 0).invoke(granted) }
        }

        binding.videoClearLay.setOnClickListener{
            hintDialog.value.showHint("去添加MP4或音频扩展名")
            
        }
        binding.fg1viewPager.setAdapter(
            FragmentAdapter(
                childFragmentManager,
                fragments,
                titles
            )
        )
        // The tabs are created from the pager adapter, so their order follows the fragments list.
        binding.tabLayoutMain.setupWithViewPager(binding.fg1viewPager)
      
          binding.tabLayoutMain.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                // Positions map to the channels the list fragments observe: 0 refreshes audio, 1
                // refreshes video, and any other position posts nothing.
                when (tab.position) {
                    0 -> {
                        LiveDataBus.with("REFRESH_AUDIO_LIST").postSticky("REFRESH_AUDIO_LIST")
                    }
                    1 -> {
                        LiveDataBus.with("REFRESH_VIDEO_LIST").postSticky("REFRESH_VIDEO_LIST")
                    }
                    
                }
            }
            
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
            
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
          })
        
    }
  
}
