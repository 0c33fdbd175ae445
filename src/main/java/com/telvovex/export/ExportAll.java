/*
 * Exports every account by passing each uin from listSelfUins to UserExporter in turn. An
 * IOException from any of them ends the loop and propagates, so later accounts are not exported.
 */
package com.telvovex.export;

import android.os.Environment;
import android.util.Log;

import com.telvovex.db.MessageDatabase;

import java.io.IOException;
import java.util.List;

/**
 * 导出全部消息
 */
public final class ExportAll {

	public ExportAll() throws IOException{
		if (Environment.getExternalStorageState()!=null) { 
			Log.v("Himi", "有SD卡");
				//首先获取所有的qq
				List<String> uins = new MessageDatabase().listSelfUins();
				for(int i=0;i<uins.size();i++){
						new UserExporter(uins.get(i));
				}
		}
	}

}
