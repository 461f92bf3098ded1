/*
 * Shows the device's image albums in a grid and opens ImageGridActivityF for the tapped album,
 * passing its position and the avatar flag this screen was started with. The album list comes from
 * the shared AlbumHelperF, whose cached copy keeps the same order, so the position alone
 * identifies the album on the next screen. A RESULT_OK from that screen is passed back and this
 * one closes as well.
 */
package com.miretia.agent.management_module.choosephotos.dalvinia;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.GridView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

public class ChoosePhotosActivityF extends SupperFragmentActivity {
        public static final String EXTRA_IMAGE_LIST = "imagelist";
        public static Bitmap bimap ;
        private boolean avatar = false;

        public ChoosePhotosActivityF() {
            super(SupperFragmentActivity.StatusBarTheme.LIGHT);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.act_image_bucket);
            setTitleText(R.string.page_title_pick_picture);
            avatar = getIntent().getBooleanExtra("avatar",false);
            initData();
            initView();

        }

        private void initData() {
            bimap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_addpic_unfocused);
        }

        private void initView() {
            final GridView gridView = findViewById(R.id.gridview);
            // The runnable is posted to the main looper, so the album scan and setAdapter both run
            // on the UI thread; the new thread only does the post.
            new Thread(() -> {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    AlbumHelperF helper = AlbumHelperF.getHelper();
                    helper.init(getApplicationContext());
                    // With false the scan runs only when the helper's hasBuildImagesBucketList
                    // flag is false.
                    ImageBucketAdapterF adapter = new ImageBucketAdapterF(ChoosePhotosActivityF.this, helper.getImagesBucketList(false));
                    gridView.setAdapter(adapter);
                });

            }).start();

            gridView.setOnItemClickListener((parent, view, position, id) -> {
                Intent intent = new Intent(ChoosePhotosActivityF.this, ImageGridActivityF.class);
                intent.putExtra("title", getResources().getString(R.string.page_title_pick_picture));
                intent.putExtra(EXTRA_IMAGE_LIST, position);
                intent.putExtra("avatar", avatar);
                startActivityForResult(intent, 0);
            });

        }


        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Any other result leaves this screen open so another album can be picked.
            if(resultCode == RESULT_OK){
                setResult(RESULT_OK);
                ChoosePhotosActivityF.this.finish();
            }
        }
}
