/*
 * Binds the wmusics layout, a RelativeLayout screen with an ad container, an ad layout, a back
 * image, a banner container, a RecyclerView and a title layout, to a holder with one public final
 * field per view. The two inflate methods build the view tree and pass it to bind, which can also
 * wrap a view inflated elsewhere. bind looks up the six children in a fixed order and returns a
 * holder only if all of them exist. The first gap stops the search and becomes the exception
 * message.
 */
package com.ralroren.findphonebywhistleclapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralroren.findphonebywhistleclapper.R;

public final class WmusicsBinding implements ViewBinding {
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

  @NonNull
  public final RecyclerView musicRecycleview;

  @NonNull
  public final RelativeLayout title;

  private WmusicsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RelativeLayout adslayout,
      @NonNull ImageView back, @NonNull LinearLayout bannerContainer,
      @NonNull RecyclerView musicRecycleview, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.adslayout = adslayout;
    this.back = back;
    this.bannerContainer = bannerContainer;
    this.musicRecycleview = musicRecycleview;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WmusicsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no container layout
    // parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WmusicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told never to attach; attaching, when asked, is a separate addView on
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.wmusics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WmusicsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by the last id looked up.
    int id;
    missingId: {
      // Example: if only banner_container is absent, the first three lookups succeed, id is left
      // at R.id.banner_container, and music_Recycleview and title are never looked up.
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

      // Casting the root to RelativeLayout throws ClassCastException for any other root type.
      return new WmusicsBinding((RelativeLayout) rootView, adViewContainer, adslayout, back,
          bannerContainer, musicRecycleview, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
