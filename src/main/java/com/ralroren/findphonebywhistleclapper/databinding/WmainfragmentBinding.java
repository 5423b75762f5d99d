/*
 * Binds the wmainfragment layout. It covers the views with ids ad_view_container, adslayout and
 * banner_container; image, LabeledSwitch and text views for flash, smart and vibrate; reapetswitch
 * with repeatvalue; and three ImageView, SeekBar and TextView triples named wlengh, wsensitivity
 * and wvolume, among others. The inflate overloads inflate the layout without attaching it and
 * hand its root to bind. bind looks up every required child in field order and stops at the first
 * one missing with a NullPointerException naming it; otherwise it passes all found views to the
 * private constructor. Callers then read the public final fields; the class itself sets no state
 * on the views.
 */
package com.ralroren.findphonebywhistleclapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralroren.findphonebywhistleclapper.R;
import com.ralroren.findphonebywhistleclapper.view.widget.LabeledSwitch;

/**
 * Each child is a public final field. The root stays private and is reachable only through
 * getRoot, which returns it typed as RelativeLayout rather than as a plain View.
 */
public final class WmainfragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the id ad_view_container, and bannerContainer likewise from banner_container.
   * Unlike most fields here the name is not spelled like its id, so search the layout by the id,
   * not by the field name.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout adslayout;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView flash;

  @NonNull
  public final RelativeLayout flashlightlayout;

  /**
   * LabeledSwitch comes from the app's own view.widget package. The flashswitch, reapetswitch,
   * smartswitch and vibrateswitch fields all hold that type, so the layout must declare these ids
   * on that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LabeledSwitch flashswitch;

  @NonNull
  public final TextView flashtxt;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final RelativeLayout moresettinglayout;

  @NonNull
  public final ImageView music;

  @NonNull
  public final RelativeLayout playpausebtn;

  /**
   * The field and R.id.reapetswitch share one spelling. Changing the id in the layout without
   * updating this class removes the constant that bind uses, so the build fails.
   */
  @NonNull
  public final LabeledSwitch reapetswitch;

  @NonNull
  public final TextView repeatvalue;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final RelativeLayout settinglayout;

  @NonNull
  public final ImageView smart;

  @NonNull
  public final LabeledSwitch smartswitch;

  @NonNull
  public final TextView smarttxt;

  @NonNull
  public final TextView smarttxtdesc;

  @NonNull
  public final RelativeLayout soundlayout;

  @NonNull
  public final RelativeLayout t1;

  @NonNull
  public final RelativeLayout testayout;

  @NonNull
  public final TextView txt;

  @NonNull
  public final ImageView vibrate;

  @NonNull
  public final LabeledSwitch vibrateswitch;

  @NonNull
  public final TextView vibratetxt;

  @NonNull
  public final RelativeLayout vibrationlayout;

  @NonNull
  public final ImageView wlengh;

  /**
   * The three SeekBar fields accept only a SeekBar or subclass under these ids. Their range and
   * progress are not set in this class.
   */
  @NonNull
  public final SeekBar wlenghtseekbar;

  @NonNull
  public final TextView wlenghttxt;

  @NonNull
  public final ImageView wsensitivity;

  @NonNull
  public final SeekBar wsensitivityseekbar;

  @NonNull
  public final TextView wsensitivitytxt;

  @NonNull
  public final ImageView wvolume;

  @NonNull
  public final SeekBar wvolumeseekbar;

  @NonNull
  public final TextView wvolumetxt;

  /**
   * Only bind calls this constructor, and only after checking each argument against null.
   * Parameters follow the same order as the fields and the lookups, so a change to the layout's
   * ids means editing the field, parameter, assignment and lookup together.
   */
  private WmainfragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RelativeLayout adslayout,
      @NonNull LinearLayout bannerContainer, @NonNull ImageView flash,
      @NonNull RelativeLayout flashlightlayout, @NonNull LabeledSwitch flashswitch,
      @NonNull TextView flashtxt, @NonNull ImageView icon1,
      @NonNull RelativeLayout moresettinglayout, @NonNull ImageView music,
      @NonNull RelativeLayout playpausebtn, @NonNull LabeledSwitch reapetswitch,
      @NonNull TextView repeatvalue, @NonNull ImageView setting,
      @NonNull RelativeLayout settinglayout, @NonNull ImageView smart,
      @NonNull LabeledSwitch smartswitch, @NonNull TextView smarttxt,
      @NonNull TextView smarttxtdesc, @NonNull RelativeLayout soundlayout,
      @NonNull RelativeLayout t1, @NonNull RelativeLayout testayout, @NonNull TextView txt,
      @NonNull ImageView vibrate, @NonNull LabeledSwitch vibrateswitch,
      @NonNull TextView vibratetxt, @NonNull RelativeLayout vibrationlayout,
      @NonNull ImageView wlengh, @NonNull SeekBar wlenghtseekbar, @NonNull TextView wlenghttxt,
      @NonNull ImageView wsensitivity, @NonNull SeekBar wsensitivityseekbar,
      @NonNull TextView wsensitivitytxt, @NonNull ImageView wvolume,
      @NonNull SeekBar wvolumeseekbar, @NonNull TextView wvolumetxt) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.adslayout = adslayout;
    this.bannerContainer = bannerContainer;
    this.flash = flash;
    this.flashlightlayout = flashlightlayout;
    this.flashswitch = flashswitch;
    this.flashtxt = flashtxt;
    this.icon1 = icon1;
    this.moresettinglayout = moresettinglayout;
    this.music = music;
    this.playpausebtn = playpausebtn;
    this.reapetswitch = reapetswitch;
    this.repeatvalue = repeatvalue;
    this.setting = setting;
    this.settinglayout = settinglayout;
    this.smart = smart;
    this.smartswitch = smartswitch;
    this.smarttxt = smarttxt;
    this.smarttxtdesc = smarttxtdesc;
    this.soundlayout = soundlayout;
    this.t1 = t1;
    this.testayout = testayout;
    this.txt = txt;
    this.vibrate = vibrate;
    this.vibrateswitch = vibrateswitch;
    this.vibratetxt = vibratetxt;
    this.vibrationlayout = vibrationlayout;
    this.wlengh = wlengh;
    this.wlenghtseekbar = wlenghtseekbar;
    this.wlenghttxt = wlenghttxt;
    this.wsensitivity = wsensitivity;
    this.wsensitivityseekbar = wsensitivityseekbar;
    this.wsensitivitytxt = wsensitivitytxt;
    this.wvolume = wvolume;
    this.wvolumeseekbar = wvolumeseekbar;
    this.wvolumetxt = wvolumetxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WmainfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated with nothing to take layout params from and stays
    // detached; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WmainfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the root pick up layout params from
    // parent while the call still returns the inflated view for bind. Passing true would return
    // parent instead, and bind would then search the parent's tree and cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.wmainfragment, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WmainfragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the exception names the first
      // one in that order; a missing ad_view_container is reported before anything else.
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

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.flash;
      ImageView flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.flashlightlayout;
      RelativeLayout flashlightlayout = ViewBindings.findChildViewById(rootView, id);
      if (flashlightlayout == null) {
        break missingId;
      }

      id = R.id.flashswitch;
      // The variable's type fixes what findChildViewById returns. A view with the flashswitch id
      // that is not a LabeledSwitch throws ClassCastException here instead of being reported as
      // missing.
      LabeledSwitch flashswitch = ViewBindings.findChildViewById(rootView, id);
      if (flashswitch == null) {
        break missingId;
      }

      id = R.id.flashtxt;
      TextView flashtxt = ViewBindings.findChildViewById(rootView, id);
      if (flashtxt == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.moresettinglayout;
      RelativeLayout moresettinglayout = ViewBindings.findChildViewById(rootView, id);
      if (moresettinglayout == null) {
        break missingId;
      }

      id = R.id.music;
      ImageView music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = R.id.playpausebtn;
      RelativeLayout playpausebtn = ViewBindings.findChildViewById(rootView, id);
      if (playpausebtn == null) {
        break missingId;
      }

      id = R.id.reapetswitch;
      LabeledSwitch reapetswitch = ViewBindings.findChildViewById(rootView, id);
      if (reapetswitch == null) {
        break missingId;
      }

      id = R.id.repeatvalue;
      TextView repeatvalue = ViewBindings.findChildViewById(rootView, id);
      if (repeatvalue == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.settinglayout;
      RelativeLayout settinglayout = ViewBindings.findChildViewById(rootView, id);
      if (settinglayout == null) {
        break missingId;
      }

      id = R.id.smart;
      ImageView smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.smartswitch;
      LabeledSwitch smartswitch = ViewBindings.findChildViewById(rootView, id);
      if (smartswitch == null) {
        break missingId;
      }

      id = R.id.smarttxt;
      TextView smarttxt = ViewBindings.findChildViewById(rootView, id);
      if (smarttxt == null) {
        break missingId;
      }

      id = R.id.smarttxtdesc;
      TextView smarttxtdesc = ViewBindings.findChildViewById(rootView, id);
      if (smarttxtdesc == null) {
        break missingId;
      }

      id = R.id.soundlayout;
      RelativeLayout soundlayout = ViewBindings.findChildViewById(rootView, id);
      if (soundlayout == null) {
        break missingId;
      }

      id = R.id.t1;
      RelativeLayout t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      // Example: if t1 is present but testayout is not, id holds R.id.testayout when the block
      // breaks, and the exception message ends with id/testayout.
      id = R.id.testayout;
      RelativeLayout testayout = ViewBindings.findChildViewById(rootView, id);
      if (testayout == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.vibrate;
      ImageView vibrate = ViewBindings.findChildViewById(rootView, id);
      if (vibrate == null) {
        break missingId;
      }

      id = R.id.vibrateswitch;
      LabeledSwitch vibrateswitch = ViewBindings.findChildViewById(rootView, id);
      if (vibrateswitch == null) {
        break missingId;
      }

      id = R.id.vibratetxt;
      TextView vibratetxt = ViewBindings.findChildViewById(rootView, id);
      if (vibratetxt == null) {
        break missingId;
      }

      id = R.id.vibrationlayout;
      RelativeLayout vibrationlayout = ViewBindings.findChildViewById(rootView, id);
      if (vibrationlayout == null) {
        break missingId;
      }

      id = R.id.wlengh;
      ImageView wlengh = ViewBindings.findChildViewById(rootView, id);
      if (wlengh == null) {
        break missingId;
      }

      id = R.id.wlenghtseekbar;
      SeekBar wlenghtseekbar = ViewBindings.findChildViewById(rootView, id);
      if (wlenghtseekbar == null) {
        break missingId;
      }

      id = R.id.wlenghttxt;
      TextView wlenghttxt = ViewBindings.findChildViewById(rootView, id);
      if (wlenghttxt == null) {
        break missingId;
      }

      id = R.id.wsensitivity;
      ImageView wsensitivity = ViewBindings.findChildViewById(rootView, id);
      if (wsensitivity == null) {
        break missingId;
      }

      id = R.id.wsensitivityseekbar;
      SeekBar wsensitivityseekbar = ViewBindings.findChildViewById(rootView, id);
      if (wsensitivityseekbar == null) {
        break missingId;
      }

      id = R.id.wsensitivitytxt;
      TextView wsensitivitytxt = ViewBindings.findChildViewById(rootView, id);
      if (wsensitivitytxt == null) {
        break missingId;
      }

      id = R.id.wvolume;
      ImageView wvolume = ViewBindings.findChildViewById(rootView, id);
      if (wvolume == null) {
        break missingId;
      }

      id = R.id.wvolumeseekbar;
      SeekBar wvolumeseekbar = ViewBindings.findChildViewById(rootView, id);
      if (wvolumeseekbar == null) {
        break missingId;
      }

      id = R.id.wvolumetxt;
      TextView wvolumetxt = ViewBindings.findChildViewById(rootView, id);
      if (wvolumetxt == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root passed to bind to be
      // a RelativeLayout; any other root fails here with ClassCastException even though every
      // child was found.
      return new WmainfragmentBinding((RelativeLayout) rootView, adViewContainer, adslayout,
          bannerContainer, flash, flashlightlayout, flashswitch, flashtxt, icon1,
          moresettinglayout, music, playpausebtn, reapetswitch, repeatvalue, setting, settinglayout,
          smart, smartswitch, smarttxt, smarttxtdesc, soundlayout, t1, testayout, txt, vibrate,
          vibrateswitch, vibratetxt, vibrationlayout, wlengh, wlenghtseekbar, wlenghttxt,
          wsensitivity, wsensitivityseekbar, wsensitivitytxt, wvolume, wvolumeseekbar, wvolumetxt);
    }
    // The id still holds the last value tried, which is the one whose lookup returned null.
    // getResourceName turns it into a readable name like
    // com.ralroren.findphonebywhistleclapper:id/wvolumetxt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a binding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
