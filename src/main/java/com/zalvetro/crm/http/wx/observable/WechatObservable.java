/*
 * Broadcasts an int state to every registered observer.
 */
package com.zalvetro.crm.http.wx.observable;

import java.util.Observable;

/**
 * 向观察者发布状态变化
 */
public class WechatObservable extends Observable {
	public void sendStateChange(int state) {
        // Without this flag, notifyObservers skips delivery.
        setChanged();
        notifyObservers(state);
    }
}
