/*
 * Dispatches messages for UinActivity on the handler's looper thread: what 0 shows the empty text,
 * what 1 loads the uin list, and any other value is ignored.
 */
package com.telvovex.ui;

import android.os.Handler;
import android.os.Message;

final class UinMessageHandler extends Handler {
	UinMessageHandler(UinActivity a){
		activity=a;
	}
	final UinActivity activity;
	@Override
  public final void handleMessage(Message msg) {
      switch (msg.what) {
          case 0:
              activity.showEmptyText();
              break;
          case 1:
              activity.loadUins();
              break;
          default:
             
              break;
      }
  }
}
