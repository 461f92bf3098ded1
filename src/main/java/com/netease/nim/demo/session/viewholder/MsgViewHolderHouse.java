/*
 * Shows a shared property listing as a card with picture, type label, name, layout, area and a
 * price parsed out of free text, then opens a detail screen on tap. bindContentView keeps the
 * attachment and resets visibility and layout rules per message, since the holder is reused.
 * onItemClick routes by the numeric house type, and within type 1 by whether the type name is
 * "新房", to different actions with different extra keys. getProjectType supplies the project type
 * for the new-house route from the listing's link URL.
 */
package com.netease.nim.demo.session.viewholder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.demo.R;
import com.netease.nim.demo.session.extension.HouseAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.tool.RoundAngleImageView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MsgViewHolderHouse extends MsgViewHolderBase {

    private TextView houseName, houseMsg, houseArea, priceType, priceNum, priceUnit,houseType;
    private RoundAngleImageView houseImage;

    private HouseAttachment houseAttachment;

    public MsgViewHolderHouse(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.message_item_house;
    }

    @Override
    public void inflateContentView() {
        houseType = (TextView) findViewById(R.id.item_house_type);
        houseImage = findViewById(R.id.item_house_image);
        houseName = findViewById(R.id.item_house_name);
        houseMsg = (TextView) findViewById(R.id.item_house_msg);
        houseArea = (TextView) findViewById(R.id.item_house_area);
        priceType = (TextView) findViewById(R.id.price_type);
        priceNum = (TextView) findViewById(R.id.price_num);
        priceUnit = (TextView) findViewById(R.id.price_unit);
        houseImage.isAngle(true, false, true, false);
    }


    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }

    @Override
    public void bindContentView() {
        houseAttachment = (HouseAttachment) message.getAttachment();
        String houseTypeName = houseAttachment.getHouseTypeName();
        setTextMsg(houseType, houseTypeName);
        Glide.with(houseImage.getContext()).asBitmap().load(houseAttachment.getHousePic())
                .placeholder(R.drawable.page_list_img_jzz).error(R.drawable.page_list_img_jzz)
                .into(houseImage);
        setTextMsg(houseName, houseAttachment.getSubName());
        // Listings not named "新房" show the hall/room line with the area aligned to the parent's
        // right. For "新房" the line is hidden and the rule removed. Both branches set the rule
        // because a reused holder keeps the previous message's layout params.
        if (!"新房".equals(houseTypeName)) {
            setTextMsg(houseMsg, houseAttachment.getHallRoom());
            houseMsg.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) houseArea.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            houseArea.setLayoutParams(layoutParams);
        } else {
            houseMsg.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) houseArea.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            houseArea.setLayoutParams(layoutParams);
        }
        setTextMsg(houseArea, houseAttachment.getArea());
        String price = houseAttachment.getPrice();
        // Hidden at the start of every bind and shown again only for a new house with a non-empty
        // price type.
        priceType.setVisibility(View.GONE);
        if (TextUtils.isEmpty(price)) {
            setTextMsg(priceNum, "面议");
            priceUnit.setText("");
        } else {
            String number = "";
            // Takes the first number in the price text: "350万" yields "350" through the \d+
            // branch, and "1.5万" yields "1.5" through the decimal branch.
            String pattern = "(\\d*[.]\\d*)|\\d+";
            Pattern r = Pattern.compile(pattern);
            Matcher m = r.matcher(price);
            // When find() matches nothing, group() throws IllegalStateException. The catch maps
            // that to "0", so a price with no digits shows "面议" with an empty unit.
            m.find();
            try {
                number = m.group();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                number = "0";
            }
            if (TextUtils.isEmpty(number) || "0".equals(number) || "面议".equals(number)) {
                setTextMsg(priceNum, "面议");
                priceUnit.setText("");
            } else {
                setTextMsg(priceNum, number, "面议");
                setTextMsg(priceUnit, houseAttachment.getUnit());
                if ("新房".equals(houseTypeName)
                        && !TextUtils.isEmpty(houseAttachment.getPriceType())) {
                    // Any price type containing "起" shows that character; every other non-empty
                    // value shows "均".
                    if (houseAttachment.getPriceType().contains("起")) {
                        priceType.setText("起");
                    } else {
                        priceType.setText("均");
                    }
                    priceType.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onItemClick() {
        super.onItemClick();
        Intent intent = new Intent();
        String action = null;
        switch (houseAttachment.getHouseType()) {
            case 1:
                // "新房" opens the project detail with the same projectId, projectName and
                // projectType keys that MsgCenterViewHolder uses. Other names open the second-hand
                // detail with pageType 1.
                if ("新房".equals(houseAttachment.getHouseTypeName())) {
                    action = "com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity";
                    intent.putExtra("projectId", houseAttachment.getHouseId());
                    intent.putExtra("projectName", houseAttachment.getSubName());
                    intent.putExtra("projectType", getProjectType(houseAttachment.getLinkUrl()));
                } else {
                    action = "com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity";
                    intent.putExtra("houseId", houseAttachment.getHouseId());
                    intent.putExtra("pageType", 1);
                }
                break;
            case 2:
                action = "com.miretia.xiaoer_public.house.activity.CommonDetailActivity";
                intent.putExtra("houseId", houseAttachment.getHouseId());
                intent.putExtra("pageType", 3);
                break;
            case 3:
                action = "com.miretia.xiaoer_public.house.activity.ShopsDetailActivity";
                String subName = houseAttachment.getSubName();
                // Expects subName of the form "region-plate", split at the first hyphen. "A-B"
                // gives region "A" and plateName "B", while "A-B-C" gives plateName "B-C".
                int index_s = subName.indexOf("-");
                String region = subName.substring(0, index_s);
                String plateName = subName.substring(index_s + 1);
                intent.putExtra("region", region);
                intent.putExtra("plateName", plateName);
                intent.putExtra("shopId", houseAttachment.getHouseId());
                break;
            case 4:
                action = "com.miretia.xiaoer_public.house.activity.OfficeDetailActivity";
                intent.putExtra("shopId", houseAttachment.getHouseId());
                intent.putExtra("officename", houseAttachment.getSubName());
                intent.putExtra("plateId", houseAttachment.getPlateId());
                intent.putExtra("region", houseAttachment.getRegionName());
                intent.putExtra("plateName", houseAttachment.getPlateName());
                break;
        }
        intent.setAction(action);

        // Put after the switch so every route carries houseId and houseType. For routes that
        // already set houseId, this writes the same value again.
        intent.putExtra("houseId", houseAttachment.getHouseId());
        intent.putExtra("houseType", houseAttachment.getHouseType());
        this.context.startActivity(intent);
    }

    /**
     * Unlike MsgCenterViewHolder's version, empty text here leaves the view visible and shows the
     * "暂无资料" placeholder.
     */
    public void setTextMsg(TextView textMsg, String msg) {
        if (TextUtils.isEmpty(msg)) {
            textMsg.setText("暂无资料");
        } else {
            textMsg.setText(msg);
        }
    }

    public void setTextMsg(TextView textMsg, String msg, String defalt) {
        if (TextUtils.isEmpty(msg)) {
            textMsg.setText(defalt);
        } else {
            textMsg.setText(msg);
        }
    }

    /**
     * ---获取新房类型--
     */
    private String getProjectType(String linkUrl) {
        // Takes the last path segment and cuts it before ".htm", matched case-insensitively so
        // ".html" also works. It returns what follows the first hyphen, so "a/b/p-3.html" becomes
        // "p-3" and then "3". A missing slash, ".htm" or hyphen yields "".
        String projectType = "";
        int indexOf = linkUrl.lastIndexOf("/");
        if (-1 != indexOf) {
            linkUrl = linkUrl.substring(indexOf + 1);
            if (linkUrl.toLowerCase().contains(".htm")) {
                linkUrl = linkUrl.substring(0, linkUrl.toLowerCase().indexOf(".htm"));
                int index = linkUrl.indexOf("-");
                if (-1 != index) {
                    projectType = linkUrl.substring(index + 1);
                }
            }
        }
        return projectType;
    }
}
