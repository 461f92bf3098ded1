package com.miretia.xiaoer_public.commonutil.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.fastjson.JSON;
import com.bm.library.PhotoView;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.function_package.house.newdetail.VideoPlayerActivity;
import com.miretia.xiaoer_public.function_package.media.video.upvideo.AudioPlayer;
import com.miretia.xiaoer_public.function_package.tool.SavePicTool;
import com.miretia.xiaoer_public.html.HtmlShowActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 大图展示
 */
public class NewHouseImageTaskPagerAdapter extends PagerAdapter {
    /**
     * Each entry is a map read by key ("url", "photoType", "description", "photoId"); a null list
     * gives zero pages.
     */
    private final List<Map<String,Object>> photoList;
    /**
     * The plain-picture tap casts this to Activity, so it must be an Activity for that path to
     * work.
     */
    private Context context=null;
    /**
     * Created on the first plain-picture tap and reused afterwards; a tap while it is showing is
     * ignored.
     */
    private Dialog imgDialog=null;
    /**
     * Set from the panorama response's "NewPanUrl" and sent as both the "url" and "panUrl" extras.
     */
    private String panUrl;
    /**
     * Overwritten on every tap with the tapped entry's type.
     */
    private String photosType;

    public NewHouseImageTaskPagerAdapter(Context activity, List<Map<String,Object>> list) {
        photoList=list;
        this.context = activity;
    }

    @Override
    public int getCount() {
        return photoList==null?0:photoList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, final int position, Object object) {
        // Removes the same view that instantiateItem returned as the page key.
        container.removeView( (View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without a parent; it is added to the container below and is itself the key that
        // isViewFromObject compares.
        View view = LayoutInflater.from(context).inflate(R.layout.house_photo_item, null);
        final PhotoView image=view.findViewById(R.id.pic);
        ImageView videoImage=view.findViewById(R.id.video_image);
        FrameLayout actShakeImageFl = view.findViewById(R.id.act_shake_image);
        // 下载图片
        Map<String, Object> photoMap = photoList.get(position);
        // Read as a String; each entry needs a non-null "url", since contains is called on it.
        String imageURL = (String) photoMap.get("url");
        String photoType = (String) photoMap.get("photoType");

        // Full links load as they are; any other value is treated as a path on the image host, so
        // "a/b.jpg" becomes the host prefix followed by "a/b.jpg".
        if(imageURL.contains("https://")){
            DownloadPictureHelper.getInstance().downZoomablePic(context, imageURL, image);
        } else {
            DownloadPictureHelper.getInstance().downZoomablePic(context, "https://images1.house-listing.example/" + imageURL, image);
        }


        // The video icon shows only for "spkf" entries.
        if ("spkf".equals(photoType)) { // 视频看房
            videoImage.setVisibility(View.VISIBLE);
        } else {
            videoImage.setVisibility(View.GONE);
        }
        // The panorama frame shows only for "swqj" entries.
        if ("swqj".equals(photoType)) { // VR全景
            actShakeImageFl.setVisibility(View.VISIBLE);
        } else {
            actShakeImageFl.setVisibility(View.GONE);
        }
        view.setOnClickListener(new View.OnClickListener(){
            public void onClick(View paramView){
                Log.e("TAG","点击");
                // Reads the entry again at the captured position when tapped.
                Map<String, Object> photoMap = photoList.get(position);
                photosType = (String) photoMap.get("photoType");
                if ("spkf".equals(photosType)) {
                    String description = (String) photoMap.get("description");
                    if (!TextUtils.isEmpty(description)) {
                        AudioPlayer.pauseAll();
                        Intent intent = new Intent(context, VideoPlayerActivity.class);
                        intent.putExtra("url",description);
                        context.startActivity(intent);
                    }
                } else if ("swqj".equals(photosType)) {
                    // The id is turned into a string and passed through PromptHelper.removeZero,
                    // and the request is sent only when the result is non-empty; the entry's url
                    // goes along as the picture.
                    String id = String.valueOf(photoMap.get("photoId"));
                    id= PromptHelper.removeZero(id);
                    String url = (String) photoMap.get("url");
                    if (!TextUtils.isEmpty(id)) {
                        getPhotoType(id,url);
                    }
                } else {
                    String url = (String) photoMap.get("url");
                    // Casts the adapter's context, so this path needs an Activity.
                    showImgDialog((Activity)context,url);
                }
            }
        });

        view.setOnLongClickListener(new View.OnLongClickListener(){
            public boolean onLongClick(View paramView){
                // the picture may not be loaded yet
                if (!(image.getDrawable() instanceof BitmapDrawable)) {
                    return true;
                }
                BitmapDrawable bb=(BitmapDrawable)image.getDrawable();
                Bitmap bitmap = bb.getBitmap();
                SavePicTool.savePic(context,bitmap);
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            }
        });

        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Inflates a new page layout on each call but keeps one Dialog whose content is replaced each
     * time; tapping the picture closes it.
     */
    private void showImgDialog(Activity context,String url){
        // Stops a second picture from being stacked while the first one is still showing.
        if(this.imgDialog!=null&&this.imgDialog.isShowing()) {
            return;
        }
        View viewLayout=LayoutInflater.from(context).inflate(R.layout.house_photo_item, null);
        PhotoView pic=viewLayout.findViewById(R.id.pic);
        // Only the dialog's copy calls enable(); the pager pages load their pictures without it.
        pic.enable();

        if(url.contains("https://")){
            DownloadPictureHelper.getInstance().downZoomablePic(context, url, pic);
        } else {
            DownloadPictureHelper.getInstance().downZoomablePic(context, "https://images1.house-listing.example/" + url, pic);
        }

        // Makes sure the picture receives the dismiss tap that is set below.
        if(!pic.isClickable()) {
            pic.setClickable(true);
        }

        // Built once with the adapter's dialog style and bound to the Activity of the first call.
        if(this.imgDialog==null) this.imgDialog=new Dialog(context,R.style.popwin_img_anim_style);

        pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgDialog.dismiss();
            }
        });

        imgDialog.setContentView(viewLayout);
        imgDialog.show();
    }

    /**
     * Sends panId to the panorama-detail endpoint; on success it builds share titles and opens
     * HtmlShowActivity at the panorama url, and a failure does nothing.
     */
    private void getPhotoType(String photoId,String pic) {
        Map<String,Object> queryParams=new HashMap<String, Object>();
        queryParams.put("panId",photoId);
        RequestHelper.readDataFromUrl(this.context, queryParams, "https://api.house-listing.example/apiv1/house/viewPanDetail", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> results) {
                Map<String,Object> content=(Map<String, Object>)results.get("content");
                Log.e("TAG","获取全景信息"+ JSON.toJSONString(content));
                panUrl= (String) content.get("NewPanUrl");
                String projectName = (String) content.get("ProjectName");
                String wetchat_subTitle = "";
                String wetchat_title = "";
                // A non-empty "wxTitle" gives both title and subtitle; otherwise they are built
                // from project fields, so ProjectName "A", BuildArea "89" and LayName "L1" give
                // subtitle "A|89㎡|L1" and title "【VR看房】A".
                if (!TextUtils.isEmpty((String) content.get("wxTitle"))) {
                    wetchat_title = (String) content.get("wxTitle");
                    wetchat_subTitle = (String) content.get("wxSubTitle");
                } else {
                    wetchat_subTitle = (String) content.get("ProjectName") + "|" + (String) content.get("BuildArea") + "㎡|" + (String) content.get("LayName");
                    wetchat_title = "【VR看房】" + (String) content.get("ProjectName") ;
                }

                Intent intent=new Intent(context,HtmlShowActivity.class);
                intent.putExtra("title",projectName);
                intent.putExtra("url", panUrl);
                intent.putExtra("panUrl", panUrl);
                intent.putExtra("pic", pic);
                intent.putExtra("subTitle",wetchat_subTitle);
                // The title string goes under the "wxSubTitle" key, while the subtitle goes under
                // "subTitle".
                intent.putExtra("wxSubTitle",wetchat_title);
                context.startActivity(intent);
            }

            @Override
            public void doFail(int rspCode) {
            }
        });
    }

    /**
     * Pauses all audio, asks the video-path endpoint for mediaId, and opens the returned path with
     * any app that handles "video/mp4".
     */
    private void getSPKF(String mediaId) {
        AudioPlayer.pauseAll();
        Map<String, Object> queryParams = new HashMap<String, Object>();
        queryParams.put("mediaId", mediaId);
        RequestHelper.readDataFromUrl(context,queryParams, "https://api.house-listing.example/apiv1/house/getVideoPath" , new RequestHelper.RequestCallback(){
            @Override
            public void doSuccess(Map<String,Object> results) {
                Map<String,Object> configMap = (Map<String, Object>) results.get("content");
                // Uses only element 0 of the "videoPath" list.
                String videoPath = String.valueOf(((List)configMap.get("videoPath")).get(0));
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(videoPath), "video/mp4");
                context.startActivity(intent);
            }
            @Override
            public void doFail(int rspCode) {
            }
        });
    }

}
