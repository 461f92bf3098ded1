/*
 * Shows a news feed in a RecyclerView, built from a list of string-keyed maps whose "newsShowType"
 * string picks the row kind: 0 header, 1 one picture, 2 three pictures, 3 video, 4 advertisement.
 * getItemViewType parses that string, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it, first copying the fields of type 1–3 rows into instance fields shared
 * by every row. Each row's click listener reads its map again when tapped and starts an activity:
 * the video list (maybe after a Wi-Fi prompt), a house detail or web page chosen by patterCompile
 * for ads, or the HTML page for articles. Rows exist only after setItems or addItems; until then
 * getItemCount reports 0.
 */
package com.miretia.xiaoer_public.point;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.function_package.notelist.FeatureTopicActivity;
import com.miretia.xiaoer_public.function_package.notelist.HouseWikiActivity;
import com.miretia.xiaoer_public.function_package.notelist.SchoolDistrictTreasureActivity;
import com.miretia.xiaoer_public.function_package.tool.WifiStatusTool;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.video.VideoListActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;

/**
 * Rows are raw Maps whose values are cast on read, so unchecked and raw-type warnings are silenced
 * for the whole class.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class NewsAdapter extends RecyclerView.Adapter {
    public static User loginUser;
    // These constants equal the integers parsed from "newsShowType" in getItemViewType, so each
    // map's string value picks both the layout and the binding branch.
    private final int TYPE_HEAD = 0;
    private final int NEWS_ONE_PIC = 1;
    private final int NEWS_MORE_PICS = 2;
    private final int NEWS_VIDEO_PIC = 3;
    private final int NEWS_ADVERTISEMENT_PIC = 4;
    // Holds the caller's list itself, not a copy; addItems appends into it and clearDate empties
    // it in place.
    private List<Map<String, Object>> items;
    private String categoryId;
    private Context context;
    // These fields are shared by every row: each bind of a type 1–3 row and some clicks overwrite
    // them, so they hold the values of the row touched last, not of any particular holder.
    private String time;
    private String mTitle;
    private List<Map<String, Object>> picList;
    private String mobileUrl;
    private String newsTypeValue;
    private String url;
    private String categoryName;
    // Height in pixels given to the advertisement row's container; the constructor replaces this
    // default only when categoryId is "160".
    private int listAdverHeight = 531;
    private String id;
    // Labels for the header row, read at indices 0, 1 and 2, so the array needs at least three
    // entries.
    private final String[] title;


    // categoryId must not be null, because equals is called on it here; it stays fixed for the
    // adapter's life and decides several per-row visibility rules.
    public NewsAdapter(Context context, String categoryId, int listAdverHeight, String[] title) {
        this.context = context;
        this.categoryId = categoryId;
        this.title = title;
        if (categoryId.equals("160")) {
            this.listAdverHeight = listAdverHeight;
        }

    }


    // Replaces the list reference and redraws every row.
    public void setItems(List<Map<String, Object>> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    // A null batch is ignored. The first batch becomes the backing list itself, and later batches
    // are appended into it, followed by a full refresh rather than a ranged insert.
    public void addItems(List<Map<String, Object>> newItem) {
        if (newItem == null) return;
        if (items == null) {
            setItems(newItem);
        } else {
            items.addAll(newItem);
            notifyDataSetChanged();
        }
    }

    // Empties the list in place without calling notify, so the screen keeps its old rows until a
    // later setItems or addItems call refreshes it.
    public void clearDate() {
        if (items != null && items.size() > 0) {
            items.clear();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Picks the layout and holder from the view type produced by getItemViewType.
        LayoutInflater from = LayoutInflater.from(context);
        RecyclerView.ViewHolder viewHolder = null;
        if (NEWS_ONE_PIC == viewType) {
            // Inflated with no parent, so the layout root's XML layout_ attributes are dropped and
            // RecyclerView gives it default params; the video and header rows pass the parent with
            // attachToRoot false instead.
            View inflate = from.inflate(R.layout.buy_guide_list, null);
            viewHolder = new NewsOneHolder(inflate);
        } else if (NEWS_MORE_PICS == viewType) {
            View inflate = from.inflate(R.layout.buy_guide_more_pic, null);
            viewHolder = new NewsMoreHolder(inflate);
        } else if (NEWS_VIDEO_PIC == viewType) {
            View inflate = from.inflate(R.layout.buy_guide_video, parent, false);
            viewHolder = new NewsVideoHolder(inflate);
        } else if (NEWS_ADVERTISEMENT_PIC == viewType) {
            View inflate = from.inflate(R.layout.buy_advertisement_pic, null);
            viewHolder = new NewsBuyAdvertisementPicHolder(inflate);
        } else if (viewType == TYPE_HEAD) {
            Log.e("TAG", "TYPE_HEAD" + viewType);
            View inflate = from.inflate(R.layout.item_bugguide_hot_top, parent, false);
            viewHolder = new RecommendViewHolder(inflate);
        }
        // Any view type outside 0–4 leaves the holder null.
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row map must hold "newsShowType" as a String; each branch below casts the holder to
        // the class onCreateViewHolder made for that type.
        Map map = items.get(position);
        String newsShowType = (String) map.get("newsShowType");
        String withoutPic = (String) map.get("withoutPic");
        String shareDefault = (String) map.get("shareDefault");
        // Only types 1, 2 and 3 refresh the shared fields. "id" is read with toString so a numeric
        // or string id both work, but the key must be present for these types.
        if ("1".equals(newsShowType) || "2".equals(newsShowType) || "3".equals(newsShowType)) {
            time = (String) map.get("updateTime");
            categoryName = (String) map.get("categoryName");
            mTitle = (String) map.get("title");
            url = (String) map.get("url");
            mobileUrl = (String) map.get("mobileUrl");
            newsTypeValue = (String) map.get("newsTypeValue");
            id = map.get("id").toString();
            picList = (List<Map<String, Object>>) map.get("pics");
        }
        if ("1".equals(newsShowType)) {
            NewsOneHolder newsOneHolder = (NewsOneHolder) holder;
            // picList needs at least one entry with a "pic" string. The download starts even when
            // the picture is hidden below.
            DownloadPictureHelper.getInstance().downPic(context, (String) picList.get(0).get("pic"), newsOneHolder.pic);
            // Only when categoryId is "149" can a row with withoutPic "1" hide its picture; in
            // every other case the picture is shown again, which resets a recycled holder.
            if ("149".equals(categoryId)) {
                if ("1".equals(withoutPic)) {
                    // 无图模式
                    newsOneHolder.pic.setVisibility(View.GONE);
                } else {
                    newsOneHolder.pic.setVisibility(View.VISIBLE);
                }
            } else {
                newsOneHolder.pic.setVisibility(View.VISIBLE);
            }
            // Keeps the text before the first space. For example "AAAA BB" shows "AAAA", text with
            // no space shows whole, and null or empty shows blank.
            if (!TextUtils.isEmpty(time)) {
                int index = time.indexOf(" ");
                if (index == -1) {
                    newsOneHolder.time.setText(time);
                } else {
                    newsOneHolder.time.setText(time.substring(0, index));
                }
            } else {
                newsOneHolder.time.setText("");
            }

            newsOneHolder.title.setText(mTitle);

            // markText is only made visible, never hidden, but categoryId is the same for every
            // row, so all rows of this adapter behave alike.
            if ("166".equals(categoryId)) {

                newsOneHolder.markText.setVisibility(View.VISIBLE);
                newsOneHolder.markText.setText(newsTypeValue);
            }
            if ("160".equals(categoryId)) {
                // For category "160", "isShowView" must hold a Boolean; the cast unboxes it, so a
                // missing value throws. INVISIBLE keeps the divider's space, so row heights stay
                // the same.
                if ((boolean) (map.get("isShowView"))) {
                    newsOneHolder.line_view.setVisibility(View.VISIBLE);
                } else {
                    newsOneHolder.line_view.setVisibility(View.INVISIBLE);
                }
            }
        } else if ("2".equals(newsShowType)) {
            // With category "149" and withoutPic "1", the three-picture strip is swapped for the
            // plain view; in every other case the strip shows and the plain view hides.
            if ("149".equals(categoryId)) {
                if ("1".equals(withoutPic)) {
                    // 无图模式
                    ((NewsMoreHolder) holder).ivNewsThree.setVisibility(View.GONE);
                    ((NewsMoreHolder) holder).view.setVisibility(View.VISIBLE);
                } else {
                    ((NewsMoreHolder) holder).ivNewsThree.setVisibility(View.VISIBLE);
                    ((NewsMoreHolder) holder).view.setVisibility(View.GONE);
                }
            } else {
                ((NewsMoreHolder) holder).ivNewsThree.setVisibility(View.VISIBLE);
                ((NewsMoreHolder) holder).view.setVisibility(View.GONE);
            }

            ((NewsMoreHolder) holder).tvMoreTitle.setText(mTitle);
            ((NewsMoreHolder) holder).tvMoreTime.setText(time);
            // A three-picture row needs at least three entries in "pics", read by index 0, 1 and
            // 2.
            DownloadPictureHelper.getInstance().downPic(context, (String) picList.get(0).get("pic"), ((NewsMoreHolder) holder).ivMoreOnePic);
            DownloadPictureHelper.getInstance().downPic(context, (String) picList.get(1).get("pic"), ((NewsMoreHolder) holder).ivMoreTwoPic);
            DownloadPictureHelper.getInstance().downPic(context, (String) picList.get(2).get("pic"), ((NewsMoreHolder) holder).ivMoreThreePic);

        } else if ("4".equals(newsShowType)) {
            NewsBuyAdvertisementPicHolder buyAdvertisementPicHolder = (NewsBuyAdvertisementPicHolder) holder;
            // The container's params are cast to RelativeLayout.LayoutParams, so its parent in the
            // ad layout must be a RelativeLayout; setLayoutParams is called again so the new
            // height is applied.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) buyAdvertisementPicHolder.rlAdvert.getLayoutParams();
            layoutParams.height = listAdverHeight;
            buyAdvertisementPicHolder.rlAdvert.setLayoutParams(layoutParams);
            String pic = (String) map.get("pic");
            String aTitle = (String) map.get("title");
            // An empty or missing picture address shows a bundled drawable instead of starting a
            // download.
            if (!TextUtils.isEmpty(pic)) {
                DownloadPictureHelper.getInstance().downPic(context, pic, buyAdvertisementPicHolder.ivAdvert);
            } else {
                buyAdvertisementPicHolder.ivAdvert.setImageResource(R.drawable.page_list_img_jzz);
            }
            // The ad map must hold a non-null "title"; an empty title hides the banner text, so a
            // recycled holder doesn't keep an old one.
            if (aTitle.isEmpty()) {
                buyAdvertisementPicHolder.titleBanner.setVisibility(View.GONE);
            } else {
                buyAdvertisementPicHolder.titleBanner.setVisibility(View.VISIBLE);
                buyAdvertisementPicHolder.titleBanner.setText(aTitle);
            }
        } else if ("0".equals(newsShowType)) {
            // The header row reads nothing from its map except the type, and only sets three
            // labels and three tap targets.
            Log.e("TAG", "设置数据哈哈");
            RecommendViewHolder holder1 = (RecommendViewHolder) holder;
            holder1.tv_home_disk.setText(title[0]);
            holder1.tv_home_xqbd.setText(title[1]);
            holder1.tv_home_wiki.setText(title[2]);
            holder1.onDiskInputLayout.setOnClickListener(v -> {
                // Stores the current time, formatted by conversionTime, through SPUtils before
                // opening the screen.
                SPUtils.put(context, "newTime2", "newTime2", conversionTime(System.currentTimeMillis()));
                Intent intent = new Intent(context, FeatureTopicActivity.class);
                context.startActivity(intent);
            });
            //学区宝布局
            holder1.schoolDistrictTreasure.setOnClickListener(v -> {
                SPUtils.put(context, "newTime3", "newTime3", conversionTime(System.currentTimeMillis()));
                Intent intent = new Intent(context, SchoolDistrictTreasureActivity.class);
                context.startActivity(intent);
            });
            //买房指南
            holder1.buyWikiLayout.setOnClickListener(v -> {
                // Writes the same "newTime3" entry as the school district tap above, so either tap
                // overwrites it.
                SPUtils.put(context, "newTime3", "newTime3", conversionTime(System.currentTimeMillis()));
                Intent intent = new Intent(context, HouseWikiActivity.class);
                context.startActivity(intent);
            });
        } else {
            // Every type not handled above, 3 included, is bound as a video row, so the holder
            // must be a NewsVideoHolder.
            if ("160".equals(categoryId)) {
                if ((boolean) (map.get("isShowView"))) {
                    ((NewsVideoHolder) holder).line_view.setVisibility(View.VISIBLE);
                } else {
                    ((NewsVideoHolder) holder).line_view.setVisibility(View.INVISIBLE);
                }
            }
            NewsVideoHolder holder1 = (NewsVideoHolder) holder;
            // The "newVideoTime" string is shown as given, with none of the trimming used for
            // one-picture rows.
            holder1.tvNewsVideoTime.setText((String) map.get("newVideoTime"));
            holder1.tvNewsVideoTitle.setText(mTitle);
            // Video rows also need at least one entry in "pics".
            DownloadPictureHelper.getInstance().downPic(context, (String) picList.get(0).get("pic"), holder1.ivVideoPic);

        }
        // The listener keeps the position passed to this bind and reads items.get(position) again
        // at tap time, so it sees the map now stored at that index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map constentMap = items.get(position);
                String mNewsShowType = (String) constentMap.get("newsShowType");
                Log.e("TAG", "onClick" + mNewsShowType);
                // A true MyApp.isVideo plays at once; otherwise isWifi asks first and plays only
                // for the statuses it accepts.
                if ("3".equals(mNewsShowType)) {
                    id = constentMap.get("id").toString();
                    if (MyApp.isVideo) {
                        play(id);
                    } else {
                        isWifi(id);
                    }
                } else if ("4".equals(mNewsShowType)) {
                    // Ad maps need "targetUrl", since contains is called on it below.
                    String targetUrl = (String) constentMap.get("targetUrl");
                    String title = (String) constentMap.get("title");
                    //包含 tools 的是工具类广告，先请求实际跳转地址
                    //不包含就直接按地址跳转
                    if (targetUrl.contains("tools")) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("url", targetUrl);
                        RequestHelper.readDataFromUrl(context, params, "https://api.newsportal.example/apiv1/active/fetchAdvertiseUrl", new RequestHelper.RequestCallback() {
                            @Override
                            public void doSuccess(Map<String, Object> data) {
                                String content = (String) data.get("content");
                                // A non-empty "content" from the response goes through
                                // patterCompile, so it can still open a house detail screen;
                                // otherwise the original target is opened as a web page.
                                if (content != null && !content.isEmpty()) {
                                    patterCompile(content, title);
                                } else {
                                    mTitle = (String) constentMap.get("title");
                                    url = (String) constentMap.get("url");
                                    Intent intent = new Intent(context, HtmlShowActivity.class);
                                    String targetUrl = (String) constentMap.get("targetUrl");
                                    intent.putExtra("title", title);
                                    if (targetUrl.contains("http")) {
                                        intent.putExtra("url", targetUrl);
                                    } else {
                                        intent.putExtra("url", "https://" + targetUrl);
                                    }
                                    // Targets containing "xeCondoTour" add the "kft" extra for the
                                    // web screen.
                                    if (targetUrl.contains("xeCondoTour")) {
                                        intent.putExtra("kft", "1");
                                    }
                                    intent.putExtra("jty", "1");
                                    context.startActivity(intent);
                                }
                            }

                            // On failure nothing opens and the tap has no visible effect.
                            @Override
                            public void doFail(int code) {

                            }
                        });
                    }else {
                        patterCompile(targetUrl, title);
                    }
                } else if ("0".equals(mNewsShowType)) {
                    // Header taps only log; its three sections have their own listeners set in
                    // bind.
                    Log.e("TAG", "点击了");
                } else {
                    // Article rows (types 1 and 2, and any type not matched above) refresh the
                    // shared fields from the tapped map, so they match this row and not the one
                    // bound last.
                    categoryName = (String) constentMap.get("categoryName");
                    picList = (List<Map<String, Object>>) constentMap.get("pics");
                    id = constentMap.get("id").toString();
                    url = (String) constentMap.get("url");
                    mTitle = (String) constentMap.get("title");
                    Intent intent = new Intent(context, HtmlShowActivity.class);
                    intent.putExtra("title", categoryName);
                    // The first picture address is passed along, so the tapped map needs a
                    // non-empty "pics".
                    intent.putExtra("pic", (String) picList.get(0).get("pic"));
                    intent.putExtra("jty", "1");
                    intent.putExtra("news", "1");
                    intent.putExtra("newId", id);
                    if (!TextUtils.isEmpty(url)) {
                        if (url.contains("http")) {
                            intent.putExtra("url", url);
                        } else {
                            intent.putExtra("url", "https://" + url);
                        }
                    } else {
                        intent.putExtra("url", "https://m.newsportal.example/news/" + id + ".htm");
                        intent.putExtra("shareTitle", mTitle);
                    }
                    context.startActivity(intent);
                }
            }
        });
    }

    // Routes an ad target. "house/N-M.htm" is checked first and "fang1/N-M.htm" second, both with
    // find, so they match anywhere in the string. For "x/house/123-4.htm" the detail screen gets
    // projectId "123" and projectType "4"; any other text opens the web page.
    private void patterCompile(String targetUrl, String title) {
        String patternBuyStr = "house/(\\d+)-(\\d+).htm";
        Pattern patternBuy = Pattern.compile(patternBuyStr);
        Matcher matcherBuy = patternBuy.matcher(targetUrl);
        boolean find = matcherBuy.find();
        int i = matcherBuy.groupCount();

        String fang1PatternStr = "fang1/(\\d+)-(\\d+).htm";
        Pattern fang1Pattern = Pattern.compile(fang1PatternStr);
        Matcher fang1Matcher = fang1Pattern.matcher(targetUrl);
        boolean fang1 = fang1Matcher.find();
        int i1 = fang1Matcher.groupCount();
        if (find) {
            String projectId = matcherBuy.group(1);
            String projectType = matcherBuy.group(2);
            Log.e("TAG", "house正则" + projectId + projectType);
            Intent intent = new Intent(context, NewHouseDetailActivity.class);
            intent.putExtra("projectId", projectId);
            intent.putExtra("projectType", projectType);
            context.startActivity(intent);
        } else if (fang1) {
            // Same extras as the house match, taken from the fang1 groups; it runs only when the
            // house pattern found nothing.
            Intent intent = new Intent(context, NewHouseDetailActivity.class);
            String projectId = fang1Matcher.group(1);
            String projectType = fang1Matcher.group(2);
            Log.e("TAG", "fang1正则" + projectId + projectType);
            intent.putExtra("projectId", projectId);
            intent.putExtra("projectType", projectType);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, HtmlShowActivity.class);
            intent.putExtra("title", title);
            if (targetUrl.contains("http")) {
                intent.putExtra("url", targetUrl);
            } else {
                intent.putExtra("url", "https://" + targetUrl);
            }
            if (targetUrl.contains("xeCondoTour")) {
                intent.putExtra("kft", "1");
            }
            intent.putExtra("jty", "1");
            context.startActivity(intent);
        }
    }

    // "newsShowType" must be a numeric string, or parseInt throws. Its value must be one of the
    // five types that onCreateViewHolder handles.
    @Override
    public int getItemViewType(int position) {
        if (items.size() > 0) {
            return Integer.parseInt((String) items.get(position).get("newsShowType"));
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding never runs before items are set.
        return items == null ? 0 : items.size();
    }


    // Holds the one-picture row's views; markText and line_view are changed only for certain
    // categories.
    public class NewsOneHolder extends RecyclerView.ViewHolder {
        ImageView pic;
        TextView title;
        TextView time;
        View line_view;
        private final TextView markText;

        public NewsOneHolder(View itemView) {
            super(itemView);
            line_view = itemView.findViewById(R.id.line_view);
            pic = (ImageView) itemView.findViewById(R.id.buy_guide_big_picture);
            title = (TextView) itemView.findViewById(R.id.buy_guide_title);
            time = (TextView) itemView.findViewById(R.id.buy_guide_time);
            markText = itemView.findViewById(R.id.must_read_item_mark_text);
        }
    }

    // ivNewsThree is the three-picture strip, and view stands in for it when pictures are turned
    // off.
    class NewsMoreHolder extends RecyclerView.ViewHolder {
        TextView tvMoreTitle;
        TextView tvMoreTime;
        ImageView ivMoreOnePic;
        ImageView ivMoreTwoPic;
        ImageView ivMoreThreePic;
        LinearLayout ivNewsThree;
        View view;

        public NewsMoreHolder(View itemView) {
            super(itemView);
            tvMoreTitle = itemView.findViewById(R.id.tv_news_more_title);
            tvMoreTime = itemView.findViewById(R.id.tv_news_more_time);
            ivMoreOnePic = itemView.findViewById(R.id.iv_news_more_one_pic);
            ivMoreTwoPic = itemView.findViewById(R.id.iv_news_more_two_pic);
            ivMoreThreePic = itemView.findViewById(R.id.iv_news_more_three_pic);
            ivNewsThree = itemView.findViewById(R.id.iv_news_three);
            view = itemView.findViewById(R.id.view);
        }
    }

    // Holds the video row's views; line_view is changed only when categoryId is "160".
    class NewsVideoHolder extends RecyclerView.ViewHolder {
        TextView tvNewsVideoTitle;
        TextView tvNewsVideoTime;
        ImageView ivVideoPic;
        ImageView ivNewsVideoPlay;
        View line_view;

        public NewsVideoHolder(View itemView) {
            super(itemView);
            line_view = itemView.findViewById(R.id.line_view);
            tvNewsVideoTitle = itemView.findViewById(R.id.tv_news_video_title);
            tvNewsVideoTime = itemView.findViewById(R.id.tv_news_video_time);
            ivVideoPic = itemView.findViewById(R.id.iv_news_video_pic);
            ivNewsVideoPlay = itemView.findViewById(R.id.iv_news_video_play);
        }
    }

    // rlAdvert is the container whose height is set from listAdverHeight on every bind.
    class NewsBuyAdvertisementPicHolder extends RecyclerView.ViewHolder {
        RoundAngleImageView ivAdvert;
        RelativeLayout rlAdvert;
        TextView titleBanner;

        public NewsBuyAdvertisementPicHolder(View itemView) {
            super(itemView);
            ivAdvert = itemView.findViewById(R.id.iv_advert);
            rlAdvert = itemView.findViewById(R.id.rl_advert);
            titleBanner = itemView.findViewById(R.id.title_for_banner);
        }

    }

    // Holds the header row: three labels filled from the title array and three layouts that each
    // open a different screen.
    class RecommendViewHolder extends RecyclerView.ViewHolder {

        TextView tv_home_disk;
        TextView tv_home_xqbd;
        TextView tv_home_wiki;
        LinearLayout  onDiskInputLayout; //上盘入驻布局
        LinearLayout buyWikiLayout;            //买房指南布局
        LinearLayout schoolDistrictTreasure;     //学区得房布局

        public RecommendViewHolder(View view) {
            super(view);
            onDiskInputLayout = view.findViewById(R.id.on_disk_input_layout);
            buyWikiLayout = view.findViewById(R.id.buy_wiki_layout);
            schoolDistrictTreasure = view.findViewById(R.id.school_district_treasure);

            tv_home_disk = view.findViewById(R.id.tv_home_disk);
            tv_home_xqbd = view.findViewById(R.id.tv_home_xqbd);
            tv_home_wiki = view.findViewById(R.id.tv_home_wiki);

        }
    }

    // Opens the video list for this video id, passing the adapter's categoryId as "orderId".
    void play(String id) {
        Intent intent = new Intent(context, VideoListActivity.class);
        intent.putExtra("videoId", id);
        intent.putExtra("orderId", categoryId);
        context.startActivity(intent);
    }

    // WifiStatusTool reports an int status. Status 1 plays this once; status 3 also sets
    // MyApp.isVideo, so later video taps skip the prompt; other statuses do nothing.
    void isWifi(final String id) {
        WifiStatusTool.isWifi(context, context.getResources().getString(R.string.wifi_status_msg), new AllReplyClicklistener() {
            @Override
            public void reply(Object obj) {
                int status = (int) obj;
                switch (status) {
                    case 1:
                        play(id);
                        break;
                    case 3:
                        MyApp.isVideo = true;
                        play(id);
                        break;
                }
            }
        });
    }


    //时间戳转日期格式
    String conversionTime(long timestamp) {
        // Uses Joda-Time's default time zone, so the same timestamp can give different text on
        // devices set to different zones.
        DateTime dateTime = new DateTime(timestamp);
        return dateTime.toString("yyyy-MM-dd HH:mm:ss");
    }

}
