/*
 * Wraps a layout containing a single WebView found by the id webView. inflate adds the layout to
 * the caller's parent and binds that parent, and bind throws naming webView if it is absent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutCmsHomeWebViewBinding implements ViewBinding {
    /**
     * Set to the caller's parent after inflate.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final WebView webView;

    private LayoutCmsHomeWebViewBinding(@NonNull View rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCmsHomeWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is refused since the views go into it and it becomes the binding's root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_cms_home_web_view, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutCmsHomeWebViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new LayoutCmsHomeWebViewBinding((View) rootView, webView);
        }
        // Reached only when the WebView lookup failed, so id still equals R.id.webView and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
