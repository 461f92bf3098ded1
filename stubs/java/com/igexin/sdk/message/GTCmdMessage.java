// Stand-in for the Getui SDK's GTCmdMessage (the stand-in never produces one).
package com.igexin.sdk.message;

public class GTCmdMessage {
}
