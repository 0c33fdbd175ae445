/*
 * Starts LogoActivity with a launcher intent and prints the login text and the enter button label.
 * It builds the database only when none exists, so a database left by an earlier run is kept.
 */
package com.telvovex.ui;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Starts the app under Robolectric as a phone's launcher would (the README's start command; the
 * plain test run leaves it out). Without a database at the app's path it makes one from stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		// The card is marked mounted first because the launch checks the card state.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		if (!ChatFixture.DATABASE.exists()) {
			ChatFixture.openStubDatabase().close();
		}
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		LogoActivity activity = Robolectric.buildActivity(LogoActivity.class, launcher).setup().get();
		System.out.println(((TextView) activity.findViewById(R.id.login_text)).getText());
		System.out.println("[" + ((TextView) activity.findViewById(R.id.btn_enter)).getText() + "]");
	}
}
