/*
 * Shows one conversation a page at a time, with 20 messages per page. onCreate reads uin, selfuin
 * and receivername from the intent, counts the messages, wires the paging, export and delete
 * buttons and calls startLoad. loadPage runs through MsgHandler; it fetches the messages for
 * currentPage, updates the page counter and replaces the list adapter. The package-private fields
 * are shared with the listener classes on this screen.
 */
package com.telvovex.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.telvovex.adapter.MessageAdapter;
import com.telvovex.db.MessageDatabase;

import java.util.List;

public class MsgActivity extends Activity {
	//当前页码
	int currentPage = 1;
	//总页数
	private int pageCount;// 页数
	//总消息数
	int totalCount;
	//uin
	String uin;
	//selfuin
	String selfUin;
	//接收方姓名
	String receiverName;
	private ListView messageList;
	private TextView titleView;
	//显示分页数量
	private TextView pageCountView;
	
	private Button deleteButton;
	private Button exportButton;
	private Button indexButton;
	//用于处理消息
	final Handler handler=new MsgHandler(this);
	Button pageUpButton;
	Button nextPageButton;
	/**
	 * Message2 items of the current page. MsgItemLongClickListener reads this list by position to
	 * find the id of the message to delete.
	 */
	List messages;
	private MessageAdapter messageAdapter;
	
	/**
	 * Starts PageCountThread. loadPage itself runs only when MsgHandler receives a message with
	 * what equal to 1.
	 */
	final void startLoad(){
		new PageCountThread(this).start();
	}
	//加载页面
	public final void loadPage(){
		MessageDatabase db = new MessageDatabase();
		//加载聊天记录
		messages=db.loadMessages(currentPage, selfUin, uin, receiverName);
		if(messages.size()==0){
			showErrorDialog();
		}
		// Twenty or fewer messages fit on one page, so the next-page button is disabled. For
		// example, totalCount 20 gives pageCount 1.
		if (totalCount<=20) {
			nextPageButton.setEnabled(false); // 若记录不超过20条时，下一页按钮不可用
			}
		// An exact multiple fills every page: 40 messages give 2. With 0 messages pageCount is 0,
		// and the counter reads 1/0.
		if(totalCount%20==0){
			pageCount=totalCount/20;
		}
		// A partly filled last page counts too. For example, 45 messages give 45/20+1 = 3.
		if(totalCount%20!=0){
			pageCount=totalCount/20+1;
		}
		pageCountView.setText(currentPage+"/"+pageCount);
		messageAdapter = new MessageAdapter(messages, this);
		messageList.setAdapter(messageAdapter);
	}
	
	public final void showErrorDialog(){
		AlertDialog.Builder exdialog = new AlertDialog.Builder(this);
		exdialog.setTitle("提醒");// 标题
		exdialog.setMessage("无数据或读取数据异常");// 内容
		exdialog.setPositiveButton("确定", null);
		exdialog.show();
	}
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.msg);
		uin=getIntent().getExtras().getString("uin");
		selfUin = getIntent().getExtras().getString("selfuin");
		receiverName=getIntent().getExtras().getString("receivername");
		//获取总数
		MessageDatabase db = new MessageDatabase();
		// The total is read once, before any page loads, and loadPage reuses it for the page count
		// without recounting.
		totalCount = db.countMessages(selfUin, uin);
		db.close();
		messageList=(ListView) findViewById(R.id.msglist_lv);
		titleView=(TextView) findViewById(R.id.msg_title);
		pageCountView=(TextView) findViewById(R.id.pagecounts);
		titleView.setText("与"+uin+"("+receiverName+")"+"的聊天");
		pageUpButton=(Button) findViewById(R.id.pageup_btn);
		// Starts disabled because the screen opens on page 1.
		pageUpButton.setEnabled(false);
		nextPageButton=(Button) findViewById(R.id.nextpage_btn);
		exportButton=(Button) findViewById(R.id.msg_export_btn);
		deleteButton=(Button) findViewById(R.id.msg_del_btn);
		indexButton=(Button) findViewById(R.id.index_btn);
		messageList.setCacheColorHint(Color.TRANSPARENT);
		// The listeners below are attached after loading starts. The handler runs loadPage only
		// after onCreate returns, so the buttons it uses are already found.
		startLoad();
		messageList.setOnItemLongClickListener(new MsgItemLongClickListener(this));
		OnClickListener indexListener=new FirstPageListener(this);
		indexButton.setOnClickListener(indexListener);
		OnClickListener exportListener=new ExportClickListener(this);
		exportButton.setOnClickListener(exportListener);
		// Deleting the whole conversation takes two steps: ConfirmDeleteClickListener is given
		// DeleteConversationListener to run.
		DeleteConversationListener deleteConversationListener=new DeleteConversationListener(this);
		OnClickListener deleteConfirmListener=new ConfirmDeleteClickListener(this,deleteConversationListener);
		deleteButton.setOnClickListener(deleteConfirmListener);
		OnClickListener nextPageListener=new NextPageListener(this);
		nextPageButton.setOnClickListener(nextPageListener);
		OnClickListener previousPageListener=new PreviousPageListener(this);
		pageUpButton.setOnClickListener(previousPageListener);
	}

	
}
