/*
 * Lists the device's album buckets in a grid for picking photos. Tapping a bucket opens
 * ImageGridAgentActivity with that bucket's index and the avatar flag this screen was started
 * with. When the grid screen returns RESULT_OK, this screen also finishes with RESULT_OK, so the
 * pick goes straight back to whoever opened the bucket list.
 */
package com.miretia.agent.management_module.choosephotos.agent;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.GridView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

public class ChoosePhotosAgentActivity extends SupperFragmentActivity {
    public static final String EXTRA_IMAGE_LIST = "imagelist";
    /**
     * Decoded add-picture icon, kept in a public static field so other classes can read it; it is
     * replaced each time onCreate runs.
     */
    public static Bitmap bimap;
    private boolean avatar=false;

    public ChoosePhotosAgentActivity(){
        super(StatusBarTheme.LIGHT);
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_image_bucket);
        setTitleText(R.string.page_title_pick_picture);
        // Read from the launching intent, defaulting to false, and forwarded unchanged to the grid
        // screen.
        avatar = getIntent().getBooleanExtra("avatar", false);
        initData();
        initView();
    }

    private void initData() {
        bimap = BitmapFactory.decodeResource(getResources(),
                R.drawable.icon_addpic_unfocused);
    }

    private void initView() {
        final GridView grid = findViewById(R.id.gridview);

        // The worker thread only posts to the main looper, so helper init, the bucket query and
        // setAdapter all run on the UI thread.
        Thread th = new Thread(() -> {
            new Handler(Looper.getMainLooper()).post(() -> {
                AlbumHelperAgent helper = AlbumHelperAgent.getHelper();
                helper.init(getApplicationContext());
                ImageBucketAgentAdapter adapter = new ImageBucketAgentAdapter(ChoosePhotosAgentActivity.this,
                        helper.getImagesBucketList(false));
                grid.setAdapter(adapter);
            });
        });
        th.start();

        grid.setOnItemClickListener((adapterView, view, position, id) -> {
            Intent intent = new Intent(ChoosePhotosAgentActivity.this, ImageGridAgentActivity.class);
            intent.putExtra(ImageGridAgentActivity.INTENT_KEY_TITLE, getResources().getString(R.string.page_title_pick_picture));
            intent.putExtra("avatar", avatar);
            // The tapped position is sent as a bucket index, which the grid screen looks up in the
            // helper's cached bucket list.
            intent.putExtra(EXTRA_IMAGE_LIST, position);
            startActivityForResult(intent, 0);
        });
    }

    protected void onActivityResult(int reqCode, int resCode, Intent data) {
        super.onActivityResult(reqCode, resCode, data);
        // Only a confirmed pick closes this screen as well. Any other result code leaves the
        // bucket list open so another bucket can be chosen.
        if (resCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
