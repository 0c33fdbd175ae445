/*
 * Opens ExportActivity for the conversation being shown, passing selfUin, uin and receiverName
 * along with a fixed type value.
 */
package com.telvovex.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;

final class ExportClickListener implements View.OnClickListener {
	ExportClickListener(MsgActivity a){
		activity=a;
	}
	final MsgActivity activity;
	@Override
	public final void onClick(View v) {
	
		
		Intent intent = new Intent(this.activity,ExportActivity.class);
		// The extras are read at click time, so they follow the activity's current fields.
		intent.putExtra("selfuin", activity.selfUin);
		intent.putExtra("type", "2");
		intent.putExtra("uin", activity.uin);
		intent.putExtra("ReceiverName", activity.receiverName);
		Log.v("TAG",".......................");
		activity.startActivity(intent);
	
		
	}
}
