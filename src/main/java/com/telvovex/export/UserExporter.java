/*
 * Exports every conversation of one account. Each entry from listContacts supplies the uin and
 * receiver name for one ChatExporter, which writes that contact's file.
 */
package com.telvovex.export;

import android.os.Environment;
import android.util.Log;

import com.telvovex.db.MessageDatabase;
import com.telvovex.model.Message2;

import java.io.IOException;
import java.util.List;

public final class UserExporter {
	public UserExporter(String selfUin) throws IOException {
		if (Environment.getExternalStorageState()!=null) {//检查是否有SD卡 
			Log.v("Himi", "有SD卡");
			MessageDatabase db = new MessageDatabase();
			List<Message2> contacts = db.listContacts(selfUin);
			for(int x=0;x<contacts.size();x++){
				Message2 m = contacts.get(x);
				// Runs one contact at a time on the calling thread, and the first IOException
				// skips the remaining contacts.
				new ChatExporter(selfUin,m.getUin(),m.getReceiverName());
			}
		}
	}
}
