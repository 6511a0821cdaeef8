/*
 * Binds the views of the item_tixian_record layout to typed fields, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each required child by id, fails on the first one that is absent, and otherwise wraps them
 * around a ConstraintLayout root.
 */
package com.evnelio.baiyangzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.evnelio.baiyangzhuan.R;

public final class ItemTixianRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recordInfo;

  @NonNull
  public final Guideline recordItemGuide;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final TextView recordTitle;

  @NonNull
  public final TextView recordWhat;

  /**
   * Private, so an instance exists only after bind has found every child non-null.
   */
  private ItemTixianRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView recordInfo,
      @NonNull Guideline recordItemGuide, @NonNull TextView recordTime,
      @NonNull TextView recordTitle, @NonNull TextView recordWhat) {
    this.rootView = rootView;
    this.recordInfo = recordInfo;
    this.recordItemGuide = recordItemGuide;
    this.recordTime = recordTime;
    this.recordTitle = recordTitle;
    this.recordWhat = recordWhat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTixianRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTixianRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, so here the parent only
    // supplies layout params. Attaching happens below through addView, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tixian_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTixianRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block and skips the return, leaving id on the
    // missing view. For example, if record_time is absent, id still holds R.id.record_time and the
    // message names it.
    missingId: {
      id = R.id.record_info;
      TextView recordInfo = rootView.findViewById(id);
      if (recordInfo == null) {
        break missingId;
      }

      id = R.id.record_item_guide;
      Guideline recordItemGuide = rootView.findViewById(id);
      if (recordItemGuide == null) {
        break missingId;
      }

      id = R.id.record_time;
      TextView recordTime = rootView.findViewById(id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.record_title;
      TextView recordTitle = rootView.findViewById(id);
      if (recordTitle == null) {
        break missingId;
      }

      id = R.id.record_what;
      TextView recordWhat = rootView.findViewById(id);
      if (recordWhat == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemTixianRecordBinding((ConstraintLayout) rootView, recordInfo, recordItemGuide,
          recordTime, recordTitle, recordWhat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
