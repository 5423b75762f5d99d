/*
 * Binds the wsplash layout, a RelativeLayout root with three Lottie animation views, two text
 * views and a plain view, to a holder of public final references. It uses the same ids as the
 * permission screen binding, minus the permission button. The inflate overloads build the tree and
 * defer to bind, which can also wrap a tree inflated elsewhere. bind resolves six children in
 * order and throws a NullPointerException naming the first missing one.
 */
package com.ralroren.findphonebywhistleclapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralroren.findphonebywhistleclapper.R;

public final class WsplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView anim1;

  @NonNull
  public final LottieAnimationView anim2;

  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final View view1;

  private WsplashBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView anim1,
      @NonNull LottieAnimationView anim2, @NonNull LottieAnimationView icon,
      @NonNull TextView txt, @NonNull TextView txt1, @NonNull View view1) {
    this.rootView = rootView;
    this.anim1 = anim1;
    this.anim2 = anim2;
    this.icon = icon;
    this.txt = txt;
    this.txt1 = txt1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; the optional addView below does, so the root handed to bind is
    // the layout's own root in both cases.
    View root = inflater.inflate(R.layout.wsplash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by the last id looked up.
    int id;
    missingId: {
      id = R.id.anim1;
      LottieAnimationView anim1 = ViewBindings.findChildViewById(rootView, id);
      if (anim1 == null) {
        break missingId;
      }

      id = R.id.anim2;
      LottieAnimationView anim2 = ViewBindings.findChildViewById(rootView, id);
      if (anim2 == null) {
        break missingId;
      }

      // icon is looked up after anim1 and anim2 as a LottieAnimationView. If a view with that id
      // exists but has another type, the assignment fails with ClassCastException rather than with
      // the missing-view message.
      id = R.id.icon;
      LottieAnimationView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new WsplashBinding((RelativeLayout) rootView, anim1, anim2, icon, txt, txt1, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
