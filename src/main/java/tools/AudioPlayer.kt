/*
 * Holds one shared MediaPlayer plus listeners that outlive each play. play resets and reloads the
 * player, starts it once prepared, then notifies preparedListeners. release drops the player and
 * all the listeners.
 */
package tools

import android.media.MediaPlayer

/**
 * The one MediaPlayer the audio screens share, for local paths and URLs alike.
 */
object AudioPlayer {
    /** The player; getInstance makes one when there is none (at first and after release). */
    @JvmField
    var player: MediaPlayer? = null

    /** Told, in order, each time a play is prepared and has started. */
    @JvmField
    val preparedListeners = ArrayList<MediaPlayer.OnPreparedListener>()

    /**
     * Kept so that each play applies it again, and so that a listener set before any player exists
     * still takes effect.
     */
    private var completionListener: MediaPlayer.OnCompletionListener? = null

    /**
     * Returns this object; calling it only makes sure a player exists.
     */
    @JvmStatic
    fun getInstance(): AudioPlayer = this.also { if (player == null) player = MediaPlayer() }

    /** Plays path from its start once it is prepared. */
    @JvmStatic
    fun play(path: String) {
        val mediaPlayer = player ?: MediaPlayer().also { player = it }
        // reset returns the player to the idle state, which setDataSource needs once the player
        // has played; a path that cannot be opened throws from setDataSource to the caller.
        mediaPlayer.reset()
        mediaPlayer.setDataSource(path)
        mediaPlayer.setOnCompletionListener(completionListener)
        mediaPlayer.setOnPreparedListener { prepared ->
            prepared.start()
            // Iterates over a copy, so listeners may add or remove listeners while being told.
            for (listener in ArrayList(preparedListeners)) {
                listener.onPrepared(prepared)
            }
        }
        // Returns at once; start and the notifications follow when preparation completes.
        mediaPlayer.prepareAsync()
    }

    @JvmStatic
    fun pause() {
        player?.pause()
    }

    fun stop() {
        player?.stop()
    }

    /** Frees the player and forgets the listeners; the next play starts a new player. */
    @JvmStatic
    fun release() {
        player?.release()
        player = null
        preparedListeners.clear()
        completionListener = null
    }

    fun setOnCompletionListener(listener: MediaPlayer.OnCompletionListener) {
        completionListener = listener
        player?.setOnCompletionListener(listener)
    }

    /** Adds listener to those told when a play is prepared. */
    fun setOnPreparedListener(listener: MediaPlayer.OnPreparedListener) {
        // Duplicates are kept, so a listener added twice is told twice per play.
        preparedListeners.add(listener)
    }
}
