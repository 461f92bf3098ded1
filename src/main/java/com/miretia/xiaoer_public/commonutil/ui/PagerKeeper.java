/*
 * Plain holder that pairs one pager page's view and image with its strings. Every field is public,
 * and each constructor fills only its own subset, so the other fields stay null. The copy
 * constructor assigns every field reference, so both keepers share the same view and image
 * objects.
 */
package com.miretia.xiaoer_public.commonutil.ui;

import android.view.View;
import android.widget.ImageView;

public class PagerKeeper {
    // 保存ViewPager需要的view和图片
    public View layout;
    public ImageView image,videoImage;
    /**
     * type, otherUrl and otherId are set only by the seven-argument constructor or by the copy
     * constructor.
     */
    public String url,title,type,otherUrl,otherId;
    public PagerKeeper(View layout,ImageView image,String url,String title){
        this.layout=layout;
        this.image=image;
        this.url=url;
        this.title=title;
    }

    /**
     * The argument order (url, otherUrl, otherId, title, type) differs from the order in which the
     * fields are declared.
     */
    public PagerKeeper(View layout,ImageView image,String url,String otherUrl,String otherId,String title,String type){
        this.layout=layout;
        this.image=image;
        this.url=url;
        this.otherUrl=otherUrl;
        this.otherId=otherId;
        this.title=title;
        this.type=type;
    }
    /**
     * Leaves every field null.
     */
    public PagerKeeper(){
        super();
    }
    public PagerKeeper(View layout,ImageView image,String url){
        super();
        this.layout=layout;
        this.image=image;
        this.url=url;
    }

    /**
     * The only constructor, apart from the copy constructor, that sets videoImage.
     */
    public PagerKeeper(View layout, ImageView image, String url, ImageView videoImage) {
        super();
        this.layout=layout;
        this.image=image;
        this.url=url;
        this.videoImage=videoImage;
    }

    public PagerKeeper(String title, String url) {
        super();
        this.title=title;
        this.url=url;
    }

    /**
     * Shallow copy: views and strings are shared between both keepers, not duplicated.
     */
    public PagerKeeper(PagerKeeper keeper) {
        this.layout = keeper.layout;
        this.image = keeper.image;
        this.url = keeper.url;
        this.title = keeper.title;
        this.videoImage = keeper.videoImage;
        this.type = keeper.type;
        this.otherUrl = keeper.otherUrl;
        this.otherId = keeper.otherId;
    }
}
