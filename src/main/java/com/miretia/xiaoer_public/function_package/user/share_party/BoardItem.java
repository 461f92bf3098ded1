/*
 * Holds one share board entry: its label, image resource id, and the ShareType reported when it is
 * tapped.
 */
package com.miretia.xiaoer_public.function_package.user.share_party;

public class BoardItem {
    public String itemName;
    public int itemImage;
    public ShareType shareType;
}
