/*
 * Writes one conversation to a UTF-8 text file named after the other party's uin, in a folder per
 * selfuin under the export directory. The constructor does all the work and throws IOException if
 * the file cannot be created or written.
 */
package com.telvovex.export;

import android.os.Environment;
import android.util.Log;

import com.telvovex.db.MessageDatabase;
import com.telvovex.model.Message2;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.List;

/**
 * 聊天记录导出。
 */
public final class ChatExporter {
	//导出路径
	private String exportDir="/sdcard/QQDate/";

	public ChatExporter(String selfuin, String receiveruin, String receiverName) throws IOException {
		if (Environment.getExternalStorageState()!=null) { 
			Log.v("Himi", "有SD卡");
			File dir=new File(this.exportDir+selfuin+"/");
			File file=new File(this.exportDir+selfuin+"/"+receiveruin+".txt");
			if (!dir.exists()) {
				dir.mkdirs();
			}
			// An earlier export of the same conversation is deleted, so the file only ever holds
			// this run's output.
			if (file.exists()) {
				file.delete();
			}
			if (!file.exists()) {
				file.createNewFile();
			}
			// The file was just recreated, so append mode still starts from an empty file. Output
			// is buffered 8192 chars at a time and is written out when close flushes it.
			BufferedWriter bw=new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), "utf-8"),8192);
			try {
				MessageDatabase db = new MessageDatabase();
				List<Message2> messages = db.loadConversation(selfuin, receiveruin, receiverName);
				for(int i=0;i<messages.size();i++){
						Message2 m = messages.get(i);
						// Each message gives a blank line, then a header of receiveruin, the name
						// in brackets, a tab and the time, then the body. For example, uin 100
						// gives "100(name)" followed by a tab and the time.
						bw.write("\n"+receiveruin+"("+m.getReceiverName()+")"+"\t"+m.getTime()+"\n"+m.getBody()	+ "\n");
				}
			} finally {
				// Runs even if loading or writing throws, so the file is closed with whatever was
				// already written.
				bw.close();
			}
		}
		
	}		
}
