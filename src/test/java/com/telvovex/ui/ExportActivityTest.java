/*
 * Checks exporting from its three entry points (one conversation's screen, one account row and the
 * whole account list) plus a failure case. Each test rebuilds the database and clears the export
 * folder, reaches ExportActivity through the intent the earlier screen started, confirms the
 * dialog and waits for the final toast.
 */
package com.telvovex.ui;

import static com.telvovex.ui.ChatFixture.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ExportActivityTest {
	/**
	 * Root the export writes to, with one folder per account and one .txt file per contact.
	 */
	private static final File EXPORTS = new File("/sdcard/QQDate");

	@Before
	public void setUp() throws Exception {
		// Cleared before each test so that the existence checks only see this test's output.
		deleteTree(EXPORTS);
		openStubDatabase().close();
	}

	private static void export(Intent intent, String toast) throws InterruptedException {
		ExportActivity activity = Robolectric.buildActivity(ExportActivity.class, intent).setup().get();
		activity.findViewById(R.id.file_btn).performClick();
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		// The dialog that appears after confirming is the progress dialog; it must be gone by the
		// time the result toast shows.
		AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
		waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(progress.isShowing());
	}

	private static MQchatRecordActivity accounts() throws InterruptedException {
		MQchatRecordActivity activity = Robolectric.buildActivity(MQchatRecordActivity.class).setup().get();
		waitForList(activity, R.id.user_lv);
		return activity;
	}

	@Test
	public void exportsOneConversationFromItsScreen() throws Exception {
		TimeZone zone = TimeZone.getDefault();
		// The expected timestamps are in UTC, so the default zone is switched for the export and
		// restored in finally so that later tests keep their own zone.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		try {
			MsgActivity activity = openConversation("10001", 1);
			activity.findViewById(R.id.msg_export_btn).performClick();
			export(started(activity, ExportActivity.class), "已完成导出");
		} finally {
			TimeZone.setDefault(zone);
		}
		// Row 1 of account 10001 is contact 20002. Each message becomes a blank line, a header of
		// uin with the contact name or 我 in brackets plus the time, and then the body.
		assertEquals("\n20002(20002)\t2012-01-02 00:00:00\n在吗？\n\n20002(我)\t2012-01-02 00:01:00\n在\n",
				new String(Files.readAllBytes(new File(EXPORTS, "10001/20002.txt").toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void exportsEveryContactOfOneAccount() throws Exception {
		SQLiteDatabase db = openStubDatabase();
		// With the contact's name cleared, the export header must fall back to the uin, as the
		// check below shows.
		db.execSQL("update qq_msgHistory set receiverName=null where uin='20002'");
		db.close();
		MQchatRecordActivity activity = accounts();
		((ListView) activity.findViewById(R.id.user_lv)).getChildAt(0).findViewById(R.id.user_export_btn).performClick();
		export(started(activity, ExportActivity.class), "已完成导出");
		assertTrue(new File(EXPORTS, "10001/20001.txt").isFile());
		assertTrue(new String(Files.readAllBytes(new File(EXPORTS, "10001/20002.txt").toPath()), StandardCharsets.UTF_8).contains("20002(20002)"));
		// Only the first account row, 10001, is exported, so no folder appears for 10002.
		assertFalse(new File(EXPORTS, "10002").exists());
	}

	@Test
	public void exportsEveryAccount() throws Exception {
		MQchatRecordActivity activity = accounts();
		activity.findViewById(R.id.main_export_btn).performClick();
		export(started(activity, ExportActivity.class), "已完成导出");
		assertTrue(new File(EXPORTS, "10001/20001.txt").isFile());
		assertTrue(new File(EXPORTS, "10001/20002.txt").isFile());
		assertTrue(new File(EXPORTS, "10002/20003.txt").isFile());
	}

	@Test
	public void failedExportSaysSo() throws Exception {
		// A plain file sitting where the export folder belongs makes the export fail, which must
		// end in the failure toast instead of the done toast.
		EXPORTS.createNewFile();
		MQchatRecordActivity activity = accounts();
		activity.findViewById(R.id.main_export_btn).performClick();
		export(started(activity, ExportActivity.class), "导出失败");
	}
}
