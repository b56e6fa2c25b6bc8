/*
 * Shows the user's audio works in a RecyclerView and lets each one be deleted or renamed through a
 * chain of dialogs. The rows live in mediaList, which refreshList refills from AudioRepository and
 * hands to WorkAudioAdapter. deleteItem and showRename index into that same list, so positions
 * carried by the dialogs must match it. A row's edit button stores that row's index on the share
 * sheet and opens it. renameFile copies the file to a new path and removes the old one. Messages
 * on REFRESH_AUDIO_LIST, sent by the home tab and by renameFile, reload the list.
 */
package com.solvalin.noiseeraser.ui_raser.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import listener.ShareListener
import app.listeners.MediaListCallback
import listener.OtherConfirmListener
import listener.RenameListener
import listener.ConfirmListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.noiseeraser.R
import com.solvalin.noiseeraser.base_raser.BaseBindingFragment
import com.solvalin.noiseeraser.bean_raser.MediaInfo
import com.solvalin.noiseeraser.databinding.FragmentMediaListBinding
import com.solvalin.noiseeraser.ui_raser.adapter.WorkAudioAdapter
import com.solvalin.noiseeraser.utils_raser.LiveDataBus
import com.solvalin.noiseeraser.views_raser.ConfirmDialog
import com.solvalin.noiseeraser.views_raser.HintDialog
import com.solvalin.noiseeraser.views_raser.OtherConfimDialog
import com.solvalin.noiseeraser.views_raser.ReNameDialog
import com.solvalin.noiseeraser.views_raser.ShareDialog
import helpers.FileNameBuilder
import media.MediaFileHelper
import storage.AudioRepository
import storage.AppPrefs
import media.FileRenamer

class MediaListFragment : BaseBindingFragment<FragmentMediaListBinding>(), ConfirmListener,
    RenameListener, ShareListener,OtherConfirmListener {
    
    private val hintDialog : Lazy<HintDialog> = lazy { HintDialog(requireActivity(), this) }
    private val confirmDialog = lazy { ConfirmDialog(requireActivity(), this) }
    private val reNameDialog = lazy { ReNameDialog(requireActivity(), this) }
    private val shareDialog = lazy { ShareDialog(requireActivity(), this) }
    private val otherConfirmDialog = lazy { OtherConfimDialog(requireActivity(), this) }
    private var audioAdapter: WorkAudioAdapter? = null
    /**
     * One instance for the fragment's whole life; refreshList and deleteItem change it in place
     * and pass it to the adapter.
     */
    private val mediaList: ArrayList<MediaInfo> = ArrayList()
    /**
     * Set by showRename and read by renameFile; after a successful rename it points to the new
     * file.
     */
    private var currentPath: String
    

    /**
     * Replaces the contents with whatever AudioRepository holds now, e.g. 3 rows shown and 5
     * repository items leave exactly those 5, then gives the list to the adapter.
     */
    fun refreshList() {
        val items = mediaList
        items.clear()
        items.addAll(AudioRepository.items)
        this.audioAdapter!!.setList(mediaList)
    }
    
    
    override fun dismissOtherConfirm() {
        otherConfirmDialog.value.dismiss()
    }
    
    override fun deleteItem(position: Int) {
        val items = mediaList
        // The file is removed from disk and the media scanner is told about its path before the
        // row leaves the list, so the store and the list drop it together.
        FileNameBuilder.deleteFileIfExists(items[position].path)
        FileNameBuilder.notifyMediaScanner(requireActivity(), items[position].path)
        items.remove(items[position])
        this.audioAdapter!!.setList(items)
        LiveDataBus.with("ITEM_SELECT").postSticky("0")
       
    }
    
    override fun showDeleteConfirm(position: Int) {
        // The share sheet closes before confirmation is asked, and the position travels with the
        // confirm dialog.
        shareDialog.value.dismiss()
        confirmDialog.value.showConfirm("删除提示", "删除后将无法恢复", "确认", position)
    }
    
    override fun showRename(position: Int) {
        shareDialog.value.dismiss()
        val items = mediaList
        val name = items[position].displayName
        // Kept here because renameFile receives only the typed name, not the item.
        currentPath = items[position].path
        reNameDialog.value.showWithName(position, name)
    }
    
    override fun dismissConfirm() {
        confirmDialog.value.dismiss()
    }
    
    override fun renameFile(fileName: String) {
        try {
            // The new path keeps the old extension: when getExtension yields m4a, buildAudioPath
            // gets ".m4a" plus the typed name, and the result is resolved to a file.
            val newPath = MediaFileHelper.resolveFile(
                requireActivity(), FileNameBuilder.buildAudioPath(
                    requireActivity(), (".${FileNameBuilder.getExtension(currentPath)}"), fileName
                )
            ).toString()
            
            // Copying runs before deleting, so if the copy throws, the original is untouched and
            // the catch shows the failure hint.
            FileNameBuilder.copyFile(currentPath, newPath)
            FileNameBuilder.deleteFileIfExists(currentPath)
            // Scanning the old path lets the media store drop the entry for the deleted file.
            FileNameBuilder.notifyMediaScanner(requireActivity(), currentPath)
            // Updated so that a further rename starts from the new file.
            currentPath = newPath
            FileRenamer(
                context = activity, newFilePath =newPath,){
            }
            hintDialog.value.showHint("重命名成功！")
            reNameDialog.value.reset()
            reNameDialog.value.dismiss()
            // Posting on this channel makes this fragment's own observer reload the list with the
            // renamed file.
            LiveDataBus.with("REFRESH_AUDIO_LIST").postSticky("REFRESH_VIDEO_LIST")
           
        }catch (e:Exception){
            hintDialog.value.showHint("重命名失败！请重新命名")
        }
      
     
        
        
    }
    
    override fun onOtherConfirm() {
        otherConfirmDialog.value.dismiss()
    }
    
    init {
        // currentPath stays empty until a work is picked for renaming.
        currentPath = ""
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mmkv = AppPrefs.mmkv
        // Loading happens only when TAG_PERMISSION is stored as true; a null preference store or a
        // missing flag counts as false, and nothing is loaded here.
        if(mmkv?.decodeBool("TAG_PERMISSION",false) == true){
            AudioRepository.loadAudioList(requireActivity()) {
                // Runs once AudioRepository has finished loading, copying its items into the
                // adapter.
                refreshList()
            }
        }
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // Vertical list; change animations are switched off right after this, so rows updated in
        // place redraw without a cross-fade.
        binding.viewList.setLayoutManager(layoutManager)
        
        (binding.viewList.getItemAnimator() as SimpleItemAnimator).setSupportsChangeAnimations(false)
        
        val mainActivity = getActivity()
        if (mainActivity != null) {
            audioAdapter = WorkAudioAdapter(mainActivity)
        } else {
            audioAdapter = null
        }
        binding.viewList.setAdapter(audioAdapter)
        
        val footerView: View = layoutInflater.inflate(
            R.layout.audio_emty_b, binding.viewList.parent as ViewGroup, false
        )
        // The footer sits below the last row, and viewSet inside each row is registered as a child
        // click target.
        audioAdapter!!.addFooterView(footerView)
        audioAdapter!!.addChildClickViewIds(R.id.viewSet)
        
        audioAdapter!!.setOnItemClickListener { _, _, position: Int ->
            audioAdapter!!.setItemGroupSelect(position)
        }
        // indexOf matches by equality, so the stored index is the item's current position in
        // mediaList.
        audioAdapter!!.setEditListener {
            // The work's delete / rename sheet.
            shareDialog.value.selectedIndex = mediaList.indexOf(it)
            shareDialog.value.show()
        }
        audioAdapter!!.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        
        
        // The adapter shows this layout while mediaList is empty.
        audioAdapter!!.setEmptyView(R.layout.empty)
        
        // Bound to this view's lifecycle, so a recreated view keeps one observer. Triggered by the
        // audio tab and by renameFile.
        LiveDataBus.with("REFRESH_AUDIO_LIST").observeSticky(viewLifecycleOwner) {
            // Re-reads the works from the media store before showing them.
            MediaListCallback(this, 1).invoke(it)
        }
        
    }
      
}
