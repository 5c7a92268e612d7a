package com.quanolix.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quanolix.sign.ui.LoginActivity;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The app's start: the login screen until a sign-in was saved, then the main screen.
 */
public class LauncherActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<?> next = SPUtils.getInstance().getLoginStatus() ? MainActivity.class : LoginActivity.class;
        startActivity(new Intent(this, next));
        finish();
    }
}
