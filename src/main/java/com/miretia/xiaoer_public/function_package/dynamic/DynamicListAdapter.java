/*
 * Renders a feed of posts, each held as a map of fields, in a RecyclerView, with an optional
 * header view at position 0 that shifts every item index down by one. createItemView builds each
 * row in code, DynamicViewHolder finds its child views by position, and onBindViewHolder fills
 * them from the map at the matching index, so the child order in the builder and the indexes in
 * the holder must stay in step. Each holder owns one click listener that setInfo refreshes on
 * every bind. The listener routes taps to the preview screen, follow and unfollow requests,
 * sharing, the dialer, an IM chat or a profile screen. Network replies change the maps in place,
 * refresh the whole list and report "0" to the registered AllReplyClicklistener.
 */
package com.miretia.xiaoer_public.function_package.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.commonutil.ShareFunctionUtil;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.IMTool;
import com.miretia.xiaoer_public.commonutil.tools.ViewAddTool;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.function_package.house.newdetail.VideoPlayerActivity;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.tool.custom.CenterAlignImageSpan;
import com.miretia.xiaoer_public.house.activity.BrokerShopsActivity;
import com.miretia.xiaoer_public.house.activity.TypeOfHouseActivity;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;
import com.netease.nim.demo.R;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.demo.session.extension.DynamicAttachment;
import com.netease.nim.uikit.interaction.defaultmessage.SendMainMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Uses the raw RecyclerView.Adapter type, so onBindViewHolder casts its holder to
 * DynamicViewHolder after checking the view type. Only two view types exist: the header and the
 * post row.
 */
public class DynamicListAdapter extends RecyclerView.Adapter {
    /**
     * These constants are the values getItemViewType returns. onBindViewHolder compares against a
     * literal 1, which equals STATUS_ITEM, so changing these values would break the bind check.
     */
    private final int STATUS_HEAD = 0;
    private final int STATUS_ITEM = 1;
    private Activity mContext;
    /**
     * Read on every bind: 1 hides the agent block and the phone and chat buttons, and any other
     * value, including the default 0, shows them. setType does not refresh the list, so a change
     * only shows on rows bound afterwards.
     */
    private int type;
    /**
     * Pixel sizes read once from dimension resources in initAdapter. getDimension returns a float
     * in pixels, and the int cast truncates it. dip5 and dip24 come from the resource classes of
     * other modules.
     */
    private int dip2,dip3, dip4, dip5, dip6, dip7, dip9, dip10, dip12, dip14, dip15, dip17, dip20, dip24, dip25, dip40, dip42, dip49, dip50,
            dip55, dip62;
    /**
     * Side length of each square photo cell in the three-column grid, computed in initAdapter from
     * the screen width.
     */
    private int imageWidth;
    /**
     * Index 0 of width and height holds the tall video box size (videoWidth by videoHeight), and
     * index 1 holds the alternative pair (horWidth by horHeight). Both arrays go to
     * RequestHelper.fitImage together.
     */
    private int[] width;
    private int[] height;
    private int horWidth, horHeight;
    private int videoWidth, videoHeight;
    /**
     * These label bitmaps are decoded once in initAdapter and reused by every CenterAlignImageSpan
     * made during binding, so no bind decodes a resource.
     */
    private Bitmap installationBP;
    private Bitmap matingBP;
    private Bitmap prototypeBP;
    private Bitmap trendsBP;

    /**
     * Receives reply("0") after a successful like, follow or unfollow, once the item maps have
     * been updated and the list refreshed.
     */
    private AllReplyClicklistener clicklistener;

    /**
     * The caller's list is kept by reference, not copied. addItemList appends to it, clearData
     * empties it, and the like and follow handlers and showImage change its maps and photo lists
     * in place, so the caller sees every change.
     */
    private List<Map<String, Object>> itemList;
    /**
     * When non-null, this view takes adapter position 0, and every post's adapter position is its
     * list index plus one.
     */
    private View headView;

    /**
     * The Activity must really be a FragmentActivity, because initAdapter casts it to one to read
     * the screen width. It is also used for startActivityForResult from the click listener.
     */
    public DynamicListAdapter(Activity context) {
        mContext = context;
        initAdapter();
    }

    /**
     * Fixes every size once, at construction, from the screen width at that moment. Rows built
     * later by createItemView and DynamicViewHolder use these values, so a width change after
     * construction does not resize existing or new rows.
     */
    private void initAdapter() {
        dip2 = (int) mContext.getResources().getDimension(R.dimen.dip_2);
        dip3 = (int) mContext.getResources().getDimension(R.dimen.dip_3);
        dip4 = (int) mContext.getResources().getDimension(R.dimen.dip_4);
        dip5 = (int) mContext.getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        dip6 = (int) mContext.getResources().getDimension(R.dimen.dip_6);
        dip7 = (int) mContext.getResources().getDimension(R.dimen.dip_7);
        dip9 = (int) mContext.getResources().getDimension(R.dimen.dip_9);
        dip10 = (int) mContext.getResources().getDimension(R.dimen.dip_10);
        dip12 = (int) mContext.getResources().getDimension(R.dimen.dip_12);
        dip14 = (int) mContext.getResources().getDimension(R.dimen.dip_14);
        dip15 = (int) mContext.getResources().getDimension(R.dimen.dip_15);
        dip17 = (int) mContext.getResources().getDimension(R.dimen.dip_17);
        dip20 = (int) mContext.getResources().getDimension(R.dimen.dip_20);
        dip24 = (int) mContext.getResources().getDimension(com.netease.nim.uikit.R.dimen.dip_24);
        dip25 = (int) mContext.getResources().getDimension(R.dimen.dip_25);
        dip40 = (int) mContext.getResources().getDimension(R.dimen.dip_40);
        dip42 = (int) mContext.getResources().getDimension(R.dimen.dip_42);
        dip49 = (int) mContext.getResources().getDimension(R.dimen.dip_49);
        dip50 = (int) mContext.getResources().getDimension(R.dimen.dip_50);
        dip55 = (int) mContext.getResources().getDimension(R.dimen.dip_55);
        dip62 = (int) mContext.getResources().getDimension(R.dimen.dip_62);
        // Throws ClassCastException if the context passed to the constructor is not a
        // FragmentActivity.
        int wight = Utils.getScreenWidth((FragmentActivity) mContext);
        // Three cells per row share the width left after 15dp padding on each side and two 6dp
        // gaps, minus one pixel of slack. Example: width 1080, dip15 45, dip6 18 gives (1080 - 90
        // - 36) / 3 - 1 = 317.
        imageWidth = (wight - dip15 * 2 - dip6 * 2) / 3 - 1;//图片宽度
        // With the same example the usable width is 990, so videoWidth = 990 * 3 / 5 = 594 and
        // videoHeight = 594 * 3 / 2 = 891, a box taller than it is wide.
        videoWidth = (wight - dip15 * 2) * 3 / 5;//视频宽度
        videoHeight = (wight - dip15 * 2) * 3 / 5 * 3 / 2;//视频高度
        // With the example numbers, 891 is not greater than 990, so the else branch applies:
        // horWidth = 891 and horHeight = 594, which is the tall box turned on its side. The first
        // branch would use the full usable width with a 3:2 ratio instead.
        if (videoHeight > wight - dip15 * 2) {
            horWidth = wight - dip15 * 2;
            horHeight = horWidth * 2 / 3;
        } else {
            horWidth = videoHeight;
            horHeight = videoWidth;
        }
        // Pairs the sizes by index so that width[k] and height[k] describe one box for fitImage.
        width = new int[]{videoWidth, horWidth};
        height = new int[]{videoHeight, horHeight};
        installationBP = BitmapFactory.decodeResource(mContext.getResources(), com.miretia.dalvinia_public.R.drawable.page_dynamic_installation);
        matingBP = BitmapFactory.decodeResource(mContext.getResources(), com.miretia.dalvinia_public.R.drawable.page_dynamic_mating);
        prototypeBP = BitmapFactory.decodeResource(mContext.getResources(), com.miretia.dalvinia_public.R.drawable.page_dynamic_prototype);
        trendsBP = BitmapFactory.decodeResource(mContext.getResources(), com.miretia.dalvinia_public.R.drawable.page_dynamic_trends);
    }

    public void setHeadView(View view) {
        this.headView = view;
    }

    /**
     * Replaces the data reference and redraws every row. Passing null is allowed: getItemCount
     * then counts only the header.
     */
    public void setItemList(List<Map<String, Object>> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    /**
     * When no list is held yet, the passed list, even null or empty, becomes the data through
     * setItemList. Otherwise null or empty input is ignored without a refresh, and anything else
     * is appended to the held list, which is the caller's original list object.
     */
    public void addItemList(List<Map<String, Object>> itemList) {
        if (this.itemList == null) {
            setItemList(itemList);
        } else {
            if (itemList == null || itemList.size() == 0) {
                return;
            }
            this.itemList.addAll(itemList);
            notifyDataSetChanged();
        }
    }

    /**
     * Clears the held list in place and refreshes only when it had entries. A null or already
     * empty list gives no notify call.
     */
    public void clearData() {
        if (this.itemList != null && this.itemList.size() > 0) {
            this.itemList.clear();
            notifyDataSetChanged();
        }
    }

    public void setClicklistener(AllReplyClicklistener clicklistener) {
        this.clicklistener = clicklistener;
    }

    public List<Map<String, Object>> getItemList() {
        return itemList;
    }

    /**
     * Turns an adapter position into a list index by removing the header slot. Example: with a
     * header, position 1 gives index 0, and position 0, the header itself, gives -1 and so returns
     * null. Out-of-range positions and a null list also return null.
     */
    public Map<String, Object> getItemData(int position) {
        if (headView != null) {
            position--;
        }
        if (itemList != null && position < itemList.size() && position >= 0) {
            return itemList.get(position);
        }
        return null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == STATUS_HEAD) {
            return new HeadViewHolder(headView);
        } else {
            return new DynamicViewHolder(createItemView());
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (headView != null && position == 0) return STATUS_HEAD;
        else {
            return STATUS_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int p) {
        if (1 == viewHolder.getItemViewType()) {
            // Removes the header slot. Example: with a header, adapter position 3 reads itemList
            // index 2.
            int position = p - (headView == null ? 0 : 1);
            DynamicViewHolder holder = (DynamicViewHolder) viewHolder;
            // The casts assume these values are Strings and photos is a List<String>, or are null.
            // focus, likeNum and whetherLike go through String.valueOf instead, so a number is
            // also accepted and a missing key becomes the text "null".
            Map<String, Object> item = itemList.get(position);
            String memberName = (String) item.get("memberName");//经纪人名字
            String memberPic = (String) item.get("memberPic");//经纪人头像
            String focus = String.valueOf(item.get("focus"));//关注
            String projectName = (String) item.get("projectName");//楼盘名or经纪人所属门店
            String labelValue = (String) item.get("labelValue");//标签：现场动态，样板间，社区配套，周边设施
            String title = (String) item.get("title");//标题
            String linkTitle = (String) item.get("linkTitle");//关联楼盘名
            String spanTime = (String) item.get("spanTime");//发布时间
            List<String> photos = (List<String>) item.get("photos");//图集

            String pic = (String) item.get("default_pic");//封面图
            String videoId = (String) item.get("videoId");//视频Id
            String likeNum = String.valueOf(item.get("likeNum"));//点赞数量
            String whetherLike = String.valueOf(item.get("whetherLike"));//本人是否点赞
            String agentType = (String) item.get("agentType");//经纪人类型
            String serviceIntroduction = (String) item.get("serviceIntroduction");//服务简介
            String intermediaryName = (String) item.get("intermediaryName");//门店名称
            String memberTitle = (String) item.get("memberTitle");//顾问职位

            // Loads the avatar from its URL with the default avatar as placeholder. With no URL,
            // the default avatar is set directly so a recycled row does not keep the previous
            // post's avatar.
            if (!TextUtils.isEmpty(memberPic)) {
                DownloadPictureHelper.getInstance().downPic(mContext, memberPic, holder.headImage, com.miretia.dalvinia_public.R.drawable.pg_ky_img_txzw);
            } else {
                holder.headImage.setImageResource(com.miretia.dalvinia_public.R.drawable.pg_ky_img_txzw);
            }
            holder.agentProject.setText(projectName);
            //关注
            if (TextUtils.isEmpty(focus) || "0".equals(focus)) {
                // Both branches hide the plus icon. Only the label, text colour and background
                // differ. A missing focus value reads as "null", which is neither empty nor "0",
                // so it shows the followed state.
                holder.attentionAddImage.setVisibility(View.GONE);
                holder.attentionText.setText("关注");
                holder.attentionText.setTextColor(0xFFFFFFFF);
                holder.attentionLayout.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner_solidff6f28);
            } else {
                holder.attentionAddImage.setVisibility(View.GONE);
                holder.attentionText.setText("已关注");
                holder.attentionText.setTextColor(0xFF919496);
                holder.attentionLayout.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner_solidffffff_stroke919496_1dp);
            }
            // agentType "1" puts the broker prefix before the name and shows the store name from
            // intermediaryName, blank when missing. "2" puts the consultant prefix before the name
            // and shows projectName. The tag row labelLayout is hidden in every branch.
            if ("2".equals(agentType) || "1".equals(agentType)) {
                if ("1".equals(agentType)) {
                    holder.agentName.setText("经纪人-" + memberName);
                    if (TextUtils.isEmpty(intermediaryName)) {
                        holder.agentProject.setText("");
                    } else {
                        holder.agentProject.setText(intermediaryName);
                    }
                } else {
                    holder.agentName.setText("置业顾问-" + memberName);
                    holder.agentProject.setText(projectName);
                }
                holder.agentProject.setVisibility(View.VISIBLE);
                holder.labelLayout.setVisibility(View.GONE);
            } else {
                // Any other agentType, including null, shows "memberTitle-memberName", or just the
                // name when there is no title. The line below the name shows service tags instead
                // of a project.
                if (TextUtils.isEmpty(memberTitle)) {
                    holder.agentName.setText(memberName);
                } else {
                    holder.agentName.setText(memberTitle + "-" + memberName);
                }
                holder.agentProject.setVisibility(View.VISIBLE);
                holder.labelLayout.setVisibility(View.GONE);
                // Takes at most the first three comma-separated entries and skips empty ones, each
                // followed by a slash. Example: "a,b,,c" yields indexes 0 to 2, the empty index 2
                // is skipped, and tagValue becomes "a/b/".
                String tagValue = "";
                if (!TextUtils.isEmpty(serviceIntroduction)) {
                    String[] split = serviceIntroduction.split(",");
                    if (split != null) {
                        for (int i = 0; i < split.length && i < 3; i++) {
                            if (!TextUtils.isEmpty(split[i])) {
                                tagValue += split[i] + "/";
                            }
                        }
                    }
                }
                // Drops the trailing slash, so "a/b/" becomes "a/b". An empty tagValue stays
                // empty.
                if (tagValue.length() > 0) {
                    tagValue = tagValue.substring(0, tagValue.length() - 1);
                }
                holder.agentProject.setText(tagValue);
            }
            //type 为 1 时隐藏经纪人信息和联系按钮
            if (type == 1) {
                // Hides the agent header row and the phone and chat buttons when type is 1. The
                // share button stays visible in both branches.
                holder.agentLayout.setVisibility(View.GONE);
                holder.phoneImage.setVisibility(View.GONE);
                holder.phoneText.setVisibility(View.GONE);
                holder.liaobeiImage.setVisibility(View.GONE);
                holder.liaobeiText.setVisibility(View.GONE);
            } else {
                holder.agentLayout.setVisibility(View.VISIBLE);
                holder.phoneImage.setVisibility(View.VISIBLE);
                holder.phoneText.setVisibility(View.VISIBLE);
                holder.liaobeiImage.setVisibility(View.VISIBLE);
                holder.liaobeiText.setVisibility(View.VISIBLE);
            }
            // Only the four known label texts get an image span. Any other label, or none, leaves
            // bigSpan null.
            CenterAlignImageSpan bigSpan = null;
            //描述
            if ("现场动态".equals(labelValue)) {
                bigSpan = new CenterAlignImageSpan(mContext, trendsBP);
            } else if ("样板间".equals(labelValue)) {
                bigSpan = new CenterAlignImageSpan(mContext, prototypeBP);
            } else if ("社区配套".equals(labelValue)) {
                bigSpan = new CenterAlignImageSpan(mContext, matingBP);
            } else if ("周边设施".equals(labelValue)) {
                bigSpan = new CenterAlignImageSpan(mContext, installationBP);
            }
            if (TextUtils.isEmpty(labelValue)) {
                labelValue = "";
            }
            if (TextUtils.isEmpty(title)) {
                title = "";
            }
            // The span covers the two leading spaces, the label and two of the four following
            // spaces, which is labelValue.length() + 4 characters. Example: a three-character
            // label spans indexes 0 to 7, and the title starts after two more plain spaces.
            SpannableString dynamicStr = new SpannableString("  " + labelValue + "    " + title);
            dynamicStr.setSpan(bigSpan, 0, labelValue.length() + 4, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            // The value 5 matches the collapsed line count that the "全文"/"收起" toggle restores in
            // the click listener.
            ViewAddTool.showIntro(mContext, holder.descText, null, dynamicStr, null, holder.allText, 5, null);
            //相关楼盘
            holder.relevanceText.setText(linkTitle);
            //发布时间
            holder.releaseTime.setText(TextUtils.isEmpty(spanTime) ? "刚刚" : spanTime);

            //是否添加视频
            if (!TextUtils.isEmpty(videoId) || (photos != null && 1 == photos.size())) {
                // A post goes to the single media box when it has a videoId or exactly one photo.
                // Example: two photos and a videoId still take this branch, using default_pic as
                // cover. The nine grid cells are hidden first, because a recycled holder may have
                // shown them.
                for (int i = 0; i < holder.imageViewList.size(); i++) {
                    holder.imageViewList.get(i).setVisibility(View.GONE);
                }
                holder.videoLayout.setVisibility(View.VISIBLE);//显示视频图集
                if (!TextUtils.isEmpty(videoId)) {
                    // fitImage gets both size pairs from initAdapter, the placeholder, the cover
                    // URL and the box itself. The play icon is only shown for a video.
                    RequestHelper.fitImage(holder.videoImage, width, height, com.miretia.dalvinia_public.R.drawable.dynamic_video_nomsg, pic, holder.videoLayout);
                    holder.videoStart.setVisibility(View.VISIBLE);//有视频时显示开始播放按钮
                } else {
                    RequestHelper.fitImage(holder.videoImage, width, height, com.miretia.dalvinia_public.R.drawable.dynamic_video_nomsg, photos.get(0), holder.videoLayout);
                    holder.videoStart.setVisibility(View.GONE);
                }
            } else {
                //添加图集
                if (photos != null && photos.size() != 0) {
                    // Two or more photos with no video: the video box is hidden and showImage
                    // fills the grid.
                    holder.videoLayout.setVisibility(View.GONE);//隐藏视频
                    showImage(photos, holder.imageViewList);
                } else {
                    // With no media at all, both the grid and the video box are hidden so no old
                    // images from a recycled row remain.
                    for (int i = 0; i < holder.imageViewList.size(); i++) {
                        holder.imageViewList.get(i).setVisibility(View.GONE);
                    }
                    holder.videoLayout.setVisibility(View.GONE);//隐藏视频
                }
            }
            // Points the holder's shared listener at this row and re-reads the map fields it uses
            // on a click. Without this call, a recycled holder would act on the post it showed
            // earlier.
            holder.clickListener.setInfo(position);

            // p is the raw adapter position, header included, compared with the last adapter
            // position, so only the final row loses its divider.
            if (p == getItemCount() - 1) {
                holder.lineView.setVisibility(View.GONE);
            } else {
                holder.lineView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts one slot for the header when present, plus every post. A null list adds nothing.
        int count = headView == null ? 0 : 1;
        if (itemList != null) {
            count += itemList.size();
        }
        return count;
    }

    /**
     * Takes effect on rows bound after this call. Call setItemList or notifyDataSetChanged to
     * redraw rows already on screen.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Builds a custom DynamicAttachment from the post fields and hands it to SendMainMessage with
     * a notice text. It then creates a peer-to-peer text message to toAccid, with its own push
     * text, and hands that over as well, attachment first and text second.
     */
    private void sendDynamicMessage(String toAccid, String id, String pic, String labelValue, String title, String url) {
        DynamicAttachment attachment = new DynamicAttachment();
        attachment.setId(id);
        attachment.setPic(pic);
        attachment.setLabelValue(labelValue);
        attachment.setTitle(title);
        attachment.setUrl(url);
        SendMainMessage.getInstance().addAttachmentList(attachment,"发来了拍客说信息");

        IMMessage message = MessageBuilder.createTextMessage(toAccid, SessionTypeEnum.P2P, "你好，我对这条拍客说很感兴趣，想了解更多信息。");
        message.setPushContent("发来了一条拍客说信息");
        SendMainMessage.getInstance().addMessage(message);
    }

    /**
     * When the inline VideoView is playing, it is paused and the cover and play icons are
     * adjusted. Playback then moves to VideoPlayerActivity, which gets the path in its "url"
     * extra.
     */
    private void playVideo(String videoPath, VideoView videoview, ImageView frontpage, ImageView playImage) {
        if (videoview != null && videoview.isPlaying()) {
            videoview.pause();
            frontpage.setVisibility(View.VISIBLE);
            playImage.setVisibility(View.VISIBLE);
            frontpage.setVisibility(View.GONE);
        }
        Intent intent = new Intent(mContext, VideoPlayerActivity.class);
        intent.putExtra("url", videoPath);
        mContext.startActivity(intent);
    }

    /**
     * Shows one URL per cell in order and hides cells with no entry or an empty entry. Both lists
     * must be non-null, or the method returns without touching any view.
     */
    private void showImage(List<String> imgList, List<ImageView> imgViewList) {
        if (imgList == null || imgViewList == null) return;
        // Four photos get an empty entry at index 2, so cell 2 is hidden and the photos land in
        // cells 0, 1, 3 and 4, a two-by-two layout. This changes the caller's list, which is the
        // item's own photos list, so a later bind sees five entries and inserts nothing more.
        if (4 == imgList.size()) {
            imgList.add(2, "");
        }
        for (int i = 0; i < imgViewList.size(); i++) {
            // Cells beyond the list length and empty entries are hidden. Example: three photos
            // show cells 0 to 2 and hide 3 to 8.
            if (i < imgList.size() && !TextUtils.isEmpty(imgList.get(i))) {
                imgViewList.get(i).setVisibility(View.VISIBLE);
                DownloadPictureHelper.getInstance().downPic(mContext, imgList.get(i), imgViewList.get(i));
            } else {
                imgViewList.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds one small tag TextView with 10dp text, an orange outline, 2dp side padding and a 10dp
     * right gap, and appends it to the given row.
     */
    private void createLabelView(LinearLayout layout, String value) {
        TextView textView = new TextView(mContext);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        textView.setTextColor(0xB0FF5200);
        textView.setText(value);
        textView.setPadding(dip2, 0, dip2, 0);
        textView.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner3_strokeff6f28);
        LinearLayout.LayoutParams textviewParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textviewParams.rightMargin = dip10;
        layout.addView(textView, textviewParams);
    }

    /**
     * Builds one post row entirely in code. The children of itemLayout must stay in this order:
     * agent header, description, linked title, photo grid container, video box, action bar,
     * divider. DynamicViewHolder reads them by index 0 to 6, and a reordering would produce
     * ClassCastExceptions or wrong bindings.
     */
    private View createItemView() {
        LinearLayout itemLayout = new LinearLayout(mContext);
        itemLayout.setOrientation(LinearLayout.VERTICAL);
        itemLayout.setBackgroundColor(0xffffffff);
        itemLayout.setPadding(dip15, 0, dip15, 0);
        itemLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        {
            RelativeLayout agentLayout = new RelativeLayout(mContext);
            agentLayout.setGravity(Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams agentLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            agentLayoutParams.topMargin = dip15;
            itemLayout.addView(agentLayout, agentLayoutParams);
            {
                CircleImageView headImage = new CircleImageView(mContext);
                headImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // A generated id is needed so the name column can be placed RIGHT_OF the avatar in
                // the RelativeLayout.
                headImage.setId(ToolHelper.generateViewId());
                RelativeLayout.LayoutParams headImageParams = new RelativeLayout.LayoutParams(dip40, dip40);
                agentLayout.addView(headImage, headImageParams);
                {
                    LinearLayout labelLayout = new LinearLayout(mContext);
                    labelLayout.setOrientation(LinearLayout.VERTICAL);
                    RelativeLayout.LayoutParams labelLayoutParams = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Places the name column right of the avatar. The column is MATCH_PARENT wide,
                    // so it can reach under the follow button, which is added later and therefore
                    // drawn above it.
                    labelLayoutParams.addRule(RelativeLayout.RIGHT_OF, headImage.getId());
                    labelLayoutParams.leftMargin = dip10;
                    agentLayout.addView(labelLayout, labelLayoutParams);
                    {
                        TextView agentName = new TextView(mContext);
                        agentName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                        agentName.setTextColor(0xFF000000);
                        TextPaint tp = agentName.getPaint();
                        tp.setFakeBoldText(true);
                        labelLayout.addView(agentName, new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    {
                        TextView agentProject = new TextView(mContext);
                        agentProject.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                        agentProject.setTextColor(0xFF919496);
                        LinearLayout.LayoutParams agentProjectParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        agentProjectParams.topMargin = dip2;
                        labelLayout.addView(agentProject, agentProjectParams);
                    }
                    {
                        // An empty horizontal row that becomes labelLayout in the holder.
                        // onBindViewHolder hides it in every case.
                        LinearLayout subLabelLayout = new LinearLayout(mContext);
                        subLabelLayout.setOrientation(LinearLayout.HORIZONTAL);
                        LinearLayout.LayoutParams subLabelLayoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        subLabelLayoutParams.topMargin = dip2;
                        labelLayout.addView(subLabelLayout, subLabelLayoutParams);
                    }
                }
                // Third child of agentLayout, after the avatar and the name column. The holder
                // reads it at that index and listens for follow taps on the whole box.
                LinearLayout attentionLayout = new LinearLayout(mContext);
                attentionLayout.setOrientation(LinearLayout.HORIZONTAL);
                attentionLayout.setGravity(Gravity.CENTER);
                attentionLayout.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner_solidff6f28);
                RelativeLayout.LayoutParams attentionLayoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                attentionLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                attentionLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                agentLayout.addView(attentionLayout, attentionLayoutParams);
                {
                    ImageView attentionAddImage = new ImageView(mContext);
                    attentionAddImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    attentionAddImage.setImageResource(com.miretia.dalvinia_public.R.drawable.page_zygwzy_btn_gz_orange);
                    LinearLayout.LayoutParams attentionAddImageParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    attentionAddImageParams.rightMargin = dip4;
                    attentionLayout.addView(attentionAddImage, attentionAddImageParams);
                }
                {
                    TextView attentionText = new TextView(mContext);
                    attentionText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    attentionText.setTextColor(0xFFffffff);
                    attentionText.setText("关注");
                    attentionText.setGravity(Gravity.CENTER);
                    // A fixed 50dp by 24dp box, so "关注" and "已关注" take the same space.
                    LinearLayout.LayoutParams attentionTextParams = new LinearLayout.LayoutParams(dip50, dip24);
                    attentionLayout.addView(attentionText, attentionTextParams);
                }
            }
            {
                LinearLayout descLayout = new LinearLayout(mContext);
                descLayout.setOrientation(LinearLayout.VERTICAL);
                LinearLayout.LayoutParams descLayoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                descLayoutParams.topMargin = dip10;
                itemLayout.addView(descLayout, descLayoutParams);
                {
                    TextView descText = new TextView(mContext);
                    descText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                    descText.setTextColor(0xFF000000);
                    descText.setGravity(Gravity.CENTER_VERTICAL);
                    descText.setLineSpacing(dip3, 1);
                    descLayout.addView(descText, new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                {
                    TextView allText = new TextView(mContext);
                    allText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                    allText.setTextColor(0xFF4B78B8);
                    // Starts hidden. The "全文" label is passed to ViewAddTool.showIntro with the
                    // description, and the click listener toggles it between "全文" and "收起".
                    allText.setVisibility(View.GONE);
                    allText.setText("全文");
                    LinearLayout.LayoutParams allTextParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    allTextParams.topMargin = dip5;
                    descLayout.addView(allText, allTextParams);
                }

            }
            {
                // The arrow image is added first so the text can be placed LEFT_OF it by id. The
                // holder depends on this order when it reads the text at child index 1.
                RelativeLayout relevanceLayout = new RelativeLayout(mContext);
                relevanceLayout.setPadding(dip10, dip10, dip10, dip10);
                relevanceLayout.setBackgroundColor(0xFFF7F7F7);
                LinearLayout.LayoutParams relevanceLayoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                relevanceLayoutParams.topMargin = dip15;
                relevanceLayoutParams.bottomMargin = dip9;
                itemLayout.addView(relevanceLayout, relevanceLayoutParams);

                ImageView rightImage = new ImageView(mContext);
                rightImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                rightImage.setImageResource(com.miretia.dalvinia_public.R.drawable.act_personal_right_icon);
                rightImage.setId(ToolHelper.generateViewId());
                RelativeLayout.LayoutParams countImageParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                countImageParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                countImageParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                relevanceLayout.addView(rightImage, countImageParams);

                TextView relevanceText = new TextView(mContext);
                relevanceText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                relevanceText.setTextColor(0xFF919496);
                relevanceText.setMaxLines(1);
                relevanceText.setEllipsize(TextUtils.TruncateAt.END);
                RelativeLayout.LayoutParams relevanceTextParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                relevanceTextParams.addRule(RelativeLayout.LEFT_OF, rightImage.getId());
                relevanceLayout.addView(relevanceText, relevanceTextParams);

            }
            {
                // Left empty here. DynamicViewHolder fills it with three rows of three image
                // cells. createVideoUnit then appends the video box right after it, as the fifth
                // child of itemLayout.
                LinearLayout imageContainLayout = new LinearLayout(mContext);
                imageContainLayout.setOrientation(LinearLayout.VERTICAL);
                LinearLayout.LayoutParams imageContainLayoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                itemLayout.addView(imageContainLayout, imageContainLayoutParams);
                createVideoUnit(itemLayout);
            }
            {
                // Children are added in the order time, share text, share icon, phone text, phone
                // icon, chat text, chat icon. Each control after the share text is placed LEFT_OF
                // the one before it, so they line up leftward from the right edge. The holder
                // reads them in this same order.
                RelativeLayout optionLayout = new RelativeLayout(mContext);
                itemLayout.addView(optionLayout, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                TextView releaseTime = new TextView(mContext);
                releaseTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                releaseTime.setTextColor(0xFF919496);
                releaseTime.setId(ToolHelper.generateViewId());
                RelativeLayout.LayoutParams releaseTimeParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                releaseTimeParams.topMargin = dip15;
                releaseTimeParams.bottomMargin = dip15;
                optionLayout.addView(releaseTime, releaseTimeParams);

                TextView shareText = new TextView(mContext);
                shareText.setId(ToolHelper.generateViewId());
                shareText.setText("转发");
                shareText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                shareText.setTextColor(0xFFFF6F28);
                shareText.setGravity(Gravity.CENTER_VERTICAL);
                // Vertical padding of 14dp makes the tap area taller than the text.
                shareText.setPadding(0, dip14, 0, dip14);
                RelativeLayout.LayoutParams shareTextLayoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                shareTextLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                shareTextLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                optionLayout.addView(shareText, shareTextLayoutParams);

                ImageView shareImage = new ImageView(mContext);
                shareImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                shareImage.setPadding(dip17, dip10, dip2, dip10);
                shareImage.setImageResource(com.miretia.dalvinia_public.R.drawable.page_lpdt_btn_fx);
                shareImage.setId(ToolHelper.generateViewId());
                RelativeLayout.LayoutParams shareImageLayoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                shareImageLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                shareImageLayoutParams.addRule(RelativeLayout.LEFT_OF, shareText.getId());
                optionLayout.addView(shareImage, shareImageLayoutParams);

                TextView phoneText = new TextView(mContext);
                phoneText.setId(ToolHelper.generateViewId());
                phoneText.setText("打电话");
                phoneText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                phoneText.setTextColor(0xFFFF6F28);
                phoneText.setPadding(0, dip14, 0, dip14);
                RelativeLayout.LayoutParams phoneTextLayoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                phoneTextLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                phoneTextLayoutParams.addRule(RelativeLayout.LEFT_OF, shareImage.getId());
                optionLayout.addView(phoneText, phoneTextLayoutParams);

                ImageView phoneImage = new ImageView(mContext);
                phoneImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                phoneImage.setPadding(dip17, dip10, dip2, dip10);
                phoneImage.setImageResource(com.miretia.dalvinia_public.R.drawable.page_zygwzy_btn_dh_gray);
                phoneImage.setId(ToolHelper.generateViewId());
                RelativeLayout.LayoutParams phoneImageLayoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                phoneImageLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                phoneImageLayoutParams.addRule(RelativeLayout.LEFT_OF, phoneText.getId());
                optionLayout.addView(phoneImage, phoneImageLayoutParams);

                TextView liaobeiText = new TextView(mContext);
                liaobeiText.setId(ToolHelper.generateViewId());
                liaobeiText.setText("在线问");
                liaobeiText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                liaobeiText.setTextColor(0xFFFF6F28);
                liaobeiText.setPadding(0, dip14, 0, dip14);
                RelativeLayout.LayoutParams liaobeiTextLayoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                liaobeiTextLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                liaobeiTextLayoutParams.addRule(RelativeLayout.LEFT_OF, phoneImage.getId());
                optionLayout.addView(liaobeiText, liaobeiTextLayoutParams);

                ImageView liaobeiImage = new ImageView(mContext);
                liaobeiImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                liaobeiImage.setPadding(dip17, dip10, dip2, dip10);
                liaobeiImage.setImageResource(com.miretia.dalvinia_public.R.drawable.page_zygwzy_btn_lb_gray);
                liaobeiImage.setId(ToolHelper.generateViewId());
                RelativeLayout.LayoutParams liaobeiImageLayoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                liaobeiImageLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                liaobeiImageLayoutParams.addRule(RelativeLayout.LEFT_OF, liaobeiText.getId());
                optionLayout.addView(liaobeiImage, liaobeiImageLayoutParams);

            }

            {
                // A one-pixel divider as the seventh child. onBindViewHolder hides it on the last
                // row.
                View lineView = new View(mContext);
                lineView.setBackgroundColor(0xffe0e0e0);
                itemLayout.addView(lineView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
        }
        return itemLayout;
    }

    /**
     * The box starts hidden at the tall video size with a 5dp bottom gap. Its children are, in
     * order, a ConstraintLayout holding a hidden VideoView, a full-size cover image and a centred
     * play icon, and DynamicViewHolder reads them at indexes 0, 1 and 2.
     */
    private ViewGroup createVideoUnit(LinearLayout layout) {
        RelativeLayout relativeLayout = new RelativeLayout(mContext);
        relativeLayout.setVisibility(View.GONE);
        LinearLayout.LayoutParams relativeLayoutParams = new LinearLayout.LayoutParams(
                videoWidth, videoHeight);
        relativeLayoutParams.bottomMargin = dip5;
        layout.addView(relativeLayout, relativeLayoutParams);
        ConstraintLayout constraintLayout = new ConstraintLayout(mContext);
        RelativeLayout.LayoutParams constraintLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        constraintLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        relativeLayout.addView(constraintLayout, constraintLayoutParams);
        {
            VideoView videoView = new VideoView(mContext);
            videoView.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams videoViewLayoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Setting all four constraints to 0, the parent id, centres the VideoView in the
            // ConstraintLayout.
            videoViewLayoutParams.topToTop = 0;
            videoViewLayoutParams.bottomToBottom = 0;
            videoViewLayoutParams.leftToLeft = 0;
            videoViewLayoutParams.rightToRight = 0;
            constraintLayout.addView(videoView, videoViewLayoutParams);
        }

        ImageView frontImage = new ImageView(mContext);
        frontImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        relativeLayout.addView(frontImage, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView playImage = new ImageView(mContext);
        playImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        playImage.setImageResource(com.miretia.dalvinia_public.R.drawable.page_lpdt_btn_zt);
        RelativeLayout.LayoutParams playImageParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        playImageParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        relativeLayout.addView(playImage, playImageParams);
        return relativeLayout;
    }

    /**
     * Called only after the like request succeeds. It reads the item by its list index, not by an
     * adapter position. Only an unliked item changes: it becomes liked, its count goes up by one,
     * the list is redrawn and the listener is told.
     */
    private void itemLike(Map<String, Object> data, int position) {
        Map<String, Object> item = itemList.get(position);
        String whetherLike = String.valueOf(item.get("whetherLike"));//点赞后本人是否点赞
        // A missing whetherLike becomes the text "null", which is neither empty nor "0", so such
        // an item is not changed.
        if (TextUtils.isEmpty(whetherLike) || "0".equals(whetherLike)) {
            item.put("whetherLike", "1");
            String likeNum = String.valueOf(item.get("likeNum"));//点赞点赞数量
            int like = 0;
            try {
                // A count that is not a number, including a missing one that reads as "null",
                // starts from 0. Example: likeNum "7" becomes "8", and "null" becomes "1".
                like = Integer.parseInt(likeNum);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            like++;
            item.put("likeNum", String.valueOf(like));
            notifyDataSetChanged();
            if (clicklistener != null) {
                clicklistener.reply("0");
            }
        }
    }

    /**
     * Marks every post whose memberId equals the given id as followed, not only the tapped one, so
     * all rows by the same member switch together. Ids are compared as text, so an item without
     * memberId compares as "null".
     */
    private void attention(Map<String, Object> data, String memberId) {
        for (int i = 0; i < itemList.size(); i++) {
            Map<String, Object> item = itemList.get(i);
            if (String.valueOf(item.get("memberId")).equals(memberId)) {
                item.put("focus", "1");
            }
        }
        notifyDataSetChanged();
        if (clicklistener != null) {
            clicklistener.reply("0");
        }
    }

    /**
     * The reverse of attention: every post by this member gets focus "0", then the list is redrawn
     * and the listener is told.
     */
    private void cancelAttention(Map<String, Object> data, String memberId) {
        for (int i = 0; i < itemList.size(); i++) {
            Map<String, Object> item = itemList.get(i);
            if (String.valueOf(item.get("memberId")).equals(memberId)) {
                item.put("focus", "0");
            }
        }
        notifyDataSetChanged();
        if (clicklistener != null) {
            clicklistener.reply("0");
        }
    }

    /**
     * Posts param to url, and on success sends the reply to a handler chosen by the type code:
     * 0x39 like, 0x3a follow, 0x3b unfollow. The handlers read their key back from the same param
     * map.
     */
    private void httpData(String url, final Map<String, Object> param, final int type) {
        RequestHelper.readDataFromUrl(mContext, param, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> data) {
                switch (type) {
                    case 0x39: {
                        // Expects param "position" to be an Integer list index. The cast unboxes
                        // it and throws on null.
                        int position = (int) param.get("position");
                        itemLike(data, position);
                        break;
                    }
                    case 0x3a: {
                        String memberId = (String) param.get("memberId");
                        attention(data, memberId);
                        break;
                    }
                    case 0x3b: {
                        String memberId = (String) param.get("memberId");
                        cancelAttention(data, memberId);
                        break;
                    }
                }
            }

            @Override
            public void doFail(int status) {

            }
        });
    }

    /**
     * Finds each child of a row built by createItemView by its position, fills the photo grid
     * container with nine cells, and attaches the one shared listener to every control it handles.
     */
    public class DynamicViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout agentLayout;
        private final CircleImageView headImage;
        private final TextView agentName;
        private final TextView agentProject;
        private final LinearLayout labelLayout;
        private final LinearLayout attentionLayout;
        private final ImageView attentionAddImage;
        private final TextView attentionText;
        private final LinearLayout descLayout;
        private final TextView descText;
        private final TextView allText;
        private final RelativeLayout relevanceLayout;
        private final TextView relevanceText;

        private final List<ImageView> imageViewList;

        private final RelativeLayout videoLayout;
        private final VideoView videoView;
        private final ImageView videoImage;
        private final ImageView videoStart;

        private final TextView releaseTime;
        private final TextView shareText;
        private final ImageView shareImage;
        private final TextView phoneText;
        private final ImageView phoneImage;
        private final TextView liaobeiText;
        private final ImageView liaobeiImage;
        private final View lineView;

        /**
         * One listener per holder, shared by all its clickable views. setInfo replaces its cached
         * fields on every bind, so its values always follow the row last bound to this holder.
         */
        private final DynamicListClickListener clickListener = new DynamicListClickListener();

        /**
         * index walks the children of itemLayout in the order createItemView added them. Each
         * block below reads one section, and its inner counter walks that section's children.
         */
        public DynamicViewHolder(@NonNull View itemView) {
            super(itemView);
            LinearLayout itemLayout = (LinearLayout) itemView;
            int index = 0;
            agentLayout = (RelativeLayout) itemLayout.getChildAt(index++);
            {
                int schildIndex = 0;
                headImage = (CircleImageView) agentLayout.getChildAt(schildIndex++);
                LinearLayout agentInfoLayout = (LinearLayout) agentLayout.getChildAt(schildIndex++);
                {
                    int child1Index = 0;
                    agentName = (TextView) agentInfoLayout.getChildAt(child1Index++);
                    agentProject = (TextView) agentInfoLayout.getChildAt(child1Index++);
                    labelLayout = (LinearLayout) agentInfoLayout.getChildAt(child1Index++);
                }
                attentionLayout = (LinearLayout) agentLayout.getChildAt(schildIndex++);
                {
                    int child1Index = 0;
                    attentionAddImage = (ImageView) attentionLayout.getChildAt(child1Index++);
                    attentionText = (TextView) attentionLayout.getChildAt(child1Index++);
                    attentionLayout.setOnClickListener(clickListener);
                }
            }

            descLayout = (LinearLayout) itemLayout.getChildAt(index++);
            {
                int childIndex = 0;
                descText = (TextView) descLayout.getChildAt(childIndex++);
                allText = (TextView) descLayout.getChildAt(childIndex++);
                allText.setOnClickListener(clickListener);
            }

            relevanceLayout = (RelativeLayout) itemLayout.getChildAt(index++);
            {
                // child 0 is the arrow image, child 1 the text
                relevanceText = (TextView) relevanceLayout.getChildAt(1);
                relevanceLayout.setOnClickListener(clickListener);

            }

            // Creates nine cells of imageWidth square. A new horizontal row starts at i = 0, 3 and
            // 6, so cells 0 to 2 fill row one, 3 to 5 row two, and 6 to 8 row three. Every cell
            // has a 6dp top margin.
            LinearLayout imageLayout = (LinearLayout) itemLayout.getChildAt(index++);
            imageViewList = new ArrayList<>();
            LinearLayout imageContainLayout = null;
            for (int i = 0; i < 9; i++) {
                if (imageContainLayout == null || i % 3 == 0) {
                    imageContainLayout = new LinearLayout(mContext);
                    imageContainLayout.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams imageContainLayoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    imageLayout.addView(imageContainLayout, imageContainLayoutParams);
                }

                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams
                        (imageWidth, imageWidth);

                imageView.setOnClickListener(clickListener);
                // Only the first two cells of each row get a right gap. Example: i = 4 has column
                // 1 and gets the gap, and i = 5 has column 2 and does not.
                if (2 != i % 3) {
                    imageLayoutParams.rightMargin = dip6;
                }
                imageLayoutParams.topMargin = dip6;
                imageContainLayout.addView(imageView, imageLayoutParams);
                imageViewList.add(imageView);
            }

            // Fifth child of itemLayout. The ConstraintLayout is read first, then the cover image
            // and play icon as children 1 and 2, which match the add order in createVideoUnit.
            videoLayout = (RelativeLayout) itemLayout.getChildAt(index++);
            {
                int childIndex = 0;
                ConstraintLayout constraintLayout = (ConstraintLayout) videoLayout.getChildAt(childIndex++);
                videoView = (VideoView) constraintLayout.getChildAt(0);
                videoImage = (ImageView) videoLayout.getChildAt(childIndex++);
                videoStart = (ImageView) videoLayout.getChildAt(childIndex++);
                videoLayout.setOnClickListener(clickListener);
            }
            {
                // Sixth child of itemLayout. Its seven children are read in the order the builder
                // added them, and the six share and contact controls all get the shared listener.
                RelativeLayout rl = (RelativeLayout) itemLayout.getChildAt(index++);
                int childIndex = 0;
                releaseTime = (TextView) rl.getChildAt(childIndex++);
                shareText = (TextView) rl.getChildAt(childIndex++);
                shareImage = (ImageView) rl.getChildAt(childIndex++);
                phoneText = (TextView) rl.getChildAt(childIndex++);
                phoneImage = (ImageView) rl.getChildAt(childIndex++);
                liaobeiText = (TextView) rl.getChildAt(childIndex++);
                liaobeiImage = (ImageView) rl.getChildAt(childIndex++);
                shareImage.setOnClickListener(clickListener);
                shareText.setOnClickListener(clickListener);
                phoneImage.setOnClickListener(clickListener);
                phoneText.setOnClickListener(clickListener);
                liaobeiImage.setOnClickListener(clickListener);
                liaobeiText.setOnClickListener(clickListener);
            }
            // The avatar, name and project line all open the author's page through the same branch
            // of onClick.
            headImage.setOnClickListener(clickListener);
            agentName.setOnClickListener(clickListener);
            agentProject.setOnClickListener(clickListener);
            lineView = itemLayout.getChildAt(index++);
            // A tap on an empty part of the row opens the preview, the same as a tap on the video
            // box.
            itemView.setOnClickListener(clickListener);
        }

        /**
         * Works out which control was tapped by comparing view identity against the holder's
         * fields, and uses the fields cached by setInfo for the current row.
         */
        class DynamicListClickListener implements View.OnClickListener {
            private String default_pic;
            private String pic;
            private List<String> photos;
            private String title;//标题
            private String labelValue;//标签
            private String mobileVideo;
            private String agentType;//经纪人类型 1 是门店经纪人2是置业顾问3是自媒体用户
            private String id;
            private String linkTitle;//项目名称or楼盘名
            private String projectName;//所属门店名or项目名称
            private String url;
            private String mobile;//经纪人手机号
            private String memberId;
            private String unionTel;
            private String shareUrl;
            private String contentRelativeId;

            private String memberPic;//头像
            private int position;

            /**
             * position is a list index, without the header slot. Every field is re-read from the
             * map each time, so values missing from this post do not carry over from the holder's
             * previous row.
             */
            public void setInfo(int position) {
                this.position = position;
                Map<String, Object> item = itemList.get(position);
                default_pic = (String) item.get("default_pic");
                memberPic = (String) item.get("memberPic");
                projectName = (String) item.get("projectName");
                title = (String) item.get("title");
                labelValue = (String) item.get("labelValue");
                linkTitle = (String) item.get("linkTitle");
                photos = (List<String>) item.get("photos");
                mobileVideo = (String) item.get("mobileVideo");
                id = (String) item.get("id");
                url = (String) item.get("linkUrl");
                agentType = (String) item.get("agentType");
                mobile = (String) item.get("mobile");
                contentRelativeId = (String) item.get("content_relative_id");//是否关联楼盘户型
                // String.valueOf turns a missing memberId into the text "null". The follow
                // handlers compare that text with each item's memberId the same way.
                memberId = String.valueOf(item.get("memberId"));
                unionTel = (String) item.get("unionTel");
                // The share link is built by placing the post id inside a fixed URL. A missing id
                // is inserted as "null".
                shareUrl = "https://m.estate.example/dyshare/" + id + ".htm";
                // pic prefers the first photo, then default_pic. When neither is present, pic is
                // null.
                if (photos != null && photos.size() > 0) {
                    pic = photos.get(0);
                } else if (!TextUtils.isEmpty(default_pic)) {
                    pic = default_pic;
                } else {
                    pic = null;
                }
            }

            @Override
            public void onClick(View v) {
                // The whole map is copied into a HashMap so it can travel as a Serializable extra.
                // The list index goes with it, and request code 0x57 lets the host activity match
                // the result.
                if (v.equals(itemView) || v.equals(videoLayout)) {
                    Intent intent = new Intent(mContext, DynamicPreviewActivity.class);
                    Map<String, Object> map = new HashMap<>();
                    map.putAll(itemList.get(position));
                    intent.putExtra("item", (HashMap<String, Object>) map);
                    intent.putExtra("itemPosition", position);
                    intent.putExtra("dynamicId", id);
                    mContext.startActivityForResult(intent, 0x57);
                } else if (v.equals(attentionLayout)) {
                    // Following needs a logged-in user, whose sessionId goes into the request.
                    // Without a login the fast-login prompt is shown instead.
                    if (UserHelper.isLogin(mContext)) {
                        String focus = String.valueOf(itemList.get(position).get("focus"));
                        Map<String, Object> param = new HashMap<>();
                        param.put("sessionId", UserHelper.getLoginUser(mContext).sessionId);
                        param.put("memberId", memberId);
                        // The current focus value from the map chooses the request: empty or "0"
                        // sends a follow, anything else sends an unfollow, "null" included.
                        if (TextUtils.isEmpty(focus) || "0".equals(focus)) {
                            httpData("https://api.estate.example/apiv1/news/focusMember", param, 0x3a);
                        } else {
                            httpData("https://api.estate.example/apiv1/news/cancelMemberFocus", param, 0x3b);
                        }
                    } else {
                        PromptHelper.fastLogin(mContext);
                    }
                } else if (v.equals(allText)) {
                    // Toggles on the label text: "全文" expands the description to unlimited lines
                    // and shows "收起", and any other text collapses it back to five lines.
                    String text = allText.getText().toString().trim();
                    if ("全文".equals(text)) {
                        descText.setMaxLines(Integer.MAX_VALUE);
                        allText.setText("收起");
                    } else {
                        descText.setMaxLines(5);
                        allText.setText("全文");
                    }
                } else if (v.equals(relevanceLayout)) {
                    // With no content_relative_id, the link is read as a project page. Example: a
                    // url containing "fang1/123-4.htm" opens NewHouseDetailActivity with projectId
                    // "123" and projectType "4". A link that does not match does nothing.
                    if (TextUtils.isEmpty(contentRelativeId)) {
                        Pattern r = Pattern.compile("fang1/(\\d+)-(\\d+).htm");
                        Matcher m = r.matcher(url == null ? "" : url);

                        if (m.find()) {
                            String projectId = m.group(1);
                            String projectType = m.group(2);
                            Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
                            intent.putExtra("projectId", projectId);
                            intent.putExtra("projectType", projectType);
                            mContext.startActivity(intent);
                        }
                    } else {
                        // Link to a floor plan. Example: "fang1/12-3/layout/r5l678" gives
                        // projectId "12", projectType "3" and photoId "678", because the character
                        // class stops before "l". Without an "l" segment, group 5 stays empty and
                        // photoId is null.
                        Pattern r = Pattern.compile("fang1/(\\d+)-(\\d+)/layout/([0-9rptid]|[-])+(l)?(\\d+)?");
                        Matcher m = r.matcher(url);
                        if (m.find()) {
                            int count = m.groupCount();
                            try {
                                String projectId = m.group(1);
                                String projectType = m.group(2);
                                String photoId = m.group(5);
                                Intent intent = new Intent(mContext, TypeOfHouseActivity.class);
                                intent.putExtra("projectId", projectId);
                                intent.putExtra("projectType", projectType);
                                intent.putExtra("photoId", photoId);
                                mContext.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    }

                } else if (v.equals(shareImage) || v.equals(shareText)) {
                    // Shares the title, the share link, the first photo or the cover picture, and
                    // the project name.
                    ShareFunctionUtil.showShare(mContext, title, shareUrl, null, pic, 0, projectName);
                } else if (v.equals(phoneImage) || v.equals(phoneText)) {
                    // ACTION_DIAL only opens the dialer with the number filled in, and a post
                    // without unionTel ignores the tap.
                    if (!TextUtils.isEmpty(unionTel)) {
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                        dialIntent.setData(Uri.parse("tel:" + unionTel));
                        mContext.startActivity(dialIntent);
                    }
                } else if (v.equals(liaobeiImage) || v.equals(liaobeiText)) {
                    // Chat needs a login. The agent's IM account comes from the map when stored
                    // there, or is looked up by the agent's mobile number first, and then the post
                    // card is sent and the chat opens.
                    if (UserHelper.isLogin(mContext)) {
                        Map<String, Object> item = itemList.get(position);
                        String accid = (String) item.get("accid");
                        // A one-element array lets the anonymous callback below write the account
                        // it looks up back into this method's local state.
                        final String[] accidArr = new String[1];
                        accidArr[0] = accid;
                        if (TextUtils.isEmpty(accid)) {
                            // Looks up the account by mobile number. The callback stores it in the
                            // map, so later taps on this post skip the lookup, then runs the same
                            // send-and-open steps as the branch below.
                            IMTool.getAgentIM(mContext, mobile, -1, new AllReplyClicklistener() {
                                @Override
                                public void reply(Object data) {
                                    accidArr[0] = (String) data;
                                    item.put("accid", accidArr[0]);
                                    String lastDynamicJson = (String) SPUtils.get(mContext, "otherIndependent", "lastDynamic", "");
                                    Map<String, Object> lastDynamic = null;
                                    try {
                                        if (!TextUtils.isEmpty(lastDynamicJson)) {
                                            lastDynamic = new Gson().fromJson(lastDynamicJson, new TypeToken<HashMap<String, Object>>() {
                                            }.getType());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // The stored map records, per agent mobile number, the id of
                                    // the last post sent to that agent. The card is sent only when
                                    // this post differs. Unreadable or missing stored data counts
                                    // as nothing sent. The chat opens either way.
                                    if (lastDynamic == null || !id.equals(lastDynamic.get(mobile))) {
                                        sendDynamicMessage(accidArr[0], id, pic, labelValue, title, shareUrl);
                                        if (lastDynamic == null) {
                                            lastDynamic = new HashMap<>();
                                        }
                                        lastDynamic.put(mobile, id);
                                        SPUtils.put(mContext, "otherIndependent", "lastDynamic", new Gson().toJson(lastDynamic));
                                    }
                                    SessionHelper.startP2PSession(mContext, accidArr[0], false);
                                }
                            });
                        } else {
                            // Same duplicate check as in the callback above. A post already sent
                            // to this agent is not sent again, and the chat still opens.
                            String lastDynamicJson = (String) SPUtils.get(mContext, "otherIndependent", "lastDynamic", "");
                            Map<String, Object> lastDynamic = null;
                            try {
                                if (!TextUtils.isEmpty(lastDynamicJson)) {
                                    lastDynamic = new Gson().fromJson(lastDynamicJson, new TypeToken<HashMap<String, Object>>() {
                                    }.getType());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            //网易去重
                            if (lastDynamic == null || !id.equals(lastDynamic.get(mobile))) {
                                sendDynamicMessage(accidArr[0], id, pic, labelValue, title, shareUrl);
                                if (lastDynamic == null) {
                                    lastDynamic = new HashMap<>();
                                }
                                lastDynamic.put(mobile, id);
                                SPUtils.put(mContext, "otherIndependent", "lastDynamic", new Gson().toJson(lastDynamic));
                            }
                            SessionHelper.startP2PSession(mContext, accidArr[0], false);
                        }
                    } else {
                        PromptHelper.fastLogin(mContext);
                    }
                } else if (v.equals(headImage) || v.equals(agentName) || v.equals(agentProject)) {
                    // Picks the profile screen by agentType: "1" a store page, which also gets
                    // memberId as agencyId, "2" a consultant page, "3" a self-media page. Any
                    // other type returns without opening anything.
                    Intent intent = new Intent();
                    if ("1".equals(agentType)) {
                        //门店
                        intent.setClass(mContext, BrokerShopsActivity.class);
                        intent.putExtra("agencyId", memberId);
                    } else if ("2".equals(agentType)) {
                        //置业顾问
                        intent.setClass(mContext, ConsultantHomeActivity.class);
                    } else if ("3".equals(agentType)) {
                        intent.setClass(mContext, SelfMediaActivity.class);
                    } else {
                        return;
                    }
                    intent.putExtra("memberId", memberId);
                    intent.putExtra("itemPosition", position);
                    mContext.startActivity(intent);
                }else {
                    // Any remaining view is matched against the nine grid cells, and a tapped cell
                    // opens the preview at that picture. A view found in none of the branches does
                    // nothing.
                    for (int i = 0; i < imageViewList.size(); i++) {
                        if (v.equals(imageViewList.get(i))) {
                            Intent intent = new Intent(mContext, DynamicPreviewActivity.class);
                            Map<String, Object> map = new HashMap<>();
                            map.putAll(itemList.get(position));
                            List<String> photos = (List<String>) map.get("photos");
                            intent.putExtra("item", (HashMap<String, Object>) map);
                            intent.putExtra("itemPosition", position);
                            // Corrects for the empty slot showImage inserted for four photos.
                            // Example: the list now has five entries and cell 2 is hidden, so a
                            // tap on cell 3 sends picPosition 2 and cell 4 sends 3, while cells 0
                            // and 1 keep their index.
                            intent.putExtra("picPosition", 5 == photos.size() && imageViewList.get(2).getVisibility() != View.VISIBLE && i > 1 ? i - 1 : i);
                            intent.putExtra("dynamicId", id);
                            mContext.startActivityForResult(intent, 0x57);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps the supplied header view without binding anything to it. onBindViewHolder skips this
     * type.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
