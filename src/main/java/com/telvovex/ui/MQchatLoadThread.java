/*
 * Checks in the background whether any self uin exists. It sends 0 to the activity's handler when
 * listSelfUins is empty and 1 otherwise, so the UI changes happen on the handler's thread.
 */
package com.telvovex.ui;

import com.telvovex.db.MessageDatabase;

final class MQchatLoadThread extends Thread {
	final MQchatRecordActivity activity;
	MQchatLoadThread(MQchatRecordActivity activity_){
		super();
		activity=activity_;
	}
	@Override
	public final void run() {
		//首先判断是否能取到值，保证在MQchat界面就可以出现提醒
		MessageDatabase database=new MessageDatabase();
		if(database.listSelfUins().isEmpty()){
			activity.handler.obtainMessage(0).sendToTarget();
		}else{
			activity.handler.obtainMessage(1).sendToTarget();
		}
		
	}
}
