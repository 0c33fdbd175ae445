/*
 * Help button listener for the contact list. It opens HelpActivity using UinActivity as the
 * context.
 */
package com.telvovex.ui;

import android.content.Intent;
import android.view.View;

final class UinHelpClickListener implements View.OnClickListener{

	final UinActivity activity;
	UinHelpClickListener (UinActivity activity_){
		activity=activity_;
	}
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, HelpActivity.class); // 跳转到HelpActivity
		activity.startActivity(intent);
	}
}
