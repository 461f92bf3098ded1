package com.miretia.xiaoer_public.house.choosephotos;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

/**
 * Album picker: lists the device's albums; an album opens ImageGridActivity, where the picks go
 * into ImageItemKeeper's working list. Answers RESULT_OK when the picks were confirmed; the caller
 * reads them from ImageItemKeeper. Extra "avatar" (boolean): a pick replaces the one held.
 */
public class ChoosePhotosActivity extends SupperFragmentActivity {
    public static final String EXTRA_IMAGE_LIST = "imagelist";

    private boolean avatar = false;

    public ChoosePhotosActivity() {
        super(SupperFragmentActivity.StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_image_bucket);
        setTitleText(R.string.page_title_pick_picture);
        avatar = getIntent().getBooleanExtra("avatar", false);

        GridView gridView = findViewById(R.id.gridview);
        AlbumHelper helper = AlbumHelper.getHelper();
        helper.init(getApplicationContext());
        gridView.setAdapter(new ImageBucketAdapter(this, helper.getImagesBucketList(true)));
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(ChoosePhotosActivity.this, ImageGridActivity.class);
            intent.putExtra(ImageGridActivity.INTENT_KEY_TITLE, getResources().getString(R.string.page_title_pick_picture));
            // position indexes AlbumHelper's cached albums, the list shown here.
            intent.putExtra(EXTRA_IMAGE_LIST, position);
            intent.putExtra("avatar", avatar);
            startActivityForResult(intent, 0);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
