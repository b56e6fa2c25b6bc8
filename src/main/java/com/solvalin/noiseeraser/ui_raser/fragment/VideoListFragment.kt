/*
 * Lists the user's video works and lets each be deleted or renamed, using the same dialog chain as
 * the audio list. videoList is refilled from VideoRepository by refreshList and backs
 * WorkVideoAdapter. The share, confirm and rename dialogs act on positions in that list. Renaming
 * copies the file to a path from buildVideoPath that keeps the old extension, deletes the original
 * and informs the media scanner. It then posts REFRESH_VIDEO_LIST, so the observer registered here
 * reloads. The first load runs only when the TAG_PERMISSION preference is true.
 */
package com.solvalin.noiseeraser.ui_raser.fragment

import storage.VideoRepository
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import listener.ShareListener
import app.listeners.VideoListRefreshCallback
import listener.OtherConfirmListener
import listener.RenameListener
import listener.ConfirmListener
import com.solvalin.noiseeraser.R
import com.solvalin.noiseeraser.base_raser.BaseBindingFragment
import com.solvalin.noiseeraser.bean_raser.MediaInfo
import com.solvalin.noiseeraser.databinding.FragmentFolderListBinding
import com.solvalin.noiseeraser.ui_raser.adapter.WorkVideoAdapter
import com.solvalin.noiseeraser.utils_raser.LiveDataBus
import com.solvalin.noiseeraser.views_raser.ConfirmDialog
import com.solvalin.noiseeraser.views_raser.HintDialog
import com.solvalin.noiseeraser.views_raser.OtherConfimDialog
import com.solvalin.noiseeraser.views_raser.ReNameDialog
import com.solvalin.noiseeraser.views_raser.ShareDialog
import media.MediaFileHelper
import helpers.FileNameBuilder
import storage.AppPrefs
import media.FileRenamer

class VideoListFragment() : BaseBindingFragment<FragmentFolderListBinding>(), ConfirmListener,
    RenameListener, ShareListener,OtherConfirmListener {
    
    private val hintDialog : Lazy<HintDialog> = lazy { HintDialog(requireActivity(), this) }
    private val confirmDialog = lazy { ConfirmDialog(requireActivity(), this) }
    private val reNameDialog = lazy { ReNameDialog(requireActivity(), this) }
    private val shareDialog = lazy { ShareDialog(requireActivity(), this) }
    private val otherConfirmDialog = lazy { OtherConfimDialog(requireActivity(), this) }
    var videoAdapter: WorkVideoAdapter? = null
    /**
     * A single instance that refreshList and deleteItem change in place, so the adapter and the
     * dialogs' positions always refer to it.
     */
    val videoList: ArrayList<MediaInfo> = ArrayList()
    
    /**
     * showRename sets this and renameFile reads it, then moves it to the new path after a
     * successful copy.
     */
    private var currentPath:String = ""
    
    override fun dismissOtherConfirm() {
        otherConfirmDialog.value.dismiss()
    }
    
    override fun deleteItem(position: Int) {
        val items = videoList
        // The disk delete and the media-scanner notice come before the row is removed, so the file
        // and the list entry go away together.
        FileNameBuilder.deleteFileIfExists(items[position].path)
        FileNameBuilder.notifyMediaScanner(requireActivity(), items[position].path)
        items.remove(items[position])
        // Unlike the audio list, no ITEM_SELECT message is posted after a delete.
        this.videoAdapter!!.setList(items)
      
    }
    
    override fun showDeleteConfirm(position: Int) {
        shareDialog.value.dismiss()
        // Closes the share sheet first; the position goes along with the confirm dialog.
        confirmDialog.value.showConfirm("删除提示", "删除后将无法恢复", "确认", position)
    }
    
    override fun showRename(position: Int) {
        shareDialog.value.dismiss()
        val items = videoList
        val name = items[position].displayName
        // Saved because renameFile gets only the typed name.
        currentPath = items[position].path
        reNameDialog.value.showWithName(position, name)
    }

    override fun dismissConfirm() {
        confirmDialog.value.dismiss()
    }
  
  override fun renameFile(fileName: String) {
      try {
          // The current extension is kept: a path ending in .mp4 gives buildVideoPath ".mp4" plus
          // the typed name.
          val newPath = MediaFileHelper.resolveFile(
              requireActivity(), FileNameBuilder.buildVideoPath(
                  requireActivity(), (".${FileNameBuilder.getExtension(currentPath)}"), fileName
              )
          ).toString()
          
          // If copying throws, nothing has been deleted yet, and the catch shows the failure hint.
          FileNameBuilder.copyFile(currentPath, newPath)
          
          FileNameBuilder.deleteFileIfExists(currentPath)
          // Lets the media store forget the removed original.
          FileNameBuilder.notifyMediaScanner(requireActivity(), currentPath)
          currentPath = newPath
          FileRenamer(
              context = activity, newFilePath = newPath,){
          }
          hintDialog.value.showHint("重命名成功！")
          reNameDialog.value.reset()
          reNameDialog.value.dismiss()
          
          // Fires this fragment's own observer, which reloads the list from the media store.
          LiveDataBus.with("REFRESH_VIDEO_LIST").postSticky("REFRESH_VIDEO_LIST")
      }catch (e:Exception){
          hintDialog.value.showHint("重命名失败！请重新命名")
      }
    
   
  }

    override fun onOtherConfirm() {
        otherConfirmDialog.value.dismiss()
    }
    
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      val mmkv = AppPrefs.mmkv
      // Loads only when the TAG_PERMISSION preference is true; a null preference store counts as
      // false.
      if(mmkv?.decodeBool("TAG_PERMISSION",false) == true){
        VideoRepository.loadVideoList(requireActivity()) {
          refreshList()
        }
      }
      val layoutManager = LinearLayoutManager(activity)
      layoutManager.orientation = LinearLayoutManager.VERTICAL
      // Change animations are switched off on the next line, so rows updated in place redraw
      // without fading.
      binding.viewList.setLayoutManager(layoutManager)
      
      (binding.viewList.getItemAnimator() as SimpleItemAnimator).setSupportsChangeAnimations(false)
      
      val mainActivity = getActivity()
      videoAdapter = if (mainActivity != null) {
        WorkVideoAdapter(mainActivity)
      } else {
        null
      }
      binding.viewList.setAdapter(videoAdapter)
      // Clicks on viewSet inside each row are delivered as child clicks.
      videoAdapter!!.addChildClickViewIds(R.id.viewSet)
      

      
      val footerView: View = layoutInflater.inflate(
        R.layout.audio_emty_b, binding.viewList.parent as ViewGroup, false
      )
      videoAdapter!!.setFooterView(footerView)
      videoAdapter!!.setOnItemClickListener { _, _, position: Int ->
        videoAdapter!!.setItemGroupSelect(position)
      }
      // The stored index is found by equality in videoList, so it reflects the item's current
      // position.
      videoAdapter!!.setEditListener {
        // The work's delete / rename sheet.
        shareDialog.value.selectedIndex = videoList.indexOf(it)
        shareDialog.value.show()
      }
      // Displayed while videoList is empty.
      videoAdapter!!.setEmptyView(R.layout.empty)
      
      // Fired by the video tab and by renameFile; bound to this view's lifecycle.
      LiveDataBus.with("REFRESH_VIDEO_LIST").observeSticky(viewLifecycleOwner){
        // Re-reads the works from the media store before showing them.
        VideoListRefreshCallback(this, 1).invoke(it)
      }
      
    }
  
  /**
   * Refills videoList in place from VideoRepository.items, e.g. 2 old rows and 4 repository items
   * leave those 4, then passes the same list to the adapter.
   */
  private fun refreshList() {
    val items = videoList
    items.clear()
    items.addAll(VideoRepository.items)
    videoAdapter!!.setList(videoList)
  }
  

    
    
    override fun onResume() {
        super.onResume()
    }
    
    
    
}
