/*
 * Custom chat attachment describing a property listing. The string constructor pulls the "data"
 * object out of a JSON string and passes it to fromJson; parseData fills the fields from such an
 * object, and packData writes the same keys back. While parsing, the raw price text is split into
 * a numeric price, a leading priceType and a trailing unit, and "面议" replaces the price when it
 * says so or the number is zero. getHouseTypeName turns the numeric house type into a display
 * label.
 */
package com.netease.nim.demo.session.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 开发者扩展的自定义消息
 */

public class HouseAttachment extends CustomAttachment {

    /**
     * Holds the same key string as HOUSE_TYPE.
     */
    public static final String TYPE = "type";//房源类型 1：二手房 2：出租 3：商业 4:写字楼

    /**
     * Key of the nested object that the string constructor reads the listing from.
     */
    public static final String DATA = "data";

    /**
     * bean字段
     */
    public static final String HOUSE_ID = "houseId";//	房源id

    public static final String HOUSE_TYPE = "type";//int 房源类型 1：二手房 2：出租 3：商业 4:写字楼

    public static final String LINK_URL = "linkUrl";//	房源链接

    public static final String HOUSE_PIC = "housePic";//	房源图片

    public static final String SUB_NAME = "subName";//	房源名称

    public static final String HALL_ROOM = "hallRoom";//	户型

    public static final String AREA = "area";//	面积

    public static final String PRICE = "price";//	价格

    public static final String UNIT = "unit";//   单位包含面，(租金、单价)。。。

    public static final String REGION_NAME = "regionName";//	区域名称
    public static final String PLATE_NAME ="plateName";
    public static final String PLATE_ID ="plateId";

    private String houseId ;
    private String linkUrl ;
    private String housePic;
    private String subName ;
    private String hallRoom;
    private String area ;
    private String price ;
    private String regionName ;
    private String priceType ;
    /**
     * Boxed so it stays null until parsed; getHouseTypeName checks for null, while getHouseType
     * unboxes it.
     */
    private Integer houseType ;
    private String unit ;
    private String plateName ;
    private String plateId ;
    /**
     * Separate from houseType: getType reports this value, which starts at 0 and changes only
     * through setType.
     */
    private int type ;


    public HouseAttachment() {
        super(CustomAttachmentType.House);
    }

    /**
     * Expects a JSON object string with a "data" member; when that member is absent, getObj gives
     * null and null is passed to fromJson.
     */
    public HouseAttachment(String attachStr) {
        super(CustomAttachmentType.House);
        JSONObject obj = JSONObject.parseObject(attachStr);
        JSONObject data = (JSONObject) getObj(obj, DATA);
        fromJson(data);
    }

    @Override
    public void fromJson(JSONObject data) {
        super.fromJson(data);
    }

    /**
     * Returns the value for key, or null when the key is absent or the lookup throws (for example
     * on a null object), so callers never get an exception from here.
     */
    public Object getObj(JSONObject data, String key) {
        try {
            if (data.containsKey(key)) {
                return data.get(key);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void parseData(JSONObject data) {
        try {
            // String.valueOf lets the type arrive as either a number or a string; a missing key
            // becomes "null", parseInt throws, and the catch leaves every other field unset.
            houseType = Integer.parseInt(String.valueOf(getObj(data, HOUSE_TYPE)));
            houseId = (String) getObj(data,HOUSE_ID);
            linkUrl = (String) getObj(data,LINK_URL);
            housePic = (String)getObj(data,HOUSE_PIC);
            subName = (String)getObj(data,SUB_NAME);
            hallRoom = (String)getObj(data,HALL_ROOM);
            area = (String)getObj(data,AREA);
            unit = (String)getObj(data,UNIT);
            // A missing price makes the contains call below throw, so the region and plate fields
            // read after it stay unset.
            price = (String)getObj(data,PRICE);
            if(price.contains("面议")){
                price = "面议";
                unit = "";
            }else{
                // At each position a decimal form such as "12.5" is tried first, then a plain run
                // of digits such as "120".
                Pattern pp = Pattern.compile("(\\d*[.]\\d*)|\\d+");
                Matcher mm = pp.matcher(price);
                // With no digit in the text, group() throws and the catch leaves price as the raw
                // text and region and plate fields unset.
                mm.find();
                String p = mm.group(); //这是价格
                // A zero amount such as "0" or "0.00" is shown as negotiable as well, with the
                // unit cleared.
                if(TextUtils.isEmpty(p) || Double.parseDouble(p) == 0){
                    price = "面议";
                    unit = "";
                }else {
                    // Example: "总价120万" gives p "120" at index 2, so priceType becomes "总价", unit
                    // "万" and price "120"; a price that is only the number keeps the unit read
                    // from the data.
                    if (p.length() != price.length()) {
                        int i = price.indexOf(p);
                        String pre;
                        if (-1 != i) {
                            pre = price.substring(0, i);
                            priceType =  pre;
                            pre = price.substring(i + p.length());
                            unit = pre;
                        } else {
                            pre = price.substring(p.length());
                            unit = pre;
                        }
                        price = p;
                    }
                }
            }
            regionName = (String)getObj(data,REGION_NAME);
            plateName = (String)getObj(data,PLATE_NAME);
            plateId = (String)getObj(data,PLATE_ID);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the parsed values, so a repacked price is just the number, for example "120" with
     * unit "万"; priceType and the type field are not written.
     */
    @Override
    public JSONObject packData() {
        JSONObject extension = new JSONObject();
        try {
            extension.put(HOUSE_TYPE, houseType);
            extension.put(HOUSE_ID, houseId);
            extension.put(LINK_URL, linkUrl);
            extension.put(HOUSE_PIC, housePic);
            extension.put(SUB_NAME, subName);
            extension.put(HALL_ROOM, hallRoom);
            extension.put(AREA, area);
            extension.put(UNIT, unit);
            extension.put(PRICE,price);
            extension.put(REGION_NAME, regionName);
            extension.put(PLATE_NAME, plateName);
            extension.put(PLATE_ID, plateId);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return extension;
    }

    @Override
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Unboxes houseType, so it throws NullPointerException if neither parseData nor setHouseType
     * has set it.
     */
    public int getHouseType() {
        return houseType;
    }

    /**
     * Type 1 gives 新房 when hallRoom is empty and 二手房 otherwise; 2, 3 and 4 give fixed labels; null
     * gives "" and any other number gives null.
     */
    public String getHouseTypeName(){
        if (houseType == null){
            return "";
        }
        switch (houseType){
            case 1:
                //二手房
                if (TextUtils.isEmpty(hallRoom)){
                    return "新房";
                }
                else {
                    return "二手房";
                }
            case 2:
                //出租
                return "租房";
            case 3:
                //商铺
                return "商铺";
            case 4:
                //写字楼
                return "写字楼";
        }
        return null;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getHousePic() {
        return housePic;
    }

    public void setHousePic(String housePic) {
        this.housePic = housePic;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getHallRoom() {
        return hallRoom;
    }

    public void setHallRoom(String hallRoom) {
        this.hallRoom = hallRoom;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getPlateName() {
        return plateName;
    }

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }

    public String getPlateId() {
        return plateId;
    }

    public void setPlateId(String plateId) {
        this.plateId = plateId;
    }
}
