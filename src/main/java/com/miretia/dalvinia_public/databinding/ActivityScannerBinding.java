/*
 * Binds activity_scanner to typed fields: a SurfaceView, a ViewfinderView, a RelativeLayout
 * toolbar and several buttons and text views. inflate turns the layout into a view tree and hands
 * its root to bind, which checks nine child ids in a fixed order. If all are found, the private
 * constructor stores them with the root; otherwise a NullPointerException names the first id that
 * could not be found. Each lookup's result is assigned to its declared field type, so the views in
 * the layout must have those types.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.qrcode.view.ViewfinderView;

public final class ActivityScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAlbum;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageButton btnFlash;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final SurfaceView scannerView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvMineQr;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewfinderView viewfinderContent;

  /**
   * Called only from bind once all nine lookups succeed; btnAlbum, tvMineQr and txtTitle share the
   * TextView type, so swapping their order in the call would still compile but bind the wrong
   * views.
   */
  private ActivityScannerBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAlbum,
      @NonNull ImageView btnBack, @NonNull ImageButton btnFlash, @NonNull LinearLayout llBack,
      @NonNull SurfaceView scannerView, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvMineQr, @NonNull TextView txtTitle,
      @NonNull ViewfinderView viewfinderContent) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnBack = btnBack;
    this.btnFlash = btnFlash;
    this.llBack = llBack;
    this.scannerView = scannerView;
    this.toolbar = toolbar;
    this.tvMineQr = tvMineQr;
    this.txtTitle = txtTitle;
    this.viewfinderContent = viewfinderContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_album;
      TextView btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      // findChildViewById returns whatever view carries this id, so if it is not an ImageButton
      // the assignment fails with ClassCastException rather than the missing-view message.
      ImageButton btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      SurfaceView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_mine_qr;
      TextView tvMineQr = ViewBindings.findChildViewById(rootView, id);
      if (tvMineQr == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewfinder_content;
      ViewfinderView viewfinderContent = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderContent == null) {
        break missingId;
      }

      return new ActivityScannerBinding((RelativeLayout) rootView, btnAlbum, btnBack, btnFlash,
          llBack, scannerView, toolbar, tvMineQr, txtTitle, viewfinderContent);
    }
    // Example: with btn_album through scanner_view present but toolbar absent, id holds
    // R.id.toolbar when the block is left, so the message is the fixed prefix followed by the
    // resource name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
