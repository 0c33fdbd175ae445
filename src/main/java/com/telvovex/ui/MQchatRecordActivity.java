/*
 * Lists the accounts found in the message database. onCreate shows a progress bar and starts
 * MQchatLoadThread. The thread's result comes back through MQchatHandler, which calls loadRecords
 * to fill the list or showEmptyDialog when there are no accounts. The help and export buttons open
 * HelpActivity and an export of every account.
 */
package com.telvovex.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telvovex.adapter.UinAdapter;
import com.telvovex.db.MessageDatabase;

import java.util.List;

//显示聊天记录界面
public class MQchatRecordActivity extends Activity {
	/**
	 * Created together with the activity on the UI thread, so messages that MQchatLoadThread posts
	 * from the background are handled there.
	 */
	final Handler handler=new MQchatHandler(this);
	final DialogInterface.OnClickListener exitListener=new MQchatExitListener(this);
	final DialogInterface.OnClickListener viewListener=new MQchatErrorListener(this);
	private TextView titleView;
	private ListView recordList;
	private Button helpButton;
	private Button exportButton;
	private ProgressBar loadingBar;

	/**
	 * Called from MQchatHandler on the UI thread. It queries listSelfUins again instead of
	 * receiving the thread's list, then sets a UinAdapter and hides the progress bar.
	 */
	public final void loadRecords(){
		//加载用户记录，一次性全部加载
		MessageDatabase db = new MessageDatabase();
		List<String> list=db.listSelfUins();
		if(list.size()>=0){
			UinAdapter adapter = new UinAdapter(list, this);
			recordList.setAdapter(adapter);
			loadingBar.setVisibility(View.GONE);
		}
	}

	public final void showEmptyDialog(){
		AlertDialog.Builder exdialog = new AlertDialog.Builder(this);
		exdialog.setTitle("提醒");// 标题
		exdialog.setMessage("没有找到记录，可能记录出错，是否查看出错原因");// 内容
		// "View" opens ErrorActivity through MQchatErrorListener, and "exit" runs
		// MQchatExitListener.
		exdialog.setPositiveButton("查看", viewListener);
		exdialog.setNegativeButton("退出", exitListener);
		exdialog.show();
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		loadingBar=(ProgressBar) findViewById(R.id.proge);
		loadingBar.setVisibility(1);
		recordList=(ListView) findViewById(R.id.user_lv);
		titleView=(TextView) findViewById(R.id.user_title);
		titleView.setText(R.string.alluser_title);
		helpButton=(Button) findViewById(R.id.user_help_btn);
		exportButton=(Button) findViewById(R.id.main_export_btn);
		recordList.setCacheColorHint(Color.TRANSPARENT);
		// The thread starts before the buttons are wired. Its message is handled only after
		// onCreate returns, so every view it touches has already been found.
		new MQchatLoadThread(this).start();
		View.OnClickListener helpListener=new MQchatHelpClickListener(this);
		View.OnClickListener exportListener = new MQchatExportClickListener(this);
		helpButton.setOnClickListener(helpListener);
		exportButton.setOnClickListener(exportListener);
	}
}
