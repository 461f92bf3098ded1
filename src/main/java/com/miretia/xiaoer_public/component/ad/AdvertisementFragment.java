/*
 * Shows a looping image banner in a ViewPager, filled either by a server request keyed on a
 * location id or by a list the caller passes in. Each entry becomes a page payload, a target url,
 * a title and one indicator dot, all kept in parallel lists by entry index; with more than one
 * entry the page list is padded with a copy of the last page in front and of the first page at the
 * end so swiping can wrap. A main-thread Handler drives auto-slide every 5 s and a reload retry,
 * while the page listener maps padded positions back to entries and jumps off the copies. A tap
 * resolves the current entry and opens an agent list, a project detail screen or a web page
 * depending on its url. Outcomes are reported to an optional listener as a location id and code
 * pair.
 */
package com.miretia.xiaoer_public.component.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.ui.ImageTaskAdapter;
import com.miretia.xiaoer_public.commonutil.ui.PagerKeeper;
import com.miretia.xiaoer_public.commonutil.video.Utils;
import com.miretia.xiaoer_public.commonutil.view.ChildViewPager;
import com.miretia.xiaoer_public.function_package.house.OutstandingAgentsActivity;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Banner fragment; setters for url, size, margin and dot position should be called before
 * setLocationId or setSearchAd, since those read the settings when the pages are built.
 */
public class AdvertisementFragment extends Fragment {

    private ChildViewPager viewPager;
    /**
     * Passed to the adapter each time a new adapter is built, so changing it later only affects
     * the next load.
     */
    private ImageTaskAdapter.TextStyle relativeType = ImageTaskAdapter.TextStyle.Right;

    /**
     * Titles per entry, parallel to pointAUrl and indexed by entry (not by padded page); used as
     * web page title and project name on tap.
     */
    private List<String> pointAType = new ArrayList<>();
    private List<String> pointAUrl = new ArrayList<>();

    /**
     * One dot per entry; its size is the real entry count that the auto-slide wrap and the padding
     * step rely on.
     */
    private ArrayList<ImageView> pointArrayA = new ArrayList<>();
    private LinearLayout naviLayout;
    private LinearLayout llNavi;
    private TextView tvListSize;
    /**
     * Padded page list: with n > 1 entries it holds n + 2 pages, index 0 copying the last entry
     * and index n + 1 copying the first.
     */
    private List<PagerKeeper> pageArray = new ArrayList<>();
    /**
     * Current padded page position, kept in step by the slide handler and the page listener and
     * read on tap.
     */
    private int positionA = 0;
    /**
     * Default endpoint; setUrl replaces it, and it is read only when a load starts.
     */
    private String urlString = "https://api.example/apiv1/active/viewAdvertisement";

    /**
     * Design size of the banner image; the view height is imgHeight scaled by screen width minus
     * margin over imgWidth.
     */
    private int imgWidth = 1125;
    private int imgHeight = 420;
    private int margin = 0;

    private boolean rightPosition = false;

    private final static int MSG_SLIDE = 0;
    private final static int MSG_RELOAD = 1;

    private String mLocationId;
    /**
     * Used only to post the 200 ms wrap jump, so removing slide messages from mHandler does not
     * touch it.
     */
    private Handler handler = new Handler();
    /**
     * Set when setLocationId runs before the fragment has an activity; onActivityCreated then
     * replays the call.
     */
    private boolean waitting = false;

    private TextView tvCurrent;

    private Map<String, Object> param = new HashMap<>();

    private AllReplyClicklistener allReplyClicklistener;
    /**
     * Reused for every listener reply: [0] is the location id, [1] is -2 when hidden, -1 for a
     * single entry, -3 for several.
     */
    private Object[] info = new Object[2];

    public void setAllReplyClicklistener(AllReplyClicklistener allReplyClicklistener) {
        this.allReplyClicklistener = allReplyClicklistener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ad_fragment_layout, container, false);
        viewPager = view.findViewById(R.id.ad_view_pager);
        naviLayout = view.findViewById(R.id.navi_point);
        llNavi = view.findViewById(R.id.ll_navi);
        tvListSize = view.findViewById(R.id.tv_list_size);
        tvCurrent = view.findViewById(R.id.tv_current);
        return view;
    }

    /**
     * Example: screen width 1080, margin 0, imgWidth 1125 gives 0.96, so the default height 420
     * becomes 403 px.
     */
    public float getScreenScale() {
        return (float) (Utils.getScreenWidth(getActivity()) - margin) / imgWidth;
    }

    /**
     * Applies the new height at once only when the view exists; otherwise onResume applies it with
     * the stored margin.
     */
    public void setMargin(int margin) {
        this.margin = margin;
        if (getActivity() != null && getView() != null) {
            float screenScale = getScreenScale();
            int imgHeight = (int) (screenScale * this.imgHeight);
            getView().getLayoutParams().height = imgHeight;
        }
    }

    @Override
    public void onPause() {
        // Stops both timers so no slide or reload fires while paused; onResume restarts only the
        // slide timer.
        this.mHandler.removeMessages(MSG_SLIDE);
        this.mHandler.removeMessages(MSG_RELOAD);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Auto-slide resumes only for ids other than "888" and only when the pager holds more than
        // one page view.
        if (!"888".equals(mLocationId)) {
            if (viewPager != null && viewPager.getAdapter() != null && viewPager.getChildCount() > 1) {
                this.mHandler.sendEmptyMessageDelayed(MSG_SLIDE, 5000);
            }
        }
        float screenScale = getScreenScale();
        int imgHeight = (int) (screenScale * this.imgHeight);
        // Height is reapplied on each resume so margin or size changes made while paused take
        // effect.
        getView().getLayoutParams().height = imgHeight;
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the entries lets startToLoadAD request again after the view is recreated;
        // otherwise its early return would skip the load.
        ad = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setRelativeType(ImageTaskAdapter.TextStyle relativeType) {
        this.relativeType = relativeType;
    }

    public void setUrl(String url) {
        urlString = url;
    }

    /**
     * Stores the id and defers everything if not yet attached; otherwise, for id "608", moves the
     * dots 8 dp in from the right and bottom, then starts loading.
     */
    public void setLocationId(String locationId) {
        mLocationId = locationId;
        Activity activity = getActivity();

        if (activity == null) {
            waitting = true;
            return;
        }

        int padding = (int) activity.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_8);
        activity.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_36);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) naviLayout.getLayoutParams();

        if ("608".equals(mLocationId)) {
            layoutParams.rightMargin = padding;
            layoutParams.bottomMargin = padding;
        }

        // Reassigning the params makes the changed margins take effect.
        naviLayout.setLayoutParams(layoutParams);

        startToLoadAD();
    }

    public void setImgHeight(int imgHeight, int imgWidth) {
        this.imgHeight = imgHeight;
        this.imgWidth = imgWidth;
    }

    public void setPointPosition(boolean rightPosition) {
        this.rightPosition = rightPosition;
    }

    /**
     * Returns early once entries are loaded, so a late MSG_RELOAD after success does nothing; for
     * id "888" no request is made and only the listeners are attached.
     */
    private void startToLoadAD() {
        if (ad != null && ad.size() > 0) {
            return;
        }

        param.put("locationId", mLocationId);
        if (!"888".equals(mLocationId)) {
            getAd(urlString, param);
        }

        viewPager.setOnSingleTouchListener(singleTouchListener);
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setOnTouchListener(onTouchListener);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Replays a location id that arrived before the activity existed.
        if (waitting) {
            waitting = false;
            setLocationId(mLocationId);
        }
    }

    /**
     * Cancels the retry, hides the pager, dots and whole view, and reports code -2; a null view
     * after destruction is caught rather than propagated.
     */
    private void goneMe() {
        mHandler.removeMessages(MSG_RELOAD);
        try {
            viewPager.setVisibility(View.GONE);
            naviLayout.setVisibility(View.GONE);
            llNavi.setVisibility(View.GONE);
            if (allReplyClicklistener != null) {
                info[0] = mLocationId;
                info[1] = -2;
                allReplyClicklistener.reply(info);
            }
            getView().setVisibility(View.GONE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the response body with Gson into an untyped map, checks status, then rebuilds all
     * per-entry lists, the dots and a new adapter from the "content" list.
     */
    public void getAd(String url, Map<String, Object> param) {
        // Retry timer: if no usable response arrives within 5 s, MSG_RELOAD calls startToLoadAD
        // again. It is cancelled once a status-1 response is being shown or the banner is hidden.
        mHandler.sendEmptyMessageDelayed(MSG_RELOAD, 5000);
        new RequestHelper(getActivity(), url, param) {
            @Override
            public void doSuccess(byte[] data) {
                Activity activity = getActivity();
                if (activity == null) {
                    goneMe();
                    return;
                }

                String str = new String(data);
                Gson gson = new Gson();
                Map<String, Object> resultData = gson.fromJson(str, new TypeToken<Map<String, Object>>() {
                }.getType());

                Log.e("TAG", "---------" + JSON.toJSONString(resultData));

                if (resultData == null) {
                    goneMe();
                    PromptHelper.displayMessage(getActivity(), "获取失败");
                    return;
                }

                // Gson reads untyped JSON numbers as Double, hence the double cast; floor turns
                // 1.0 into case 1.
                double status = (double) resultData.get("status");
                int i = (int) Math.floor(status);
                switch (i) {
                    case 1:
                        break;
                    case 0:
                        goneMe();
                        PromptHelper.displayMessage(getActivity(), "参数错误");
                        return;
                    case -1:
                        goneMe();
                        PromptHelper.displayMessage(getActivity(), "网络不稳定");
                        return;
                    case -2:
                        goneMe();
                        PromptHelper.displayMessage(getActivity(), "获取失败");
                        return;
                    // Unknown status values return without hiding or cancelling MSG_RELOAD, so the
                    // retry timer later calls startToLoadAD again.
                    default:
                        return;
                }

                String alText = "";

                if (rightPosition) {
                    naviLayout.setGravity(Gravity.RIGHT);
                    naviLayout.setPadding(0, 0, 20, 0);
                } else {
                    naviLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                }

                pointArrayA.clear();
                // A status-1 response is being shown, so the pending retry is dropped.
                mHandler.removeMessages(MSG_RELOAD);
                ad = (List<Map<String, Object>>) resultData.get("content");
                if (ad == null || ad.size() == 0) {
                    goneMe();
                    return;
                }

                String pic;
                pageArray.clear();
                pointAUrl.clear();
                pointAType.clear();
                naviLayout.removeAllViews();

                // Label rule per entry: id "49" shows the title as is; the listed ids show one of
                // two keywords if the title contains it, else an empty label; "608" shows the
                // title or null if empty; others get null.
                for (int i1 = 0; i1 < ad.size(); i1++) {
                    if ("49".equals(mLocationId)) {
                        alText = (String) ad.get(i1).get("title");
                    } else if ("568".equals(mLocationId) || "570".equals(mLocationId) || "577".equals(mLocationId) || "44".equals(mLocationId) || "585".equals(mLocationId) ||
                            "591".equals(mLocationId) || "592".equals(mLocationId) || "589".equals(mLocationId) || "601".equals(mLocationId) ||
                            "603".equals(mLocationId) || "604".equals(mLocationId) || "605".equals(mLocationId) || "598".equals(mLocationId)
                    ) {
                        String aAlText = (String) ad.get(i1).get("title");
                        if (aAlText.contains("广告")) {
                            alText = "广告";
                        } else if (aAlText.contains("活动")) {
                            alText = "活动";
                        } else {
                            alText = "";
                        }
                    } else if ("44".equals(mLocationId) || "585".equals(mLocationId))
                        alText = "广告";
                    else if ("608".equals(mLocationId)) {
                        alText = (String) ad.get(i1).get("title");
                        if (alText.isEmpty())
                            alText = null;
                    } else
                        alText = null;
                    // These three appends keep the url, title and page lists aligned at the same
                    // entry index before padding.
                    pointAUrl.add((String) ad.get(i1).get("targetUrl"));
                    pointAType.add((String) ad.get(i1).get("title"));
                    pic = (String) ad.get(i1).get("pic");
                    pageArray.add(new PagerKeeper(alText, pic));

                    ImageView imageView = new ImageView(getActivity());
                    imageView.setImageResource(R.drawable.point);
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) naviLayout.getLayoutParams();
                    int size;
                    int spaceWidth;
                    // These ids use compact dots: half of 7 dp, 5 px spacing and a 5 dp bottom
                    // margin; others use ad_nav_point_size and 4 dp spacing.
                    if ("570".equals(mLocationId) || "568".equals(mLocationId) || "577".equals(mLocationId)
                            || "44".equals(mLocationId) || "585".equals(mLocationId) || "591".equals(mLocationId)
                            || "592".equals(mLocationId) || "589".equals(mLocationId) || "598".equals(mLocationId)) {
                        size = (int) (getResources().getDimension(com.netease.nim.demo.R.dimen.dip_7) / 2);
                        spaceWidth = 5;
                        layoutParams.bottomMargin = (int) (getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5));
                    } else {
                        size = (int) getResources().getDimension(R.dimen.ad_nav_point_size);
                        spaceWidth = (int) getActivity().getResources().getDimension(com.netease.nim.demo.R.dimen.dip_4);
                    }
                    LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(size, size);
                    layoutParam.setMargins(spaceWidth, 0, spaceWidth, 0);
                    imageView.setLayoutParams(layoutParam);
                    pointArrayA.add(imageView);
                    naviLayout.addView(imageView);
                    // Sets the same total each pass; after the loop it shows the entry count.
                    tvListSize.setText(ad.size() + "");

                }

                // A single entry needs no dots and reports -1; several entries report -3.
                if (ad.size() == 1) {
                    naviLayout.setVisibility(View.GONE);
                    llNavi.setVisibility(View.GONE);
                    if (allReplyClicklistener != null) {
                        info[0] = mLocationId;
                        info[1] = -1;
                        allReplyClicklistener.reply(info);
                    }
                } else {
                    if (allReplyClicklistener != null) {
                        info[0] = mLocationId;
                        info[1] = -3;
                        allReplyClicklistener.reply(info);
                    }
                }
                // Example with entries A, B, C: appending A gives A, B, C, A, then inserting the
                // page at size - 2 (C) in front gives C, A, B, C, A; the disabled first dot marks
                // the current entry.
                if (pointArrayA.size() > 1) {
                    pointArrayA.get(0).setEnabled(false);
                    pageArray.add(pageArray.get(0));
                    pageArray.add(0, pageArray.get(pageArray.size() - 2));
                }

                ImageTaskAdapter oPagerAdapter = new ImageTaskAdapter(getActivity(), pageArray);

                // Ids in this list get rounded images.
                String locationIds = "608,44,49,568,570,577,585,589,601,603,604,605,888";
                List<String> locationIdArray = Arrays.asList(locationIds.split(","));
                if (locationIdArray.contains(mLocationId)) {
                    oPagerAdapter.setImgType(ImageTaskAdapter.ImgType.Round);
                }
                oPagerAdapter.setTextStyle(relativeType);
                viewPager.setAdapter(oPagerAdapter);

                // Page 1 is the first real entry; the slide timer starts from there.
                if (pointArrayA.size() > 1) {
                    viewPager.setCurrentItem(1, true);
                    positionA = 1;
                    mHandler.sendEmptyMessageDelayed(MSG_SLIDE, 5000);
                }
            }

            @Override
            public void doFail(byte[] data) {

                PromptHelper.displayMessage(getActivity(), "网络不稳定");
                goneMe();
            }
        };
    }

    /**
     * Created with the no-argument constructor, so it runs on the thread that builds the fragment;
     * MSG_SLIDE advances one page and reschedules, MSG_RELOAD retries the load.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_SLIDE) {

                // getChildCount counts page views attached to the pager; one or none means nothing
                // to slide, and the position resets.
                if (viewPager.getChildCount() <= 1) {
                    positionA = 0;
                    return;
                }

                // Example with 3 entries (pages 0 to 4): moving past 4 reaches 5, which equals 3 +
                // 2 and wraps to 0; normally the page listener has already jumped from 4 back to
                // 1.
                positionA += 1;
                if (positionA == pointArrayA.size() + 2) {
                    positionA = 0;
                }
                viewPager.setCurrentItem(positionA);
                // Removing first keeps at most one slide message pending.
                mHandler.removeMessages(MSG_SLIDE);
                mHandler.sendEmptyMessageDelayed(MSG_SLIDE, 5000);
            } else if (msg.what == MSG_RELOAD) {
                mHandler.removeMessages(MSG_RELOAD);
                startToLoadAD();
            }
        }
    };

    /**
     * Maps a padded position to an entry and updates the dots. Example with 3 entries (5 pages):
     * position 4 maps to 1, position 0 maps to 3, others stay; subtracting 1 then gives the dot
     * index.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(final int position) {
            if (viewPager == null || viewPager.getAdapter() == null || viewPager.getChildCount() <= 1) {
                return;
            }
            positionA = position;

            int selectedPos;
            if (position == pageArray.size() - 1) {
                selectedPos = 1;
            } else if (position == 0) {
                selectedPos = pageArray.size() - 2;
            } else {
                selectedPos = position;
            }

            // On a copy page, waits 200 ms for the swipe to settle, then jumps without animation
            // to the matching real page and restarts sliding after 4800 ms so the interval stays
            // near 5 s.
            if (position == pageArray.size() - 1 || position == 0) {
                mHandler.removeMessages(MSG_SLIDE);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (position == pageArray.size() - 1) {
                            viewPager.setCurrentItem(1, false);
                        } else if (position == 0) {
                            viewPager.setCurrentItem(pageArray.size() - 2, false);
                        }
                        mHandler.sendEmptyMessageDelayed(MSG_SLIDE, 5000 - 200);
                    }
                }, 200);
            }

            selectedPos -= 1;
            // Skips dot updates when the index would fall outside the dots.
            if (selectedPos >= naviLayout.getChildCount()) {
                return;
            }
            for (int i = 0; i < naviLayout.getChildCount(); i++) {
                // Shows the one-based entry number; the loop re-enables every dot before the
                // current one is disabled below.
                tvCurrent.setText(selectedPos + 1 + "");
                naviLayout.getChildAt(i).setEnabled(true);
            }
            naviLayout.getChildAt(selectedPos).setEnabled(false);
        }
    };

    public int index;
    /**
     * Maps positionA to an entry index: page 0 is the last entry, the final page is the first
     * entry, others are position - 1; with a single page view the index is 0.
     */
    private ChildViewPager.OnSingleTouchListener singleTouchListener = new ChildViewPager.OnSingleTouchListener() {
        @Override
        public void onSingleTouch() {
            index = 0;
            if (positionA == 0) {
                index = pointAUrl.size() - 1;
            } else if (positionA == pageArray.size() - 1) {
                index = 0;
            } else {
                index = positionA - 1;
            }

            if (viewPager.getChildCount() == 1) {
                index = 0;
            }

            //根据链接内容跳转到对应页面
            String thisUrl = pointAUrl.get(index);
            String type = pointAType.get(index);
            String title = pointAType.get(index);
            // Routing order: agent keyword in the url, then a projectId parameter, then "tools"
            // urls resolved by the server, then the pattern match in patterCompile.
            if (thisUrl.contains("优秀经纪人")) {
                startActivity(new Intent(getActivity(), OutstandingAgentsActivity.class));
            } else if (thisUrl.contains("projectId=")) {
                // Example "x?projectId=123&type=2" yields id "123" and type "2"; the type is the
                // second &-separated segment with any "type=" removed, or empty when there is
                // none.
                String[] split = thisUrl.split("projectId=")[1].split("&");
                String projectId = split[0];
                String projectType = split.length > 1 ? split[1].replace("type=", "") : "";

                Intent intent = new Intent(getActivity(), NewHouseDetailActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("projectType", projectType);
                intent.putExtra("projectName", type);
                startActivity(intent);
            } else if (thisUrl.contains("tools")) {
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("url", thisUrl);
                // Asks the server to resolve the url; empty content opens the stored url as a web
                // page, other content goes through patterCompile, and a failed request
                // pattern-matches the original url.
                RequestHelper.readDataFromUrl(getActivity(), stringObjectMap,
                        "https://api.example/apiv1/active/fetchAdvertiseUrl",
                        new RequestHelper.RequestCallback() {
                            @Override
                            public void doSuccess(Map<String, Object> returnData) {
                                String content = (String) returnData.get("content");
                                if (content == null || content.isEmpty()) {
                                    Intent intent = new Intent(getActivity(), HtmlShowActivity.class);
                                    intent.putExtra("title", pointAType.get(index));
                                    if (pointAUrl.get(index).contains("http")) {
                                        intent.putExtra("url", pointAUrl.get(index));
                                    } else {
                                        intent.putExtra("url", "https://" + pointAUrl.get(index));
                                    }
                                    if (pointAUrl.get(index).contains("xeCondoTour")) {
                                        intent.putExtra("kft", "1");
                                    }
                                    intent.putExtra("jty", "1");
                                    startActivity(intent);

                                } else {
                                    Log.e("TAG", "222222" + thisUrl + title);
                                    patterCompile(content, title);
                                }
                            }

                            @Override
                            public void doFail(int errCode) {
                                patterCompile(thisUrl, title);
                            }
                        });
            } else {
                Log.e("TAG", "111111" + thisUrl + title);
                patterCompile(thisUrl, title);
            }
        }
    };

    /**
     * A drag restarts the 5 s slide timer so auto-slide does not fire right after a manual swipe;
     * returning false leaves the touch to the pager.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                mHandler.removeMessages(MSG_SLIDE);
                mHandler.sendEmptyMessageDelayed(MSG_SLIDE, 5000);
            }
            return false;
        }
    };

    /**
     * Entries from the last status-1 response; non-null and non-empty means loaded, which makes
     * startToLoadAD return early.
     */
    private List<Map<String, Object>> ad;

    /**
     * Looks for a house/<id>-<type>.htm or fang1/<id>-<type>.htm segment in url, house first; e.g.
     * ".../house/123-4.htm" opens detail with id 123 and type 4. Without a match it opens the
     * tapped entry's stored url, not the url argument, as a web page.
     */
    private void patterCompile(String url, String title) {
        Pattern patternHouse = Pattern.compile("house/(\\d+)-(\\d+).htm");
        Matcher matcherHouse = patternHouse.matcher(url);
        boolean foundHouse = matcherHouse.find();
        matcherHouse.groupCount();
        Pattern patternfang1 = Pattern.compile("fang1/(\\d+)-(\\d+).htm");
        Matcher matcherfang1 = patternfang1.matcher(url);
        boolean foundFang1 = matcherfang1.find();
        matcherfang1.groupCount();
        if (foundHouse) {
            String projectId = matcherHouse.group(1);
            String projectType = matcherHouse.group(2);

            Log.e("TAG", "house正则" + projectId + projectType);

            Intent intent = new Intent(getActivity(), NewHouseDetailActivity.class);
            intent.putExtra("projectId", projectId);
            intent.putExtra("projectType", projectType);

            startActivity(intent);
        } else if (foundFang1) {
            Intent intent = new Intent(getActivity(), NewHouseDetailActivity.class);
            String projectId = matcherfang1.group(1);
            String projectType = matcherfang1.group(2);

            Log.e("TAG", "fang1正则" + projectId + projectType);

            intent.putExtra("projectId", projectId);
            intent.putExtra("projectType", projectType);

            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), HtmlShowActivity.class);
            intent.putExtra("title", pointAType.get(index));
            if (pointAUrl.get(index).contains("http")) {
                intent.putExtra("url", pointAUrl.get(index));
            } else {
                intent.putExtra("url", "https://" + pointAUrl.get(index));
            }
            if (pointAUrl.get(index).contains("xeCondoTour")) {
                intent.putExtra("kft", "1");
            }
            intent.putExtra("jty", "1");
            startActivity(intent);
        }
    }

    /**
     * Builds the banner from caller-supplied entries with no advertise id, so the keyword label
     * rule applies.
     */
    public void setSearchAd(List<Map<String, Object>> locationId) {
        setSearchAd(locationId, "");
    }

    /**
     * Fills the banner from a caller list instead of a request: null or empty hides the view, both
     * timers are cancelled, and id "49" uses titles as labels while others use the keyword rule.
     * Images are always round, dots use the standard size, and no listener reply is sent.
     */
    public void setSearchAd(List<Map<String, Object>> locationId, String advertiseId) {
        if (locationId == null || locationId.size() == 0) {
            // Requires the view to exist, so this must run after onCreateView.
            getView().setVisibility(View.GONE);
            return;
        } else getView().setVisibility(View.VISIBLE);
        Log.d("AdvertisementFragment", "advertiseId：" + advertiseId + "\tsize：" + locationId.size());
        if (rightPosition) {
            naviLayout.setGravity(Gravity.RIGHT);
            naviLayout.setPadding(0, 0, 20, 0);
        } else {
            naviLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        }

        String alText;
        String pic;
        mHandler.removeMessages(MSG_RELOAD);
        mHandler.removeMessages(MSG_SLIDE);

        pointAUrl.clear();
        pointAType.clear();

        pageArray.clear();
        pointArrayA.clear();
        naviLayout.removeAllViews();

        for (int i1 = 0; i1 < locationId.size(); i1++) {
            String type = (String) locationId.get(i1).get("title");
            if ("49".equals(advertiseId)) alText = type;
            else {
                alText = type.contains("广告") ? "广告" : type.contains("活动") ? "活动" : "";
            }
            pointAUrl.add((String) locationId.get(i1).get("targetUrl"));
            pointAType.add((String) locationId.get(i1).get("title"));
            pic = (String) locationId.get(i1).get("pic");
            pageArray.add(new PagerKeeper(alText, pic));

            ImageView imageView = new ImageView(getActivity());
            imageView.setImageResource(R.drawable.point);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) naviLayout.getLayoutParams();

            int size = (int) getResources().getDimension(R.dimen.ad_nav_point_size);
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(size, size);
            int spaceWidth = (int) getActivity().getResources().getDimension(com.netease.nim.demo.R.dimen.dip_4);
            layoutParam.setMargins(spaceWidth, 0, spaceWidth, 0);
            imageView.setLayoutParams(layoutParam);
            pointArrayA.add(imageView);
            naviLayout.addView(imageView);
            tvListSize.setText(locationId.size() + "");

        }

        if (locationId.size() == 1) {
            naviLayout.setVisibility(View.GONE);
            llNavi.setVisibility(View.GONE);
        }

        // Same wrap padding as in getAd, e.g. A, B becomes B, A, B, A.
        if (pointArrayA.size() > 1) {
            pointArrayA.get(0).setEnabled(false);
            pageArray.add(pageArray.get(0));
            pageArray.add(0, pageArray.get(pageArray.size() - 2));
        }

        ImageTaskAdapter oPagerAdapter = new ImageTaskAdapter(getActivity(), pageArray);

        oPagerAdapter.setImgType(ImageTaskAdapter.ImgType.Round);
        oPagerAdapter.setTextStyle(relativeType);
        viewPager.setAdapter(oPagerAdapter);

        viewPager.setOnSingleTouchListener(singleTouchListener);
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setOnTouchListener(onTouchListener);


        // Starts on the first real entry; the slide is scheduled even for one entry, where the
        // handler stops because the pager holds one page view.
        if (pointArrayA.size() > 1) {
            viewPager.setCurrentItem(1, true);
            positionA = 1;
        }
        mHandler.sendEmptyMessageDelayed(MSG_SLIDE, 5000);

        viewPager.setOnSingleTouchListener(singleTouchListener);
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setOnTouchListener(onTouchListener);
    }
}
