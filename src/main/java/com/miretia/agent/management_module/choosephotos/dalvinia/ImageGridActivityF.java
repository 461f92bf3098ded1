/*
 * Shows the images of one album, picked by the position passed from ChoosePhotosActivityF, and
 * lets the user select them into the shared ImageItemKeeperF working list. The working list is
 * copied into oldList when the screen opens; leaving with the system back key or the back control
 * puts that copy back, undoing the choices made here. The confirm button and child results report
 * RESULT_OK so the calling screen closes too, while a crop result replaces the whole selection
 * with the saved cropped image.
 */
package com.miretia.agent.management_module.choosephotos.dalvinia;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;

import com.miretia.agent.utils.PromptHelperB;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.tools.FileManager;
import com.miretia.xiaoer_public.crop.UCrop;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片工具
 */
public class ImageGridActivityF extends SupperFragmentActivity {
    public static final String INTENT_KEY_TITLE = "title";

    public static final String EXTRA_IMAGE_LIST = "imagelist";
    private ImageItemKeeperF keeper;
    private boolean avatar = false;
    private final List<ImageItemF> oldList = new ArrayList<>();

    public ImageGridActivityF() {
        super(SupperFragmentActivity.StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_image_grid);
        keeper = ImageItemKeeperF.getInstance();
        String title = getIntent().getStringExtra(INTENT_KEY_TITLE);
        setTitleText(title);
        avatar = getIntent().getBooleanExtra("avatar",false);
        initView();
        List<ImageItemF> list = ImageItemKeeperF.getInstance().getWorkingList();
        // A null list leaves oldList empty, so going back then clears the working list.
        if(list != null){
            oldList.addAll(list);
        }
        findViewById(R.id.bt).setOnClickListener(view -> {
            // For image type 6 the button only closes the screen when nothing is selected, and
            // then without setting a result; for every other type it reports RESULT_OK.
            if(6 == keeper.getImagetType() ){
                if(keeper.getWorkingList().isEmpty()){
                    finish();
                }
            }else{
                setResult(RESULT_OK);
                finish();
            }
        });
        setBackListener(view -> {
            ImageItemKeeperF.getInstance().getWorkingList().clear();
            ImageItemKeeperF.getInstance().getWorkingList().addAll(oldList);
            finish();
        });

    }

    private void initView() {
        final GridView gridView = findViewById(R.id.gridview);
        gridView.setSelector(new ColorDrawable(0));
        new Thread(() -> {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                Intent i = getIntent();
                // -1 means no album position was passed, and the grid stays empty.
                int pos = i.getIntExtra(EXTRA_IMAGE_LIST, -1);
                if (pos != -1) {
                    AlbumHelperF helper = AlbumHelperF.getHelper();
                    helper.init(getApplicationContext());
                    // The cached list is the one ChoosePhotosActivityF got from
                    // getImagesBucketList, so pos indexes the same album the user tapped.
                    List<ImageBucketF> imageBucketList = helper.getCachedBucketImageList();
                    List<ImageItemF> directoryList = imageBucketList.get(pos).imageList;
                    ImageGridAdapterF adapter = new ImageGridAdapterF(ImageGridActivityF.this, directoryList);
                    adapter.setAvatar(avatar);
                    gridView.setAdapter(adapter);
                }
            });

        }).start();
    }

    /**
     * Reads the cropped image behind the returned Uri, saves it with FileManager and makes it the
     * only item in the keeper before returning RESULT_OK; a null Uri or an IOException shows a
     * message and keeps the screen open.
     */
    private void handleCropResult(Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                ImageItemF imageItem = new ImageItemF();

                imageItem.imagePath = FileManager.saveImageFiles (ImageGridActivityF.this,bitmap);

                if (ImageItemKeeperF.getInstance() != null) {
                    ImageItemKeeperF.getInstance().clearAll();
                }
                ImageItemKeeperF.getInstance().add(imageItem, avatar);
                setResult(RESULT_OK);
                ImageGridActivityF.this.finish();
            } catch (IOException e) {
                PromptHelperB.displayMessage(ImageGridActivityF.this, "无法剪切选择图片");
            }
        } else {
            PromptHelperB.displayMessage(ImageGridActivityF.this, "无法剪切选择图片");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result closes this screen without setting a result, so the caller receives
        // RESULT_CANCELED and stays open.
        if (resultCode != RESULT_OK) {
            ImageGridActivityF.this.finish();
        } else if (requestCode == 69) {
            // result of the crop screen
            handleCropResult(data);
        }else {

            // Other OK results are passed up so ChoosePhotosActivityF closes as well.
            setResult(RESULT_OK);
            ImageGridActivityF.this.finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Same restore as the back control, so the system back key also discards this screen's
        // selections.
        ImageItemKeeperF.getInstance().getWorkingList().clear();
        ImageItemKeeperF.getInstance().getWorkingList().addAll(oldList);
        super.onBackPressed();
    }
}
