/*
 * When run, checks the activity's totalCount and posts message 0 to the activity's handler if the
 * count is zero or negative, otherwise message 1.
 */
package com.telvovex.ui;

import android.os.Message;

final class PageCountThread extends Thread {
	PageCountThread(MsgActivity a){
		activity=a;
	}
	final MsgActivity activity;
   @Override
public final void run() {  
		 
		 // 0: no records, 1: records available
		 if(activity.totalCount<=0){
			 Message msg = activity.handler.obtainMessage(0);
	         msg.sendToTarget();
		 }else{
			 Message msg = activity.handler.obtainMessage(1);
	         msg.sendToTarget();
		 }
       
   }
}
