package com.zalvetro.crm.http.event;

import com.zalvetro.crm.http.resp.MemberMessageResp;

/**
 * Carries one MemberMessageResp.MemberMessageFindBean in a public field that the constructor sets.
 */
public class CustomerInfoEvent {
    public MemberMessageResp.MemberMessageFindBean memberMessageFindBean;

    public CustomerInfoEvent(MemberMessageResp.MemberMessageFindBean memberMessageFindBean) {
        this.memberMessageFindBean = memberMessageFindBean;
    }
}
