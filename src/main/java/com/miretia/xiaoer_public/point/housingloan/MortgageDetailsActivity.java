/*
 * Shows a loan repayment breakdown. onCreate reads a request map and loanType from the launching
 * Intent, then getData adds countMethod to that map, posts it and hands the returned "content" map
 * to a LoanDetailsListAdapter on the RecyclerView. The two tabs set countMethod to 1 or 2, restyle
 * themselves, retitle the header through setHideTopView and re-run getData with the same map. The
 * picture button, once storage permission is held and data has loaded, rebinds the adapter,
 * renders the title plus every list row into one bitmap and writes it to the device image store.
 */
package com.miretia.xiaoer_public.point.housingloan;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.util.LruCache;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.ui.ImageTaskPagerAdapter;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.point.LoanDetailsListAdapter;

import java.io.OutputStream;
import java.util.Map;

/**
 * Acts as its own click listener, so a single onClick switch on view id handles the save button
 * and both tabs.
 */
public class MortgageDetailsActivity extends SupperFragmentActivity  implements View.OnClickListener{

    @BindView(R.id.tv_loans_type1)
    TextView tvLoansType1;
    @BindView(R.id.tv_loans_type2)
    TextView tvLoansType2;
    @BindView(R.id.view_type1)
    View viewType1;
    @BindView(R.id.view_type2)
    View viewType2;
    @BindView(R.id.rv)
    RecyclerView rv;


    @BindView(R.id.pictrue)
    TextView pictrue;
    /**
     * Stays null until the first successful response creates it, which is why onClick checks it
     * before saving.
     */
    private LoanDetailsListAdapter adapger;
    private MortgageDetailsActivity mContext;
    /**
     * The one request map from the Intent. getData writes countMethod into it in place and every
     * tab switch reuses it, so each request overwrites the previous key.
     */
    private Map<String, Object> map;
    /**
     * Only 1 and 2 are ever assigned, and it starts at 1 so the first request and title match the
     * initially bold first tab.
     */
    private int countMethod = 1;//1 等额本息 2 等额本金
    /**
     * Defaults to 0 when the extra is absent; only the value 3 changes the title, and it is also
     * passed to the adapter on every bind.
     */
    private int loanType;
    /**
     * Keeps the last response content so a save can rebind the adapter without another request.
     */
    private Map<String, Object> json;
    /**
     * Used only while writing the image, then closed and reset to null in the finally block.
     */
    private OutputStream outputStream;
    @BindView(R.id.icon_title)
    TextView iconTitle;
    @BindView(R.id.rl_parent_layout)
    RelativeLayout rlParentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mortgage_details);

        ButterKnife.bind(this);
        setTitleText(R.string.loan_details);

        mContext=this;
        // getData writes into this map, so the caller must supply the "map" extra.
        map = (Map<String, Object>) getIntent().getSerializableExtra("map");
        loanType = getIntent().getIntExtra("loanType", 0);

        // Bolds the first tab up front because countMethod starts at 1.
        tvLoansType1.getPaint().setFakeBoldText(true);
        setHideTopView(loanType,countMethod);
        tvLoansType1.setOnClickListener(this);
        tvLoansType2.setOnClickListener(this);
        pictrue.setOnClickListener(this);
        getData(map);
    }

    /**
     * Builds the header from two flags: loanType 3 picks the combined-loan prefix and any other
     * value the plain one, while countMethod 1 picks the first suffix and any other value the
     * second; for example loanType 3 with countMethod 2 gives "组合贷款明细 — 等额本金".
     */
    private void setHideTopView(int loanType, int countMethod) {
        if (loanType == 3) {
            if (countMethod == 1){
                iconTitle.setText("组合贷款明细 — 等额本息");
            } else {
                iconTitle.setText("组合贷款明细 — 等额本金");
            }
        } else {
            if (countMethod == 1){
                iconTitle.setText("贷款明细 — 等额本息");
            } else {
                iconTitle.setText("贷款明细 — 等额本金");
            }
        }
    }

    private void getData(Map<String, Object> map) {
        // Written into the shared map so each request carries the currently selected tab.
        map.put("countMethod", countMethod);
        RequestHelper.readDataFromUrl(mContext, map, "https://api.example/apiv1/other/loanWithLPR", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                json = (Map<String, Object>) map.get("content");
                // Layout manager and adapter are created only on the first success; later
                // responses, such as after a tab switch, reuse the adapter and only replace its
                // items.
                if (rv.getAdapter() == null) {
                    rv.setLayoutManager(new LinearLayoutManager(mContext));
                    adapger = new LoanDetailsListAdapter(mContext);
                    rv.setAdapter(adapger);
                }
                // The on-screen bind passes 1 as the third argument, while the save path passes 2
                // before capturing.
                adapger.setItemList(json, countMethod, 1, loanType);
            }

            @Override
            public void doFail(int object) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.pictrue:
                // Without the permission this tap only requests it (request code 110) and shows
                // the explanation panel; no image is produced, so the user must tap again after
                // granting.
                if (ContextCompat.checkSelfPermission(MyApp.mContext,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED){
                    requestPermissions(new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE},110);
                    llCameraPerssion.setVisibility(View.VISIBLE);
                    tv_title.setText("手机存储权限使用说明");
                    tv_illustrate.setText("为了正常展示或上传图片及视频 , 请开启设备上的照片 ,媒体内容和文件授权");

                }else if (adapger != null) {
                    // Rebinds with 2 first because shotRecyclerView builds every row from this
                    // adapter, so the captured rows reflect this mode.
                    adapger.setItemList(json, countMethod, 2, loanType);
                    //获取view的绘图缓存
                    iconTitle.setDrawingCacheEnabled(true);
                    Bitmap hiderAfterShotRecyclerView =shotRecyclerView(rv);

                    Bitmap bitmap = addBitmap(iconTitle.getDrawingCache(),hiderAfterShotRecyclerView);

                    // 保存bitmap
                    saveImageToGallery(bitmap,mContext);
                }

                break;
            case R.id.tv_loans_type1:
                tvLoansType1.setTextColor(Color.parseColor("#FF6F28"));
                tvLoansType2.setTextColor(Color.parseColor("#222222"));
                viewType1.setVisibility(View.VISIBLE);
                viewType2.setVisibility(View.INVISIBLE);
                tvLoansType1.getPaint().setFakeBoldText(true);
                tvLoansType2.getPaint().setFakeBoldText(false);
                countMethod = 1;
                setHideTopView(loanType,countMethod);
                getData(map);
                break;
            case R.id.tv_loans_type2:
                tvLoansType2.setTextColor(Color.parseColor("#FF6F28"));
                tvLoansType1.setTextColor(Color.parseColor("#222222"));
                viewType2.setVisibility(View.VISIBLE);
                viewType1.setVisibility(View.INVISIBLE);
                tvLoansType2.getPaint().setFakeBoldText(true);
                tvLoansType1.getPaint().setFakeBoldText(false);
                countMethod = 2;
                setHideTopView(loanType,countMethod);
                getData(map);
                break;
        }
    }
    /**
     * Renders all adapter items, not just visible children: it creates and binds a fresh holder
     * per position, measures it at the list's exact width with unbounded height, caches its
     * drawing, and sums the heights. It then stacks them in one ARGB_8888 bitmap; for example rows
     * of 120, 80 and 200 px in a 1080-wide list give 1080×400. It returns null when the list has
     * no adapter.
     */
    public static Bitmap shotRecyclerView(RecyclerView view) {
        RecyclerView.Adapter adapter = view.getAdapter();
        Bitmap bigBitmap = null;
        if (adapter != null) {
            int size = adapter.getItemCount();
            int height = 0;
            Paint paint = new Paint();
            int iHeight = 0;
            final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
            // Create a LruCache for our bitmaps
            final LruCache<String, Bitmap> bitmaCache = new LruCache<String, Bitmap>(maxMemory / 8);
            // 逐个测量条目并缓存其图片
            for (int i = 0; i < size; i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(view, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                holder.itemView.measure(
                        View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));//全部测量显示，可能存在内存OOM异常
                holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                holder.itemView.setDrawingCacheEnabled(true);
                holder.itemView.buildDrawingCache();
                Bitmap drawingCache = holder.itemView.getDrawingCache();
                // A row with no drawing cache is left out of the cache but its height is still
                // added to the total.
                if (drawingCache != null) {
                    bitmaCache.put(String.valueOf(i), drawingCache);
                }

                height += holder.itemView.getMeasuredHeight();
            }

            bigBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), height, Bitmap.Config.ARGB_8888);
            Canvas bigCanvas = new Canvas(bigBitmap);
            Drawable lBackground = view.getBackground();
            // Only a solid-colour background is painted in; any other background leaves the canvas
            // transparent behind the rows.
            if (lBackground instanceof ColorDrawable) {
                ColorDrawable lColorDrawable = (ColorDrawable) lBackground;
                int lColor = lColorDrawable.getColor();
                bigCanvas.drawColor(lColor);
            }


            // Draws rows in index order, each offset by the summed heights of the rows above, and
            // recycles each bitmap once drawn.
            for (int i = 0; i < size; i++) {
                Bitmap bitmap = bitmaCache.get(String.valueOf(i));
                bigCanvas.drawBitmap(bitmap, 0f, iHeight, paint);
                iHeight += bitmap.getHeight();
                bitmap.recycle();
            }
        }


        return bigBitmap;

    }

    /**
     * Stacks first above second: the width is the wider of the two and the height is their sum, so
     * a 1080×150 title over a 1080×400 list gives 1080×550; a narrower bitmap stays left-aligned
     * with transparent space to its right.
     */
    private Bitmap addBitmap(Bitmap first, Bitmap second) {
        int width = Math.max(first.getWidth(), second.getWidth());
        Log.e("TAG","width"+ first.getWidth()+ " secondWidth"+ second.getWidth());
        int height = first.getHeight() + second.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas =new Canvas(result);
        canvas.drawBitmap(first,0f,0f,null);
        canvas.drawBitmap(second,0f,first.getHeight(),null);
        return result;
    }
    /**
     * 保存Bitmap到本地
     */
    private void saveImageToGallery(final Bitmap bitmap, final Activity mContext) {
        // Below Android 10, insertImage stores the bitmap and returns null on failure; from
        // Android 10 on, a MediaStore row is inserted and the JPEG is streamed into it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Log.e("TAG", "10以下");
            String inserted = MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap, "title", "description");
            if (inserted == null) {
                PromptHelper.displayMessage(mContext,"图片保存失败，请重试");
                return;
            }
            try {
                //通知系统有新的图片到来
                mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, ImageTaskPagerAdapter.getUriForFile(mContext, "/sdcard/layout/" + System.currentTimeMillis() + ".jpg")));
                PromptHelper.displayMessage(mContext,"图片保存成功");
            } catch (Exception e) {
                e.printStackTrace();
                PromptHelper.displayMessage(mContext,"图片保存失败，请重试");
            }
        } else {
            Log.e("TAG", "10以上");
            // A millisecond timestamp name gives each save its own display name.
            String filename = System.currentTimeMillis() + ".jpg";
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DESCRIPTION, "description");
            values.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.TITLE, "Image.jpg");
            // RELATIVE_PATH is a column from Android 10 on, which is why it is set only in this
            // branch.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/");
            Uri external = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try {
                outputStream = mContext.getContentResolver().openOutputStream(external);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                PromptHelper.displayMessage(mContext,"图片保存成功");
            } catch (Exception e) {
                e.printStackTrace();
                PromptHelper.displayMessage(mContext,"图片保存失败，请重试");
            }finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    outputStream = null;
                }
            }

        }

    }
}
