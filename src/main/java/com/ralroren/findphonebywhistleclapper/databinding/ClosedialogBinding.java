/*
 * Wraps one inflated closedialog layout and hands out typed references to its root RelativeLayout
 * and 42 child views, so callers reach them without their own lookups. Either inflate method
 * inflates the layout and passes the result to bind. bind finds each child by id in a fixed order
 * and, only if all are present, builds the instance through the private constructor. A single
 * missing view stops binding with a NullPointerException that names its id. Every field is final
 * and set once in the constructor, so an instance stays tied to the view tree it was bound from.
 */
package com.ralroren.findphonebywhistleclapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralroren.findphonebywhistleclapper.R;

public final class ClosedialogBinding implements ViewBinding {
  /**
   * The root view itself, kept private and exposed only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * adstxt through adstxt7 form one of five seven-member sets, with icon, layout, msg and title.
   * The first member of the adstxt, msg and title sets has no numeric suffix, while the icon and
   * layout sets start at 1.
   */
  @NonNull
  public final TextView adstxt;

  @NonNull
  public final TextView adstxt2;

  @NonNull
  public final TextView adstxt3;

  @NonNull
  public final TextView adstxt4;

  @NonNull
  public final TextView adstxt5;

  @NonNull
  public final TextView adstxt6;

  @NonNull
  public final TextView adstxt7;

  /**
   * close is an ImageView and closeb is a Button; they are separate views with their own ids.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final Button closeb;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView icon7;

  /**
   * Each field is typed as the widget class that bind assigns into, so changing a view's type in
   * the layout without changing it here makes bind fail with ClassCastException.
   */
  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final RelativeLayout layout4;

  @NonNull
  public final RelativeLayout layout5;

  @NonNull
  public final RelativeLayout layout6;

  @NonNull
  public final RelativeLayout layout7;

  /**
   * liner is the only LinearLayout in this binding; the other containers are RelativeLayouts.
   */
  @NonNull
  public final LinearLayout liner;

  @NonNull
  public final Button more;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView msg2;

  @NonNull
  public final TextView msg3;

  @NonNull
  public final TextView msg4;

  @NonNull
  public final TextView msg5;

  @NonNull
  public final TextView msg6;

  @NonNull
  public final TextView msg7;

  @NonNull
  public final Button rate;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  @NonNull
  public final TextView title7;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txt;

  private ClosedialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView adstxt,
      @NonNull TextView adstxt2, @NonNull TextView adstxt3, @NonNull TextView adstxt4,
      @NonNull TextView adstxt5, @NonNull TextView adstxt6, @NonNull TextView adstxt7,
      @NonNull ImageView close, @NonNull Button closeb, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull ImageView icon5, @NonNull ImageView icon6, @NonNull ImageView icon7,
      @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2, @NonNull RelativeLayout layout3,
      @NonNull RelativeLayout layout4, @NonNull RelativeLayout layout5, @NonNull RelativeLayout layout6,
      @NonNull RelativeLayout layout7, @NonNull LinearLayout liner, @NonNull Button more,
      @NonNull TextView msg, @NonNull TextView msg2, @NonNull TextView msg3, @NonNull TextView msg4,
      @NonNull TextView msg5, @NonNull TextView msg6, @NonNull TextView msg7, @NonNull Button rate,
      @NonNull TextView title, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView title4, @NonNull TextView title5, @NonNull TextView title6,
      @NonNull TextView title7, @NonNull RelativeLayout toolbar, @NonNull TextView txt) {
    this.rootView = rootView;
    this.adstxt = adstxt;
    this.adstxt2 = adstxt2;
    this.adstxt3 = adstxt3;
    this.adstxt4 = adstxt4;
    this.adstxt5 = adstxt5;
    this.adstxt6 = adstxt6;
    this.adstxt7 = adstxt7;
    this.close = close;
    this.closeb = closeb;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.liner = liner;
    this.more = more;
    this.msg = msg;
    this.msg2 = msg2;
    this.msg3 = msg3;
    this.msg4 = msg4;
    this.msg5 = msg5;
    this.msg6 = msg6;
    this.msg7 = msg7;
    this.rate = rate;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.title7 = title7;
    this.toolbar = toolbar;
    this.txt = txt;
  }

  /**
   * Returns the view that bind received. It is the object whose descendants the fields point into,
   * so adding it to a window or parent shows all of them.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller must add getRoot to a window or view itself.
   */
  @NonNull
  public static ClosedialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // passed only so the layout's root gets layout params generated from it, and attaching is done
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.closedialog, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; null with true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ClosedialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      // The id is written to the shared variable before the lookup uses it, so after a break it
      // still names the view that was not found. The order of the checks decides which id is
      // reported when several are missing: if adstxt and txt are both absent, only adstxt is
      // named.
      id = R.id.adstxt;
      // findChildViewById returns a generic type inferred from this variable, so the cast happens
      // at this assignment. A view with this id that is not a TextView throws ClassCastException
      // rather than breaking out. The search covers only the root's descendants, and with a
      // duplicated id the first match reached is taken.
      TextView adstxt = ViewBindings.findChildViewById(rootView, id);
      if (adstxt == null) {
        break missingId;
      }

      id = R.id.adstxt2;
      TextView adstxt2 = ViewBindings.findChildViewById(rootView, id);
      if (adstxt2 == null) {
        break missingId;
      }

      id = R.id.adstxt3;
      TextView adstxt3 = ViewBindings.findChildViewById(rootView, id);
      if (adstxt3 == null) {
        break missingId;
      }

      id = R.id.adstxt4;
      TextView adstxt4 = ViewBindings.findChildViewById(rootView, id);
      if (adstxt4 == null) {
        break missingId;
      }

      id = R.id.adstxt5;
      TextView adstxt5 = ViewBindings.findChildViewById(rootView, id);
      if (adstxt5 == null) {
        break missingId;
      }

      id = R.id.adstxt6;
      TextView adstxt6 = ViewBindings.findChildViewById(rootView, id);
      if (adstxt6 == null) {
        break missingId;
      }

      id = R.id.adstxt7;
      TextView adstxt7 = ViewBindings.findChildViewById(rootView, id);
      if (adstxt7 == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeb;
      // Button is a subclass of TextView, so a plain TextView under the closeb id fails the cast
      // here. A Button under any of the TextView ids would pass.
      Button closeb = ViewBindings.findChildViewById(rootView, id);
      if (closeb == null) {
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

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon6;
      ImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.icon7;
      ImageView icon7 = ViewBindings.findChildViewById(rootView, id);
      if (icon7 == null) {
        break missingId;
      }

      // Lookups search the whole subtree, so a view that sits inside one of these layouts is found
      // just as one directly under the root is.
      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      RelativeLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      RelativeLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      RelativeLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout6;
      RelativeLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.layout7;
      RelativeLayout layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
        break missingId;
      }

      id = R.id.liner;
      LinearLayout liner = ViewBindings.findChildViewById(rootView, id);
      if (liner == null) {
        break missingId;
      }

      id = R.id.more;
      Button more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.msg2;
      TextView msg2 = ViewBindings.findChildViewById(rootView, id);
      if (msg2 == null) {
        break missingId;
      }

      id = R.id.msg3;
      TextView msg3 = ViewBindings.findChildViewById(rootView, id);
      if (msg3 == null) {
        break missingId;
      }

      id = R.id.msg4;
      TextView msg4 = ViewBindings.findChildViewById(rootView, id);
      if (msg4 == null) {
        break missingId;
      }

      id = R.id.msg5;
      TextView msg5 = ViewBindings.findChildViewById(rootView, id);
      if (msg5 == null) {
        break missingId;
      }

      id = R.id.msg6;
      TextView msg6 = ViewBindings.findChildViewById(rootView, id);
      if (msg6 == null) {
        break missingId;
      }

      id = R.id.msg7;
      TextView msg7 = ViewBindings.findChildViewById(rootView, id);
      if (msg7 == null) {
        break missingId;
      }

      id = R.id.rate;
      Button rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.title6;
      TextView title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }

      id = R.id.title7;
      TextView title7 = ViewBindings.findChildViewById(rootView, id);
      if (title7 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // txt is the last of the 42 checks; only when it passes does control reach the constructor,
      // so a partly bound instance is never created.
      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type throws
      // ClassCastException only after every child lookup has succeeded.
      return new ClosedialogBinding((RelativeLayout) rootView, adstxt, adstxt2, adstxt3, adstxt4,
          adstxt5, adstxt6, adstxt7, close, closeb, icon1, icon2, icon3, icon4, icon5, icon6, icon7,
          layout1, layout2, layout3, layout4, layout5, layout6, layout7, liner, more, msg, msg2,
          msg3, msg4, msg5, msg6, msg7, rate, title, title2, title3, title4, title5, title6, title7,
          toolbar, txt);
    }
    // Gives a "package:type/entry" name. If closeb is absent, for example, the result is
    // "com.ralroren.findphonebywhistleclapper:id/closeb".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate or bind need no try block. The
    // message carries the full resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
