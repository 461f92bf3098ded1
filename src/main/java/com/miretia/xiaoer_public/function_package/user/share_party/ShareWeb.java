/*
 * Holds the title, description, link and image for sharing a web page.
 */
package com.miretia.xiaoer_public.function_package.user.share_party;

import com.netease.nim.demo.R;

public class ShareWeb {
    public String webTitle ;
    public String webDesc ;
    public String webLinks ;
    public int imageid = R.drawable.about_logo;
    public String imagePath;
    public int isDel = 0;

    public ShareWeb(){
    }

    /**
     * Copies every field except isDel, which stays at its default of 0.
     */
    public ShareWeb(ShareWeb shareWeb){
        this.webTitle = shareWeb.webTitle ;
        this.webDesc = shareWeb.webDesc ;
        this.webLinks = shareWeb.webLinks ;
        this.imageid = shareWeb.imageid;
        this.imagePath = shareWeb.imagePath;
    }
}
