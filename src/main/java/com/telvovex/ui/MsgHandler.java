/*
 * Dispatches messages for MsgActivity on its UI thread: 0 shows the no-data dialog and 1 loads the
 * current page. Other codes are ignored.
 */
package com.telvovex.ui;

import android.os.Handler;
import android.os.Message;

final class MsgHandler extends Handler {
	final MsgActivity activity;
	MsgHandler (MsgActivity activity_){
		super();
		activity=activity_;
	}
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what){
		case 0:
			activity.showErrorDialog();
			break;
		case 1:
			activity.loadPage();
			break;
		
		default:
			break;
		}

	}
}
