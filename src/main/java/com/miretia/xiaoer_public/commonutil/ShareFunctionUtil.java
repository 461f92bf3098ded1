/*
 * Builds share cards for web pages or a mini-program news page, opens the share board and reports
 * successful shares to analytics. Every public entry point ends in showShare, showShareWithOther,
 * showShareWX, showSharePYQ or showShareWXMini. Each of those fills a ShareWeb or ShareMini,
 * either through executeShareWeb/executeShareMini or inline, and hands it to a ShareForParty
 * board. The same object goes to a ShareListener. When a share succeeds, the listener reads the
 * link back from that object and parseAndTrackShare turns it into a category, an id and a platform
 * label for the report.
 */
package com.miretia.xiaoer_public.commonutil;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.function_package.user.share_party.ShareBoardListener;
import com.miretia.xiaoer_public.function_package.user.share_party.ShareForParty;
import com.miretia.xiaoer_public.function_package.user.share_party.ShareMini;
import com.miretia.xiaoer_public.function_package.user.share_party.ShareResultListener;
import com.miretia.xiaoer_public.function_package.user.share_party.ShareType;
import com.miretia.xiaoer_public.function_package.user.share_party.ShareWeb;
import com.tencent.mm.opensdk.utils.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 分享相关逻辑的util
 */
public class ShareFunctionUtil {
    /**
     * Link prefixes that parseAndTrackShare tests in this order to classify a shared link. The
     * first three count as house listings and the last as a page; a link matching none of them is
     * not reported.
     */
    private static final String HF1_PAGE_URL = "https://m.estate.example/fang1/";
    private static final String HF2_PAGE_URL = "https://m.estate.example/fang2/";
    private static final String HF3_PAGE_URL = "https://m.estate.example/fang3/";
    private static final String NEWS_PAGE_URL = "https://m.estate.example/news/";

    /**
     * Asks the server for a news item's share data and opens the two-target share board only when
     * the request succeeds. The activity must still be usable when the callback runs.
     */
    public static void getShareInfo(final String id, final Activity context) {
        Map<String, Object> what = new HashMap<>();
        what.put("newsId", id);
        RequestHelper.readDataFromUrl(MyApp.mContext, what, "https://api.estate.example/apiv1/news/getShareInfo", null, new RequestHelper.RequestCallback() {

                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        // A response without a content map throws here inside the callback, so no
                        // board opens.
                        Map<String, Object> content = (Map<String, Object>) result.get("content");
                        String newsId = PromptHelper.removeZero(String.valueOf(content.get("newsId")));
                        String title = (String) content.get("title");
                        String description = (String) content.get("description");
                        String imageUrl = (String) content.get("imageUrl");
                        // The link is the news prefix plus the id plus ".htm", the form
                        // parseAndTrackShare cuts back to the id. With shortenTitle true and a
                        // non-null description, the description becomes the card text and the
                        // title is cut at 30 characters.
                        showShare(context, true, null, true, title, "https://m.estate.example/news/" + newsId + ".htm", description, imageUrl, description);
                    }

                    @Override
                    public void doFail(int reason) {
                    }
                }, false);
    }

    /**
     * Passes defaultImg 0, so executeShareWeb leaves ShareWeb's own imageid untouched.
     */
    public static void showShare(final Activity activity, boolean shortenTitle, String desc, boolean shareTitle,
                                 String title, String linkUrl, String content, String imagePathUrl, String wxContent) {
        showShare(activity, shortenTitle, desc, shareTitle, title, linkUrl, content, imagePathUrl, 0, wxContent);
    }

    /*
     * Older screens' names for showShare: share and shareWithImageRes take the same arguments as
     * the showShare overloads; the six-argument share (agent screens) gives link, content, title,
     * image and wxContent, and uses the content as the description when wxContent is empty.
     */
    public static void share(Activity activity, boolean shortenTitle, String desc, boolean shareTitle,
                             String title, String linkUrl, String content, String imagePathUrl, String wxContent) {
        showShare(activity, shortenTitle, desc, shareTitle, title, linkUrl, content, imagePathUrl, wxContent);
    }

    public static void shareWithImageRes(Activity activity, boolean shortenTitle, String desc, boolean shareTitle, String title,
                                         String linkUrl, String content, String imagePathUrl, int defaultImg, String wxContent) {
        showShare(activity, shortenTitle, desc, shareTitle, title, linkUrl, content, imagePathUrl, defaultImg, wxContent);
    }

    public static void share(Context context, String title, String linkUrl, String content, String imagePathUrl,
                             int defaultImg, String wxContent) {
        showShare(context, title, linkUrl, content, imagePathUrl, defaultImg, wxContent);
    }

    public static void share(Context context, String linkUrl, String content, String title, String imagePathUrl, String wxContent) {
        // Takes the link first and the title third, unlike the other overloads. An empty wxContent
        // falls back to content here, so the inner showShare only substitutes the title when both
        // are empty.
        showShare(context, title, linkUrl, content, imagePathUrl, 0, TextUtils.isEmpty(wxContent) ? content : wxContent);
    }

    /**
     * Same card as showShare, but the board also gets one extra button whose text, icons and click
     * handling come from the caller.
     */
    public static void showShareWithOther(final Activity activity, boolean shortenTitle, boolean shareTitle, String title,
                                          String linkUrl, String imagePathUrl, int defaultImg, String wxContent,
                                          String btnText1, int btnImg1, int nteImg, ShareBoardListener shareBoardListener) {
        ShareWeb share = executeShareWeb(shortenTitle, shareTitle, title, linkUrl, imagePathUrl, defaultImg, wxContent);
        new ShareForParty(activity).setShareInfo(share).setShareType(ShareType.WEIXIN, ShareType.WEIXIN_CIRCLE)
                .setResultListener(new ShareListener(activity, share)).withOtherShareType(btnText1, btnImg1, nteImg, shareBoardListener).shareOpen();
    }

    /**
     * 显示分享弹窗 分享网页
     *
     * @param shortenTitle 是否限制标题
     */
    public static void showShare(final Activity activity, boolean shortenTitle, String desc, boolean shareTitle,
                                 String title, String linkUrl, String content, String imagePathUrl, int defaultImg, String wxContent) {
        Log.e("TAG", "showShare" + shortenTitle + "      " + desc + "         " + shareTitle + "       " + title + "         "
                + linkUrl + "         " + content + "          " + imagePathUrl + "        " + defaultImg + "          " + wxContent);

        // The imagePathUrl argument fills executeShareWeb's content slot and so becomes the card's
        // image path.
        ShareWeb share = executeShareWeb(shortenTitle, shareTitle, title, linkUrl, imagePathUrl, defaultImg, wxContent);
        new ShareForParty(activity).setShareInfo(share).setShareType(ShareType.WEIXIN, ShareType.WEIXIN_CIRCLE)
                .setResultListener(new ShareListener(activity, share)).shareOpen();
    }

    /**
     * Applies the same title and description rules as executeShareWeb. Here the content argument
     * is the image path, and the mini-program path is built from newsId. The launcher icon is
     * always set as the fallback image.
     */
    public static ShareMini executeShareMini(boolean shortenTitle, boolean shareTitle, String title, String linkUrl, String content,
                                             int defaultImg, String wxContent, String newsId) {
        String tile = title;
        String tile2 = wxContent;
        if (shortenTitle) {
            tile = title.length() > 30 ? title.substring(0, 30) + "..." : title;
            if (tile2 == null) {
                tile2 = title;
            }
        } else {
            tile2 = title;
        }

        if (content != null && content.contains(".gif")) {
            content = "";
        }

        ShareMini mShareMini = new ShareMini();
        mShareMini.userName = "YOUR_MINI_PROGRAM_USER_NAME";
        mShareMini.path = "/fpages/newsInfo?nid=" + newsId;
        mShareMini.title = tile;
        mShareMini.description = tile2;
        mShareMini.imageid = R.drawable.ic_launcher;
        mShareMini.webpageUrl = linkUrl;
        mShareMini.withShareTicket = "";
        mShareMini.miniprogramType = 0;
        mShareMini.imagePath = content;
        return mShareMini;
    }

    /**
     * Builds a web card, with content being the image path. With shortenTitle, a 45-character
     * title becomes its first 30 characters plus "...", and the description is wxContent, or the
     * title if wxContent is null. Without shortenTitle the description is always the full title
     * and wxContent is ignored. A null title throws when shortenTitle is true.
     */
    public static ShareWeb executeShareWeb(boolean shortenTitle, boolean shareTitle, String title, String linkUrl, String content,
                                           int defaultImg, String wxContent) {
        String tile = title;
        String tile2 = wxContent;
        if (shortenTitle) {
            tile = title.length() > 30 ? title.substring(0, 30) + "..." : title;
            if (tile2 == null) {
                tile2 = title;
            }
        } else {
            tile2 = title;
        }

        // Any image path containing ".gif" is blanked to an empty string rather than shared.
        if (content != null && content.contains(".gif")) {
            content = "";
        }

        ShareWeb share = new ShareWeb();
        share.webTitle = tile;
        share.webDesc = tile2;
        share.webLinks = linkUrl;
        share.imagePath = content;
        // Zero means no fallback resource, so the ShareWeb default is kept.
        if (defaultImg != 0) {
            share.imageid = defaultImg;
        }
        return share;
    }

    /**
     * Uses the title untouched and takes the description from wxContent, or from the title when
     * wxContent is null or empty. It accepts any Context rather than only an Activity.
     */
    public static void showShare(Context context, String title, String linkUrl, String content, String imagePathUrl,
                                 int defaultImg, String wxContent) {
        if (TextUtils.isEmpty(wxContent)) wxContent = title;
        if (imagePathUrl != null && imagePathUrl.contains(".gif"))
            imagePathUrl = "";
        ShareWeb share = new ShareWeb();
        share.webTitle = title;
        share.webDesc = wxContent;
        share.webLinks = linkUrl;
        share.imagePath = imagePathUrl;
        if (defaultImg != 0)
            share.imageid = defaultImg;
        new ShareForParty(context).setShareInfo(share)
                .setShareType(ShareType.WEIXIN, ShareType.WEIXIN_CIRCLE)
                .setResultListener(new ShareListener(context, share)).shareOpen();
    }

    /**
     * Receives the board's result for one card. Only a success does anything: it reports the
     * card's link for tracking.
     */
    static class ShareListener implements ShareResultListener {
        private Context mContext;
        private ShareMini shareMini;
        private ShareWeb shareWeb;

        public ShareListener(Context context) {
            mContext = context;
        }

        public ShareListener(Context context, ShareWeb shareWeb) {
            mContext = context;
            this.shareWeb = shareWeb;
        }

        public ShareListener(Context context, ShareMini shareMini) {
            mContext = context;
            this.shareMini = shareMini;
        }

        @Override
        public void onResult(ShareType type) {
            String url = null;
            // A web card wins over a mini card when both are set; with neither, nothing is
            // reported.
            if (shareWeb != null) {
                url = shareWeb.webLinks;
            } else if (shareMini != null) {
                url = shareMini.webpageUrl;
            }

            if (url != null && !TextUtils.isEmpty(url)) {
                parseAndTrackShare(mContext, url, type);
            }
        }

        @Override
        public void onError(ShareType type) {
        }

        @Override
        public void onCancel(ShareType type) {
        }

        /**
         * 根据分享链接解析出类别和编号，上报分享统计
         */
        private void parseAndTrackShare(Context context, String shareUrl, ShareType type) {
            // Any exception during parsing or reporting is swallowed, so tracking can never break
            // the share flow.
            try {
                String sharePlatform = "";
                // Only the two WEIXIN types and QQ get a platform label; any other type returns
                // before the link is parsed.
                if (type == ShareType.WEIXIN) {
                    sharePlatform = "微信";
                } else if (type == ShareType.WEIXIN_CIRCLE) {
                    sharePlatform = "朋友圈";
                } else if (type == ShareType.QQ) {
                    sharePlatform = "QQ";
                }
                if (TextUtils.isEmpty(sharePlatform)) return;

                String category = "";
                String content = "";
                // Example: a link of the first prefix followed by "123-4.htm?x=1" leaves
                // "123-4.htm?x=1". Cutting at ".htm" gives "123-4", there is no "?", and cutting
                // at "-" gives the id "123". The "?" cut only acts on a "?" that appears before
                // ".htm".
                if (shareUrl.contains(HF1_PAGE_URL)) {
                    category = "房源";
                    String id = shareUrl.substring(shareUrl.indexOf(HF1_PAGE_URL) + HF1_PAGE_URL.length());
                    if (id.contains(".htm")) {
                        id = id.substring(0, id.indexOf(".htm"));
                        if (id.contains("?")) {
                            id = id.substring(0, id.indexOf("?"));
                        }
                        // Only links under the first prefix drop a "-" suffix; the other three
                        // prefixes keep it in the id.
                        if (id.contains("-")) {
                            id = id.substring(0, id.indexOf("-"));
                        }
                    } else {
                        // A link without ".htm" yields an empty id, which the check below turns
                        // into no report.
                        id = "";
                    }
                    content = id;
                } else if (shareUrl.contains(HF2_PAGE_URL)) {
                    category = "房源";
                    String id = shareUrl.substring(shareUrl.indexOf(HF2_PAGE_URL) + HF2_PAGE_URL.length());
                    if (id.contains(".htm")) {
                        id = id.substring(0, id.indexOf(".htm"));
                        if (id.contains("?")) {
                            id = id.substring(0, id.indexOf("?"));
                        }
                    } else {
                        id = "";
                    }
                    content = id;
                } else if (shareUrl.contains(HF3_PAGE_URL)) {
                    category = "房源";
                    String id = shareUrl.substring(shareUrl.indexOf(HF3_PAGE_URL) + HF3_PAGE_URL.length());
                    if (id.contains(".htm")) {
                        id = id.substring(0, id.indexOf(".htm"));
                        if (id.contains("?")) {
                            id = id.substring(0, id.indexOf("?"));
                        }
                    } else {
                        id = "";
                    }
                    content = id;
                } else if (shareUrl.contains(NEWS_PAGE_URL)) {
                    category = "页面";
                    String id = shareUrl.substring(shareUrl.indexOf(NEWS_PAGE_URL) + NEWS_PAGE_URL.length());
                    if (id.contains(".htm")) {
                        id = id.substring(0, id.indexOf(".htm"));
                        if (id.contains("?")) {
                            id = id.substring(0, id.indexOf("?"));
                        }
                    } else {
                        id = "";
                    }
                    content = id;
                }

                // Reports only when the link matched a known prefix and produced a non-empty id.
                if (TextUtils.isEmpty(category) || TextUtils.isEmpty(content)) return;

                UmengAnalyticsHelper.INSTANCE.onShare(context, category, content, sharePlatform);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 上报分享任务完成
     */
    private static void shareTaskComplete(Context context, String url) {
        // Sends the shared link together with the logged-in user's session id. The login user must
        // not be null here, and the server's reply is ignored.
        Map<String, Object> what = new HashMap<>();
        User user = UserHelper.getLoginUser(context);
        what.put("shareUrl", url);
        what.put("sessionId", user.getSessionId());
        RequestHelper.readDataFromUrl(context, what, "https://api.estate.example/apiv1/other/shareForTask", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {

            @Override
            public void doSuccess(Map<String, Object> result) {
            }

            @Override
            public void doFail(int reason) {
            }
        }, false);
    }


    /**
     * Same card rules as the Context overload of showShare, but the board offers only the WEIXIN
     * target.
     */
    public static void showShareWX(final Activity activity, String title, String linkUrl, String content,
                                   String imagePathUrl, int defaultImg, String wxContent) {
        if (TextUtils.isEmpty(wxContent)) wxContent = title;
        if (imagePathUrl != null && imagePathUrl.contains(".gif"))
            imagePathUrl = "";
        ShareWeb share = new ShareWeb();
        share.webTitle = title;
        share.webDesc = wxContent;
        share.webLinks = linkUrl;
        share.imagePath = imagePathUrl;
        if (defaultImg != 0)
            share.imageid = defaultImg;
        new ShareForParty(activity).setShareInfo(share)
                .setShareType(ShareType.WEIXIN)
                .setResultListener(new ShareListener(activity, share)).shareOpen();
    }


    /**
     * Same card rules as showShareWX, but the board offers only the WEIXIN_CIRCLE target.
     */
    public static void showSharePYQ(final Activity activity, String title, String linkUrl, String content,
                                    String imagePathUrl, int defaultImg, String wxContent) {
        if (TextUtils.isEmpty(wxContent)) wxContent = title;
        if (imagePathUrl != null && imagePathUrl.contains(".gif"))
            imagePathUrl = "";
        ShareWeb share = new ShareWeb();
        share.webTitle = title;
        share.webDesc = wxContent;
        share.webLinks = linkUrl;
        share.imagePath = imagePathUrl;
        if (defaultImg != 0)
            share.imageid = defaultImg;
        new ShareForParty(activity).setShareInfo(share)
                .setShareType(ShareType.WEIXIN_CIRCLE)
                .setResultListener(new ShareListener(activity, share)).shareOpen();
    }

    public static void showShareWXMini(final Activity activity, boolean shortenTitle, String desc, boolean shareTitle,
                                       String title, String linkUrl, String content,
                                       String imagePathUrl, String wxContent, String newsId) {
        // imagePathUrl is passed in the content slot and becomes the mini card's imagePath, while
        // the content parameter itself is not passed on.
        ShareMini share = executeShareMini(shortenTitle, shareTitle, title, linkUrl, imagePathUrl, 0, wxContent, newsId);
        new ShareForParty(activity).setShareInfo(share).setShareType(ShareType.WEIXIN, ShareType.WEIXIN_CIRCLE)
                .setResultListener(new ShareListener(activity, share)).shareOpen();
    }
}
