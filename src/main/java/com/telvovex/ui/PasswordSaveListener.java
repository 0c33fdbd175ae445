/*
 * Positive action of the set-password dialog. It stores the typed text under "password" in the
 * private "login" preferences, which LogoActivity reads on start, and then opens the record list.
 */
package com.telvovex.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

final class PasswordSaveListener implements DialogInterface.OnClickListener {
	final LogoActivity activity;
	PasswordSaveListener(LogoActivity activity_){
		super();
		this.activity=activity_;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		String password = activity.passwordInput.getText().toString();
		SharedPreferences prefs = activity.getSharedPreferences("login",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("password", password);
		// commit writes synchronously, so the password is saved before the next screen opens.
		editor.commit();
		Intent intent = new Intent(activity, MQchatRecordActivity.class);
		activity.startActivity(intent);
	}


}
