/*
 * Binds the marquee item layout, a LinearLayout root holding one required TextView for the
 * scrolling content. Callers either inflate through this class or pass an existing view to bind;
 * both routes end in bind, which returns a binding only when tv_content is present below the root.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ItemCmsHomeMarqueeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private ItemCmsHomeMarqueeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsHomeMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsHomeMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root gets layout params from parent but is added only by the
    // explicit addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_cms_home_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsHomeMarqueeBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, the block has one exit to the error path, taken when
    // tv_content is absent.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ItemCmsHomeMarqueeBinding((LinearLayout) rootView, tvContent);
    }
    // The resource name is read only on failure, giving the full package:id/tv_content name in the
    // message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
