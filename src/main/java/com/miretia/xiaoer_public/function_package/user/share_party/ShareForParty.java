/*
 * Sends share requests to WeChat (chat or timeline) and QQ, and runs WeChat and QQ third-party
 * login, reporting each outcome to a listener the caller supplies. A caller builds it with an
 * Activity context, sets shareInfo (ShareImage, ShareWeb or ShareMini) and the share types, may
 * insert an OTHER item, then calls shareOpen. shareOpen shares at once when one platform is set
 * and otherwise shows a ShareBoard to pick from. Image sources may be a URL, a file path, a Bitmap
 * or a resource id: URLs are downloaded on an AsyncTask and the share resumes in onPostExecute,
 * while QQ needs a file, so bitmaps and resources are saved first and shareQQ runs again with a
 * replacement shareInfo. The constructor publishes the instance through a static field, and the
 * inner IWXEventHandler reports WeChat responses through that instance's resultListener.
 */
package com.miretia.xiaoer_public.function_package.user.share_party;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.tools.FileManager;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.Log;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareForParty {

    /**
     * Passed to createWXAPI and registerApp on every WeChat path, and sent as appid when a login
     * code is exchanged for a token.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Sent together with APP_ID and the authorization code in the token exchange request built in
     * IWXEventHandler.onResp.
     */
    public static final String WECHAt_SECRET ="YOUR_WECHAT_APP_SECRET";


    private static final String QQ_APP_ID="YOUR_QQ_APP_ID";
    /**
     * Prefix for the file provider authority given to Tencent.createInstance, and for the random
     * state string of a WeChat login request.
     */
    private static final String applicationId = "com.miretia.dalvinia_public";

    private static final int THUMB_SIZE = 150;

    // 微信客户端支持分享的最低SDK版本
    private static final int MIN_WECHAT_SUPPORT_API = 570425345;

    private Context mContext;
    /**
     * Holds a ShareImage, ShareWeb or ShareMini. The QQ paths overwrite it with a new object that
     * points at a saved file before re-entering shareQQ, so after a QQ share it may no longer be
     * the object the caller passed.
     */
    private Object shareInfo;
    private List<BoardItem> itemList;
    /**
     * Set only by withOtherShareType; invoked when the board's OTHER item is clicked.
     */
    private ShareBoardListener otherClickListener;
    /**
     * Recreated on each WeChat share or login; the refresh receiver and the ShareWeChatBase
     * subclasses use whichever instance is current at that moment.
     */
    private IWXAPI api;
    /**
     * Shared by sharing and login. The share callbacks cast it to ShareResultListener and the
     * login callbacks to LoginResultListener, so thirdLogin replaces whatever setResultListener
     * stored.
     */
    private ResultListener resultListener;
    /**
     * Static and registered on the application context, so it outlives any single instance; each
     * WeChat entry point unregisters the old one before registering a new one, leaving at most one
     * live.
     */
    private static BroadcastReceiver wxRefreshReceiver;

    /**
     * Last constructed instance; getInstance returns null until a constructor has run.
     */
    public static ShareForParty shareForParty;

    public static ShareForParty getInstance(){
        return shareForParty;
    }

    /**
     * The context must be an Activity for shareOpen with more than one item, and for shareQQ and
     * loginQQ, which cast it.
     */
    public ShareForParty(Context context) {
        this.mContext=context;
        shareForParty=this;
    }

    public ShareForParty setShareInfo(Object info) {
        this.shareInfo=info;
        return this;
    }


    /**
     * Replaces any previous item list; the order of the arguments becomes the order on the board.
     * initItemData copies into a new ArrayList, so withOtherShareType can later insert into it.
     */
    public ShareForParty setShareType(ShareType... shareType) {
        itemList=initItemData(Arrays.asList(shareType));
        return this;
    }

    public ShareForParty setResultListener(ResultListener resultListener){
        this.resultListener=resultListener;
        return this;
    }

    /**
     * 初始化item数据
     */
    private List<BoardItem> initItemData(List<ShareType> list) {
        // Returns null rather than an empty list, which shareOpen and withOtherShareType then
        // reject with their own exceptions.
        if (list==null) return null;
        List<BoardItem> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BoardItem item = new BoardItem();
            item.shareType = list.get(i);
            itemData(item);
            items.add(item);
        }
        return items;
    }

    /**
     * Only the three platform types get an icon and label; an OTHER item passed here keeps its
     * defaults, so withOtherShareType is the way to supply them.
     */
    private void itemData(BoardItem item){
        ShareType type = item.shareType;
        switch (type) {
            case WEIXIN:
                item.itemImage = R.drawable.page_btn_wxhy;
                item.itemName = "微信";
                break;
            case WEIXIN_CIRCLE:
                item.itemImage = R.drawable.page_btn_pyq;
                item.itemName = "微信朋友圈";
                break;
            case QQ:
                item.itemImage = R.drawable.page_btn_qq;
                item.itemName = "QQ";
                break;
        }
    }

    /**
     * Requires shareInfo and at least one item, else it throws. Only ShareImage and ShareWeb
     * content is handled by the QQ and WeChat paths reached from here.
     */
    public void shareOpen() {
        Log.e("TAG","shareOpen");

        if (shareInfo==null) throw new RuntimeException("分享的内容不能为空");
        if (itemList==null||itemList.size()==0) throw new RuntimeException("请填写要分享的平台");
        // With one item no board is shown and the share starts at once. A lone OTHER item matches
        // no case and nothing happens.
        if (1==itemList.size()){
            switch (itemList.get(0).shareType){
                case WEIXIN:
                    shareWeChat(SendMessageToWX.Req.WXSceneSession);
                    break;
                case WEIXIN_CIRCLE:
                    shareWeChat(SendMessageToWX.Req.WXSceneTimeline);
                    break;
                case QQ:
                    shareQQ();
                    break;

            }
            return;
        }
        //初始化弹窗
        ShareBoard shareBoard = new ShareBoard(mContext, itemList);
        // Maps each clicked type to its share call; WEIXIN and WEIXIN_CIRCLE differ only in the
        // scene constant passed to shareWeChat.
        shareBoard.setBoardListener(new ShareBoardListener() {
            @Override
            public void shareBoardClick(ShareType type) {
                switch (type){
                    case WEIXIN:
                        Log.e("TAG","WEIXIN");

                        shareWeChat(SendMessageToWX.Req.WXSceneSession);
                        break;
                    case WEIXIN_CIRCLE:
                        Log.e("TAG","WEIXIN_CIRCLE");

                        shareWeChat(SendMessageToWX.Req.WXSceneTimeline);
                        break;
                    case QQ:
                        shareQQ();
                        Log.e("TAG","QQ");

                        break;
                    case OTHER:
                        Log.e("TAG","OTHER");

                        if (otherClickListener!=null){
                            otherClickListener.shareBoardClick(ShareType.OTHER);
                        }
                        break;
                }
            }
        });

        // The board is anchored on the Activity's decor view, so mContext must be an Activity
        // here.
        Window window = ((Activity)mContext).getWindow();
        View decorView = window.getDecorView();
        shareBoard.showPopup(decorView);
    }


    /**
     * Must follow setShareType. position is an index into the current list, e.g. with two types
     * set, 0 puts the item first and 2 appends it; a larger index makes ArrayList.add throw. A
     * second call adds another item but keeps only the last listener.
     */
    public ShareForParty withOtherShareType(String otherName, int otherImage, int position, ShareBoardListener listener){
        if (itemList!=null){
            BoardItem item = new BoardItem();
            item.itemImage = otherImage;
            item.itemName = otherName;
            item.shareType = ShareType.OTHER;
            itemList.add(position, item);
            otherClickListener = listener;
        }else {
            throw new RuntimeException("Must setShareType at first");
        }
        return this;
    }

    /**
     * Entered from shareOpen and re-entered from shareQQImage, shareQQWeb and getNetImage once
     * shareInfo points at a saved file. The share starts only when the helpers return a Bundle; a
     * null Bundle means another route will call back here.
     */
    private void shareQQ(){
        Tencent.setIsPermissionGranted(true);
        Tencent mTencent = Tencent.createInstance(QQ_APP_ID, mContext.getApplicationContext(), applicationId + ".fileprovider");
        // When QQ is missing only a prompt is shown; resultListener is not called.
        if (mTencent.isQQInstalled(mContext)) {
            //判断是链接分享还是图片分享
            Bundle params = null;
            ShareImage finalShareImage=null;
            if (shareInfo instanceof ShareImage){
                ShareImage shareImage = (ShareImage) shareInfo;
                finalShareImage=shareImage;
                params=shareQQImage(shareImage);
            }else if (shareInfo instanceof ShareWeb){
                ShareWeb shareWeb = (ShareWeb) shareInfo;
                params=shareQQWeb(shareWeb);
            }
            // A final copy so the anonymous listener can delete the saved file after any outcome.
            final ShareImage finalShareImage1=finalShareImage;
            if (params!=null){
                mTencent.shareToQQ((Activity) mContext, params, new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                        // Requires the stored listener to be a ShareResultListener, as set through
                        // setResultListener.
                        if (resultListener!=null) ((ShareResultListener) resultListener).onResult(ShareType.QQ);
                        delQQImage(finalShareImage1);
                    }

                    @Override
                    public void onError(UiError uiError) {
                        if (resultListener!=null) resultListener.onError(ShareType.QQ);
                        delQQImage(finalShareImage1);
                    }

                    @Override
                    public void onCancel() {
                        if (resultListener!=null) resultListener.onCancel(ShareType.QQ);
                        delQQImage(finalShareImage1);
                    }

                    @Override
                    public void onWarning(int i) {

                    }
                });
            }else {
                // Reached when a helper deferred the share or shareInfo is neither image nor web;
                // delQQImage acts only on objects marked isDel.
                delQQImage(finalShareImage1);

            }
        } else {
            PromptHelper.displayMessage(mContext, "您未安装QQ,请先安装QQ客户端");
        }
    }

    /**
     * Deletes only image files this class wrote itself, which are the ShareImage objects created
     * with isDel set to 1.
     */
    private void delQQImage(ShareImage finalShareImage1) {
        //如果图片是直接转成，那么就及时删除
        if (finalShareImage1!=null&&1==finalShareImage1.isDel){
            String imagePath = finalShareImage1.imagePath;
            if (!TextUtils.isEmpty(imagePath)) {
                File file = new File(imagePath);
                if (file.exists()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Returns a Bundle only for a local file path. For example, a Bitmap is saved to a file,
     * shareInfo becomes a ShareImage with that path and isDel 1, and the nested shareQQ call
     * builds the Bundle from it while this call returns null.
     */
    private Bundle shareQQImage(ShareImage shareImage) {
        Bundle params = new Bundle();
        if (!TextUtils.isEmpty(shareImage.imagePath)){
            //如果是网址，那么久先保存到本地
            if (shareImage.imagePath.toLowerCase().startsWith("http")){
                //网络图片
                getNetImage(shareImage.imagePath,0,ShareType.QQ);
                // The download finishes later in getNetImage, which saves the file and calls
                // shareQQ itself, so no share is started now.
                return null;
            }else {
                //本地图片
                params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, shareImage.imagePath);
                params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
            }
        }else {
            //bitmap图片
            if (shareImage.bitmap!=null){
                // The same save-and-retry route serves a Bitmap and a resource id; both end with a
                // file path that the nested shareQQ call can hand to QQ.
                String saveBitmap = FileManager.saveImageFiles(mContext, shareImage.bitmap);
                ShareImage shareImage1 = new ShareImage();
                shareImage1.isDel=1;
                shareImage1.imagePath=saveBitmap;
                this.shareInfo=shareImage1;
                shareQQ();
                return null;
            }else {
                //res图片
                Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), shareImage.imageid);
                String saveBitmap = FileManager.saveImageFiles(mContext, bitmap);
                ShareImage shareImage1 = new ShareImage();
                shareImage1.isDel=1;
                shareImage1.imagePath=saveBitmap;
                this.shareInfo=shareImage1;
                shareQQ();
                return null;
            }
        }
        return params;
    }

    /**
     * A ShareWeb without imagePath gets its resource image saved and is copied with the ShareWeb
     * copy constructor, so title, description and link carry over to the retry. A non-empty
     * imagePath, remote or the saved local file, is passed as the QQ image URL.
     */
    private Bundle shareQQWeb(ShareWeb shareWeb) {
        Bundle params = new Bundle();
        //shareweb url为空
        if (TextUtils.isEmpty(shareWeb.imagePath)){
            //res图片
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), shareWeb.imageid);
            String saveBitmap = FileManager.saveImageFiles(mContext, bitmap);
            ShareWeb shareImage1 = new ShareWeb(shareWeb);
            shareImage1.isDel=1;
            shareImage1.imagePath=saveBitmap;
            this.shareInfo=shareImage1;
            shareQQ();
            return null;
        }else {
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, shareWeb.imagePath);
            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
            params.putString(QQShare.SHARE_TO_QQ_TITLE, shareWeb.webTitle);
            params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareWeb.webDesc);
            params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareWeb.webLinks);
        }
        return params;
    }

    /**
     * sendMessageWay is a SendMessageToWX.Req scene constant. Registers the app and a refresh
     * receiver, then picks the image source; http URLs are downloaded first and finish in
     * getNetImage.
     */
    private void shareWeChat(int sendMessageWay){
        Log.e("TAG","shareWeChat"+sendMessageWay);

        api=WXAPIFactory.createWXAPI(mContext, APP_ID,true);
        // A supported API level below the minimum is treated as WeChat not being installed.
        if (api.getWXAppSupportAPI() >= MIN_WECHAT_SUPPORT_API) {
            // 将该app注册到微信
            api.registerApp(APP_ID);
            // Unregisters the previous receiver first so repeated shares do not leave several
            // registered.
            if (wxRefreshReceiver != null) mContext.getApplicationContext().unregisterReceiver(wxRefreshReceiver);
            mContext.getApplicationContext().registerReceiver(wxRefreshReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // 将该app注册到微信
                    api.registerApp(APP_ID);
                }
            }, new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP));
            //判断是链接分享还是图片分享
            if (shareInfo instanceof ShareImage){
                Log.e("TAG","1111111");
                ShareImage shareImage = (ShareImage) shareInfo;
                // A non-empty imagePath takes priority over bitmap and imageid; a prefix check on
                // the lower-cased path decides between download and file decode.
                if (!TextUtils.isEmpty(shareImage.imagePath)){
                    //如果是网址，那么久先保存到本地
                    if (shareImage.imagePath.toLowerCase().startsWith("http")){
                        //网络图片
                        getNetImage(shareImage.imagePath,sendMessageWay,null);
                    }else {
                        //本地图片
                        Bitmap bitmap = BitmapFactory.decodeFile(shareImage.imagePath);
                        shareWeChatImage(bitmap,sendMessageWay);
                    }
                }else {
                    //bitmap图片
                    if (shareImage.bitmap!=null){
                        // The share goes on with a bitmap made from the caller's one;
                        // shareWeChatImage still checks for the caller's own instance before
                        // recycling.
                        shareWeChatImage(Bitmap.createBitmap(shareImage.bitmap),sendMessageWay);
                    }else {
                        //res图片
                        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), shareImage.imageid);
                        shareWeChatImage(bitmap,sendMessageWay);
                    }
                }
            }else if (shareInfo instanceof ShareWeb){
                ShareWeb shareWeb = (ShareWeb) shareInfo;
                //shareweb url为空
                if (TextUtils.isEmpty(shareWeb.imagePath)){
                    //res图片
                    Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), shareWeb.imageid);
                    // Without an imagePath the thumbnail comes from the resource id; the web link
                    // itself is taken from shareWeb in shareWeChatWeb.
                    shareWeChatWeb(bitmap,shareWeb, sendMessageWay);
                }else {
                    //如果是网址，那么久先保存到本地
                    if (shareWeb.imagePath.toLowerCase().startsWith("http")){
                        //网络图片
                        getNetImage(shareWeb.imagePath,sendMessageWay,null);
                    }else {
                        //本地图片
                        Bitmap bitmap = BitmapFactory.decodeFile(shareWeb.imagePath);
                        shareWeChatWeb(bitmap,shareWeb, sendMessageWay);
                    }
                }

            }
        } else {
            PromptHelper.displayMessage(mContext, R.string.wechat_not_installed);
        }
    }

    /**
     * Flattens the image onto white, wraps it in a WXImageObject and passes it with api and scene
     * to ShareWeChatBase; the addParam override fills the message thumbnail and the request
     * transaction.
     */
    private void shareWeChatImage(final Bitmap bitmap,int sendMessageWay){
        final Bitmap shareBmp = drawableBitmapOnWhiteBg(mContext, bitmap);
        WXImageObject shareImage = new WXImageObject(shareBmp);
        new ShareWeChatBase(shareImage,api,sendMessageWay) {
            @Override
            public void addParam(WXMediaMessage message, SendMessageToWX.Req req) {
                // The thumbnail is limited to 32 KB, i.e. 32768 bytes, and must be computed before
                // shareBmp is recycled on the next line.
                message.thumbData = compressThumbnail(shareBmp, 32);
                shareBmp.recycle();
                // Skips recycling when the bitmap is the caller's own ShareImage.bitmap, so a
                // Bitmap the caller still holds stays usable.
                if (!(shareInfo instanceof ShareImage) || bitmap != ((ShareImage) shareInfo).bitmap) bitmap.recycle();
                // A prefix plus the current time in milliseconds, e.g. "img" followed by the
                // millisecond count.
                req.transaction = "img" + System.currentTimeMillis();
            }
        };
    }

    /**
     * The link comes from webLinks and the title and description from shareWeb; the bitmap only
     * supplies the thumbnail.
     */
    private void shareWeChatWeb(final Bitmap bitmap,final ShareWeb shareWeb,int sendMessageWay){
        final Bitmap shareBmp = drawableBitmapOnWhiteBg(mContext, bitmap);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareWeb.webLinks;
        new ShareWeChatBase(webpage,api,sendMessageWay) {
            @Override
            public void addParam(WXMediaMessage wxMediaMessage, SendMessageToWX.Req req) {
                wxMediaMessage.title = shareWeb.webTitle;
                wxMediaMessage.description = shareWeb.webDesc;
                wxMediaMessage.thumbData = compressThumbnail(shareBmp, 32);
                shareBmp.recycle();
                // Unlike the image path, both bitmaps are recycled unconditionally here.
                bitmap.recycle();
                req.transaction = "webpage" + System.currentTimeMillis();
            }
        };
    }

    /**
     * scene is used only by the WeChat branch; shareType is ShareType.QQ for the QQ route and null
     * for every WeChat caller. The download runs in doInBackground and the share continues in
     * onPostExecute.
     */
    private void getNetImage(final String netUrl, final int scene, final ShareType shareType){
        Log.e("TAG","getNetImage"+netUrl+"    "+scene);

        AsyncTask<Void, Void, Bitmap> imageTask = new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                HttpURLConnection connection = null;
                InputStream is = null;

                try {
                    // 创建URL对象
                    URL url = new URL(netUrl);
                    // 建立连接
                    connection = (HttpURLConnection) url.openConnection();
                    // 获取返回的响应码
                    int responseCode = connection.getResponseCode();
                    // 判断响应码是否与HttpURLConnection.HTTP_OK相匹配
                    if (responseCode == HttpURLConnection.HTTP_OK){
                        // 获取输入流
                        is = connection.getInputStream();
                        // Non-200 responses and any exception leave the method returning null;
                        // decodeStream also yields null for data it cannot decode.
                        return BitmapFactory.decodeStream(is);
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // 断开连接，关闭流
                    if (connection!=null) connection.disconnect();
                    if (is!=null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Bitmap netBitmap) {
                super.onPostExecute(netBitmap);
                // The QQ route handles only a ShareImage: it saves the downloaded bitmap, swaps
                // shareInfo for a deletable ShareImage and re-enters shareQQ.
                if (shareType==ShareType.QQ) {
                    if (shareInfo instanceof ShareImage){
                        String saveBitmap = FileManager.saveImageFiles(mContext, netBitmap);
                        ShareImage shareImage1 = new ShareImage();
                        shareImage1.isDel=1;
                        shareImage1.imagePath=saveBitmap;
                        shareInfo=shareImage1;
                        shareQQ();
                    }
                }else {
                    // A failed download falls back to the content's resource id, e.g. a ShareWeb
                    // whose image URL returns 404 is shared with its imageid thumbnail.
                    if (shareInfo instanceof ShareImage){
                        if (netBitmap==null){
                            ShareImage shareImage = (ShareImage) shareInfo;
                            netBitmap = BitmapFactory.decodeResource(mContext.getResources(), shareImage.imageid);
                        }
                        shareWeChatImage(netBitmap,scene);
                    }else if (shareInfo instanceof ShareWeb){
                        if (netBitmap==null) {
                            ShareWeb shareWeb = (ShareWeb) shareInfo;
                            netBitmap = BitmapFactory.decodeResource(mContext.getResources(), shareWeb.imageid);
                        }
                        shareWeChatWeb(netBitmap,(ShareWeb)shareInfo,scene);
                    }else if (shareInfo instanceof ShareMini) {
                        if (netBitmap==null) {
                            ShareMini shareImage = (ShareMini) shareInfo;
                            netBitmap = BitmapFactory.decodeResource(mContext.getResources(), shareImage.imageid);
                        }
                        shareWeChatMini(netBitmap,(ShareMini)shareInfo,scene);
                    }
                }

            }
        };
        imageTask.execute();
    }

    /**
     * 获取网页内容
     */
    private void getInfo(final String netUrl, final AllReplyClicklistener clicklistener){
        // Fetches the URL, joins the body lines and parses it as a JSON object on the main thread;
        // the listener receives the map, or null when the request failed.
        AsyncTask<Void, Void, String> imageTask = new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                HttpURLConnection connection = null;
                InputStream is = null;
                InputStreamReader isr = null;
                BufferedReader br = null;
                try {
                    // 创建URL对象
                    URL url = new URL(netUrl);
                    // 建立连接
                    connection = (HttpURLConnection) url.openConnection();
                    // 获取返回的响应码
                    int responseCode = connection.getResponseCode();
                    // 判断响应码是否与HttpURLConnection.HTTP_OK相匹配
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        // 获取输入流
                        is = connection.getInputStream();
                        isr = new InputStreamReader(is);
                        br = new BufferedReader(isr);
                        StringBuffer sb = new StringBuffer();
                        String len;
                        // readLine drops line breaks, so the body is concatenated without
                        // separators, which does not affect JSON parsing.
                        while ((len = br.readLine()) != null) {
                            sb.append(len);
                        }
                        return sb.toString();
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // 断开连接，关闭流
                    if (connection!=null) connection.disconnect();
                    try {
                        if (isr != null) {
                            isr.close();
                        }
                        if (br != null) {
                            br.close();
                        }
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(String content) {
                super.onPostExecute(content);
                Gson gson = new Gson();
                // Gson returns null for null content, which the callers treat as failure; JSON
                // numbers arrive in this map as Double.
                java.util.Map<String,Object> map = gson.fromJson(content, new TypeToken<Map<String, Object>>(){}.getType());
                if (clicklistener!=null) clicklistener.reply(map);
            }
        };
        imageTask.execute();
    }



    /**
     * Encodes as JPEG at quality 100, so any transparency is lost.
     */
    private byte[] bitmap2Byte(Bitmap shareBmp){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        shareBmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Returns null for a null bitmap. Caps the longer side at 800 before size compression, e.g.
     * 1600x1200 becomes 800x600 with ratio 0.5; maxKB 32 means 32768 bytes.
     */
    private byte[] compressThumbnail(Bitmap bitmap, int maxKB) {
        if (bitmap == null) {
            return null;
        }
        int maxSizeBytes = maxKB * 1024;

        // 首先缩小尺寸
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        final int IMAGE_MAX_SIZE = 800;

        if (width > IMAGE_MAX_SIZE || height > IMAGE_MAX_SIZE) {
            float ratio = (float) IMAGE_MAX_SIZE / Math.max(width, height);
            width = (int) (width * ratio);
            height = (int) (height * ratio);
        }

        // A scaled copy is made even when no resize was needed, and it is recycled once the bytes
        // are produced.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        byte[] result = compressBitmapToSize(scaledBitmap, maxSizeBytes);

        scaledBitmap.recycle();

        return result;
    }

    /**
     * First lowers JPEG quality from 90 in steps of 10 while the data is too large, ending no
     * lower than 20. Then, if still too large, it re-encodes at quality 85 at scales starting at
     * 0.8 and stepping down by 0.1 while the scale is above 0.3. Each scale is applied to the
     * original dimensions. The result can still exceed maxSizeBytes.
     */
    private byte[] compressBitmapToSize(Bitmap bitmap, int maxSizeBytes) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 90;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // 第一步：通过质量压缩
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        byte[] data = baos.toByteArray();

        while (data.length > maxSizeBytes && quality > 20) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            data = baos.toByteArray();
        }

        // 第二步：如果质量压缩后仍超过大小，则通过尺寸缩放进一步压缩
        if (data.length > maxSizeBytes) {
            float scale = 0.8f;
            // Each pass replaces data, so the returned bytes come from the last scale tried, not
            // from the earlier quality pass.
            while (data.length > maxSizeBytes && scale > 0.3f) {
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(
                        bitmap,
                        (int)(width * scale),
                        (int)(height * scale),
                        true
                );
                baos.reset();
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);
                data = baos.toByteArray();
                scaledBitmap.recycle();
                scale -= 0.1f;
            }
        }

        try {
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * Draws the bitmap over a white canvas of the same size, so transparent pixels become white
     * rather than black in the JPEG encodings used for thumbnails.
     */
    public static Bitmap drawableBitmapOnWhiteBg(Context context, Bitmap bitmap) {
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(context.getResources().getColor(android.R.color.white));
        canvas.drawBitmap(bitmap, 0, 0, new Paint());
        return newBitmap;
    }

    /**
     * Replaces the stored listener with the login one; types other than WEIXIN and QQ do nothing.
     */
    public void thirdLogin(ShareType type,LoginResultListener resultListener){
        this.resultListener=resultListener;
        if (ShareType.WEIXIN==type){
            loginWeChat();
        }else if (ShareType.QQ==type){
            loginQQ();
        }
    }

    /**
     * Sends an authorization request with the userinfo scope; the answer arrives later through
     * IWXEventHandler.onResp, which finishes the token and profile lookups.
     */
    private void loginWeChat() {
        api=WXAPIFactory.createWXAPI(mContext, APP_ID,true);
        if (api.getWXAppSupportAPI() >= MIN_WECHAT_SUPPORT_API) {
            // 将该app注册到微信
            api.registerApp(APP_ID);
            if (wxRefreshReceiver != null) mContext.getApplicationContext().unregisterReceiver(wxRefreshReceiver);
            mContext.getApplicationContext().registerReceiver(wxRefreshReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // 将该app注册到微信
                    api.registerApp(APP_ID);
                }
            }, new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP));
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The state is applicationId followed by a random int, which may be negative and so
            // adds a minus sign after the prefix.
            req.state = applicationId+new SecureRandom().nextInt();
            api.sendReq(req);
        } else {
            PromptHelper.displayMessage(mContext, R.string.wechat_not_installed);
        }
    }

    /**
     * Requests QQ login and, on success, looks up the profile with the returned token and openid
     * before reporting nickname, avatar and openId.
     */
    private void loginQQ() {
        Tencent.setIsPermissionGranted(true);
        Tencent mTencent = Tencent.createInstance(QQ_APP_ID, mContext.getApplicationContext(), applicationId + ".fileprovider");
        if (mTencent.isQQInstalled(mContext)) {
            mTencent.login((Activity) mContext, "get_simple_userinfo,add_topic", new IUiListener() {
                @Override//如果授权成功
                public void onComplete(Object o) {
                    //{"ret":0,"pay_token":"xxxxxxxxxxxxxxxxxxxxxxxxxxxxxx",
                    // "pf":"openmobile_android", "query_authority_cost":448,
                    // "authority_cost":-136042704, "openid":"xxxxxxxxxxxxxxxxxxxxxxxxxxx",
                    // "expires_in":7776000, "pfkey":"xxxxxxxxxxxxxxxxxxxxxx",
                    // "msg":"sucess",
                    //  "access_token":"xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx",
                    // "login_cost":499}
                    JSONObject response = (JSONObject) o;
                    // The login result is cast to JSONObject; a null result ends the callback with
                    // no listener call.
                    if (null != response) {
                        String openID = null;
                        String accessToken = null;
                        try {
                            openID = response.getString("openid");
                            accessToken = response.getString("access_token");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Both openid and access_token are needed for the profile request; missing
                        // either prompts the user and reports an error.
                        if (!TextUtils.isEmpty(openID) && !TextUtils.isEmpty(accessToken)) {
                            //获取到用户信息
                            String url = "https://graph.qq.com/user/get_user_info?access_token=" + accessToken + "&oauth_consumer_key=" + QQ_APP_ID + "&openid=" + openID;
                            final String qqOpenId = openID;
                            getInfo(url, new com.miretia.xiaoer_public.AllReplyClicklistener() {
                                @Override
                                public void reply(Object o) {
                                    // A null map means getInfo failed to download or parse the
                                    // profile.
                                    if (o!=null){
                                        java.util.Map<String,Object> map = (java.util.Map<String, Object>) o;
                                        String nikcname = (String) map.get("nickname");
                                        // Prefers the figureurl_qq_2 avatar and falls back to
                                        // figureurl_qq_1 when it is empty.
                                        String headerImageUrl = (String) map.get("figureurl_qq_2");
                                        if (TextUtils.isEmpty(headerImageUrl)){
                                            headerImageUrl= (String) map.get("figureurl_qq_1");
                                        }
                                        if (resultListener!=null){
                                            java.util.Map<String,Object> loginInfo = new HashMap<>();
                                            loginInfo.put("nickname",nikcname);
                                            loginInfo.put("headImageUrl",headerImageUrl);
                                            loginInfo.put("openId",qqOpenId);
                                            ((LoginResultListener)resultListener).onResult(ShareType.QQ,loginInfo);
                                        }
                                    } else if (resultListener!=null) {
                                        resultListener.onError(ShareType.QQ);
                                    }
                                }
                            });
                        } else {
                            PromptHelper.displayMessage(mContext, "QQ登录失败，请检查是否安装了腾讯QQ");
                            if (resultListener != null) resultListener.onError(ShareType.QQ);
                        }
                    }
                }

                @Override//  登录错误，会回调到这里
                public void onError(UiError uiError) {
                    if (resultListener!=null) resultListener.onError(ShareType.QQ);
                }

                @Override//  取消登录
                public void onCancel() {
                    if (resultListener!=null) resultListener.onCancel(ShareType.QQ);
                }

                @Override
                public void onWarning(int i) {

                }
            });
        } else {
            PromptHelper.displayMessage(mContext, "您未安装QQ,请先安装QQ客户端");
        }
    }

    /**
     * Logs out of QQ only; no WeChat state is cleared here.
     */
    public void logout(){
        Tencent.setIsPermissionGranted(true);
        Tencent mTencent = Tencent.createInstance(QQ_APP_ID, mContext.getApplicationContext(), applicationId + ".fileprovider");
        mTencent.logout(mContext);
    }

    /**
     * An inner class, so it needs an enclosing ShareForParty and reports through that instance's
     * resultListener. Its own mContext shadows the outer one and must be an Activity, because
     * onResp finishes it.
     */
    public class IWXEventHandler implements IWXAPIEventHandler {
        private Context mContext;


        public IWXEventHandler(Context context) {
            mContext = context;
        }

        @Override
        public void onReq(BaseReq baseReq) {

        }

        /**
         * Auth responses start the login chain and other responses are reported as share results.
         * Every branch ends by finishing mContext right after dispatch, before any token request
         * started here has completed.
         */
        @Override
        public void onResp(BaseResp baseResp) {
            // An error code other than cancel, denied or OK on an auth response produces no
            // callback.
            if (baseResp instanceof SendAuth.Resp){
                SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        PromptHelper.displayMessage(mContext, "微信登录被取消");
                        if (resultListener!=null) resultListener.onCancel(ShareType.WEIXIN);
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        PromptHelper.displayMessage(mContext, "微信登录被拒绝");
                        if (resultListener!=null) resultListener.onError(ShareType.WEIXIN);

                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        // Exchanges the one-time code for access_token and openid, then requests
                        // the user profile with them.
                        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid="+APP_ID+"&secret="+WECHAt_SECRET+"&code="+resp.code+"&grant_type=authorization_code";
                        getInfo(url, new AllReplyClicklistener() {
                            @Override
                            public void reply(Object o) {
                                if (o!=null){
                                    Map<String,Object> map = (Map<String, Object>) o;
                                    String accessToken = (String) map.get("access_token");
                                    String openid = (String) map.get("openid");
                                    if (!TextUtils.isEmpty(accessToken)&&!TextUtils.isEmpty(openid)){
                                        String userUrl = "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openid;
                                        getInfo(userUrl, new AllReplyClicklistener() {
                                            @Override
                                            public void reply(Object o) {
                                                if (o!=null){
                                                    Map<String,Object> userInfo = (Map<String, Object>) o;
                                                    String uniqueIdentification = (String) userInfo.get("openid");
                                                    String nickName = (String) userInfo.get("nickname");
                                                    String headerimgurl = (String) userInfo.get("headimgurl");
                                                    // Success needs both openid and nickname; otherwise
                                                    // only a prompt is shown and no listener method
                                                    // runs.
                                                    if (!TextUtils.isEmpty(uniqueIdentification)&&!TextUtils.isEmpty(nickName)){
                                                        if (resultListener!=null){
                                                            Map<String,Object> loginInfo = new HashMap<>();
                                                            loginInfo.put("nickname",nickName);
                                                            loginInfo.put("headImageUrl",headerimgurl);
                                                            loginInfo.put("openId",uniqueIdentification);
                                                            ((LoginResultListener)resultListener).onResult(ShareType.WEIXIN,loginInfo);
                                                        }
                                                    }else {
                                                        PromptHelper.displayMessage(mContext,"微信登录失败");
                                                    }
                                                } else if (resultListener!=null) {
                                                    resultListener.onError(ShareType.WEIXIN);
                                                }
                                            }
                                        });
                                    }else {
                                        PromptHelper.displayMessage(mContext,"微信登录失败，请检查是否安装了微信");
                                    }
                                } else if (resultListener!=null) {
                                    resultListener.onError(ShareType.WEIXIN);
                                }
                            }
                        });
                        break;
                }
            }else {
                // Any non-auth response is treated as a share result, so the ShareResultListener
                // cast applies on success.
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        if (resultListener != null)
                            ((ShareResultListener) resultListener).onResult(ShareType.WEIXIN);
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        if (resultListener != null)
                            resultListener.onCancel(ShareType.WEIXIN);
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        if (resultListener != null)
                            resultListener.onError(ShareType.WEIXIN);
                        break;
                    default:
                        if (resultListener != null)
                            resultListener.onError(ShareType.WEIXIN);
                        break;
                }
            }
            ((Activity) mContext).finish();

        }
    }

    /**
     * Scans every installed package for the QQ package name and returns false when the list is
     * null or has no match.
     */
    public boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Same registration steps as shareWeChat but for ShareMini content only; any other shareInfo
     * type ends after registration with nothing sent.
     */
    private void shareWeMini(int sendMessageWay){
        api=WXAPIFactory.createWXAPI(mContext, APP_ID,true);
        if (api.getWXAppSupportAPI() >= MIN_WECHAT_SUPPORT_API) {
            // 将该app注册到微信
            api.registerApp(APP_ID);
            if (wxRefreshReceiver != null) mContext.getApplicationContext().unregisterReceiver(wxRefreshReceiver);
            mContext.getApplicationContext().registerReceiver(wxRefreshReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // 将该app注册到微信
                    api.registerApp(APP_ID);
                }
            }, new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP));
             if (shareInfo instanceof ShareMini) {
                ShareMini shareMini = (ShareMini) shareInfo;
                //shareMini url为空
                if (TextUtils.isEmpty(shareMini.imagePath)){
                    //res图片
                    Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), shareMini.imageid);
                    shareWeChatMini(bitmap,shareMini, sendMessageWay);
                }else {
                    //如果是网址，那么久先保存到本地
                    if (shareMini.imagePath.toLowerCase().startsWith("http")){
                        //网络图片
                        getNetImage(shareMini.imagePath,sendMessageWay,null);
                    }else {
                        //本地图片
                        Bitmap bitmap = BitmapFactory.decodeFile(shareMini.imagePath);
                        shareWeChatMini(bitmap,shareMini, sendMessageWay);
                    }
                }
            }
        } else {
            PromptHelper.displayMessage(mContext, R.string.wechat_not_installed);
        }
    }

    /**
     * Builds a mini program object from the ShareMini fields and sends it through ShareWeChatBase;
     * its webpageUrl is set from shareWeb.webpageUrl.
     */
    private void shareWeChatMini(final Bitmap bitmap,final ShareMini shareWeb,int sendMessageWay){
        final Bitmap shareBmp = drawableBitmapOnWhiteBg(mContext, bitmap);
        WXMiniProgramObject raw =new WXMiniProgramObject();
        // 兼容低版本的网页链接
        raw.webpageUrl = shareWeb.webpageUrl;
        // 正式版:0，测试版:1，体验版:2
        raw.miniprogramType = 0;
        // 小程序原始ID
        raw.userName=shareWeb.userName;


        // 小程序页面路径
        raw.path= shareWeb.path;
        // Logs the whole ShareMini as JSON via fastjson.
        Log.e("TAG","分享小程序数据"+JSON.toJSONString(shareWeb));

        new ShareWeChatBase(raw,api,sendMessageWay) {
            @Override
            public void addParam(WXMediaMessage message, SendMessageToWX.Req req) {
                // The mini program thumbnail allows 128 KB, i.e. 131072 bytes; only shareBmp is
                // recycled here and the source bitmap is left alone.
                message.thumbData = compressThumbnail(shareBmp, 128);
                shareBmp.recycle();
                message.title = shareWeb.title;
                message.description = shareWeb.description;
                // Yields "webpage" followed by the current millisecond time, the same form
                // shareWeChatWeb builds inline.
                req.transaction = buildTransaction("webpage");
            }
        };
    }

    /**
     * A null type yields just the millisecond time as a string.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }



}
