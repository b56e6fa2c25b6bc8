/*
 * Lists the device's audio files so the user can pick one and start a processing job on it.
 * Storage access is requested first, in a way that depends on the Android version. Once access is
 * held, AudioRepository fills both the adapter and audioList, and the toolbar search refilters
 * audioList into the adapter. Playback state is shared through playingIndex and each item's play
 * flag, which are reset by stopPlaying, by the player's completion listener, and on pause and
 * destroy. The extract button reads the INTENT_KER job key, applies a per-key use limit, and then
 * uploads the audio, runs a local command, or opens another screen.
 */
package com.solvalin.noiseeraser.ui_raser.activity

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.callbacks.ActivityCallbacks
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuItemCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.noiseeraser.R
import com.solvalin.noiseeraser.base_raser.BaseActivityKt
import com.solvalin.noiseeraser.bean_raser.AccompanyInfo
import com.solvalin.noiseeraser.bean_raser.MediaInfo
import com.solvalin.noiseeraser.databinding.ActivityAudioList2Binding
import com.solvalin.noiseeraser.ui_raser.adapter.AudioAdapter
import com.solvalin.noiseeraser.utils_raser.LiveDataBus
import com.solvalin.noiseeraser.utils_raser.net.ApiObserver
import com.solvalin.noiseeraser.utils_raser.net.ApiResponse
import com.solvalin.noiseeraser.views_raser.HintDialog
import utils.CommandRunner
import helpers.FileNameBuilder
import media.MediaFileHelper
import app.network.ServiceHelper
import app.callbacks.AudioItemClickListener
import app.callbacks.AudioListAdCallback
import android.content.Context
import android.content.Intent
import com.solvalin.noiseeraser.views_raser.showVipDialog
import permission.PermissionRequester
import storage.AppPrefs
import tools.AudioPlayer
import storage.AudioRepository

class AudioListActivity : BaseActivityKt<ActivityAudioList2Binding>(), Toolbar.OnMenuItemClickListener {

    companion object {
        /**
         * Starts this screen with the job key that extract later reads back under INTENT_KER.
         */
        fun open(context: Context, ker: String) {
            context.startActivity(Intent(context, AudioListActivity::class.java).putExtra("INTENT_KER", ker))
        }
    }

    var audioAdapter: AudioAdapter? = null
    var player: AudioPlayer? = null
    private var searchView: SearchView? = null
    var playingInfo: MediaInfo? = null
    val audioList = ArrayList<MediaInfo>()
    /**
     * Index into audioAdapter.data, the list currently shown, which may be filtered; -1 means no
     * row is playing.
     */
    var playingIndex = -1

    /**
     * Lazy, so the dialog is only built the first time an error has to be shown.
     */
    val hintDialog by lazy { HintDialog(this) }
    override fun initView() {
        player = AudioPlayer.getInstance()
        // On natural completion only the row flag and the index are reset; the player is not
        // stopped here, because it has already finished.
        player!!.setOnCompletionListener {
            if (playingIndex != -1) {
                val mediaInfo = audioAdapter!!.data[playingIndex]
                mediaInfo.play = false
                audioAdapter!!.notifyItemChanged(playingIndex)
                playingIndex = -1
            }
        }

        // Below Android 11 the legacy read and write permissions are requested. From Android 11
        // on, all-files access is checked and requested instead. The list loads only in the branch
        // where access is already held.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            permissions.apply {
                add(Manifest.permission.READ_EXTERNAL_STORAGE)
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            requestPermissions()

        } else if (!Environment.isExternalStorageManager()) {
            permissions.apply {
                add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            }
            requestPermissions()
        } else {
            AudioRepository.loadAudios(this) {
                // An empty result is replaced by a new empty list before it reaches the adapter.
                val list = if (it.isNotEmpty()) it else arrayListOf()

                // If a search is already active when loading finishes, only matching items are
                // shown, but audioList still receives the full list.
                val query = searchView?.query
                // query is null until onCreateOptionsMenu has created the search view.
                if (query == null || query.isEmpty()) {
                    audioAdapter!!.setNewInstance(list)
                } else {
                    binding.viewList.post {
                        // CharSequence.contains is case-sensitive by default, so searching "Song"
                        // does not match "song.mp3".
                        val data = list.filter { info ->
                            info.displayName.contains(query)
                        }
                        audioAdapter!!.setNewInstance(ArrayList(data))
                    }
                }
                // audioList keeps the unfiltered list so every search change can refilter from it.
                audioList.apply {
                    clear()
                    addAll(list)
                }
            }
        }
    }

    override fun initData() {
        setupToolbar(binding.toolbar, "音频选择")
        binding.toolbar.setOnMenuItemClickListener(this)
        binding.viewList.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        (binding.viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        audioAdapter = AudioAdapter(this)
        binding.viewList.adapter = audioAdapter
        // Taps on these two child views go to the child-click listener; taps elsewhere on the row
        // go to the item-click listener.
        audioAdapter!!.addChildClickViewIds(R.id.avi, R.id.im_play)
        audioAdapter!!.setOnItemClickListener(AudioItemClickListener(this))
        audioAdapter!!.setOnItemChildClickListener(AudioItemClickListener(this))
        // The parent is passed only so layout params resolve; false keeps the footer detached
        // until the adapter adds it.
        val view = layoutInflater.inflate(R.layout.b_emty, binding.viewList.parent as ViewGroup, false)
        audioAdapter!!.setFooterView(view)
        binding.audioListbLay.root.findViewById<View>(R.id.viewExtract)!!.setOnClickListener { extract() }

        audioAdapter!!.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        audioAdapter!!.setEmptyView(R.layout.empty)
    }

    override fun initListener() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * viewExtract: the job named by INTENT_KER on the selected audio, behind the free-use gate
     * (the count against MAX_TIMES unless VIP; the dialog offers a reward ad through
     * AudioListAdCallback). Any other key opens the ambient noise reduction.
     */
    fun extract() {
        // A missing extra becomes the text "null" through toString(), which falls into the else
        // branch below.
        val ker = intent.getStringExtra("INTENT_KER").toString()
        val action = when (ker) {
            "INTENT_AUDIO_CLEAR_NOISE" -> 0
            "INTENT_AUDIO_ACCOMPANY" -> 1
            "INTENT_AUDIO_ADJUST" -> 2
            else -> {
                startActivity(Intent(this, HjAudioActivity::class.java).putExtra("INTENT_AUDIO_PATH", playingInfo))
                return
            }
        }
        val mmkv = AppPrefs.mmkv
        // The stored use count for this key is compared with MAX_TIMES, which defaults to 2. For
        // example, after two uses the count is 2 >= 2, so a non-VIP user gets the dialog. If mmkv
        // is null, 0 < 2 and the job runs.
        if ((mmkv?.decodeInt(ker, 0) ?: 0) >= (mmkv?.decodeInt("MAX_TIMES", 2) ?: 2)
            && !AppPrefs.getString("USER_STATES", "USER_STATES_NOTLOGIN").equals("USER_STATES_VIP")
        ) {
            showVipDialog(this, ker, ker + "_TV", AudioListAdCallback(this, action)).show()
            return
        }
        when (action) {
            // Works on the audioPath field, not on playingInfo.
            0 -> getAudios(audioPath, ker)
            1 -> extractAccompaniment()
            else -> openAdjust()
        }
    }

    /** The adjust job: AdjustActivity separates and mixes the selected audio. */
    fun openAdjust() {
        startActivity(Intent(this, AdjustActivity::class.java).putExtra("INTENT_AUDIO_PATH", playingInfo))
    }

    fun stopPlaying() {
        // Does nothing when no row is playing, so calling it repeatedly from onPause, onDestroy
        // and searches is harmless.
        if (playingIndex != -1) {
            val old = audioAdapter!!.data[playingIndex]
            old.play = false
            audioAdapter!!.notifyItemChanged(playingIndex)
            playingIndex = -1
            player!!.stop()
        }
    }

    /**
     * Uploads the file and shows a loading dialog. Only on success is the use count for key raised
     * by one, so a stored 1 becomes 2 and the next extract call for that key hits the limit.
     */
    fun getAudios(path: String, key: String) {
        showLoading("音频降噪中...")
        ServiceHelper.uploadAudioForSeparation(path).observe(this, object : ApiObserver<AccompanyInfo?>() {
            override fun onSuccess(response: ApiResponse<AccompanyInfo?>) {
                dismissLoading()
                // 统计使用次数
                val mmkv = AppPrefs.mmkv
                var i = 0
                if (mmkv != null) {
                    i = mmkv.decodeInt(key, 0)
                }
                i++
                AppPrefs.put(i, key)
                AuditionActivity.startAuditionActivity(
                    this@AudioListActivity,
                    response.data?.vocals,
                    response.data?.accompaniment,
                    response.data?.vocalsName,
                    response.data?.accompanimentName
                )
                // Notifies any LiveDataBus subscribers of REFRESH_AUDIO_LIST after a successful
                // separation.
                LiveDataBus.with("REFRESH_AUDIO_LIST").post("REFRESH_AUDIO_LIST")
            }

            override fun onError(code: Int, msg: String?) {
                dismissLoading()
                // A null msg shows as the text "null" in front of the separator and the code.
                hintDialog.showHint(msg + "******" + code)
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_select_file, menu)
        // isIconified = true below starts the search collapsed to its icon.
        searchView = MenuItemCompat.getActionView(menu.findItem(R.id.action_search)) as SearchView
        searchView?.apply {
            queryHint = "输入名称查找"
            isIconified = true
        }
        // 搜索输入改变时，更近条目
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Playback stops first because playingIndex points into the list about to be
                // replaced.
                stopPlaying()
                val isEmptyText = newText.isEmpty()
                if (isEmptyText) {
                    // An empty query restores audioList itself, while filtered results are wrapped
                    // in a new ArrayList.
                    audioAdapter!!.setNewInstance(audioList)
                } else {
                    // The filter runs immediately against the full audioList; only the adapter
                    // swap is posted to the list view's queue.
                    val data = audioList.filter { mediaInfo ->
                        mediaInfo.displayName.contains(newText)
                    }
                    binding.viewList.post {
                        audioAdapter!!.setNewInstance(ArrayList(data))
                    }
                }
                // Returning true marks the text change as handled.
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {

        }
        // No item ids are matched, so false lets every click fall through to other handlers.
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        stopPlaying()
        // Stops first so the current row's flag and playingIndex are reset before the player is
        // released.
        player!!.release()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops playback and clears the playing row.
        stopPlaying()
    }

    /**
     * Filled by initView with the permissions for the running Android version before
     * requestPermissions reads it.
     */
    private val permissions = ArrayList<String>()
    fun requestPermissions() {
        // The explain-reason and forward-to-settings callbacks are empty, so no rationale or
        // settings prompt is shown.
        PermissionRequester(this).permissions(permissions)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { _, _ -> }
            .onForwardToSettings { _, _ -> }
            // Once granted, the list loads as on a launch that already had the access.
            .request { allGranted, _, _ -> if (allGranted) initView() }
    }


    @JvmField
    var outputPath = ""
    private val outputExtension = "mp3";
    @JvmField
    var audioPath = "";
    /**
     * 音频提取伴奏
     */
    fun extractAccompaniment() {

        showLoading("正在操作中...1%")
        val desFilePath = MediaFileHelper.createOutputFile(
            this@AudioListActivity,
            FileNameBuilder.buildFileName(
                this@AudioListActivity, ".$outputExtension", "音频伴奏"
            )
        )
        // Stored in the field before the command is built, so the output argument below uses this
        // path.
        outputPath = desFilePath.toString()
        val tempInputPath: String = audioPath
        val cmd = mutableListOf<String>()
        cmd.add("-i")
        // A path containing a space is wrapped in double quotes, because the arguments are joined
        // into one space-separated string.
        cmd.add(if (tempInputPath.contains(" ")) "\"$tempInputPath\"" else tempInputPath)
        cmd.add("-af")
        // 提取伴奏
        cmd.add("pan=stereo|c0=c0|c1=-1*c1")
        cmd.add("-ac")
        cmd.add("1")
        cmd.add(if (outputPath.contains(" ")) "\"$outputPath\"" else outputPath)
        val cmdStr = cmd.joinToString(" ")
        // No use count is written on this path before the command starts.
        CommandRunner.execute("TIMES_HJ_AUDIO", 0L, cmdStr, ActivityCallbacks(this, 1))
    }
}
