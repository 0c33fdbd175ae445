/*
 * Finishes the held MQchatRecordActivity on any click, ignoring which dialog and which button
 * fired it; the activity is fixed when the listener is built.
 */
package com.telvovex.ui;

import android.content.DialogInterface;

/**
 * The "退出" button of the empty-record dialog. It closes the account list.
 */
final class MQchatExitListener implements DialogInterface.OnClickListener{
	final MQchatRecordActivity activity;
	MQchatExitListener(MQchatRecordActivity activity_){
		super();
		activity=activity_;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
