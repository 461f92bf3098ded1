package com.netease.nim.demo.session.extension;

/**
 * Type numbers of the custom attachments.
 */
public interface CustomAttachmentType {
    int House = 8;
    int Dynamic = 9;
    int MessageCenter = 10;
}
