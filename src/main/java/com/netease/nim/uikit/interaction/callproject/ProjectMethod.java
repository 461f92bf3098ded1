/*
 * Abstract SendParam that CallProjectTool.runProjectMethod calls; it supplies the METHOD_TYPE and
 * STATUS_CODE map keys and the MethodType enum, and leaves sendParam to subclasses.
 */
package com.netease.nim.uikit.interaction.callproject;

import com.netease.nim.uikit.interaction.callproject.base.SendParam;

public abstract class ProjectMethod implements SendParam {
    public static String METHOD_TYPE = "methodType";

    public enum MethodType {
        kickOtherIM,
        kickOut,

        memberType,
        loginStatus,
        wifiStatus;

    }

    public static String STATUS_CODE = "StatusCode";


}
