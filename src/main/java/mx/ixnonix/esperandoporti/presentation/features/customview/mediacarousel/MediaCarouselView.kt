/*
 * Shows images and videos as a horizontally scrolling carousel that snaps one page at a time.
 * setMediaData replaces the list and refreshes the adapter, and the adapter picks an image or
 * video holder from each item's type. Image pages load through Glide as soon as they are bound.
 * Video pages only store their URI at bind time: a player is built when the page attaches to the
 * window and released when it detaches. The view passes its own attach and detach on to every
 * child holder, so players follow the carousel leaving or rejoining the window as well as pages
 * scrolling on and off.
 */
package mx.ixnonix.esperandoporti.presentation.features.customview.mediacarousel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

import mx.ixnonix.esperandoporti.R

class MediaCarouselView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mMediaList: MutableList<MediaCarouselItem> = mutableListOf()
    private val mAdapter = MediaCarouselAdapter()

    init {
        LayoutInflater.from(context).inflate(R.layout.mcv_layout, this, true)
        // Snapping lets a fling settle on a single page rather than stopping part way between two.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(findViewById(R.id.mcv_rv))
        findViewById<RecyclerView>(R.id.mcv_rv).apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    fun setMediaData(items: List<MediaCarouselItem>) {
        mMediaList.clear()
        mMediaList.addAll(items)
        mAdapter.notifyDataSetChanged()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Pages kept while the carousel was off the window get their players again.
        val rv = findViewById<RecyclerView>(R.id.mcv_rv)
        // Only children currently laid out are visited. Holders held in the recycler's pool are
        // skipped, and they get a player when they next attach.
        for (i in 0 until rv.childCount) {
            mAdapter.onViewAttachedToWindow(rv.getChildViewHolder(rv.getChildAt(i)))
        }
    }

    override fun onDetachedFromWindow() {
        // Per-page detach callbacks do not run when the whole carousel leaves the window.
        val rv = findViewById<RecyclerView>(R.id.mcv_rv)
        for (i in 0 until rv.childCount) {
            mAdapter.onViewDetachedFromWindow(rv.getChildViewHolder(rv.getChildAt(i)))
        }
        // Players are released before the framework's own detach work runs.
        super.onDetachedFromWindow()
    }

    private inner class MediaCarouselAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * onCreateViewHolder checks only for TYPE_VIDEO, so any other value builds an image page.
         */
        private var TYPE_IMAGE = 0
        private val TYPE_VIDEO = 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == TYPE_VIDEO)
                MediaCarouselVideoHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.mcv_holder_video,
                        parent, false
                    )
                )
            else MediaCarouselImageHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.mcv_holder_image,
                    parent, false
                )
            )
        }

        override fun getItemViewType(position: Int): Int {
            // The position must be within mMediaList, and the when covers both enum values, so
            // every item maps to a type.
            return when (mMediaList[position].type) {
                MediaCarouselType.IMAGE -> TYPE_IMAGE
                MediaCarouselType.VIDEO -> TYPE_VIDEO
            }
        }

        override fun getItemCount() = mMediaList.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Video binding only records the URI. Loading waits for onViewAttachedToWindow, which
            // RecyclerView calls after binding.
            if (holder is MediaCarouselVideoHolder)
                holder.bind(mMediaList[position].uri)
            else if (holder is MediaCarouselImageHolder)
                holder.bind(mMediaList[position].uri)
        }

        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            super.onViewAttachedToWindow(holder)
            if (holder is MediaCarouselVideoHolder) {
                // A fresh player is made on every attach, and each one is released by the detach
                // override below, so the two must stay paired.
                holder.initializePlayer()
            }
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            super.onViewDetachedFromWindow(holder)
            if (holder is MediaCarouselVideoHolder) {
                holder.releasePlayer()
            }
        }

        private inner class MediaCarouselVideoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            /**
             * Stays Uri.EMPTY until bind runs, and initializePlayer prepares whatever value it
             * holds.
             */
            var mUri: Uri = Uri.EMPTY

            fun bind(uri: Uri) {
                itemView.run {
                    mUri = uri
                }
            }

            /**
             * Builds a new player, sets it on the page's PlayerView and prepares a progressive
             * source for mUri with a data source that carries the given user agent. Nothing here
             * starts playback.
             */
            fun initializePlayer() {
                itemView.run {
                    val player = ExoPlayerFactory.newSimpleInstance(context)
                    val dataSourceFactory = DefaultDataSourceFactory(
                        context, Util.getUserAgent(context, "EPTApp")
                    )
                    findViewById<PlayerView>(R.id.mcv_video_player).run {
                        this.player = player
                        player.prepare(
                            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                                mUri
                            )
                        )
                    }
                }
            }

            fun releasePlayer() =
                itemView.run {
                    // The safe call covers a PlayerView that never got a player. The released
                    // player stays set until the next initializePlayer replaces it.
                    findViewById<PlayerView>(R.id.mcv_video_player).player?.release()
                }


        }

        private inner class MediaCarouselImageHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {

            /**
             * Returns the Glide target, which the adapter ignores. Glide loads into the page's
             * image view.
             */
            fun bind(uri: Uri): ViewTarget<ImageView, Bitmap> =
                with(itemView) {
                    Glide.with(context).asBitmap().load(uri)
                        .into(findViewById<ImageView>(R.id.mcv_image_iv))
                }

        }

    }


}
