/*
 * Builds a house-listing attachment from listing fields and queues it through SendMainMessage with
 * a fixed prompt. The shorter overload passes null for region, plate name and plate id. The price
 * text is parsed for its first number, which decides between showing "面议" with an empty unit and
 * showing a number with a unit.
 */
package com.netease.nim.demo.defaultmessage;

import com.netease.nim.demo.session.extension.CustomAttachmentType;
import com.netease.nim.demo.session.extension.HouseAttachment;
import com.netease.nim.uikit.interaction.defaultmessage.SendMainMessage;
import com.netease.nim.uikit.tool.PromptHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JudgeHouseMessage {
    public static void setHouseMessage(int houseType, String houseId, String housePic, String subName, String hallRoom, String area, String unit, String price, String linkUrl) {
        setHouseMessage(houseType, houseId, housePic, subName, hallRoom, area, unit, price, linkUrl, null, null, null);
    }

    public static void setHouseMessage(int houseType, String houseId, String housePic, String subName, String hallRoom, String area, String unit, String price, String linkUrl, String regionName, String plateName, String plateId) {
        HouseAttachment houseAttachment = new HouseAttachment();
        houseAttachment.setType(CustomAttachmentType.House);
        houseAttachment.setHouseType(houseType);
        houseAttachment.setHouseId(houseId);
        houseAttachment.setHousePic(housePic);
        houseAttachment.setSubName(subName);
        houseAttachment.setHallRoom(hallRoom);
        houseAttachment.setArea(area);
        houseAttachment.setLinkUrl(linkUrl);
        houseAttachment.setRegionName(regionName);
        houseAttachment.setPlateName(plateName);
        houseAttachment.setPlateId(plateId);
        // The decimal alternative is tried first, so "12.5万" matches "12.5" and "350万" matches
        // "350".
        String digits = "(\\d*[.]\\d*)|\\d+";
        Pattern p = Pattern.compile(digits);
        Matcher m = p.matcher(price);
        // The result of find is ignored. When there is no match, group() throws
        // IllegalStateException, priceTemp stays "0", and the price becomes "面议"; for example,
        // "面议" itself contains no digits.
        m.find();
        String priceTemp = "0";
        try {
            priceTemp = m.group();
        } catch (IllegalStateException exception) {
            exception.printStackTrace();
        }
        if ("0".equals(PromptHelper.removeZero(priceTemp)) || "面议".equals(priceTemp)) {//用以处理面议->0->面议/0
            houseAttachment.setPrice("面议");
            houseAttachment.setUnit("");
        } else {
            // Here the price has text after the number. The unit becomes everything after the
            // matched number, replacing the unit argument: "350万" gives unit "万".
            if ((!PromptHelper.removeZero(priceTemp).equals(PromptHelper.removeZero(price)))) {
                unit = price.substring(m.end());
                houseAttachment.setPrice(PromptHelper.removeZero(priceTemp) + unit);
                houseAttachment.setUnit(unit);
            } else {
                // Here the cleaned match equals the cleaned whole price, so the price is a bare
                // number and the given unit argument is appended as passed.
                houseAttachment.setPrice(PromptHelper.removeZero(price) + unit);
                houseAttachment.setUnit(unit);
            }
        }
        // The attachment is handed to SendMainMessage together with the prompt text.
        SendMainMessage.getInstance().addAttachmentList(houseAttachment, "发来了房源信息");
    }
}
