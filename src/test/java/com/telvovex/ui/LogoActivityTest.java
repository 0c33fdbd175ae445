/*
 * Covers the password gate. The first launch asks the user to set a password, later launches
 * compare the entry with the one saved in the login preferences, and a missing database or an
 * unmounted card sends the user to the error screen. Each test starts from the fresh database, so
 * only the condition under test differs.
 */
package com.telvovex.ui;

import static com.telvovex.ui.ChatFixture.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogoActivityTest {

	@Before
	public void setUp() throws Exception {
		openStubDatabase().close();
	}

	private static LogoActivity launch() {
		return Robolectric.buildActivity(LogoActivity.class).setup().get();
	}

	/**
	 * Types into the password field and presses enter; every branch of the gate is reached this
	 * way.
	 */
	private static void enter(LogoActivity activity, String password) {
		((EditText) activity.findViewById(R.id.password)).setText(password);
		activity.findViewById(R.id.btn_enter).performClick();
	}

	@Test
	public void firstUseSavesTheConfirmedPassword() {
		LogoActivity activity = launch();
		assertEquals("设置", ((Button) activity.findViewById(R.id.btn_enter)).getText().toString());
		assertTrue(((TextView) activity.findViewById(R.id.login_text)).getText().toString().contains("第一次登陆"));
		// An empty entry is refused with a dialog, and nothing is saved.
		enter(activity, "");
		assertEquals("请输入密码", dialogMessage());
		enter(activity, "abc");
		// A non-empty first entry still needs the dialog's positive button before it is stored and
		// the account list opens.
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals("abc", activity.getSharedPreferences("login", Context.MODE_PRIVATE).getString("password", ""));
		started(activity, MQchatRecordActivity.class);
	}

	@Test
	public void savedPasswordLetsOnlyTheRightOneIn() {
		// commit writes at once, so the password is already saved when the activity reads it
		// during setup.
		RuntimeEnvironment.getApplication().getSharedPreferences("login", Context.MODE_PRIVATE)
				.edit().putString("password", "abc").commit();
		LogoActivity activity = launch();
		enter(activity, "abd");
		assertEquals("你输入的密码错误，请重试！", dialogMessage());
		// A wrong password must start no activity.
		assertNull(shadowOf(activity).getNextStartedActivity());
		enter(activity, "abc");
		started(activity, MQchatRecordActivity.class);
	}

	@Test
	public void missingDatabaseOrCardOpensTheErrorScreen() throws Exception {
		// With the database folder removed, launching goes to ErrorActivity and starts nothing
		// after it.
		deleteTree(DATABASE.getParentFile());
		LogoActivity activity = launch();
		ErrorActivity error = Robolectric.buildActivity(ErrorActivity.class, started(activity, ErrorActivity.class)).setup().get();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(((TextView) error.findViewById(R.id.error_text)).getText().toString().contains("SD卡"));
		error.findViewById(R.id.error_help_btn).performClick();
		ErrorHelpActivity help = Robolectric.buildActivity(ErrorHelpActivity.class, started(error, ErrorHelpActivity.class)).setup().get();
		assertTrue(((TextView) help.findViewById(R.id.help_text)).getText().toString().contains(DATABASE.getPath()));

		openStubDatabase().close();
		// The database exists again and only the card state is unmounted; that alone must still
		// lead to the error screen.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		started(launch(), ErrorActivity.class);
	}
}
