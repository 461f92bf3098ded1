/*
 * Inflates or binds the adapter_list_disk_on layout, whose root is a RelativeLayout, and keeps
 * typed references to its image, time and title children. Both inflate overloads end in bind,
 * which looks up each child by ID and builds the binding only when every one is found; otherwise
 * it throws, naming the missing ID.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class AdapterListDiskOnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundAngleImageView listDiskImage;

  @NonNull
  public final TextView listDiskTime;

  @NonNull
  public final TextView listDiskTitle;

  private AdapterListDiskOnBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundAngleImageView listDiskImage, @NonNull TextView listDiskTime,
      @NonNull TextView listDiskTitle) {
    this.rootView = rootView;
    this.listDiskImage = listDiskImage;
    this.listDiskTime = listDiskTime;
    this.listDiskTitle = listDiskTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListDiskOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListDiskOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can derive layout params; attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_list_disk_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListDiskOnBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the first view not
    // found; lookups after it are skipped and only that one is reported.
    missingId: {
      id = R.id.list_disk_image;
      RoundAngleImageView listDiskImage = ViewBindings.findChildViewById(rootView, id);
      if (listDiskImage == null) {
        break missingId;
      }

      id = R.id.list_disk_time;
      TextView listDiskTime = ViewBindings.findChildViewById(rootView, id);
      if (listDiskTime == null) {
        break missingId;
      }

      id = R.id.list_disk_title;
      TextView listDiskTitle = ViewBindings.findChildViewById(rootView, id);
      if (listDiskTitle == null) {
        break missingId;
      }

      return new AdapterListDiskOnBinding((RelativeLayout) rootView, listDiskImage, listDiskTime,
          listDiskTitle);
    }
    // getResourceName yields the package:type/entry form, so a missing list_disk_time gives a
    // message ending in id/list_disk_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
