package com.miretia.xiaoer_public.creative_center.video.dynamic.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * One video or note of the swipe feed, with its author, counters and the listing it is linked to.
 * Flags and counters are strings as the server sends them ("0"/"1", "12").
 */
public class TiktokBean {
    public String id;
    public String title;
    public String coverImgUrl;
    public String videoDownloadUrl;
    /** "0" portrait, otherwise landscape. */
    public String videoType;
    /** "1" approved; only then can it be liked, collected or commented. */
    public String checkState;
    public String memberId;
    public String memberName;
    public String authorImgUrl;
    /** "0" when the viewer is not the author. */
    public String isAuthor;
    public String addTime;
    public String memberFocus;
    public String hasIntermediary;
    public String likeNum;
    public String memberLike;
    public String favoriteNum;
    public String memberFavorite;
    public String totalComment;
    /** The linked listing: 1 second-hand, 2 rental, 3 shop, 4 office, 5 new house. */
    public String actualType;
    public String relativeId;
    public String relativeTitle;
    public String relativeImg;

    /** The beans of a JSON array (an empty list for no text). */
    public static List<TiktokBean> arrayTiktokBeanFromData(String str) {
        List<TiktokBean> list = new Gson().fromJson(str, new TypeToken<ArrayList<TiktokBean>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }
}
