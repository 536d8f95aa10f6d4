/*
 * One-method listener that receives an int position; UpdateDialog treats position 1 as
 * confirmation.
 */
package com.zalvetro.crm.util.updateapk;

public interface Callback {
	void callback(int position);
}
