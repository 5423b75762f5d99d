/*
 * Binds the vpayment layout. The layout has a RelativeLayout root with a cancel button, a close
 * image, a title and notes, plus three numbered sets: the containers first, second and third, and
 * for each number an icon, a txt, a detail and a price text. Both inflate overloads inflate the
 * layout unattached and pass its root to bind. bind resolves each required child by id in a fixed
 * order and throws on the first one absent, and the private constructor then only stores what bind
 * found. The class holds the views but sets no text, listeners or other state on them.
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

/**
 * Keeps one final reference per required view so callers use them as fields. They are set once in
 * the constructor and stay tied to the tree they were found in, so a new set of views needs a new
 * inflate or bind.
 */
public final class VpaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView detail1;

  @NonNull
  public final TextView detail2;

  @NonNull
  public final TextView detail3;

  @NonNull
  public final RelativeLayout first;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView price3;

  @NonNull
  public final RelativeLayout second;

  @NonNull
  public final RelativeLayout third;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  /**
   * The argument order must match the call at the end of bind position by position. Most
   * parameters share the TextView type, so swapping price1 and price2 would still compile and
   * silently wire the wrong view.
   */
  private VpaymentBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton cancel,
      @NonNull ImageView close, @NonNull TextView detail1, @NonNull TextView detail2,
      @NonNull TextView detail3, @NonNull RelativeLayout first, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull TextView notes,
      @NonNull TextView price1, @NonNull TextView price2, @NonNull TextView price3,
      @NonNull RelativeLayout second, @NonNull RelativeLayout third, @NonNull TextView title,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.close = close;
    this.detail1 = detail1;
    this.detail2 = detail2;
    this.detail3 = detail3;
    this.first = first;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.notes = notes;
    this.price1 = price1;
    this.price2 = price2;
    this.price3 = price3;
    this.second = second;
    this.third = third;
    this.title = title;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and stays detached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root the parent's layout params
    // and keeps the inflated view as the return value for bind. If true were passed, the inflater
    // would return parent instead. A true attachToParent therefore needs a non-null parent,
    // because addView is then called on it directly.
    View root = inflater.inflate(R.layout.vpayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      // The variable's type fixes what findChildViewById returns. A view that has this id but is
      // not an AppCompatButton fails with ClassCastException here rather than being reported as
      // missing.
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.detail1;
      TextView detail1 = ViewBindings.findChildViewById(rootView, id);
      if (detail1 == null) {
        break missingId;
      }

      id = R.id.detail2;
      TextView detail2 = ViewBindings.findChildViewById(rootView, id);
      if (detail2 == null) {
        break missingId;
      }

      id = R.id.detail3;
      TextView detail3 = ViewBindings.findChildViewById(rootView, id);
      if (detail3 == null) {
        break missingId;
      }

      id = R.id.first;
      RelativeLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.price1;
      TextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.price2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.price3;
      TextView price3 = ViewBindings.findChildViewById(rootView, id);
      if (price3 == null) {
        break missingId;
      }

      id = R.id.second;
      RelativeLayout second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.third;
      RelativeLayout third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast assumes the root given to
      // bind is a RelativeLayout, and any other root fails here with ClassCastException.
      return new VpaymentBinding((RelativeLayout) rootView, cancel, close, detail1, detail2,
          detail3, first, icon1, icon2, icon3, notes, price1, price2, price3, second, third, title,
          txt1, txt2, txt3);
    }
    // Gives the name in package:type/entry form, for example
    // com.ralroren.findphonebywhistleclapper:id/cancel, so the message names the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. If detail2 and price3 were both absent, the block
    // breaks at detail2 and price3 is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
