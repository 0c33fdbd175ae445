/*
 * Positive-button action of the empty-records dialog in MQchatRecordActivity. It opens
 * ErrorActivity so the user can see why no records were found.
 */
package com.telvovex.ui;

import android.content.DialogInterface;
import android.content.Intent;

final class MQchatErrorListener implements DialogInterface.OnClickListener{
	final MQchatRecordActivity activity;
	MQchatErrorListener(MQchatRecordActivity activity_){
		super();
		activity=activity_;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity,ErrorActivity.class); //跳转到 ErrorActivity
		activity.startActivity(intent);
	}
}
