/*
 * Reads title and address from the two extras that playVideo() writes, whose keys are private, and
 * plays the address in a VideoView with the platform MediaController.
 */
package com.almeto.star.car.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import com.almeto.star.car.R
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/** Plays the video at the address it is started with, under its title. */
class SimplePlayer : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_player)
        // A missing title extra gives an empty bar instead of passing null to setTitle.
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle(intent.getStringExtra(TITLE) ?: "")
        val videoView = findViewById<VideoView>(R.id.video)
        videoView.setMediaController(MediaController(this))
        videoView.setVideoURI(Uri.parse(intent.getStringExtra(PATH)))
        // VideoView holds playback until the URI is prepared, so calling start() straight after
        // setVideoURI is enough.
        videoView.start()
    }

    companion object {
        private const val TITLE = "title"
        private const val PATH = "path"

        fun playVideo(context: Context, title: String, path: String) {
            context.startActivity(Intent(context, SimplePlayer::class.java).putExtra(TITLE, title).putExtra(PATH, path))
        }
    }
}
