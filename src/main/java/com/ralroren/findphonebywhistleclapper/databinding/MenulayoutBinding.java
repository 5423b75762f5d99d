/*
 * Binds the menulayout layout, a RelativeLayout root with six ImageViews and seven RelativeLayouts
 * beneath it, to typed fields. It is used on its own through inflate, or on an already present
 * subtree, as MaindashboardBinding.bind does with its menuitem view. bind checks the thirteen
 * children one by one in a fixed order. It constructs the instance only if every one is found,
 * otherwise throwing a NullPointerException with the missing id's resource name.
 */
package com.ralroren.findphonebywhistleclapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralroren.findphonebywhistleclapper.R;

public final class MenulayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  /**
   * Ids with underscores map to camelCase fields: R.id.img_clients is stored in imgClients, and
   * img_invoice, img_items and rl_head follow the same rule.
   */
  @NonNull
  public final ImageView imgClients;

  @NonNull
  public final ImageView imgInvoice;

  @NonNull
  public final ImageView imgItems;

  @NonNull
  public final RelativeLayout moreapp;

  @NonNull
  public final RelativeLayout prvacypolicy;

  @NonNull
  public final RelativeLayout prvacypolicy2;

  @NonNull
  public final RelativeLayout rateus;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout selectmusic;

  @NonNull
  public final RelativeLayout setting;

  /**
   * Private; bind is its only caller and passes only values it has already checked against null.
   */
  private MenulayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img5, @NonNull ImageView img6, @NonNull ImageView imgClients,
      @NonNull ImageView imgInvoice, @NonNull ImageView imgItems, @NonNull RelativeLayout moreapp,
      @NonNull RelativeLayout prvacypolicy, @NonNull RelativeLayout prvacypolicy2,
      @NonNull RelativeLayout rateus, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout selectmusic, @NonNull RelativeLayout setting) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img5 = img5;
    this.img6 = img6;
    this.imgClients = imgClients;
    this.imgInvoice = imgInvoice;
    this.imgItems = imgItems;
    this.moreapp = moreapp;
    this.prvacypolicy = prvacypolicy;
    this.prvacypolicy2 = prvacypolicy2;
    this.rateus = rateus;
    this.rlHead = rlHead;
    this.selectmusic = selectmusic;
    this.setting = setting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenulayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When this binding is reached through MaindashboardBinding, this method is not used; the menu
   * views already exist and go straight to bind.
   */
  @NonNull
  public static MenulayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.menulayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenulayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      // Lookups run in field order, so with img1 and setting both missing, only img1 is reported.
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img_clients;
      ImageView imgClients = ViewBindings.findChildViewById(rootView, id);
      if (imgClients == null) {
        break missingId;
      }

      id = R.id.img_invoice;
      ImageView imgInvoice = ViewBindings.findChildViewById(rootView, id);
      if (imgInvoice == null) {
        break missingId;
      }

      id = R.id.img_items;
      ImageView imgItems = ViewBindings.findChildViewById(rootView, id);
      if (imgItems == null) {
        break missingId;
      }

      id = R.id.moreapp;
      RelativeLayout moreapp = ViewBindings.findChildViewById(rootView, id);
      if (moreapp == null) {
        break missingId;
      }

      id = R.id.prvacypolicy;
      RelativeLayout prvacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (prvacypolicy == null) {
        break missingId;
      }

      id = R.id.prvacypolicy2;
      RelativeLayout prvacypolicy2 = ViewBindings.findChildViewById(rootView, id);
      if (prvacypolicy2 == null) {
        break missingId;
      }

      id = R.id.rateus;
      RelativeLayout rateus = ViewBindings.findChildViewById(rootView, id);
      if (rateus == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.selectmusic;
      RelativeLayout selectmusic = ViewBindings.findChildViewById(rootView, id);
      if (selectmusic == null) {
        break missingId;
      }

      id = R.id.setting;
      RelativeLayout setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout. When bind is called from
      // MaindashboardBinding this is the menuitem view, so changing that view's type breaks
      // binding of the dashboard too.
      return new MenulayoutBinding((RelativeLayout) rootView, img1, img5, img6, imgClients,
          imgInvoice, imgItems, moreapp, prvacypolicy, prvacypolicy2, rateus, rlHead, selectmusic,
          setting);
    }
    // id holds the last value assigned before the break, for example R.id.rl_head when rlHead was
    // the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
