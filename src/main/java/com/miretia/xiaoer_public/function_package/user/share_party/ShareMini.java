/*
 * Holds the user name, path, text, image, link and type fields for a mini-program share, with a
 * default image resource.
 */
package com.miretia.xiaoer_public.function_package.user.share_party;

import com.miretia.dalvinia_public.R;

public class ShareMini  {
    public String userName;
    public String path;
    public String title;
    public String description;
    public int imageid= R.drawable.ic_launcher;
    public String imagePath;
    public String webpageUrl;
    public String withShareTicket;
    public int miniprogramType;
    public int scene;
    public ShareMini(){
    }
    /**
     * Copies every field except imageid, which is reset to the default launcher icon instead of
     * being taken from the source.
     */
    public ShareMini(ShareMini shareMini){
        this.userName=shareMini.userName;
        this.path=shareMini.path;
        this.title=shareMini.title;
        this.description=shareMini.description;
        this.imageid= R.drawable.ic_launcher;
        this.imagePath=shareMini.imagePath;
        this.webpageUrl=shareMini.webpageUrl;
        this.withShareTicket=shareMini.withShareTicket;
        this.miniprogramType=shareMini.miniprogramType;
        this.scene=shareMini.scene;

    }
}
