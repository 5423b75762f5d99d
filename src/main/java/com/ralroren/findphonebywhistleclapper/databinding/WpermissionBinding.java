/*
 * Binds the wpermission layout, a RelativeLayout root with three Lottie animation views, a
 * permission button, two text views and a plain view, to a holder of public final references. The
 * inflate overloads create the tree and defer to bind, and bind can also take a tree inflated by
 * other means. bind resolves seven children in order and fails fast with a NullPointerException
 * naming the first one missing, so no holder exists with a null field.
 */
package com.ralroren.findphonebywhistleclapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralroren.findphonebywhistleclapper.R;

public final class WpermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView anim1;

  @NonNull
  public final LottieAnimationView anim2;

  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final AppCompatButton permission;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt1;

  /**
   * Typed as plain View, so callers get no widget-specific methods and must cast if the layout
   * uses a subclass.
   */
  @NonNull
  public final View view1;

  private WpermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView anim1, @NonNull LottieAnimationView anim2,
      @NonNull LottieAnimationView icon, @NonNull AppCompatButton permission,
      @NonNull TextView txt, @NonNull TextView txt1, @NonNull View view1) {
    this.rootView = rootView;
    this.anim1 = anim1;
    this.anim2 = anim2;
    this.icon = icon;
    this.permission = permission;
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
  public static WpermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WpermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout parameters, while false keeps it from
    // attaching; the addView below then attaches on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.wpermission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WpermissionBinding bind(@NonNull View rootView) {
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

      id = R.id.icon;
      LottieAnimationView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The button is the fourth lookup: if anim1, anim2 and icon are present but permission is
      // not, id stays at R.id.permission and txt, txt1 and view1 are never searched.
      id = R.id.permission;
      AppCompatButton permission = ViewBindings.findChildViewById(rootView, id);
      if (permission == null) {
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

      // The root is cast to RelativeLayout, and any other root type throws ClassCastException
      // here.
      return new WpermissionBinding((RelativeLayout) rootView, anim1, anim2, icon, permission, txt,
          txt1, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
