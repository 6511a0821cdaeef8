/*
 * Binds the ten required children of the layout_mine_head layout to typed fields under a
 * RelativeLayout root. Either inflate overload builds the tree and passes it to bind, which looks
 * up each id in the order written. A complete set yields a binding; the first missing child
 * instead ends in a NullPointerException carrying that child's resource name, so no partly filled
 * binding is ever returned.
 */
package com.evnelio.baiyangzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnelio.baiyangzhuan.R;

public final class LayoutMineHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mineAvator;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mineAvatorBg;

  @NonNull
  public final TextView mineInvite;

  @NonNull
  public final TextView mineLeijimoney;

  @NonNull
  public final LinearLayout mineM1;

  @NonNull
  public final TextView mineMoney;

  @NonNull
  public final TextView mineNick;

  @NonNull
  public final TextView minePinvite;

  @NonNull
  public final LinearLayout mineSign;

  @NonNull
  public final TextView mineTodaymoney;

  /**
   * Private, so callers must go through bind or inflate, which check every argument for null
   * first.
   */
  private LayoutMineHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mineAvator,
      @NonNull View mineAvatorBg, @NonNull TextView mineInvite, @NonNull TextView mineLeijimoney,
      @NonNull LinearLayout mineM1, @NonNull TextView mineMoney, @NonNull TextView mineNick,
      @NonNull TextView minePinvite, @NonNull LinearLayout mineSign,
      @NonNull TextView mineTodaymoney) {
    this.rootView = rootView;
    this.mineAvator = mineAvator;
    this.mineAvatorBg = mineAvatorBg;
    this.mineInvite = mineInvite;
    this.mineLeijimoney = mineLeijimoney;
    this.mineM1 = mineM1;
    this.mineMoney = mineMoney;
    this.mineNick = mineNick;
    this.minePinvite = minePinvite;
    this.mineSign = mineSign;
    this.mineTodaymoney = mineTodaymoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach stays false, and the explicit addView
    // below does the attaching. This makes a non-null parent a precondition when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_mine_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still set to the view that failed. For
    // example, if mine_m1 is missing, the four checks before it pass, the break skips the return,
    // and the message below reports mine_m1.
    missingId: {
      id = R.id.mine_avator;
      ImageView mineAvator = rootView.findViewById(id);
      if (mineAvator == null) {
        break missingId;
      }

      id = R.id.mine_avator_bg;
      // Looked up as a plain View, so a widget of any class with this id passes the check.
      View mineAvatorBg = rootView.findViewById(id);
      if (mineAvatorBg == null) {
        break missingId;
      }

      id = R.id.mine_invite;
      TextView mineInvite = rootView.findViewById(id);
      if (mineInvite == null) {
        break missingId;
      }

      id = R.id.mine_leijimoney;
      TextView mineLeijimoney = rootView.findViewById(id);
      if (mineLeijimoney == null) {
        break missingId;
      }

      id = R.id.mine_m1;
      LinearLayout mineM1 = rootView.findViewById(id);
      if (mineM1 == null) {
        break missingId;
      }

      id = R.id.mine_money;
      TextView mineMoney = rootView.findViewById(id);
      if (mineMoney == null) {
        break missingId;
      }

      id = R.id.mine_nick;
      TextView mineNick = rootView.findViewById(id);
      if (mineNick == null) {
        break missingId;
      }

      id = R.id.mine_pinvite;
      TextView minePinvite = rootView.findViewById(id);
      if (minePinvite == null) {
        break missingId;
      }

      id = R.id.mine_sign;
      LinearLayout mineSign = rootView.findViewById(id);
      if (mineSign == null) {
        break missingId;
      }

      id = R.id.mine_todaymoney;
      TextView mineTodaymoney = rootView.findViewById(id);
      if (mineTodaymoney == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast with ClassCastException.
      return new LayoutMineHeadBinding((RelativeLayout) rootView, mineAvator, mineAvatorBg,
          mineInvite, mineLeijimoney, mineM1, mineMoney, mineNick, minePinvite, mineSign,
          mineTodaymoney);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
