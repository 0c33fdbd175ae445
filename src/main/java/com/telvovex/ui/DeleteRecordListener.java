/*
 * Deletes one record, identified by the key captured when this listener was built, through a new
 * MessageDatabase. It then reports the outcome in a dialog on the host listener's activity.
 */
package com.telvovex.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import com.telvovex.db.MessageDatabase;

final class DeleteRecordListener implements DialogInterface.OnClickListener {
	DeleteRecordListener(MsgItemLongClickListener l,String key){
		 host=l;
		 this.key=key;
		 
	}
	final MsgItemLongClickListener host;
	private final String key;

	@Override
	public final void onClick(DialogInterface dialog, int which) {

		
		Log.v("TIME","------------------>"+this.key);
		
		MessageDatabase db = new MessageDatabase();
		// A result of zero or less is handled the same as a failed delete.
		int result = db.deleteById(this.key);
		if(result>0){
			AlertDialog.Builder builder = new AlertDialog.Builder(host.activity); 
			builder.setTitle("提醒");
			builder.setMessage("删除记录数为"+result);  
			builder.setPositiveButton("确定",null);
			builder.show();
			// Reloading the current page removes the deleted record from the list. On failure
			// nothing is reloaded.
			this.host.activity.startLoad();
		}else{

			AlertDialog.Builder builder = new AlertDialog.Builder(host.activity); 
			builder.setTitle("提醒");
			builder.setMessage("删除失败！");  
			builder.setPositiveButton("确定",null);
			builder.show();
			
		}
		
	}
}
