/*
 * Lists the bundled sounds, plays a preview for any row and stores the chosen sound's name in
 * SoundPref. Each bind rereads that name to mark the matching row Selected. A single MediaPlayer
 * and running flag serve every row, so only one preview plays at a time. Picking a row saves its
 * name and closes the sheet held in WFragment.musicFragment.
 */
package com.ralroren.findphonebywhistleclapper.music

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
import com.ralroren.findphonebywhistleclapper.fragment.WFragment
import com.ralroren.findphonebywhistleclapper.pref.SoundPref

import java.util.ArrayList

class WMusicAdapter(var mlist:ArrayList<WMusic>, var context: Context):RecyclerView.Adapter<WMusicAdapter.ViewHolder>(){
    /**
     * Shared by all rows. After stop() the player stays until the next preview releases it.
     */
    var mediaPlayer: MediaPlayer? = null
    var playerRunning = false
    /** The play button of the row whose sound plays now. */
    var playingBtn: ImageView? = null
    var selectedornot: String? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view  = LayoutInflater.from(context).inflate(R.layout.wmusicadapter,parent,false)
        return ViewHolder(view)
    }



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        SoundPref.init(context)
        // The default equals the first name WMusicFragment adds. If the store holds "sound2.mp3",
        // the third row shows Selected.
        val sound = SoundPref.readData(SoundPref.SOUND,"sound.mp3")

        val item = mlist[position]
        if (item.name==sound){
            holder.selected.text = "Selected"
            holder.selected.setTextColor(context.resources.getColor(R.color.black))
            holder.selected.setBackgroundResource(R.drawable.selectedbtndesign)
        }else{
            holder.selected.text = "Select"
            holder.selected.setTextColor(context.resources.getColor(R.color.black))
            holder.selected.setBackgroundResource(R.drawable.selectbtndesign)
        }
        holder.name.text = mlist.get(position).name
        holder.play_PauseBtn.setOnClickListener {
            // A tap on any row's button ends a running preview. The icon reset goes to playingBtn,
            // the row that started the sound, which may not be this one.
            if (playerRunning) {
                playingBtn!!.setImageResource(R.drawable.ic_play)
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
                // When the clip ends by itself, this resets this row's icon and the flag, so the
                // next tap starts a fresh player.
                mediaPlayer!!.setOnCompletionListener {
                    holder.play_PauseBtn.setImageResource(R.drawable.ic_play)
                    playerRunning = false
                }
            }
        }

        holder.selected.setOnClickListener {
            // The row's label was set from the item name, so this stores the same name that the
            // bind compares against.
            SoundPref.writeData(SoundPref.SOUND,holder.name.text.toString())
            holder.selected.text = "Selected"
            // WFragment.musicFragment must be non-null here or !! throws.
            WFragment.musicFragment!!.dismiss()
        }

    }

    override fun getItemCount(): Int {
            return  mlist.size
    }

    public class ViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView){
        var play_PauseBtn = itemView.findViewById<ImageView>(R.id.musicP_P)
        var name = itemView.findViewById<TextView>(R.id.music_name)
        var selected = itemView.findViewById<Button>(R.id.btnselect)
    }

}
