/*
 * A RecyclerView adapter that lists the sounds in mlist, lets the user preview each one and pick
 * one as the stored sound. Each row compares its name with the "sound" value read from SoundPref
 * to show Selected or Select. One MediaPlayer, the playerRunning flag and playingBtn are shared by
 * all rows, so only one preview plays at a time. Picking a row writes its name to SoundPref and
 * rebinds every row.
 */
package com.ralroren.findphonebywhistleclapper.binding

import android.content.Context
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralroren.findphonebywhistleclapper.R
import com.ralroren.findphonebywhistleclapper.music.WMusic
import com.ralroren.findphonebywhistleclapper.pref.SoundPref

class WMusicBinding(
    var mlist: ArrayList<WMusic>,
    var context: Context
) : RecyclerView.Adapter<WMusicBinding.ViewHolder>() {

    var mediaPlayer: MediaPlayer? = null
    /**
     * True from start until stop or completion; it decides whether a play tap stops or starts.
     */
    var playerRunning: Boolean = false
    /** The play button of the row whose sound plays now. */
    var playingBtn: ImageView? = null
    var selectedornot: String? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var play_PauseBtn: ImageView

        var name: TextView

        var selected: Button

        init {
            play_PauseBtn = itemView.findViewById(R.id.musicP_P)
            name = itemView.findViewById(R.id.music_name)
            selected = itemView.findViewById(R.id.btnselect)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = LayoutInflater.from(context).inflate(
            R.layout.wmusicadapter, parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // SoundPref is set up on each bind before it is read; "sound.mp3" is used when nothing is
        // stored.
        SoundPref.init(context)
        val data = SoundPref.readData("sound", "sound.mp3")

        if (mlist[position].name == data) {
            holder.selected.text = "Selected"
            holder.selected.setTextColor(context.resources.getColor(R.color.black))
            holder.selected.setBackgroundResource(R.drawable.selectedbtndesign)
        } else {
            holder.selected.text = "Select"
            holder.selected.setTextColor(context.resources.getColor(R.color.black))
            holder.selected.setBackgroundResource(R.drawable.selectbtndesign)
        }
        holder.name.text = mlist[position].name

        // While a sound plays, a tap on any row's button stops that sound and resets the playing
        // row's icon, so a second tap is needed to start the tapped row.
        holder.play_PauseBtn.setOnClickListener {
            if (playerRunning) {
                playingBtn!!.setImageResource(R.drawable.ic_play)
                // The stopped player is kept and released at the next start.
                mediaPlayer!!.stop()
                playerRunning = false
            } else {
                // The previous player is let go before the next one is made.
                mediaPlayer?.release()
                mediaPlayer = MediaPlayer.create(context, mlist[position].raw)
                mediaPlayer!!.start()
                holder.play_PauseBtn.setImageResource(R.drawable.ic_pause)
                playingBtn = holder.play_PauseBtn
                playerRunning = true
                // Completion resets only this row's icon and the flag.
                mediaPlayer!!.setOnCompletionListener {
                    holder.play_PauseBtn.setImageResource(R.drawable.ic_play)
                    playerRunning = false
                }

            }
        }
        holder.selected.setOnClickListener {
            // The stored name is what the comparison on bind matches against.
            SoundPref.writeData("sound", holder.name.text.toString())
            holder.selected.text = "Selected"
            // Rebinding every row sets the previously selected row back to Select.
            notifyDataSetChanged()
        }

    }
    override fun getItemCount(): Int {
       return mlist.size
    }


}
