/*
 * Feeds a ViewPager with one page per TiktokBean, binding the item layout's cover, author,
 * caption, linked listing and like, comment and favorite counts. instantiateItem takes a view from
 * a pool or inflates one, queues a video preload task for the position, binds the fields, and
 * attaches click listeners through setOnListener. destroyItem removes the view, drops that preload
 * task and returns the view to the pool. Click handlers check login and the bean's checkState
 * before calling canceFocus, isLike or isCollect. On success, those calls write the new state into
 * the shared beans and update the holder's views directly, while other handlers open a comment
 * dialog, share or more popups, or a listing detail screen chosen by actualType.
 */
package com.miretia.xiaoer_public.creative_center.video.dynamic.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.creative_center.video.dynamic.TikTok2Activity;
import com.miretia.xiaoer_public.creative_center.video.dynamic.bean.TiktokBean;
import com.miretia.xiaoer_public.creative_center.video.dynamic.poppwindow.CommendMsgDialogFragment;
import com.miretia.xiaoer_public.creative_center.video.dynamic.poppwindow.DyMorePopupwindow;
import com.miretia.xiaoer_public.creative_center.video.dynamic.poppwindow.DySharePopupwindow;
import com.miretia.xiaoer_public.creative_center.video.dynamic.util.cache.PreloadManager;
import com.miretia.xiaoer_public.creative_center.video.dynamic.widget.TikTokView;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.house.activity.CommonDetailActivity;
import com.miretia.xiaoer_public.house.activity.NewBrokerShopsActivity;
import com.miretia.xiaoer_public.house.activity.OfficeDetailActivity;
import com.miretia.xiaoer_public.house.activity.ShopsDetailActivity;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages are plain Views. Each page's ViewHolder is kept in the view's tag, so a pooled view can be
 * rebound without repeating findViewById.
 */
public class Tiktok2Adapter extends PagerAdapter {
    /**
     * Shared with the caller. Network callbacks change these beans in place (focus, like and
     * favorite flags and counts), so a later rebind shows the updated state. A null list makes
     * getCount report zero.
     */
    private List<TiktokBean> mVideoBeans;
    private final TikTok2Activity mContext;
    /**
     * Views handed back by destroyItem; instantiateItem reuses them first-in first-out.
     */
    private List<View> mViewPool = new ArrayList<>();
    /**
     * The page last passed to setPrimaryItem, compared by identity in getItemPosition.
     */
    private View mCurrentView;
    /**
     * Loaded once in the constructor and shared by every page. These four icons show the unset and
     * set states of like and favorite.
     */
    private final Drawable whiteLikeDrawable;
    private final Drawable redLikeDrawable;
    private final Drawable whiteCollectDrawable;
    private final Drawable colorCollectDrawable;

    /**
     * The activity also serves as the context for resources, dialogs, popups and activity
     * launches.
     */
    public Tiktok2Adapter(List<TiktokBean> list, TikTok2Activity context) {
        this.mVideoBeans = list;
        this.mContext = context;
        whiteLikeDrawable = mContext.getResources().getDrawable(R.drawable.icon_white_heart);
        redLikeDrawable = mContext.getResources().getDrawable(R.drawable.icon_red_heart);
        whiteCollectDrawable = mContext.getResources().getDrawable(R.drawable.icon_white_collect);
        colorCollectDrawable = mContext.getResources().getDrawable(R.drawable.icon_color_collect);
    }

    @Override
    public int getCount() {
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    /**
     * On notifyDataSetChanged only the current page reports POSITION_NONE, so the pager destroys,
     * re-instantiates and rebinds just that page from its bean, and every other page is kept as it
     * is.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        if (mCurrentView == object) {
            return POSITION_NONE;
        }
        return POSITION_UNCHANGED;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        mCurrentView = (View) object;
        super.setPrimaryItem(container, position, object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        View itemView = null;
        // Reuse the oldest pooled view when there is one. Its holder comes from the tag set in the
        // ViewHolder constructor.
        if (mViewPool.size() > 0) {
            itemView = mViewPool.get(0);
            mViewPool.remove(0);
        }
        ViewHolder viewHolder;
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_tik_tok, container, false);
            viewHolder = new ViewHolder(itemView);
        } else {
            viewHolder = (ViewHolder) itemView.getTag();
        }
        TiktokBean tiktokBean = mVideoBeans.get(position);
        // Queued for every instantiated page, not only the visible one, so neighbouring videos can
        // start caching early. destroyItem removes the task by the same URL.
        PreloadManager.getInstance(context).addPreloadTask(tiktokBean.videoDownloadUrl, position);

        // videoType "0" uses the first thumbnail view and any other value uses the second. The
        // unused one is hidden so a recycled view never shows a stale cover.
        if("0".equals(tiktokBean.videoType)){

            viewHolder.mThumb1.setVisibility(View.VISIBLE);
            viewHolder.mThumb2.setVisibility(View.GONE);
            Glide.with(context)
                    .load(tiktokBean.coverImgUrl)
                    .placeholder(android.R.color.white)
                    .into(viewHolder.mThumb1);
        }else {
            viewHolder.mThumb1.setVisibility(View.GONE);
            viewHolder.mThumb2.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(tiktokBean.coverImgUrl)
                    .placeholder(android.R.color.white)
                    .into(viewHolder.mThumb2);
        }
        viewHolder.tvMemberName.setText("@"+tiktokBean.memberName);
        viewHolder.tvAddTime.setText(tiktokBean.addTime);
        viewHolder.mTitle.setText(tiktokBean.title);
        viewHolder.mPosition = position;

        // isAuthor "0" shows the share button and hides the more button; any other value does the
        // reverse.
        if("0".equals(tiktokBean.isAuthor)){
            viewHolder.tvShare.setVisibility(View.VISIBLE);
            viewHolder.tvMore.setVisibility(View.GONE);
        }else {
            viewHolder.tvShare.setVisibility(View.GONE);
            viewHolder.tvMore.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(tiktokBean.authorImgUrl)) {
            DownloadPictureHelper.getInstance().downPic(mContext, tiktokBean.authorImgUrl, viewHolder.videoHeadImage);
        } else
            viewHolder.videoHeadImage.setImageResource(R.drawable.page_list_img_jzz);
        // focusDrawable is the layout's own icon, captured when the holder was built. Restoring it
        // resets a recycled view that last showed the followed icon.
        if ("0".equals(tiktokBean.memberFocus)) {
            viewHolder.ivFocusState.setImageDrawable(viewHolder.focusDrawable);
        } else {
            viewHolder.ivFocusState.setImageResource(R.drawable.icon_dy_followed);
        }
        if (!TextUtils.isEmpty(tiktokBean.relativeTitle)) {
            viewHolder.tvHouseName.setText(tiktokBean.relativeTitle);
        } else {
            viewHolder.tvHouseName.setText("");
        }
        // INVISIBLE rather than GONE keeps the listing panel's space in the layout when no listing
        // is linked.
        if (!TextUtils.isEmpty(tiktokBean.relativeId)) {
            viewHolder.rlHouseInfo.setVisibility(View.VISIBLE);

        }else {
            viewHolder.rlHouseInfo.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(tiktokBean.relativeImg)) {
            DownloadPictureHelper.getInstance().downPic(mContext, tiktokBean.relativeImg, viewHolder.ivHousePic);
        } else
            viewHolder.ivHousePic.setImageResource(R.drawable.page_list_img_jzz);

        // Counts and states show only when checkState is "1"; otherwise the placeholders below are
        // forced. A zero count shows the placeholder label and a non-zero count shows the number,
        // then the member's own flag picks the icon. For example, likeNum "0" with memberLike "1"
        // shows "赞" with the red heart.
        if("1".equals(tiktokBean.checkState)){
            if ("0".equals(tiktokBean.likeNum)) {
                viewHolder.tvVideoLike.setText("赞");
                viewHolder.tvVideoLike.setCompoundDrawablesWithIntrinsicBounds(null, whiteLikeDrawable, null, null);
            } else {
                viewHolder.tvVideoLike.setText(tiktokBean.likeNum);
            }
            if ("0".equals(tiktokBean.memberLike)) {
                viewHolder.tvVideoLike.setCompoundDrawablesWithIntrinsicBounds(null, whiteLikeDrawable, null, null);
            } else
                viewHolder.tvVideoLike.setCompoundDrawablesWithIntrinsicBounds(null, redLikeDrawable, null, null);

            if ("0".equals(tiktokBean.totalComment)) {
                viewHolder.tvComment.setText("抢首评");
            } else
                viewHolder.tvComment.setText(tiktokBean.totalComment);

            if ("0".equals(tiktokBean.favoriteNum)) {
                viewHolder.tvCollect.setText("收藏");
                viewHolder.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, whiteCollectDrawable, null, null);

            } else
                viewHolder.tvCollect.setText(tiktokBean.favoriteNum);

            if ("0".equals(tiktokBean.memberFavorite))
                viewHolder.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, whiteCollectDrawable, null, null);
            else
                viewHolder.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, colorCollectDrawable, null, null);
        } else {
            // Placeholders for a bean whose checkState is not "1". The like, comment and collect
            // handlers ignore such beans, so these never change.
            viewHolder.tvVideoLike.setText("赞");
            viewHolder.tvVideoLike.setCompoundDrawablesWithIntrinsicBounds(null, whiteLikeDrawable, null, null);
            viewHolder.tvComment.setText("抢首评");
            viewHolder.tvCollect.setText("收藏");
            viewHolder.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, whiteCollectDrawable, null, null);
        }

        // Listeners are reattached on every bind, because a pooled view still carries closures
        // over its previous bean.
        setOnListener(viewHolder, tiktokBean);
        // The pager expects instantiateItem to add the view itself. The returned view is the key
        // that isViewFromObject compares by identity.
        container.addView(itemView);
        return itemView;
    }

    /**
     * Each lambda captures this bean and holder. Because the bean's fields are updated in place
     * after requests, later clicks see the new state.
     */
    private void setOnListener(ViewHolder viewHolder, TiktokBean bean) {

        // Opens the agency shop page only for checked beans whose author has hasIntermediary "1";
        // any other tap does nothing.
        viewHolder.videoHeadImage.setOnClickListener(v -> {
            if("1".equals(bean.checkState)&&"1".equals(bean.hasIntermediary)){
                Intent intent = new Intent(mContext, NewBrokerShopsActivity.class);
                intent.putExtra("agencyId", bean.memberId);
                mContext.startActivity(intent);
            }
        });

        // Only a checked bean whose author is not yet followed (memberFocus "0") reacts. After a
        // successful follow the bean holds "1", so further taps are ignored. A logged-out user
        // gets the quick-login prompt instead of the request.
        viewHolder.ivFocusState.setOnClickListener(v -> {
            if("1".equals(bean.checkState) && "0".equals(bean.memberFocus)){
                if (UserHelper.isLogin(mContext)){
                    canceFocus(viewHolder,bean.memberId);
                }else
                    PromptHelper.fastLogin(mContext);
            }
        });
        // Login is checked before checkState here, so a logged-out user is prompted even on a bean
        // that would otherwise ignore the tap. memberLike "0" sends opType "1", and any other
        // value sends "0".
        viewHolder.tvVideoLike.setOnClickListener(v -> {
            if (UserHelper.isLogin(mContext)) {
                if("1".equals(bean.checkState)) {
                    if ("0".equals(bean.memberLike))//初始状态
                        isLike(viewHolder, bean, "1");
                    else
                        isLike(viewHolder, bean, "0");
                }
            } else
                PromptHelper.fastLogin(mContext);

        });
        // The comment dialog receives the bean id in its arguments bundle under "id".
        viewHolder.tvComment.setOnClickListener(v -> {
            if (UserHelper.isLogin(mContext)) {
                if("1".equals(bean.checkState)) {
                    CommendMsgDialogFragment commendMsgDialogFragment = new CommendMsgDialogFragment(mContext);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.id);
                    commendMsgDialogFragment.setArguments(bundle);
                    commendMsgDialogFragment.show(mContext.getSupportFragmentManager(), "tag");
                }
            } else
                PromptHelper.fastLogin(mContext);
        });

        // Same toggle as like: memberFavorite "0" sends opType "1", and anything else sends "0".
        viewHolder.tvCollect.setOnClickListener(v -> {
            if (UserHelper.isLogin(mContext)) {
                if("1".equals(bean.checkState)) {
                    if ("0".equals(bean.memberFavorite))//初始状态
                        isCollect(viewHolder, bean, "1");
                    else
                        isCollect(viewHolder, bean, "0");
                }
            } else
                PromptHelper.fastLogin(mContext);

        });

        // The more and share popups are anchored to the activity's bottom line view and need
        // neither login nor checkState.
        viewHolder.tvMore.setOnClickListener(v -> {
            DyMorePopupwindow dyMorePopupwindow =new DyMorePopupwindow(mContext,bean,"1");
            dyMorePopupwindow.show(mContext.getBottomLine());
        });

        viewHolder.tvShare.setOnClickListener(v -> {
            DySharePopupwindow dySharePopupwindow = new DySharePopupwindow(mContext,bean);
            dySharePopupwindow.show(mContext.getBottomLine());
        });

        // The panel listener is attached only when a listing is linked. actualType 1 to 5 picks
        // the detail screen and its extra key; any other value makes the tap do nothing.
        if (!TextUtils.isEmpty(bean.relativeId)) {
            viewHolder.rlHouseInfo.setOnClickListener(v -> {
                if("1".equals(bean.actualType)){
                    Intent intent = new Intent(mContext, SecondHouseDetailActivity.class);
                    intent.putExtra("houseId", bean.relativeId);
                    mContext.startActivity(intent);
                }else if("2".equals(bean.actualType)){
                    Intent intent = new Intent(mContext, CommonDetailActivity.class);
                    intent.putExtra("houseId",bean.relativeId);
                    intent.putExtra("pageType",3);
                    mContext.startActivity(intent);
                }else if("3".equals(bean.actualType)){
                    Intent ii =new Intent(mContext,ShopsDetailActivity.class);
                    ii.putExtra("shopId",bean.relativeId);
                    mContext.startActivity(ii);
                }else if("4".equals(bean.actualType)){
                    Intent ii =new Intent(mContext, OfficeDetailActivity.class);
                    ii.putExtra("shopId",bean.relativeId);
                    mContext.startActivity(ii);
                }else if("5".equals(bean.actualType)){
                    Intent ii =new Intent(mContext, NewHouseDetailActivity.class);
                    ii.putExtra("projectId",bean.relativeId);
                    mContext.startActivity(ii);
                }
            });
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View itemView = (View) object;
        container.removeView(itemView);
        TiktokBean tiktokBean = mVideoBeans.get(position);
        PreloadManager.getInstance(container.getContext()).removePreloadTask(tiktokBean.videoDownloadUrl);
        // The removed view goes back to the pool with its holder tag intact, ready for the next
        // instantiateItem.
        mViewPool.add(itemView);
    }

    /**
     * Sends a follow request for memberId with the logged-in user's session id. Both callers run
     * it only after UserHelper.isLogin succeeds.
     */
    public void canceFocus(ViewHolder viewHolder,String memberId){
        User user = UserHelper.getLoginUser(mContext);
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", user.getSessionId());
        map.put("memberId", memberId);

        RequestHelper.readDataFromUrl(mContext, map, "https://api.house-portal.example/apiv1/news/focusMember", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            // On success every bean by the same author is marked followed, so that author's other
            // pages bind with the followed icon. Only this holder's icon changes right away. The
            // empty failure callback leaves everything unchanged.
            @Override
            public void doSuccess(Map<String, Object> respMap) {
                for (TiktokBean b : mVideoBeans) {
                    if (TextUtils.equals(memberId, b.memberId)) b.memberFocus = "1";
                }
                viewHolder.ivFocusState.setImageResource(R.drawable.icon_dy_followed);
            }

            @Override
            public void doFail(int errorCode) {
            }
        });
    }

    /**
     * opType "1" adds a like and "0" removes it, and likeType "0" is sent on every call. The bean
     * and view change only in the success callback, so a failed request leaves the old state
     * shown.
     */
    private void isLike(ViewHolder viewHolder, TiktokBean item,String opType) {
        User user = UserHelper.getLoginUser(mContext);
        Map map = new HashMap();
        map.put("sessionId", user.getSessionId());
        map.put("likeId", item.id);
        map.put("likeType", "0");
        map.put("opType", opType);//0取消 1点赞

        // log the request without the session id
        Map logMap = new HashMap(map);
        logMap.remove("sessionId");
        Log.e("TAG", "点赞" + JSON.toJSONString(logMap));
        RequestHelper.readDataFromUrl(mContext, map, "https://api.house-portal.example/apiv1/note/likeVideoAndNoteOrInfo", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                // Example: removing a like from likeNum "1" gives 0, shown as the "赞" label, and
                // adding one to "5" gives 6. likeNum must hold a decimal integer, since
                // Integer.parseInt throws otherwise.
                if ("0".equals(opType)) {
                    viewHolder.tvVideoLike.setCompoundDrawablesWithIntrinsicBounds(null, whiteLikeDrawable, null, null);
                    int num = Integer.parseInt(item.likeNum);
                    num--;
                    if (num == 0)
                        viewHolder.tvVideoLike.setText("赞");
                    else
                        viewHolder.tvVideoLike.setText(num + "");

                    // Writing back keeps the bean in step with the view, so the next tap sends the
                    // opposite opType and a rebind shows the same count.
                    item.memberLike = "0";
                    item.likeNum = String.valueOf(num);

                } else {
                    viewHolder.tvVideoLike.setCompoundDrawablesWithIntrinsicBounds(null, redLikeDrawable, null, null);
                    int num = Integer.parseInt(item.likeNum);
                    num++;
                    viewHolder.tvVideoLike.setText(num + "");

                    item.memberLike = "1";
                    item.likeNum = String.valueOf(num);
                }
            }

            @Override
            public void doFail(int errorCode) {
            }
        });
    }

    /**
     * Works like isLike but for favorites, keyed by mediaId. opType "1" adds and "0" removes, and
     * a toast confirms success.
     */
    private void isCollect(ViewHolder viewHolder, TiktokBean item, String opType) {
        User user = UserHelper.getLoginUser(mContext);
        Map map = new HashMap();
        map.put("sessionId", user.getSessionId());
        map.put("mediaId", item.id);
        map.put("opType", opType);//0取消  1 收藏

        // log the request without the session id
        Map logMap = new HashMap(map);
        logMap.remove("sessionId");
        Log.e("TAG", "收藏" + JSON.toJSONString(logMap));

        RequestHelper.readDataFromUrl(mContext, map, "https://api.house-portal.example/apiv1/note/favoriteVideoAndNote", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {

                // Example: un-favoriting with favoriteNum "1" gives 0 and the "收藏" label, and
                // favoriting "2" gives 3. favoriteNum must be a decimal integer for
                // Integer.parseInt.
                if ("0".equals(opType)) {
                    PromptHelper.displayMessage(mContext, "已取消收藏");
                    viewHolder.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, whiteCollectDrawable, null, null);
                    int num = Integer.parseInt(item.favoriteNum);
                    num--;
                    if (num == 0)
                        viewHolder.tvCollect.setText("收藏");
                    else
                        viewHolder.tvCollect.setText(num + "");

                    // Keeping the flag and count in the bean makes the next tap send the opposite
                    // opType.
                    item.memberFavorite = "0";
                    item.favoriteNum = String.valueOf(num);
                } else {
                    PromptHelper.displayMessage(mContext, "收藏成功");
                    viewHolder.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, colorCollectDrawable, null, null);

                    int num = Integer.parseInt(item.favoriteNum);
                    num++;
                    viewHolder.tvCollect.setText(num + "");

                    item.memberFavorite = "1";
                    item.favoriteNum = String.valueOf(num);
                }

            }

            @Override
            public void doFail(int errorCode) {
            }
        });
    }

    /**
     * Holds the views of one page. It is created once per inflated layout and stored as that
     * layout's tag.
     */
    public static class ViewHolder {
        public RelativeLayout rlHouseInfo;
        public RoundAngleImageView ivHousePic;
        public TextView tvHouseName;
        public TextView tvMemberName;
        public TextView tvAddTime;
        public TextView tvVideoLike;
        public TextView tvComment;
        public TextView tvCollect;
        public ImageView tvMore;
        public TextView tvShare;
        public CircleImageView videoHeadImage;
        public ImageView ivFocusState;
        /**
         * The focus icon's initial drawable from the layout, kept for restoring the not-followed
         * state on rebind.
         */
        public Drawable focusDrawable;
        public TikTokView mTikTokView;
        public ExpandableTextView mTitle;
        public ImageView mThumb1;
        public ImageView mThumb2;
        public FrameLayout mPlayerContainer;
        /**
         * Page index last bound to this holder, set on each instantiateItem.
         */
        public int mPosition;

        ViewHolder(View itemView) {
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            mPlayerContainer = itemView.findViewById(com.mobile.auth.R.id.container);
            // Some views are searched inside the TikTokView and others in the whole item layout.
            // Each id must exist where it is searched, otherwise the field is left null.
            tvMemberName = mTikTokView.findViewById(R.id.tv_memberName);
            tvAddTime = itemView.findViewById(R.id.tv_add_time);
            mTitle = mTikTokView.findViewById(R.id.tv_title);
            mThumb1 = mTikTokView.findViewById(R.id.iv_thumb1);
            mThumb2 = mTikTokView.findViewById(R.id.iv_thumb2);
            videoHeadImage = itemView.findViewById(R.id.video_head_image);
            ivFocusState = itemView.findViewById(R.id.iv_focus_state);
            // Read before any bind changes the icon, so it holds the layout's default.
            focusDrawable = ivFocusState.getDrawable();

            tvVideoLike = itemView.findViewById(R.id.tv_video_like);
            tvComment = itemView.findViewById(R.id.tv_comment);
            tvCollect = itemView.findViewById(R.id.tv_collect);
            tvMore = itemView.findViewById(R.id.tv_more);
            tvShare = itemView.findViewById(R.id.tv_share);

            rlHouseInfo = itemView.findViewById(R.id.rl_house_info);
            ivHousePic = itemView.findViewById(R.id.iv_house_pic);
            tvHouseName = itemView.findViewById(R.id.tv_house_name);
            // instantiateItem reads this tag when it reuses a pooled view.
            itemView.setTag(this);
        }
    }
}
