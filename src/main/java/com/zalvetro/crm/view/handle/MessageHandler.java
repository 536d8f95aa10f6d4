/*
 * Runs LoopView work on the handler's thread, chosen by message code: 1000 redraws the view, 2000
 * runs LoopView.smoothScroll and 3000 reports the selected item.
 */
package com.zalvetro.crm.view.handle;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler
{

	final LoopView loopview;

	MessageHandler(LoopView loopview)
	{
		this.loopview = loopview;
	}


	public final void handleMessage(Message msg)
	{
		if (msg.what == 1000)
		{
			this.loopview.invalidate();
		}

		// This is a separate if rather than an else-if, but the codes differ, so at most one
		// branch runs for a message.
		if (msg.what == 2000)
		{
			LoopView.smoothScroll(this.loopview);
		}
		else if (msg.what == 3000)
		{
			this.loopview.itemSelected();
		}

		super.handleMessage(msg);
	}

}
