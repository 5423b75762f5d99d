/*
 * Binds the wmusicfragment layout, a RelativeLayout root with a RecyclerView and a RelativeLayout
 * called title, to a holder of final references. inflate builds the view tree and hands it to
 * bind, and bind can also wrap a view built elsewhere. The holder is only created once every
 * required child has been found; otherwise bind throws a NullPointerException naming the first
 * missing id.
 */
package com.ralroren.findphonebywhistleclapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralroren.findphonebywhistleclapper.R;

public final class WmusicfragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView musicRecycleview;

  @NonNull
  public final RelativeLayout title;

  private WmusicfragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView musicRecycleview, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.musicRecycleview = musicRecycleview;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WmusicfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WmusicfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by the addView call below rather than by the inflater, so the
    // binding is built from the same root either way.
    View root = inflater.inflate(R.layout.wmusicfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WmusicfragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by the last id looked up.
    int id;
    missingId: {
      // music_Recycleview is checked before title, so when both are absent the message names
      // music_Recycleview.
      id = R.id.music_Recycleview;
      RecyclerView musicRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (musicRecycleview == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WmusicfragmentBinding((RelativeLayout) rootView, musicRecycleview, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
