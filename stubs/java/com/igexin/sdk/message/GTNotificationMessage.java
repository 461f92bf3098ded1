// Stand-in for the Getui SDK's GTNotificationMessage (the stand-in never produces one).
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
