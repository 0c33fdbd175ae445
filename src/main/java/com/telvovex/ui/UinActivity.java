/*
 * Lists the contacts of one account, given by the "selfuin" extra. onCreate shows a progress bar
 * and starts UinLoadThread, whose result comes back through the handler. loadUins fills the list
 * with a UserAdapter and hides the progress bar. The help button opens HelpActivity, and the
 * export button starts an export of every account.
 */
package com.telvovex.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telvovex.adapter.UserAdapter;
import com.telvovex.db.MessageDatabase;
import com.telvovex.model.Message2;

import java.util.List;

public class UinActivity extends Activity {
	
	/**
	 * Created with the activity on the UI thread, so messages from UinLoadThread are handled
	 * there.
	 */
	final Handler handler=new UinMessageHandler(this);
	
	private String selfUin;
	private ListView uinList;
	private TextView titleView;
	private Button helpButton;
	private Button exportButton;
	private ProgressBar loadingBar;
	
	//获取uin
	public final void loadUins() {
		MessageDatabase db = new MessageDatabase();
		//加载用户记录，一次性全部加载
		List<Message2> list=db.listContacts(selfUin);
		if(list.size()==0){
			showEmptyText();
		}
		UserAdapter adapter = new UserAdapter(list,this, selfUin);
		uinList.setAdapter(adapter);
		loadingBar.setVisibility(View.GONE);
	}
	
	public final void showEmptyText(){
		titleView.setText("无记录");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		loadingBar=(ProgressBar) findViewById(R.id.proge);
		loadingBar.setVisibility(1);
		// Read before the title is set and before UinLoadThread starts, because both the title and
		// loadUins depend on it.
		selfUin=getIntent().getExtras().getString("selfuin");
		uinList=(ListView) findViewById(R.id.user_lv);
		titleView=(TextView) findViewById(R.id.user_title);
		helpButton=(Button) findViewById(R.id.user_help_btn);
		exportButton=(Button) findViewById(R.id.main_export_btn);
		titleView.setText(selfUin+"的全部聊天记录");
		uinList.setCacheColorHint(Color.TRANSPARENT);
		new UinLoadThread(this).start();
		View.OnClickListener helpListener=new UinHelpClickListener(this);
		View.OnClickListener exportListener=new UinExportClickListener(this);
		helpButton.setOnClickListener(helpListener);
		exportButton.setOnClickListener(exportListener);
	}
}
