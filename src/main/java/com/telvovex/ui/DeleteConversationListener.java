/*
 * Runs when the delete confirmation is accepted. It asks a new MessageDatabase to delete the
 * conversation between selfUin and uin and shows the returned count. On success it opens
 * UinActivity for the same selfUin.
 */
package com.telvovex.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import com.telvovex.db.MessageDatabase;

final class DeleteConversationListener implements DialogInterface.OnClickListener {
	DeleteConversationListener(MsgActivity a){
		activity=a;
	}
	final MsgActivity activity;

	@Override
	public final void onClick(DialogInterface dialog, int which) {

		
		MessageDatabase db = new MessageDatabase();
		int result = db.deleteConversation(activity.selfUin, activity.uin);
		// A count of zero counts as a failure too, so deleting an empty conversation shows the
		// failure dialog and does not navigate away.
		if(result>0){
			AlertDialog.Builder builder = new AlertDialog.Builder(activity); 
			builder.setTitle("提醒");
			builder.setMessage("删除记录数为"+result);  
			builder.setPositiveButton("确定",null);
			builder.show();
			Intent intent = new Intent(activity, UinActivity.class);
			intent.putExtra("selfuin", activity.selfUin);
			activity.startActivity(intent);
			
		}else{

			AlertDialog.Builder builder = new AlertDialog.Builder(activity); 
			builder.setTitle("提醒");
			builder.setMessage("删除失败！");  
			builder.setPositiveButton("确定",null);
			builder.show();
			
		}
		
	}
}
