package com.miretia.agent.management_module.tool.blur;

import android.graphics.Bitmap;

/**
 * Single-method contract, so callers can switch blur implementations behind one call.
 */
interface BlurProcess {

  /**
   * @param bitmap
   *            the operate bitmap
   * @param scale
   *            value between 0 and 1.
   */
  Bitmap blur(Bitmap bitmap, float scale);
}
