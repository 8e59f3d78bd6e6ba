/*
 * Activity that only inflates the activity_main layout when created; it is marked Serializable but
 * declares no fields.
 */
package com.ralsavex.util;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import java.io.Serializable;

public class MainActivity extends AppCompatActivity implements Serializable {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}
}
