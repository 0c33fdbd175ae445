/*
 * Receives MQchatLoadThread's result on the activity's UI thread: 0 shows the empty-records dialog
 * and 1 loads the account list. Other codes are ignored.
 */
package com.telvovex.ui;

import android.os.Handler;
import android.os.Message;

final class MQchatHandler extends Handler {
	final MQchatRecordActivity activity;
	MQchatHandler (MQchatRecordActivity activity_){
		super();
		activity=activity_;
	}
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what){
		case 0:
			activity.showEmptyDialog();
			break;
		case 1:
			activity.loadRecords();
			break;
		default:
			break;
		}
		
	}
}
