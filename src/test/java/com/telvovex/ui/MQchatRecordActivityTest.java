/*
 * Checks the account list. It must show one row per account in the data, a row must open that
 * account's contacts, and an empty table must lead to the no-record dialog, whose buttons open the
 * error screen or finish the list.
 */
package com.telvovex.ui;

import static com.telvovex.ui.ChatFixture.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MQchatRecordActivityTest {

	@Test
	public void listsEachAccountOnceAndOpensItsContactsAndHelp() throws Exception {
		openStubDatabase().close();
		MQchatRecordActivity activity = Robolectric.buildActivity(MQchatRecordActivity.class).setup().get();
		waitForList(activity, R.id.user_lv);
		ListView list = (ListView) activity.findViewById(R.id.user_lv);
		// Both accounts hold several messages each, yet the list must contain exactly two rows,
		// one for each distinct account.
		assertEquals(2, list.getChildCount());
		Button account = (Button) list.getChildAt(1).findViewById(R.id.user_btn);
		assertEquals("10002", account.getText().toString());
		account.performClick();
		assertEquals("10002", started(activity, UinActivity.class).getStringExtra("selfuin"));

		activity.findViewById(R.id.user_help_btn).performClick();
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class, started(activity, HelpActivity.class)).setup().get();
		assertTrue(((TextView) help.findViewById(R.id.help_text)).getText().toString().contains("/sdcard/QQDate/"));
	}

	@Test
	public void emptyTableShowsTheNoRecordDialog() throws Exception {
		SQLiteDatabase db = openStubDatabase();
		db.delete("qq_msgHistory", null, null);
		db.close();
		MQchatRecordActivity activity = Robolectric.buildActivity(MQchatRecordActivity.class).setup().get();
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("没有找到记录，可能记录出错，是否查看出错原因", dialogMessage());
		// The positive button opens the error screen. The same dialog is still the latest one, so
		// its negative button can be pressed next to finish the activity.
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		started(activity, ErrorActivity.class);
		clickDialog(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());
	}
}
