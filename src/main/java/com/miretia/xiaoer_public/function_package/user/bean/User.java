/*
 * An ORMLite entity for the signed-in user, kept in the "user" table with a generated userId key
 * and one column per field. isLogout decides login state from the session id alone. cleanUser
 * blanks every field except userId so the object reads as logged out. Only some fields have
 * getters; the rest are read through the public fields.
 */
package com.miretia.xiaoer_public.function_package.user.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 登录用户，UserHelper 通过 ORMLite 存在 BaseDataDao 的 user 表中（一行）。
 * Column names are the field names: UserHelper.updateUserDB looks the row up by "telNumber" and
 * copies userId (the generated id) onto the new object before updating it.
 */
@DatabaseTable(tableName = "user")
public class User {

    /**
     * ORMLite assigns this on create, and it stays 0 on a new object until then. Updates find the
     * row by this id, so an object still holding 0 does not match the stored row.
     */
    @DatabaseField(generatedId = true)
    public long userId;
    @DatabaseField
    public String sessionId;
    @DatabaseField
    public String telNumber;
    @DatabaseField
    public String password;
    @DatabaseField
    public String realName;
    @DatabaseField
    public String sex;
    @DatabaseField
    public String avatar;
    @DatabaseField
    public String memberType;
    @DatabaseField
    public String authenticationStatus;
    @DatabaseField
    public String beginTime;
    @DatabaseField
    public String endTime;
    @DatabaseField
    public String totalScore;
    @DatabaseField
    public int isDefault;
    @DatabaseField
    public String accessToken;
    @DatabaseField
    public String refreshToken;
    @DatabaseField
    public String imAccid;
    @DatabaseField
    public String imToken;
    @DatabaseField
    public String imState;
    @DatabaseField
    public String imProvinceState;

    /**
     * ORMLite needs a no-argument constructor to build objects from rows.
     */
    public User() {
    }

    /**
     * A user without a session id counts as logged out, which is what cleanUser leaves behind.
     */
    public boolean isLogout() {
        // An empty string also counts as logged out, not only null.
        return sessionId == null || sessionId.length() == 0;
    }

    /** 退出登录时清空内存中的用户信息 */
    public void cleanUser() {
        // userId is kept, so writing a cleared object back through ORMLite targets the same row.
        sessionId = null;
        telNumber = null;
        password = null;
        realName = null;
        sex = null;
        avatar = null;
        memberType = null;
        authenticationStatus = null;
        beginTime = null;
        endTime = null;
        totalScore = null;
        // isDefault is an int, so it resets to 0 rather than null.
        isDefault = 0;
        accessToken = null;
        refreshToken = null;
        imAccid = null;
        imToken = null;
        imState = null;
        imProvinceState = null;
    }

    public String getSessionId() { return sessionId; }

    public void setSessionId(String sessionId) { this.sessionId = sessionId; }

    public String getTelNumber() { return telNumber; }

    public void setTelNumber(String telNumber) { this.telNumber = telNumber; }

    /**
     * password, sex, avatar, authenticationStatus, beginTime, endTime, isDefault, accessToken,
     * refreshToken, imState and imProvinceState have setters but no getter. Their values can be
     * read only through the public fields.
     */
    public void setPassword(String password) { this.password = password; }

    public String getRealName() { return realName; }

    public void setRealName(String realName) { this.realName = realName; }

    public void setSex(String sex) { this.sex = sex; }

    public void setAvatar(String avatar) { this.avatar = avatar; }

    public String getMemberType() { return memberType; }

    public void setMemberType(String memberType) { this.memberType = memberType; }

    public void setAuthenticationStatus(String authenticationStatus) { this.authenticationStatus = authenticationStatus; }

    public void setBeginTime(String beginTime) { this.beginTime = beginTime; }

    public void setEndTime(String endTime) { this.endTime = endTime; }

    public String getTotalScore() { return totalScore; }

    public void setTotalScore(String totalScore) { this.totalScore = totalScore; }

    public void setIsDefault(int isDefault) { this.isDefault = isDefault; }

    public void setAccessToken(String accessToken) { this.accessToken = accessToken; }

    public void setRefreshToken(String refreshToken) { this.refreshToken = refreshToken; }

    public String getImAccid() { return imAccid; }

    public void setImAccid(String imAccid) { this.imAccid = imAccid; }

    public String getImToken() { return imToken; }

    public void setImToken(String imToken) { this.imToken = imToken; }

    public void setImState(String imState) { this.imState = imState; }

    public void setImProvinceState(String imProvinceState) { this.imProvinceState = imProvinceState; }
}
