/*
 * Binds new_house_simple_text, a RelativeLayout root with one required TextView child,
 * tv_news_title; inflate builds the tree, and bind checks for that child and throws naming it when
 * absent.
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

public final class NewHouseSimpleTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNewsTitle;

  private NewHouseSimpleTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHouseSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHouseSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.new_house_simple_text, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHouseSimpleTextBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // Reached only when tv_news_title was found; this cast requires the inflated root to be a
      // RelativeLayout.
      return new NewHouseSimpleTextBinding((RelativeLayout) rootView, tvNewsTitle);
    }
    // The only id that can reach here is tv_news_title, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
