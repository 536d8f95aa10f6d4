/*
 * Adapter that turns each Observer update into an int state passed to the subclass.
 */
package com.zalvetro.crm.http.wx.observable;

import java.util.Observable;
import java.util.Observer;

public abstract class WechatObserver implements Observer {
	
	@Override
	public void update(Observable observable, Object state) {
		// The cast and unboxing throw if the argument is not an Integer or is null.
		handleStateChange((Integer) state);
    }
	
	public abstract void handleStateChange(int state);
}
