/*
 * Shows the sound picker as a bottom sheet. It builds the fixed list of bundled sounds, each a
 * stored name paired with a raw resource, and hands that list to a WMusicAdapter in a vertical
 * RecyclerView.
 */
package com.ralroren.findphonebywhistleclapper.music

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralroren.findphonebywhistleclapper.R

import java.util.ArrayList

class WMusicFragment: BottomSheetDialogFragment() {

    var recyclerView: RecyclerView? = null
    var adapter: WMusicAdapter? = null
    var list: ArrayList<WMusic>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.wmusicfragment, container, false)

        // A fresh list is made on every view creation, so the five entries are not duplicated when
        // the view is recreated.
        list = ArrayList()

        list!!.add(WMusic("sound.mp3", R.raw.sound))
        list!!.add(WMusic("sound1.mp3",R.raw.birdsound))
        list!!.add(WMusic("sound2.mp3",R.raw.fart))
        list!!.add(WMusic("sound3.mp3",R.raw.snezz))
        list!!.add(WMusic("sound4.mp3",R.raw.alarm))
        recyclerView = view.findViewById(R.id.music_Recycleview)
        // requireActivity gives the adapter the activity as its Context. The fragment is attached
        // during onCreateView, so this does not throw here.
        adapter = WMusicAdapter(list!!,requireActivity())
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        recyclerView!!.adapter = adapter

        return view
    }
}
