/*
 * Help button listener for the account list screen. It opens HelpActivity using
 * MQchatRecordActivity as the context.
 */
package com.telvovex.ui;

import android.content.Intent;
import android.view.View;

final class MQchatHelpClickListener implements View.OnClickListener{
	final MQchatRecordActivity activity;
	MQchatHelpClickListener(MQchatRecordActivity activity_){
		super();
		activity=activity_;
	}
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, HelpActivity.class); // 跳转到HelpActivity
		activity.startActivity(intent);
	}
}
