/*
 * Binds the nine required children of the v2_dialog_sign layout to typed fields under a
 * RelativeLayout root. Both inflate overloads build the tree and hand it to bind. bind looks up
 * each child by id in the order written and returns a binding only when all are present. Otherwise
 * it throws a NullPointerException whose message carries the resource name of the first missing
 * child.
 */
package com.evnelio.baiyangzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnelio.baiyangzhuan.R;

public final class V2DialogSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a RelativeLayout, so the view with this id must be that class or a subclass for the
   * binding to hold it.
   */
  @NonNull
  public final RelativeLayout signDismiss;

  @NonNull
  public final GridView signLv;

  @NonNull
  public final LinearLayout signRandom;

  @NonNull
  public final ImageView signRefreshIv;

  @NonNull
  public final ImageView v2SignHengfu;

  @NonNull
  public final RelativeLayout v2SignJinbiRl;

  @NonNull
  public final TextView v2SignMoney;

  @NonNull
  public final TextView v2SignMsg;

  @NonNull
  public final ImageView v2SignOkk;

  /**
   * Private, so every instance comes from bind, after each lookup has returned non-null.
   */
  private V2DialogSignBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout signDismiss, @NonNull GridView signLv,
      @NonNull LinearLayout signRandom, @NonNull ImageView signRefreshIv,
      @NonNull ImageView v2SignHengfu, @NonNull RelativeLayout v2SignJinbiRl,
      @NonNull TextView v2SignMoney, @NonNull TextView v2SignMsg, @NonNull ImageView v2SignOkk) {
    this.rootView = rootView;
    this.signDismiss = signDismiss;
    this.signLv = signLv;
    this.signRandom = signRandom;
    this.signRefreshIv = signRefreshIv;
    this.v2SignHengfu = v2SignHengfu;
    this.v2SignJinbiRl = v2SignJinbiRl;
    this.v2SignMoney = v2SignMoney;
    this.v2SignMsg = v2SignMsg;
    this.v2SignOkk = v2SignOkk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and lets the parent supply only layout params. When
    // attachToParent is true, addView then attaches the root, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.v2_dialog_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2DialogSignBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, so id still names the failing
    // view. For example, if sign_lv is absent, sign_dismiss passes, the break happens with id
    // equal to R.id.sign_lv, and the message reports that name.
    missingId: {
      id = R.id.sign_dismiss;
      RelativeLayout signDismiss = rootView.findViewById(id);
      if (signDismiss == null) {
        break missingId;
      }

      id = R.id.sign_lv;
      // findViewById searches the root and its descendants, so the GridView can sit at any depth
      // in the layout.
      GridView signLv = rootView.findViewById(id);
      if (signLv == null) {
        break missingId;
      }

      id = R.id.sign_random;
      LinearLayout signRandom = rootView.findViewById(id);
      if (signRandom == null) {
        break missingId;
      }

      id = R.id.sign_refresh_iv;
      ImageView signRefreshIv = rootView.findViewById(id);
      if (signRefreshIv == null) {
        break missingId;
      }

      id = R.id.v2_sign_hengfu;
      ImageView v2SignHengfu = rootView.findViewById(id);
      if (v2SignHengfu == null) {
        break missingId;
      }

      id = R.id.v2_sign_jinbi_rl;
      RelativeLayout v2SignJinbiRl = rootView.findViewById(id);
      if (v2SignJinbiRl == null) {
        break missingId;
      }

      id = R.id.v2_sign_money;
      TextView v2SignMoney = rootView.findViewById(id);
      if (v2SignMoney == null) {
        break missingId;
      }

      id = R.id.v2_sign_msg;
      TextView v2SignMsg = rootView.findViewById(id);
      if (v2SignMsg == null) {
        break missingId;
      }

      id = R.id.v2_sign_okk;
      ImageView v2SignOkk = rootView.findViewById(id);
      if (v2SignOkk == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new V2DialogSignBinding((RelativeLayout) rootView, signDismiss, signLv, signRandom,
          signRefreshIv, v2SignHengfu, v2SignJinbiRl, v2SignMoney, v2SignMsg, v2SignOkk);
    }
    // getResourceName maps the id to its package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
