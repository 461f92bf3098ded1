/*
 * Static helpers for views and images: an orange span without an underline that opens a phone
 * dialog when a number is given, StrictMode setup, screen-size queries, and loading a local image
 * file turned upright by its EXIF orientation. getLocalBitmap decodes the file and then hands it
 * to degreeBP, which returns either the same bitmap or a rotated copy. The version checks always
 * return true, so every branch they guard runs.
 */
package com.miretia.xiaoer_public.commonutil.video;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.StrictMode;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.miretia.agent.dialog.TelDialog;
import com.miretia.agent.management_module.callback.Clickable;
import com.miretia.agent.utils.TextViewNoUnderLine;
import com.miretia.dalvinia_public.R;

import java.io.FileInputStream;
import java.io.IOException;

public class Utils {

	/**
	 * The private constructor keeps the class static-only.
	 */
	private Utils() {
	}

	/**
	 * Colours and removes the underline from text in the range start (inclusive) to end
	 * (exclusive); only when tel is non-empty is the range also made clickable, showing a
	 * TelDialog for that number. start and end must lie within the text, or setSpan throws.
	 */
	public static SpannableStringBuilder getSpan(final Activity context, String text,int start, int end,final String tel){
		SpannableStringBuilder builder = new SpannableStringBuilder(text);
		View.OnClickListener onClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (!TextUtils.isEmpty(tel)) {
					TelDialog telDialog = new TelDialog(context, R.style.MyDialogBackgroundBlack);
					telDialog.setContent(tel, 0);
					telDialog.show();
				}
			}
		};
		if (!TextUtils.isEmpty(tel)) {
			builder.setSpan(new Clickable(onClickListener), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		}
		// The flags differ: the colour span grows to cover text typed right after end, while the
		// other two grow to cover text typed at start.
		builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5200")), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		builder.setSpan(new TextViewNoUnderLine(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		return builder;
	}

	/**
	 * Logs every thread and VM violation, flashes the screen on thread violations, and reports
	 * when more than one instance of cls exists.
	 */
	public static void enableStrictMode(Class cls) {
		if (Utils.hasGingerbread()) {
			StrictMode.ThreadPolicy.Builder threadPolicyBuilder =
					new StrictMode.ThreadPolicy.Builder()
							.detectAll()
							.penaltyLog();
			StrictMode.VmPolicy.Builder vmPolicyBuilder =
					new StrictMode.VmPolicy.Builder()
							.detectAll()
							.penaltyLog();

			if (Utils.hasHoneycomb()) {
				threadPolicyBuilder.penaltyFlashScreen();
				vmPolicyBuilder.setClassInstanceLimit(cls, 1);
			}
			StrictMode.setThreadPolicy(threadPolicyBuilder.build());
			StrictMode.setVmPolicy(vmPolicyBuilder.build());
		}
	}

	public static int getScreenWidth(FragmentActivity context){
		DisplayMetrics displayMetrics = new DisplayMetrics();
		// Reads fresh metrics from the default display on each call; the result is in pixels.
		context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		return displayMetrics.widthPixels;
	}

	public static int getScreenHeight(FragmentActivity context){
		DisplayMetrics displayMetrics = new DisplayMetrics();
		context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		return displayMetrics.heightPixels;
	}

	/**
	 * url is a file path. Any exception, including a missing file, is printed and yields null; an
	 * undecodable file gives a null bitmap, which degreeBP passes back unchanged.
	 */
	public static Bitmap getLocalBitmap(String url) {
		try {
			FileInputStream fis = new FileInputStream(url);
			Bitmap bitmap;
			try {
				bitmap = BitmapFactory.decodeStream(fis);
			} finally {
				// Closing in finally releases the stream even when decoding throws, before the
				// path is opened again to read its EXIF data.
				fis.close();
			}
			// 根据url 获取照片存储的旋转角度 并旋转
			bitmap = degreeBP(url,bitmap);

			return bitmap;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Only the 90, 180 and 270 orientations cause a rotation; any other value, including -1 when
	 * the tag is absent, and any IOException return the input bitmap as it was.
	 */
	public static Bitmap degreeBP(String filePath,Bitmap bitmap) {
		int degree = 0;
		try {
			// 从指定路径下读取图片，并获取其EXIF信息
			ExifInterface exifInterface = new ExifInterface(filePath);
			// 获取图片的旋转信息
			int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
			switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					degree = 90;
					Log.e("TAG","90");
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					degree = 180;
					Log.e("TAG","180");
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					degree = 270;
					Log.e("TAG","270");
					break;
			}
			if(degree != 0 && bitmap != null){
				Matrix m = new Matrix();
				m.postRotate(degree);
				// For example, a 400x300 bitmap tagged ROTATE_90 becomes 300x400; the original is
				// recycled, so callers must use only the returned bitmap.
				Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
				bitmap.recycle();
				bitmap = rotated;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return bitmap;
	}

	// always true on the supported SDK levels
	public static boolean hasFroyo() {
		return true;
	}

	public static boolean hasGingerbread() {
		return true;
	}

	public static boolean hasHoneycomb() {
		return true;
	}

}
