/*
 * Binds the maindashboard layout, whose root is a DrawerLayout, to typed references for its child
 * views, including a nested MenulayoutBinding for the menuitem subtree. inflate hands the inflated
 * tree to bind, which looks up each child in order and delegates the menuitem subtree to
 * MenulayoutBinding.bind. It builds the instance only when all are present and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.ralroren.findphonebywhistleclapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.ralroren.findphonebywhistleclapper.R;

public final class MaindashboardBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView adsblock;

  @NonNull
  public final FrameLayout container;

  /**
   * drlay and the private rootView hold the same DrawerLayout object.
   */
  @NonNull
  public final DrawerLayout drlay;

  @NonNull
  public final TextView imagewhistle;

  @NonNull
  public final RelativeLayout layoutText;

  @NonNull
  public final ImageView menu;

  /**
   * Holds a whole binding for the menuitem subtree rather than a view. Its views are reached as
   * menuitem.img1 and so on, and its own root via menuitem.getRoot().
   */
  @NonNull
  public final MenulayoutBinding menuitem;

  @NonNull
  public final NavigationView sidenaviation;

  @NonNull
  public final RelativeLayout toolbar;

  private MaindashboardBinding(@NonNull DrawerLayout rootView, @NonNull ImageView adsblock,
      @NonNull FrameLayout container, @NonNull DrawerLayout drlay, @NonNull TextView imagewhistle,
      @NonNull RelativeLayout layoutText, @NonNull ImageView menu, @NonNull MenulayoutBinding menuitem,
      @NonNull NavigationView sidenaviation, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.adsblock = adsblock;
    this.container = container;
    this.drlay = drlay;
    this.imagewhistle = imagewhistle;
    this.layoutText = layoutText;
    this.menu = menu;
    this.menuitem = menuitem;
    this.sidenaviation = sidenaviation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaindashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaindashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true, a null parent makes the
    // addView below throw.
    View root = inflater.inflate(R.layout.maindashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaindashboardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      id = R.id.adsblock;
      ImageView adsblock = ViewBindings.findChildViewById(rootView, id);
      if (adsblock == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The drawer is not looked up because findChildViewById searches only below the root, and
      // the root itself is the drawer, so it is taken by casting rootView. A root of another type
      // throws ClassCastException here, before the remaining lookups.
      DrawerLayout drlay = (DrawerLayout) rootView;

      id = R.id.imagewhistle;
      TextView imagewhistle = ViewBindings.findChildViewById(rootView, id);
      if (imagewhistle == null) {
        break missingId;
      }

      id = R.id.layout_text;
      RelativeLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menuitem;
      // Found as a plain View because it is handed on to another binding rather than stored.
      View menuitem = ViewBindings.findChildViewById(rootView, id);
      if (menuitem == null) {
        break missingId;
      }
      // The nested bind runs its own checks and throws its own NullPointerException naming a
      // menulayout id, so a missing view inside the menu is reported from there and not through id
      // in this method. The menuitem view must be a RelativeLayout, since that bind casts it.
      MenulayoutBinding binding_menuitem = MenulayoutBinding.bind(menuitem);

      id = R.id.sidenaviation;
      NavigationView sidenaviation = ViewBindings.findChildViewById(rootView, id);
      if (sidenaviation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as drlay.
      return new MaindashboardBinding((DrawerLayout) rootView, adsblock, container, drlay,
          imagewhistle, layoutText, menu, binding_menuitem, sidenaviation, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
