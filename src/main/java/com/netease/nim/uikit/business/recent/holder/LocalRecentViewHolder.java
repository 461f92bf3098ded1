/*
 * Binds one row of the recent-contacts list by overriding how the base RecentViewHolder produces
 * the content line, the display name and the time, and shows the bottom divider only under the
 * final data row.
 */
package com.netease.nim.uikit.business.recent.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;

public class LocalRecentViewHolder extends RecentViewHolder {

	public LocalRecentViewHolder(BaseQuickAdapter adapter) {
		super(adapter);
	}

	@Override
	protected String getContent(RecentContact recent) {
		switch (recent.getContactId()) {
			case "d508b774ceedaa3481cc67c3bc5a56c4":
				break;
			default:
				break;
		}
		return "";
	}

	@Override
	protected String getNickName(TextView textView, RecentContact recent) {
		// Bold is cleared on every bind because the row's TextView is reused for other contacts.
		textView.getPaint().setFakeBoldText(false);
		String nickName = UserInfoHelper.getUserTitleName(
				recent.getContactId(), recent.getSessionType());
		// A title equal to the raw contact id means no display name was resolved, so the nickname
		// carried on the recent contact is used instead, but only when that nickname is not empty.
		if (TextUtils.isEmpty(nickName)
				|| nickName.equals(recent.getContactId())) {
			if (!TextUtils.isEmpty(recent.getFromNick())) {
				nickName = recent.getFromNick();
			}
		}
		return nickName;
	}

	@Override
	protected long getTime(RecentContact recent) {
		Map<String, Object> map = recent.getExtension();
		long msgTime = 0;
		switch (recent.getContactId()) {
			case "d508b774ceedaa3481cc67c3bc5a56c4":
				if (map == null) {
					msgTime = 0;
				} else {
					String viewTime = (String) map.get("viewTime");
				}
				break;
			default:
				msgTime = 0;
				break;
		}

		return msgTime;
	}

	@Override
	protected void extend(RecentContact recent, final View v) {
		super.extend(recent, v);
		bottomLine.setVisibility(getAdapter().isLastDataItem(position) ? View.VISIBLE : View.GONE);
	}

}
