/*
 * Shows one bucket's images for picking, with selections held in the shared ImageItemKeeperAgent
 * working list. A copy of that list is taken at start. The confirm button keeps the edits and
 * returns RESULT_OK. Both the title-bar back and the system back restore the copy before closing,
 * undoing picks made on this screen.
 */
package com.miretia.agent.management_module.choosephotos.agent;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.GridView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAgentActivity extends SupperFragmentActivity {

    public static final String EXTRA_IMAGE_LIST = "imagelist";
	public static final String INTENT_KEY_TITLE = "title";
	/**
	 * Contents of the keeper's working list as they were when the screen opened; used to roll
	 * back.
	 */
	private final List<ImageItemAgent> oldList = new ArrayList<>();
	private boolean avatar=false;

	public ImageGridAgentActivity() {
        super(StatusBarTheme.LIGHT);
    }


	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_image_grid);
		avatar= getIntent().getBooleanExtra("avatar",false);
		setTitleText(getIntent().getStringExtra(INTENT_KEY_TITLE));
		initView();
		// This local shadows the field of the same name, and only its contents are copied into the
		// field.
		List<ImageItemAgent> oldList = ImageItemKeeperAgent.getInstance().getWorkingList();
		if(oldList != null) {
			this.oldList.addAll(oldList);
		}

		Button bt = findViewById(R.id.bt);
		bt.setOnClickListener(view -> {
			setResult(RESULT_OK);
			finish();
		});

		setBackListener(view -> {
			List<ImageItemAgent> old = ImageItemKeeperAgent.getInstance().getWorkingList();
			if(old != null) {
				// Cleared and refilled in place rather than replaced, so the keeper's list object
				// itself holds the restored picks.
				old.clear();
				old.addAll(this.oldList);
			}
			finish();
		});

	}

	private void initView() {
		final GridView grid = findViewById(R.id.gridview);
		grid.setSelector(new ColorDrawable(0));

		Thread th = new Thread(() -> new Handler(Looper.getMainLooper()).post(() -> {
            // -1 means no bucket index was passed, and the grid is then left without an adapter.
            int position = getIntent().getIntExtra(EXTRA_IMAGE_LIST,-1);
            if(position != -1) {
                AlbumHelperAgent helper = AlbumHelperAgent.getHelper();
                helper.init(getApplicationContext());
                // The index from the bucket screen selects the bucket from the helper's cached
                // list.
                ImageBucketAgent bucket = (ImageBucketAgent) helper.getCachedBucketImageList().get(position);

                List<ImageItemAgent> dataList = bucket.imageList ;
                ImageGridAgentAdapter adapter = new ImageGridAgentAdapter(ImageGridAgentActivity.this, dataList);
                adapter.setAvatar(avatar);
                grid.setAdapter(adapter);
            }

        }));
		th.start();

	}

	@Override
	public void onBackPressed() {
		List<ImageItemAgent> old = ImageItemKeeperAgent.getInstance().getWorkingList();
		if(old != null) {
			old.clear();
			old.addAll(oldList);
		}
		super.onBackPressed();
	}
}
