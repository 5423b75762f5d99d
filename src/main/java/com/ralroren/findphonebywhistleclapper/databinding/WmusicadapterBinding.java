/*
 * Binds the wmusicadapter layout, a RelativeLayout root holding a select button, a music name text
 * and an image, to a holder with one final field per view. Both inflate methods lead into bind,
 * which can also be called on a view inflated elsewhere. bind looks the three views up in a fixed
 * order and builds the holder only when all of them are found.
 */
package com.ralroren.findphonebywhistleclapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralroren.findphonebywhistleclapper.R;

public final class WmusicadapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnselect;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final ImageView musicPP;

  private WmusicadapterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnselect, @NonNull TextView musicName,
      @NonNull ImageView musicPP) {
    this.rootView = rootView;
    this.btnselect = btnselect;
    this.musicName = musicName;
    this.musicPP = musicPP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WmusicadapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout parameters from any container
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WmusicadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wmusicadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WmusicadapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by the last id looked up.
    int id;
    missingId: {
      // Lookups run in field order: if btnselect and music_name are both missing, the block is
      // left at btnselect and only R.id.btnselect reaches the error message, while the later views
      // are never checked.
      id = R.id.btnselect;
      AppCompatButton btnselect = ViewBindings.findChildViewById(rootView, id);
      if (btnselect == null) {
        break missingId;
      }

      id = R.id.music_name;
      TextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.musicP_P;
      ImageView musicPP = ViewBindings.findChildViewById(rootView, id);
      if (musicPP == null) {
        break missingId;
      }

      // The cast assumes the passed view is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new WmusicadapterBinding((RelativeLayout) rootView, btnselect, musicName, musicPP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
