/*
 * Checks the conversation screen: paging at twenty messages a page, labels when the contact name
 * is null, deleting one message by long press, and deleting a whole conversation. addConversation
 * gives account 10001 a third contact with a chosen number of messages, and rows reads each
 * adapter item as name:body. waitForPage waits for the page counter text because pages load on a
 * background thread.
 */
package com.telvovex.ui;

import static com.telvovex.ui.ChatFixture.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telvovex.model.Message2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MsgActivityTest {

	// A third contact of account 10001, 老王, with count messages, every second one sent by the account
	private static void addConversation(int count) throws Exception {
		SQLiteDatabase db = openStubDatabase();
		for (int i = 0; i < count; i++) {
			// Times rise by one second per message from a single base, so ordering by time gives
			// message index order.
			db.execSQL("insert into qq_msgHistory(selfUin,uin,senderUin,receiverName,msgBody,timeflag) values(?,?,?,?,?,?)",
					new Object[] { "10001", "30001", i % 2 == 0 ? "30001" : "10001", "老王", "消息" + i, 1325376000000L + i * 1000L });
		}
		db.close();
	}

	private static void waitForPage(MsgActivity activity, String page) throws InterruptedException {
		waitUntil(() -> page.equals(((TextView) activity.findViewById(R.id.pagecounts)).getText().toString()));
	}

	private static List<String> rows(MsgActivity activity) {
		ListAdapter adapter = ((ListView) activity.findViewById(R.id.msglist_lv)).getAdapter();
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++) {
			Message2 message = (Message2) adapter.getItem(i);
			// Messages sent by the account show 我 instead of the stored name; for example message
			// 19, odd and so sent by 10001, reads 我:消息19.
			rows.add(message.getReceiverName() + ":" + message.getBody());
		}
		return rows;
	}

	private static void assertPage(MsgActivity activity, String page, int size, String first) throws InterruptedException {
		waitForPage(activity, page);
		List<String> rows = rows(activity);
		assertEquals(size, rows.size());
		assertEquals(first, rows.get(0));
	}

	@Test
	public void pagesThroughTwentyMessagesAPage() throws Exception {
		addConversation(45);
		// Row 2 is the added contact 30001, after 20001 and 20002.
		MsgActivity activity = openConversation("10001", 2);
		assertEquals("与30001(老王)的聊天", ((TextView) activity.findViewById(R.id.msg_title)).getText().toString());
		// 45 messages at 20 a page give pages of 20, 20 and 5, counted 1/3 to 3/3.
		assertPage(activity, "1/3", 20, "老王:消息0");
		assertEquals("我:消息19", rows(activity).get(19));
		activity.findViewById(R.id.nextpage_btn).performClick();
		assertPage(activity, "2/3", 20, "老王:消息20");
		activity.findViewById(R.id.nextpage_btn).performClick();
		assertPage(activity, "3/3", 5, "老王:消息40");
		// Next is disabled on the last page, and previous is disabled on the first; index jumps
		// back to page one.
		assertFalse(activity.findViewById(R.id.nextpage_btn).isEnabled());
		activity.findViewById(R.id.pageup_btn).performClick();
		assertPage(activity, "2/3", 20, "老王:消息20");
		activity.findViewById(R.id.index_btn).performClick();
		assertPage(activity, "1/3", 20, "老王:消息0");
		assertFalse(activity.findViewById(R.id.pageup_btn).isEnabled());

		assertEquals(List.of("20002:在吗？", "我:在"), rows(openConversation("10001", 1)));
		SQLiteDatabase db = openStubDatabase();
		db.execSQL("update qq_msgHistory set receiverName=null where uin='20002'");
		db.close();
		// The rows must be the same whether or not the name column is null.
		assertEquals(List.of("20002:在吗？", "我:在"), rows(openConversation("10001", 1)));
	}

	@Test
	public void fullLastPageCountsOnce() throws Exception {
		addConversation(40);
		// Exactly 40 messages fill two pages, so the counter must read 1/2 and not 1/3 with an
		// empty extra page.
		waitForPage(openConversation("10001", 2), "1/2");
	}

	@Test
	public void longPressDeletesOneMessage() throws Exception {
		// The connection stays open so the test can count rows after the app deletes through its
		// own connection.
		SQLiteDatabase db = openStubDatabase();
		MsgActivity activity = openConversation("10001", 1);
		ListView list = (ListView) activity.findViewById(R.id.msglist_lv);
		// Calls the listener directly, with no view, to long-press row 0.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals("删除记录数为1", dialogMessage());
		// The list reloads after the delete, so the test waits until one row is left before
		// reading.
		waitUntil(() -> list.getAdapter().getCount() == 1);
		assertEquals(List.of("我:在"), rows(activity));
		assertEquals(1, DatabaseUtils.queryNumEntries(db, "qq_msgHistory", "uin='20002'"));

		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		// Deleting the last message empties the conversation, and reloading it gives the no-data
		// dialog.
		waitUntil(() -> "无数据或读取数据异常".equals(dialogMessage()));
		assertEquals(0, DatabaseUtils.queryNumEntries(db, "qq_msgHistory", "uin='20002'"));
		db.close();
	}

	@Test
	public void deleteButtonRemovesTheConversation() throws Exception {
		SQLiteDatabase db = openStubDatabase();
		MsgActivity activity = openConversation("10002", 0);
		activity.findViewById(R.id.msg_del_btn).performClick();
		assertTrue(dialogMessage().startsWith("是否要删除10002与20003"));
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals("删除记录数为2", dialogMessage());
		assertEquals(0, DatabaseUtils.queryNumEntries(db, "qq_msgHistory", "selfUin='10002'"));
		// The data's seven rows minus account 10002's two leave five.
		assertEquals(5, DatabaseUtils.queryNumEntries(db, "qq_msgHistory"));
		db.close();
		// After the delete the app returns to the contact list, whose title then reads 无记录.
		UinActivity contacts = Robolectric.buildActivity(UinActivity.class, started(activity, UinActivity.class)).setup().get();
		waitUntil(() -> "无记录".equals(((TextView) contacts.findViewById(R.id.user_title)).getText().toString()));
	}
}
