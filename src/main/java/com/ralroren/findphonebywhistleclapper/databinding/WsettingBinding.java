/*
 * Binds the wsetting layout, a RelativeLayout screen with ad and banner containers, a back image,
 * a toolbar, title and music name texts, an icon and two check boxes named clap and whistle, to a
 * holder of public final references. Either inflate overload builds the tree and hands it to bind,
 * and bind also accepts a tree inflated elsewhere. bind resolves ten children in a fixed order.
 * The first missing one ends the search and is reported by resource name in a
 * NullPointerException, so every returned holder has all ten fields set.
 */
package com.ralroren.findphonebywhistleclapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralroren.findphonebywhistleclapper.R;

public final class WsettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout adslayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bannerContainer;

  /**
   * clap and whistle are CheckBox fields, so their checked state is read and set through this
   * holder; nothing here links the two.
   */
  @NonNull
  public final CheckBox clap;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final TextView musicName;

  /**
   * Here title is a TextView, whereas the title id is bound as a RelativeLayout in the music
   * screens, so the declared type depends on the layout file being bound.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final CheckBox whistle;

  private WsettingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RelativeLayout adslayout,
      @NonNull ImageView back, @NonNull LinearLayout bannerContainer, @NonNull CheckBox clap,
      @NonNull ImageView icon1, @NonNull TextView musicName, @NonNull TextView title,
      @NonNull RelativeLayout toolbar, @NonNull CheckBox whistle) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.adslayout = adslayout;
    this.back = back;
    this.bannerContainer = bannerContainer;
    this.clap = clap;
    this.icon1 = icon1;
    this.musicName = musicName;
    this.title = title;
    this.toolbar = toolbar;
    this.whistle = whistle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout parameters and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true with a null parent reaches parent.addView and fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.wsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by the last id looked up.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.adslayout;
      RelativeLayout adslayout = ViewBindings.findChildViewById(rootView, id);
      if (adslayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // Example: with clap absent, the first four lookups pass, id holds R.id.clap, and icon1
      // through whistle are never checked.
      id = R.id.clap;
      CheckBox clap = ViewBindings.findChildViewById(rootView, id);
      if (clap == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.music_name;
      TextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.whistle;
      CheckBox whistle = ViewBindings.findChildViewById(rootView, id);
      if (whistle == null) {
        break missingId;
      }

      return new WsettingBinding((RelativeLayout) rootView, adViewContainer, adslayout, back,
          bannerContainer, clap, icon1, musicName, title, toolbar, whistle);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the id
    // even though several layouts reuse it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
