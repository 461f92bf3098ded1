/*
 * Receives the ShareType of the item tapped on a ShareBoard.
 */
package com.miretia.xiaoer_public.function_package.user.share_party;

public interface ShareBoardListener {
    void shareBoardClick(ShareType shareType);
}
