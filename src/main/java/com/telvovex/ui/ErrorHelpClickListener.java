/*
 * Click listener for the error screen. It opens ErrorHelpActivity, using the ErrorActivity it was
 * built with as the launching context.
 */
package com.telvovex.ui;

import android.content.Intent;
import android.view.View;

final class ErrorHelpClickListener implements View.OnClickListener {

	final ErrorActivity activity;
	ErrorHelpClickListener (ErrorActivity activity_){
		activity=activity_;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity,ErrorHelpActivity.class); //跳转到ErrorHelpActivity
		activity.startActivity(intent);		
	}
}
