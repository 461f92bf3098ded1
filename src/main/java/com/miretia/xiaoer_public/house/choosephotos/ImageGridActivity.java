package com.miretia.xiaoer_public.house.choosephotos;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.GridView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid. With extra "imagelist" (an album position of AlbumHelper's cached albums) it
 * picks pictures of that album into ImageItemKeeper's working list; without it, it edits the
 * working list (delete, choose the cover). The button confirms (RESULT_OK); back undoes the
 * changes made here.
 */
public class ImageGridActivity extends SupperFragmentActivity {
    public static final String INTENT_KEY_TITLE = "title";
    public static final String EXTRA_IMAGE_LIST = "imagelist";

    /** The working list as it was on entry, put back by back. */
    private final List<ImageItem> oldList = new ArrayList<>();

    public ImageGridActivity() {
        super(SupperFragmentActivity.StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_image_grid);
        setTitleText(getIntent().getStringExtra(INTENT_KEY_TITLE));
        oldList.addAll(ImageItemKeeper.getInstance().getWorkingList());

        GridView gridView = findViewById(R.id.gridview);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        int pos = getIntent().getIntExtra(EXTRA_IMAGE_LIST, -1);
        List<ImageItem> album = null;
        if (pos != -1) {
            AlbumHelper helper = AlbumHelper.getHelper();
            helper.init(getApplicationContext());
            List<ImageBucket> buckets = helper.getCachedBucketImageList();
            if (pos < buckets.size()) {
                album = buckets.get(pos).imageList;
            }
        }
        // A null list makes the adapter edit the working list.
        ImageGridAdapter adapter = new ImageGridAdapter(this, album);
        adapter.setAvatar(getIntent().getBooleanExtra("avatar", false));
        gridView.setAdapter(adapter);

        findViewById(R.id.bt).setOnClickListener(view -> {
            setResult(RESULT_OK);
            finish();
        });
        setBackListener(view -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        List<ImageItem> working = ImageItemKeeper.getInstance().getWorkingList();
        working.clear();
        working.addAll(oldList);
        super.onBackPressed();
    }
}
