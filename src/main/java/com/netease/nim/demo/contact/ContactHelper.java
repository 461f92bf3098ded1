package com.netease.nim.demo.contact;

/**
 * Contact-list setup of the IM screens. The app opens chats from agents' pages and has no IM
 * contact list, so there is nothing to customise.
 */
public class ContactHelper {

    public static void init() {
    }
}
