/*
 * Wraps the layout_new_house_news layout, exposing its RecyclerView rv_news and TextView
 * tv_notify. inflate adds the layout's views into a parent and binds that parent, and bind throws
 * unless both views are present.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutNewHouseNewsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final TextView tvNotify;

  private LayoutNewHouseNewsBinding(@NonNull View rootView, @NonNull RecyclerView rvNews,
      @NonNull TextView tvNotify) {
    this.rootView = rootView;
    this.rvNews = rvNews;
    this.tvNotify = tvNotify;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHouseNewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused with the message "parent" before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, so parent becomes the view searched by bind and returned by getRoot.
    inflater.inflate(R.layout.layout_new_house_news, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNewHouseNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_news;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      return new LayoutNewHouseNewsBinding(rootView, rvNews, tvNotify);
    }
    // If rv_news is found but tv_notify is not, id holds R.id.tv_notify here and the message ends
    // with its full resource name. If rv_news is missing, tv_notify is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
