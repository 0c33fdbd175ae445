/*
 * Builds the database at the path the app reads, filled from an SQL script, and runs Robolectric's
 * main looper so that results posted by the app's load threads become visible. Tests call
 * openStubDatabase first, then build activities, then call waitUntil or waitForList before reading
 * any views, because lists get adapters only after loading finishes. started, dialogMessage and
 * clickDialog read what the last activity start or alert dialog left in Robolectric's shadows.
 */
package com.telvovex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/**
 * Test helper: the chat database at the app's path, made from stubs/qq_msgHistory.sql, and waits
 * for the app's load threads.
 */
final class ChatFixture {
	/**
	 * Fixed path on the card; the app's launch check depends on a file existing at exactly this
	 * place.
	 */
	static final File DATABASE = new File("/sdcard/Tencent/QQ/data/QQ_database");

	// A mounted SD card with a new database of the stub rows, left open for the test to change
	static SQLiteDatabase openStubDatabase() throws IOException {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Removing the whole folder first means each test starts with only the script's rows, even
		// after an earlier test changed them.
		deleteTree(DATABASE.getParentFile());
		DATABASE.getParentFile().mkdirs();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(DATABASE, null);
		// Each script line must hold one complete statement; lines starting with -- are skipped,
		// and a statement split over several lines would fail in execSQL.
		for (String line : Files.readAllLines(Paths.get("stubs/qq_msgHistory.sql"))) {
			if (!line.startsWith("--")) {
				db.execSQL(line);
			}
		}
		return db;
	}

	static void deleteTree(File file) {
		// listFiles gives null for a plain file or a missing path, so the recursion stops there
		// and delete is still tried.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteTree(child);
			}
		}
		file.delete();
	}

	// Runs the main looper until the app's thread has posted what makes done true
	static void waitUntil(BooleanSupplier done) throws InterruptedException {
		// Polls at most 500 times with 10 ms sleeps, about five seconds, and idles the looper each
		// round so posted work runs; the final assert fails the test if done never became true.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	static void waitForList(Activity activity, int id) throws InterruptedException {
		ListView list = (ListView) activity.findViewById(id);
		waitUntil(() -> list.getAdapter() != null);
		// populateItems lays out the rows, so getChildAt returns real row views afterwards.
		shadowOf(list).populateItems();
	}

	// Opens a contact's conversation the way the contact list's row does, and waits for its first page
	static MsgActivity openConversation(String selfUin, int row) throws InterruptedException {
		UinActivity contacts = Robolectric.buildActivity(UinActivity.class, new Intent().putExtra("selfuin", selfUin)).setup().get();
		waitForList(contacts, R.id.user_lv);
		((ListView) contacts.findViewById(R.id.user_lv)).getChildAt(row).findViewById(R.id.user_btn).performClick();
		// The click only records an intent, so the conversation screen is built from that intent
		// here.
		MsgActivity conversation = Robolectric.buildActivity(MsgActivity.class, started(contacts, MsgActivity.class)).setup().get();
		waitForList(conversation, R.id.msglist_lv);
		return conversation;
	}

	static String dialogMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	static void clickDialog(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idling after the click lets the handler's effects, such as a follow-up dialog or finish,
		// happen before the test checks them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Intent started(Activity from, Class<?> screen) {
		// Takes the next intent off the activity's queue of starts, so each start can be read only
		// once; a second call for the same start gets null and the test fails.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}
}
