/*
 * Callback contract for a scrolling picker, reporting the selected index and the pressed-down
 * state.
 */
package com.zalvetro.crm.view.handle;

/**
 * 滑动监听
 */
public interface LoopListener
{
	void onItemSelect(int index);

	void onDown(boolean isDown);
}
