/*
 * Handles the enter button of the password screen. It compares the typed text with
 * activity.savedPassword, which LogoActivity loads from preferences before wiring this listener.
 */
package com.telvovex.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

final class LoginClickListener implements View.OnClickListener {
	final LogoActivity activity;
	private final DialogInterface.OnClickListener confirmListener;
	LoginClickListener (LogoActivity activity_,DialogInterface.OnClickListener cl){
		this.activity=activity_;
		confirmListener=cl;
	}
	@Override
	public final void onClick(View v) {
		// Empty input is rejected first, so an empty password is never saved or compared.
		if ("".equals(activity.passwordInput.getText().toString())) {
			AlertDialog.Builder exdialog = new AlertDialog.Builder(activity);
			exdialog.setTitle("提醒");// 标题
			exdialog.setMessage("请输入密码");// 内容
			exdialog.setPositiveButton("确定", null);
			exdialog.show();
		} else if ("".equals(activity.savedPassword)) {
			AlertDialog.Builder exdialog = new AlertDialog.Builder(activity);
			exdialog.setTitle("提醒");// 标题
			exdialog.setMessage("请牢记你的密码：" + activity.passwordInput.getText().toString()
					+ "(是否确定设置，以后都要用此密码登陆？");// 内容
			exdialog.setPositiveButton("确定", confirmListener);
			exdialog.setNegativeButton("取消", null);
			exdialog.show();
		} else if (activity.savedPassword.equals(activity.passwordInput.getText().toString())) {
			Intent intent = new Intent(activity, MQchatRecordActivity.class);
			activity.startActivity(intent);
		} else {
			AlertDialog.Builder exdialog = new AlertDialog.Builder(activity);
			exdialog.setTitle("提醒");// 标题
			exdialog.setMessage("你输入的密码错误，请重试！");// 内容
			exdialog.setPositiveButton("确定", null);
			exdialog.show();
		}

	}
}
