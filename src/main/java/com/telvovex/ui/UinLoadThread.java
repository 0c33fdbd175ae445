/*
 * Background check for UinActivity. It sends 0 to the activity's handler when listSelfUins returns
 * an empty list and 1 otherwise, leaving all UI changes to the handler.
 */
package com.telvovex.ui;

import com.telvovex.db.MessageDatabase;

final class UinLoadThread extends Thread {
	final UinActivity activity;
	UinLoadThread (UinActivity activity_){
		super();
		activity=activity_;
	}
	
	@Override
	public final void run() {

		MessageDatabase database = new MessageDatabase();
		if (database.listSelfUins().isEmpty()) {
			activity.handler.obtainMessage(0).sendToTarget();
		} else {
			activity.handler.obtainMessage(1).sendToTarget();
		}
	}
}
